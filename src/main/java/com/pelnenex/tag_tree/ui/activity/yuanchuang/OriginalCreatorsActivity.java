/*
 * Shows a paged list of popular creators under a title built from the tag name in the launch
 * intent, and lets the user follow or unfollow each creator. Page requests go to the presenter as
 * DES-encoded JSON. loadSucc either replaces the list after a pull-to-refresh or appends to it on
 * load-more, and mPage with isRefresh tell the two cases apart. A follow tap stores the tapped
 * icon and bean in fields so followSucc can update them once the answer arrives.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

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
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOriginalCreatorsComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalCreatorsModule;
import com.pelnenex.tag_tree.mvp.contract.OriginalCreatorsContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.OriginalCreatorsAdapter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

public class OriginalCreatorsActivity extends BaseActivity implements OriginalCreatorsContract.View {

    /**
     * Intent extra keys, written by start and read back in initViews.
     */
    private static final String EXTRA_TAG_NAME = "tagName";
    private static final String EXTRA_TAG_NUM = "tagNum";
    @Inject
    OriginalCreatorsContract.Presenter presenter;
    @BindView(R.id.tvTagName)
    TextView tvTagName;
    @BindView(R.id.lrvCreator)
    ByRecyclerView lrvCreator;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private OriginalCreatorsAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. loadFail steps it back after a failed
     * later page so the next load-more asks for that page again.
     */
    private int mPage = 1;
    /**
     * True from a pull-to-refresh until its first successful response, which clears the list
     * before adding the new items.
     */
    private boolean isRefresh = false;
    /**
     * The list given to the adapter. loadSucc changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<OriginalCreatorsBean.BodyBean.HotAuthorListBean> creatorList = new ArrayList<>();
    /**
     * Default to empty so the title falls back to the plain text when no extras were passed.
     */
    private String tagName = "", tagNum = "";
    /**
     * Whether the no-data footer has been inflated yet. After the first time, an empty first page
     * only enables the footer again.
     */
    private boolean isAddFooter = false;

    public static void start(Context context, String tagName, String tagNum) {
        context.startActivity(new Intent(context, OriginalCreatorsActivity.class)
                .putExtra(EXTRA_TAG_NAME, tagName)
                .putExtra(EXTRA_TAG_NUM, tagNum));
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerOriginalCreatorsComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .originalCreatorsModule(new OriginalCreatorsModule())
                .build().inject(this);
    }

    /**
     * getString returns null for an absent key, and TextUtils.isEmpty treats null as empty, so a
     * missing tag name gives the plain title.
     */
    @Override
    protected void initViews() {
        presenter.attachView(OriginalCreatorsActivity.this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tagName = bundle.getString(EXTRA_TAG_NAME);
            tagNum = bundle.getString(EXTRA_TAG_NUM);
        }
        if (!TextUtils.isEmpty(tagName)) {
            tvTagName.setText(tagName + "的热门创作者");
        } else {
            tvTagName.setText("热门创作者");
        }
        load(1);
        initRc();
        initListener();
    }

    private void initListener() {
        // Going back to page 1 with isRefresh set makes the response replace the list instead of
        // adding to it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                isRefresh = true;
                load(mPage);
            }
        });

        // Asks for the next page and clears isRefresh so the result is appended.
        lrvCreator.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load(mPage);
            }
        }, 500);
    }

    /**
     * Bean and icon of the most recent follow tap. A newer tap overwrites them before an older
     * answer arrives.
     */
    private OriginalCreatorsBean.BodyBean.HotAuthorListBean mData;
    private ImageView followAuthorImageView;

    /**
     * The anonymous adapter subclass catches follow taps and requests the opposite of the bean's
     * current follow state.
     */
    private void initRc() {
        adapter = new OriginalCreatorsAdapter(this, creatorList) {
            @Override
            protected void onFollowClicked2(ImageView ivFollow, String authorId, OriginalCreatorsBean.BodyBean.HotAuthorListBean bean) {
                followAuthorImageView = ivFollow;
                mData = bean;
                followAuthor(authorId, !mData.isFollowAuthor());
            }
        };
        lrvCreator.setLayoutManager(new LinearLayoutManager(this));
        lrvCreator.setAdapter(adapter);
    }

    /**
     * followType is "follow" or "cancel". followSucc acts on the type the server sends back, not
     * on the one requested here.
     */
    private void followAuthor(String authorNo, boolean isFollow) {
        //关注
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("authorId", authorNo);
            obj.put("followType", isFollow ? "follow" : "cancel");
            String s = obj.toString();
            String des = DESUtils.encode(s);
            presenter.follow("17", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page and a fixed row count of 5 are sent as strings. For example, page 3 sends "page":"3"
     * and "rows":"5".
     */
    private void load(int pager) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("page", pager + "");
            obj.put("rows", "5");
            String s = obj.toString();
            String des = DESUtils.encode(s);
            presenter.load("51", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three outcomes. Items came back: the footer is hidden, load-more is completed, and the items
     * are added after clearing the list if this was a refresh. Nothing came back on page 1: the
     * list is emptied and the no-data footer is shown. Nothing came back on a later page:
     * loadMoreEnd marks the end of the data. Example: page 3 returns nothing, mPage stays 3 and
     * loading more ends.
     */
    @Override
    public void loadSucc(OriginalCreatorsBean bean) {
        refreshLayout.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getHotAuthorList().size() > 0) {
            lrvCreator.setFootViewEnabled(false);
            lrvCreator.loadMoreComplete();
            if (creatorList != null) {
                if (isRefresh) {
                    creatorList.clear();
                    isRefresh = false;
                }
                creatorList.addAll(bean.getBody().getHotAuthorList());
                adapter.notifyDataSetChanged();
            }
        } else if (mPage == 1) {
            creatorList.clear();
            adapter.notifyDataSetChanged();
            if (!isAddFooter) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_creator_nodata, (ViewGroup) lrvCreator.getRootView(), false);
                lrvCreator.addFooterView(view);
                isAddFooter = true;
            } else {
                lrvCreator.setFootViewEnabled(true);
            }
        } else {
            lrvCreator.loadMoreEnd();
        }
    }

    /**
     * Example: page 4 fails, so mPage drops to 3 and the next load-more asks for page 4 again.
     * Page 1 is never decremented.
     */
    @Override
    public void loadFail(String msg) {
        refreshLayout.setRefreshing(false);
        if (mPage > 1) {
            mPage--;
        }
        lrvCreator.loadMoreComplete();
        ToastUtils.showToast(msg);
    }

    /**
     * The null checks skip a response that arrives without a stored tap. "cancel" sets the
     * ic_home_follow_v2 icon and marks the bean unfollowed. "follow" sets ic_home_unfollow_v2 and
     * marks it followed. Any other type changes nothing.
     */
    @Override
    public void followSucc(FollowBean bean) {
        if (bean.getBody() != null && followAuthorImageView != null && mData != null) {
            String followType = bean.getBody().getFollowType();
            if ("cancel".equals(followType)) {
                //取消关注
                followAuthorImageView.setImageResource(R.mipmap.ic_home_follow_v2);
                mData.setFollowAuthor(false);
                ToastUtils.showToast("已取消关注");
            } else if ("follow".equals(followType)) {
                //关注
                followAuthorImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
                mData.setFollowAuthor(true);
                ToastUtils.showToast("已关注");
            }
        }
    }

    @Override
    public void followFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * The views have to be bound before initViews touches tvTagName, lrvCreator or refreshLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_origianl_creators;
    }
}
