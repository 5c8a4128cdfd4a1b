/*
 * Sets the presenter field of KnowLedgeBaseActivity from a Provider. The component calls
 * injectMembers, which fetches one presenter and hands it to the static injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import com.pelnenex.tag_tree.mvp.contract.KnowLedgeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowLedgeBaseActivity_MembersInjector implements MembersInjector<KnowLedgeBaseActivity> {
  private final Provider<KnowLedgeContract.Presenter> presenterProvider;

  public KnowLedgeBaseActivity_MembersInjector(
      Provider<KnowLedgeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KnowLedgeBaseActivity> create(
      Provider<KnowLedgeContract.Presenter> presenterProvider) {
    return new KnowLedgeBaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KnowLedgeBaseActivity instance) {
    // Asks the provider on every call, so injecting the same activity twice may store a different
    // presenter, depending on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      KnowLedgeBaseActivity instance, KnowLedgeContract.Presenter presenter) {
    // Plain field assignment from this class, which is why presenter in the activity cannot be
    // private.
    instance.presenter = presenter;
  }
}
