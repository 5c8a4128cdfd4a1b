/*
 * Shows a paged, pull-to-refresh list of works fetched for the signed-in user and opens a work's
 * detail screen when a row is tapped. initViews attaches this view to the injected presenter,
 * requests page 1, then builds the list and its listeners, and the presenter answers through
 * loadSucc or loadFail. The fields mPage and isRefresh are shared between the refresh and
 * load-more listeners and loadSucc. A refresh restarts at page 1 and marks the next result to
 * replace the rows, while load-more asks for the following page and appends. Pages hold 20 rows,
 * and a shorter page ends paging.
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
import com.pelnenex.tag_tree.injector.components.DaggerGetCapComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetCapModule;
import com.pelnenex.tag_tree.mvp.contract.GetCapContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.GetCapAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagTreeLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class GetCapActivity extends BaseActivity implements GetCapContract.View {

    @Inject
    GetCapContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Created in initRc; loadSucc uses it, so a result must not be handled before initRc has run.
     */
    private GetCapAdapter capAdapter;
    /**
     * One-based page number sent with every request.
     */
    private int mPage = 1;
    /**
     * Set by a pull-to-refresh and cleared once a non-empty result has replaced the old rows.
     */
    private boolean isRefresh = false;


    /**
     * Builds the component from the application-wide component plus this activity's modules and
     * injects presenter; this must happen before initViews calls presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerGetCapComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .getCapModule(new GetCapModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {

        // attachView comes first so the presenter has a view to deliver results to. load is called
        // before initRc creates capAdapter, so loadSucc depends on the answer arriving after
        // initViews returns.
        presenter.attachView(this);
        load();
        initRc();
        initListener();
    }

    /**
     * Puts uid, token, source, page and rows into a JSON object and encodes its text with
     * DESUtils.encode. It then hands the result to presenter.load under "39". For example, after
     * one load-more, page is sent as the string "2". If building or encoding throws, the stack
     * trace is printed and no request is made.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("source", "bottle_cap");
            object.put("page", mPage + "");  //页码
            object.put("rows", "20"); //每页行数

            String jsonString = object.toString();
            String encode = DESUtils.encode(jsonString);

            presenter.load("39", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        xrv.setLoadingMoreView(new TagTreeLoadMoreView(this));
        capAdapter = new GetCapAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(capAdapter);
        // A tap looks up the item at that position and starts NewWorksDetail_v2Activity with its
        // worksNo and an empty worksType.
        capAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                GetLikeBean.BodyBean.LikeWorksListBean item = capAdapter.getItem(position);
                item.getWorksRegion();
                Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                Bundle b = new Bundle();
                b.putString("worksNo", item.getWorksNo());
                b.putString("worksType", "");
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset to page 1 and the reload run 300 ms after the pull; the old rows stay
                // visible until loadSucc clears them.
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
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page is advanced before load so the request asks for the next one.
                mPage++;
                load();
            }
        }, 500);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_get_cap;
    }

    @Override
    public void loadSucc(GetLikeBean getLikeBean) {
        srl.setRefreshing(false);
        // For a non-empty page, fewer than 20 rows (say 7) calls loadMoreEnd so no further page is
        // requested, while a full page of 20 calls loadMoreComplete so scrolling can load more.
        if (getLikeBean.getBody() != null && getLikeBean.getBody().getLikeWorksList() != null && getLikeBean.getBody().getLikeWorksList().size() > 0) {
            if (getLikeBean.getBody().getLikeWorksList().size() < 20) {
                xrv.loadMoreEnd();
            } else {
                xrv.loadMoreComplete();
            }
            // The list is cleared here, only after new rows have arrived, so a refresh never shows
            // an empty list while waiting.
            if (isRefresh) {
                capAdapter.clear();
                isRefresh = false;
            }
            capAdapter.append(getLikeBean.getBody().getLikeWorksList());
        } else {
            // An empty first page clears the rows and shows the no-data header, removing any
            // earlier header first so it is not stacked; an empty later page only ends paging.
            if (mPage == 1) {
                capAdapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_cap_nodata);
            } else {
                xrv.loadMoreEnd();
            }
        }

    }

    @Override
    public void loadFail(String msg) {
        // Shows the presenter's message as a toast.
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window once super.onCreate has run.
        ButterKnife.bind(this);
    }

}
