/*
 * Declares the Dagger bindings for the RiBao fragment screen. Eight provider methods each build
 * one use case from the same Repository and Context that Dagger resolves elsewhere in the graph. A
 * ninth method gathers those eight into a RiBaoFragmentPresenter, exposed as the
 * RiBaoFragmentContract.Presenter. Dagger satisfies provide's parameters by calling the use-case
 * methods first. No method carries a scope annotation, so every request for any of these types
 * builds new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlySlashUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlyUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoNewsUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.RiBaoFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

/**
 * Holds no fields, so one module instance can serve every factory that calls into it.
 */
@Module
public class RiBaoFragmentModule {

    /**
     * Each use-case method returns a new object per call. The matching factory rejects a null
     * result with a not-null check, so these methods must not return null.
     */
    @Provides
    public FetchRiBaoUsecase fetchRiBaoUsecase(Repository repository, Context context) {
        return new FetchRiBaoUsecase(repository, context);
    }

    @Provides
    public FetchNewlyUsecase fetchNewlyUsecase(Repository repository, Context context) {
        return new FetchNewlyUsecase(repository, context);
    }

    @Provides
    public FetchNovelUsecase fetchNovelUsecase(Repository repository, Context context) {
        return new FetchNovelUsecase(repository, context);
    }

    @Provides
    public FetchNoticeUsecase fetchNoticeUsecase(Repository repository, Context context) {
        return new FetchNoticeUsecase(repository, context);
    }

    @Provides
    public FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase(Repository repository, Context context) {
        return new FetchRiBaoBannerUsecase(repository, context);
    }

    @Provides
    public FetchNewlySlashUsecase fetchNewlySlashUsecase(Repository repository, Context context) {
        return new FetchNewlySlashUsecase(repository, context);
    }

    @Provides
    public FetchRiBaoNewsUsecase fetchRiBaoNewsUsecase(Repository repository, Context context) {
        return new FetchRiBaoNewsUsecase(repository, context);
    }

    @Provides
    public FetchBoardUsecase fetchBoardUsecase(Repository repository, Context context) {
        return new FetchBoardUsecase(repository, context);
    }

    /**
     * Dagger fills each of the eight parameters from the use-case methods above. Every parameter
     * has a distinct type, so a missing binding or a constructor argument of the wrong type is
     * reported when the component is built, not at run time.
     */
    @Provides
    public RiBaoFragmentContract.Presenter provide(FetchRiBaoUsecase fetchRiBaoUsecase, FetchNewlyUsecase fetchNewlyUsecase,
                                                   FetchNovelUsecase fetchNovelUsecase, FetchNoticeUsecase fetchNoticeUsecase,
                                                   FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase, FetchNewlySlashUsecase fetchNewlySlashUsecase,
                                                   FetchRiBaoNewsUsecase fetchRiBaoNewsUsecase, FetchBoardUsecase fetchBoardUsecase) {
        return new RiBaoFragmentPresenter(fetchRiBaoUsecase,
                fetchNewlyUsecase,
                fetchNovelUsecase,
                fetchNoticeUsecase,
                fetchRiBaoBannerUsecase,
                fetchNewlySlashUsecase,
                fetchRiBaoNewsUsecase,
                fetchBoardUsecase
        );
    }
}
