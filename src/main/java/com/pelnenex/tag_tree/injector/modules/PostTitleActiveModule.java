/*
 * Supplies three bindings: FetchPostTitleUsecase and FetchPostDescUsecase, each built from the
 * same Repository and Context, and a PostTitlePresenter that takes both. Both use cases must be
 * resolved before provide can run, and every method builds a new object per request.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostDescUsecase;
import com.pelnenex.tag_tree.domain.FetchPostTitleUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostTitleContract;
import com.pelnenex.tag_tree.mvp.presenter.PostTitlePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PostTitleActiveModule {


    @Provides
    public FetchPostTitleUsecase fetchPostActiveUsecase(Repository repository, Context context){
        return new FetchPostTitleUsecase(repository,context);
    }
    @Provides
    public FetchPostDescUsecase fetchPostDescUsecase(Repository repository, Context context){
        return new FetchPostDescUsecase(repository,context);
    }


    @Provides
    public PostTitleContract.Presenter provide(FetchPostTitleUsecase fetchPostTitleUsecase, FetchPostDescUsecase fetchPostDescUsecase){
        return new PostTitlePresenter(fetchPostTitleUsecase, fetchPostDescUsecase);
    }
}
