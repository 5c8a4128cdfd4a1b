/*
 * Dagger members injector for GetCommentActivity. On each call, injectMembers takes one presenter
 * from the provider and injectPresenter writes it directly into the activity's field. create wraps
 * a provider in a new injector.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.GetCommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCommentActivity_MembersInjector implements MembersInjector<GetCommentActivity> {
    private final Provider<GetCommentContract.Presenter> presenterProvider;

    public GetCommentActivity_MembersInjector(Provider<GetCommentContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GetCommentActivity> create(Provider<GetCommentContract.Presenter> presenterProvider) {
        return new GetCommentActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GetCommentActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so GetCommentActivity.presenter has to stay non-private and in
     * this package.
     */
    public static void injectPresenter(GetCommentActivity instance, GetCommentContract.Presenter presenter) {
        instance.presenter = presenter;
    }

}
