/*
 * Produces FetchPostDescUsecase objects. Each get() pulls a Repository and then a Context from its
 * providers and hands them to PostTitleActiveModule.fetchPostDescUsecase, which constructs a fresh
 * use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostDescUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostTitleActiveModule_FetchPostDescUsecaseFactory
    implements Factory<FetchPostDescUsecase> {
  private final PostTitleActiveModule module;

  /**
   * Asked for a Repository on every get(), before the Context provider.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PostTitleActiveModule_FetchPostDescUsecaseFactory(
      PostTitleActiveModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPostDescUsecase get() {
    // Nothing is cached here: two get() calls make two use cases. They may still share the
    // repository and context if those providers return the same instances.
    return fetchPostDescUsecase(
        module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostTitleActiveModule_FetchPostDescUsecaseFactory create(
      PostTitleActiveModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PostTitleActiveModule_FetchPostDescUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link PostTitleActiveModule#fetchPostDescUsecase(Repository, Context)}.
   */
  public static FetchPostDescUsecase fetchPostDescUsecase(
      PostTitleActiveModule instance, Repository repository, Context context) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.fetchPostDescUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
