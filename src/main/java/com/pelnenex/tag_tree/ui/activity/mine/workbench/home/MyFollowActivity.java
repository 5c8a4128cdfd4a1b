/*
 * Shows a paged list of users for the logged-in account, fetched through an injected presenter and
 * shown in a pull-to-refresh recycler view. initViews attaches the activity to the presenter, sets
 * the title from an optional "count" extra, asks for page 1, then wires the listeners and the
 * adapter. Every request goes through load, which builds a JSON body from the paging fields,
 * encodes it with DESUtils and hands it to the presenter. The presenter answers through loadSucc
 * or loadFail, and the shared fields mPage and isRefresh decide whether a result replaces the list
 * or extends it.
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
import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMyFollowComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyFollowModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.MyFollowContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.HomeFollowAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class MyFollowActivity extends BaseActivity implements MyFollowContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Optional count shown in the title; Bundle.getString returns null when the extra is absent,
     * and TextUtils.isEmpty treats that the same as empty.
     */
    private String count = "";
    /**
     * 1-based page for the next request: load-more advances it, refresh resets it to 1, and
     * loadFail steps it back so a failed page can be asked for again.
     */
    private int mPage = 1;
    /**
     * Set by pull-to-refresh so that the next successful page replaces the rows instead of being
     * appended; loadSucc clears it after use.
     */
    private boolean isRefresh = false;

    @Inject
    MyFollowContract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the app-wide component plus this activity's modules and fills
        // presenter; until this runs presenter is null, and initViews dereferences it.
        DaggerMyFollowComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .myFollowModule(new MyFollowModule())
                .build().inject(this);
    }

    private HomeFollowAdapter followAdapter;

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // A launch with no extras keeps count as the empty string, which gives the title without a
        // number.
        if (getIntent().getExtras() != null) {
            count = getIntent().getExtras().getString("count");
        }
        if (!TextUtils.isEmpty(count)) {
            tvTitle.setText("我的关注者 (" + count + ")");
        } else {
            tvTitle.setText("我的关注者");
        }
        // The first request uses page 1 with isRefresh still false, so its rows are appended to
        // the empty adapter.
        load(LoginInfoUtils.getUID());
        initListener();
        initRc();
    }

    /**
     * The uid argument goes into authorId, while the request's own uid and token come from
     * LoginInfoUtils. Page and rows are sent as strings, so mPage 3 gives page "3" with rows "10".
     * If building, encoding or the call throws, the exception is printed and that attempt ends
     * without calling loadSucc or loadFail.
     */
    private void load(String uid) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", uid);
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", 10 + "");
            String json1 = jsonObject.toString();
            String json = DESUtils.encode(json1);
            presenter.load("44", json);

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
        // The reset to page 1 and the refresh flag are applied 300 ms after the swipe, inside a
        // runnable that View.postDelayed runs on the UI thread.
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
        // Load-more clears isRefresh and advances mPage before requesting, so the returned page is
        // appended after the rows already shown.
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
        followAdapter = new HomeFollowAdapter(xrv, this);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        followAdapter.setHasStableIds(true);
        xrv.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // A tapped row whose userId equals the logged-in uid opens the user's own home
                // page; any other userId opens the other-user page with that id as the authorId
                // extra. A null row or an empty userId shows a toast instead.
                HomeFanstBean.BodyBean.FansListBean fansListBean = followAdapter.getItem(position);
                if (fansListBean != null) {
                    if (!TextUtils.isEmpty(fansListBean.getUserId())) {
                        if (fansListBean.getUserId().equals(LoginInfoUtils.getUID())) {
                            Intent intent = new Intent(MyFollowActivity.this, HomePage_v2Activity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyFollowActivity.this, OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", fansListBean.getUserId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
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
    public void loadSucc(HomeFanstBean fanstBean) {
        // The pull indicator is stopped for every result, whether or not the request came from a
        // swipe.
        srl.setRefreshing(false);
        if (fanstBean.getBody() == null || fanstBean.getBody().getFansList() == null ||
                fanstBean.getBody().getFansList().size() <= 0) {
            if (mPage == 1) {
                followAdapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_follow_nodata);
            } else {
                xrv.loadMoreEnd();
            }
            return;
        }
        xrv.loadMoreComplete();
        if (mPage == 1) {
            xrv.removeAllHeaderView();
        }
        if (isRefresh) {
            followAdapter.clear();
            isRefresh = false;
        }
        followAdapter.append(fanstBean.getBody().getFansList());
    }

    @Override
    public void loadFail(String msg) {
        srl.setRefreshing(false);
        if (mPage > 1) {
            mPage--;
            xrv.loadMoreFail();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after super.onCreate returns; the @BindView fields stay null until
        // then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_follow;
    }
}
