/*
 * Sets the presenter field of PublishOri_v2Activity from a Dagger Provider. injectMembers asks the
 * provider for a presenter on every call, so whether two activities share one presenter depends on
 * the provider's scope. The static injectPresenter only assigns the field, so that field must stay
 * non-private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import com.pelnenex.tag_tree.mvp.contract.PublishOriActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishOri_v2Activity_MembersInjector
    implements MembersInjector<PublishOri_v2Activity> {
  private final Provider<PublishOriActivityContract.Presenter> presenterProvider;

  public PublishOri_v2Activity_MembersInjector(
      Provider<PublishOriActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishOri_v2Activity> create(
      Provider<PublishOriActivityContract.Presenter> presenterProvider) {
    return new PublishOri_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishOri_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PublishOri_v2Activity instance, PublishOriActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
