/*
 * Shows the works of one tag in one of two views. When worksType is "img" they appear in a
 * two-column staggered image grid; otherwise they appear in a list. Each page request is a JSON
 * object holding the login uid and token, tag, page number, a size of 10 and the type. It is
 * encoded with DESUtils and passed to the presenter, which answers through loadSucc/loadFail or
 * imgSucc/imgFail. Page counters and refresh flags are shared by the load-more listener, the
 * works-type bus event and refresh(). Image items are first measured by a size request and only
 * then added to the grid.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNewestFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.NewestFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxWorksTypeEvent;
import com.pelnenex.tag_tree.ui.adapter.ImgLayoutAdapter;
import com.pelnenex.tag_tree.ui.adapter.NewestWorkRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter must be injected by initInjector before initViews runs, because initViews attaches
 * this view to it and every load goes through it.
 */
public class NewestFragment extends BaseFragment implements NewestFragmentContract.View {

    @Inject
    NewestFragmentContract.Presenter presenter;
    @BindView(R.id.lrvNewest)
    LinearRecyclerView lrvNewest;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    private NewestWorkRecyclerViewAdapter adapter;
    @BindView(R.id.rc_layout)
    ByRecyclerView rcLayout;
    private ImgLayoutAdapter layoutAdapter;
    /**
     * Current page of the list view, starting at 1; moved forward by load-more and back by a
     * failed load.
     */
    private int mPage = 1;
    /**
     * When true, the next non-empty list result replaces the adapter contents instead of appending
     * to them.
     */
    private boolean isRefresh = false;
    /**
     * Current page of the image grid; it changes together with mPage on load-more and on failure.
     */
    private int page_lay = 1;
    /**
     * When true, the next image result clears the grid and commitData before new items are
     * measured.
     */
    private boolean isRefresh_lay = false;
    private String tagNum="";
    /**
     * The value "img" selects the grid; any other value, including the initial empty string,
     * selects the list and is sent as worksType.
     */
    private String worksType="";
    /**
     * Grid items whose heights have been measured, in arrival order; each measured item is added
     * here and then passed to the grid adapter.
     */
    private List<NewestBean.BodyBean.ContentBean.ListBean> commitData = new ArrayList<>();
    /**
     * Column width and height bounds in pixels, all set in initViews before any image is measured.
     */
    private int mWidth, dp106, dp163, dp220;
    private ByRVItemSkeletonScreen skeletonScreen;

    public NewestFragment() {

    }

