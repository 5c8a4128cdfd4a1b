/*
 * Produces FetchPostTitleUsecase objects. Each get() pulls a Repository and then a Context from
 * its providers and passes them to PostTitleActiveModule.fetchPostActiveUsecase, which builds a
 * new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostTitleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostTitleActiveModule_FetchPostActiveUsecaseFactory
    implements Factory<FetchPostTitleUsecase> {
  private final PostTitleActiveModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context passed as the module method's second argument.
   */
  private final Provider<Context> ctProvider;

  public PostTitleActiveModule_FetchPostActiveUsecaseFactory(
      PostTitleActiveModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPostTitleUsecase get() {
    return fetchPostActiveUsecase(
        module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostTitleActiveModule_FetchPostActiveUsecaseFactory create(
      PostTitleActiveModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Only stores the module and providers, and nothing is resolved until get() is called. A null
    // provider shows up then, as a NullPointerException.
    return new PostTitleActiveModule_FetchPostActiveUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link PostTitleActiveModule#fetchPostActiveUsecase(Repository, Context)}.
   */
  public static FetchPostTitleUsecase fetchPostActiveUsecase(
      PostTitleActiveModule instance, Repository repository, Context context) {
    // The module shown returns a new object, so this check passes with it. A null result would be
    // thrown as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchPostActiveUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
