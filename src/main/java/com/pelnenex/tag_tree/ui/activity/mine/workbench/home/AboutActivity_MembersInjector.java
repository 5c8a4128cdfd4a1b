/*
 * Dagger members injector for AboutActivity. It is built with a presenter provider, takes one
 * presenter from it on each injectMembers call, and writes it into the activity's presenter field
 * through the static injectPresenter. A component that already holds a presenter can call
 * injectPresenter directly.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.AboutContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<AboutContract.Presenter> presenterProvider;
    public AboutActivity_MembersInjector( Provider<AboutContract.Presenter> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<AboutContract.Presenter> presenterProvider) {
        return new AboutActivity_MembersInjector( presenterProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    public static void injectPresenter(AboutActivity instance,AboutContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