    /**
     * The tag number travels in the arguments bundle and is read back in initViews.
     */
    public static NewestFragment newInstance(String tagNum) {
        Bundle args = new Bundle();
        args.putString("tagNum", tagNum);
        NewestFragment fragment = new NewestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerNewestFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .newestFragmentModule(new NewestFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        tagNum = getArguments().getString("tagNum");
        // Column width is the display width minus a margin, halved for two columns; if the display
        // is 1080 wide and dip2px returns 60, mWidth is (1080-60)/2 = 510.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 20.0F)) / 2;
        // Lower height bound; for mWidth 510 this gives (int)(510/1.6792452) = 303.
        dp106 = (int) (mWidth / 1.6792452F);
        dp163 = (int) (mWidth / 1.0920246F);
        // Upper height bound; for mWidth 510 this gives (int)(510/0.8090909) = 630.
        dp220 = (int) (mWidth / 0.8090909F);
        subscribeEvent();
        initAdapter();
        initListener();
        // worksType is still empty here unless showType ran before the views were built, so the
        // first load normally uses the list.
        if ("img".equals(worksType)) {
            rcLayout.setVisibility(View.VISIBLE);
            imgload(tagNum, page_lay, "img");
        } else {
            rcLayout.setVisibility(View.GONE);
            load(tagNum,mPage,worksType);
        }
    }

    /**
     * A works-type event resets both page counters to 1, marks both views for refresh, stores the
     * new type and shows only the matching view before loading its first page.
     */
    private void subscribeEvent() {
        Subscription subscribe = RxBus.getInstance().toObserverable(RxWorksTypeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksTypeEvent>() {
                    @Override
                    public void call(RxWorksTypeEvent rxWorksTypeEvent) {
                        if (rxWorksTypeEvent != null) {
                            mPage = 1;
                            isRefresh = true;
                            page_lay = 1;
                            isRefresh_lay = true;
                            String worksType = rxWorksTypeEvent.getWorksType();
                            NewestFragment.this.worksType = worksType;
                            if ("img".equals(worksType)) {
                                rcLayout.setVisibility(View.VISIBLE);
                                lrvNewest.setVisibility(View.GONE);
                                imgload(tagNum, page_lay, "img");
                            } else {
                                rcLayout.setVisibility(View.GONE);
                                lrvNewest.setVisibility(View.VISIBLE);
                                load(tagNum, mPage, worksType);
                            }
                        }
                    }
                });

        // Kept with the fragment's other subscriptions.
        compositeSubscriptions.add(subscribe);
    }

    /**
     * Load-more advances both page counters whatever the mode, then requests the next page for the
     * visible view only.
     */
    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                isRefresh_lay = false;
                mPage++;
                page_lay++;
                if ("img".equals(worksType)) {
                    imgload(tagNum, page_lay, "img");
                } else {
                    load(tagNum, mPage, worksType);
                }
            }
        });
    }

    /**
     * The tagNum, mPage and worksType parameters shadow the fields, so callers must pass the
     * values to request.
     */
    private void load(String tagNum, int mPage, String worksType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNum);
            jsonObject.put("page", "" + mPage);
            jsonObject.put("size", "10");
            jsonObject.put("worksType", worksType);
            String jsonData = jsonObject.toString();
            String des = DESUtils.encode(jsonData);
            presenter.load("13", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The worksType parameter is not used; the request always asks for "img".
     */
    private void imgload(String tagNum, int mPage, String worksType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNum);
            jsonObject.put("page", "" + mPage);
            jsonObject.put("size", "10");
            jsonObject.put("worksType", "img");
            String jsonData = jsonObject.toString();
            String des = DESUtils.encode(jsonData);
            presenter.imgLoad("13", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        //文本模式
        adapter = new NewestWorkRecyclerViewAdapter(lrvNewest, getActivity());
        lrvNewest.setAdapter(adapter);
        // GAP_HANDLING_NONE stops the layout from moving items between columns by itself; span
        // assignments are only recomputed in the scroll listener below.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcLayout.setLayoutManager(layoutManager);
        rcLayout.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 5.0F)));
        layoutAdapter = new ImgLayoutAdapter(rcLayout, getActivity());
        rcLayout.setAdapter(layoutAdapter);
        rcLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] firstPosition = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstPosition);

                // When scrolling stops and a column's first fully visible item is adapter position
                // 1, the spans are reassigned so no blank gap stays at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstPosition[0] == 1 || firstPosition[1] == 1)) {
                    //invalidateSpanAssignments-避免滑动到顶部出现空白
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        showSkeletonView();
    }

    /**
     * Gives each grid item the same space on its left, right and bottom, and on its top except in
     * the first row.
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

            //瀑布流布局 第一排有两个item,不设置top间距
            if (!(parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1)) {
                outRect.top = space;
            }
        }
    }


    //占位图 加载
    private void showSkeletonView() {
        // The skeleton covers only the list view; the grid has none.
        skeletonScreen = BySkeleton.bindItem(lrvNewest)
                .adapter(adapter)
                .count(10)//显示骨架屏时RecyclerView的item个数
                .color(R.color.colorWhite)//骨架屏的背景颜色
                .duration(1100)//动画时长
                .load(R.layout.item_cap_comment_skeleton)//显示骨架屏时RecyclerView的item的布局
                .frozen(false)//true-加载数据过程中不可滑动
                .show();
    }

    /**
     * Both refresh and load-more indicators are stopped whichever one started the request.
     */
    @Override
    public void loadSucc(NewestBean newestBean) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // The skeleton is shown once by initAdapter, so it is hidden only on page 1.
        if (mPage == 1) {
            skeletonScreen.hide();
        }
        // A null content or an empty list counts as no data; on a refresh it clears the list,
        // otherwise it leaves the list unchanged.
        if (newestBean.getBody().getContent() != null && newestBean.getBody().getContent().getList().size() > 0) {
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(newestBean.getBody().getContent().getList());
        } else {
            if (isRefresh) {
                adapter.clear();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // The skeleton is hidden on a first-page failure too, so the empty list can be seen.
        if (mPage == 1) {
            skeletonScreen.hide();
        }
        // Steps both counters back, so the next load-more asks for the failed page again.
        if (mPage > 1) {
            mPage--;
            page_lay--;
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Items are not added here; each one is sent to setImageHeight and is added only when its size
     * reply arrives, so they can appear in any order.
     */
    @Override
    public void imgSucc(NewestBean newestBean) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        if (newestBean.getBody().getContent() != null && newestBean.getBody().getContent().getList().size() > 0) {
            if (isRefresh_lay) {
                // On refresh the grid is reset and commitData is emptied before the new items are
                // measured.
                layoutAdapter.clear(newestBean.getBody().getContent().getList());
                commitData.clear();
                isRefresh_lay = false;
            }
            for (int i = 0; i < newestBean.getBody().getContent().getList().size(); i++) {
                setImageHeight(newestBean.getBody().getContent().getList().get(i));
            }
        } else {
            if (isRefresh_lay) {
                layoutAdapter.clear(new ArrayList<>());
                commitData.clear();
            }
        }
    }

    @Override
    public void imgFail(String msg) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Only page_lay is checked here, but both counters are stepped back so they stay in step.
        if (page_lay > 1) {
            mPage--;
            page_lay--;
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Asks the first image URL for its size with x-oss-process=image/info, then sets a height that
     * keeps the image's aspect ratio in a column of width mWidth.
     */
    public void setImageHeight(NewestBean.BodyBean.ContentBean.ListBean listBean) {
        List<NewestBean.BodyBean.ContentBean.ListBean.ImgListBean> imgList = listBean.getImgList();
        // Reads element 0, so the item's image list must not be empty.
        String worksImg = imgList.get(0).getWorksImg();
        GetRequest<String> stringGetRequest = OkGo.<String>get(worksImg).params("x-oss-process", "image/info");
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // A reply with an empty body or an HTTP code other than 200 is ignored, and the
                // item is never added to the grid.
                if (!(TextUtils.isEmpty(body) || 200 != response.getRawResponse().code())) {
                    ImgInfoBean objByGson = SystemUtils.getObjByGson(body, ImgInfoBean.class);
                    String x = objByGson.getImageWidth().getValue();
                    String y = objByGson.getImageHeight().getValue();
                    int xx = Integer.parseInt(x);   //x
                    int yy = Integer.parseInt(y);   //y
                    // Sizes of zero or less are skipped, which also avoids dividing by zero.
                    if (xx > 0 && yy > 0) {
                        float ratio = (float) xx / (float) yy;
                        float v = (float) mWidth / ratio;
                        // With mWidth 510 and a 1000x500 image, ratio is 2.0 and the height is
                        // 255, which the lower bound raises to 303; a 400x1200 image gives 1530,
                        // which is cut to 630.
                        int newHeight = (int) v;   //根据比例的得出的高
                        //控制高度显示范围
                        if (newHeight < dp106) {
                            newHeight = dp106;
                        } else if (newHeight > dp220) {
                            newHeight = dp220;
                        }
                        listBean.setHeight(newHeight);
                        commitData.add(listBean);
                        layoutAdapter.append(commitData, layoutAdapter.getItemCount());
                    }
                }
            }
        });
    }

    /**
     * Restarts both views at page 1 and reloads only the one that matches the current worksType.
     */
    public void refresh() {
        mPage = 1;
        isRefresh = true;
        page_lay = 1;
        isRefresh_lay = true;
        if ("img".equals(worksType)) {
            imgload(tagNum, page_lay, "img");
        } else {
            load(tagNum, mPage, worksType);
        }
    }

    /**
     * Only stores the type; nothing loads until initViews, refresh or load-more runs.
     */
    public void showType(String worksType) {
        this.worksType = worksType;
    }
}
