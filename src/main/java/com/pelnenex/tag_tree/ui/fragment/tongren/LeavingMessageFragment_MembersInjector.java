package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeavingMessageFragment_MembersInjector implements MembersInjector<LeavingMessageFragment> {
  private final Provider<LeavingMessageFragmentContract.Presenter> presenterProvider;

  public LeavingMessageFragment_MembersInjector(Provider<LeavingMessageFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeavingMessageFragment> create(
      Provider<LeavingMessageFragmentContract.Presenter> presenterProvider) {
    return new LeavingMessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeavingMessageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LeavingMessageFragment instance,
      LeavingMessageFragmentContract.Presenter presenter) {
    // The assignment is direct and has no null check; a null presenter shows up only later, when
    // attachView is called.
    instance.presenter = presenter;
  }
}
