/*
 * Shows one tag's detail header in the "original" region and hosts a three-page ViewPager2 of
 * newest, hot and history listings. initViews reads the launching Intent's extras, then load puts
 * a JSON request through DESUtils.encode and passes it to the injected presenter, which answers
 * through the View callbacks (loadSucc, followSucc, hideSucc and their fail counterparts).
 * tagDetailsBody holds the last loaded content and is shared by the follow, hide and
 * popular-creators handlers, which do nothing until a load has set it. Hide requests arrive as
 * RxHideTagEvent on the RxBus. Pull-to-refresh reloads the header and refreshes the pages of the
 * adapter that already exists.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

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
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOriginalSingleTagDetailsComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalSingleTagDetailsModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OriginalSingleTagDetailsContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTagEvent;
import com.pelnenex.tag_tree.rxbus.event.RxOriWorksTypeEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.adapter.OriginalNewestHotHistoryFragmentStateAdapter;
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
 * Acts as the contract View for the presenter. Its fields are filled by ButterKnife in onCreate
 * and by Dagger in initInjector.
 */
public class OriginalSingleTagDetailsActivity extends BaseActivity implements OriginalSingleTagDetailsContract.View {

    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvTagName)
    TextView tvTagName;
    @BindView(R.id.tagFullNameView)
    TagFullNameView tagFullNameView;
    @BindView(R.id.tag2FullNameView)
    TagFullNameView tag2FullNameView;
    @BindView(R.id.tvIncreasedToday)
    TextView tvIncreasedToday;
    @BindView(R.id.tvWorkCount)
    TextView tvWorkCount;
    @BindView(R.id.tvAccessCount)
    TextView tvAccessCount;
    @BindView(R.id.tabLayout)
    NewestHotHistoryTabLayout tabLayout;
    @BindView(R.id.vp2NewestHotHistory)
    ViewPager2 vp2NewestHotHistory;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;
    @BindView(R.id.fl_back)
    FrameLayout flBack;

    @BindView(R.id.rl_hide)
    RelativeLayout rlHide;
    @BindView(R.id.ivHidingSettings)
    ImageView ivHidingSettings;
    @BindView(R.id.tvDoFollow)
    ImageView tvDoFollow;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvPopularCreators)
    TextView tvPopularCreators;

    /**
     * Kept as a field so that onDestroy can unregister the same callback instance that
     * initListeners registered.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    /**
     * Holds "" only until initViews runs. Bundle.getString returns null for an absent key, so a
     * missing extra replaces the default with null, and null is then sent in the request JSON.
     */
    private String tagNo = "";
    private String tempTagNo = "";
    /**
     * Chooses whether tag2FullNameView is shown in updateUI and what text it gets.
     */
    private String theme = "";
    /**
     * Content from the most recent loadSucc, or null before the first response. followSucc flips
     * its follow flag locally, and the next click reads that flag.
     */
    private SingleTagBean.BodyBean.ContentBean tagDetailsBody;
    /**
     * Created by initPop. Each row handler checks it for null before it schedules the dismiss.
     */
    private EasyPopup mPopup;
    /**
     * Sent with every load request and passed to the page adapter when that adapter is built.
     */
    private String originalRedTagNo = "";

    /**
     * Set by the Dagger component in initInjector. It must be present before initViews, which uses
     * it at once.
     */
    @Inject
    OriginalSingleTagDetailsContract.Presenter presenter;

    /**
     * Builds the activity component on top of the application-wide component, adds the activity
     * and screen modules, and injects presenter into this instance.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerOriginalSingleTagDetailsComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .originalSingleTagDetailsModule(new OriginalSingleTagDetailsModule())
                .build()
                .inject(this);
    }

    /**
     * The order matters. The view is attached before any request so that the callbacks have a
     * target, and the extras are read before load so that the request carries them. Without
     * extras, every tag field stays "" and the load goes out with an empty tagNo.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tagNo = extras.getString("tagNo");
            theme = extras.getString("theme");
            tempTagNo = extras.getString("tempTagNo");
            originalRedTagNo = extras.getString("originalRedTagNo");
        }
        load(tagNo, tempTagNo, originalRedTagNo);
        subscribeEvent();
        initListeners();
    }

    /**
     * The subscription joins compositeSubscriptions so that onDestroy ends it. Delivery is
     * switched to the main thread because the handler shows toasts and drives the presenter.
     */
    private void subscribeEvent() {
        Subscription subscribe = RxBus.getInstance().toObserverable(RxHideTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTagEvent>() {
                    @Override
                    public void call(RxHideTagEvent rxHideTagEvent) {
                        String tagNo = rxHideTagEvent.getTagNo();
                        // A null or empty tag number in the event produces only a toast and no
                        // request.
                        if (!TextUtils.isEmpty(tagNo)) {
                            hideTag(tagNo);
                        } else {
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscribe);
    }

    /**
     * Builds the hide request for one tag, with an empty authorId and hideType "tag". The tag
     * number comes from the event, not from tagNo. If building or encoding throws, the trace is
     * printed and no request is sent.
     */
    private void hideTag(String hideTagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", "");
            jsonObject.put("tagNo", hideTagNo);
            jsonObject.put("hideType", "tag");
            String param = jsonObject.toString();
            String encode = DESUtils.encode(param);
            presenter.hide("98", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page indices in the order the pager shows them. The tab listener uses the same values as
     * literals 0, 1 and 2, and onPageSelected maps them back to tab states.
     */
    private interface Constants {
        int ITEM_NEWEST = 0;
        int ITEM_HOT = 1;
        int ITEM_HISTORY = 2;
    }

    private void initListeners() {
        // Load-more is switched off, so the layout offers only pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        // Swiping is disabled, so pages change only through the tab callbacks below.
        vp2NewestHotHistory.setUserInputEnabled(false);
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(OriginalSingleTagDetailsActivity.this, OriginalSearchActivity.class);
                startActivity(intent);
            }
        });
        // Opens HideTagDialog with the loaded tag's name and number. A tap before the first
        // successful load does nothing.
        rlHide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (tagDetailsBody != null) {
                    new HideTagDialog(OriginalSingleTagDetailsActivity.this, tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
                }
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // Sets isRefresh before reloading, so updateUI keeps the current adapter instead of
        // building a new one. The flag is never reset, so every later load also keeps the adapter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                refresh();
            }
        });
        // Requests the opposite of the current follow state. For example, if isIsFollowTag is
        // true, followTag(false) sends followType "cancel".
        tvDoFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (tagDetailsBody != null) {
                    boolean followTag = tagDetailsBody.isIsFollowTag();
                    followTag(!followTag);
                }
            }
        });
        tvPopularCreators.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (tagDetailsBody != null) {
                    PopularCreatorsActivity.start(view.getContext(), tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
                }
            }
        });
        // Tab to page: each checked tab moves the pager to its index with animation. The page
        // callback below does the reverse, which keeps the two in step.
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
        // Page to tab: reflects the selected page in the tab layout. Positions outside 0 to 2 are
        // ignored.
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case Constants.ITEM_NEWEST:
                        tabLayout.checkNewest();
                        break;
                    case Constants.ITEM_HOT:
                        tabLayout.checkHot();
                        break;
                    case Constants.ITEM_HISTORY:
                        tabLayout.checkHistory();
                        break;
                    default:
                        break;
                }
            }
        };
        vp2NewestHotHistory.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Builds a four-row popup. Tapping a row highlights it and resets the other three, and all
     * rows except the hide row post an RxOriWorksTypeEvent. Dismissal is posted 300 ms later on a
     * new Handler, so the changed highlight stays visible briefly before the popup closes.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_item_tag)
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
                                // The "all" row posts an empty type string, where the article and
                                // image rows post "article" and "img".
                                RxBus.getInstance().post(new RxOriWorksTypeEvent(""));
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
                                RxBus.getInstance().post(new RxOriWorksTypeEvent("article"));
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
                                RxBus.getInstance().post(new RxOriWorksTypeEvent("img"));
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
                                // The hide row posts no type event. It opens HideTagDialog
                                // instead, and only once content is loaded.
                                if (tagDetailsBody != null) {
                                    new HideTagDialog(OriginalSingleTagDetailsActivity.this, tagDetailsBody.getTagName(), tagDetailsBody.getTagNo());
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
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * Shows the popup below the anchor, right-aligned, with an x offset of -20. mPopup must
     * already have been created by initPop.
     */
    private void showPop(View view) {
        SizeUtils.dp2px(20f);
        int width = view.getWidth();
        int i = width / 2;
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_RIGHT, -20, 0);
    }

    /**
     * Forwards the requested state unchanged to followData.
     */
    private void followTag(boolean isFollow) {
        followData(isFollow);
    }

    /**
     * false until the first pull-to-refresh. updateUI reads it to decide whether to build a new
     * page adapter.
     */
    private boolean isRefresh = false;

    /**
     * Sends "follow" for true and "cancel" for false, keyed by the tagNo field from the extras
     * rather than the loaded content's number. If encoding throws, the trace is printed and no
     * request is sent.
     */
    private void followData(boolean followType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNo);
            String t_followType;
            if (followType) {
                t_followType = "follow";
            } else {
                t_followType = "cancel";
            }
            jsonObject.put("followType", t_followType);
            String param = jsonObject.toString();
            String encode = DESUtils.encode(param);
            presenter.follow("16", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters shadow the fields of the same names. The region is always "original", and the
     * presenter's reply arrives in loadSucc or loadFail.
     */
    private void load(String tagNo, String tempTagNo, String originalRedTagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("region", "original");
            jsonObject.put("originalRedTagNo", originalRedTagNo);
            String param = jsonObject.toString();
            String encode = DESUtils.encode(param);
            presenter.load("12", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the content before checking it, so the click handlers become active even when the
     * screen is about to close. Content with code 10151 shows a toast and finishes the activity
     * after 500 ms. Other non-null content fills the UI, and null content changes nothing.
     */
    @Override
    public void loadSucc(SingleTagBean tagBean) {
        tagDetailsBody = tagBean.getBody().getContent();
        // Assumes getBody() is non-null; only the content may be null here.
        if (tagBean.getBody().getContent() != null && !"10151".equals(tagBean.getBody().getContent().getCode())) {
            updateUI(tagBean);
        } else if (tagBean.getBody().getContent() != null && "10151".equals(tagBean.getBody().getContent().getCode())) {
            ToastUtils.showToast("您已屏蔽该tag");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    /**
     * Fills the header from the response: title, follow icon, tag-type icon, names, counts, and
     * the page adapter on first use. The refresh indicator is finished whether or not tagBean is
     * null.
     */
    private void updateUI(SingleTagBean tagBean) {
        if (tagBean != null) {
            SingleTagBean.BodyBean.ContentBean content = tagBean.getBody().getContent();
            tvText.setText(content.getTagName());
            boolean tagFollow = content.isFollowTag();
            tvDoFollow.setImageResource(tagFollow ? R.mipmap.ic_home_follow : R.mipmap.ic_home_unfollow);
            String tagType = content.getTagType();
            // Only "red", "free" and "blue" change the icon. Any other type leaves the image that
            // was there before.
            if ("red".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_red_tag_32x32);
            } else if ("free".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_purple_tag);
            } else if ("blue".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_blue_tag);
            }
            String tagName = content.getTagName();
            // Limits the name to one line of at most 10 ems, with an ellipsis at the end.
            tvTagName.setMaxLines(1);
            tvTagName.setMaxEms(10);
            tvTagName.setEllipsize(TextUtils.TruncateAt.END);
            tvTagName.setText(TextUtils.isEmpty(tagName) ? "" : tagName);
            String tagFullName = content.getTagFullName();
            tagFullNameView.setFullName(TextUtils.isEmpty(tagFullName) ? "" : tagFullName);
            // The theme "全部" hides the second name view. Any other theme shows it with the path
            // from getThemeName, and an empty theme gives "".
            if ("全部".equals(theme)) {
                tag2FullNameView.setVisibility(View.GONE);
            } else {
                tag2FullNameView.setVisibility(View.VISIBLE);
                tag2FullNameView.setFullName(TextUtils.isEmpty(theme) ? (getThemeName("")) : (getThemeName(theme)));
            }
            tvIncreasedToday.setText("" + content.getDayWorksNum());//今日新增
            tvWorkCount.setText(String.format(getString(R.string.work_count), content.getWorksNum() + ""));//作品
            tvAccessCount.setText(String.format(getString(R.string.access_count), content.getAccessCount()));//访问量
            // Builds the adapter on every load before the first pull-to-refresh, replacing the
            // pages each time. After that, refreshViewPager refreshes the existing pages instead.
            if (!isRefresh) {
                vp2NewestHotHistory.setAdapter(new OriginalNewestHotHistoryFragmentStateAdapter(vp2NewestHotHistory, this, tagNo, originalRedTagNo));
            }
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Turns a theme into a comma-separated path. Examples: "" gives "", "剧情向" gives "主题,剧情向,剧情向",
     * "全部" gives "主题,全部", and any other value "X" gives "主题,爱情向,X".
     */
    private String getThemeName(String themeName) {
        if (TextUtils.isEmpty(themeName)) {
            return "";
        } else {
            if ("剧情向".equals(themeName)) {
                return "主题,剧情向," + themeName;
            } else if ("全部".equals(themeName)) {
                return "主题,全部";
            } else {
                return "主题,爱情向," + themeName;
            }
        }
    }

    /**
     * Shows the presenter's message and stops the refresh indicator. The previous header and pages
     * stay as they were.
     */
    @Override
    public void loadFail(String string) {
        ToastUtils.showToast(string);
        refreshLayout.finishRefresh();
    }

    /**
     * Flips the locally stored follow flag and icon instead of reloading, and ignores the content
     * of followBean. The toast reports the new state: cancelled when the flag was true, followed
     * when it was false.
     */
    @Override
    public void followSucc(FollowBean followBean) {
        tvDoFollow.setEnabled(true);
        if (tagDetailsBody != null) {
            if (tagDetailsBody.isIsFollowTag()) {
                tagDetailsBody.setIsFollowTag(false);
                tvDoFollow.setImageResource(R.mipmap.ic_home_unfollow);
                ToastUtils.showToast("已取消订阅");
            } else {
                tagDetailsBody.setIsFollowTag(true);
                tvDoFollow.setImageResource(R.mipmap.ic_home_follow);
                ToastUtils.showToast("已订阅");
            }
        }
    }

    /**
     * The local follow flag is untouched, so the next tap requests the same change again.
     */
    @Override
    public void followFail(String string) {
        ToastUtils.showToast(string);
        tvDoFollow.setEnabled(true);
    }

    /**
     * After a successful hide, shows a toast and closes the screen 500 ms later.
     */
    @Override
    public void hideSucc(Bean bean) {
        ToastUtils.showToast("隐藏成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void hideFail(String string) {
        ToastUtils.showToast(string);
    }

    /**
     * Sends a new header request and refreshes the current pages without waiting for the header
     * reply.
     */
    private void refresh() {
        load(tagNo, tempTagNo, originalRedTagNo);
        refreshViewPager();
    }

    /**
     * Returns null before the first successful load has set an adapter, in which case nothing is
     * refreshed. The cast relies on updateUI being the only place that sets an adapter.
     */
    private void refreshViewPager() {
        OriginalNewestHotHistoryFragmentStateAdapter adapter = (OriginalNewestHotHistoryFragmentStateAdapter) vp2NewestHotHistory.getAdapter();
        if (adapter != null) {
            adapter.refresh();
        }
    }

    /**
     * Ends every RxBus subscription added through compositeSubscriptions and removes the page
     * callback, so neither outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeSubscriptions != null) {
            if (!compositeSubscriptions.isUnsubscribed()) {
                compositeSubscriptions.unsubscribe();
            }
        }
        vp2NewestHotHistory.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_original_single_tag_details;
    }
}
