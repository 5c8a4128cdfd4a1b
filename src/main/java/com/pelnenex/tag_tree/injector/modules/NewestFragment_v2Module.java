/*
 * Supplies Dagger with a FetchNewestFragmentUsecase and a FetchNewestImgLoadFragmentUsecase, each
 * built from the bound Repository and Context. It then passes both to a new
 * NewestFragment_v2Presenter, exposed as NewestFragment_v2Contract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.NewestFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class NewestFragment_v2Module {

    @Provides
    public FetchNewestFragmentUsecase fetchNewestFragmentUsecase(Repository repo , Context context){
        return new FetchNewestFragmentUsecase(repo , context);
    }

    @Provides
    public FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase(Repository repo , Context context){
        return new FetchNewestImgLoadFragmentUsecase(repo , context);
    }

    /**
     * Order matters here: the plain use case goes first and the image-load use case second. No
     * scope is declared, so every injection receives a new presenter with its own pair of use
     * cases.
     */
    @Provides
    public NewestFragment_v2Contract.Presenter provideNewestFragmentPresenter(FetchNewestFragmentUsecase usecase , FetchNewestImgLoadFragmentUsecase imgLoadUseCase){
        return new NewestFragment_v2Presenter(usecase , imgLoadUseCase);
    }
}
