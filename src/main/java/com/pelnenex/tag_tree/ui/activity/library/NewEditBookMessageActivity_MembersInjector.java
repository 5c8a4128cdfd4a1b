/*
 * Fills a NewEditBookMessageActivity's presenter field with an EditDefBookContract presenter.
 * create and the public constructor are equivalent. injectMembers pulls one value from the
 * provider per call and passes it to the static injectPresenter, which can also be called alone to
 * set the field without a provider.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.EditDefBookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEditBookMessageActivity_MembersInjector
    implements MembersInjector<NewEditBookMessageActivity> {
  private final Provider<EditDefBookContract.Presenter> presenterProvider;

  public NewEditBookMessageActivity_MembersInjector(
      Provider<EditDefBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewEditBookMessageActivity> create(
      Provider<EditDefBookContract.Presenter> presenterProvider) {
    return new NewEditBookMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewEditBookMessageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewEditBookMessageActivity instance,
      EditDefBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
