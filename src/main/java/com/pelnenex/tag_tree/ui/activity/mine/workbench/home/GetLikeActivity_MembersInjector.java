/*
 * Dagger members injector that takes a presenter from its provider and writes it into the
 * package-visible presenter field of GetLikeActivity. That field therefore cannot be private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.GetLikeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLikeActivity_MembersInjector implements MembersInjector<GetLikeActivity> {
  private final Provider<GetLikeContract.Presenter> presenterProvider;

  public GetLikeActivity_MembersInjector(
      Provider<GetLikeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetLikeActivity> create(
      Provider<GetLikeContract.Presenter> presenterProvider) {
    return new GetLikeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetLikeActivity instance) {
    // Asks the provider for a presenter on each call; whether the same instance is returned
    // depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetLikeActivity instance,
      GetLikeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
