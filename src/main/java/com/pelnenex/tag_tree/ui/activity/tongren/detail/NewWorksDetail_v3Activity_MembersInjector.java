/*
 * Dagger members injector that takes a presenter from a provider and writes it into an activity's
 * presenter field, either through injectMembers or through the static injectPresenter helper.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWorksDetail_v3Activity_MembersInjector implements MembersInjector<NewWorksDetail_v3Activity> {
  private final Provider<WorksDetailActivityContract.Presenter> presenterProvider;

  public NewWorksDetail_v3Activity_MembersInjector(
      Provider<WorksDetailActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewWorksDetail_v3Activity> create(
      Provider<WorksDetailActivityContract.Presenter> presenterProvider) {
    return new NewWorksDetail_v3Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewWorksDetail_v3Activity instance) {
    // Calls get once for each injection, so the provider decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewWorksDetail_v3Activity instance,
      WorksDetailActivityContract.Presenter presenter) {
    // Writes the field directly, so presenter must not be private and must be visible within this
    // package.
    instance.presenter = presenter;
  }
}
