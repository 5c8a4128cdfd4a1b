/*
 * Shows a paged list of works from the "original" region and a new-works count, with
 * pull-to-refresh and load-more. initViews attaches this view to the injected presenter, requests
 * page 1 and the count, then sets up the adapter and listeners. The presenter answers through
 * loadSucc/loadFail and addCountSucc/addCountFail. Each request is a JSON object holding the login
 * uid and token, encoded with DESUtils and sent with a numeric code string. mPage and isRefresh
 * are shared by the listeners and the callbacks: a refresh goes back to page 1 and has loadSucc
 * clear the list, load-more moves to the next page, and loadFail steps the page back.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AddCountBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerTotalStationActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TotalStationActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.TotalStationActivityContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.TotalStationAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 全站作
 */
public class TotalStationActivity extends BaseActivity implements TotalStationActivityContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.lrTotalStation)
    LinearRecyclerView lrTotalStation;
    @BindView(R.id.totalStationMoreLayout)
    RefreshLoadMoreLayout totalStationMoreLayout;
    @BindView(R.id.fl_back)
    RelativeLayout flBack;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @Inject
    TotalStationActivityContract.Presenter presenter;

    /**
     * Page last requested. It starts at 1, goes up on load-more and back to 1 on refresh, and
     * loadFail lowers it after a failed load-more so that page is retried.
     */
    private int mPage = 1;
    private TotalStationAdapter adapter;
    /**
     * Set by onRefresh so loadSucc replaces the list instead of appending to it. loadSucc clears
     * the flag only when a non-empty page arrives.
     */
    private boolean isRefresh = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_total_station;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application-wide component plus this activity's
        // modules, and injects the presenter field.
        DaggerTotalStationActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .totalStationActivityModule(new TotalStationActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window, so the layout has to be in place
        // by this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        // Results come back asynchronously through the View callbacks below, not as return values.
        load(1);
        addCount();
        initRc();
        initListener();
    }

    private void initListener() {
        ivRefresh.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The icon spins on every tap. The list refresh and the count request start only
                // when SystemUtils reports a network.
                Animation animation = AnimationUtils.loadAnimation(TotalStationActivity.this, R.anim.rotate_refresh);
                ivRefresh.startAnimation(animation);
                if (SystemUtils.isNetWorkAvailable(TotalStationActivity.this)) {
                    totalStationMoreLayout.autoRefresh();
                    addCount();
                }
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(TotalStationActivity.this, OriginalSearchActivity.class));
            }
        });
        totalStationMoreLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more clears isRefresh so the result is appended, then asks for the next
                // page; for example, after page 2 this requests page 3.
                isRefresh = false;
                mPage += 1;
                load(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh marks the request so loadSucc clears the old items, restarts at page 1
                // and reloads the count as well.
                isRefresh = true;
                mPage = 1;
                load(mPage);
                addCount();
            }
        });
    }

    private void initRc() {
        adapter = new TotalStationAdapter(lrTotalStation);
        lrTotalStation.addItemDecoration(new SpaceItemDecoration(0, 20));
        lrTotalStation.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Marks the tapped item as browsed and redraws only that row, using the "notify"
                // payload. It then opens the detail screen with the work's number and type, adding
                // collect_flag only when the item has a non-empty collection id.
                TotalStationBean.BodyBean.BoutiqueWorksListBean entity = adapter.getItem(position);
                entity.setBrowseUser("yes");
                adapter.notifyItemChanged(position, "notify");
                Intent intent = new Intent(TotalStationActivity.this, NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", entity.getWorksNo());
                bundle.putString("worksType",entity.getWorksType());
                if (!TextUtils.isEmpty(entity.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                TotalStationActivity.this.startActivity(intent);
            }
        });
    }

    private void load(int page) {
        try {
            // Asks for one page of 10 rows; page and rows are sent as strings. The JSON text is
            // encoded with DESUtils and passed to the presenter under code "63". If anything
            // throws, the stack trace is printed and no request is made.
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid",LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("region","original");
            jsonObject.put("page",page+"");
            jsonObject.put("rows","10");
            String str = jsonObject.toString();
            String des = DESUtils.encode(str);
            presenter.load("63",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(TotalStationBean totalStationBean) {
        // Both indicators are finished on every reply, because the reply may answer either a
        // refresh or a load-more.
        totalStationMoreLayout.finishLoadMore();
        totalStationMoreLayout.finishRefresh();
        if (totalStationBean.getBody()!=null){
            List<TotalStationBean.BodyBean.BoutiqueWorksListBean> boutiqueWorksList = totalStationBean.getBody().getBoutiqueWorksList();
            // A null body or an empty page leaves the list as it was. After a refresh, a non-empty
            // page replaces everything: three loaded pages become just the new page 1.
            if (boutiqueWorksList.size()>0){
                if (isRefresh){
                    adapter.clear();
                    isRefresh=false;
                }
                adapter.append(boutiqueWorksList);
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        totalStationMoreLayout.finishLoadMore();
        totalStationMoreLayout.finishRefresh();
        // A failed load-more steps the page back, for example from 3 to 2, so the next load-more
        // asks for 3 again. A failed refresh leaves mPage at 1.
        if (!isRefresh && mPage > 1) {
            mPage -= 1;
        }
        ToastUtils.showToast(msg);
    }

    private void addCount() {
        try {
            // Uses the same encoded uid/token/region body as load but without paging, and sends it
            // under code "64" to fetch the new-works count.
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid",LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("region","original");
            String str = jsonObject.toString();
            String des = DESUtils.encode(str);
            presenter.addCount("64",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addCountSucc(AddCountBean addCountBean) {
        if (addCountBean.getBody()!=null) {
            // A null count is shown as "0", and any other value is shown as its string form. A
            // null body keeps the previous text.
            if (addCountBean.getBody().getNewWorksCount() == null) {
                tvCount.setText("0");
            } else {
                tvCount.setText(addCountBean.getBody().getNewWorksCount() + "" );
            }
        }
    }

    @Override
    public void addCountFail(String msg) {
        ToastUtils.showToast(msg);
    }

}
