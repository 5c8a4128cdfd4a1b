/*
 * Shows a paged list of works for one tag, fetching each page through the injected presenter and
 * showing the results either as a linear list or as a two-column staggered grid. initViews reads
 * tagNum and originalRedTagNo from the arguments, subscribes to works-type events, sets up both
 * adapters and requests page 1. load builds a JSON request, encodes it with DESUtils and passes it
 * to presenter.load, which answers through loadSucc or loadFail. mPage and isRefresh are shared by
 * loadMore, refresh, the event handler and those callbacks: a reset asks for page 1 with isRefresh
 * set, so the next reply replaces the lists instead of appending to them.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOriginalNewestFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalNewestFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.OriginalNewestFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxOriWorksTypeEvent;
import com.pelnenex.tag_tree.ui.adapter.OriImgLayoutAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalNewestWorkRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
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

/**
 * 原创页面的最新分页
 */
public class OriginalNewestFragment extends BaseFragment implements OriginalNewestFragmentContract.View{

    /**
     * Filled by inject(this) in initInjector; initViews calls attachView on it, so injection must
     * run before initViews.
     */
    @Inject
    OriginalNewestFragmentContract.Presenter presenter;


    @BindView(R.id.lrvNewest)
    LinearRecyclerView lrvNewest;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;


    @BindView(R.id.rc_layout)
    RecyclerView rcLayout;


    /**
     * Receives exactly the same page lists as adapter, so both views hold the same items and only
     * visibility decides which one the user sees.
     */
    private OriImgLayoutAdapter layoutAdapter;// 多图时


    /**
     * 1-based number of the last requested page. loadMore raises it before asking, loadFail lowers
     * it again for pages above 1, and a reset sets it back to 1.
     */
    private int mPage = 1;
    private OriginalNewestWorkRecyclerViewAdapter adapter;
    /**
     * Set by refresh and by a works-type event so the next reply clears both adapters first; a
     * non-empty reply sets it back to false once the lists are replaced.
     */
    private boolean isRefresh = false;

    /**
     * Starts empty, so the first request sends an empty worksType until an event sets one;
     * load-more and refresh reuse the latest value.
     */
    private String worksType =""; // 作品类型
    private String tagNum="",originalRedTagNo="";

