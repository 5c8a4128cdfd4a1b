/*
 * Dagger Factory that supplies FetchHiddenDoUsecase for the single-tag-details graph. It stores
 * the module and providers for Repository and Context, and builds nothing until get(). get() pulls
 * both values and hands them to the module's fetchHiddenDoUsecase. Any null return is rejected
 * through Preconditions.checkNotNull.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSingleTagDetailsModule_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final OriginalSingleTagDetailsModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context handed to the use case.
   */
  private final Provider<Context> ctProvider;

  public OriginalSingleTagDetailsModule_FetchHiddenDoUsecaseFactory(
      OriginalSingleTagDetailsModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHiddenDoUsecase get() {
    // Fresh values come from the providers on each call, and the result is not cached. Two get()
    // calls give two use cases.
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSingleTagDetailsModule_FetchHiddenDoUsecaseFactory create(
      OriginalSingleTagDetailsModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Only wraps the three arguments. No provider is queried until get().
    return new OriginalSingleTagDetailsModule_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(
      OriginalSingleTagDetailsModule instance, Repository repository, Context context) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.fetchHiddenDoUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
