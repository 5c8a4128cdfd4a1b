/*
 * A form screen where the user enters a name, a contact and content and submits them. initInjector
 * builds the Dagger component that sets presenter. initViews attaches this view to that presenter
 * and wires the back and submit buttons. A valid submit packs the fields, with the login uid and
 * token, into JSON, DES-encodes it and passes it through submit to the presenter. The presenter
 * answers through updateSucc, which closes the screen, or updateFail, which only shows the
 * message. attachPresenter and submit are the two points a subclass overrides to route calls to
 * another presenter.
 */
package com.pelnenex.tag_tree.ui.activity.ribao;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.injector.components.DaggerAdvertisingComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AdvertisingModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AdvertisingContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 日报广告位的“广告投放”申请：填联系人、联系方式和投放内容后提交（update_advertising）。
 */
public class AdvertisingActivity extends BaseActivity implements AdvertisingContract.View {
    @Inject
    AdvertisingContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initInjector() {
        // Sets presenter; attachPresenter in initViews dereferences it, so it stays null until
        // this has run.
        DaggerAdvertisingComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .advertisingModule(new AdvertisingModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        attachPresenter();
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        tvSubmit.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The values are checked after trimming, so input made only of spaces counts as
                // empty and nothing is sent.
                String name = etName.getText().toString().trim();
                String contact = etContact.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请填写完整的投放信息");
                    return;
                }
                update(name, contact, content);
            }
        });
    }

    /**
     * The JSON keys are uid, token, name, contact and content. The whole string is DES-encoded and
     * sent with the fixed qp value "109".
     */
    private void update(String name, String contact, String content) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("name", name);
            object.put("contact", contact);
            object.put("content", content);
            submit("109", DESUtils.encode(object.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以下两处交给本页的 presenter（Advertising_v2Activity 换成它自己的）
     */
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    protected void submit(String qp, String sign) {
        presenter.update(qp, sign);
    }

    @Override
    public void updateSucc(UpdateAdvertisingBean appAdvertisingBean) {
        ToastUtils.showToast("提交成功");
        finish();
    }

    /**
     * Unlike updateSucc, this leaves the screen open with the entered fields unchanged.
     */
    @Override
    public void updateFail(String message) {
        ToastUtils.showToast(message);
    }
}
