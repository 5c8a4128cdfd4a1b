/*
 * Dagger uses this to fill the presenter field of a NewCompilePublishActivity with a
 * CompilePublishContract presenter. The same contract type is injected into
 * TwoNewCompilePublishActivity. create wraps a Provider, and injectMembers takes a presenter from
 * it and assigns it via injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import com.pelnenex.tag_tree.mvp.contract.CompilePublishContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCompilePublishActivity_MembersInjector implements MembersInjector<NewCompilePublishActivity> {
  private final Provider<CompilePublishContract.Presenter> presenterProvider;

  public NewCompilePublishActivity_MembersInjector(
      Provider<CompilePublishContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCompilePublishActivity> create(
      Provider<CompilePublishContract.Presenter> presenterProvider) {
    return new NewCompilePublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewCompilePublishActivity instance) {
    // get() runs once per injected activity. Whether both publish activities receive the same
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewCompilePublishActivity instance,
      CompilePublishContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
