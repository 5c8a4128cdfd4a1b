/*
 * Fills RichEditDataActivity's presenter: create wraps a Provider, and injectMembers asks it for
 * an EditDataContract presenter per call and hands it to injectPresenter. That method assigns the
 * field directly, so the field must stay accessible from this package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.EditDataContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RichEditDataActivity_MembersInjector implements MembersInjector<RichEditDataActivity> {
  private final Provider<EditDataContract.Presenter> presenterProvider;

  public RichEditDataActivity_MembersInjector(
      Provider<EditDataContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RichEditDataActivity> create(
      Provider<EditDataContract.Presenter> presenterProvider) {
    return new RichEditDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RichEditDataActivity instance) {
    // A fresh provider lookup happens on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RichEditDataActivity instance,
      EditDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
