/*
 * Sets the presenter on NewTagDetail_v2Activity for Dagger. A Provider is held, and injectMembers
 * calls it once per activity instance and assigns the result to the activity's field.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.NewTagDetails_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTagDetail_v2Activity_MembersInjector implements MembersInjector<NewTagDetail_v2Activity> {
  private final Provider<NewTagDetails_v2Contract.Presenter> presenterProvider;

  public NewTagDetail_v2Activity_MembersInjector(Provider<NewTagDetails_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that has the same effect as the constructor.
   */
  public static MembersInjector<NewTagDetail_v2Activity> create(Provider<NewTagDetails_v2Contract.Presenter> presenterProvider) {
    return new NewTagDetail_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewTagDetail_v2Activity instance) {
    // Each call fetches a fresh value from the provider. Whether it is a new or shared presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly to the field, so presenter must be non-private. Passing null leaves the field
   * null.
   */
  public static void injectPresenter(NewTagDetail_v2Activity instance,
      NewTagDetails_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
