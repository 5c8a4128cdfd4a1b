/*
 * Shows a two-column grid of book lists that loads page by page, with swipe-to-refresh, load-more
 * and a star toggle on each item. Every load builds a JSON body of uid, token, page and rows,
 * encodes it with DESUtils and passes it to the presenter. Replies come back through squareSucc or
 * squareFail, which read squarePage and squareRefresh to decide whether to hide the skeleton,
 * clear the adapter or step the page back. A star tap stores the tapped item and its count in
 * mStarItem and mCount so that starSucc can update that same item when the reply arrives. The
 * presenter must be injected and attached before the first load.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBookLookAroundComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookLookAroundModule;
import com.pelnenex.tag_tree.mvp.contract.BookLookAroundContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookStarCountEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.BookSquare_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.GridSpaceItemDecoration;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

/**
 * 图书馆 - 瞄一眼
 */

public class BookLookAround_v2Fragment extends BaseFragment implements BookLookAroundContract.View {

    /**
     * Set by BookLookAround_v2Fragment_ViewBinding from R.id.rc_look and R.id.rl_fresh, and set
     * back to null when that binding is unbound.
     */
    @BindView(R.id.rc_look)
    ByRecyclerView rcLook;
    @BindView(R.id.rl_fresh)
    VpSwipeRefreshLayout rlFresh;

    private BookSquare_v2Adapter squareAdapter;

    /**
     * Page number sent with each request, counted from 1. Load-more raises it before loading, and
     * squareFail lowers it again so that a page that failed is asked for again on the next
     * load-more.
     */
    private int squarePage = 1;
    /**
     * When true, the next successful non-empty reply replaces the adapter contents instead of
     * being appended. squareSucc sets it back to false after the replace.
     */
    private boolean squareRefresh = false;
    /**
     * Item and collect count captured when the star was tapped; starSucc reads both, so if two
     * stars are tapped before replies arrive, each reply updates whichever item was tapped last.
     */
    private SquareBookBean.BodyBean.ResultBean.ListBean mStarItem;
    private int mCount;

    public static BookLookAround_v2Fragment getInstance() {
        return new BookLookAround_v2Fragment();
    }

    /**
     * Assigned through BookLookAround_v2Fragment_MembersInjector when initInjector calls
     * inject(this).
     */
    @Inject
    BookLookAroundContract.Presenter presenter;

    private ByRVItemSkeletonScreen skeletonScreen;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_book_look_around_v2;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the application component and an ActivityModule for the host
        // activity, then injects presenter; initViews calls presenter straight away, so this must
        // run first.
        DaggerBookLookAroundComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .bookLookAroundModule(new BookLookAroundModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attach first so the presenter has a view to call squareSucc and squareFail on before the
        // first request goes out.
        presenter.attachView(this);
        initRc();
        // First load of page 1; squareRefresh is still false here, so the reply is appended to the
        // empty adapter.
        squareLoad();

        initListener();
    }

