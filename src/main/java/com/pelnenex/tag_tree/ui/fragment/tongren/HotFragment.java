/*
 * Shows a ranked list of works for one tag under two tabs, a weekly one and a yearly one, held in
 * a ViewSwitcher as child 0 and child 1. Each tab shows either a text list or a two-column image
 * grid, and a worksType of "img" picks the grid. Tab clicks, load-more, refresh() and RxBus
 * works-type events all reset or advance page counters and call load or imgLoad. Those build an
 * encoded JSON request for the injected presenter, which answers through loadSucc, imgSucc or the
 * fail callbacks. Grid items are added only after a per-image size lookup sets their height, so
 * the presenter must be injected and attached before any request is sent.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHotFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HotFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.HotFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxWorksTypeEvent;
import com.pelnenex.tag_tree.ui.adapter.HotImgLayoutAdapter;
import com.pelnenex.tag_tree.ui.adapter.HotRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RecentlyYearlyTabLayout;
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

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 热门
 */

public class HotFragment extends BaseFragment implements HotFragmentContract.View {

    /**
     * Filled by initInjector; initViews attaches this fragment to it before sending any request,
     * because results come back through the contract callbacks.
     */
    @Inject
    HotFragmentContract.Presenter presenter;

    @BindView(R.id.rgRecentlyYearly)
    RecentlyYearlyTabLayout rgRecentlyYearly;

    @BindView(R.id.switcher)
    ViewSwitcher switcher;

    //--------------------------------------
    @BindView(R.id.recentLoadMoreLayout)
    RefreshLoadMoreLayout recentLoadMoreLayout;
    /**
     * Page counter for the weekly text list. It is reset to 1 on refresh, tab switch or type
     * change and incremented by loadMore.
     */
    private int pageWeek = 1;
    private HotRecyclerViewAdapter hotWorkRecentRecyclerViewAdapter;
    @BindView(R.id.lrvHotRecent)
    LinearRecyclerView lrvHotRecent;
    private ByRVItemSkeletonScreen weekSkeletonScreen;

    //--------------------------------------
    @BindView(R.id.yearLoadMoreLayout)
    RefreshLoadMoreLayout yearLoadMoreLayout;
    private int pageYear = 1;
    private HotRecyclerViewAdapter hotWorkYearRecyclerViewAdapter;
    @BindView(R.id.lrvHotYear)
    LinearRecyclerView lrvHotYear;
    private ByRVItemSkeletonScreen yearSkeletonScreen;

    /**
     * Shared by both text lists. When true, the next non-empty list result clears the adapter
     * before appending, so a refresh replaces rows instead of adding to them.
     */
    private boolean isRefresh = false;

    //image-----------------------------------------------
    @BindView(R.id.rc_layout_recent)
    ByRecyclerView rcLayoutRecent;
    /**
     * Page counters for the image grids, kept apart from pageWeek and pageYear so each display
     * mode pages on its own.
     */
    private int pageWeek_lay = 1;
    private HotImgLayoutAdapter recentLayoutAdapter;

    @BindView(R.id.rc_layout_year)
    ByRecyclerView rcLayoutYear;
    private int pageYear_lay = 1;
    private HotImgLayoutAdapter yearLayoutAdapter;
    /**
     * Image-grid counterpart of isRefresh. imgSucc checks it to clear the grid adapter and its
     * resolved-item list before starting new size lookups.
     */
    private boolean isRefresh_lay = false;

    //---------------
    private String tagNum = "";
    /**
     * Sent as showRange and set to "week" or "year" to match the tab that is loading.
     */
    private String range = "week";

    /**
     * "img" routes loads to imgLoad and the grid views; any other value, null included, goes to
     * load and the text lists with that value sent as-is.
     */
    public String worksType;

