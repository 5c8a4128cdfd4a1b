/*
 * Shows the works list returned as GetCommentBean, twenty rows per page, and opens a work's detail
 * screen when a row is tapped. initViews attaches this view to the injected presenter, requests
 * page one, then builds the list and its listeners. The presenter answers through loadSucc or
 * loadFail. mPage and isRefresh are shared by the pull-down, load-more and response paths:
 * pull-down resets to page one and marks the next response to replace the rows, while load-more
 * advances the page and appends.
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

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.domain.GetCommentBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerGetCommentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetCommentModule;
import com.pelnenex.tag_tree.mvp.contract.GetCommentContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.GetCommentAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagTreeLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class GetCommentActivity extends BaseActivity implements GetCommentContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Assigned by the Dagger component built in initInjector; initViews calls attachView on it, so
     * injection has to happen before initViews.
     */
    @Inject
    GetCommentContract.Presenter presenter;

    private GetCommentAdapter commentAdapter;
    /**
     * One-based page number sent with every request; load-more increments it and pull-down resets
     * it to 1.
     */
    private int mPage = 1;
    /**
     * Set true by a pull-down and cleared by the first non-empty response, which tells loadSucc to
     * drop the old rows before appending the new ones.
     */
    private boolean isRefresh = false;

    /**
     * Builds the Dagger component from the application-wide component plus this activity's
     * modules, then injects presenter into this instance.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerGetCommentComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .getCommentModule(new GetCommentModule())
                .build()
                .inject(this);
    }

    /**
     * The presenter callbacks use commentAdapter, which is only assigned in initRc further down
     * this method.
     */
    @Override
    protected void initViews() {
        // MVP attach
        presenter.attachView(this);
        // 加载收到评论
        load();

        // 初始化RecyclerView
        initRc();

        initListener();
    }

    /**
     * Builds a JSON request with the logged-in uid and token, the current page as a string and a
     * fixed row count. It encodes the request with DESUtils.encode and passes it to the presenter
     * together with the code "41". Any exception is only printed, and mPage is not changed back.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", "" + mPage);
            // The same 20 is the threshold in loadSucc, which treats a shorter page as the last
            // one.
            object.put("rows", "20");
            String s = object.toString();

            String des = DESUtils.encode(s);

            presenter.load("41", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 下拉
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 300 ms after the pull gesture. It goes back to page 1 and sets
                // isRefresh so that the old rows are replaced rather than added to.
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
        // 上拉加载
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Clearing isRefresh makes the response append; after page 1 has loaded, this call
                // requests page 2.
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);
    }

    private void initRc() {
        xrv.setLoadingMoreView(new TagTreeLoadMoreView(this));
        commentAdapter = new GetCommentAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        // With stable ids, RecyclerView expects the adapter to give each item an id that does not
        // change across updates.
        commentAdapter.setHasStableIds(true);
        xrv.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Opens NewWorksDetail_v2Activity for the tapped row's worksNo, with comment_flag
                // "yes" and an empty worksType.
                GetCommentBean.BodyBean.CommentWorksListBean item = commentAdapter.getItem(position);
                item.getWorksRegion();
                Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", item.getWorksNo());
                bundle.putString("worksType", "");
                bundle.putString("comment_flag", "yes");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadSucc(GetCommentBean bean) {
        srl.setRefreshing(false);
        // With a full page of 20 rows, loadMoreComplete keeps load-more available; with 12 rows,
        // loadMoreEnd marks the end. A refresh response clears the list before appending. A
        // missing or empty list on page 1 clears the rows and shows the no-data header; on a later
        // page it only ends load-more.
        if (bean.getBody() != null && bean.getBody().getCommentWorksList() != null && bean.getBody().getCommentWorksList().size() > 0) {
            if (bean.getBody().getCommentWorksList().size() < 20) {
                xrv.loadMoreEnd();
            } else {
                xrv.loadMoreComplete();
            }
            if (isRefresh) {
                commentAdapter.clear();
                isRefresh = false;
            }
            commentAdapter.append(bean.getBody().getCommentWorksList());
        } else {
            if (mPage == 1) {
                // list没数据
                commentAdapter.clear();
                // Removes earlier headers first, so repeated empty responses on page 1 show only
                // one no-data header.
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_leaving_nodata);
            } else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Stops the pull-down spinner and resets the load-more footer, so either gesture can be
        // tried again.
        srl.setRefreshing(false);
        xrv.loadMoreComplete();
        ToastUtils.showToast(msg);
    }

    @Override
    protected int attachLayoutRes() {
        // This layout has to contain flBack, tv_title, xrv and srl, because the view binding
        // requires all four.
        return R.layout.activity_get_comment;
    }
}
