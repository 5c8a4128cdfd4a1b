/*
 * Phone-and-password login screen. The login button checks the input, then sends a DES-encoded
 * JSON request through the presenter, and the outcome arrives in loginSucc or loginFail. On
 * success the screen stores the area code and the user, reloads the cached user info, starts a
 * separate IM login in the background and moves on to MainActivity. The area prefix comes back
 * from CountryActivity as an activity result. The other buttons open the shortcut login,
 * registration and password recovery screens.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.db.LiteOrmInstance;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLoginActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LoginActivityModule;
import com.pelnenex.tag_tree.mvp.contract.LoginActivityContract;
import com.pelnenex.tag_tree.ui.activity.area.CountryActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetOneActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterOneActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ShortCutLoginActivity;
import com.pelnenex.tag_tree.ui.dialog.PrivacyDialog;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.UUID;

import javax.inject.Inject;

import net.x52im.mobileimsdk.android.core.LocalDataSender;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

/**
 * 登录页：手机号+密码登录，并可进入验证码登录、注册、找回密码
 */
public class LoginActivity extends BaseActivity implements LoginActivityContract.View {
    /**
     * Set by the Dagger component built in initInjector and null until that has run.
     */
    @Inject
    LoginActivityContract.Presenter presenter;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_down)
    RelativeLayout rlDown;
    @BindView(R.id.tvPhone)
    ClearEditText tvPhone;
    @BindView(R.id.tvPassword)
    ClearEditText tvPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Shown with its plus sign, but the request gets it without the first character, so "+86" is
     * sent as "86"; the country picker's result replaces it.
     */
    private String areaCode = "+86";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    /**
     * Builds the login component on top of the application component and injects presenter into
     * this activity.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = baseApplication.getApplicationComponent();
        DaggerLoginActivityComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .loginActivityModule(new LoginActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Attaches this activity to the presenter and shows the current prefix; the privacy dialog
     * appears only when the stored first-run flag is true.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        tvArea.setText(areaCode);
        // 首次进入先征得隐私政策同意
        if (SPUtils.getBollean("IS_FIRST_IN")) {
            new PrivacyDialog(this);
        }
    }

    @Override
    public void loginSucc(LoginBean loginBean) {
        // A null bean is ignored: nothing is saved and the screen stays open.
        if (loginBean != null) {
            // Stores the prefix with its plus sign, unlike the stripped value sent in the request.
            SPUtils.putString(Constants.Config.AREA_CODE, areaCode);
            LiteOrmInstance.getSingleInstance().save(loginBean.getBody().getDycxUser());
            LoginInfoUtils.reloadUserInfo();
            // 请求登陆服务器
            doLoginImpl(loginBean);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            // Finishing takes login off the back stack, so Back from MainActivity does not return
            // here.
            finish();
        }
    }

    @Override
    public void loginFail(String msg) {
        // Shows the message as given; the phone and password stay in their fields for another
        // attempt.
        ToastUtils.showToast(msg);
    }

    /**
     * Signs in to the IM server with the uid and token from the login response. Sending runs in
     * the background and the callback only logs, so a failure here neither blocks nor undoes the
     * app login.
     */
    private void doLoginImpl(final LoginBean loginBean) {
        PLoginInfo loginInfo = new PLoginInfo(loginBean.getBody().getUid(), loginBean.getBody().getToken());
        new LocalDataSender.SendLoginDataAsync(loginInfo) {
            @Override
            protected void fireAfterSendLogin(int code) {
                // Code 0 is logged as sent; any other code is logged with its value and is not
                // retried.
                if (code == 0) {
                    Log.d(LoginActivity.class.getSimpleName(), "登陆/连接信息已成功发出！");
                } else {
                    Log.d(LoginActivity.class.getSimpleName(), "数据发送失败。错误码是：" + code);
                }
            }
        }.execute();
    }

    /**
     * Builds the request JSON: a fresh random UUID token for each attempt, phone, password, an
     * empty msg, client and login type, and the stripped area code. The JSON is DES-encoded and
     * passed to the presenter with "80". If building or encoding throws, the trace is printed and
     * the user sees no message.
     */
    private void toLogin(String phone, String password, String areaNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UUID.randomUUID());
            jsonObject.put("phone", phone);
            jsonObject.put("password", password);
            jsonObject.put("msg", "");
            jsonObject.put("clientType", "Android");
            jsonObject.put("loginType", "pass");
            jsonObject.put("areaCode", areaNum);
            String des = DESUtils.encode(jsonObject.toString());
            presenter.login("80", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_down, R.id.tv_login, R.id.tv_short_cut, R.id.tv_register, R.id.tv_forget})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_down:
                // Request code 120 links this launch to the matching check in onActivityResult.
                startActivityForResult(new Intent(this, CountryActivity.class), 120);
                break;
            case R.id.tv_login:
                SystemUtils.hideSoftKeyBoard2(this);
                String phone = tvPhone.getText().toString().trim();
                String password = tvPassword.getText().toString().trim();
                // Checks run in order (network, phone, password); the first failure shows a toast
                // and returns without a request. Both fields are trimmed, so input of only spaces
                // counts as empty.
                if (!SystemUtils.isNetWorkAvailable(this)) {
                    ToastUtils.showToast("网络已断开，请稍后再试哦~");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("密码不能为空！");
                    return;
                }
                toLogin(phone, password, areaCode.substring(1));
                break;
            case R.id.tv_short_cut:
                startActivity(new Intent(this, ShortCutLoginActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterOneActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetOneActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 120 with RESULT_OK and a non-null intent changes the prefix;
        // cancelling the picker keeps the old one.
        if (requestCode == 120 && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The returned countryNumber becomes the shown prefix at once, and toLogin later
                // drops its first character.
                areaCode = extras.getString("countryNumber");
                tvArea.setText(areaCode);
            }
        }
    }
}
