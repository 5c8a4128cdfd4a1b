/*
 * Fills the @Inject presenter field of InspirationFragment. create wraps a Provider, and
 * injectMembers asks it for a presenter and writes it straight into the fragment's package-visible
 * field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.InsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationFragment_MembersInjector implements MembersInjector<InspirationFragment> {
  private final Provider<InsContract.Presenter> presenterProvider;

  public InspirationFragment_MembersInjector(Provider<InsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspirationFragment> create(
      Provider<InsContract.Presenter> presenterProvider) {
    return new InspirationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InspirationFragment instance) {
    // Each injectMembers call asks the provider again, so whether fragments share a presenter
    // depends on what the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InspirationFragment instance, InsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
