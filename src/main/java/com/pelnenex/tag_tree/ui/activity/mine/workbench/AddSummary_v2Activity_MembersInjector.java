/*
 * Fills the presenter field of AddSummary_v2Activity from a Provider: injectMembers asks the
 * provider for an instance on each call and assigns it straight to the package-visible field,
 * which therefore cannot be private. The static create and injectPresenter let callers build the
 * injector or assign a presenter directly.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.AddSummary_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSummary_v2Activity_MembersInjector implements MembersInjector<AddSummary_v2Activity> {
  private final Provider<AddSummary_v2Contract.Presenter> presenterProvider;

  public AddSummary_v2Activity_MembersInjector(
      Provider<AddSummary_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddSummary_v2Activity> create(
      Provider<AddSummary_v2Contract.Presenter> presenterProvider) {
    return new AddSummary_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddSummary_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(AddSummary_v2Activity instance,
      AddSummary_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
