/*
 * Dagger members injector that fills the fragment's presenter field from a Provider. injectMembers
 * calls get() on each injection and hands the result to the static injectPresenter.
 * injectPresenter writes the field directly, which requires the field not to be private.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDrawing_v2Fragment_MembersInjector implements MembersInjector<NewDrawing_v2Fragment> {
  private final Provider<DrawingFragment_v2Contract.Presenter> presenterProvider;

  public NewDrawing_v2Fragment_MembersInjector(
      Provider<DrawingFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDrawing_v2Fragment> create(
      Provider<DrawingFragment_v2Contract.Presenter> presenterProvider) {
    return new NewDrawing_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDrawing_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewDrawing_v2Fragment instance, DrawingFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
