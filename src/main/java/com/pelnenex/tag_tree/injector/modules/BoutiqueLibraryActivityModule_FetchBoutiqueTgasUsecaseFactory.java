/*
 * Gives Dagger a FetchBoutiqueTgasUsecase by fetching a Repository and a Context from their
 * providers and handing both to BoutiqueLibraryActivityModule.fetchBoutiqueTgasUsecase, which
 * builds a new use case. The static helper holds the module call and the null check, and get() and
 * outside callers both go through it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoutiqueLibraryActivityModule_FetchBoutiqueTgasUsecaseFactory implements Factory<FetchBoutiqueTgasUsecase> {
  private final BoutiqueLibraryActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BoutiqueLibraryActivityModule_FetchBoutiqueTgasUsecaseFactory(BoutiqueLibraryActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBoutiqueTgasUsecase get() {  
    // Both providers are asked anew on every call, so each result comes from a new call to the
    // module.
    return fetchBoutiqueTgasUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BoutiqueLibraryActivityModule_FetchBoutiqueTgasUsecaseFactory create(BoutiqueLibraryActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    return new BoutiqueLibraryActivityModule_FetchBoutiqueTgasUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase(BoutiqueLibraryActivityModule instance, Repository repository, Context ct) {  
    // A null from the non-@Nullable module method is turned into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.fetchBoutiqueTgasUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
