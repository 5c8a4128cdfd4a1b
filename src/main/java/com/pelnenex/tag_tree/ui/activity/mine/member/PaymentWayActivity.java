/*
 * Reads the chosen plan and the recipient from the intent, shows the plan's actual fee, and lets
 * the user pick one of two payment rows, which work like radio buttons. Pressing pay builds a JSON
 * body from the login uid and token, the recipient and the plan's subject and fees. The body is
 * encoded with DESUtils and sent through the injected presenter under one of two fixed codes,
 * chosen by which box is checked. Replies come back through the four contract callbacks, which
 * only show toasts. presenter.attachView has to run before the first request so that those
 * callbacks reach this activity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AlipayBean;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.api.bean.WeChatBean;
import com.pelnenex.tag_tree.injector.components.DaggerAlipayComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AlipayModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.TMemberFragmentContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 选择支付方式（支付宝 / 微信）开通或赠送会员。intent 带 memberData（所选套餐）和 targetUser（开给谁）。
 * 服务器建单后要交给支付宝或微信客户端付款；本应用里没有支付客户端，订单按未支付处理，会员状态不变。
 */
public class PaymentWayActivity extends BaseActivity implements TMemberFragmentContract.View {
    /**
     * Set by the Dagger component built in initInjector; initViews dereferences it immediately, so
     * injection must already have happened by then.
     */
    @Inject
    TMemberFragmentContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.cb_alipay)
    DefaultCheckBox cbAlipay;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.cb_wt)
    DefaultCheckBox cbWt;
    @BindView(R.id.ll_wt_pay)
    LinearLayout llWtPay;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * Stays null when the intent carries no memberData; the pay button then shows a toast instead
     * of calling pay().
     */
    private MemberOrderBean.BodyBean.ResultBean memberData;
    /**
     * A null or empty value means the order is for the logged-in user; see the fallback in pay().
     */
    private String targetUser;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_payment_way;
    }

    @Override
    protected void initInjector() {
        DaggerAlipayComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .alipayModule(new AlipayModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast throws ClassCastException if the extra holds some other Serializable type;
            // a missing key just leaves the field null.
            memberData = (MemberOrderBean.BodyBean.ResultBean) bundle.getSerializable("memberData");
            targetUser = bundle.getString("targetUser");
        }
        if (memberData != null) {
            // For an actual fee of 30 the label reads "¥30"; without memberData the label keeps
            // whatever text the layout gives it.
            tvAmount.setText("¥" + memberData.getActualFee());
        }
        //默认支付宝
        cbAlipay.setChecked(true);
        cbWt.setChecked(false);
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        llAliPay.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Each row sets both boxes, so exactly one stays checked. pay() tests only cbWt,
                // so if neither box were checked the request would go down the alipay branch.
                cbAlipay.setChecked(true);
                cbWt.setChecked(false);
            }
        });
        llWtPay.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                cbWt.setChecked(true);
                cbAlipay.setChecked(false);
            }
        });
        btnPay.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (memberData == null) {
                    ToastUtils.showToast("请选择会员套餐");
                    return;
                }
                pay();
            }
        });
    }

    private void pay() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // Falls back to the caller's own UID, so buying for oneself and buying for someone
            // else differ only in this one field.
            object.put("targetUser", TextUtils.isEmpty(targetUser) ? LoginInfoUtils.getUID() : targetUser);
            object.put("subject", memberData.getSubject());
            object.put("totalFee", memberData.getTotalFee());
            object.put("actualFee", memberData.getActualFee());
            // Any exception while building or encoding the body lands in the catch block, which
            // only prints the stack trace; the user gets no toast and no request is sent.
            String encode = DESUtils.encode(object.toString());
            // The two fixed codes pick the presenter call; the encoded body is the same for both.
            if (cbWt.isChecked()) {
                presenter.wtPay("125", encode);
            } else {
                presenter.alipay("124", encode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void alipaySucc(AlipayBean bean) {
        // 订单已建好，付款要由支付宝客户端完成；这里没有支付客户端，按未支付处理
        ToastUtils.showToast("支付未完成");
    }

    @Override
    public void alipayFail(String msg) {
        // Shows the presenter's failure message exactly as it arrives; nothing is retried.
        ToastUtils.showToast(msg);
    }

    @Override
    public void wtPaySucc(WeChatBean weChatBean) {
        // 订单已建好，付款要由微信客户端完成；这里没有支付客户端，按未支付处理
        ToastUtils.showToast("支付未完成");
    }

    @Override
    public void wtPayFail(String msg) {
        // Same handling as alipayFail: only a toast, and the screen stays open so the user can
        // press pay again.
        ToastUtils.showToast(msg);
    }
}
