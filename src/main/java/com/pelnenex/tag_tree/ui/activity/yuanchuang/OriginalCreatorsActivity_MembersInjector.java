/*
 * Injects a presenter into OriginalCreatorsActivity. The Provider given to the constructor or
 * create is kept, and on each injectMembers call it is asked for a presenter, which
 * injectPresenter writes into the activity's presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.OriginalCreatorsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalCreatorsActivity_MembersInjector implements MembersInjector<OriginalCreatorsActivity> {
  private final Provider<OriginalCreatorsContract.Presenter> presenterProvider;

  public OriginalCreatorsActivity_MembersInjector(
      Provider<OriginalCreatorsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginalCreatorsActivity> create(
      Provider<OriginalCreatorsContract.Presenter> presenterProvider) {
    return new OriginalCreatorsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OriginalCreatorsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it lets a caller that already holds a presenter set the field without any
   * Provider; a null presenter is stored as given.
   */
  public static void injectPresenter(OriginalCreatorsActivity instance,
      OriginalCreatorsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
