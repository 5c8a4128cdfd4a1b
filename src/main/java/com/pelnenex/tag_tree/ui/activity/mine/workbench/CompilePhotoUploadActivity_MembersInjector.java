/*
 * Supplies a CompilePhotoUploadActivity with its presenter. create wraps a provider, and each
 * injectMembers call fetches a presenter and hands it to the static injectPresenter, which assigns
 * the activity's field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.CompilePhotoUploadContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompilePhotoUploadActivity_MembersInjector implements MembersInjector<CompilePhotoUploadActivity> {
    private final Provider<CompilePhotoUploadContract.Presenter> presenterProvider;


    public CompilePhotoUploadActivity_MembersInjector(
            Provider<CompilePhotoUploadContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompilePhotoUploadActivity> create(
            Provider<CompilePhotoUploadContract.Presenter> presenterProvider) {
        return new CompilePhotoUploadActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(CompilePhotoUploadActivity instance) {
        // A new get call happens per injection, so whether presenters are shared across instances
        // is decided by the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            CompilePhotoUploadActivity instance,
            CompilePhotoUploadContract.Presenter presenter) {
        // Assigned directly, which requires the activity's presenter field to be accessible from
        // this package.
        instance.presenter = presenter;
    }
}
