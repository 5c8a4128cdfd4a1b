/*
 * Injects a presenter into OriginalSearchActivity. The Provider passed to the constructor or
 * create is stored, and each injectMembers call takes a presenter from it and writes it into the
 * activity's presenter field through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.OriginalSearchActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalSearchActivity_MembersInjector implements MembersInjector<OriginalSearchActivity> {
  private final Provider<OriginalSearchActivityContract.Presenter> presenterProvider;

  public OriginalSearchActivity_MembersInjector(
      Provider<OriginalSearchActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginalSearchActivity> create(
      Provider<OriginalSearchActivityContract.Presenter> presenterProvider) {
    return new OriginalSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OriginalSearchActivity instance) {
    // Provider.get() runs on every injection, so whether two activities share a presenter depends
    // on the provider, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OriginalSearchActivity instance,
      OriginalSearchActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
