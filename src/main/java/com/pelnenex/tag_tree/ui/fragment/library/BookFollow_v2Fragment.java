/*
 * Shows the signed-in user's followed book lists in a two-column grid, with pull-to-refresh, paged
 * load-more, an empty-state header and a star toggle on each item. Each load builds a JSON request
 * of uid, token, page and rows, DES-encodes it with DESUtils and hands it to the injected
 * presenter, which answers through bookFollowSucc or bookFollowFail; starring follows the same
 * path through starBook and starSucc. mPage, isRefresh, mStarItem and mCount are set before a
 * request and read when its answer arrives, so a second request sent before the first answers
 * overwrites them. The presenter must already be injected when initViews runs, because initViews
 * calls attachView first.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.pelnenex.tag_tree.rxbus.event.RxBookStarCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxGoAroundEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.BookFollow_v2Adapter;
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

//书籍关注
public class BookFollow_v2Fragment extends BaseFragment implements BookFollowContract.View {

    /**
     * Assigned by BookFollow_v2Fragment_ViewBinding; its header support carries emptyView, and its
     * load-more footer is driven from bookFollowSucc and bookFollowFail.
     */
    @BindView(R.id.rc_follow)
    ByRecyclerView rcFollow;
    @BindView(R.id.rl_fresh)
    VpSwipeRefreshLayout rlFresh;

    /**
     * Created in initRc; starSucc edits its items in place and then redraws them.
     */
    private BookFollow_v2Adapter adapter;

    /**
     * Assigned by BookFollow_v2Fragment_MembersInjector when the component built in initInjector
     * calls inject(this).
     */
    @Inject
    BookFollowContract.Presenter presenter;

    /**
     * One-based page number sent with each load. onLoadMore increments it before the request, and
     * bookFollowFail steps it back when it is above 1, so a failed page 3 is requested again as
     * page 3 on the next load-more.
     */
    private int mPage = 1;

    private ByRVItemSkeletonScreen skeletonScreen;
    /**
     * When true, the next non-empty result replaces the adapter contents instead of being
     * appended, and the flag is then cleared.
     */
    private boolean isRefresh = false;
    /**
     * These two views live inside emptyView rather than the fragment layout, so initViews looks
     * them up after inflating it.
     */
    LinearLayout llGoAround;
    TextView tvGo;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_book_follow_v2;
    }

    public static BookFollow_v2Fragment getInstance() {
        return new BookFollow_v2Fragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        DaggerBookFollowComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(getActivity()))
                .bookFollowModule(new BookFollowModule())
                .build().inject(this);
    }


    /**
     * Inflated once and added as the recycler's only header when page 1 comes back empty; removed
     * again as soon as items arrive.
     */
    private View emptyView;//无关注

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // The recycler's parent is passed only for layout params; attachToRoot is false, so the
        // view appears only when added as a header.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_followbook_nodata, (ViewGroup) rcFollow.getParent(), false);
        tvGo = emptyView.findViewById(R.id.tv_go);
        llGoAround = emptyView.findViewById(R.id.ll_go_around);
        // initRc must come before followLoad, because the answer hides skeletonScreen and fills
        // the adapter, both of which initRc creates.
        initRc();
        followLoad();
        initListener();
    }


    private void initListener() {
        rlFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms, then resets to page 1 and marks the load as a replace; the spinner
                // keeps turning until a callback clears it.
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        followLoad();
                    }
                }, 500);
            }

        });

        rcFollow.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A load-more always appends, so any refresh flag still pending is dropped before
                // the next page is requested.
                isRefresh = false;
                mPage++;
                followLoad();
            }
        }, 500);

        llGoAround.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                // Only posts RxGoAroundEvent on the shared bus; this class does not itself react
                // to the event.
                RxBus.getInstance().post(new RxGoAroundEvent());
            }
        });
    }

    private void initRc() {
        adapter = new BookFollow_v2Adapter(rcFollow, getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcFollow.setLayoutManager(manager);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10), true);
        rcFollow.addItemDecoration(decoration);
        rcFollow.setHasFixedSize(true);
        // The skeleton is bound after the adapter exists, so it has an adapter to restore when it
        // is hidden.
        showSkeletonView();
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // getItem can yield null, for example for a position outside the list, so the tap
                // is ignored in that case.
                BookFollowBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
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

        adapter.setListener(new BookFollow_v2Adapter.onItemStarListener() {
            @Override
            public void onStarClick(int position, int collectCount) {
                BookFollowBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                if (item != null && !TextUtils.isEmpty(item.getBooklistId())) {
                    // The star request carries only the id, so the tapped item and its count are
                    // kept here for starSucc to update.
                    mStarItem = item;
                    mCount = collectCount;
                    // Asks for the opposite of the current state: an item already collected sends
                    // "cancel", one not yet collected sends "ok".
                    starBook(item.getBooklistId(), !item.isCollector());
                }
            }
        });


    }


    /**
     * Shows 10 placeholder items from item_book_skeleton until bookFollowSucc hides them on page
     * 1.
     */
    private void showSkeletonView() {
        skeletonScreen = BySkeleton.bindItem(rcFollow)
                .adapter(adapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(true)
                .show();
    }


    private int mCount;
    private BookFollowBean.BodyBean.ResultBean.ListBean mStarItem;


    /**
     * If building or encoding the request throws, the trace is printed and nothing is sent, so
     * neither starSucc nor starFail runs.
     */
    private void starBook(String booklistId, boolean isCollect) {
        try {
            JSONObject json0 = new JSONObject();
            json0.put("uid", LoginInfoUtils.getUID());
            json0.put("token", LoginInfoUtils.getTOKEN());
            json0.put("booklistId", booklistId);
            json0.put("operating", isCollect ? "ok" : "cancel");
            String request = json0.toString();
            String desBase64 = DESUtils.encode(request);//des加密后的数据
            Log.e("---------------", "des加密-- " + desBase64);
            presenter.star("130", desBase64);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void followLoad() {
        try {
            JSONObject json0 = new JSONObject();
            json0.put("uid", LoginInfoUtils.getUID());
            json0.put("token", LoginInfoUtils.getTOKEN());
            json0.put("page", mPage + "");
            // The page is sent as a string and the page size is fixed at "10"; an exception here
            // is swallowed and no callback follows.
            json0.put("rows", "10");
            String request = json0.toString();
            String desBase64 = DESUtils.encode(request);//des加密后的数据
            Log.e("---------------", "des加密-- " + desBase64);
            presenter.bookFollow("142", desBase64);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bookFollowSucc(BookFollowBean bean) {
        // Both refresh indicators are cleared whatever the result.
        rlFresh.setRefreshing(false);
        rcFollow.setRefreshing(false);
        // The skeleton is shown only at start-up, so it is hidden on the first page only.
        if (mPage==1){
            skeletonScreen.hide();
        }
        // A non-empty list clears the empty header, replaces the old items if a refresh is
        // pending, and then appends the new ones.
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().getList().size() > 0) {
            rcFollow.loadMoreComplete();
            rcFollow.removeAllHeaderView();
            if (isRefresh) {
                adapter.clear();
                isRefresh=false;
            }
            adapter.append(bean.getBody().getResult().getList());
        } else if (mPage == 1) {
            adapter.clear();
            rcFollow.removeAllHeaderView();
            rcFollow.addHeaderView(emptyView);
        } else {
            rcFollow.loadMoreEnd();
        }
    }

    @Override
    public void bookFollowFail(String e) {
        rlFresh.setRefreshing(false);
        rcFollow.setRefreshing(false);
        if (mPage > 1) {
            mPage--;
        }
        rcFollow.loadMoreComplete();
        ToastUtils.showToast(e);
    }


    @Override
    public void starSucc(BookStarBean bean) {
        // Uses the server's echoed operating value to choose the branch and the count saved in
        // mCount. Cancelling at 4 gives 3, cancelling at 0 leaves the count unchanged, and
        // starring at 4 gives 5; notifyDataSetChanged then redraws the whole grid.
        if (bean.getBody() != null) {
            RxBus.getInstance().post(new RxBookStarCountEvent());
            if ("cancel".equals(bean.getBody().getOperating())) {
                mStarItem.setCollector(false);
                int collectCount = mCount;
                if (collectCount > 0) {
                    mStarItem.setCollectCount(collectCount - 1);
                }
                BookToast.showToast("已取消收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
            } else {
                mStarItem.setCollector(true);
                mStarItem.setCollectCount(mCount + 1);
                BookToast.showToast("已收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
            }
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void starFail(String e) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Resets to page 1 and shows the spinner but leaves isRefresh alone, so without
     * setRefresh(true) first, a non-empty page 1 is appended to the items already shown. The null
     * check covers calls made before the views are bound.
     */
    public void refreshFollow() {
        mPage = 1;
        followLoad();
        if (rlFresh != null) {
            rlFresh.setRefreshing(true);
        }
    }


    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
