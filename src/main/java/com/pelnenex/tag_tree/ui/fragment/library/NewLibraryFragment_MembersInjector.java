/*
 * Injects the presenter into a NewLibraryFragment for Dagger. The stored Provider supplies a
 * presenter in injectMembers, and the static injectPresenter assigns it to the fragment's
 * presenter field. A component can also call injectPresenter directly with a presenter it already
 * has.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.LibraryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class NewLibraryFragment_MembersInjector implements MembersInjector<NewLibraryFragment> {
  private final Provider<LibraryContract.Presenter> presenterProvider;

  public NewLibraryFragment_MembersInjector(Provider<LibraryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewLibraryFragment> create(
      Provider<LibraryContract.Presenter> presenterProvider) {
    return new NewLibraryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewLibraryFragment instance) {
    // get() is called once per injection; whether the presenter is reused is up to the Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewLibraryFragment instance,
      LibraryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
