/*
 * Shows a paged list of liked works with pull-to-refresh and load-more, and opens a work's detail
 * screen when a row is tapped. Dagger first injects the presenter, and initViews then attaches
 * this view to it. Each request builds a JSON body from the login uid, token, page and row count,
 * DES-encodes it and hands it to the presenter. The presenter answers through loadSucc or
 * loadFail, which stop the spinner, settle the load-more footer and fill or reset the adapter. The
 * fields mPage and isRefresh are shared between the listeners that start requests and loadSucc,
 * which consumes their results.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerGetLikeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetLikeModule;
import com.pelnenex.tag_tree.mvp.contract.GetLikeContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.GetLikeAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagTreeLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class GetLikeActivity extends BaseActivity implements GetLikeContract.View {

    @Inject
    GetLikeContract.Presenter presenter;
    /**
     * Page number sent with the next request: it starts at 1, pull-to-refresh sets it back to 1
     * and each load-more raises it by one.
     */
    private int mPage = 1;
    /**
     * Pull-to-refresh sets this so the next successful response replaces the list instead of
     * adding to it; load-more sets it back to false.
     */
    private boolean isRefresh = false;
    private GetLikeAdapter likeAdapter;


    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the per-screen component on top of the application-wide one and fills the @Inject
        // presenter field, which stays null until this runs.
        DaggerGetLikeComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .getLikeModule(new GetLikeModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before the first request so the presenter has a target for its
        // loadSucc or loadFail callback.
        presenter.attachView(this);
        load();
        initRc();
        initListener();


    }

    /**
     * Serialises the request with fastjson, encrypts the text with DESUtils and sends it under the
     * code "39". Rows is fixed at 20, which loadSucc treats as a full page. Any exception is only
     * printed, so no callback follows and the spinner and footer stay as they were.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("source", "like");
            // The page goes out as a string, for example "2" for the second page.
            object.put("page", "" + mPage);
            object.put("rows", "20");

            String encode = object.toString();
            String des = DESUtils.encode(encode);
            presenter.load("39", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        xrv.setLoadingMoreView(new TagTreeLoadMoreView(this));
        likeAdapter = new GetLikeAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(likeAdapter);
        // A tap looks up the row's bean and opens the detail screen with that work's number and an
        // empty works type.
        likeAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                GetLikeBean.BodyBean.LikeWorksListBean bean = likeAdapter.getItem(position);
                bean.getWorksRegion();
                Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo",bean.getWorksNo());
                bundle.putString("worksType","");
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetLikeActivity.this.finish();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reset and reload run 300 ms after the pull, posted to the UI thread through
                // the layout.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                }, 300);


            }
        });

        // Load-more moves to the next page and leaves isRefresh false, so the results are added
        // below the current rows; 500 is passed to ByRecyclerView with the listener.
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_get_like;
    }

    @Override
    public void loadSucc(GetLikeBean bean) {
        // The refresh spinner is stopped on every result, whichever listener started the request.
        srl.setRefreshing(false);

        if (bean.getBody() != null && bean.getBody().getLikeWorksList() != null && bean.getBody().getLikeWorksList().size() > 0) {
            // A page with fewer than the 20 rows requested is taken as the last one. For example,
            // 7 items ends load-more, while exactly 20 keeps it open for another page.
            if (bean.getBody().getLikeWorksList().size() < 20) {
                xrv.loadMoreEnd();
            } else {
                xrv.loadMoreComplete();
            }
            // Clearing only when isRefresh is set keeps earlier pages during load-more. The flag
            // is then dropped so that later pages are added.
            if (isRefresh) {
                likeAdapter.clear();
                isRefresh = false;
            }
            likeAdapter.append(bean.getBody().getLikeWorksList());

        } else {
            // An empty first page clears the list and swaps any headers for the no-data layout. An
            // empty later page only ends load-more and keeps what is already shown.
            if (mPage == 1) {
                likeAdapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_like_nodata);

            } else {
                xrv.loadMoreEnd();
            }
        }

    }

    @Override
    public void loadFail(String msg) {
        // Marks the load-more step as done so the footer can fire again, then shows the
        // presenter's message.
        srl.setRefreshing(false);
        xrv.loadMoreComplete();
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's window once the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
