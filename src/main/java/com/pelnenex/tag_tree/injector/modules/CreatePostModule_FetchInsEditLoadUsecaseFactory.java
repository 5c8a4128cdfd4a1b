/*
 * Provides FetchInsEditLoadUsecase to Dagger through CreatePostModule. The stored Repository and
 * Context providers are read only when get() runs. Their values go through a static helper that
 * calls the module method and refuses a null result. The static helper can also be used directly
 * by code that already holds the module and both dependencies.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsEditLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostModule_FetchInsEditLoadUsecaseFactory implements Factory<FetchInsEditLoadUsecase> {
  /**
   * Module whose fetchInsEditLoadUsecase method builds the use case from a Repository and a
   * Context.
   */
  private final CreatePostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreatePostModule_FetchInsEditLoadUsecaseFactory(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchInsEditLoadUsecase get() {
    // Each call resolves the Repository first and then the Context, and passes both on unchanged.
    return fetchInsEditLoadUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CreatePostModule_FetchInsEditLoadUsecaseFactory create(CreatePostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    // A static alternative to the constructor with the same arguments.
    return new CreatePostModule_FetchInsEditLoadUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchInsEditLoadUsecase fetchInsEditLoadUsecase(CreatePostModule instance,
      Repository repository, Context context) {
    // A null from the module method causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchInsEditLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
