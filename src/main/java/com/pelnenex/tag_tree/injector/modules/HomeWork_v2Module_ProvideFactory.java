/*
 * Builds the HomeWork_v2 presenter from three use cases: work, collect and log-work. Each use case
 * comes from its own provider, typically the three use-case factories, with each in turn drawing
 * on Repository and Context. The constructor and create only record the module and providers. When
 * get runs, it resolves all three providers in order and passes the results to
 * HomeWork_v2Module.provide. The returned presenter is null-checked.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeWork_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeWork_v2Module_ProvideFactory implements Factory<HomeWork_v2Contract.Presenter> {
  private final HomeWork_v2Module module;

  /**
   * Lazy sources for the three presenter dependencies. None is resolved until get, so building
   * this factory stays cheap and triggers no use-case construction.
   */
  private final Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider;

  private final Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider;

  private final Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider;

  public HomeWork_v2Module_ProvideFactory(HomeWork_v2Module module, Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider, Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider, Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider) {  
    this.module = module;
    this.fetchHomeWorkUsecaseProvider = fetchHomeWorkUsecaseProvider;
    this.fetchHomeCollectUsecaseProvider = fetchHomeCollectUsecaseProvider;
    this.fetchHomeLogWorkUsecaseProvider = fetchHomeLogWorkUsecaseProvider;
  }

  /**
   * Each of the three providers is resolved left to right in the argument list: work, then
   * collect, then log-work. Every call resolves all three again and builds a separate presenter.
   */
  @Override
  public HomeWork_v2Contract.Presenter get() {  
    return provide(module, fetchHomeWorkUsecaseProvider.get(), fetchHomeCollectUsecaseProvider.get(), fetchHomeLogWorkUsecaseProvider.get());
  }

  public static HomeWork_v2Module_ProvideFactory create(HomeWork_v2Module module, Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider, Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider, Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider) {
    return new HomeWork_v2Module_ProvideFactory(module, fetchHomeWorkUsecaseProvider, fetchHomeCollectUsecaseProvider, fetchHomeLogWorkUsecaseProvider);
  }

  /**
   * Forwards the three use cases to the module in the same order. Preconditions.checkNotNull
   * throws a NullPointerException with the stated message if provide returns null.
   */
  public static HomeWork_v2Contract.Presenter provide(HomeWork_v2Module instance, FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase, FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchHomeWorkUsecase, fetchHomeCollectUsecase, fetchHomeLogWorkUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
