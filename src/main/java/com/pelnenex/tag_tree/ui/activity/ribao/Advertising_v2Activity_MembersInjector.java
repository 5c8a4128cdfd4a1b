/*
 * Sets the presenter field declared by Advertising_v2Activity, not the inherited one it hides. It
 * takes one presenter from the provider on each injectMembers call.
 */
package com.pelnenex.tag_tree.ui.activity.ribao;

import com.pelnenex.tag_tree.mvp.contract.Advertising_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Advertising_v2Activity_MembersInjector implements MembersInjector<Advertising_v2Activity> {
  private final Provider<Advertising_v2Contract.Presenter> presenterProvider;

  public Advertising_v2Activity_MembersInjector(
      Provider<Advertising_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Advertising_v2Activity> create(
      Provider<Advertising_v2Contract.Presenter> presenterProvider) {
    return new Advertising_v2Activity_MembersInjector(presenterProvider);
  }

  /**
   * Calls get once per injection; the provider decides whether that gives a fresh presenter.
   */
  @Override
  public void injectMembers(Advertising_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because instance is typed as the subclass, this assignment targets the subclass field.
   */
  public static void injectPresenter(Advertising_v2Activity instance,
      Advertising_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
