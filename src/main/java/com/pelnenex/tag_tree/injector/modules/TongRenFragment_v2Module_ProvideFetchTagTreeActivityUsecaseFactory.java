/*
 * Supplies a FetchTagTreeActivityUsecase through TongRenFragment_v2Module. Its shape matches the
 * TongRenFragmentModule factory, but it calls the v2 module's own method. Construction keeps the
 * module plus Repository and Context providers. get() resolves both and delegates, and the static
 * helper checks the result for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TongRenFragment_v2Module_ProvideFetchTagTreeActivityUsecaseFactory implements Factory<FetchTagTreeActivityUsecase> {
  private final TongRenFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TongRenFragment_v2Module_ProvideFetchTagTreeActivityUsecaseFactory(
      TongRenFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchTagTreeActivityUsecase get() {
    // The repository is resolved before the context. A separate use case comes back from each
    // call, since the module method creates one with new.
    return provideFetchTagTreeActivityUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TongRenFragment_v2Module_ProvideFetchTagTreeActivityUsecaseFactory create(
      TongRenFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TongRenFragment_v2Module_ProvideFetchTagTreeActivityUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(
      TongRenFragment_v2Module module, Repository repository, Context context) {
    // Throws NullPointerException with the message below when the module yields null, so callers
    // never receive a null use case.
    return Preconditions.checkNotNull(module.provideFetchTagTreeActivityUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
