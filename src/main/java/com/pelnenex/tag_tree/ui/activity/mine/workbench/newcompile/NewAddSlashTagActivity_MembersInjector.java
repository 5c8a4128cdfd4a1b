/*
 * Dagger uses this to set the presenter field of a NewAddSlashTagActivity. create builds the
 * injector from a Provider. injectMembers pulls a presenter from that Provider and hands it to
 * injectPresenter, which other code may also call directly with a presenter of its own.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import com.pelnenex.tag_tree.mvp.contract.AddSlashTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddSlashTagActivity_MembersInjector implements MembersInjector<NewAddSlashTagActivity> {
  private final Provider<AddSlashTagContract.Presenter> presenterProvider;

  public NewAddSlashTagActivity_MembersInjector(
      Provider<AddSlashTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAddSlashTagActivity> create(
      Provider<AddSlashTagContract.Presenter> presenterProvider) {
    return new NewAddSlashTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAddSlashTagActivity instance) {
    // Each call to injectMembers performs a fresh get(). Sharing between activities depends only
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewAddSlashTagActivity instance,
      AddSlashTagContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
