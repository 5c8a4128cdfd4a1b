/*
 * Puts the presenter into DrawTagTreeActivity's @Inject field. injectMembers takes a presenter
 * from the provider on each call and writes it through injectPresenter, which sets the
 * package-private presenter field directly.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawTagTreeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawTagTreeActivity_MembersInjector implements MembersInjector<DrawTagTreeActivity> {
  private final Provider<DrawTagTreeContract.Presenter> presenterProvider;

  public DrawTagTreeActivity_MembersInjector(
      Provider<DrawTagTreeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawTagTreeActivity> create(
      Provider<DrawTagTreeContract.Presenter> presenterProvider) {
    return new DrawTagTreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawTagTreeActivity instance) {
    // The presenter is fetched when injection happens, not when the injector is created.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrawTagTreeActivity instance,
      DrawTagTreeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
