/*
 * Injects the presenter into NewLibrary_v2Fragment by assigning its field directly, reading
 * presenterProvider on each injectMembers call. The static create and injectPresenter methods give
 * Dagger components entry points that need no instance.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.Library_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLibrary_v2Fragment_MembersInjector
    implements MembersInjector<NewLibrary_v2Fragment> {
  private final Provider<Library_v2Contract.Presenter> presenterProvider;

  public NewLibrary_v2Fragment_MembersInjector(
      Provider<Library_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewLibrary_v2Fragment> create(
      Provider<Library_v2Contract.Presenter> presenterProvider) {
    return new NewLibrary_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewLibrary_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewLibrary_v2Fragment instance, Library_v2Contract.Presenter presenter) {
    // A direct assignment works because presenter has package access and this class is in the same
    // package.
    instance.presenter = presenter;
  }
}
