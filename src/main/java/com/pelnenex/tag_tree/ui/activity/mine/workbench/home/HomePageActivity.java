/*
 * Shows a user's home page, using the id from LoginInfoUtils.getUID(): a profile header with
 * counts, then tabs at positions 0, 1 and 2 for works, book lists and notices. Each request puts
 * uid, token and call-specific fields into a JSON object, passes its string through
 * DESUtils.encode, and hands it with a numeric string to the injected presenter. The presenter
 * answers through the matching success or failure method of HomePageContract.View, which fills the
 * adapters and views. Each paged list keeps a page counter and a flag, and the flag tells its
 * success method whether to clear the adapter or append to it. Region changes, notice deletions
 * and feedback requests arrive as RxBus events, and a popup switches the works tab between the
 * grids and a month-grouped log list.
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
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHomePageComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomePageModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HomePageContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelNoticeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxFeedEvent;
import com.pelnenex.tag_tree.rxbus.event.RxHomeRegionEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BookCollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.BookHomeCreateAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeLogWorkWrapAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeWorkAdapter;
import com.pelnenex.tag_tree.ui.adapter.NewHomeCollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.NoticeAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideOriComplaintDialog;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.HomePageTabLayout_u2;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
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
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The presenter reports each request through a pair of View methods. Every failure method here
 * only shows a toast, with either the message it is given or a fixed text, and leaves the lists
 * and views as they were.
 */
public class HomePageActivity extends BaseActivity implements HomePageContract.View {


