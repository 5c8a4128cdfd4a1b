/*
 * Shows the lists the signed-in user has created in a grid, with a default-list card, refresh and
 * paged load-more through a RefreshLoadMoreLayout, and buttons that create a list or open the
 * default one. initViews attaches the presenter and sends the first load, then wires the listeners
 * and the adapter. load encrypts a page request, and the presenter answers through loadSucc or
 * loadFail. mPage and isRefresh decide whether a response replaces or extends the adapter, and
 * isCreate makes the first item of a response fill the default card. skipResumeLoad stops the
 * first onResume from repeating the initial request, while every later onResume reloads page 1.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.MyBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMyBookCreateComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.library.CreateBookActivity;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.BookCreateAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

public class MyCreateFragment extends BaseFragment implements MyCreateBookContract.View {
    @Inject
    MyCreateBookContract.Presenter presenter;
    @BindView(R.id.rc_data)
    GridRecyclerView rcData;

    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    @BindView(R.id.ll_add_book)
    LinearLayout llAddBook;
    @BindView(R.id.ll_def_book)
    LinearLayout llDefBook;
    @BindView(R.id.iv_def_img)
    ImageView ivDefImg;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_def_title)
    TextView tvDefTitle;
    @BindView(R.id.tv_def_works_count)
    TextView tvDefWorksCount;
    @BindView(R.id.tv_def_short_count)
    TextView tvDefShortCount;
    @BindView(R.id.tv_def_long_count)
    TextView tvDefLongCount;


    private BookCreateAdapter adapter;
    private int mPage = 1;
    private boolean isRefresh = false;
    private String defBookListId = "";
    /**
     * Stays true until a non-empty response has filled the default card. refresh() sets it again
     * so the card is redrawn from the next response.
     */
    private boolean isCreate = false;
    private String order = "positive";
    /**
     * Consumed by the first onResume after initViews so that the page-1 request already sent is
     * not repeated.
     */
    private boolean skipResumeLoad = false;


    public static MyCreateFragment newInstance() {
        return new MyCreateFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_create;
    }

    @Override
    protected void initInjector() {
        ApplicationComponent mApplicationComponent = ((BaseApplication) getActivity().getApplication()).getApplicationComponent();
        DaggerMyBookCreateComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .myBookCreateModule(new MyBookCreateModule())
                .build();
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // isCreate lets the first response fill the default card. skipResumeLoad is set so that
        // the next onResume does not send this same page-1 request again.
        isCreate = true;
        skipResumeLoad = true;
        load();
        initListener();
        initRc();
    }

    private void initRc() {
        adapter = new BookCreateAdapter(rcData, getActivity());

        // Spaces the two columns 10dp apart, converted to pixels for the device.
        rcData.addItemDecoration(new GridSpacingItemDecoration(2,Utils.dp2px(getActivity(),10),false));

        rcData.setHasFixedSize(true);
        rcData.setNestedScrollingEnabled(false);
        rcData.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                MyCreateBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    // Created lists open in BookDetail_v2Activity, with the id passed under
                    // "booklistId".
                    Intent intent = new Intent(getActivity(), BookDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        //skeleton
        showSkeletonView();
    }

    private ByRVItemSkeletonScreen skeletonScreen;

    private void showSkeletonView() {
        // Six placeholder items from item_book_skeleton cover the grid, animating on an 1100 ms
        // cycle, until a page-1 success calls hide().
        skeletonScreen = BySkeleton.bindItem(rcData)
                .adapter(adapter)
                .count(6)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(false)
                .show();
    }

    /**
     * Requests page mPage with 10 rows for the current user and sends the encrypted JSON through
     * presenter.load. Exceptions are only printed, so in that case neither callback runs and the
     * refresh layout is not finished.
     */
    private void load() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", "10");
            jsonObject.put("userId", LoginInfoUtils.getUID());

            String jsonString = jsonObject.toString();
            String param = DESUtils.encode(jsonString);
            presenter.load("69", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        llAddBook.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens CreateBookActivity. On return, onResume reloads page 1, which brings in
                // the new list.
                startActivity(new Intent(getActivity(), CreateBookActivity.class));
            }
        });
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and isRefresh false makes loadSucc append.
                // loadFail undoes the increment.
                isRefresh = false;
                mPage++;
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to page 1 and marks the next success to replace the grid's items.
                isRefresh = true;
                mPage = 1;
                load();


            }
        });
        llDefBook.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View view) {
                // Opens DefaultBookDetailActivity with no extras.
                Intent intent = new Intent(getActivity(), DefaultBookDetailActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void defSucc(MyBookBean bean) {

    }

    @Override
    public void defFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(MyCreateBean bean) {
        // Both finish calls are made because the same callback serves refresh and load-more.
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // Page-1 responses end the skeleton.
        if (mPage == 1) {
            skeletonScreen.hide();
        }
        if (bean.getBody().getResult() != null
                && bean.getBody().getResult().getList() != null
                && bean.getBody().getResult().getList().size() > 0) {
            MyCreateBean.BodyBean.ResultBean result = bean.getBody().getResult();
            List<MyCreateBean.BodyBean.ResultBean.ListBean> list = result.getList();
            if (list != null && list.size() > 0) {
                // The first item of the first non-empty response after isCreate was set fills the
                // default card with its title, works count, and article and collection counts with
                // their suffixes. isCreate is then cleared, so later pages leave the card alone.
                if (isCreate) {
                    MyCreateBean.BodyBean.ResultBean.ListBean listBean = list.get(0);
                    defBookListId = listBean.getBooklistId();
                    tvDefTitle.setText(listBean.getBooklistTitle());
                    tvDefWorksCount.setText(listBean.getWorksCount() + "");
                    tvDefShortCount.setText(listBean.getWorksArticleCount() + "短片");
                    tvDefLongCount.setText(listBean.getWorksCollectionCount() + "长篇");
                    isCreate = false;
                }

                if (isRefresh) {
                    if (isCreate) {
                        tvDefWorksCount.setText(list.get(0).getWorksCount() + "");
                    }
                    // A refresh clears the adapter once before appending, so a page-1 reload that
                    // returns 4 items shows exactly those 4.
                    adapter.clear();
                    isRefresh=false;
                }
                adapter.append(result.getList());
            }

        } else if (isRefresh) {
            adapter.clear();
            isRefresh = false;
        }
    }

    @Override
    public void loadFail(String msg) {
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // Only a failed load-more rolls the page back, so a failed request for page 3 returns
        // mPage to 2. A failed refresh keeps isRefresh true, so the next success still clears the
        // grid first.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void delBookSucc(Bean bean) {

    }

    @Override
    public void delBookFail(String msg) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume after initViews is skipped. Every later resume, such as returning from
        // CreateBookActivity, reloads page 1 and replaces the items.
        if (skipResumeLoad) {
            skipResumeLoad = false;
            return;
        }
        isRefresh = true;
        mPage = 1;
        load();

    }

    public void refresh() {
        // Unlike onResume, this also sets isCreate, so the next non-empty response rewrites the
        // default card.
        isCreate = true;
        isRefresh = true;
        mPage = 1;
        load();
    }

    @Override
    public void starFail(String msg) {

    }

    @Override
    public void starSucc(BookStarBean bean) {

    }
}
