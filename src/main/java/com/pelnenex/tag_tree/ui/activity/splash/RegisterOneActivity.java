/*
 * First registration step: the user picks an area code, enters a phone number and requests an SMS
 * code, then submits phone and code for checking before moving on to RegisterTwoActivity. Each
 * request packs its values as JSON, DES-encodes the string and passes it to the injected presenter
 * with a request code. Results come back through sendSucc/sendFail and checkSucc/checkFail.
 * areaCode keeps its leading plus sign for display, and the sign is stripped before sending. The
 * button handlers copy the field values into members so that checkSucc can forward them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerRegisterOneComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RegisterOneModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.RegisterOneContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.area.Country4Activity;
import com.pelnenex.tag_tree.ui.dialog.VerifyDialog;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorEditText;
import com.pelnenex.tag_tree.utils.CountDownTimerUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.PhoneFormatCheckUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * description : 注册第一步
 */
public class RegisterOneActivity extends BaseActivity implements RegisterOneContract.View {

    @BindView(R.id.fl_back)
    FrameLayout flBack;

    @BindView(R.id.rl_down)
    RelativeLayout rlDown;

    @BindView(R.id.ll_logo)
    LinearLayout llLogo;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tvPhone)
    ClearEditText tvPhone;//手机号码

    @BindView(R.id.tvAuthCode)
    ClearEditText tvAuthCode;//验证码

    @BindView(R.id.tvInvitationCode)
    ClearEditText tvInvitationCode;//邀请码

    @BindView(R.id.tvOne)
    TextView tvOne;//下一步

    @BindView(R.id.tvSend)
    TextView tvSend;//获取验证码


    /**
     * Cached when a button is pressed, then read again in checkSucc to build the Bundle for the
     * next step.
     */
    private String phone = "";//手机号
    private String msg = "";//验证码
    private String inviCode = "";//邀请码
    /**
     * Starts as "+86", is replaced by the country picker, and is shown in tvArea. Requests send
     * substring(1), so "+86" goes out as "86"; an empty value would make substring throw, which is
     * one reason tvSend returns early when it is empty.
     */
    private String areaCode = "+86";//区号

    /*************************
     * Dagger2注解注入
     **************************/
    @Inject
    RegisterOneContract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Same injection pattern as the other steps: application component plus activity and step
        // module, then the presenter field is filled.
        DaggerRegisterOneComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .registerOneModule(new RegisterOneModule())
                .build()
                .inject(this);//注入
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_one;
    }

    @Override
    protected void initViews() {
        // The presenter is attached before listeners exist, so no send or check can run against a
        // detached view.
        presenter.attachView(this);
        tvArea.setText(areaCode);
        initListener();
    }

    private void initListener() {
        //判断手机号是否正确
        tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-validates on every edit. The send button becomes enabled, white and
                // active-styled only for a non-empty number that PhoneFormatCheckUtils accepts for
                // the current area code; otherwise it is greyed out and disabled.
                phone = s.toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(areaCode)) {
                    Boolean aBoolean = PhoneFormatCheckUtils.isPhoneLegal(areaCode, phone);
                    if (aBoolean) {
                        tvSend.setEnabled(true);
                        tvSend.setTextColor(Color.WHITE);
                        tvSend.setBackgroundResource(R.drawable.shape_register_btn);
                    } else {
                        tvSend.setEnabled(false);
                        tvSend.setTextColor(Color.parseColor("#FFA6AAAD"));
                        tvSend.setBackgroundResource(R.drawable.shape_noregister_btn);
                    }
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvSend.setBackgroundResource(R.drawable.shape_noregister_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        new SomeMonitorEditText().setMonitorEditText(tvOne, tvPhone, tvAuthCode);

        tvOne.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                SystemUtils.hideSoftKeyBoard2(RegisterOneActivity.this);
                // Re-reads all three fields at click time instead of relying on the watcher, so
                // checkSucc forwards exactly what was submitted.
                phone = tvPhone.getText().toString().trim();
                msg = tvAuthCode.getText().toString().trim();
                inviCode = tvInvitationCode.getText().toString().trim();
                // The area code is passed without its plus sign, e.g. "+86" becomes "86".
                check(phone, msg, inviCode, areaCode.substring(1));
            }
        });

        rlDown.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(RegisterOneActivity.this, Country4Activity.class);
                // Request code 123 is the value onActivityResult matches to recognise the picker's
                // reply.
                startActivityForResult(intent, 123);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the picker updates the area code; a cancel keeps the previous
        // one. The new prefix is read from the countryNumber extra and shown at once.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    areaCode = extras.getString("countryNumber");

                    tvArea.setText(areaCode);
                }
            }
        }
    }


    /**
     * fl_back closes this step. tvSend re-reads the phone and returns without feedback when either
     * the phone or the area code is empty. Otherwise it creates a VerifyDialog, and only that
     * dialog's onVerifyFinish callback sends the SMS request.
     */
    @OnClick({R.id.fl_back, R.id.tvSend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tvSend://获取验证码
                phone = tvPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone))
                    return;
                if (TextUtils.isEmpty(areaCode))
                    return;
                new VerifyDialog(this) {
                    @Override
                    protected void onVerifyFinish() {
                        //请求网络
                        sendAuth(phone, areaCode.substring(1));
                    }

                    @Override
                    protected void onVerifyUnFinish() {

                    }
                };
                break;
        }
    }

    /**
     * Builds {phone, areaCode}, logs it, DES-encodes it and sends it with request code "81". An
     * exception is printed and no request is made.
     */
    private void sendAuth(String phone, String areaCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phone);//电话
            jsonObject.put("areaCode", areaCode);//区号
            String result = jsonObject.toString();
            Log.e("---------------", "1-- " + result);
            String desRT = DESUtils.encode(result);
            Log.e("---------------", "des加密-- " + desRT);

            presenter.send("81", desRT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds {phone, msg, inviCode, areaCode}, DES-encodes it and sends it with request code "83".
     * An exception is printed and the check is not sent.
     */
    private void check(String phone, String msg, String inviCode, String areaCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phone);//电话
            jsonObject.put("msg", msg);//验证码
            jsonObject.put("inviCode", "");//邀请码
            jsonObject.put("areaCode", areaCode);//区号
            String result = jsonObject.toString();
            String desRT = DESUtils.encode(result);

            presenter.checkCode("83", desRT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendSucc(AuthCodeBean bean) {//获取验证码
        // Runs the countdown on tvSend for 60000 ms in 1000 ms steps, starting only after the
        // server confirms the send.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvSend, 60000, 1000);
        countDownTimerUtils.start();
    }

    @Override
    public void sendFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void checkSucc(RegisterCheckBean bean) {//检测短信吗
        // Forwards phone, invitation code and the area code (still with its plus sign) to step
        // two; the SMS code itself is not passed on.
        Intent intent = new Intent(RegisterOneActivity.this, RegisterTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("inviCode", inviCode);
        bundle.putString("areaCode", areaCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void checkFail(String message) {
        // Shows the server's reason, and the user stays on this step to retry.
        ToastUtils.showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds after super.onCreate, which needs the layout already set so the decor
        // view contains the bound ids.
        ButterKnife.bind(this);
    }
}
