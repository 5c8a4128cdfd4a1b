/*
 * Plays the same role for NewDrawing_v4Fragment. It keeps a presenter Provider, and each
 * injectMembers call takes one presenter and sets the fragment's field through the static
 * injectPresenter, which can also be called directly.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDrawing_v4Fragment_MembersInjector implements MembersInjector<NewDrawing_v4Fragment> {
  private final Provider<DrawingFragment_v2Contract.Presenter> presenterProvider;

  public NewDrawing_v4Fragment_MembersInjector(
      Provider<DrawingFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDrawing_v4Fragment> create(
      Provider<DrawingFragment_v2Contract.Presenter> presenterProvider) {
    return new NewDrawing_v4Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDrawing_v4Fragment instance) {
    // get() runs on every injection; whether it returns the same presenter each time depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewDrawing_v4Fragment instance,
      DrawingFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
