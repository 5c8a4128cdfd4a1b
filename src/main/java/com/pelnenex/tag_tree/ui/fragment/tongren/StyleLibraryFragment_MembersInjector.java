/*
 * Fills the presenter field of a StyleLibraryFragment from a Provider. injectMembers takes a value
 * from the provider on every call and passes it to the static injectPresenter, which writes the
 * package-private field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.StyleLibraryFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyleLibraryFragment_MembersInjector
    implements MembersInjector<StyleLibraryFragment> {
  private final Provider<StyleLibraryFragmentContract.Presenter> presenterProvider;

  public StyleLibraryFragment_MembersInjector(
      Provider<StyleLibraryFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StyleLibraryFragment> create(
      Provider<StyleLibraryFragmentContract.Presenter> presenterProvider) {
    return new StyleLibraryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StyleLibraryFragment instance) {
    // Whether get returns a new presenter or a shared one depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      StyleLibraryFragment instance, StyleLibraryFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
