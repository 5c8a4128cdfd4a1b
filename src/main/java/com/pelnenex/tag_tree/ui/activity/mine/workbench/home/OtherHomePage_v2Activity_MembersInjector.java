/*
 * Fills the presenter field of an OtherHomePage_v2Activity: create wraps a Provider, and each
 * injectMembers call asks that provider once for a presenter and passes the result to
 * injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.OtherHomePage_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherHomePage_v2Activity_MembersInjector implements MembersInjector<OtherHomePage_v2Activity> {
    private final Provider<OtherHomePage_v2Contract.Presenter> presenterProvider;

    public OtherHomePage_v2Activity_MembersInjector(Provider<OtherHomePage_v2Contract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OtherHomePage_v2Activity> create(Provider<OtherHomePage_v2Contract.Presenter> presenterProvider) {
        return new OtherHomePage_v2Activity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(OtherHomePage_v2Activity instance) {
        // get() runs on every injection; whether it returns the same presenter each time depends
        // on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OtherHomePage_v2Activity instance, OtherHomePage_v2Contract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
