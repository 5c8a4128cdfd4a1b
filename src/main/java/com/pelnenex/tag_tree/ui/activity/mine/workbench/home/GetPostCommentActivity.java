/*
 * Shows a paged list of comments on posts with pull-to-refresh and load-more, and opens a post's
 * detail screen when a row is tapped. Dagger injects the presenter, and initViews attaches this
 * view, builds the list and sends the first request. Each request is a JSON body of uid, token,
 * page and size that is DES-encoded and handed to the presenter, which answers through loadSucc.
 * The fields mPage and isRefresh are shared between the listeners that start requests and
 * loadSucc, which uses them to choose between replacing and adding rows.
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
import com.pelnenex.tag_tree.api.bean.GetPostCommentBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerGetPostCommentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetPostCommentModule;
import com.pelnenex.tag_tree.mvp.contract.GetPostCommentContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.GetPostCommentAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagTreeLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class GetPostCommentActivity extends BaseActivity implements GetPostCommentContract.View {

    @Inject
    GetPostCommentContract.Presenter presenter;
    /**
     * Page number for the next request: it starts at 1, pull-to-refresh sets it back to 1 and each
     * load-more raises it by one.
     */
    private int mPage = 1;
    /**
     * Set by pull-to-refresh so the next non-empty response clears the old rows first.
     */
    private boolean isRefresh = false;
    private GetPostCommentAdapter adapter;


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
        // Builds the per-screen component from the application-wide one and fills the @Inject
        // presenter field.
        DaggerGetPostCommentComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .getPostCommentModule(new GetPostCommentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // The adapter is created before the first request, so it exists when loadSucc runs.
        initRc();
        load();

        initListener();
    }

    private void initRc() {
        xrv.setLoadingMoreView(new TagTreeLoadMoreView(this));
        adapter = new GetPostCommentAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                GetPostCommentBean.BodyEntity.ListEntity bean = adapter.getItem(position);
                // The detail screen opens only when the row has a non-empty posts id, passing it
                // with comment_flag "yes". Otherwise a toast is shown and nothing opens.
                if (bean!=null && !TextUtils.isEmpty(bean.getPostsId())){

                    Intent intent = new Intent(BaseApplication.getContext(), InspirationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postId",bean.getPostsId());
                    bundle.putString("comment_flag","yes");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast("帖子异常");
                }
            }
        });

    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetPostCommentActivity.this.finish();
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
        // below the current rows.
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);
    }

    /**
     * Serialises the request with fastjson, encrypts it with DESUtils and sends it under the code
     * "171". Size is fixed at 10, which loadSucc treats as a full page. An exception is only
     * printed, so no callback follows.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // Unlike size, the page goes into the JSON as a number, for example 2 rather than "2".
            object.put("page", mPage);
            object.put("size", "10");

            String encode = object.toString();
            String des = DESUtils.encode(encode);
            presenter.load("171", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_get_post_comment;
    }

    @Override
    public void loadSucc(GetPostCommentBean bean) {
        srl.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getList() != null && bean.getBody().getList().size() > 0){
            // A page with fewer than the 10 rows requested is taken as the last one. For example,
            // 4 items ends load-more, while 10 keeps it open.
            if (bean.getBody().getList().size() < 10){
                xrv.loadMoreEnd();
            }else {
                xrv.loadMoreComplete();
            }
            // Old rows are cleared only after a pull-to-refresh, and the flag is then reset so
            // that later pages are added.
            if (isRefresh){
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getList());

        }else {
            // An empty first page clears the list and shows the no-post header in place of any
            // others. An empty later page just ends load-more.
            if (mPage == 1){
                adapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_post_nodata);
            }else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {

    }
}
