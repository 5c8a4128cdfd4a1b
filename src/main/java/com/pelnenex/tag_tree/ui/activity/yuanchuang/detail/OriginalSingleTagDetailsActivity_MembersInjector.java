/*
 * Injects a presenter into an OriginalSingleTagDetailsActivity by writing its presenter field,
 * following Dagger's MembersInjector contract: create wraps a provider, and injectMembers is then
 * called on each activity instance.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

import com.pelnenex.tag_tree.mvp.contract.OriginalSingleTagDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalSingleTagDetailsActivity_MembersInjector implements MembersInjector<OriginalSingleTagDetailsActivity> {
  private final Provider<OriginalSingleTagDetailsContract.Presenter> presenterProvider;

  public OriginalSingleTagDetailsActivity_MembersInjector(
      Provider<OriginalSingleTagDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginalSingleTagDetailsActivity> create(
      Provider<OriginalSingleTagDetailsContract.Presenter> presenterProvider) {
    return new OriginalSingleTagDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OriginalSingleTagDetailsActivity instance) {
    // The provider is asked for a presenter on each injectMembers call, not when the injector is
    // built, so whether activities share one depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OriginalSingleTagDetailsActivity instance,
      OriginalSingleTagDetailsContract.Presenter presenter) {
    // A direct field write, so presenter must not be private; the static form lets a caller inject
    // a presenter it already holds without a provider.
    instance.presenter = presenter;
  }
}
