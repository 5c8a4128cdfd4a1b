/*
 * Supplies a Novel_v2Fragment with its presenter: the stored Provider is asked for a presenter on
 * each injectMembers call, and the result is written straight into the fragment's field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Novel_v2Fragment_MembersInjector implements MembersInjector<Novel_v2Fragment> {
  private final Provider<NovelFragment_v2Contract.Presenter> presenterProvider;

  public Novel_v2Fragment_MembersInjector(
      Provider<NovelFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Novel_v2Fragment> create(
      Provider<NovelFragment_v2Contract.Presenter> presenterProvider) {
    return new Novel_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Novel_v2Fragment instance) {
    // get is called once per injection, so whether fragments share one presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Novel_v2Fragment instance,
      NovelFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
