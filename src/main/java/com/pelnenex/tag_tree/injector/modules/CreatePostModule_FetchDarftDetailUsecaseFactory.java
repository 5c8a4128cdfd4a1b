/*
 * Exposes CreatePostModule's FetchInsUpdateUsecase binding as a Dagger Factory. Constructing it
 * only stores the module and two providers. Each get() then pulls a Repository and a Context,
 * calls the static helper with them, and the helper calls the module and checks that the returned
 * use case is not null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostModule_FetchDarftDetailUsecaseFactory implements Factory<FetchInsUpdateUsecase> {
  /**
   * Its fetchDarftDetailUsecase method builds a new FetchInsUpdateUsecase from the two
   * dependencies.
   */
  private final CreatePostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreatePostModule_FetchDarftDetailUsecaseFactory(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchInsUpdateUsecase get() {
    // Providers are queried on every call in argument order, so nothing is cached here between
    // calls.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CreatePostModule_FetchDarftDetailUsecaseFactory create(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    // Builds the factory exactly as the constructor does.
    return new CreatePostModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchInsUpdateUsecase fetchDarftDetailUsecase(CreatePostModule instance,
      Repository repository, Context context) {
    // checkNotNull throws with the quoted message if the module yields null.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
