/*
 * Wraps AddImageSummary_v2Module.fetchDarftDetailUsecase as a Factory. It keeps the module plus
 * providers for Repository and Context, and each get() reads both providers and passes the values
 * to the static helper. The helper calls the module method and rejects a null result, so callers
 * get a non-null draft-detail use case or an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageSummary_v2Module_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final AddImageSummary_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddImageSummary_v2Module_FetchDarftDetailUsecaseFactory(
      AddImageSummary_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // Both providers are read on every call in parameter order: Repository first, Context second.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddImageSummary_v2Module_FetchDarftDetailUsecaseFactory create(
      AddImageSummary_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddImageSummary_v2Module_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(
      AddImageSummary_v2Module instance, Repository repository, Context ct) {
    // A null from the module raises a NullPointerException with this message rather than returning
    // null.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
