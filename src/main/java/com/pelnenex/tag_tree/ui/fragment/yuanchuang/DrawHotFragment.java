/*
 * Shows a tag's hot drawings in two staggered two-column lists, one for the week range and one for
 * the year range, with only one of them visible at a time. RxBus events pick the range and trigger
 * a reload from page 1, and scrolling to the end of a list requests its next page. Every request
 * goes through the injected presenter, which answers through imgSucc or imgFail. Both route the
 * answer by the shared range field, so range must name the list the request was made for. For each
 * returned item a separate image-info request fetches its pixel size, and the item joins its list
 * only after that answer arrives, with a clamped height.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawHotFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawHotFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.DrawHotFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDrawTagHotEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDrawTagHot_v2Event;
import com.pelnenex.tag_tree.ui.adapter.DrawHotImgLayoutAdapter;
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
import me.jingbin.library.decoration.GridSpaceItemDecoration;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DrawHotFragment extends BaseFragment implements DrawHotFragmentContract.View {

    @BindView(R.id.rc_layout_recent)
    ByRecyclerView rcLayoutRecent;
    @BindView(R.id.rc_layout_year)
    ByRecyclerView rcLayoutYear;

    /**
     * Next page to request for each list. Both start at 1, grow on load-more and step back when a
     * load-more fails.
     */
    private int pageWeek_lay = 1, pageYear_lay = 1;
    /**
     * When set, the next non-empty response for that list replaces its contents instead of
     * appending to them, and imgSucc then clears the flag.
     */
    private boolean isRecentlyRefresh = false, isYearRefresh = false;
    /**
     * Tag number from the arguments. While it is empty, no request is ever sent.
     */
    private String tagNum = "";
    /**
     * Selects which list imgLoad results go to. Only "week" is tested, so any other value means
     * the year list.
     */
    private String range = "week";//week周  year年
    private DrawHotImgLayoutAdapter recentLayoutAdapter, yearLayoutAdapter;
    /**
     * The empty view is added as a footer once; later empty first pages only re-enable that
     * footer.
     */
    private boolean isAddFooter_week = false, isAddFooter_year = false;//设置是否已经加过footer
    /**
     * Items already sized and appended to the week list, kept in the order their info requests
     * finished.
     */
    private List<DrawHotBean.BodyBean.ContentBean.ListBean> recentCommitData = new ArrayList<>();//网络数据的总数
    private List<DrawHotBean.BodyBean.ContentBean.ListBean> yearCommitData = new ArrayList<>();//网络数据的总数
    /**
     * Column width in px, shared by both lists. dp120 and dp264 are the minimum and maximum item
     * heights, derived from it in initViews.
     */
    private int mWidth;
    private int dp120, dp264;

    @Inject
    DrawHotFragmentContract.Presenter presenter;

    /**
     * The tag number travels in the arguments bundle so it survives fragment recreation; initViews
     * reads it back.
     */
    public static DrawHotFragment newInstance(String tagNum) {
        Bundle args = new Bundle();
        args.putString("tagNum", tagNum);
        DrawHotFragment fragment = new DrawHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_hot_draw;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // The presenter field stays null until this inject call. initViews calls
        // presenter.attachView, so injection has to come first.
        DaggerDrawHotFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawHotFragmentModule(new DrawHotFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before any imgLoad so the presenter has a view to call imgSucc or
        // imgFail on.
        presenter.attachView(this);
        tagNum = getArguments().getString("tagNum");
        // Half of the display width minus dip2px(20), giving one value per column. Example: a 1080
        // display where dip2px returns 60 gives (1080-60)/2 = 510.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 20)) / 2;
        // The minimum and maximum item heights scale with the column width. With mWidth 500 they
        // come to (int)297.75 = 297 and (int)617.98 = 617.
        dp120 = (int) (mWidth / (1.6792452f));
        dp264 = (int) (mWidth / 0.8090909f);

        // Initial page-1 load for the default week range. It is skipped when no tag number was
        // given.
        if (!TextUtils.isEmpty(tagNum)) {
            imgLoad(tagNum, range, 1);
        }
        subscribeEvent();
        initRecentAdapter();
        initYearAdapter();
        initListener();
    }

    //监听本周或本年的的选择事件
    private void subscribeEvent() {
        // Re-selection of the current range. range is not changed; the matching list is shown, its
        // page reset to 1 and its refresh flag set so the response replaces the old items.
        Subscription subscriptibe = RxBus.getInstance().toObserverable(RxDrawTagHotEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDrawTagHotEvent>() {
                    @Override
                    public void call(RxDrawTagHotEvent rxBusEvent) {
                        if ("week".equals(range)) {
                            rcLayoutRecent.setVisibility(View.VISIBLE);
                            rcLayoutYear.setVisibility(View.GONE);
                            isRecentlyRefresh = true;
                            pageWeek_lay = 1;
                            if (!TextUtils.isEmpty(tagNum)) {
                                imgLoad(tagNum, "week", 1);
                            }
                        } else {
                            rcLayoutYear.setVisibility(View.VISIBLE);
                            rcLayoutRecent.setVisibility(View.GONE);
                            isYearRefresh = true;
                            pageYear_lay = 1;
                            if (!TextUtils.isEmpty(tagNum)) {
                                imgLoad(tagNum, "year", 1);
                            }
                        }
                    }
                });
        compositeSubscriptions.add(subscriptibe);

        // Range change. range is taken from the event before anything else because imgSucc and
        // imgFail route the answer by this field. The same reset and reload as above then runs for
        // the chosen list.
        Subscription subscriptibe2 = RxBus.getInstance().toObserverable(RxDrawTagHot_v2Event.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDrawTagHot_v2Event>() {
                    @Override
                    public void call(RxDrawTagHot_v2Event rxBusEvent) {
                        range = rxBusEvent.getRange();
                        if ("week".equals(range)) {
                            rcLayoutRecent.setVisibility(View.VISIBLE);
                            rcLayoutYear.setVisibility(View.GONE);
                            isRecentlyRefresh = true;
                            pageWeek_lay = 1;
                            if (!TextUtils.isEmpty(tagNum)) {
                                imgLoad(tagNum, "week", 1);
                            }
                        } else {
                            rcLayoutYear.setVisibility(View.VISIBLE);
                            rcLayoutRecent.setVisibility(View.GONE);
                            isYearRefresh = true;
                            pageYear_lay = 1;
                            if (!TextUtils.isEmpty(tagNum)) {
                                imgLoad(tagNum, "year", 1);
                            }
                        }
                    }
                });
        compositeSubscriptions.add(subscriptibe2);
    }

    /**
     * Builds the request JSON, encodes the string with DESUtils.encode and hands it to the
     * presenter with the fixed first argument. Page and size are sent as strings; for example,
     * page 2 of the year range gives showRange "year", page "2" and size "8". Any exception while
     * building or encoding is only printed, so no request goes out and neither imgSucc nor imgFail
     * runs.
     */
    private void imgLoad(String tagNum, String range, int page) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("tagNo", tagNum);
            obj.put("showRange", range);
            obj.put("page", "" + page);
            obj.put("size", "8");
            obj.put("worksType", "img");
            obj.put("region", "draw");
            String str = obj.toString();
            String str_des = DESUtils.encode(str);
            presenter.imgLoad("14", str_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 设置加载更多事件
     */
    private void initListener() {
        // Each load-more bumps its own page counter and also sets range, so the response is routed
        // back to the list that asked for it.
        rcLayoutRecent.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageWeek_lay++;//上拉加载
                range = "week";
                imgLoad(tagNum, range, pageWeek_lay);
            }
        }, 500);

        rcLayoutYear.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageYear_lay++;//上拉加载
                range = "year";
                imgLoad(tagNum, range, pageYear_lay);
            }
        }, 500);
    }

    //瀑布流布局设置（RecyclerView）
    private void initRecentAdapter() {
        // Two vertical columns. GAP_HANDLING_NONE keeps the manager from moving items between
        // columns on its own.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);  //设置为不重排类型
        rcLayoutRecent.setLayoutManager(layoutManager);
        rcLayoutRecent.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10)));
        recentLayoutAdapter = new DrawHotImgLayoutAdapter(rcLayoutRecent,getActivity());
        rcLayoutRecent.setAdapter(recentLayoutAdapter);
        // Once scrolling stops with position 1 as the first fully visible item of either column,
        // span assignments are invalidated so the columns are laid out afresh.
        rcLayoutRecent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] firstVisibleItems = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
    }

    /**
     * Same setup as initRecentAdapter, applied to the year list with its own layout manager and
     * adapter.
     */
    private void initYearAdapter() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);  //设置为不重排类型
        rcLayoutYear.setLayoutManager(layoutManager);
        rcLayoutYear.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10)));
        yearLayoutAdapter = new DrawHotImgLayoutAdapter(rcLayoutYear,getActivity());
        rcLayoutYear.setAdapter(yearLayoutAdapter);
        rcLayoutYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] firstVisibleItems = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
    }

    /**
     * Stops the refresh animation of the list chosen by range, then either adds the new page or
     * handles an empty one.
     */
    @Override
    public void imgSucc(DrawHotBean bean) {
        if ("week".equals(range)) {//设置刷新结束动画
            rcLayoutRecent.setRefreshing(false);
        } else {
            rcLayoutYear.setRefreshing(false);
        }
        // Non-empty page: any empty-view footer is hidden and load-more is finished. Items are not
        // added here but one by one from the size callbacks.
        if (bean.getBody().getContent() != null && bean.getBody().getContent().getList().size() > 0) {
            if ("week".equals(range)) {
                rcLayoutRecent.setFootViewEnabled(false);
                rcLayoutRecent.loadMoreComplete();//加载完成
            } else {
                rcLayoutYear.setFootViewEnabled(false);
                rcLayoutYear.loadMoreComplete();//加载完成
            }
            if ("week".equals(range)) {
                // A pending refresh wipes both the adapter and the accumulated list before the new
                // page's items start arriving.
                if (isRecentlyRefresh) {
                    recentLayoutAdapter.clear();
                    recentCommitData.clear();
                    isRecentlyRefresh = false;
                }
                for (int i = 0; i < bean.getBody().getContent().getList().size(); i++) {
                    setRecentImageHeight(bean.getBody().getContent().getList().get(i));
                }
            } else {
                if (isYearRefresh) {
                    yearLayoutAdapter.clear();
                    yearCommitData.clear();
                    isYearRefresh = false;
                }
                for (int i = 0; i < bean.getBody().getContent().getList().size(); i++) {
                    setYearImageHeight(bean.getBody().getContent().getList().get(i));
                }
            }
        } else {
            // Empty page: on page 1 the list is emptied and the no-data view is shown as a footer,
            // added once and only re-enabled after that. On later pages load-more is ended
            // instead.
            View findEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, null, false);
            if ("week".equals(range)) {
                if (pageWeek_lay == 1) {
                    if (!isAddFooter_week) {
                        rcLayoutRecent.addFooterView(findEmptyView);//当请求数据为空的时候使用
                        isAddFooter_week = true;
                    }else{
                        rcLayoutRecent.setFootViewEnabled(true);
                    }
                    recentCommitData.clear();
                    recentLayoutAdapter.clear();
                } else {
                    rcLayoutRecent.loadMoreEnd();//加载完成 没有更多
                }
            } else {
                if (pageYear_lay == 1) {
                    if (!isAddFooter_year) {
                        rcLayoutYear.addFooterView(findEmptyView);//当请求数据为空的时候使用
                        isAddFooter_year = true;
                    }else{
                        rcLayoutYear.setFootViewEnabled(true);
                    }
                    yearCommitData.clear();
                    yearLayoutAdapter.clear();
                } else {
                    rcLayoutYear.loadMoreEnd();//加载完成 没有更多
                }
            }
        }
    }

    /**
     * Shows the error and stops refreshing. A failed load-more (page above 1) steps the counter
     * back so the next scroll asks for the same page again; page 1 stays at 1.
     */
    @Override
    public void imgFail(String error) {
        ToastUtils.showToast(error);
        if ("week".equals(range)) {
            rcLayoutRecent.setRefreshing(false);
            if (pageWeek_lay > 1) {
                pageWeek_lay--;
                rcLayoutRecent.loadMoreComplete();
            }
        } else {
            rcLayoutYear.setRefreshing(false);
            if (pageYear_lay > 1) {
                pageYear_lay--;
                rcLayoutYear.loadMoreComplete();
            }
        }
    }


    //设置每个item的高度
    public void setRecentImageHeight(final DrawHotBean.BodyBean.ContentBean.ListBean listBean) {
        final String bannerUrl = listBean.getImgList().get(0).getWorksImg();
        if (!TextUtils.isEmpty(bannerUrl)) {
            OkGo.<String>get(bannerUrl).params("x-oss-process", "image/info").execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    // Only a non-empty 200 answer with positive width and height adds the item;
                    // otherwise the item never appears in the list.
                    if (!TextUtils.isEmpty(body) && 200 == response.getRawResponse().code()) {
                        ImgInfoBean info = SystemUtils.getObjByGson(body, ImgInfoBean.class);
                        int width = Integer.parseInt(info.getImageWidth().getValue());
                        int height = Integer.parseInt(info.getImageHeight().getValue());
                        if (width <= 0 || height <= 0) {
                            return;
                        }
                        // The height keeps the image's aspect ratio at column width, then is
                        // clamped. With mWidth 500, a 1000x500 image gives ratio 2 and height 250,
                        // raised to 297; a 1000x2000 image gives 1000, lowered to 617.
                        float ratio = Float.parseFloat(String.valueOf(width)) / height;
                        int newHeight = (int) (mWidth / ratio);
                        if (newHeight < dp120) {
                            newHeight = dp120;
                        } else if (newHeight > dp264) {
                            newHeight = dp264;//长图
                        }
                        listBean.setHeight(newHeight);
                        listBean.setWidth(mWidth);
                        // The item is added to the accumulated list, and that whole list is passed
                        // to the adapter's append at the current item count.
                        recentCommitData.add(listBean);
                        recentLayoutAdapter.append(recentLayoutAdapter.getItemCount(), recentCommitData);
                    }
                }
            });
        }
    }

    //设置每个item的高度
    public void setYearImageHeight(final DrawHotBean.BodyBean.ContentBean.ListBean listBean) {
        final String bannerUrl = listBean.getImgList().get(0).getWorksImg();
        if (!TextUtils.isEmpty(bannerUrl)) {
            OkGo.<String>get(bannerUrl).params("x-oss-process", "image/info").execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body) && 200 == response.getRawResponse().code()) {
                        ImgInfoBean info = SystemUtils.getObjByGson(body, ImgInfoBean.class);
                        int width = Integer.parseInt(info.getImageWidth().getValue());
                        int height = Integer.parseInt(info.getImageHeight().getValue());
                        if (width <= 0 || height <= 0) {
                            return;
                        }
                        float ratio = Float.parseFloat(String.valueOf(width)) / height;
                        int newHeight = (int) (mWidth / ratio);
                        if (newHeight < dp120) {
                            newHeight = dp120;
                        } else if (newHeight > dp264) {
                            newHeight = dp264;//长图
                        }
                        listBean.setHeight(newHeight);
                        listBean.setWidth(mWidth);
                        yearCommitData.add(listBean);
                        yearLayoutAdapter.append(yearLayoutAdapter.getItemCount(), yearCommitData);
                    }
                }
            });
        }
    }

    public void refresh() {

    }


    /**
     * Always returns the year list, whichever range is visible.
     */
    public RecyclerView getRecyclerView() {
        return rcLayoutYear;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
