/*
 * Screen where the user types an email address. The send button is enabled and given the active
 * style only while the trimmed text passes SystemUtils.isEmail. Clicks on back and send both
 * arrive in onViewClicked, which switches on the view id; back closes the screen.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.utils.SystemUtils;

public class ForgetEmailActivity extends BaseActivity {


    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.etEmail)
    ClearEditText etEmail;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Holds the latest trimmed input, rewritten on every text change. It starts empty.
     */
    private String email = "";

    /**
     * Left empty because no field of this screen is injected.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed first, so leading or trailing spaces never decide whether
                // the button is enabled.
                email = s.toString().trim();
                // Empty input and an invalid address both end in the same disabled state with grey
                // text and the inactive background. Only a valid address enables the button, with
                // white text and the active background.
                if (!TextUtils.isEmpty(email)) {
                    if (SystemUtils.isEmail(email)) {
                        tvSend.setEnabled(true);
                        tvSend.setTextColor(0xFFFFFFFF);
                        tvSend.setBackgroundResource(R.drawable.shape_login_btn);
                    } else {
                        tvSend.setEnabled(false);
                        tvSend.setTextColor(Color.parseColor("#FFA6AAAD"));
                        tvSend.setBackgroundResource(R.drawable.shape_nologin_btn);
                    }
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvSend.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget_email;
    }

    @OnClick({R.id.fl_back, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
        }
    }
}
