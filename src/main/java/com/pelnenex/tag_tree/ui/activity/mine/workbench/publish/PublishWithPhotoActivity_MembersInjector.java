/*
 * Dagger members injector that writes a Presenter taken from its Provider into the activity's
 * presenter field, fetching a fresh one through get() on every injectMembers call.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import com.pelnenex.tag_tree.mvp.contract.PublishWithPhotoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishWithPhotoActivity_MembersInjector implements MembersInjector<PublishWithPhotoActivity> {
    private final Provider<PublishWithPhotoContract.Presenter> presenterProvider;

    public PublishWithPhotoActivity_MembersInjector(Provider<PublishWithPhotoContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PublishWithPhotoActivity> create(Provider<PublishWithPhotoContract.Presenter> presenterProvider) {
        return new PublishWithPhotoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PublishWithPhotoActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter must stay non-private in the activity; the static
     * form lets a component pass in an already-built presenter.
     */
    public static void injectPresenter(PublishWithPhotoActivity instance, PublishWithPhotoContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
