/*
 * Supplies a FetchHiddenCancelUsecase by resolving a Repository and a Context from their Providers
 * and passing them to HiddenModule.fetchHiddenCancelUsecase, which builds a new use case on each
 * call. A null result is rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenCancelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiddenModule_FetchHiddenCancelUsecaseFactory implements Factory<FetchHiddenCancelUsecase> {
  private final HiddenModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Yields the Context that is passed as the second argument to the module method.
   */
  private final Provider<Context> ctProvider;

  public HiddenModule_FetchHiddenCancelUsecaseFactory(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHiddenCancelUsecase get() {
    // Both providers are queried on every call, repository first, and nothing is cached here.
    return fetchHiddenCancelUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Only stores its arguments; the providers run later, in get().
   */
  public static HiddenModule_FetchHiddenCancelUsecaseFactory create(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HiddenModule_FetchHiddenCancelUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHiddenCancelUsecase fetchHiddenCancelUsecase(
      HiddenModule instance, Repository repository, Context c) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchHiddenCancelUsecase(repository, c),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
