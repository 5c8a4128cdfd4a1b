/*
 * Shows a paged list of newest cap works, requested ten rows at a time from the presenter.
 * initViews attaches the presenter, subscribes to a bus event, sets up the list with skeleton
 * placeholders and requests page 1. Each request is a JSON object with login uid and token, a time
 * window, page and rows; it is encoded by DESUtils and passed to presenter.load. The answer comes
 * back through loadSucc or loadFail. The load-more listener, the bus handler, the refresh methods
 * and both callbacks all share mPage and isRefresh.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNewestCapComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestCapModule;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxYcNewestCapEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.NewestCapAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewestCapFragment extends BaseFragment implements NewestCapFragmentContract.View {

    public static NewestCapFragment getInstance() {
        return new NewestCapFragment();
    }

    /**
     * Filled by initInjector through the component's inject(this). initViews calls attachView on
     * it, so injection has to happen before that.
     */
    @Inject
    NewestCapFragmentContract.Presenter presenter;

    @BindView(R.id.lrvNewestCap)
    RecyclerView lrvNewestCap;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    /**
     * One-based number of the page last asked for. Load-more raises it, the refresh paths reset it
     * to 1, and loadFail steps it back.
     */
    private int mPage = 1;
    /**
     * When true, the next non-empty loadSucc clears the adapter before appending, then resets the
     * flag to false.
     */
    private boolean isRefresh = false;
    private NewestCapAdapter adapter;
    private ByRVItemSkeletonScreen skeletonScreen;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest_cap;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerNewestCapComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .newestCapModule(new NewestCapModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached before the first request so the presenter has a view to report loadSucc or
        // loadFail to.
        presenter.attachView(this);
        subscribeEvent();
        initRc();
        initListener();

        load(mPage,"2020-05-06 00:00:00",SystemUtils.formatYesterDay());
    }

    private void subscribeEvent() {
        // Events are delivered on the main thread because the handler changes fields that loadSucc
        // reads and starts a request. The subscription is kept with the fragment's other
        // subscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxYcNewestCapEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxYcNewestCapEvent>() {
            @Override
            public void call(RxYcNewestCapEvent rxYcNewestCapEvent) {
                // Setting isRefresh makes the reply replace the list instead of being appended
                // below the old rows.
                isRefresh = true;
                mPage = 1;
                refresh();
            }
        });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request. For example, 1 becomes 2 and page 2 is
                // requested; if that fails, loadFail returns it to 1.
                mPage++;
                load(mPage, "2020-05-06 00:00:00", SystemUtils.formatYesterDay());
            }
        });
    }

    /**
     * Resets the counter and requests page 1, then shows the refresh indicator. It leaves
     * isRefresh as it is, so the reply replaces the list only if setRefresh(true) was called
     * first. The null check covers calls while loadMoreLayout is unbound.
     */
    public void refreshCap() {
        mPage = 1;
        refresh();
        if (null != loadMoreLayout) {
            loadMoreLayout.autoRefresh();
        }
    }

    /**
     * Runs the same steps as refreshCap.
     */
    public void refreshCap2() {
        mPage = 1;
        refresh();
        if (null != loadMoreLayout) {
            loadMoreLayout.autoRefresh();
        }
    }

    private void initRc() {
        adapter = new NewestCapAdapter(lrvNewestCap);
        lrvNewestCap.setLayoutManager(new LinearLayoutManager(getActivity()));
        lrvNewestCap.addItemDecoration(new SpaceItemDecoration(0, 20));
        lrvNewestCap.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                NewestCapBean.BodyBean.NewBottleCapWorksListBean newBottleCapWorksListBean = adapter.getItem(position);
                // Marks the row as browsed. The "notify" payload lets the adapter rebind only part
                // of that row.
                newBottleCapWorksListBean.setBrowseUser("yes");
                adapter.notifyItemChanged(position, "notify");
                Intent intent = new Intent(getActivity(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", newBottleCapWorksListBean.getWorksNo());
                bundle.putString("worksType", "");
                // collect_flag is put only when the item has a non-empty collection id; otherwise
                // the extra is absent.
                if (!TextUtils.isEmpty(newBottleCapWorksListBean.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });

        showSkeletonView();
    }

    private void showSkeletonView() {
        skeletonScreen = BySkeleton.bindItem(lrvNewestCap)
                .adapter(adapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_cap_comment_skeleton)
                .frozen(false)
                .show();
    }

    /**
     * The mPage parameter hides the field, so the page sent is the argument; refresh always passes
     * 1. Any exception while building or encoding is printed and swallowed, and no presenter
     * callback follows.
     */
    private void load(int mPage, String s, String s1) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", s);
            jsonObject.put("endTime", s1);
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", "10");
            String params = jsonObject.toString();
            params = DESUtils.encode(params);

            presenter.load("3", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both indicators are finished whichever one started the request.
     */
    @Override
    public void loadSucc(NewestCapBean result) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Checks the field, not the page just sent. Hiding therefore happens on every reply while
        // mPage is 1, not only the first one.
        if (mPage == 1) {
            skeletonScreen.hide();
        }

        // A null body or an empty list returns before the clear. isRefresh then stays true, and
        // the old rows remain until a later non-empty reply replaces them.
        if (result.getBody() == null || result.getBody().getNewBottleCapWorksList().size() <= 0)
            return;
        if (isRefresh) {
            adapter.clear();
            isRefresh = false;
        }
        adapter.append(result.getBody().getNewBottleCapWorksList());

    }

    @Override
    public void loadFail(String msg) {
        // Shows the message, finishes both loading indicators and steps the page counter back so
        // the next load-more asks for the failed page again.
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // The guard keeps the counter from dropping below 1 when page 1 fails.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Requests page 1 without touching mPage or isRefresh; callers reset those themselves.
     */
    public void refresh() {
        load(1, "2020-05-06 00:00:00", SystemUtils.formatYesterDay());
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
