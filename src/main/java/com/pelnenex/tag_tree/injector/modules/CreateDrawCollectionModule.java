/*
 * Dagger module for the draw-collection presenter. One provider method wraps the Repository and
 * Context into a FetchCreateOriCollectionUsecase. provide then passes that use case into a new
 * CreateDrawCollectionPresenter, returned as the contract's Presenter type. Both methods construct
 * with new and neither is scoped, so each request creates fresh objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateDrawCollectionContract;
import com.pelnenex.tag_tree.mvp.presenter.CreateDrawCollectionPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateDrawCollectionModule {

    @Provides
    public FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase(Repository repository, Context ct) {
        return new FetchCreateOriCollectionUsecase(repository, ct);
    }

    @Provides
    public CreateDrawCollectionContract.Presenter provide(FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase) {
        return new CreateDrawCollectionPresenter(fetchCreateOriCollectionUsecase);
    }

}
