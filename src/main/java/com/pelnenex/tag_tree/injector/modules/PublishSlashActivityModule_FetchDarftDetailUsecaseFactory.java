/*
 * Supplies FetchDarftDetail_v2Usecase instances for PublishSlashActivityModule. It resolves a
 * Repository and a Context from the providers held since construction and passes them to the
 * module's fetchDarftDetailUsecase, which calls the use case's constructor. Each get() yields a
 * new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishSlashActivityModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final PublishSlashActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PublishSlashActivityModule_FetchDarftDetailUsecaseFactory(
      PublishSlashActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // The providers are only queried here, so any failure in obtaining the Repository or Context
    // surfaces on this call rather than at construction.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishSlashActivityModule_FetchDarftDetailUsecaseFactory create(
      PublishSlashActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PublishSlashActivityModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(PublishSlashActivityModule instance,
      Repository repository, Context context) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
