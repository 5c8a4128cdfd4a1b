/*
 * Sets the presenter field of AddAuthorizeActivity for Dagger's MembersInjector. injectMembers
 * asks the Provider of Authorize_v2Contract.Presenter for a value on each call and passes it to
 * the static injectPresenter. injectPresenter writes the field directly, so that field must not be
 * private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.Authorize_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAuthorizeActivity_MembersInjector implements MembersInjector<AddAuthorizeActivity> {
    private final Provider<Authorize_v2Contract.Presenter> presenterProvider;

    public AddAuthorizeActivity_MembersInjector(Provider<Authorize_v2Contract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddAuthorizeActivity> create(Provider<Authorize_v2Contract.Presenter> presenterProvider) {
        return new AddAuthorizeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddAuthorizeActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Also usable on its own to place an already obtained presenter into an activity without going
     * through a Provider.
     */
    public static void injectPresenter(AddAuthorizeActivity instance, Authorize_v2Contract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
