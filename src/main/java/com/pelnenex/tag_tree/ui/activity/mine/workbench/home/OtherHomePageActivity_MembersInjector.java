/*
 * Sets the presenter field of an OtherHomePageActivity from a Provider: create wraps the provider,
 * and injectMembers asks it for a presenter on each call and hands that to injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.OtherHomePageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherHomePageActivity_MembersInjector implements MembersInjector<OtherHomePageActivity> {
    private final Provider<OtherHomePageContract.Presenter> presenterProvider;

    public OtherHomePageActivity_MembersInjector(Provider<OtherHomePageContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OtherHomePageActivity> create(Provider<OtherHomePageContract.Presenter> presenterProvider) {
        return new OtherHomePageActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(OtherHomePageActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter cannot be private; it also lets a caller set a
     * presenter without any provider.
     */
    public static void injectPresenter(OtherHomePageActivity instance, OtherHomePageContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
