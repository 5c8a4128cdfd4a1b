/*
 * Dagger member injector for ApplyTag_v2Activity. It writes a presenter into the activity's
 * presenter field, either taken from its Provider in injectMembers or passed directly to the
 * static injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTag_v2Activity_MembersInjector implements MembersInjector<ApplyTag_v2Activity> {
  private final Provider<ApplyTagActivityContract.Presenter> presenterProvider;

  public ApplyTag_v2Activity_MembersInjector(Provider<ApplyTagActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyTag_v2Activity> create(Provider<ApplyTagActivityContract.Presenter> presenterProvider) {
    return new ApplyTag_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyTag_v2Activity instance) {
    // Provider.get is called on each injection; whether that yields a shared presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ApplyTag_v2Activity instance,
      ApplyTagActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
