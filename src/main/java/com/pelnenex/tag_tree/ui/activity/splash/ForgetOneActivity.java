/*
 * Collects a country code and phone number and passes them on to ForgetTwoActivity. The send
 * button is enabled only while PhoneFormatCheckUtils accepts the pair. The area row opens
 * Country3Activity for a result; onActivityResult reads the new code back and shows it. The email
 * link opens ForgetEmailActivity, and back closes the screen.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.area.Country3Activity;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.utils.PhoneFormatCheckUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

public class ForgetOneActivity extends BaseActivity {


    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tvPhone)
    ClearEditText tvPhone;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_down)
    RelativeLayout rlDown;

    private String phone = "";
    /**
     * Starts as +86 and is replaced by whatever code the country picker returns. The text watcher,
     * the send click and onActivityResult all share it.
     */
    private String areaCode = "+86";

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // Show the default code before any picker result arrives.
        tvArea.setText(areaCode);

        tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString().trim();
                // Both parts must be non-empty before the format check runs. Otherwise the button
                // is disabled with grey text and the inactive background.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(areaCode)) {
                    if (PhoneFormatCheckUtils.isPhoneLegal(areaCode, phone)) {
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
        tvSend.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Reads the field again instead of using the watcher's copy, and hides the
                // keyboard before leaving. The non-empty check is the only guard at this point,
                // since the format check has already decided whether the button is enabled.
                phone = tvPhone.getText().toString().trim();
                SystemUtils.hideSoftKeyBoard2(ForgetOneActivity.this);
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(ForgetOneActivity.this, ForgetTwoActivity.class);
                    Bundle bundle = new Bundle();
                    // ForgetTwoActivity receives the values under the keys "phone" and "areaCode".
                    bundle.putString("phone", phone);
                    bundle.putString("areaCode", areaCode);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        rlDown.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(ForgetOneActivity.this, Country3Activity.class);
                // The request code 122 links this call to the check in onActivityResult.
                startActivityForResult(intent, 122);
            }
        });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a picker that did not return RESULT_OK, are ignored. If
        // the Bundle lacks "countryNumber", getString returns null, and the watcher then treats
        // areaCode as empty.
        if (requestCode == 122 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                areaCode = bundle.getString("countryNumber");
                tvArea.setText(areaCode);
            }
        }
    }

    /**
     * Only back and the email link are bound here; the send view gets its own listener in
     * initViews.
     */
    @OnClick({R.id.fl_back, R.id.tv_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_email:
                startActivity(new Intent(this, ForgetEmailActivity.class));
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
