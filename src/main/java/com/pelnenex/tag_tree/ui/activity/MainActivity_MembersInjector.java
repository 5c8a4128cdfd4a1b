/*
 * Dagger members injector for MainActivity: it holds a Provider, and each injectMembers call asks
 * it for a presenter and writes that into the activity's presenter field.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.MainActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityContract.Presenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a component can set the field directly; this works only because presenter is
   * package-visible in the same package.
   */
  public static void injectPresenter(MainActivity instance,
      MainActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
