/*
 * Supplies a FetchFeedBackUsecase to the dependency graph. Each get() fetches a Repository and a
 * Context from the providers captured at construction and forwards them to
 * HomePage_v2Module.fetchFeedBackUsecase. The static helper can also be called directly with
 * ready-made arguments, and either path rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchFeedBackUsecaseFactory implements Factory<FetchFeedBackUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchFeedBackUsecaseFactory(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFeedBackUsecase get() {
    // The factory stores no result, so every call asks both providers again and gets a new use
    // case from the module.
    return fetchFeedBackUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchFeedBackUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchFeedBackUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFeedBackUsecase fetchFeedBackUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.fetchFeedBackUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
