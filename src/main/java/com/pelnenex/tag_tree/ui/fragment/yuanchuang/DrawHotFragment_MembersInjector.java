/*
 * Sets the fragment's presenter field from a provider. injectMembers fetches one presenter per
 * call, and the static injectPresenter does the plain field write, which is why the field must not
 * be private.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawHotFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawHotFragment_MembersInjector implements MembersInjector<DrawHotFragment> {
  private final Provider<DrawHotFragmentContract.Presenter> presenterProvider;

  public DrawHotFragment_MembersInjector(Provider<DrawHotFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawHotFragment> create(Provider<DrawHotFragmentContract.Presenter> presenterProvider) {
    return new DrawHotFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawHotFragment instance) {
    // get() is called anew on every injectMembers, so each fragment receives whatever the provider
    // yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrawHotFragment instance,
      DrawHotFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
