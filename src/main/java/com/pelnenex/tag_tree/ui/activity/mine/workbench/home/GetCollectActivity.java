/*
 * Lists the user's collected book lists a page at a time with pull-to-refresh and opens a book
 * list's detail screen on tap. load sends an encoded request to the injected presenter, which
 * answers through loadSucc or loadFail. The fields mPage and isRefresh carry state between the
 * refresh and load-more listeners and those callbacks. A refresh restarts at page 1 and replaces
 * the rows, load-more asks for the next page and appends, and a failed load-more steps the page
 * back so it can be retried. Pages hold 20 rows.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.GetCollectBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerGetCollectComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.GetCollectModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.GetCollectContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.GetCollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagTreeLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class GetCollectActivity extends BaseActivity implements GetCollectContract.View {

    @Inject
    GetCollectContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Created in initRc; loadSucc relies on it existing before any result is handled.
     */
    private GetCollectAdapter adapter;
    private int mPage = 1;
    private boolean isRefresh = false;


    /**
     * Must run before initViews, which calls into presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerGetCollectComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .getCollectModule(new GetCollectModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first gives the presenter a view to answer; load is requested before initRc
        // builds adapter, so the answer must arrive after initViews returns.
        presenter.attachView(this);

        load();
        initRc();
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 300 ms the page resets to 1 and the next non-empty result is marked to
                // replace the rows.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                }, 300);
            }
        });
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // Advanced before load so the next page is requested; loadFail steps it back if
                // that request fails.
                mPage++;
                load();
            }
        }, 500);
    }

    /**
     * Puts uid, token, page and rows into a JSON object, encodes its text with DESUtils.encode and
     * passes it to presenter.load under "43". Any exception is printed and no request is sent.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mPage + "");  //页码
            object.put("rows", "20"); //每页行数

            String jsonString = object.toString();
            String encode = DESUtils.encode(jsonString);

            presenter.load("43", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        xrv.setLoadingMoreView(new TagTreeLoadMoreView(this));
        adapter = new GetCollectAdapter(xrv);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        // RecyclerView accepts setHasStableIds only before the adapter has observers, which is why
        // it comes ahead of setAdapter.
        adapter.setHasStableIds(true);
        xrv.setAdapter(adapter);
        // A tap starts BookDetail_v2Activity with the tapped item's booklistId.
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                GetCollectBean.BodyBean.BooklistCollectionBean item = adapter.getItem(position);
                Intent intent = new Intent(GetCollectActivity.this, BookDetail_v2Activity.class);
                Bundle b = new Bundle();
                b.putString("booklistId", item.getBooklistId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_get_collect;
    }

    @Override
    public void loadSucc(GetCollectBean getCollectBean) {
        srl.setRefreshing(false);
        // For a non-empty page, fewer than 20 rows (say 12) ends paging with loadMoreEnd, while a
        // full page of 20 calls loadMoreComplete so more can load.
        if (getCollectBean.getBody() != null && getCollectBean.getBody().getBooklistCollection() != null && getCollectBean.getBody().getBooklistCollection().size() > 0) {
            if (getCollectBean.getBody().getBooklistCollection().size() < 20) {
                xrv.loadMoreEnd();
            } else {
                xrv.loadMoreComplete();
            }
            // Old rows are cleared only once replacements have arrived, then the refresh mark is
            // dropped.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(getCollectBean.getBody().getBooklistCollection());
        } else {
            // An empty first page clears the rows and swaps in the no-data header, removing
            // earlier headers so it isn't duplicated; an empty later page just ends paging.
            if (mPage == 1) {
                adapter.clear();
                xrv.removeAllHeaderView();
                xrv.addHeaderView(R.layout.layout_star_nodata);
            } else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Stops the spinner. For a failed load-more (not a refresh, page above 1), a failed page 3
        // leaves mPage at 2, and loadMoreComplete re-arms loading so the next attempt asks for
        // page 3 again. A failed refresh leaves isRefresh true, so the next non-empty result still
        // replaces the list.
        srl.setRefreshing(false);
        if (!isRefresh && mPage > 1) {
            mPage--;
            xrv.loadMoreComplete();
        }
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window after super.onCreate.
        ButterKnife.bind(this);

    }

}
