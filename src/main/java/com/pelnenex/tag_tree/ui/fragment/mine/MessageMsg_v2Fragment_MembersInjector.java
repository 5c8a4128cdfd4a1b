/*
 * Dagger member injector for MessageMsg_v2Fragment. create wraps a presenter Provider, and
 * injectMembers takes one presenter from it on each call and writes it into the fragment's
 * presenter field through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.MsgFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageMsg_v2Fragment_MembersInjector implements MembersInjector<MessageMsg_v2Fragment> {
  private final Provider<MsgFragment_v2Contract.Presenter> presenterProvider;

  public MessageMsg_v2Fragment_MembersInjector(
      Provider<MsgFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageMsg_v2Fragment> create(
      Provider<MsgFragment_v2Contract.Presenter> presenterProvider) {
    return new MessageMsg_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageMsg_v2Fragment instance) {
    // get is called on every injection, so whether repeated injections share one presenter depends
    // on how the Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageMsg_v2Fragment instance,
      MsgFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
