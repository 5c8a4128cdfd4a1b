/*
 * Makes a FetchFollowUsecase on request by combining the stored PopularCreatorsActivityModule with
 * a Repository and a Context read from their providers. The object is made once through create or
 * the constructor, and get then forwards to the static fetchFollowUsecase method. That method
 * calls the module and checks the result for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularCreatorsActivityModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
  private final PopularCreatorsActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public PopularCreatorsActivityModule_FetchFollowUsecaseFactory(PopularCreatorsActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // The providers are read afresh on each call, and the module method constructs a new usecase
    // each time. The Repository is requested before the Context.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PopularCreatorsActivityModule_FetchFollowUsecaseFactory create(
      PopularCreatorsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PopularCreatorsActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(PopularCreatorsActivityModule instance,
      Repository repository, Context ct) {
    // A null returned by the module becomes a NullPointerException with this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
