/*
 * Sets RegisterThreeActivity's presenter field for Dagger. injectMembers asks the stored provider
 * for a presenter and assigns it through injectPresenter, which writes the package-visible field
 * directly. create is the factory entry point.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import com.pelnenex.tag_tree.mvp.contract.RegisterThreeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterThreeActivity_MembersInjector implements MembersInjector<RegisterThreeActivity> {
  private final Provider<RegisterThreeContract.Presenter> presenterProvider;

  public RegisterThreeActivity_MembersInjector(
      Provider<RegisterThreeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterThreeActivity> create(
      Provider<RegisterThreeContract.Presenter> presenterProvider) {
    return new RegisterThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterThreeActivity instance) {
    // Each call fetches from the provider again rather than reusing an earlier result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterThreeActivity instance,
      RegisterThreeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
