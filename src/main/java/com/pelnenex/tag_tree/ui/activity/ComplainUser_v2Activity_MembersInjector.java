/*
 * Sets the activity's presenter field from a Provider; the DaggerComplainUserComponent calls it
 * when initInjector runs inject.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.ComplainUserContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ComplainUser_v2Activity_MembersInjector implements MembersInjector<ComplainUser_v2Activity> {
  private final Provider<ComplainUserContract.Presenter> presenterProvider;

  public ComplainUser_v2Activity_MembersInjector(
      Provider<ComplainUserContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplainUser_v2Activity> create(
      Provider<ComplainUserContract.Presenter> presenterProvider) {
    return new ComplainUser_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComplainUser_v2Activity instance) {
    // Each call asks the provider again, so the presenter's scope decides whether it is a shared
    // or a fresh instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComplainUser_v2Activity instance,
      ComplainUserContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
