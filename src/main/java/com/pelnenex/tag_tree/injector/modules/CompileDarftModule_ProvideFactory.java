/*
 * Supplies a CompileDarftContract.Presenter by resolving three usecases and passing them to
 * CompileDarftModule.provide: a FetchCreateNewArticleUsecase, a FetchDarftDetailUsecase and a
 * FetchWorkEditUsecase. The module and the three providers are set once at construction in final
 * fields. get resolves the providers in that order on each call and delegates to the static
 * provide. That static method also serves callers that already hold the usecases, and it rejects a
 * null presenter from the module.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileDarftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileDarftModule_ProvideFactory implements Factory<CompileDarftContract.Presenter> {
  private final CompileDarftModule module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider;

  private final Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider;

  public CompileDarftModule_ProvideFactory(CompileDarftModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    this.fetchWorkEditUsecaseProvider = fetchWorkEditUsecaseProvider;
  }

  @Override
  public CompileDarftContract.Presenter get() {
    // Nothing is cached here, so each get resolves all three providers and calls the module's
    // provide again, unless the providers themselves are scoped.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get(), fetchWorkEditUsecaseProvider.get());
  }

  public static CompileDarftModule_ProvideFactory create(CompileDarftModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider) {
    // Static counterpart of the constructor, taking the same four arguments in the same order.
    return new CompileDarftModule_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider, fetchWorkEditUsecaseProvider);
  }

  public static CompileDarftContract.Presenter provide(CompileDarftModule instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetailUsecase fetchDarftDetailUsecase,
      FetchWorkEditUsecase fetchWorkEditUsecase) {
    // Arguments are passed in the order of the module method's parameters, and a null return fails
    // with the message instead of yielding no presenter.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase, fetchWorkEditUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
