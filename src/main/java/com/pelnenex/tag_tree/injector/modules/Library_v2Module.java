/*
 * Declares Dagger bindings that build ten use cases, each from the same injected Repository and
 * Context, and a final method that combines those ten into a Library_v2Presenter exposed as
 * Library_v2Contract.Presenter. Repository and Context are not bound here, so the component that
 * installs this module must supply them. None of the methods carries a scope annotation, so each
 * request for a binding runs its method again and yields a new object.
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
import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.Library_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.Library_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings are keyed by return type, and each of the eleven return types appears once, so the
 * module has no duplicate keys.
 */
@Module
public class Library_v2Module {

    /**
     * Despite the fetchMyBookUsecase name, this binds FetchBookDefDetailUsecase; Dagger resolves
     * by type, so the method name never affects lookup.
     */
    @Provides
    public FetchBookDefDetailUsecase fetchMyBookUsecase(Repository repository, Context context) {
        // Each call constructs a new use case that shares the injected repository and context.
        return new FetchBookDefDetailUsecase(repository, context);
    }

    @Provides
    public FetchLabelUsecase fetchLabelUsecase(Repository repository, Context context) {
        return new FetchLabelUsecase(repository, context);
    }

    @Provides
    public FetchBookEditUsecase fetchBookEditUsecase(Repository repository, Context context) {
        return new FetchBookEditUsecase(repository, context);
    }

    @Provides
    public FetchBookDelUsecase fetchBookDelUsecase(Repository repository, Context context) {
        return new FetchBookDelUsecase(repository, context);
    }

    @Provides
    public FetchFollowUpdateUsecase fetchFollowUpdateUsecase(Repository repository, Context context) {
        return new FetchFollowUpdateUsecase(repository, context);
    }

    @Provides
    public FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase(Repository repository, Context context) {
        return new FetchBookSquareLoadUsecase(repository, context);
    }

    @Provides
    public FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(Repository repository, Context context) {
        return new FetchMyCreateLoadUsecase(repository, context);
    }

    @Provides
    public FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Repository repository, Context context) {
        return new FetchMyCollectBookUsecase(repository, context);
    }

    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context context) {
        return new FetchBannerUsecase(repository, context);
    }

    /**
     * The method name says StarBook while the bound type is FetchStarPostUsecase; the presenter's
     * fetchStarPostUsecase parameter is filled from this binding.
     */
    @Provides
    public FetchStarPostUsecase fetchStarBookUsecase(Repository repository, Context context) {
        return new FetchStarPostUsecase(repository, context);
    }


    /**
     * Depends on every use-case binding above, so building the presenter also builds ten new use
     * cases.
     */
    @Provides
    public Library_v2Contract.Presenter provide(FetchBookDefDetailUsecase fetchMyBookUsecase,
                                                FetchLabelUsecase fetchLabelUsecase,
                                                FetchBookEditUsecase fetchBookEditUsecase,
                                                FetchBookDelUsecase fetchBookDelUsecase,
                                                FetchFollowUpdateUsecase fetchFollowUpdateUsecase,
                                                FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase,
                                                FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase,
                                                FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
                                                FetchBannerUsecase fetchBannerUsecase,
                                                FetchStarPostUsecase fetchStarPostUsecase) {
        // Arguments go in the same order as this method's parameters, ending with the
        // FetchStarPostUsecase.
        return new Library_v2Presenter(fetchMyBookUsecase,
                fetchLabelUsecase,
                fetchBookEditUsecase,
                fetchBookDelUsecase,
                fetchFollowUpdateUsecase,
                fetchBookSquareLoadUsecase,
                fetchMyCreateLoadUsecase,
                fetchMyCollectBookUsecase,
                fetchBannerUsecase,
                fetchStarPostUsecase);
    }
}
