/*
 * Shows a paged list of works fetched through the injected presenter, with pull-to-refresh,
 * load-more and tap-to-open detail. initInjector supplies the presenter, onCreate binds the views,
 * and initViews attaches the activity to the presenter, requests page 1, then builds the adapter
 * and listeners. Each request puts uid, token, page and size through DESUtils and hands the result
 * to the presenter, which answers through loadSucc or loadFail. The listeners and those callbacks
 * share mPage and isRefresh: a refresh clears the list on the next non-empty result, and a
 * load-more appends and is rolled back if it fails.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLookAround_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LookAround_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.LookAround_v2Contract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.LookAroundWorkRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

public class LookAround_v2Activity extends BaseActivity implements LookAround_v2Contract.View {


    @Inject
    LookAround_v2Contract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.rc_look)
    LinearRecyclerView rcLook;

    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;

    private LookAroundWorkRecyclerView_v2Adapter adapter;

    /**
     * Page of the last request, starting at 1. Load-more raises it before asking, and loadFail
     * undoes that raise.
     */
    private int mPage = 1;

    /**
     * Set by pull-to-refresh so the next non-empty result replaces the list instead of being
     * appended; it is reset once used.
     */
    private boolean isRefresh = false;

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the application component and this activity's modules and
        // fills presenter, which initViews then relies on.
        DaggerLookAround_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .lookAround_v2Module(new LookAround_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before the first request so the presenter has somewhere to deliver
        // the result.
        presenter.attachView(this);
        loadData(mPage);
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

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: after page 2 has loaded, load-more requests page 3.
                mPage++;
                loadData(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Refresh restarts at page 1; the old items stay on screen until a non-empty page
                // 1 arrives.
                mPage = 1;
                loadData(mPage);
            }
        });
    }

    private void initRc() {
        adapter = new LookAroundWorkRecyclerView_v2Adapter(rcLook, this);
        rcLook.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                LookAroundBean.BodyBean.ListBean listBean = adapter.getItem(position);
                // Only a non-null item opens the detail screen.
                if(listBean!=null){
                    Intent intent = new Intent(LookAround_v2Activity.this, NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo",listBean.getWorksNo());
                    bundle.putString("worksRegion","slash");
                    // collect_flag is put in the bundle only when the item has a non-empty
                    // collection id; otherwise the key is absent.
                    if(!TextUtils.isEmpty(listBean.getCollectionId())){//收藏
                        bundle.putBoolean("collect_flag",true);
                    }
                    bundle.putString("worksType",listBean.getWorksType());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    public void loadData(int mPage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // page is sent as a string, so page 3 is sent as "3".
            jsonObject.put("page", ""+mPage);
            jsonObject.put("size", "10");
            String json = jsonObject.toString();
            String base64 = DESUtils.encode(json);
            // The fixed first argument goes to the presenter unchanged.
            presenter.load("10", base64);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_around_v2;
    }

    @Override
    public void loadSucc(LookAroundBean bean) {

        // Both indicators are finished, whichever action started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A null or empty list changes nothing, so a refresh that returns nothing keeps the old
        // items and leaves isRefresh set.
        if(bean.getBody().getList()!=null&&bean.getBody().getList().size()>0){
            if(isRefresh){
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getList());
        }
    }

    @Override
    public void loadFail(String errMessage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed load-more is rolled back: if page 3 fails, mPage goes back to 2 and the
        // next load-more asks for page 3 again. Page 1 is never lowered.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(errMessage);
    }

    /**
     * 自定义分割线
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, at twice space: a space of 8 leaves 16 pixels below
            // each item.
            outRect.bottom = space * 2;
        }
    }
}
