/*
 * Binds the hot-images screen. FetchDrawImgHotFragmentUsecase is made from a Repository and a
 * Context, and DrawHotFragmentContract.Presenter is made from that usecase, giving a two-step
 * chain that the injector resolves usecase first.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawImgHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawHotFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawHotFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawHotFragmentModule {
    @Provides
    public FetchDrawImgHotFragmentUsecase fetchDrawImgHotFragmentUsecase(Repository repository,
                                                                         Context context){
        return new FetchDrawImgHotFragmentUsecase(repository, context);
    }

    /**
     * Dagger matches this binding by return type, so the method name provide can repeat across
     * modules.
     */
    @Provides
    public DrawHotFragmentContract.Presenter provide(FetchDrawImgHotFragmentUsecase usecase){
        return new DrawHotFragmentPresenter(usecase);
    }
}
