/*
 * Shows the signed-in user's comments as a paged list with pull-to-refresh and load-more. Each
 * item carries a postsId, and tapping it opens that post's detail screen. The flow matches
 * MyPostFragment: injection fills the presenter, initViews attaches it, and load() sends mPage to
 * the presenter, which replies through loadSucc or loadFail. Here the first load runs once in
 * initViews rather than on every resume. loadFail also rolls mPage back after a failed load-more.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MyLeavingBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMyPostLeavingComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyPostLeavingModule;
import com.pelnenex.tag_tree.mvp.contract.MyPostLeavingContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.MyPostLeavingAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

/**
 * Description::我的留言
 */
public class MyPostLeavingFragment extends BaseFragment implements MyPostLeavingContract.View {

    @Inject
    MyPostLeavingContract.Presenter presenter;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    private MyPostLeavingAdapter adapter;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * 1-based page of the next request: 1 on refresh, raised by load-more, and lowered again by
     * loadFail when that load-more fails.
     */
    private int mPage = 1;
    /**
     * Marks the pending result as a replacement for the current list; loadSucc clears it after
     * removing the old items.
     */
    private boolean isRefresh = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_post_leaving;
    }

    public static MyPostLeavingFragment newInstance() {
        return new MyPostLeavingFragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // inject(this) must complete before initViews, because initViews calls presenter right
        // away.
        DaggerMyPostLeavingComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .myPostLeavingModule(new MyPostLeavingModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initRc();
        // The only automatic load is this one, made while mPage is 1 and isRefresh is false. The
        // list is empty, so appending gives the same result as replacing, and nothing reloads when
        // the fragment resumes.
        load();
        initListener();
    }

    private void initRc() {
        adapter = new MyPostLeavingAdapter(xrv, getActivity());
        xrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                MyLeavingBean.BodyEntity.ListEntity data = adapter.getItem(position);
                // A missing item or an empty post id shows a toast instead of opening a detail
                // screen without a "postId" extra.
                if (data == null || TextUtils.isEmpty(data.getPostsId())) {
                    ToastUtils.showToast("帖子异常");
                    return;
                }
                Intent intent = new Intent(getContext(), InspirationDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("postId", data.getPostsId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initListener() {

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 in replace mode after 300 ms; the spinner stays until a callback
                // clears it.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPage = 1;
                        isRefresh = true;
                        load();
                    }
                }, 300);

            }
        });
        // Advances the page before loading so the request asks for the next one; the 500 is passed
        // to ByRecyclerView with the listener.
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);
    }

    private void load() {
        try {
            // The parameters are the login uid and token, the page, and a fixed size of "10" that
            // matches loadSucc's last-page test. They are serialized, passed through
            // DESUtils.encode, and sent with code "170". If an exception is thrown, it is printed
            // and no request is made.
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mPage);
            object.put("size", "10");
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.load("170", encode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(MyLeavingBean bean) {
        srl.setRefreshing(false);
        // A non-empty page shorter than 10 ends load-more (6 items gives loadMoreEnd); a full page
        // of 10 keeps it enabled.
        if (bean.getBody() != null && bean.getBody().getList() != null && bean.getBody().getList().size() > 0) {
            if (bean.getBody().getList().size() < 10) {
                xrv.loadMoreEnd();
            } else {
                xrv.loadMoreComplete();
            }
            // On a refresh, the old items and the no-data header go only once new items are in
            // hand.
            if (isRefresh) {
                adapter.clear();
                xrv.removeAllHeaderView();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getList());
        } else {
            // An empty result on page 1 shows the no-data header; on a later page it just marks
            // the end of the data.
            if (mPage == 1) {
                adapter.clear();
                //暂无任何帖子
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_post_nodata);
            } else {
                xrv.loadMoreEnd();
            }

        }
    }

    @Override
    public void loadFail(String msg) {
        srl.setRefreshing(false);
        // A failed load-more gives back its page so a retry asks for the same one. For example, if
        // mPage went 2→3 and the request failed, mPage returns to 2 and the next load-more
        // requests 3 again. A failed refresh leaves mPage at 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        xrv.loadMoreComplete();
        ToastUtils.showToast(msg);
    }

}
