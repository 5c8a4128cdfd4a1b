/*
 * Produces FetchDarftDetail_v2Usecase objects. Each get() pulls a Repository and then a Context
 * from its providers and hands them to PublishOriActivityModule.fetchDarftDetailUsecase, which
 * builds a new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type parameter is FetchDarftDetail_v2Usecase, the return type of the module method
 * fetchDarftDetailUsecase, whose name the class name follows.
 */
public final class PublishOriActivityModule_FetchDarftDetailUsecaseFactory
    implements Factory<FetchDarftDetail_v2Usecase> {
  private final PublishOriActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PublishOriActivityModule_FetchDarftDetailUsecaseFactory(
      PublishOriActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishOriActivityModule_FetchDarftDetailUsecaseFactory create(
      PublishOriActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Only stores the module and providers. A null provider is not caught here and surfaces as a
    // NullPointerException on the first get().
    return new PublishOriActivityModule_FetchDarftDetailUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link PublishOriActivityModule#fetchDarftDetailUsecase(Repository, Context)}.
   */
  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(
      PublishOriActivityModule instance, Repository repository, Context context) {
    // Turns a null result from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
