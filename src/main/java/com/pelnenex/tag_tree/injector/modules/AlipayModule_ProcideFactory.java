/*
 * Produces the TMemberFragmentContract.Presenter for Dagger by feeding two usecases, one for
 * Alipay and one for WeChat Pay, into AlipayModule.procide. Each usecase has its own provider, and
 * get resolves both on every call, Alipay first, so every presenter is built from freshly supplied
 * usecases. create only stores the module and providers, and the static procide proxy takes
 * usecases that are already built.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAlipayUsecase;
import com.pelnenex.tag_tree.domain.FetchWeChatPayUsecase;
import com.pelnenex.tag_tree.mvp.contract.TMemberFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlipayModule_ProcideFactory implements Factory<TMemberFragmentContract.Presenter> {
  private final AlipayModule module;

  private final Provider<FetchAlipayUsecase> fetchAlipayUsecaseProvider;

  private final Provider<FetchWeChatPayUsecase> fetchWeChatPayUsecaseProvider;

  public AlipayModule_ProcideFactory(AlipayModule module,
      Provider<FetchAlipayUsecase> fetchAlipayUsecaseProvider,
      Provider<FetchWeChatPayUsecase> fetchWeChatPayUsecaseProvider) {
    this.module = module;
    this.fetchAlipayUsecaseProvider = fetchAlipayUsecaseProvider;
    this.fetchWeChatPayUsecaseProvider = fetchWeChatPayUsecaseProvider;
  }

  @Override
  public TMemberFragmentContract.Presenter get() {
    // Provider calls run in argument order. If either provider throws, no presenter is built, and
    // a null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.procide(fetchAlipayUsecaseProvider.get(), fetchWeChatPayUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlipayModule_ProcideFactory create(AlipayModule module,
      Provider<FetchAlipayUsecase> fetchAlipayUsecaseProvider,
      Provider<FetchWeChatPayUsecase> fetchWeChatPayUsecaseProvider) {
    return new AlipayModule_ProcideFactory(
        module, fetchAlipayUsecaseProvider, fetchWeChatPayUsecaseProvider);
  }

  /** Proxies {@link AlipayModule#procide(FetchAlipayUsecase, FetchWeChatPayUsecase)}. */
  public static TMemberFragmentContract.Presenter procide(
      AlipayModule instance, FetchAlipayUsecase usecase, FetchWeChatPayUsecase fetchWeChatPayUsecase) {
    // The proxy keeps the module's parameter order: the Alipay usecase, then the WeChat Pay
    // usecase.
    return Preconditions.checkNotNull(instance.procide(usecase, fetchWeChatPayUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
