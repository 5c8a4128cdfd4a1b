/*
 * Shows the currently bound phone number taken from the intent extra "phone", and lets the user
 * move on to BindPhoneTwoActivity to change it. The back button only closes the screen.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;

/**
 * 账号安全 → 手机号：显示当前绑定的手机号（intent 的 phone），“更换手机号”进入 BindPhoneTwoActivity。
 */
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change)
    TextView tvChange;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        String phone = getIntent().getStringExtra("phone");
        // A missing or empty extra shows the not-bound text; any other value is shown after the
        // prefix exactly as passed, without formatting.
        tvPhone.setText(TextUtils.isEmpty(phone) ? "未绑定手机号" : "当前绑定手机号：" + phone);
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        tvChange.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(BindPhoneActivity.this, BindPhoneTwoActivity.class));
                // This screen finishes right after starting the next one, so going back from
                // BindPhoneTwoActivity skips it. The old number is therefore never shown again
                // after a change unless the screen is reopened with a new extra.
                finish();
            }
        });
    }
}
