/*
 * Supplies a CompilePhotoDrawUploadActivity with its presenter. create wraps a presenter provider,
 * and each injectMembers call pulls one presenter from it and writes it into the activity through
 * the static injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.CompilePhotoDrawUploadContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompilePhotoDrawUploadActivity_MembersInjector implements MembersInjector<CompilePhotoDrawUploadActivity> {
    private final Provider<CompilePhotoDrawUploadContract.Presenter> presenterProvider;


    public CompilePhotoDrawUploadActivity_MembersInjector(
            Provider<CompilePhotoDrawUploadContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompilePhotoDrawUploadActivity> create(
            Provider<CompilePhotoDrawUploadContract.Presenter> presenterProvider) {
        return new CompilePhotoDrawUploadActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(CompilePhotoDrawUploadActivity instance) {
        // Calls the provider each time, so whether two injections share a presenter depends on how
        // that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            CompilePhotoDrawUploadActivity instance,
            CompilePhotoDrawUploadContract.Presenter presenter) {
        // A direct field write, so the activity's presenter field must be visible within this
        // package.
        instance.presenter = presenter;
    }
}
