/*
 * Shows the detail page for one tag: a header with the tag's name, full name, counts and follow
 * state, above a two-page pager of newest and hot works. The tag number comes from an intent extra
 * or from a deep-link URI query. Every server call is built the same way: a JSON payload with the
 * user's uid and token is DES-encoded and handed to the injected presenter with a fixed code. The
 * presenter answers through the contract's View callbacks, such as loadSucc and followSucc. The
 * two fragments are not called directly; the activity drives them by posting RxBus events for
 * refresh, works-type filter and week/year range, while hide requests arrive back as
 * RxHideTagEvent.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNewTagDetails_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.NewTagDetails_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTagEvent;
import com.pelnenex.tag_tree.rxbus.event.RxTagHotEvent;
import com.pelnenex.tag_tree.rxbus.event.RxTagHot_v2Event;
import com.pelnenex.tag_tree.rxbus.event.RxTagNewestEvent;
import com.pelnenex.tag_tree.rxbus.event.RxTypeHotEvent;
import com.pelnenex.tag_tree.rxbus.event.RxTypeNewestEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v2Dialog;
import com.pelnenex.tag_tree.ui.dialog.ShareTagDialog;
import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment;
import com.pelnenex.tag_tree.ui.webview.StatusBarUtil;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistory_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.RecentlyYearlyTab_v2Layout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TagDetailFullNameView;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.NewestAndHotPagerAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the contract's View so the presenter can return load, follow, share and hide results
 * here; the newest and hot callbacks are empty in this class.
 */
