/*
 * Describes how the library screen's presenter and the nine usecases it depends on are built.
 * Every usecase method takes the same Repository and Context bindings and constructs a new object.
 * provide gathers all nine into a new LibraryPresenter. No method carries a scope annotation, so
 * each request for any of these types creates a new instance, and the presenter gets its own
 * usecases rather than shared ones.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LibraryContract;
import com.pelnenex.tag_tree.mvp.presenter.LibraryPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class LibraryModule {
    /**
     * Named fetchMyBookUsecase but returns FetchBookDefDetailUsecase. The binding is keyed by the
     * return type, so the method name does not affect what gets injected.
     */
    @Provides
    public FetchBookDefDetailUsecase fetchMyBookUsecase(Repository repository, Context ct) {
        return new FetchBookDefDetailUsecase(repository, ct);
    }

    @Provides
    public FetchLabelUsecase fetchLabelUsecase(Repository repository, Context ct) {
        return new FetchLabelUsecase(repository, ct);
    }

    @Provides
    public FetchBookEditUsecase fetchBookEditUsecase(Repository repository, Context ct) {
        return new FetchBookEditUsecase(repository, ct);
    }

    @Provides
    public FetchBookDelUsecase fetchBookDelUsecase(Repository repository, Context ct) {
        return new FetchBookDelUsecase(repository, ct);
    }

    @Provides
    public FetchFollowUpdateUsecase fetchFollowUpdateUsecase(Repository repository, Context ct) {
        return new FetchFollowUpdateUsecase(repository, ct);
    }

    @Provides
    public FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase(Repository repository, Context ct) {
        return new FetchBookSquareLoadUsecase(repository, ct);
    }

    @Provides
    public FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(Repository repository, Context ct) {
        return new FetchMyCreateLoadUsecase(repository, ct);
    }

    @Provides
    public FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Repository repository, Context ct) {
        return new FetchMyCollectBookUsecase(repository, ct);
    }

    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context ct) {
        return new FetchBannerUsecase(repository, ct);
    }

    /**
     * The nine usecases come in a fixed order that LibraryPresenter's constructor takes in exactly
     * this sequence. Adding or reordering a dependency means changing this signature and the call
     * below together.
     */
    @Provides
    public LibraryContract.Presenter provide(FetchBookDefDetailUsecase fetchBookDefDetailUsecase,
                                             FetchLabelUsecase fetchLabelUsecase,
                                             FetchBookEditUsecase fetchBookEditUsecase,
                                             FetchBookDelUsecase fetchBookDelUsecase,
                                             FetchFollowUpdateUsecase fetchFollowUpdateUsecase,
                                             FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase,
                                             FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase,
                                             FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
                                             FetchBannerUsecase fetchBannerUsecase) {
        // Each argument goes straight to the presenter. All nine parameter types differ, so
        // putting one in the wrong slot would fail to compile rather than wire the wrong usecase.
        return new LibraryPresenter(fetchBookDefDetailUsecase,
                fetchLabelUsecase, fetchBookEditUsecase,
                fetchBookDelUsecase, fetchFollowUpdateUsecase,
                fetchBookSquareLoadUsecase, fetchMyCreateLoadUsecase,
                fetchMyCollectBookUsecase, fetchBannerUsecase);
    }
}
