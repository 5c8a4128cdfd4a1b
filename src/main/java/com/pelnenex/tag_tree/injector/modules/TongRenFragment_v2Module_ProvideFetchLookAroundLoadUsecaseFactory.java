/*
 * Gives Dagger a FetchLookAroundLoadUsecase for the v2 TongRen fragment. It keeps
 * TongRenFragment_v2Module and providers for a Repository and a Context. get() resolves both and
 * calls the module's provideFetchLookAroundLoadUsecase, and the static helper refuses a null
 * result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TongRenFragment_v2Module_ProvideFetchLookAroundLoadUsecaseFactory implements Factory<FetchLookAroundLoadUsecase> {
  private final TongRenFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TongRenFragment_v2Module_ProvideFetchLookAroundLoadUsecaseFactory(
      TongRenFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchLookAroundLoadUsecase get() {
    // Repository first, then context. Nothing is cached between calls, and the module constructs a
    // fresh use case each time.
    return provideFetchLookAroundLoadUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TongRenFragment_v2Module_ProvideFetchLookAroundLoadUsecaseFactory create(
      TongRenFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TongRenFragment_v2Module_ProvideFetchLookAroundLoadUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchLookAroundLoadUsecase provideFetchLookAroundLoadUsecase(
      TongRenFragment_v2Module module, Repository repository, Context context) {
    // If the module returns null, NullPointerException is thrown with the message below. The
    // result is otherwise returned as is.
    return Preconditions.checkNotNull(module.provideFetchLookAroundLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
