/*
 * Shows one work, either an article or an image set, with its author, counters, tags, message and
 * comment tabs, and an optional collection catalog in an end drawer. From here the viewer can
 * like, give a cap, star, share, follow, post, edit or delete the work. Every presenter request is
 * built the same way: a JSON object with the login uid and token plus request fields is encoded
 * with DESUtils and passed with a string request code, and results come back through the
 * contract's Succ/Fail callbacks. Share, catalog navigation, star, cap, like, edit and delete pass
 * through RxBus events whose handlers are set up in subscribeEvent. detailBean holds the last
 * loaded work and stays null until a load succeeds, while worksNo, collectionId, mPage, sort and
 * isCataFresh drive reloads and catalog paging.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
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
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOriginalWorksDetailActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OriginalWorksDetailActivityContract;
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
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity;
import com.pelnenex.tag_tree.ui.adapter.CataSummaryAdapter;
import com.pelnenex.tag_tree.ui.adapter.DetailCataAdapter;
import com.pelnenex.tag_tree.ui.adapter.ImageRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.adapter.LeavingMessageCommentFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalWorksDetailAdapter;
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
import com.pelnenex.tag_tree.utils.PerfectClickListener;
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
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the View side of the detail contract: the injected presenter runs each request and
 * reports back through the Succ/Fail callbacks implemented below, which update the bound views and
 * the fields that later requests read.
 */
