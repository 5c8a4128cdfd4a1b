/*
 * Shows another user's profile page, sending each request through the injected presenter and
 * filling the screen from the matching success or failure callback. Every request method builds a
 * JSON object with the logged-in uid and token plus its own fields, encodes the JSON text with
 * DESUtils, and hands it to one presenter method together with a fixed numeric code. Page counters
 * and "more" flags are shared state: click handlers advance them before a request, and the success
 * callbacks read them to decide whether to clear an adapter or append to it. A tab layout and a
 * mode popup choose which section containers are visible. RxBus events for region change, notice
 * deletion, feedback and hiding start further requests.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOtherHomePageComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePageContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.HasReadEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelNoticeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxFeedEvent;
import com.pelnenex.tag_tree.rxbus.event.RxHideAuthorEvent;
import com.pelnenex.tag_tree.rxbus.event.RxOtherHomeRegionEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BookCollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.BookCreateAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeLogWorkWrapAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeWorkAdapter;
import com.pelnenex.tag_tree.ui.adapter.NewHomeCollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.OtherNoticeAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideOriComplaintDialog;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.OtherHomePageTabLayout_u2;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Activity that acts as the contract's view. ButterKnife fills the bound fields in onCreate, and
 * the presenter calls back into the Succ and Fail methods below with parsed beans or error text.
 */
