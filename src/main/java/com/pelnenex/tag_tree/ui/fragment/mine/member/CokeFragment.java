/*
 * Supplies the fragment_coke layout to BaseFragment and does no injection or view setup;
 * getInstance returns a new instance on every call.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.member;

import androidx.fragment.app.Fragment;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;

public class CokeFragment extends BaseFragment {
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_coke;
    }
    public static Fragment getInstance() {
        return new CokeFragment();
    }
}
