/*
 * Second tag-request screen. It builds its own Dagger component to get a presenter, colours parts
 * of the rules text, and on a tap of the submit text sends the name, details and description as
 * DES-encoded JSON through that presenter. Results arrive through applySucc, which shows a toast
 * and closes the screen after a short delay, or through applyFail, which shows the given message.
 * Unlike ApplyTagActivity, the submit handler itself checks neither an agreement control nor empty
 * fields.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ApplyBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerApplyTagActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ApplyTagActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.SomeMonitorChangeColorEditText;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/*
 * 申请tag
 * */
public class ApplyTag_v2Activity extends BaseActivity implements ApplyTagActivityContract.View {

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rb_agree)
    RadioButton rbAgree;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_free_check)
    ImageView ivFreeCheck;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv1)
    TextView tv1;

    @Inject
    ApplyTagActivityContract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();

        // The component is built from the application-wide component plus an activity module
        // holding this activity and a new ApplyTagActivityModule. inject then fills the @Inject
        // presenter field, which initViews needs.
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerApplyTagActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .applyTagActivityModule(new ApplyTagActivityModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first lets the presenter call back into applySucc or applyFail for any later
        // request.
        presenter.attachView(this);
        initSpannable();
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // tvUpdate is passed together with the name and details inputs, the two fields that
        // ApplyTagActivity treats as required.
        new SomeMonitorChangeColorEditText().setMonitorEditText(tvUpdate, etName, etDetail);

        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                // All three texts are read on each tap and sent as they are, so a blank field
                // reaches the request as an empty string.
                String subject = etName.getText().toString();
                String feedbackInfo = etDetail.getText().toString();
                String des = etDesc.getText().toString();
                applyTag(subject, feedbackInfo, des);
            }
        });
    }

    private void initSpannable() {
        // These are the same span offsets as in ApplyTagActivity (21–24, 30–33 and 46–50, end
        // excluded) but in a different colour; the title text must be at least 50 characters long
        // or setSpan throws.
        SpannableString spannableString = new SpannableString(tvTitle2.getText().toString());
        // 蓝色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3bb2bf")), 21, 24,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3bb2bf")), 30, 33,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3bb2bf")), 46, 50,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle2.setText(spannableString);
    }

    private void applyTag(String subject, String feedbackInfo, String des) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The payload keys and fixed values match ApplyTagActivity: contactPhone and
            // screenshot are empty, feedbackType is "tag", and the encoded string is sent with
            // "118".
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("subject", subject);
            jsonObject.put("feedbackInfo", feedbackInfo);
            jsonObject.put("content", des);
            jsonObject.put("contactPhone", "");
            jsonObject.put("feedbackType", "tag");
            jsonObject.put("screenshot", "");
            String param = jsonObject.toString();
            String feedbackStr = DESUtils.encode(param);
            presenter.apply("118", feedbackStr);

        } catch (Exception e) {
            // A failure while building or encoding is only printed, so nothing is sent and the
            // user is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void applySucc(ApplyBean applyBean) {
        ToastUtils.showToast("申请成功");
        // finish runs 400 ms later on this thread's looper, after the success toast has been
        // shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void applyFail(String s) {
        ToastUtils.showToast(s);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the layout from attachLayoutRes to be already inflated in the
        // window.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_apply_tag_v2;
    }

}
