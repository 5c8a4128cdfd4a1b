/*
 * Sets the presenter field of an EditPersonalInfoActivity from a Provider. create wraps a provider
 * in an injector. Each injectMembers call fetches a presenter from that provider and passes it to
 * injectPresenter. injectPresenter writes the field directly, so the field must be reachable from
 * this package, and it can be called on its own when a presenter is already at hand.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.EditPersonalInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalInfoActivity_MembersInjector implements MembersInjector<EditPersonalInfoActivity> {
  private final Provider<EditPersonalInfoContract.Presenter> presenterProvider;

  public EditPersonalInfoActivity_MembersInjector(
      Provider<EditPersonalInfoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPersonalInfoActivity> create(
      Provider<EditPersonalInfoContract.Presenter> presenterProvider) {
    return new EditPersonalInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPersonalInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditPersonalInfoActivity instance,
      EditPersonalInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