public class OtherHomePageActivity extends BaseActivity implements OtherHomePageContract.View {

    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_evaluateCount)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_fansUserCount)
    TextView tvFansUserCount;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.t_followUserCount)
    TextView tFollowUserCount;
    @BindView(R.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R.id.iv_home_follow)
    ImageView ivHomeFollow;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.ll_wb)
    LinearLayout llWb;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_homepage)
    TextView tvHomepage;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tl_layout)
    TabLayout tlLayout;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rc_collect)
    GridRecyclerView rcCollect;
    @BindView(R.id.rc_works)
    GridRecyclerView rcWorks;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_works_count)
    TextView tvWorksCount;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.ll_work_parent)
    LinearLayout llWorkParent;
    @BindView(R.id.rc_notice)
    LinearRecyclerView rcNotice;
    @BindView(R.id.ll_no_notice)
    RelativeLayout llNoNotice;
    @BindView(R.id.ll_notice_parent)
    LinearLayout llNoticeParent;
    @BindView(R.id.ll_region_parent)
    LinearLayout llRegionParent;
    @BindView(R.id.rc_log)
    LinearRecyclerView rcLog;
    @BindView(R.id.rl_log)
    RefreshLoadMoreLayout rlLog;
    @BindView(R.id.iv_letter)
    ImageView ivLetter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_work_log_mode_parent)
    LinearLayout llWorkLogModeParent;
    @BindView(R.id.tl_home_page)
    OtherHomePageTabLayout_u2 tlHomePage;
    @BindView(R.id.tv_create_book_count)
    TextView tvCreateBookCount;
    @BindView(R.id.tv_collect_book_count)
    TextView tvCollectBookCount;
    @BindView(R.id.rc_book_create)
    GridRecyclerView rcBookCreate;
    @BindView(R.id.rc_book_collect)
    GridRecyclerView rcBookCollect;
    @BindView(R.id.tv_book_more1)
    TextView tvBookMore1;
    @BindView(R.id.tv_book_more2)
    TextView tvBookMore2;
    @BindView(R.id.ll_book_parent)
    LinearLayout llBookParent;
    @BindView(R.id.tv_edit_msg)
    TextView tvEditMsg;

    /**
     * Adapter for the three-column grid of long-form collection entries, filled by collectSucc.
     */
    private NewHomeCollectAdapter collectAdapter;
    /**
     * Adapter for the three-column grid of single works, filled by workSucc.
     */
    private HomeWorkAdapter workAdapter;
    private OtherNoticeAdapter noticeAdapter;
    /**
     * Adapter for the log list, which holds two parallel lists: month headers appended with append
     * and log items appended with appendData.
     */
    private HomeLogWorkWrapAdapter homeLogWorkWrapAdapter;
    /**
     * Popup holding the work/log mode choice. initPop rebuilds it on every click of the mode
     * label, so this field always holds the most recently built instance.
     */
    private EasyPopup mPopup;
    /**
     * Id of the profile owner, read from the "authorId" intent extra in initViews and sent with
     * every request. It keeps its initial value when the intent carries no extras.
     */
    private String authorId = "";
    /**
     * Filled from the profile response in loadSucc and passed to the interest and follow screens.
     * It stays at its initial value until that response arrives.
     */
    private String otherUserName = "";
    private String subject;
    /**
     * Profile data from the latest loadSucc. It is null until the first profile response, and the
     * follow button handler checks for that before reading it.
     */
    private HomePageBean.BodyBean.UserMapBeanX mBean;
    /**
     * Page of the collection grid and its append flag. When isMore is false, collectSucc clears
     * the adapter before appending. The "more" link sets it true and advances the page, and region
     * or mode changes reset both fields.
     */
    private int mCollectPage = 1;
    private boolean isMore = false;
    /**
     * Page of the single-works grid and its append flag, used by workSucc in the same way as
     * mCollectPage and isMore.
     */
    private int mWorkPage = 1;
    private boolean isMore2 = false;
    /**
     * Page sent with the log request. Pull-to-refresh, region change and switching to log mode
     * reset it to 1, and load-more increments it.
     */
    private int mLogPage = 1;
    /**
     * When true, logWorkSucc clears both log adapter lists before appending and then sets this
     * back to false, so only the first response after a refresh replaces the content.
     */
    public boolean isRefresh = false;
    private BookCreateAdapter createAdapter;
    /**
     * Page and row count for the booklists this user created. createMore tells bookcreateSucc to
     * append rather than clear. Tab 1 selection and onRestart reset the page to 1 and the flag to
     * false.
     */
    private int mCreatePage = 1;
    private int mSize = 4;
    private boolean createMore = false;
    /**
     * Adapter, page and append flag for the booklists this user collected, used by bookcollectSucc
     * in the same way as the created-booklist fields.
     */
    private BookCollectAdapter starAdapter;
    private int mStarPage = 1;
    private boolean starMore = false;
    /**
     * Either "work_mode" or "log_mode". It decides which list is reloaded with the collection on a
     * region change and which container tab 0 shows.
     */
    private String mode = "work_mode";
    /**
     * Region filter sent with the collection, work and log requests. It starts as "all" and is
     * replaced by each RxOtherHomeRegionEvent.
     */
    private String region = "all";
    /**
     * Set to true by loadUserSucc when the current user appears in the returned hide list. While
     * true, the letter icon shows a toast instead of opening the private letter screen.
     */
    private boolean isHide = false;

    /**
     * Supplied by the Dagger component built in initInjector. initViews attaches this view to it
     * before any request is made.
     */
    @Inject
    OtherHomePageContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the bound fields are only usable after this
        // point.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_page_other_u2;
    }

    @Override
    protected void initInjector() {
        // Builds the page component from the application-wide component, an ActivityModule for
        // this activity and a fresh OtherHomePageModule, then injects the presenter field.
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerOtherHomePageComponent.builder().applicationComponent(applicationComponent).activityModule(new ActivityModule(this)).otherHomePageModule(new OtherHomePageModule()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // The presenter must know its view before the first request, because every response is
        // delivered through this view's callbacks.
        presenter.attachView(this);
        if (this.getIntent().getExtras() != null) {
            authorId = this.getIntent().getExtras().getString("authorId");
        }
        // The eight initial requests go out before initRc creates the adapters. The callbacks that
        // use those adapters depend on the responses arriving later, asynchronously.
        load(authorId);
        loadCollection(authorId, region);
        loadWork(authorId, region);
        loadNotice(authorId);
        loadHideUser(authorId);
        loadCreate(authorId);
        loadCollect(authorId);
        bookCount(authorId);
        // Tab styling, click handlers, adapters and bus subscriptions are set up after the
        // requests. None of them is needed to send a request.
        initTabLine();
        initListener();
        initRc();

        subscribeEvent();
    }

    /**
     * Registers four RxBus listeners. Each listener runs on the Android main thread because of
     * observeOn, so its handler may touch views directly, and each subscription is added to the
     * inherited compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription rxbus = RxBus.getInstance()
                .toObserverable(RxOtherHomeRegionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxOtherHomeRegionEvent>() {
                    @Override
                    public void call(RxOtherHomeRegionEvent event) {
                        // A region change restarts paging: every page goes back to 1 and both more
                        // flags go to false, so the next collection and work responses replace
                        // their grids. isRefresh is set so the log response also replaces its
                        // list. For example, with mode "log_mode" a new region reloads the
                        // collection at page 1 and the log at page 1, and the work grid is left as
                        // it is.
                        region = event.getRegion();
                        isRefresh = true;
                        mCollectPage = 1;
                        mWorkPage = 1;
                        mLogPage = 1;
                        isMore = false;
                        isMore2 = false;
                        // Only the list that matches the current mode is reloaded alongside the
                        // collection. Any other mode value reloads nothing.
                        if ("work_mode".equals(mode)) {
                            loadCollection(authorId, region);
                            loadWork(authorId, region);
                        } else if ("log_mode".equals(mode)) {
                            loadCollection(authorId, region);
                            loadLogWork(authorId, region);
                        }
                    }
                });

        Subscription rxbus2 = RxBus.getInstance()
                .toObserverable(RxDelNoticeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelNoticeEvent>() {
                    @Override
                    public void call(RxDelNoticeEvent event) {
                        // The event carries the id of the notice to delete. On success,
                        // delNoticeSucc reloads the notice list.
                        delNotice(event.getNoticeId());
                    }
                });

        Subscription rxbus3 = RxBus.getInstance().toObserverable(RxFeedEvent.class).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Action1<RxFeedEvent>() {
            @Override
            public void call(RxFeedEvent event) {
                // The state check makes a paused or stopped instance of this screen ignore the
                // event, so only the screen in front sends feedback.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    feedBack(event.getFeedbackType());
                }
            }
        });

        Subscription rxbus4 = RxBus.getInstance().toObserverable(RxHideAuthorEvent.class).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Action1<RxHideAuthorEvent>() {
            @Override
            public void call(RxHideAuthorEvent event) {
                // Same front-screen check as for feedback. In addition, nothing is sent when the
                // logged-in user is viewing their own profile.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !LoginInfoUtils.getUID().equals(authorId)) {
                    hideAuthor();
                }
            }
        });


        // compositeSubscriptions is inherited from BaseActivity, and this class does not release
        // the subscriptions itself.
        compositeSubscriptions.add(rxbus4);
        compositeSubscriptions.add(rxbus3);
        compositeSubscriptions.add(rxbus2);
        compositeSubscriptions.add(rxbus);

    }

    /**
     * Creates the six adapters and their click handlers. Each click handler reads the tapped item
     * from its own adapter and starts a detail screen with that item's ids in a Bundle.
     */
    private void initRc() {
        collectAdapter = new NewHomeCollectAdapter(rcCollect);
        // Collection and work grids use three columns. Nested scrolling is turned off so these
        // grids do not take part in the enclosing layout's nested scroll.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rcCollect.setLayoutManager(layoutManager);
        rcCollect.setHasFixedSize(true);
        rcCollect.setNestedScrollingEnabled(false);
        rcCollect.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Both branches of the region check open the same works detail screen with the
                // same extras, including collect_flag set to true.
                HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean item = collectAdapter.getItem(position);
                if ("slash".equals(item.getWorksRegion())) {
                    Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", item.getWorksNo());
                    bundle.putString("worksType", item.getWorksType());
                    bundle.putBoolean("collect_flag", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", item.getWorksNo());
                    bundle.putString("worksType", item.getWorksType());
                    bundle.putBoolean("collect_flag", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        workAdapter = new HomeWorkAdapter(rcWorks, this);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        rcWorks.setLayoutManager(layoutManager2);
        rcWorks.setHasFixedSize(true);
        rcWorks.setNestedScrollingEnabled(false);
        rcWorks.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomeWorksBean.BodyBean.WorksMapBean.WorksListBean item = workAdapter.getItem(position);
                String worksRegion = item.getWorksRegion();
                // An item without a region shows an error toast instead of opening a detail
                // screen.
                if (!TextUtils.isEmpty(worksRegion)){
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(OtherHomePageActivity.this, NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(OtherHomePageActivity.this, NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });

        noticeAdapter = new OtherNoticeAdapter(rcNotice);
        // The notice list gets a spacing decoration. The grid layout manager and fixed-size setup
        // used for the other lists are not applied to it here.
        rcNotice.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcNotice.setAdapter(noticeAdapter);

        homeLogWorkWrapAdapter = new HomeLogWorkWrapAdapter(rcLog, this);
        rcLog.setAdapter(homeLogWorkWrapAdapter);

        createAdapter = new BookCreateAdapter(rcBookCreate, this);
        // Two-span spacing of 10 dp converted to pixels, with the edge flag off, for the
        // created-booklist grid.
        rcBookCreate.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(this, 10), false));
        rcBookCreate.setHasFixedSize(true);
        rcBookCreate.setNestedScrollingEnabled(false);
        rcBookCreate.setAdapter(createAdapter);

        createAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // getItem may return null here, and the null check skips the click in that case.
                // Only the booklist id is passed to the detail screen.
                MyCreateBean.BodyBean.ResultBean.ListBean item = createAdapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    String title = item.getBooklistTitle();
                    Intent intent = new Intent(OtherHomePageActivity.this, BookDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });


        starAdapter = new BookCollectAdapter(rcBookCollect, this);
        rcBookCollect.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(this, 10), false));
        rcBookCollect.setHasFixedSize(true);
        rcBookCollect.setNestedScrollingEnabled(false);
        rcBookCollect.setAdapter(starAdapter);

        starAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Collected booklists open a different detail screen from created ones, with the
                // same "booklistId" extra.
                MyCollectBookBean.BodyBean.ResultBean.ListBean item = starAdapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    Intent intent = new Intent(OtherHomePageActivity.this, BookCollectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Adds vertical dividers between tabs and colors part of two header labels.
     */
    private void initTabLine() {
        // Casts the TabLayout's first child to LinearLayout. That child is the strip that holds
        // the tab views, so the dividers fall between tabs, with 20 px padding.
        LinearLayout ll = (LinearLayout) this.tlLayout.getChildAt(0);
        ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll.setDividerPadding(20);
        ll.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

        // Colors characters 2 and 3 of each label; the span end of 4 is exclusive. The label text
        // must be at least four characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableString sp=new SpannableString(tv1.getText().toString());
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")),2,4,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv1.setText(sp);

        SpannableString sp2=new SpannableString(tv2.getText().toString());
        sp2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")),2,4,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv2.setText(sp2);
    }

    /**
     * Sends a hide request for this author with hideType "author" and an empty tagNo. hideSucc
     * then closes the screen after a short delay, and hideFail shows the error.
     */
    private void hideAuthor() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("tagNo", "");
            jsonObject.put("hideType", "author");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.hide("98", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a feedback request with the author id as subject and the type taken from the bus
     * event. The text fields are left empty. feedSucc closes the screen after 500 ms.
     */
    private void feedBack(String feedback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("subject", authorId);
            jsonObject.put("feedbackInfo", "");
            jsonObject.put("content", "");
            jsonObject.put("contactPhone", "");
            jsonObject.put("feedbackType", feedback);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.feed("118", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one notice by id. The list is refreshed only on success, through delNoticeSucc.
     */
    private void delNotice(String notice) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("noticeId", notice);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.delNotice("93", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests this author's notices. noticeSucc replaces the whole notice list each time, so this
     * call needs no page state.
     */
    private void loadNotice(String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.notice("62", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one log page of 10 rows for the current region. The page is put as a number, while
     * the other loaders put it as a string. Whether the result replaces or extends the list is
     * decided by isRefresh, which callers set before calling.
     */
    private void loadLogWork(String authorId, String region) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("region", region);
            jsonObject.put("page", mLogPage);
            jsonObject.put("rows", "10");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.logWork("90", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of 6 single works. Callers set isMore2 before calling, and workSucc uses
     * it to decide between clearing and appending.
     */
    private void loadWork(String authorId, String region) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("region", region);
            jsonObject.put("page", mWorkPage + "");
            jsonObject.put("rows", "6");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.work("60", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests a page of created booklists. The row count comes from mSize, which is 4 unless
     * changed.
     */
    private void loadCreate(String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mCreatePage + "");
            jsonObject.put("rows", mSize);
            jsonObject.put("userId", userId);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.bookcreate("69", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a page of 4 collected booklists using mStarPage.
     */
    private void loadCollect(String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mStarPage + "");
            jsonObject.put("rows", "4");
            jsonObject.put("userId", userId);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.bookcollect("72", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same payload as loadCollect, including the current mStarPage, under a different
     * code. The response fills the booklist tab label and both booklist counts in bookCountSucc.
     */
    private void bookCount(String userId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mStarPage + "");
            jsonObject.put("rows", "4");
            jsonObject.put("userId", userId);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.bookCount("138", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a page of 5 collection entries for the current region. isMore decides between
     * replacing and appending when the response arrives.
     */
    private void loadCollection(String authorId, String region) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("region", region);
            jsonObject.put("page", mCollectPage + "");
            jsonObject.put("rows", "5");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.collect("88", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the profile header data. It is called once at start and again after each successful
     * follow change, so the follow icon reflects the server state.
     */
    private void load(String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.load("59", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A true follow argument sends "follow", and false sends "cancel".
     */
    private void followAuthor(String authorId, boolean follow) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("followType", follow ? "follow" : "cancel");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.follow("17", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the list of users this author has hidden. loadUserSucc sets isHide if the current
     * user is in that list.
     */
    private void loadHideUser(String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("hideType", "author");
            jsonObject.put("authorId", authorId);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.loadUser("99", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every click, tab, refresh and "more" handler. Most handlers change page state and then
     * call one of the request methods above.
     */
    private void initListener() {

        flMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the extra profile details panel and swaps the arrow icon to match.
                if (llMsg.getVisibility() == View.GONE) {
                    llMsg.setVisibility(View.VISIBLE);
                    ivMore.setImageResource(R.mipmap.ic_triangle2);
                } else {
                    llMsg.setVisibility(View.GONE);
                    ivMore.setImageResource(R.mipmap.ic_triangle);
                }
            }
        });
        ivLetter.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The click does nothing unless LoginInfoUtils.isAnswer returns "yes". When
                // messaging is allowed, a HasReadEvent for this author is posted before the letter
                // screen opens with the serialized user data.
                if ("yes".equals(LoginInfoUtils.isAnswer())) {
                    if (!isHide) {
                        RxBus.getInstance().post(new HasReadEvent(authorId));
                        Intent intent = new Intent(OtherHomePageActivity.this, PrivateLetterActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userData", mBean.getUserMap());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("由于用户设置，您不能给其发送消息");
                    }
                }
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRight.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The dialog is given the displayed user name. Its own constructor handles showing
                // it.
                new HideOriComplaintDialog(OtherHomePageActivity.this, tvHomepage.getText().toString());
            }
        });
        tlLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the region bar plus either the log or the work container, depending
                // on mode. Tab 1 reloads both booklist lists from page 1 and shows the book
                // container. Tab 2 shows only the notices. Any other position changes no
                // visibility, but the tab text is still bolded.
                int pos = tab.getPosition();
                if (pos == 0) {
                    llRegionParent.setVisibility(View.VISIBLE);
                    if ("log_mode".equals(mode)) {
                        rlLog.setVisibility(View.VISIBLE);
                        llWorkParent.setVisibility(View.GONE);
                    } else {
                        rlLog.setVisibility(View.GONE);
                        llWorkParent.setVisibility(View.VISIBLE);
                    }

                    llBookParent.setVisibility(View.GONE);
                    llNoticeParent.setVisibility(View.GONE);
                } else if (pos == 1) {
                    // Resetting the flags and pages before reloading makes both booklist responses
                    // clear their adapters instead of appending.
                    createMore = false;
                    starMore = false;
                    mCreatePage = 1;
                    mStarPage = 1;
                    loadCreate(authorId);
                    loadCollect(authorId);

                    llBookParent.setVisibility(View.VISIBLE);
                    llRegionParent.setVisibility(View.GONE);
                    rlLog.setVisibility(View.GONE);
                    llWorkParent.setVisibility(View.GONE);
                    llNoticeParent.setVisibility(View.GONE);
                } else if (pos == 2) {
                    llNoticeParent.setVisibility(View.VISIBLE);
                    llRegionParent.setVisibility(View.GONE);
                    llBookParent.setVisibility(View.GONE);
                    llWorkParent.setVisibility(View.GONE);
                    rlLog.setVisibility(View.GONE);
                }
                updateTabTextView(tab, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs get a normal-style span, which undoes the bold set on selection.
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });
        tvMode.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The popup is rebuilt on every tap before it is shown, so its option highlighting
                // starts from the layout defaults each time.
                initPop();
                showPop(tvMode);
            }
        });
        llInterest.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(OtherHomePageActivity.this, OtherInterestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("otherUserName", otherUserName);
                bundle.putString("authorId", authorId);
                // Passes the follow count exactly as currently shown in the header, which is "0"
                // or a number once the profile has loaded.
                bundle.putString("count", tFollowUserCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(OtherHomePageActivity.this, OtherFollowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("otherUserName", otherUserName);
                bundle.putString("authorId", authorId);
                bundle.putString("count", tvFansUserCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(OtherHomePageActivity.this, OtherCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("authorId", authorId);
                bundle.putString("count", tvEvaluateCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rlLog.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more clears isRefresh and advances the page, so logWorkSucc appends.
                // Refresh sets isRefresh and goes back to page 1, so the next response replaces
                // the list.
                isRefresh = false;
                mLogPage++;

                loadLogWork(authorId, region);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                mLogPage = 1;

                loadLogWork(authorId, region);
            }
        });
        ivHomeFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the profile loads are ignored. Otherwise the request asks for the
                // opposite of the current follow state, and followSucc reloads the profile to
                // update the icon.
                if (mBean != null) {
                    followAuthor(authorId, !mBean.isFollowAuthor());
                }
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets isMore so collectSucc appends. For example, after page 1 shows 5 entries, a
                // tap requests page 2 with 5 rows and adds them below.
                isMore = true;
                mCollectPage++;
                loadCollection(authorId, region);
            }
        });

        tvMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the collection link for the work grid: isMore2 makes workSucc append
                // page mWorkPage with 6 rows.
                isMore2 = true;
                mWorkPage++;
                loadWork(authorId, region);
            }
        });

        tvBookMore1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The page has just been incremented from a value of at least 1, so the check
                // holds and the next request asks for 4 rows.
                mCreatePage++;
                createMore = true;
                if (mCreatePage != 1) {
                    mSize = 4;
                }
                loadCreate(authorId);
            }
        });

        tvBookMore2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Advances the collected-booklist page and sets starMore, so bookcollectSucc
                // appends.
                mStarPage++;
                starMore = true;
                loadCollect(authorId);
            }
        });
    }

    /**
     * Replaces the tab text with a new SpannableString that carries a bold or normal StyleSpan
     * over its full length. Only the text style changes.
     */
    private void updateTabTextView(final TabLayout.Tab tab, final boolean isSelect) {
        if (isSelect) {
            SpannableString ss = new SpannableString(tab.getText().toString());
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tab.setText(ss);
        } else {
            SpannableString ss = new SpannableString(tab.getText().toString());
            ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, ss.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tab.setText(ss);
        }
    }

    /**
     * Builds the mode popup from layout_mode_pop. Each option switches mode, resets paging,
     * reloads the collection and the matching list, swaps the two options' highlight colors, and
     * closes the popup after 400 ms.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(BaseApplication.getContext(), R.layout.layout_mode_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        final TextView tv_log = (TextView) view.findViewById(R.id.tv_log);
                        final TextView tv_work = (TextView) view.findViewById(R.id.tv_work);

                        tv_log.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                mode = "log_mode";
                                tvMode.setText("日志模式");

                                // Log mode sets isRefresh and mLogPage = 1 so the first log
                                // response clears the previous log entries. Both more flags are
                                // cleared so the collection reload replaces its grid.
                                isRefresh = true;
                                mCollectPage = 1;
                                mWorkPage = 1;
                                mLogPage = 1;
                                isMore = false;
                                isMore2 = false;
                                loadCollection(authorId, region);

                                rlLog.setVisibility(View.VISIBLE);
                                llWorkParent.setVisibility(View.GONE);

                                tv_log.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_log.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_work.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_work.setTextColor(Color.parseColor("#FF6C6C6C"));

                                loadLogWork(authorId, region);

                                // A Handler created here uses the main thread's looper, so the
                                // delayed dismiss runs on the UI thread 400 ms after the tap.
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });
                        tv_work.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                mode = "work_mode";
                                tvMode.setText("作品模式");

                                // Work mode resets only the collection and work paging. It does
                                // not touch isRefresh or mLogPage, because the log list is hidden
                                // in this mode.
                                isMore = false;
                                isMore2 = false;
                                mCollectPage = 1;
                                mWorkPage = 1;
                                loadCollection(authorId, region);

                                llWorkParent.setVisibility(View.VISIBLE);
                                rlLog.setVisibility(View.GONE);

                                tv_work.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_work.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_log.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_log.setTextColor(Color.parseColor("#FF6C6C6C"));

                                loadWork(authorId, region);
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }

                        });
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    private void showPop(View v) {
        // Offsets the popup horizontally by 20 dp minus half the anchor's width. For example, with
        // a 120 px anchor at density 3, 20 dp is 60 px and the offset is 60 − 60 = 0.
        int xOff = SizeUtils.dp2px(20f) - v.getWidth() / 2;
        mPopup.showAtAnchorView(v, YGravity.BELOW, XGravity.ALIGN_RIGHT, xOff, 0);
    }

    /**
     * Fills the profile header from the response and keeps the user map in mBean for the follow
     * and letter handlers. Nothing is changed when the body or its user map is missing.
     */
    @Override
    public void loadSucc(HomePageBean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getUserMap() != null) {
                HomePageBean.BodyBean.UserMapBeanX userMap = bean.getBody().getUserMap();
                mBean = userMap;
                boolean isFollow = userMap.isFollowAuthor();
                ivHomeFollow.setImageResource(isFollow ? R.mipmap.ic_home_follow : R.mipmap.ic_home_unfollow);

                // When the profile belongs to the logged-in user, the follow and complaint buttons
                // are hidden. Otherwise both are shown.
                if (LoginInfoUtils.getUID().equals(userMap.getUserMap().getUserId())) {
                    ivHomeFollow.setVisibility(View.GONE);
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivHomeFollow.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                }

                // The works tab shows the count only when it is non-zero. A zero count leaves the
                // label unchanged.
                if (userMap.getUserWorksCount() != 0) {
                    tlLayout.getTabAt(0).setText("作品 (" + userMap.getUserWorksCount() + ")");
                }
                tFollowUserCount.setText(!TextUtils.isEmpty(userMap.getFollowUserCount() + "") ? (userMap.getFollowUserCount() + "") : "0");
                tvFansUserCount.setText(!TextUtils.isEmpty(userMap.getFansUserCount() + "") ? (userMap.getFansUserCount() + "") : "0");
                tvEvaluateCount.setText(!TextUtils.isEmpty(userMap.getEvaluateCount() + "") ? (userMap.getEvaluateCount() + "") : "0");


                // "no" hides the details toggle. Any other value shows it.
                if (userMap.getUserInfoHide().equals("no")) {
                    flMore.setVisibility(View.GONE);
                } else {
                    flMore.setVisibility(View.VISIBLE);
                }
                if (userMap.getUserMap() != null) {
                    HomePageBean.BodyBean.UserMapBeanX.UserMapBean userData = userMap.getUserMap();
                    SystemUtils.loadPic3(this, userData.getHeadImg(), civAvatar);
                    // The avatar frame view is shown only when a frame image URL is present, and
                    // hidden otherwise.
                    if (!TextUtils.isEmpty(userData.getHeadFrame())) {
                        ivBorder.setVisibility(View.VISIBLE);
                        SystemUtils.loadPic(this, userData.getHeadFrame(), ivBorder);
                    } else {
                        ivBorder.setVisibility(View.GONE);
                    }

                    otherUserName = userData.getUsername();

                    tvOtherName.setText(userData.getUsername() + "的个人主页");
                    if ("yes".equals(userData.getIsVip())) {
                        // VIP users get their name in their own color, or in a fixed default color
                        // when none is set. Color.parseColor throws IllegalArgumentException for
                        // text it cannot parse.
                        tvHomepage.setTextColor(Color.parseColor(TextUtils.isEmpty(userData.getNameColour()) ? "#FFF45C42" : userData.getNameColour()));
                    }
                    tvHomepage.setText(userData.getUsername());

                    if (!TextUtils.isEmpty(userData.getWeibo())) {
                        llWb.setVisibility(View.VISIBLE);
                        tvWeibo.setText(userData.getWeibo());
                    } else {
                        llWb.setVisibility(View.GONE);
                    }
                    tvMsg.setText(userData.getUserDesc());
                    tvSex.setText(userData.getSex());
                    tvBirthday.setText(userData.getBirthday());
                    tvArea.setText(userData.getAddress());
                    tvOccupation.setText(userData.getOccupation());
                }
            }
        }
    }

    @Override
    public void loadFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void collectSucc(HomeCollectionBean bean) {
        if (bean.getBody() != null && bean.getBody().getCollectionMaps() != null) {
            subject = bean.getBody().getUid();

            rcCollect.setVisibility(View.VISIBLE);
            int collectionCount = bean.getBody().getCollectionMaps().getCollectionCount();
            tvCollectCount.setText("长篇 (" + collectionCount + ")");
            // A zero total on a "more" request hides the grid even though it already shows
            // entries.
            if (collectionCount == 0 && isMore) {
                rcCollect.setVisibility(View.GONE);
            }

            List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> collectionList = bean.getBody().getCollectionMaps().getCollectionList();
            if (collectionList != null && collectionList.size() > 0) {
                if (!isMore) {
                    collectAdapter.clear();
                }
                collectAdapter.append(collectionList);
            } else {
                // An empty list hides the grid only on a first-page load. On a "more" request, the
                // entries already shown stay visible.
                if (!isMore) {
                    rcCollect.setVisibility(View.GONE);
                }
            }

        } else {
            rcCollect.setVisibility(View.GONE);

            tvMode.setVisibility(View.GONE);
        }
    }

    @Override
    public void collectFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void workSucc(HomeWorksBean bean) {
        if (bean.getBody() != null && bean.getBody().getWorksMap() != null) {
            subject = bean.getBody().getUid();

            int worksCount = bean.getBody().getWorksMap().getWorksCount();
            tvWorksCount.setText("单篇 (" + worksCount + ")");
            List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean> worksList = bean.getBody().getWorksMap().getWorksList();

            if (worksList != null && worksList.size() > 0) {
                rcWorks.setVisibility(View.VISIBLE);
                if (!isMore2) {
                    workAdapter.clear();
                }
                workAdapter.append(worksList);
            } else {
                if (!isMore2) {
                    rcWorks.setVisibility(View.GONE);
                }
            }
        } else {
            rcWorks.setVisibility(View.GONE);
        }
    }

    @Override
    public void workFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void noticeSucc(HomeNoticeBean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getNoticeList() != null && bean.getBody().getNoticeList().size() > 0) {
                rcNotice.setVisibility(View.VISIBLE);
                noticeAdapter.clear();
                noticeAdapter.append(bean.getBody().getNoticeList());
            } else {
                rcNotice.setVisibility(View.GONE);
            }
        } else {
            rcNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void noticeFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void delNoticeSucc(Bean bean) {
        loadNotice(authorId);
        ToastUtils.showToast("删除成功");
    }

    @Override
    public void delNoticeFail(String error) {
        ToastUtils.showToast("删除失败");
    }

    @Override
    public void logWorkSucc(HomeLogWorkBean bean) {
        // Both refresh and load-more indicators are stopped first, so the layout stops spinning on
        // every branch, including an empty or missing body.
        rlLog.finishRefresh();
        rlLog.finishLoadMore();

        if (bean.getBody() != null) {
            if (bean.getBody().getLogWorksList() != null && bean.getBody().getLogWorksList().size() > 0) {
                List<String> list = new ArrayList<>();
                List<HomeLogWorkBean.BodyBean.LogWorksListBean> list2 = new ArrayList<>();

                for (int i = 0; i < bean.getBody().getLogWorksList().size(); i++) {
                    // For example, three entries from one month and one from the next give four
                    // labels. After de-duplication these become two headers, while all four
                    // entries are appended as data.
                    String format = DateFormatter.format(bean.getBody().getLogWorksList().get(i).getCreateTime(), "yyyy年M月");
                    list.add(format);
                    list2.add(bean.getBody().getLogWorksList().get(i));
                }
                List<String> secendList = getList(list);
                if (secendList != null && secendList.size() > 0 && list2.size() > 0) {
                    rcLog.setVisibility(View.VISIBLE);
                    // On a refresh, both adapter lists are cleared once and isRefresh is reset.
                    // Later pages in the same session then append their headers and entries.
                    if (isRefresh) {
                        homeLogWorkWrapAdapter.clear();
                        homeLogWorkWrapAdapter.clearData();
                        isRefresh = false;
                    }

                    homeLogWorkWrapAdapter.append(secendList);
                    homeLogWorkWrapAdapter.appendData(list2);
                } else {
                    // An empty page hides the list only after a refresh. After a load-more, the
                    // list stays visible so earlier pages remain on screen.
                    if (isRefresh) {
                        rcLog.setVisibility(View.GONE);
                    } else {
                        rcLog.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                if (isRefresh) {
                    rcLog.setVisibility(View.GONE);
                } else {
                    rcLog.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isRefresh) {
                rcLog.setVisibility(View.GONE);
            } else {
                rcLog.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Removes duplicates while keeping the order of first occurrence, using contains on the
     * growing list, which costs time proportional to the square of the size. An empty input gives
     * an empty list.
     */
    private ArrayList<String> getList(List<String> list) {
        ArrayList<String> newList = new ArrayList<String>();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String obj = it.next();
            if (newList.contains(obj)) {
            } else {
                newList.add(obj);
            }
        }
        return newList;
    }

    @Override
    public void logWorkFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void logCountSucc(LogCountBean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getLogWorksCount() != null) {
                int size = bean.getBody().getLogWorksCount().size();
            }
        }
    }

    @Override
    public void logCountFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void feedSucc(Bean bean) {
        ToastUtils.showToast("反馈成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void feedFail(String error) {
        ToastUtils.showToast(error);
    }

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
    public void hideFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void followSucc(FollowBean bean) {
        load(authorId);
    }

    @Override
    public void followFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void loadUserSucc(HideUserBean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getResultMaps() != null && bean.getBody().getResultMaps().size() > 0) {
                for (int i = 0; i < bean.getBody().getResultMaps().size(); i++) {
                    HideUserBean.BodyBean.ResultMapsBean resultMapsBean = bean.getBody().getResultMaps().get(i);
                    if (LoginInfoUtils.getUID().equals(resultMapsBean.getUserId())) {
                        isHide = true;
                    }
                }
            }
        }
    }

    @Override
    public void loadUserFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void bookcreateSucc(MyCreateBean bean) {
        if (bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null && bean.getBody().getResult().getList().size() > 0) {
            List<MyCreateBean.BodyBean.ResultBean.ListBean> list = bean.getBody().getResult().getList();
            if (!createMore) {
                createAdapter.clear();
            }
            createAdapter.append2(list);
        }
    }

    @Override
    public void bookcreateFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void bookcollectSucc(MyCollectBookBean bean) {
        if (bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null && bean.getBody().getResult().getList().size() > 0) {
            MyCollectBookBean.BodyBean.ResultBean result = bean.getBody().getResult();
            List<MyCollectBookBean.BodyBean.ResultBean.ListBean> list = result.getList();
            tvCollectBookCount.setText("(" + result.getCount() + ")");
            if (!starMore) {
                starAdapter.clear();
            }
            starAdapter.append(list);
        }
    }

    @Override
    public void bookcollectFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void bookCountSucc(BookCountBean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getResult() != null) {
                int createBooklistCount = bean.getBody().getResult().getCreateBooklistCount();
                int collectionBooklistCount = bean.getBody().getResult().getCollectionBooklistCount();

                if (createBooklistCount != 0) {
                    tlLayout.getTabAt(1).setText("书单 (" + createBooklistCount + ")");
                }

                tvCreateBookCount.setText("(" + createBooklistCount + ")");
                tvCollectBookCount.setText("(" + collectionBooklistCount + ")");
            }
        }
    }

    @Override
    public void bookCountFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        createMore = false;
        starMore = false;
        mCreatePage = 1;
        mStarPage = 1;
        if (!TextUtils.isEmpty(authorId)) {
            bookCount(authorId);
            loadCreate(authorId);
            loadCollect(authorId);
        }
    }
}
