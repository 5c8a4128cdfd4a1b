/*
 * Builds a FetchMoreSearhDetailUsecase on request through MoreTagDetail_v2Module. The module, a
 * Repository provider and a Context provider are stored at construction. Each get resolves both
 * providers, calls the module's method with their values and refuses a null result. Any reuse of
 * the repository or context instances is decided by the providers passed in, not here.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreTagDetail_v2Module_FetchMoreSearhDetailUsecaseFactory implements Factory<FetchMoreSearhDetailUsecase> {
  private final MoreTagDetail_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MoreTagDetail_v2Module_FetchMoreSearhDetailUsecaseFactory(
      MoreTagDetail_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMoreSearhDetailUsecase get() {
    // The repository is resolved before the context, and checkNotNull throws a
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.fetchMoreSearhDetailUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreTagDetail_v2Module_FetchMoreSearhDetailUsecaseFactory create(
      MoreTagDetail_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MoreTagDetail_v2Module_FetchMoreSearhDetailUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /** Proxies {@link MoreTagDetail_v2Module#fetchMoreSearhDetailUsecase} */
  public static FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(
      MoreTagDetail_v2Module instance, Repository repository, Context context) {
    // For a caller already holding the module and both dependencies; it applies the same null
    // check without touching any provider.
    return Preconditions.checkNotNull(
        instance.fetchMoreSearhDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
