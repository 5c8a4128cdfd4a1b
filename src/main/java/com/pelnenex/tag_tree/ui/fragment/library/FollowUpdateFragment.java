/*
 * Shows a vertical list of works from followed users, five per page, with pull-to-refresh and
 * load-more through RefreshLoadMoreLayout. Each load sends a DES-encoded JSON body to
 * presenter.load, and replies come back in loadSucc or loadFail. A refresh does not load directly:
 * it posts RxFollowUpdateEvent, and the subscription made in subscribeEvent reloads page 1, so any
 * poster of that event also reloads this list. mPage and isRefresh are shared by these handlers to
 * decide between replacing and appending, and an empty first page shows rlEmpty.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.FollowUpdateAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 关注更新
 */
public class FollowUpdateFragment extends BaseFragment implements FollowUpdateContract.View {

    @BindView(R.id.rc_follow)
    RecyclerView rcFollow;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Page number sent with each request, counted from 1; load-more raises it and every refresh
     * path resets it to 1.
     */
    private int mPage = 1;

    private FollowUpdateAdapter followUpdateAdapter;
    /**
     * When true, loadSucc clears the adapter before appending and then sets this back to false.
     */
    private boolean isRefresh = false;
    private ByRVItemSkeletonScreen skeletonScreen;

    public static FollowUpdateFragment newInstance() {
        return new FollowUpdateFragment();
    }

    @Inject
    FollowUpdateContract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_follow_update;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerFollowUpdateComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .followUpdateModule(new FollowUpdateModule())
                .build();
    }

    @Override
    protected void initViews() {
        // Attach before subscribing and loading so replies have a view to reach.
        presenter.attachView(this);
        subscribeEvent();
        initRc();
        load();
        initListener();
    }

    private void subscribeEvent() {
        // Listens for RxFollowUpdateEvent and handles it on the main thread, where load and the
        // adapter changes run. The subscription is added to compositeSubscriptions with the
        // fragment's other subscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxFollowUpdateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxFollowUpdateEvent>() {
                    @Override
                    public void call(RxFollowUpdateEvent rxEvent) {
                        // 关注用户更新作品刷新
                        isRefresh = true;
                        // Reset to page 1 with isRefresh set, so the reply replaces the list
                        // instead of being appended.
                        mPage = 1;
                        load();
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                isRefresh = false;
                // Load-more appends: e.g. from page 2 this asks for page 3, five rows.
                mPage++;
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sets the same state the subscriber sets, then posts the event; the actual reload
                // happens in the subscription from subscribeEvent.
                isRefresh = true;
                mPage = 1;

                // 关注用户更新作品刷新
                RxBus.getInstance().post(new RxFollowUpdateEvent());
            }
        });
    }

    /**
     * Body for page 1 is uid, token, "region":"all", "page":"1" and "rows":"5", all as strings,
     * encoded and sent with request code "66". If building or encoding throws, the trace is
     * printed and no request is sent.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("region", "all");
            object.put("page", mPage + "");
            object.put("rows", "5");
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.load("66", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        // 关注更新
        followUpdateAdapter = new FollowUpdateAdapter(rcFollow, getActivity());
        // One column, vertical; the adapter is set directly here.
        rcFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcFollow.setAdapter(followUpdateAdapter);

        followUpdateAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Opens NewWorksDetail_v2Activity with worksNo and worksType. collect_flag is put
                // only when collectionId is non-empty. Both the "slash" branch and the other
                // branch build the same intent, and an empty worksRegion shows a toast instead.
                FollowUpdateBean.BodyBean.UserFollowWorksListBean item = followUpdateAdapter.getItem(position);
                // 进入作品详情
                String worksRegion = item.getWorksRegion();
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        if (!TextUtils.isEmpty(item.getCollectionId())) {
                            bundle.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        if (!TextUtils.isEmpty(item.getCollectionId())) {
                            bundle.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });
    }

    /**
     * 骨架屏
     */
    private void showSkeletonView() {
        skeletonScreen = BySkeleton.bindItem(rcFollow)
                .adapter(followUpdateAdapter)
                .count(5)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_follow_skeleton)
                .frozen(false)
                .show();
    }

    @Override
    public void loadSucc(FollowUpdateBean bean) {
        // Stops both indicators on every reply, since either a pull or a load-more may have
        // started it.
        rlFresh.finishLoadMore();
        rlFresh.finishRefresh();

        // Empty view appears only for an empty page 1, e.g. a refresh returning zero items shows
        // rlEmpty. Any later non-empty reply hides it.
        if (mPage == 1 && bean.getBody() != null && bean.getBody().getUserFollowWorksList() != null
                && bean.getBody().getUserFollowWorksList().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        }

        if (bean.getBody() != null && bean.getBody().getUserFollowWorksList() != null) {
            if (bean.getBody().getUserFollowWorksList().size() > 0) {
                rlEmpty.setVisibility(View.GONE);
            }

            // Clearing happens even when the new page is empty, so a refresh with zero items
            // leaves an empty list under rlEmpty. A null body or list skips everything here.
            if (isRefresh) {
                followUpdateAdapter.clear();
                isRefresh = false;
            }

            followUpdateAdapter.append(bean.getBody().getUserFollowWorksList());
        }
    }

    @Override
    public void loadFail(String message) {
        // Only shows the message; mPage, isRefresh and the list are left as they are.
        ToastUtils.showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refresh() {
        // Public refresh: same as a pull, and the reload happens through the RxFollowUpdateEvent
        // subscriber.
        isRefresh = true;
        mPage = 1;
        RxBus.getInstance().post(new RxFollowUpdateEvent());
    }
}
