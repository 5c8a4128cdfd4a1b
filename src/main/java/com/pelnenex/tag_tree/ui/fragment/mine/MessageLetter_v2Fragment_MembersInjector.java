package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.LetterFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLetter_v2Fragment_MembersInjector implements MembersInjector<MessageLetter_v2Fragment> {
  private final Provider<LetterFragment_v2Contract.Presenter> presenterProvider;

  public MessageLetter_v2Fragment_MembersInjector(
      Provider<LetterFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageLetter_v2Fragment> create(
      Provider<LetterFragment_v2Contract.Presenter> presenterProvider) {
    return new MessageLetter_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageLetter_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageLetter_v2Fragment instance,
      LetterFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
