/*
 * Binds the presenter for the RiBao drawing fragment. A banner use case is built from Repository
 * and Context and passed as the sole constructor argument to RiBaoDrawingFragmentPresenter, which
 * is exposed through RiBaoDrawingFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoDrawingFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.RiBaoDrawingFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class RiBaoDrawingModule {
    @Provides
    public FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase(Repository repository, Context context) {
        return new FetchRiBaoBannerUsecase(repository, context);
    }
    /**
     * This method is unscoped, so every injection produces a new presenter with its own banner use
     * case.
     */
    @Provides
    public RiBaoDrawingFragmentContract.Presenter presenter(FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase) {
        return new RiBaoDrawingFragmentPresenter(fetchRiBaoBannerUsecase);
    }
}
