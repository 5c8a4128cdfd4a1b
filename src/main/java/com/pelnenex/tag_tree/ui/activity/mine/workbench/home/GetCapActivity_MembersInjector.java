/*
 * Fills GetCapActivity's presenter field from the given Provider. injectMembers asks the provider
 * for an instance on every call and passes it to injectPresenter, which simply assigns it. Because
 * the field is written directly, it must stay non-private and in this package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.GetCapContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCapActivity_MembersInjector implements MembersInjector<GetCapActivity> {
  private final Provider<GetCapContract.Presenter> presenterProvider;

  public GetCapActivity_MembersInjector(Provider<GetCapContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetCapActivity> create(
      Provider<GetCapContract.Presenter> presenterProvider) {
    return new GetCapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetCapActivity instance) {
    // presenterProvider.get() runs on each injection, so whether the same presenter is reused
    // depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetCapActivity instance, GetCapContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
