/*
 * Supplies FetchInsLeavindUsecase for PostAuthorModule. Each get() takes a Repository and a
 * Context from the providers, passes them to the module's fetchInsLeavindUsecase and checks the
 * result for null. create() only bundles the module and the two providers into a new factory, and
 * no lookup happens until get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostAuthorModule_FetchInsLeavindUsecaseFactory implements Factory<FetchInsLeavindUsecase> {
  private final PostAuthorModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PostAuthorModule_FetchInsLeavindUsecaseFactory(PostAuthorModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsLeavindUsecase get() {
    // The repository is read before the context, and both are read on every call.
    return fetchInsLeavindUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostAuthorModule_FetchInsLeavindUsecaseFactory create(PostAuthorModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PostAuthorModule_FetchInsLeavindUsecaseFactory(module, repositoryProvider,
        ctProvider);
  }

  public static FetchInsLeavindUsecase fetchInsLeavindUsecase(PostAuthorModule instance,
      Repository repository, Context ct) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.fetchInsLeavindUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
