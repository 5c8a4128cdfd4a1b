/*
 * Fragment that only inflates R.layout.fragment_history. It needs no injection and sets up no
 * views, so both hooks are empty, and newInstance creates it without arguments.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;

public class HistoryFragment extends BaseFragment {

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {

    }
}
