/*
 * Injects a presenter into an OriginalWorksDetailActivity by writing its presenter field; create
 * wraps a provider, and injectMembers is then called on each activity instance.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

import com.pelnenex.tag_tree.mvp.contract.OriginalWorksDetailActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalWorksDetailActivity_MembersInjector implements MembersInjector<OriginalWorksDetailActivity> {
  private final Provider<OriginalWorksDetailActivityContract.Presenter> presenterProvider;

  public OriginalWorksDetailActivity_MembersInjector(
      Provider<OriginalWorksDetailActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginalWorksDetailActivity> create(
      Provider<OriginalWorksDetailActivityContract.Presenter> presenterProvider) {
    return new OriginalWorksDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OriginalWorksDetailActivity instance) {
    // The provider is consulted on each injectMembers call, so whether two activities share a
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OriginalWorksDetailActivity instance,
      OriginalWorksDetailActivityContract.Presenter presenter) {
    // A direct field write, so presenter must not be private; the static form lets a caller inject
    // a presenter it already has without a provider.
    instance.presenter = presenter;
  }
}
