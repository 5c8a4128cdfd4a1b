/*
 * Wires the newest-fragment presenter for Dagger from two use cases. One is a
 * FetchNewestFragmentUsecase and the other a FetchNewestImgLoadFragmentUsecase, and each is built
 * from the same Repository and Context bindings. Both are then handed to a new
 * NewestFragmentPresenter, exposed as NewestFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.NewestFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class NewestFragmentModule {

    @Provides
    public FetchNewestFragmentUsecase fetchNewestFragmentUsecase(Repository repo , Context context){
        return new FetchNewestFragmentUsecase(repo , context);
    }

    @Provides
    public FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase(Repository repo , Context context){
        return new FetchNewestImgLoadFragmentUsecase(repo , context);
    }

    /**
     * The plain use case is passed first and the image-load use case second. No scope annotation
     * is present, so each injection gets a fresh presenter.
     */
    @Provides
    public NewestFragmentContract.Presenter provideNewestFragmentPresenter(FetchNewestFragmentUsecase usecase , FetchNewestImgLoadFragmentUsecase imgLoadUseCase){
        return new NewestFragmentPresenter(usecase , imgLoadUseCase);
    }
}
