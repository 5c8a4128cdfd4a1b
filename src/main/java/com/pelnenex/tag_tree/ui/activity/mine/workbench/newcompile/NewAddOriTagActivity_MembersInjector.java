/*
 * Dagger uses this to set the presenter field of a NewAddOriTagActivity created by the platform.
 * create stores a Provider, and injectMembers fetches a presenter from it and assigns it through
 * the static injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddOriTagActivity_MembersInjector implements MembersInjector<NewAddOriTagActivity> {
  private final Provider<AddOriTagContract.Presenter> presenterProvider;

  public NewAddOriTagActivity_MembersInjector(
      Provider<AddOriTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAddOriTagActivity> create(
      Provider<AddOriTagContract.Presenter> presenterProvider) {
    return new NewAddOriTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAddOriTagActivity instance) {
    // One get() call is made per injection. A provider without a scope would give each activity
    // its own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewAddOriTagActivity instance,
      AddOriTagContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
