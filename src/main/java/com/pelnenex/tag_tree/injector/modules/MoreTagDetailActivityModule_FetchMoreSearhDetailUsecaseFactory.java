/*
 * Builds a FetchMoreSearhDetailUsecase on request through MoreTagDetailActivityModule. The factory
 * holds the module plus providers for the Repository and the Context. Each get call resolves both
 * providers, passes their values to the module method and checks the result for null. Because the
 * providers are asked every time, any sharing of the repository or context comes from those
 * providers, not from this class.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreTagDetailActivityModule_FetchMoreSearhDetailUsecaseFactory implements Factory<FetchMoreSearhDetailUsecase> {
  private final MoreTagDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MoreTagDetailActivityModule_FetchMoreSearhDetailUsecaseFactory(
      MoreTagDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMoreSearhDetailUsecase get() {
    // The arguments are resolved in order, repository then context, before the module is called; a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fetchMoreSearhDetailUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreTagDetailActivityModule_FetchMoreSearhDetailUsecaseFactory create(
      MoreTagDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MoreTagDetailActivityModule_FetchMoreSearhDetailUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /** Proxies {@link MoreTagDetailActivityModule#fetchMoreSearhDetailUsecase} */
  public static FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(
      MoreTagDetailActivityModule instance, Repository repository, Context context) {
    // Direct path for a caller that already holds a module, a repository and a context, with the
    // same null check as get.
    return Preconditions.checkNotNull(
        instance.fetchMoreSearhDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
