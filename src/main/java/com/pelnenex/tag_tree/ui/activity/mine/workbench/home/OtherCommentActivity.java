/*
 * Lists, page by page, the evaluations received by the author whose id arrives in the intent, with
 * pull-to-refresh and load-more. initViews attaches this view to the injected presenter, builds
 * the title from the optional "count" extra and requests page 1. load packs uid, token, authorId,
 * page and a fixed 10 rows into JSON, passes it through DESUtils.encode and hands it to the
 * presenter. The answer comes back through loadSucc or loadFail, which share mPage and isRefresh
 * with the listeners to decide whether to replace, append, show an empty header or roll the page
 * back.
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
import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOtherCommentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherCommentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OtherCommentContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.HomeCommentAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

/**
 * TA收到的评价
 */
public class OtherCommentActivity extends BaseActivity implements OtherCommentContract.View {

    @Inject
    OtherCommentContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.xrv)
    ByRecyclerView xrv;

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Stays "" only when the intent is null; otherwise getStringExtra may set it to null, which
     * TextUtils.isEmpty treats the same as empty.
     */
    private String count = "";//共多少条
    private String authorId = "";

    /**
     * 1-based page number sent as "page"; refresh resets it to 1, load-more increments it, and a
     * failed load-more undoes that increment.
     */
    private int mPage = 1;

    private HomeCommentAdapter commentAdapter;

    /**
     * Set by pull-to-refresh so the next non-empty page replaces the list instead of appending to
     * it; cleared once that happens, or by load-more.
     */
    private boolean isRefresh = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_comment;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        // Builds the component from the application-wide component plus this activity's modules
        // and injects presenter, which stays null until this runs.
        DaggerOtherCommentComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(this))
                .otherCommentModule(new OtherCommentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // Attached before any request goes out, so the presenter has a view to call back.
        presenter.attachView(this);

        if (getIntent() != null) {
            count = getIntent().getStringExtra("count");
            authorId = getIntent().getStringExtra("authorId");
        }

        if (!TextUtils.isEmpty(count)) {
            tvTitle.setText("TA收到的评价" + " (" + count + ")");
        } else {
            tvTitle.setText("TA收到的评价");
        }

        if (!TextUtils.isEmpty(authorId)) {
            // Without an authorId no request is made and only a toast is shown; the list is still
            // set up below.
            load(authorId);
        }else{
            ToastUtils.showToast("信息异常");
        }

        initRc();

        initListener();
    }

    private void load(String authorId) {
        //uid,token,page,rows ,authorId
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            // page and rows are sent as strings, and rows stays 10 for every page.
            jsonObject.put("page", "" + mPage);
            jsonObject.put("rows", "10");

            String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            presenter.load("94", des);

        } catch (Exception e) {
            // A failure while building or encoding the request is only printed, and no loadSucc or
            // loadFail follows.
            e.printStackTrace();
        }
    }


    private void initRc() {
        commentAdapter = new HomeCommentAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomeCommentBean.BodyBean.EvaluateMapBean.EvaluateWorksListBean bean = commentAdapter.getItem(position);

                bean.getWorksRegion();

                // Opens the works detail screen with the item's worksNo and an empty worksType.
                Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", bean.getWorksNo());
                bundle.putString("worksType", "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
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
                // The reload runs 300 ms after the gesture. It goes back to page 1 and sets
                // isRefresh so loadSucc clears the old rows first.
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
                // Example: with page 3 loaded, this requests page 4; if that fails, loadFail puts
                // mPage back to 3.
                isRefresh = false;
                mPage++;
                load(authorId);
            }
        }, 500);
    }


    @Override
    public void loadSucc(HomeCommentBean bean) {
        srl.setRefreshing(false);
        // A page counts as non-empty only when the evaluate map, its works list and at least one
        // element are all present.
        if(bean.getBody().getEvaluateMap()!=null && bean.getBody().getEvaluateMap().getEvaluateWorksList() !=null && bean.getBody().getEvaluateMap().getEvaluateWorksList().size() >0){
            xrv.loadMoreComplete();
            if (isRefresh) {
                commentAdapter.clear();
                isRefresh = false;
            }

            commentAdapter.append(bean.getBody().getEvaluateMap().getEvaluateWorksList());
        }else{
            // An empty first page, from the initial load or a refresh, wipes the list and shows
            // the no-data header; an empty later page only marks the end of load-more.
            if (mPage == 1) {
                commentAdapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_comment_nodata);
            } else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String errMsg) {
        srl.setRefreshing(false);
        xrv.loadMoreComplete();
        // Only a failed load-more rolls the page back, e.g. mPage 4 becomes 3, so the next scroll
        // retries page 4; a failed refresh stays at 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(errMsg);
    }
}
