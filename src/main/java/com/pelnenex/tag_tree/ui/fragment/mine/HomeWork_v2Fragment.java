/*
 * Shows one author's works in two switchable modes: work mode, with a header holding a collection
 * list above a paged list of single works, and log mode, with a paged list grouped by month. Each
 * of the three lists keeps its own page number and refresh flag. The load methods turn that state,
 * the author id and the region into a JSON body, encode it with DESUtils and hand it to the
 * presenter. The presenter's success callbacks then either replace or append adapter data,
 * depending on the flag. RxBus events and scroll-to-end listeners change page, region or mode and
 * trigger reloads, onResume resets every list to page one, and initViews relies on the presenter
 * having been injected already.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHomeWork_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeWork_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HomeWork_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxWorkModeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorkMoreEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorkRegionEvent;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeCollectActivity;
import com.pelnenex.tag_tree.ui.adapter.HomeCollect_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.HomeLogWorkWrap_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.HomeWork_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 作品
 */
public class HomeWork_v2Fragment extends BaseFragment implements HomeWork_v2Contract.View {
    /**
     * Every request goes through this presenter, and its results come back through this class's
     * Contract.View callbacks; it must be set before initViews calls attachView.
     */
    @Inject
    HomeWork_v2Contract.Presenter presenter;

    /**
     * List of single works; parentHeadView is added as its header, so the collection list scrolls
     * together with the works.
     */
    @BindView(R.id.rc_works)
    ByRecyclerView rcWorks;
    /**
     * Log-mode list, made visible instead of rcWorks when a mode event selects log_mode.
     */
    @BindView(R.id.rc_log)
    ByRecyclerView rcLog;

    private HomeLogWorkWrap_v2Adapter homeLogWorkWrapAdapter;
    /**
     * Replaced by the authorId argument in initViews; most load paths skip the request when it is
     * null or empty.
     */
    private String mAuthorId = "";

    private HomeCollect_v2Adapter collectAdapter;

    private HomeWork_v2Adapter workAdapter;

    /**
     * Header inflated into rcWorks that holds the collection list and count labels; it is hidden
     * in log mode.
     */
    private View parentHeadView;

    /**
     * These views sit inside parentHeadView, which is inflated at runtime, so initHeadView looks
     * them up by id rather than through BindView.
     */
    TextView tvCollectCount;
    LinearLayout llCollectAll;
    TextView tvCollectName;
    LinearLayout llMoreCollect;

    TextView tvWorksCount;
    ByRecyclerView rcCollect;//长篇
    /**
     * Sent as region in every request; initViews overwrites this default with the argument, and
     * region events replace it later.
     */
    private String mRegion = "all";

    /**
     * Only work_mode and log_mode are acted on; the value decides which list is visible and which
     * one getRecyclerView returns.
     */
    private String mMode = "work_mode";


    public HomeWork_v2Fragment() {
    }

    /**
     * The three values travel in the arguments Bundle so they survive fragment re-creation;
     * initViews reads them back under the same keys.
     */
    public static HomeWork_v2Fragment getInstance(String authorId, String region, String mMode) {
        Bundle bundle = new Bundle();
        bundle.putString("authorId", authorId);
        bundle.putString("region", region);
        bundle.putString("mode", mMode);

        HomeWork_v2Fragment fragment = new HomeWork_v2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_work_v2;
    }

    @Override
    protected void initInjector() {
        // The cast assumes the application object is a BaseApplication; its application-wide
        // component becomes the parent of this fragment's component.
        BaseApplication application = (BaseApplication) (getActivity().getApplication());
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        DaggerHomeWork_v2Component
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .homeWork_v2Module(new HomeWork_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached before any load is started below, so the presenter's callbacks can reach this
        // view.
        presenter.attachView(this);
        // getInstance always sets arguments; a fragment created without them would fail on the
        // getString calls.
        Bundle bundle = getArguments();
        mAuthorId = bundle.getString("authorId");
        mRegion = bundle.getString("region");
        mMode = bundle.getString("mode");


        // The list's parent is passed only for layout parameters, because attach is false;
        // addHeaderView then places the header inside rcWorks.
        parentHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_work_headerview, (ViewGroup) rcWorks.getParent(), false);
        //作品列表添加headerview
        rcWorks.addHeaderView(parentHeadView);

        // Must follow the inflate, because the header fields are looked up inside parentHeadView.
        initHeadView();

        // Only work-mode data is requested here; the log list is first filled by onResume or by a
        // mode or region event.
        if (!TextUtils.isEmpty(mAuthorId)) {
            loadWork(mAuthorId, mRegion);
            loadCollection(mAuthorId, mRegion);
        }

        //订阅加载更多
        subscribeEvent();

        //我的作品
        initRc();
        //初始化监听
        initListener();
    }

