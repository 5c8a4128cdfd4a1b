/*
 * Shows a paged list of messages for one works item, identified by worksNo, and lets the user
 * reply to or delete them. Each request puts the login uid and token plus request fields into a
 * fastjson object, runs the string through DESUtils.encode, and hands it to the injected presenter
 * with a string code. The presenter answers through the View callbacks: loadSucc and loadFail
 * update the list, and reply or delete success triggers refresh. mPage and isRefresh are shared by
 * load-more, refresh and the callbacks, and together they decide whether a response replaces the
 * list or is appended to it. Replies, deletes and refreshes also arrive as RxBus events, which are
 * handled on the main thread.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLeavingMessageFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelLeavingMessageEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshLeavingEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyLeaveMessageEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;
import com.pelnenex.tag_tree.ui.adapter.LeavingMessage_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LeavingMessage_v2Fragment extends BaseFragment implements LeavingMessageFragmentContract.View {

    /**
     * Page number sent with each list request. It starts at 1, goes up by one on each load-more,
     * returns to 1 on refresh, and goes back down when a later page fails.
     */
    private int mPage = 1;
    @BindView(R.id.lrvLeavingMessage)
    ChildRecyclerView lrvLeavingMessage;
    @Inject
    LeavingMessageFragmentContract.Presenter presenter;
    private LeavingMessage_v2Adapter adapter;
    /**
     * When true, loadSucc clears the adapter before appending. refresh and the refresh event set
     * it, load-more clears it, and loadSucc resets it after clearing.
     */
    private boolean isRefresh = false;
    /**
     * While this stays empty, no list request is sent.
     */
    private String worksNo = "";
    private String mWorksType = "";
    /**
     * Static, so each getInstance call overwrites it for every instance of this class.
     */
    private static ViewPagerFixed vp;

    /**
     * Puts the arguments in a Bundle so they are restored with the fragment. worksType goes in
     * through putSerializable and comes back out through getString, which works because a String
     * is Serializable.
     */
    public static LeavingMessage_v2Fragment getInstance(String worksNo, String worksType, ViewPagerFixed vp2) {
        vp = vp2;
        LeavingMessage_v2Fragment sf = new LeavingMessage_v2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("worksNo", worksNo);
        bundle.putSerializable("worksType", worksType);
        sf.setArguments(bundle);
        return sf;
    }


    /**
     * presenter stays null until this inject call runs, and initViews calls it first thing.
     */
    @Override
    protected void initInjector() {
        BaseApplication myApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerLeavingMessageFragmentComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .leavingMessageFragmentModule(new LeavingMessageFragmentModule()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaches the view before the first load so the presenter has a target for its callbacks.
        presenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            worksNo = arguments.getString("worksNo");
            mWorksType = arguments.getString("worksType");
            if (!TextUtils.isEmpty(worksNo)) loadLeavingData(worksNo);
        }
        subscribeEvent();
        initRc();
    }

    /**
     * Subscribes to the reply, refresh and delete events. Each subscription goes into
     * compositeSubscriptions so it can be released together with the fragment's other
     * subscriptions.
     */
    private void subscribeEvent() {
        /**
         * 回复
         */
        Subscription subscription = RxBus.getInstance().toObserverable(RxReplyLeaveMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyLeaveMessageEvent>() {
                    @Override
                    public void call(RxReplyLeaveMessageEvent rxReplyLeaveMessageEvent) {
                        replyData(rxReplyLeaveMessageEvent.getWorksNo(), rxReplyLeaveMessageEvent.getWorksType(),
                                rxReplyLeaveMessageEvent.getAuthorId(), rxReplyLeaveMessageEvent.getCommentType(),
                                rxReplyLeaveMessageEvent.getContent(), rxReplyLeaveMessageEvent.getParentId(),
                                rxReplyLeaveMessageEvent.getPoint(), rxReplyLeaveMessageEvent.getCapNum(),
                                rxReplyLeaveMessageEvent.getParentUserId());
                    }
                });

        /**
         * 刷新
         */
        Subscription subscription1 = RxBus.getInstance().toObserverable(RxRefreshLeavingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshLeavingEvent>() {
                    @Override
                    public void call(RxRefreshLeavingEvent event) {
                        // refresh() sets these same two values again, so setting them here does
                        // not change the outcome.
                        isRefresh = true;
                        mPage = 1;
                        refresh();
                    }
                });

        /**
         * 删除留言
         */
        Subscription subscriptionDel = RxBus.getInstance().toObserverable(RxDelLeavingMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelLeavingMessageEvent>() {
                    @Override
                    public void call(RxDelLeavingMessageEvent event) {
                        delLeavingMsg(event.getAuthorId(), event.getCommentId());
                    }
                });

        compositeSubscriptions.add(subscriptionDel);
        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(subscription1);
    }

    /**
     * Builds the adapter with the list view and mWorksType, and registers load-more with 500 as
     * its second argument.
     */
    private void initRc() {
        adapter = new LeavingMessage_v2Adapter(getActivity(), lrvLeavingMessage, mWorksType);

        lrvLeavingMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        lrvLeavingMessage.setAdapter(adapter);

        lrvLeavingMessage.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // For example, after page 1 loads, scrolling to the end requests page 2. If that
                // request fails, loadFail sets mPage back to 1, so the next scroll asks for page 2
                // again.
                mPage++;
                if (!TextUtils.isEmpty(worksNo)) loadLeavingData(worksNo);
            }
        }, 500);
    }

    /**
     * Sends a delete request for one comment, with commentType fixed to "message" and code "87".
     * Any exception while building the request is only printed, so no fail callback runs in that
     * case.
     */
    private void delLeavingMsg(String authorId, String commentId) {
        try {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("uid", LoginInfoUtils.getUID());
            jsonObject2.put("token", LoginInfoUtils.getTOKEN());
            jsonObject2.put("authorId", authorId);
            jsonObject2.put("commentId", commentId);
            jsonObject2.put("commentType", "message");
            String data = jsonObject2.toString();
            String des = DESUtils.encode(data);
            presenter.deleteLeavingMessage("87", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards every field of the reply event unchanged into the request body, then sends it with
     * code "26".
     */
    private void replyData(String worksNo, String worksType, String authorId, String commentType,
                           String content, String parentId, String point, String capNum, String parentUserId) {
        try {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("uid", LoginInfoUtils.getUID());
            jsonObject2.put("token", LoginInfoUtils.getTOKEN());
            jsonObject2.put("worksNo", worksNo);
            jsonObject2.put("worksType", worksType);
            jsonObject2.put("authorId", authorId);
            jsonObject2.put("commentType", commentType);
            jsonObject2.put("content", content);
            jsonObject2.put("parentId", parentId);
            jsonObject2.put("point", point);
            jsonObject2.put("capNum", capNum);
            jsonObject2.put("parentUserId", parentUserId);
            String data = jsonObject2.toString();
            String des = DESUtils.encode(data);
            presenter.replyLeavingMessage("26", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a page of mPage with a fixed size of 10 rows, sending both numbers as strings, with
     * code "24".
     */
    private void loadLeavingData(String worksNo) {
        try {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("uid", LoginInfoUtils.getUID());
            jsonObject2.put("token", LoginInfoUtils.getTOKEN());
            jsonObject2.put("worksNo", worksNo);
            jsonObject2.put("page", mPage + "");
            jsonObject2.put("rows", "10");
            String data = jsonObject2.toString();
            String des = DESUtils.encode(data);
            presenter.load("24", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worked cases. On page 1 with an empty list, the no-data header is added. On a refresh where
     * page 1 has items, every header is removed and the adapter is cleared before the new items
     * are appended. On a later page, items are appended. A null list also adds the no-data header.
     */
    @Override
    public void loadSucc(LeaveMessageBean bean) {
        lrvLeavingMessage.loadMoreComplete();
        lrvLeavingMessage.setRefreshing(false);
        if (bean.getBody().getCommentList() != null) {
            if (bean.getBody().getCommentList().size() == 0 && mPage == 1) {
                lrvLeavingMessage.addHeaderView(R.layout.layout_laeaving_comment_nodata);
            }
            if (isRefresh) {
                if (bean.getBody().getCommentList().size() > 0 && mPage == 1) lrvLeavingMessage.removeAllHeaderView();
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getCommentList());
        } else {
            lrvLeavingMessage.addHeaderView(R.layout.layout_laeaving_comment_nodata);
        }
    }

    @Override
    public void loadFail(String msg) {
        lrvLeavingMessage.loadMoreComplete();
        lrvLeavingMessage.setRefreshing(false);
        // Only load-more failures roll back. A failed refresh leaves mPage at 1 and isRefresh
        // true, so the next successful response still clears the list.
        if (!isRefresh && mPage > 1) mPage--;
        ToastUtils.showToast(msg);
    }

    @Override
    public void replyLeavingMessageSucc(ReplyBean bean) {
        ToastUtils.showToast("回复成功");
        // Reloads from page 1 so the new reply appears in the list.
        refresh();
    }

    @Override
    public void replyLeavingMessageFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void deleteLeavingMessageSucc(Bean bean) {
        ToastUtils.showToast("删除留言成功");
        // Reloads from page 1 so the deleted message disappears from the list.
        refresh();
    }

    @Override
    public void deleteLeavingMessageFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Public entry point that the refresh event and the reply and delete callbacks also use. It
     * resets paging and refetches only when worksNo is set.
     */
    public void refresh() {
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(worksNo)) loadLeavingData(worksNo);
    }

    /**
     * Returns the same ChildRecyclerView that the adapter and the load-more listener are attached
     * to.
     */
    public RecyclerView getRecyclerView() {
        return lrvLeavingMessage;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_leaving_message_v2;
    }
}
