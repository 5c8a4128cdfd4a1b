/*
 * Tells Dagger how to assemble the boutique-library presenter. Two use cases are each built from
 * the same Repository and Context, and both are then passed to a new
 * BoutiqueLibraryActivityPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoutiqueLibraryActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.mvp.contract.BoutiqueLibraryActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.BoutiqueLibraryActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class BoutiqueLibraryActivityModule {

    @Provides
    public FetchBoutiqueLibraryActivityUsecase fetchBoutiqueLibraryActivityUsecase(Repository repository, Context ct) {
        return new FetchBoutiqueLibraryActivityUsecase(repository, ct);
    }

    @Provides
    public FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase(Repository repository, Context ct){
        return new FetchBoutiqueTgasUsecase(repository, ct);
    }

    /**
     * None of these methods carries a scope annotation, so each request for the presenter builds
     * it from fresh use-case instances.
     */
    @Provides
    public BoutiqueLibraryActivityContract.Presenter provide(
            FetchBoutiqueLibraryActivityUsecase fetchBoutiqueLibraryActivityUsecase,
            FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase) {
        return new BoutiqueLibraryActivityPresenter(fetchBoutiqueLibraryActivityUsecase,
                fetchBoutiqueTgasUsecase);
    }
}
