/*
 * Dagger member injector for CompileDarftActivity. injectMembers takes a CompileDarftContract
 * presenter from its Provider and stores it in the activity's presenter field, and the static
 * injectPresenter does the same for a presenter supplied directly.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.CompileDarftContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileDarftActivity_MembersInjector implements MembersInjector<CompileDarftActivity> {
  private final Provider<CompileDarftContract.Presenter> presenterProvider;

  public CompileDarftActivity_MembersInjector(Provider<CompileDarftContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompileDarftActivity> create(Provider<CompileDarftContract.Presenter> presenterProvider) {
    return new CompileDarftActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompileDarftActivity instance) {
    // The provider is queried on every injection call, so its scope decides whether activities
    // share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompileDarftActivity instance,
      CompileDarftContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
