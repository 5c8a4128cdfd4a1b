/*
 * Supplies InspirationFragment with a presenter built from a data use case and a type use case.
 * The Builder must receive an ActivityModule and an ApplicationComponent, while the
 * InsFragmentModule defaults to a new instance. After construction, a cached Context provider is
 * created from the activity module. Each inject then builds both use cases from the application
 * component's repository and that Context, and passes them to the module's presenter factory.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsDataUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.InsFragmentModule;
import com.pelnenex.tag_tree.injector.modules.InsFragmentModule_FetchInsDataUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsFragmentModule_FetchInsTypeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.InsContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InspirationFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InspirationFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInsFragmentComponent implements InsFragmentComponent {
    private final ApplicationComponent applicationComponent;

    /**
     * Set once by initialize and read by both use case getters, so it has to be in place before
     * inject can work.
     */
    private Provider<Context> getContextProvider;

    private final InsFragmentModule insFragmentModule;

    private DaggerInsFragmentComponent(ActivityModule activityModuleParam, InsFragmentModule insFragmentModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        this.insFragmentModule = insFragmentModuleParam;
        // Runs after the fields are stored; only the activity module is needed here, because it is
        // captured by the context factory rather than kept as a field.
        initialize(activityModuleParam, insFragmentModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new use case per call; a null repository throws NullPointerException with this message
     * instead of being handed to the factory.
     */
    private FetchInsDataUsecase getFetchInsDataUsecase() {
        return InsFragmentModule_FetchInsDataUsecaseFactory.fetchInsDataUsecase(insFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchInsTypeUsecase getFetchInsTypeUsecase() {
        return InsFragmentModule_FetchInsTypeUsecaseFactory.fetchInsTypeUsecase(insFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    /**
     * The data use case is built before the type use case because arguments are evaluated left to
     * right. Example: one inject calls repository() twice, but the context factory runs only on
     * the first get() for the component's lifetime.
     */
    private InsContract.Presenter getPresenter() {
        return InsFragmentModule_ProvideFactory.provide(insFragmentModule, getFetchInsDataUsecase(), getFetchInsTypeUsecase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final InsFragmentModule insFragmentModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck caches the first Context it obtains, so both use cases, and every later
        // inject, see the same object.
        this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
    }

    /**
     * Builds and injects a new presenter on every call; two calls on the same fragment leave it
     * holding the second presenter.
     */
    @Override
    public void inject(InspirationFragment inspirationFragment) {
        injectInspirationFragment(inspirationFragment);
    }

    private InspirationFragment injectInspirationFragment(InspirationFragment instance) {
        InspirationFragment_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private InsFragmentModule insFragmentModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Optional: if never called, build substitutes an InsFragmentModule made with its
         * no-argument constructor.
         */
        public Builder insFragmentModule(InsFragmentModule insFragmentModule) {
            this.insFragmentModule = Preconditions.checkNotNull(insFragmentModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when the activity module or the application component is
         * missing, checking the activity module first.
         */
        public InsFragmentComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (insFragmentModule == null) {
                this.insFragmentModule = new InsFragmentModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInsFragmentComponent(activityModule, insFragmentModule, applicationComponent);
        }
    }
}