    private void initListener() {
        rlFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay, a pull-to-refresh resets to page 1 and sets squareRefresh,
                // so the reply replaces the list; the spinner is stopped later in squareSucc or
                // squareFail.
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        squareRefresh = true;
                        squarePage = 1;
                        squareLoad();
                    }
                }, 500);
            }
        });

        rcLook.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more appends: e.g. with squarePage at 2 this asks for page 3 and its items
                // are added after the existing ones.
                squareRefresh = false;
                squarePage++;
                squareLoad();
            }
        }, 500);
    }

    /**
     * Builds and sends a page request; for page 3 the body is uid, token, "page":"3" and
     * "rows":"10", all as strings, encoded and passed with request code "73". If building or
     * encoding throws, the stack trace is printed and no request is sent, so neither squareSucc
     * nor squareFail is called.
     */
    private void squareLoad() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", squarePage + "");
            object.put("rows", "10");
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.squareLoad("73", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        // Two columns, vertical, with 10 dp spacing converted to pixels by DensityUtil;
        // placeholders from showSkeletonView cover the list until the first reply.
        squareAdapter = new BookSquare_v2Adapter(rcLook, getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcLook.setLayoutManager(manager);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10), true);
        rcLook.addItemDecoration(decoration);
        rcLook.setHasFixedSize(true);
        showSkeletonView();
        squareAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Opens BookCollectDetailActivity with the tapped item's booklistId as the
                // "booklistId" extra; a position with no item does nothing.
                SquareBookBean.BodyBean.ResultBean.ListBean item = squareAdapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    Intent intent = new Intent(getActivity(), BookCollectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        squareAdapter.setListener(new BookSquare_v2Adapter.onItemStarListener() {
            @Override
            public void onStarClick(int position, int count) {
                // Sends the opposite of the item's current state: a collected item is cancelled,
                // an uncollected one is collected. Items with no booklistId are ignored and
                // mStarItem is left unchanged.
                SquareBookBean.BodyBean.ResultBean.ListBean item = squareAdapter.getItem(position);
                if (item != null && !TextUtils.isEmpty(item.getBooklistId())) {
                    mStarItem = item;
                    mCount = count;
                    starBook(item.getBooklistId(), !item.isCollector());
                }
            }
        });

        showSkeletonView();
    }

    /**
     * 书籍收藏
     * operating参数说明：
     * ok = 收藏
     * cancel = 取消收藏
     */
    private void starBook(String booklistId, boolean isStar) {
        // Same request shape as squareLoad but with booklistId and operating set to "ok" or
        // "cancel", sent with request code "130"; the reply arrives in starSucc.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("booklistId", booklistId);
            object.put("operating", isStar ? "ok" : "cancel");
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.star("130", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSkeletonView() {
        // Shows ten placeholder rows from item_book_skeleton over the adapter; squareSucc or
        // squareFail hides them once page 1 answers.
        skeletonScreen = BySkeleton.bindItem(rcLook)
                .adapter(squareAdapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(true)
                .show();
    }

    @Override
    public void squareSucc(SquareBookBean bean) {
        // Both indicators are stopped on every reply, since either a pull or a load-more may have
        // started this request.
        rlFresh.setRefreshing(false);
        rcLook.setRefreshing(false);
        if (squarePage == 1) {
            skeletonScreen.hide();
        }
        // Non-empty page: mark load-more done, clear first when refreshing, then append. Empty or
        // missing list: loadMoreEnd. E.g. page 4 returning zero items ends load-more, and the list
        // keeps pages 1 to 3.
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().getList().size() > 0) {
            rcLook.loadMoreComplete();
            if (squareRefresh) {
                squareAdapter.clear();
                squareRefresh = false;
            }
            squareAdapter.append(bean.getBody().getResult().getList());
        } else {
            rcLook.loadMoreEnd();
        }
    }

    @Override
    public void squareFail(String message) {
        rlFresh.setRefreshing(false);
        rcLook.setRefreshing(false);
        // A failed page 1 only hides the skeleton; a failed later page steps back, e.g. 3 to 2, so
        // the next load-more asks for page 3 again.
        if (squarePage == 1) {
            skeletonScreen.hide();
        } else {
            squarePage--;
            rcLook.loadMoreComplete();
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void starSucc(BookStarBean bean) {
        // Posts RxBookStarCountEvent so subscribers can refresh their counts. The server's
        // operating value, not the request, decides the direction.
        if (bean.getBody() != null) {
            RxBus.getInstance().post(new RxBookStarCountEvent());
            if ("cancel".equals(bean.getBody().getOperating())) { // 取消收藏
                mStarItem.setCollector(false);
                // On cancel the count drops by one only when above zero, e.g. 5 becomes 4 while 0
                // stays 0; on collect it rises by one, e.g. 5 becomes 6.
                if (mCount > 0) {
                    mStarItem.setCollectCount(mCount-1);
                }
                BookToast.showToast("已取消收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
            } else {
                mStarItem.setCollector(true);
                mStarItem.setCollectCount(mCount+1);
                BookToast.showToast("已收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
            }
            // The item was changed in place, so the whole adapter is redrawn to show the new star
            // state and count.
            squareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void starFail(String message) {

    }

    /**
     * Reloads page 1 and shows the spinner. It does not set squareRefresh, so callers call
     * setRefresh(true) first if the reply should replace the list rather than be appended to it.
     */
    public void refreshSquare() {
        squarePage = 1;
        squareLoad();
        if (rlFresh != null) {
            rlFresh.setRefreshing(true);
        }
    }

    public void setRefresh(boolean refresh) {
        // Lets an outside caller choose whether the next successful load replaces the list.
        squareRefresh = refresh;
    }
}
