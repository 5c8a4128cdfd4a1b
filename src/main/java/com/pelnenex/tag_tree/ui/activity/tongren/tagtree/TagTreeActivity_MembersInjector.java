/*
 * Fills TagTreeActivity's presenter field from a Dagger Provider. injectMembers takes one
 * presenter from the provider on each call and hands it to injectPresenter. injectPresenter writes
 * the field directly, so presenter must stay visible within the package.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.tagtree;

import com.pelnenex.tag_tree.mvp.contract.TagTreeActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagTreeActivity_MembersInjector implements MembersInjector<TagTreeActivity> {
  private final Provider<TagTreeActivityContract.Presenter> presenterProvider;

  public TagTreeActivity_MembersInjector(
      Provider<TagTreeActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagTreeActivity> create(
      Provider<TagTreeActivityContract.Presenter> presenterProvider) {
    return new TagTreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagTreeActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on its
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TagTreeActivity instance,
      TagTreeActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
