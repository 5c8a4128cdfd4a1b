/*
 * Fills the presenter field of a RiBaoDrawingFragment from a Dagger Provider. create wraps the
 * provider, and each injectMembers call takes a value from it and passes it to the static
 * injectPresenter, which can also be called directly with a ready presenter.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import com.pelnenex.tag_tree.mvp.contract.RiBaoDrawingFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiBaoDrawingFragment_MembersInjector implements MembersInjector<RiBaoDrawingFragment> {
  private final Provider<RiBaoDrawingFragmentContract.Presenter> presenterProvider;

  public RiBaoDrawingFragment_MembersInjector(
      Provider<RiBaoDrawingFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RiBaoDrawingFragment> create(
      Provider<RiBaoDrawingFragmentContract.Presenter> presenterProvider) {
    return new RiBaoDrawingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RiBaoDrawingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RiBaoDrawingFragment instance,
      RiBaoDrawingFragmentContract.Presenter presenter) {
    // The field is written directly, so presenter in the fragment must stay non-private and this
    // class must stay in the fragment's package.
    instance.presenter = presenter;
  }
}
