/*
 * Dagger module for the post-creation screen. Four methods each build one Ins use case from the
 * shared Repository and Context. A fifth method combines those four into a CreatePostPresenter,
 * which is exposed as CreatePostContract.Presenter. Dagger matches bindings by return type, so the
 * presenter receives whatever these methods build.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchInsEditLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreatePostContract;
import com.pelnenex.tag_tree.mvp.presenter.CreatePostPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CreatePostModule {
    @Provides
    public FetchInsTypeUsecase fetchInsTypeUsecase(Repository repository,Context context){
        return new FetchInsTypeUsecase(repository,context);
    }

    @Provides
    public FetchInsCreateUsecase fetchCreateNewArticleUsecase(Repository repository,Context context){
        return new FetchInsCreateUsecase(repository,context);
    }

    @Provides
    public FetchInsUpdateUsecase fetchDarftDetailUsecase(Repository repository,Context context){
        return new FetchInsUpdateUsecase(repository,context);
    }

    @Provides
    public FetchInsEditLoadUsecase fetchInsEditLoadUsecase(Repository repository,Context context){
        return new FetchInsEditLoadUsecase(repository,context);
    }

    @Provides
    public CreatePostContract.Presenter provide(FetchInsTypeUsecase fetchInsTypeUsecase,FetchInsCreateUsecase fetchInsCreateUsecase,FetchInsUpdateUsecase fetchInsUpdateUsecase,FetchInsEditLoadUsecase fetchInsEditLoadUsecase){
        // The arguments must stay in the CreatePostPresenter constructor's order. Here that is
        // type, create, update and edit-load.
        return new CreatePostPresenter(fetchInsTypeUsecase,fetchInsCreateUsecase,fetchInsUpdateUsecase,fetchInsEditLoadUsecase);
    }

}
