/*
 * Supplies the HotFragment_v2Contract.Presenter by having HotFragment_v2Module.provide combine a
 * FetchHotFragmentUsecase and a FetcHImgHotFragmentUsecase. The constructor and create only store
 * the module and the two providers, so nothing is resolved until get runs. get resolves both use
 * cases from their providers and passes them, with the module, to the static provide, which
 * rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HotFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotFragment_v2Module_ProvideFactory implements Factory<HotFragment_v2Contract.Presenter> {
  private final HotFragment_v2Module module;

  private final Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider;

  private final Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider;

  public HotFragment_v2Module_ProvideFactory(HotFragment_v2Module module, Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider, Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider) {
    this.module = module;
    this.fetchHotFragmentUsecaseProvider = fetchHotFragmentUsecaseProvider;
    this.fetcHImgHotFragmentUsecaseProvider = fetcHImgHotFragmentUsecaseProvider;
  }

  @Override
  public HotFragment_v2Contract.Presenter get() {
    // The providers are called in argument order, so an exception from the first means the second
    // is never resolved.
    return provide(module, fetchHotFragmentUsecaseProvider.get(), fetcHImgHotFragmentUsecaseProvider.get());
  }

  public static HotFragment_v2Module_ProvideFactory create(HotFragment_v2Module module, Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider, Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider) {
    return new HotFragment_v2Module_ProvideFactory(module, fetchHotFragmentUsecaseProvider, fetcHImgHotFragmentUsecaseProvider);
  }

  public static HotFragment_v2Contract.Presenter provide(HotFragment_v2Module instance, FetchHotFragmentUsecase fetchHotFragmentUsecase, FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchHotFragmentUsecase, fetcHImgHotFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
