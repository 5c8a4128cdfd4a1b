/*
 * Shows one switch for a notification preference and keeps it in step with the boolean stored
 * through SPUtils under the key "notify_flag". initViews sets the switch from the stored value,
 * every later toggle writes the new state back, and the back frame finishes the activity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
import com.pelnenex.tag_tree.utils.SPUtils;

/**
 * 消息通知
 */
public class NotifyActivity extends BaseActivity  {
    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.switch_notify)
    SwitchButton switchNotify;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notify;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields flBack and switchNotify from this activity's view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The stored flag alone decides the starting state; the two branches below just copy it
        // onto the switch.
        boolean switchFlag = SPUtils.getDefFalseBollean("notify_flag");
        if(switchFlag){
            switchNotify.setChecked(true);
        }else{
            switchNotify.setChecked(false);
        }

        // Registered only after the initial setChecked, so restoring the saved state above does
        // not write back to preferences; each user toggle stores isChecked under the same key that
        // initViews reads.
        switchNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    switchNotify.setChecked(true);
                    SPUtils.putBoolean("notify_flag",true);
                }else{
                    switchNotify.setChecked(false);
                    SPUtils.putBoolean("notify_flag",false);
                }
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
