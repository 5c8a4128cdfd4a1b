/*
 * Builds the presenter for InspirationDetailActivity from seven use cases and injects it into the
 * activity. The Builder requires an ActivityModule and an ApplicationComponent and defaults the
 * InsDetailActivityModule. The constructor stores the feature module and the application
 * component, then caches the activity module's Context behind a single provider. Each inject call
 * asks the application component for its repository once per use case and pairs it with that
 * shared Context. The module's presenter factory receives all seven use cases in a fixed order.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchInsDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsStarUsecase;
import com.pelnenex.tag_tree.domain.FetchSharePostUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_FetchDelPostCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_FetchInsLeavindUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_FetchInsLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_FetchInsStarUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_FetchSharePostUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_FetchWorksDetailActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule_ProvideWorksDetailActivityPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.InsDetailActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInsDetailActivityComponent implements InsDetailActivityComponent {
    private final ApplicationComponent applicationComponent;

    /**
     * Assigned in initialize rather than in the constructor, so it is not final. Every getter
     * below dereferences it, so initialize must run before any getter does.
     */
    private Provider<Context> getContextProvider;

    private final InsDetailActivityModule insDetailActivityModule;

    /**
     * Field assignment comes before initialize, but initialize uses only the activity module it is
     * given, so the order does not affect the context provider.
     */
    private DaggerInsDetailActivityComponent(ActivityModule activityModuleParam, InsDetailActivityModule insDetailActivityModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        this.insDetailActivityModule = insDetailActivityModuleParam;
        initialize(activityModuleParam, insDetailActivityModuleParam, applicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This use case comes from the factory method fetchWorksDetailActivityUsecase and is passed as
     * the first presenter argument. Like every getter here, it builds a new object per call and
     * throws NullPointerException with the given message if repository() returns null.
     */
    private FetchInsDetailUsecase getFetchInsDetailUsecase() {
        return InsDetailActivityModule_FetchWorksDetailActivityUsecaseFactory.fetchWorksDetailActivityUsecase(insDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchFollowUsecase getFetchFollowUsecase() {
        return InsDetailActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(insDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchInsLikeUsecase getFetchInsLikeUsecase() {
        return InsDetailActivityModule_FetchInsLikeUsecaseFactory.fetchInsLikeUsecase(insDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchInsStarUsecase getFetchInsStarUsecase() {
        return InsDetailActivityModule_FetchInsStarUsecaseFactory.fetchInsStarUsecase(insDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchInsLeavindUsecase getFetchInsLeavindUsecase() {
        return InsDetailActivityModule_FetchInsLeavindUsecaseFactory.fetchInsLeavindUsecase(insDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchSharePostUsecase getFetchSharePostUsecase() {
        return InsDetailActivityModule_FetchSharePostUsecaseFactory.fetchSharePostUsecase(insDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    private FetchDelPostCommentUsecase getFetchDelPostCommentUsecase() {
        return InsDetailActivityModule_FetchDelPostCommentUsecaseFactory.fetchDelPostCommentUsecase(insDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
    }

    /**
     * Java evaluates these arguments left to right, so the use cases are built in the order
     * detail, follow, like, star, leaving, share, delete comment. If repository() returned null on
     * the third call, the first two would already be built and then dropped when the
     * NullPointerException ends the call. A successful inject calls repository() seven times but
     * gets the same cached Context each time.
     */
    private InsDetailActivityContract.Presenter getPresenter() {
        return InsDetailActivityModule_ProvideWorksDetailActivityPresenterFactory.provideWorksDetailActivityPresenter(insDetailActivityModule, getFetchInsDetailUsecase(), getFetchFollowUsecase(), getFetchInsLikeUsecase(), getFetchInsStarUsecase(), getFetchInsLeavindUsecase(), getFetchSharePostUsecase(), getFetchDelPostCommentUsecase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final InsDetailActivityModule insDetailActivityModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck memoizes the Context from the first get(), so all seven use cases and every
        // later inject on this component share one Context object.
        this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
    }

    /**
     * Each call replaces the activity's presenter with a newly built one; nothing is reused
     * between calls except the cached Context.
     */
    @Override
    public void inject(InspirationDetailActivity inspirationDetailActivity) {
        injectInspirationDetailActivity(inspirationDetailActivity);
    }

    /**
     * The MembersInjector writes the presenter into the activity; the returned instance is the
     * same object that was passed in.
     */
    private InspirationDetailActivity injectInspirationDetailActivity(InspirationDetailActivity instance) {
        InspirationDetailActivity_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private InsDetailActivityModule insDetailActivityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Passing null throws NullPointerException immediately, so a null can never reach build.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder insDetailActivityModule(InsDetailActivityModule insDetailActivityModule) {
            this.insDetailActivityModule = Preconditions.checkNotNull(insDetailActivityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Only the feature module may be left unset; the activity module and the application
         * component each cause IllegalStateException when missing, and the activity module is
         * checked first.
         */
        public InsDetailActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (insDetailActivityModule == null) {
                // Falls back to the module's no-argument constructor, so callers that need no
                // custom module can skip insDetailActivityModule().
                this.insDetailActivityModule = new InsDetailActivityModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInsDetailActivityComponent(activityModule, insDetailActivityModule, applicationComponent);
        }
    }
}
