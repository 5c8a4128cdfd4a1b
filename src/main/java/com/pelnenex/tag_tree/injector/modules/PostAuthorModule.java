/*
 * Describes how a PostAuthorPresenter is built from four usecases, each constructed from a
 * Repository and a Context that this module does not itself provide. Its bindings for
 * FetchInsLeavindUsecase, FetchInsLikeUsecase and FetchDelPostLeavingUsecase have the same types
 * as those in PostAllModule, so Dagger would report duplicate bindings if both modules were
 * installed in one component. No scope annotations are present, so every request calls the method
 * anew.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAuthorLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostAuthorContract;
import com.pelnenex.tag_tree.mvp.presenter.PostAuthorPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class PostAuthorModule {

    @Provides
    public FetchInsAuthorLeavindUsecase fetchInsAllLeavindUsecase(Repository repository, Context ct) {
        return new FetchInsAuthorLeavindUsecase(repository, ct);
    }

    @Provides
    public FetchInsLeavindUsecase fetchInsLeavindUsecase(Repository repository, Context ct) {
        return new FetchInsLeavindUsecase(repository, ct);
    }

    @Provides
    public FetchInsLikeUsecase fetchInsLikeUsecase(Repository repository, Context ct) {
        return new FetchInsLikeUsecase(repository, ct);
    }

    @Provides
    public FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase(Repository repository, Context ct) {
        return new FetchDelPostLeavingUsecase(repository, ct);
    }

    @Provides
    public PostAuthorContract.Presenter provideLeavingMessageFragmentPresenter(FetchInsAuthorLeavindUsecase fetchInsAllLeavindUsecase,
                                                                        FetchInsLeavindUsecase fetchInsLeavindUsecase,
                                                                        FetchInsLikeUsecase fetchInsLikeUsecase,
                                                                        FetchDelPostLeavingUsecase fetchDelLeaving) {
        return new PostAuthorPresenter(fetchInsAllLeavindUsecase,
                fetchInsLeavindUsecase,fetchInsLikeUsecase,fetchDelLeaving);
    }
}
