/*
 * Produces FetchCreateNewArticleUsecase instances for Dagger from an AddOriTagModule plus
 * providers for Repository and Context. get() pulls one value from each provider and forwards them
 * through the static fetchCreateNewArticleUsecase. That helper calls the module and throws
 * NullPointerException if the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOriTagModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final AddOriTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddOriTagModule_FetchCreateNewArticleUsecaseFactory(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Gives the same result as the constructor. The factory only stores the module and providers,
   * and resolves nothing until get() is called.
   */
  public static AddOriTagModule_FetchCreateNewArticleUsecaseFactory create(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddOriTagModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Usable without providers when both arguments are already in hand, and the null check still
   * applies.
   */
  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(AddOriTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
