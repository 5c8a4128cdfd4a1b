/*
 * Shows a paged list of the logged-in user's starred posts, with pull-to-refresh and load-more.
 * initViews attaches the fragment to an injected presenter, builds the list, requests page 1 and
 * installs the listeners. Each request builds a JSON body, encodes it with DESUtils and passes it
 * to presenter.load, which answers through loadSucc or loadFail. mPage and isRefresh carry state
 * from a request to its reply: a refresh resets mPage to 1 and clears old items before appending,
 * while load-more raises mPage and appends. An empty first page shows a no-data footer, and an
 * empty later page ends load-more.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerStarPostComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyStarPostModule;
import com.pelnenex.tag_tree.mvp.contract.MyStarPostContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.PostStarAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class MyStarPostFragment extends BaseFragment implements MyStarPostContract.View{

    @Inject
    MyStarPostContract.Presenter presenter;

    public static MyStarPostFragment neInstance() {
        return new MyStarPostFragment();
    }
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.rl_fresh)
    VpSwipeRefreshLayout rlFresh;

    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 on refresh and is
     * raised on load-more; loadFail leaves it as it is.
     */
    private int mPage = 1;
    /**
     * Tells loadSucc that the reply belongs to a pull-to-refresh, so the old items are cleared
     * before the new page is appended. loadSucc sets it back to false after clearing.
     */
    private boolean isRefresh = false;

    private PostStarAdapter adapter;
    /**
     * Records whether the no-data footer has been added. Later empty first pages only re-enable
     * the footer instead of adding a second one.
     */
    private boolean isAddFooter=false;


    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        // Builds the star-post component from the app-wide component plus activity and screen
        // modules. presenter stays null until this inject call has run.
        DaggerStarPostComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .myStarPostModule(new MyStarPostModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before load() so the presenter has a target by the time its reply
        // arrives.
        presenter.attachView(this);
        initRc();
        load();
        initListener();
    }

    private void initRc() {
        adapter = new PostStarAdapter(xrv, getActivity());
        xrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder clickableViewHolder) {
                // An item that is null or has an empty post id shows an error toast instead of
                // opening the detail screen.
                StartPostBean.BodyEntity.ResultEntity.ListEntity item = adapter.getItem(position);
                if (item == null || TextUtils.isEmpty(item.getPostsId())) {
                    ToastUtils.showToast("帖子异常");
                    return;
                }
                Intent intent = new Intent(getContext(), InspirationDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail activity reads the post id under the key postId.
                bundle.putString("postId", item.getPostsId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initListener() {
        rlFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts 500 ms after the pull. isRefresh and mPage are set inside the
                // delayed runnable, so both change together right before load().
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                }, 500);
            }
        });
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page and marks the reply as an append. For example, after page
                // 1 this requests page 2, and its items go after the first ten.
                mPage++;
                isRefresh = false;
                load();
            }
        }, 500);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_star_post;
    }

    private void load() {
        try {
            // The body holds uid, token, personId (the same uid as uid), page, and a size of 10
            // sent as a string. It is serialised with fastjson and encoded before the presenter
            // sends it under the code 173.
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("personId", LoginInfoUtils.getUID());
            obj.put("page", mPage);
            obj.put("size", "10");
            String p = obj.toString();
            String des = DESUtils.encode(p);
            presenter.load("173",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(StartPostBean bean) {
        // Both spinners stop before the reply body is examined.
        rlFresh.setRefreshing(false);
        xrv.setRefreshing(false);
        // A null result, a null list or an empty list all count as no data. For example, an empty
        // reply with mPage 1 clears the adapter and shows the footer, while an empty reply for
        // page 3 calls loadMoreEnd.
        if (bean.getBody().getResult() == null || bean.getBody().getResult().getList() == null
                || bean.getBody().getResult().getList().size()<= 0) {
            // The no-data view is inflated on every empty reply but is added to the list only the
            // first time.
            View viewInflate= LayoutInflater.from(getActivity()).inflate(R.layout.layout_bookcollect_nodata,null,false);
            if (mPage==1){
                adapter.clear();
                if (!isAddFooter){
                    xrv.addFooterView(viewInflate);
                    isAddFooter=true;
                }else {
                    xrv.setFootViewEnabled(true);
                }

            }else {
               xrv.loadMoreEnd();
            }

        } else {
            // A reply with data hides the no-data footer and ends the load-more spinner before the
            // items are added.
            xrv.setFootViewEnabled(false);
            xrv.loadMoreComplete();
            // On a refresh the old items are dropped first, so page 1 replaces the list instead of
            // duplicating it.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getResult().getList());
        }
    }

    @Override
    public void loadFail(String err) {
        // Errors stop both spinners, end the load-more state and are shown as a toast.
        rlFresh.setRefreshing(false);
        xrv.setRefreshing(false);
        xrv.loadMoreComplete();
        ToastUtils.showToast(err);
    }
}
