/*
 * Wraps NewestFragment_v2Module.fetchNewestFragmentUsecase in a Dagger Factory. It keeps the
 * module plus Repository and Context providers. Each get() draws one of each, has the module
 * construct the use case and converts a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestFragment_v2Module_FetchNewestFragmentUsecaseFactory implements Factory<FetchNewestFragmentUsecase> {
  private final NewestFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NewestFragment_v2Module_FetchNewestFragmentUsecaseFactory(NewestFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestFragmentUsecase get() {
    // The Repository is fetched before the Context because of Java's left-to-right argument
    // evaluation. Both providers are queried on every call, never cached in this factory.
    return fetchNewestFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NewestFragment_v2Module_FetchNewestFragmentUsecaseFactory create(
      NewestFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NewestFragment_v2Module_FetchNewestFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestFragmentUsecase fetchNewestFragmentUsecase(
      NewestFragment_v2Module instance, Repository repo, Context context) {
    // If the module hands back null, Preconditions throws a NullPointerException with this
    // message, so the v2 presenter factory cannot be given a null use case.
    return Preconditions.checkNotNull(instance.fetchNewestFragmentUsecase(repo, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
