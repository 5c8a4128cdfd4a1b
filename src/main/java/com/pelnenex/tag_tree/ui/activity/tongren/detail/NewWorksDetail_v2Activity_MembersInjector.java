/*
 * Sets the presenter on NewWorksDetail_v2Activity for Dagger. The injector holds a Provider, and
 * injectMembers asks it for one presenter per activity instance and writes it straight into the
 * activity's field.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWorksDetail_v2Activity_MembersInjector implements MembersInjector<NewWorksDetail_v2Activity> {
  private final Provider<WorksDetailActivityContract.Presenter> presenterProvider;

  public NewWorksDetail_v2Activity_MembersInjector(Provider<WorksDetailActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<NewWorksDetail_v2Activity> create(Provider<WorksDetailActivityContract.Presenter> presenterProvider) {
    return new NewWorksDetail_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewWorksDetail_v2Activity instance) {
    // The provider is queried on every call. Whether the presenter is shared or new depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be non-private. A null presenter is stored as
   * given.
   */
  public static void injectPresenter(NewWorksDetail_v2Activity instance,
      WorksDetailActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
