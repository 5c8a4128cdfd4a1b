/*
 * Builds the OtherFollowContract Presenter through Dagger's Factory interface. get() takes a fans
 * use case from the stored provider and forwards it, together with the module, to the static
 * provide(), which rejects a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherFollowModule_ProvideFactory
  implements Factory<OtherFollowContract.Presenter> {
  private final OtherFollowModule module;

  /**
   * Source of the single use case that every presenter built here is constructed with.
   */
  private final Provider<FetchHomeFansUsecase> homeFansUsecaseProvider;

  public OtherFollowModule_ProvideFactory(
      OtherFollowModule module, Provider<FetchHomeFansUsecase> homeFansUsecaseProvider) {
    this.module = module;
    this.homeFansUsecaseProvider = homeFansUsecaseProvider;
  }

  @Override
  public OtherFollowContract.Presenter get() {
    // The provider is called anew on each get(), so no presenter or use case is kept between
    // calls.
    return provide(module, homeFansUsecaseProvider.get());
  }

  public static OtherFollowModule_ProvideFactory create(
      OtherFollowModule module, Provider<FetchHomeFansUsecase> homeFansUsecaseProvider) {
    return new OtherFollowModule_ProvideFactory(module, homeFansUsecaseProvider);
  }

  public static OtherFollowContract.Presenter provide(
      OtherFollowModule instance, FetchHomeFansUsecase homeFansUsecase) {
    // Converts a null result from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(homeFansUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
