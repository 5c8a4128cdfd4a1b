/*
 * Shows the paged list of messages left on one work, and sends reply and delete requests for them.
 * initViews attaches this view to the injected presenter, reads the work details from the
 * arguments and requests page 1, then binds the adapter and listens for RxBus reply and delete
 * events and for load-more gestures. Every request builds a JSON object with the login uid and
 * token, encodes it with DESUtils and hands it to the presenter with a string code; results return
 * through the contract's View callbacks. mPage and isRefresh are shared between requests and
 * callbacks: refresh restarts at page 1 and clears the list, while load-more advances one page and
 * appends.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLeavingMessageFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelLeavingMessageEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyLeaveMessageEvent;
import com.pelnenex.tag_tree.ui.adapter.LeavingMessageRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LeavingMessageFragment extends BaseFragment implements LeavingMessageFragmentContract.View {

    @BindView(R.id.lrvLeavingMessage)
    LinearRecyclerView lrvLeavingMessage;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    /**
     * Page sent with each load request, starting at 1; it is incremented before a load-more
     * request and decremented again in loadFail if that request fails.
     */
    private int mPage = 1;

    private LeavingMessageRecyclerViewAdapter adapter;
    /**
     * Set by refresh and cleared once a non-null comment list arrives, telling loadSucc to empty
     * the adapter before appending.
     */
    private boolean isRefresh = false;
    private String worksNo;
    private WorkDetailBean.BodyBean.WorksDetailBean mDetails;
    @Inject
    LeavingMessageFragmentContract.Presenter presenter;
    @BindView(R.id.rl_parent)
    LinearLayout llParent;
    private static ViewPager2 vp2LeavingMessageComment;

    /**
     * Stores the whole details bean, not just its number, under the "KEY_WORKS_NO" argument, and
     * initViews reads worksNo from it, so details must be non-null. The pager is assigned to the
     * class-wide static field, shared by every instance.
     */
    public static LeavingMessageFragment newInstance(WorkDetailBean.BodyBean.WorksDetailBean details,ViewPager2 vp2LeavingMessageComment1) {
        vp2LeavingMessageComment=vp2LeavingMessageComment1;
        LeavingMessageFragment fragment = new LeavingMessageFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_WORKS_NO", details);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_leaving_message;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        //Application组件
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        DaggerLeavingMessageFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .leavingMessageFragmentModule(new LeavingMessageFragmentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before the first load request is sent.
        presenter.attachView(this);

        // The arguments must hold the bean put there by newInstance; a fragment created another
        // way fails on this line.
        mDetails = (WorkDetailBean.BodyBean.WorksDetailBean) getArguments().getSerializable("KEY_WORKS_NO");
        worksNo = mDetails.getWorksNo();
        loadLeavingData();
        initAdapter();
        subscribeEvent();
        initListener();
    }

    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more appends, so isRefresh is cleared and the page advanced before
                // requesting: after page 2 has loaded, this asks for page 3.
                isRefresh = false;
                mPage++;
                loadLeavingData();

            }
        });

    }

    private void subscribeEvent() {
        // Both event streams are subscribed on the io scheduler and observed on the main thread,
        // so replyData and delLeavingMsg call the presenter from the main thread; each
        // Subscription is collected in the inherited compositeSubscriptions.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxReplyLeaveMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyLeaveMessageEvent>() {
                    @Override
                    public void call(RxReplyLeaveMessageEvent rxReplyLeaveMessageEvent) {
                        // Every reply field carried by the event is passed through unchanged into
                        // the request JSON.
                        replyData(rxReplyLeaveMessageEvent.getWorksNo(),
                                rxReplyLeaveMessageEvent.getWorksType(),
                                rxReplyLeaveMessageEvent.getAuthorId(),
                                rxReplyLeaveMessageEvent.getCommentType(),
                                rxReplyLeaveMessageEvent.getContent(),
                                rxReplyLeaveMessageEvent.getParentId(),
                                rxReplyLeaveMessageEvent.getPoint(),
                                rxReplyLeaveMessageEvent.getCapNum(),
                                rxReplyLeaveMessageEvent.getParentUserId());
                    }
                });
        compositeSubscriptions.add(subscribe);
        Subscription subscribe1 = RxBus.getInstance().toObserverable(RxDelLeavingMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelLeavingMessageEvent>() {
                    @Override
                    public void call(RxDelLeavingMessageEvent rxDelLeavingMessageEvent) {
                        delLeavingMsg(rxDelLeavingMessageEvent.getAuthorId(), rxDelLeavingMessageEvent.getCommentId());
                    }
                });
        compositeSubscriptions.add(subscribe1);
    }

    /**
     * 删除留言
     *
     * @param authorId  作者id
     * @param commentId 留言id
     */
    private void delLeavingMsg(String authorId, String commentId) {
        // Builds the delete request with commentType fixed to "message"; an exception while
        // building or encoding is only printed, and no request is sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//你的id
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("commentId", commentId);
            jsonObject.put("commentType", "message");
            String req = jsonObject.toString();
            String des = DESUtils.encode(req);
            presenter.deleteLeavingMessage("87", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadLeavingData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//你的id
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            // page and rows go out as strings, with a fixed page size of 10.
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", "10");
            String req = jsonObject.toString();
            String des = DESUtils.encode(req);
            presenter.load("24", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void replyData(String worksNo, String worksType, String authorId,
                           String commentType, String content, String parentId, String point,
                           String capNum, String parentUserId) {
        // Same pattern as the other requests: a failure before the presenter call is printed and
        // nothing is sent, so no reply callback follows.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//你的id
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("worksType", worksType);
            jsonObject.put("authorId", authorId);
            jsonObject.put("commentType", commentType);
            jsonObject.put("content", content);
            jsonObject.put("parentId", parentId);
            jsonObject.put("point", point);
            jsonObject.put("capNum", capNum);
            jsonObject.put("parentUserId", parentUserId);
            String req = jsonObject.toString();
            String des = DESUtils.encode(req);
            presenter.replyLeavingMessage("26", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        // The adapter receives the recycler view and the work details along with the activity.
        adapter = new LeavingMessageRecyclerViewAdapter(getActivity(), lrvLeavingMessage, mDetails);
        lrvLeavingMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        lrvLeavingMessage.setAdapter(adapter);

    }

    /**
     * Restarts at page 1 and flags the next result to replace the list; called after a successful
     * reply or delete so the list reflects the change.
     */
    public void refresh() {
        isRefresh = true;
        mPage = 1;
        loadLeavingData();
    }

    @Override
    public void loadSucc(LeaveMessageBean bbody) {
        // Both finish calls run on every result, stopping whichever indicator, refresh or
        // load-more, is active.
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // With a null list nothing changes, not even the clear, so isRefresh stays true until a
        // later non-null list.
        if (bbody.getBody().getCommentList() != null) {
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            // Fewer than 2 comments on the first page shrinks the container to a third of screen
            // height at full width: a 1920 by 1080 pixel screen gives 640 by 1080. The cast
            // requires llParent's parent to supply FrameLayout.LayoutParams.
            if (bbody.getBody().getCommentList().size()<2&& mPage==1){
//              动态修改高度
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) llParent.getLayoutParams();
                linearParams.height = dm.heightPixels / 3;// 高度设为屏幕高度的三分之一
                linearParams.width = dm.widthPixels;
                llParent.setLayoutParams(linearParams);
            }

            // Appending after the optional clear makes a refresh replace the list and a load-more
            // extend it.
            adapter.append(bbody.getBody().getCommentList());
        }

    }

    @Override
    public void loadFail(String message) {
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        // Only a failed load-more is rolled back: page 3 failing returns mPage to 2, so the next
        // load-more asks for page 3 again; a failed refresh stays at page 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void replyLeavingMessageSucc(ReplyBean body) {
        ToastUtils.showToast("回复成功");
        // Reloads from page 1 so the new reply appears in the list.
        refresh();
    }

    @Override
    public void replyLeavingMessageFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void deleteLeavingMessageSucc(Bean body) {
        // The adapter may have no delete dialog open, so it is dismissed only when present before
        // the list reloads.
        if (adapter.getDelLeaveDialog() != null) {
            adapter.getDelLeaveDialog().dismiss();
        }
        refresh();
    }

    @Override
    public void deleteLeavingMessageFail(String message) {
        // On failure the list is left unchanged and only the message is shown.
        ToastUtils.showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vp2LeavingMessageComment=null;
    }
}
