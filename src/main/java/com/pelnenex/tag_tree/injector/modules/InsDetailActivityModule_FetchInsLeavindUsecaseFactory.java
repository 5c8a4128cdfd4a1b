/*
 * Provides a FetchInsLeavindUsecase. The factory stores the module and the Repository and Context
 * providers at construction, then on each get resolves both and hands them to
 * InsDetailActivityModule.fetchInsLeavindUsecase via the static helper.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_FetchInsLeavindUsecaseFactory implements Factory<FetchInsLeavindUsecase> {
  private final InsDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public InsDetailActivityModule_FetchInsLeavindUsecaseFactory(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsLeavindUsecase get() {
    // Both providers are queried on every call, in Repository-then-Context order. If either
    // throws, no use case is created.
    return fetchInsLeavindUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static InsDetailActivityModule_FetchInsLeavindUsecaseFactory create(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new InsDetailActivityModule_FetchInsLeavindUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchInsLeavindUsecase fetchInsLeavindUsecase(InsDetailActivityModule instance,
                                                              Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchInsLeavindUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
