/*
 * Dagger Factory that supplies FetchFollowUsecase. The constructor and create() only store the
 * module and two providers. Each get() asks both providers for fresh values and passes them to the
 * module's fetchFollowUsecase. The static helper makes that call and turns a null result into a
 * NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSingleTagDetailsModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
  private final OriginalSingleTagDetailsModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context argument. The module method names this parameter context.
   */
  private final Provider<Context> ctProvider;

  public OriginalSingleTagDetailsModule_FetchFollowUsecaseFactory(
      OriginalSingleTagDetailsModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // Both providers are asked on every call. Since nothing caches the result, repeated get()
    // calls build separate use cases.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Does the same as the constructor. The module passed in is the instance whose provider method
   * runs.
   */
  public static OriginalSingleTagDetailsModule_FetchFollowUsecaseFactory create(
      OriginalSingleTagDetailsModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSingleTagDetailsModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(
      OriginalSingleTagDetailsModule instance, Repository repository, Context context) {
    // A @Provides method not marked @Nullable must not return null. This check enforces that at
    // the first request.
    return Preconditions.checkNotNull(
        instance.fetchFollowUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
