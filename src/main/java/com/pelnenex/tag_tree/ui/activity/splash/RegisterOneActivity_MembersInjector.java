/*
 * Fills RegisterOneActivity's presenter field from a provider. injectMembers takes one instance
 * from the provider and passes it to the static injectPresenter, which assigns the package-visible
 * field directly.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import com.pelnenex.tag_tree.mvp.contract.RegisterOneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOneActivity_MembersInjector
    implements MembersInjector<RegisterOneActivity> {
  private final Provider<RegisterOneContract.Presenter> presenterProvider;

  public RegisterOneActivity_MembersInjector(
      Provider<RegisterOneContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterOneActivity> create(
      Provider<RegisterOneContract.Presenter> presenterProvider) {
    return new RegisterOneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterOneActivity instance) {
    // Each injection asks the provider again, so instance sharing depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RegisterOneActivity instance, RegisterOneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
