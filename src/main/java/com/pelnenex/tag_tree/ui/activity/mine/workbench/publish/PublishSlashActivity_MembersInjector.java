/*
 * Sets the presenter field of PublishSlashActivity. injectMembers asks the provider for a
 * presenter on every call and passes it to injectPresenter, which can also be called directly with
 * an existing presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import com.pelnenex.tag_tree.mvp.contract.PublishSlashActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishSlashActivity_MembersInjector implements MembersInjector<PublishSlashActivity> {
    private final Provider<PublishSlashActivityContract.Presenter> presenterProvider;

    public PublishSlashActivity_MembersInjector(Provider<PublishSlashActivityContract.Presenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<PublishSlashActivity> create(Provider<PublishSlashActivityContract.Presenter> provider) {
        return new PublishSlashActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PublishSlashActivity publishSlashActivity) {
        injectPresenter(publishSlashActivity, this.presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private and visible from this package.
     */
    public static void injectPresenter(PublishSlashActivity publishSlashActivity, PublishSlashActivityContract.Presenter presenter) {
        publishSlashActivity.presenter = presenter;
    }
}
