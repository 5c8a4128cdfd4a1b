/*
 * Shows a paged list of draw-region comments. initViews attaches the fragment to the injected
 * presenter, builds the adapter, requests page 1 and then wires load-more. Each request is a JSON
 * body holding the login uid and token, a time window ending yesterday, the page number, five rows
 * and the draw region; it is encoded with DESUtils and handed to the presenter. The presenter
 * answers through loadSucc or loadFail, and both stop the load-more and refresh indicators. mPage
 * tracks the page last requested, and isRefresh, set from outside through setRefresh, makes the
 * next non-empty result replace the list rather than extend it.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawCommentFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragmentContract;
import com.pelnenex.tag_tree.ui.adapter.DrawCommentAdapter;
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

public class DrawCommentFragment extends BaseFragment implements DrawCommentFragmentContract.View {
    @Inject
    DrawCommentFragmentContract.Presenter presenter;
    private DrawCommentAdapter adapter;

    @BindView(R.id.lrvNewestComment)
    LinearRecyclerView lrvNewestComment;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;

    /**
     * Starts at 1; load-more increments it before requesting and refreshComment resets it to 1.
     */
    private int mPage = 1;
    private boolean isRefresh=false;
    public static  DrawCommentFragment getInstance() {
        return new DrawCommentFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_newest_comment;
    }

    /**
     * presenter stays null until this injection has run, and initViews calls presenter.attachView
     * right away, so it depends on this step.
     */
    protected void initInjector() {
        BaseApplication baseApplication = ((BaseApplication) getActivity().getApplication());
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerDrawCommentFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawCommentFragmentModule(new DrawCommentFragmentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView( this);
        initRc();
        load(mPage);
        initListener();
    }

    private void initListener() {
        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 the first load-more requests page 2 and the next one page
                // 3.
                mPage++;
                load(mPage);
            }
        });
    }

    public void refreshComment(){
        mPage=1;
        load(mPage);
        // The refresh indicator started here is stopped by finishRefresh in loadSucc or loadFail.
        loadMoreLayout.autoRefresh();
    }

    private void load(int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            // Page and rows go out as strings, so page 3 is sent as "3".
            jsonObject.put("page", page + "");
            jsonObject.put("rows", "5");
            jsonObject.put("region", "draw");
            String s1 = jsonObject.toString();
            String resultDes = DESUtils.encode(s1);

            presenter.load( "4",resultDes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        adapter = new DrawCommentAdapter(lrvNewestComment, getActivity());
        lrvNewestComment.setAdapter(adapter);
    }

    @Override
    public void loadSucc(DrawCommentBean drawCommentBean) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // A null body or an empty list leaves the adapter untouched and keeps isRefresh as it was,
        // so a pending clear waits for the next non-empty result.
        if (drawCommentBean.getBody() != null && drawCommentBean.getBody().getEvaluatesList().size()>0) {
            if (isRefresh){
                adapter.clear();
                isRefresh=false;
            }
            adapter.append(drawCommentBean.getBody().getEvaluatesList());
        }
    }

    @Override
    public void loadFail(String msg) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        ToastUtils.showToast(msg);
    }

    /**
     * A true value makes the next non-empty loadSucc clear the adapter before appending, and then
     * resets the flag.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
