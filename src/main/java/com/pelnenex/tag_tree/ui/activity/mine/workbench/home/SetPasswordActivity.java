/*
 * Lets a logged-in user change their password. Tapping the update control hides the keyboard,
 * reads the old, new and confirmation fields, and checks them in a fixed order. Only input that
 * passes every check goes to edit, which packs it into JSON together with the stored uid and
 * token, encodes it with DESUtils and hands it to the injected presenter. The presenter reports
 * back through editSucc or editFail. initInjector must have filled presenter before initViews
 * attaches this view to it.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSetPasswordComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SetPasswordModule;
import com.pelnenex.tag_tree.mvp.contract.SetPasswordContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class SetPasswordActivity extends BaseActivity implements SetPasswordContract.View {


    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.fl_update)
    FrameLayout flUpdate;
    @BindView(R.id.et_pass_confirm)
    ClearEditText etPassConfirm;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    /**
     * Despite its id, this field holds the old password. onViewClicked reads it as oldPass.
     */
    @BindView(R.id.tv)
    ClearEditText tv;

    /**
     * Filled by the Dagger component built in initInjector.
     */
    @Inject
    SetPasswordContract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication mBaseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerSetPasswordComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .setPasswordModule(new SetPasswordModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
    }

    /**
     * Builds the request body with the keys uid, token, oldPass and newPass, encodes the whole
     * JSON string, and passes it to presenter.edit along with the code "49". Any exception here,
     * including one from encoding, is printed and dropped, so no request is sent and the user sees
     * no message.
     */
    private void edit(String oldPass, String newPass) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("oldPass", oldPass);
            object.put("newPass", newPass);
            String json = object.toString();
            String des = DESUtils.encode(json);
            presenter.edit("49", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editSucc(Bean bean) {
        ToastUtils.showToast("修改成功");
        // The 400 ms delay keeps the success toast visible briefly before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void editFail(String msg) {
        // msg comes from the presenter and is shown unchanged.
        ToastUtils.showToast(msg);
    }

    @OnClick({R.id.flBack, R.id.fl_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flBack:
                finish();
                break;
            case R.id.fl_update:
                SystemUtils.hideSoftKeyBoard2(this);
                String oldPass = tv.getText().toString();
                String newPass = etPwd.getText().toString();
                String sure = etPassConfirm.getText().toString();
                // Checks stop at the first failure, and each failure shows its own toast. The
                // order is: empty old password, empty new password, empty confirmation, mismatch,
                // then the SystemUtils.isPassword test. For example, a new password "abc12345"
                // with confirmation "abc12346" stops at the mismatch branch and never reaches
                // isPassword.
                if (TextUtils.isEmpty(oldPass)) {
                    ToastUtils.showToast("原密码不能为空");
                } else if (TextUtils.isEmpty(newPass)) {
                    ToastUtils.showToast("新密码不能为空!");
                } else if (TextUtils.isEmpty(sure)) {
                    ToastUtils.showToast("确认密码不能为空!");
                } else if (!newPass.equals(sure)) {
                    ToastUtils.showToast("两次输入密码不一致");
                } else if (SystemUtils.isPassword(newPass) && SystemUtils.isPassword(sure)) {
                    edit(oldPass, newPass);
                } else {
                    ToastUtils.showToast("请输入8～16位字母和数字组成的密码");
                }
                break;
        }
    }
}
