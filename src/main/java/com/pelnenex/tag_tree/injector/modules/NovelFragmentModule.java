/*
 * Puts the presenter for NovelFragmentContract, and the two use cases it needs, into the
 * dependency graph. Each use case is built from a Repository and a Context, which the graph must
 * bind outside this module. The presenter method takes both use cases as parameters, so the graph
 * resolves them before it builds the presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHotTagsUsecase;
import com.pelnenex.tag_tree.mvp.contract.NovelFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.NovelFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class NovelFragmentModule {


    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context context){
        return new FetchBannerUsecase(repository,context);
    }

    @Provides
    public FetchHotTagsUsecase fetchHotTagsUsecase(Repository repository, Context context){
        return new FetchHotTagsUsecase(repository,context);
    }

    /**
     * Each call constructs a new NovelFragmentPresenter, and the module keeps no reference to it.
     */
    @Provides
    public NovelFragmentContract.Presenter provide(FetchBannerUsecase fetchBannerUsecase, FetchHotTagsUsecase fetchHotTagsUsecase){
        return new NovelFragmentPresenter(fetchBannerUsecase,fetchHotTagsUsecase);
    }

}
