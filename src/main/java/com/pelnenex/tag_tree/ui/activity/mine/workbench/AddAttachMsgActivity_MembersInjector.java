/*
 * Gives an AddAttachMsgActivity its presenter of type AddAttachMsg_v2Contract.Presenter.
 * injectMembers draws one value from the stored provider per call and passes it to
 * injectPresenter, which assigns it to the activity's presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.AddAttachMsg_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAttachMsgActivity_MembersInjector implements MembersInjector<AddAttachMsgActivity> {
  private final Provider<AddAttachMsg_v2Contract.Presenter> presenterProvider;

  public AddAttachMsgActivity_MembersInjector(
      Provider<AddAttachMsg_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAttachMsgActivity> create(
      Provider<AddAttachMsg_v2Contract.Presenter> presenterProvider) {
    return new AddAttachMsgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAttachMsgActivity instance) {
    // Whether repeated calls yield the same presenter depends on the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddAttachMsgActivity instance,
      AddAttachMsg_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
