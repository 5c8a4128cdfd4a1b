/*
 * Binds the newest-images screen. FetchDrawNewestImgLoadFragmentUsecase is created from a
 * Repository and a Context, and provideNewestFragmentPresenter turns it into a
 * DrawNewestFragmentPresenter exposed as DrawNewestFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawNewestFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawNewestFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawNewestFragmentModule {

    @Provides
    public FetchDrawNewestImgLoadFragmentUsecase fetchDrawNewestImgLoadFragmentUsecase(Repository repository,Context ct){
        return new FetchDrawNewestImgLoadFragmentUsecase(repository,ct);
    }

    /**
     * Unlike the sibling modules, this method is not named provide; that changes the factory's
     * name but not the binding.
     */
    @Provides
    public DrawNewestFragmentContract.Presenter provideNewestFragmentPresenter(FetchDrawNewestImgLoadFragmentUsecase usecase){
        return new DrawNewestFragmentPresenter(usecase);
    }
}
