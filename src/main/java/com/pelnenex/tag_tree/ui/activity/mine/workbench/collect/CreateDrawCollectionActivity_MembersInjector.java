/*
 * Gives CreateDrawCollectionActivity its presenter: injectMembers calls the Provider once per
 * injection and passes the result to injectPresenter, which assigns the activity's package-private
 * field. The static injectPresenter can also set the field on an instance without building an
 * injector.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import com.pelnenex.tag_tree.mvp.contract.CreateDrawCollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateDrawCollectionActivity_MembersInjector
    implements MembersInjector<CreateDrawCollectionActivity> {
  private final Provider<CreateDrawCollectionContract.Presenter> presenterProvider;

  public CreateDrawCollectionActivity_MembersInjector(
      Provider<CreateDrawCollectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateDrawCollectionActivity> create(
      Provider<CreateDrawCollectionContract.Presenter> presenterProvider) {
    return new CreateDrawCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateDrawCollectionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateDrawCollectionActivity instance,
      CreateDrawCollectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
