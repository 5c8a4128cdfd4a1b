/*
 * Shows a paged list of labels with the region field left empty, and opens a label's detail screen
 * when one is tapped. initViews attaches the injected presenter, builds the list and asks for page
 * 1. Pull-to-refresh, load-more and onResume all go through load. load packs the login, page, row
 * count and a JSON map of tag numbers to last-open times into one DES-encoded request. The
 * presenter answers through loadSucc or loadFail, and loadSucc reads the shared mPage and
 * isRefresh fields to decide whether to replace rows, append them, show the empty header or end
 * paging.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAllLabelComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AllLabelModule;
import com.pelnenex.tag_tree.mvp.contract.AllLabelContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.AllLabelAdapter;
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

/**
 * 文件描述：全部标签
 */
public class LabelAllFragment extends BaseFragment implements AllLabelContract.View {
    @BindView(R.id.rc_all)
    ByRecyclerView rcAll;
    @BindView(R.id.srl_all)
    VpSwipeRefreshLayout srlAll;

    /**
     * Filled by initInjector; initViews calls attachView on it, so injection has to happen before
     * the views are set up.
     */
    @Inject
    AllLabelContract.Presenter presenter;
    private AllLabelAdapter adapter;
    /**
     * Reading history sent with every request; each tap rebuilds it from map, so it holds every
     * tag opened in this fragment instance with the time of its latest open.
     */
    private String readingRecordMapJson = "";
    /**
     * Set by the refresh paths so the next successful response replaces the list instead of
     * appending to it; loadSucc resets it once it has used it.
     */
    private boolean isRefresh = false;
    /**
     * Page for the next request: starts at 1, is reset to 1 by refresh and onResume, and is raised
     * by one on each load-more.
     */
    private int mPage = 1;
    /**
     * Tag number to last-open timestamp; putting the same tag again overwrites its time, so a tag
     * is never listed twice.
     */
    private Map<String, Object> map = new HashMap<>();

    public static LabelAllFragment newInstance() {
        return new LabelAllFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_label_all;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application-wide component and an activity module,
        // then fills the @Inject fields; getActivity() must be non-null at this point.
        BaseApplication app = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appcom = BaseApplication.getApplicationComponent();
        DaggerAllLabelComponent.builder()
                .applicationComponent(appcom)
                .activityModule(new ActivityModule(getActivity()))
                .allLabelModule(new AllLabelModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The presenter is attached before the first load so its response can reach this view, and
        // initRc runs before load so the adapter exists when the response arrives.
        presenter.attachView(this);
        initRc();
        load("", readingRecordMapJson, mPage);
        initListener();
    }

    /**
     * Serialises the request fields to JSON, DES-encodes the whole string and hands it to the
     * presenter with a fixed code. If building or encoding throws, the exception is only printed
     * and the presenter is not called for that attempt.
     */
    private void load(String region, String readingRecordMapJson, int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // Page and row count are sent as strings; each page asks for 15 rows.
            jsonObject.put("page", page + "");
            jsonObject.put("region", region);
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("rows", "15");
            jsonObject.put("readingRecordMapJson", readingRecordMapJson);
            String tags_string = jsonObject.toString();
            String encode = DESUtils.encode(tags_string);
            presenter.load("67", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        adapter = new AllLabelAdapter(rcAll);
        rcAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcAll.setAdapter(adapter);
        // Each tap records the tag in the reading history before navigating, so the next load,
        // such as the refresh in onResume after returning, sends the updated map.
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                LabelBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                // Tapping tag A at one time and again later leaves a single entry for A holding
                // the later time.
                map.put(item.getTagNo(), DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                JSONObject jsonObject = new JSONObject(map);
                readingRecordMapJson = jsonObject.toJSONString();
                // An item whose region is null, empty, or not slash, original or draw still
                // updates the history but opens nothing.
                if (!TextUtils.isEmpty(item.getTagRegion())) {
                    if ("slash".equals(item.getTagRegion())) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", item.getTagNo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if ("original".equals(item.getTagRegion())) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", item.getTagNo());
                        // Only the original region adds an empty theme extra; slash and draw pass
                        // tagNo alone.
                        bundle.putString("theme", "");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if ("draw".equals(item.getTagRegion())) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", item.getTagNo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void initListener() {
        srlAll.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 500 ms after the gesture, and isRefresh and mPage change only
                // when it fires.
                srlAll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load("", readingRecordMapJson, mPage);
                    }
                }, 500);
            }
        });
        // The page is advanced before the request, so with pages 1 and 2 shown the next request
        // asks for page 3; isRefresh is false, so that response is appended.
        rcAll.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load("", readingRecordMapJson, mPage);
            }
        }, 500);
    }

    @Override
    public void loadSucc(LabelBean labelBean) {
        // Both refresh indicators are stopped whatever the response holds.
        srlAll.setRefreshing(false);
        rcAll.setRefreshing(false);
        if (labelBean.getBody() == null || labelBean.getBody().getResult() == null || labelBean.getBody().getResult().getList() == null ||
                labelBean.getBody().getResult().getList().size() <= 0) {
            // With no rows on page 1, the adapter is cleared and the no-data header is shown; on a
            // later page, the list is told there is nothing more to load.
            if (mPage == 1) {
                adapter.clear();
                rcAll.removeAllHeaderView();
                rcAll.addHeaderView(R.layout.layout_book_nodata);
            } else {
                rcAll.loadMoreEnd();
            }
        } else {
            rcAll.loadMoreComplete();
            rcAll.removeAllHeaderView();
            // Only a refresh clears the old rows; a load-more response is added after them.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(labelBean.getBody().getResult().getList());
        }
    }

    @Override
    public void loadFail(String msg) {
        // Shows the message as a toast and leaves the list and paging state unchanged.
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so tags opened on a detail screen go out
        // in the reading history on return.
        refresh();
    }

    public void refresh() {
        // Public so a host can force a reload; the literal 1 matches the value just stored in
        // mPage.
        isRefresh = true;
        mPage = 1;
        load("", readingRecordMapJson, 1);
    }
}
