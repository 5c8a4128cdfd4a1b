/*
 * Shows followed book lists in a two-column grid with pull-to-refresh and load-more, asking for
 * ten rows per page and handling replies in bookFollowSucc and bookFollowFail. mPage and isRefresh
 * are shared between the triggers and the callbacks. Refresh means page 1 in replace mode,
 * load-more means the next page in append mode, and a failure rolls back any page above 1. An
 * empty first page shows rlEmpty, whose link posts RxGoAroundEvent, and tapping a book opens
 * BookDetail_v2Activity with its booklistId. Callers outside can reload through refreshFollow and
 * choose replace mode through setRefresh.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookFollowBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBookFollowComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookFollowModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.BookFollowContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxGoAroundEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BookFollowAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

public class BookFollowFragment extends BaseFragment implements BookFollowContract.View {

    @BindView(R.id.rc_follow)
    GridRecyclerView rcFollow;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @Inject
    BookFollowContract.Presenter presenter;
    @BindView(R.id.ll_go_around)
    LinearLayout llGoAround;
    /**
     * One-based page number sent as a string. bookFollowFail lowers it after a failed later page.
     */
    private int mPage = 1;
    private BookFollowAdapter adapter;
    private ByRVItemSkeletonScreen skeletonScreen;

    public static BookFollowFragment getInstance() {
        return new BookFollowFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_book_follow;
    }

    @Override
    protected void initInjector() {
        BaseApplication myApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerBookFollowComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .bookFollowModule(new BookFollowModule())
                .build();
    }

    /**
     * When true, the next non-empty response clears the adapter before appending. It is set by
     * pull-to-refresh or setRefresh and reset after use.
     */
    private boolean isRefresh = false;

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // Bolds the characters from index 2 up to, but not including, 6 of tvGo's current text.
        // That text must be at least 6 characters long, or setSpan throws.
        SpannableString spannableString = new SpannableString(tvGo.getText().toString());
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGo.setText(spannableString);

        // initRc runs before followLoad so the adapter and skeleton exist when bookFollowSucc is
        // reached.
        initRc();
        followLoad();
        initListener();
    }

    private void initListener() {
        // Load-more moves to the next page in append mode, and refresh returns to page 1 in
        // replace mode.
        loadMoreLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                mPage++;
                followLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                followLoad();
            }
        });

        llGoAround.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Only posts the event on the bus; this fragment does not subscribe to it.
                RxGoAroundEvent event = new RxGoAroundEvent();
                RxBus.getInstance().post(event);
            }
        });
    }

    private void initRc() {
        adapter = new BookFollowAdapter(rcFollow, getActivity());
        rcFollow.addItemDecoration(new SpaceItemDecoration(10, 15));

        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcFollow.setLayoutManager(manager);

        // Tells RecyclerView that item changes do not change the list's own size, so it can skip
        // re-measuring it.
        rcFollow.setHasFixedSize(true);

        rcFollow.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // A null item for the position leaves the click without effect. Otherwise the
                // booklistId goes into the extras under the key "booklistId".
                BookFollowBean.BodyBean.ResultBean.ListBean listBean = adapter.getItem(position);
                if (listBean != null) {
                    String booklistId = listBean.getBooklistId();
                    Intent intent = new Intent(getActivity(), BookDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        showSkeletonView();
    }

    //显示骨架屏
    private void showSkeletonView() {
        // Ten white placeholder cells of item_book_skeleton with an 1100 ms duration.
        // bookFollowSucc hides them when page 1 returns.
        skeletonScreen = BySkeleton.bindItem(rcFollow)
                .adapter(adapter)
                .count(10)//设置骨架屏中可显示的item数
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(false)
                .show();
    }

    /**
     * Same request shape as the follow-update list but without a region: login uid and token, page
     * and 10 rows, encoded with DESUtils and sent with "142". If building or encoding throws, the
     * trace is printed and the presenter is not called.
     */
    private void followLoad() {
        try {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put("uid", LoginInfoUtils.getUID());
            localJSONObject.put("token", LoginInfoUtils.getTOKEN());
            localJSONObject.put("page", mPage+"");
            localJSONObject.put("rows", "10");
            String json = localJSONObject.toString();
            String ret = DESUtils.encode(json);
            presenter.bookFollow("142", ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void starSucc(BookStarBean bean) {
    }

    @Override
    public void starFail(String msg) {

    }

    @Override
    public void bookFollowSucc(BookFollowBean bean) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();

        if (mPage == 1) {
            // skeletonScreen is assigned in initRc, so it is set once initViews has run.
            skeletonScreen.hide();
        }

        if (mPage == 1 && bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().getList().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            adapter.clear();
        }
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().getList().size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }

            adapter.append(bean.getBody().getResult().getList());
        }
    }

    @Override
    public void bookFollowFail(String msg) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    //刷新关注页面的书籍
    public void refreshFollow() {
        // Resets to page 1 and requests, but leaves isRefresh as it is. Whether the reply replaces
        // or appends therefore depends on a caller setting replace mode first, for example through
        // setRefresh(true). The null check lets this run while loadMoreLayout is not bound.
        mPage = 1;
        followLoad();
        if (loadMoreLayout != null) {
            loadMoreLayout.finishRefresh(350);
        }
    }

    /**
     * Lets a caller choose replace or append mode before calling refreshFollow.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
