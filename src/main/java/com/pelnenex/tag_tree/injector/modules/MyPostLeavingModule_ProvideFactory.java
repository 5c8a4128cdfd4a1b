/*
 * Supplies MyPostLeavingContract.Presenter objects by delegating to MyPostLeavingModule.provide.
 * Each get call pulls a use case from the stored provider and passes it to the static provide
 * method, which calls the module and rejects a null result. create builds the factory; the static
 * provide skips it.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMyPostLeavingUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyPostLeavingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPostLeavingModule_ProvideFactory
    implements Factory<MyPostLeavingContract.Presenter> {
  private final MyPostLeavingModule module;

  /**
   * Despite its name, this provider supplies FetchMyPostLeavingUsecase, the single argument the
   * module's presenter method takes.
   */
  private final Provider<FetchMyPostLeavingUsecase> fetchHomeInterestUsecaseProvider;

  public MyPostLeavingModule_ProvideFactory(
      MyPostLeavingModule module,
      Provider<FetchMyPostLeavingUsecase> fetchHomeInterestUsecaseProvider) {
    this.module = module;
    this.fetchHomeInterestUsecaseProvider = fetchHomeInterestUsecaseProvider;
  }

  @Override
  public MyPostLeavingContract.Presenter get() {
    return provide(module, fetchHomeInterestUsecaseProvider.get());
  }

  public static MyPostLeavingModule_ProvideFactory create(
      MyPostLeavingModule module,
      Provider<FetchMyPostLeavingUsecase> fetchHomeInterestUsecaseProvider) {
    return new MyPostLeavingModule_ProvideFactory(module, fetchHomeInterestUsecaseProvider);
  }

  public static MyPostLeavingContract.Presenter provide(
      MyPostLeavingModule instance,
      FetchMyPostLeavingUsecase fetchHomeInterestUsecase) {
    // A null presenter from the module turns into a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        instance.provide(fetchHomeInterestUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