    /**
     * Filled by initInjector through the Dagger component and null before that. initViews attaches
     * this view before it sends any request.
     */
    @Inject
    HomePageContract.Presenter presenter;
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.tv_homepage)
    TextView tvHomepage;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.ll_wb)
    LinearLayout llWb;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_edit_msg)
    TextView tvEditMsg;
    @BindView(R.id.t_followUserCount)
    TextView tFollowUserCount;
    @BindView(R.id.tv_fansUserCount)
    TextView tvFansUserCount;
    @BindView(R.id.tv_evaluateCount)
    TextView tvEvaluateCount;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * The main tab bar. initTabLine reaches into its first child as the tab strip, and loadSucc
     * and bookCountSucc rewrite the titles of tabs 0 and 1 with counts.
     */
    @BindView(R.id.tl_layout)
    TabLayout tlLayout;
    @BindView(R.id.ll_region_parent)
    LinearLayout llRegionParent;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.rc_collect)
    GridRecyclerView rcCollect;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_works_count)
    TextView tvWorksCount;
    @BindView(R.id.rc_works)
    GridRecyclerView rcWorks;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.ll_work_parent)
    LinearLayout llWorkParent;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.rc_log)
    LinearRecyclerView rcLog;
    /**
     * Holds the log list. Its refresh and load-more gestures drive mLogPage and isRefresh, and
     * logWorkSucc ends both indicators.
     */
    @BindView(R.id.rl_log)
    RefreshLoadMoreLayout rlLog;
    @BindView(R.id.tv_create_book_count)
    TextView tvCreateBookCount;
    @BindView(R.id.tv_book_more1)
    TextView tvBookMore1;
    @BindView(R.id.rc_book_create)
    GridRecyclerView rcBookCreate;
    @BindView(R.id.tv_collect_book_count)
    TextView tvCollectBookCount;
    @BindView(R.id.tv_book_more2)
    TextView tvBookMore2;
    @BindView(R.id.rc_book_collect)
    GridRecyclerView rcBookCollect;
    @BindView(R.id.ll_book_parent)
    LinearLayout llBookParent;
    @BindView(R.id.rc_notice)
    LinearRecyclerView rcNotice;
    /**
     * Shown when there are no notices, and also next to a short notice list. Clicking it opens
     * HomeNoticeActivity with a null noticeData.
     */
    @BindView(R.id.ll_no_notice)
    RelativeLayout llNoNotice;
    @BindView(R.id.ll_notice_parent)
    LinearLayout llNoticeParent;
    @BindView(R.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tl_home_page)
    HomePageTabLayout_u2 tlHomePage;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    /**
     * initTabLine colours characters 1 and 2 of tv1 and tv2, so the text these views get from the
     * layout needs at least three characters.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;


    /**
     * There is one adapter for each list. Each success method either clears and refills its
     * adapter or appends to it, depending on the flag that goes with that list.
     */
    private NewHomeCollectAdapter collectAdapter;
    private HomeWorkAdapter workAdapter;
    /**
     * Takes two feeds that are filled together: month labels through append and log entries
     * through appendData. A refresh clears both before new data goes in.
     */
    private HomeLogWorkWrapAdapter homeLogWorkWrapAdapter;
    private NoticeAdapter noticeAdapter;
    private BookHomeCreateAdapter createAdapter;
    private BookCollectAdapter starAdapter;


    /**
     * Page counters start at 1 and each is paired with a flag: isMore with mCollectPage, isMore2
     * with mWorkPage, and isRefresh with mLogPage. A reset sets the counter to 1 and sets the flag
     * so that the next response replaces the list instead of extending it.
     */
    private int mCollectPage = 1;
    private boolean isMore = false;
    private int mWorkPage = 1;
    private boolean isMore2 = false;
    private int mLogPage = 1;
    /**
     * Works the other way round from isMore and isRefresh's siblings: true means replace.
     * logWorkSucc clears the log adapter while it is set and then sets it false itself. Load-more
     * sets it false so that the next page is appended.
     */
    public boolean isRefresh = false;

    /**
     * Paging for the two book lists on the tab at position 1. loadCreate sends mSize as its row
     * count, and mSize stays 4 in all shown code.
     */
    private int mCreatePage = 1;
    private int mSize = 4;
    private boolean createMore = false;
    private int mStarPage = 1;
    private boolean starMore = false;

    /**
     * Builds the Dagger component from the application component, an ActivityModule for this
     * activity and a HomePageModule, then injects this instance, which fills presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) this.getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerHomePageComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .homePageModule(new HomePageModule())
                .build()
                .inject(this);
    }

    /**
     * Attaches this view first, because every load call below goes straight to the presenter.
     * Collections and works are asked for with region still at its starting value of all.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);

        load(LoginInfoUtils.getUID());
        loadCollection(LoginInfoUtils.getUID(), region);
        loadWork(LoginInfoUtils.getUID(), region);
        loadCreate(LoginInfoUtils.getUID());
        loadCollect(LoginInfoUtils.getUID());
        bookCount(LoginInfoUtils.getUID());
        initTabLine();
        initListener();
        initRc();
        subscribeEvent();
    }

    /**
     * Registers three RxBus listeners. subscribeOn moves subscribing to the io scheduler, and
     * observeOn delivers each event on the main thread, which the view and adapter updates these
     * events lead to need.
     */
    private void subscribeEvent() {
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxHomeRegionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHomeRegionEvent>() {
                    @Override
                    public void call(RxHomeRegionEvent rxEvent) {
                        // A new region restarts both paged lists at page 1 with their more flags
                        // cleared, so the responses replace the adapters instead of extending
                        // them. isRefresh is set so that a log response also replaces its list.
                        // Work mode reloads the works grid, log mode reloads the log list, and any
                        // other mode value reloads nothing at all.
                        region = rxEvent.getRegion();
                        isRefresh = true;
                        mCollectPage = 1;
                        mWorkPage = 1;
                        mLogPage = 1;
                        isMore = false;
                        isMore2 = false;
                        if ("work_mode".equals(mode)) {
                            loadCollection(LoginInfoUtils.getUID(), region);
                            loadWork(LoginInfoUtils.getUID(), region);
                        } else if ("log_mode".equals(mode)) {
                            loadCollection(LoginInfoUtils.getUID(), region);
                            loadLogWork(LoginInfoUtils.getUID(), region);
                        }
                    }
                });

        Subscription rxSubscription2 = RxBus.getInstance().toObserverable(RxDelNoticeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelNoticeEvent>() {
                    @Override
                    public void call(RxDelNoticeEvent rxEvent) {
                        // This only sends the delete request. The notice list is reloaded from
                        // delNoticeSucc once the presenter reports success.
                        delNotice(rxEvent.getNoticeId());
                    }
                });

        Subscription rxSubscription3 = RxBus.getInstance().toObserverable(RxFeedEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxFeedEvent>() {
                    @Override
                    public void call(RxFeedEvent rxEvent) {
                        // subject holds the uid from the last collection or works response, so no
                        // feedback goes out before one of those responses has arrived. The RESUMED
                        // check means that only an instance currently in front sends feedback for
                        // an event.
                        if (TextUtils.isEmpty(subject)) return;
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            feedBack(rxEvent.getFeedbackType());
                        }
                    }
                });
        // All three subscriptions are kept in compositeSubscriptions from the base class, together
        // with the activity's other subscriptions.
        compositeSubscriptions.add(rxSubscription3);
        compositeSubscriptions.add(rxSubscription2);
        compositeSubscriptions.add(rxSubscription);
    }

    /**
     * Builds the lists and their click handlers. Each handler reads its item from the adapter by
     * the clicked position and starts a detail screen, passing the item's ids in a Bundle.
     */
    private void initRc() {
        collectAdapter = new NewHomeCollectAdapter(rcCollect);
        // Collections are shown three to a row. With five rows asked per page, one page fills a
        // full row and two cells of the next. Fixed size and disabled nested scrolling stop the
        // grid from scrolling on its own.
        GridLayoutManager collectManager = new GridLayoutManager(this, 3);
        rcCollect.setLayoutManager(collectManager);
        rcCollect.setHasFixedSize(true);
        rcCollect.setNestedScrollingEnabled(false);
        rcCollect.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean item = collectAdapter.getItem(position);
                // For either value of worksRegion the handler opens NewWorksDetail_v2Activity with
                // worksNo, worksType and collect_flag set to true. It uses the application context
                // to build the Intent.
                if ("slash".equals(item.getWorksRegion())) {
                    Intent intent = new Intent(BaseApplication.getContext(),
                            NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", item.getWorksNo());
                    bundle.putString("worksType", item.getWorksType());
                    bundle.putBoolean("collect_flag", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BaseApplication.getContext(),
                            NewWorksDetail_v2Activity.class);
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
        // Works use the same three-column grid. Six rows per page fill exactly two grid rows.
        GridLayoutManager workManager = new GridLayoutManager(this, 3);
        rcWorks.setLayoutManager(workManager);
        rcWorks.setHasFixedSize(true);
        rcWorks.setNestedScrollingEnabled(false);
        rcWorks.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomeWorksBean.BodyBean.WorksMapBean.WorksListBean item = workAdapter.getItem(position);

                // An empty or null region only shows a toast. Any other region opens
                // NewWorksDetail_v2Activity with worksNo and worksType, and without the
                // collect_flag that the collection grid sends.
                String worksRegion = item.getWorksRegion();
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(HomePageActivity.this,
                                NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HomePageActivity.this,
                                NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });

        noticeAdapter = new NoticeAdapter(rcNotice);
        // Adds space between notice rows through SpaceItemDecoration, using the values 0 and 20.
        rcNotice.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcNotice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Passes the whole notice item as a Serializable extra under noticeData.
                // llNoNotice fills the same key with null.
                HomeNoticeBean.BodyBean.NoticeListBean item = noticeAdapter.getItem(position);
                Intent intent = new Intent(HomePageActivity.this, HomeNoticeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("noticeData", item);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        homeLogWorkWrapAdapter = new HomeLogWorkWrapAdapter(rcLog, this);
        rcLog.setAdapter(homeLogWorkWrapAdapter);

        createAdapter = new BookHomeCreateAdapter(rcBookCreate, this);
        // Spacing of 10 dp, turned into pixels for this screen's density, is applied with a span
        // count of 2. The collected-books grid below uses the same settings.
        rcBookCreate.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(this, 10), false));
        rcBookCreate.setHasFixedSize(true);
        rcBookCreate.setNestedScrollingEnabled(false);
        rcBookCreate.setAdapter(createAdapter);
        createAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomeBookCreateBean.BodyBean.BooklistsListBean item = createAdapter.getItem(position);
                // A null item at the clicked position does nothing.
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    String booklistTitle = item.getBooklistTitle();
                    // A title that contains the default book list text opens
                    // DefaultBookDetailActivity with no extras. Any other title opens
                    // BookDetail_v2Activity with the booklistId.
                    if (booklistTitle.contains("默认书单") || booklistTitle.equals("默认书单")) {
                        Intent intent = new Intent(HomePageActivity.this, DefaultBookDetailActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HomePageActivity.this, BookDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("booklistId", booklistId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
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
                MyCollectBookBean.BodyBean.ResultBean.ListBean item = starAdapter.getItem(position);
                // Collected book lists always open BookCollectDetailActivity, keyed only by
                // booklistId.
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    Intent intent = new Intent(HomePageActivity.this, BookCollectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * TabLayout keeps its tab views in a LinearLayout that is its first child. Turning on middle
     * dividers there draws the vertical divider drawable between neighbouring tabs, inset by 20
     * pixels of divider padding.
     */
    private void initTabLine() {
        LinearLayout tabStrip = (LinearLayout) tlLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerPadding(20);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable
                .layout_divider_vertical));

        // The span covers the characters at indices 1 and 2, because the end index 3 is exclusive.
        // A text shorter than three characters makes setSpan throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tv1.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv1.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(tv2.getText().toString());
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF008CC2")), 1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableString2);
    }

    /**
     * Holds the uid from the most recent collection or works response. feedBack sends it as
     * subject and hideAuthor sends it as authorId, and both stay at null until the first of those
     * responses arrives.
     */
    private String subject;

    /**
     * Asks to hide this author, with an empty tagNo and hideType author, and the result comes back
     * through hideSucc or hideFail. As in the other request builders, any exception while building
     * or encoding is printed and the request is not sent.
     */
    private void hideAuthor() {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", subject);
            object.put("tagNo", "");
            object.put("hideType", "author");
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.hide("98", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only feedbackType comes from the caller, and here that is the RxFeedEvent. The info,
     * content, contact and screenshot fields are sent empty, and subject is the uid from the
     * latest response.
     */
    private void feedBack(String feedbackType) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("subject", subject);
            object.put("feedbackInfo", "");
            object.put("content", "");
            object.put("contactPhone", "");
            object.put("feedbackType", feedbackType);
            object.put("screenshot", "");
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.feed("118", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one notice by its id. Success reloads the notice list through delNoticeSucc, while
     * failure only shows a fixed toast.
     */
    private void delNotice(String noticeId) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("noticeId", noticeId);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.delNotice("93", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notices are not paged: the request has no page or rows, and noticeSucc always replaces the
     * whole list. It is called from onResume and after a successful delete.
     */
    private void loadNotice(String authorId) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.notice("62", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends mLogPage as a string with 10 rows per page, so callers must set mLogPage and isRefresh
     * first. For example, pull-to-refresh sets page 1 and isRefresh true, so logWorkSucc clears
     * the list before filling it.
     */
    private void loadLogWork(String authorId, String region) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            object.put("region", region);
            object.put("page", mLogPage + "");
            object.put("rows", "10");
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.logWork("90", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for log counts for the author and region. The answer goes to logCountSucc or
     * logCountFail.
     */
    private void loadLogCount(String authorId, String region) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            object.put("region", region);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.logCount("89", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends mWorkPage with 6 rows. When isMore2 is true the response is appended, so after one
     * more press the grid holds pages 1 and 2.
     */
    private void loadWork(String authorId, String region) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            object.put("region", region);
            object.put("page", mWorkPage + "");
            object.put("rows", "6");
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.work("60", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other requests, which send rows as a string, this one puts mSize in as an int.
     * page still goes in as a string.
     */
    private void loadCreate(String authorId) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mCreatePage + "");
            object.put("rows", mSize);
            object.put("authorId", authorId);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.bookcreate("61", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identifies the owner by userId rather than authorId and asks for 4 rows of page mStarPage.
     * starMore decides whether bookcollectSucc appends the result or replaces the list.
     */
    private void loadCollect(String userId) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mStarPage + "");
            object.put("rows", "4");
            object.put("userId", userId);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.bookcollect("72", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same fields as loadCollect, including the current mStarPage, but goes through
     * presenter.bookCount. Its answer sets the counts in the book tab title and section headers.
     */
    private void bookCount(String userId) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mStarPage + "");
            object.put("rows", "4");
            object.put("userId", userId);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.bookCount("138", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends mCollectPage with 5 rows for the current region. collectSucc also takes subject from
     * this response.
     */
    private void loadCollection(String authorId, String region) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            object.put("region", region);
            object.put("page", mCollectPage + "");
            object.put("rows", "5");
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.collect("88", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the profile shown in the header and the counts. It runs from initViews and again
     * from every onResume.
     */
    private void load(String authorId) {
        try {
            JSONObject object = new JSONObject();

            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            String data = object.toString();
            String des = DESUtils.encode(data);
            presenter.load("59", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wires every click and tab listener. Paging buttons advance a counter and set its more flag
     * before they send the request.
     */
    private void initListener() {
        //编辑信息
        tvEditMsg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(HomePageActivity.this, EditPersonalInfoActivity.class));
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivRight.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                new HideOriComplaintDialog(HomePageActivity.this, tvHomepage.getText().toString());
            }
        });
        flMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the extra profile block and swaps the arrow icon to match. The block
                // starts in whatever visibility the layout gives it.
                if (llMsg.getVisibility() == View.GONE) {
                    llMsg.setVisibility(View.VISIBLE);
                    ivMore.setImageResource(R.mipmap.ic_triangle2);
                } else {
                    llMsg.setVisibility(View.GONE);
                    ivMore.setImageResource(R.mipmap.ic_triangle);
                }
            }
        });

        tlLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab 0 shows the region bar and whichever list the current mode selects. Any mode
                // other than log_mode shows the work grids.
                if (position == 0) {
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
                } else if (position == 1) {
                    // Opening the book tab reloads both book lists from page 1 with their more
                    // flags cleared, so the responses replace the adapters. This happens on every
                    // selection.
                    createMore = false;
                    starMore = false;
                    mCreatePage = 1;
                    mStarPage = 1;
                    loadCreate(LoginInfoUtils.getUID());
                    loadCollect(LoginInfoUtils.getUID());
                    llBookParent.setVisibility(View.VISIBLE);
                    llRegionParent.setVisibility(View.GONE);
                    rlLog.setVisibility(View.GONE);
                    llWorkParent.setVisibility(View.GONE);
                    llNoticeParent.setVisibility(View.GONE);
                } else if (position == 2) {
                    llNoticeParent.setVisibility(View.VISIBLE);
                    llRegionParent.setVisibility(View.GONE);
                    llBookParent.setVisibility(View.GONE);
                    llWorkParent.setVisibility(View.GONE);
                    rlLog.setVisibility(View.GONE);
                }
                // Bolds the new tab. onTabUnselected resets the old one to normal weight, so only
                // one tab title is bold at a time.
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tvMode.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // A new popup is built on each click before it is shown, so mPopup always refers
                // to the one most recently shown.
                initPop();
                showPop(tvMode);
            }
        });

        llNoNotice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(HomePageActivity.this, HomeNoticeActivity.class);
                Bundle bundle = new Bundle();
                // Starts HomeNoticeActivity with noticeData set to null, where a list item passes
                // the notice itself.
                bundle.putSerializable("noticeData", null);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        llInterest.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(HomePageActivity.this, MyInterestActivity.class);
                Bundle bundle = new Bundle();
                // The count passed on is the text currently shown, which is whatever loadSucc last
                // wrote. The same holds for the fans and comment buttons.
                bundle.putString("count", tFollowUserCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(HomePageActivity.this, MyFollowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("count", tvFansUserCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(HomePageActivity.this, HomeCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("authorId", LoginInfoUtils.getUID());
                bundle.putString("count", tvEvaluateCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        rlLog.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current log rows and asks for the next page. For example,
                // after page 1 the request goes out with page 2, and logWorkSucc appends it
                // because isRefresh is false.
                isRefresh = false;
                mLogPage++;
                loadLogWork(LoginInfoUtils.getUID(), region);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts the log again from page 1 with isRefresh set, so an empty answer
                // hides the list instead of leaving old rows in place.
                isRefresh = true;
                mLogPage = 1;
                loadLogWork(LoginInfoUtils.getUID(), region);
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with page 1 shown, one press asks for page 2 with 5 rows, and
                // collectSucc appends it without clearing. isMore stays true until onResume or a
                // region event resets it, so every collection response in between is appended.
                isMore = true;
                mCollectPage++;
                loadCollection(LoginInfoUtils.getUID(), region);
            }
        });

        tvMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMore2 = true;
                mWorkPage++;
                loadWork(LoginInfoUtils.getUID(), region);
            }
        });

        tvBookMore1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Moves to the next page of created book lists, and createMore makes
                // bookcreateSucc append rather than clear. mSize remains 4.
                mCreatePage++;
                createMore = true;
                if (mCreatePage != 1) mSize = 4;
                loadCreate(LoginInfoUtils.getUID());
            }
        });
        tvBookMore2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Moves to the next page of collected book lists, and starMore makes
                // bookcollectSucc append the new page.
                mStarPage++;
                starMore = true;
                loadCollect(LoginInfoUtils.getUID());
            }
        });
    }

    /**
     * The popup from the most recent initPop. Its option handlers dismiss it after a delay.
     */
    private EasyPopup mPopup;

    /**
     * Builds a fresh SpannableString from the plain text each time, so spans from earlier
     * selections are dropped. The NORMAL style span on unselect gives the tab regular weight
     * again.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {
            SpannableString spannableString = new SpannableString(tab.getText().toString());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(tab.getText().toString());
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        }
    }

    /**
     * Builds the mode popup from layout_mode_pop. Its two options set mode, highlight the chosen
     * option, grey out the other, switch which list is visible, and load the chosen list. Focus
     * and outside touches are enabled on the popup.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(BaseApplication.getContext(), R.layout.layout_mode_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        TextView tv_log = view.findViewById(R.id.tv_log);
                        TextView tv_work = view.findViewById(R.id.tv_work);
                        tv_log.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                mode = "log_mode";
                                tvMode.setText("日志模式");
                                // Log mode starts at page 1 of the log with isRefresh set, so the
                                // response replaces any earlier log rows. The collection and work
                                // counters are also reset to 1, but their more flags are left
                                // alone.
                                isRefresh = true;
                                mCollectPage = 1;
                                mWorkPage = 1;
                                mLogPage = 1;
                                rlLog.setVisibility(View.VISIBLE);
                                llWorkParent.setVisibility(View.GONE);

                                tv_log.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_log.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_work.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_work.setTextColor(Color.parseColor("#FF6C6C6C"));
                                loadLogWork(LoginInfoUtils.getUID(), region);
                                if (mPopup != null) {
                                    // Dismissal waits 400 ms on a Handler created on the main
                                    // thread where the click runs, so the highlight on the chosen
                                    // option stays visible until then.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 400);
                                }
                            }
                        });
                        tv_work.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                mode = "work_mode";
                                tvMode.setText("作品模式");
                                // Only the works paging is reset here, and only the works grid is
                                // reloaded. Collections keep their current contents.
                                mWorkPage = 1;
                                isMore2 = false;
                                llWorkParent.setVisibility(View.VISIBLE);
                                rlLog.setVisibility(View.GONE);

                                tv_work.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_work.setTextColor(Color.parseColor("#FF008CC2"));
                                tv_log.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_log.setTextColor(Color.parseColor("#FF6C6C6C"));
                                loadWork(LoginInfoUtils.getUID(), region);
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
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

    /**
     * Places the popup below the anchor, aligned to its right edge and shifted by 20 dp minus half
     * the anchor width. For example, at density 3 and an anchor 200 px wide, xOff is 60 - 100 =
     * -40 px.
     */
    private void showPop(View anchor) {
        int padding = SizeUtils.dp2px(20);
        int xOff = padding - anchor.getWidth() / 2;
        mPopup.showAtAnchorView(anchor, YGravity.BELOW, XGravity.ALIGN_RIGHT, xOff, 0);
    }


    /**
     * Fills the header from the profile response. It stops early and changes nothing when the body
     * or outer user map is missing.
     */
    @Override
    public void loadSucc(HomePageBean homePageBean) {
        if (homePageBean.getBody() == null) return;
        if (homePageBean.getBody().getUserMap() == null) return;
        HomePageBean.BodyBean.UserMapBeanX userMap = homePageBean.getBody().getUserMap();

        // The works tab title gets the count only when it is non-zero. A count of 0 leaves the
        // title as it was before.
        if (userMap.getUserWorksCount() != 0) {
            tlLayout.getTabAt(0).setText("作品"+" ("+userMap.getUserWorksCount()+")");
        }
        // Each count is turned into its string form and shown, so a count of 0 appears as 0.
        tFollowUserCount.setText(!TextUtils.isEmpty(userMap.getFollowUserCount() + "") ?
                userMap.getFollowUserCount() + "" : "0");
        tvFansUserCount.setText(!TextUtils.isEmpty(userMap.getFansUserCount() + "") ?
                userMap.getFansUserCount() + "" : "0");
        tvEvaluateCount.setText(!TextUtils.isEmpty(userMap.getEvaluateCount() + "") ?
                userMap.getEvaluateCount() + "" : "0");

        // A userInfoHide value of no hides the more toggle. Any other value shows it.
        if (userMap.getUserInfoHide().equals("no")) {
            flMore.setVisibility(View.GONE);
        } else {
            flMore.setVisibility(View.VISIBLE);
        }
        // The counts above are still applied when the nested user map is missing. Only the avatar,
        // frame, name, links and personal details are skipped.
        if (userMap.getUserMap() == null) return;
        HomePageBean.BodyBean.UserMapBeanX.UserMapBean userMap1 = userMap.getUserMap();
        SystemUtils.loadPic(this, userMap1.getHeadImg(), civAvatar);

        // The avatar frame image is shown only when a frame URL is present. Otherwise the frame
        // view is hidden.
        if (!TextUtils.isEmpty(userMap1.getHeadFrame())) {
            ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(this, userMap1.getHeadFrame(), ivBorder);
        } else {
            ivBorder.setVisibility(View.GONE);
        }

        // Only a VIP name is recoloured, using the default colour when nameColour is empty.
        // Color.parseColor throws IllegalArgumentException for text it cannot parse. A name that
        // is not VIP keeps its current colour.
        if ("yes".equals(userMap1.getIsVip())) {
            tvHomepage.setTextColor(Color.parseColor(TextUtils.isEmpty(userMap1.getNameColour())
                    ? "#FFF45C42" : userMap1.getNameColour()));
        }
        tvHomepage.setText(userMap1.getUsername());
        // The weibo row appears only when the profile has a weibo value.
        if (!TextUtils.isEmpty(userMap1.getWeibo())) {
            llWb.setVisibility(View.VISIBLE);
            tvWeibo.setText(userMap1.getWeibo());
        } else {
            llWb.setVisibility(View.GONE);
        }
        tvMsg.setText(userMap1.getUserDesc());


        tvSex.setText(userMap1.getSex());
        tvBirthday.setText(userMap1.getBirthday());
        tvArea.setText(userMap1.getAddress());
        tvOccupation.setText(userMap1.getOccupation());
    }


    @Override
    public void loadFail(String mag) {
        ToastUtils.showToast(mag);
    }

    /**
     * Handles a collection page. A missing body or collection map hides the grid and the mode
     * switch, and leaves the adapter and subject as they were.
     */
    @Override
    public void collectSucc(HomeCollectionBean homeCollectionBean) {
        if (homeCollectionBean.getBody() == null ||
                homeCollectionBean.getBody().getCollectionMaps() == null) {
            rcCollect.setVisibility(View.GONE);
            tvMode.setVisibility(View.GONE);
        } else {
            // Stores the response uid as the subject for feedback and hiding. workSucc does the
            // same, so the value comes from whichever of the two arrives last.
            subject = homeCollectionBean.getBody().getUid();
            rcCollect.setVisibility(View.VISIBLE);
            int collectionCount = homeCollectionBean.getBody().getCollectionMaps().getCollectionCount();

            tvCollectCount.setText("长篇"+" ("+collectionCount+")");
            // A count of 0 after a more press hides the grid.
            if (collectionCount == 0 && isMore) {
                rcCollect.setVisibility(View.GONE);
            }
            List<HomeCollectionBean.BodyBean.CollectionMapsBean.CollectionListBean> collectionList = homeCollectionBean.getBody().getCollectionMaps().getCollectionList();
            // A non-empty page replaces the adapter contents on a first load and is appended after
            // a more press. An empty page hides the grid only on a first load, so a more press
            // past the end keeps the rows already shown.
            if (collectionList != null && collectionList.size() > 0) {
                if (!isMore) {
                    collectAdapter.clear();
                }
                collectAdapter.append(collectionList);
            } else {
                if (!isMore) {
                    rcCollect.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void collectFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Works follow the same rules as collections, keyed on isMore2. The grid is made visible only
     * when the page actually has rows.
     */
    @Override
    public void workSucc(HomeWorksBean homeWorksBean) {
        if (homeWorksBean.getBody() == null || homeWorksBean.getBody().getWorksMap() == null) {
            rcWorks.setVisibility(View.GONE);
        } else {
            subject = homeWorksBean.getBody().getUid();
            int worksCount = homeWorksBean.getBody().getWorksMap().getWorksCount();
            tvWorksCount.setText("单篇"+" ("+worksCount+")");
            List<HomeWorksBean.BodyBean.WorksMapBean.WorksListBean> worksList = homeWorksBean.getBody().getWorksMap().getWorksList();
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
        }
    }

    @Override
    public void workFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Always replaces the whole notice list. A missing body or an empty list shows only the
     * empty-state row.
     */
    @Override
    public void noticeSucc(HomeNoticeBean homeNoticeBean) {
        if (homeNoticeBean.getBody() == null) {
            llNoNotice.setVisibility(View.VISIBLE);
            rcNotice.setVisibility(View.GONE);
        } else {
            if (homeNoticeBean.getBody().getNoticeList() != null && homeNoticeBean.getBody().getNoticeList().size() > 0) {
                rcNotice.setVisibility(View.VISIBLE);
                // Fewer than four notices keep llNoNotice visible beside the list. For example, 3
                // notices show both views, while 4 or more hide the empty-state row.
                if (homeNoticeBean.getBody().getNoticeList().size() < 4) {
                    llNoNotice.setVisibility(View.VISIBLE);
                } else {
                    llNoNotice.setVisibility(View.GONE);
                }
                noticeAdapter.clear();
                noticeAdapter.append(homeNoticeBean.getBody().getNoticeList());
            } else {
                rcNotice.setVisibility(View.GONE);
                llNoNotice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void noticeFail(String msg) {
        ToastUtils.showToast(msg);

    }

    @Override
    public void delNoticeSucc(Bean bean) {
        // Reloads the notices so the deleted entry leaves the list, then confirms with a toast.
        loadNotice(LoginInfoUtils.getUID());
        ToastUtils.showToast("删除成功");
    }

    @Override
    public void delNoticeFail(String msg) {
        ToastUtils.showToast("删除失败");
    }

    /**
     * Handles a log page by grouping its entries under month labels.
     */
    @Override
    public void logWorkSucc(HomeLogWorkBean homeLogWorkBean) {
        // Ends both the refresh and load-more indicators before the response is checked, so
        // neither spinner stays on when the page is empty.
        rlLog.finishRefresh();
        rlLog.finishLoadMore();

        // An empty page on a refresh hides the log list. On load-more it keeps the list visible
        // with its existing rows.
        if (homeLogWorkBean.getBody() == null || homeLogWorkBean.getBody().getLogWorksList() == null ||
                homeLogWorkBean.getBody().getLogWorksList().size() <= 0) {
            if (isRefresh) {
                rcLog.setVisibility(View.GONE);
            } else {
                rcLog.setVisibility(View.VISIBLE);
            }
        } else {
            // Builds one month label per entry by formatting createTime with the pattern yyyy年M月,
            // alongside a copy of the entries in the same order.
            List<String> dateList = new ArrayList<>();
            List<HomeLogWorkBean.BodyBean.LogWorksListBean> logWorkList = new ArrayList<>();
            for (int i = 0; i < homeLogWorkBean.getBody().getLogWorksList().size(); i++) {
                String time = homeLogWorkBean.getBody().getLogWorksList().get(i).
                        getCreateTime();
                String timeFormat = DateFormatter.format(time, "yyyy年M月");
                dateList.add(timeFormat);
                logWorkList.add(homeLogWorkBean.getBody().getLogWorksList().get(i));
            }
            // Reduces the labels to distinct months. For example, three entries in two months give
            // entry labels [M1, M1, M2] and headers [M1, M2].
            List list = getList(dateList);
            if (list != null && list.size() > 0 && logWorkList.size() > 0) {
                rcLog.setVisibility(View.VISIBLE);
                // A refresh clears both the label feed and the entry feed before appending. It
                // then sets isRefresh false, so later load-more pages are appended.
                if (isRefresh) {
                    homeLogWorkWrapAdapter.clear();
                    homeLogWorkWrapAdapter.clearData();
                    isRefresh = false;
                }
                homeLogWorkWrapAdapter.append(list);
                homeLogWorkWrapAdapter.appendData(logWorkList);
            } else {
                if (isRefresh) {
                    rcLog.setVisibility(View.GONE);
                } else {
                    rcLog.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 去除重复数据
     *
     * @param stringList
     * @return
     */
    private ArrayList<String> getList(List<String> stringList) {
        // Keeps the order in which labels first appear and runs a linear contains check for each
        // entry, so n labels cost up to n² comparisons. For example, [M1, M1, M2, M1] gives [M1,
        // M2].
        ArrayList<String> list = new ArrayList<String>();
        for (String string : stringList) {
            if (!list.contains(string)) {
                list.add(string);
            }
        }
        return list;
    }

    @Override
    public void logWorkFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void logCountSucc(LogCountBean logCountBean) {
        if (logCountBean.getBody() != null && logCountBean.getBody().getLogWorksCount() != null) {
            // Reads the size of the log count list when the body and the list are present.
            logCountBean.getBody().getLogWorksCount().size();
        }
    }

    @Override
    public void logCountFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void feedSucc(Bean bean) {
        // Feedback and hide results only show a toast and change no lists.
        ToastUtils.showToast("反馈成功");
    }

    @Override
    public void feedFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void hideSucc(Bean bean) {
        ToastUtils.showToast("隐藏成功");
    }

    @Override
    public void hideFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * A missing or empty page changes nothing, so a more press past the last page keeps the
     * current list. New rows go in through the adapter's append2.
     */
    @Override
    public void bookcreateSucc(HomeBookCreateBean homeBookCreateBean) {
        if (homeBookCreateBean.getBody() != null &&
                homeBookCreateBean.getBody().getBooklistsList() != null) {
            if (homeBookCreateBean.getBody().getBooklistsList().size() > 0) {
                if (!createMore) {
                    createAdapter.clear();
                }
                createAdapter.append2(homeBookCreateBean.getBody().getBooklistsList());
            }
        }
    }

    @Override
    public void bookcreateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void bookcollectSucc(MyCollectBookBean myCollectBookBean) {
        // When the list has entries, the page's count also overwrites the collected-books header.
        // bookCountSucc writes the same header, so the text comes from whichever response arrives
        // last.
        if (myCollectBookBean.getBody().getResult() != null &&
                myCollectBookBean.getBody().getResult().getList() != null) {
            if (myCollectBookBean.getBody().getResult().getList().size() > 0) {
                MyCollectBookBean.BodyBean.ResultBean result = myCollectBookBean.getBody().getResult();
                List<MyCollectBookBean.BodyBean.ResultBean.ListBean> list = result.getList();
                tvCollectBookCount.setText("(" + result.getCount() + ")");
                if (!starMore) {
                    starAdapter.clear();
                }
                starAdapter.append(list);
            }
        }
    }

    @Override
    public void bookcollectFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Fills the book tab title and the two section header counts from one response.
     */
    @Override
    public void bookCountSucc(BookCountBean countBean) {
        if (countBean.getBody() != null && countBean.getBody().getResult() != null) {
            int createBooklistCount = countBean.getBody().getResult().getCreateBooklistCount();
            int collectionBooklistCount = countBean.getBody().getResult().getCollectionBooklistCount();
            // The book tab title gets the count only when it is non-zero. The section headers take
            // the counts, 0 included.
            if (createBooklistCount!=0){
                tlLayout.getTabAt(1).setText("书单"+" ("+createBooklistCount+")");
            }
            tvCreateBookCount.setText("(" + createBooklistCount + ")");
            tvCollectBookCount.setText("(" + collectionBooklistCount + ")");
        }
    }

    @Override
    public void bookCountFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Runs on every return to this screen. It reloads notices and the profile and restarts
     * collections and works at page 1 with their flags cleared, so rows loaded through the more
     * buttons are replaced. The log list is not reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadNotice(LoginInfoUtils.getUID());
        load(LoginInfoUtils.getUID());
        mCollectPage = 1;
        mWorkPage = 1;
        isMore = false;
        isMore2 = false;
        loadCollection(LoginInfoUtils.getUID(), region);
        loadWork(LoginInfoUtils.getUID(), region);
    }

    @Override
    protected void onRestart() {
        // Runs only when coming back from the stopped state, not on the first start. It resets
        // book paging to page 1, then reloads the counts and both book lists so the responses
        // replace the adapters.
        super.onRestart();
        createMore = false;
        starMore = false;
        mCreatePage = 1;
        mStarPage = 1;
        bookCount(LoginInfoUtils.getUID());
        loadCreate(LoginInfoUtils.getUID());
        loadCollect(LoginInfoUtils.getUID());
    }

    /**
     * mode is either work_mode or log_mode, and the popup changes it. region starts at all and is
     * replaced by each RxHomeRegionEvent. Both are sent with or checked before the work,
     * collection and log requests.
     */
    private String mode = "work_mode";
    private String region = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_page_u2;
    }


}
