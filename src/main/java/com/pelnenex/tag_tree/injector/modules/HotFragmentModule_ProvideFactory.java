/*
 * Assembles a HotFragmentContract.Presenter from two use cases. One supplies hot-fragment data and
 * the other image data, each coming from its own provider. Construction records only the module
 * and the providers. Calling get resolves the fetch provider first and the image provider second,
 * then passes both to HotFragmentModule.provide. A null presenter from the module raises a
 * NullPointerException rather than being returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HotFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotFragmentModule_ProvideFactory implements Factory<HotFragmentContract.Presenter> {
  private final HotFragmentModule module;

  /**
   * Source of the first presenter argument, resolved only when get runs.
   */
  private final Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider;

  /**
   * Source of the second presenter argument, also resolved lazily per get call.
   */
  private final Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider;

  public HotFragmentModule_ProvideFactory(HotFragmentModule module, Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider, Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider) {  
    this.module = module;
    this.fetchHotFragmentUsecaseProvider = fetchHotFragmentUsecaseProvider;
    this.fetcHImgHotFragmentUsecaseProvider = fetcHImgHotFragmentUsecaseProvider;
  }

  @Override
  public HotFragmentContract.Presenter get() {  
    return provide(module, fetchHotFragmentUsecaseProvider.get(), fetcHImgHotFragmentUsecaseProvider.get());
  }

  public static HotFragmentModule_ProvideFactory create(HotFragmentModule module, Provider<FetchHotFragmentUsecase> fetchHotFragmentUsecaseProvider, Provider<FetcHImgHotFragmentUsecase> fetcHImgHotFragmentUsecaseProvider) {
    return new HotFragmentModule_ProvideFactory(module, fetchHotFragmentUsecaseProvider, fetcHImgHotFragmentUsecaseProvider);
  }

  /**
   * Keeps the fetch-then-image argument order of the module method and null-checks its result
   * through Preconditions.checkNotNull.
   */
  public static HotFragmentContract.Presenter provide(HotFragmentModule instance, FetchHotFragmentUsecase fetchHotFragmentUsecase, FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchHotFragmentUsecase, fetcHImgHotFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
