/*
 * Tells Dagger how to build the add-image slash-tag presenter and the four use cases it depends
 * on. Each use-case method constructs a new object from the same two inputs, a Repository and a
 * Context. provide combines the search, check-free, create-article and draft-detail use cases into
 * an AddImageSlashTagPresenter and exposes it only as the contract's Presenter type.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageSlashTagContract;
import com.pelnenex.tag_tree.mvp.presenter.AddImageSlashTagPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class AddImageSlashTagModule {
    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct){
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    @Provides
    public FetchSlahRedTagSearchUsecase fetchSearchActivityUsecase(Repository repository, Context ct){
        return new FetchSlahRedTagSearchUsecase(repository,ct);
    }

    @Provides
    public FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(Repository repository, Context ct){
        return new FetchCheckFreeTagUsecase(repository, ct);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct){
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    /**
     * No scope annotation appears on these methods, so Dagger makes a new presenter, with new use
     * cases, for each injection.
     */
    @Provides
    public AddImageSlashTagContract.Presenter provide(FetchSlahRedTagSearchUsecase fetchSearchActivityUsecase,
                                                      FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
                                                      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                                      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase){

        // Argument order matters here: the search use case goes first and the draft-detail use
        // case last, as the presenter's constructor takes them.
        return new AddImageSlashTagPresenter(fetchSearchActivityUsecase, fetchCheckFreeTagUsecase, fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase);
    }

}
