/*
 * Produces a FetchTagTreeActivityUsecase by resolving a Repository and a Context from the stored
 * providers and passing them to ChildTongRenFragmentModule.provideFetchTagTreeActivityUsecase. The
 * constructor and create() only hold references, and get() does the work through the static
 * helper.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildTongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory
    implements Factory<FetchTagTreeActivityUsecase> {
  private final ChildTongRenFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ChildTongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory(
      ChildTongRenFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchTagTreeActivityUsecase get() {
    // Each call reads both providers again, so the module is asked for a new use case every time.
    return provideFetchTagTreeActivityUsecase(
        module, repositoryProvider.get(), contextProvider.get());
  }

  public static ChildTongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory create(
      ChildTongRenFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ChildTongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(
      ChildTongRenFragmentModule instance, Repository repository, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideFetchTagTreeActivityUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
