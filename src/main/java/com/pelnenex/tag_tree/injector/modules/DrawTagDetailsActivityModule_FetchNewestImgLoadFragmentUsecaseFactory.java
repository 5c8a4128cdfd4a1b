/*
 * Builds FetchNewestImgLoadFragmentUsecase instances on demand. It pairs a
 * DrawTagDetailsActivityModule with providers for Repository and Context, then calls the module's
 * fetchNewestImgLoadFragmentUsecase with one value from each. Nothing is memoized here: two get()
 * calls make two module calls and two lookups per provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagDetailsActivityModule_FetchNewestImgLoadFragmentUsecaseFactory implements Factory<FetchNewestImgLoadFragmentUsecase> {
  private final DrawTagDetailsActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagDetailsActivityModule_FetchNewestImgLoadFragmentUsecaseFactory(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Resolves both dependencies at call time rather than in the constructor. This lets the factory
   * be created before a Repository or Context can be supplied.
   */
  @Override
  public FetchNewestImgLoadFragmentUsecase get() {
    return fetchNewestImgLoadFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Its arguments are kept as given and are not checked for
   * null here.
   */
  public static DrawTagDetailsActivityModule_FetchNewestImgLoadFragmentUsecaseFactory create(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagDetailsActivityModule_FetchNewestImgLoadFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module, repository and
   * context. A null result from the module is turned into a NullPointerException carrying the
   * shown message.
   */
  public static FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase(DrawTagDetailsActivityModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchNewestImgLoadFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
