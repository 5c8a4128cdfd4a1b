/*
 * Shows the activity_log_out layout with a single back control that closes the screen.
 * attachLayoutRes supplies the layout id, and initViews wires the back click to finish. onCreate
 * binds the annotated field once the base class has run its own setup.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;

public class LogOutActivity extends BaseActivity {


    @BindView(R.id.flBack)
    FrameLayout flBack;

    @Override
    protected int attachLayoutRes() {

        return R.layout.activity_log_out;
    }

    @Override
    protected void initInjector() {


    }

    @Override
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
        ButterKnife.bind(this);

    }
}
