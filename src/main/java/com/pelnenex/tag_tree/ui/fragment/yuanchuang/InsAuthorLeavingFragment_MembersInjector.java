/*
 * Fills the presenter field of InsAuthorLeavingFragment from a Dagger Provider. injectMembers asks
 * the provider for a presenter on each call and passes it to injectPresenter, which writes the
 * field directly. For that reason presenter cannot be private and this class must stay in the
 * fragment's package.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.PostAuthorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsAuthorLeavingFragment_MembersInjector implements MembersInjector<InsAuthorLeavingFragment> {
  private final Provider<PostAuthorContract.Presenter> presenterProvider;

  public InsAuthorLeavingFragment_MembersInjector(
      Provider<PostAuthorContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsAuthorLeavingFragment> create(
      Provider<PostAuthorContract.Presenter> presenterProvider) {
    return new InsAuthorLeavingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InsAuthorLeavingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InsAuthorLeavingFragment instance, PostAuthorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
