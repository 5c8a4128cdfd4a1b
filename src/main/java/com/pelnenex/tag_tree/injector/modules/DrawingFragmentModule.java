/*
 * Declares how the drawing fragment's presenter and its two use cases are built. The banner and
 * right-tree use cases are each constructed from the Repository and Context passed in, and provide
 * combines them into a DrawingFragmentPresenter. Every method creates its result with new, so none
 * returns null and nothing is cached between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawingFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class DrawingFragmentModule {

    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context ct) {
        return new FetchBannerUsecase(repository, ct);
    }

    @Provides
    public FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(Repository repository, Context ct) {
        return new FetchOriginalTagTreeRightUsecase(repository, ct);
    }

    @Provides
    public DrawingFragmentContract.Presenter provide(FetchBannerUsecase fetchBannerUsecase,
                                                     FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase) {
        // Banner use case comes first, then the right-tree one, matching the
        // DrawingFragmentPresenter constructor.
        return new DrawingFragmentPresenter(fetchBannerUsecase, fetchOriginalTagTreeRightUsecase);
    }
}
