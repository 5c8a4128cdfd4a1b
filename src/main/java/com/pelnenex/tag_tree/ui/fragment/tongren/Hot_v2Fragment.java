/*
 * Shows a tag's popular works in four lists: a text list and an image list for the recent ("week")
 * range, and the same pair for the whole-year range, with only one list visible at a time. Pages
 * are requested through the injected presenter with an encoded JSON body, and the presenter
 * answers through loadSucc or loadFail. Those callbacks clear or extend whichever list the current
 * range and type select. For image lists, each work's first image is measured with its own HTTP
 * request before it is added, so the staggered grid can give it a clamped height. RxBus events
 * change the range or works type and restart paging at page 1, while load-more callbacks advance
 * the page counters.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHotFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HotFragment_v2Module;
import com.pelnenex.tag_tree.mvp.contract.HotFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxTagHotEvent;
import com.pelnenex.tag_tree.rxbus.event.RxTagHot_v2Event;
import com.pelnenex.tag_tree.rxbus.event.RxTypeHotEvent;
import com.pelnenex.tag_tree.ui.adapter.HotWorkRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.ImageHotWorkRecyclerView_v2Adapter;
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

/**
 * Implements the presenter's view contract. initViews calls presenter.attachView, so the presenter
 * field must already be injected by initInjector when initViews runs.
 */
public class Hot_v2Fragment extends BaseFragment implements HotFragment_v2Contract.View {

    private String tagNum = "";                       //标签ID
    /**
     * Empty until it is set from the arguments or by an RxTypeHotEvent; only the value "img"
     * selects the image lists.
     */
    private String worksType = "";                    //作品类型（文字 img 图片）
    /**
     * Any value other than "week" is handled as the year range everywhere below, and loadSucc
     * routes each response by this field rather than by the range the request was sent with.
     */
    private String range = "week";                   //作品范围：（week 最近 year 全年）

    /**
     * Next page for the recent range. Every event-driven reload resets it to 1, every load-more
     * request increases it first, and loadSucc reads 1 as meaning a first page.
     */
    private int pageWeek = 1;                        //最近，分页

    /**
     * Same role as pageWeek, for the year range.
     */
    private int pageYear = 1;                        //全年，分页

    /**
     * When true, the next non-empty recent response replaces the lists instead of appending to
     * them. loadSucc clears it after use, and load-more sets it false.
     */
    private boolean isRecentlyRefresh = false;       //是否刷新最近
    private boolean isYearRefresh = false;           //是否刷新全年

    @BindView(R.id.rc_hot_short)
    ByRecyclerView rcHotRecent;

    @BindView(R.id.rc_hot_long)
    ByRecyclerView rcHotYear;


    /**
     * Compared with "yes"; when it matches, the tag and range events show the image lists even if
     * worksType is not "img".
     */
    private String isDrawFlag = "no";        //是否绘画

    @BindView(R.id.ll_article_parent)
    LinearLayout llArticleParent;

    @BindView(R.id.ll_image_parent)
    LinearLayout llImageParent;

    /**
     * Read from the arguments; when true the fragment starts in image mode with worksType set to
     * "img".
     */
    private boolean isDrawRegion; //是否是绘画区

    private String mOriginalRedTagNo = ""; //红标

    /**
     * These four flags make sure each list gets its no-data footer added only once; later empty
     * first pages just re-enable the footer that is already there.
     */
    private boolean isAddFooter_week = false;
    private boolean isAddFooter_img_week = false;

    private boolean isAddFooter_year = false;
    private boolean isAddFooter_img_year = false;

    @BindView(R.id.switcher)
    LinearLayout switcher;

    /**
     * Width in pixels of one column of the two-column image grid, computed once in initViews.
     */
    private int mWidth;
    /**
     * Lower and upper bounds for a measured image height, both derived from mWidth.
     */
    private int dp106;
    private int dp220;
    private ImageHotWorkRecyclerView_v2Adapter imgRecentlyAdapter;
    @BindView(R.id.rc_hot_short_img)
    ByRecyclerView rcRecentImg;
    @BindView(R.id.rc_hot_long_img)
    ByRecyclerView rcYearImg;
    private ImageHotWorkRecyclerView_v2Adapter imgYearAdapter;


