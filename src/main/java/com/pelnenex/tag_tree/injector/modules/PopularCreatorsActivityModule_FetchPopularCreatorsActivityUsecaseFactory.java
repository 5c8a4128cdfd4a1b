/*
 * Makes a FetchPopularCreatorsActivityUsecase on request. The constructor or create stores the
 * PopularCreatorsActivityModule plus a Repository provider and a Context provider. get reads both
 * providers and passes the values to the static fetchPopularCreatorsActivityUsecase method, which
 * calls the module's method of the same name and rejects a null result. The factory keeps no
 * instance between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularCreatorsActivityModule_FetchPopularCreatorsActivityUsecaseFactory implements Factory<FetchPopularCreatorsActivityUsecase> {
  private final PopularCreatorsActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public PopularCreatorsActivityModule_FetchPopularCreatorsActivityUsecaseFactory(
      PopularCreatorsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPopularCreatorsActivityUsecase get() {
    // Both providers are asked again on every call, Repository first, and the module builds a new
    // usecase from them each time.
    return fetchPopularCreatorsActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PopularCreatorsActivityModule_FetchPopularCreatorsActivityUsecaseFactory create(
      PopularCreatorsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PopularCreatorsActivityModule_FetchPopularCreatorsActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase(
      PopularCreatorsActivityModule instance, Repository repository, Context ct) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get never yields null.
    return Preconditions.checkNotNull(instance.fetchPopularCreatorsActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
