/*
 * Shows two paged lists for the signed-in user, browse history and liked works, each in its own
 * refreshable list, with two tab headers to switch between them. Every fetch goes through load(),
 * which puts user id, token, list type, page and a page size of 20 into JSON, DES-encodes it and
 * passes it to the injected presenter. Results come back through loadSucc or loadFail. The shared
 * source field decides which list a result fills. browsePage/isRefresh and likePage/isRefresh2
 * keep each list's page and whether the next result replaces the list or extends it.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBrowseComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BrowseModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.BrowseContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.BrowseWrapAdapter;
import com.pelnenex.tag_tree.ui.adapter.LikeWrapAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 浏览历史界面
 */
public class BrowseActivity extends BaseActivity implements BrowseContract.View {

    /**
     * Set by the component built in initInjector; it is package-visible so the members injector
     * can assign it directly.
     */
    @Inject
    BrowseContract.Presenter presenter;
    /**
     * List type now on screen, "browse" or "like". It is sent with each request and also decides
     * which adapter loadSucc fills, so it must be set before load is called.
     */
    private String source = "browse";
    /**
     * Page number of the browse list, starting at 1. Each load-more raises it by one; refresh and
     * the history tab set it back to 1.
     */
    private int browsePage = 1;
    /**
     * When true, the next successful browse result clears the adapter before adding items.
     * loadSucc sets it back to false once it has cleared.
     */
    public boolean isRefresh = false;

    /**
     * Page counter of the liked list, kept the same way as browsePage.
     */
    private int likePage = 1;
    /**
     * Replace flag of the liked list, used the same way as isRefresh.
     */
    public boolean isRefresh2 = false;

