/*
 * Gives KnowLedgeBaseActivity a presenter built from a single answer use case. The Builder needs
 * an ActivityModule and an ApplicationComponent, and a KnowLedgeModule is created if none is
 * supplied. The constructor stores the module and the application component and sets up a cached
 * Context provider from the activity module. On inject, the use case is made from the repository
 * and that Context, wrapped by the module's presenter factory, and written into the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAnswerUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.KnowLedgeModule;
import com.pelnenex.tag_tree.injector.modules.KnowLedgeModule_FetchAnswerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.KnowLedgeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.KnowLedgeContract;
import com.pelnenex.tag_tree.ui.activity.mine.answer.KnowLedgeBaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.KnowLedgeBaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKnowLedgeComponent implements KnowLedgeComponent {
    private final ApplicationComponent applicationComponent;

    /**
     * Non-final because initialize assigns it; getFetchAnswerUsecase reads it, so it must be set
     * before inject is called.
     */
    private Provider<Context> getContextProvider;

    private final KnowLedgeModule knowLedgeModule;

    private DaggerKnowLedgeComponent(ActivityModule activityModuleParam, KnowLedgeModule knowLedgeModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        this.knowLedgeModule = knowLedgeModuleParam;
        initialize(activityModuleParam, knowLedgeModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new use case per call. If repository() returns null, NullPointerException is thrown
     * with this message before the factory sees it.
     */
    private FetchAnswerUsecase getFetchAnswerUsecase() {
        return KnowLedgeModule_FetchAnswerUsecaseFactory.fetchAnswerUsecase(knowLedgeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    /**
     * Returns a different presenter on each call, each with its own use case; one inject makes
     * exactly one repository() call.
     */
    private KnowLedgeContract.Presenter getPresenter() {
        return KnowLedgeModule_ProvideFactory.provide(knowLedgeModule, getFetchAnswerUsecase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final KnowLedgeModule knowLedgeModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck keeps the Context from the first get(), so repeated injects on this
        // component reuse it.
        this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
    }

    @Override
    public void inject(KnowLedgeBaseActivity knowLedgeBaseActivity) {
        injectKnowLedgeBaseActivity(knowLedgeBaseActivity);
    }

    /**
     * The presenter is written through the MembersInjector; the same instance comes back and
     * inject discards it.
     */
    private KnowLedgeBaseActivity injectKnowLedgeBaseActivity(KnowLedgeBaseActivity instance) {
        KnowLedgeBaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private KnowLedgeModule knowLedgeModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Null is rejected here with NullPointerException, so build's later check only covers a
         * module that was never set.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder knowLedgeModule(KnowLedgeModule knowLedgeModule) {
            this.knowLedgeModule = Preconditions.checkNotNull(knowLedgeModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The activity module and the application component are required and are checked in that
         * order; the knowledge module is the only one that falls back to a default.
         */
        public KnowLedgeComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (knowLedgeModule == null) {
                this.knowLedgeModule = new KnowLedgeModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerKnowLedgeComponent(activityModule, knowLedgeModule, applicationComponent);
        }
    }
}