    /**
     * Recent-range works whose image sizes have been measured. setRecentImageHeight fills it, and
     * it is cleared together with the image adapter on a refresh or an empty first page.
     */
    private List<HotBean.BodyBean.ContentBean.ListBean> recentCommitData = new ArrayList<>();
    /**
     * Year counterpart of recentCommitData, filled by setYearImageHeight.
     */
    private List<HotBean.BodyBean.ContentBean.ListBean> yearCommitData = new ArrayList<>();
    private HotWorkRecyclerView_v2Adapter recentlyAdapter;
    private HotWorkRecyclerView_v2Adapter yearAdapter;

    /**
     * Puts the tag ID, draw flag, draw-region switch and red tag into the arguments bundle, which
     * initViews reads back under the same keys.
     */
    public static Hot_v2Fragment newInstance(String tagNum, String isDrawFlag, boolean isDrawRegion, String originalRedTagNo) {

        Bundle args = new Bundle();
        args.putString("tagNum", tagNum);
        args.putString("isDrawFlag", isDrawFlag);
        args.putBoolean("isDrawRegion", isDrawRegion);
        args.putString("originalRedTagNo", originalRedTagNo);

        Hot_v2Fragment fragment = new Hot_v2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    HotFragment_v2Contract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_hot_v2;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application-wide component plus the activity and
        // fragment modules, then injects the presenter field.
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerHotFragment_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .hotFragment_v2Module(new HotFragment_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {

        // Attached before any request is sent, so the presenter has a view to deliver results to
        // when load runs below.
        presenter.attachView(this);

        Bundle arguments = getArguments();

        // The arguments bundle is assumed to be present, as set by newInstance.
        tagNum = arguments.getString("tagNum");
        isDrawFlag = arguments.getString("isDrawFlag");
        isDrawRegion = arguments.getBoolean("isDrawRegion");
        mOriginalRedTagNo = arguments.getString("originalRedTagNo");


        // Only the draw-region switch selects the starting mode. isDrawFlag has no effect here and
        // is consulted only by the event handlers.
        if (isDrawRegion) {
            //如果是绘画区直接进来的
            worksType = "img";
            llImageParent.setVisibility(View.VISIBLE);
            llArticleParent.setVisibility(View.GONE);
        } else {
            llArticleParent.setVisibility(View.VISIBLE);
            llImageParent.setVisibility(View.GONE);
        }

        //两列图片的宽度，以及图片高度的上下限
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 20)) / 2;
        // Example: if the display is 1080 px wide and dip2px(20) gives 60, then mWidth = (1080 -
        // 60) / 2 = 510. That gives dp106 = (int)(510 / 1.6792452) = 303 and dp220 = (int)(510 /
        // 0.8090909) = 630.
        dp106 = (int) (mWidth / 1.6792452f);
        dp220 = (int) (mWidth / 0.8090909f);

        // The first load uses the default "week" range and page 1, with worksType empty unless the
        // draw region set it to "img". With no tag ID nothing is requested, and the event handlers
        // skip loading in that case too.
        if (!TextUtils.isEmpty(tagNum)) {
            load(tagNum, range, worksType, 1, mOriginalRedTagNo);
        }

        subscribeEvent();

        initRc();

        initListener();
    }

