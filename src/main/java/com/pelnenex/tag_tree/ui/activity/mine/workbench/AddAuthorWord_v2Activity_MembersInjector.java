/*
 * Fills the activity's presenter field: the presenter Provider is held, and injectMembers takes
 * one presenter from it and writes it straight into the field through the static injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.AddWord_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAuthorWord_v2Activity_MembersInjector implements MembersInjector<AddAuthorWord_v2Activity> {
    private final Provider<AddWord_v2Contract.Presenter> presenterProvider;

    public AddAuthorWord_v2Activity_MembersInjector(Provider<AddWord_v2Contract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddAuthorWord_v2Activity> create(Provider<AddWord_v2Contract.Presenter> presenterProvider) {
        return new AddAuthorWord_v2Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddAuthorWord_v2Activity instance) {
        // Each call asks the Provider again, so whether instances are shared depends on how the
        // Provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AddAuthorWord_v2Activity instance,
            AddWord_v2Contract.Presenter presenter) {
        // The write goes directly to the field, which is why the field cannot be private.
        instance.presenter = presenter;
    }
}
