/*
 * Supplies Dagger with a FetchBoutiqueLibraryActivityUsecase by pulling a Repository and a Context
 * from their providers and passing them to
 * BoutiqueLibraryActivityModule.fetchBoutiqueLibraryActivityUsecase, which builds a new use case
 * from them. get() only gathers the dependencies, and the static helper makes the module call and
 * guards against a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoutiqueLibraryActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoutiqueLibraryActivityModule_FetchBoutiqueLibraryActivityUsecaseFactory implements Factory<FetchBoutiqueLibraryActivityUsecase> {
  private final BoutiqueLibraryActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BoutiqueLibraryActivityModule_FetchBoutiqueLibraryActivityUsecaseFactory(BoutiqueLibraryActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBoutiqueLibraryActivityUsecase get() {  
    // Each call resolves both providers again, so nothing is cached between calls.
    return fetchBoutiqueLibraryActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BoutiqueLibraryActivityModule_FetchBoutiqueLibraryActivityUsecaseFactory create(BoutiqueLibraryActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    return new BoutiqueLibraryActivityModule_FetchBoutiqueLibraryActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBoutiqueLibraryActivityUsecase fetchBoutiqueLibraryActivityUsecase(BoutiqueLibraryActivityModule instance, Repository repository, Context ct) {  
    // The module method is not @Nullable, so a null from it is raised as a NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.fetchBoutiqueLibraryActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
