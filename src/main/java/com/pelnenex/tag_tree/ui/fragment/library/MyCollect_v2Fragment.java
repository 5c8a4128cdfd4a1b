/*
 * Shows the signed-in user's collected book lists in a two-column grid, with a header count,
 * pull-to-refresh and paged load-more. initViews attaches the presenter, adds the header,
 * subscribes to RxCollect2BookEvent and sends the first load, then sets up the grid and listeners.
 * Every load builds a JSON request from mPage, encrypts it with DESUtils and hands it to the
 * presenter, which answers through loadSucc or loadFail. mPage and isRefresh are shared state:
 * page-1 reloads set isRefresh so the next success replaces the items, while load-more increments
 * mPage and appends. Tapping a star sends a toggle request, and a successful cancel reloads from
 * page 1.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMyCollectBookComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyCollectBookModule;
import com.pelnenex.tag_tree.mvp.contract.MyCollectBookContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookStarCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCollect2BookEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.BookCollect_v3Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.GridSpaceItemDecoration;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCollect_v2Fragment extends BaseFragment implements MyCollectBookContract.View {
    @Inject
    MyCollectBookContract.Presenter presenter;
    @BindView(R.id.rc_data)
    ByRecyclerView rcData;

    /**
     * Not bound by annotation. initHeadView assigns it from the inflated header, so it stays null
     * until initViews has run, and loadSucc depends on that order.
     */
    TextView tv_count;

    @BindView(R.id.rl_fresh)
    VpSwipeRefreshLayout rlFresh;

    private View parentHeadView;
    private BookCollect_v3Adapter adapter;
    /**
     * One-based page number sent as the "page" field. Load-more increments it before requesting
     * and loadFail steps it back, so a failed request for page 3 leaves it at 2 for the next
     * attempt.
     */
    private int mPage = 1;
    /**
     * Set by every page-1 reload. The next non-empty success clears the adapter once and resets
     * the flag, so those results replace the list rather than extend it.
     */
    private boolean isRefresh = false;
    private String order = "positive";
    /**
     * Guards the empty-state footer so it is added to rcData only once; later empty first pages
     * re-enable the existing footer instead.
     */
    private boolean isAddFooter = false;

    /**
     * Last item whose star was tapped, kept so starSucc can put its title in the toast; each tap
     * overwrites it.
     */
    private MyCollectBookBean.BodyBean.ResultBean.ListBean mStarItem;//record the star item


    public static MyCollect_v2Fragment newInstance() {
        return new MyCollect_v2Fragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected void initInjector() {
        ApplicationComponent mApplicationComponent = ((BaseApplication) getActivity().getApplication()).getApplicationComponent();
        DaggerMyCollectBookComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .myCollectBookModule(new MyCollectBookModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The presenter must be attached before load() runs below, since load sends its request
        // through it and the results come back to this view.
        presenter.attachView(this);

        // Inflated without a parent and added as a header, so it scrolls above the grid items;
        // initHeadView then reads tv_count from it.
        parentHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_collect_sticky_headerview, null);
        rcData.addHeaderView(parentHeadView.getRootView());
        initHeadView();
        subscribeEvent();
        // Sends the page-1 request before initRc creates the adapter; the response is handled
        // later in loadSucc, which uses the adapter.
        load();

        initRc();
        initListener();
    }

    private void initHeadView() {
        tv_count = parentHeadView.findViewById(R.id.tv_count);
    }

    private void subscribeEvent() {
        // Any posted RxCollect2BookEvent triggers a full page-1 reload. Results are observed on
        // the main thread because the reload ends in view updates, and the subscription goes into
        // compositeSubscriptions with the fragment's others.
        Subscription rxSub = RxBus.getInstance().toObserverable(RxCollect2BookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCollect2BookEvent>() {
                    @Override
                    public void call(RxCollect2BookEvent rxCollect2BookEvent) {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                });
        compositeSubscriptions.add(rxSub);
    }

    private void initRc() {
        adapter = new BookCollect_v3Adapter(rcData, getActivity());
        /**
         * 收藏界面 宫格
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        // Two vertical columns. The decoration adds a 10dp gap, converted to pixels for the device
        // density.
        rcData.setLayoutManager(gridLayoutManager);
        rcData.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10), true));


        rcData.setHasFixedSize(true);
        // Placeholders cover the grid until a page-1 response reaches loadSucc or loadFail, which
        // hide them.
        showSkeletonView();
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                MyCollectBookBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                // If the position yields no item, nothing opens.
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    Intent intent = new Intent(getActivity(), BookCollectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // BookCollectDetailActivity receives the list id under the "booklistId" extra.
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        adapter.setListener(new BookCollect_v3Adapter.onItemStarListener() {
            @Override
            public void onStarClick(int position) {
                MyCollectBookBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                // Taps on items without an id are ignored. The request asks for the opposite of
                // the item's current isCollector state, so an already collected item sends a
                // cancel.
                if (item != null && !TextUtils.isEmpty(item.getBooklistId())) {
                    mStarItem = item;//record
                    //do star or none-star
                    starBook(item.getBooklistId(), !item.isCollector());


                }
            }
        });


    }

    private ByRVItemSkeletonScreen skeletonScreen;

    private void showSkeletonView() {
        // Shows 10 placeholder rows built from item_book_skeleton in rcData, animating on an 1100
        // ms cycle, until hide() restores the real adapter.
        skeletonScreen = BySkeleton.bindItem(rcData)
                .adapter(adapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(true)
                .show();
    }

    /**
     * Puts the login uid and token and the list id into the request, with isStar true mapped to
     * "ok" and false to "cancel", then encrypts it and sends it through presenter.star. An
     * exception while building or encoding is only printed, so neither starSucc nor starFail
     * follows.
     */
    private void starBook(String booklistId, boolean isStar) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("operating", isStar ? "ok" : "cancel");//操作,确定ok or取消cancel

            String jsonString = jsonObject.toString();
            String param = DESUtils.encode(jsonString);
            presenter.star("130", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests page mPage with 10 rows for the current user, sending the numbers as strings. Like
     * starBook, it only prints exceptions, so a failure here calls neither loadSucc nor loadFail.
     */
    private void load() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", "10");
            jsonObject.put("userId", LoginInfoUtils.getUID());

            String jsonString = jsonObject.toString();
            String param = DESUtils.encode(jsonString);
            presenter.load("72", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        rlFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 500 ms after the swipe. It also posts RxBookStarCountEvent so
                // that any subscriber to that event learns of the refresh.
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();

                        RxBus.getInstance().post(new RxBookStarCountEvent());
                    }
                }, 500);

            }
        });
        rcData.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more keeps the current items: with isRefresh false, loadSucc appends. The
                // 500 ms argument delays the automatic trigger.
                isRefresh = false;
                mPage++;
                load();

            }
        }, 500); // 自动加载的延时



    }

    @Override
    public void loadSucc(MyCollectBookBean bean) {
        // Stops both the swipe indicator and the list's own refresh state, whichever one started
        // the request.
        rlFresh.setRefreshing(false);
        rcData.setRefreshing(false);
        // Only page-1 responses hide the skeleton. This happens on every page-1 reload and is
        // guarded only by the null check.
        if (mPage == 1) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
        //count
        if(bean.getBody().getResult()!=null){
            int count =bean.getBody().getResult().getCount();
            // With a count of 5 the label ends in "(5)"; zero or a negative count shows the bare
            // label.
            if(count>0){
                tv_count.setText("我收藏的书单("+count+")");
            }else{
                tv_count.setText("我收藏的书单");
            }
        }

        // A non-empty page hides the no-data footer and ends the load-more state. After a refresh
        // it clears the adapter first and then appends, so the grid shows exactly this page.
        if (bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null && bean.getBody().getResult().getList().size() > 0) {
            rcData.setFootViewEnabled(false);
            rcData.loadMoreComplete();
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getResult().getList());
        } else {
            // An empty page 1 means there are no collections: the grid is cleared and the no-data
            // footer is shown. An empty later page marks the end, so load-more stops.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bookcollect_nodata, null, false);
            if (mPage == 1) {//无数据
                adapter.clear();
                if (!isAddFooter) {//只添加一次
                    rcData.addFooterView(view);
                    isAddFooter = true;
                } else {
                    rcData.setFootViewEnabled(true);
                }

            } else {
                rcData.loadMoreEnd();
            }

        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
        rlFresh.setRefreshing(false);
        rcData.setRefreshing(false);
        rcData.loadMoreComplete();
        // A failed first page only hides the skeleton. A failed later page rolls mPage back, so
        // the next load-more asks for the same page again.
        if (mPage == 1) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        } else {
            mPage--;
        }
    }

    @Override
    public void starSucc(BookStarBean bean) {
        /**
         * 取消收藏后刷新列表
         */
        if (bean.getBody() != null && mStarItem != null && "cancel".equals(bean.getBody().getOperating())) {
            rlFresh.setRefreshing(true);
            RxBus.getInstance().post(new RxBookStarCountEvent());
            isRefresh = true;
            mPage = 1;
            load();
            BookToast.showToast("已取消收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
        }

    }

    @Override
    public void starFail(String msg) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Lets a host force a page-1 reload whose result replaces the current items.
     */
    public void refresh() {
        isRefresh = true;
        mPage = 1;
        load();
    }
}
