/*
 * Shows the author's comment list for a post, ten rows per page, and reacts to reply, refresh,
 * sort and delete events from RxBus. Each request builds a JSON object from the login uid and
 * token and from the serialized post details. The JSON is run through DESUtils.encode and passed
 * with a code string to the injected presenter, which answers through loadSucc, replySucc, delSucc
 * and the other callbacks. The fields mPage, sort and isRefresh are shared state: a restart sets
 * isRefresh, resets mPage to 1 and then loads, and loadSucc clears the adapter only when isRefresh
 * is set. initInjector must run before initViews, which attaches the view, reads the arguments,
 * subscribes and sends the first load.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPostAuthorComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule;
import com.pelnenex.tag_tree.mvp.contract.PostAuthorContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelPostLeaving2Event;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshPostAllEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshPostAuthorEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyAuthorPostEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSortPost2Event;
import com.pelnenex.tag_tree.ui.adapter.PostLeavingAuthorAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 作者留言
 */

public class InsAuthorLeavingFragment extends BaseFragment implements PostAuthorContract.View {

    @Inject
    PostAuthorContract.Presenter presenter;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.lrv)
    LinearRecyclerView lrv;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.rl_parent) LinearLayout rlParent;

    /**
     * Sort order sent with every load; it starts as "asc" and is replaced by the value carried by
     * refresh or sort events.
     */
    private String sort = "asc";
    /**
     * One-based page index; refresh paths reset it to 1, load-more increments it, and a failed
     * load-more rolls it back.
     */
    private int mPage = 1;
    private String postId;
    private boolean viewCreated;
    /**
     * When true, the next successful load replaces the adapter contents instead of appending;
     * loadSucc clears the flag after using it.
     */
    private boolean isRefresh = false;
    private PostLeavingAuthorAdapter adapter;
    private InsDetailBean.BodyEntity.PostsMapEntity mDetails;

    /**
     * Set only by the sort event; initViews skips its first load when this is already true.
     */
    private boolean isHas = false;

    /**
     * Stores the details under "KEY_WORKS_NO", which initViews reads back; the details must be
     * non-null, because initViews dereferences them at once.
     */
    public static InsAuthorLeavingFragment newInstance(InsDetailBean.BodyEntity.PostsMapEntity details) {
        InsAuthorLeavingFragment fragment = new InsAuthorLeavingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WORKS_NO", details);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override

    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the application-wide component plus activity and post-author
        // modules, then fills presenter; this must finish before initViews uses presenter.
        DaggerPostAuthorComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .postAuthorModule(new PostAuthorModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ins_author_leaving;
    }

    @Override
    protected void initViews() {

        // Attaching first lets presenter callbacks reach this fragment before any request below is
        // sent.
        presenter.attachView(this);
        mDetails = (InsDetailBean.BodyEntity.PostsMapEntity) getArguments().getSerializable("KEY_WORKS_NO");
        postId = mDetails.getPostsId();
        viewCreated = true;

        subscribeEvent();

        // The adapter is created before the first load so that loadSucc always has an adapter to
        // clear or append to.
        initAdapter();

        if (!isHas) {
            loadLeavingData(sort);
        }

        initListener();

    }

    private void subscribeEvent() {
        // Every subscription subscribes on the io scheduler and observes on the main thread, so
        // handlers may touch views; all four are collected in compositeSubscriptions.
        Subscription subscription2 = RxBus.getInstance().toObserverable(RxReplyAuthorPostEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyAuthorPostEvent>() {
                    @Override
                    public void call(RxReplyAuthorPostEvent rxReplyAuthorPostEvent) {
                        // A reply event carries the text plus the parent comment id and that
                        // comment's author id, all forwarded to replyData.
                        replyData(rxReplyAuthorPostEvent.getContent(), rxReplyAuthorPostEvent.getParentId(), rxReplyAuthorPostEvent.getParentUserId());
                    }
                });
        //刷新留言
        Subscription subscription3 = RxBus.getInstance().toObserverable(RxRefreshPostAuthorEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshPostAuthorEvent>() {
                    @Override
                    public void call(RxRefreshPostAuthorEvent rx) {
                        sort = rx.getSort();
                        isRefresh = true;
                        mPage = 1;
                        // Skips the reload when postId is empty; postId is set from the details in
                        // initViews.
                        if (!TextUtils.isEmpty(postId)) {
                            loadLeavingData(sort);
                        }
                    }
                });

//        留言排序显示
        Subscription subscription4 = RxBus.getInstance().toObserverable(RxSortPost2Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSortPost2Event>() {
                    @Override
                    public void call(RxSortPost2Event rxSortPost2Event) {
                        sort = rxSortPost2Event.getSort();
                        isRefresh = true;
                        mPage = 1;
                        // Unlike the refresh event, this path loads without checking postId and
                        // also marks isHas.
                        isHas = true;
                        loadLeavingData(sort);
                    }

                });


        //删除留言
        Subscription subscription5 = RxBus.getInstance().toObserverable(RxDelPostLeaving2Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelPostLeaving2Event>() {
                    @Override
                    public void call(RxDelPostLeaving2Event rxDelPostLeaving2Event) {
                        // Null or empty comment ids are ignored, so doDel never sends a blank
                        // commentId.
                        if (!TextUtils.isEmpty(rxDelPostLeaving2Event.getCommentId())) {
                            doDel(rxDelPostLeaving2Event.getCommentId());
                        }
                    }
                });
        compositeSubscriptions.add(subscription5);
        compositeSubscriptions.add(subscription4);
        compositeSubscriptions.add(subscription2);
        compositeSubscriptions.add(subscription3);
    }

    private void initListener() {

        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps existing rows by clearing isRefresh and asks for the next page,
                // e.g. mPage 1 becomes 2; loadFail undoes the increment if the request fails.
                isRefresh = false;
                mPage++;
                loadLeavingData(sort);
            }
        });
    }

    private void initAdapter() {
        // The adapter receives the post author's id from mDetails, so mDetails must already be
        // set, as initViews does.
        adapter = new PostLeavingAuthorAdapter(getActivity(), lrv, mDetails.getUserId());
        lrv.setAdapter(adapter);
    }

    /***
     * 删除留言
     * @param id
     */
    private void doDel(String id) {
        // Any exception while building, encoding or sending is only printed, so no presenter
        // callback follows.
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("commentId", id);
            String data = obj.toString();
            // The JSON text goes through DESUtils.encode and is sent as the single payload with
            // the code string "164".
            String des = DESUtils.encode(data);
            presenter.del("164", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 回复留言
     * @param content
     * @param parentId
     * @param userId
     */
    private void replyData(String content, String parentId, String userId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("postsId", mDetails.getPostsId());
            obj.put("postsUserId", mDetails.getUserId());
            obj.put("inspirationId", mDetails.getInspirationId());
            // commentType is always "replay", and parentId and parentUserId name the comment being
            // answered and its author.
            obj.put("commentType", "replay");
            obj.put("content", content);
            obj.put("parentId", parentId);
            obj.put("parentUserId", userId);

            String data = obj.toString();
            String des = DESUtils.encode(data);
            presenter.reply("158", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sort parameter shadows the field; every caller passes the field itself.
     */
    private void loadLeavingData(String sort) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("postsId", mDetails.getPostsId());
            obj.put("sort", sort);
            obj.put("commentUserId", mDetails.getUserId());
            // page is sent as a string, e.g. mPage 3 becomes "3", and rows is always "10".
            obj.put("page", mPage + "");
            obj.put("rows", "10");

            String data = obj.toString();
            String des = DESUtils.encode(data);
            presenter.load("161", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadSucc(PostLeavingBean bean) {
        // Both finish calls run on every response, so whichever indicator started this load stops.
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();

        // A null list shows the empty view and leaves the adapter and layout untouched. An empty
        // list shows it only on page 1, so an empty later page keeps the earlier rows visible.
        if (bean.getBody().getPostsCommentList() != null) {
            if (bean.getBody().getPostsCommentList().size() == 0) {
                if (mPage == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                }
            } else {
                llNodata.setVisibility(View.GONE);

            }
            // Clearing waits for the response, so the old rows stay on screen until the
            // replacement page is ready.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }

            // A first page with at most two comments gets a container a third of the screen
            // height, e.g. 1920 px gives 640. Every other case, including all later pages, gets
            // the screen height minus 80 dp converted to pixels.
            if (bean.getBody().getPostsCommentList().size() <= 2 && mPage==1) {

                DisplayMetrics dm = new DisplayMetrics();

                 getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                // The cast requires the parent of rlParent to be a FrameLayout in the layout.
                FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) rlParent.getLayoutParams();
                linearParams.height  = dm.heightPixels/3;
                linearParams.width = dm.widthPixels;
                rlParent.setLayoutParams(linearParams); //使设置好的布局参数应
            }else {

                DisplayMetrics dm = new DisplayMetrics();

                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams)rlParent.getLayoutParams();
                linearParams.height  = dm.heightPixels-DensityUtil.dip2px(getActivity(), 80);
                linearParams.width = dm.widthPixels;
                rlParent.setLayoutParams(linearParams); //使设置好的布局参数应
            }

            adapter.append(bean.getBody().getPostsCommentList());
        } else {
            llNodata.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // Only a failed load-more is rolled back, so the next attempt asks for the same page. A
        // failed refresh leaves mPage at 1 and isRefresh set, so the next success still replaces
        // the list.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void replySucc(Bean inputBean) {
        ToastUtils.showToast("回复成功");
        // Reloads from page 1 and posts RxRefreshPostAllEvent so other subscribers can update as
        // well.
        refresh();
        RxBus.getInstance().post(new RxRefreshPostAllEvent());
    }

    @Override
    public void replyFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void likeSucc(Bean bean) {

        ToastUtils.showToast("删除留言成功");
        refresh();
    }

    @Override
    public void likeFail(String msg) {

    }

    @Override
    public void delSucc(Bean bean) {
        ToastUtils.showToast("删除留言成功");
        refresh();
        RxBus.getInstance().post(new RxRefreshPostAllEvent());
    }

    @Override
    public void delFail(String msg) {

    }

    /**
     * Restarts the list from page 1 with the current sort. It does nothing while postId is empty,
     * which is the case before initViews.
     */
    public void refresh() {
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(postId)) {
            loadLeavingData(sort);
        }
    }
}