    /**
     * Grid items whose height has been resolved, in the order their size lookups succeeded. These
     * lists, not the raw response, feed the grid adapters.
     */
    private List<HotBean.BodyBean.ContentBean.ListBean> recentCommitData = new ArrayList<>();
    private List<HotBean.BodyBean.ContentBean.ListBean> yearCommitData = new ArrayList<>();

    /**
     * The tag id is stored in the arguments under "tagNum" so initViews can read it back, which
     * also keeps it across fragment re-creation.
     */
    public static HotFragment newInstance(String ziduanId) {
        Bundle args = new Bundle();
        args.putString("tagNum", ziduanId);
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);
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

        // Builds the fragment's component from the application-wide component plus activity and
        // fragment modules, then injects presenter.
        DaggerHotFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .hotFragmentModule(new HotFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        // Read before the first request because every request carries it as tagNo.
        tagNum = getArguments().getString("tagNum");

        // Column width is half of the display width minus 20 dp. For example, a 1080 px display
        // where 20 dp converts to 20 px gives mWidth 530, dp106 = 315, dp163 = 485 and dp220 =
        // 655. dp106 and dp220 later clamp grid image heights.
        int dp20 = DensityUtil.dip2px(getActivity(), 20);
        mWidth = (DensityUtil.getDisplayWidth() - dp20) / 2;
        dp106 = (int) (mWidth / 1.6792452F);
        dp163 = (int) (mWidth / 1.0920246F);
        dp220 = (int) (mWidth / 0.8090909F);

        // Setup must finish before the first load: adapters and skeletons have to exist when
        // results arrive, and the listeners must be attached for paging.
        subscribeEvent();
        initRecentAdapter();
        initYearAdapter();
        initListener();
        // Loads page 1 for whichever tab is showing, switching that tab's visibility between the
        // text list and the image grid according to worksType.
        if (switcher.getDisplayedChild() == 0) {
            if("img".equals(worksType)) {
                lrvHotRecent.setVisibility(View.GONE);
                rcLayoutRecent.setVisibility(View.VISIBLE);
                imgLoad(tagNum, range, "img", 1);
            } else {
                lrvHotRecent.setVisibility(View.VISIBLE);
                rcLayoutRecent.setVisibility(View.GONE);
                load(tagNum, range, worksType, 1);
            }
        } else {
            if("img".equals(worksType)) {
                lrvHotYear.setVisibility(View.GONE);
                rcLayoutYear.setVisibility(View.VISIBLE);
                imgLoad(tagNum, range, "img", 1);
            } else {
                lrvHotYear.setVisibility(View.VISIBLE);
                rcLayoutYear.setVisibility(View.GONE);
                load(tagNum, range, worksType, 1);
            }
        }

    }


    /**
     * Reacts to a works-type change: every page counter returns to 1, both refresh flags are set
     * so old rows are cleared, and the visible tab reloads with the new type.
     */
    private void subscribeEvent() {
        // Events are delivered on the main thread because the handler touches views.
        Subscription subscription = RxBus.getInstance().toObserverable(RxWorksTypeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksTypeEvent>() {
                    @Override
                    public void call(RxWorksTypeEvent rxWorksTypeEvent) {
                        if (null != rxWorksTypeEvent) {
                            pageWeek_lay = 1;
                            pageYear_lay = 1;
                            isRefresh_lay = true;

                            pageWeek = 1;
                            pageYear = 1;
                            isRefresh = true;

                            worksType = rxWorksTypeEvent.getWorksType();

                            if (switcher.getDisplayedChild() == 0) {
                                if("img".equals(worksType)) {
                                    lrvHotRecent.setVisibility(View.GONE);
                                    rcLayoutRecent.setVisibility(View.VISIBLE);
                                    imgLoad(tagNum, range, worksType, 1);
                                } else {
                                    lrvHotRecent.setVisibility(View.VISIBLE);
                                    rcLayoutRecent.setVisibility(View.GONE);
                                    load(tagNum, range, worksType, 1);
                                }
                            } else {
                                if("img".equals(worksType)) {
                                    lrvHotYear.setVisibility(View.GONE);
                                    rcLayoutYear.setVisibility(View.VISIBLE);
                                    imgLoad(tagNum, range, worksType, 1);
                                } else {
                                    lrvHotYear.setVisibility(View.VISIBLE);
                                    rcLayoutYear.setVisibility(View.GONE);
                                    load(tagNum, range, worksType, 1);
                                }
                            }
                        }
                    }
                });
        // Kept in compositeSubscriptions alongside the fragment's other subscriptions.
        compositeSubscriptions.add(subscription);
    }


