/*
 * Declares how the second drawing fragment's presenter and its use cases are built. Six methods
 * each create one use case with new from the Repository and Context passed in. provide then builds
 * a DrawingFragment_v2Presenter from the banner, right-tree, TongRen background, newest-cap and
 * comment use cases. None of the methods caches or returns null, so each call yields new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.DrawingFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class DrawingFragment_v2Module {

    /**
     * Constructed the same way as in DrawingFragmentModule: the use case gets the Repository and
     * Context unchanged.
     */
    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context ct) {
        return new FetchBannerUsecase(repository, ct);
    }

    @Provides
    public FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(Repository repository, Context ct) {
        return new FetchOriginalTagTreeRightUsecase(repository, ct);
    }

    /**
     * Every use case method here follows one pattern, Repository then Context, so adding another
     * means copying that shape.
     */
    @Provides
    public FetchTongRenBgUsecase fetchTongRenBgUsecase(Repository repository, Context ct) {
        return new FetchTongRenBgUsecase(repository, ct);
    }

    @Provides
    public FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(Repository repository, Context ct) {
        return new FetchOriginalTagTreeUsecase(repository, ct);
    }

    @Provides
    public FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase(Repository repository, Context ct) {
        return new FetchDrawNewestCapUsecase(repository, ct);
    }

    @Provides
    public FetchDrawCommentUsecase fetchDrawCommentUsecase(Repository repository, Context ct) {
        return new FetchDrawCommentUsecase(repository, ct);
    }

    /**
     * Each parameter has a distinct type, so the arguments cannot be swapped by mistake without a
     * compile error.
     */
    @Provides
    public DrawingFragment_v2Contract.Presenter provide(FetchBannerUsecase fetchBannerUsecase,
                                                         FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase,
                                                         FetchTongRenBgUsecase fetchTongRenBgUsecase,
                                                         FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase,
                                                         FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase,
                                                         FetchDrawCommentUsecase fetchDrawCommentUsecase) {
        // Argument order follows the DrawingFragment_v2Presenter constructor: banner, right tree,
        // TongRen background, newest cap, comment.
        return new DrawingFragment_v2Presenter(fetchBannerUsecase, fetchOriginalTagTreeRightUsecase, fetchTongRenBgUsecase, fetchDrawNewestCapUsecase, fetchDrawCommentUsecase);
    }
}