    /**
     * 初始化头部数据
     */
    private void initHeadView() {
        tvCollectCount = parentHeadView.findViewById(R.id.tv_collect_count);
        llCollectAll = parentHeadView.findViewById(R.id.ll_collect_all);
        tvCollectName = parentHeadView.findViewById(R.id.tv_collect_name);
        llMoreCollect = parentHeadView.findViewById(R.id.ll_more_collect);
        tvWorksCount = parentHeadView.findViewById(R.id.tv_works_count);
        rcCollect = parentHeadView.findViewById(R.id.rc_collect);
    }

    /**
     * Three RxBus subscriptions, each observed on the main thread because it touches views. Each
     * is kept in the inherited compositeSubscriptions.
     */
    private void subscribeEvent() {
        //作品加载更多
        Subscription workMoreRx = RxBus.getInstance()
                .toObserverable(RxWorkMoreEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorkMoreEvent>() {
                    @Override
                    public void call(RxWorkMoreEvent rxWorkMoreEvent) {
                        // A load-more request from outside keeps current items by turning refresh
                        // off, then asks for the next page; after page 1 of five works it asks for
                        // page 2.
                        workRefresh = false;
                        mWorkPage = mWorkPage + 1;

                        if (!TextUtils.isEmpty(mAuthorId)) {
                            loadWork(mAuthorId, mRegion);
                        }
                    }
                });
        compositeSubscriptions.add(workMoreRx);

        //选择标签
        Subscription tagRx = RxBus.getInstance()
                .toObserverable(RxWorkRegionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorkRegionEvent>() {
                    @Override
                    public void call(RxWorkRegionEvent rxWorkRegionEvent) {
                        // A new region invalidates everything shown, so all three lists restart at
                        // page 1 with refresh set, which makes the success callbacks clear old
                        // items before appending.
                        mRegion = rxWorkRegionEvent.getRegion();

                        collectRefresh = true;
                        mCollectPage = 1;
                        workRefresh = true;
                        mWorkPage = 1;
                        logRefresh = true;
                        mLogPage = 1;

                        if (!TextUtils.isEmpty(mAuthorId)) {
                            loadWork(mAuthorId, mRegion);
                            loadCollection(mAuthorId, mRegion);
                            loadLogWork(mAuthorId, mRegion);
                        }
                    }
                });
        compositeSubscriptions.add(tagRx);

        //选择模式
        Subscription modeRx = RxBus.getInstance()
                .toObserverable(RxWorkModeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorkModeEvent>() {
                    @Override
                    public void call(RxWorkModeEvent rxWorkModeEvent) {
                        // The mode comes from the event; the pages of all three lists reset just
                        // as for a region change.
                        mMode = rxWorkModeEvent.getMode();
                        Log.e("mMode", "选中mode=" + mMode);

                        collectRefresh = true;
                        mCollectPage = 1;
                        workRefresh = true;
                        mWorkPage = 1;
                        logRefresh = true;
                        mLogPage = 1;

                        // Switching shows one list and hides the other, and only the data for the
                        // chosen mode is reloaded; a mode other than these two changes nothing but
                        // the counters.
                        if ("work_mode".equals(mMode)) {
                            parentHeadView.setVisibility(View.VISIBLE);
                            rcWorks.setVisibility(View.VISIBLE);
                            rcLog.setVisibility(View.GONE);

                            loadCollection(mAuthorId, mRegion);
                            loadWork(mAuthorId, mRegion);
                        } else if ("log_mode".equals(mMode)) {
                            parentHeadView.setVisibility(View.GONE);
                            rcWorks.setVisibility(View.GONE);
                            rcLog.setVisibility(View.VISIBLE);

                            loadLogWork(mAuthorId, mRegion);
                        }

                    }
                });
        compositeSubscriptions.add(modeRx);


    }

