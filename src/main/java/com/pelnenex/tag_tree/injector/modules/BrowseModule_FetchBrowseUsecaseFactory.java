/*
 * Supplies Dagger with a FetchBrowseUsecase by taking a Repository and a Context from their
 * providers and passing them to BrowseModule.fetchBrowseUsecase, which builds a new use case. The
 * static helper holds the module call and its null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBrowseUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_FetchBrowseUsecaseFactory implements Factory<FetchBrowseUsecase> {
  private final BrowseModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BrowseModule_FetchBrowseUsecaseFactory(BrowseModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBrowseUsecase get() {  
    // Both providers are resolved on each call, and this factory caches nothing.
    return fetchBrowseUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BrowseModule_FetchBrowseUsecaseFactory create(BrowseModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    return new BrowseModule_FetchBrowseUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBrowseUsecase fetchBrowseUsecase(BrowseModule instance, Repository repository, Context ct) {  
    // The module method is not @Nullable, so a null result is raised as a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.fetchBrowseUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
