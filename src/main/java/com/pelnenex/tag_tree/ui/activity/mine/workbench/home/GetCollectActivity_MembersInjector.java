/*
 * Fills GetCollectActivity's presenter field from the given Provider. injectMembers fetches an
 * instance from the provider each time and hands it to injectPresenter, which assigns it directly.
 * Because the field is written directly, it must stay non-private within this package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.GetCollectContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCollectActivity_MembersInjector implements MembersInjector<GetCollectActivity> {
  private final Provider<GetCollectContract.Presenter> presenterProvider;

  public GetCollectActivity_MembersInjector(Provider<GetCollectContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetCollectActivity> create(
      Provider<GetCollectContract.Presenter> presenterProvider) {
    return new GetCollectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetCollectActivity instance) {
    // Whether repeated injections share one presenter depends on what presenterProvider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetCollectActivity instance,
      GetCollectContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
