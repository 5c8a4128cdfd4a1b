/*
 * Screen for giving a membership to another user. On start it requests the plans through the
 * presenter and shows them in a three-column grid. The grant button passes the selected plan and
 * the typed UID to PaymentWayActivity. The plans arrive through orderSucc or orderFail. The button
 * reads whatever the adapter holds at tap time, so a tap before the plans arrive shows the plan
 * prompt.
 */
package com.pelnenex.tag_tree.ui.activity.mine.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.injector.components.DaggerGrantOtherComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GrantOtherModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.GrantOtherContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.MemberAdapter;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 赠送会员：输入对方 UID、选套餐（member_order "120"），再到 PaymentWayActivity 付款，targetUser 为对方。
 */
public class GrantOtherActivity extends BaseActivity implements GrantOtherContract.View {
    @Inject
    GrantOtherContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.et_uid)
    EditText etUid;
    @BindView(R.id.rc)
    GridRecyclerView rc;
    @BindView(R.id.tv_grant)
    TextView tvGrant;
    private MemberAdapter adapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_grant_other;
    }

    /**
     * Builds the Dagger component that sets presenter, which initViews uses right away.
     */
    @Override
    protected void initInjector() {
        DaggerGrantOtherComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .grantOtherModule(new GrantOtherModule())
                .build()
                .inject(this);
    }

    /**
     * Attaches the view before order() sends the request, then sets up the three-column grid and
     * the click handlers.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        adapter = new MemberAdapter(rc);
        rc.setLayoutManager(new GridLayoutManager(this, 3));
        rc.setAdapter(adapter);
        order();
        initListener();
    }

    /**
     * Sends the user's uid and token as a DES-encoded JSON string, with "120" as the first
     * argument. Any exception is only printed, and the grid stays unchanged.
     */
    private void order() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String encode = DESUtils.encode(object.toString());
            presenter.order("120", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        tvGrant.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Trimmed, so a UID made only of spaces counts as empty and is rejected.
                String uid = etUid.getText().toString().trim();
                if (TextUtils.isEmpty(uid)) {
                    ToastUtils.showToast("请输入对方的UID");
                    return;
                }
                // Scans every plan without stopping at the first match, so if several are flagged
                // the last one wins.
                MemberOrderBean.BodyBean.ResultBean mBean = null;
                for (MemberOrderBean.BodyBean.ResultBean bean : adapter.getData()) {
                    if (bean.isSelect()) {
                        mBean = bean;
                    }
                }
                if (mBean == null) {
                    ToastUtils.showToast("请选择会员套餐");
                    return;
                }
                // Passes the plan as a Serializable under "memberData" and the recipient under
                // "targetUser"; these keys must match what PaymentWayActivity reads.
                Intent intent = new Intent(GrantOtherActivity.this, PaymentWayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberData", mBean);
                bundle.putString("targetUser", uid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void orderSucc(MemberOrderBean bean) {
        // A null body, a null list or an empty list leaves the grid as it was. Otherwise the first
        // plan is preselected, so grant works without a choice, and the grid's contents are
        // replaced.
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().size() > 0) {
            //默认选中第一项
            bean.getBody().getResult().get(0).setSelect(true);
            adapter.clear();
            adapter.append(bean.getBody().getResult());
        }
    }

    @Override
    public void orderFail(String error) {
        // Only shows the error; the grid keeps its previous contents and nothing retries the
        // request.
        ToastUtils.showToast(error);
    }
}
