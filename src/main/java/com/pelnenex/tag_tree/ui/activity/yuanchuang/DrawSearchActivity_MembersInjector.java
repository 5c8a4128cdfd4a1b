/*
 * Dagger member injector for DrawSearchActivity. It works like the boutique library injector: each
 * injectMembers call gets a presenter from the provider and assigns it to the activity's
 * package-visible presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawSearchActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawSearchActivity_MembersInjector implements MembersInjector<DrawSearchActivity> {
  private final Provider<DrawSearchActivityContract.Presenter> presenterProvider;

  public DrawSearchActivity_MembersInjector(
      Provider<DrawSearchActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawSearchActivity> create(
      Provider<DrawSearchActivityContract.Presenter> presenterProvider) {
    return new DrawSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrawSearchActivity instance,
      DrawSearchActivityContract.Presenter presenter) {
    // A direct field write, with no null check on the presenter passed in.
    instance.presenter = presenter;
  }
}
