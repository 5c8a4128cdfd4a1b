/*
 * Final registration step: it takes the phone, area code, password and invitation code passed in
 * the launching Intent, and collects a nickname and an agreement checkbox. The next button builds
 * a JSON payload, DES-encodes it and hands it to the injected presenter. The presenter answers
 * through registerSucc or registerFail, and success opens RegisterFinishActivity. The nickname
 * watcher and the checkbox listener keep username and bean's selected flag current, and the click
 * handler reads those copies rather than the views. The presenter must already be injected when
 * initViews runs, because that method calls attachView on it.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.api.bean.SelectBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerRegisterFourComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RegisterFourModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.RegisterFourContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivacyActivity;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.UUID;

import javax.inject.Inject;

/**
 * description : 注册第四步
 */
public class RegisterFourActivity extends BaseActivity implements RegisterFourContract.View {

    @BindView(R.id.fl_back)
    FrameLayout flBack;

    @BindView(R.id.er_name)
    ClearEditText erName;//名字

    @BindView(R.id.iv_select)
    ImageView ivSelect;//选中按钮

    @BindView(R.id.tvFour)
    TextView tvFour;//下一步

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.ll_skip)
    LinearLayout llSkip;

    @BindView(R.id.tv_protocol)
    TextView tvProtocol;//协议

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.ll_tip)
    LinearLayout llTip;


    /**
     * Registration inputs read from the launching Intent in initViews; getStringExtra returns null
     * for a missing extra, which replaces these empty defaults.
     */
    private String phone = "";
    private String areaCode = "";
    private String password = "";
    private String inviCode = "";
    /**
     * Latest nickname text, written by the erName watcher; the next-button check and the register
     * payload both use this copy.
     */
    private String username = "";

    /**
     * Only the agreement checkbox state lives here: llSelect flips it, and the next button refuses
     * to register until it is selected.
     */
    SelectBean bean = new SelectBean();
    /*************************
     * Dagger2注解注入
     **************************/
    @Inject
    RegisterFourContract.Presenter presenter;

    /**
     * Dagger2注入接口
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Combines the application-wide component with this activity's modules and fills the
        // @Inject presenter field.
        DaggerRegisterFourComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .registerFourModule(new RegisterFourModule())
                .build()
                .inject(this);//注入
    }

    /**
     * 设置布局资源id
     *
     * @return 布局id
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_four;
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initViews() {
        phone = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("areaCode");
        password = getIntent().getStringExtra("password");
        inviCode = getIntent().getStringExtra("inviCode");
        // Attached before any click can reach toRegister, so that register results arrive at
        // registerSucc or registerFail.
        presenter.attachView(this);
        // Recolours characters 8 up to, but not including, 16 of the layout's protocol text. The
        // offsets are tied to that string, so new text needs new offsets, and text shorter than 16
        // characters makes setSpan throw.
        SpannableString spannableString = new SpannableString(tvProtocol.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 8, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(tvTip.getText().toString());
        // Same treatment for characters 18 to 22 of the tip text.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 18, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString2);

        initListener();
    }


    private void initListener() {
        erName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher only ever enables the button; the empty case is caught again in
                // onClick by re-checking username.
                username = s.toString();
                if (!TextUtils.isEmpty(username)) {
                    tvFour.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PrivacyActivity receives the policy PDF path under the network module's base URL
                // through the url extra.
                Intent intent = new Intent(RegisterFourActivity.this, PrivacyActivity.class);
                intent.putExtra("url", com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "files/policy.pdf");
                startActivity(intent);
            }
        });

        llSelect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Flips the flag, then syncs the UI: selected hides the tip and shows the selected
                // icon, unselected shows the tip and the unselected icon again.
                bean.setSelected(!bean.isSelected());
                if (bean.isSelected()) {
                    llTip.setVisibility(View.GONE);
                    ivSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_selected));
                } else {
                    llTip.setVisibility(View.VISIBLE);
                    ivSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ic_unselected));
                }
            }
        });

        llSkip.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

            }
        });
    }

    /**
     * fl_back closes this step. tvFour hides the keyboard, then requires agreement first (showing
     * the tip and stopping if it is missing) and a non-empty nickname second (showing a toast if
     * it is empty) before registering.
     */
    @OnClick({R.id.fl_back, R.id.tvFour})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tvFour:
                SystemUtils.hideSoftKeyBoard2(this);
                if (!bean.isSelected()) {//未选中
                    llTip.setVisibility(View.VISIBLE);
                    return;
                } else {//已选中
                    if (TextUtils.isEmpty(username)) {
                        ToastUtils.showToast("昵称不能为空");
                        return;
                    }
                    tvFour.setEnabled(true);
                    // The Intent's password travels in toRegister's msg parameter; the area code
                    // is not part of the register payload.
                    toRegister(phone, password, inviCode, username);
                }
                break;
        }
    }


    /**
     * Builds {token, phone, password, inviCode, username} with a fresh random UUID as the token on
     * every attempt, serialises it, DES-encodes the string and sends it with request code "84". A
     * null invitation code becomes an empty string. Any exception while building or encoding is
     * printed, and no request is sent.
     */
    private void toRegister(String phone, String msg, String inviCode, String username) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UUID.randomUUID());//token
            jsonObject.put("phone", phone);//电话
            jsonObject.put("password", msg);//密码
            jsonObject.put("inviCode", inviCode == null ? "" : inviCode);//邀请码
            jsonObject.put("username", username);
            String result = jsonObject.toString();
            String desRT = DESUtils.encode(result);

            presenter.register("84", desRT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toLogin(String phone, String password, String areaCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UUID.randomUUID());//token
            jsonObject.put("phone", phone);//电话
            jsonObject.put("password", password);//密码
            jsonObject.put("msg", "");//验证码
            jsonObject.put("clientType", "Android");
            jsonObject.put("loginType", "pass");
            jsonObject.put("areaCode", areaCode);
            String result = jsonObject.toString();
            String desRT = DESUtils.encode(result);

            presenter.login("80", desRT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void registerSucc(LoginBean bean) {
        // Moves on to RegisterFinishActivity; finish is not called, so this screen stays on the
        // back stack beneath it.
        startActivity(new Intent(RegisterFourActivity.this, RegisterFinishActivity.class));
    }

    @Override
    public void registerFail(String message) {
        // Shows the presenter's error text; the fields keep their values, so the user can correct
        // them and press next again.
        ToastUtils.showToast(message);
    }

    @Override
    public void loginSucc(LoginBean bean) {
        //主页
        startActivity(new Intent(RegisterFourActivity.this, MainActivity.class));
    }

    @Override
    public void loginFail(String message) {

    }

    /**
     * Binding happens after super.onCreate because ButterKnife looks the views up in the window's
     * decor view, so the layout must already be set. Binding fails if a bound id is absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
