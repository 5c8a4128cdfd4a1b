/*
 * Builds an Authorize_v2Contract.Presenter by taking one FetchCreateNewArticleUsecase and one
 * FetchDarftDetail_v2Usecase from their providers and passing both to Authorize_v2Module.provide.
 * The static create wraps a module and two providers in a factory, and that factory's get repeats
 * the lookup on every request. The static provide takes usecases that already exist and calls the
 * module directly. Both routes end in the same non-null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.Authorize_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Authorize_v2Module_ProvideFactory implements Factory<Authorize_v2Contract.Presenter> {
  private final Authorize_v2Module module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  public Authorize_v2Module_ProvideFactory(Authorize_v2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public Authorize_v2Contract.Presenter get() {
    // Both providers are queried again on each call, so presenters from repeated get calls share
    // usecases only if those providers are scoped.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  public static Authorize_v2Module_ProvideFactory create(Authorize_v2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new Authorize_v2Module_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  public static Authorize_v2Contract.Presenter provide(Authorize_v2Module instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
    // If the module method returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
