/*
 * Fills RiBaoNovelFragment's presenter field from a Provider. injectMembers obtains a presenter
 * from the provider on each call and hands it to injectPresenter, which writes the fragment's
 * non-private field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import com.pelnenex.tag_tree.mvp.contract.RiBaoNovelFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiBaoNovelFragment_MembersInjector implements MembersInjector<RiBaoNovelFragment> {
  private final Provider<RiBaoNovelFragmentContract.Presenter> presenterProvider;

  public RiBaoNovelFragment_MembersInjector(Provider<RiBaoNovelFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RiBaoNovelFragment> create(Provider<RiBaoNovelFragmentContract.Presenter> presenterProvider) {
    return new RiBaoNovelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RiBaoNovelFragment instance) {
    // Whether each call yields a new presenter depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RiBaoNovelFragment instance,
      RiBaoNovelFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
