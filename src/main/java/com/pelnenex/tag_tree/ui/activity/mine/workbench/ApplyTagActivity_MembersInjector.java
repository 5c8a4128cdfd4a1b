/*
 * Dagger member injector that writes a presenter into ApplyTagActivity's presenter field.
 * injectMembers takes the presenter from its Provider each time it runs, while the static
 * injectPresenter sets the field directly from a given value.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTagActivity_MembersInjector implements MembersInjector<ApplyTagActivity> {
  private final Provider<ApplyTagActivityContract.Presenter> presenterProvider;

  public ApplyTagActivity_MembersInjector(Provider<ApplyTagActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyTagActivity> create(Provider<ApplyTagActivityContract.Presenter> presenterProvider) {
    return new ApplyTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyTagActivity instance) {
    // Provider.get is called on every injection, so whether instances are shared depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ApplyTagActivity instance,
      ApplyTagActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
