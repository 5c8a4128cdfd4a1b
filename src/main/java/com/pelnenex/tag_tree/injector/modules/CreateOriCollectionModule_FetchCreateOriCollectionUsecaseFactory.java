/*
 * Turns CreateOriCollectionModule's use-case method into a Dagger Factory. On each get() it pulls
 * a Repository and a Context from their providers and passes both, with the stored module, to the
 * static helper. The helper calls the module and rejects a null result. The constructor and create
 * only store references, so no dependency is resolved before get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOriCollectionModule_FetchCreateOriCollectionUsecaseFactory implements Factory<FetchCreateOriCollectionUsecase> {
  /**
   * Receiver for the module call; only the module's own method decides how the use case is built.
   */
  private final CreateOriCollectionModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreateOriCollectionModule_FetchCreateOriCollectionUsecaseFactory(
      CreateOriCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCreateOriCollectionUsecase get() {
    // The Repository is fetched before the Context because of Java's left-to-right argument order.
    // A failure in either provider stops get() before the module runs.
    return fetchCreateOriCollectionUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CreateOriCollectionModule_FetchCreateOriCollectionUsecaseFactory create(
      CreateOriCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    // Does the same as the constructor, as a static way to build the factory.
    return new CreateOriCollectionModule_FetchCreateOriCollectionUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase(
      CreateOriCollectionModule instance, Repository repository, Context context) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // use case further downstream.
    return Preconditions.checkNotNull(instance.fetchCreateOriCollectionUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
