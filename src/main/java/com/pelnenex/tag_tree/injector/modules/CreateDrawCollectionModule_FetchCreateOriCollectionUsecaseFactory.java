/*
 * Supplies FetchCreateOriCollectionUsecase objects for CreateDrawCollectionModule. get() reads a
 * Repository and a Context from its two providers and passes them, with the stored module, to the
 * static fetchCreateOriCollectionUsecase. That method calls the module's method and throws
 * NullPointerException with the given message if the module returns null. The module method uses
 * new and this class keeps no result, so every get() returns a separate use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateDrawCollectionModule_FetchCreateOriCollectionUsecaseFactory
    implements Factory<FetchCreateOriCollectionUsecase> {
  /**
   * Module whose fetchCreateOriCollectionUsecase does the construction; the reference is fixed at
   * construction time.
   */
  private final CreateDrawCollectionModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CreateDrawCollectionModule_FetchCreateOriCollectionUsecaseFactory(
      CreateDrawCollectionModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateOriCollectionUsecase get() {
    // Both providers are asked again on each call, Repository first and Context second, following
    // Java's left-to-right argument evaluation.
    return fetchCreateOriCollectionUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CreateDrawCollectionModule_FetchCreateOriCollectionUsecaseFactory create(
      CreateDrawCollectionModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CreateDrawCollectionModule_FetchCreateOriCollectionUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase(
      CreateDrawCollectionModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchCreateOriCollectionUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
