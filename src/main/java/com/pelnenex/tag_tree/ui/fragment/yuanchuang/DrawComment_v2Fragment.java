/*
 * Shows a paged list of draw-region comments inside a NewDrawing_v5Fragment. initViews attaches
 * the injected presenter, subscribes to RxFreshDrawCommentEvent, sets up the list and its
 * listeners, and requests page 1. load sends a DESUtils-encoded JSON request for five rows of a
 * page. loadSucc and loadFail drive the ByRecyclerView's refresh and load-more states. mPage and
 * isRefresh are shared by the event handler, the load-more listener and the callbacks: isRefresh
 * tells a result to replace the list, and mPage is rolled back when a later page fails. While
 * scrolling, the list also tells the parent whether pull-to-refresh may be enabled.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawCommentFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragment_v2Module;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxFreshDrawCommentEvent;
import com.pelnenex.tag_tree.ui.adapter.DrawCommen_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DrawComment_v2Fragment extends BaseFragment implements DrawCommentFragment_v2Contract.View {
    @Inject
    DrawCommentFragment_v2Contract.Presenter presenter;
    private DrawCommen_v2Adapter adapter;

    @BindView(R.id.rc_comment)
    ByRecyclerView rcComment;


    private int mPage = 1;
    private boolean isRefresh = false;
    /**
     * Parent whose pull-to-refresh is switched on and off from onScrolled; it stays null unless
     * getInstance supplied it.
     */
    private NewDrawing_v5Fragment mDrawingFragment;

    /**
     * Only this factory sets mDrawingFragment; an instance built any other way never toggles the
     * parent's pull-to-refresh.
     */
    public static DrawComment_v2Fragment getInstance(NewDrawing_v5Fragment drawingFragment) {
        DrawComment_v2Fragment fragment = new DrawComment_v2Fragment();
        fragment.mDrawingFragment=drawingFragment;
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_newest_comment_v2;
    }

    /**
     * Must have run before initViews, which calls presenter.attachView at once.
     */
    protected void initInjector() {
        BaseApplication baseApplication = ((BaseApplication) getActivity().getApplication());
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerDrawCommentFragment_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawCommentFragment_v2Module(new DrawCommentFragment_v2Module())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        subscribeEvent();
        initRc();
        initListener();
        load(mPage);
    }

    private void subscribeEvent() {
        // Events may arrive on any thread; observeOn moves handling to the main thread, where the
        // list and its adapter are touched.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxFreshDrawCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxFreshDrawCommentEvent>() {
                    @Override
                    public void call(RxFreshDrawCommentEvent rxFreshDrawEvent) {
                        // A refresh event restarts at page 1 and sets isRefresh, so the next
                        // non-empty result replaces the list instead of being appended.
                        isRefresh=true;
                        mPage=1;
                        load(mPage);
                    }
                });
        // Kept in compositeSubscriptions so it can be released together with the fragment's other
        // subscriptions.
        compositeSubscriptions.add(subscribe);
    }


    private void initListener() {
        rcComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh on the parent is only allowed while the list is at its top
                int offset = recyclerView != null && recyclerView.getChildCount() != 0
                        ? recyclerView.getChildAt(0).getTop() : 0;
                // offset is the first visible child's top; 0 or more means the list is at its top,
                // e.g. -40 after scrolling down disables the parent's refresh and 0 enables it.
                if (mDrawingFragment != null) {
                    mDrawingFragment.setPullRefreshEnable(offset>=0);
                }
            }
        });
        // The 500 passed with the listener is the ByRecyclerView load-more delay. A load-more
        // clears isRefresh so its page is appended, then requests the next page.
        rcComment.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh=false;
                mPage ++;
                load(mPage);
            }
        },500);
    }

    private void initRc() {
        adapter = new DrawCommen_v2Adapter( rcComment, getActivity());
        // A LinearLayoutManager is set here because the list has no layout manager otherwise.
        rcComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcComment.setAdapter(adapter);
    }

    /**
     * Same request as the first comment fragment: uid, token, window ending yesterday, page as a
     * string, five rows, draw region, encoded with DESUtils and sent with "4" as the first
     * argument.
     */
    private void load(int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            jsonObject.put("page", page + "");
            jsonObject.put("rows", "5");
            jsonObject.put("region", "draw");
            String s1 = jsonObject.toString();
            String resultDes = DESUtils.encode(s1);
            presenter.load("4", resultDes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DrawCommentBean drawCommentBean) {
        // The refresh indicator is stopped on every success, whether or not rows came back.
        rcComment.setRefreshing(false);
        // Non-empty: ends this load-more round and either replaces or extends the list. Empty or
        // no body: loadMoreEnd marks that there are no more pages.
        if (drawCommentBean.getBody() != null && drawCommentBean.getBody().getEvaluatesList().size() > 0) {
            rcComment.loadMoreComplete();
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(drawCommentBean.getBody().getEvaluatesList());
        }else {
            rcComment.loadMoreEnd();
        }
    }

    @Override
    public void loadFail(String msg) {
        // Only a failed load-more past page 1 is undone. Example: the page 3 request fails, mPage
        // returns to 2, so the next load-more asks for page 3 again. A refresh failure or a page 1
        // failure keeps mPage as it is.
        if (!isRefresh && mPage > 1) {
            mPage--;
            rcComment.loadMoreFail();
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Exposes the list to callers outside this fragment; it is null once the view binding has been
     * released.
     */
    public RecyclerView getRecyclerView() {
        return rcComment;
    }
}
