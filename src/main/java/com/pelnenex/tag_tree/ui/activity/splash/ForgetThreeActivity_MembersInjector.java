/*
 * Dagger members injector for ForgetThreeActivity's presenter field. injectMembers takes a value
 * from the provider and assigns it through the static injectPresenter, which can also be called
 * directly with a presenter that is already built.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import com.pelnenex.tag_tree.mvp.contract.ForgetThreeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetThreeActivity_MembersInjector implements MembersInjector<ForgetThreeActivity> {
  private final Provider<ForgetThreeContract.Presenter> presenterProvider;

  public ForgetThreeActivity_MembersInjector(
      Provider<ForgetThreeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetThreeActivity> create(
      Provider<ForgetThreeContract.Presenter> presenterProvider) {
    return new ForgetThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetThreeActivity instance) {
    // Provider.get is called once per injectMembers call; whether it hands back a shared instance
    // depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetThreeActivity instance, ForgetThreeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
