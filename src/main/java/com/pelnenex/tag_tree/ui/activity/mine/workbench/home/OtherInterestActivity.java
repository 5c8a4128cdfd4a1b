/*
 * Shows a paged list of the accounts another user follows, with pull-to-refresh and load-more.
 * initViews attaches the activity to the injected presenter, reads "count" and "authorId" from the
 * launching intent, sets the title and asks for the first page. The presenter answers through
 * loadSucc or loadFail. The fields mPage and isRefresh are shared between the listeners and those
 * callbacks: a refresh resets the page to 1 and marks that old rows must be cleared when data
 * arrives, while load-more advances the page and steps it back if the request fails. Tapping a row
 * opens that user's home page.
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
import com.pelnenex.tag_tree.injector.components.DaggerOtherInterestComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherInterestModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OtherInterestContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.HomeInterestAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class OtherInterestActivity extends BaseActivity implements OtherInterestContract.View  {

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.xrv)
    ByRecyclerView xrv;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @Inject
    OtherInterestContract.Presenter presenter;

    private HomeInterestAdapter interestAdapter;
    /**
     * Defaults to empty so that, with no extras or a missing key, the title falls back to the text
     * without a number; TextUtils.isEmpty also treats a null from getString as empty.
     */
    private String count = "";
    private String authorId = "";

    /**
     * One-based page number sent with each request. Load-more increments it, refresh resets it to
     * 1, and a failed load-more decrements it again.
     */
    private int mPage = 1;
    /**
     * True from a pull-to-refresh until its first non-empty response, which tells loadSucc to
     * clear the old rows before appending the new ones.
     */
    private boolean isRefresh = false;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();

        // The component combines the application-wide component with the activity and feature
        // modules, and inject(this) fills the presenter field before initViews uses it.
        DaggerOtherInterestComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(this))
                .otherInterestModule(new OtherInterestModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // presenter must already be injected here, because attachView on a null field would throw.
        presenter.attachView(this);

        // Without extras, count and authorId keep their empty defaults, and the first request goes
        // out with an empty authorId.
        if (getIntent().getExtras()!=null){
            count = getIntent().getExtras().getString("count");
            authorId = getIntent().getExtras().getString("authorId");
        }
        if (!TextUtils.isEmpty(count)){
            tvTitle.setText("TA的关注 ("+ count +")");
        }else {
            tvTitle.setText("TA的关注");
        }

        load(authorId);

        initListener();
        initRc();
    }

    /**
     * Builds a JSON body with the session uid and token, the target authorId, the current page and
     * a fixed page size of 10. It passes the body through DESUtils.encode and hands it to the
     * presenter with the request code "45". Any exception is only printed, and then no request is
     * sent.
     */
    private void load(String authorId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("authorId", authorId);
            // Page and rows are sent as strings, so mPage 3 becomes "3".
            obj.put("page", mPage + "");
            obj.put("rows", "10");
            String data = obj.toString();
            String des = DESUtils.encode(data);
            presenter.load("45", des);
        }catch (Exception e){e.printStackTrace();}

    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });

        //下拉刷新监听
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 300 ms, then resets state on the UI thread and requests page 1 again.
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

        //上拉加载监听
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Clears isRefresh so the response appends instead of clearing. For example, after
                // page 2 has loaded, this requests page 3.
                isRefresh = false;
                mPage = mPage + 1;
                load(authorId);
            }
        }, 500);
    }

    private void initRc() {
        interestAdapter = new HomeInterestAdapter(xrv, this);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(interestAdapter);

        interestAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Looks up the tapped row. If the row is null or has a blank userId, a toast is
                // shown instead of opening the profile screen.
                HomeInterestBean.BodyBean.FollowListBean followListBean = interestAdapter.getItem(position);
                if (followListBean!=null && !TextUtils.isEmpty(followListBean.getUserId())){
                    Intent intent = new Intent(OtherInterestActivity.this, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId",followListBean.getUserId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });
    }

    @Override
    public void loadSucc(HomeInterestBean homeInterestBean) {
        // Stops the refresh spinner on every successful response, whether or not it holds rows.
        srl.setRefreshing(false);

        // A non-empty list ends the load-more indicator, clears the old rows first if this was a
        // refresh, and then appends.
        if (homeInterestBean.getBody()!=null
                && homeInterestBean.getBody().getFollowList()!=null
                && homeInterestBean.getBody().getFollowList().size()>0){
            xrv.loadMoreComplete();
            if (isRefresh) {
                interestAdapter.clear();
                isRefresh = false;
            }
            interestAdapter.append(homeInterestBean.getBody().getFollowList());
        }else {
            // An empty first page means the user follows nobody, so the rows are cleared and the
            // no-data layout is shown as the header. Removing all headers first keeps repeated
            // refreshes from stacking copies. An empty later page instead tells the list that no
            // more pages exist.
            if (mPage == 1){
                interestAdapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_other_interest_nodata);
            }else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        srl.setRefreshing(false);
        xrv.loadMoreComplete();
        // Rolls back a failed load-more so the next attempt asks for the same page again. For
        // example, a failure on page 3 returns mPage to 2, and the next load-more requests 3
        // again. Refresh failures leave mPage at 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against the activity's window. Every lookup is required, so
        // the layout must already be in place by this point.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_interest;
    }
}
