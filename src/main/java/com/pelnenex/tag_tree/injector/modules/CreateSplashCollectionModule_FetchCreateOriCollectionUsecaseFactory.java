/*
 * Exposes CreateSplashCollectionModule's use-case method as a Dagger Factory. get() fetches a
 * Repository and a Context from the stored providers, and the static helper passes them to the
 * module. The helper then checks that the FetchCreateOriCollectionUsecase it returns is not null.
 * This binding is separate from CreateOriCollectionModule's factory of the same use case, so each
 * module's graph gets its own instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSplashCollectionModule_FetchCreateOriCollectionUsecaseFactory implements Factory<FetchCreateOriCollectionUsecase> {
  /**
   * Module used as the receiver for fetchCreateOriCollectionUsecase, which constructs a new use
   * case per call.
   */
  private final CreateSplashCollectionModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreateSplashCollectionModule_FetchCreateOriCollectionUsecaseFactory(
      CreateSplashCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCreateOriCollectionUsecase get() {
    // Resolves the Repository, then the Context, on every call. A provider failure stops the call
    // before the module runs.
    return fetchCreateOriCollectionUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CreateSplashCollectionModule_FetchCreateOriCollectionUsecaseFactory create(
      CreateSplashCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    // Static builder that does the same as the constructor.
    return new CreateSplashCollectionModule_FetchCreateOriCollectionUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase(
      CreateSplashCollectionModule instance, Repository repository, Context context) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchCreateOriCollectionUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
