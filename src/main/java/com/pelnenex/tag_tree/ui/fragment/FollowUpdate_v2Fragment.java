/*
 * Shows the user's follow updates in a pull-to-refresh list that loads ten rows per page through
 * the injected presenter, which answers through loadSucc or loadFail. mPage and isRefresh are
 * shared between the triggers and the callbacks. Swipe, bus event and resume all set page 1 in
 * replace mode, and load-more moves to the next page in append mode. The callbacks read both
 * fields to decide whether to clear, append, show the no-data header or step the page back.
 * initViews needs the presenter that initInjector injects, and a skeleton placeholder covers the
 * list until page 1 arrives.
 */
package com.pelnenex.tag_tree.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerFollowUpdateComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.FollowUpdateModule;
import com.pelnenex.tag_tree.mvp.contract.FollowUpdateContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxFollowUpdateEvent;
import com.pelnenex.tag_tree.ui.adapter.FollowUpdate_v2Adapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FollowUpdate_v2Fragment extends BaseFragment implements FollowUpdateContract.View {

    @Inject
    FollowUpdateContract.Presenter presenter;
    @BindView(R.id.rc_follow)
    ByRecyclerView rcFollow;
    @BindView(R.id.rl_fresh)
    VpSwipeRefreshLayout rlFresh;

    /**
     * One-based page number sent as a string. Load-more raises it before the request, and loadFail
     * lowers it again, so a failed page is asked for again on the next load-more.
     */
    private int mPage = 1;
    /**
     * When true, the next non-empty response clears the adapter before appending. loadSucc sets it
     * back to false after clearing.
     */
    private boolean isRefresh = false;
    /**
     * Stops the first onResume from repeating the initial page-1 load that initViews already
     * started.
     */
    private boolean isFirstResume = true;
    private FollowUpdate_v2Adapter followUpdateAdapter;
    private ByRVItemSkeletonScreen skeletonScreen;

    public static FollowUpdate_v2Fragment newInstance() {
        return new FollowUpdate_v2Fragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication myApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the app-wide component and an activity module bound to the
        // host activity, then fills the @Inject presenter field of this fragment.
        DaggerFollowUpdateComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .followUpdateModule(new FollowUpdateModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before any request so the presenter has somewhere to deliver
        // results. initRc runs before load so the adapter and skeleton exist by the time loadSucc
        // is reached.
        presenter.attachView(this);
        subscribeEvent();
        initRc();
        load();
        initListener();
    }

    // Reloads the first page whenever a follow-update event is posted
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxFollowUpdateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxFollowUpdateEvent>() {
                    @Override
                    public void call(RxFollowUpdateEvent event) {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        rlFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 500 ms after the swipe. Page and flag are reset inside the
                // delayed run, so they change together with the request.
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                }, 500);
            }
        });

        rcFollow.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Append mode for the next page. If that request fails, loadFail steps mPage back.
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);
    }

    /**
     * Puts the login uid and token, region "all", the current page and 10 rows into JSON, encodes
     * it with DESUtils.encode and sends it with "66". If building or encoding throws, the trace is
     * printed and the presenter is not called, so neither callback runs for that attempt.
     */
    private void load() {
        try {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put("uid", LoginInfoUtils.getUID());
            localJSONObject.put("token", LoginInfoUtils.getTOKEN());
            localJSONObject.put("region", "all");
            localJSONObject.put("page", mPage+"");
            localJSONObject.put("rows", "10");
            String json = localJSONObject.toString();
            String ret = DESUtils.encode(json);
            presenter.load("66", ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        // The adapter is handed to the skeleton builder in showSkeletonView instead of being set
        // on rcFollow here.
        followUpdateAdapter = new FollowUpdate_v2Adapter(rcFollow,getActivity());
        rcFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
        followUpdateAdapter.setHasStableIds(true);
        showSkeletonView();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_follow_update_v2;
    }

    //显示骨架屏
    private void showSkeletonView() {
        // Five frozen white rows of item_follow_skeleton with an 1100 ms duration. loadSucc hides
        // them when page 1 returns.
        skeletonScreen = BySkeleton.bindItem(rcFollow)
                .adapter(followUpdateAdapter)
                .count(5)//设置骨架屏中可显示的item数
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_follow_skeleton)
                .frozen(true)
                .show();
    }

    @Override
    public void loadSucc(FollowUpdateBean bean) {
        //隐藏刷新视图
        rlFresh.setRefreshing(false);
        rcFollow.setRefreshing(false);

        if (mPage == 1) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
        if (bean.getBody().getUserFollowWorksList() != null && bean.getBody().getUserFollowWorksList().size() > 0) {
            rcFollow.loadMoreComplete();
            // Removes a no-data header left by an earlier empty page-1 response.
            rcFollow.removeAllHeaderView();
            if (isRefresh) {
                followUpdateAdapter.clear();
                isRefresh = false;
            }

            followUpdateAdapter.append(bean.getBody().getUserFollowWorksList());
        } else {
            if (mPage == 1) {
                followUpdateAdapter.clear();
                rcFollow.removeAllHeaderView();
                rcFollow.addHeaderView(R.layout.layout_book_nodata);
            } else {
                rcFollow.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        rlFresh.setRefreshing(false);
        rcFollow.setRefreshing(false);
        if (!isRefresh && mPage > 1) {
            mPage--;
            rcFollow.loadMoreComplete();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        isRefresh = true;
        mPage = 1;
        load();
    }

    /**
     * Sets page 1 and replace mode, then posts RxFollowUpdateEvent. This fragment's own handler in
     * subscribeEvent receives it and starts the request, instead of load() being called directly.
     */
    public void refresh() {
        isRefresh = true;
        mPage = 1;

        RxFollowUpdateEvent event = new RxFollowUpdateEvent();
        RxBus.getInstance().post(event);
    }
}
