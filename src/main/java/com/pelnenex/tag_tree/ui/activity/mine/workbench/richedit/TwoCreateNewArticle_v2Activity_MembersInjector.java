/*
 * Dagger members injector for TwoCreateNewArticle_v2Activity. It holds a Provider of
 * CreateNewArticleContract.Presenter, and injectMembers takes one presenter from it and passes it
 * to the static injectPresenter, which writes it into the activity's presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoCreateNewArticle_v2Activity_MembersInjector implements MembersInjector<TwoCreateNewArticle_v2Activity> {
  private final Provider<CreateNewArticleContract.Presenter> presenterProvider;

  public TwoCreateNewArticle_v2Activity_MembersInjector(
      Provider<CreateNewArticleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoCreateNewArticle_v2Activity> create(
      Provider<CreateNewArticleContract.Presenter> presenterProvider) {
    return new TwoCreateNewArticle_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TwoCreateNewArticle_v2Activity instance) {
    // The provider is consulted on every injection; nothing here caches the result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TwoCreateNewArticle_v2Activity instance,
      CreateNewArticleContract.Presenter presenter) {
    // This is a plain assignment, so the field must stay non-private, and a repeat injection
    // replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
