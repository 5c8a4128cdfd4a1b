/*
 * Fragment that only supplies the fragment_drawing_new layout; it has no injection, no view setup
 * and no arguments, and getInstance always returns a new instance.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;

public class DrawingFragment extends BaseFragment {

    public static DrawingFragment getInstance(){
        DrawingFragment fragment=new DrawingFragment();
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_drawing_new;
    }

    @Override
    protected void initViews() {

    }
}
