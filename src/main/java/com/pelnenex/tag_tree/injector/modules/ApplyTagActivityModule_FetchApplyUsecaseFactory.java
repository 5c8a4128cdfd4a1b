/*
 * Builds FetchApplyUsecase objects for the injector by taking a Repository and a Context from
 * their providers and passing them to ApplyTagActivityModule.fetchApplyUsecase. The instance get()
 * path and the static fetchApplyUsecase path end in the same null check, so a null result fails at
 * once either way.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchApplyUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyTagActivityModule_FetchApplyUsecaseFactory
    implements Factory<FetchApplyUsecase> {
  private final ApplyTagActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ApplyTagActivityModule_FetchApplyUsecaseFactory(
      ApplyTagActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchApplyUsecase get() {
    // Both providers are queried on every call, repository first and context second, and the
    // module builds a new use case each time.
    return fetchApplyUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ApplyTagActivityModule_FetchApplyUsecaseFactory create(
      ApplyTagActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new ApplyTagActivityModule_FetchApplyUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchApplyUsecase fetchApplyUsecase(
      ApplyTagActivityModule instance, Repository repository, Context context) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.fetchApplyUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