    /**
     * The bundle keys must match the ones initViews reads back.
     */
    public static OriginalNewestFragment newInstance(String tagNum,String originalRedTagNo) {
        Bundle args = new Bundle();
        args.putString("tagNum",tagNum);
        args.putString("originalRedTagNo",originalRedTagNo);

        OriginalNewestFragment fragment = new OriginalNewestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {

        BaseApplication myApplication= (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        // Builds the component from the application component and an ActivityModule for the host
        // activity, then inject(this) sets presenter; getActivity must be non-null here.
        DaggerOriginalNewestFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .originalNewestFragmentModule(new OriginalNewestFragmentModule())

                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest;
    }

    @Override
    protected void initViews() {
        // Attached before the first load so the loadSucc or loadFail reply has a view to reach.
        presenter.attachView(this);

        Bundle bundle = getArguments();

        tagNum = bundle.getString("tagNum");
        originalRedTagNo = bundle.getString("originalRedTagNo");

        subscribeEvent();
        // Adapters must exist before load, because the reply calls into both adapters and the
        // skeleton screen.
        initAdapter();
        initListener();

        load(tagNum,mPage,worksType);

    }


    private void subscribeEvent(){
        // Events are handled on the main thread because the handler changes view visibility and
        // starts a request.
        Subscription rxSubscription = RxBus.getInstance()
                .toObserverable(RxOriWorksTypeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxOriWorksTypeEvent>() {
                    @Override
                    public void call(RxOriWorksTypeEvent event) {
                        if (event!=null){
                            // A new works type restarts paging at page 1 with isRefresh set, so
                            // its result replaces whatever the previous type had loaded.
                            mPage = 1;
                            isRefresh = true;

                            String worksType1 = event.getWorksType();
                            worksType = worksType1;

                            // Only "img" shows the staggered grid; every other value, null
                            // included, shows the linear list.
                            if ("img".equals(worksType1)){ // 选中了多图模式
                                rcLayout.setVisibility(View.VISIBLE);
                                lrvNewest.setVisibility(View.GONE);

                            }else { // 选中了其他 选择
                                rcLayout.setVisibility(View.GONE);
                                lrvNewest.setVisibility(View.VISIBLE);

                            }

                            load(tagNum,mPage,worksType1);
                        }


                    }
                });
        compositeSubscriptions.add(rxSubscription);
    }

    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }


    /**
     * 加载作品列表
     *
     * @param worksType 作品类型
     */
    private void load(String tagNum,int page,String worksType) {

        try {
            //设置请求参数
            JSONObject object = new JSONObject();
            // Every request carries the current login uid and token along with the tag, paging and
            // type fields; page 2 is sent as the string "2", and size is always "10".
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tagNo", tagNum);
            object.put("page", page+"");
            object.put("originalRedTagNo",originalRedTagNo);
            object.put("size", "10");
            object.put("worksType",worksType);

            String jsonStr =object.toString();

            //des加密
            String encryptData = DESUtils.encode( jsonStr);

            presenter.load("13",encryptData);


        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    private ByRVItemSkeletonScreen skeletonScreen ;
    private void initAdapter() {

        // 文字和 复制
        adapter = new OriginalNewestWorkRecyclerViewAdapter(lrvNewest);
        lrvNewest.setAdapter(adapter);

        // 多图
        layoutAdapter =new OriImgLayoutAdapter(rcLayout,getActivity());


        // Two vertical columns of items with varying heights; gap handling is off, so the scroll
        // listener below asks for span reassignment instead.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcLayout.setLayoutManager(layoutManager);
        rcLayout.setAdapter(layoutAdapter);


        rcLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing span assignments on every scroll-state change lets items be
                // redistributed between the two columns.
                layoutManager.invalidateSpanAssignments();
            }
        });

        showSkeletonView();
    }

    private void showSkeletonView() {
        // Covers lrvNewest with 10 placeholder rows until a page-1 result hides them; it is bound
        // only to the linear list, not to the grid.
        skeletonScreen = BySkeleton.bindItem(lrvNewest)
                .adapter(adapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)                 // 闪动一次时间
                .load(R.layout.item_cap_comment_skeleton)
                .frozen(false)                  // 滑动列表时，是否冻结骨架屏
                .show();

    }

    @Override
    public void loadSucc(OriginalNewestBean bean) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();

        // Only page-1 replies hide the skeleton, since later pages are requested after it is
        // already gone.
        if (mPage==1){
            skeletonScreen.hide();
        }

        // A reply counts as data only when content exists and its list has at least one item.
        if (bean.getBody().getContent()!=null&&bean.getBody().getContent().getList().size()>0){

            if (isRefresh){
                // Both adapters are emptied together so the linear list and the grid stay in step.
                adapter.clear();
                layoutAdapter.clear();
                isRefresh=false;
            }

            adapter.append(bean.getBody().getContent().getList());
            layoutAdapter.append(bean.getBody().getContent().getList());


        }else {
            // An empty reply after a reset still clears both lists, so no items from the old type
            // remain; an empty load-more page leaves the lists unchanged.
            if (isRefresh){
                adapter.clear();
                layoutAdapter.clear();
            }

        }
    }

    @Override
    public void loadFail(String s) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Undoing loadMore's increment makes the next load-more retry the same page: at page 3 a
        // failed request for page 4 drops mPage back to 3, and the next scroll asks for 4 again. A
        // failed page 1 stays at 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(s);
    }

    private void loadMore(){
        // The pre-increment stores the new page before the request, so the callbacks see the page
        // that was asked for.
        load(tagNum,++mPage,worksType);
    }

    /**
     * Public entry for a full reload of the current tag and works type; page 1 with isRefresh set
     * makes the reply replace both lists.
     */
    public void refresh(){
        mPage=1;
        isRefresh = true;
        load(tagNum,1,worksType);
    }
}
