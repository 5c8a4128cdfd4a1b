/*
 * Supplies FetchMyCollectBookUsecase objects to Dagger. It gets a Repository and a Context from
 * their providers, then calls HomeBookModule.fetchMyCollectBookUsecase, which constructs a new use
 * case from them. The result is checked to be non-null before it is returned. The create method
 * and the static helper give the same behavior without the constructor or a Provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBookModule_FetchMyCollectBookUsecaseFactory implements Factory<FetchMyCollectBookUsecase> {
  private final HomeBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeBookModule_FetchMyCollectBookUsecaseFactory(
      HomeBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyCollectBookUsecase get() {
    // Because the module method calls new each time, every get() yields a separate use case
    // instance. Both providers are also asked again on each call.
    return fetchMyCollectBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeBookModule_FetchMyCollectBookUsecaseFactory create(
      HomeBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomeBookModule_FetchMyCollectBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMyCollectBookUsecase fetchMyCollectBookUsecase(
      HomeBookModule module,
      Repository repository,
      Context context) {
    // The module method shown never returns null, but the check still throws a
    // NullPointerException with this message if it ever did.
    return Preconditions.checkNotNull(
        module.fetchMyCollectBookUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
