/*
 * Signs a user in with a phone number and a one-time SMS code. The phone watcher enables the send
 * button only when PhoneFormatCheckUtils accepts the number for the current area code. Tapping
 * send opens a VerifyDialog, and once verification finishes, sendAuth asks the presenter for a
 * code; a successful request starts a 60-second countdown on that button. Tapping login builds a
 * DES-encoded request in toLogin, and on success loginSucc persists the area code and the user,
 * connects to the IM server through LocalDataSender and opens MainActivity. All these paths share
 * areaCode, which only the country picker result changes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.db.LiteOrmInstance;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerShortCutLoginComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ShortCutLoginModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.ShortCutLoginContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.area.Country2Activity;
import com.pelnenex.tag_tree.ui.dialog.VerifyDialog;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorEditText;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.CountDownTimerUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PhoneFormatCheckUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.UUID;

import javax.inject.Inject;

import net.x52im.mobileimsdk.android.core.LocalDataSender;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

public class ShortCutLoginActivity extends BaseActivity implements ShortCutLoginContract.View {
    /**
     * Null until initInjector runs. initViews calls attachView on it first, and every server
     * request goes through it.
     */
    @Inject
    ShortCutLoginContract.Presenter presenter;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_down)
    RelativeLayout rlDown;
    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tvPhone)
    ClearEditText tvPhone;
    @BindView(R.id.tvAuthCode)
    ClearEditText tvAuthCode;
    @BindView(R.id.tvBack)
    TextView tvBack;


    /**
     * Last trimmed phone number and code read from the inputs. The click handler reads both again
     * from the fields before using them, rather than relying on the watcher's copy.
     */
    private String phone = "";
    private String msg = "";

    /**
     * Kept with its leading '+', e.g. "+86", for display. Requests send it without the first
     * character, so "+86" goes out as "86"; the picker result must use the same form.
     */
    private String areaCode = "+86";


    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = baseApplication.getApplicationComponent();
        DaggerShortCutLoginComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .shortCutLoginModule(new ShortCutLoginModule())
                .build()
                .inject(this);
    }


    @Override
    public void checkSucc(RegisterCheckBean checkBean) {

    }

    @Override
    public void sendSucc(AuthCodeBean authCodeBean) {
        // Counts down 60000 ms in steps of 1000 ms, which is 60 ticks, on tvSend.
        new CountDownTimerUtils(tvSend, 60000L, 1000).start();
    }

    @Override
    public void sendFail(String checkFail) {
        ToastUtils.showToast(checkFail);
    }

    @Override
    public void checkFail(String checkFail) {
        ToastUtils.showToast(checkFail);
    }

    @Override
    public void loginSucc(LoginBean loginBean) {
        // A null bean does nothing. Otherwise the steps run in a fixed order: store the area code,
        // save the user record locally, reload LoginInfoUtils, start the IM login, then open
        // MainActivity.
        if (loginBean != null) {
            SPUtils.putString(Constants.Config.AREA_CODE, areaCode);
            LiteOrmInstance.getSingleInstance().save(loginBean.getBody().getDycxUser());
            LoginInfoUtils.reloadUserInfo();
            // 请求登陆服务器
            doLoginImpl(loginBean);
            startActivity(new Intent(ShortCutLoginActivity.this, MainActivity.class));
        }
    }

    private void doLoginImpl(final LoginBean loginBean) {
        // Builds the IM login payload from the server's uid and token and sends it on an async
        // task. fireAfterSendLogin receives the result: code 0 shows a toast, and any other code
        // is only logged.
        PLoginInfo loginInfo = new PLoginInfo(loginBean.getBody().getUid(), loginBean.getBody().getToken());
        LocalDataSender.SendLoginDataAsync sendLoginDataAsync = new LocalDataSender.SendLoginDataAsync(loginInfo) {
            @Override
            protected void fireAfterSendLogin(int code) {
                if (code == 0) {
                    Toast.makeText(getApplicationContext(), "数据发送成功！", Toast.LENGTH_SHORT).show();
                    Log.d(MainActivity.class.getSimpleName(), "登陆/连接信息已成功发出！");
                } else {
                    Log.d(MainActivity.class.getSimpleName(), "数据发送失败。错误码是：" + code);
                }
            }
        };
        sendLoginDataAsync.execute();
    }

    @Override
    public void loginFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_short_cut_login;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initListener();
        tvArea.setText(areaCode);
    }

    private void initListener() {
        tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-checks the send button. An empty phone or area code, or a number
                // that PhoneFormatCheckUtils rejects for areaCode, leaves the button disabled and
                // grey; only a legal number enables it.
                phone = s.toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(areaCode)) {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvSend.setBackgroundResource(R.drawable.shape_noregister_btn);
                    return;
                }

                if (PhoneFormatCheckUtils.isPhoneLegal(areaCode, phone)) {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSend.setBackgroundResource(R.drawable.shape_register_btn);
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
        rlDown.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Request code 121 ties this launch to the matching branch in onActivityResult.
                startActivityForResult(new Intent(ShortCutLoginActivity.this, Country2Activity.class), 121);
            }
        });
        SomeMonitorEditText someMonitorEditText = new SomeMonitorEditText();
        someMonitorEditText.setMonitorEditText(tvLogin, tvPhone, tvAuthCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick made with request 121 changes the area. The extras must carry the
        // code under "countryNumber" in the "+NN" form; a cancel keeps the previous value.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                areaCode = extras.getString("countryNumber");
                tvArea.setText(areaCode);
            }

        }
    }

    private void sendAuth(String sendPhone, String areaNum) {
        try {
            // The phone and area number are packed as JSON and encoded with DESUtils, and the
            // encoded string is sent with "81". An exception while building, encoding or sending
            // is printed and not rethrown.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", sendPhone);
            jsonObject.put("areaCode", areaNum);
            String jsonStr = jsonObject.toString();
            Log.e("---------------", "1-- " + jsonStr);
            String des = DESUtils.encode(jsonStr);
            Log.e("---------------", "des加密-- " + des);
            presenter.send("81", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toLogin(String loginPhone, String authCode, String areaNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Each attempt uses a fresh random UUID as the token and an empty password. loginType
            // is "msg" and the code travels in the msg field, and the encoded JSON is sent with
            // "80".
            jsonObject.put("token", UUID.randomUUID());
            jsonObject.put("phone", loginPhone);
            jsonObject.put("password", "");
            jsonObject.put("msg", authCode);
            jsonObject.put("clientType", "Android");
            jsonObject.put("loginType", "msg");
            jsonObject.put("areaCode", areaNum);
            String jsonStr = jsonObject.toString();
            String des = DESUtils.encode(jsonStr);
            Log.e("---------------", "2des加密-- " + des);
            presenter.login("80", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.fl_back, R.id.tv_login, R.id.tvSend, R.id.tvBack})
    public void onClick(View v) {
        switch (v.getId()) {
            /*返回icon*/
            case R.id.fl_back:
                finish();
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvSend:
                // Reads the phone from the field again. The dialog is created only when both phone
                // and area are non-empty, and the code request waits for onVerifyFinish, so an
                // unfinished verification sends nothing.
                phone = tvPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(areaCode)) {
                    new VerifyDialog(this) {
                        @Override
                        protected void onVerifyFinish() {
                            sendAuth(phone, areaCode.substring(1, areaCode.length()));
                        }

                        @Override
                        protected void onVerifyUnFinish() {
                        }
                    };
                }
                break;
            case R.id.tv_login:
                // Hides the keyboard first, then stops at the first failing check: network first,
                // then an empty code. The phone number is not checked here.
                SystemUtils.hideSoftKeyBoard2(this);

                phone = tvPhone.getText().toString().trim();
                msg = tvAuthCode.getText().toString().trim();
                if (!SystemUtils.isNetWorkAvailable(this)) {
                    ToastUtils.showToast("网络已断开，请稍后再试哦~");
                    return;
                }

                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast("验证码不能为空！");
                    return;
                }
                toLogin(phone, msg, areaCode.substring(1, areaCode.length()));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick handler to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
