/*
 * Fills ChildTongRen_v2Fragment's @Inject presenter field from a Provider when Dagger injects the
 * fragment; the field is package-private, which lets this class in the same package assign it.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.ChildTongRenFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildTongRen_v2Fragment_MembersInjector implements MembersInjector<ChildTongRen_v2Fragment> {
  private final Provider<ChildTongRenFragmentContract.Presenter> presenterProvider;

  public ChildTongRen_v2Fragment_MembersInjector(
      Provider<ChildTongRenFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildTongRen_v2Fragment> create(
      Provider<ChildTongRenFragmentContract.Presenter> presenterProvider) {
    return new ChildTongRen_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChildTongRen_v2Fragment instance) {
    // Each injection takes a new value from the provider, so the presenter's binding scope decides
    // whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChildTongRen_v2Fragment instance,
      ChildTongRenFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
