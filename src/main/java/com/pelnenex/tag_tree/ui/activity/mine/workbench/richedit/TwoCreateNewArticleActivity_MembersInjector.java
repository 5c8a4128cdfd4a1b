/*
 * Dagger members injector that fills TwoCreateNewArticleActivity's presenter field with a
 * CreateNewArticleContract.Presenter from the Provider passed in at construction. injectMembers
 * takes one presenter per call and hands it to the static injectPresenter, which does the plain
 * field write.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoCreateNewArticleActivity_MembersInjector implements MembersInjector<TwoCreateNewArticleActivity> {
  private final Provider<CreateNewArticleContract.Presenter> presenterProvider;

  public TwoCreateNewArticleActivity_MembersInjector(
      Provider<CreateNewArticleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoCreateNewArticleActivity> create(
      Provider<CreateNewArticleContract.Presenter> presenterProvider) {
    return new TwoCreateNewArticleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TwoCreateNewArticleActivity instance) {
    // The provider is asked on each injection, so whether activities share one presenter depends
    // on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TwoCreateNewArticleActivity instance,
      CreateNewArticleContract.Presenter presenter) {
    // This is a direct assignment from another class in the package, so the field must not be
    // private; a repeat injection overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
