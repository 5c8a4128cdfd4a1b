/*
 * Produces FetchCreateNewArticleUsecase objects. Each get() pulls a Repository and then a Context
 * from its providers and passes them to PublishOriActivityModule.fetchCreateNewArticleUsecase,
 * which constructs a new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishOriActivityModule_FetchCreateNewArticleUsecaseFactory
    implements Factory<FetchCreateNewArticleUsecase> {
  private final PublishOriActivityModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context passed as the module method's second argument, and is queried after the
   * repository provider.
   */
  private final Provider<Context> ctProvider;

  public PublishOriActivityModule_FetchCreateNewArticleUsecaseFactory(
      PublishOriActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Nothing is cached, so every call yields a distinct use case, even when the repository and
    // context providers return the same instances.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishOriActivityModule_FetchCreateNewArticleUsecaseFactory create(
      PublishOriActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PublishOriActivityModule_FetchCreateNewArticleUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link PublishOriActivityModule#fetchCreateNewArticleUsecase(Repository, Context)}. */
  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      PublishOriActivityModule instance, Repository repository, Context context) {
    // If the module returned null, checkNotNull would throw a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
