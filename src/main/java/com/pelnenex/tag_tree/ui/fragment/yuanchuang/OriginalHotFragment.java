/*
 * Shows a tag's hot original works for two ranges, week and year, each held in one child of a
 * ViewSwitcher with a list and a two-column staggered image grid. initViews attaches the
 * presenter, reads the arguments, subscribes to works-type events, builds both adapter pairs with
 * skeleton placeholders and requests page 1. Every request goes through load, which packs the
 * query as JSON, encodes it with DESUtils and hands it to the presenter, whose answer arrives in
 * loadSucc or loadFail. The shared fields range, worksType, the two page counters and isRefresh
 * decide which child a result updates and whether its lists are cleared first.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOriginalHotFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalHotFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.OriginalHotFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxOriWorksTypeEvent;
import com.pelnenex.tag_tree.ui.adapter.OriHotImgLayoutAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalHotRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RecentlyYearlyTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OriginalHotFragment extends BaseFragment implements OriginalHotFragmentContract.View {
    @Inject
    OriginalHotFragmentContract.Presenter presenter;

    @BindView(R.id.rgRecentlyYearly) RecentlyYearlyTabLayout rgRecentlyYearly;
    @BindView(R.id.lrvHotRecent) LinearRecyclerView lrvHotRecent;
    @BindView(R.id.recentLoadMoreLayout) RefreshLoadMoreLayout recentLoadMoreLayout;
    @BindView(R.id.lrvHotYear) LinearRecyclerView lrvHotYear;
    @BindView(R.id.yearLoadMoreLayout) RefreshLoadMoreLayout yearLoadMoreLayout;
    @BindView(R.id.switcher) ViewSwitcher switcher;
    private OriginalHotRecyclerViewAdapter hotWorkRecentRecyclerViewAdapter;
    private OriginalHotRecyclerViewAdapter hotWorkYearRecyclerViewAdapter;
    private ByRVItemSkeletonScreen weekSkeletonScreen, yearSkeletonScreen;
    /**
     * Each range keeps its own page counter, and loadMore and loadFail change only the counter of
     * the displayed child. A tab change, works-type event or refresh resets a counter to 1.
     */
    private int pageWeek = 1, pageYear = 1;
    /**
     * When true, the next non-empty result replaces the visible items instead of adding to them.
     * Tab changes, works-type events and refresh set it. loadMore clears it, and so does applying
     * a non-empty page.
     */
    private boolean isRefresh = false;
    private String tagNum = "";
    private String worksType = "";
    /**
     * Starts as week to match child 0 of the switcher, which is shown first.
     */
    private String range = "week";
    private String originalRedTagNo = "";

    @BindView(R.id.rc_layout_recent) RecyclerView rcLayoutRecent;
    @BindView(R.id.rc_layout_year) RecyclerView rcLayoutYear;
    private OriHotImgLayoutAdapter recentLayoutAdapter;
    private OriHotImgLayoutAdapter yearLayoutAdapter;

    public static OriginalHotFragment newInstance(String tagNum, String originalRedTagNo) {
        // Both values go into the arguments bundle, which survives fragment re-creation, and
        // initViews reads them back from there.
        Bundle arguments = new Bundle();
        arguments.putString("tagNum", tagNum);
        arguments.putString("originalRedTagNo", originalRedTagNo);
        OriginalHotFragment fragment = new OriginalHotFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerOriginalHotFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .originalHotFragmentModule(new OriginalHotFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The presenter must be attached before the load call at the end of this method, because
        // results are delivered back to this view.
        presenter.attachView(this);
        // This assumes the fragment was built through newInstance. Without arguments the bundle is
        // null and the next line throws.
        Bundle bundle = getArguments();
        tagNum = bundle.getString("tagNum");
        originalRedTagNo=bundle.getString("originalRedTagNo");
        subscribeEvent();
        // The adapters and skeleton screens must exist before the first load, because updateUI
        // appends to these adapters and hides the skeletons.
        initRecentAdapter();
        initYearAdapter();
        initListener();
        load(tagNum, range, worksType, 1);
    }

    private void subscribeEvent() {
        // The handler is observed on the main thread because it changes view visibility. Adding
        // the subscription to compositeSubscriptions keeps it with the fragment's other
        // subscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxOriWorksTypeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxOriWorksTypeEvent>() {
                    @Override
                    public void call(RxOriWorksTypeEvent event) {
                        if (event != null) {
                            // A new works type restarts both ranges at page 1 and marks the next
                            // result as a refresh, but only the range currently on screen is
                            // reloaded.
                            pageWeek = 1;
                            pageYear = 1;
                            isRefresh = true;
                            worksType = event.getWorksType();
                            if (switcher.getDisplayedChild() == 0) {
                                // The value img shows the staggered grid and hides the list. Any
                                // other value, including the initial empty string, shows the list.
                                if ("img".equals(worksType)) {
                                    lrvHotRecent.setVisibility(View.GONE);
                                    rcLayoutRecent.setVisibility(View.VISIBLE);
                                } else {
                                    lrvHotRecent.setVisibility(View.VISIBLE);
                                    rcLayoutRecent.setVisibility(View.GONE);
                                }
                            } else {
                                if ("img".equals(worksType)) {
                                    lrvHotYear.setVisibility(View.GONE);
                                    rcLayoutYear.setVisibility(View.VISIBLE);
                                } else {
                                    lrvHotYear.setVisibility(View.VISIBLE);
                                    rcLayoutYear.setVisibility(View.GONE);
                                }
                            }

                            load(tagNum, range, worksType, 1);
                        }
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    /**
     * tagNom is sent as tagNo and page is sent as a string; size is fixed at 10 items per request.
     * If building or encoding throws, the exception is only printed, so the presenter is never
     * called and neither loadSucc nor loadFail runs.
     */
    private void load(String tagNom, String showRange, String worksType, int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNom);
            jsonObject.put("showRange", showRange);
            jsonObject.put("page", page + "");
            jsonObject.put("originalRedTagNo", originalRedTagNo);
            jsonObject.put("size", "10");
            jsonObject.put("worksType", worksType);

            String content = jsonObject.toString();

            String des = DESUtils.encode(content);
            presenter.load("14", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Each tab sets range, moves the switcher, shows the list or grid for the current
        // worksType and reloads page 1 as a refresh. showPrevious and showNext make week child 0
        // and year child 1, the same indices that loadMore, updateUI and loadFail test.
        rgRecentlyYearly.setOnTabCheckListener(new RecentlyYearlyTabLayout.OnTabCheckListener() {
            @Override
            public void onRecentlyChecked() {
                isRefresh = true;
                pageWeek = 1;
                range = "week";
                switcher.showPrevious();
                if ("img".equals(worksType)) {
                    lrvHotRecent.setVisibility(View.GONE);
                    rcLayoutRecent.setVisibility(View.VISIBLE);
                } else {
                    lrvHotRecent.setVisibility(View.VISIBLE);
                    rcLayoutRecent.setVisibility(View.GONE);
                }
                load(tagNum, range, worksType, pageWeek);
            }

            @Override
            public void onYearlyChecked() {
                isRefresh = true;
                pageYear = 1;
                range = "year";
                switcher.showNext();
                if ("img".equals(worksType)) {
                    lrvHotYear.setVisibility(View.GONE);
                    rcLayoutYear.setVisibility(View.VISIBLE);
                } else {
                    lrvHotYear.setVisibility(View.VISIBLE);
                    rcLayoutYear.setVisibility(View.GONE);
                }
                load(tagNum, range, worksType, pageYear);
            }
        });
        // Both layouts call the same loadMore, which picks the range from the displayed child
        // rather than from the layout that fired.
        recentLoadMoreLayout.setOnLoadMoreListener(layout -> {
            loadMore();
        });
        yearLoadMoreLayout.setOnLoadMoreListener(layout -> {
            loadMore();
        });
    }

    /**
     * Example: with the year child shown and pageYear at 2, this sets range to year and requests
     * page 3. If that request fails, loadFail steps pageYear back to 2.
     */
    private void loadMore() {
        isRefresh = false;
        if (switcher.getDisplayedChild() == 0) {
            range = "week";
            pageWeek++;
            load(tagNum, range, worksType, pageWeek);
        } else {
            range = "year";
            pageYear++;
            load(tagNum, range, worksType, pageYear);
        }
    }

    private void initRecentAdapter() {
        hotWorkRecentRecyclerViewAdapter = new OriginalHotRecyclerViewAdapter(lrvHotRecent);
        lrvHotRecent.setAdapter(hotWorkRecentRecyclerViewAdapter);

        recentLayoutAdapter = new OriHotImgLayoutAdapter(rcLayoutRecent, getActivity());
        // The grid has two vertical columns. With GAP_HANDLING_NONE the manager does not repair
        // gaps by itself, so invalidateSpanAssignments on each scroll-state change makes it place
        // items in columns afresh on the next layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcLayoutRecent.setLayoutManager(staggeredGridLayoutManager);
        rcLayoutRecent.setAdapter(recentLayoutAdapter);
        rcLayoutRecent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });

        // The skeleton covers only the list adapter, showing ten placeholder rows until updateUI
        // hides it on a page-1 result.
        showWeekSkeletonView(lrvHotRecent, hotWorkRecentRecyclerViewAdapter);
    }

    private void initYearAdapter() {
        hotWorkYearRecyclerViewAdapter = new OriginalHotRecyclerViewAdapter(lrvHotYear);
        lrvHotYear.setAdapter(hotWorkYearRecyclerViewAdapter);

        yearLayoutAdapter = new OriHotImgLayoutAdapter(rcLayoutYear, getActivity());
        // This is a separate manager instance from the recent grid's, because a LayoutManager can
        // be attached to only one RecyclerView.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcLayoutYear.setLayoutManager(staggeredGridLayoutManager);
        rcLayoutYear.setAdapter(yearLayoutAdapter);
        rcLayoutYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });

        showYearSkeletonView(lrvHotYear, hotWorkYearRecyclerViewAdapter);
    }

    private void showWeekSkeletonView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // frozen(false) lets the placeholder rows animate. The returned screen is kept so that
        // updateUI can hide it later.
        weekSkeletonScreen = BySkeleton.bindItem(recyclerView).adapter(adapter)
                .count(10).color(R.color.colorWhite).duration(1100)
                .load(R.layout.item_cap_comment_skeleton).frozen(false).show();
    }

    private void showYearSkeletonView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        yearSkeletonScreen = BySkeleton.bindItem(recyclerView).adapter(adapter)
                .count(10).color(R.color.colorWhite).duration(1100)
                .load(R.layout.item_cap_comment_skeleton).frozen(false).show();
    }

    @Override
    public void loadSucc(OriginalHotBean bean) {
        // A null bean or null list returns before finishLoadMore, so the load-more indicator is
        // left as it was. An empty list still goes on to updateUI.
        if (bean == null || bean.getBody().getContent().getList() == null) {
            return;
        }
        updateUI(bean);
    }

    private void updateUI(OriginalHotBean bean) {
        // The child displayed at the moment the result arrives decides which range's views receive
        // it.
        if (switcher.getDisplayedChild() == 0) {
            recentLoadMoreLayout.finishLoadMore();
            if (pageWeek == 1) {
                weekSkeletonScreen.hide();
            }
            if (bean.getBody().getContent().getList().size() > 0 && bean.getBody().getContent().getList().size() > 0) {
                // Clearing happens only when data is present. A refresh that returns no items
                // keeps the old items on screen, and isRefresh stays true for the next result.
                if (isRefresh) {
                    hotWorkRecentRecyclerViewAdapter.clear();
                    recentLayoutAdapter.clear();
                    isRefresh = false;
                }
                hotWorkRecentRecyclerViewAdapter.append(bean.getBody().getContent().getList());
                // The same list feeds both adapters, so the list and the grid hold the same items
                // and either can be shown when worksType changes.
                recentLayoutAdapter.append(bean.getBody().getContent().getList());
            }
        } else {
            yearLoadMoreLayout.finishLoadMore();
            if (pageYear == 1) {
                yearSkeletonScreen.hide();
            }
            if (bean.getBody().getContent().getList().size() > 0) {
                if (isRefresh) {
                    hotWorkYearRecyclerViewAdapter.clear();
                    yearLayoutAdapter.clear();
                    isRefresh = false;
                }
                hotWorkYearRecyclerViewAdapter.append(bean.getBody().getContent().getList());
                yearLayoutAdapter.append(bean.getBody().getContent().getList());
            }
        }
    }

    @Override
    public void loadFail(String message) {
        ToastUtils.showToast(message);
        if (switcher.getDisplayedChild() == 0) {
            recentLoadMoreLayout.finishLoadMore();
            // This undoes the page increment made by loadMore, so the next load-more retries the
            // same page; for example, a failed page 3 sets pageWeek back to 2. After a failed
            // refresh, isRefresh is still true, so the page stays at 1.
            if (!isRefresh && pageWeek > 1) {
                pageWeek--;
            }
        } else {
            yearLoadMoreLayout.finishLoadMore();
            if (!isRefresh && pageYear > 1) {
                pageYear--;
            }
        }
    }

    public void refresh() {
        // isRefresh is set before the null check, so a call made before the views are bound only
        // marks the next result as a refresh and sends no request.
        isRefresh = true;
        if (switcher == null) {
            return;
        }
        if (switcher.getDisplayedChild() == 0) {
            pageWeek = 1;
            range = "week";
            load(tagNum, range, worksType, 1);
        } else {
            pageYear = 1;
            range = "year";
            load(tagNum, range, worksType, 1);
        }
    }
}
