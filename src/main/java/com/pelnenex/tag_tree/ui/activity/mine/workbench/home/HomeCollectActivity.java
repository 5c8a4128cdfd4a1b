/*
 * Shows a paged, pull-to-refresh list of collections for one author ID and region taken from the
 * launching intent's extras, with the total count in the title. initViews attaches the activity to
 * the injected presenter, sends the first request, then sets up the list and listeners.
 * loadCollection packs login info, the two filters and mPage into JSON, encodes it with DESUtils
 * and hands it to the presenter, which answers through collectSucc or collectFail. The listeners
 * set mPage and isRefresh before each request, and those two callbacks read them to decide whether
 * to clear, append, end paging or step the page back.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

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
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHomeCollect_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeCollect_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HomeCollect_v2Contract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.HomeCollect_v2Adapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

/**
 * 主页-全部长篇
 */
public class HomeCollectActivity extends BaseActivity implements HomeCollect_v2Contract.View{

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_collect)
    ByRecyclerView rcCollect;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @Inject
    HomeCollect_v2Contract.Presenter presenter;
    private HomeCollect_v2Adapter collectAdapter;

    /**
     * One-based page number sent with each request; a refresh resets it to 1 and each load-more
     * raises it before the request goes out.
     */
    private int mPage = 1;
    /**
     * Set only by a pull-to-refresh, so that the next successful response replaces the list
     * instead of appending to it.
     */
    private boolean isRefresh = false;
    /**
     * While this stays empty no request is ever sent, neither at start nor on refresh or
     * load-more.
     */
    private String mAuthorId = "";
    private String mRegion = "all";

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication)this.getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerHomeCollect_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .homeCollect_v2Module(new HomeCollect_v2Module())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching before loadCollection runs means the presenter already holds this view when
        // the first request is made.
        presenter.attachView(this);

        if(getIntent()!=null){
            Bundle bundle = getIntent().getExtras();
            mAuthorId = bundle.getString("authorId");
            mRegion = bundle.getString("region");
        }
        if(!TextUtils.isEmpty(mAuthorId)){
            loadCollection(mAuthorId,mRegion);
        }
        initRc();
        iniListener();
    }

    private void iniListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 300 ms delay page 1 is reloaded in refresh mode; the spinner is stopped
                // only in collectSucc or collectFail.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        if(!TextUtils.isEmpty(mAuthorId)){
                            loadCollection(mAuthorId,mRegion);
                        }

                    }
                },300);

            }
        });
        rcCollect.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page is raised before the request and lowered again in collectFail. For
                // example, page 2 is shown, load-more asks for 3, and on failure mPage returns to
                // 2, so the next load-more asks for 3 again.
                mPage++;
                if(!TextUtils.isEmpty(mAuthorId)){
                    loadCollection(mAuthorId,mRegion);

                }
            }
        },500);
    }

    private void initRc() {
        collectAdapter = new HomeCollect_v2Adapter(rcCollect,this);
        rcCollect.setLayoutManager(new LinearLayoutManager(this));
        rcCollect.setAdapter(collectAdapter);
    }

    private void loadCollection(String authorId, String region) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId",authorId);
            jsonObject.put("region",region);
            // Page and row count are both sent as strings, with a fixed six rows per page.
            jsonObject.put("page",""+mPage);
            jsonObject.put("rows","6");
            String src = jsonObject.toString();
            // Only the encoded text reaches the presenter, together with the fixed "88" argument.
            // If building or encoding throws, the exception is only printed, no request is sent,
            // and neither callback runs.
            String des = DESUtils.encode(src);
            Log.e("---------------","des加密-- "+des);
            presenter.collect("88",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void collectSucc(HomeCollectionBean result) {
        refreshLayout.setRefreshing(false);
        // An empty or missing list on page 1 clears the adapter and shows the no-data layout as
        // the only header; on a later page it only tells the list that no more data exists.
        if(result.getBody().getCollectionMaps()==null || result.getBody().getCollectionMaps().getCollectionList()==null || result.getBody().getCollectionMaps().getCollectionList().size()<=0){
            if(mPage==1){
                collectAdapter.clear();
                //显示无数据
                rcCollect.removeAllHeaderView();
                rcCollect.addHeaderView(R.layout.layout_collect_nodata);
            }else {
                rcCollect.loadMoreEnd();
            }
            return;
        }
        rcCollect.loadMoreComplete();

        //显示全部长篇的数量(无论加载到多少条都显示全部)
        int collectionCount = result.getBody().getCollectionMaps().getCollectionCount();
        // The title shows the server's total count, not the number loaded so far; a count of zero
        // leaves the previous title in place.
        if(collectionCount>0){
            tvTitle.setText("全部长篇("+collectionCount+")");
        }

        // A refresh clears the old rows just before appending page 1, then resets the flag so
        // later load-more pages append.
        if(isRefresh){
            collectAdapter.clear();
            isRefresh = false;
        }
        collectAdapter.append(result.getBody().getCollectionMaps().getCollectionList());
    }

    @Override
    public void collectFail(String msg) {
        refreshLayout.setRefreshing(false);
        // Only a failed load-more steps the page back; a failed refresh already has mPage at 1.
        if(!isRefresh && mPage>1){
            mPage--;
        }
        rcCollect.loadMoreComplete();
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
        // This layout must contain flBack, tv_title, rc_collect and refreshLayout, or binding
        // throws.
        return R.layout.activity_home_collect;
    }
}
