/*
 * Dagger members injector that fills the activity's presenter field. injectMembers takes a value
 * from the provider on every call and hands it to the static injectPresenter, which writes the
 * field directly. The field therefore must stay non-private in the same package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.AddWarning_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWarn_v2Activity_MembersInjector implements MembersInjector<AddWarn_v2Activity> {
  private final Provider<AddWarning_v2Contract.Presenter> presenterProvider;

  public AddWarn_v2Activity_MembersInjector(Provider<AddWarning_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddWarn_v2Activity> create(
      Provider<AddWarning_v2Contract.Presenter> presenterProvider) {
    return new AddWarn_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddWarn_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddWarn_v2Activity instance,
      AddWarning_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
