/*
 * Builds FetchMyPostLeavingUsecase objects by delegating to
 * MyPostLeavingModule.fetchHomeInterestUsecase. On each call, get fetches the repository and
 * context from their providers and hands them to the static method. The static method invokes the
 * module and rejects a null result. create builds the factory from the module and both providers;
 * the static method offers the same construction with explicit arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyPostLeavingUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPostLeavingModule_FetchHomeInterestUsecaseFactory
    implements Factory<FetchMyPostLeavingUsecase> {
  private final MyPostLeavingModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MyPostLeavingModule_FetchHomeInterestUsecaseFactory(
      MyPostLeavingModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyPostLeavingUsecase get() {
    // The repository is obtained before the context, matching the module method's parameter order;
    // both come from providers, not stored values, so nothing is cached here.
    return fetchHomeInterestUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MyPostLeavingModule_FetchHomeInterestUsecaseFactory create(
      MyPostLeavingModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MyPostLeavingModule_FetchHomeInterestUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchMyPostLeavingUsecase fetchHomeInterestUsecase(
      MyPostLeavingModule instance, Repository repository, Context ct) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        instance.fetchHomeInterestUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