public class OriginalWorksDetailActivity extends BaseActivity
        implements OriginalWorksDetailActivityContract.View {

    private static final String APP_KY = "YOUR_WEIBO_APP_KEY";

    /**
     * Holds the collection title when the loaded work has a collectionId, and the work's own title
     * otherwise; worksTitle2 always gets the work title.
     */
    @BindView(R.id.worksTitle)
    TextView worksTitle;

    /**
     * Injected by initInjector. initViews attaches this activity to it before the first request is
     * made.
     */
    @Inject
    OriginalWorksDetailActivityContract.Presenter presenter;
    /**
     * initData writes a four-character label before the number, so the copy-on-click handler
     * strips it with substring(4).
     */
    @BindView(R.id.worksNo)
    TextView tv_worksNo;
    @BindView(R.id.worksTitle2)
    TextView worksTitle2;
    @BindView(R.id.authorHead)
    CircleImageView authorHead;
    /**
     * Visible only when the author has a head frame image; initData hides it otherwise.
     */
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    /**
     * Its checked state mirrors the author's VIP flag, and VIP authors also get a custom text
     * colour.
     */
    @BindView(R.id.authorName)
    CheckedTextView authorName;
    /**
     * Shown only on works the viewer did not write, with an icon that reflects the current follow
     * state.
     */
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    /**
     * Shown only on the viewer's own works; it opens the edit dialog for worksNo.
     */
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ll_author)
    LinearLayout llAuthor;
    @BindView(R.id.authorWord)
    HtmlTextView authorWord;
    /**
     * Toggles authorWord between four lines and unlimited lines, and its label text decides which
     * way the next click goes.
     */
    @BindView(R.id.tvExpandCollapse)
    TextView tvExpandCollapse;
    /**
     * Used only for article works; other works use lrvImage and the summary text instead.
     */
    @BindView(R.id.wvContent)
    TagTreeWebView wvContent;
    @BindView(R.id.lrvImage)
    LinearRecyclerView lrvImage;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.browseCount)
    TextView browseCount;
    @BindView(R.id.evaluateCount)
    TextView evaluateCount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.commentTagsView)
    CommentTagsView commentTagsView;
    @BindView(R.id.frvWorkTag)
    FlexboxRecyclerView frvWorkTag;
    @BindView(R.id.heatCount)
    TextView heatCount;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.shareCount)
    TextView shareCount;
    @BindView(R.id.bottleCapCount)
    TextView bottleCapCount;
    @BindView(R.id.likeCount)
    TextView likeCount;
    @BindView(R.id.tabLayout)
    LeavingMessageCommentTabLayout tabLayout;
    @BindView(R.id.vp2LeavingMessageComment)
    ViewPager2 vp2LeavingMessageComment;
    /**
     * Message bar for article works. Image works use leaveMessageImgBar, which applies a lower
     * length threshold when posting.
     */
    @BindView(R.id.leaveMessageBar)
    LeaveMessageBar leaveMessageBar;
    @BindView(R.id.nav_view)
    NavigationView navView;
    /**
     * Holds the catalog in its END drawer. initDrawerLayout locks it closed, so only code calls
     * open it.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ivShare)
    LinearLayout ivShare;
    @BindView(R.id.ivGiveCap2)
    ImageView ivGiveCap2;
    @BindView(R.id.ivLike2)
    ImageView ivLike2;
    @BindView(R.id.ivStar2)
    LinearLayout ivStar2;
    @BindView(R.id.llShareCapLikeStar)
    LinearLayout llShareCapLikeStar;
    @BindView(R.id.ll_warn)
    LinearLayout llWarn;
    @BindView(R.id.warning)
    TextView warning;
    @BindView(R.id.catalog)
    TextView tv_catalog;
    @BindView(R.id.nested)
    NestedScrollView nested;

    /**
     * Previous/next bar shown when the work has both a previous and a next work in its collection.
     */
    @BindView(R.id.ll_center_parent)
    LinearLayout llCenterParent;
    @BindView(R.id.ll_center_last)
    LinearLayout llCenterLast;
    @BindView(R.id.ll_center_next)
    LinearLayout llCenterNext;
    /**
     * Bar with only a previous button, for the last work of a collection.
     */
    @BindView(R.id.ll_last_parent)
    LinearLayout llLastParent;
    @BindView(R.id.ll_last_last)
    LinearLayout llLastLast;
    /**
     * Bar with only a next button, for the first work of a collection.
     */
    @BindView(R.id.ll_first_parent)
    LinearLayout llFirstParent;
    @BindView(R.id.ll_first_next)
    LinearLayout llFirstNext;
    @BindView(R.id.leaveMessageImgBar)
    LeaveMessageImageBar leaveMessageImgBar;
    @BindView(R.id.tvStarCount)
    TextView tvStarCount;
    @BindView(R.id.seekbar)
    VerticalSeekBar seekbar;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Hidden and shown together with llComment, depending on whether the work carries comment
     * points.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_parent2)
    LinearLayout llParent2;
    @BindView(R.id.ll_parent3)
    LinearLayout llParent3;
    /**
     * Last successfully loaded work. It is null until loadSucc receives a non-null worksDetail,
     * which is why most handlers check it before use.
     */
    private WorkDetailBean.BodyBean.WorksDetailBean detailBean;
    /**
     * Work currently displayed. It starts from the intent and is replaced when catalog navigation
     * loads another work, so later posts and reloads target the new one.
     */
    private String worksNo;
    /**
     * Taken from the intent, and filled from the first loaded work only if the intent left it
     * empty; later loads do not replace a value that is already set.
     */
    private String worksType;
    /**
     * Author of the loaded work, set in initData. The author head click, catalog requests, posts
     * and deletes read it.
     */
    private String authorId = "";
    /**
     * Collection of the loaded work, or empty when the work stands alone. It decides whether the
     * catalog button shows and whether starring targets the work or the collection.
     */
    private String collectionId = "";
    /**
     * Sent with each load as "yes" or "no". It becomes "yes" when the intent carries collect_flag
     * or when a catalog navigation event arrives, and only "yes" enables the previous/next bars.
     */
    private String isCollection = "no";
    /**
     * Read once from preferences. When true, a like first opens ConfirmLikeDialog instead of
     * sending the request directly.
     */
    private boolean confirmFlag = false;
    private OriginalWorksDetailAdapter detailAdapter;
    /**
     * The fields down to tvCollectionSummary are views of the drawer header, looked up in
     * initDrawerLayout; initListener dereferences several of them, so initDrawerLayout has to run
     * first.
     */
    private FlexboxRecyclerView frvCataTag;
    private GridRecyclerView grvCataSummary;
    private CataSummaryAdapter cataSummaryAdapter;
    private DetailCataAdapter detailCataAdapter;
    private LinearLayout llSort;
    private ImageView ivSort;
    private TextView tvSort;
    private TextView tv_more;
    private View headerView;
    /**
     * Catalog sort order sent to the presenter, "asc" or "desc", flipped by the sort button
     * together with its label and icon.
     */
    private String sort = "asc";
    /**
     * When true, the next catalog response clears the summary list before appending. loadCataSucc
     * resets it, so "load more" pages append instead.
     */
    private boolean isCataFresh = false;
    /**
     * Catalog page number, reset to 1 on every fresh catalog load and incremented by the "more"
     * button.
     */
    private int mPage = 1;
    /**
     * Set by catalog navigation so the next loaded work scrolls to the top. Follow, star, cap,
     * like and post successes clear it.
     */
    private boolean mScrollTop = false;
    private TextView tv_edit_collect;
    private TextView tvCollectionTitle;
    private TextView tvCollectionSummary;
    private boolean IsScrolling;

    /**
     * Intent extra. When it is "yes", a load that is not a catalog navigation scrolls down to the
     * message/comment area.
     */
    private String comment_flag = "no";
    /**
     * Set by star() so the next book-list result opens a new StartToDialog rather than feeding the
     * existing one.
     */
    private boolean mStarList = false;
    /**
     * Created in onCreate and shared by the QQ and Qzone share calls and by onActivityResult,
     * which hands Tencent results back to it.
     */
    private IUiListener mIUiListener;
    /**
     * Created on the first book-list result after star(); later results are passed to it through
     * setNewData.
     */
    private StartToDialog startToDialog;

    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    /**
     * Holds the last tag-selection dialog so sendSucc and sendFail can dismiss it when the post
     * request finishes.
     */
    private static SelectCommentTagsDialog selectCommentTagsDialog;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_work_details_new;
    }

    /**
     * Builds the Dagger component from the application component plus this activity's modules and
     * injects the presenter field; it must complete before initViews uses the presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent =
                BaseApplication.getApplicationComponent();

        DaggerOriginalWorksDetailActivityComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .originalWorksDetailActivityModule(new OriginalWorksDetailActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // One listener instance handles the outcome of all Tencent shares started from this
        // activity.
        mIUiListener = new MyShareListener();
    }

    /**
     * The order matters: the view is attached before any request, intent extras are read before
     * the first load, and the drawer header views are looked up before initListener and
     * initAdapter use them.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);

        // FLAG_SECURE makes the platform block screenshots and screen recording of this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        );

        // Without extras, worksNo stays null and the first load is sent with a null work number.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            worksNo = bundle.getString("worksNo");
            worksType = bundle.getString("worksType");
            // May be null when the extra is absent; later checks use "yes".equals(comment_flag),
            // which treats null as "no".
            comment_flag = bundle.getString("comment_flag");


            // A true collect_flag makes the first load request the collection view, which in turn
            // enables the previous/next bars in loadCataSucc.
            boolean collect_flag = bundle.getBoolean("collect_flag", false);
            if (collect_flag) {
                isCollection = "yes";
            }

        }
        // Read only here, so a change to the preference while this screen is open takes effect on
        // the next visit.
        confirmFlag = SPUtils.getDefFalseBollean("confirm_flag");
        loadData(worksNo, isCollection);


        initDrawerLayout();

        initAdapter();


        initListener();

        subscribeEvent();
    }

    /**
     * Registers one RxBus subscription per event type. Each is subscribed on the io scheduler and
     * observed on the main thread, so handlers can touch views, and each is added to the inherited
     * compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription mEvent = RxBus.getInstance().toObserverable(RxCataDataEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCataDataEvent>() {
                    @Override
                    public void call(RxCataDataEvent rxCataDataEvent) {

                        // Navigation can be triggered from the drawer, so it is closed before the
                        // new work loads.
                        drawerLayout.closeDrawer(GravityCompat.END);

                        // Makes the coming loadSucc scroll to the top instead of honouring
                        // comment_flag.
                        mScrollTop = true;

                        // worksNo and isCollection are updated before the empty check, so an event
                        // with an empty work number still overwrites them but sends no request.
                        worksNo = rxCataDataEvent.getWorksNo();
                        isCollection = "yes";
                        if (TextUtils.isEmpty(worksNo)) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid",
                                    LoginInfoUtils.getUID());
                            jsonObject.put("token",
                                    LoginInfoUtils.getTOKEN());
                            jsonObject.put("worksNo", worksNo);
                            jsonObject.put("isCollection", isCollection);


                            String srcData = jsonObject.toString();

                            String base64data = DESUtils.encode(srcData);
                            // Same request as loadData, built inline with the updated fields.
                            presenter.load("18", base64data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Each handler from here on follows this pattern: build the JSON with uid and token,
        // encode it, call the presenter with its code, and print any exception instead of
        // rethrowing.
        compositeSubscriptions.add(mEvent);

        // Posted by the share button. The request asks the presenter for share parameters, and
        // shareSucc then opens the channel dialog with the returned URL.
        Subscription shareEvent = RxBus.getInstance().toObserverable(RxShareEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxShareEvent>() {
                    @Override
                    public void call(RxShareEvent rxShareEvent) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid",
                                    LoginInfoUtils.getUID());
                            jsonObject.put("token",
                                    LoginInfoUtils.getTOKEN());
                            // detailBean is read here without a null check; the share button posts
                            // this event only after checking that detailBean is set.
                            jsonObject.put("worksNo", detailBean.getWorksNo());
                            jsonObject.put("authorId", detailBean.getAuthorId());
                            jsonObject.put("worksType", detailBean.getWorksType());
                            jsonObject.put("isCollection", "no");


                            String srcData = jsonObject.toString();

                            String base64data = DESUtils.encode(srcData);
                            presenter.share("23", base64data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        compositeSubscriptions.add(shareEvent);


        // Loads the viewer's book lists for starring, six rows per page. star() posts page 1, and
        // later pages use the page number carried by the event.
        Subscription booksEvent = RxBus.getInstance().toObserverable(RxBooksEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBooksEvent>() {
                    @Override
                    public void call(RxBooksEvent rxBooksEvent) {

                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid",
                                    LoginInfoUtils.getUID());
                            jsonObject.put("token",
                                    LoginInfoUtils.getTOKEN());
                            // Falls back to the work number when the work has no collection, so
                            // standalone works are still identified.
                            jsonObject.put("collectId", TextUtils.isEmpty(detailBean.getCollectionId())
                                    ? detailBean.getWorksNo()
                                    : detailBean.getCollectionId());
                            jsonObject.put("page", "" + rxBooksEvent.getPage());
                            jsonObject.put("rows", "6");


                            String srcData = jsonObject.toString();

                            String base64data = DESUtils.encode(srcData);
                            presenter.book_load("22", base64data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        compositeSubscriptions.add(booksEvent);

        // Confirms a cap gift with a fixed count of one.
        Subscription rxCapEvent = RxBus.getInstance().toObserverable(RxCapEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCapEvent>() {
                    @Override
                    public void call(RxCapEvent rxCapEvent) {
                        // Paused or stopped instances ignore the event, so among several open
                        // detail screens only the one in front sends the cap request.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid",
                                    LoginInfoUtils.getUID());
                            jsonObject.put("token",
                                    LoginInfoUtils.getTOKEN());
                            jsonObject.put("worksNo", detailBean.getWorksNo());
                            jsonObject.put("authorId", detailBean.getAuthorId());
                            jsonObject.put("worksType", detailBean.getWorksType());
                            jsonObject.put("capNum", "1");


                            String srcData = jsonObject.toString();

                            String base64data = DESUtils.encode(srcData);
                            presenter.cap_load("20", base64data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        compositeSubscriptions.add(rxCapEvent);

        // Stars either the work or its collection into the chosen book list. With an empty
        // collectionId the work number is sent with collectType "works"; otherwise worksNo is
        // blank and the collectionId is sent with collectType "collection".
        Subscription rxStarEvent = RxBus.getInstance().toObserverable(RxStarEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxStarEvent>() {
                    @Override
                    public void call(RxStarEvent rxStarEvent) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid",
                                    LoginInfoUtils.getUID());
                            jsonObject.put("token",
                                    LoginInfoUtils.getTOKEN());
                            jsonObject.put("bookListId", rxStarEvent.getBookListId());
                            jsonObject.put("worksNo", TextUtils.isEmpty(collectionId) ? detailBean.getWorksNo() : "");
                            jsonObject.put("collectionId", !TextUtils.isEmpty(collectionId) ? collectionId : "");
                            jsonObject.put("collectType", TextUtils.isEmpty(collectionId) ? "works" : "collection");
                            jsonObject.put("authorId", detailBean.getAuthorId());
                            jsonObject.put("worksType", detailBean.getWorksType());


                            String srcData = jsonObject.toString();

                            String base64data = DESUtils.encode(srcData);
                            presenter.star("21", base64data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        compositeSubscriptions.add(rxStarEvent);

        // Like events use the same resumed check as caps, so only the screen in front sends the
        // like request.
        Subscription rxLikeEvent = RxBus.getInstance().toObserverable(RxLikeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLikeEvent>() {
                    @Override
                    public void call(RxLikeEvent rxLikeEvent) {
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            return;
                        }
                        like();
                    }
                });
        compositeSubscriptions.add(rxLikeEvent);

        // Deletes the work number carried by the event, not necessarily worksNo; deleteWorkSucc
        // then closes this screen.
        Subscription rxWorksDelEvent = RxBus.getInstance().toObserverable(RxWorksDelEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksDelEvent>() {
                    @Override
                    public void call(RxWorksDelEvent rxWorksDelEvent) {
                        delWork(rxWorksDelEvent.getWorksNo());
                    }
                });
        compositeSubscriptions.add(rxWorksDelEvent);

        // Asks the presenter to prepare the given work for editing; editSucc opens the matching
        // editor.
        Subscription rxWorksEditEvent = RxBus.getInstance().toObserverable(RxWorksEditEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksEditEvent>() {
                    @Override
                    public void call(RxWorksEditEvent rxWorksEditEvent) {
                        editData(rxWorksEditEvent.getWorksNo());
                    }
                });
        compositeSubscriptions.add(rxWorksEditEvent);
    }

    /**
     * Handles back, the catalog button and the four previous/next buttons. The navigation buttons
     * do not load anything directly: they post RxCataDataEvent, whose handler in subscribeEvent
     * closes the drawer and loads the target work.
     */
    @OnClick({R.id.flBack, R.id.catalog, R.id.ll_center_last, R.id.ll_center_next, R.id.ll_last_last, R.id.ll_first_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flBack:
                finish();
                break;
            // Opening the catalog always reloads it from page 1 with the current sort, replacing
            // the list.
            case R.id.catalog:
                drawerLayout.openDrawer(GravityCompat.END);
                mPage = 1;
                isCataFresh = true;
                loadCataData(sort, collectionId);
                break;
            case R.id.ll_center_last:
                if (detailBean != null) {
                    // At the start of the collection the previous work number is empty, so the
                    // click does nothing.
                    if (TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                        return;
                    }
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getLastWorksNo()));
                }
                break;
            case R.id.ll_last_last:
                if (detailBean != null) {
                    if (TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                        return;
                    }
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getLastWorksNo()));
                }
                break;
            case R.id.ll_center_next:
                if (detailBean != null) {
                    // At the end of the collection the next work number is empty, so the click
                    // does nothing.
                    if (TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                        return;
                    }
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getNextWorksNo()));
                }
                break;
            case R.id.ll_first_next:
                if (detailBean != null) {
                    if (TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                        return;
                    }
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getNextWorksNo()));
                }
                break;
        }
    }

    /**
     * Wires the views. It needs the drawer header views found by initDrawerLayout, and several
     * handlers depend on detailBean, which stays null until the first load succeeds.
     */
    private void initListener() {

        // Swiping is disabled, so the tab layout is the only way to change pages; onPageSelected
        // still keeps the tabs in sync when code sets the page.
        vp2LeavingMessageComment.setUserInputEnabled(false);

        authorHead.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // authorId is empty until a work has loaded, in which case a toast is shown
                // instead.
                if (!TextUtils.isEmpty(authorId)) {
                    Intent intent = new Intent(OriginalWorksDetailActivity.this, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", authorId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });

        // Sends the opposite of the work's current follow state; followSucc updates the icon from
        // the state the response returns.
        ivFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                followOrUnfollowAuthor();
            }
        });

        ivMore.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new EditWorkDialog(v.getContext(), worksNo);
            }
        });

        tv_worksNo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Removes the label prefix that initData placed before the number and copies the
                // bare work number.
                String worksNo = tv_worksNo.getText().toString().substring(4);
                if (!TextUtils.isEmpty(worksNo)) {
                    ClipboardUtils.copyToClipboard(v.getContext(), worksNo);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        });

        tvExpandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label shows the action the next click performs: with the collapse text
                // showing, the click limits the author text to four lines and switches the label;
                // otherwise it removes the line limit.
                if ("收起".equals(tvExpandCollapse.getText())) {
                    tvExpandCollapse.setText("展开");
                    authorWord.setMaxLines(4);
                } else {
                    tvExpandCollapse.setText("收起");
                    authorWord.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        ivShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Ignored until a work has loaded, because the share handler reads detailBean.
                if (detailBean == null) return;
                RxBus.getInstance().post(new RxShareEvent());
            }
        });

        ivGiveCap2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                giveCap(ivGiveCap2);
            }
        });

        ivLike2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Uses the server's like flag, which likeSucc sets to "yes", so a second tap shows
                // a toast. A null detailBean falls into the same toast branch.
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

        ivStar2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                star();
            }
        });

        // Tab clicks select page 0 for messages and page 1 for comments; they do nothing until
        // initUI has set the pager adapter.
        tabLayout.setOnTabCheckListener(new LeavingMessageCommentTabLayout.OnTabCheckListener() {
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

        // Kept in a field so onDestroy can unregister it.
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

        // Handlers for the article message bar. Like, cap and star behave like the buttons above;
        // posting depends on the selected tab and the text length.
        leaveMessageBar.setOnButtonClickListener(new LeaveMessageBar.OnButtonClickListener() {
            @Override
            public void onLikeClicked(View view) {
                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    if (confirmFlag) {
                        // Uses the context of the bound divider view, which belongs to this
                        // activity.
                        new ConfirmLikeDialog(OriginalWorksDetailActivity.this.view.getContext());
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
                if (textToPost.isEmpty()) {
                    return;
                }

                // The keyboard and the input frame are hidden first, and every branch that does
                // not send at once shows the frame again.
                SystemUtils.hideSoftKeyBoard2(OriginalWorksDetailActivity.this);
                leaveMessageBar.hideFrameLayout();

                if (vp2LeavingMessageComment.getCurrentItem() == 0) {
                    // On the message tab, text up to 140 characters is posted as a message. Longer
                    // text switches to an evaluation: for example 150 characters opens the tag
                    // dialog, and confirming posts the text as a comment with the chosen tags.
                    if (textToPost.length() < 141) {
                        doPostLeavingMessage(textToPost);
                    } else {
                        leaveMessageBar.showFrameLayout();
                        // detailBean is read here without a null check, unlike the like handler
                        // above.
                        String pointNames = detailBean.getWorksType();
                        selectCommentTagsDialog = new SelectCommentTagsDialog(OriginalWorksDetailActivity.this,
                                pointNames, true) {
                            @Override
                            protected void onConfirmToPost(ArrayList<CommentTag> selectedTags) {
                                // Joins the chosen tag names with commas: tags A and B give "A,B",
                                // and an empty selection gives an empty string.
                                StringBuilder builder = new StringBuilder();
                                for (CommentTag tag : selectedTags) {
                                    if (builder.length() > 0) {
                                        builder.append(",");
                                    }
                                    builder.append(tag.getName());
                                }
                                doPostComment(textToPost, builder.toString());
                            }
                        };
                    }
                } else {
                    // On the comment tab the threshold is inclusive: 140 characters or more opens
                    // the tag dialog, and 139 characters keeps the frame open and shows the length
                    // toast.
                    if (textToPost.length() >= 140) {
                        leaveMessageBar.showFrameLayout();
                        String pointNames = detailBean.getWorksType();
                        selectCommentTagsDialog = new SelectCommentTagsDialog(OriginalWorksDetailActivity.this,
                                pointNames, true) {
                            @Override
                            protected void onConfirmToPost(ArrayList<CommentTag> selectedTags) {
                                StringBuilder builder = new StringBuilder();
                                for (CommentTag tag : selectedTags) {
                                    if (builder.length() > 0) {
                                        builder.append(",");
                                    }
                                    builder.append(tag.getName());
                                }
                                doPostComment(textToPost, builder.toString());
                            }
                        };
                    } else {
                        leaveMessageBar.showFrameLayout();
                        ToastUtils.showToast("评价字数要超过140字");
                    }
                }
            }
        });

        // Same flow as the article bar, used for image works, with the message/comment boundary at
        // 60 characters instead of 140.
        leaveMessageImgBar.setOnButtonClickListener(new LeaveMessageImageBar.OnButtonClickListener() {
            @Override
            public void onLikeClicked(View view) {
                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    if (confirmFlag) {
                        new ConfirmLikeDialog(OriginalWorksDetailActivity.this.view.getContext());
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
                if (textToPost.isEmpty()) {
                    return;
                }

                SystemUtils.hideSoftKeyBoard2(OriginalWorksDetailActivity.this);
                leaveMessageImgBar.hideFrameLayout();
                if (vp2LeavingMessageComment.getCurrentItem() == 0) {
                    // Up to 60 characters is posted as a message; 61 or more switches to an
                    // evaluation with the tag dialog.
                    if (textToPost.length() < 61) {
                        doPostLeavingMessage(textToPost);
                    } else {
                        leaveMessageImgBar.showFrameLayout();
                        String pointNames = detailBean.getWorksType();
                        selectCommentTagsDialog = new SelectCommentTagsDialog(OriginalWorksDetailActivity.this,
                                pointNames, true) {
                            @Override
                            protected void onConfirmToPost(ArrayList<CommentTag> selectedTags) {
                                StringBuilder builder = new StringBuilder();
                                for (CommentTag tag : selectedTags) {
                                    if (builder.length() > 0) {
                                        builder.append(",");
                                    }
                                    builder.append(tag.getName());
                                }
                                doPostComment(textToPost, builder.toString());
                            }
                        };
                    }
                } else {
                    // Comments on image works need at least 60 characters; fewer keeps the frame
                    // open and shows the length toast.
                    if (textToPost.length() >= 60) {
                        leaveMessageImgBar.showFrameLayout();
                        String pointNames = detailBean.getWorksType();
                        selectCommentTagsDialog = new SelectCommentTagsDialog(OriginalWorksDetailActivity.this,
                                pointNames, true) {
                            @Override
                            protected void onConfirmToPost(ArrayList<CommentTag> selectedTags) {
                                StringBuilder builder = new StringBuilder();
                                for (CommentTag tag : selectedTags) {
                                    if (builder.length() > 0) {
                                        builder.append(",");
                                    }
                                    builder.append(tag.getName());
                                }
                                doPostComment(textToPost, builder.toString());
                            }
                        };
                    } else {
                        leaveMessageImgBar.showFrameLayout();
                        ToastUtils.showToast("评价字数要超过60字");
                    }
                }
            }
        });

        // The label text holds the current order, so a click flips both the sort value and its
        // label and icon, then reloads the catalog from page 1 with the list replaced.
        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("正序排列".equals(tvSort.getText().toString())) {
                    sort = "desc";
                    tvSort.setText("倒序排列");
                    ivSort.setImageResource(R.mipmap.ic_book_reverse);
                } else {
                    sort = "asc";
                    tvSort.setText("正序排列");
                    ivSort.setImageResource(R.mipmap.ic_book_positive);
                }
                mPage = 1;
                isCataFresh = true;
                loadCataData(sort, collectionId);

            }
        });

        // Requests the next catalog page with isCataFresh cleared, so loadCataSucc appends it to
        // the list already shown.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCataFresh = false;
                mPage += 1;
                loadCataData(sort, collectionId);
            }
        });

        // A tap on this area scrolls the whole page back to the top.
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nested.smoothScrollTo(0, 0);
            }
        });

        // Shown by loadCataSucc only to the collection's author. It opens the collection editor
        // that matches the work's region.
        tv_edit_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean == null) return;
                String worksRegion = detailBean.getWorksRegion();
                if (TextUtils.isEmpty(worksRegion)) {
                    ToastUtils.showToast("作品异常");
                    return;
                }
                // Regions other than "original" and "slash" start no editor, but the drawer still
                // closes.
                if ("original".equals(worksRegion)) {
                    Intent intent = new Intent(OriginalWorksDetailActivity.this, CompileOriCollectionActivity.class);
                    intent.putExtra("collectionId", detailBean.getCollectionId());
                    startActivity(intent);
                } else if ("slash".equals(worksRegion)) {
                    Intent intent = new Intent(OriginalWorksDetailActivity.this, CompileSlashCollectionActivity.class);
                    intent.putExtra("collectionId", detailBean.getCollectionId());
                    startActivity(intent);
                }
                // Closes the drawer 350 ms later instead of right away, after the editor has been
                // started, and only if the drawer is still open by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                            drawerLayout.closeDrawer(GravityCompat.END);
                        }
                    }
                }, 350);

            }
        });

    }

    /**
     * Does not open a dialog directly. It flags that the next book-list result should create one
     * and posts page 1 of the book-list request through RxBus.
     */
    private void star() {
        mStarList = true;
        RxBus.getInstance().post(new RxBooksEvent(1, true));
    }

    /**
     * Sends the like request with the work's number, author and type. Unlike the click handlers,
     * this check uses isLiked rather than the like flag.
     */
    private void like() {
        if (detailBean == null) return;

        if (!detailBean.isLiked()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid",
                        LoginInfoUtils.getUID());
                jsonObject.put("token",
                        LoginInfoUtils.getTOKEN());
                jsonObject.put("worksNo", detailBean.getWorksNo());
                jsonObject.put("authorId", detailBean.getAuthorId());
                jsonObject.put("worksType", detailBean.getWorksType());


                String srcData = jsonObject.toString();

                String base64data = DESUtils.encode(srcData);
                presenter.like("19", base64data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("已经赞过该作品");
        }
    }

    /**
     * Only opens CapToDialog; the cap request itself is built in the RxCapEvent handler. The view
     * argument is not used.
     */
    private void giveCap(View view) {
        if (detailBean == null) return;

        if (!detailBean.isCapGiven()) {
            new CapToDialog(this, true);
        } else {
            ToastUtils.showToast("已为该作品投过瓶盖");
        }
    }

    /**
     * Flips the current follow state: an author already followed gets a "cancel" request,
     * otherwise "follow".
     */
    private void followOrUnfollowAuthor() {
        if (detailBean == null) return;

        followAuthor(detailBean.getAuthorId(),
                !detailBean.isFollowAuthor());
    }

    /**
     * Sends "follow" or "cancel" as the followType for the given author.
     */
    private void followAuthor(String authorId, boolean follow) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",
                    LoginInfoUtils.getUID());
            jsonObject.put("token",
                    LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("followType", follow ? "follow" : "cancel");


            String srcData = jsonObject.toString();

            String base64data = DESUtils.encode(srcData);
            presenter.follow("17", base64data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a plain message with commentType "message". The work's own point string is sent
     * unchanged, so no tags are chosen.
     */
    private void doPostLeavingMessage(String content) {
        if (detailBean == null) return;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",
                    LoginInfoUtils.getUID());
            jsonObject.put("token",
                    LoginInfoUtils.getTOKEN());
            // Uses worksNo, worksType and authorId from the fields, which catalog navigation and
            // initData keep current, rather than reading them from detailBean.
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("worksType", worksType);
            jsonObject.put("authorId", authorId);
            jsonObject.put("commentType", "message");
            jsonObject.put("content", content);
            jsonObject.put("point", detailBean.getPoint());
            jsonObject.put("capNum", "1");


            String srcData = jsonObject.toString();

            String base64data = DESUtils.encode(srcData);
            presenter.send("26", base64data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an evaluation with commentType "evaluate"; point carries the comma-joined tag names
     * from the selection dialog.
     */
    private void doPostComment(String content, String point) {
        if (detailBean == null) return;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",
                    LoginInfoUtils.getUID());
            jsonObject.put("token",
                    LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("worksType", worksType);
            jsonObject.put("authorId", authorId);
            jsonObject.put("commentType", "evaluate");
            jsonObject.put("content", content);
            jsonObject.put("point", point);
            jsonObject.put("capNum", "1");


            String srcData = jsonObject.toString();

            String base64data = DESUtils.encode(srcData);
            presenter.send("26", base64data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locking the drawer closed stops edge swipes from opening it, so the catalog button is the
     * only way in. The header layout is inflated into the navigation view and its controls are
     * kept in fields.
     */
    private void initDrawerLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navView.inflateHeaderView(R.layout.activity_work_details_new);
        // The header just inflated is at index 0, assuming the navigation view had no header
        // before.
        headerView = navView.getHeaderView(0);
        tv_edit_collect = headerView.findViewById(R.id.tv_edit_collect);
        tvCollectionTitle = headerView.findViewById(R.id.tvCollectionTitle);
        tvCollectionSummary = headerView.findViewById(R.id.tvCollectionSummary);
        frvCataTag = headerView.findViewById(R.id.frvCataTag);
        grvCataSummary = headerView.findViewById(R.id.grvCataSummary);
        llSort = headerView.findViewById(R.id.ll_sort);
        ivSort = headerView.findViewById(R.id.iv_sort);
        tvSort = headerView.findViewById(R.id.tv_sort);
        tv_more = headerView.findViewById(R.id.tv_more);
    }

    /**
     * Sets up the work tag list with a wrapping flexbox row, plus the two catalog lists in the
     * drawer: the summary grid of works and the flexbox of collection tags.
     */
    private void initAdapter() {
        detailAdapter = new OriginalWorksDetailAdapter(frvWorkTag);
        MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        frvWorkTag.setLayoutManager(layoutManager);
        frvWorkTag.setAdapter(detailAdapter);

        detailAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean worksTagsBean =
                        detailAdapter.getItem(position);
                if (worksTagsBean != null) {
                    if (TextUtils.isEmpty(worksTagsBean.getWorkRegion())) {
                        return;
                    }
                    // Both branches open the same tag screen with the tag number. Tags from the
                    // "draw" region get no theme extra, and all others get an empty theme extra.
                    if ("draw".equals(worksTagsBean.getWorkRegion())) {
                        Intent intent = new Intent(OriginalWorksDetailActivity.this, NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", worksTagsBean.getTagNo());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(OriginalWorksDetailActivity.this, NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", worksTagsBean.getTagNo());
                        bundle.putString("theme", "");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

        // Spacing decoration for the catalog grid; the 10 is passed straight to
        // DividerItemCataTagDecoration.
        grvCataSummary.addItemDecoration(new DividerItemCataTagDecoration(10, this));

        cataSummaryAdapter = new CataSummaryAdapter(grvCataSummary, this);
        detailCataAdapter = new DetailCataAdapter(frvCataTag);
        frvCataTag.setAdapter(detailCataAdapter);
        grvCataSummary.setAdapter(cataSummaryAdapter);
    }

    /**
     * Requests the work detail for the given number; isCollection is "yes" or "no" and is sent as
     * is. The result arrives in loadSucc or loadFail.
     */
    private void loadData(String worksNo, String isCollection) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",
                    LoginInfoUtils.getUID());
            jsonObject.put("token",
                    LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("isCollection", isCollection);


            String srcData = jsonObject.toString();

            String base64data = DESUtils.encode(srcData);
            presenter.load("18", base64data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one catalog page of ten rows for the collection, using the current mPage and the
     * author of the loaded work. Callers set mPage and isCataFresh first, because loadCataSucc
     * decides from them whether to replace or append.
     */
    private void loadCataData(String sort, String collectId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",
                    LoginInfoUtils.getUID());
            jsonObject.put("token",
                    LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("collectionId", collectId);
            jsonObject.put("sort", sort);
            jsonObject.put("page", "" + mPage);
            jsonObject.put("rows", "10");


            String srcData = jsonObject.toString();

            String base64data = DESUtils.encode(srcData);
            presenter.loadCata("27", base64data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares a work for editing; editSucc then opens an editor based on worksType.
     */
    private void editData(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",
                    LoginInfoUtils.getUID());
            jsonObject.put("token",
                    LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);


            String srcData = jsonObject.toString();

            String base64data = DESUtils.encode(srcData);
            presenter.edit("95", base64data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the given work, sending the author and type of the displayed work.
     */
    private void delWork(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid",
                    LoginInfoUtils.getUID());
            jsonObject.put("token",
                    LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("worksType", worksType);


            String srcData = jsonObject.toString();

            String base64data = DESUtils.encode(srcData);
            presenter.deleteWork("28", base64data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A response without worksDetail is ignored, leaving the screen and detailBean as they were.
     */
    @Override
    public void loadSucc(WorkDetailBean bean) {

        if (bean.getBody().getWorksDetail() != null) {
            // After catalog navigation the page scrolls to the top. Otherwise a comment_flag of
            // "yes" scrolls to the message area 650 ms later, once the new content has had time to
            // lay out, and stops 50 dp above it.
            if (mScrollTop) {
                nested.smoothScrollTo(0, 0);
            } else {
                if ("yes".equals(comment_flag)) {
                    nested.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nested.scrollTo(0,
                                    llParent.getTop() - ViewUtil.dpToPx(50));
                        }
                    }, 650);
                }
            }
            // detailBean is assigned before initData, so handlers triggered while binding already
            // see the new work.
            detailBean = bean.getBody().getWorksDetail();
            initData(bean);

            // Fills worksType only when the intent left it empty, so works reached by navigation
            // keep the first type.
            if (TextUtils.isEmpty(worksType)) {
                worksType = bean.getBody().getWorksDetail().getWorksType();
            }

            // The tag list is replaced on every load, not appended.
            detailAdapter.clear();
            detailAdapter.append(bean.getBody().getWorksDetail().getWorksTags());
        }
    }

    @Override
    public void loadFail(String message) {
        ToastUtils.showToast(message);

        // Only this exact server message closes the screen, 800 ms after the toast is shown; any
        // other failure leaves the screen open.
        if ("作品不存在".equals(message)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        }
    }

    /**
     * Binds a loaded work to the views. A non-empty collectionId also triggers a catalog load,
     * which reloads the catalog list from page 1.
     */
    private void initData(WorkDetailBean bean) {
        // authorId and collectionId are set first because the catalog request below reads authorId
        // from the field.
        WorkDetailBean.BodyBean.WorksDetailBean detail = bean.getBody().getWorksDetail();
        authorId = detail.getAuthorId();
        collectionId = detail.getCollectionId();

        if (!TextUtils.isEmpty(collectionId)) {
            mPage = 1;
            isCataFresh = true;
            loadCataData(sort, collectionId);
        }

        if (!TextUtils.isEmpty(detail.getAuthorHeadFrame())) {
            ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(this, detail.getAuthorHeadFrame(), ivBorder);
        } else {
            ivBorder.setVisibility(View.GONE);
        }

        SystemUtils.loadPic(this, detail.getAuthorHead(),
                authorHead);

        if (!TextUtils.isEmpty(collectionId)) {
            tv_catalog.setVisibility(View.VISIBLE);
        } else {
            tv_catalog.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(detail.getCollectionId())) {
            worksTitle.setText(detail.getWorksTitle());
        } else {
            worksTitle.setText(detail.getCollectionTitle());
        }

        // The like and cap states are mirrored on the top icons and on both message bars,
        // whichever bar is visible.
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

        if (detail.isAuthorIsVip()) {
            // VIP names use the server colour, or the default when it is empty; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            authorName.setTextColor(Color.parseColor(TextUtils.isEmpty(detail.getAuthornameColour()) ? "#FFF45C42" : detail.getAuthornameColour()));
        }

        authorName.setText(detail.getAuthorName());
        authorName.setChecked(detail.isAuthorIsVip());
        // The literal text appended after the counts is part of the displayed label.
        evaluateCount.setText(detail.getEvaluateCount() + "人评价该章节： ");
        if (TextUtils.isEmpty(detail.getWarning())) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
            warning.setText(detail.getWarning());
            // The warning dialog opens only when the answer flag is "no" and the logged-in user is
            // not the author; the warning text shows either way.
            if ("no".equals(detail.getIsAnswer())
                    && !LoginInfoUtils.getUID().equals(detail.getAuthorId())) {
                new WarnDialog(this);
            }
        }

        // The four-character prefix written here is what the copy handler removes with
        // substring(4).
        tv_worksNo.setText("作品号：" + detail.getWorksNo());

        worksTitle2.setText(detail.getWorksTitle());

        summary.setText(detail.getSummary());

        if (TextUtils.isEmpty(detail.getAuthorWord())) {
            llAuthor.setVisibility(View.GONE);
        } else {
            llAuthor.setVisibility(View.VISIBLE);
            authorWord.loadHtml(detail.getAuthorWord());
        }

        browseCount.setText(detail.getBrowseCount() + "人站内已读");

        heatCount.setText("" + detail.getHeatCount());

        createTime.setText(getTimePosted(detail.getCreateTime()));

        shareCount.setText("" + detail.getShareCount());

        bottleCapCount.setText("" + detail.getBottleCapCount());

        likeCount.setText("" + detail.getLikeCount());

        tabLayout.setCommentCount(detail.getCommentCount());
        tabLayout.setEvaluateCount(detail.getEvaluateCount());

        // The point string is split on commas into tag chips: "a,b" shows two tags. An empty
        // string hides the whole comment block.
        String point = detail.getPoint();
        String[] points;
        if (!TextUtils.isEmpty(point)) {
            points = point.split(",");
            llComment.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            commentTagsView.setTags(points);
        } else {
            llComment.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            commentTagsView.setVisibility(View.GONE);
        }

        initUI(detail);
    }

    /**
     * Shows the owner controls or the follow button, picks the article or image layout, and
     * installs a new message/comment pager adapter on each load.
     */
    private void initUI(WorkDetailBean.BodyBean.WorksDetailBean detail) {
        authorName.setChecked(detail.isAuthorIsVip());
        if (detail.isMyWork()) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivFollow.setVisibility(View.VISIBLE);
            final boolean isFollowed = detail.isFollowAuthor();
            ivFollow.setImageResource(isFollowed
                    ? R.mipmap.ic_home_follow
                    : R.mipmap.ic_home_unfollow);
            if (detail != null) {
                detail.setFollowAuthor(isFollowed);
            }
        }


        // Only "article" uses the web view and the 140-character bar; any other type is treated as
        // an image work with the image list, the summary and the 60-character bar.
        if ("article".equals(detail.getWorksType())) {
            wvContent.setVisibility(View.VISIBLE);
            wvContent.loadData(detail.getContent());
            lrvImage.setVisibility(View.GONE);
            summary.setVisibility(View.GONE);
            leaveMessageBar.setVisibility(View.VISIBLE);
            leaveMessageImgBar.setVisibility(View.GONE);
        } else {
            wvContent.setVisibility(View.GONE);
            lrvImage.setVisibility(View.VISIBLE);
            lrvImage.setAdapter(new ImageRecyclerViewAdapter(this, detail.getImgList()));
            summary.setVisibility(View.VISIBLE);
            summary.setText(detail.getSummary());
            leaveMessageBar.setVisibility(View.GONE);
            leaveMessageImgBar.setVisibility(View.VISIBLE);
        }

        // A fresh adapter per load gives the tabs the current work's data.
        vp2LeavingMessageComment.setAdapter(new LeavingMessageCommentFragmentStateAdapter(this, detail,
                vp2LeavingMessageComment));
    }

    /**
     * Builds a relative label for a millisecond timestamp. The yesterday check runs first, so it
     * wins over the hour count. Otherwise the absolute difference picks seconds, minutes or hours
     * by integer division (for example 90 seconds gives 1 minute), and anything a day or more
     * apart shows the date in yyyy/MM/dd form.
     */
    public String getTimePosted(long postedTime) {
        BaseApplication context = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(postedTime)) {
            return context.getString(R.string.yesterday);
        }
        // Math.abs makes a timestamp in the future format the same way as one equally far in the
        // past.
        long duration = Math.abs(System.currentTimeMillis() - postedTime);
        if (duration < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(context.getString(R.string.seconds_ago),
                    duration / Constants.Time.MILLISECONDS_PER_SECOND);
        }
        if (duration < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(context.getString(R.string.minutes_ago),
                    duration / Constants.Time.MILLISECONDS_PER_MINUTE);
        }
        if (duration < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(context.getString(R.string.hours_ago),
                    duration / Constants.Time.MILLISECONDS_PER_HOUR);
        }
        return DateFormatter.format(postedTime, "yyyy/MM/dd");
    }

    /**
     * Ignores the response unless the collection, works list and tags list are all present, so
     * later code can use them without checks.
     */
    @Override
    public void loadCataSucc(CataLogBean bean) {

        if (bean.getBody().getCollectionMap() == null ||
                bean.getBody().getCollectionMap().getCollection() == null ||
                bean.getBody().getCollectionMap().getWorksList() == null ||
                bean.getBody().getCollectionMap().getTagsList() == null) {
            return;
        }
        // Picks the navigation bar from the neighbours of the loaded work. Only a next work gives
        // the first bar, both give the center bar, and only a previous one gives the last bar.
        // With neither, all three bars are hidden.
        if ("yes".equals(isCollection)) {
            if (detailBean != null) {
                if (TextUtils.isEmpty(detailBean.getLastWorksNo()) //前作品号
                        && !TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                    llFirstParent.setVisibility(View.VISIBLE);
                    llCenterParent.setVisibility(View.GONE);
                    llLastParent.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(detailBean.getNextWorksNo()) //后作品号
                        && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                    llCenterParent.setVisibility(View.VISIBLE);
                    llFirstParent.setVisibility(View.GONE);
                    llLastParent.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(detailBean.getNextWorksNo())
                        && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                    // With only a previous work, the last bar stays hidden when the returned page
                    // lists a single work.
                    if (bean.getBody().getCollectionMap().getWorksList().size() == 1) {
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
        // The edit-collection link is shown when the first listed work's author is the logged-in
        // user. An empty list leaves its visibility unchanged.
        if (bean.getBody().getCollectionMap().getWorksList().size() > 0) {
            String authorId = bean.getBody().getCollectionMap().getWorksList().get(0).getAuthorId();
            if (LoginInfoUtils.getUID().equals(authorId)) {
                tv_edit_collect.setVisibility(View.VISIBLE);
            } else {
                tv_edit_collect.setVisibility(View.GONE);
            }
        }

        // Pages are requested ten rows at a time, so a shorter page marks the end: seven results
        // hide "more", and ten results keep it visible.
        if (bean.getBody().getCollectionMap().getWorksList().size() < 10) {
            tv_more.setVisibility(View.GONE);
        } else {
            tv_more.setVisibility(View.VISIBLE);
        }

        // A fresh load replaces the summary list, and a "more" page is appended. The tag list
        // below is always replaced.
        if (isCataFresh) {
            cataSummaryAdapter.clear();
            isCataFresh = false;
        }
        cataSummaryAdapter.append(bean.getBody().getCollectionMap().getWorksList());
        detailCataAdapter.clear();
        detailCataAdapter.append(bean.getBody().getCollectionMap().getTagsList());


        initDrawerLayoutData(bean);
    }

    @Override
    public void loadCataFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * After a successful post the work is reloaded without scrolling to the top, so the counts and
     * tabs refresh. The tag dialog is dismissed and both bars are cleared and returned to their
     * first part.
     */
    @Override
    public void sendSucc(SendLeavingMessageBean bean) {
        ToastUtils.showToast("发布成功");
        mScrollTop = false;
        loadData(this.worksNo, this.isCollection);
        if (selectCommentTagsDialog != null) {
            selectCommentTagsDialog.dismiss();
        }
        leaveMessageBar.clearMessageContent();
        leaveMessageBar.showPart1();
        leaveMessageImgBar.clearMessageContent();
        leaveMessageImgBar.showPart1();
    }

    /**
     * The typed text is kept in the bar, so the user can retry after a failure.
     */
    @Override
    public void sendFail(String message) {
        ToastUtils.showToast(message);
        if (selectCommentTagsDialog != null) {
            selectCommentTagsDialog.dismiss();
        }
    }

    /**
     * Closes the screen 400 ms after the success toast.
     */
    @Override
    public void deleteWorkSucc(DeleteWorkBean bean) {
        ToastUtils.showToast("作品删除成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void deleteWorkFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * The icon and detailBean follow the followType in the response rather than the requested one;
     * a response without a body changes nothing.
     */
    @Override
    public void followSucc(FollowBean bean) {
        mScrollTop = false;
        if (bean.getBody() != null) {
            if (detailBean != null) {
                if ("follow".equals(bean.getBody().getFollowType())) {
                    ivFollow.setImageResource(R.mipmap.ic_home_follow);
                    detailBean.setFollowAuthor(true);
                } else {
                    ivFollow.setImageResource(R.mipmap.ic_home_unfollow);
                    detailBean.setFollowAuthor(false);
                }
            }
        }
    }

    @Override
    public void followFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Opens the share channel dialog for the loaded work with the parameters the presenter
     * returned, and each channel handler below uses body's share URL.
     */
    @Override
    public void shareSucc(ShareParamsBody body) {
        new ShareToDialog(OriginalWorksDetailActivity.this, detailBean) {
            @Override
            protected void onPrivateConversationClicked(ShareParamsBody body) {
                Intent intent = new Intent(OriginalWorksDetailActivity.this, TotalPrivateActivity.class);
                Bundle bundle = new Bundle();
                // The whole work bean is passed to the private conversation screen as a
                // Serializable extra.
                bundle.putSerializable("worksData", detailBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            protected void onQQClicked(ShareParamsBody body) {

                new ShareHelper(OriginalWorksDetailActivity.this)
                        .shareToQQ(detailBean.getWorksTitle(),
                                body.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onQzoneClicked(ShareParamsBody body) {
                new ShareHelper(OriginalWorksDetailActivity.this)
                        .shareToQzone(detailBean.getWorksTitle(),
                                body.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onWeChatClicked(ShareParamsBody body) {

                WxShareUtils.shareWeb(OriginalWorksDetailActivity.this, "YOUR_WECHAT_APP_ID",
                        body.getShareUrl(),
                        detailBean.getWorksTitle(),
                        detailBean.getSummary(),
                        BitmapFactory.decodeResource(OriginalWorksDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMomentClicked(ShareParamsBody body) {
                WxShareUtils.shareMoment(OriginalWorksDetailActivity.this, "YOUR_WECHAT_APP_ID",
                        body.getShareUrl(),
                        detailBean.getWorksTitle(),
                        detailBean.getSummary(),
                        BitmapFactory.decodeResource(OriginalWorksDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMicroBlogClicked(ShareParamsBody body) {
                new ShareHelper(OriginalWorksDetailActivity.this)
                        .shareToMicroBlog(detailBean.getWorksTitle(),
                                detailBean.getSummary(), body.getShareUrl(),
                                BitmapFactory.decodeResource(OriginalWorksDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onLinkShareClick(ShareParamsBody body) {
                ClipboardUtils.copyToClipboard(OriginalWorksDetailActivity.this.view.getContext(), body.getShareUrl());
                ToastUtils.showToast("链接已复制到剪贴板");
            }
        };
    }

    @Override
    public void shareFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * The two request codes are the ones for which the result is passed to the Tencent SDK
     * together with mIUiListener, so MyShareListener gets the outcome; other codes are handled
     * only by super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        } else if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    /**
     * Ignores empty results. The first result after star() creates the star dialog, and later
     * results replace the data of the dialog already open.
     */
    @Override
    public void bookListSucc(BookListBean bean) {
        if (bean.getBody() != null && bean.getBody().getBooklists() != null && bean.getBody().getBooklists().size() > 0) {
            if (mStarList) {
                startToDialog = new StartToDialog(OriginalWorksDetailActivity.this, bean.getBody());
                mStarList = false;
            } else {
                startToDialog.setNewData(bean.getBody().getBooklists());
            }
        }
    }

    @Override
    public void bookListFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * The star state is not changed in the views; only a toast is shown.
     */
    @Override
    public void starSucc(StarBean bean) {
        ToastUtils.showToast("收藏成功");
        mScrollTop = false;
    }

    @Override
    public void starFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Updates the counters locally instead of reloading: the cap count goes up by one and heat by
     * three, so heat 10 becomes 13. This relies on initData having written plain integers into
     * these text views.
     */
    @Override
    public void capSucc(CapBean bean) {
        int cap_count = Integer.parseInt(bottleCapCount.getText().toString());
        bottleCapCount.setText("" + (++cap_count));
        int heat = Integer.parseInt(heatCount.getText().toString());
        heatCount.setText("" + (heat += 3));
        ivGiveCap2.setImageResource(R.mipmap.ic_work_cap_sel);
        leaveMessageBar.setIsCap("yes");
        leaveMessageImgBar.setIsCap("yes");
        mScrollTop = false;
    }

    @Override
    public void capFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Sets the like flag so further taps show the "already liked" toast, and adds one to both the
     * like count and heat, read back from their text views.
     */
    @Override
    public void likeSucc(LikeBean bean) {
        ToastUtils.showToast("点赞成功");
        if (detailBean != null) {
            detailBean.setLikeFlag("yes");
        }
        int likeCountNum = Integer.parseInt(likeCount.getText().toString());
        likeCount.setText("" + (++likeCountNum));
        int heat = Integer.parseInt(heatCount.getText().toString());
        heatCount.setText("" + (heat += 1));
        ivLike2.setImageResource(R.mipmap.ic_work_like_sel);
        leaveMessageBar.setIsLiked("yes");
        leaveMessageImgBar.setIsLiked("yes");
        mScrollTop = false;
    }

    @Override
    public void likeFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Uses the worksType field. Articles open the article editor and close this screen, "img"
     * works open the photo editor and keep it open, and any other non-empty type does nothing.
     */
    @Override
    public void editSucc(Bean bean) {

        if (!TextUtils.isEmpty(worksType)) {
            if ("article".equals(worksType)) {
                Intent intent = new Intent(this, TwoCreateNewArticle_v2Activity.class);
                intent.putExtra("draftsNo", worksNo);
                startActivity(intent);
                finish();
            } else if ("img".equals(worksType)) {
                Intent intent = new Intent(this, TwoPhotoUpload_v2Activity.class);
                intent.putExtra("draftsNo", worksNo);
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast("作品异常");
        }
    }

    @Override
    public void editFail(String message) {
        ToastUtils.showToast(message);
    }

    private void updateVp2() {
        LeavingMessageCommentFragmentStateAdapter adapter =
                (LeavingMessageCommentFragmentStateAdapter) vp2LeavingMessageComment.getAdapter();
        if (adapter != null) {
            adapter.refresh();
        }
    }

    /**
     * Binds the drawer's back button and fills the collection title and summary; loadCataSucc has
     * already checked that the collection is present.
     */
    private void initDrawerLayoutData(CataLogBean bean) {
        View btnBack = headerView.findViewById(R.id.flDrawerBack);
        btnBack.setOnClickListener(listener);
        if (bean.getBody() != null) {
            CataLogBean.BodyBean.CollectionMapBean collectionMapBean = bean.getBody().getCollectionMap();
            if (collectionMapBean != null) {
                List<CataLogBean.BodyBean.CollectionMapBean.WorksListBean> workList
                        = collectionMapBean.getWorksList();
                List<CataLogBean.BodyBean.CollectionMapBean.TagsListBean> tagList
                        = collectionMapBean.getTagsList();
                CataLogBean.BodyBean.CollectionMapBean.CollectionBean collectionBean =
                        collectionMapBean.getCollection();
                tvCollectionTitle.setText(collectionBean.getCollectionTitle());
                tvCollectionSummary.setText("简介：" + collectionBean.getSummary());
            }
        }
    }

    /**
     * Coming back to this screen reloads the catalog from page 1, when the work has a collection,
     * and then the work detail, so edits made elsewhere show up; mScrollTop keeps whatever value
     * it had.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (!TextUtils.isEmpty(collectionId)) {
            mPage = 1;
            isCataFresh = true;
            loadCataData(sort, collectionId);
        }

        if (!TextUtils.isEmpty(worksNo)) {
            loadData(worksNo, isCollection);
        }
    }

    /**
     * Back closes the open catalog drawer first and leaves the screen only when the drawer is
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    private boolean isWorkChargeable() {
        return getIntent().getBooleanExtra("isCharge", true);
    }

    /**
     * Handles the drawer header's back button; other views are ignored.
     */
    private PerfectClickListener listener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.flDrawerBack) {
                if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the page callback registered in initListener.
        vp2LeavingMessageComment.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Reports the result of a Tencent share with a toast; errors append the SDK's error message.
     */
    private class MyShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.showToast("分享失败" + e.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }
    }


}
