/*
 * Produces a FetchBannerUsecase by handing the Repository and Context from its providers to
 * ChildTongRenFragmentModule.fetchBannerUsecase. The providers are stored at construction and are
 * read only when get() runs.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildTongRenFragmentModule_FetchBannerUsecaseFactory
    implements Factory<FetchBannerUsecase> {
  private final ChildTongRenFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ChildTongRenFragmentModule_FetchBannerUsecaseFactory(
      ChildTongRenFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Each call resolves both dependencies again and asks the module for a new use case.
    return fetchBannerUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * create() behaves the same as the constructor and gives callers a static way to build the
   * factory.
   */
  public static ChildTongRenFragmentModule_FetchBannerUsecaseFactory create(
      ChildTongRenFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ChildTongRenFragmentModule_FetchBannerUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(
      ChildTongRenFragmentModule instance, Repository repository, Context context) {
    // The module method must not return null; if it does, this throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        instance.fetchBannerUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
