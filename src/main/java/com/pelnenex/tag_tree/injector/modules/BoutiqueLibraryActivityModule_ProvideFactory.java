/*
 * Builds the BoutiqueLibraryActivityContract.Presenter for Dagger from two use cases, the
 * library-activity one and the tgas one, each taken from its own provider. get() resolves both and
 * passes them to BoutiqueLibraryActivityModule.provide, which makes a new
 * BoutiqueLibraryActivityPresenter. The static provide helper is the single path for that call,
 * and it makes sure no null presenter is returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBoutiqueLibraryActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.mvp.contract.BoutiqueLibraryActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoutiqueLibraryActivityModule_ProvideFactory implements Factory<BoutiqueLibraryActivityContract.Presenter> {
  private final BoutiqueLibraryActivityModule module;

  private final Provider<FetchBoutiqueLibraryActivityUsecase> fetchBoutiqueLibraryActivityUsecaseProvider;

  private final Provider<FetchBoutiqueTgasUsecase> fetchBoutiqueTgasUsecaseProvider;

  public BoutiqueLibraryActivityModule_ProvideFactory(BoutiqueLibraryActivityModule module,
      Provider<FetchBoutiqueLibraryActivityUsecase> fetchBoutiqueLibraryActivityUsecaseProvider,
      Provider<FetchBoutiqueTgasUsecase> fetchBoutiqueTgasUsecaseProvider) {  
    this.module = module;
    this.fetchBoutiqueLibraryActivityUsecaseProvider = fetchBoutiqueLibraryActivityUsecaseProvider;
    this.fetchBoutiqueTgasUsecaseProvider = fetchBoutiqueTgasUsecaseProvider;
  }

  @Override
  public BoutiqueLibraryActivityContract.Presenter get() {  
    // The arguments are evaluated left to right, so the library-activity provider is asked before
    // the tgas provider; if the first throws, the second is never called.
    return provide(module, fetchBoutiqueLibraryActivityUsecaseProvider.get(), fetchBoutiqueTgasUsecaseProvider.get());
  }

  /**
   * create() and the constructor do the same job; neither checks that module or providers are
   * non-null, so a null here only fails later, when get() runs.
   */
  public static BoutiqueLibraryActivityModule_ProvideFactory create(BoutiqueLibraryActivityModule module, Provider<FetchBoutiqueLibraryActivityUsecase> fetchBoutiqueLibraryActivityUsecaseProvider, Provider<FetchBoutiqueTgasUsecase> fetchBoutiqueTgasUsecaseProvider) {  
    return new BoutiqueLibraryActivityModule_ProvideFactory(module, fetchBoutiqueLibraryActivityUsecaseProvider, fetchBoutiqueTgasUsecaseProvider);
  }

  public static BoutiqueLibraryActivityContract.Presenter provide(BoutiqueLibraryActivityModule instance, FetchBoutiqueLibraryActivityUsecase fetchBoutiqueLibraryActivityUsecase, FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase) {  
    // The provide method is not marked @Nullable, so a null presenter from the module becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provide(fetchBoutiqueLibraryActivityUsecase, fetchBoutiqueTgasUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
