/*
 * Supplies CompileDrawCollectionActivity with its presenter: injectMembers takes a presenter from
 * the provider and writes it into the activity's package-visible presenter field. The static
 * create and injectPresenter let a component either build this injector or set the field directly,
 * so the field cannot be private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import com.pelnenex.tag_tree.mvp.contract.CompileDrawCollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileDrawCollectionActivity_MembersInjector
        implements MembersInjector<CompileDrawCollectionActivity> {
  private final Provider<CompileDrawCollectionContract.Presenter> presenterProvider;

  public CompileDrawCollectionActivity_MembersInjector(
      Provider<CompileDrawCollectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompileDrawCollectionActivity> create(
      Provider<CompileDrawCollectionContract.Presenter> presenterProvider) {
    return new CompileDrawCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompileDrawCollectionActivity instance) {
    // The provider is asked again on each call, so whether repeated injections share one presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CompileDrawCollectionActivity instance, CompileDrawCollectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
