/*
 * Shows a two-column grid of entries fetched once when the screen opens, plus an advert strip and
 * a back button. Dagger supplies the presenter in initInjector. initViews then attaches this view
 * to the presenter, sets up the grid and sends an encoded request through board(). Results come
 * back through the FriendsContract.View callbacks: loadSucc appends entries to the adapter, and
 * loadFail shows the message as a toast.
 */
package com.pelnenex.tag_tree.ui.activity.ribao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerFriendsComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.FriendsModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.FriendsContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.RiBaoBoard_v2Adapter;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class FriendsActivity extends BaseActivity implements FriendsContract.View {

    /**
     * Set by the Dagger injection in initInjector. initViews uses it straight away, so injection
     * has to happen first.
     */
    @Inject
    FriendsContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.rc_friend)
    GridRecyclerView rcFriend;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_adverts)
    LinearLayout llAdverts;

    /**
     * Created in initRc and shared with loadSucc, which only ever appends to it.
     */
    private RiBaoBoard_v2Adapter adapter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // The friends component builds on the application-wide component and receives this
        // activity through ActivityModule. inject() assigns the presenter field.
        DaggerFriendsComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .friendsModule(new FriendsModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching comes first so the presenter has a view to report to before board() sends its
        // request. initRc also has to run before board(), because loadSucc appends to the adapter
        // that initRc creates.
        presenter.attachView(this);
        initRc();
        board();
        initTextColor();
        //广告点击事件
        llAdverts.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(v.getContext(), Advertising_v2Activity.class));
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }

    private void initTextColor() {
        SpannableString spannableString = new SpannableString(tvTip.getText().toString());
        // Colors the first four characters of the tip, so the text must be at least four
        // characters long or setSpan throws. With INCLUSIVE_EXCLUSIVE, text inserted at the start
        // takes the color and text inserted at index 4 does not.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3bb2bf")), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString);
    }

    private void initRc() {
        adapter = new RiBaoBoard_v2Adapter(rcFriend);
        // Two items per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        rcFriend.setLayoutManager(linearLayoutManager);
        // setHasFixedSize lets the list skip re-measuring itself when items are appended. Nested
        // scrolling is switched off so the list does not take part in nested scrolling with a
        // parent.
        rcFriend.setHasFixedSize(true);
        rcFriend.setNestedScrollingEnabled(false);
        rcFriend.setAdapter(adapter);
    }


    private void board() {
        try {
            // The request body holds the logged-in user's uid and token and a size of "10". It is
            // turned into a JSON string, DES-encoded, and passed to the presenter together with
            // "108".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("size", "10");
            String params = jsonObject.toString();
            params = DESUtils.encode(params);
            presenter.load("108", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(AdvertisingBean advertisingBean) {
        // Appends only when the body exists and its result list holds at least one item. A null or
        // empty result leaves the grid unchanged.
        if (advertisingBean.getBody() != null && advertisingBean.getBody().getResult() != null && advertisingBean.getBody().getResult().size() > 0) {
            adapter.append(advertisingBean.getBody().getResult());
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_friends;
    }
}
