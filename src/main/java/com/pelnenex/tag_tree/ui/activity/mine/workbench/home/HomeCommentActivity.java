/*
 * Lists new evaluations of an author's works in a paged, pull-to-refresh list and opens the work
 * detail screen when an item is tapped. initViews reads the count and authorId extras, sets the
 * title, sends the first request, then sets up the list and listeners. load packs login info, the
 * author ID and mPage into JSON, encodes it with DESUtils and passes it to the presenter, which
 * answers through loadSucc or loadFail. Refresh and load-more set mPage and isRefresh before each
 * request, and those callbacks use them to clear, append, end paging or undo the page step.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelnenex.tag_tree.injector.components.DaggerHomeCommentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeCommentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HomeCommentContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.HomeCommentAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class HomeCommentActivity extends BaseActivity implements HomeCommentContract.View{

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @Inject
    HomeCommentContract.Presenter presenter;
    private HomeCommentAdapter commentAdapter;

    /**
     * Title suffix taken from the "count" extra and shown only when non-empty; for example "5"
     * gives "新评价 (5)".
     */
    private String count = "";
    /**
     * When empty, the first request is skipped with a toast, but refresh and load-more still call
     * load with this value.
     */
    private String authorId = "";
    /**
     * One-based page; a refresh resets it to 1, load-more raises it before the request, and
     * loadFail lowers it again.
     */
    private int mPage = 1;
    /**
     * Set only by a pull-to-refresh, so the next non-empty response replaces the list instead of
     * appending.
     */
    private boolean isRefresh = false;

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication)this.getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerHomeCommentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .homeCommentModule(new HomeCommentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        if(getIntent()!=null){
            count = getIntent().getStringExtra("count");
            authorId = getIntent().getStringExtra("authorId");
        }
        if(!TextUtils.isEmpty(count)){
            tvTitle.setText("新评价 ("+count+")");
        }else {
            tvTitle.setText("新评价");
        }
        if(!TextUtils.isEmpty(authorId)){
            load(authorId);
        }else {
            // Only a toast is shown; the list and listeners are still set up below, so the screen
            // opens with an empty list.
            ToastUtils.showToast("信息异常");
        }

        initRc();
        initListener();
    }

    private void load(String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId",authorId);
            jsonObject.put("page",""+mPage);
            // Ten rows per page, with the page number sent as a string.
            jsonObject.put("rows","10");
            String src = jsonObject.toString();
            String des = DESUtils.encode(src);
            Log.e("---------------","des加密-- "+des);
            // Only the encoded text reaches the presenter, along with the fixed "94" argument. If
            // an exception is thrown first, it is only printed and neither loadSucc nor loadFail
            // runs.
            presenter.load("94",des);
        } catch (Exception e) {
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
                // Only the tapped item's worksNo is passed on, under "worksNo", with an empty
                // "worksType".
                HomeCommentBean.BodyBean.EvaluateMapBean.EvaluateWorksListBean commentBean = commentAdapter.getItem(position);
                commentBean.getWorksRegion();
                //跳转作品详情
                Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo",commentBean.getWorksNo());
                bundle.putString("worksType","");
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
                // After 300 ms page 1 is reloaded in refresh mode; the spinner is stopped only by
                // loadSucc or loadFail.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load(authorId);

                    }
                },300);

            }
        });
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // For example, page 3 is shown, load-more asks for 4, and if it fails loadFail
                // returns mPage to 3, so the next load-more asks for 4 again.
                mPage++;
                load(authorId);
            }
        },500);
    }

    @Override
    public void loadSucc(HomeCommentBean result) {
        srl.setRefreshing(false);
        // An empty or missing list on page 1 clears the adapter and shows the no-data header; on a
        // later page it marks the end of paging.
        if(result.getBody().getEvaluateMap()==null || result.getBody().getEvaluateMap().getEvaluateWorksList()==null || result.getBody().getEvaluateMap().getEvaluateWorksList().size()<=0){
            if(mPage==1){
                commentAdapter.clear();
                //显示无数据
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_comment_nodata);
            }else {
                xrv.loadMoreEnd();
            }
            return;
        }
        xrv.loadMoreComplete();
        // Any non-empty page removes the headers, so a refresh that finds data after an empty
        // result hides the no-data layout.
        xrv.removeAllHeaderView();
        if(isRefresh){
            commentAdapter.clear();
            isRefresh = false;
        }
        commentAdapter.append(result.getBody().getEvaluateMap().getEvaluateWorksList());
    }

    @Override
    public void loadFail(String msg) {
        srl.setRefreshing(false);
        // Only a failed load-more steps the page back and ends the load-more state; a failed
        // refresh just stops the spinner and shows the message.
        if(!isRefresh && mPage>1){
            mPage--;
            xrv.loadMoreComplete();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from the layout set up by super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        // This layout must contain flBack, tv_title, xrv and srl, or binding throws.
        return R.layout.activity_home_comment;
    }


}
