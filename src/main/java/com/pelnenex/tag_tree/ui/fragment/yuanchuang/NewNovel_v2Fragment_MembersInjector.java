/*
 * Dagger members injector for NewNovel_v2Fragment, built like the drawing one. injectMembers calls
 * presenterProvider.get() once per injected instance and passes the NovelFragment_v2Contract
 * presenter to injectPresenter.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNovel_v2Fragment_MembersInjector
    implements MembersInjector<NewNovel_v2Fragment> {
  private final Provider<NovelFragment_v2Contract.Presenter> presenterProvider;

  public NewNovel_v2Fragment_MembersInjector(
      Provider<NovelFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewNovel_v2Fragment> create(
      Provider<NovelFragment_v2Contract.Presenter> presenterProvider) {
    return new NewNovel_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewNovel_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewNovel_v2Fragment instance,
      NovelFragment_v2Contract.Presenter presenter) {
    // Assigns the fragment's presenter field directly, so that field must stay visible from this
    // package.
    instance.presenter = presenter;
  }
}
