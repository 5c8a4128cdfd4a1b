/*
 * Screen for requesting a new tag. The user must tick an agreement box and fill in a name and
 * details; the entered text is then packed into JSON, encoded with DESUtils and handed to the
 * injected presenter. initViews attaches this activity to the presenter, colours parts of the
 * rules text and wires the click handlers. The presenter later reports back through applySucc or
 * applyFail, and on success the screen closes itself after a short delay.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ApplyBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/*
 * 申请tag
 * */
public class ApplyTagActivity extends BaseActivity implements ApplyTagActivityContract.View{

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.fl_update)
    FrameLayout flUpdate;
    @BindView(R.id.cb_title)
    DefaultCheckBox cbTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;

    /**
     * Set through ApplyTagActivity_MembersInjector.injectPresenter; initInjector in this class
     * does not build a component itself.
     */
    @Inject
    ApplyTagActivityContract.Presenter presenter;

    @Override
    protected void initViews() {
        // Attaching first lets the presenter call applySucc or applyFail on this view once a
        // request from the submit handler returns.
        presenter.attachView(this);

        // Offsets 21–24, 30–33 and 46–50 are character positions in the title text, with the end
        // excluded, so that text must be at least 50 characters long or setSpan throws.
        SpannableString spannableString = new SpannableString(tvTitle2.getText().toString());
        // 蓝色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 21, 24,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 30, 33,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 46, 50,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle2.setText(spannableString);

        initListener();
    }

    private void initListener(){
        // Tapping anywhere on the title row flips the checkbox, so the agreement can be toggled
        // without hitting the box itself.
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbTitle.setChecked(!cbTitle.isChecked());
            }
        });

        flUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                SystemUtils.hideSoftKeyBoard2(ApplyTagActivity.this);
                // Checks run in a fixed order and stop at the first failure: agreement, then name,
                // then details. The description is optional and may be empty. For example, with
                // the box ticked, name "abc" and empty details, only the details toast appears and
                // nothing is sent.
                if(cbTitle.isChecked()){
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        ToastUtils.showToast("Tag名称不能为空");
                    } else if (TextUtils.isEmpty(etDetail.getText().toString())) {
                        ToastUtils.showToast("Tag详情不能为空");
                    } else {
                        applyTag(etName.getText().toString(), etDetail.getText().toString(), etDesc.getText().toString());
                    }
                }else{
                    ToastUtils.showToast("请先同意Tag申请规则");
                }
            }
        });

        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }

    /**
     * subject, feedbackInfo and des go to the subject, feedbackInfo and content keys; contactPhone
     * and screenshot are always sent empty, and feedbackType is always "tag".
     */
    private void applyTag(String subject, String feedbackInfo, String des) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("subject", subject);
            jsonObject.put("feedbackInfo", feedbackInfo);
            jsonObject.put("content", des);
            jsonObject.put("contactPhone", "");
            jsonObject.put("feedbackType", "tag");
            jsonObject.put("screenshot", "");
            String param = jsonObject.toString();
            // The whole JSON string is encoded by DESUtils before sending, and "118" is passed
            // alongside it to presenter.apply.
            String feedbackStr = DESUtils.encode(param);
            presenter.apply("118", feedbackStr);

        } catch (Exception e) {
            // Any exception while building or encoding is only printed, so no request goes out and
            // the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void applySucc(ApplyBean applyBean) {
        ToastUtils.showToast("申请成功");
        // finish is posted 400 ms later on this thread's looper, so the success toast appears
        // before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void applyFail(String s) {
        // The failure text from the presenter is shown unchanged.
        ToastUtils.showToast(s);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the window, so the layout from attachLayoutRes must
        // already be inflated at this point.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_apply_tag;
    }

    @Override
    protected void initInjector() {

    }

}
