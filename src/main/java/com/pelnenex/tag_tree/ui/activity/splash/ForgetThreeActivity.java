/*
 * Final step of the password reset: it takes the phone number passed under the "phone2" extra,
 * lets the user type a new password twice and checks both entries, then sends the phone and
 * password to the injected presenter as a fastjson string encoded by DESUtils.encode. The
 * presenter answers through editSucc or editFail, and success opens LoginActivity. initViews calls
 * presenter.attachView, so initInjector must already have filled the presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.EditPassBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerForgetThreeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ForgetThreeModule;
import com.pelnenex.tag_tree.mvp.contract.ForgetThreeContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorEditText;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class ForgetThreeActivity extends BaseActivity implements ForgetThreeContract.View {

    @Inject
    ForgetThreeContract.Presenter presenter;

    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.et_pass)
    ClearEditText etPass;
    @BindView(R.id.et_pass_confirm)
    ClearEditText etPassConfirm;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    /**
     * Stays empty when the activity is started with no extras at all.
     */
    private String phone = "";


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget_three;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // The component is built from the application-wide component plus the activity and screen
        // modules, and inject(this) sets the @Inject presenter field.
        DaggerForgetThreeComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .forgetThreeModule(new ForgetThreeModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Registers this activity as the presenter's view so that editSucc and editFail can reach
        // it.
        presenter.attachView(this);
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone2");
        }

        // Gives the update button and both password fields to SomeMonitorEditText.
        SomeMonitorEditText monitorEditText = new SomeMonitorEditText();
        monitorEditText.setMonitorEditText(tvUpdate, etPass, etPassConfirm);
    }

    @OnClick({R.id.fl_back, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_update:
                SystemUtils.hideSoftKeyBoard2(this);
                String newpass = etPass.getText().toString().trim();
                String newpass2 = etPassConfirm.getText().toString().trim();
                // The checks run in order, and only the first one that fails shows a toast. For
                // example, an empty first field shows only its own message even when the second
                // field is also empty or holds a different value.
                if (TextUtils.isEmpty(newpass)) {
                    ToastUtils.showToast("输入密码不能为空");
                } else if (TextUtils.isEmpty(newpass2)) {
                    ToastUtils.showToast("重复密码不能为空");
                } else if (SystemUtils.isPassword(newpass) && SystemUtils.isPassword(newpass2)) {
                    if (!newpass.equals(newpass2)) {
                        ToastUtils.showToast("两次输入的密码不一致");
                    } else {
                        // Re-reads both fields. The value sent is the trimmed confirmation text,
                        // which equals the first entry at this point.
                        String password = etPass.getText().toString().trim();
                        String passwordConfirm = etPassConfirm.getText().toString().trim();
                        if (password.equals(passwordConfirm)) {
                            edit(phone, passwordConfirm);
                        }
                    }
                } else {
                    ToastUtils.showToast("请输入8～16位字母和数字组成的密码");
                }
                break;
        }
    }

    /**
     * Puts phone and password into a JSON object, encodes its string form with DESUtils.encode and
     * passes it to presenter.edit with the fixed first argument "86". Any exception is printed and
     * swallowed, so no request goes out and no toast appears.
     */
    private void edit(String phone, String pwd) {
        try {
            JSONObject json = new JSONObject();
            json.put("phone", phone);
            json.put("password", pwd);
            String js1 = json.toString();
            String des = DESUtils.encode(js1);
            presenter.edit("86", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editSucc(EditPassBean bean) {
        SystemUtils.hideSoftKeyBoard2(this);
        ToastUtils.showToast("修改成功");
        // Opens LoginActivity without calling finish, so this screen stays in the back stack.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void editFail(String msg) {
        // Shows the presenter's message as it is.
        ToastUtils.showToast(msg);
    }
}
