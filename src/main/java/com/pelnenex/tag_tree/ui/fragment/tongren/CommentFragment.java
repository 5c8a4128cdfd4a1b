/*
 * Shows and pages the comment list of one work and posts replies to it. The work details arrive as
 * a serialized argument. initViews reads them, asks for the first page, builds the adapter,
 * subscribes to reply events on RxBus and hooks up load-more. Each request is a JSON body
 * encrypted with DESUtils and handed to the injected presenter, whose callbacks either append the
 * results to the adapter or show a toast. A successful reply calls refresh, which reloads from
 * page 1 and clears the list before the new page is appended.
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
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCommentFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxReplyCommentEvent;
import com.pelnenex.tag_tree.ui.adapter.CommentRecyclerViewAdapter;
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

public class CommentFragment extends BaseFragment implements CommentFragmentContract.View {


    @BindView(R.id.lrvComment)
    LinearRecyclerView lrvComment;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;

    private CommentRecyclerViewAdapter adapter;
    /**
     * Page of the next comment request, starting at 1; refresh resets it and load-more adds one.
     */
    private int mPage = 1;
    /**
     * Set by refresh so the next successful load clears the adapter before appending; load-more
     * sets it false so pages pile up.
     */
    private boolean isRefresh = false;
    private String worksNo;
    /**
     * Static, so it is shared by every CommentFragment: each newInstance call overwrites it and
     * onDestroyView of any instance clears it.
     */
    private static ViewPager2 vp2LeavingMessageComment;
    private WorkDetailBean.BodyBean.WorksDetailBean mDetails;

    @Inject
    CommentFragmentContract.Presenter presenter;

    /**
     * True from initViews until onDestroyView; refresh checks it so that calling refresh before
     * worksNo and the views exist does nothing.
     */
    private boolean viewCreated;

    /**
     * The details go into the arguments bundle, which lasts when the fragment is re-created, while
     * the ViewPager2 is held only in the static field.
     */
    public static CommentFragment newInstance(WorkDetailBean.BodyBean.WorksDetailBean details,
                                              ViewPager2 viewPager2
                                            ) {
        vp2LeavingMessageComment = viewPager2;
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WORK_DETAILS", details);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }


    @Override
    protected void initInjector() {

        final BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        final ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerCommentFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .commentFragmentModule(new CommentFragmentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        viewCreated = true;

        Bundle args = getArguments();
        // Arguments must have been set by newInstance with non-null details, and worksNo must be
        // set here before loadCommentData reads it.
        final WorkDetailBean.BodyBean.WorksDetailBean detail = (WorkDetailBean.BodyBean.WorksDetailBean) args.getSerializable("KEY_WORK_DETAILS");
        worksNo = detail.getWorksNo();
        mDetails = detail;

        loadCommentData( );
        initAdapter();
        subscribeEvent();
        initListener();
    }

    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more turns off refresh mode and asks for the next page, so loadSucc appends
                // to what is already shown.
                isRefresh = false;
                mPage++;
                loadCommentData();
            }
        });
    }

    private void initAdapter() {
        adapter = new CommentRecyclerViewAdapter(lrvComment, getActivity(), mDetails);
        lrvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        lrvComment.setAdapter(adapter);
    }


    private void subscribeEvent() {
        // Reply events posted on the shared bus are delivered on the main thread and become a
        // reply request, with every field passed on unchanged.
        Subscription subscription = RxBus.getInstance().toObserverable(RxReplyCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyCommentEvent>() {
                    @Override
                    public void call(RxReplyCommentEvent event) {
                        replyData(event.getWorksNo(), event.getWorksType(), event.getAuthorId(),
                                event.getCommentType(), event.getContent(), event.getParentId(),
                                event.getPoint(), event.getCapNum(), event.getParentUserId());
                    }
                });
        this.compositeSubscriptions.add(subscription);
    }


    /**
     * 加载评论
     */
    private void loadCommentData( ) {
        // Asks for page mPage of 10 comments for worksNo, with the user's uid and token, encrypted
        // and passed to presenter.load with "25"; an exception is only printed and no request goes
        // out.
        try {
            JSONObject mainJson = new JSONObject();
            mainJson.put("uid", LoginInfoUtils.getUID());
            mainJson.put("token", LoginInfoUtils.getTOKEN());
            mainJson.put("worksNo", worksNo);
            mainJson.put("page", "" + mPage);
            mainJson.put("rows", "10");

            String str = mainJson.toString();
            str = DESUtils.encode(str);

            presenter.load("25", str);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 留言
     */
    private void replyData(String worksNo, String worksType, String authorId,
                           String commentType, String content, String parentId,
                           String point, String capNum, String parentUserId) {
        // Sends one reply: the event's fields plus uid and token are encrypted and passed to
        // presenter.replayComment with "26", and the answer comes back in replyCommentSucc or
        // replyCommentFail.
        try {
            JSONObject mainJson = new JSONObject();
            mainJson.put("uid", LoginInfoUtils.getUID());
            mainJson.put("token", LoginInfoUtils.getTOKEN());
            mainJson.put("worksNo", worksNo);
            mainJson.put("worksType", worksType);
            mainJson.put("authorId", authorId);
            mainJson.put("commentType", commentType);
            mainJson.put("content", content);
            mainJson.put("parentId", parentId);
            mainJson.put("point", point);
            mainJson.put("capNum", capNum);
            mainJson.put("parentUserId", parentUserId);

            String str = mainJson.toString();
            str = DESUtils.encode(str);

            presenter.replayComment("26", str);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_comment;
    }


    /**
     * Public so other code can reload the list; it does nothing before initViews, and after that
     * it restarts at page 1, clearing the list on the next successful load.
     */
    public void refresh() {
        if(viewCreated) {
            isRefresh = true;
            mPage = 1;
            loadCommentData();
        }
    }

    @Override
    public void loadSucc(CommentBean commentBean) {
        // Both indicators are stopped first, so they stop even when the body has no list.
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();
        if (commentBean.getBody().getCommentList() != null) {
            // Clearing waits until a load succeeds, so a failed refresh leaves the old comments on
            // screen.
            if (isRefresh){
                adapter.clear();
                isRefresh = false;
            }

            // Few comments on the first page: shrink the container to a third of the screen height
            if(commentBean.getBody().getCommentList().size() < 2 && mPage == 1){
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                FrameLayout.LayoutParams laparams = (FrameLayout.LayoutParams) rlParent.getLayoutParams();
                // Applies when the first page has zero or one comment: on a 1080x1920 screen the
                // container becomes 640 pixels high and 1080 wide. The cast expects rlParent to
                // sit in a FrameLayout.
                laparams.height = dm.heightPixels / 3;
                laparams.width = dm.widthPixels;
                rlParent.setLayoutParams(laparams);
            }
            adapter.append(commentBean.getBody().getCommentList());

        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void replyCommentSucc(ReplyBean replyBean) {
        ToastUtils.showToast("回复成功");
        // After a successful reply the list is fetched again from the first page.
        refresh();
    }

    @Override
    public void replyCommentFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With viewCreated false, later refresh calls do nothing until the view is created again.
        viewCreated = false;
        vp2LeavingMessageComment = null;
    }
}
