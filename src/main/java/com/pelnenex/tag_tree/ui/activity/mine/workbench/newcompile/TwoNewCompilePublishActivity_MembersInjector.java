/*
 * Dagger uses this to set the presenter field of a TwoNewCompilePublishActivity, using the same
 * CompilePublishContract presenter type as NewCompilePublishActivity. create stores a Provider,
 * and injectMembers fetches one presenter from it and assigns it through the static
 * injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import com.pelnenex.tag_tree.mvp.contract.CompilePublishContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoNewCompilePublishActivity_MembersInjector implements MembersInjector<TwoNewCompilePublishActivity> {
  private final Provider<CompilePublishContract.Presenter> presenterProvider;

  public TwoNewCompilePublishActivity_MembersInjector(
      Provider<CompilePublishContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoNewCompilePublishActivity> create(
      Provider<CompilePublishContract.Presenter> presenterProvider) {
    return new TwoNewCompilePublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TwoNewCompilePublishActivity instance) {
    // A separate get() is made for each injected activity. Sharing a presenter between activities
    // happens only if the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TwoNewCompilePublishActivity instance,
      CompilePublishContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
