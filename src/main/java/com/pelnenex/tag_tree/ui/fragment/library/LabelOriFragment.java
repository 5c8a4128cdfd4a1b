/*
 * Shows a paged list of labels from the "original" region in a pull-to-refresh recycler view. Each
 * page is fetched through the injected presenter, which reports back through loadSucc or loadFail.
 * Three fields are shared between requests and callbacks: mPage, isRefresh and
 * readingRecordMapJson. Pull-to-refresh and onResume reset to page 1 and set isRefresh, load-more
 * moves forward a page, and a failed load-more steps back. Tapping an item records it as read and
 * opens its detail screen.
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
import com.pelnenex.tag_tree.injector.components.DaggerOriLabelComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriLabelModule;
import com.pelnenex.tag_tree.mvp.contract.OriLabelContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.OriLabelAdapter;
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

public class LabelOriFragment extends BaseFragment implements OriLabelContract.View {

    @BindView(R.id.rc_ori)
    ByRecyclerView rcOri;
    @BindView(R.id.srl_ori)
    VpSwipeRefreshLayout srlOri;

    /**
     * Created in initRc, and every loaded page is appended to it.
     */
    private OriLabelAdapter adapter;
    @Inject
    OriLabelContract.Presenter presenter;

    /**
     * JSON form of map, sent with every request. It stays empty until the first item tap.
     */
    private String readingRecordMapJson = "";
    /**
     * When true, the next non-empty response replaces the list instead of extending it. loadSucc
     * clears it after doing so.
     */
    private boolean isRefresh = false;
    /**
     * One-based page index. It is sent with each request and checked by the callbacks.
     */
    private int mPage = 1;
    /**
     * Maps a tagNo to the time it was tapped. Tapping the same tag again overwrites its time with
     * the latest one.
     */
    private Map<String, Object> map = new HashMap<>();

    public static LabelOriFragment newInstance() {
        return new LabelOriFragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = ((BaseApplication) getActivity().getApplication());
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        DaggerOriLabelComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .oriLabelModule(new OriLabelModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_label_ori;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initRc();

        // Loads the first page with the current reading records, which start empty.
        load("original", readingRecordMapJson, mPage);

        initListener();
    }

    /**
     * Builds the request JSON from the login credentials, page and reading records, encodes it
     * with DESUtils and passes it to the presenter. An exception here is only printed, so neither
     * callback runs for that request.
     */
    private void load(String region, String readingRecordMap, int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // The page number and row count are sent as strings.
            jsonObject.put("page", page + "");
            jsonObject.put("region",region);
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("rows", "15");
            jsonObject.put("readingRecordMapJson",readingRecordMap);
            String res = jsonObject.toString();
            String des = DESUtils.encode(res);
            presenter.load("67", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        adapter = new OriLabelAdapter(rcOri, getActivity());
        rcOri.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcOri.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                LabelBean.BodyBean.ResultBean.ListBean listBean = adapter.getItem(position);
                //收集已读的放入待阅读
                map.put(listBean.getTagNo(), DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                JSONObject jsonObject = new JSONObject(map);
                // Rebuilt on each tap, so the next request carries every tag opened so far.
                readingRecordMapJson = jsonObject.toJSONString();

                Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagNo", listBean.getTagNo());
                bundle.putString("theme", "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initListener() {
        srlOri.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 500 ms after the refresh gesture starts.
                srlOri.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load("original", readingRecordMapJson, mPage);
                    }
                }, 500);
            }
        });
        rcOri.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page is advanced before the request. loadFail undoes this if the request
                // fails.
                mPage++;
                load("original", readingRecordMapJson, mPage);
            }
        },500);

    }

    @Override
    public void loadSucc(LabelBean labelBean) {
        srlOri.setRefreshing(false);
        rcOri.setRefreshing(false);

        // Only a present, non-empty list counts as data. Anything else goes to the empty branch.
        if (labelBean.getBody() != null && labelBean.getBody().getResult() != null && labelBean.getBody().getResult().getList() != null && labelBean.getBody().getResult().getList().size() > 0) {
            rcOri.loadMoreComplete();
            rcOri.removeAllHeaderView();
            // For example, after onResume (isRefresh true, page 1) the old items are cleared
            // before the new ones are appended.
            if (isRefresh || mPage == 1) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(labelBean.getBody().getResult().getList());
        } else {
            // An empty first page shows the no-data header. An empty later page tells the recycler
            // view that there is nothing more to load.
            if (mPage == 1) {
                adapter.clear();
                rcOri.removeAllHeaderView();
                rcOri.addHeaderView(R.layout.layout_book_nodata);
            } else {
                rcOri.loadMoreEnd();
            }

        }
    }

    @Override
    public void loadFail(String msg) {
        srlOri.setRefreshing(false);
        rcOri.setRefreshing(false);
        rcOri.loadMoreComplete();
        // This rolls back a failed load-more, so mPage 3 becomes 2 and the next load-more asks for
        // page 3 again.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the fragment resumes, for example after returning from a
        // detail screen, so the updated reading records are sent.
        isRefresh = true;
        mPage = 1;
        load("original", readingRecordMapJson, 1);
    }
}
