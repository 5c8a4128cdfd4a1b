/*
 * Settings screen for the stored boolean "confirm_flag". The switch shows the saved value, and
 * every change is written back through SPUtils. One row opens SetMainPageActivity, and the back
 * button closes the screen.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
import com.pelnenex.tag_tree.utils.SPUtils;

/**
 * confirm_flag 开关设置界面
 */
public class ConfirmActivity extends BaseActivity {

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.switch_confirm)
    SwitchButton switchConfirm;

    @BindView(R.id.ll_splash)
    LinearLayout llSplash;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // The switch is set before its listener is registered, so showing the saved value does not
        // write the preference again.
        if (SPUtils.getDefFalseBollean("confirm_flag")) {
            switchConfirm.setChecked(true);
        } else {
            switchConfirm.setChecked(false);
        }
        switchConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each change stores the new state under the same key that initViews reads, so
                // reopening the screen shows the last choice.
                if (isChecked) {
                    switchConfirm.setChecked(true);
                    SPUtils.putBoolean("confirm_flag", true);
                } else {
                    switchConfirm.setChecked(false);
                    SPUtils.putBoolean("confirm_flag", false);
                }
            }
        });

        llSplash.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(ConfirmActivity.this, SetMainPageActivity.class));
            }
        });

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
