/*
 * Assigns the presenter field of InsAllLeavingFragment from a Provider: create wraps the provider,
 * and injectMembers fetches one presenter per call and passes it to injectPresenter.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.PostAllContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InsAllLeavingFragment_MembersInjector
    implements MembersInjector<InsAllLeavingFragment> {
  private final Provider<PostAllContract.Presenter> presenterProvider;

  public InsAllLeavingFragment_MembersInjector(Provider<PostAllContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsAllLeavingFragment> create(
      Provider<PostAllContract.Presenter> presenterProvider) {
    return new InsAllLeavingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InsAllLeavingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InsAllLeavingFragment instance,
      PostAllContract.Presenter presenter) {
    // Writes the package-private field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
