/*
 * Supplies FetchCreateNewArticleUsecase to Dagger from an AddSlashTagModule and providers for
 * Repository and Context. Each get() resolves one value from each provider and forwards them
 * through the static fetchCreateNewArticleUsecase. That helper runs the module method and throws
 * NullPointerException if it yields null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSlashTagModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final AddSlashTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddSlashTagModule_FetchCreateNewArticleUsecaseFactory(AddSlashTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * The module constructs the use case with new, so each call yields a fresh one built from
   * whatever the two providers return at that moment.
   */
  @Override
  public FetchCreateNewArticleUsecase get() {
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Equivalent to the public constructor. Storing the module and providers triggers no resolution.
   */
  public static AddSlashTagModule_FetchCreateNewArticleUsecaseFactory create(
      AddSlashTagModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddSlashTagModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(AddSlashTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
