/*
 * Fills Mine_v2Fragment's presenter field for Dagger. The provider passed in is stored once, and
 * each injectMembers call takes a fresh get() from it and assigns the result through
 * injectPresenter.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.Mine_v2FragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mine_v2Fragment_MembersInjector implements MembersInjector<Mine_v2Fragment> {
    private final Provider<Mine_v2FragmentContract.Presenter> presenterProvider;

    public Mine_v2Fragment_MembersInjector(
            Provider<Mine_v2FragmentContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<Mine_v2Fragment> create(
            Provider<Mine_v2FragmentContract.Presenter> presenterProvider) {
        return new Mine_v2Fragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(Mine_v2Fragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, which works because presenter is package-private and both classes
     * share a package.
     */
    public static void injectPresenter(
            Mine_v2Fragment instance, Mine_v2FragmentContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
