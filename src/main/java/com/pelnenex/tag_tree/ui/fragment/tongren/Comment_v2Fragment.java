/*
 * Shows a paged comment list for one work and posts replies to it. Each request is a JSON object
 * with the login uid and token, DES-encoded and handed to the injected presenter with a request
 * code; results come back through the View callbacks. mPage and isRefresh are shared between the
 * methods that send a request and the callbacks that handle it: load-more moves to the next page
 * and appends, refresh goes back to page 1 and makes the next success clear the adapter first, and
 * a failed load-more undoes its page step. Reply and refresh requests arrive as RxBus events, and
 * a successful reply reloads the list from page 1.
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
import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCommentFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CommentFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshCommentEvent;
import com.pelnenex.tag_tree.rxbus.event.RxReplyCommentEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;
import com.pelnenex.tag_tree.ui.adapter.Comment_v2Adapter;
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

public class Comment_v2Fragment extends BaseFragment implements CommentFragmentContract.View {

    /**
     * Static, so one value is shared by every instance, and each getInstance call overwrites it.
     */
    private static ViewPagerFixed vp;
    @Inject
    CommentFragmentContract.Presenter presenter;

    @BindView(R.id.lrvComment)
    ChildRecyclerView lrvComment;

    private Comment_v2Adapter adapter;

    /**
     * One-based page number sent as "page". Load-more raises it, refresh resets it to 1, and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Makes loadSucc clear the adapter before appending; loadSucc resets it to false once it has
     * done so.
     */
    private boolean isRefresh = false;
    private String worksNo = "";
    private String mWorksType = "";

    public static Comment_v2Fragment getInstance(String worksNo, String worksType, ViewPagerFixed vp) {
        Comment_v2Fragment.vp = vp;
        Comment_v2Fragment sf = new Comment_v2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("worksNo", worksNo);
        // Stored with putSerializable, but the value is a String, so getString in initViews still
        // reads it back.
        bundle.putSerializable("worksType", worksType);

        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_comment_v2;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Fills the @Inject presenter; this has to run before initViews, which calls
        // presenter.attachView.
        DaggerCommentFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .commentFragmentModule(new CommentFragmentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attached before the first load so the response callbacks reach this view.
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            worksNo = bundle.getString("worksNo");
            mWorksType = bundle.getString("worksType");
            // With no worksNo no request is sent, and the list stays empty.
            if (!TextUtils.isEmpty(worksNo)) {
                loadCommentData(worksNo);
            }
        }
        subscribeEvent();
        initRc();
    }

    private void initRc() {
        adapter = new Comment_v2Adapter(getActivity(), lrvComment, mWorksType);
        lrvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        lrvComment.setAdapter(adapter);

        lrvComment.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with page 1 shown, this sets mPage to 2 and sends page "2"; isRefresh
                // is false, so loadSucc appends the new rows below the old ones.
                isRefresh = false;
                mPage++;
                if (!TextUtils.isEmpty(worksNo)) {
                    loadCommentData(worksNo);
                }
            }
        }, 500);
    }

    private void subscribeEvent() {
        // Events are observed on the main thread, so replyData and refresh, and the view updates
        // that follow, run there.
        Subscription replySub = RxBus.getInstance().toObserverable(RxReplyCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxReplyCommentEvent>() {
                    @Override
                    public void call(RxReplyCommentEvent rxReplyCommentEvent) {
                        replyData(rxReplyCommentEvent.getWorksNo(),rxReplyCommentEvent.getWorksType(),
                                rxReplyCommentEvent.getAuthorId(),rxReplyCommentEvent.getCommentType(),
                                rxReplyCommentEvent.getContent(),rxReplyCommentEvent.getParentId(),
                                rxReplyCommentEvent.getPoint(),rxReplyCommentEvent.getCapNum(),
                                rxReplyCommentEvent.getParentUserId());
                    }
                });
        Subscription refreshSub = RxBus.getInstance().toObserverable(RxRefreshCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshCommentEvent>() {
                    @Override
                    public void call(RxRefreshCommentEvent rxBaseEvent) {
                        isRefresh = true;
                        mPage = 1;
                        refresh();
                    }
                });
        // Both subscriptions are held in the base class's compositeSubscriptions.
        compositeSubscriptions.add(replySub);
        compositeSubscriptions.add(refreshSub);

    }

    /**
     * Sends the event's fields unchanged, together with the current uid and token, as request
     * "26". Any exception while building or encoding is only printed, so the user gets no toast.
     */
    private void replyData(String worksNo,String worksType,String authorId, String commentType, String content,String parentId,String point,String capNum,String parentUserId) {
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

    private void loadCommentData(String worksNo) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNo);
            // The page goes as a string built from mPage, with a fixed page size of 10 rows per
            // request.
            object.put("page", "" + mPage);
            object.put("rows", "10");
            String res = object.toString();
            String desJson = DESUtils.encode(res);
            presenter.load("25", desJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(CommentBean bean) {
        // Both indicators are stopped on every response, whether or not it holds rows.
        lrvComment.loadMoreComplete();
        lrvComment.setRefreshing(false);
        if (bean.getBody().getCommentList() != null) {
            // Example: a refresh that returns 0 rows on page 1 adds the no-data header; a later
            // page that returns 0 rows adds nothing.
            if (bean.getBody().getCommentList().size() == 0 && mPage == 1) {
                lrvComment.addHeaderView(R.layout.layout_laeaving_comment_nodata2);
            }
            if (isRefresh) {
                // A page-1 refresh that has rows removes any no-data header left from an earlier
                // empty result before the old rows are cleared.
                if (bean.getBody().getCommentList().size() > 0 && mPage == 1) {
                    lrvComment.removeAllHeaderView();
                }
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getCommentList());
        } else {
            // A null list is handled like an empty one and shows the no-data header.
            lrvComment.addHeaderView(R.layout.layout_laeaving_comment_nodata2);
        }
    }

    @Override
    public void loadFail(String errMsg) {
        lrvComment.loadMoreComplete();
        lrvComment.setRefreshing(false);
        // Example: a load-more for page 3 fails, so mPage goes back to 2 and the next load-more
        // asks for page 3 again. After a failed refresh mPage stays at 1 and isRefresh stays true,
        // so the next success still clears the list.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void replyCommentSucc(ReplyBean bean) {
        ToastUtils.showToast("回复评价成功");
        // Reloads from page 1 so the new reply shows up in the list.
        refresh();

    }

    @Override
    public void replyCommentFail(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    /**
     * Also called by the refresh event and after a successful reply. The old rows are not cleared
     * here; they are replaced only when the page-1 response arrives.
     */
    public void refresh(){
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(worksNo)) {
            loadCommentData(worksNo);
        }
    }

    /**
     * Returns the same list view that load-more and the header changes work on.
     */
    public RecyclerView getRecyclerView(){
        return lrvComment;
    }
}
