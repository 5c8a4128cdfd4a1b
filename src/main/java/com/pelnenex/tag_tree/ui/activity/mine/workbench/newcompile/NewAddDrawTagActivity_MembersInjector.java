/*
 * Dagger uses this to set the presenter field of a NewAddDrawTagActivity that it did not
 * construct. create wraps a Provider, and injectMembers takes one presenter from it and passes it
 * to injectPresenter, which assigns the field directly.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import com.pelnenex.tag_tree.mvp.contract.AddDrawTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddDrawTagActivity_MembersInjector implements MembersInjector<NewAddDrawTagActivity> {
  private final Provider<AddDrawTagContract.Presenter> presenterProvider;

  public NewAddDrawTagActivity_MembersInjector(
      Provider<AddDrawTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAddDrawTagActivity> create(
      Provider<AddDrawTagContract.Presenter> presenterProvider) {
    return new NewAddDrawTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAddDrawTagActivity instance) {
    // get() runs once for each injected activity. Whether activities share a presenter therefore
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewAddDrawTagActivity instance,
      AddDrawTagContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
