/*
 * Supplies two chained bindings: fetchPostActiveUsecase builds a FetchPostActiveUsecase from the
 * Repository and Context, and provide wraps that use case in a new PostHotActivePresenter exposed
 * as PostHotActiveContract.Presenter. Neither method caches, so each request yields a fresh
 * object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostHotActiveContract;
import com.pelnenex.tag_tree.mvp.presenter.PostHotActivePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PostHotActiveModule {


    @Provides
    public FetchPostActiveUsecase fetchPostActiveUsecase(Repository repository, Context context){
        return new FetchPostActiveUsecase(repository,context);
    }

    @Provides
    public PostHotActiveContract.Presenter provide(FetchPostActiveUsecase fetchPostActiveUsecase){
        return new PostHotActivePresenter(fetchPostActiveUsecase);
    }
}
