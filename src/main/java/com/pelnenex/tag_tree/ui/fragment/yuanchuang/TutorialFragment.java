/*
 * Shows a fixed tutorial layout with no injection or view setup; getInstance returns a new
 * instance on every call.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;

/**
 * 教程页面
 */
public class TutorialFragment extends BaseFragment {

    public static TutorialFragment getInstance() {
        return new TutorialFragment();
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_tutorial;
    }

    @Override
    protected void initViews() {
    }
}
