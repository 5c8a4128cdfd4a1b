/*
 * Gives an AddArticleTag_SlashFragment its AddSlashTagContract presenter. The static create builds
 * an injector around a Provider, and injectMembers fetches a presenter from that Provider and
 * stores it through injectPresenter, which sets the fragment's presenter field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import com.pelnenex.tag_tree.mvp.contract.AddSlashTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddArticleTag_SlashFragment_MembersInjector implements MembersInjector<AddArticleTag_SlashFragment> {
  private final Provider<AddSlashTagContract.Presenter> presenterProvider;

  public AddArticleTag_SlashFragment_MembersInjector(
      Provider<AddSlashTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddArticleTag_SlashFragment> create(
      Provider<AddSlashTagContract.Presenter> presenterProvider) {
    return new AddArticleTag_SlashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddArticleTag_SlashFragment instance) {
    // get runs each time a fragment is injected, so repeated injections can receive different
    // presenters if the binding is unscoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddArticleTag_SlashFragment instance,
      AddSlashTagContract.Presenter presenter) {
    // The field is assigned without any check, so whatever the Provider returns, null included,
    // ends up in the fragment.
    instance.presenter = presenter;
  }
}
