/*
 * Produces a FetchInsAllLeavindUsecase each time get() is called. The Repository and Context
 * providers are read, their values are passed to PostAllModule's fetchInsAllLeavindUsecase, and
 * the result is checked for null. The factory holds no instance, so whether objects are shared
 * depends on the providers and the module.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsAllLeavindUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostAllModule_FetchInsAllLeavindUsecaseFactory implements Factory<FetchInsAllLeavindUsecase> {
  private final PostAllModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PostAllModule_FetchInsAllLeavindUsecaseFactory(PostAllModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsAllLeavindUsecase get() {
    // Both providers are asked for a value on every call, repository first, then context.
    return fetchInsAllLeavindUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostAllModule_FetchInsAllLeavindUsecaseFactory create(PostAllModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PostAllModule_FetchInsAllLeavindUsecaseFactory(module, repositoryProvider,
        ctProvider);
  }

  public static FetchInsAllLeavindUsecase fetchInsAllLeavindUsecase(PostAllModule instance,
      Repository repository, Context ct) {
    // A null from the module raises NullPointerException carrying this message rather than
    // returning.
    return Preconditions.checkNotNull(instance.fetchInsAllLeavindUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
