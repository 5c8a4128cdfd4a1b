/*
 * Creates the MyCreateBookContract.Presenter by gathering five usecases from their providers and
 * passing them to MyBookCreateModule.provide. The factory holds only the module and the providers,
 * and it reads each provider once per get(). Every presenter it hands out is therefore built from
 * its own round of usecase lookups. The static provide helper makes the same module call with
 * usecases that are already built and, like get(), rejects a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBookCreateModule_ProvideFactory implements Factory<MyCreateBookContract.Presenter> {
  private final MyBookCreateModule module;

  /**
   * The five usecase providers below are read on each get() in the order they are declared, which
   * is also the argument order of MyBookCreateModule.provide.
   */
  private final Provider<FetchMyBookUsecase> fetchMyBookUsecaseProvider;

  private final Provider<FetchMyBookCreateUsecase> fetchMyBookCreateUsecaseProvider;

  private final Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider;

  private final Provider<FetchDelBookListUsecase> fetchDelBookListUsecaseProvider;

  private final Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider;

  /**
   * Only stores the module and the providers; no usecase is requested until get() runs.
   */
  public MyBookCreateModule_ProvideFactory(
    MyBookCreateModule module,
    Provider<FetchMyBookUsecase> fetchMyBookUsecaseProvider,
    Provider<FetchMyBookCreateUsecase> fetchMyBookCreateUsecaseProvider,
    Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider,
    Provider<FetchDelBookListUsecase> fetchDelBookListUsecaseProvider,
    Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    this.module = module;
    this.fetchMyBookUsecaseProvider = fetchMyBookUsecaseProvider;
    this.fetchMyBookCreateUsecaseProvider = fetchMyBookCreateUsecaseProvider;
    this.fetchMyCreateLoadUsecaseProvider = fetchMyCreateLoadUsecaseProvider;
    this.fetchDelBookListUsecaseProvider = fetchDelBookListUsecaseProvider;
    this.fetchStarBookUsecaseProvider = fetchStarBookUsecaseProvider;
  }

  @Override
  public MyCreateBookContract.Presenter get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not called and no presenter is built.
    return provide(module, fetchMyBookUsecaseProvider.get(), fetchMyBookCreateUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get(), fetchDelBookListUsecaseProvider.get(), fetchStarBookUsecaseProvider.get());
  }

  /**
   * Does the same as the constructor: it returns a new factory holding the given module and
   * providers.
   */
  public static MyBookCreateModule_ProvideFactory create(MyBookCreateModule module,
      Provider<FetchMyBookUsecase> fetchMyBookUsecaseProvider,
      Provider<FetchMyBookCreateUsecase> fetchMyBookCreateUsecaseProvider,
      Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider,
      Provider<FetchDelBookListUsecase> fetchDelBookListUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    return new MyBookCreateModule_ProvideFactory(module, fetchMyBookUsecaseProvider, fetchMyBookCreateUsecaseProvider, fetchMyCreateLoadUsecaseProvider, fetchDelBookListUsecaseProvider, fetchStarBookUsecaseProvider);
  }

  public static MyCreateBookContract.Presenter provide(MyBookCreateModule instance,
      FetchMyBookUsecase fetchMyBookUsecase,
      FetchMyBookCreateUsecase fetchMyBookCreateUsecase,
      FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase,
      FetchDelBookListUsecase fetchDelBookListUsecase,
      FetchStarBookUsecase fetchStarBookUsecase) {
    // A null presenter from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchMyBookUsecase, fetchMyBookCreateUsecase, fetchMyCreateLoadUsecase, fetchDelBookListUsecase, fetchStarBookUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
