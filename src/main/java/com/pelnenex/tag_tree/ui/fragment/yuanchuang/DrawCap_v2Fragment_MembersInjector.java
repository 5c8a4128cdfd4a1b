/*
 * Fills the presenter field of a DrawCap_v2Fragment from a Dagger Provider. The constructor or
 * create keeps the provider, and injectMembers asks it for a presenter, which injectPresenter
 * writes straight into the package-visible field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawCapFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawCap_v2Fragment_MembersInjector implements MembersInjector<DrawCap_v2Fragment> {
  private final Provider<DrawCapFragment_v2Contract.Presenter> presenterProvider;

  public DrawCap_v2Fragment_MembersInjector(
      Provider<DrawCapFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawCap_v2Fragment> create(
      Provider<DrawCapFragment_v2Contract.Presenter> presenterProvider) {
    return new DrawCap_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawCap_v2Fragment instance) {
    // Provider.get is called once for each injectMembers call, so each fragment gets whatever the
    // provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrawCap_v2Fragment instance,
      DrawCapFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
