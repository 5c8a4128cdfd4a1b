/*
 * Shows the details of one tag, named by the "tagNo" intent extra, and lets the user follow or
 * unfollow it, refresh it, open its popular creators and switch between three paged lists (newest,
 * hot, history). Each request is built as JSON with the stored uid and token, encoded with
 * DESUtils.encode, and handed to the injected presenter with a fixed code string. The presenter
 * answers through the View callbacks such as loadSucc, followSucc and hideSucc. tagDetailsBody
 * holds the last loaded content, which the follow button and creators link read. Hide requests
 * arrive as RxHideTagEvent through RxBus, and the tab bar and ViewPager2 keep each other in step.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTagEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreatorsActivity;
import com.pelnenex.tag_tree.ui.adapter.DrawNewestHotHistoryFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistoryTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagFullNameView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 原创标签详情页面
 */
public class DrawSingleTagDetailsActivity extends BaseActivity implements DrawTagDetailsActivityContract.View {

    /**
     * Must be set before initViews runs, because attachView is called on it there first.
     */
    @Inject
    DrawTagDetailsActivityContract.Presenter presenter;

    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvTagName)
    TextView tvTagName;
    @BindView(R.id.tvDoFollow)
    TextView tvDoFollow;
    @BindView(R.id.tagFullNameView)
    TagFullNameView tagFullNameView;
    @BindView(R.id.tvIncreasedToday)
    TextView tvIncreasedToday;
    @BindView(R.id.tvWorkCount)
    TextView tvWorkCount;
    @BindView(R.id.tvAccessCount)
    TextView tvAccessCount;
    @BindView(R.id.tvPopularCreators)
    TextView tvPopularCreators;
    @BindView(R.id.tabLayout)
    NewestHotHistoryTabLayout tabLayout;
    @BindView(R.id.vp2NewestHotHistory)
    ViewPager2 vp2NewestHotHistory;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rl_hide)
    RelativeLayout rlHide;

    /**
     * Kept in a field so onDestroy can unregister the same instance that initListeners registered.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    /**
     * Null until the first successful load, so the follow and popular-creators clicks do nothing
     * before then; followSucc flips its follow flag in place.
     */
    private SingleTagBean.BodyBean.ContentBean tagDetailsBody;
    /**
     * Stays empty without extras, and Bundle.getString gives null when the key is missing;
     * TextUtils.isEmpty covers both, so no load is sent.
     */
    private String tagNo = "";

    /**
     * Updated in onPageSelected to the Constants value of the visible page.
     */
    private int fragmentId = Constants.ITEM_NEWEST;
    /**
     * Becomes true on the first pull-to-refresh and is never reset, so from then on updateUI keeps
     * the existing pager adapter.
     */
    private boolean isRefresh = false;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_draw_single_tag_details;
    }

    @Override
    protected void initViews() {
        // Attached first so the presenter can deliver the callbacks for the load started below.
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            tagNo = bundle.getString("tagNo");
        }

        if (!TextUtils.isEmpty(tagNo)) {
            load(tagNo);
        }

        subscribeEvent();
        initListeners();
    }

    private void subscribeEvent() {
        // Events are observed on the main thread, and the subscription goes into
        // compositeSubscriptions so onDestroy can cancel it.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxHideTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTagEvent>() {
                    @Override
                    public void call(RxHideTagEvent rxHideTagEvent) {
                        // This local shadows the field, so the tag named by the event is hidden,
                        // not necessarily the one this page shows.
                        String tagNo = rxHideTagEvent.getTagNo();
                        if(!TextUtils.isEmpty(tagNo)){
                            hideTag(tagNo);
                        }else{
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });

        compositeSubscriptions.add(subscribe);
    }

    private void initListeners() {
        // Load-more is turned off; only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        // Swiping is disabled, so pages change only through the tab bar callbacks below.
        vp2NewestHotHistory.setUserInputEnabled(false);
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
            }
        });

        rlHide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                DrawSingleTagDetailsActivity.this.finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before refresh so the resulting loadSucc refreshes the current adapter
                // instead of replacing it.
                isRefresh = true;
                refresh();
            }
        });
        tvDoFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (null != tagDetailsBody) {
                    // Asks for the opposite of the stored state, e.g. not followed sends "follow";
                    // the flag itself changes only in followSucc.
                    followTag(!tagDetailsBody.isIsFollowTag());
                }
            }
        });
        tvPopularCreators.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (null != tagDetailsBody) {
                    PopularCreatorsActivity.start(v.getContext(), tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
                }
            }
        });
        tabLayout.setOnTabCheckListener(new NewestHotHistoryTabLayout.OnTabCheckListener() {
            @Override
            public void onNewestChecked() {
                vp2NewestHotHistory.setCurrentItem(0, true);
            }

            @Override
            public void onHotChecked() {
                vp2NewestHotHistory.setCurrentItem(1, true);
            }

            @Override
            public void onHistoryChecked() {
                vp2NewestHotHistory.setCurrentItem(2, true);
            }
        });
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Maps pager positions 0, 1 and 2 to Constants values and the matching tab; any
                // other position changes nothing.
                switch (position) {
                    case 0:
                        fragmentId = Constants.ITEM_NEWEST;
                        tabLayout.checkNewest();
                        break;
                    case 1:
                        fragmentId = Constants.ITEM_HOT;
                        tabLayout.checkHot();
                        break;
                    case 2:
                        fragmentId = Constants.ITEM_HISTORY;
                        tabLayout.checkHistory();
                        break;
                }
            }
        };

        vp2NewestHotHistory.registerOnPageChangeCallback(onPageChangeCallback);
    }

    private void hideTag(String tagNo) {
        // An exception while building or encoding is only printed, so no request is sent and no
        // message is shown.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // authorId goes out empty, with hideType "tag" and the tag number from the event.
            jsonObject.put("authorId", "");
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("hideType", "tag");

            String postDataJson = jsonObject.toString();
            String des = DESUtils.encode(postDataJson);

            presenter.hide("98", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the wanted state straight to followData.
     */
    private void followTag(boolean followTag) {
        followData(followTag);
    }

    private void followData(boolean followTag) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // Uses this page's tagNo field, unlike hideTag, which uses its argument.
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("followType", followTag ? "follow" : "cancel");
            jsonObject.put("region", "draw");

            String postDataJson = jsonObject.toString();
            String des = DESUtils.encode(postDataJson);

            presenter.follow("16", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The parameter shadows the field; refresh passes the field back in.
     */
    private void load(String tagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("region", "draw");

            String postDataJson = jsonObject.toString();
            String des = DESUtils.encode(postDataJson);

            // The reply arrives in loadSucc or loadFail, and both end the refresh spinner.
            presenter.load("12", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(SingleTagBean singleTagBean) {
        refreshLayout.finishRefresh();
        // Stored before the code check, so it is set even when the page then closes.
        tagDetailsBody = singleTagBean.getBody().getContent();
        // Content code "10151" shows a toast and finishes the page 500 ms later; any other code
        // fills the UI, and null content runs neither branch, leaving the previous values.
        if (null != singleTagBean.getBody().getContent() && !"10151".equals(singleTagBean.getBody().getContent().getCode())) {
            updateUI(singleTagBean);
        } else if (null != singleTagBean.getBody().getContent() && "10151".equals(singleTagBean.getBody().getContent().getCode())) {
            ToastUtils.showToast("您已屏蔽该tag");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DrawSingleTagDetailsActivity.this.finish();
                }
            }, 500);
        }
    }

    /**
     * tagType "red", "free" or "blue" picks the icon; any other value leaves the previous image.
     */
    private void updateUI(SingleTagBean singleTagBean) {
        if (null != singleTagBean) {
            SingleTagBean.BodyBean.ContentBean content = singleTagBean.getBody().getContent();
            tvText.setText(content.getTagName());
            tvDoFollow.setText(content.isIsFollowTag() ? R.string.followed : R.string.do_follow);
            String tagType = content.getTagType();
            if ("red".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_red_tag_32x32);
            } else if ("free".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_purple_tag);
            } else if ("blue".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_blue_tag);
            }
            //如果tag名称太长，加上省略号
            String tagName = content.getTagName();
            // The name is limited to one line of at most 10 ems and cut with an ellipsis at the
            // end.
            tvTagName.setMaxLines(1);
            tvTagName.setMaxEms(10);
            tvTagName.setEllipsize(TextUtils.TruncateAt.END);
            tvTagName.setText(TextUtils.isEmpty(tagName) ? "" : tagName);

            //显示完整名
            String tagFullName = content.getTagFullName();
            tagFullNameView.setFullName(TextUtils.isEmpty(tagFullName) ? "" : tagFullName);
            // Prefixing "" turns the count into a String for setText.
            tvIncreasedToday.setText("" + content.getDayWorksNum());
            tvWorkCount.setText(String.format(getString(R.string.work_count), "" + content.getWorksNum()));
            tvAccessCount.setText(String.format(getString(R.string.access_count), content.getAccessCount()));

            // Only the first successful load installs the adapter, built with this page's tagNo.
            if (!isRefresh) {
                vp2NewestHotHistory.setAdapter(new DrawNewestHotHistoryFragmentStateAdapter(vp2NewestHotHistory, this, tagNo));
            }
        }
    }


    @Override
    public void loadFail(String message) {
        refreshLayout.finishRefresh();
        ToastUtils.showToast(message);
    }

    @Override
    public void imgSucc(NewestBean newestBean) {

    }

    @Override
    public void imgFail(String str) {

    }


    @Override
    public void hotSucc(HotBean hotBean) {

    }

    @Override
    public void hotFail(String str) {

    }

    @Override
    public void shareSucc(ShareParamsBody shareParamsBody) {

    }

    @Override
    public void shareFail(String str) {

    }

    /**
     * Flips the stored flag instead of reading followBean: a followed tag becomes unfollowed,
     * shows do_follow and toasts the cancel message, and the reverse otherwise.
     */
    @Override
    public void followSucc(FollowBean followBean) {
        tvDoFollow.setEnabled(true);
        if (null != tagDetailsBody) {
            if (tagDetailsBody.isIsFollowTag()) {
                tagDetailsBody.setIsFollowTag(false);
                tvDoFollow.setText(R.string.do_follow);
                ToastUtils.showToast("已取消订阅");
            } else {
                tagDetailsBody.setIsFollowTag(true);
                tvDoFollow.setText(R.string.followed);
                ToastUtils.showToast("已订阅");
            }

        }
    }

    @Override
    public void followFail(String message) {
        // The follow state is left as it was.
        ToastUtils.showToast(message);
        tvDoFollow.setEnabled(true);
    }

    /**
     * Closes the page 500 ms later, like the blocked-tag branch of loadSucc.
     */
    @Override
    public void hideSucc(Bean it) {
        ToastUtils.showToast("隐藏成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawSingleTagDetailsActivity.this.finish();
            }
        }, 500);
    }

    @Override
    public void hideFail(String it) {
        ToastUtils.showToast(it);
    }


    /**
     * Values match pager positions 0, 1 and 2.
     */
    private interface Constants {
        int ITEM_NEWEST = 0;
        int ITEM_HOT = 1;
        int ITEM_HISTORY = 2;
    }

    /**
     * Reloads the header and asks the current adapter to refresh its pages; the two run
     * independently.
     */
    private void refresh() {
        load(tagNo);
        refreshViewPager();
    }

    private void refreshViewPager() {
        // Null until the first loadSucc installs it, so an earlier refresh only reloads the
        // header.
        DrawNewestHotHistoryFragmentStateAdapter adapter = (DrawNewestHotHistoryFragmentStateAdapter) vp2NewestHotHistory.getAdapter();
        if (null != adapter) {
            adapter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the hide-event subscription unless the set is already unsubscribed.
        if (null != compositeSubscriptions && !compositeSubscriptions.isUnsubscribed()) {
            compositeSubscriptions.unsubscribe();
        }
        vp2NewestHotHistory.unregisterOnPageChangeCallback(onPageChangeCallback);
    }
}
