/*
 * Dagger members injector for CreateSlashCollectionActivity. It keeps the presenter provider given
 * at construction, and each injectMembers call pulls one presenter from it. That presenter is
 * assigned straight into the activity's package-visible presenter field through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import com.pelnenex.tag_tree.mvp.contract.CreateSlashCollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSlashCollectionActivity_MembersInjector implements MembersInjector<CreateSlashCollectionActivity> {
    private final Provider<CreateSlashCollectionContract.Presenter> presenterProvider;

    public CreateSlashCollectionActivity_MembersInjector(Provider<CreateSlashCollectionContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateSlashCollectionActivity> create(Provider<CreateSlashCollectionContract.Presenter> presenterProvider) {
        return new CreateSlashCollectionActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateSlashCollectionActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    /**
     * Public and static, so a component can set the field with a presenter it already holds
     * without creating an injector instance.
     */
    public static void injectPresenter(CreateSlashCollectionActivity instance, CreateSlashCollectionContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
