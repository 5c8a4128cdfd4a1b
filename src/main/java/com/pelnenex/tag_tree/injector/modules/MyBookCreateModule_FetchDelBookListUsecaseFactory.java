/*
 * Builds a FetchDelBookListUsecase on request through MyBookCreateModule. The factory stores the
 * module plus providers for a Repository and a Context. Each get resolves both providers, calls
 * the module's fetchDelBookListUsecase with their values and throws if the result is null. It
 * keeps no instance, so each call may yield a new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookCreateModule_FetchDelBookListUsecaseFactory implements Factory<FetchDelBookListUsecase> {
  private final MyBookCreateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MyBookCreateModule_FetchDelBookListUsecaseFactory(
      MyBookCreateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDelBookListUsecase get() {
    // The repository is resolved before the context, and a null use case throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fetchDelBookListUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBookCreateModule_FetchDelBookListUsecaseFactory create(
      MyBookCreateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MyBookCreateModule_FetchDelBookListUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /** Proxies {@link MyBookCreateModule#fetchDelBookListUsecase} */
  public static FetchDelBookListUsecase fetchDelBookListUsecase(
      MyBookCreateModule instance, Repository repository, Context context) {
    // Lets a caller that already holds the module, repository and context build the use case, with
    // the same null check as get.
    return Preconditions.checkNotNull(
        instance.fetchDelBookListUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
