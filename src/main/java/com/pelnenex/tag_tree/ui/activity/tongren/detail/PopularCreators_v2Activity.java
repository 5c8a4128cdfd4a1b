/*
 * Shows a tag's creators in a paged list with follow and unfollow buttons, using a
 * SwipeRefreshLayout for refresh, the ByRecyclerView's own load-more, and a no-data footer for an
 * empty first page. initViews reads the tag from the Intent, sets the title, requests page 1
 * through the injected presenter, then builds the adapter and listeners; results come back through
 * loadSucc, loadFail, followSucc and followFail. Requests are JSON objects with the login uid and
 * token, encoded by DESUtils.encode and passed to the presenter with a fixed first argument.
 * mPage, isRefresh, creatorList and isAddFooter are shared between the listeners and the
 * callbacks.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCreators_v2ActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Creators_v2ActivityModule;
import com.pelnenex.tag_tree.mvp.contract.Creators_v2ActivityContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.CreatorRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class PopularCreators_v2Activity extends BaseActivity implements Creators_v2ActivityContract.View {


    @Inject
    Creators_v2ActivityContract.Presenter presenter;

    @BindView(R.id.tvTagName)
    TextView tvTagName;
    @BindView(R.id.lrvCreator)
    ByRecyclerView lrvCreator;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private final static String EXTRA_TAG_NAME = "tagName";
    private final static String EXTRA_TAG_NUM = "tagNum";
    private String tagName = "", tagNum = "";


    /**
     * Page last requested; loadFail lowers it again when a load-more fails, so the retry asks for
     * the same page.
     */
    private int mPage = 1;
    private boolean isRefresh = false;
    private CreatorRecyclerView_v2Adapter adapter;
    private ArrayList<CreatorsBean.BodyBean.ListBean> creatorList;
    /**
     * Records that the no-data footer was already inflated, so later empty first pages re-enable
     * it instead of adding a second one.
     */
    private boolean isAddFooter = false;


    //关注
    private ImageView followAuthorImageView;
    /**
     * Row of the newest follow click, paired with followAuthorImageView; followSucc updates only
     * this row.
     */
    private CreatorsBean.BodyBean.ListBean mData;


    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerCreators_v2ActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .creators_v2ActivityModule(new Creators_v2ActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_popular_creators_v2;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // attachView must come before load, because the presenter answers through this view.
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tagName = bundle.getString(EXTRA_TAG_NAME);
            tagNum = bundle.getString(EXTRA_TAG_NUM);
        }
        // TextUtils.isEmpty covers both a null and a zero-length name, so a missing extra gets the
        // generic title instead of one built from the tag name.
        if (!TextUtils.isEmpty(tagName)){
            tvTagName.setText(tagName + "的热门创作者");
        }else {
            tvTagName.setText("热门创作者");
        }
        // Page 1 is requested before creatorList exists; loadSucc appends only when creatorList is
        // non-null.
        load(1);
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        creatorList = new ArrayList<>();
        adapter = new CreatorRecyclerView_v2Adapter(this, creatorList) {
            @Override
            protected void onFollowClicked2(ImageView img, String authorId, CreatorsBean.BodyBean.ListBean data) {
                followAuthorImageView = img;
                mData = data;
                // Asks for the opposite of the row's current flag: a followed author sends
                // "cancel", otherwise "follow".
                followAuthor(authorId, !mData.isFollowAuthor());
            }
        };
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager gives a
        // single vertical column.
        lrvCreator.setLayoutManager(new LinearLayoutManager(this));
        lrvCreator.setAdapter(adapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe always restarts at page 1 and marks the reply as a replacement for the
                // current rows.
                mPage = 1;
                isRefresh = true;
                load(1);
            }
        });

        lrvCreator.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load(mPage);
            }
        }, 500);
    }


    //关注取消或关注
    private void followAuthor(String authorID, boolean isFollow) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorID);
            //follow、cancel
            jsonObject.put("followType", isFollow ? "follow" : "cancel");


            String request = jsonObject.toString();
            String result = DESUtils.encode(request);

            presenter.follow("17", result);

        } catch (Exception e) {
            // A failure while building or encoding is only printed; no callback fires, so the
            // button and the row keep their state.
            e.printStackTrace();
        }
    }

    private void load(int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNum);
            jsonObject.put("page", page + "");
            jsonObject.put("size", "8");

            String request = jsonObject.toString();
            String result = DESUtils.encode(request);

            presenter.load("15", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadSucc(CreatorsBean creatorsBean) {
        // Both the swipe spinner and the list's own refresh state are stopped for every reply.
        refreshLayout.setRefreshing(false);
        lrvCreator.setRefreshing(false);

        // Three outcomes: a non-empty page hides the no-data footer and releases the load-more
        // before appending; an empty first page clears the rows and shows the footer; an empty
        // later page ends load-more.
        if (creatorsBean.getBody() != null && creatorsBean.getBody().getList().size() > 0) {
            lrvCreator.setFootViewEnabled(false);
            lrvCreator.loadMoreComplete();
            if (creatorList != null) {
                // On refresh the old rows are dropped before the new page is added; isRefresh is
                // reset so later load-more pages append.
                if (isRefresh) {
                    creatorList.clear();
                    isRefresh = false;
                }
                creatorList.addAll(creatorsBean.getBody().getList());
                adapter.notifyDataSetChanged();
            }
        } else if (mPage == 1) {
            //没有数据
            creatorList.clear();
            // Reached when page 1, from the first load or a refresh, comes back without creators;
            // the list is emptied and redrawn so no stale rows remain.
            adapter.notifyDataSetChanged();
            if (!isAddFooter) {
                // Inflating against the root view with attachToRoot false gives the footer layout
                // params without attaching it there; addFooterView then places it in the list.
                final View footView = LayoutInflater.from(this).inflate(R.layout.layout_creator_nodata, (ViewGroup) lrvCreator.getRootView(), false);
                lrvCreator.addFooterView(footView);
                isAddFooter = true;
            } else {
                lrvCreator.setFootViewEnabled(true);
            }
        } else {
            // An empty page after the first means no further pages, so the list is told load-more
            // has ended; mPage keeps the number of that empty page.
            lrvCreator.loadMoreEnd();
        }
    }

    @Override
    public void loadFail(String errorStr) {
        refreshLayout.setRefreshing(false);
        lrvCreator.setRefreshing(false);
        // Only a failed load-more rolls back: mPage 3 drops to 2 and the load-more is released, so
        // the next scroll requests page 3 again; a failed refresh leaves mPage at 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
            lrvCreator.loadMoreComplete();
        }
        ToastUtils.showToast(errorStr);
    }


    //关注/取消关注成功
    @Override
    public void followSucc(FollowBean followResponse) {
        // The reply's followType decides the new state; a missing body, no remembered button, or
        // any other followType leaves the row untouched.
        if (followResponse.getBody() != null && followAuthorImageView != null && mData != null) {
            String followtype = followResponse.getBody().getFollowType();
            if ("cancel".equals(followtype)) {
                followAuthorImageView.setImageResource(R.mipmap.ic_home_follow_v2);
                // Flipping the row's flag makes its next click ask for the opposite action.
                mData.setFollowAuthor(false);
                ToastUtils.showToast("已取消关注");
            } else if ("follow".equals(followtype)) {
                followAuthorImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
                mData.setFollowAuthor(true);
                ToastUtils.showToast("已关注");
            }
        }
    }

    //关注/取消关注失败
    @Override
    public void followFail(String errorStr) {
        ToastUtils.showToast(errorStr);
    }

    /**
     * Launches the screen; tagName builds the title and tagNum is sent as tagNo in every page
     * request.
     */
    public static void start(Context context, String tagName, String tagNum) {
        Intent intent = new Intent(context, PopularCreators_v2Activity.class)
                .putExtra(EXTRA_TAG_NAME, tagName)
                .putExtra(EXTRA_TAG_NUM, tagNum);
        context.startActivity(intent);
    }

}
