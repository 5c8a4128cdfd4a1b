/*
 * Hands an AddArticleTagActivity its presenter. create wraps a Provider, and injectMembers asks
 * that provider for a presenter on each call and writes it into the activity's presenter field
 * through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.AddArticleTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddArticleTagActivity_MembersInjector implements MembersInjector<AddArticleTagActivity> {
  private final Provider<AddArticleTagContract.Presenter> presenterProvider;

  public AddArticleTagActivity_MembersInjector(Provider<AddArticleTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddArticleTagActivity> create(Provider<AddArticleTagContract.Presenter> presenterProvider) {
    return new AddArticleTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddArticleTagActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no null check, usable on its own when a presenter is already at hand.
   */
  public static void injectPresenter(AddArticleTagActivity instance,
      AddArticleTagContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
