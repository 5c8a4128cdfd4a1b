/*
 * Gives a PublishOriActivity its presenter through Dagger's MembersInjector contract. The Provider
 * given to create or to the constructor is kept, and each injectMembers call takes one presenter
 * from it and passes it to injectPresenter. injectPresenter assigns it straight to the activity's
 * presenter field, which therefore cannot be private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import com.pelnenex.tag_tree.mvp.contract.PublishOriActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishOriActivity_MembersInjector implements MembersInjector<PublishOriActivity> {
  private final Provider<PublishOriActivityContract.Presenter> presenterProvider;

  public PublishOriActivity_MembersInjector(
      Provider<PublishOriActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishOriActivity> create(
      Provider<PublishOriActivityContract.Presenter> presenterProvider) {
    return new PublishOriActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishOriActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PublishOriActivity instance, PublishOriActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
