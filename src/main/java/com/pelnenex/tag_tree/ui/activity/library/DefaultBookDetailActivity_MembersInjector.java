/*
 * Dagger injector that fills a DefaultBookDetailActivity's presenter field from a provider.
 * injectMembers asks the provider for a value on every call and hands it to injectPresenter, which
 * writes the field directly, so the field cannot be private. Whether repeated calls get the same
 * presenter depends on the provider.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.DefaultBookDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultBookDetailActivity_MembersInjector
    implements MembersInjector<DefaultBookDetailActivity> {
  private final Provider<DefaultBookDetailContract.Presenter> presenterProvider;

  public DefaultBookDetailActivity_MembersInjector(
      Provider<DefaultBookDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DefaultBookDetailActivity> create(
      Provider<DefaultBookDetailContract.Presenter> presenterProvider) {
    return new DefaultBookDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DefaultBookDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DefaultBookDetailActivity instance,
      DefaultBookDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