    /**
     * Pixel sizes computed in initViews. mWidth is the target width of one grid column, and dp106
     * and dp220 are the lower and upper bounds for a grid image's height.
     */
    private int mWidth;
    private int dp106;
    private int dp163;
    private int dp220;

    /**
     * Requests one text-list page of 10 items. The JSON payload carries the login uid and token,
     * the tag, range, page and type, and is passed through DESUtils.encode before going to the
     * presenter with "14". Any exception while building it is printed and no request is sent.
     */
    private void load(String tagNum, String showRange, String worksType, int page) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tagNo", tagNum);
            object.put("showRange", showRange);
            object.put("page", page + "");
            object.put("size", "10");
            object.put("worksType", worksType);
            String json1 = object.toString();
            json1 = DESUtils.encode(json1);
            presenter.load("14", json1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as load but with page size 8, sent through presenter.imgLoad so the
     * result arrives in imgSucc.
     */
    private void imgLoad(String tagNum, String showRange, String worksType, int page) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tagNo", tagNum);
            object.put("showRange", showRange);
            object.put("page", page + "");
            object.put("size", "8");
            object.put("worksType", worksType);
            String json1 = object.toString();
            json1 = DESUtils.encode(json1);
            presenter.imgLoad("14", json1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tab changes move the ViewSwitcher (showPrevious for weekly, showNext for yearly) and restart
     * that tab at page 1 with both refresh flags set.
     */
    private void initListener() {
        rgRecentlyYearly.setOnTabCheckListener(new RecentlyYearlyTabLayout.OnTabCheckListener() {
            @Override
            public void onRecentlyChecked() {
                isRefresh = true;
                pageWeek = 1;
                range = "week";

                isRefresh_lay = true;
                pageWeek_lay = 1;

                switcher.showPrevious();
                if("img".equals(worksType)) {
                    lrvHotRecent.setVisibility(View.GONE);
                    rcLayoutRecent.setVisibility(View.VISIBLE);
                    imgLoad(tagNum, range, worksType, pageWeek_lay);
                } else {
                    lrvHotRecent.setVisibility(View.VISIBLE);
                    rcLayoutRecent.setVisibility(View.GONE);
                    load(tagNum, range, worksType, pageWeek);
                }
            }

            @Override
            public void onYearlyChecked() {
                isRefresh = true;
                pageYear = 1;
                range = "year";

                isRefresh_lay = true;
                pageYear_lay = 1;

                switcher.showNext();
                if("img".equals(worksType)) {
                    lrvHotYear.setVisibility(View.GONE);
                    rcLayoutYear.setVisibility(View.VISIBLE);
                    imgLoad(tagNum, range, worksType, pageYear_lay);
                } else {
                    lrvHotYear.setVisibility(View.VISIBLE);
                    rcLayoutYear.setVisibility(View.GONE);
                    load(tagNum, range, worksType, pageYear);
                }
            }
        });
        // Both load-more layouts share loadMore, which decides by the displayed child which tab
        // and mode to page.
        recentLoadMoreLayout.setOnLoadMoreListener(layout -> loadMore());

        yearLoadMoreLayout.setOnLoadMoreListener(layout -> loadMore());
    }


    /**
     * Clears both refresh flags so the next result appends, then advances only the counter for the
     * visible tab and current mode. For example, on the yearly tab in grid mode, pageYear_lay goes
     * from 1 to 2 and page 2 of "year" images is requested.
     */
    private void loadMore() {
        isRefresh = false;
        isRefresh_lay = false;
        if (switcher.getDisplayedChild() == 0) {
            if("img".equals(worksType)) {
                pageWeek_lay++;
                range = "week";
                imgLoad(tagNum, range, "img", pageWeek_lay);
            } else {
                pageWeek++;
                range = "week";
                load(tagNum, range, worksType, pageWeek);
            }
        } else {
            if("img".equals(worksType)) {
                pageYear_lay++;
                range = "year";
                imgLoad(tagNum, range, "img", pageYear_lay);
            } else {
                pageYear++;
                range = "year";
                load(tagNum, range, worksType, pageYear);
            }
        }
    }

    //最近热门
    private void initRecentAdapter() {
        // The text list gets a shimmering placeholder right away, while the grid uses a two-column
        // staggered layout with 5 dp spacing.
        hotWorkRecentRecyclerViewAdapter = new HotRecyclerViewAdapter(lrvHotRecent, getActivity());
        lrvHotRecent.setAdapter(hotWorkRecentRecyclerViewAdapter);
        //瀑布流
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns by itself,
        // so the scroll listener below does it on demand.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcLayoutRecent.setLayoutManager(layoutManager);
        rcLayoutRecent.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        recentLayoutAdapter = new HotImgLayoutAdapter(rcLayoutRecent, getActivity());
        rcLayoutRecent.setAdapter(recentLayoutAdapter);
        rcLayoutRecent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The array has two slots, one per column. It is filled on each state change, but
                // it is only acted on once scrolling stops.
                int[] firstVisibleItems = layoutManager.findFirstCompletelyVisibleItemPositions(new int[]{0, 0});
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 任一列第一个完全可见的项为位置1时
                    if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1) {
                        // 使布局失效，让StaggeredGridLayoutManager重新分配各列
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        // Placeholder rows are hidden by updateUI once page 1 of the weekly list arrives.
        showWeekSkeletonView(lrvHotRecent, hotWorkRecentRecyclerViewAdapter);
    }

    //年度热门
    private void initYearAdapter() {
        // Yearly counterpart of initRecentAdapter, with its own adapters, layout manager and
        // skeleton.
        hotWorkYearRecyclerViewAdapter = new HotRecyclerViewAdapter(lrvHotYear, getActivity());
        lrvHotYear.setAdapter(hotWorkYearRecyclerViewAdapter);
        //瀑布流
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcLayoutYear.setLayoutManager(layoutManager);
        rcLayoutYear.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        yearLayoutAdapter = new HotImgLayoutAdapter(rcLayoutYear, getActivity());
        rcLayoutYear.setAdapter(yearLayoutAdapter);
        rcLayoutYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] firstVisibleItems = layoutManager.findFirstCompletelyVisibleItemPositions(new int[]{0, 0});
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 任一列第一个完全可见的项为位置1时
                    if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1) {
                        // 使布局失效，让StaggeredGridLayoutManager重新分配各列
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        showYearSkeletonView(lrvHotYear, hotWorkYearRecyclerViewAdapter);
    }


    /**
     * Binds a 10-row placeholder using item_cap_comment_skeleton over the weekly text list until
     * real data replaces it.
     */
    private void showWeekSkeletonView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        weekSkeletonScreen = BySkeleton.bindItem(recyclerView)
                .adapter(adapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_cap_comment_skeleton)
                .frozen(false)
                .show();
    }

