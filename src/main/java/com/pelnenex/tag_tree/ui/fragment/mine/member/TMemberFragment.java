/*
 * Shows the signed-in user's membership screen: the profile, the VIP status and a three-column
 * grid of membership options. initViews attaches the presenter and then sends two requests through
 * it, each built from uid and token as JSON passed through DESUtils.encode. The presenter answers
 * through loadSucc/loadFail and orderSucc/orderFail. An RxAmountEvent on RxBus rewrites the
 * upgrade button's text, and tapping that button forwards the selected grid item to
 * PaymentWayActivity. load runs again on every onResume, so the VIP status is refreshed each time
 * the screen comes back.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.member;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MemberBean;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.injector.components.DaggerTMemberMsgComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TMemberMsgModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.TMemberMsgContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxAmountEvent;
import com.pelnenex.tag_tree.ui.activity.mine.member.GrantOtherActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.PaymentWayActivity;
import com.pelnenex.tag_tree.ui.adapter.MemberAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TMemberFragment extends BaseFragment implements TMemberMsgContract.View {
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_grant_other)
    TextView tvGrantOther;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvUId)
    TextView tvUId;
    @BindView(R.id.tv_no_vip)
    TextView tvNoVip;
    @BindView(R.id.tv_is_vip)
    TextView tvIsVip;
    @BindView(R.id.rc)
    GridRecyclerView rc;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @Inject
    TMemberMsgContract.Presenter presenter;
    private MemberAdapter adapter;
    /**
     * The option picked at the last upgrade tap, taken from the adapter data just before it is
     * sent to PaymentWayActivity.
     */
    private MemberOrderBean.BodyBean.ResultBean mBean;

    /**
     * Builds the Dagger component from the application component and an ActivityModule for the
     * host activity, then fills presenter. Until this runs, presenter is null, and initViews would
     * fail on it.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        DaggerTMemberMsgComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .tMemberMsgModule(new TMemberMsgModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The presenter is attached first because order and load, below, make it answer through
        // this view's callbacks.
        presenter.attachView(this);
        initSpannable();
        subscribeEvent();
        // orderSucc writes into adapter, which initRc creates only after this call, so the order
        // response must arrive after initRc has run.
        order();
        load();
        initRc();
        initListener();
    }

    /**
     * Each RxAmountEvent replaces the upgrade button text on the main thread; for example, an
     * amount of 30 gives "30¥开通T会员". The subscription is stored in the inherited
     * compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxAmountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxAmountEvent>() {
                    @Override
                    public void call(RxAmountEvent event) {
                        tvUpdate.setText(event.getAmount() + "¥开通T会员");
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    /**
     * MemberAdapter receives rc in its constructor and holds the options that orderSucc fills in.
     */
    private void initRc() {
        adapter = new MemberAdapter(rc);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rc.setLayoutManager(layoutManager);
        rc.setAdapter(adapter);
    }

    /**
     * Requests the membership options by sending the encoded uid/token JSON with the fixed code
     * "120". If building or encoding the JSON throws, the exception is only printed and the
     * presenter is not called.
     */
    private void order() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.order("120", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same pattern as order, but adds an empty tradeNo and uses the code "121"; the
     * answer arrives in loadSucc or loadFail.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tradeNo", "");
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.load("121", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours tv2's text from index 12 up to, but not including, its last character; for a
     * 20-character text, indices 12 to 18 turn #FF008CC2. The text needs at least 13 characters,
     * or setSpan throws.
     */
    private void initSpannable() {
        SpannableString spannableString = new SpannableString(tv2.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF008CC2"));
        spannableString.setSpan(span, 12, tv2.getText().toString().length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableString);
    }

    private void initListener() {
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //取出当前选中的会员项
                for (MemberOrderBean.BodyBean.ResultBean bean : adapter.getData()) {
                    if (bean.isSelect()) {
                        mBean = bean;
                    }
                }
                Intent intent = new Intent(getActivity(), PaymentWayActivity.class);
                Bundle bundle = new Bundle();
                // The current UID is always sent as targetUser, so this path pays for the
                // signed-in user only.
                bundle.putSerializable("memberData", mBean);
                bundle.putString("targetUser", LoginInfoUtils.getUID());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tvGrantOther.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), GrantOtherActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Does nothing when body or result is missing. isVip is compared with the literal "yes", so
     * null or any other value shows the non-VIP view. For a VIP, the username turns #FFF45C42, and
     * the expiry is formatted as yyyy-M-dd, which gives an unpadded month.
     */
    @Override
    public void loadSucc(MemberBean bean) {
        if (bean.getBody() != null && bean.getBody().getResult() != null) {
            MemberBean.BodyBean.ResultBean result = bean.getBody().getResult();
            SystemUtils.loadPic(getActivity(), result.getHeadImg(), civAvatar);
            tvUId.setText("(UID：" + bean.getBody().getUid() + ")");
            tvUsername.setText(result.getUsername());
            if ("yes".equals(result.getIsVip())) {
                tvIsVip.setVisibility(View.VISIBLE);
                tvNoVip.setVisibility(View.GONE);
                tvUsername.setTextColor(Color.parseColor("#FFF45C42"));
                tvIsVip.setText("您的会员将于" + DateFormatter.format(result.getVipExpireDate(), "yyyy-M-dd") + "到期");
            } else {
                tvIsVip.setVisibility(View.GONE);
                tvNoVip.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    public void loadFail(String msg) {
        // The presenter's failure message is shown as a toast, and the screen keeps its current
        // content.
        ToastUtils.showToast(msg);
    }

    @Override
    public void orderSucc(MemberOrderBean bean) {
        // Only a non-empty result list replaces the grid; otherwise the current list and count
        // stay as they are.
        if (bean.getBody() != null && bean.getBody().getResult() != null&&bean.getBody().getResult().size()>0) {
            tvTotalCount.setText(bean.getBody().getUserCount() + "");
            adapter.clear();
            adapter.append(bean.getBody().getResult());
            //默认选中第一项
            for (int i = 0; i < bean.getBody().getResult().size(); i++) {
                bean.getBody().getResult().get(0).setSelect(true);
            }
        }
    }

    @Override
    public void orderFail(String msg) {
        // Shown as a toast; the grid and the total count are left unchanged.
        ToastUtils.showToast(msg);
    }

    /**
     * Reloads the profile so that the VIP state and expiry are current after returning, for
     * example from payment.
     */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frament_member;
    }

    public static Fragment getInstance() {
        return new TMemberFragment();
    }
}
