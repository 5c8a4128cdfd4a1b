/*
 * Shows one work, either an article or an image set, with its author, counters, tags and a paged
 * message/evaluation area. From here the reader can like the work, give it a cap, add it to a book
 * list, share it, follow the author and move through the collection the work belongs to. Every
 * server request is built the same way: a JSON object holding the login uid and token plus the
 * request fields is serialized, passed through DESUtils.encode and given to a presenter method
 * with a fixed code string. The presenter answers through the matching Succ or Fail callback. Many
 * actions go through RxBus events that this activity both posts and subscribes to. detailBean,
 * replaced on each successful detail load, is the shared state most handlers read.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
import com.pelnenex.scroll_module.ScrollBindHelper;
import com.pelnenex.scroll_module.ViewUtil;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.CommentTag;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.DaggerWorksDetailActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBooksEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCapEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCataDataEvent;
import com.pelnenex.tag_tree.rxbus.event.RxLikeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxShareEvent;
import com.pelnenex.tag_tree.rxbus.event.RxStarEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorksDelEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorksEditEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileDrawCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.CataSummaryAdapter;
import com.pelnenex.tag_tree.ui.adapter.DetailCataAdapter;
import com.pelnenex.tag_tree.ui.adapter.ImageRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.adapter.LeavingMessageCommentFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.adapter.WorksDetailAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.CapToDialog;
import com.pelnenex.tag_tree.ui.dialog.ConfirmLikeDialog;
import com.pelnenex.tag_tree.ui.dialog.EditWorkDialog;
import com.pelnenex.tag_tree.ui.dialog.SelectCommentTagsDialog;
import com.pelnenex.tag_tree.ui.dialog.ShareToDialog;
import com.pelnenex.tag_tree.ui.dialog.StartToDialog;
import com.pelnenex.tag_tree.ui.dialog.WarnDialog;
import com.pelnenex.tag_tree.ui.widget.CommentTagsView;
import com.pelnenex.tag_tree.ui.widget.DividerItemCataTagDecoration;
import com.pelnenex.tag_tree.ui.widget.FlexboxRecyclerView;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.HtmlTextView;
import com.pelnenex.tag_tree.ui.widget.LeaveMessageBar;
import com.pelnenex.tag_tree.ui.widget.LeaveMessageImageBar;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.MyFlexboxLayoutManager;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.material.navigation.NavigationView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the View side of the contract. Each presenter call made below is answered by one of
 * the Succ or Fail methods further down, and those callbacks are the only place where detailBean,
 * authorId and collectionId are refreshed.
 */
public class WorksDetailActivity extends BaseActivity implements WorksDetailActivityContract.View {

    private static final String APP_KY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL = "http://www.sina.com";
    private static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";

