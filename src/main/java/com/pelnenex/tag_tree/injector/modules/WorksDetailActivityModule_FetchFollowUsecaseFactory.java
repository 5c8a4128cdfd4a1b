/*
 * Supplies a FetchFollowUsecase to Dagger by calling the module's fetchFollowUsecase method with a
 * Repository and a Context. The constructor only stores the module and two providers. Both
 * dependencies are resolved when get() runs and handed to the static helper, which rejects a null
 * result. No instance is kept here, so every get() call runs the module method again.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchFollowUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // The repository is requested before the context, and both providers are asked again on each
    // call rather than once at construction.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchFollowUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // the injection site never receives null.
    return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
