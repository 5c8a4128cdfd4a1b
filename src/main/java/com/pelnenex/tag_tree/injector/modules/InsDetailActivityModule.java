/*
 * Declares how Dagger builds the detail screen's presenter. Seven methods each wrap the Repository
 * and Context bindings into one use case, and the last method passes those seven use cases to a
 * new InsDetailActivityPresenter. No method here carries a scope annotation, and each returns a
 * new object on every call. The Repository and Context bindings are not declared here, so the
 * component that installs this module has to supply them from elsewhere in its graph.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchInsDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsStarUsecase;
import com.pelnenex.tag_tree.domain.FetchSharePostUsecase;
import com.pelnenex.tag_tree.mvp.contract.InsDetailActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.InsDetailActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class InsDetailActivityModule {
    /**
     * Despite its name, this method binds FetchInsDetailUsecase. Dagger names the matching factory
     * class after the method, so renaming the method also changes that factory's name.
     */
    @Provides
    public FetchInsDetailUsecase fetchWorksDetailActivityUsecase(Repository repository,Context ct){
        return new FetchInsDetailUsecase(repository,ct);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository,Context ct){
        return new FetchFollowUsecase(repository,ct);
    }

    @Provides
    public FetchInsLikeUsecase fetchInsLikeUsecase(Repository repository,Context ct){
        return new FetchInsLikeUsecase(repository,ct);
    }

    @Provides
    public FetchInsStarUsecase fetchInsStarUsecase(Repository repository,Context ct){
        return new FetchInsStarUsecase(repository,ct);
    }

    @Provides
    public FetchInsLeavindUsecase fetchInsLeavindUsecase(Repository repository,Context ct){
        return new FetchInsLeavindUsecase(repository,ct);
    }

    @Provides
    public FetchSharePostUsecase fetchSharePostUsecase(Repository repository,Context ct){
        return new FetchSharePostUsecase(repository,ct);
    }

    @Provides
    public FetchDelPostCommentUsecase fetchDelPostCommentUsecase(Repository repository,Context ct){
        return new FetchDelPostCommentUsecase(repository,ct);
    }

    /**
     * Dagger fills each parameter through the use case methods above, so the presenter gets use
     * case objects built from the same Repository and Context bindings.
     */
    @Provides
    public InsDetailActivityContract.Presenter provideWorksDetailActivityPresenter(FetchInsDetailUsecase fetchInsDetailUsecase,
                                                                                   FetchFollowUsecase fetchFollowUsecase,
                                                                                   FetchInsLikeUsecase fetchInsLikeUsecase,
                                                                                   FetchInsStarUsecase fetchInsStarUsecase,
                                                                                   FetchInsLeavindUsecase fetchInsLeavindUsecase,
                                                                                   FetchSharePostUsecase fetchSharePostUsecase,
                                                                                   FetchDelPostCommentUsecase fetchDelPostCommentUsecase){
        return new InsDetailActivityPresenter(fetchInsDetailUsecase,fetchFollowUsecase,fetchInsLikeUsecase,
                fetchInsStarUsecase,fetchInsLeavindUsecase,fetchSharePostUsecase,fetchDelPostCommentUsecase);
    }

}
