/*
 * Shows the works list returned as GetEvaluateBean, twenty rows per page, with pull-down refresh,
 * load-more paging and a tap that opens the work's detail screen. initViews attaches this view to
 * the injected presenter, sends the page-one request, then builds the list and its listeners.
 * Replies arrive in loadSucc or loadFail. mPage and isRefresh carry state between the gestures and
 * those replies, and loadFail steps mPage back after a failed load-more.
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
import com.pelnenex.tag_tree.api.bean.GetEvaluateBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerGetEvaluateComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetEvaluateModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.GetEvaluateContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.GetEvaluateAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagTreeLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class GetEvaluateActivity extends BaseActivity implements GetEvaluateContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private GetEvaluateAdapter evaluateAdapter;
    /**
     * Filled by the Dagger component in initInjector; initViews calls attachView on it, so
     * injection must come first.
     */
    @Inject
    GetEvaluateContract.Presenter presenter;

    /**
     * One-based page number; load-more increments it, pull-down resets it to 1, and a failed
     * load-more decrements it.
     */
    private int mPage = 1;
    /**
     * True from a pull-down until the first non-empty response, so that response replaces the old
     * rows instead of being appended.
     */
    private boolean isRefresh = false;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerGetEvaluateComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .getEvaluateModule(new GetEvaluateModule())
                .build()
                .inject(this);
    }

    /**
     * loadSucc and loadFail use evaluateAdapter, which is only created in initRc, called after
     * load here.
     */
    @Override
    protected void initViews() {
        //MVP attach
        presenter.attachView(this);
        // 加载收到评论
        load();

        // 初始化RecyclerView
        initRc();

        //处理监听器
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
/*下拉刷新*/
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 300 ms after the pull, then returns to page 1 and marks the reply as a
                // replacement.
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
        //上拉加载
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page; for example, after page 1 the next request asks for page 2
                // and its rows are appended.
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);

    }

    /**
     * Serialises uid, token, the current page as a string and a row count into JSON, encodes it
     * with DESUtils.encode and passes it to the presenter with the code "42". Exceptions are only
     * printed.
     */
    private void load() {
        try {
        JSONObject object = new JSONObject();
        object.put("uid", LoginInfoUtils.getUID());
        object.put("token", LoginInfoUtils.getTOKEN());
        object.put("page", ""+mPage);
        // loadSucc compares the reply size against this same 20 to detect the last page.
        object.put("rows", "20");
        String s = object.toString();

        String des = DESUtils.encode(s);

            presenter.load("42", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        xrv.setLoadingMoreView(new TagTreeLoadMoreView(this));
        evaluateAdapter = new GetEvaluateAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        // Stable ids commit the adapter to returning a fixed id for each item across updates.
        evaluateAdapter.setHasStableIds(true);
        xrv.setAdapter(evaluateAdapter);

        evaluateAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Opens NewWorksDetail_v2Activity with the row's worksNo, comment_flag "yes" and
                // an empty worksType.
                GetEvaluateBean.BodyBean.EvaluateWorksListBean item = evaluateAdapter.getItem(position);
                item.getWorksRegion();
                Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", item.getWorksNo());
                bundle.putString("worksType", "");
                bundle.putString("comment_flag","yes");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadSucc(GetEvaluateBean bean) {
        srl.setRefreshing(false);
        // Trace: 20 rows keeps load-more open, and 7 rows ends it. On a refresh the rows are
        // cleared before the append. A missing or empty list on page 1 clears the rows and shows
        // layout_comment_nodata as a header; on any later page it only ends load-more.
        if (bean.getBody()!=null && bean.getBody().getEvaluateWorksList()!=null && bean.getBody().getEvaluateWorksList().size() > 0) {
            if (bean.getBody().getEvaluateWorksList().size() < 20) {
                xrv.loadMoreEnd();
            } else {
                xrv.loadMoreComplete();
            }
            if (isRefresh) {
                evaluateAdapter.clear();
                isRefresh = false;
            }
            evaluateAdapter.append(bean.getBody().getEvaluateWorksList());
        } else {
            if (mPage == 1) {
                // list没数据
                evaluateAdapter.clear();
                // Dropping earlier headers keeps repeated empty first pages from stacking no-data
                // headers.
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_comment_nodata);
            } else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        srl.setRefreshing(false);
        // Undoes the increment from a failed load-more. If mPage went from 2 to 3 and the request
        // fails, it returns to 2, so the next load-more asks for page 3 again. Refreshes and page
        // 1 are left as they are.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        xrv.loadMoreComplete();
        ToastUtils.showToast(msg);
    }

    @Override
    protected int attachLayoutRes() {
        // The four @BindView ids have to exist in this layout, because the binding requires them.
        return R.layout.item_get_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind binds the @BindView fields against the window's decor view, so it runs
        // after super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
