/*
 * Middle step of the password reset. It receives phone and areaCode extras, requests a
 * verification code once the user completes a VerifyDialog, and checks the typed code through the
 * presenter. Both requests are fastjson strings encoded with DESUtils.encode and go to
 * presenter.send and presenter.checkCode. Results come back through sendSucc/sendFail and
 * checkSucc/checkFail, and a successful check starts ForgetThreeActivity with the phone under
 * "phone2". The tv_email view leads to ForgetEmailActivity instead. phone, areaCode and msg are
 * fields shared by initViews, the listeners and the request builders.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerForgetTwoComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ForgetTwoModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.ForgetTwoContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.dialog.VerifyDialog;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.utils.CountDownTimerUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class ForgetTwoActivity extends BaseActivity implements ForgetTwoContract.View {
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tvAuthCode)
    ClearEditText tvAuthCode;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_Two)
    TextView tvTwo;

    @Inject
    ForgetTwoContract.Presenter presenter;

    /**
     * phone and areaCode are overwritten from the intent in initViews; msg follows the code
     * field's current text.
     */
    private String phone = "";
    private String msg = "";
    private String areaCode = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget_two;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerForgetTwoComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .forgetTwoModule(new ForgetTwoModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        SystemUtils.hideSoftKeyBoard2(this);
        // getStringExtra returns null when the extra is absent, and the TextUtils.isEmpty checks
        // below treat null and empty the same way.
        phone = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("areaCode");
        // With no phone, tvTwo and tvSend keep their layout state and no dialog is created.
        if(!TextUtils.isEmpty(phone)){
            tvTwo.setText("验证码已发送至"+phone);
            if(!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(areaCode)){
                // When VerifyDialog calls onVerifyFinish, the code request goes out and a
                // countdown starts on tvSend at once. If the request then succeeds, sendSucc
                // starts a second countdown.
                new VerifyDialog(ForgetTwoActivity.this){
                    @Override
                    protected void onVerifyFinish() {
                        // substring(1) drops the first character of areaCode; for example "+44" is
                        // sent as "44".
                        sendAuth(phone,areaCode.substring(1));
                        CountDownTimerUtils countDownTimerUtils=new CountDownTimerUtils(tvSend,60000,1000);
                        countDownTimerUtils.start();
                    }

                    @Override
                    protected void onVerifyUnFinish() {

                    }
                };
                // The send button looks active and is clickable only when both phone and areaCode
                // are present; otherwise it gets the muted colour and the noregister background.
                tvSend.setClickable(true);
                tvSend.setTextColor(Color.WHITE);
                tvSend.setBackgroundResource(R.drawable.shape_register_btn);
            }else{
                tvSend.setClickable(false);
                tvSend.setTextColor(Color.parseColor("#FFA6AAAD"));
                tvSend.setBackgroundResource(R.drawable.shape_noregister_btn);
            }
        }
        initListener();

    }

    private void initListener() {
        // Every edit re-evaluates tvNext: any non-empty text enables it, and clearing the field
        // disables it again.
        tvAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                msg = s.toString();
                if (!TextUtils.isEmpty(msg)) {
                    tvNext.setEnabled(true);
                    tvNext.setTextColor(Color.WHITE);
                    tvNext.setBackgroundResource(R.drawable.shape_login_btn);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvNext.setBackgroundResource(R.drawable.shape_nologin_btn);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Next re-reads and trims the field instead of using the watcher's msg, so surrounding
        // spaces are not sent.
        tvNext.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                SystemUtils.hideSoftKeyBoard2(ForgetTwoActivity.this);
                msg = tvAuthCode.getText().toString().trim();
                // areaCode loses its first character here, just as in sendAuth.
                check(phone, msg, areaCode.substring(1));
            }
        });
    }

    /**
     * Builds {phone, areaCode}, logs both the plain and the encoded string, and sends the encoded
     * form with first argument "81". An exception is printed and nothing is sent.
     */
    private void sendAuth(String phone, String areaCode) {
        JSONObject json;
        String js1;
        try {
            json = new JSONObject();
            json.put("phone", phone);
            json.put("areaCode", areaCode);
            js1 = json.toString();
            Log.e("---------------", "1-- " + js1);
            String des = DESUtils.encode(js1);
            Log.e("---------------", "des加密-- " + des);
            presenter.send("81", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {phone, msg, areaCode}, encodes it the same way and sends it with "85"; exceptions
     * are printed and swallowed.
     */
    private void check(String phone, String authCode, String areaCode) {
        JSONObject json;
        String js1;
        try {
            json = new JSONObject();
            json.put("phone", phone);
            json.put("msg", authCode);
            json.put("areaCode", areaCode);
            js1 = json.toString();
            String des = DESUtils.encode(js1);
            presenter.checkCode("85", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.fl_back, R.id.tvSend, R.id.tv_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_email:
                startActivity(new Intent(this, ForgetEmailActivity.class));
                break;
            // A resend also goes through VerifyDialog, but on this path only sendSucc starts the
            // countdown, not onVerifyFinish.
            case R.id.tvSend:
                if(!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(areaCode)){
                    new VerifyDialog(ForgetTwoActivity.this){
                        @Override
                        protected void onVerifyFinish() {
                            sendAuth(phone,areaCode.substring(1));
                        }

                        @Override
                        protected void onVerifyUnFinish() {

                        }
                    };
                }
                break;
        }
    }

    @Override
    public void sendSucc(AuthCodeBean bean) {
        // Each success makes a new timer of 60000 ms in 1000 ms steps, which is 60 ticks on
        // tvSend.
        CountDownTimerUtils countDownTimerUtils=new CountDownTimerUtils(tvSend,60000,1000);
        countDownTimerUtils.start();
    }

    @Override
    public void sendFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void checkSucc(RegisterCheckBean bean) {
        // Only the phone is forwarded, and ForgetThreeActivity reads it under "phone2". This
        // activity is not finished.
        Intent intent = new Intent(this, ForgetThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone2", phone);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void checkFail(String msg) {
        ToastUtils.showToast(msg);
    }
}
