/*
 * Acknowledgements screen that shows the activity_thanks layout; its only behavior is finishing
 * when the back frame is tapped.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;

/**
 * function:致谢
 */

public class ThanksActivity extends BaseActivity{
    @BindView(R.id.flBack)
    FrameLayout flBack;

    /**
     * Nothing to inject: this screen has no presenter or other dependencies.
     */
    @Override
    protected void initInjector() {

    }

    protected void initViews() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds flBack, which initViews needs non-null to attach its listener.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_thanks;
    }
}
