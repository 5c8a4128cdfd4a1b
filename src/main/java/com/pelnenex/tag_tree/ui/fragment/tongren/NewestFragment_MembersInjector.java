/*
 * Sets NewestFragment's presenter field from a provider; injectMembers asks presenterProvider for
 * a value on every call, so whether fragments share a presenter depends on that provider. The
 * static injectPresenter assigns a given presenter directly, with no provider involved.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.NewestFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestFragment_MembersInjector implements MembersInjector<NewestFragment> {
  private final Provider<NewestFragmentContract.Presenter> presenterProvider;

  public NewestFragment_MembersInjector(Provider<NewestFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewestFragment> create(
      Provider<NewestFragmentContract.Presenter> presenterProvider) {
    return new NewestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewestFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewestFragment instance,
      NewestFragmentContract.Presenter presenter) {
    // Works because the field is package-visible and this class is in the same package.
    instance.presenter = presenter;
  }
}
