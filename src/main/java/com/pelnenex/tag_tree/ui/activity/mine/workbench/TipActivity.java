/*
 * Screen that only shows the activity_tip layout; its injector and view hooks are empty, so
 * nothing else is wired.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;

public class TipActivity extends BaseActivity {
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {

    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_tip;
    }
}
