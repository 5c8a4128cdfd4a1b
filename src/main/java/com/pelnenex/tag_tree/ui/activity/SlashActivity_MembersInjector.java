/*
 * Sets SlashActivity's presenter field. Each call to injectMembers takes one instance from
 * presenterProvider and passes it to injectPresenter, which assigns the field directly; create is
 * a static factory that wraps the same Provider.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.SlashContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlashActivity_MembersInjector implements MembersInjector<SlashActivity> {
  private final Provider<SlashContract.Presenter> presenterProvider;

  public SlashActivity_MembersInjector(Provider<SlashContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SlashActivity> create(Provider<SlashContract.Presenter> presenterProvider) {
    return new SlashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SlashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SlashActivity instance, SlashContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
