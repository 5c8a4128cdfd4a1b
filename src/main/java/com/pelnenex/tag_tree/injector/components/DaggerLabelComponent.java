/*
 * Wires LabelFragment to a presenter built from a label use case and a slash-label use case. The
 * Builder insists on an ActivityModule and an ApplicationComponent and fills in a default
 * LabelModule. Construction stores the module and the application component, then creates a
 * memoizing Context provider from the activity module. Each inject builds both use cases from the
 * repository and the shared Context, passes them to the module's presenter factory, and sets the
 * result on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchSlashLabelUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.LabelModule;
import com.pelnenex.tag_tree.injector.modules.LabelModule_FetchLabelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LabelModule_FetchSlashLabelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LabelModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.LabelContract;
import com.pelnenex.tag_tree.ui.fragment.library.LabelFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLabelComponent implements LabelComponent {
    private final ApplicationComponent applicationComponent;

    /**
     * initialize fills this in; both use case getters call get() on it, so it must be assigned
     * before inject is used.
     */
    private Provider<Context> getContextProvider;

    private final LabelModule labelModule;

    private DaggerLabelComponent(ActivityModule activityModuleParam, LabelModule labelModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        this.labelModule = labelModuleParam;
        initialize(activityModuleParam, labelModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new use case, asking the application component for its repository and
     * throwing NullPointerException with this message on a null result.
     */
    private FetchLabelUsecase getFetchLabelUsecase() {
        return LabelModule_FetchLabelUsecaseFactory.fetchLabelUsecase(labelModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchSlashLabelUsecase getFetchSlashLabelUsecase() {
        return LabelModule_FetchSlashLabelUsecaseFactory.fetchSlashLabelUsecase(labelModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    /**
     * The label use case is created before the slash-label one. Two injects give two separate
     * presenters, and each inject calls repository() twice while sharing one cached Context.
     */
    private LabelContract.Presenter getPresenter() {
        return LabelModule_ProvideFactory.provide(labelModule, getFetchLabelUsecase(), getFetchSlashLabelUsecase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final LabelModule labelModuleParam, final ApplicationComponent applicationComponentParam) {
        // Wrapping in DoubleCheck means the Context factory's result is obtained once and reused
        // for this component's lifetime.
        this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
    }

    @Override
    public void inject(LabelFragment labelFragment) {
        injectLabelFragment(labelFragment);
    }

    /**
     * The same fragment instance is returned after its presenter is set; inject does not use the
     * return value.
     */
    private LabelFragment injectLabelFragment(LabelFragment instance) {
        LabelFragment_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private LabelModule labelModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Optional input; if omitted, build creates a LabelModule with its no-argument
         * constructor.
         */
        public Builder labelModule(LabelModule labelModule) {
            this.labelModule = Preconditions.checkNotNull(labelModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Missing activity module or application component throws IllegalStateException, with the
         * activity module checked first.
         */
        public LabelComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (labelModule == null) {
                this.labelModule = new LabelModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLabelComponent(activityModule, labelModule, applicationComponent);
        }
    }
}
