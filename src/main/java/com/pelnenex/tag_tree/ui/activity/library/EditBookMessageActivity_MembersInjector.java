/*
 * Dagger members injector for EditBookMessageActivity. It holds a provider of
 * EditDefBookContract.Presenter, and on injectMembers it takes a presenter from that provider and
 * assigns it straight to the activity's presenter field, which is why that field cannot be
 * private. create is a static factory for the same object.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.EditDefBookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBookMessageActivity_MembersInjector
    implements MembersInjector<EditBookMessageActivity> {
  private final Provider<EditDefBookContract.Presenter> presenterProvider;

  public EditBookMessageActivity_MembersInjector(
      Provider<EditDefBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditBookMessageActivity> create(
      Provider<EditDefBookContract.Presenter> presenterProvider) {
    return new EditBookMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditBookMessageActivity instance) {
    // Each call asks the provider again; whether the same presenter comes back depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditBookMessageActivity instance, EditDefBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
