/*
 * Supplies the fragment's presenter from a Provider. The constructor, or create, keeps the
 * provider, and each injectMembers call takes one presenter from it and assigns the field through
 * the static injectPresenter. Other code can also call injectPresenter with an instance it already
 * holds. Injection must finish before initViews, which calls attachView on that field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDrawing_v3Fragment_MembersInjector implements MembersInjector<NewDrawing_v3Fragment> {
  private final Provider<DrawingFragment_v2Contract.Presenter> presenterProvider;

  public NewDrawing_v3Fragment_MembersInjector(
      Provider<DrawingFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDrawing_v3Fragment> create(
      Provider<DrawingFragment_v2Contract.Presenter> presenterProvider) {
    return new NewDrawing_v3Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDrawing_v3Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewDrawing_v3Fragment instance,
      DrawingFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