public class NewTagDetail_v2Activity extends BaseActivity implements NewTagDetails_v2Contract.View {
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_doSomething)
    ImageView ivDoSomething;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.srl)
    RefreshLoadMoreLayout srl;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_tagName)
    TextView tvTagName;
    @BindView(R.id.tagFullNameView)
    TagDetailFullNameView tagFullNameView;
    @BindView(R.id.tv_works_count)
    TextView tvWorksCount;
    @BindView(R.id.tv_update_count)
    TextView tvUpdateCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.ll_creator)
    LinearLayout llCreator;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.floatBtn)
    FloatingActionButton floatBtn;
    @BindView(R.id.tabLayout)
    NewestHotHistory_v2TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tab_range)
    RecentlyYearlyTab_v2Layout tabRange;

    /**
     * Filled in by initInjector and null until then; initViews calls attachView on it, so
     * injection must run before initViews.
     */
    @Inject
    NewTagDetails_v2Contract.Presenter presenter;
    private EasyPopup mPopup;
    /**
     * Resolved in initViews from the "tagNo" extra, or from the URI query when one is present.
     * getStringExtra returns null when the extra is absent, so the empty default can be replaced
     * by null; the TextUtils.isEmpty checks treat both the same.
     */
    private String mTagNo = "";
    /**
     * Null until loadSucc receives content. The creator, follow, more and share handlers check it,
     * so those buttons do nothing before the first successful load.
     */
    private SingleTagBean.BodyBean.ContentBean tagDetailsBody;
    private String mTagName = "";
    /**
     * Compared against "original", "slash" and "draw" by the search, floating-button and header
     * logic; it stays empty until updateUI runs.
     */
    private String mRegion = "";
    private String mTagType = "";
    private IUiListener mIUiListener;
    private String mOriginalRedTagNo = "";
    /**
     * First taken from the intent and passed to both fragments when they are created; updateUI
     * changes it later, but the fragments already hold the intent value.
     */
    private boolean isDrawRegion;
    private Newest_v2Fragment newestV2Fragment;
    private Hot_v2Fragment hotV2Fragment;
    private String isDrawFlag = "no";
    private String range = "week";
    /**
     * Works filter: "" for all, "article" or "img", set by the popup rows. The adapter gets the
     * value it has at pager setup, which is the empty default.
     */
    private String mWorksType = "";
    /**
     * Index 0 is the newest page and index 1 the hot page, matching the tab layout's checked
     * positions 0 and 1.
     */
    private final ArrayList<String> mTitleList = new ArrayList<>(2);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(2);

    @Override
    protected void initInjector() {
        // The activity component depends on the application-wide component, so BaseApplication
        // must have built it before any activity is injected.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        DaggerNewTagDetails_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .newTagDetails_v2Module(new NewTagDetails_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_tag_detail_v5;
    }

    @Override
    protected void initViews() {
        // Attached before loadTag runs further down, so the presenter has a view to call back when
        // the first response arrives.
        presenter.attachView(this);
        if (getIntent() != null) {
            mTagNo = getIntent().getStringExtra("tagNo");
            isDrawFlag = getIntent().getStringExtra("isDrawFlag");
            // Defaults to false when the extra is missing.
            isDrawRegion = getIntent().getBooleanExtra("isDrawRegion", false);
            mOriginalRedTagNo = getIntent().getStringExtra("originalRedTagNo");
        }
        if (getIntent() != null) {
            // A deep-link URI takes priority: when its query is non-empty, it replaces the tag
            // number read from the extras just above.
            if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                Log.e("web传递过来的数据", "uri=" + uri);
                Log.e("web传递过来的数据", "scheme=" + uri.getScheme() + ",host=" + uri.getHost() + ",port=" + uri.getPort() + ",path=" + uri.getPath() + ",query=" + uri.getQuery());
                if (!TextUtils.isEmpty(uri.getQuery())) {
                    // the query looks like tagNo=11063; take the value after '='
                    int index = uri.getQuery().indexOf("=");
                    // Example: query "tagNo=11063" gives index 5, so substring(6) yields "11063".
                    // With no '=' the index is -1, substring(0) returns the whole query, and that
                    // becomes the tag number.
                    mTagNo = uri.getQuery().substring(index + 1);
                }
            }
        }

        // Runs after the tag number is resolved, so both fragments are created with the deep-link
        // value when there is one.
        initViewPager();
        // Placeholder header background: a bundled image blurred through BlurTransformation with
        // the given parameters. It is not replaced later from the tag data.
        Glide.with(this)
                .load(R.mipmap.ic_tag_detail)
                .dontAnimate()
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25, 30)))
                .into(ivBg);
        // Without a tag number no request is sent; the header keeps its layout defaults and
        // tagDetailsBody stays null.
        if (!TextUtils.isEmpty(mTagNo)) {
            this.loadTag(mTagNo, mOriginalRedTagNo);
        }
        subscribeEvent();
        initListener();
    }

    private void initViewPager() {
        // Both pages receive the same tag number, region flag and red-tag number, so they list
        // works for the same tag and differ only in ordering.
        newestV2Fragment = Newest_v2Fragment.newInstance(mTagNo, "no", isDrawRegion, mOriginalRedTagNo);
        hotV2Fragment = Hot_v2Fragment.newInstance(mTagNo, "no", isDrawRegion, mOriginalRedTagNo);

        mFragments.add(newestV2Fragment);
        mFragments.add(hotV2Fragment);

        NewestAndHotPagerAdapter pagerAdapter = new NewestAndHotPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList, mWorksType);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages' fragments attached when they are off screen, so neither
        // is destroyed when the user switches pages.
        viewpager.setOffscreenPageLimit(2);
        pagerAdapter.notifyDataSetChanged();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a swipe into the tab bar; the tab listener in initListener does the
                // reverse and moves the pager when a tab is tapped.
                if (position == 0) {
                    tabLayout.checkNewest();
                } else {
                    tabLayout.checkHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initListener() {
        ivBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Before the tag loads, mRegion is empty and a tap does nothing. Afterwards
                // "original" opens the original search, "slash" the general search, and any other
                // region, including "draw", the draw search.
                if (!TextUtils.isEmpty(mRegion)){
                    if ("original".equals(mRegion)) {//原创
                        startActivity(new Intent(view.getContext(), OriginalSearchActivity.class));
                    }else if("slash".equals(mRegion)){//斜杠
                        startActivity(new Intent(view.getContext(), SearchActivity.class));
                    }else{//同人  or 画区
                        startActivity(new Intent(view.getContext(), DrawSearchActivity.class));
                    }
                }            }
        });
        llCreator.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Reads the region from the cached content bean rather than mRegion; both hold the
                // same value once updateUI has run.
                if (tagDetailsBody != null) {
                    if ("original".equals(tagDetailsBody.getTagRegion())) {//原创
                        OriginalCreatorsActivity.start(view.getContext(), mTagName, mTagNo);
                    } else {
                        PopularCreators_v2Activity.start(view.getContext(), mTagName, mTagNo);
                    }
                }
            }
        });
        ivFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (tagDetailsBody != null) {
                    // Asks for the opposite of the current follow state. The local flag and icon
                    // change only when followSucc confirms the request.
                    followData(!tagDetailsBody.isIsFollowTag());
                }
            }
        });
        ivMore.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (tagDetailsBody != null) {
                    // Receives the tag's name and number. The hide request itself is sent only
                    // when an RxHideTagEvent reaches the subscription in subscribeEvent.
                    new HideTag_v2Dialog(NewTagDetail_v2Activity.this, tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
                }
            }
        });
        ivCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Sharing takes two steps: this call asks the server for share parameters, and the
                // share dialog opens only in shareSucc.
                doShareWork();
            }
        });

        ivDoSomething.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The popup is rebuilt on every tap, so each time its rows start from the layout's
                // own colours rather than showing the current mWorksType.
                initPop();
                showPop(view);
            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the fragment behind the checked tab is told to refresh. The header is
                // reloaded too, and finishRefresh is called in loadSucc or loadFail.
                if (tabLayout.getCheckedPosition() == 0) {//此时是最新
                    RxBus.getInstance().post(new RxTagNewestEvent());
                } else {//此时是最热
                    RxBus.getInstance().post(new RxTagHotEvent());
                }
                if (!TextUtils.isEmpty(mTagNo)) {
                    loadTag(mTagNo, mOriginalRedTagNo);
                }
            }
        });

        tabLayout.setOnTabCheckListener(new NewestHotHistory_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onNewestChecked() {
                viewpager.setCurrentItem(0);
                // The week/year range selector applies only to the hot page, so it is hidden on
                // newest and shown on hot.
                tabRange.setVisibility(View.GONE);
            }

            @Override
            public void onHotChecked() {
                viewpager.setCurrentItem(1);
                tabRange.setVisibility(View.VISIBLE);
            }
        });
        tabRange.setOnTabCheckListener(new RecentlyYearlyTab_v2Layout.OnTabCheckListener() {
            @Override
            public void onRecentlyChecked() {
                // Sends "week" or "year" to the hot page as an RxTagHot_v2Event string.
                RxBus.getInstance().post(new RxTagHot_v2Event("week"));
            }

            @Override
            public void onYearlyChecked() {
                RxBus.getInstance().post(new RxTagHot_v2Event("year"));
            }
        });
        floatBtn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Original-region tags open the article editor with region "original"; every other
                // region opens the workbench with region "slash". In both cases a "free" tag type
                // is sent under the free-tag extra keys instead of the regular tag keys.
                if ("original".equals(mRegion)) {//原创
                    Intent intent = new Intent(view.getContext(), TwoCreateNewArticle_v2Activity.class);
                    intent.putExtra("tag_flag", true);
                    intent.putExtra("region_v2", "original");
                    intent.putExtra("tagType_v2", mTagType);
                    if ("free".equals(mTagType)) {
                        intent.putExtra("freeTagNo_v2", mTagNo);
                        intent.putExtra("freeNames_v2", mTagName);
                    } else {
                        intent.putExtra("tagNos_v2", mTagNo);
                        intent.putExtra("tagNames_v2", mTagName);
                    }
                    startActivity(intent);
                } else {//其他都跳 斜杠
                    Intent intent = new Intent(view.getContext(), WorkBench_v2Activity.class);
                    intent.putExtra("tag_flag", true);
                    intent.putExtra("region_v2", "slash");
                    intent.putExtra("tagType_v2", mTagType);
                    if ("free".equals(mTagType)) {
                        intent.putExtra("freeTagNo_v2", mTagNo);
                        intent.putExtra("freeNames_v2", mTagName);
                    } else {
                        intent.putExtra("tagNos_v2", mTagNo);
                        intent.putExtra("tagNames_v2", mTagName);
                    }
                    startActivity(intent);
                }
            }
        });
    }

    private void subscribeEvent() {
        // Events are delivered on the main thread, so hideTag and the toast run on the UI thread.
        // The subscription is kept in the BaseActivity field compositeSubscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxHideTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTagEvent>() {
                    @Override
                    public void call(RxHideTagEvent event) {
                        String string = event.getTagNo();
                        if (!TextUtils.isEmpty(string)) {
                            hideTag(string);
                        } else {
                            // With an empty tag number no hide request is sent; the user only sees
                            // an error toast.
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initPop() {
        // Each of the three rows does the same four things: it sets mWorksType, highlights itself
        // and greys the other two, posts the filter to the fragment of the checked tab, and
        // dismisses the popup 300 ms later, so the new highlight stays on screen for that time.
        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_item_tag_v2)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        LinearLayout ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
                        LinearLayout ll_img = (LinearLayout) view.findViewById(R.id.ll_img);
                        LinearLayout ll_article = (LinearLayout) view.findViewById(R.id.ll_article);

                        TextView tv_all = (TextView) view.findViewById(R.id.tv_all);
                        TextView tv_img = (TextView) view.findViewById(R.id.tv_img);
                        TextView tv_article = (TextView) view.findViewById(R.id.tv_article);

                        ll_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //全部作品
                                mWorksType = "";
                                ll_all.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_all.setTextColor(Color.parseColor("#ff3bb2bf"));

                                ll_img.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_img.setTextColor(Color.parseColor("#ff78787c"));

                                ll_article.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_article.setTextColor(Color.parseColor("#ff78787c"));

                                // Only the currently checked page gets the filter; the other page
                                // keeps whatever filter it last received.
                                if (tabLayout.getCheckedPosition()==0){
                                    RxBus.getInstance().post(new RxTypeNewestEvent(""));
                                }else {
                                    RxBus.getInstance().post(new RxTypeHotEvent(""));
                                }

                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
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
                                //好文
                                mWorksType = "article";
                                ll_article.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_article.setTextColor(Color.parseColor("#ff3bb2bf"));

                                ll_img.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_img.setTextColor(Color.parseColor("#ff78787c"));

                                ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#ff78787c"));

                                if (tabLayout.getCheckedPosition()==0){
                                    RxBus.getInstance().post(new RxTypeNewestEvent("article"));
                                }else {
                                    RxBus.getInstance().post(new RxTypeHotEvent("article"));
                                }

                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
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
                                //插图
                                mWorksType = "img";
                                ll_img.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_img.setTextColor(Color.parseColor("#ff3bb2bf"));

                                ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_all.setTextColor(Color.parseColor("#ff78787c"));

                                ll_article.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_article.setTextColor(Color.parseColor("#ff78787c"));

                                if (tabLayout.getCheckedPosition()==0){
                                    RxBus.getInstance().post(new RxTypeNewestEvent("img"));
                                }else {
                                    RxBus.getInstance().post(new RxTypeHotEvent("img"));
                                }

                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }
                            }
                        });

                    }
                })//view的点击事件
                .setFocusAndOutsideEnable(true)//获取焦点，及外部点击事件
                .apply();
    }

    private void showPop(View view) {
        mPopup.showAtAnchorView(view,
                2,
                4,
                0, 0);
    }

    private void hideTag(String tagNo) {
        // authorId is sent empty and hideType is "tag". Any exception during building or encoding
        // is only printed, so no request is made and no callback follows.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", "");
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("hideType", "tag");
            String jsonString = jsonObject.toString();
            String desEncode = DESUtils.encode(jsonString);
            presenter.hide("98", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void followData(boolean action) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", mTagNo);
            // Maps true to "follow" and false to "cancel", the two values this payload carries.
            jsonObject.put("followType", action ? "follow" : "cancel");//follow  关注     cancel 取消关注
            String jsonString = jsonObject.toString();
            String desEncode = DESUtils.encode(jsonString);
            presenter.follow("16", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doShareWork() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", mTagNo);
            // The current user's uid is sent both as the requester and as authorId.
            jsonObject.put("authorId", LoginInfoUtils.getUID());
            String jsonString = jsonObject.toString();
            String desEncode = DESUtils.encode(jsonString);
            presenter.share("165", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the tag number with region fixed to "slash", whatever the tag's actual region; the
     * real region comes back in the response and is read in updateUI.
     */
    private void loadTag(String tagNo, String originalRedTagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNo);
            // The same literal is sent for every tag and for every entry path, deep link included.
            jsonObject.put("region", "slash");
            String jsonString = jsonObject.toString();//将对象转化字符串
            String desEncode = DESUtils.encode(jsonString);
            presenter.load("12", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUI(SingleTagBean bean) {
        if (bean != null) {
            // Assumes getBody() is non-null; only a null bean is guarded against.
            tagDetailsBody = bean.getBody().getContent();
            SingleTagBean.BodyBean.ContentBean content = bean.getBody().getContent();

            // Region, name and type are cached here because the search, creator and
            // floating-button handlers read these fields, not the bean.
            mRegion = content.getTagRegion();
            mTagName = content.getTagName();
            mTagType = content.getTagType();
            if ("draw".equals(mRegion)) {
                isDrawRegion = true;
            } else {
                isDrawRegion = false;
            }

            // The works-type popup button is shown only for "slash" tags, so the type filter is
            // reachable only in that region.
            if ("slash".equals(mRegion)) {
                ivDoSomething.setVisibility(View.VISIBLE);
            } else {
                ivDoSomething.setVisibility(View.GONE);
            }

            tvSearch.setText(content.getTagName());
            tvTagName.setText(content.getTagName());
            // A null or empty full name hides the full-name view rather than showing it blank.
            if (!TextUtils.isEmpty(content.getTagFullName())) {
                tagFullNameView.setVisibility(View.VISIBLE);
                tagFullNameView.setFullName(content.getTagFullName());
            } else {
                tagFullNameView.setVisibility(View.GONE);
            }

            if (content.isFollowTag()) {
                ivFollow.setImageResource(R.mipmap.ic_tag_10);
            } else {
                ivFollow.setImageResource(R.mipmap.ic_tag_2);
            }
            // Each count is turned into a string and passed to SystemUtils.formatNum with false
            // before display.
            tvWorksCount.setText(SystemUtils.formatNum(content.getWorksNum() + "", false));
            tvLookCount.setText(SystemUtils.formatNum(content.getBrowseNum() + "", false));
            tvUpdateCount.setText(SystemUtils.formatNum(content.getDayWorksNum() + "", false));
        }
    }

    @Override
    public void loadSucc(SingleTagBean bean) {
        srl.finishRefresh();
        // There are three outcomes. Content with any code other than "10151" updates the header.
        // Content with code "10151" shows a toast and closes the page after 500 ms. Null content
        // only stops the refresh animation.
        if (bean.getBody().getContent() != null && !"10151".equals(bean.getBody().getContent().getCode())) {
            updateUI(bean);
        } else if (bean.getBody().getContent() != null && "10151".equals(bean.getBody().getContent().getCode())) {
            ToastUtils.showToast("您已屏蔽该tag");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NewTagDetail_v2Activity.this.finish();
                }
            }, 500);
        }
    }

    @Override
    public void loadFail(String string) {
        srl.finishRefresh();
        // Stops the pull-to-refresh spinner before showing the failure text, so the spinner does
        // not stay on screen after a failed load.
        ToastUtils.showToast(string);
    }

    @Override
    public void followSucc(FollowBean followBean) {
        // Flips the cached flag and the icon locally instead of reloading the tag. This relies on
        // the request having asked for the opposite of the state shown when it was sent.
        if (tagDetailsBody != null) {
            if (tagDetailsBody.isIsFollowTag()) {
                tagDetailsBody.setIsFollowTag(false);
                ivFollow.setImageResource(R.mipmap.ic_tag_2);
                ToastUtils.showToast("已取消订阅");
            } else {
                tagDetailsBody.setIsFollowTag(true);
                ivFollow.setImageResource(R.mipmap.ic_tag_10);
                ToastUtils.showToast("已订阅");
            }
        }
    }

    @Override
    public void followFail(String string) {

    }

    @Override
    public void shareSucc(ShareParamsBody shareParamsBody) {
        // No dialog appears if the tag details never loaded. Every share target uses the server's
        // share URL and the tag name, which is passed as both title and description.
        if (tagDetailsBody != null) {
            new ShareTagDialog(this, tagDetailsBody) {
                @Override
                protected void onWeChatClicked(ShareParamsBody shareParamsBody) {
                    WxShareUtils.shareWeb(NewTagDetail_v2Activity.this, "YOUR_WX_APP_ID", shareParamsBody.getShareUrl(), tagDetailsBody.getTagName(), tagDetailsBody.getTagName(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
                }

                @Override
                protected void onMomentClicked(ShareParamsBody shareParamsBody) {
                    WxShareUtils.shareMoment(NewTagDetail_v2Activity.this, "YOUR_WX_APP_ID", shareParamsBody.getShareUrl(), tagDetailsBody.getTagName(), tagDetailsBody.getTagName(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
                }

                @Override
                protected void onPrivateConversationClicked(ShareParamsBody shareParamsBody) {
                    // The whole content bean goes under "tagsData" through putSerializable, so
                    // ContentBean must stay Serializable.
                    Intent intent = new Intent(NewTagDetail_v2Activity.this, TotalPrivateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tagsData", tagDetailsBody);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                protected void onLinkShareClick(ShareParamsBody shareParamsBody) {
                    // Copies only the share URL; the tag name is not included.
                    ClipboardUtils.copyToClipboard(NewTagDetail_v2Activity.this, shareParamsBody.getShareUrl());
                    ToastUtils.showToast("链接已复制到剪贴板");
                }

                @Override
                protected void onMicroBlogClicked(ShareParamsBody shareParamsBody) {
                    new ShareHelper(NewTagDetail_v2Activity.this)
                            .shareToMicroBlog(tagDetailsBody.getTagName(), tagDetailsBody.getTagName(), shareParamsBody.getShareUrl(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
                }

                @Override
                protected void onQQClicked(ShareParamsBody shareParamsBody) {
                    // The QQ and Qzone results come back through onActivityResult, which forwards
                    // them to mIUiListener.
                    new ShareHelper(NewTagDetail_v2Activity.this).shareToQQ(tagDetailsBody.getTagName(),shareParamsBody.getShareUrl(), mIUiListener);
                }

                @Override
                protected void onQzoneClicked(ShareParamsBody shareParamsBody) {
                    new ShareHelper(NewTagDetail_v2Activity.this).shareToQzone(tagDetailsBody.getTagName(),shareParamsBody.getShareUrl(), mIUiListener);
                }
            };
        }
    }

    @Override
    public void shareFail(String string) {

    }

    @Override
    public void hideSucc(Bean bean) {
        ToastUtils.showToast("隐藏成功");
        // Finishing is delayed 500 ms, so the success toast is shown before the page closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NewTagDetail_v2Activity.this.finish();
            }
        }, 500);
    }

    @Override
    public void hideFail(String string) {

    }

    @Override
    public void newestSucc(NewestBean newestBean) {

    }

    @Override
    public void newestFail(String string) {

    }

    @Override
    public void hotSucc(HotBean hotBean) {

    }

    @Override
    public void hotFail(String string) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are forwarded to the same mIUiListener, so QQ and Qzone shares
        // produce identical success, error and cancel toasts.
        super.onActivityResult(requestCode, resultCode, data);
        // 10103: QQ share, 10104: Qzone share
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        } else if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must exist before any QQ or Qzone share starts, because both the share calls and
        // onActivityResult pass this listener.
        mIUiListener = new MyShareListener();
        // Top padding equal to the status-bar height pushes the content below the status bar.
        llParent.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    /**
     * Turns share outcomes into toasts; the error toast appends the SDK's errorMessage to a fixed
     * prefix.
     */
    private class MyShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showToast("分享失败" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }
    }
}
