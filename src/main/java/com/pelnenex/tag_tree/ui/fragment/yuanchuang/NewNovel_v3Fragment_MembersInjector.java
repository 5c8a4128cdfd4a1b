/*
 * Puts a NovelFragment_v2Contract.Presenter into a NewNovel_v3Fragment's presenter field.
 * injectMembers asks the provider for a presenter on each call and passes it to the static
 * injectPresenter, which can also be called directly with a presenter the caller already has.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNovel_v3Fragment_MembersInjector implements MembersInjector<NewNovel_v3Fragment> {
  private final Provider<NovelFragment_v2Contract.Presenter> presenterProvider;

  public NewNovel_v3Fragment_MembersInjector(Provider<NovelFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewNovel_v3Fragment> create(Provider<NovelFragment_v2Contract.Presenter> presenterProvider) {
    return new NewNovel_v3Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewNovel_v3Fragment instance) {
    // One get() per injected fragment; whether each call yields a new presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewNovel_v3Fragment instance,
      NovelFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
