/*
 * Shows the account-security screen with the logged-in user's id and phone, plus rows that open
 * the phone-binding, password and logout screens. initViews attaches to the injected presenter,
 * requests the user's own profile and installs the click listeners. loadSucc fills the two text
 * views and keeps the phone in a field, which the phone row later passes to BindPhoneActivity.
 * onDestroy forwards to the presenter's onDestroy.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSafeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SafeModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.SafeContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class SafeActivity extends BaseActivity implements SafeContract.View {

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.tv_other)
    TextView tvOther;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;

    @BindView(R.id.ll_logout)
    LinearLayout llLogout;

    @BindView(R.id.tv_uid)
    TextView tvUid;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /*--mvp 注射器--*/
    @Inject
    SafeContract.Presenter presenter;

    /**
     * Empty until loadSucc runs, so tapping the phone row before the response arrives passes an
     * empty phone on.
     */
    private String phone = "";

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();

        DaggerSafeComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(this))
                .safeModule(new SafeModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // Passes the session's own uid as authorId, so the profile fetched belongs to the
        // logged-in user.
        load(LoginInfoUtils.getUID());
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llPhone.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(SafeActivity.this,BindPhoneActivity.class);
                Bundle bundle = new Bundle();
                // Sends whatever phone currently holds, which may be the empty default or a null
                // from the response.
                bundle.putString("phone",phone);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        llPwd.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(SafeActivity.this,SetPasswordActivity.class);
                startActivity(intent);
            }
        });

        llLogout.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(SafeActivity.this,LogOutActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a JSON body with the session uid and token and the target authorId, without paging
     * fields, then encodes it with DESUtils.encode and sends it with the request code "59". An
     * exception is only printed, and then no request is made.
     */
    private void load(String authorId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("authorId", authorId);
            String data = obj.toString();
            String des = DESUtils.encode(data);
            presenter.load("59", des);
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    public void loadSucc(HomePageBean homePageBean) {
        // Checks the body, the outer user map and the inner user map in turn; if any of them is
        // null, the views and the phone field keep their previous values.
        if (homePageBean.getBody()!=null && homePageBean.getBody().getUserMap()!=null){
            HomePageBean.BodyBean.UserMapBeanX usermap = homePageBean.getBody().getUserMap();
            if (usermap.getUserMap()!=null){
                HomePageBean.BodyBean.UserMapBeanX.UserMapBean user = usermap.getUserMap();
                // Saved so the phone row can hand it to BindPhoneActivity.
                phone = user.getPhone();
                tvUid.setText(user.getUserId());
                tvPhone.setText(user.getPhone());
            }
        }
    }

    @Override
    public void loadFail(String msg) {ToastUtils.showToast(msg);}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, so presenter cleanup happens last.
        presenter.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_safe;
    }
}
