/*
 * Shows one tag's detail page. It reads a tagNo from the launching Intent, builds a JSON request
 * carrying the logged-in uid and token, passes it through DESUtils.encode, and hands it to the
 * injected presenter, which answers through loadSucc/loadFail, followSucc/followFail or
 * hideSucc/hideFail. loadSucc stores the returned content in tagDetailsBody, which the follow,
 * hide and popular-creators handlers read, so those actions do nothing until a load has returned.
 * The first successful load installs the newest/hot/history pager adapter; pull-to-refresh sets
 * isRefresh so later loads only refresh that adapter. Tab clicks and pager page changes mirror
 * each other, and an RxBus subscription turns hide-tag events into hide requests; both are
 * released in onDestroy.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSingleTagDetailsActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SingleTagDetailsActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.SingleTagDetailsActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTagEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorksTypeEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.adapter.NewestHotHistoryFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideTagDialog;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistoryTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagFullNameView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the contract's View so the presenter can call back with load, follow and hide
 * results. The presenter field is null until initInjector runs, and initViews dereferences it
 * before anything else.
 */
public class SingleTagDetailsActivity extends BaseActivity implements SingleTagDetailsActivityContract.View {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvTagName)
    TextView tvTagName;
    @BindView(R.id.tagFullNameView)
    TagFullNameView tagFullNameView;
    @BindView(R.id.tvAccessCount)
    TextView tvAccessCount;
    @BindView(R.id.tvWorkCount)
    TextView tvWorkCount;
    @BindView(R.id.tvIncreasedToday)
    TextView tvIncreasedToday;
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
    @Inject
    SingleTagDetailsActivityContract.Presenter presenter;
    @BindView(R.id.tvDoFollow)
    ImageView tvDoFollow;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.rl_hide)
    RelativeLayout rlHide;
    /**
     * Starts empty. initViews may overwrite it with null when the extra is absent, and
     * TextUtils.isEmpty treats null the same as empty, so no load is made in either case.
     */
    private String tagNo = "";
    /**
     * Null until the first loadSucc. It is assigned even when the response marks the tag as
     * blocked, and every click handler that reads it checks for null first.
     */
    private SingleTagBean.BodyBean.ContentBean tagDetailsBody;
    /**
     * Kept in a field so onDestroy can unregister the same callback instance that initListeners
     * registered.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;

    /**
     * Mirrors the pager's current page and is updated only in onPageSelected.
     */
    private int fragmentId = Constants.ITEM_NEWEST;
    /**
     * Pager positions shared by the tab listener and onPageSelected. The adapter's page order must
     * match these indices, or tabs and pages will point at different lists.
     */
    private interface Constants {
        int ITEM_NEWEST = 0;
        int ITEM_HOT = 1;
        int ITEM_HISTORY = 2;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_single_tag_details;
    }

    @Override
    protected void initInjector() {

        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();

        // Builds the component from the app-wide component and fills the @Inject presenter field.
        // It has to run before initViews, which calls presenter.attachView first.
        DaggerSingleTagDetailsActivityComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(this))
                .singleTagDetailsActivityModule(new SingleTagDetailsActivityModule())
                .build()
                .inject(SingleTagDetailsActivity.this);
    }

    @Override
    protected void initViews() {
        // Attaching before load means the presenter has a view to call back when the first
        // response arrives.
        presenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tagNo = extras.getString("tagNo");
        }
        // Only requests details when a tag number arrived. The event subscription and listeners
        // below are still set up without one.
        if (!TextUtils.isEmpty(tagNo)) {
            load(tagNo);
        }
        subscribeEvent();
        initListeners();
    }

    private void subscribeEvent() {

        // Events are delivered on the main thread, so the callback can show a toast and call into
        // the presenter from the UI thread.
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxHideTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTagEvent>() {
                    @Override
                    public void call(RxHideTagEvent rxHideTagEvent) {
                        // The event carries its own tag number, which is not checked against this
                        // page's tagNo. An empty number gives an error toast and no request.
                        String tagNo = rxHideTagEvent.getTagNo();
                        if (!TextUtils.isEmpty(tagNo)) {
                            hideTag(tagNo);
                        } else {
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });

        // Adding the subscription to compositeSubscriptions lets onDestroy stop delivery once the
        // activity is gone.
        compositeSubscriptions.add(subscription);
    }


    private void initListeners() {

        // Only pull-to-refresh is used. With user swiping disabled on the pager, pages change only
        // through the tab listener's setCurrentItem calls.
        refreshLayout.setEnableLoadMore(false);
        vp2NewestHotHistory.setUserInputEnabled(false);

        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(SingleTagDetailsActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

        rlHide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The dialog needs the tag name and number from the loaded details, so a click
                // before loadSucc does nothing.
                if (tagDetailsBody != null) {
                    HideTagDialog hideTagDialog = new HideTagDialog(SingleTagDetailsActivity.this,
                            tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
                }
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set before refresh so the next updateUI keeps the existing adapter instead of
                // creating a new one. Nothing resets it, so every later load counts as a refresh.
                isRefresh = true;
                refresh();
            }
        });

        tvDoFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (tagDetailsBody != null) {
                    // The request carries the inverted flag. The local flag itself flips only in
                    // followSucc, after the server accepts the request.
                    boolean followTag = tagDetailsBody.isIsFollowTag();
                    followTag(!followTag);//已关注 取消关注
                }
            }
        });

        tvPopularCreators.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (tagDetailsBody != null) {
                    PopularCreatorsActivity.start(v.getContext(), tagDetailsBody.getTagName(),
                            tagDetailsBody.getTagNo());
                }
            }
        });


        // 最新 热门 历史Tab点击切换事件
        tabLayout.setOnTabCheckListener(new NewestHotHistoryTabLayout.OnTabCheckListener() {
            @Override
            public void onNewestChecked() {
                vp2NewestHotHistory.setCurrentItem(Constants.ITEM_NEWEST, true);
            }

            @Override
            public void onHotChecked() {
                vp2NewestHotHistory.setCurrentItem(Constants.ITEM_HOT, true);
            }

            @Override
            public void onHistoryChecked() {
                vp2NewestHotHistory.setCurrentItem(Constants.ITEM_HISTORY, true);
            }
        });


        // Keeps the tab selection and fragmentId in step with the pager, whichever side triggered
        // the change. Positions outside 0..2 match no case and are ignored.
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case Constants.ITEM_NEWEST:
                        fragmentId=0;
                        tabLayout.checkNewest();
                        break;
                    case Constants.ITEM_HOT:
                        fragmentId=1;
                        tabLayout.checkHot();
                        break;
                    case Constants.ITEM_HISTORY:
                        fragmentId=2;
                        tabLayout.checkHistory();
                        break;
                }
            }
        };
        vp2NewestHotHistory.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Built by initPop. The delayed dismiss runnables read this field when they run, not when they
     * are posted.
     */
    private  EasyPopup mPopup;

    /**
     * Builds a four-row filter popup (all, img, article, hide). Each click highlights its own row,
     * resets the other three, and dismisses the popup after 300 ms. The first three rows post an
     * RxWorksTypeEvent with a works type ("", "img" or "article") and also set that type directly
     * on the adapter's hotFragment. The hide row opens HideTagDialog instead.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(SingleTagDetailsActivity.this, R.layout.layout_item_tag)
                //设置view的事件监听
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        LinearLayout ll_all = view.findViewById(R.id.ll_all);
                        LinearLayout ll_img = view.findViewById(R.id.ll_img);
                        LinearLayout ll_article = view.findViewById(R.id.ll_article);
                        LinearLayout ll_hide = view.findViewById(R.id.ll_hide);
                        TextView tv_all = view.findViewById(R.id.tv_all);
                        TextView tv_img = view.findViewById(R.id.tv_img);
                        TextView tv_article = view.findViewById(R.id.tv_article);
                        TextView tv_hide = view.findViewById(R.id.tv_hide);
                        ll_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_all.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_all.setTextColor(Color.parseColor("#FF008CC2"));
                                ll_hide.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_hide.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_img.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_img.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_article.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_article.setTextColor(Color.parseColor("#FF6C6C6C"));
                                // The 'all' row sends an empty works type, while img and article
                                // send their own names.
                                RxBus.getInstance().post(new RxWorksTypeEvent(""));

                                // The cast expects the adapter set in updateUI. Before the first
                                // successful load the adapter is null, so only the bus event goes
                                // out.
                                NewestHotHistoryFragmentStateAdapter adapter = (NewestHotHistoryFragmentStateAdapter) vp2NewestHotHistory.getAdapter();
                                if (adapter != null) {
                                    adapter.hotFragment.setWorksType("");
                                }
                                if (mPopup != null) {
                                    // A Handler created here uses the main looper, because click
                                    // callbacks run on the UI thread. The dismiss therefore also
                                    // runs there, 300 ms later.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }
                            }
                        });

                        ll_article.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_article.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_article.setTextColor(Color.parseColor("#FF008CC2"));
                                ll_hide.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_hide.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_img.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_img.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#FF6C6C6C"));
                                RxBus.getInstance().post(new RxWorksTypeEvent("article"));

                                NewestHotHistoryFragmentStateAdapter adapter = (NewestHotHistoryFragmentStateAdapter) vp2NewestHotHistory.getAdapter();
                                if (adapter != null) {
                                    adapter.hotFragment.setWorksType("article");
                                }
                                if (mPopup != null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }

                            }
                        });

                        ll_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_img.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_img.setTextColor(Color.parseColor("#FF008CC2"));
                                ll_hide.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_hide.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_article.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_article.setTextColor(Color.parseColor("#FF6C6C6C"));
                                RxBus.getInstance().post(new RxWorksTypeEvent("img"));

                                NewestHotHistoryFragmentStateAdapter adapter = (NewestHotHistoryFragmentStateAdapter) vp2NewestHotHistory.getAdapter();
                                if (adapter != null) {
                                    adapter.hotFragment.setWorksType("img");
                                }
                                if (mPopup != null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }

                            }
                        });

                        ll_hide.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_hide.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_hide.setTextColor(Color.parseColor("#FF008CC2"));
                                ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_img.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_img.setTextColor(Color.parseColor("#FF6C6C6C"));
                                ll_article.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_article.setTextColor(Color.parseColor("#FF6C6C6C"));
                                if (tagDetailsBody != null) {
                                    HideTagDialog hideTagDialog = new HideTagDialog(SingleTagDetailsActivity.this,
                                            tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
                                }
                                if (mPopup != null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }
                            }
                        });
                    }
                })
                //设置外部是否可点击
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * Anchors the popup below the given view, right-aligned with an x offset of -20. mPopup is
     * dereferenced directly, so initPop must have run first.
     */
    private void showPop(View view) {
        int i = SizeUtils.dp2px(20);
        int width = view.getWidth();
        int i1 = width / 2;
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_RIGHT, -20, 0);
    }

    /**
     * Sends the uid, token, an empty authorId, the tagNo passed in (not the page's field), and
     * hideType "tag". The JSON string goes through DESUtils.encode and then to presenter.hide with
     * "98". Any exception is printed and dropped, so neither hideSucc nor hideFail follows.
     */
    private void hideTag(String tagNo) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("authorId", "");
            json.put("tagNo", tagNo);
            json.put("hideType", "tag");
            String s = json.toString();
            String des = DESUtils.encode(s);
            presenter.hide("98", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void followTag(boolean isFollow) {
        followData(isFollow);
    }

    /**
     * Uses this page's tagNo field, not the number held in tagDetailsBody. followType is derived
     * from the flag, for example isFollow=false gives "cancel". The request goes to
     * presenter.follow with "16", and exceptions are printed and swallowed.
     */
    private void followData(boolean isFollow) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("tagNo", tagNo);
            //关注类型 取消:cancel ; 关注: follow
            json.put("followType", isFollow ? "follow" : "cancel");
            String s = json.toString();
            String des = DESUtils.encode(s);
            presenter.follow("16", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same uid/token envelope as the other requests, plus the tag number and region
     * "slash", and sends it to presenter.load with "12". A failure while building the request is
     * only printed, so the refresh spinner is not stopped in that case.
     */
    private void load(String tagNo) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("tagNo", tagNo);
            json.put("region", "slash");
            String s = json.toString();
            String des = DESUtils.encode(s);
            presenter.load("12", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False until the user pulls to refresh. updateUI reads it to decide whether to create the
     * pager adapter.
     */
    private boolean isRefresh = false;
    @Override
    public void loadSucc(SingleTagBean obj) {
        // Stopped first, so the spinner ends whatever the response contains.
        refreshLayout.finishRefresh();
        // Stored before the code check, so a blocked-tag response still replaces the previous
        // details.
        tagDetailsBody = obj.getBody().getContent();
        //10151:该tag已被屏蔽
        if (obj.getBody().getContent() != null && !"10151".equals(obj.getBody().getContent().getCode())) {
            updateUI(obj);
        } else if (obj.getBody().getContent() != null && "10151".equals(obj.getBody().getContent().getCode())) {
            // A blocked tag shows a toast and closes the page 500 ms later. A null content matches
            // neither branch, which leaves the page as it was.
            ToastUtils.showToast("您已屏蔽该tag");
            Handler handler = new Handler();
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    /**
     * Fills the header from the response. A tag type of red, free or blue picks the icon, and any
     * other value keeps the icon already shown.
     */
    private void updateUI(SingleTagBean obj) {
        if (obj != null) {
            SingleTagBean.BodyBean.ContentBean content = obj.getBody().getContent();

            tvText.setText(content.getTagName());
            boolean followTag = content.isFollowTag();
            tvDoFollow.setImageResource(followTag ? R.mipmap.ic_home_follow : R.mipmap.ic_home_unfollow);
            String texts = content.getTagType();
            if ("red".equals(texts)) {
                ivTag.setImageResource(R.mipmap.ic_red_tag_32x32);
            } else if ("free".equals(texts)) {
                ivTag.setImageResource(R.mipmap.ic_purple_tag);
            } else if("blue".equals(texts)){
                ivTag.setImageResource(R.mipmap.ic_blue_tag);
            }
            String tagName = content.getTagName();
            // Limits the name to one line of at most 10 ems, ellipsized at the end. A null name is
            // shown as empty text.
            tvTagName.setMaxLines(1);
            tvTagName.setMaxEms(10);
            tvTagName.setEllipsize(TextUtils.TruncateAt.END);
            tvTagName.setText(TextUtils.isEmpty(tagName) ? "" : tagName);
            String tagFullName = content.getTagFullName();
            tagFullNameView.setFullName(TextUtils.isEmpty(tagFullName) ? "" : tagFullName);
            // Appending "" turns each count into text. work_count and access_count are format
            // strings, each filled with one value.
            tvIncreasedToday.setText(content.getDayWorksNum() + "");
            tvWorkCount.setText(String.format(getString(R.string.work_count), content.getWorksNum() + ""));
            tvAccessCount.setText(String.format(getString(R.string.access_count), content.getAccessCount()));

            // The adapter is created only on the first load, from this activity and the page's
            // tagNo. Refreshes reuse it through refreshViewPager rather than replacing its
            // fragments.
            if (!isRefresh) {
                ViewPager2 vp = vp2NewestHotHistory;
                vp2NewestHotHistory.setAdapter(new NewestHotHistoryFragmentStateAdapter(vp, this, tagNo));
            }

        }


    }

    @Override
    public void loadFail(String errorMsg) {
        // Stopping the refresh here too keeps a failed pull from leaving the spinner running.
        refreshLayout.finishRefresh();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void followSucc(FollowBean obj) {
        // Re-enabled on both success and failure, so the button always ends up clickable after a
        // response.
        tvDoFollow.setEnabled(true);
        if (tagDetailsBody != null) {
            // Flips the local flag based on its value before the request, so the icon and toast
            // follow the toggle without a reload. For example, a followed tag becomes unfollowed
            // with the unfollow icon.
            if (tagDetailsBody.isIsFollowTag()) {
                //如果已关注--点击取消关注
                tagDetailsBody.setIsFollowTag(false);
                tvDoFollow.setImageResource(R.mipmap.ic_home_unfollow);
                ToastUtils.showToast("已取消订阅");
            } else {
                //如果已取消关注----点击关注
                tagDetailsBody.setIsFollowTag(true);
                tvDoFollow.setImageResource(R.mipmap.ic_home_follow);
                ToastUtils.showToast("已订阅");
            }
        }
    }

    @Override
    public void followFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
        tvDoFollow.setEnabled(true);
    }

    @Override
    public void hideSucc(Bean obj) {
        ToastUtils.showToast("隐藏成功");
        // Once hidden, the page shows a toast and closes 500 ms later. The same path follows a
        // hide started from the RxBus event.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void hideFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }


    /**
     * Reloads the header and asks the existing adapter to refresh its pages. Before the first load
     * the adapter is null and only the header request is sent.
     */
    private void refresh() {
        load(tagNo);
        refreshViewPager();
    }

    private void refreshViewPager() {
        NewestHotHistoryFragmentStateAdapter adapter = (NewestHotHistoryFragmentStateAdapter) vp2NewestHotHistory.getAdapter();
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing the composite stops the hide-tag event subscription added in
        // subscribeEvent.
        if (compositeSubscriptions != null && !compositeSubscriptions.isUnsubscribed()) {
            compositeSubscriptions.unsubscribe();
        }
        // Removes the callback registered in initListeners, using the instance kept in
        // onPageChangeCallback.
        vp2NewestHotHistory.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

}
