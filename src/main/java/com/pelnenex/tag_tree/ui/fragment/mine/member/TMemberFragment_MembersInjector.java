/*
 * Dagger member injector for TMemberFragment: injectMembers asks presenterProvider for a presenter
 * on every call and assigns it directly to the fragment's presenter field, which therefore cannot
 * be private. injectPresenter makes the same assignment with a presenter passed in by the caller.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.member;

import com.pelnenex.tag_tree.mvp.contract.TMemberMsgContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TMemberFragment_MembersInjector implements MembersInjector<TMemberFragment> {
  private final Provider<TMemberMsgContract.Presenter> presenterProvider;

  public TMemberFragment_MembersInjector(Provider<TMemberMsgContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TMemberFragment> create(
      Provider<TMemberMsgContract.Presenter> presenterProvider) {
    return new TMemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TMemberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TMemberFragment instance, TMemberMsgContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
