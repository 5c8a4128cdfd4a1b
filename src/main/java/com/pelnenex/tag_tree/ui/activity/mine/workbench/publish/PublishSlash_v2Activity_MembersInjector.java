/*
 * Supplies a PublishSlash_v2Activity with its presenter: the constructor or create stores a
 * provider, and injectMembers takes one presenter from it and writes it into the activity's
 * presenter field through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import com.pelnenex.tag_tree.mvp.contract.PublishSlashActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishSlash_v2Activity_MembersInjector implements MembersInjector<PublishSlash_v2Activity> {
  private final Provider<PublishSlashActivityContract.Presenter> presenterProvider;

  public PublishSlash_v2Activity_MembersInjector(
      Provider<PublishSlashActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishSlash_v2Activity> create(
      Provider<PublishSlashActivityContract.Presenter> presenterProvider) {
    return new PublishSlash_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishSlash_v2Activity instance) {
    // A fresh get() runs on every injection, so the provider's own scoping decides whether
    // separate activities receive the same presenter or different ones.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PublishSlash_v2Activity instance,
      PublishSlashActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
