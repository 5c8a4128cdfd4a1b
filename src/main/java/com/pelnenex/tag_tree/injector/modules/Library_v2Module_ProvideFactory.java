/*
 * Builds the Library_v2Contract.Presenter by resolving ten use-case providers and passing the
 * results to the module's provide method. The constructor and create() only store the module and
 * the providers; no use case is built until get() runs. get() then calls each provider once, in
 * the order of provide's parameters, and forwards the results through the static provide, which
 * rejects a null presenter. Callers that already hold the ten use cases can call the static
 * provide directly and skip the providers.
 */
package com.pelnenex.tag_tree.injector.modules;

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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_ProvideFactory implements Factory<Library_v2Contract.Presenter> {
    /**
     * The module whose provide method constructs the presenter; the same module is used on every
     * get().
     */
    private final Library_v2Module module;

    /**
     * Yields a FetchBookDefDetailUsecase, which is passed as the first argument of the module's
     * provide.
     */
    private final Provider<FetchBookDefDetailUsecase> fetchMyBookUsecaseProvider;

    private final Provider<FetchLabelUsecase> fetchLabelUsecaseProvider;

    private final Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider;

    private final Provider<FetchBookDelUsecase> fetchBookDelUsecaseProvider;

    private final Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider;

    private final Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider;

    private final Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider;

    private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

    private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

    /**
     * Yields the FetchStarPostUsecase passed as the last argument of provide.
     */
    private final Provider<FetchStarPostUsecase> fetchStarPostUsecaseProvider;

    /**
     * The ten provider types are all distinct, so passing them in the wrong order fails to compile
     * instead of wiring a use case to the wrong parameter.
     */
    public Library_v2Module_ProvideFactory(Library_v2Module module, Provider<FetchBookDefDetailUsecase> fetchMyBookUsecaseProvider, Provider<FetchLabelUsecase> fetchLabelUsecaseProvider, Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider, Provider<FetchBookDelUsecase> fetchBookDelUsecaseProvider, Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider, Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider, Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider, Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider, Provider<FetchBannerUsecase> fetchBannerUsecaseProvider, Provider<FetchStarPostUsecase> fetchStarPostUsecaseProvider) {
        this.module = module;
        this.fetchMyBookUsecaseProvider = fetchMyBookUsecaseProvider;
        this.fetchLabelUsecaseProvider = fetchLabelUsecaseProvider;
        this.fetchBookEditUsecaseProvider = fetchBookEditUsecaseProvider;
        this.fetchBookDelUsecaseProvider = fetchBookDelUsecaseProvider;
        this.fetchFollowUpdateUsecaseProvider = fetchFollowUpdateUsecaseProvider;
        this.fetchBookSquareLoadUsecaseProvider = fetchBookSquareLoadUsecaseProvider;
        this.fetchMyCreateLoadUsecaseProvider = fetchMyCreateLoadUsecaseProvider;
        this.fetchMyCollectBookUsecaseProvider = fetchMyCollectBookUsecaseProvider;
        this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
        this.fetchStarPostUsecaseProvider = fetchStarPostUsecaseProvider;
    }

    @Override
    public Library_v2Contract.Presenter get() {
        // Java evaluates these arguments left to right, so the providers are asked in this order.
        // If one throws, the later ones are not called and no presenter is built. Whether a
        // presenter or any use case is shared between calls is decided by the providers and the
        // module, not here.
        return provide(module, fetchMyBookUsecaseProvider.get(), fetchLabelUsecaseProvider.get(), fetchBookEditUsecaseProvider.get(), fetchBookDelUsecaseProvider.get(), fetchFollowUpdateUsecaseProvider.get(), fetchBookSquareLoadUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get(), fetchMyCollectBookUsecaseProvider.get(), fetchBannerUsecaseProvider.get(), fetchStarPostUsecaseProvider.get());
    }

    public static Library_v2Module_ProvideFactory create(Library_v2Module module, Provider<FetchBookDefDetailUsecase> fetchMyBookUsecaseProvider, Provider<FetchLabelUsecase> fetchLabelUsecaseProvider, Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider, Provider<FetchBookDelUsecase> fetchBookDelUsecaseProvider, Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider, Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider, Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider, Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider, Provider<FetchBannerUsecase> fetchBannerUsecaseProvider, Provider<FetchStarPostUsecase> fetchStarPostUsecaseProvider) {
        // Same effect as the constructor, offered as a static entry point alongside the static
        // provide.
        return new Library_v2Module_ProvideFactory(module, fetchMyBookUsecaseProvider, fetchLabelUsecaseProvider, fetchBookEditUsecaseProvider, fetchBookDelUsecaseProvider, fetchFollowUpdateUsecaseProvider, fetchBookSquareLoadUsecaseProvider, fetchMyCreateLoadUsecaseProvider, fetchMyCollectBookUsecaseProvider, fetchBannerUsecaseProvider, fetchStarPostUsecaseProvider);
    }

    public static Library_v2Contract.Presenter provide(Library_v2Module instance, FetchBookDefDetailUsecase fetchMyBookUsecase, FetchLabelUsecase fetchLabelUsecase, FetchBookEditUsecase fetchBookEditUsecase, FetchBookDelUsecase fetchBookDelUsecase, FetchFollowUpdateUsecase fetchFollowUpdateUsecase, FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase, FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase, FetchMyCollectBookUsecase fetchMyCollectBookUsecase, FetchBannerUsecase fetchBannerUsecase, FetchStarPostUsecase fetchStarPostUsecase) {
        // The module's provide receives the ten use cases in the same order; a null return becomes
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provide(fetchMyBookUsecase, fetchLabelUsecase, fetchBookEditUsecase, fetchBookDelUsecase, fetchFollowUpdateUsecase, fetchBookSquareLoadUsecase, fetchMyCreateLoadUsecase, fetchMyCollectBookUsecase, fetchBannerUsecase, fetchStarPostUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
