/*
 * Dagger members injector for DrawTagDetail_v2Activity: create wraps a presenter provider,
 * injectMembers fetches a presenter from it and injectPresenter assigns it to the activity's
 * package-visible presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawTagDetail_v2Activity_MembersInjector implements MembersInjector<DrawTagDetail_v2Activity> {
  private final Provider<DrawTagDetailsActivityContract.Presenter> presenterProvider;

  public DrawTagDetail_v2Activity_MembersInjector(Provider<DrawTagDetailsActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawTagDetail_v2Activity> create(Provider<DrawTagDetailsActivityContract.Presenter> presenterProvider) {
    return new DrawTagDetail_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawTagDetail_v2Activity instance) {
    // The provider is consulted on every injection, so whether the same presenter comes back
    // depends on how it was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrawTagDetail_v2Activity instance,
      DrawTagDetailsActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
