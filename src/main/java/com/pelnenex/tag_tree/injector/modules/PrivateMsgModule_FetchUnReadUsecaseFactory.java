/*
 * Produces FetchUnReadUsecase objects. Each get() pulls a Repository and then a Context from its
 * providers and passes them to PrivateMsgModule.fetchUnReadUsecase, which constructs a new use
 * case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateMsgModule_FetchUnReadUsecaseFactory
    implements Factory<FetchUnReadUsecase> {
  private final PrivateMsgModule module;

  /**
   * Queried on every get(), and the Repository it returns is handed straight to the use case.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PrivateMsgModule_FetchUnReadUsecaseFactory(
      PrivateMsgModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchUnReadUsecase get() {
    return fetchUnReadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PrivateMsgModule_FetchUnReadUsecaseFactory create(
      PrivateMsgModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Only stores its arguments; no provider is called here.
    return new PrivateMsgModule_FetchUnReadUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link PrivateMsgModule#fetchUnReadUsecase(Repository, Context)}.
   */
  public static FetchUnReadUsecase fetchUnReadUsecase(
      PrivateMsgModule instance, Repository repository, Context context) {
    // The module shown always returns a new object, so with it the check passes. A null would
    // instead raise a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchUnReadUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
