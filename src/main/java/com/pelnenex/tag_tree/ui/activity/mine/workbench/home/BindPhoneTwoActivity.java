/*
 * Changes the bound phone number in two steps. Tapping send checks the number's format, shows a
 * VerifyDialog, and only when verification finishes asks the presenter to send a code; a
 * successful send starts a countdown on the send button. Tapping bind needs both fields to be
 * filled in, then sends uid, token, phone, area code and code. Both request bodies are JSON
 * encoded with DESUtils and sent with fixed codes, and the replies arrive through the send and
 * bind callbacks. attachView runs first in initViews so that those callbacks reach this activity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.injector.components.DaggerBindPhoneTwoComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BindPhoneTwoModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.BindPhoneTwoContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.dialog.VerifyDialog;
import com.pelnenex.tag_tree.utils.CountDownTimerUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PhoneFormatCheckUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 更换绑定手机号：输入新手机号，人机验证后发验证码（send "81"），填验证码后绑定。
 */
public class BindPhoneTwoActivity extends BaseActivity implements BindPhoneTwoContract.View {
    /**
     * Set by the component built in initInjector, and used from the first line of initViews
     * onward.
     */
    @Inject
    BindPhoneTwoContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * Format validation uses the value with its plus sign, while both requests strip the first
     * character with substring(1), so "+86" goes out as "86". Any new value needs a one-character
     * prefix before the digits.
     */
    private String areaCode = "+86";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bind_phone_two;
    }

    @Override
    protected void initInjector() {
        DaggerBindPhoneTwoComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .bindPhoneTwoModule(new BindPhoneTwoModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        tvSend.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                final String phone = etPhone.getText().toString().trim();
                // The format check runs only on this path; the bind button checks only that the
                // fields are not empty.
                if (TextUtils.isEmpty(phone) || !PhoneFormatCheckUtils.isPhoneLegal(areaCode, phone)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                new VerifyDialog(BindPhoneTwoActivity.this) {
                    @Override
                    protected void onVerifyFinish() {
                        // The parameter areaCode shadows the field; the value passed here is the
                        // field with its first character removed, for example "86".
                        sendAuth(phone, areaCode.substring(1));
                    }

                    @Override
                    protected void onVerifyUnFinish() {

                    }
                };
            }
        });
        tvBind.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // Only emptiness is checked here; whether the code matches this phone is decided
                // by the server, and a mismatch comes back through bindFail.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入手机号和验证码");
                    return;
                }
                bind(phone, code);
            }
        });
    }

    private void sendAuth(String phone, String areaCode) {
        try {
            JSONObject json = new JSONObject();
            json.put("phone", phone);
            json.put("areaCode", areaCode);
            // If encoding throws, the catch block only prints the stack trace, so the user sees no
            // countdown and no message.
            presenter.send("81", DESUtils.encode(json.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bind(String phone, String code) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("phone", phone);
            json.put("areaCode", areaCode.substring(1));
            json.put("authCode", code);
            // Same silent failure as in sendAuth if encoding throws.
            presenter.bind("91", DESUtils.encode(json.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendSucc(AuthCodeBean authCodeBean) {
        // Runs for 60000 ms in 1000 ms steps, which is 60 ticks on tvSend. How the button looks
        // during the countdown is decided inside CountDownTimerUtils; each successful send starts
        // a new timer.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvSend, 60000, 1000);
        countDownTimerUtils.start();
    }

    @Override
    public void sendFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void bindSucc(Bean bean) {
        ToastUtils.showToast("绑定成功");
        // Closes the screen on success. BindPhoneActivity already finished itself, so the user
        // returns to whatever screen was below it.
        finish();
    }

    @Override
    public void bindFail(String message) {
        // The server's message is shown as received; both fields keep their input so the user can
        // retry.
        ToastUtils.showToast(message);
    }
}
