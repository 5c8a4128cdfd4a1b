/*
 * Makes CreatePostModule's FetchInsTypeUsecase method available as a Dagger Factory. get() pulls a
 * Repository and a Context from the held providers and passes them, with the module, to the static
 * helper. The helper calls the module and enforces a non-null result. Nothing is resolved or
 * cached at construction.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostModule_FetchInsTypeUsecaseFactory implements Factory<FetchInsTypeUsecase> {
  /**
   * Holds the fetchInsTypeUsecase method that creates a new FetchInsTypeUsecase on each call.
   */
  private final CreatePostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreatePostModule_FetchInsTypeUsecaseFactory(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchInsTypeUsecase get() {
    // Both providers are consulted on every get(), in argument order.
    return fetchInsTypeUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CreatePostModule_FetchInsTypeUsecaseFactory create(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    // Equivalent to calling the constructor.
    return new CreatePostModule_FetchInsTypeUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchInsTypeUsecase fetchInsTypeUsecase(CreatePostModule instance,
      Repository repository, Context context) {
    // A null returned by the module fails here with the quoted message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.fetchInsTypeUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
