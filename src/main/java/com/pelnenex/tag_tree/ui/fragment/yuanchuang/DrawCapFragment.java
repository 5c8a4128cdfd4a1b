/*
 * Shows drawing works as a two-column staggered grid, loaded page by page through the presenter,
 * with each card's height taken from its image's own dimensions. initViews computes the column
 * width and height bounds, sets up the grid and the load-more listener, and requests page 1. load
 * builds a DES-encoded JSON query for the presenter, which answers through loadSucc or loadFail.
 * loadSucc does not add items itself: it calls setImageHeight for each one, and that method
 * fetches the image's size and appends the item once the size arrives. mPage and isRefresh are
 * shared by the listener, the public refresh methods and these callbacks.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.graphics.Rect;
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
import com.pelnenex.tag_tree.injector.components.DaggerDrawCapFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragmentContract;
import com.pelnenex.tag_tree.ui.adapter.DrawCapAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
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

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

public class DrawCapFragment extends BaseFragment implements DrawCapFragmentContract.View {

    @BindView(R.id.lrvNewestCap)
    RecyclerView lrvNewestCap;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;

    /**
     * Package-visible so the injector can assign it. initViews calls attachView on it, so
     * injection through initInjector must already have run.
     */
    @Inject
    DrawCapFragmentContract.Presenter presenter;

    private DrawCapAdapter adapter;
    /**
     * 1-based number of the page last requested. The load-more listener raises it before each
     * request, and loadFail lowers it again.
     */
    private int mPage = 1;

    /**
     * Lower and upper limits, in pixels, for a card's height. Both are derived from mWidth in
     * initViews and applied in setImageHeight.
     */
    private int dp120;
    private int dp264;

    /**
     * When true, the next non-empty loadSucc empties the adapter and commitData before adding
     * items, then resets this flag. It is set from outside through setRefresh.
     */
    private boolean isRefresh = false;

    private ByRVItemSkeletonScreen skeletonScreen;

    public static DrawCapFragment getInstance(){
        return new DrawCapFragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = baseApplication.getApplicationComponent();
        DaggerDrawCapFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawCapFragmentModule(new DrawCapFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_newest_cap;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // Column width in pixels: the display width minus a 20dp margin, split across two columns.
        // For example, with a display width of 1080 and dip2px returning 60, this gives
        // (1080-60)/2 = 510, then dp120 = (int)(510/1.4833…) = 343 and dp264 = (int)(510/0.6742…)
        // = 756.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 20)) / 2;
        dp120 = (int) (mWidth / 1.483333333337f);
        dp264 = (int) (mWidth / 0.674242424241f);
        initRc();
        initListener();

        // The first request uses the fixed start time and the end time that
        // SystemUtils.formatYesterDay returns.
        load(mPage, "2020-05-06 00:00:00", SystemUtils.formatYesterDay());

    }

    private void showSkeletonView() {
        skeletonScreen = BySkeleton.bindItem(lrvNewestCap)
                .adapter(adapter)
                .count(8)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_draw_cap_skeleton)
                .frozen(false)
                .show();
    }

    private void initListener() {
        // The pre-increment means the first load-more after page 1 asks for page 2. If that
        // request fails, loadFail steps mPage back so the next attempt asks for page 2 again.
        loadMoreLayout.setOnLoadMoreListener(layout ->
                load(++mPage, "2020-05-06 00:00:00", SystemUtils.formatYesterDay()));
    }

    /**
     * Resets to page 1 and reloads it. Old items are only cleared if setRefresh(true) was called
     * first. The null check covers calls made while the views are not bound, because unbind sets
     * loadMoreLayout to null.
     */
    public void refreshCap(){
        mPage = 1;
        refresh();
        if(null != loadMoreLayout){
            loadMoreLayout.autoRefresh();
        }
    }

    public void refresh(){
        load(1, "2020-05-06 00:00:00", SystemUtils.formatYesterDay());
    }

    private void initRc(){
        // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving items to
        // close gaps by itself, which is why the scroll listener below re-assigns spans.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        lrvNewestCap.setLayoutManager(layoutManager);
        lrvNewestCap.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        adapter = new DrawCapAdapter(lrvNewestCap, getActivity());
        lrvNewestCap.setAdapter(adapter);

        lrvNewestCap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Receives one position per span, the first fully visible item in each column, or
                // RecyclerView.NO_POSITION when none is fully visible.
                int[] into = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(into);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops with item 1 as the first fully visible item in either
                    // column, the list is near the top. Invalidating span assignments there makes
                    // the layout manager lay the top rows out again.
                    if (into[0] == 1 || into[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
    }

    /**
     * Sends the user's uid and token, the date range, the page number, 10 rows and region "draw"
     * as JSON. The JSON is DES-encoded and passed to the presenter together with the argument "3".
     */
    private void load(int page, String startTime, String endTime){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime",endTime);
            jsonObject.put("page",""+page);
            jsonObject.put("rows", "10");
            jsonObject.put("region","draw");
            String str = jsonObject.toString();
            String des = DESUtils.encode(str);
            presenter.load("3", des);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DrawNewestCapBean bean) {
            // Both the load-more and the refresh indicators are ended whatever the response holds.
            loadMoreLayout.finishLoadMore();
            loadMoreLayout.finishRefresh();
            // A null body or an empty list leaves the shown items, isRefresh and mPage unchanged.
            if(null != bean.getBody() && bean.getBody().getNewBottleCapWorksList().size() > 0){
                if(isRefresh){
                    adapter.clear();
                    commitData.clear();
                    isRefresh = false;
                }

                // Each item is added later, from its own image-info response, so items appear in
                // the order those responses finish. An item whose image-info request fails or
                // returns a non-positive size is never shown.
                for (int i=0; i< bean.getBody().getNewBottleCapWorksList().size();i++){
                    DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean newItem = bean.getBody().getNewBottleCapWorksList().get(i);
                    setImageHeight(newItem);
                }
            }
    }
    /**
     * Items that have received their measured size, in the order they arrived. Each new item is
     * added here and the whole list is handed to adapter.append. A refresh clears it.
     */
    private List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> commitData = new ArrayList<>();
    @Override
    public void loadFail(String errMsg) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Steps back so the next load-more retries the page that failed. Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(errMsg);
    }

    public void setRefresh(boolean isRefresh){
        this.isRefresh = isRefresh;
    }
    /**
     * Gives every item `space` pixels on its left, right and bottom. The gap between the two
     * columns is therefore 2×space; with 5dp, for example, that is 10dp between columns and 5dp at
     * each outer edge.
     */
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

    /**
     * Column width in pixels, set in initViews. The image-info callbacks read it to compute each
     * card's width and height.
     */
    private int mWidth;

    /**
     * Requests size data for the item's first image by adding the query x-oss-process=image/info
     * to its URL. Only a non-empty body with HTTP 200 is used: it is parsed as ImgInfoBean, and
     * the width and height strings are read as integers.
     */
    public void setImageHeight(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean newItem){
        OkGo.<String>get(newItem.getImgList().get(0).getWorksImg()).params("x-oss-process", "image/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if(!TextUtils.isEmpty(json) && 200 == response.getRawResponse().code()){
                    ImgInfoBean infoBean = SystemUtils.getObjByGson(json, ImgInfoBean.class);
                    int tmpW = Integer.parseInt(infoBean.getImageWidth().getValue());
                    int tmpH = Integer.parseInt(infoBean.getImageHeight().getValue());
                    if(tmpW > 0 && tmpH > 0){
                        // Keeps the image's aspect ratio at the column width, then clamps the
                        // height to [dp120, dp264]. With mWidth 510: a 1000×1000 image gives 510;
                        // a 1000×1500 image gives 765, which is clamped to 756; a 1600×900 image
                        // gives 286, which is raised to 343.
                        int height = (int) (mWidth / (Float.parseFloat(String.valueOf(tmpW)) / tmpH));
                        if(height < dp120){
                            height = dp120;
                        } else if(height > dp264){
                            height = dp264;
                        }
                        newItem.setHeight(height);
                        newItem.setWidth(mWidth);
                        // The item is added to commitData first, then adapter.append receives that
                        // list and the adapter's current item count.
                        commitData.add(newItem);
                        adapter.append(commitData, adapter.getItemCount());
                    }
                }
            }
        });
    }

}
