/*
 * Shows a paged two-column grid of book lists, with pull-to-refresh and load-more both driven by
 * one RefreshLoadMoreLayout. squareLoad builds a uid, token, page and rows JSON request,
 * DES-encodes it and passes it to the presenter, whose answer arrives in squareSucc or squareFail.
 * squarePage and squareRefresh are set before each request and read in those callbacks. Tapping an
 * item opens BookDetail_v2Activity with its booklistId, and the contract's star callbacks are left
 * empty here.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BookSquareAdapter;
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

public class BookLookAroundFragment extends BaseFragment implements BookLookAroundContract.View {

    @Inject
    BookLookAroundContract.Presenter presenter;

    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout rlSquare;

    @BindView(R.id.rc_look)
    GridRecyclerView rcSquare;

    private BookSquareAdapter squareAdapter;
    private ByRVItemSkeletonScreen skeletonScreen;
    /**
     * When true, the next non-empty page replaces the grid contents instead of being appended, and
     * the flag is then cleared.
     */
    private boolean squareRefresh = false;

    /**
     * One-based page number. It is not stepped back on failure, so after a failed page 3 the next
     * load-more asks for page 4.
     */
    private int squarePage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_book_look_around;
    }

    public static BookLookAroundFragment getInstance() {
        return new BookLookAroundFragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        DaggerBookLookAroundComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(getActivity()))
                .bookLookAroundModule(new BookLookAroundModule())
                .build();
    }

    @Override
    protected void initViews() {
        // initRc runs before squareLoad, so the adapter and skeleton already exist when squareSucc
        // uses them.
        presenter.attachView(this);
        initRc();
        squareLoad();
        initListener();
    }


    @Override
    public void starSucc(BookStarBean bean) {

    }

    @Override
    public void starFail(String e) {

    }

    private void initListener() {
        // A single listener handles both gestures: load-more advances the page and appends, while
        // refresh goes back to page 1 and marks a replace.
        rlSquare.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                squareRefresh = false;
                squarePage++;
                squareLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                squareRefresh = true;
                squarePage = 1;
                squareLoad();
            }
        });
    }

    private void squareLoad() {
        try {
            JSONObject json0 = new JSONObject();
            json0.put("uid", LoginInfoUtils.getUID());
            json0.put("token", LoginInfoUtils.getTOKEN());
            // The page is sent as a string with a fixed page size of "10". If building or encoding
            // throws, the trace is printed, no request is sent and neither callback runs.
            json0.put("page", squarePage + "");
            json0.put("rows", "10");
            String request = json0.toString();
            String desBase64 = DESUtils.encode(request);//des加密后的数据
            Log.e("---------------", "des加密-- " + desBase64);
            presenter.squareLoad("73", desBase64);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initRc() {
        squareAdapter = new BookSquareAdapter(rcSquare, getActivity());
        rcSquare.addItemDecoration(new SpaceItemDecoration(10, 15));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcSquare.setLayoutManager(manager);
        rcSquare.setHasFixedSize(true);
        squareAdapter.setHasStableIds(true);
        // The adapter is set before showSkeletonView so the skeleton can restore it when it is
        // hidden.
        rcSquare.setAdapter(squareAdapter);
        //监听点击事件
        squareAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                SquareBookBean.BodyBean.ResultBean.ListBean item = squareAdapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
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

    /**
     * Shows 10 placeholder items from item_book_skeleton until squareSucc runs for page 1.
     */
    private void showSkeletonView() {
        skeletonScreen = BySkeleton.bindItem(rcSquare)
                .adapter(squareAdapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(false)
                .show();
    }

    @Override
    public void squareSucc(SquareBookBean bean) {
        // Both finish calls are made, so whichever gesture started the request stops its
        // indicator.
        rlSquare.finishLoadMore();
        rlSquare.finishRefresh();
        if (squarePage == 1) {
            skeletonScreen.hide();
        }

        // An empty or missing list leaves the grid as it is and shows neither an empty view nor an
        // end marker. If page 5 returns nothing, squarePage stays 5 and the next load-more asks
        // for page 6.
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().getList().size() > 0) {
            if (squareRefresh) {
                squareAdapter.clear();
                squareRefresh = false;
            }
            squareAdapter.append(bean.getBody().getResult().getList());
        }
    }

    @Override
    public void squareFail(String e) {
        rlSquare.finishLoadMore();
        rlSquare.finishRefresh();
        ToastUtils.showToast(e);
    }


    /**
     * Reloads from page 1 and asks the layout to end its refresh after 350 ms. squareRefresh is
     * not set here, so a caller wanting a replace must call setRefresh(true) first.
     */
    public void refreshSquare() {
        squarePage = 1;
        squareLoad();
        if (rlSquare != null) {
            rlSquare.finishRefresh(350);
        }
    }

    public void setRefresh(boolean refresh) {
        squareRefresh = refresh;
    }
}
