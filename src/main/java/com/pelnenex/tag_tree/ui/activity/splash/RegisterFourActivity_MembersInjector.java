/*
 * Fills RegisterFourActivity's presenter field from a provider. injectMembers asks the provider
 * for an instance and passes it to the static injectPresenter, which writes the package-visible
 * field directly.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import com.pelnenex.tag_tree.mvp.contract.RegisterFourContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFourActivity_MembersInjector
    implements MembersInjector<RegisterFourActivity> {
  private final Provider<RegisterFourContract.Presenter> presenterProvider;

  public RegisterFourActivity_MembersInjector(
      Provider<RegisterFourContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterFourActivity> create(
      Provider<RegisterFourContract.Presenter> presenterProvider) {
    return new RegisterFourActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterFourActivity instance) {
    // get() is called once per injection, so whether two activities share a presenter depends on
    // the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RegisterFourActivity instance, RegisterFourContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
