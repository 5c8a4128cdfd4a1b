/*
 * Shows a paged grid of style-library items supplied by a presenter. initViews attaches this
 * fragment as the presenter's view, listens on the RxBus for RxStyleEvent to restart from page 1,
 * requests the first page, then builds the adapter and a skeleton placeholder. Each request builds
 * a JSON body with the login uid and token, the page and a fixed size, encodes it with DESUtils
 * and hands it to the presenter, which answers through loadSucc or loadFail. The request side and
 * those callbacks share mPage and isRefresh, which decide whether to clear the list or step the
 * page back.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerStyleLibraryFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.StyleLibraryFragmenModule;
import com.pelnenex.tag_tree.mvp.contract.StyleLibraryFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxStyleEvent;
import com.pelnenex.tag_tree.ui.adapter.StyleLibraryItemRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RecyclerViewSpacesItemDecoration;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StyleLibraryFragment extends BaseFragment implements StyleLibraryFragmentContract.View {
    @BindView(R.id.grvStyleItem)
    GridRecyclerView grvStyleItem;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;

    private StyleLibraryItemRecyclerViewAdapter adapter;
    private ByRVItemSkeletonScreen skeletonScreen;
    @Inject
    StyleLibraryFragmentContract.Presenter presenter;

    /**
     * Page of the latest request, starting at 1. Load-more raises it, a style event resets it to
     * 1, and loadFail lowers it again when a later page fails.
     */
    private int mPage = 1;
    /**
     * Set when the next successful answer should replace the list instead of adding to it, and
     * cleared once that answer has been applied.
     */
    private boolean isRefresh = false;

    public static StyleLibraryFragment newInstance() {
        return new StyleLibraryFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_style_library;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent =
                BaseApplication.getApplicationComponent();
        // Builds the injection graph on top of the application-wide component and fills the
        // @Inject presenter field, so this must run before initViews touches presenter.
        DaggerStyleLibraryFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .styleLibraryFragmenModule(new StyleLibraryFragmenModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        // The bus subscription is in place before the first request goes out. loadSucc reads
        // adapter and skeletonScreen, which initAdapter sets, so the first answer has to arrive
        // after this method returns.
        subscribeEvent();
        loadData(mPage);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        adapter = new StyleLibraryItemRecyclerViewAdapter(grvStyleItem, getActivity());
        HashMap<String, Integer> space = new HashMap<>();
        // Adds a bottom spacing of 10 under the key bottom_decoration, which
        // RecyclerViewSpacesItemDecoration reads.
        space.put("bottom_decoration", 10);
        grvStyleItem.addItemDecoration(new RecyclerViewSpacesItemDecoration(space));
        grvStyleItem.setAdapter(adapter);
        showSkeletonView();
    }

    private void showSkeletonView() {
        //显示骨架屏
        skeletonScreen =
                BySkeleton.bindItem(grvStyleItem)
                        .adapter(adapter)
                        .count(10)
                        .color(R.color.colorWhite)
                        .duration(1100)
                        .load(R.layout.item_style_skeleton)
                        .frozen(false)
                        .show();
    }

    private void subscribeEvent() {
        // Events are observed on the main thread because the handler changes paging state and
        // starts a request that ends in view updates. The subscription is kept in
        // compositeSubscriptions, a BaseFragment field.
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxStyleEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxStyleEvent>() {
                    @Override
                    public void call(RxStyleEvent s) {
                        // A style event restarts paging. isRefresh makes the next success clear
                        // the grid before page 1 is appended.
                        isRefresh = true;
                        mPage = 1;
                        loadData(mPage);
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page and appends it. For example, with mPage at 2
                // this requests page 3, and if that fails loadFail brings mPage back to 2.
                isRefresh = false;
                mPage++;
                loadData(mPage);
            }
        });
    }

    /**
     * The parameter shadows the field, so this sends whatever page it is given and leaves mPage
     * unchanged. Page and size are sent as strings. If building or encoding the body throws, the
     * exception is only printed, no request is sent, and neither loadSucc nor loadFail follows.
     */
    public void loadData(int mPage){
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mPage + "");
            object.put("size", "12");
            String string = object.toString();
            String des = DESUtils.encode(string);

            presenter.load("11", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(StyleLibraryBean bean) {
        // Both loaders are finished first, whichever one started the request, so the spinner stops
        // even when the list comes back empty.
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // This tests the field mPage, not the page in the answer, so every successful page-1
        // answer, including a refresh, hides the skeleton.
        if(mPage==1){
            skeletonScreen.hide();
        }
        if(isRefresh){
            adapter.clear();
            isRefresh = false;
        }
        // A null or empty list adds nothing, so the grid keeps its current items unless the
        // refresh step above has just cleared them.
        if(bean.getBody().getList()!=null && bean.getBody().getList().size()>0){
            adapter.append(bean.getBody().getList());
        }
    }

    @Override
    public void loadFail(String msg) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Only a failed load-more steps the page back. After a failure on page 3, mPage returns to
        // 2, so the next load-more requests 3 again. A failed refresh keeps mPage at 1 and leaves
        // isRefresh set.
        if(!isRefresh && mPage > 1){
            mPage--;
        }
        ToastUtils.showToast(msg);
    }
}