    /**
     * Adapter of the browse list; created in initRc and filled only from loadSucc.
     */
    private BrowseWrapAdapter wrapAdapter;
    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.tv_history)
    TextView tvHistory;

    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    @BindView(R.id.tv_like)
    TextView tvLike;

    @BindView(R.id.ll_like)
    LinearLayout llLike;

    @BindView(R.id.rc_browse)
    LinearRecyclerView rcBrowse;

    @BindView(R.id.rl_browse)
    RefreshLoadMoreLayout rlBrowse;

    @BindView(R.id.rc_like)
    LinearRecyclerView rcLike;

    @BindView(R.id.rl_like)
    RefreshLoadMoreLayout rlLike;

    @BindView(R.id.ll_brow_noData)
    LinearLayout llBrowNoData;

    @BindView(R.id.ll_like_noData)
    LinearLayout llLikeNoData;
    /**
     * Adapter of the liked list; created in initRc next to wrapAdapter.
     */
    private LikeWrapAdapter likeWrapAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInjector() {
        // The application-wide component is the parent of the browse component, so presenter can
        // draw on application-level dependencies.
        BaseApplication myApp = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = myApp.getApplicationComponent();
        DaggerBrowseComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .browseModule(new BrowseModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_browse;
    }

    @Override
    protected void initViews() {
        // The view is attached before the first request so the presenter can report back. Page 1
        // of browse history is then requested, and after that the adapters and listeners are set
        // up.
        presenter.attachView(this);
        load(source, browsePage);
        initRc();
        initListener();
    }

    private void initListener() {
        // The history tab shows its own list, hides the liked one and reloads from page 1 with a
        // replace pending. It then styles its own header at size 16 and bold and the other header
        // at size 15 and normal.
        llHistory.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                rlBrowse.setVisibility(View.VISIBLE);
                rlLike.setVisibility(View.GONE);
                isRefresh = true;
                browsePage = 1;
                source = "browse";
                load(source, browsePage);
                tvHistory.setTextColor(Color.parseColor("#FF272829"));
                tvHistory.setTextSize(16);
                tvHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvLike.setTextColor(Color.parseColor("#FF515355"));
                tvLike.setTextSize(15);
                tvLike.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

        // Mirror of the history tab: it sets source to "like" so the request and the result
        // handling both target the liked list.
        llLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                rlBrowse.setVisibility(View.GONE);
                rlLike.setVisibility(View.VISIBLE);
                isRefresh2 = true;
                likePage = 1;
                source = "like";
                load(source, likePage);
                tvLike.setTextColor(Color.parseColor("#FF272829"));
                tvLike.setTextSize(16);
                tvLike.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tvHistory.setTextColor(Color.parseColor("#FF515355"));
                tvHistory.setTextSize(15);
                tvHistory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });

        // Load-more asks for the next page and appends it to the list. Refresh returns to page 1
        // and marks the result to replace the list.
        rlBrowse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                browsePage += 1;
                load(source, browsePage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                browsePage = 1;
                load(source, browsePage);
            }
        });

        // Same paging for the liked list, with likePage and isRefresh2. The request carries
        // source, which the liked tab has set to "like".
        rlLike.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh2 = false;
                likePage += 1;
                load(source, likePage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh2 = true;
                likePage = 1;
                load(source, likePage);
            }
        });

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRc() {
        // Each list gets its own adapter, built around its own list view. Nested scrolling is
        // turned off on both lists.
        wrapAdapter = new BrowseWrapAdapter(rcBrowse, BrowseActivity.this);
        rcBrowse.setHasFixedSize(true);
        rcBrowse.setNestedScrollingEnabled(false);
        rcBrowse.setAdapter(wrapAdapter);

        likeWrapAdapter = new LikeWrapAdapter(rcLike, BrowseActivity.this);
        rcLike.setHasFixedSize(true);
        rcLike.setNestedScrollingEnabled(false);
        rcLike.setAdapter(likeWrapAdapter);
    }

    /**
     * Page and rows are sent as strings, e.g. page 3 gives "3" and rows is always "20". The
     * DES-encoded JSON goes to the presenter along with the fixed code "54". If building or
     * encoding throws, the exception is only printed and the presenter is not called.
     */
    private void load(String source, int page) {
        // 查询类型。browse浏览历史；like喜欢的作品
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("source", source);
            object.put("page", page + "");
            object.put("rows", 20 + "");

            // 从json串转换为字符串
            String des = object.toString();

            // DES加密
            String jm = DESUtils.encode(des);

            presenter.load("54", jm);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Both layouts stop their refresh and load-more indicators, whichever list asked. The current
     * value of source then picks the adapter that receives the data.
     */
    @Override
    public void loadSucc(BrowseBean browseBean) {
        rlBrowse.finishRefresh();
        rlBrowse.finishLoadMore();

        rlLike.finishRefresh();
        rlLike.finishLoadMore();

        // With no body or no works, a pending replace still clears the list, so refreshing into an
        // empty result leaves it empty. The empty-state view shows only when the page is 1, so
        // running out of items on load-more keeps the rows already loaded.
        if (browseBean.getBody() == null || browseBean.getBody().getWorksList() == null || browseBean.getBody().getWorksList().size() <= 0) {
            if ("browse".equals(source)) {
                if (isRefresh) {
                    wrapAdapter.clear();
                    wrapAdapter.clearData();
                    isRefresh = false;
                }
                if (browsePage == 1) {
                    llBrowNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (isRefresh2) {
                    likeWrapAdapter.clear();
                    likeWrapAdapter.clearData();
                    isRefresh2 = false;
                }
                if (likePage == 1) {
                    llLikeNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            List<String> list = new ArrayList<>();
            List<BrowseBean.BodyBean.WorksListBean> list2 = new ArrayList<>();
            for (int i = 0; i < browseBean.getBody().getWorksList().size(); i++) {
                // Each work's creation time becomes a year-month label. list keeps one label per
                // work in order, and list2 keeps the works themselves.
                String dateStr = DateFormatter.format(browseBean.getBody().getWorksList().get(i).getCreateTime(), "yyyy年M月");
                list.add(dateStr);

                list2.add(browseBean.getBody().getWorksList().get(i));
            }
            // Reduces the labels to distinct months. For example, three works labelled A, A, B
            // give [A, B]; these go to the adapter's label list, while all three works go to its
            // data list.
            List<String> list3 = getTimeList(list);

            if (list3 != null && list3.size() > 0 && list2.size() > 0) {
                if ("browse".equals(source)) {
                    llBrowNoData.setVisibility(View.GONE);
                    // With a replace pending, both the label list and the data list are cleared
                    // before this page is added, so a refresh shows only page 1.
                    if (isRefresh) {
                        wrapAdapter.clear();
                        wrapAdapter.clearData();
                        isRefresh = false;
                    }
                    wrapAdapter.append(list3);
                    wrapAdapter.appendData(list2);
                } else if ("like".equals(source)) {
                    llLikeNoData.setVisibility(View.GONE);
                    if (isRefresh2) {
                        likeWrapAdapter.clear();
                        likeWrapAdapter.clearData();
                        isRefresh2 = false;
                    }
                    likeWrapAdapter.append(list3);
                    likeWrapAdapter.appendData(list2);
                }
            }
        }
    }

    /**
     * Keeps the first occurrence of each label in the original order. Each label costs a linear
     * contains() scan of the labels kept so far.
     */
    private ArrayList<String> getTimeList(List<String> list) {
        ArrayList<String> newList = new ArrayList<>();
        for (String cd : list) {
            if (!newList.contains(cd)) {
                newList.add(cd);
            }
        }
        return newList;
    }

    @Override
    public void loadFail(String msg) {
        // Only shows the message. The page counters and replace flags keep the values they were
        // given before the request.
        ToastUtils.showToast(msg);
    }
}
