/*
 * Exposes NewestFragmentModule.fetchNewestFragmentUsecase as a Dagger Factory. It keeps the module
 * and providers for Repository and Context. Every get() takes one value from each provider, asks
 * the module to build the use case and rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestFragmentModule_FetchNewestFragmentUsecaseFactory implements Factory<FetchNewestFragmentUsecase> {
  private final NewestFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NewestFragmentModule_FetchNewestFragmentUsecaseFactory(NewestFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestFragmentUsecase get() {
    // Arguments are evaluated left to right, so the Repository is obtained before the Context.
    // Both providers are consulted on each call instead of once in the constructor.
    return fetchNewestFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NewestFragmentModule_FetchNewestFragmentUsecaseFactory create(
      NewestFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NewestFragmentModule_FetchNewestFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestFragmentUsecase fetchNewestFragmentUsecase(NewestFragmentModule instance,
      Repository repo, Context context) {
    // If the module returns null, Preconditions throws a NullPointerException with this message,
    // so the presenter factory never receives a null use case.
    return Preconditions.checkNotNull(instance.fetchNewestFragmentUsecase(repo, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
