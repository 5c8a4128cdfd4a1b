/*
 * Shows paged comments for a work passed in as a serialized WorksDetailBean, inside a
 * RefreshLoadMoreLayout with a separate no-data view, and posts replies. initViews unpacks the
 * details, requests page one, builds the adapter, subscribes to RxBus reply and refresh events,
 * and installs the load-more listener. Requests are JSON objects with the login uid and token,
 * passed through DESUtils.encode to the presenter, whose callbacks update the list. mPage and
 * isRefresh carry state from each request to its callback, and every successful load also resizes
 * the parent layout to the screen.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCommentFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshCommentEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyCommentEvent;
import com.pelnenex.tag_tree.ui.adapter.Comment_v2Adapter;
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

public class Comment_v3Fragment extends BaseFragment implements CommentFragmentContract.View {

    /**
     * Static, so it is shared by every instance: newInstance sets it and onDestroyView sets it
     * back to null.
     */
    private static ViewPager2 vp2LeavingMessageComment;
    @Inject
    CommentFragmentContract.Presenter presenter;

    @BindView(R.id.lrvComment)
    LinearRecyclerView lrvComment;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    private Comment_v2Adapter adapter;

    /**
     * One-based page number sent as "page": load-more increments it, a refresh sets it back to 1,
     * and a failed load-more steps it back by one.
     */
    private int mPage = 1;
    /**
     * True from a refresh until the next successful load, which clears the adapter before
     * appending.
     */
    private boolean isRefresh = false;
    /**
     * Supplies the worksType for the adapter, so it must be set before initAdapter runs.
     */
    private WorkDetailBean.BodyBean.WorksDetailBean mDetails;
    /**
     * Copied from the details. refresh skips the request when this is empty, but initViews and
     * load-more do not check it.
     */
    private String worksNo;
    /**
     * Set to true in initViews and not reset in this class. It gates the layout resize in
     * loadSucc.
     */
    private boolean viewCreated;

    /**
     * The details must be Serializable. initViews casts them back and calls getWorksNo on them, so
     * the arguments must contain a non-null value under this key.
     */
    public static Comment_v3Fragment newInstance(WorkDetailBean.BodyBean.WorksDetailBean details, ViewPager2 vp2LeavingMessageComment) {
        Comment_v3Fragment.vp2LeavingMessageComment = vp2LeavingMessageComment;
        Comment_v3Fragment sf = new Comment_v3Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WORK_DETAILS", details);

        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_comment_v3;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Building the component and calling inject(this) sets presenter before initViews calls
        // attachView on it.
        DaggerCommentFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .commentFragmentModule(new CommentFragmentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaches the view before the first load, so the presenter has a target for its
        // callbacks.
        presenter.attachView(this);
        WorkDetailBean.BodyBean.WorksDetailBean detail = (WorkDetailBean.BodyBean.WorksDetailBean) getArguments().getSerializable("KEY_WORK_DETAILS");
        this.worksNo = detail.getWorksNo();
        this.mDetails = detail;
        viewCreated = true;
        loadCommentData();
        initAdapter();
        subscribeEvent();
        initListener();
    }

    private void initListener() {
        // A load-more appends, so isRefresh is cleared before the page advances. Unlike refresh,
        // it does not check worksNo.
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                mPage++;
                loadCommentData();
            }
        });
    }

    private void initAdapter() {
        // Reads worksType from mDetails, which initViews assigns before calling this method.
        adapter = new Comment_v2Adapter(getActivity(), lrvComment, mDetails.getWorksType());
        lrvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        lrvComment.setAdapter(adapter);
    }

    private void subscribeEvent() {
        // Both streams deliver on the main thread, because their handlers start requests whose
        // callbacks touch views and the adapter. Both subscriptions go into the inherited
        // compositeSubscriptions.
        Subscription replySub = RxBus.getInstance().toObserverable(RxReplyCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyCommentEvent>() {
                    @Override
                    public void call(RxReplyCommentEvent rxReplyCommentEvent) {
                        replyData(rxReplyCommentEvent.getWorksNo(), rxReplyCommentEvent.getWorksType(),
                                rxReplyCommentEvent.getAuthorId(), rxReplyCommentEvent.getCommentType(),
                                rxReplyCommentEvent.getContent(), rxReplyCommentEvent.getParentId(),
                                rxReplyCommentEvent.getPoint(), rxReplyCommentEvent.getCapNum(),
                                rxReplyCommentEvent.getParentUserId());
                    }
                });
        Subscription refreshSub = RxBus.getInstance().toObserverable(RxRefreshCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshCommentEvent>() {
                    @Override
                    public void call(RxRefreshCommentEvent rxBaseEvent) {
                        // Sets the same state that refresh() sets again right after.
                        isRefresh = true;
                        mPage = 1;
                        refresh();
                    }
                });
        compositeSubscriptions.add(replySub);
        compositeSubscriptions.add(refreshSub);

    }

    /**
     * Builds the page request from the current mPage, with rows fixed at "10". For example, with
     * mPage 2 it asks for page "2" with 10 rows, and it is sent with code "25".
     */
    private void loadCommentData() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNo);
            object.put("page", "" + mPage);
            object.put("rows", "10");
            String res = object.toString();
            String desJson = DESUtils.encode(res);
            presenter.load("25", desJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts uid and token first, then the reply fields, and sends with code "26". Any exception
     * from building or encoding is only printed, so no request is sent and no toast is shown.
     */
    private void replyData(String worksNo, String worksType, String authorId, String commentType, String content, String parentId, String point, String capNum, String parentUserId) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNo);
            object.put("worksType", worksType);
            object.put("authorId", authorId);
            object.put("commentType", commentType);
            object.put("content", content);
            object.put("parentId", parentId);
            object.put("point", point);
            object.put("capNum", capNum);
            object.put("parentUserId", parentUserId);
            String res = object.toString();
            String desJson = DESUtils.encode(res);
            presenter.replayComment("26", desJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadSucc(CommentBean bean) {
        // Finishes both the refresh and the load-more animation, because either one may have
        // caused this call.
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // Sets the parent height to the screen height minus 80dp converted by DensityUtil. For
        // example, on a 1920px screen where dip2px returns 240, the height becomes 1680. The cast
        // requires rlParent's layout params to be FrameLayout.LayoutParams.
        if (viewCreated) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlParent.getLayoutParams();
            layoutParams.height = dm.heightPixels - DensityUtil.dip2px(getActivity(), 80);
            layoutParams.width = dm.widthPixels;
            rlParent.setLayoutParams(layoutParams);
        }
        if (bean.getBody().getCommentList() != null) {
            // The no-data view is shown only for an empty first page and is hidden by any page
            // that has rows. An empty later page leaves it as it is.
            if (bean.getBody().getCommentList().size() == 0) {
                if (mPage == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                }
            } else {
                llNodata.setVisibility(View.GONE);

            }
            // On a refresh, the old rows are cleared so page one replaces them.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getCommentList());
        } else {
            // A null list shows the no-data view and leaves the current rows in place.
            llNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFail(String errMsg) {
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // Only a failed load-more rolls the page back, so the next scroll retries the same page.
        // After a failed refresh isRefresh stays true, so the next success still clears the list.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void replyCommentSucc(ReplyBean bean) {
        ToastUtils.showToast("回复成功");
        // Reloads from page one so the new reply shows in the list.
        refresh();

    }

    @Override
    public void replyCommentFail(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    /**
     * Resets the paging state even when worksNo is empty; in that case no request follows.
     */
    public void refresh() {
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(worksNo)) {
            loadCommentData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference after the base class has torn down the view.
        vp2LeavingMessageComment = null;
    }
}
