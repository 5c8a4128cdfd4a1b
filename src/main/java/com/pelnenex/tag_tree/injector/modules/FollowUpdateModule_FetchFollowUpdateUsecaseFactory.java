/*
 * Produces a FetchFollowUpdateUsecase by fetching a Repository and a Context from its providers
 * and calling FollowUpdateModule.fetchFollowUpdateUsecase, which builds a new use case from them.
 * The factory keeps only the module and the two providers, so each get() repeats the lookups and
 * returns a new instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUpdateModule_FetchFollowUpdateUsecaseFactory implements Factory<FetchFollowUpdateUsecase> {
  private final FollowUpdateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * Arguments are stored without checks, so a null module or provider shows up as a
   * NullPointerException only when get() runs.
   */
  public FollowUpdateModule_FetchFollowUpdateUsecaseFactory(FollowUpdateModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUpdateUsecase get() {
    return fetchFollowUpdateUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static FollowUpdateModule_FetchFollowUpdateUsecaseFactory create(FollowUpdateModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new FollowUpdateModule_FetchFollowUpdateUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUpdateUsecase fetchFollowUpdateUsecase(FollowUpdateModule instance,
      Repository repository, Context ct) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchFollowUpdateUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
