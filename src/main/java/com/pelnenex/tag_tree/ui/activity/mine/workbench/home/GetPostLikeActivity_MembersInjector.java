/*
 * Fills the activity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter and assigns it straight to the package-visible field, so the field must not be
 * private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.GetPostLikeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPostLikeActivity_MembersInjector implements MembersInjector<GetPostLikeActivity> {
  private final Provider<GetPostLikeContract.Presenter> presenterProvider;

  public GetPostLikeActivity_MembersInjector(Provider<GetPostLikeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetPostLikeActivity> create(
      Provider<GetPostLikeContract.Presenter> presenterProvider) {
    return new GetPostLikeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetPostLikeActivity instance) {
    // Each call takes a fresh get() from the provider, so whether instances are shared depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetPostLikeActivity instance,
      GetPostLikeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
