/*
 * Shows a paged list of users for the author named by the "authorId" extra, and each row opens
 * that user's OtherHomePage_v2Activity. initViews attaches to the injected presenter, sets the
 * title from the "count" extra and requests page 1. load wraps uid, token, authorId, page and 10
 * rows into encoded JSON for the presenter. The callbacks use the shared mPage and isRefresh to
 * replace rows, append them, show an empty header, end paging or roll back a page.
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

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOtherFollowComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherFollowModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OtherFollowContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.HomeFollowAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

/**
 * TA的关注者
 */
public class OtherFollowActivity extends BaseActivity implements OtherFollowContract.View{

    @Inject
    OtherFollowContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.xrv)
    ByRecyclerView xrv;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private HomeFollowAdapter followAdapter;

    /**
     * Read from the extras; a null or empty value switches the title to the text without a count.
     */
    private String count="";//共多少条
    private String otherUserName = "";
    private String authorId = "";
    /**
     * 1-based page sent with each request; refresh resets it, load-more increments it, and a
     * failed load-more decrements it again.
     */
    private int mPage = 1;

    /**
     * True between a pull-to-refresh and the next non-empty page, which then replaces the adapter
     * contents instead of appending to them.
     */
    private boolean isRefresh = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        // Wires presenter from the application component plus this activity's modules; the field
        // stays null until inject runs.
        DaggerOtherFollowComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(this))
                .otherFollowModule(new OtherFollowModule())
                .build()
                .inject(this);
    }


    @Override
    protected void initViews() {
        presenter.attachView(this);
        // Reads go through getExtras(), so a missing bundle leaves all three strings at their ""
        // defaults.
        if(getIntent().getExtras() != null){
            count = getIntent().getExtras().getString("count");
            otherUserName = getIntent().getExtras().getString("otherUserName");
            authorId = getIntent().getExtras().getString("authorId");
        }

        if(!TextUtils.isEmpty(count)){
            tvTitle.setText("TA的关注者" + " (" + count+")");
        }else{
            tvTitle.setText("我的关注者");
        }

        if(!TextUtils.isEmpty(authorId)){
            load(authorId);
        }else{
            ToastUtils.showToast("用户异常");
        }

        initListener();

        initRc();
    }

    private void load(String authorId) {
        //uid token authorId page rows
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("page", "" + mPage);
            jsonObject.put("rows", "10");

            String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            // Same request shape as the comment list, but with "44" as the first argument to
            // presenter.load.
            presenter.load("44", des);

        } catch (Exception e) {
            // Failures while building or encoding the request are only printed, and no callback
            // follows.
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

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Delays the reload by 300 ms, then restarts at page 1 with isRefresh set so
                // loadSucc clears the old rows.
                srl.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load(authorId);
                    }
                }, 300);
            }
        });

        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // Example: after page 2 this requests page 3; a failure rolls mPage back to 2.
                mPage++;
                load(authorId);
            }
        }, 500);
    }

    private void initRc() {
        followAdapter = new HomeFollowAdapter(xrv,this);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(followAdapter);

        followAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomeFanstBean.BodyBean.FansListBean bean = followAdapter.getItem(position);

                // A row without a userId shows a toast instead of navigating.
                if(bean != null && !TextUtils.isEmpty(bean.getUserId())){
                    Intent intent = new Intent(OtherFollowActivity.this, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId",bean.getUserId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });

    }


    @Override
    public void loadSucc(HomeFanstBean bean) {
        srl.setRefreshing(false);
        // Non-empty means the body, its fans list and at least one entry are all present; a null
        // body falls into the empty branch.
        if(bean.getBody() !=null && bean.getBody().getFansList() !=null && bean.getBody().getFansList().size() >0){
            xrv.loadMoreComplete();
            if (isRefresh) {
                followAdapter.clear();
                isRefresh = false;
            }

            followAdapter.append(bean.getBody().getFansList());
        }else{
            // An empty page 1 clears the list and shows the no-data header once, because
            // removeAllHeaderView stops headers from stacking; empty later pages end load-more.
            if (mPage == 1) {
                followAdapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_other_follow_nodata);
            } else {
                xrv.loadMoreEnd();
            }
        }

    }

    @Override
    public void loadFail(String errMsg) {
        srl.setRefreshing(false);
        xrv.loadMoreComplete();
        // Only a failed load-more is undone, so scrolling again retries the same page; a failed
        // refresh keeps mPage at 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(errMsg);
    }
}