    /**
     * Both header areas open HomeCollectActivity with the same author and the current region, so
     * the full collection list matches the filter shown here.
     */
    private void initListener() {
        llMoreCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), HomeCollectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("authorId", mAuthorId);
                bundle.putString("region", mRegion);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        llCollectAll.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), HomeCollectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("authorId", mAuthorId);
                bundle.putString("region", mRegion);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //监听加载更多
        rcWorks.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scroll-to-end paging: refresh is off, so loadSucc appends the next page instead
                // of replacing the list.
                workRefresh = false;
                mWorkPage = mWorkPage + 1;

                if (!TextUtils.isEmpty(mAuthorId)) {
                    loadWork(mAuthorId, mRegion);
                }
            }
        }, 500);

        //监听加载更多
        rcLog.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same paging for the log list; logWorkSucc appends because logRefresh is false.
                logRefresh = false;
                mLogPage = mLogPage + 1;

                if (!TextUtils.isEmpty(mAuthorId)) {
                    loadLogWork(mAuthorId, mRegion);
                }
            }
        }, 500);
    }

    /**
     * Each list gets its own adapter; rcCollect has nested scrolling turned off because it lives
     * inside rcWorks' header and moves with that list.
     */
    private void initRc() {
        collectAdapter = new HomeCollect_v2Adapter(rcCollect, getActivity());
        rcCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 8 is the bottom offset in pixels that ItemDecoration leaves under each item.
        rcCollect.addItemDecoration(new ItemDecoration(8));
        rcCollect.setNestedScrollingEnabled(false);
        rcCollect.setAdapter(collectAdapter);


        workAdapter = new HomeWork_v2Adapter(rcWorks, getActivity());
        rcWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcWorks.addItemDecoration(new ItemDecoration(8));
        rcWorks.setAdapter(workAdapter);

        homeLogWorkWrapAdapter = new HomeLogWorkWrap_v2Adapter(rcLog, getActivity());
        rcLog.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcLog.setAdapter(homeLogWorkWrapAdapter);
    }

    /**
     * The flag tells logWorkSucc to clear old rows and labels before appending the returned page.
     */
    private int mLogPage = 1;
    public boolean logRefresh = false;

    /**
     * Builds a body from the login uid and token, author, region, the current log page and 10
     * rows, encodes it with DESUtils.encode and passes it with the literal 90 to
     * presenter.logWork. Any exception is only printed, so nothing is sent.
     */
    private void loadLogWork(String id, String region) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", id);
            jsonObject.put("region", region);
            jsonObject.put("page", mLogPage + "");
            jsonObject.put("rows", "10");
            String data = jsonObject.toString();

            String desData = DESUtils.encode(data);

            presenter.logWork("90", desData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page grows by one on each load-more; refresh makes loadSucc clear the list first.
     */
    private int mWorkPage = 1;
    private boolean workRefresh = false;

    /**
     * Same body shape as loadLogWork but with 5 rows per page and mWorkPage; it goes to
     * presenter.load with the literal 60.
     */
    private void loadWork(String id, String region) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", id);
            jsonObject.put("region", region);
            jsonObject.put("page", mWorkPage + "");
            jsonObject.put("rows", "5");
            String data = jsonObject.toString();

            String desData = DESUtils.encode(data);

            presenter.load("60", desData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mCollectPage is only ever set to 1 in this class, so with 2 rows the header always asks for
     * the first two collections.
     */
    private int mCollectPage = 1;
    private boolean collectRefresh = false;


    /**
     * Same body shape again, with 2 rows and mCollectPage; it goes to presenter.collect with the
     * literal 88.
     */
    private void loadCollection(String id, String region) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", id);
            jsonObject.put("region", region);
            jsonObject.put("page", mCollectPage + "");
            jsonObject.put("rows", "2");
            String data = jsonObject.toString();

            String desData = DESUtils.encode(data);

            presenter.collect("88", desData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a single no-data view in rcWorks: it is added as a footer the first time and only
     * re-enabled afterwards.
     */
    private boolean isAddFooter = false;

    @Override
    public void loadSucc(HomeWorksBean bean) {
        rcWorks.setRefreshing(false);
        // There are three outcomes. A non-empty page hides the no-data footer, updates the count
        // and appends. An empty first page on refresh clears the list and shows the no-data
        // footer. Any other empty result ends load-more.
        if (bean.getBody().getWorksMap() != null && bean.getBody().getWorksMap().getWorksList() != null && bean.getBody().getWorksMap().getWorksList().size() > 0) {
            rcWorks.setFootViewEnabled(false);
            rcWorks.loadMoreComplete();

            int worksCount = bean.getBody().getWorksMap().getWorksCount();
            // The label shows the server's total rather than the page size; a worksCount of 12
            // shows 单篇(12) while only five items arrive per page.
            tvWorksCount.setText("单篇" + "(" + worksCount + ")");

            // Clearing happens only once per refresh, because the flag is reset right away, so
            // later pages append.
            if (workRefresh) {
                workAdapter.clear();
                workRefresh = false;
            }
            workAdapter.append(bean.getBody().getWorksMap().getWorksList());
        } else if (mWorkPage == 1 && workRefresh) {
            workAdapter.clear();
            if (!isAddFooter) {
                View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, (ViewGroup) rcWorks.getRootView(), false);
                rcWorks.addFooterView(headView);
                isAddFooter = true;
            } else {
                rcWorks.setFootViewEnabled(true);
            }
        } else {
            rcWorks.loadMoreEnd();
        }
    }

    /**
     * Adds space pixels below every item of the list, the last one included.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int totalSize = parent.getAdapter().getItemCount();
            outRect.bottom = space;
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void collectSucc(HomeCollectionBean bean) {
        // A response without collection data only empties the list when it was a first-page
        // refresh; otherwise the list is left as it was.
        if (bean.getBody().getCollectionMaps() != null && bean.getBody().getCollectionMaps().getCollectionList() != null) {
            int collectionCount = bean.getBody().getCollectionMaps().getCollectionCount();
            if (collectionCount > 0) {
                llMoreCollect.setVisibility(View.VISIBLE);
                // Uses the total count, not the number listed; a count of 7 reads 查看全部7个长篇作品 while
                // at most two items are shown.
                tvCollectName.setText("查看全部" + collectionCount + "个长篇作品");
                tvCollectCount.setText("长篇" + "(" + collectionCount + ")");
            } else {
                llMoreCollect.setVisibility(View.GONE);
                tvCollectCount.setText("长篇");
            }

            if (collectRefresh) {
                collectAdapter.clear();
                collectRefresh = false;
            }
            collectAdapter.append(bean.getBody().getCollectionMaps().getCollectionList());
        } else {
            if (mCollectPage == 1) {
                if (collectRefresh) {
                    collectAdapter.clear();
                }
            }
        }
    }

    @Override
    public void collectFail(String msg) {

    }

    /**
     * Splits each page into two inputs for the wrap adapter: month labels formatted as yyyy年M月
     * with duplicates removed, and the raw entries in server order.
     */
    @Override
    public void logWorkSucc(HomeLogWorkBean bean) {
        rcLog.loadMoreComplete();
        rcLog.setRefreshing(false);

        if (bean.getBody() != null && bean.getBody().getLogWorksList() != null && bean.getBody().getLogWorksList().size() > 0) {
            List<String> list = new ArrayList<>();
            List<HomeLogWorkBean.BodyBean.LogWorksListBean> logWorksList = new ArrayList<>();
            for (int i = 0; i < bean.getBody().getLogWorksList().size(); i++) {
                // Three entries from the same month produce one label, so the adapter can receive
                // fewer labels than entries.
                list.add(DateFormatter.format(bean.getBody().getLogWorksList().get(i).getCreateTime(), "yyyy年M月"));
                logWorksList.add(bean.getBody().getLogWorksList().get(i));
            }

            ArrayList<String> newList = getList(list);
            // Labels and entries are cleared together on refresh, so both come from the same
            // pages.
            if (newList != null && newList.size() > 0 && logWorksList.size() > 0) {
                if (logRefresh) {
                    homeLogWorkWrapAdapter.clear();
                    homeLogWorkWrapAdapter.clearData();
                    logRefresh = false;
                }
                homeLogWorkWrapAdapter.append(newList);
                homeLogWorkWrapAdapter.appendData(logWorksList);
            }
        } else {
            rcLog.loadMoreEnd();
            // An empty first page on refresh clears the labels; load-more has already been ended
            // above.
            if (mLogPage == 1) {
                if (logRefresh) {
                    homeLogWorkWrapAdapter.clear();
                }
            }
        }
    }

    /**
     * Keeps the first occurrence of each string in its original order, so [A, A, B, A] becomes [A,
     * B]; an empty input gives an empty list, never null.
     */
    private ArrayList<String> getList(List<String> list) {
        ArrayList<String> newList = new ArrayList<>();// 创建新集合

        for (String s : list) {
            if (!newList.contains(s)) {// 判断结果集中是否包含指定的对象
                newList.add(s);// 如果不包含就添加
            }
        }
        return newList;
    }

    /**
     * Formats milliseconds since the epoch as month and two-digit day in the default time zone; 5
     * March becomes 3-05.
     */
    private String formatDate(long time) {
        return new SimpleDateFormat("M-dd").format(new Date(Long.parseLong(String.valueOf(time))));
    }

    @Override
    public void logWorkFail(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Every return to the foreground restarts all three lists from page 1 with refresh on, so
     * stale items are replaced, and both modes are reloaded whichever one is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        collectRefresh = true;
        mCollectPage = 1;
        workRefresh = true;
        mWorkPage = 1;
        logRefresh = true;
        mLogPage = 1;
        if (!TextUtils.isEmpty(mAuthorId)) {
            loadWork(mAuthorId, mRegion);
            loadCollection(mAuthorId, mRegion);
            loadLogWork(mAuthorId, mRegion);
        }
    }

    /**
     * Returns the list the current mode shows; any mode other than work_mode yields rcLog.
     */
    public RecyclerView getRecyclerView() {
        if ("work_mode".equals(mMode)) {
            return rcWorks;
        }

        return rcLog;
    }
}
