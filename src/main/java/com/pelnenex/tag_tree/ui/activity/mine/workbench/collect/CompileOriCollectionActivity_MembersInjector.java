/*
 * Supplies CompileOriCollectionActivity with its CompileCollectionContract presenter:
 * injectMembers takes a presenter from the provider and writes it into the package-visible field.
 * The static create and injectPresenter let a component build this injector or set the field
 * directly, so presenter cannot be private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import com.pelnenex.tag_tree.mvp.contract.CompileCollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileOriCollectionActivity_MembersInjector
        implements MembersInjector<CompileOriCollectionActivity> {
  private final Provider<CompileCollectionContract.Presenter> presenterProvider;

  public CompileOriCollectionActivity_MembersInjector(
      Provider<CompileCollectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompileOriCollectionActivity> create(
      Provider<CompileCollectionContract.Presenter> presenterProvider) {
    return new CompileOriCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompileOriCollectionActivity instance) {
    // The provider is asked on each call, so sharing of presenters across injections depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CompileOriCollectionActivity instance, CompileCollectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
