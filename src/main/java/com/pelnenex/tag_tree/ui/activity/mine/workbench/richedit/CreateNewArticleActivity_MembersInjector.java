/*
 * Fills CreateNewArticleActivity's presenter field for Dagger: injectMembers asks the Provider for
 * one presenter per call and passes it to injectPresenter. injectPresenter writes the
 * package-visible field directly, so it must stay in the activity's package and the field must not
 * become private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewArticleActivity_MembersInjector implements MembersInjector<CreateNewArticleActivity> {
  private final Provider<CreateNewArticleContract.Presenter> presenterProvider;

  public CreateNewArticleActivity_MembersInjector(
      Provider<CreateNewArticleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateNewArticleActivity> create(
      Provider<CreateNewArticleContract.Presenter> presenterProvider) {
    return new CreateNewArticleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateNewArticleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CreateNewArticleActivity instance, CreateNewArticleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
