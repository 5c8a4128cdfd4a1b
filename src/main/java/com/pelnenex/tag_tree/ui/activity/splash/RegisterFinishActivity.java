/*
 * Confirmation screen that recolours part of the tip text and, when the login view is tapped,
 * opens LoginActivity and finishes itself. It uses no injection, so initInjector is empty.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;

public class RegisterFinishActivity extends BaseActivity {

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_finish;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // The span covers indices 18 to 22 (end 23 is exclusive); the tip text must be at least 23
        // characters long or setSpan throws IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(tvTip.getText().toString());// 定义需要设置的内容
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 18, 23,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 设置需要的span部分
        tvTip.setText(ss);// 把设置好颜色的字符串加载到TextView中；

        tvLogin.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Finishing after the start means that pressing back from login does not return to
                // this screen.
                startActivity(new Intent(RegisterFinishActivity.this, LoginActivity.class));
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
