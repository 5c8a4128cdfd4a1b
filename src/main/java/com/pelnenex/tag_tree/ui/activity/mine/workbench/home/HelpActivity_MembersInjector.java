/*
 * Assigns HelpActivity's presenter field from a Provider. injectMembers takes one presenter from
 * the provider on each call and hands it to injectPresenter, which writes the package-visible
 * field directly.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HelpContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
    private final Provider<HelpContract.Presenter> presenterProvider;

    public HelpActivity_MembersInjector(Provider<HelpContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HelpActivity> create(
            Provider<HelpContract.Presenter> presenterProvider) {
        return new HelpActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HelpActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Because it is static, the field can be set without building a provider.
     */
    public static void injectPresenter(HelpActivity instance, HelpContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