    /**
     * Yearly counterpart of showWeekSkeletonView; updateUI hides it when pageYear is 1.
     */
    private void showYearSkeletonView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        yearSkeletonScreen = BySkeleton.bindItem(recyclerView)
                .adapter(adapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_cap_comment_skeleton)
                .frozen(false)
                .show();
    }

    @Override
    public void loadSucc(HotBean content) {
        // Responses with no list are dropped without touching the views, so the load-more spinner
        // is not finished in that case.
        if (null != content && null != content.getBody().getContent().getList()) {
            updateUI(content);
        }
    }

    /**
     * Routes the result by the tab showing when it arrives. An empty page clears nothing and
     * appends nothing, so on refresh the old rows stay and isRefresh stays true until a non-empty
     * page comes.
     */
    private void updateUI(HotBean content) {
        if (switcher.getDisplayedChild() == 0) {
            recentLoadMoreLayout.finishLoadMore();
            if (pageWeek == 1) {
                // Only page 1 hides the placeholder; later pages arrive after it is already gone.
                weekSkeletonScreen.hide();
            }

            if (content.getBody().getContent().getList().size() > 0) {
                if (isRefresh) {
                    hotWorkRecentRecyclerViewAdapter.clear();
                    isRefresh = false;
                }

                hotWorkRecentRecyclerViewAdapter.append(content.getBody().getContent().getList());
            }
        } else {
            yearLoadMoreLayout.finishLoadMore();
            if (pageYear == 1) {
                yearSkeletonScreen.hide();
            }
            if (content.getBody().getContent().getList().size() > 0) {
                if (isRefresh) {
                    hotWorkYearRecyclerViewAdapter.clear();
                    isRefresh = false;
                }

                hotWorkYearRecyclerViewAdapter.append(content.getBody().getContent().getList());
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * Makes the visible tab's grid shown and the other tab's grid hidden, then starts one size
     * lookup per returned item. Items reach the adapter later, from the lookup callbacks.
     */
    @Override
    public void imgSucc(HotBean bean) {
        if (switcher.getDisplayedChild() == 0) {
            rcLayoutRecent.setVisibility(View.VISIBLE);
            rcLayoutYear.setVisibility(View.GONE);
        } else {
            rcLayoutYear.setVisibility(View.VISIBLE);
            rcLayoutRecent.setVisibility(View.GONE);
        }

        if (switcher.getDisplayedChild() == 0) {
            recentLoadMoreLayout.finishLoadMore();
            if (bean.getBody().getContent().getList().size() > 0) {
                if (isRefresh_lay) {
                    // On refresh, both the adapter and the resolved-item list are emptied before
                    // new lookups start, so later appends begin from an empty list.
                    recentLayoutAdapter.clear(bean.getBody().getContent().getList());
                    recentCommitData.clear();
                    isRefresh_lay = false;
                }

                // Each item is added only if its lookup succeeds, so a page of 8 can show fewer
                // than 8 items, in the order the lookups finish.
                for (int i = 0; i < bean.getBody().getContent().getList().size(); i++) {
                    setRecentImageHeight(bean.getBody().getContent().getList().get(i));
                }
            }
        } else {
            yearLoadMoreLayout.finishLoadMore();
            if (bean.getBody().getContent().getList().size() > 0) {
                if (isRefresh_lay) {
                    yearLayoutAdapter.clear(bean.getBody().getContent().getList());
                    yearCommitData.clear();
                    isRefresh_lay = false;
                }

                for (int i = 0; i < bean.getBody().getContent().getList().size(); i++) {
                    setYearImageHeight(bean.getBody().getContent().getList().get(i));
                }
            }
        }
    }

    @Override
    public void imgFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 以固定的宽度调整图片的高度
     *
     * @param commitBean 作品bean
     */
    public void setRecentImageHeight(final HotBean.BodyBean.ContentBean.ListBean commitBean) {
        OkGo.<String>get(commitBean.getImgList().get(0).getWorksImg())
                .params("x-oss-process", "image/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        // Only a non-empty body with HTTP 200 is parsed. Otherwise the item is
                        // left out.
                        if (!TextUtils.isEmpty(data) && 200 == response.getRawResponse().code()) {
                            ImgInfoBean mImgInfoBean =
                                    SystemUtils.getObjByGson(data, ImgInfoBean.class);
                            int orginW = Integer.parseInt(mImgInfoBean.getImageWidth().getValue());
                            int orginH = Integer.parseInt(mImgInfoBean.getImageHeight().getValue());
                            // A zero or negative dimension would make the ratio meaningless, so
                            // such items are skipped.
                            if (orginW > 0 && orginH > 0) {
                                int wantHeight = (int) (mWidth / (Float.parseFloat(String.valueOf(orginW)) / orginH));
                                if (wantHeight < dp106) {
                                    wantHeight = dp106;
                                } else if (wantHeight > dp220) {
                                    wantHeight = dp220;
                                }
                                commitBean.setHeight(wantHeight);
                                recentCommitData.add(commitBean);
                                // Passes the whole resolved list and the adapter's current item
                                // count after each successful lookup.
                                recentLayoutAdapter.append(recentCommitData, recentLayoutAdapter.getItemCount());
                            }
                        }
                    }
                });
    }

    /**
     * 以固定的宽度调整图片的高度
     *
     * @param commitBean 作品bean
     */
    public void setYearImageHeight(final HotBean.BodyBean.ContentBean.ListBean commitBean) {
        OkGo.<String>get(commitBean.getImgList().get(0).getWorksImg())
                .params("x-oss-process", "image/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        if (!TextUtils.isEmpty(data) && 200 == response.getRawResponse().code()) {
                            ImgInfoBean mImgInfoBean =
                                    SystemUtils.getObjByGson(data, ImgInfoBean.class);
                            int orginW = Integer.parseInt(mImgInfoBean.getImageWidth().getValue());
                            int orginH = Integer.parseInt(mImgInfoBean.getImageHeight().getValue());
                            if (orginW > 0 && orginH > 0) {
                                int wantHeight = (int) (mWidth / (Float.parseFloat(String.valueOf(orginW)) / orginH));
                                if (wantHeight < dp106) {
                                    wantHeight = dp106;
                                } else if (wantHeight > dp220) {
                                    wantHeight = dp220;
                                }

                                commitBean.setHeight(wantHeight);

                                yearCommitData.add(commitBean);
                                yearLayoutAdapter.append(yearCommitData, yearLayoutAdapter.getItemCount());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the type means a re-created view starts in text-list mode unless setWorksType
        // is called again first.
        worksType = "";
    }

    /**
     * Gives each grid cell equal left, right and bottom spacing. Adapter positions 0 and 1, the
     * first row of the two columns, get no top spacing.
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
            // 第一行的两项不设置上边距
            if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) != 1) {
                outRect.top = space;
            }
        }
    }

    /**
     * Reloads page 1 of the visible tab in the current mode. The refresh flags are set before the
     * null check, so if switcher is not bound yet, the next result that arrives still clears old
     * rows first.
     */
    public void refresh() {
        isRefresh = true;
        isRefresh_lay = true;
        if (switcher == null) {
            return;
        }
        if (switcher.getDisplayedChild() == 0) {
            if("img".equals(worksType)) {
                pageWeek_lay = 1;
                range = "week";
                imgLoad(tagNum, range, "img", pageWeek_lay);
            } else {
                pageWeek = 1;
                range = "week";
                load(tagNum, range, worksType, pageWeek);
            }
        } else {
            if("img".equals(worksType)) {
                pageYear_lay = 1;
                range = "year";
                imgLoad(tagNum, range, "img", pageYear_lay);
            } else {
                pageYear = 1;
                range = "year";
                load(tagNum, range, worksType, pageYear);
            }
        }
    }

    /**
     * Only stores the type. The caller must trigger a load, or call it before initViews, for it to
     * take effect.
     */
    public void setWorksType(String workType) {
        worksType = workType;
    }
}
