/*
 * Second registration step: collects a password twice and, once it passes validation, forwards it
 * to RegisterThreeActivity with the phone, area code and invite code that arrived as intent
 * extras. initViews reads those extras and sets up the continue listener, and fl_back finishes the
 * activity through the onClick binding. Nothing is injected.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorEditText;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

public class RegisterTwoActivity extends BaseActivity {
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.et_pass)
    ClearEditText etPass;
    @BindView(R.id.et_pass_confirm)
    ClearEditText etPassConfirm;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    /**
     * initViews replaces these with intent extras; a missing extra leaves null here, and that null
     * is passed on.
     */
    private String phone = "";
    private String areaCode = "";
    private String inviCode = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_two;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        phone = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("areaCode");
        inviCode = getIntent().getStringExtra("inviCode");
        initListener();
    }

    private void initListener() {
        tvTwo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Checks run in order and stop at the first failure: empty password, empty
                // confirmation, format of either value, then equality; only two identical entries
                // that pass the format check reach the intent.
                SystemUtils.hideSoftKeyBoard2(RegisterTwoActivity.this);
                String pass = etPass.getText().toString().trim();
                String passConfirm = etPassConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {
                    ToastUtils.showToast("输入密码不能为空");
                } else if (TextUtils.isEmpty(passConfirm)) {
                    ToastUtils.showToast("重复密码不能为空");
                } else if (!SystemUtils.isPassword(pass) || !SystemUtils.isPassword(passConfirm)) {
                    ToastUtils.showToast("请输入8～16位字母和数字组成的密码");
                } else {
                    if (!pass.equals(passConfirm)) {
                        ToastUtils.showToast("两次输入的密码不一致");
                    } else {
                        Intent intent = new Intent(RegisterTwoActivity.this, RegisterThreeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("areaCode", areaCode);
                        // The trimmed password is sent, so any leading or trailing spaces the user
                        // typed are dropped.
                        bundle.putString("password", pass);
                        bundle.putString("inviCode", inviCode);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
        // Gives the continue text and both password fields to SomeMonitorEditText.
        final SomeMonitorEditText editText = new SomeMonitorEditText();
        editText.setMonitorEditText(tvTwo, etPass, etPassConfirm);
    }

    @OnClick({R.id.fl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated fields and the fl_back click to this activity after super.onCreate
        // has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
