/*
 * Shows a paged list of recent comments, with skeleton placeholder rows until the first page
 * answers. initViews attaches the presenter, sets up the adapter and skeleton, requests page 1,
 * and hooks load-more on the RefreshLoadMoreLayout. load builds a JSON query for 5 rows, encodes
 * it with DESUtils and calls presenter.load with type "4". Results return through loadSucc or
 * loadFail, which end the refresh and load-more states. Outside callers restart at page 1 through
 * refreshComment or refreshComment2, and setRefresh decides whether the next non-empty result
 * replaces the rows.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.util.Log;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNewestCommentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestCommentModule;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragmentContract;
import com.pelnenex.tag_tree.ui.adapter.NewestCommentRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

public class NewestCommentFragment extends BaseFragment implements NewestCommentFragmentContract.View {

    @Inject
    NewestCommentFragmentContract.Presenter presenter;
    @BindView(R.id.lrvNewestComment)
    LinearRecyclerView lrvNewestComment;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    /**
     * Page of the latest request. Each load-more increments it before loading, and refreshComment
     * and refreshComment2 reset it to 1.
     */
    private int mPage=1;
    private NewestCommentRecyclerViewAdapter adapter;
    private ByRVItemSkeletonScreen skeletonScreen;
    /**
     * Only set from outside through setRefresh. When true, the next non-empty result clears the
     * rows before appending, then resets the flag.
     */
    private boolean isRefresh=false;


    @Override
    protected void initInjector() {
        BaseApplication application= (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent= BaseApplication.getApplicationComponent();
        DaggerNewestCommentComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .newestCommentModule(new NewestCommentModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest_comment;
    }

    public static NewestCommentFragment getInstance(){
        return new NewestCommentFragment();
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initRc();
        load(mPage);
        initListener();
    }

    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                load(mPage);
            }
        });
    }

    /**供外部调用 刷新评论
     */
    public void refreshComment(){
        // Requests page 1 and starts the layout's refresh animation. The null check guards calls
        // made before the views are bound or after unbind has cleared loadMoreLayout.
        mPage=1;
        load(mPage);
        if (loadMoreLayout!=null)
        loadMoreLayout.autoRefresh();
    }
    /**供外部调用 刷新评论
     */
    public void refreshComment2(){
        // Behaves exactly like refreshComment: page 1 is requested, and the refresh animation only
        // starts while the layout is bound.
        mPage=1;
        load(mPage);
        if (loadMoreLayout!=null)
        loadMoreLayout.autoRefresh();
    }

    /**
     * Same query as the works list but without a tag and with 5 rows per page. If building or
     * encoding throws, the trace is printed and no request is sent.
     */
    private void load(int mPage) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());//截止当天到昨日时间 return 昨日时间
            jsonObject.put("page", mPage+"");
            jsonObject.put("rows", "5");
            String param = jsonObject.toString();
            String des = DESUtils.encode(param);
            presenter.load("4", des);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initRc() {
        adapter=new NewestCommentRecyclerViewAdapter(lrvNewestComment,getActivity());
        lrvNewestComment.setAdapter(adapter);
        showSkeletonView();
    }

    private void showSkeletonView() {
        // Shows 5 placeholder rows from item_cap_comment_skeleton over the adapter. loadSucc or
        // loadFail hides them only when the answer is for page 1.
        skeletonScreen = BySkeleton.bindItem(lrvNewestComment)
                .adapter(adapter)
                .count(5)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_cap_comment_skeleton)
                .frozen(false)
                .show();
    }

    @Override
    public void loadSucc(NewestCommentBean data) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Later pages load below real rows, so the skeleton is only hidden for a page 1 answer.
        if (mPage==1){
            skeletonScreen.hide();
        }
        // An answer with no body or an empty list leaves the existing rows untouched. append also
        // receives the page number.
        if (data.getBody()!=null&&data.getBody().getEvaluatesList().size()>0){
            if (isRefresh){
                adapter.clear();
                isRefresh=false;
            }
            adapter.append(data.getBody().getEvaluatesList(),mPage);
        }

    }

    @Override
    public void loadFail(String msg) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        if (mPage==1){
            skeletonScreen.hide();
        }
        ToastUtils.showToast(msg);
    }


    /**
     * Lets the caller choose whether the next non-empty result replaces or extends the list.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
