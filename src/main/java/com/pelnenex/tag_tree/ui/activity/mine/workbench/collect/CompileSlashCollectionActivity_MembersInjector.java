/*
 * Gives CompileSlashCollectionActivity its presenter: injectMembers asks the Provider for an
 * instance and passes it to injectPresenter, which writes the activity's package-private field
 * directly. Provider.get() is called on every injection, so whether a presenter is shared between
 * activities depends on how the provider is bound.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import com.pelnenex.tag_tree.mvp.contract.CompileSlashCollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileSlashCollectionActivity_MembersInjector
    implements MembersInjector<CompileSlashCollectionActivity> {
  private final Provider<CompileSlashCollectionContract.Presenter> presenterProvider;

  public CompileSlashCollectionActivity_MembersInjector(
      Provider<CompileSlashCollectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompileSlashCollectionActivity> create(
      Provider<CompileSlashCollectionContract.Presenter> presenterProvider) {
    return new CompileSlashCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompileSlashCollectionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompileSlashCollectionActivity instance,
      CompileSlashCollectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
