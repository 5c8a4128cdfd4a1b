/*
 * Sets the presenter field of AddImageSummary_v2Activity for Dagger's MembersInjector.
 * injectMembers asks the Provider of AddImageSummary_v2Contract.Presenter for a value on each call
 * and passes it to the static injectPresenter. injectPresenter assigns the field directly, so the
 * field must stay non-private. In the activity, the component built in initInjector calls
 * inject(this).
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.AddImageSummary_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddImageSummary_v2Activity_MembersInjector implements MembersInjector<AddImageSummary_v2Activity> {
    private final Provider<AddImageSummary_v2Contract.Presenter> presenterProvider;

    public AddImageSummary_v2Activity_MembersInjector(Provider<AddImageSummary_v2Contract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddImageSummary_v2Activity> create(Provider<AddImageSummary_v2Contract.Presenter> presenterProvider) {
        return new AddImageSummary_v2Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddImageSummary_v2Activity instance) {
        // Called each time inject runs, and replaces any presenter already in the field.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AddImageSummary_v2Activity instance, AddImageSummary_v2Contract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
