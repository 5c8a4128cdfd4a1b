/*
 * Supplies FetchStarBookUsecase objects to Dagger. Each get() takes a Repository and a Context
 * from the stored providers and calls HomeBookModule.fetchStarBookUsecase, which constructs the
 * use case from them. The create method and the static helper repeat this path for callers that
 * build the factory or the value directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBookModule_FetchStarBookUsecaseFactory implements Factory<FetchStarBookUsecase> {
  private final HomeBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeBookModule_FetchStarBookUsecaseFactory(
      HomeBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarBookUsecase get() {
    // The repository is resolved before the context, and both are resolved again on every call.
    // Because the module creates a new object each time, two calls give two use cases.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeBookModule_FetchStarBookUsecaseFactory create(
      HomeBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomeBookModule_FetchStarBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStarBookUsecase fetchStarBookUsecase(
      HomeBookModule module,
      Repository repository,
      Context context) {
    // A null return from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fetchStarBookUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
