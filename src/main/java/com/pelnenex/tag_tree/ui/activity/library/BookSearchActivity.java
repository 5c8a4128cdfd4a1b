/*
 * Lets the user search book lists by title and shows the results in a two-column grid; tapping one
 * opens its detail screen. Each edit in tvText starts from page 1 and calls load, which puts uid,
 * token, page, row count and the query into JSON, encodes it and sends it through the injected
 * presenter. The presenter answers through loadSucc or loadFail. The text watcher, the
 * refresh/load-more listener and those callbacks share mPage, isRefresh and content. isRefresh
 * decides whether a result replaces the list or is appended, and mPage is stepped back when a
 * later page fails.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookSearchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBookSearchComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookSearchModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.BookSearchContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.BookSearchAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

/**
 * 书单搜索页面
 */
public class BookSearchActivity extends BaseActivity implements BookSearchContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvText)
    ClearEditText tvText;
    @BindView(R.id.ivHidingSettings)
    ImageView ivHidingSettings;
    @BindView(R.id.rc_data)
    GridRecyclerView rcData;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;

    /**
     * Filled in by inject(this) in initInjector and null before that, so initViews depends on
     * injection having run first.
     */
    @Inject
    BookSearchContract.Presenter presenter;

    /**
     * One-based page number sent as "page". A new query or a pull-to-refresh resets it to 1, and
     * each load-more increments it.
     */
    private int mPage = 1;
    /**
     * True while the pending request is for a first page, so loadSucc clears old items before
     * appending; loadSucc resets it after clearing.
     */
    private boolean isRefresh = false;
    private BookSearchAdapter searchAdapter;
    /**
     * Last query text. While it is empty, refresh and load-more send no request.
     */
    private String content = "";

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Combines the application-wide component with this activity's modules, then injects
        // presenter into this instance.
        DaggerBookSearchComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .bookSearchModule(new BookSearchModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Registers this activity as the presenter's view so results come back through loadSucc
        // and loadFail.
        presenter.attachView(this);
        initListener();
        initRc();

    }

    /**
     * 初始化rc
     */
    private void initRc() {
        searchAdapter=new BookSearchAdapter(rcData,this);
        // Two columns with 10dp spacing, converted to pixels for the current screen density.
        GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        rcData.setLayoutManager(layoutManager);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(this,10),true);
        rcData.addItemDecoration(itemDecoration);
        rcData.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // A null item ends the click handler without opening anything.
                BookSearchBean.BodyBean.ResultBean.ListBean listBean = searchAdapter.getItem(position);
                if (listBean==null)
                    return;
                String bookclistId = listBean.getBooklistId();
                Intent intent = new Intent(BookSearchActivity.this,BookCollectDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen reads the id from the extras bundle under the key
                // "booklistId".
                bundle.putString("booklistId",bookclistId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * 搜索
     */
    private void load(String content) {
        try {
            JSONObject mJson = new JSONObject();
            mJson.put("uid", LoginInfoUtils.getUID());
            mJson.put("token", LoginInfoUtils.getTOKEN());
            // page and rows are sent as strings, e.g. "3" and "10" for the third page.
            mJson.put("page", "" + mPage);
            mJson.put("rows", "" + 10);
            mJson.put("booklistTitle", content);
            String param1 = mJson.toString();
            // The whole JSON text is passed through DESUtils.encode before it goes to the
            // presenter with request code "74". Any exception thrown here is only printed.
            String param2 = DESUtils.encode(param1);
            presenter.load("74", param2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        ivBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        tvText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit restarts the search at page 1. Clearing the field sends no request
                // and hides the list, but the adapter keeps its old items.
                content = s.toString();
                isRefresh=true;
                mPage=1;
                if (!TextUtils.isEmpty(content)){
                    load(content);
                    rlFresh.setVisibility(View.VISIBLE);
                    rcData.setVisibility(View.VISIBLE);
                }else {
                    rlFresh.setVisibility(View.GONE);
                    rcData.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh=false;
                // The page is advanced before the request. If it fails, loadFail steps it back;
                // for example, a failed page 2 returns mPage to 1, so the next load-more asks for
                // page 2 again.
                mPage++;
                if (!TextUtils.isEmpty(content))
                    load(content);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as a new query, triggered by pulling down instead of typing.
                isRefresh=true;
                mPage=1;
                if (!TextUtils.isEmpty(content))
                    load(content);

            }
        });
    }

    @Override
    public void loadSucc(BookSearchBean data) {
        // Both indicators are finished, whichever gesture started the request.
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // A missing or empty list hides the list only for a first-page request. For a later page,
        // the items already shown stay and nothing is appended.
        if (data.getBody().getResult()==null||data.getBody().getResult().getList()==null||data.getBody().getResult().getList().size()<=0){
            if (isRefresh) {
                rlFresh.setVisibility(View.GONE);
            }
            return;
        }
        rlFresh.setVisibility(View.VISIBLE);
        // Clearing happens once per first-page result; every later page is appended after it.
        if (isRefresh){
            searchAdapter.clear();
            isRefresh=false;
        }
        searchAdapter.append(data.getBody().getResult().getList());
    }

    @Override
    public void loadFail(String text) {
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // A failed first page hides the list, while a failed later page undoes the mPage
        // increment. The error text is shown as a toast in both cases.
        if (isRefresh) {
            rlFresh.setVisibility(View.GONE);
        } else if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through BookSearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_book_search;
    }
}
