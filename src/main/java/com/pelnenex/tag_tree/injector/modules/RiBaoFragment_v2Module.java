/*
 * Supplies the Dagger bindings for the v2 RiBao fragment screen. Three methods build a banner use
 * case, a RiBao banner use case and a label-all use case from the shared Repository and Context.
 * provide passes these three to a RiBaoFragment_v2Presenter, which it returns as the contract's
 * Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.RiBaoFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class RiBaoFragment_v2Module {

    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context context) {
        return new FetchBannerUsecase(repository, context);
    }

    /**
     * Binds the same FetchRiBaoBannerUsecase type as RiBaoFragmentModule. Dagger reports a
     * duplicate binding if a single component installs both modules.
     */
    @Provides
    public FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase(Repository repository, Context context) {
        return new FetchRiBaoBannerUsecase(repository, context);
    }

    @Provides
    public FetchLabelAllUsecase fetchLabelAllUsecase(Repository repository, Context context) {
        return new FetchLabelAllUsecase(repository, context);
    }

    /**
     * Each call builds a new presenter from the three use cases Dagger passes in, forwarded in the
     * constructor's order.
     */
    @Provides
    public RiBaoFragment_v2Contract.Presenter provide(FetchBannerUsecase fetchBannerUsecase,
                                                      FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase,
                                                      FetchLabelAllUsecase fetchLabelAllUsecase) {
        return new RiBaoFragment_v2Presenter(
                fetchBannerUsecase,
                fetchRiBaoBannerUsecase,
                fetchLabelAllUsecase
        );
    }
}
