/*
 * Holds a presenter provider. For each injectMembers call on a NewDrawingFragment, it takes a
 * presenter from the provider and assigns it directly to the fragment's package-visible presenter
 * field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawingFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDrawingFragment_MembersInjector implements MembersInjector<NewDrawingFragment> {
  private final Provider<DrawingFragmentContract.Presenter> presenterProvider;

  public NewDrawingFragment_MembersInjector(Provider<DrawingFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDrawingFragment> create(
      Provider<DrawingFragmentContract.Presenter> presenterProvider) {
    return new NewDrawingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDrawingFragment instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether fragments
    // share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewDrawingFragment instance, DrawingFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
