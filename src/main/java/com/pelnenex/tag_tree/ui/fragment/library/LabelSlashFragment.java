/*
 * Shows a paged list of labels for the "slash" region, loaded through the injected presenter into
 * a SlashLabelAdapter. Each request is a JSON object holding the user's uid and token, the page
 * number, a row count and a reading-record JSON; it is encoded with DESUtils and sent via
 * presenter.load. Results come back through loadSucc or loadFail. Those callbacks share mPage and
 * isRefresh with the request side: pull-to-refresh and onResume reset to page 1, load-more
 * increments the page, and a failure rolls it back. Tapping an item records its tagNo and tap time
 * in the reading record, which every later request carries, and opens the detail screen.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSlashLabelComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SlashLabelModule;
import com.pelnenex.tag_tree.mvp.contract.SlashLabelContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.SlashLabelAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class LabelSlashFragment extends BaseFragment implements SlashLabelContract.View {

    @Inject
    SlashLabelContract.Presenter presenter;
    @BindView(R.id.rc_slash)
    ByRecyclerView rcSlash;
    @BindView(R.id.srl_slash)
    VpSwipeRefreshLayout srlSlash;

    private SlashLabelAdapter adapter;
    /**
     * Reading record sent with each request; it starts empty and is rebuilt from map on every item
     * tap.
     */
    private String readingRecordMapJson = "";
    private boolean isRefresh = false;
    /**
     * One-based page of the latest request; loadSucc and loadFail read it to decide whether to
     * replace, append, show the empty header or roll back.
     */
    private int mPage = 1;
    /**
     * Maps tagNo to last tap time as yyyy-MM-dd HH:mm:ss; tapping the same tag again overwrites
     * its time, so each tag has one entry.
     */
    private Map<String, Object> map = new HashMap<>();

    public static LabelSlashFragment newInstance() {
        return new LabelSlashFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_label_slash;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // This inject call fills presenter, which initViews uses right away, so injection has to
        // happen before the views are set up.
        DaggerSlashLabelComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .slashLabelModule(new SlashLabelModule())
                .build()
                .inject(this);
    }

    /**
     * 初始化View控件
     */
    @Override
    protected void initViews() {
        // Attach before the first load so the presenter has a view to deliver loadSucc or loadFail
        // to.
        presenter.attachView(this);
        initRc();
        load("slash", readingRecordMapJson, mPage);
        initListener();
    }

    /**
     * Page and rows are sent as strings. Any exception while building or encoding is printed and
     * no request is sent, so no callback follows.
     */
    private void load(String region, String readingRecordMapJson, int mPage) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("page", mPage + "");
            json.put("region", region);
            json.put("startTime", "2020-05-06 00:00:00");
            json.put("rows", "15");
            json.put("readingRecordMapJson", readingRecordMapJson);
            String string = json.toString();
            String str = DESUtils.encode(string);
            presenter.load("67", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        adapter = new SlashLabelAdapter(rcSlash, getActivity());
        rcSlash.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcSlash.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // The whole map is serialized again after adding this tap, so the next load sends
                // every tag tapped so far.
                LabelBean.BodyBean.ResultBean.ListBean bean = adapter.getItem(position);
                map.put(bean.getTagNo(), DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                JSONObject json = new JSONObject(map);
                readingRecordMapJson = json.toJSONString();
                Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagNo", bean.getTagNo());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    private void initListener() {
        srlSlash.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms post delay, isRefresh makes loadSucc clear the old rows before
                // adding page 1.
                srlSlash.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load("slash", readingRecordMapJson, mPage);
                    }
                }, 500);
            }
        });
        rcSlash.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With isRefresh false, loadSucc appends; for example, after page 1 this requests
                // page 2.
                isRefresh = false;
                mPage++;
                load("slash", readingRecordMapJson, mPage);
            }
        }, 500);
    }

    @Override
    public void loadSucc(LabelBean bean) {
        srlSlash.setRefreshing(false);
        rcSlash.setRefreshing(false);
        // Only a present, non-empty list counts as data; a null body, result or list goes to the
        // empty branch.
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null && bean.getBody().getResult().getList().size() > 0) {
            rcSlash.loadMoreComplete();
            rcSlash.removeAllHeaderView();
            // Replace on refresh or page 1, otherwise append. For example, onResume sets page 1
            // and isRefresh, so the old rows are dropped before the new page is added.
            if (isRefresh || mPage == 1) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getResult().getList());
        } else {
            // An empty page 1 clears the list and shows the no-data header; an empty later page
            // tells the list there is nothing more to load.
            if (mPage == 1) {
                adapter.clear();
                rcSlash.removeAllHeaderView();
                rcSlash.addHeaderView(R.layout.layout_book_nodata);
            } else {
                rcSlash.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        srlSlash.setRefreshing(false);
        rcSlash.setRefreshing(false);
        rcSlash.loadMoreComplete();
        // Undo the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, a failed page 3 sets mPage back to 2, and the next scroll requests 3. Page
        // 1 stays at 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the detail screen reloads page 1 with the reading record built in the
        // click handler.
        isRefresh = true;
        mPage = 1;
        load("slash", readingRecordMapJson, mPage);
    }
}
