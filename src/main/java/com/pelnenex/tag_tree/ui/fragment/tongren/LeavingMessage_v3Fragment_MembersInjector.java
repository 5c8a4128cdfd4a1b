/*
 * Fills LookAround's sibling LeavingMessage_v3Fragment with its presenter: injectMembers gets a
 * presenter from presenterProvider on each call and hands it to injectPresenter, which writes it
 * straight into the fragment's field.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeavingMessage_v3Fragment_MembersInjector implements MembersInjector<LeavingMessage_v3Fragment> {
  private final Provider<LeavingMessageFragmentContract.Presenter> presenterProvider;

  public LeavingMessage_v3Fragment_MembersInjector(
      Provider<LeavingMessageFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeavingMessage_v3Fragment> create(
      Provider<LeavingMessageFragmentContract.Presenter> presenterProvider) {
    return new LeavingMessage_v3Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeavingMessage_v3Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LeavingMessage_v3Fragment instance,
      LeavingMessageFragmentContract.Presenter presenter) {
    // The field is assigned directly, so the presenter field in the fragment has to stay visible
    // within the package.
    instance.presenter = presenter;
  }
}
