/*
 * Supplies a FetchBookCountUsecase to the dependency graph. get() takes a Repository and a Context
 * from the stored providers and passes them to HomePage_v2Module.fetchBookCountUsecase, which
 * constructs the use case. The static helper checks that result for null before returning it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchBookCountUsecaseFactory implements Factory<FetchBookCountUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchBookCountUsecaseFactory(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookCountUsecase get() {
    // The providers are resolved anew on every call, and no instance is cached in this factory.
    return fetchBookCountUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchBookCountUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchBookCountUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookCountUsecase fetchBookCountUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.fetchBookCountUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
