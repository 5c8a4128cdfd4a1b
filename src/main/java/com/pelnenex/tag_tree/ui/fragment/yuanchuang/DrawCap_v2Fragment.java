/*
 * Shows drawing works as a two-column staggered grid inside a parent NewDrawing_v5Fragment, loaded
 * by page and optionally by tag through the presenter. initViews computes the sizes, subscribes to
 * RxFreshDrawCapEvent, sets up the list and listeners, and requests page 1. The presenter answers
 * through loadSucc or loadFail, which drive the ByRecyclerView refresh and load-more states. Each
 * item is shown only after setImageHeight has fetched its image size and appended it. Scrolling
 * tells the parent whether its pull-to-refresh may be enabled, and tapping an item opens its
 * detail screen.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawCapFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragment_v2Module;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxFreshDrawCapEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DrawCap_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DrawCap_v2Fragment extends BaseFragment implements DrawCapFragment_v2Contract.View {

    @BindView(R.id.rc_cap)
    ByRecyclerView rcCap;

    /**
     * Parent fragment, passed in through getInstance. A fragment recreated by the system through
     * its no-argument constructor has this null, hence the null check in onScrolled.
     */
    private NewDrawing_v5Fragment mDrawingFragment;

    @Inject
    DrawCapFragment_v2Contract.Presenter presenter;

    private DrawCap_v2Adapter adapter;
    private int mPage = 1;

    private int dp120;
    private int dp264;

    /**
     * When true, the next response replaces the list instead of extending it. The refresh event
     * sets it; onLoadMore clears it.
     */
    private boolean isRefresh = false;

    /**
     * Sent as tagNo in every request. No shown code assigns it, so it stays null.
     */
    private String mTagNo = null;

    public static DrawCap_v2Fragment getInstance(NewDrawing_v5Fragment drawingFragment){
        DrawCap_v2Fragment fragment = new DrawCap_v2Fragment();
        fragment.mDrawingFragment = drawingFragment;
        return fragment;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = baseApplication.getApplicationComponent();
        DaggerDrawCapFragment_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawCapFragment_v2Module(new DrawCapFragment_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_newest_cap_v2;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // Here the margin is 10dp, not 20dp. For example, with a display width of 1080 and dip2px
        // returning 30, this gives (1080-30)/2 = 525, dp120 = 353 and dp264 = 778.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 10)) / 2;
        dp120 = (int) (mWidth / 1.483333333337f);
        dp264 = (int) (mWidth / 0.674242424241f);
        subscribeEvent();
        initRc();
        initListener();

        load(mPage, mTagNo);
    }

    private void subscribeEvent() {
        // Each RxFreshDrawCapEvent restarts from page 1 in refresh mode, so the matching loadSucc
        // replaces the list. The subscription is kept in compositeSubscriptions, which the base
        // class holds.
        Subscription subscription = RxBus.getInstance().toObserverable(RxFreshDrawCapEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxFreshDrawCapEvent>() {
                    @Override
                    public void call(RxFreshDrawCapEvent event) {
                        isRefresh = true;
                        mPage = 1;
                        load(mPage, mTagNo);
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        rcCap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top edge of the first attached child, or 0 for an empty list. A value of 0 or
                // more means nothing is scrolled above the list's top, so only then may the
                // parent's pull-to-refresh take the gesture.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                if (mDrawingFragment != null) {
                    mDrawingFragment.setPullRefreshEnable(topRowVerticalPosition >= 0);
                }
            }
        });
        rcCap.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Leaves refresh mode so this page is appended to the existing items and so that a
                // failure steps mPage back.
                isRefresh = false;
                mPage++;
                load(mPage, mTagNo);
            }
        }, 500);
    }

    private void initRc(){
        adapter = new DrawCap_v2Adapter(rcCap, getActivity());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcCap.setLayoutManager(layoutManager);
        // Every item gets 5dp on each side, so the two columns are 10dp apart.
        rcCap.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        rcCap.setAdapter(adapter);

        rcCap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int[] into = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(into);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (into[0] == 1 || into[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // A null item is ignored. An item without a worksNo shows an error toast instead
                // of opening the detail screen.
                DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean item = adapter.getItem(position);
                if(null != item){
                    if(!TextUtils.isEmpty(item.getWorksNo())){
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("作品异常");
                    }

                }
            }
        });
    }

    /**
     * Same request as the first-page load, plus tagNo. The date range runs from the fixed start
     * time to the value SystemUtils.formatYesterDay returns, with 10 rows per page. Exceptions are
     * only printed, so no callback follows them.
     */
    private void load(int page, String tag){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            jsonObject.put("page",""+page);
            jsonObject.put("rows", "10");
            jsonObject.put("region","draw");
            jsonObject.put("tagNo", tag);
            String str = jsonObject.toString();
            String des = DESUtils.encode(str);
            presenter.load("3", des);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DrawNewestCapBean bean) {
        rcCap.setRefreshing(false);
        if(null != bean.getBody() && bean.getBody().getNewBottleCapWorksList().size() > 0){
            // Marks the load-more as finished. Each item still arrives later, through its own
            // image-info request.
            rcCap.loadMoreComplete();
            if(isRefresh){
                adapter.clear();
                commitData.clear();
                isRefresh = false;
            }

            for (int i=0; i< bean.getBody().getNewBottleCapWorksList().size();i++){
                DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean newItem = bean.getBody().getNewBottleCapWorksList().get(i);
                setImageHeight(newItem);
            }
        } else {
            // An empty or missing page ends load-more. On a page-1 refresh it also empties the
            // list, so showing no works is possible. isRefresh stays true in this branch until
            // onLoadMore or a later non-empty response clears it.
            rcCap.loadMoreEnd();
            if(mPage == 1 && isRefresh){
                adapter.clear();
                commitData.clear();
            }
        }
    }
    private List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> commitData = new ArrayList<>();

    @Override
    public void loadFail(String errMsg) {
        ToastUtils.showToast(errMsg);
        rcCap.setRefreshing(false);
        // Only a failed load-more beyond page 1 steps back and marks load-more as failed. A failed
        // refresh keeps the current items.
        if (!isRefresh && mPage > 1) {
            mPage--;
            rcCap.loadMoreFail();
        }
    }

    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            if (parent.getChildAdapterPosition(view) !=0 || parent.getChildAdapterPosition(view) !=1) {
                outRect.top = space;
            }
        }
    }

    private int mWidth;

    public void setImageHeight(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean newItem){
        // Items without images are skipped and never appear in the grid.
        if(null == newItem.getImgList() || newItem.getImgList().size() <= 0) return;
        OkGo.<String>get(newItem.getImgList().get(0).getWorksImg()).params("x-oss-process", "image/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if(!TextUtils.isEmpty(json) && 200 == response.getRawResponse().code()){
                    ImgInfoBean infoBean = SystemUtils.getObjByGson(json, ImgInfoBean.class);
                    int tmpW = Integer.parseInt(infoBean.getImageWidth().getValue());
                    int tmpH = Integer.parseInt(infoBean.getImageHeight().getValue());
                    if(tmpW > 0 && tmpH > 0){
                        // Keeps the image's aspect ratio at the column width, clamped to [dp120,
                        // dp264]. With mWidth 525, a 1200×1200 image gives 525, and a 1000×2000
                        // image gives 1050, which is clamped to 778.
                        int height = (int) (mWidth / (Float.parseFloat(String.valueOf(tmpW)) / tmpH));
                        if(height < dp120){
                            height = dp120;
                        } else if(height > dp264){
                            height = dp264;
                        }
                        newItem.setHeight(height);
                        newItem.setWidth(mWidth);
                        commitData.add(newItem);
                        adapter.append(commitData, adapter.getItemCount());
                    }
                }
            }
        });
    }

    /**
     * Gives callers the bound list, for example to scroll it.
     */
    public RecyclerView getRecyclerView(){return rcCap;}

}
