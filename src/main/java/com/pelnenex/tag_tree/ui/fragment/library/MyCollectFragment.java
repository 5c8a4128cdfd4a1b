/*
 * Shows the user's collected book lists in a two-column grid with pull-to-refresh and load-more,
 * and opens a detail screen when an item is tapped. Each request holds the login credentials and
 * paging fields as DES-encrypted JSON and goes to presenter.load. Results come back through
 * loadSucc or loadFail, which share mPage and isRefresh with the listeners to decide whether to
 * replace or append rows and whether to roll the page back. A skeleton placeholder covers the grid
 * until page 1 is answered. Page-1 reloads are started by the refresh gesture, by an
 * RxCollectBookEvent on the event bus, and by the public refresh method.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;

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
import com.pelnenex.tag_tree.rxbus.event.RxCollectBookEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.BookCollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCollectFragment extends BaseFragment implements MyCollectBookContract.View {
    @Inject
    MyCollectBookContract.Presenter presenter;
    @BindView(R.id.rc_data)
    GridRecyclerView rcData;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;

    private BookCollectAdapter adapter;
    /**
     * Page number starting at 1; load-more increases it and loadFail reverses that on failure.
     */
    private int mPage = 1;
    /**
     * Marks that the next successful result replaces the grid; loadSucc clears it after emptying
     * the adapter.
     */
    private boolean isRefresh = false;
    private String order = "positive";
    /**
     * Created in showSkeletonView and hidden in loadSucc when page 1 arrives.
     */
    private ByRVItemSkeletonScreen skeletonScreen;

    public static MyCollectFragment newInstance() {
        return new MyCollectFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerMyCollectBookComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .myCollectBookModule(new MyCollectBookModule())
                .build();
    }

    /**
     * 初始化View控件
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        subscribeEvent();
        load();
        initListener();
        initRc();
    }

    /**
     * Events are delivered on the main thread, so the reload touches fields and views only there.
     * The subscription is kept in the inherited compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxCollectBookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxCollectBookEvent>() {
                    @Override
                    public void call(RxCollectBookEvent event) {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initRc() {
        adapter = new BookCollectAdapter(rcData, getActivity());
        // Two columns with 10 dp spacing, converted to pixels; false leaves no spacing on the
        // outer edges.
        rcData.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getActivity(), 10.0F), false));
        rcData.setHasFixedSize(true);
        rcData.setNestedScrollingEnabled(false);
        rcData.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                MyCollectBookBean.BodyBean.ResultBean.ListBean bean = adapter.getItem(position);
                // A null item is ignored, so the detail screen never opens without a booklistId.
                if (bean != null) {
                    String booklistId = bean.getBooklistId();
                    Intent intent = new Intent(getActivity(), BookCollectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        showSkeletonView();
    }

    private void showSkeletonView() {
        // Shows six placeholder items from item_book_skeleton over the grid, with an 1100 ms
        // animation, until loadSucc hides them for page 1.
        skeletonScreen = BySkeleton.bindItem(rcData)
                .adapter(adapter)
                .count(6)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(false)
                .show();
    }

    private void load() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("page", mPage + "");
            // The page size is 10, and userId repeats the logged-in uid, so the list is always the
            // current user's collections.
            json.put("rows", "10");
            json.put("userId", LoginInfoUtils.getUID());
            String string = json.toString();
            String encode = DESUtils.encode(string);
            presenter.load("72", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                mPage++;
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and marks the next result to replace the grid.
                isRefresh = true;
                mPage = 1;
                load();
            }
        });
    }

    @Override
    public void loadSucc(MyCollectBookBean bean) {
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // The skeleton is hidden only on page 1, the first answer after it appears.
        if (mPage == 1) {
            skeletonScreen.hide();
        }
        // A null result or list leaves the grid unchanged, and an empty list appends nothing. Here
        // only isRefresh clears old rows; page 1 alone does not.
        if (bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null) {
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getResult().getList());
        }
    }

    @Override
    public void loadFail(String msg) {
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // A failed refresh keeps mPage at 1. A failed load-more from page 2 to page 3 drops mPage
        // back to 2, so the next attempt asks for page 3 again.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void starSucc(BookStarBean bean) {

    }

    @Override
    public void starFail(String msg) {

    }

    //外部刷新数据
    public void refresh() {
        // Can be called from outside, and resets like a pull-to-refresh without a gesture;
        // loadSucc still calls finishRefresh on the layout.
        isRefresh = true;
        mPage = 1;
        load();
    }
}
