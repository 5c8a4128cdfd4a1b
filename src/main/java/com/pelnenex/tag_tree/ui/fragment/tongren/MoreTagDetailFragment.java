/*
 * Shows a paged list of tag search results, filtered by the increases, decreases and region
 * arguments. initViews attaches the presenter, reads the arguments, subscribes to refresh events,
 * builds the adapter and sends the first request. Later requests come from load-more and
 * RxMoreDetailEvent. The presenter answers each request with loadSucc or loadFail, which use mPage
 * and isRefresh to replace the list, append to it or roll the page back.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMoreTagDetail_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetail_v2Module;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetail_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxMoreDetailEvent;
import com.pelnenex.tag_tree.ui.adapter.MoreTag_v2DetailAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MoreTagDetailFragment extends BaseFragment implements MoreTagDetail_v2Contract.View {
    @BindView(R.id.rc_data)
    ByRecyclerView rcData;
    private MoreTag_v2DetailAdapter adapter;
    /**
     * These filter strings stay empty when the fragment has no arguments.
     */
    private String increases = "";
    private String decreases = "";
    private String region = "";
    /**
     * This is the 1-based page of the latest request. Load-more increments it, a refresh resets it
     * to 1, and a failed load-more steps it back.
     */
    private int mPage = 1;
    /**
     * While this is true, the next non-empty result replaces the list instead of being appended.
     */
    private boolean isRefresh = false;


    public static MoreTagDetailFragment newInstance(String increases, String decreases, String region) {
        Bundle bundle = new Bundle();
        bundle.putString("increases", increases);
        bundle.putString("decreases", decreases);
        bundle.putString("region", region);
        MoreTagDetailFragment fragment = new MoreTagDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    MoreTagDetail_v2Contract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerMoreTagDetail_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .moreTagDetail_v2Module(new MoreTagDetail_v2Module())
                .build()
                .inject(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_more_tag_detail_v2;
    }

    @Override
    protected void initViews() {
        // Attaching first lets the presenter's answers reach this view. The arguments are read and
        // the adapter is built before load, so the first request carries the filters and loadSucc
        // has an adapter to fill.
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            increases = bundle.getString("increases");
            decreases = bundle.getString("decreases");
            region = bundle.getString("region");
        }
        subscribeEvent();
        initRc();
        load();
        initListener();
    }

    private void subscribeEvent() {
        // Any RxMoreDetailEvent restarts at page 1 as a refresh, with results handled on the main
        // thread. The subscription is kept in the inherited compositeSubscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxMoreDetailEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxMoreDetailEvent>() {
                    @Override
                    public void call(RxMoreDetailEvent rxMoreDetailEvent) {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        // Each load-more requests the next page to be appended, for example page 2 after page 1.
        rcData.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);
    }


    private void initRc() {

        adapter = new MoreTag_v2DetailAdapter(rcData, getActivity());

        rcData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcData.setAdapter(adapter);
    }

    private void load() {
        try {
            // Sends the session, the filters, the page and a page size of "10" (as a string) as
            // JSON, encoded by DESUtils. If building or encoding throws, the trace is printed and
            // no request reaches the presenter.
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("region", region);
            json.put("increases", increases);
            json.put("decreases", decreases);
            json.put("page", mPage);
            json.put("size", "10");
            String jstring = json.toString();
            String jstr = DESUtils.encode(jstring);
            presenter.load("8", jstr);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Gives every item a bottom gap of twice space. For example, a space of 8 gives 16 pixels.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space * 2;
        }
    }


    @Override
    public void loadSucc(MoreSearchDetailBean bean) {
        // Both indicators stop whatever the result. A non-empty list is appended, and the adapter
        // is cleared first when this answers a refresh. A missing or empty list ends load-more.
        rcData.loadMoreComplete();
        rcData.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getList() != null && bean.getBody().getList().size() > 0) {
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getList());
        } else {
            rcData.loadMoreEnd();
        }
    }

    @Override
    public void loadFail(String string) {
        // Failure stops the indicators and steps a load-more page back; the list stays as it is.
        rcData.loadMoreComplete();
        rcData.setRefreshing(false);
        // Only a load-more is rolled back. A failed page 3 returns mPage to 2, so the next
        // load-more retries page 3.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(string);
    }
}
