/*
 * Lists, page by page, the users that an author follows, using the same request, refresh and
 * load-more flow as the follower screen but with its own presenter contract and adapter. initViews
 * attaches the presenter, sets the title from an optional "count" extra and asks for page 1 before
 * wiring the listeners and the list. load encodes the request and the presenter replies through
 * loadSucc or loadFail. mPage and isRefresh carry the paging state between the listeners and those
 * callbacks.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMyInterestComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyInterestModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.MyInterestContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.HomeInterestAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class MyInterestActivity extends BaseActivity implements MyInterestContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Count shown in the title; it stays empty without extras and becomes null if the extras lack
     * the key, and both give the plain title.
     */
    private String count = "";
    /**
     * Page sent with the next request, starting at 1; it moves up on load-more, back to 1 on
     * refresh and down one step on a failed later page.
     */
    private int mPage = 1;
    /**
     * True only between a refresh and its next successful result, so that result clears the old
     * rows before appending.
     */
    private boolean isRefresh = false;

    @Inject
    MyInterestContract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // presenter is null until this inject call runs, and initViews depends on it.
        DaggerMyInterestComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .myInterestModule(new MyInterestModule())
                .build().inject(this);
    }

    private HomeInterestAdapter interestAdapter;

    @Override
    protected void initViews() {
        presenter.attachView(this);
        if (getIntent().getExtras() != null) {
            count = getIntent().getExtras().getString("count");
        }
        if (!TextUtils.isEmpty(count)) {
            tvTitle.setText("我的关注 (" + count + ")");
        } else {
            tvTitle.setText("我的关注");
        }
        // The first load runs with isRefresh false, so page 1 is appended to the empty adapter.
        load(LoginInfoUtils.getUID());
        initListener();
        initRc();
    }

    /**
     * The request's uid and token come from LoginInfoUtils, and authorId is the argument, always
     * the logged-in uid at the shown call sites. With mPage 2 the body carries page "2" and rows
     * "10" as strings. Any exception is printed and swallowed, so no callback follows that
     * attempt.
     */
    private void load(String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", 10 + "");
            String json1 = jsonObject.toString();
            String json = DESUtils.encode(json1);
            presenter.load("45", json);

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
        // After a 300 ms delay on the UI thread it marks a refresh and restarts from page 1.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load(LoginInfoUtils.getUID());
                    }
                }, 300);
            }
        });
        // Load-more bumps the page and clears isRefresh, so the result extends the current list.
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load(LoginInfoUtils.getUID());
            }
        }, 500);
    }

    private void initRc() {
        interestAdapter = new HomeInterestAdapter(xrv, this);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        interestAdapter.setHasStableIds(true);
        xrv.setAdapter(interestAdapter);
        interestAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Any row with a non-empty userId opens the other-user page with that id as
                // authorId, with no check against the logged-in uid; a null row or an empty id
                // shows a toast.
                HomeInterestBean.BodyBean.FollowListBean followListBean = interestAdapter.getItem(position);
                if (followListBean != null) {
                    if (!TextUtils.isEmpty(followListBean.getUserId())) {
                        Intent intent = new Intent(MyInterestActivity.this, OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", followListBean.getUserId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });
    }

    @Override
    public void loadSucc(HomeInterestBean interestBean) {
        srl.setRefreshing(false);
        if (interestBean.getBody() == null || interestBean.getBody().getFollowList() == null ||
                interestBean.getBody().getFollowList().size() <= 0) {
            if (mPage == 1) {
                interestAdapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_interest_nodata);
            } else {
                xrv.loadMoreEnd();
            }
            return;
        }
        xrv.loadMoreComplete();
        if (isRefresh) {
            interestAdapter.clear();
            isRefresh = false;
        }
        interestAdapter.append(interestBean.getBody().getFollowList());
    }

    @Override
    public void loadFail(String msg) {
        srl.setRefreshing(false);
        xrv.loadMoreComplete();
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding happens after super.onCreate, and the bound fields are null before
        // it.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_interest;
    }
}