    /**
     * Registers three RxBus listeners that all end the same way: choose image or text lists, show
     * the list for the current range, reset that range's page to 1, mark it for refresh and
     * reload. They differ only in what they change first: RxTagHotEvent changes nothing,
     * RxTagHot_v2Event takes a new range, and RxTypeHotEvent takes a new works type.
     */
    private void subscribeEvent() {
        Subscription tagHotSubscription = RxBus.getInstance()
                .toObserverable(RxTagHotEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTagHotEvent>() {
                    @Override
                    public void call(RxTagHotEvent rxTagHotEvent) {

                        // Image mode is chosen by the draw flag as well as by the type, and in
                        // this branch the request always sends "img", whatever worksType holds.
                        if ("yes".equals(isDrawFlag) || "img".equals(worksType)) {
                            llImageParent.setVisibility(View.VISIBLE);
                            llArticleParent.setVisibility(View.GONE);

                            if ("week".equals(range)) {
                                rcRecentImg.setVisibility(View.VISIBLE);
                                rcYearImg.setVisibility(View.GONE);

                                // Setting the refresh flag and page 1 before loading makes
                                // loadSucc clear the old recent items instead of appending to
                                // them.
                                isRecentlyRefresh = true;
                                pageWeek = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, range, "img", pageWeek, mOriginalRedTagNo);
                                }
                            } else {
                                rcYearImg.setVisibility(View.VISIBLE);
                                rcRecentImg.setVisibility(View.GONE);

                                isYearRefresh = true;
                                pageYear = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    // Every range other than "week" reaches this branch, and the
                                    // request sends "year" explicitly.
                                    load(tagNum, "year", "img", pageYear, mOriginalRedTagNo);
                                }
                            }

                        } else {
                            llArticleParent.setVisibility(View.VISIBLE);
                            llImageParent.setVisibility(View.GONE);

                            if ("week".equals(range)) {
                                rcHotRecent.setVisibility(View.VISIBLE);
                                rcHotYear.setVisibility(View.GONE);

                                isRecentlyRefresh = true;
                                pageWeek = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, range, worksType, pageWeek, mOriginalRedTagNo);
                                }
                            } else {
                                rcHotYear.setVisibility(View.VISIBLE);
                                rcHotRecent.setVisibility(View.GONE);

                                isYearRefresh = true;
                                pageYear = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, "year", worksType, pageYear, mOriginalRedTagNo);
                                }
                            }
                        }

                    }
                });
        // Stored with the fragment's other subscriptions in the compositeSubscriptions container
        // inherited from BaseFragment.
        compositeSubscriptions.add(tagHotSubscription);

        Subscription tagHot_v2Subscription = RxBus.getInstance()
                .toObserverable(RxTagHot_v2Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTagHot_v2Event>() {
                    @Override
                    public void call(RxTagHot_v2Event rxTagHotEvent) {
                        // The new range is stored before branching, so later load-more requests
                        // and the routing in loadSucc use it as well.
                        range = rxTagHotEvent.getRange();

                        if ("yes".equals(isDrawFlag) || "img".equals(worksType)) {
                            llImageParent.setVisibility(View.VISIBLE);
                            llArticleParent.setVisibility(View.GONE);

                            if ("week".equals(range)) {
                                rcRecentImg.setVisibility(View.VISIBLE);
                                rcYearImg.setVisibility(View.GONE);

                                isRecentlyRefresh = true;
                                pageWeek = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, range, "img", pageWeek, mOriginalRedTagNo);
                                }
                            } else {
                                rcYearImg.setVisibility(View.VISIBLE);
                                rcRecentImg.setVisibility(View.GONE);

                                isYearRefresh = true;
                                pageYear = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, "year", "img", pageYear, mOriginalRedTagNo);
                                }
                            }

                        } else {
                            llArticleParent.setVisibility(View.VISIBLE);
                            llImageParent.setVisibility(View.GONE);

                            if ("week".equals(range)) {
                                rcHotRecent.setVisibility(View.VISIBLE);
                                rcHotYear.setVisibility(View.GONE);

                                isRecentlyRefresh = true;
                                pageWeek = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, range, worksType, pageWeek, mOriginalRedTagNo);
                                }
                            } else {
                                rcHotYear.setVisibility(View.VISIBLE);
                                rcHotRecent.setVisibility(View.GONE);

                                isYearRefresh = true;
                                pageYear = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, "year", worksType, pageYear, mOriginalRedTagNo);
                                }
                            }
                        }
                    }
                });
        compositeSubscriptions.add(tagHot_v2Subscription);

        Subscription typeHotSubscription = RxBus.getInstance()
                .toObserverable(RxTypeHotEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTypeHotEvent>() {
                    @Override
                    public void call(RxTypeHotEvent rxTypeHotEvent) {
                        // Stored before branching, so later load-more requests on the text lists
                        // also send this type.
                        worksType = rxTypeHotEvent.getType();
                        Log.e("RxTypeNewestEvent", "type = " + worksType);

                        // Unlike the other two handlers, this one ignores isDrawFlag: any type
                        // other than "img" switches to the text lists even when the draw flag is
                        // "yes".
                        if ("img".equals(worksType)) {
                            llImageParent.setVisibility(View.VISIBLE);
                            llArticleParent.setVisibility(View.GONE);

                            if ("week".equals(range)) {
                                rcRecentImg.setVisibility(View.VISIBLE);
                                rcYearImg.setVisibility(View.GONE);

                                isRecentlyRefresh = true;
                                pageWeek = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, range, "img", pageWeek, mOriginalRedTagNo);
                                }
                            } else {
                                rcYearImg.setVisibility(View.VISIBLE);
                                rcRecentImg.setVisibility(View.GONE);

                                isYearRefresh = true;
                                pageYear = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, "year", "img", pageYear, mOriginalRedTagNo);
                                }
                            }
                        } else {
                            llArticleParent.setVisibility(View.VISIBLE);
                            llImageParent.setVisibility(View.GONE);

                            if ("week".equals(range)) {
                                rcHotRecent.setVisibility(View.VISIBLE);
                                rcHotYear.setVisibility(View.GONE);

                                isRecentlyRefresh = true;
                                pageWeek = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, range, worksType, pageWeek, mOriginalRedTagNo);
                                }
                            } else {
                                rcHotYear.setVisibility(View.VISIBLE);
                                rcHotRecent.setVisibility(View.GONE);

                                isYearRefresh = true;
                                pageYear = 1;
                                if (!TextUtils.isEmpty(tagNum)) {
                                    load(tagNum, "year", worksType, pageYear, mOriginalRedTagNo);
                                }
                            }
                        }
                    }
                });
        compositeSubscriptions.add(typeHotSubscription);
    }

    /**
     * Creates one adapter per list. The two text lists use linear layouts, and the two image lists
     * use two-column staggered grids with a 10 dp gap. loadSucc and the image-height callbacks
     * write into these adapters.
     */
    private void initRc() {
        recentlyAdapter = new HotWorkRecyclerView_v2Adapter(rcHotRecent, getActivity());
        // Stable IDs let RecyclerView match item views to adapter IDs across data changes.
        recentlyAdapter.setHasStableIds(true);
        rcHotRecent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcHotRecent.setAdapter(recentlyAdapter);

        //表格有瀑布感
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns on its own;
        // the scroll listener below triggers that reassignment instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcRecentImg.setLayoutManager(layoutManager);
        rcRecentImg.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10)));
        imgRecentlyAdapter = new ImageHotWorkRecyclerView_v2Adapter(rcRecentImg, getActivity());
        rcRecentImg.setAdapter(imgRecentlyAdapter);

        //停止滑动且回到顶部时重新分配列，避免瀑布流错位
        rcRecentImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Filled with the first fully visible position in each of the two columns.
                int[] pos = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(pos);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止滑动状态
                    // Columns are reassigned only when scrolling has stopped and a column's first
                    // fully visible item is position 1. In every other case the positions are
                    // computed and then discarded.
                    if (pos[0] == 1 || pos[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        // The year lists repeat the recent setup, each with its own layout manager, decoration and
        // scroll listener.
        yearAdapter = new HotWorkRecyclerView_v2Adapter(rcHotYear, getActivity());
        yearAdapter.setHasStableIds(true);
        rcHotYear.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcHotYear.setAdapter(yearAdapter);

        //表格有瀑布感
        final StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcYearImg.setLayoutManager(layoutManager2);
        rcYearImg.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10)));
        imgYearAdapter = new ImageHotWorkRecyclerView_v2Adapter(rcYearImg, getActivity());
        rcYearImg.setAdapter(imgYearAdapter);

        //停止滑动且回到顶部时重新分配列，避免瀑布流错位
        rcYearImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] pos = new int[2];
                layoutManager2.findFirstCompletelyVisibleItemPositions(pos);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止滑动状态
                    if (pos[0] == 1 || pos[1] == 1) {
                        layoutManager2.invalidateSpanAssignments();
                    }
                }
            }
        });
    }

    /**
     * Each load-more callback clears its range's refresh flag and advances its page before
     * requesting, so loadSucc appends. The image lists always send "img", while the text lists
     * send the current worksType. Unlike the event handlers, these callbacks do not check tagNum.
     */
    private void initListener() {
        rcHotRecent.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRecentlyRefresh = false;
                pageWeek++;

                // The range is fixed to "week" here, but loadSucc still routes the response by the
                // range field.
                load(tagNum, "week", worksType, pageWeek, mOriginalRedTagNo);
            }
        }, 500);

        rcHotYear.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                isYearRefresh = false;
                pageYear++;

                load(tagNum, "year", worksType, pageYear, mOriginalRedTagNo);

            }
        }, 500);

        rcRecentImg.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRecentlyRefresh = false;
                pageWeek++;

                load(tagNum, "week", "img", pageWeek, mOriginalRedTagNo);
            }
        }, 500);

        rcYearImg.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                isYearRefresh = false;
                pageYear++;

                load(tagNum, "year", "img", pageYear, mOriginalRedTagNo);

            }
        }, 500);
    }

    /**
     * @param tabNum           标签ID
     * @param showRange        作品范围：（week 最近 year 全年）
     * @param worksType        作品类型
     * @param page             当前页
     * @param originalRedTagNo 红标
     */
    private void load(String tabNum, String showRange, String worksType, int page, String originalRedTagNo) {
        // Any exception while building or encoding the body is printed and swallowed, so no
        // request is sent for that page.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tabNum);
            jsonObject.put("showRange", showRange);
            // Page and size are sent as strings; size "10" sets how many works are asked for per
            // page.
            jsonObject.put("page", page + "");
            jsonObject.put("size", "10");
            jsonObject.put("worksType", worksType);
            jsonObject.put("originalRedTagNo", originalRedTagNo);

            String s1 = jsonObject.toString();

            // The whole JSON text is encoded with DESUtils and passed to presenter.load along with
            // the constant "14".
            String des = DESUtils.encode(s1);

            presenter.load("14", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(HotBean hotBean) {

        // Stops the pull-refresh indicator on both lists of the current range, whether or not the
        // response has data.
        if ("week".equals(range)) {
            rcHotRecent.setRefreshing(false);
            rcRecentImg.setRefreshing(false);
        } else {
            rcHotYear.setRefreshing(false);
            rcYearImg.setRefreshing(false);
        }

        // A response counts as data only when content is present and its list is non-empty;
        // otherwise the no-data branch below runs.
        if (hotBean.getBody().getContent() != null && hotBean.getBody().getContent().getList().size() > 0) {
            if ("week".equals(range)) {
                // Hides a no-data footer that an earlier empty first page may have enabled.
                rcHotRecent.setFootViewEnabled(false);
                rcRecentImg.setFootViewEnabled(false);

                rcHotRecent.loadMoreComplete();
                rcRecentImg.loadMoreComplete();
            } else {
                rcHotYear.setFootViewEnabled(false);
                rcYearImg.setFootViewEnabled(false);

                rcHotYear.loadMoreComplete();
                rcYearImg.loadMoreComplete();
            }

            if ("week".equals(range)) {
                // On a refresh, the text adapter, the measured list and the image adapter are
                // cleared together, so the image grid also restarts from empty.
                if (isRecentlyRefresh) {
                    recentlyAdapter.clear();
                    recentCommitData.clear();
                    imgRecentlyAdapter.clear();
                    isRecentlyRefresh = false;
                }
                // The text list receives the whole page at once, while each image item is added
                // later, when its own size request returns.
                recentlyAdapter.append(hotBean.getBody().getContent().getList());

                // setRecentImageHeight skips works without images, so the image grid can hold
                // fewer works than the text list.
                for (int i = 0; i < hotBean.getBody().getContent().getList().size(); i++) {
                    setRecentImageHeight(hotBean.getBody().getContent().getList().get(i));
                }
            } else {
                if (isYearRefresh) {
                    yearAdapter.clear();
                    yearCommitData.clear();
                    imgYearAdapter.clear();
                    isYearRefresh = false;
                }
                yearAdapter.append(hotBean.getBody().getContent().getList());

                for (int i = 0; i < hotBean.getBody().getContent().getList().size(); i++) {
                    setYearImageHeight(hotBean.getBody().getContent().getList().get(i));
                }
            }

        } else {
            // Inflated on every empty response, but attached only when the matching footer has not
            // been added yet.
            View layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, null, false);

            if ("week".equals(range)) {
                // In this branch only worksType decides which list gets the no-data state;
                // isDrawFlag is not consulted.
                if ("img".equals(worksType)) {
                    //如果pageWeek==1，则说明是刷新
                    if (pageWeek == 1) {
                        // An empty page 1 means the range has no works, so the footer is shown and
                        // old items are dropped. Example: after a type event resets pageWeek to 1,
                        // an empty reply adds the footer the first time and only re-enables it
                        // afterwards.
                        if (!isAddFooter_img_week) {
                            rcRecentImg.addFooterView(layoutView);
                            isAddFooter_img_week = true;
                        } else {
                            rcRecentImg.setFootViewEnabled(true);
                        }
                        recentCommitData.clear();
                        imgRecentlyAdapter.clear();
                    } else {
                        // A later page came back empty, so the list is told there is nothing more
                        // to load.
                        rcRecentImg.loadMoreEnd();
                    }
                } else {
                    //如果pageWeek==1，则说明是刷新
                    if (pageWeek == 1) {
                        if (!isAddFooter_week) {
                            rcHotRecent.addFooterView(layoutView);
                            isAddFooter_week = true;
                        } else {
                            rcHotRecent.setFootViewEnabled(true);
                        }
                        recentlyAdapter.clear();
                    } else {
                        rcHotRecent.loadMoreEnd();
                    }
                }
            } else {
                if ("img".equals(worksType)) {
                    // The year branches mirror the recent ones, using pageYear and the year footer
                    // flags.
                    if (pageYear == 1) {
                        if (!isAddFooter_img_year) {
                            rcYearImg.addFooterView(layoutView);
                            isAddFooter_img_year = true;
                        } else {
                            rcYearImg.setFootViewEnabled(true);
                        }
                        yearCommitData.clear();
                        imgYearAdapter.clear();
                    } else {
                        rcYearImg.loadMoreEnd();
                    }
                } else {
                    if (pageYear == 1) {
                        if (!isAddFooter_year) {
                            rcHotYear.addFooterView(layoutView);
                            isAddFooter_year = true;
                        } else {
                            rcHotYear.setFootViewEnabled(true);
                        }
                        yearAdapter.clear();
                    } else {
                        rcHotYear.loadMoreEnd();
                    }
                }
            }
        }

    }

    /**
     * Only shows the message as a toast; no list, refresh flag or page counter is changed.
     */
    @Override
    public void loadFail(String errorMeg) {
        ToastUtils.showToast(errorMeg);
    }

    /**
     * 图片模式最近的加载
     *
     * @param datasBean 作品
     */
    public void setRecentImageHeight(final HotBean.BodyBean.ContentBean.ListBean datasBean) {
        // Works with a null or empty image list are never measured and so never appear in the
        // image grid.
        if (datasBean.getImgList() == null || datasBean.getImgList().size() <= 0) return;

        // Requests the first image's URL with the x-oss-process=image/info parameter and parses
        // the reply as ImgInfoBean to read its width and height values.
        OkGo.<String>get(datasBean.getImgList().get(0).getWorksImg())
                .params("x-oss-process", "image/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //这里的response为String类型
                        String s = response.body();
                        // Only a non-empty body with HTTP 200 is used; any other reply leaves this
                        // work out of the image grid without any message.
                        if (!TextUtils.isEmpty(s) && 200 == response.getRawResponse().code()) {
                            ImgInfoBean imgInfoBean = SystemUtils.getObjByGson(s, ImgInfoBean.class);

                            // Width and height arrive as strings and are converted with
                            // Integer.parseInt.
                            int imgWidth = Integer.parseInt(imgInfoBean.getImageWidth().getValue());
                            int imgHeight = Integer.parseInt(imgInfoBean.getImageHeight().getValue());

                            // Height keeps the image's aspect ratio at the column width: mWidth is
                            // divided by width/height computed as a float, so integer division
                            // cannot cut the ratio short. Example with mWidth 510: a 2000x1000
                            // image gives 255 and is raised to dp106 (303), while a 1000x2000
                            // image gives 1020 and is cut to dp220 (630).
                            if (imgWidth > 0 && imgHeight > 0) {
                                //按图片比例算出高度，并限制在上下限之间
                                int height = (int) (mWidth / (Float.parseFloat(String.valueOf(imgWidth)) / imgHeight));
                                if (height < dp106) {
                                    height = dp106;
                                } else if (height > dp220) {
                                    height = dp220;
                                }
                                // The column width and clamped height are stored on the bean,
                                // which then goes into the measured list.
                                datasBean.setWidth(mWidth);
                                datasBean.setHeight(height);

                                // Works enter recentCommitData in the order their size responses
                                // arrive, which can differ from their order in the page. The whole
                                // accumulated list is then passed to append.
                                recentCommitData.add(datasBean);
                                imgRecentlyAdapter.append(recentCommitData);
                            }
                        }
                    }
                });
    }

    /**
     * 图片模式全年的加载
     *
     * @param datasBean 作品
     */
    public void setYearImageHeight(final HotBean.BodyBean.ContentBean.ListBean datasBean) {
        // Same flow as setRecentImageHeight, except that results go to yearCommitData and
        // imgYearAdapter.
        if (datasBean.getImgList() == null || datasBean.getImgList().size() <= 0) return;

        OkGo.<String>get(datasBean.getImgList().get(0).getWorksImg())
                .params("x-oss-process", "image/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //这里的response为String类型
                        String s = response.body();

                        if (!TextUtils.isEmpty(s) && 200 == response.getRawResponse().code()) {
                            ImgInfoBean imgInfoBean = SystemUtils.getObjByGson(s, ImgInfoBean.class);

                            int imgWidth = Integer.parseInt(imgInfoBean.getImageWidth().getValue());
                            int imgHeight = Integer.parseInt(imgInfoBean.getImageHeight().getValue());

                            // Applies the same aspect-ratio height and the same dp106 to dp220
                            // bounds as the recent grid.
                            if (imgWidth > 0 && imgHeight > 0) {
                                //按图片比例算出高度，并限制在上下限之间
                                int height = (int) (mWidth / (Float.parseFloat(String.valueOf(imgWidth)) / imgHeight));
                                if (height < dp106) {
                                    height = dp106;
                                } else if (height > dp220) {
                                    height = dp220;
                                }
                                datasBean.setWidth(mWidth);
                                datasBean.setHeight(height);

                                yearCommitData.add(datasBean);
                                imgYearAdapter.append(yearCommitData);
                            }
                        }
                    }
                });
    }

    @Override
    public void imgSucc(HotBean hotBean) {

    }

    /**
     * Only shows the message as a toast.
     */
    @Override
    public void imgFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * Gives callers the year text list, not the recent one.
     */
    public RecyclerView getRecyclerView() {
        return rcHotYear;
    }

    /**
     * Likewise gives callers only the year image grid.
     */
    public RecyclerView getImgRecyclerView() {
        return rcYearImg;
    }
}
