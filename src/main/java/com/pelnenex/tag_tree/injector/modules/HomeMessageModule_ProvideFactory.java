/*
 * Assembles the HomeMessageContract.Presenter from four use case providers. On each get(), the
 * providers are resolved in a fixed order: home message, unread, private read, home page. The
 * results are passed to HomeMessageModule.provide, and the static provide helper wraps that call
 * with a non-null check. The providers are supplied by create or the constructor. They usually
 * come from the four sibling use case factories, so each presenter request also triggers four use
 * case constructions unless those bindings are cached upstream.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMessageModule_ProvideFactory implements Factory<HomeMessageContract.Presenter> {
  private final HomeMessageModule module;

  /**
   * Each of the four provider fields is final and set once in the constructor, so the wiring
   * cannot change after the factory is built.
   */
  private final Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider;

  private final Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider;

  private final Provider<FetchPrivateReadUsecase> fetchPrivateReadUsecaseProvider;

  private final Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider;

  public HomeMessageModule_ProvideFactory(HomeMessageModule module,
      Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider,
      Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider,
      Provider<FetchPrivateReadUsecase> fetchPrivateReadUsecaseProvider,
      Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider) {
    this.module = module;
    this.fetchHomeMessageUsecaseProvider = fetchHomeMessageUsecaseProvider;
    this.fetchUnReadUsecaseProvider = fetchUnReadUsecaseProvider;
    this.fetchPrivateReadUsecaseProvider = fetchPrivateReadUsecaseProvider;
    this.fetchHomePageUsecaseProvider = fetchHomePageUsecaseProvider;
  }

  @Override
  public HomeMessageContract.Presenter get() {
    // Arguments are evaluated left to right, so the use case providers are invoked in parameter
    // order. If one of them throws, such as on a null result, no presenter is built and later
    // providers are not called.
    return provide(module, fetchHomeMessageUsecaseProvider.get(), fetchUnReadUsecaseProvider.get(), fetchPrivateReadUsecaseProvider.get(), fetchHomePageUsecaseProvider.get());
  }

  public static HomeMessageModule_ProvideFactory create(HomeMessageModule module,
      Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider,
      Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider,
      Provider<FetchPrivateReadUsecase> fetchPrivateReadUsecaseProvider,
      Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider) {
    // The argument order must match the constructor's parameter order. Passing two providers of
    // the same erased type in swapped positions would not compile, because each parameter is typed
    // to a distinct use case.
    return new HomeMessageModule_ProvideFactory(module, fetchHomeMessageUsecaseProvider, fetchUnReadUsecaseProvider, fetchPrivateReadUsecaseProvider, fetchHomePageUsecaseProvider);
  }

  public static HomeMessageContract.Presenter provide(HomeMessageModule instance,
      FetchHomeMessageUsecase fetchHomeMessageUsecase, FetchUnReadUsecase fetchUnReadUsecase,
      FetchPrivateReadUsecase fetchPrivateReadUsecase, FetchHomePageUsecase fetchHomePageUsecase) {
    // Any null presenter from the module surfaces as a NullPointerException with this message
    // rather than being injected.
    return Preconditions.checkNotNull(
        instance.provide(fetchHomeMessageUsecase, fetchUnReadUsecase, fetchPrivateReadUsecase, fetchHomePageUsecase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
