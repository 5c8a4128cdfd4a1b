/*
 * Gives GrantOtherActivity its presenter. create wraps a presenter provider, and injectMembers
 * asks that provider for a presenter once per call and passes it to injectPresenter, which assigns
 * the package-visible field directly. Whether each call yields a fresh presenter or a shared one
 * depends on the provider passed in.
 */
package com.pelnenex.tag_tree.ui.activity.mine.member;

import com.pelnenex.tag_tree.mvp.contract.GrantOtherContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrantOtherActivity_MembersInjector implements MembersInjector<GrantOtherActivity> {
  private final Provider<GrantOtherContract.Presenter> presenterProvider;

  public GrantOtherActivity_MembersInjector(
      Provider<GrantOtherContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrantOtherActivity> create(
      Provider<GrantOtherContract.Presenter> presenterProvider) {
    return new GrantOtherActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GrantOtherActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that callers holding a presenter already can set the field without a provider; it
   * performs no null check.
   */
  public static void injectPresenter(GrantOtherActivity instance,
      GrantOtherContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
