/*
 * Shows a tag's creators in a paged list and lets the user follow or unfollow each one. initViews
 * reads the tag from the launching Intent, sends the first page request through the injected
 * presenter, then builds the adapter and the refresh/load-more listener; the presenter answers
 * through loadSucc, loadFail, followSucc and followFail. Every request is a JSON object carrying
 * the login uid and token, turned into a string by DESUtils.encode and passed to the presenter
 * with a fixed first argument. mPage, isRefresh and creatorList are shared between the listeners
 * and the callbacks, and the last clicked follow button is kept until its reply arrives.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPopularCreatorsActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PopularCreatorsActivityModule;
import com.pelnenex.tag_tree.mvp.contract.PopularCreatorsActivityContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.CreatorRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class PopularCreatorsActivity extends BaseActivity implements PopularCreatorsActivityContract.View {


    @Inject
    PopularCreatorsActivityContract.Presenter presenter;

    @BindView(R.id.tvTagName)
    TextView tvTagName;
    @BindView(R.id.lrvCreator)
    LinearRecyclerView lrvCreator;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;

    /**
     * Extra keys written by start and read back in initViews, so both sides must use the same
     * names.
     */
    private final static String EXTRA_TAG_NAME = "tagName";
    private final static String EXTRA_TAG_NUM = "tagNum";
    private String tagName = "", tagNum = "";


    /**
     * Page last requested: reset to 1 on refresh and raised by one on each load-more, so after two
     * load-mores the request sends page "3".
     */
    private int mPage = 1;
    /**
     * Set by onRefresh so that loadSucc empties the list before appending the new first page;
     * loadSucc clears it again.
     */
    private boolean isRefresh = false;
    private CreatorRecyclerViewAdapter adapter;
    private ArrayList<CreatorsBean.BodyBean.ListBean> creatorList;


    //关注
    private ImageView followAuthorImageView;
    /**
     * Row model of the last clicked follow button, paired with followAuthorImageView; only the
     * newest click is kept, and followSucc updates only that row.
     */
    private CreatorsBean.BodyBean.ListBean mData;


    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerPopularCreatorsActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .popularCreatorsActivityModule(new PopularCreatorsActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_popular_creators;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The presenter needs this view before load runs, because its replies come back through
        // the View callbacks.
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras both fields keep their defaults; getString returns null for a missing
        // key, so either field can become null when extras exist but lack it.
        if (bundle != null) {
            tagName = bundle.getString(EXTRA_TAG_NAME);
            tagNum = bundle.getString(EXTRA_TAG_NUM);
        }
        // The first page is requested before creatorList exists; loadSucc appends only when
        // creatorList is non-null.
        load(1);
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        tvTagName.setText(tagName);
        creatorList = new ArrayList<>();
        (adapter = new CreatorRecyclerViewAdapter(this, creatorList) {
            @Override
            protected void onFollowClicked2(ImageView img, String authorId, CreatorsBean.BodyBean.ListBean data) {
                followAuthorImageView = img;
                mData = data;
                // Asks for the opposite of the row's current state: a followed author sends
                // "cancel", an unfollowed one sends "follow".
                followAuthor(authorId, !mData.isFollowAuthor());
            }
        }).setHasStableIds(true);
        lrvCreator.setAdapter(adapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more appends, so isRefresh is cleared before the page number advances.
                isRefresh = false;
                mPage++;
                load(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                load(mPage);
            }
        });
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
            jsonObject.put("size", "3");

            String request = jsonObject.toString();
            String result = DESUtils.encode(request);

            presenter.load("15", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadSucc(CreatorsBean creatorsBean) {
        // Both spinners are stopped whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A null or empty list changes nothing, even after a refresh, so the rows already shown
        // stay in place and isRefresh stays set.
        if (creatorsBean.getBody().getList() != null && creatorsBean.getBody().getList().size() > 0) {
            if (creatorList != null) {
                if (isRefresh) {
                    creatorList.clear();
                    isRefresh = false;
                }
                creatorList.addAll(creatorsBean.getBody().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadFail(String errorStr) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.showToast(errorStr);
    }


    //关注/取消关注成功
    @Override
    public void followSucc(FollowBean followResponse) {
        // The reply's followType, not the one requested, decides the new state; a missing body, no
        // remembered button, or any other followType leaves the row untouched.
        if (followResponse.getBody() != null && followAuthorImageView != null && mData != null) {
            String followtype = followResponse.getBody().getFollowType();
            if ("cancel".equals(followtype)) {
                followAuthorImageView.setImageResource(R.mipmap.ic_home_follow_v2);
                // Flipping the row's flag makes the next click on it request the opposite action.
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
     * Launches the screen with tagName shown as the title and tagNum sent as tagNo in every page
     * request.
     */
    public static void start(Context context, String tagName, String tagNum) {
        Intent intent = new Intent(context, PopularCreatorsActivity.class)
                .putExtra(EXTRA_TAG_NAME, tagName)
                .putExtra(EXTRA_TAG_NUM, tagNum);
        context.startActivity(intent);
    }

}
