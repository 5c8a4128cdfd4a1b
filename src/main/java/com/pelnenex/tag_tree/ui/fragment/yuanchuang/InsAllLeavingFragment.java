/*
 * Shows the paginated comment list for one inspiration post and lets the user reply to comments
 * and delete them. The post details arrive as a fragment argument, and initViews reads them,
 * subscribes to RxBus events and loads page 1. Every request builds a JSON object with the login
 * uid and token, encodes it with DESUtils and hands it to the injected presenter along with a
 * numeric code. The presenter answers through the PostAllContract.View callbacks, which update the
 * adapter, the no-data view and the container height. The fields sort, mPage and isRefresh are
 * shared state: any reload sets isRefresh and resets mPage to 1, so the next successful load
 * clears the list before appending.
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
import com.pelnenex.tag_tree.injector.components.DaggerPostAllComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostAllModule;
import com.pelnenex.tag_tree.mvp.contract.PostAllContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelPostLeavingEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshPostAllEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshPostAuthorEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyPostEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSortPostEvent;
import com.pelnenex.tag_tree.ui.adapter.PostLeavingAdapter;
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
 * 灵感作品留言区
 */

public class InsAllLeavingFragment extends BaseFragment implements PostAllContract.View {

    @Inject
    PostAllContract.Presenter presenter;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.lrv)
    LinearRecyclerView lrv;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    private PostLeavingAdapter adapter;

    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    /**
     * Sort order sent with every load; it starts as "asc" and is replaced by the value carried in
     * refresh or sort events.
     */
    private String sort = "asc";
    /**
     * Page number requested next, starting at 1; load-more increments it and loadFail rolls it
     * back.
     */
    private int mPage = 1;//页码
    /**
     * When true, the next successful non-null load clears the adapter before appending, then
     * resets this flag.
     */
    private boolean isRefresh = false;//是否刷新
    /**
     * Set once a sort event has reloaded the list; initViews then skips its own initial load.
     */
    private boolean isHas = false;//是否是排序
    private String postId;
    private InsDetailBean.BodyEntity.PostsMapEntity mDetails;

    /**
     * Stores the details as a Serializable argument that initViews reads back under the same key,
     * so the fragment must be built through this method or getArguments() would be null there.
     */
    public static InsAllLeavingFragment newInstance(InsDetailBean.BodyEntity.PostsMapEntity mDetails) {
        InsAllLeavingFragment fragment = new InsAllLeavingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WORKS_NO", mDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean viewCreated;

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appCompoennt = BaseApplication.getApplicationComponent();
        // Builds the component from the application component and new activity and post modules,
        // then fills the presenter field, which stays null until this runs.
        DaggerPostAllComponent.builder()
                .applicationComponent(appCompoennt)
                .activityModule(new ActivityModule(getActivity()))
                .postAllModule(new PostAllModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ins_all_leaving;
    }

    @Override
    protected void initViews() {
        // The view must be attached before any load, because the presenter delivers its results to
        // this fragment's callbacks.
        presenter.attachView(this);
        mDetails = (InsDetailBean.BodyEntity.PostsMapEntity) getArguments().getSerializable("KEY_WORKS_NO");
        // postId is read once here and used by every load; the refresh paths skip loading while it
        // is empty.
        postId = mDetails.getPostsId();
        viewCreated = true;
        // The adapter must exist before the first load, because loadSucc appends into it.
        subscribeEvent();
        initAdapter();
        if (!isHas) {
            loadLeavingData(sort);
        }

        initListener();

    }

    /**
     * Wires four RxBus event types to this fragment, each delivered on the main thread so the
     * handlers can touch views; the subscriptions are added to compositeSubscriptions inherited
     * from BaseFragment.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxReplyPostEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyPostEvent>() {
                    @Override
                    public void call(RxReplyPostEvent event) {
                        replyData(event.getContent(), event.getParentId(), event.getParentUserId()); //回复
                    }
                });
        Subscription subscription1 = RxBus.getInstance().toObserverable(RxRefreshPostAllEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshPostAllEvent>() {
                    @Override
                    public void call(RxRefreshPostAllEvent event) {
                        // An external refresh adopts the event's sort and reloads from page 1, and
                        // the list is cleared when the load succeeds.
                        sort = event.getSort();
                        isRefresh = true;
                        mPage = 1;
                        if (!TextUtils.isEmpty(postId)) {

                            loadLeavingData(sort);
                        }
                    }
                });
        Subscription subscription2 = RxBus.getInstance().toObserverable(RxDelPostLeavingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelPostLeavingEvent>() {
                    @Override
                    public void call(RxDelPostLeavingEvent event) {

                        // Delete events carrying an empty comment id are ignored.
                        if (!TextUtils.isEmpty(event.getCommentId())) {
                            doDel(event.getCommentId());
                        }
                    }
                });

        Subscription subscription3 = RxBus.getInstance().toObserverable(RxSortPostEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSortPostEvent>() {
                    @Override
                    public void call(RxSortPostEvent event) {
                        // Unlike the refresh event, this one also sets isHas and reloads without
                        // checking postId.
                        sort = event.getSort();
                        mPage = 1;
                        isRefresh = true;
                        isHas = true;
                        loadLeavingData(sort);
                    }
                });

        compositeSubscriptions.add(subscription3);
        compositeSubscriptions.add(subscription2);
        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(subscription1);

    }


    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // Advances one page and appends it; if the request fails, loadFail steps mPage
                // back so the same page is retried next time.
                mPage = ++mPage;
                loadLeavingData(sort);

            }
        });
    }

    private void initAdapter() {

        // The adapter receives the post author's user id along with the list view.
        adapter = new PostLeavingAdapter(getActivity(), lrv, mDetails.getUserId());
        lrv.setAdapter(adapter);
    }


    /**
     * Sends the delete request with uid, token and comment id; the result comes back through
     * delSucc or delFail, and any exception while building the payload is only printed.
     */
    private void doDel(String commentId) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("commentId", commentId);
            String str = json.toString();
            String des = DESUtils.encode(str);
            presenter.del("164", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a reply of type "replay" to the comment given by parentId and parentUserId, tagged
     * with this post's id, author and inspiration id; the result comes back through replySucc or
     * replyFail.
     */
    private void replyData(String content, String parentId, String parentUserId) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("postsId", mDetails.getPostsId());
            json.put("postsUserId", mDetails.getUserId());
            json.put("inspirationId", mDetails.getInspirationId());
            json.put("commentType", "replay");
            json.put("content", content);
            json.put("parentId", parentId);
            json.put("parentUserId", parentUserId);
            String str = json.toString();
            String des = DESUtils.encode(str);
            presenter.reply("158", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of ten comments for postId in the given order, with the page number sent
     * as a string; the result reaches loadSucc or loadFail.
     */
    private void loadLeavingData(String sort) {

        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("postsId", postId);
            json.put("sort", sort);
            json.put("page", mPage + "");
            json.put("rows", "10");
            String str = json.toString();
            String des = DESUtils.encode(str);
            presenter.load("160", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(PostLeavingBean bean) {

        // Both the refresh and the load-more indicators are stopped, whichever action started the
        // load.
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // A null list only shows the no-data view: the adapter is left untouched and isRefresh
        // stays set, so the next non-null result still clears the list first.
        if (bean.getBody().getPostsCommentList() != null) {
            if (bean.getBody().getPostsCommentList().size() == 0) {
                // An empty later page keeps the current rows and the current no-data state; only
                // an empty first page shows the placeholder.
                if (mPage == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                }
            } else {//有数据
                llNodata.setVisibility(View.GONE);
            }
            // Clearing happens after the emptiness check, so a refresh that returns no rows
            // empties the list.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            // The tall container is used once more than two comments arrive or any later page
            // loads. For example, on a screen 1920 px high at density 3, 80dp is 240 px, giving a
            // height of 1680. Otherwise the height is a third of the screen, which is 640 px in
            // that example.
            if (bean.getBody().getPostsCommentList().size() > 2 || mPage != 1) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlParent.getLayoutParams();
                layoutParams.height = dm.heightPixels - DensityUtil.dip2px(getActivity(), 80);
                layoutParams.width = dm.widthPixels;
                rlParent.setLayoutParams(layoutParams);

            } else {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlParent.getLayoutParams();
                layoutParams.height = dm.heightPixels / 3;
                layoutParams.width = dm.widthPixels;
                rlParent.setLayoutParams(layoutParams);
            }

            // New rows are appended after the height change, so page 2 and later pages add to what
            // is already shown.
            adapter.append(bean.getBody().getPostsCommentList());
        } else {
            llNodata.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void loadFail(String msg) {

        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // Only a failed load-more rolls the page back; a failed refresh keeps page 1 and leaves
        // isRefresh set.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Likes are not handled in this list, so a successful like needs no action.
     */
    @Override
    public void likeSucc(Bean bean) {

    }

    @Override
    public void likeFail(String msg) {

        ToastUtils.showToast(msg);
    }

    @Override
    public void replySucc(Bean bean) {

        ToastUtils.showToast("回复成功");
        // Reloads from page 1 so the new reply appears, then notifies other subscribers through
        // RxRefreshPostAuthorEvent.
        refresh();
        RxBus.getInstance().post(new RxRefreshPostAuthorEvent());
    }

    @Override
    public void replyFail(String msg) {

        ToastUtils.showToast(msg);
    }

    @Override
    public void delSucc(Bean bean) {
        ToastUtils.showToast("删除留言成功");
        // Uses the same reload and notification as after a reply, so the removed comment
        // disappears from the list.
        refresh();
        RxBus.getInstance().post(new RxRefreshPostAuthorEvent());

    }

    @Override
    public void delFail(String msg) {

        ToastUtils.showToast(msg);
    }

    /**
     * Public entry point for a full reload from page 1 with the current sort; it does nothing
     * while postId is empty.
     */
    public void refresh() {
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(postId))
            loadLeavingData(sort);//刷新列表

    }
}
