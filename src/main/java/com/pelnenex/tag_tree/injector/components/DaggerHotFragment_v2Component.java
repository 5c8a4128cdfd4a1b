/*
 * Builds the presenter for Hot_v2Fragment and writes it into the fragment when inject is called.
 * The Builder takes an ActivityModule, an optional HotFragment_v2Module and an
 * ApplicationComponent. The constructor keeps the feature module and the application component,
 * and wraps the activity module's context factory in a caching provider. On each inject, two use
 * cases are built, each from the application component's repository and the shared Context. The
 * module's presenter factory combines them, and the resulting presenter is injected.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HotFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.HotFragment_v2Module_FetcHImgHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HotFragment_v2Module_FetchHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HotFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HotFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotFragment_v2Component implements HotFragment_v2Component {
    private final ApplicationComponent applicationComponent;

    /**
     * Not final because initialize assigns it after the constructor has stored the other fields.
     * It must be set before any getter runs, since every use case reads it.
     */
    private Provider<Context> getContextProvider;

    private final HotFragment_v2Module hotFragment_v2Module;

    /**
     * Private, so instances come only from Builder.build. By then a missing activity module or
     * application component has been rejected and a default feature module has been filled in.
     */
    private DaggerHotFragment_v2Component(ActivityModule activityModuleParam, HotFragment_v2Module hotFragment_v2ModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        this.hotFragment_v2Module = hotFragment_v2ModuleParam;
        initialize(activityModuleParam, hotFragment_v2ModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new use case on every call. repository() is asked again each time, and a null
     * return throws NullPointerException with this message instead of passing null on.
     */
    private FetchHotFragmentUsecase getFetchHotFragmentUsecase() {
        return HotFragment_v2Module_FetchHotFragmentUsecaseFactory.fetchHotFragmentUsecase(hotFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetcHImgHotFragmentUsecase getFetcHImgHotFragmentUsecase() {
        return HotFragment_v2Module_FetcHImgHotFragmentUsecaseFactory.fetcHImgHotFragmentUsecase(hotFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    /**
     * Creates a fresh presenter, with fresh use cases, on each call, so calling inject twice gives
     * two distinct presenters. In one inject, repository() is called twice and
     * getContextProvider.get() is called twice, yet both calls return the same cached Context.
     */
    private HotFragment_v2Contract.Presenter getPresenter() {
        return HotFragment_v2Module_ProvideFactory.provide(hotFragment_v2Module, getFetchHotFragmentUsecase(), getFetcHImgHotFragmentUsecase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final HotFragment_v2Module hotFragment_v2ModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck keeps the first Context the factory returns and hands back that same object
        // on later get() calls. The Context is therefore fixed per component instance, not per use
        // case.
        this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
    }

    @Override
    public void inject(Hot_v2Fragment hot_v2Fragment) {
        injectHot_v2Fragment(hot_v2Fragment);
    }

    /**
     * Returns the instance it was given; inject ignores the return value.
     */
    private Hot_v2Fragment injectHot_v2Fragment(Hot_v2Fragment instance) {
        Hot_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private HotFragment_v2Module hotFragment_v2Module;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Each setter fails fast with NullPointerException on null, so build's null checks only
         * catch modules that were never set.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder hotFragment_v2Module(HotFragment_v2Module hotFragment_v2Module) {
            this.hotFragment_v2Module = Preconditions.checkNotNull(hotFragment_v2Module);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Checks run in this order: activity module, feature module, application component. With
         * nothing set, the error therefore names ActivityModule.
         */
        public HotFragment_v2Component build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // The feature module is the only optional input; without one, build uses an instance
            // made by its no-argument constructor.
            if (hotFragment_v2Module == null) {
                this.hotFragment_v2Module = new HotFragment_v2Module();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHotFragment_v2Component(activityModule, hotFragment_v2Module, applicationComponent);
        }
    }
}
