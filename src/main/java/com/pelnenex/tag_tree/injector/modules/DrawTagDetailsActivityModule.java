/*
 * Dagger module for the tag details screen. Six use cases are built directly with new, each from
 * the Repository and Context the component supplies. A DrawTagDetailsActivityPresenter then
 * receives all six. Dagger satisfies the presenter method's parameters from the use-case methods
 * in this class, so a new presenter dependency needs a matching provider method here or elsewhere
 * in the component. No method has a scope annotation, so Dagger calls the method on every request,
 * and each injection gets new use cases and a new presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawTagDetailsActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

/**
 * 画图鉴详情的DrawTagDetailsActivity的Module对象
 */

@dagger.Module
public class DrawTagDetailsActivityModule {

    /**
     * 单个图鉴的UseCase
     */
    @Provides
    public FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(Repository repository, Context context){
        // Every use-case method here passes Repository and Context through unchanged and in the
        // same order.
        return new FetchSingleTagDetailsActivityUsecase(repository, context);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context context){
        // DrawSearchActivityModule also has a provider for FetchFollowUsecase. Dagger reports a
        // duplicate binding if both modules are installed in one component.
        return new FetchFollowUsecase(repository, context);
    }

    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context context){
        return new FetchHiddenDoUsecase(repository, context);
    }

    @Provides
    public FetchShareUsecase fetchShareUsecase(Repository repository, Context context){
        return new FetchShareUsecase(repository, context);
    }

    @Provides
    public FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase(Repository repository, Context context){
        return new FetchNewestImgLoadFragmentUsecase(repository, context);
    }

    @Provides
    public FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase(Repository repository, Context context){
        return new FetcHImgHotFragmentUsecase(repository, context);
    }

    /**
     * 单个图鉴的Presenter
     */
    @Provides
    public DrawTagDetailsActivityContract.Presenter provideSingleTagDetailsActivityPresenter(FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase,
                                                                                             FetchFollowUsecase fetchFollowUsecase,
                                                                                             FetchHiddenDoUsecase fetchHiddenDoUsecase,
                                                                                             FetchShareUsecase fetchShareUsecase,
                                                                                             FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase,
                                                                                             FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase)

    {
        // The arguments must follow the DrawTagDetailsActivityPresenter constructor's parameter
        // order. Because this returns a new object, it is never null.
        return new DrawTagDetailsActivityPresenter(fetchSingleTagDetailsActivityUsecase, fetchFollowUsecase, fetchHiddenDoUsecase, fetchShareUsecase, fetchNewestImgLoadFragmentUsecase, fetcHImgHotFragmentUsecase);
    }
}
