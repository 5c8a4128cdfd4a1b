/*
 * Dagger members injector that fills the presenter field of a CreateOriCollectionActivity. The
 * provider is kept from construction. Each injectMembers call asks it for a presenter and hands
 * that presenter to the static injectPresenter setter. The direct field assignment needs the
 * activity's presenter field to be at least package-visible.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.collect;

import com.pelnenex.tag_tree.mvp.contract.CreateOriCollectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOriCollectionActivity_MembersInjector implements MembersInjector<CreateOriCollectionActivity> {
    private final Provider<CreateOriCollectionContract.Presenter> presenterProvider;
    public CreateOriCollectionActivity_MembersInjector( Provider<CreateOriCollectionContract.Presenter> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateOriCollectionActivity> create(Provider<CreateOriCollectionContract.Presenter> presenterProvider) {
        return new CreateOriCollectionActivity_MembersInjector( presenterProvider);
    }

    @Override
    public void injectMembers(CreateOriCollectionActivity instance) {
        // get() runs on every call, so whether two activities end up sharing one presenter depends
        // on the provider's scope, not on this class.
        injectPresenter(instance, presenterProvider.get());
    }
    public static void injectPresenter(CreateOriCollectionActivity instance,CreateOriCollectionContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
