/*
 * Provides FetchDarftDetail_v2Usecase objects for Dagger. The stored AddSlashTagModule receives a
 * Repository and a Context resolved from the providers and builds the use case.
 * Preconditions.checkNotNull guards the result, so a null from the module fails fast with a
 * NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSlashTagModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final AddSlashTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddSlashTagModule_FetchDarftDetailUsecaseFactory(AddSlashTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Runs both providers, repository before context, on each call. Since the module creates the
   * object with new, repeated calls never share an instance.
   */
  @Override
  public FetchDarftDetail_v2Usecase get() {
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddSlashTagModule_FetchDarftDetailUsecaseFactory create(AddSlashTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddSlashTagModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddSlashTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