    @BindView(R.id.authorHead)
    CircleImageView authorHead;
    @BindView(R.id.ll_author)
    LinearLayout llAuthor;
    @BindView(R.id.heatCount)
    TextView heatCount;
    @BindView(R.id.browseCount)
    TextView browseCount;
    /**
     * Its text is the four-character label written in initData followed by the work number. The
     * click handler relies on that exact prefix length when it copies the number.
     */
    @BindView(R.id.worksNo)
    TextView tv_worksNo;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.shareCount)
    TextView shareCount;
    @BindView(R.id.bottleCapCount)
    TextView bottleCapCount;
    @BindView(R.id.likeCount)
    TextView likeCount;
    @BindView(R.id.evaluateCount)
    TextView evaluateCount;
    @BindView(R.id.warning)
    TextView warning;
    /**
     * Hosts the catalog drawer on the END edge. initDrawerLayout locks it closed, so the user
     * cannot swipe it open; it opens only through openDrawer in the catalog click case.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.worksTitle)
    TextView worksTitle;
    @BindView(R.id.worksTitle2)
    TextView worksTitle2;
    @BindView(R.id.authorWord)
    HtmlTextView authorWord;
    @BindView(R.id.tvStarCount)
    TextView tvStarCount;
    /**
     * Divider toggled together with llComment, depending on whether the work has evaluation tags.
     * The link-copy share action also uses it as its Context source.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.frvWorkTag)
    FlexboxRecyclerView frvWorkTag;
    @BindView(R.id.wvContent)
    TagTreeWebView wvContent;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.catalog)
    TextView tv_catalog;
    @BindView(R.id.ll_warn)
    LinearLayout llWarn;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivShare)
    LinearLayout ivShare;
    @BindView(R.id.authorName)
    CheckedTextView authorName;
    @BindView(R.id.llShareCapLikeStar)
    LinearLayout llShareCapLikeStar;
    @BindView(R.id.ivGiveCap2)
    ImageView ivGiveCap2;
    @BindView(R.id.ivLike2)
    ImageView ivLike2;
    @BindView(R.id.ivStar2)
    LinearLayout ivStar2;
    @BindView(R.id.tvExpandCollapse)
    TextView tvExpandCollapse;
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    /**
     * Tab header kept in sync with vp2LeavingMessageComment in both directions. Tab checks set the
     * pager item, and the page callback re-checks the tab.
     */
    @BindView(R.id.tabLayout)
    LeavingMessageCommentTabLayout tabLayout;
    /**
     * Page 0 is the message list and any other page is the evaluation list. onPostClicked reads
     * getCurrentItem() to decide which kind of post to send.
     */
    @BindView(R.id.vp2LeavingMessageComment)
    ViewPager2 vp2LeavingMessageComment;
    /**
     * Input bar used for article works; initUI hides it for every other works type. Its
     * post-length thresholds are 140/141 characters.
     */
    @BindView(R.id.leaveMessageBar)
    LeaveMessageBar leaveMessageBar;
    /**
     * Input bar used for non-article (image) works, shown instead of leaveMessageBar. Its
     * post-length thresholds are 60/61 characters.
     */
    @BindView(R.id.leaveMessageImgBar)
    LeaveMessageImageBar leaveMessageImgBar;
    /**
     * Previous/next navigation inside a collection uses three mutually exclusive groups: first
     * (next only), center (previous and next) and last (previous only). loadCataSucc chooses which
     * one is visible.
     */
    @BindView(R.id.ll_first_parent)
    LinearLayout llFirstParent;
    @BindView(R.id.ll_first_next)
    LinearLayout llFirstNext;
    @BindView(R.id.ll_center_parent)
    LinearLayout llCenterParent;
    @BindView(R.id.ll_center_last)
    LinearLayout llCenterLast;
    @BindView(R.id.ll_center_next)
    LinearLayout llCenterNext;
    @BindView(R.id.ll_last_parent)
    LinearLayout llLastParent;
    @BindView(R.id.ll_last_last)
    LinearLayout llLastLast;
    /**
     * Scroll target when the screen is opened with comment_flag "yes". loadSucc scrolls to its top
     * minus 50dp.
     */
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_parent2)
    LinearLayout llParent2;
    @BindView(R.id.ll_parent3)
    LinearLayout llParent3;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.commentTagsView)
    CommentTagsView commentTagsView;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    /**
     * Bound to the nested scroll view in initViews, so dragging it scrolls the content.
     */
    @BindView(R.id.seekbar)
    VerticalSeekBar seekbar;
    @BindView(R.id.lrvImage)
    LinearRecyclerView lrvImage;

    /**
     * Header view of the navigation drawer. initDrawerLayout inflates it, and the catalog widgets
     * below are looked up inside it rather than bound by ButterKnife.
     */
    private           View                       headerView;
    private           DetailCataAdapter          detailCataAdapter;
    /**
     * Comes from the launching intent. It is filled from the first loaded detail only while still
     * empty, so later loads of other works never overwrite it.
     */
    private           String worksType;
    /**
     * Starts empty and is replaced with the loaded work's author on every initData. The avatar
     * click refuses to open the home page while it is still empty.
     */
    private           String authorId                   = "";
    /**
     * Collection of the current work, set in initData. An empty value means the work is
     * standalone: the catalog button is hidden and bookmarks target the work instead of a
     * collection.
     */
    private           String collectionId               = "";
    /**
     * Sent as the isCollection flag on detail loads. It is "no" unless the intent carries
     * collect_flag true or a catalog navigation sets it to "yes". Previous/next bars are only
     * evaluated when it is "yes".
     */
    private           String isCollection               = "no";
    /**
     * Read once in initViews. When true, a like first opens ConfirmLikeDialog instead of calling
     * like() directly.
     */
    private           boolean confirmFlag               = false;
    /**
     * Catalog order sent to the server, either "asc" or "desc". The sort row toggles it together
     * with its label and icon.
     */
    private           String sort                       = "asc";
    private           CataSummaryAdapter         cataSummaryAdapter;
    /**
     * Tells loadCataSucc to clear the catalog adapter before appending. It is set for a first page
     * or a re-sort, cleared for load-more, and reset to false once consumed.
     */
    private           boolean                    isCataFresh                 = false;
    /**
     * One-based catalog page number. It resets to 1 on opening the catalog or re-sorting, and
     * increments on each load-more.
     */
    private           int                        mPage                       = 1;
    /**
     * True only after navigating to another work through RxCataDataEvent, which makes loadSucc
     * scroll to the top. Every user action's success callback resets it, so a later reload does
     * not jump.
     */
    private           boolean                    mScrollTop                  = false;
    private           TextView                   tvCollectionTitle;
    private           TextView                   tvCollectionSummary;
    /**
     * Detail of the work currently shown, replaced on each successful load. Most handlers check it
     * for null, because no action can be completed before the first load returns.
     */
    private           WorkDetailBean.BodyBean.WorksDetailBean detailBean;
    private           TextView                              tv_more;
    private           LinearLayout                          llSort;
    private           ImageView                             ivSort;
    private           TextView                              tvSort;
    private           TextView                              tv_edit_collect;
    private           WorksDetailAdapter                    detailAdapter;
    private           GridRecyclerView                      grvCataSummary;
    private           FlexboxRecyclerView                   frvCataTag;
    /**
     * Created only on the first book-list response after star(). Later RxBooksEvent results feed
     * new pages into this same instance.
     */
    private           StartToDialog                         startToDialog;
    // 作品号,   评论区跳转标记
    private           String worksNo, comment_flag = "no";
    /**
     * Set by star() and consumed by bookListSucc. It separates the response that opens a new
     * StartToDialog from later responses that only add data.
     */
    private           boolean mStarList                       = false;
    /**
     * Set once an image work has been shown and never reset. After that, onRestart no longer
     * reloads the detail.
     */
    private           boolean isLoadImgFirst                  = false;//图片类型作品已加载过

    private boolean mIsFirst = true;

    /**
     * Static, so it is shared by every instance of this activity. sendSucc and sendFail dismiss
     * whichever dialog was created last.
     */
    private static SelectCommentTagsDialog selectCommentTagsDialog;
    /**
     * Kept in a field so onDestroy can unregister the same callback instance that initListener
     * registered.
     */
    private        ViewPager2.OnPageChangeCallback onPageChangeCallback;

    @Inject
    WorksDetailActivityContract.Presenter presenter;

    /**
     * Created in onCreate. It is passed to the QQ and Qzone share calls and to
     * Tencent.onActivityResultData, so their outcome reaches MyShareListener's toasts.
     */
    private IUiListener mIUiListener;

    @Override
    protected void initInjector() {
        ((BaseApplication) getApplication()).getApplicationComponent();
        DaggerWorksDetailActivityComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .worksDetailActivityModule(new WorksDetailActivityModule())
                .build();
    }

    /**
     * Order matters here. initDrawerLayout must run before initAdapter and initListener, because
     * those use catalog views found in the drawer header. subscribeEvent runs last, once every
     * view the handlers use is ready.
     */
    @Override
    protected void initViews() {
        // Attaches this view before any request, so the presenter has a target for the callbacks
        // of loadData below.
        presenter.attachView(this);

        //防止截屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        //获取传递过来的Intent
        Bundle extras = this.getIntent().getExtras();
        // With no extras, worksNo stays null, worksType stays null and comment_flag keeps "no".
        // getString may also return null for comment_flag, which loadSucc tolerates because it
        // compares with "yes".equals.
        if (extras != null) {
            worksNo = extras.getString("worksNo");
            worksType = extras.getString("worksType");
            comment_flag = extras.getString("comment_flag");
            // A missing key defaults to false, leaving isCollection at "no".
            boolean flag = extras.getBoolean("collect_flag", false);
            if (flag) {
                isCollection = "yes";
            }
        }

        // Cached for the activity's lifetime; a preference change made while this screen is open
        // is not seen until it is recreated.
        confirmFlag = SPUtils.getDefFalseBollean("confirm_flag");

        //设置seekbar绑定滑到底部
        ScrollBindHelper.bind(seekbar, nested);

        // The detail request goes out before the drawer and adapters are set up; its answer
        // arrives later through loadSucc.
        loadData(worksNo, isCollection);

        initDrawerLayout();
        initAdapter();
        initListener();
        subscribeEvent();
    }

    /**
     * Registers eight RxBus handlers. Each observes on the Android main thread so it can touch
     * views, and each Subscription is collected in compositeSubscriptions. The buttons in this
     * class mostly post these events instead of calling the request methods directly.
     */
    private void subscribeEvent() {
        //目录详情点击事件处理
        Subscription subscription = RxBus.getInstance().toObserverable(RxCataDataEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCataDataEvent>() {
                    @Override
                    public void call(RxCataDataEvent rxEvent) {

                        // Closing the drawer first means a tap on a catalog item returns the
                        // reader to the content while the new work loads.
                        drawerLayout.closeDrawer(GravityCompat.END);

                        mScrollTop = true;

                        // worksNo and isCollection are overwritten before the emptiness check, so
                        // even an event with an empty number changes the state that later reloads
                        // and posts use.
                        String worksNoNew = rxEvent.getWorksNo();
                        worksNo = worksNoNew;
                        isCollection = "yes";

                        if (TextUtils.isEmpty(worksNoNew)) {
                            return;
                        }

                        // Builds the same payload as loadData, with isCollection forced to "yes",
                        // and sends it with the same "18" code. The result therefore arrives in
                        // loadSucc like a normal load.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", LoginInfoUtils.getUID());
                            jsonObject.put("token", LoginInfoUtils.getTOKEN());
                            jsonObject.put("worksNo", worksNoNew);
                            jsonObject.put("isCollection", isCollection);
                            String o = jsonObject.toString();

                            String encode = DESUtils.encode(o);

                            presenter.load("18", encode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeSubscriptions.add(subscription);


        //分享事件处理
        Subscription subscription1 = RxBus.getInstance()
                .toObserverable(RxShareEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxShareEvent>() {
                    // Requests share parameters for the current work; shareSucc then shows the
                    // share dialog. isCollection is always "yes" here, whatever the field holds.
                    // The only poster in this class, ivShare, posts only after detailBean is set.
                    @Override
                    public void call(RxShareEvent event) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", LoginInfoUtils.getUID());
                            jsonObject.put("token", LoginInfoUtils.getTOKEN());
                            jsonObject.put("worksNo", detailBean.getWorksNo());
                            jsonObject.put("authorId", detailBean.getAuthorId());
                            jsonObject.put("worksType", detailBean.getWorksType());
                            jsonObject.put("isCollection", "yes");
                            String o = jsonObject.toString();

                            String encode = DESUtils.encode(o);

                            presenter.share("23", encode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeSubscriptions.add(subscription1);

        //收藏夹事件处理
        Subscription subscription2 = RxBus.getInstance()
                .toObserverable(RxBooksEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBooksEvent>() {
                    // Loads one page of the user's book lists for the bookmark dialog. With rows
                    // fixed at 6, page 2 asks for items 7 to 12.
                    @Override
                    public void call(RxBooksEvent event) {

                        try {
                            JSONObject jsonObject = new JSONObject();

                            jsonObject.put("uid", LoginInfoUtils.getUID());
                            jsonObject.put("token", LoginInfoUtils.getTOKEN());
                            //有合集id时用合集id查收藏夹，否则用作品编号
                            String coId = TextUtils.isEmpty(detailBean.getCollectionId()) ? detailBean.getWorksNo() : detailBean.getCollectionId();
                            jsonObject.put("collectId", coId);
                            jsonObject.put("page", event.getPage() + "");
                            jsonObject.put("rows", "6");
                            String o = jsonObject.toString();

                            String encode = DESUtils.encode(o);

                            presenter.book_load("22", encode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeSubscriptions.add(subscription2);

        //投瓶盖
        Subscription subscription3 = RxBus.getInstance()
                .toObserverable(RxCapEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCapEvent>() {
                    // Gives exactly one cap to the current work; capSucc then updates the
                    // counters. giveCap only opens CapToDialog, and this handler runs when an
                    // RxCapEvent is posted.
                    @Override
                    public void call(RxCapEvent event) {

                        try {
                            JSONObject jsonObject = new JSONObject();

                            jsonObject.put("uid", LoginInfoUtils.getUID());
                            jsonObject.put("token", LoginInfoUtils.getTOKEN());

                            jsonObject.put("worksNo", detailBean.getWorksNo());
                            jsonObject.put("authorId", detailBean.getAuthorId());
                            jsonObject.put("worksType", detailBean.getWorksType());
                            jsonObject.put("capNum", "1");
                            String o = jsonObject.toString();

                            String encode = DESUtils.encode(o);

                            presenter.cap_load("20", encode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeSubscriptions.add(subscription3);

        //收藏操作
        Subscription subscription4 = RxBus.getInstance()
                .toObserverable(RxStarEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxStarEvent>() {
                    // Adds the work or its whole collection to the chosen book list. With
                    // collectionId empty it sends worksNo, collectionType "works" and an empty
                    // collectionId. With collectionId C1 it sends an empty worksNo, collectionId
                    // C1 and collectType "collection".
                    @Override
                    public void call(RxStarEvent event) {

                        try {
                            JSONObject jsonObject = new JSONObject();

                            jsonObject.put("uid", LoginInfoUtils.getUID());
                            jsonObject.put("token", LoginInfoUtils.getTOKEN());
                            
                            jsonObject.put("bookListId", event.getBookListId());
                            jsonObject.put("worksNo", TextUtils.isEmpty(collectionId) ? detailBean.getWorksNo() : "");
                            jsonObject.put("collectionId", !TextUtils.isEmpty(collectionId) ? collectionId : "");
                            jsonObject.put("collectType", TextUtils.isEmpty(collectionId) ? "works" : "collection");
                            jsonObject.put("authorId", detailBean.getAuthorId());
                            jsonObject.put("worksType", detailBean.getWorksType());
                            String o = jsonObject.toString();

                            String encode = DESUtils.encode(o);

                            presenter.star("21", encode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeSubscriptions.add(subscription4);

        //点赞事件
        Subscription subscription5 = RxBus.getInstance()
                .toObserverable(RxLikeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLikeEvent>() {
                    // Like requests from ConfirmLikeDialog or anywhere else on the bus go through
                    // like(), which repeats the already-liked check.
                    @Override
                    public void call(RxLikeEvent event) {
                        like();
                    }
                });
        compositeSubscriptions.add(subscription5);

        //删除作品
        Subscription subscription6 = RxBus.getInstance()
                .toObserverable(RxWorksDelEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksDelEvent>() {
                    // Deletes the work number carried by the event. authorId and worksType still
                    // come from this activity's fields.
                    @Override
                    public void call(RxWorksDelEvent event) {
                        delWork(event.getWorksNo());
                    }
                });
        compositeSubscriptions.add(subscription6);

        //编辑作品
        Subscription subscription7 = RxBus.getInstance()
                .toObserverable(RxWorksEditEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksEditEvent>() {
                    // Asks the server to prepare the work for editing; editSucc opens the editor
                    // that matches worksType.
                    @Override
                    public void call(RxWorksEditEvent event) {
                        editData(event.getWorksNo());
                    }
                });
        compositeSubscriptions.add(subscription7);
    }

    /**
     * Wires every control of the page and the drawer header. It needs initDrawerLayout to have
     * filled llSort, tv_more and tv_edit_collect first.
     */
    private void initListener() {
        // Swiping between pages is disabled, so pages change only through the tab listener below
        // and the tab and pager cannot drift apart.
        vp2LeavingMessageComment.setUserInputEnabled(false);

        //主页
        authorHead.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // authorId is empty until the first detail load fills it, so an early tap only
                // shows a toast.
                if (!TextUtils.isEmpty(authorId)) {
                    Intent intent = new Intent(WorksDetailActivity.this, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", authorId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });

        //关注
        ivFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                followOrUnfollowAuthor();
            }
        });

        ivMore.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Passes the worksNo field. After a catalog navigation, that field already holds
                // the new work's number.
                new EditWorkDialog(v.getContext(), worksNo);
            }
        });

        tv_worksNo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Drops the four-character label that initData writes before the number. For
                // example, the label followed by 12345 yields 12345; the copy is skipped only if
                // nothing follows the label.
                String workNo = tv_worksNo.getText().toString().substring(4);
                if (!TextUtils.isEmpty(workNo)) {
                    ClipboardUtils.copyToClipboard(v.getContext(), workNo);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        });

        //展开或收起
        tvExpandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between a four-line cap and unlimited lines, choosing by the label
                // currently shown. Any text other than the collapse label is treated as collapsed.
                if ("收起".equals(tvExpandCollapse.getText())) {
                    tvExpandCollapse.setText("展开");
                    authorWord.setMaxLines(4);
                } else {
                    tvExpandCollapse.setText("收起");
                    authorWord.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        //分享
        ivShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Posts nothing until the detail has loaded, because the share handler reads
                // detailBean fields.
                if (detailBean != null) RxBus.getInstance().post(new RxShareEvent());
            }
        });

        //投瓶盖
        ivGiveCap2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                giveCap(ivGiveCap2);
            }
        });

        //点赞
        ivLike2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Uses the likeFlag string here, while like() also checks isLiked(). Both must
                // report not-liked for a request to be sent.
                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    if (confirmFlag) {
                        new ConfirmLikeDialog(v.getContext());
                    } else {
                        like();
                    }
                } else {
                    ToastUtils.showToast("已经赞过该作品");
                }
            }
        });

        //收藏
        ivStar2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                star();
            }
        });

        //留言/评论 切换
        tabLayout.setOnTabCheckListener(new LeavingMessageCommentTabLayout.OnTabCheckListener() {
            // Both tab callbacks check for an adapter, because initUI installs the pager adapter
            // only after the first detail load.
            @Override
            public void onLeavingMessageChecked() {
                if (vp2LeavingMessageComment.getAdapter() != null) {
                    vp2LeavingMessageComment.setCurrentItem(0);
                }
            }

            @Override
            public void onCommentChecked() {
                if (vp2LeavingMessageComment.getAdapter() != null) {
                    vp2LeavingMessageComment.setCurrentItem(1);
                }
            }
        });
        // Mirrors page changes back to the tab. Page 0 checks the message tab and every other
        // position checks the comment tab.
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tabLayout.checkLeavingMessage();
                } else {
                    tabLayout.checkComment();
                }
            }
        };
        vp2LeavingMessageComment.registerOnPageChangeCallback(onPageChangeCallback);

        //发送(留言/评价)
        leaveMessageBar.setOnButtonClickListener(new LeaveMessageBar.OnButtonClickListener() {
            @Override
            public void onLikeClicked(View view) {
                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    if (confirmFlag) {
                        new ConfirmLikeDialog(view.getContext());
                    } else {
                        like();
                    }
                } else {
                    ToastUtils.showToast("已经赞过该作品");
                }
            }

            @Override
            public void onGiveCapClicked(View view) {
                giveCap(view);
            }

            @Override
            public void onStarClicked(View view) {
                star();
            }

            @Override
            public void onPostClicked(String textToPost) {
                if (!TextUtils.isEmpty(textToPost)) {
                    SystemUtils.hideSoftKeyBoard2(WorksDetailActivity.this);
                    leaveMessageBar.hideFrameLayout();

                    // On the message page, short text is posted as a plain message, while long
                    // text is turned into an evaluation once the user picks tags.
                    if (vp2LeavingMessageComment.getCurrentItem() == 0) {
                        //发送留言
                        if (textToPost.length() < 141) {
                            //点"发送"按钮去发送
                            doPostLeavingMessage(textToPost);
                        } else {
                            //弹出对话框，让用户选择标签，选择完后点击"发送"按钮去发送
                            leaveMessageBar.showFrameLayout();
                            // Reached with 141 or more characters. A 140-character text is still
                            // posted as a message, while 141 characters opens the tag dialog and
                            // ends in doPostComment.
                            String worksType = detailBean.getWorksType();
                            selectCommentTagsDialog = new SelectCommentTagsDialog(WorksDetailActivity.this, worksType, true) {
                                @Override
                                protected void onConfirmToPost(ArrayList<CommentTag> commentTags) {
                                    // Joins the chosen tag names with commas, for example tags A
                                    // and B give "A,B". An empty selection gives an empty string.
                                    // initData later splits this same comma list back into tags.
                                    StringBuilder point = new StringBuilder();
                                    for (CommentTag commentTag : commentTags) {
                                        if (point.length() > 0) {
                                            point.append(",");
                                        }
                                        point.append(commentTag.getName());
                                    }
                                    doPostComment(textToPost, point.toString());
                                }
                            };
                        }
                    } else {
                        //发送评论
                        if (textToPost.length() >= 140) {
                            //弹出对话框，让用户选择标签，选择完后点击"发送"按钮去发送
                            leaveMessageBar.showFrameLayout();
                            // On the evaluation page, 140 characters or more opens the tag dialog.
                            // This is one character lower than the message-page cut-off, so
                            // exactly 140 characters is a message on one page and an evaluation on
                            // the other.
                            String worksType = detailBean.getWorksType();
                            selectCommentTagsDialog = new SelectCommentTagsDialog(WorksDetailActivity.this, worksType, true) {
                                @Override
                                protected void onConfirmToPost(ArrayList<CommentTag> commentTags) {
                                    StringBuilder point = new StringBuilder();
                                    for (CommentTag commentTag : commentTags) {
                                        if (point.length() > 0) {
                                            point.append(",");
                                        }
                                        point.append(commentTag.getName());
                                    }
                                    doPostComment(textToPost, point.toString());
                                }
                            };
                        } else {
                            // Shorter evaluations are not sent. The panel is reopened and a toast
                            // tells the user the minimum length.
                            leaveMessageBar.showFrameLayout();
                            ToastUtils.showToast("评价字数要超过140字");
                        }
                    }
                }
            }
        });

        //发送(留言/评价) - 图集
        leaveMessageImgBar.setOnButtonClickListener(new LeaveMessageImageBar.OnButtonClickListener() {
            @Override
            public void onLikeClicked(View view) {
                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    if (confirmFlag) {
                        new ConfirmLikeDialog(view.getContext());
                    } else {
                        like();
                    }
                } else {
                    ToastUtils.showToast("已经赞过该作品");
                }
            }

            @Override
            public void onGiveCapClicked(View view) {
                giveCap(view);
            }

            @Override
            public void onStarClicked(View view) {
                star();
            }

            // Same flow as the article bar with smaller limits: on the message page, fewer than 61
            // characters posts a message, and on the evaluation page at least 60 characters is
            // needed.
            @Override
            public void onPostClicked(String textToPost) {
                if (!TextUtils.isEmpty(textToPost)) {
                    SystemUtils.hideSoftKeyBoard2(WorksDetailActivity.this);
                    leaveMessageImgBar.hideFrameLayout();

                    if (vp2LeavingMessageComment.getCurrentItem() == 0) {
                        //发送留言
                        if (textToPost.length() < 61) {
                            //点"发送"按钮去发送
                            doPostLeavingMessage(textToPost);
                        } else {
                            //弹出对话框，让用户选择标签，选择完后点击"发送"按钮去发送
                            leaveMessageImgBar.showFrameLayout();
                            // Reached with 61 or more characters on the message page; the text
                            // becomes an evaluation after tags are chosen.
                            String worksType = detailBean.getWorksType();
                            selectCommentTagsDialog = new SelectCommentTagsDialog(WorksDetailActivity.this, worksType, true) {
                                @Override
                                protected void onConfirmToPost(ArrayList<CommentTag> commentTags) {
                                    StringBuilder point = new StringBuilder();
                                    for (CommentTag commentTag : commentTags) {
                                        if (point.length() > 0) {
                                            point.append(",");
                                        }
                                        point.append(commentTag.getName());
                                    }
                                    doPostComment(textToPost, point.toString());
                                }
                            };
                        }
                    } else {
                        // For example, 59 characters shows the length toast, while 60 characters
                        // opens the tag dialog.
                        if (textToPost.length() >= 60) {
                            //弹出对话框，让用户选择标签，选择完后点击"发送"按钮去发送
                            leaveMessageImgBar.showFrameLayout();
                            String worksType = detailBean.getWorksType();
                            selectCommentTagsDialog = new SelectCommentTagsDialog(WorksDetailActivity.this, worksType, true) {
                                @Override
                                protected void onConfirmToPost(ArrayList<CommentTag> commentTags) {
                                    StringBuilder point = new StringBuilder();
                                    for (CommentTag commentTag : commentTags) {
                                        if (point.length() > 0) {
                                            point.append(",");
                                        }
                                        point.append(commentTag.getName());
                                    }
                                    doPostComment(textToPost, point.toString());
                                }
                            };
                        } else {
                            leaveMessageImgBar.showFrameLayout();
                            ToastUtils.showToast("评价字数要超过60字");
                        }
                    }
                }
            }
        });


        //排序
        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text decides the state. If the ascending label is showing, the order
                // switches to "desc"; any other label switches back to "asc".
                if ("正序排列".equals(tvSort.getText().toString())) {
                    sort = "desc";
                    tvSort.setText("倒序排列");
                    ivSort.setImageResource(R.mipmap.ic_book_reverse);
                } else {
                    sort = "asc";
                    tvSort.setText("正序排列");
                    ivSort.setImageResource(R.mipmap.ic_book_positive);
                }
                // A new order restarts at page 1 and marks the next response to replace, not
                // extend, the catalog list.
                mPage = 1;
                isCataFresh = true;
                loadCataData(sort, collectionId);
            }
        });

        //加载更多
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the next page to the existing list. tv_more is shown only when the last
                // page came back full.
                isCataFresh = false;
                mPage++;
                loadCataData(sort, collectionId);
            }
        });

        //回到顶部
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping this layout scrolls the content back to the top.
                nested.smoothScrollTo(0, 0);
            }
        });

        //编辑合集
        tv_edit_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the collection editor that matches the work's region: original, slash or
                // draw. Any other non-empty region opens nothing but still closes the drawer. An
                // empty region shows an error toast instead.
                if (detailBean != null) {
                    String region = detailBean.getWorksRegion();
                    if (!TextUtils.isEmpty(region)) {
                        if ("original".equals(region)) {
                            Intent intent = new Intent(WorksDetailActivity.this, CompileOriCollectionActivity.class);
                            intent.putExtra("collectionId", detailBean.getCollectionId());
                            startActivity(intent);
                        } else if ("slash".equals(region)) {
                            Intent intent = new Intent(WorksDetailActivity.this, CompileSlashCollectionActivity.class);
                            intent.putExtra("collectionId", detailBean.getCollectionId());
                            startActivity(intent);
                        } else if ("draw".equals(region)) {
                            Intent intent = new Intent(WorksDetailActivity.this, CompileDrawCollectionActivity.class);
                            intent.putExtra("collectionId", detailBean.getCollectionId());
                            startActivity(intent);
                        }
                        // Closes the drawer 350 ms later, after the editor has been started, so
                        // the catalog is closed when the reader comes back.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                                    drawerLayout.closeDrawer(GravityCompat.END);
                                }
                            }
                        }, 350);
                    } else {
                        ToastUtils.showToast("作品异常");
                    }
                }
            }
        });


    }

    /**
     * Sends a delete request for the given work number together with this screen's authorId and
     * worksType. deleteWorkSucc then closes the activity.
     */
    private void delWork(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("worksType", worksType);
            String o = jsonObject.toString();

            String encode = DESUtils.encode(o);

            presenter.deleteWork("28", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the bookmark flow. The flag makes bookListSucc open a new StartToDialog for the page
     * 1 result requested by this event.
     */
    private void star() {
        mStarList = true;
        RxBus.getInstance().post(new RxBooksEvent(1, true));
    }

    /**
     * Does nothing before the detail loads. isLiked() guards against a repeat like even when the
     * request arrives through RxLikeEvent.
     */
    private void like() {
        if (detailBean != null) {
            if (!detailBean.isLiked()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", LoginInfoUtils.getUID());
                    jsonObject.put("token", LoginInfoUtils.getTOKEN());
                    jsonObject.put("worksNo", detailBean.getWorksNo());
                    jsonObject.put("authorId", detailBean.getAuthorId());
                    jsonObject.put("worksType", detailBean.getWorksType());
                    String o = jsonObject.toString();

                    String encode = DESUtils.encode(o);

                    presenter.like("19", encode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showToast("已经赞过该作品");
            }
        }
    }

    /**
     * The view argument is not used. The already-given check uses isCapGiven(), and the cap
     * request itself is sent only from the RxCapEvent handler.
     */
    private void giveCap(View view) {
        if (detailBean != null) {
            if (!detailBean.isCapGiven()) {
                //弹出投放瓶盖的dialog
                new CapToDialog(this, true);
            } else {
                ToastUtils.showToast("已为该作品投过瓶盖");
            }
        }
    }

    /**
     * Inverts the current follow state: following sends "cancel" and not following sends "follow".
     * followSucc later applies whatever type the server returns.
     */
    private void followOrUnfollowAuthor() {
        if (detailBean != null) {
            followAuthor(detailBean.getAuthorId(), detailBean.isFollowAuthor() ? false : true);
        }
    }

    /**
     * Builds a follow or unfollow request; followYesNo true maps to followType "follow" and false
     * to "cancel".
     */
    private void followAuthor(String authorId, boolean followYesNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("followType", followYesNo ? "follow" : "cancel");
            String o = jsonObject.toString();

            String encode = DESUtils.encode(o);

            presenter.follow("17", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //留言
    private void doPostLeavingMessage(String textToPost) {
        // Sends a plain message ("message" type) with one cap. It uses the worksNo, worksType and
        // authorId fields, and reuses the work's own point string instead of tags chosen by the
        // user.
        if (detailBean != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid", LoginInfoUtils.getUID());
                jsonObject.put("token", LoginInfoUtils.getTOKEN());
                jsonObject.put("worksNo", worksNo);
                jsonObject.put("worksType", worksType);
                jsonObject.put("authorId", authorId);
                jsonObject.put("commentType", "message");    //评级评论,传 "evaluate"  ;普通留言,传 "message"
                jsonObject.put("content", textToPost);
                jsonObject.put("point", detailBean.getPoint());
                jsonObject.put("capNum", "1");
                String o = jsonObject.toString();

                String encode = DESUtils.encode(o);

                presenter.send("26", encode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //评论
    private void doPostComment(String textToPost, String point) {
        // Sends an evaluation: same fields as a message, but commentType is "evaluate" and point
        // is the comma-joined tag list from the selection dialog.
        if (detailBean != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid", LoginInfoUtils.getUID());
                jsonObject.put("token", LoginInfoUtils.getTOKEN());
                jsonObject.put("worksNo", worksNo);
                jsonObject.put("worksType", worksType);
                jsonObject.put("authorId", authorId);
                jsonObject.put("commentType", "evaluate");    //评级评论,传 "evaluate"  ;普通留言,传 "message"
                jsonObject.put("content", textToPost);
                jsonObject.put("point", point);
                jsonObject.put("capNum", "1");
                String o = jsonObject.toString();

                String encode = DESUtils.encode(o);

                presenter.send("26", encode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates the catalog layout into the navigation drawer header and caches its widgets in
     * fields. initAdapter and initListener depend on these lookups having run.
     */
    private void initDrawerLayout() {
        // Locked closed: the drawer ignores swipe gestures, while the openDrawer and closeDrawer
        // calls in this class still move it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navView.inflateHeaderView(R.layout.activity_work_details_new);
        headerView = navView.getHeaderView(0);
        tv_edit_collect = headerView.findViewById(R.id.tv_edit_collect);
        tvCollectionTitle = headerView.findViewById(R.id.tvCollectionTitle);
        tvCollectionSummary = headerView.findViewById(R.id.tvCollectionSummary);
        //目录标签
        frvCataTag = headerView.findViewById(R.id.frvCataTag);
        //目录carditems
        grvCataSummary = headerView.findViewById(R.id.grvCataSummary);
        //目录正序/倒序
        llSort = headerView.findViewById(R.id.ll_sort);
        ivSort = headerView.findViewById(R.id.iv_sort);
        tvSort = headerView.findViewById(R.id.tv_sort);
        //更多
        tv_more = headerView.findViewById(R.id.tv_more);

    }

    /**
     * Sets up the work-tag list on a wrapping flexbox layout, then the catalog grid and catalog
     * tag adapters inside the drawer header.
     */
    private void initAdapter() {
        detailAdapter = new WorksDetailAdapter(frvWorkTag);
        MyFlexboxLayoutManager fllm = new MyFlexboxLayoutManager(WorksDetailActivity.this);
        // Tags flow left to right and wrap onto new lines, and items on a line stretch to a common
        // height.
        fllm.setFlexDirection(FlexDirection.ROW);
        fllm.setFlexWrap(FlexWrap.WRAP);
        fllm.setAlignItems(AlignItems.STRETCH);
        frvWorkTag.setLayoutManager(fllm);
        frvWorkTag.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Opens the tag detail screen for the tapped tag, identified only by its tagNo.
                WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean worksTagsBean = detailAdapter.getItem(position);
                Intent intent = new Intent(WorksDetailActivity.this, SingleTagDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagNo", worksTagsBean.getTagNo());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //目录adapter
        grvCataSummary.addItemDecoration(new DividerItemCataTagDecoration(10, this));
        // Adapters start empty; loadCataSucc fills the grid with works and the tag list with
        // collection tags.
        cataSummaryAdapter = new CataSummaryAdapter(grvCataSummary, this);
        detailCataAdapter = new DetailCataAdapter(frvCataTag);
        frvCataTag.setAdapter(detailCataAdapter);
        grvCataSummary.setAdapter(cataSummaryAdapter);
    }

    /**
     * Loads the detail of the given work. The result replaces detailBean in loadSucc, and sendSucc
     * and onRestart call this again to refresh the counters and lists.
     */
    private void loadData(String worksNo, String isCollection) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("isCollection", isCollection);
            String o = jsonObject.toString();

            String encode = DESUtils.encode(o);

            presenter.load("18", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the back button, the catalog button and the four previous/next buttons. Navigation
     * posts an RxCataDataEvent, so it shares the catalog item path: the drawer closes, the scroll
     * resets and the new detail loads.
     */
    @OnClick({R.id.flBack, R.id.catalog, R.id.ll_center_next, R.id.ll_center_last, R.id.ll_last_last, R.id.ll_first_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flBack:
                finish();
                break;
            // Opening the catalog always restarts at page 1 and replaces the list, keeping the
            // current sort order.
            case R.id.catalog:
                drawerLayout.openDrawer(GravityCompat.END);
                mPage = 1;
                isCataFresh = true;
                loadCataData(sort, collectionId);
                break;
            // Each navigation button checks that the matching neighbor number exists; an empty
            // next or previous number makes the tap do nothing.
            case R.id.ll_first_next:
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getNextWorksNo()));
                }
                break;
            case R.id.ll_center_last:
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getLastWorksNo()));
                }
                break;
            case R.id.ll_center_next:
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getNextWorksNo()));
                }
                break;
            case R.id.ll_last_last:
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getLastWorksNo()));
                }
                break;
        }
    }

    /**
     * Requests one catalog page of 10 rows. loadCataSucc uses that same 10 to decide whether more
     * pages may exist.
     */
    private void loadCataData(String sort, String collectionId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("collectionId", collectionId);
            jsonObject.put("sort", sort);  //排序方式：正序（asc）、逆序（desc）
            jsonObject.put("page", mPage + "");  //页码
            jsonObject.put("rows", "10");
            String o = jsonObject.toString();

            String encode = DESUtils.encode(o);

            presenter.loadCata("27", encode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the work number is sent; the editor that editSucc opens depends on this screen's
     * worksType and detailBean.
     */
    private void editData(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            String o = jsonObject.toString();

            String encode = DESUtils.encode(o);

            presenter.edit("95", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取用户信息成功
    @Override
    public void loadUserSucc(MineBean bean) {
    }

    //获取用户信息失败
    @Override
    public void loadUserFail(String message) {
    }

    //获取作品详情成功
    @Override
    public void loadSucc(WorkDetailBean bean) {
        // A response without a detail body leaves the screen and detailBean unchanged.
        if (bean.getBody().getWorksDetail() != null) {
            // After a catalog navigation the page scrolls to the top. Otherwise, when opened for
            // comments, it jumps to the comment area once.
            if (mScrollTop) {
                nested.smoothScrollTo(0, 0);
            } else {
                if ("yes".equals(comment_flag)) {
                    nested.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The 650 ms delay lets the newly bound content lay out before
                            // llParent's top is read. The 50dp offset leaves room above the
                            // comment section.
                            nested.scrollTo(0, llParent.getTop() - ViewUtil.dpToPx(50));
                        }
                    }, 650);
                }
            }

            // Assigned before initData and the adapters run, so any handler triggered during
            // binding already sees the new work.
            detailBean = bean.getBody().getWorksDetail();

            initData(bean);
            if (TextUtils.isEmpty(worksType)) {
                worksType = bean.getBody().getWorksDetail().getWorksType();
            }

            //补全标签数据集
            detailAdapter.clear();
            // The tag list is cleared first, so loading another work replaces its tags instead of
            // adding to them.
            detailAdapter.append(bean.getBody().getWorksDetail().getWorksTags());
        }
    }

    private boolean IsScrolling;

    //将result设置到页面上
    private void initData(WorkDetailBean bean) {
        // Copies the loaded work into the header views and counters, refreshes authorId and
        // collectionId, starts a catalog request when the work has a collection, then hands off to
        // initUI.
        WorkDetailBean.BodyBean.WorksDetailBean detail = bean.getBody().getWorksDetail();

        // These two fields feed most later requests, so every load keeps them in line with the
        // work now shown.
        authorId = detail.getAuthorId();
        collectionId = detail.getCollectionId();
        if (!TextUtils.isEmpty(detail.getAuthorHeadFrame())) {
            ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(this, detail.getAuthorHeadFrame(), ivBorder);
        } else {
            ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic(this, detail.getAuthorHead(), authorHead);

        //请求目录数据
        if (!TextUtils.isEmpty(collectionId)) {
            // Uses whatever page and isCataFresh values are current; these are not reset here the
            // way they are for the catalog button.
            loadCataData(sort, collectionId);
        }

        if (!TextUtils.isEmpty(collectionId)) {
            tv_catalog.setVisibility(View.VISIBLE);
        } else {
            tv_catalog.setVisibility(View.GONE);
        }

        // Collection works show the collection title at the top, and the work's own title is
        // always shown in worksTitle2 below.
        if (TextUtils.isEmpty(detail.getCollectionId())) {
            worksTitle.setText(detail.getWorksTitle());
        } else {
            worksTitle.setText(detail.getCollectionTitle());
        }
        // The icon and both input bars must agree on liked state, since either bar can be visible
        // depending on works type.
        if ("yes".equals(detail.getLikeFlag())) {
            ivLike2.setImageResource(R.mipmap.ic_work_like_sel);
            leaveMessageBar.setIsLiked("yes");
            leaveMessageImgBar.setIsLiked("yes");
        } else {
            ivLike2.setImageResource(R.mipmap.ic_work_like);
            leaveMessageBar.setIsLiked("no");
            leaveMessageImgBar.setIsLiked("no");
        }
        if ("yes".equals(detail.getBottleCapFlag())) {
            ivGiveCap2.setImageResource(R.mipmap.ic_work_cap_sel);
            leaveMessageBar.setIsCap("yes");
            leaveMessageImgBar.setIsCap("yes");
        } else {
            ivGiveCap2.setImageResource(R.mipmap.ic_work_cap);
            leaveMessageBar.setIsCap("no");
            leaveMessageImgBar.setIsCap("no");
        }

        // Only VIP authors get a color. An empty colour value falls back to the fixed hex value,
        // and a non-VIP keeps the color the view already had.
        if (detail.isAuthorIsVip()) {
            authorName.setTextColor(Color.parseColor(TextUtils.isEmpty(detail.getAuthornameColour()) ? "#FFF45C42" : detail.getAuthornameColour()));
        }
        authorName.setText(detail.getAuthorName());
        authorName.setChecked(detail.isAuthorIsVip());
        evaluateCount.setText(detail.getEvaluateCount() + "人评价该章节： ");

        if (TextUtils.isEmpty(detail.getWarning())) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
            warning.setText(detail.getWarning());
            //如果没有回答过，还没有看到答案，就蹦个dialog提醒
            if ("no".equals(detail.getIsAnswer()) && !LoginInfoUtils.getUID().equals(detail.getAuthorId())) {
                // The warning dialog appears only while the reader has not yet answered and is not
                // the author. Every other case just shows the warning text.
                new WarnDialog(WorksDetailActivity.this);
            }
        }
        // The click handler on this view strips exactly this four-character label.
        tv_worksNo.setText("作品号：" + detail.getWorksNo());
        worksTitle2.setText(detail.getWorksTitle());
        summary.setText(detail.getSummary());

        // An empty author note hides the whole block; otherwise the note is rendered as HTML.
        if (TextUtils.isEmpty(detail.getAuthorWord())) {
            llAuthor.setVisibility(View.GONE);
        } else {
            llAuthor.setVisibility(View.VISIBLE);
            authorWord.loadHtml(detail.getAuthorWord());
        }

        //阅读
        browseCount.setText(detail.getBrowseCount() + "人站内已读");
        //热度
        heatCount.setText(detail.getHeatCount() + "");
        //发布时间
        createTime.setText(getTimePosted(detail.getCreateTime()));
        //分享
        shareCount.setText(detail.getShareCount() + "");
        //瓶盖
        bottleCapCount.setText(detail.getBottleCapCount() + "");
        //点赞
        likeCount.setText(detail.getLikeCount() + "");
        //评论
        tabLayout.setCommentCount(detail.getCommentCount());
        tabLayout.setEvaluateCount(detail.getEvaluateCount());
        //评分标签
        String point = detail.getPoint();
        // The server's comma-separated point string becomes individual tags. For example, "A,B"
        // shows two tags, while an empty string hides the block and its divider.
        if (!TextUtils.isEmpty(point)) {
            String[] points = point.split(",");
            llComment.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            commentTagsView.setTags(points);
        } else {
            llComment.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            commentTagsView.setVisibility(View.GONE);
        }

        // initUI must run after the fields above, since it builds the message pager from the same
        // detail.
        initUI(detail);
    }

    /**
     * Shows the owner's more menu or the follow button, then picks the content view by works type.
     * It also rebuilds the message/evaluation pager for this work.
     */
    private void initUI(WorkDetailBean.BodyBean.WorksDetailBean worksData) {
        authorName.setChecked(worksData.isAuthorIsVip());
        // Only one of the two buttons is ever made visible here; the other keeps its layout
        // visibility.
        if (worksData.isMyWork()) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivFollow.setVisibility(View.VISIBLE);
            boolean flag = worksData.isFollowAuthor();
            ivFollow.setImageResource(flag ? R.mipmap.ic_home_follow : R.mipmap.ic_home_unfollow);
            if (worksData != null)
                worksData.setFollowAuthor(flag);
        }

        // Only the exact value "article" is rendered as HTML in the web view; every other type is
        // treated as an image work.
        if ("article".equals(worksData.getWorksType())) {
            wvContent.setVisibility(View.VISIBLE);
            wvContent.loadData(worksData.getContent());
            lrvImage.setVisibility(View.GONE);
            summary.setVisibility(View.GONE);
            leaveMessageBar.setVisibility(View.VISIBLE);
            leaveMessageImgBar.setVisibility(View.GONE);
        } else {
            // Marks that an image work has been shown, which stops onRestart from reloading the
            // detail from then on.
            isLoadImgFirst = true;
            wvContent.setVisibility(View.GONE);
            lrvImage.setVisibility(View.VISIBLE);
            lrvImage.setHasFixedSize(true);
            lrvImage.setNestedScrollingEnabled(false);
            // A new image adapter is created for every load, so the previous work's images are
            // replaced, not merged.
            ImageRecyclerViewAdapter imageAdapter = new ImageRecyclerViewAdapter(WorksDetailActivity.this, worksData.getImgList());
            lrvImage.setAdapter(imageAdapter);
            summary.setVisibility(View.VISIBLE);
            // For image works the summary view shows the content text, overwriting the summary
            // written in initData.
            summary.setText(worksData.getContent());
            leaveMessageBar.setVisibility(View.GONE);
            leaveMessageImgBar.setVisibility(View.VISIBLE);
        }

        //留言评论vp
        LeavingMessageCommentFragmentStateAdapter adapter = new LeavingMessageCommentFragmentStateAdapter(this, worksData, vp2LeavingMessageComment);
        // The pager gets a new adapter bound to this detail on each load, which is why the tab
        // listeners must check for a missing adapter.
        vp2LeavingMessageComment.setAdapter(adapter);
    }

    /**
     * Turns a post time into a relative label. Yesterday is checked first, so a post from late
     * yesterday shows as yesterday even when less than a day has passed. Newer posts show seconds,
     * minutes or hours ago, using integer division so partial units are dropped. Anything older
     * shows as a yyyy/MM/dd date.
     */
    public String getTimePosted(long createTime) {
        //初始化上下文
        final BaseApplication context = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(createTime)) {
            return context.getString(R.string.yesterday);
        }
        long timeInterval = System.currentTimeMillis() - createTime;
        if (timeInterval < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(context.getString(R.string.seconds_ago),
                    timeInterval / Constants.Time.MILLISECONDS_PER_SECOND);
        } else if (timeInterval < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(context.getString(R.string.minutes_ago),
                    timeInterval / Constants.Time.MILLISECONDS_PER_MINUTE);
        } else if (timeInterval < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(context.getString(R.string.hours_ago),
                    timeInterval / Constants.Time.MILLISECONDS_PER_HOUR);
        } else {
            return DateFormatter.format(createTime, "yyyy/MM/dd");
        }
    }

    //获取作品详情失败
    @Override
    public void loadFail(String message) {
        // The toast always shows. The screen closes after 800 ms only for the exact server message
        // saying the work does not exist, and any other failure leaves it open.
        ToastUtils.showToast(message);
        if ("作品不存在".equals(message)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        }
    }

    //获取作品目录成功
    @Override
    public void loadCataSucc(CataLogBean bean) {
        // The whole response is ignored unless the collection, its works list and its tags list
        // are all present.
        if (bean.getBody().getCollectionMap() != null && bean.getBody().getCollectionMap().getCollection() != null
                && bean.getBody().getCollectionMap().getWorksList() != null && bean.getBody().getCollectionMap().getTagsList() != null) {
            if ("yes".equals(isCollection)) {
                if (detailBean != null) {
                    // No previous but a next means the first work, which shows only the next
                    // group. Both present means the center group. Only a previous means the last
                    // group. Neither hides all three.
                    if (TextUtils.isEmpty(detailBean.getLastWorksNo()) && !TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                        llFirstParent.setVisibility(View.VISIBLE);
                        llCenterParent.setVisibility(View.GONE);
                        llLastParent.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(detailBean.getNextWorksNo()) && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                        llCenterParent.setVisibility(View.VISIBLE);
                        llFirstParent.setVisibility(View.GONE);
                        llLastParent.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(detailBean.getNextWorksNo()) && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                        //判断合集中作品数量,是否只有一篇作品,是则隐藏最后一篇前往按钮
                        if (bean.getBody().getCollectionMap().getWorksList().size() == 1) {
                            // A list of exactly one work hides the last-work group even though a
                            // previous number exists.
                            llLastParent.setVisibility(View.GONE);
                        } else {
                            llLastParent.setVisibility(View.VISIBLE);
                        }
                        llFirstParent.setVisibility(View.GONE);
                        llCenterParent.setVisibility(View.GONE);
                    } else {
                        llFirstParent.setVisibility(View.GONE);
                        llCenterParent.setVisibility(View.GONE);
                        llLastParent.setVisibility(View.GONE);
                    }
                }
            }
            //判断是否有编辑入口
            if (bean.getBody().getCollectionMap().getWorksList().size() > 0) {
                // The edit entry is shown only when the first listed work's author is the
                // logged-in user; an empty list leaves its visibility unchanged.
                String authorId = bean.getBody().getCollectionMap().getWorksList().get(0).getAuthorId();
                tv_edit_collect.setVisibility(LoginInfoUtils.getUID().equals(authorId) ? View.VISIBLE : View.GONE);
            }
            //判断更多是否显示
            if (bean.getBody().getCollectionMap().getWorksList().size() < 10) {
                // With rows fixed at 10, a page of 7 works hides the load-more entry, while a full
                // page of 10 shows it. A collection of exactly 10 therefore still offers one more,
                // empty, page.
                tv_more.setVisibility(View.GONE);
            } else {
                tv_more.setVisibility(View.VISIBLE);
            }

            // The clear happens once per fresh request, and the flag is reset so later load-more
            // pages append.
            if (isCataFresh) {
                cataSummaryAdapter.clear();
                isCataFresh = false;
            }
            cataSummaryAdapter.append(bean.getBody().getCollectionMap().getWorksList());

            //补全标签数据集
            detailCataAdapter.clear();
            // Tags are always replaced, unlike the works list, because every catalog page carries
            // the full tag list.
            detailCataAdapter.append(bean.getBody().getCollectionMap().getTagsList());

            // Runs on every successful catalog page, rewriting the drawer title, summary and back
            // listener each time.
            initDrawerLayoutData(bean);
        }
    }

    //获取作品目录失败
    @Override
    public void loadCataFail(String message) {
        ToastUtils.showToast(message);
    }

    //点赞成功
    @Override
    public void likeSucc(LikeBean bean) {
        // Updates state locally instead of reloading. The like flag changes on detailBean, while
        // the counts are parsed from the views' text and incremented.
        ToastUtils.showToast("点赞成功");
        if (detailBean != null) {
            detailBean.setLikeFlag("yes");
        }

        // For example, a shown count of 12 becomes 13, and the heat count also rises by one.
        int likeNum = Integer.parseInt(likeCount.getText().toString());
        likeCount.setText("" + ++likeNum);

        int heatNum = Integer.parseInt(heatCount.getText().toString());
        heatCount.setText("" + ++heatNum);
        ivLike2.setImageResource(R.mipmap.ic_work_like_sel);
        leaveMessageBar.setIsLiked("yes");
        leaveMessageImgBar.setIsLiked("yes");

        // Resets the navigation scroll flag so a later refresh does not jump to the top.
        mScrollTop = false;
    }

    //点赞失败
    @Override
    public void likeFail(String message) {
        ToastUtils.showToast(message);
    }

    //投递瓶盖
    @Override
    public void capSucc(CapBean bean) {
        // A cap adds one to the cap count and three to the heat count. For example, heat 40
        // becomes 43.
        int capNum = Integer.parseInt(bottleCapCount.getText().toString());
        bottleCapCount.setText((capNum + 1) + "");

        int heatNum = Integer.parseInt(heatCount.getText().toString());
        heatCount.setText((heatNum + 3) + "");

        ivGiveCap2.setImageResource(R.mipmap.ic_work_cap_sel);
        leaveMessageBar.setIsCap("yes");
        leaveMessageImgBar.setIsCap("yes");
        mScrollTop = false;
    }

    @Override
    public void capFail(String message) {
        ToastUtils.showToast(message);
    }

    //收藏
    @Override
    public void starSucc(StarBean bean) {
        ToastUtils.showToast("收藏成功");
        mScrollTop = false;
    }

    @Override
    public void starFail(String message) {
        ToastUtils.showToast(message);
    }

    //获取书单成功
    @Override
    public void bookListSucc(BookListBean bookBean) {
        // Empty or missing book lists are ignored, so the bookmark dialog does not open when the
        // user has none.
        if (bookBean.getBody() != null && bookBean.getBody().getBooklists() != null && bookBean.getBody().getBooklists().size() > 0) {
            // The first response after star() opens the dialog; any later response feeds its lists
            // into the existing dialog.
            if (mStarList) {
                startToDialog = new StartToDialog(WorksDetailActivity.this, bookBean.getBody());
                mStarList = false;
            } else {
                startToDialog.setNewData(bookBean.getBody().getBooklists());
            }
        }
    }

    @Override
    public void bookListFail(String message) {
        ToastUtils.showToast(message);
    }

    //分享成功
    @Override
    public void shareSucc(ShareParamsBody bean) {
        // The dialog shows as soon as it is constructed; each channel shares the current work's
        // title and summary with the share URL from the server.
        ShareToDialog shareToDialog = new ShareToDialog(WorksDetailActivity.this, detailBean) {
            @Override
            protected void onMicroBlogClicked(ShareParamsBody bean) {
                //微博
                new ShareHelper(WorksDetailActivity.this)
                        .shareToMicroBlog(WorksDetailActivity.this.detailBean.getWorksTitle(), WorksDetailActivity.this.detailBean.getSummary(), bean.getShareUrl(),
                                BitmapFactory.decodeResource(WorksDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onWeChatClicked(ShareParamsBody bean) {
                //微信好友
                WxShareUtils.shareWeb(WorksDetailActivity.this, "YOUR_WECHAT_APP_ID", bean.getShareUrl(), WorksDetailActivity.this.detailBean.getWorksTitle(),
                        WorksDetailActivity.this.detailBean.getSummary(), BitmapFactory.decodeResource(WorksDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMomentClicked(ShareParamsBody bean) {
                //朋友圈
                WxShareUtils.shareMoment(WorksDetailActivity.this, "YOUR_WECHAT_APP_ID", bean.getShareUrl(), WorksDetailActivity.this.detailBean.getWorksTitle(),
                        WorksDetailActivity.this.detailBean.getSummary(), BitmapFactory.decodeResource(WorksDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            // QQ and Qzone shares report back through mIUiListener, which onActivityResult also
            // forwards to.
            @Override
            protected void onQQClicked(ShareParamsBody bean) {
                //QQ
                new ShareHelper(WorksDetailActivity.this)
                        .shareToQQ(WorksDetailActivity.this.detailBean.getWorksTitle(), bean.getShareUrl(), WorksDetailActivity.this.mIUiListener);
            }

            @Override
            protected void onQzoneClicked(ShareParamsBody bean) {
                //QQ空间
                new ShareHelper(WorksDetailActivity.this)
                        .shareToQzone(WorksDetailActivity.this.detailBean.getWorksTitle(), bean.getShareUrl(), WorksDetailActivity.this.mIUiListener);
            }

            // Hands the whole detail bean, as a Serializable extra, to the private-message screen.
            @Override
            protected void onPrivateConversationClicked(ShareParamsBody bean) {
                //转发
                Intent intent = new Intent(WorksDetailActivity.this, TotalPrivateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("worksData", WorksDetailActivity.this.detailBean);
                intent.putExtras(bundle);
                WorksDetailActivity.this.startActivity(intent);
            }

            @Override
            protected void onLinkShareClick(ShareParamsBody bean) {
                //点击复制
                ClipboardUtils.copyToClipboard(WorksDetailActivity.this.view.getContext(), bean.getShareUrl());
                ToastUtils.showToast("链接已复制到剪贴板");
            }
        };
    }

    @Override
    public void shareFail(String message) {
        ToastUtils.showToast(message);
    }

    //删除作品成功
    @Override
    public void deleteWorkSucc(DeleteWorkBean bean) {
        // The 400 ms delay lets the toast show before the screen closes on the deleted work.
        ToastUtils.showToast("作品删除成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    //删除作品失败
    @Override
    public void deleteWorkFail(String message) {
        ToastUtils.showToast(message);
    }

    //关注作者
    @Override
    public void followSucc(FollowBean bean) {
        // The icon and detailBean follow the type the server returns: "follow" marks the author
        // followed, and any other value marks them unfollowed.
        mScrollTop = false;
        if (bean.getBody() != null && detailBean != null) {
            if ("follow".equals(bean.getBody().getFollowType())) {  //follow;cancel；两种类型
                ivFollow.setImageResource(R.mipmap.ic_home_follow);
                detailBean.setFollowAuthor(true);
            } else {
                ivFollow.setImageResource(R.mipmap.ic_home_unfollow);
                detailBean.setFollowAuthor(false);
            }
        }
    }

    //关注作者失败
    @Override
    public void followFail(String message) {
        ToastUtils.showToast(message);
    }

    //编辑作品
    @Override
    public void editSucc(Bean bean) {
        // Editing needs both a loaded detail and a known works type; either missing shows an error
        // toast.
        if (detailBean != null && !TextUtils.isEmpty(worksType)) {
            if ("article".equals(worksType)) {
                Intent intent = new Intent(this, TwoCreateNewArticle_v2Activity.class);
                intent.putExtra("draftsNo", worksNo);
                startActivity(intent);
                finish();
            } else if ("img".equals(worksType)) {
                // Image works open the photo editor only for the slash or draw region; other
                // regions do nothing. Every branch that opens an editor also finishes this screen.
                if ("slash".equals(detailBean.getWorksRegion())) {
                    Intent intent = new Intent(this, TwoPhotoUpload_v2Activity.class);
                    intent.putExtra("draftsNo", worksNo);
                    startActivity(intent);
                    finish();
                } else if ("draw".equals(detailBean.getWorksRegion())) {
                    Intent intent = new Intent(this, TwoPhotoUpload_v2Activity.class);
                    intent.putExtra("draftsNo", worksNo);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            ToastUtils.showToast("作品异常");
        }
    }

    @Override
    public void editFail(String message) {
        ToastUtils.showToast(message);
    }

    //发送留言/评论成功
    @Override
    public void sendSucc(SendLeavingMessageBean bean) {
        // Reloads the detail so counts and lists include the new post, then dismisses the tag
        // dialog and resets both input bars.
        ToastUtils.showToast("发布成功");
        mScrollTop = false;
        loadData(worksNo, isCollection);
        if (selectCommentTagsDialog != null) {
            selectCommentTagsDialog.dismiss();
        }
        leaveMessageBar.clearMessageContent();
        leaveMessageBar.showPart1();
        leaveMessageImgBar.clearMessageContent();
        leaveMessageImgBar.showPart1();
    }

    //发送留言/评论失败
    @Override
    public void sendFail(String message) {
        ToastUtils.showToast(message);
        if (selectCommentTagsDialog != null) {
            selectCommentTagsDialog.dismiss();
        }
    }

    /**
     * Turns QQ share outcomes into toasts: success, failure with the SDK's error message, or
     * cancel.
     */
    private class MyShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.showToast("分享失败" + error.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with these two request codes are passed to the Tencent SDK so its callbacks
        // reach mIUiListener; other results only go to the superclass.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        } else if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    @Override
    protected int attachLayoutRes() {
        // Supplies the layout resource for this activity.
        return R.layout.fragment_work_details_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, then ButterKnife binds the fields, then the QQ share listener
        // is created.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mIUiListener = new MyShareListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another screen the catalog reloads whenever the work has a collection, so
        // edits made in the collection editor show up.
        if (!TextUtils.isEmpty(collectionId)) {
            loadCataData(sort, collectionId);
        }
        // The detail reloads only for works that have not shown images; once an image work has
        // been displayed, the flag stops this reload for good.
        if (!TextUtils.isEmpty(worksNo) && !isLoadImgFirst) {
            loadData(worksNo, isCollection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view has focus, a touch that reaches the activity hides the keyboard, and the
        // touch is consumed with the hide result instead of being passed on.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back closes the open catalog drawer first; only a second back leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    private void initDrawerLayoutData(CataLogBean bean) {
        // The drawer back button closes the drawer only if it is open.
        headerView.findViewById(R.id.flDrawerBack).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
            }
        });

        if (bean.getBody() != null) {
            CataLogBean.BodyBean.CollectionMapBean collectionMap = bean.getBody().getCollectionMap();
            if (collectionMap != null) {
                CataLogBean.BodyBean.CollectionMapBean.CollectionBean collection = collectionMap.getCollection();
                // Shows the collection's title and a summary line prefixed with a fixed label.
                tvCollectionTitle.setText(collection.getCollectionTitle());
                tvCollectionSummary.setText("简介：" + collection.getSummary());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page callback registered in initListener, using the instance kept in the
        // field.
        vp2LeavingMessageComment.unregisterOnPageChangeCallback(onPageChangeCallback);
    }
}
