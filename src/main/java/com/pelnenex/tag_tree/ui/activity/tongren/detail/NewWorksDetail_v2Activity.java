package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
import com.pelnenex.scroll_module.ScrollBindHelper;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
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
import com.pelnenex.tag_tree.rxbus.event.RxPostCommentEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostLeavingEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshCommentEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshLeavingEvent;
import com.pelnenex.tag_tree.rxbus.event.RxShareEvent;
import com.pelnenex.tag_tree.rxbus.event.RxStarEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorksDelEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorksEditEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.ViewBigImageActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileDrawCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.ImageRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.adapter.LeavingMessageCommentFragmentState_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.WorkCata_v2Adapter;
import com.pelnenex.tag_tree.ui.dialog.CapToDialog;
import com.pelnenex.tag_tree.ui.dialog.ConfirmLikeDialog;
import com.pelnenex.tag_tree.ui.dialog.ImageLeavingAndCommentDialog;
import com.pelnenex.tag_tree.ui.dialog.LeavingAndCommentDialog;
import com.pelnenex.tag_tree.ui.dialog.ShareToDialog;
import com.pelnenex.tag_tree.ui.dialog.StartToDialog;
import com.pelnenex.tag_tree.ui.dialog.WarnDialog;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.HtmlTextView;
import com.pelnenex.tag_tree.ui.widget.LeaveImageMessage_v2Bar;
import com.pelnenex.tag_tree.ui.widget.LeaveMessage_v2Bar;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageComment_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.navigation.NavigationView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the View of WorksDetailActivityContract; each presenter request has a success and a
 * failure callback here, and all failure callbacks only show the message as a toast.
 */
public class NewWorksDetail_v2Activity extends BaseActivity implements WorksDetailActivityContract.View {


    /**
     * Filled by the Dagger component in initInjector; initViews attaches this activity to it
     * before the first request is sent.
     */
    @Inject
    WorksDetailActivityContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.seekbar)
    VerticalSeekBar seekbar;
    @BindView(R.id.authorHead)
    CircleImageView authorHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.leaveMessageBar)
    LeaveMessage_v2Bar leaveMessageBar;
    @BindView(R.id.layout_work_parent)
    LinearLayout layoutWorkParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ftNo)
    TextView tvFtNo;
    @BindView(R.id.ll_copy_ftNo)
    LinearLayout llCopyFtNo;
    @BindView(R.id.commentTagsView)
    CommentTags_v2View commentTagsView;
    @BindView(R.id.evaluateCount)
    TextView evaluateCount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rc_tag)
    FlexboxLayout rcTag;
    @BindView(R.id.tv_Synopsis)
    TextView tvSynopsis;
    @BindView(R.id.ll_synopsis_parent)
    LinearLayout llSynopsisParent;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.ll_warn_parent)
    LinearLayout llWarnParent;
    @BindView(R.id.ll_synopsis_warn_parent)
    LinearLayout llSynopsisWarnParent;
    @BindView(R.id.tv_word)
    HtmlTextView tvWord;
    @BindView(R.id.ll_word_parent)
    LinearLayout llWordParent;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.rc_img)
    LinearRecyclerView rcImg;
    @BindView(R.id.tv_img_sum)
    TextView tvImgSum;
    @BindView(R.id.ll_img_parent)
    LinearLayout llImgParent;
    @BindView(R.id.tv_content)
    TagTreeWebView tvContent;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.ll_copyright_top)
    LinearLayout llCopyrightTop;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tv_hot_count)
    TextView tvHotCount;
    @BindView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_cap)
    ImageView ivCap;
    @BindView(R.id.tv_cap)
    TextView tvCap;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tabLayout)
    LeavingMessageComment_v2TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.ll_star_like_cap_share)
    LinearLayout llStarLikeCapShare;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.cb_last)
    DefaultCheckBox cbLast;
    @BindView(R.id.ll_last)
    LinearLayout llLast;
    @BindView(R.id.cb_next)
    DefaultCheckBox cbNext;
    @BindView(R.id.ll_cata)
    LinearLayout llCata;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll_parent3)
    LinearLayout llParent3;
    @BindView(R.id.tv_collection_title)
    TextView tvCollectionTitle;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect_parent)
    LinearLayout llCollectParent;
    @BindView(R.id.ll_work_pos)
    LinearLayout llWorkPos;
    @BindView(R.id.tv_work_pos)
    TextView tvWorkPos;
    @BindView(R.id.ll_cata_parent)
    LinearLayout llCataParent;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.leaveImageMessageBar)
    LeaveImageMessage_v2Bar leaveMessageImgBar;
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.iv_ftNo)
    ImageView ivFtNo;

    /**
     * Starts as the value from the intent extras or the deep-link query, then is replaced by the
     * server's value in initDataView and by the target chapter when an RxCataDataEvent arrives.
     */
    private String worksNo = "";
    private String worksType = "";
    /**
     * Stays empty until initDataView runs; deleteWork and both comment posts send this value
     * rather than reading detailBean.
     */
    private String authorId = "";
    /**
     * Empty means the work is not in a collection; the drawer only loads chapters when this is
     * non-empty, and doStar uses it to choose between collecting the work and collecting the
     * collection.
     */
    private String collectionId = "";

    private String comment_flag = "no";

    /**
     * Sent as the isCollection field of the load request; when it is "yes", loadSucc also scrolls
     * back to the top after each load.
     */
    private String isCollection = "no";

    /**
     * Read from shared preferences in initViews; when true, like buttons construct a
     * ConfirmLikeDialog instead of calling doLike directly.
     */
    private boolean confirmFlag = false;

    private ImageRecyclerViewAdapter imageRecyclerViewAdapter;



    /*
        目录抽屉布局
     */
    private View navHeaderView;
    private TextView tv_cate_collect_count;
    private TextView tv_cate_img_count;
    private TextView tv_cate_time;
    private TextView tv_cata_summary;
    private TextView tv_cata_title;
    private LinearLayout ll_cata_edit;
    private LinearLayout ll_cata_sort;
    private TextView tv_cate_sort;
    private ImageView iv_cate_sort;
    private TextView tv_cata_more;
    private LinearRecyclerView rc_chapter;
    private WorkCata_v2Adapter cataV2Adapter;

    private IUiListener mIUiListener;

    private EasyPopup mPopup;

    /**
     * Set only by initDataView; null before the first successful load, and many click handlers
     * check it before acting.
     */
    private WorkDetailBean.BodyBean.WorksDetailBean detailBean;

    private boolean mScrollTop = false;//默认

    /**
     * Set to "message" or "evaluate" by the RxBus handlers just before a post, so sendSucc knows
     * which tab counter to raise.
     */
    private String commentType = "message";//默认是留言

    /**
     * True means the next chapter page replaces the drawer list; false means it is appended after
     * the rows already shown.
     */
    private boolean isCataFresh = false;

    /**
     * 1-based page of the chapter list; reset to 1 whenever the drawer is opened or re-sorted, and
     * raised by one for "more".
     */
    private int mPage = 1;

    /**
     * Either "asc" or "desc", sent as the sort field of the chapter request and flipped by the
     * sort toggle in the drawer.
     */
    private String sort = "asc";



    /**
     * Created by the first book-list response after a star click; later pages of the list are
     * pushed into this same dialog.
     */
    private StartToDialog startToDialog;

    /**
     * The user's remaining bottle caps from loadUserSucc; only its sign is used, as the "has caps"
     * flag passed to the cap and comment dialogs.
     */
    private int mCapCount = 0;


    /**
     * Set by every star button before a book-list request; bookListSucc uses it to build a new
     * StartToDialog rather than update the existing one.
     */
    private boolean mStarFresh = false;

    private boolean isInitDrawer = true;

    private String isAllowDownload = "no";

    /**
     * Builds the Dagger component from the application-wide component and injects presenter; it
     * must run before initViews uses presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerWorksDetailActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .worksDetailActivityModule(new WorksDetailActivityModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_works_detail_v3new;
    }



    /**
     * Order matters: the work number must be known before loadData, and initDrawerLayout must run
     * before initListener, because initListener sets click listeners on the drawer header views
     * that initDrawerLayout looks up.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);


        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null){
            Bundle extras = intent.getExtras();
            worksNo = extras.getString("worksNo");
            worksType = extras.getString("worksType");
            comment_flag = extras.getString("comment_flag");
            // A missing collect_flag counts as true, so isCollection becomes "yes" unless the
            // caller passes false explicitly.
            boolean isCollect = extras.getBoolean("collect_flag", true);
            if(isCollect){
                isCollection = "yes";
            }

            // Read only when the intent carries extras; otherwise confirmFlag keeps its default of
            // false.
            confirmFlag = SPUtils.getDefFalseBollean("confirm_flag");
        }

        // Links the vertical seek bar to the scroll view so the two move together.
        ScrollBindHelper.bind(seekbar,nested);
        // A deep link carries no worksNo extra, so the work number is taken from the URI query
        // instead.
        if(TextUtils.isEmpty(worksNo) && intent != null && intent.getData() != null){
            //代表是从web跳转过来的
            Uri uri = intent.getData();
            Log.e("web传递过来的数据", "uri=" + uri);

            Log.e("web传递过来的数据", "scheme=" + uri.getScheme() + ",host=" + uri.getHost() + ",port=" + uri.getPort() + ",path=" + uri.getPath() + ",query=" + uri.getQuery());
            if(!TextUtils.isEmpty(uri.getQuery())){
                // Takes the value of the first query parameter, whatever its name: for
                // "worksNo=123&x=1", i is 8, end is 11 and worksNo becomes "123". With no '=' at
                // all, i is 0 and the text up to the first '&' is used.
                int i = uri.getQuery().indexOf("=") + 1;

                String query = uri.getQuery();
                int end = query.indexOf("&", i);
                worksNo = end >= 0 ? query.substring(i, end) : query.substring(i);

            }

        }

        // initRc builds the image adapter with the default "no" download flag; initDataView
        // rebuilds it later once the real flag is known.
        initRc();
        initDrawerLayout();

        // Requests the work detail; the reply arrives in loadSucc or loadFail.
        loadData(worksNo,isCollection);

        // Fetches the user's remaining bottle cap count into mCapCount before any cap or comment
        // dialog needs it.
        loadUser();


        initListener();

        subscribeEvent();

    }

    /**
     * Creates a new adapter with the current isAllowDownload value and replaces whatever adapter
     * rcImg had, so calling it again drops the images already appended.
     */
    private void initRc() {
        imageRecyclerViewAdapter = new ImageRecyclerViewAdapter(this,isAllowDownload);
        rcImg.setAdapter(imageRecyclerViewAdapter);
    }


    /**
     * Each bus event type is observed on the main thread, so the handlers can touch views and then
     * call the matching request helper.
     */
    private void subscribeEvent(){
        Subscription subscription = RxBus.getInstance().toObserverable(RxPostLeavingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostLeavingEvent>() {
                    @Override
                    public void call(RxPostLeavingEvent rxPostLeavingEvent) {
                        // commentType must be set before the request goes out, because sendSucc
                        // reads it to decide which counter to update.
                        commentType = "message";

                        doPostLeavingMessage(rxPostLeavingEvent.getContent());
                    }
                });
        Subscription subscription1 = RxBus.getInstance().toObserverable(RxPostCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostCommentEvent>() {
                    @Override
                    public void call(RxPostCommentEvent rxPostCommentEvent) {
                        commentType = "evaluate";

                        doPostComment(rxPostCommentEvent.getContent(),rxPostCommentEvent.getPoint());
                    }
                });

        Subscription subscription2 = RxBus.getInstance().toObserverable(RxShareEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxShareEvent>() {
                    @Override
                    public void call(RxShareEvent rxShareEvent) {
                        doShareWork();
                    }
                });
        Subscription subscription3 = RxBus.getInstance().toObserverable(RxWorksEditEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksEditEvent>() {
                    @Override
                    public void call(RxWorksEditEvent rxWorksEditEvent) {
                        editWork(rxWorksEditEvent.getWorksNo());
                    }
                });
        Subscription subscription4 = RxBus.getInstance().toObserverable(RxWorksDelEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksDelEvent>() {
                    @Override
                    public void call(RxWorksDelEvent rxWorksDelEvent) {
                        deleteWork(rxWorksDelEvent.getWorksNo());
                    }
                });
        Subscription subscription5 = RxBus.getInstance().toObserverable(RxCataDataEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCataDataEvent>() {
                    @Override
                    public void call(RxCataDataEvent rxCataLogEvent) {
                        // Chapter changes, whether from the drawer list or from the previous/next
                        // buttons, arrive here: the drawer is closed, isCollection is forced to
                        // "yes", and the whole page reloads for the new work number.
                        drawerLayout.closeDrawer(Gravity.END);

                        mScrollTop = true;

                        worksNo = rxCataLogEvent.getWorksNo();
                        isCollection = "yes";

                        if(!TextUtils.isEmpty(worksNo)){
                            loadData(worksNo,isCollection);
                        }
                    }
                });

        Subscription subscription6 = RxBus.getInstance().toObserverable(RxBooksEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBooksEvent>() {
                    @Override
                    public void call(RxBooksEvent rxCataLogEvent) {
                        loadBookList(rxCataLogEvent.getPage());
                    }
                });

        Subscription subscription7 = RxBus.getInstance().toObserverable(RxStarEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxStarEvent>() {
                    @Override
                    public void call(RxStarEvent rxStarEvent) {

                        doStar(rxStarEvent.getBookListId());
                    }
                });
        Subscription subscription8 = RxBus.getInstance().toObserverable(RxLikeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLikeEvent>() {
                    @Override
                    public void call(RxLikeEvent rxLikeEvent) {
                        // The bus is shared, so a like or cap event is ignored unless this
                        // activity is at least RESUMED; a screen that is paused or covered does
                        // not act on its own work.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            return;
                        }
                        doLike();
                    }
                });

        Subscription subscription9 = RxBus.getInstance().toObserverable(RxCapEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCapEvent>() {
                    @Override
                    public void call(RxCapEvent rxCapEvent) {
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            return;
                        }
                        doCap();
                    }
                });


        // All subscriptions are kept in compositeSubscriptions, which comes from BaseActivity.
        compositeSubscriptions.add(subscription9);
        compositeSubscriptions.add(subscription8);
        compositeSubscriptions.add(subscription7);
        compositeSubscriptions.add(subscription6);
        compositeSubscriptions.add(subscription5);
        compositeSubscriptions.add(subscription4);
        compositeSubscriptions.add(subscription4);
        compositeSubscriptions.add(subscription3);
        compositeSubscriptions.add(subscription2);
        compositeSubscriptions.add(subscription2);
        compositeSubscriptions.add(subscription1);
        compositeSubscriptions.add(subscription);
    }



    private void initListener() {

        // Swiping is turned off, so the pager changes page only through the tab listener: the
        // message tab goes to page 0 and the evaluation tab to page 1.
        viewpager.setUserInputEnabled(false);
        tabLayout.setOnTabCheckListener(new LeavingMessageComment_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onLeavChecked() {
                viewpager.setCurrentItem(0);
            }

            @Override
            public void onCommentChecked() {
                viewpager.setCurrentItem(1);
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
        tvFtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // initDataView writes the text as "作品号：" plus the work number, and that prefix is
                // four characters, so substring(4) leaves only the number; "作品号：A12" gives "A12".
                String ft = tvFtNo.getText().toString().substring(4);
                if(!TextUtils.isEmpty(ft)){


                    ClipboardUtils.copyToClipboard(view.getContext(),ft);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        });
        ivFtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ft = tvFtNo.getText().toString().substring(4);
                if(!TextUtils.isEmpty(ft)){


                    ClipboardUtils.copyToClipboard(view.getContext(),ft);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        });
        llCopyrightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String copyright = tvCopyright.getText().toString();
                if(!TextUtils.isEmpty(copyright)){
                    initPop(copyright);
                    showPop(llCopyrightTop);

                }
            }
        });

        // The label reads "收起" (collapse) while the author's note is fully expanded; tapping it
        // collapses the note to three lines with an ending ellipsis and swaps the label to "展开"
        // (expand), and tapping again removes the line limit.
        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence text = tvExpand.getText();
                if("收起".equals(text)){
                    tvExpand.setText("展开");
                    tvWord.setMaxLines(3);
                    tvWord.setEllipsize(TextUtils.TruncateAt.END);
                }else{
                    tvExpand.setText("收起");
                    tvWord.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        authorHead.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Opens the author's home page only when the detail has loaded and carries an
                // author id.
                if(detailBean != null && !TextUtils.isEmpty(detailBean.getAuthorId())){
                    Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId",detailBean.getAuthorId());
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            }
        });

        // Share actions go through the bus, where subscribeEvent calls doShareWork to ask the
        // server for share parameters before any share dialog appears.
        ivShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
               //分享
                RxBus.getInstance().post(new RxShareEvent());
            }
        });
        llShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                RxBus.getInstance().post(new RxShareEvent());
            }
        });

        leaveMessageBar.setOnButtonClickListener(new LeaveMessage_v2Bar.OnButtonClickListener() {
            @Override
            public void onContentClicked(View view) {

                // The dialog only learns whether the user has any caps left, computed from
                // mCapCount as greater than zero.
                boolean flag_cap = mCapCount > 0 ?  true :false;

                if(detailBean == null){
                    return;
                }
                // The article comment dialog gets the work's evaluate flag and type; whatever the
                // user submits comes back as an RxPostLeavingEvent or RxPostCommentEvent.
                LeavingAndCommentDialog leavingAndCommentDialog = new LeavingAndCommentDialog(NewWorksDetail_v2Activity.this, detailBean.getEvaluateFlag(),detailBean.getWorksType(),flag_cap);

            }

            @Override
            public void onLikeClicked(View view) {

                // A like is only attempted when the server's likeFlag is "no"; any other value,
                // including null, shows the "already liked" toast.
                if(detailBean != null && "no".equals(detailBean.getLikeFlag())){
                    if(confirmFlag){
                        ConfirmLikeDialog confirmLikeDialog = new ConfirmLikeDialog(view.getContext());
                    }else{
                        //给当前作品点赞
                        doLike();



                    }
                }else{
                    ToastUtils.showToast("已经赞过该作品");
                }
            }

            @Override
            public void onGiveCapClicked(View view) {
                // A cap is only offered when the detail says no cap has been given yet; the dialog
                // is told whether the user has caps left.
                if(detailBean != null && !detailBean.isCapGiven()){

                    boolean flag = mCapCount > 0 ?  true : false;
                    CapToDialog capToDialog = new CapToDialog(NewWorksDetail_v2Activity.this, flag);

                }else{
                    ToastUtils.showToast("已为该作品投过瓶盖");
                }


            }

            @Override
            public void onStarClicked(View view) {
                // Asks for page 1 of the user's collection folders; with mStarFresh set,
                // bookListSucc opens a new folder dialog when at least one folder exists.
                mStarFresh = true;
                //加载用户的收藏夹列表，有收藏夹时弹出对话框
                RxBus.getInstance().post(new RxBooksEvent(1,true));
            }
        });

        leaveMessageImgBar.setOnButtonClickListener(new LeaveImageMessage_v2Bar.OnButtonClickListener() {
            @Override
            public void onContentClicked(View view) {
                boolean flag_cap = mCapCount > 0 ?  true :false;

                // The image version of the comment dialog reads detailBean without checking it
                // first, so it expects the detail to have loaded.
                ImageLeavingAndCommentDialog leavingAndCommentDialog = new ImageLeavingAndCommentDialog(NewWorksDetail_v2Activity.this, detailBean.getEvaluateFlag(),detailBean.getWorksType(),flag_cap);
            }

            @Override
            public void onLikeClicked(View view) {
                if(detailBean != null && "no".equals(detailBean.getLikeFlag())){
                    if(confirmFlag){
                        ConfirmLikeDialog confirmLikeDialog = new ConfirmLikeDialog(view.getContext());

                    }else{
                        //给当前作品点赞
                        doLike();
                    }
                }else{
                    ToastUtils.showToast("已经赞过该作品");
                }
            }

            @Override
            public void onGiveCapClicked(View view) {
                if(detailBean != null && !detailBean.isCapGiven()){
                    boolean flag = mCapCount > 0 ?  true :false;

                    CapToDialog capToDialog = new CapToDialog(NewWorksDetail_v2Activity.this,flag);

                }else{
                    ToastUtils.showToast("已为该作品投过瓶盖");
                }
            }

            @Override
            public void onStarClicked(View view) {
                mStarFresh = true;
                RxBus.getInstance().post(new RxBooksEvent(1,true));

            }
        });


        ivCatalog.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Opening the drawer always restarts the chapter list at page 1 and marks it for
                // replacement, so the old rows are cleared when the reply arrives.
                drawerLayout.openDrawer(Gravity.END);

                mPage = 1;

                isCataFresh = true;

                if(!TextUtils.isEmpty(collectionId)){
                    loadCataData(sort,collectionId);
                }

            }
        });
        ll_cata_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The label text is the state: "正序排列" means ascending, so a click switches to
               // "desc", shows "倒序排列" and the reverse icon, then reloads page 1.
               if("正序排列".equals(tv_cate_sort.getText().toString())){
                   sort = "desc";
                   tv_cate_sort.setText("倒序排列");
                   iv_cate_sort.setImageResource(R.mipmap.ic_book_reverse);
               }else{
                   sort = "asc";
                   tv_cate_sort.setText("正序排列");
                   iv_cate_sort.setImageResource(R.mipmap.ic_book_positive);
               }

                mPage = 1;

                isCataFresh = true;

               loadCataData(sort,collectionId);
            }
        });
        // Loads the next page with the same sort and appends it, because isCataFresh is cleared
        // first.
        tv_cata_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInitDrawer = false;

                isCataFresh = false;

                mPage++;

                loadCataData(sort,collectionId);
            }
        });
        ll_cata_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(detailBean != null){

                    // The work's region picks which collection editor opens for this collectionId;
                    // a region other than original, slash or draw opens nothing but still closes
                    // the drawer.
                    String collectRegion = detailBean.getWorksRegion();
                    //判断是哪个区域的合集
                    if(!TextUtils.isEmpty(collectRegion)){
                        if("original".equals(collectRegion)){

                            Intent intent = new Intent(NewWorksDetail_v2Activity.this, CompileOriCollectionActivity.class);

                            intent.putExtra("collectionId",detailBean.getCollectionId());

                            startActivity(intent);
                        }else if("slash".equals(collectRegion)){
                            Intent intent = new Intent(NewWorksDetail_v2Activity.this, CompileSlashCollectionActivity.class);

                            intent.putExtra("collectionId",detailBean.getCollectionId());

                            startActivity(intent);
                        }else if("draw".equals(collectRegion)){
                            Intent intent = new Intent(NewWorksDetail_v2Activity.this, CompileDrawCollectionActivity.class);

                            intent.putExtra("collectionId",detailBean.getCollectionId());

                            startActivity(intent);
                        }

                        // The drawer closes 350 ms later, while the editor is starting, and only
                        // if it is still open by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                                    drawerLayout.closeDrawer(Gravity.END);
                                }
                            }
                        },350);
                    }else{
                        ToastUtils.showToast("作品异常");
                    }




                }
            }
        });

        ivStar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                mStarFresh = true;

                RxBus.getInstance().post(new RxBooksEvent(1,true));
            }
        });

        ivLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Same rules as the bar's like button: act only when likeFlag is "no", and go
                // through the confirm dialog when confirmFlag is set.
                if(detailBean != null && "no".equals(detailBean.getLikeFlag())){
                   //点赞
                    if(confirmFlag){
                        ConfirmLikeDialog confirmLikeDialog = new ConfirmLikeDialog(view.getContext());
                    }else{
                        //给当前作品点赞
                        doLike();
                    }
                }else{
                    ToastUtils.showToast("已经赞过该作品");
                }
            }
        });

        ivCap.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if(detailBean != null && !detailBean.isCapGiven()){
                    //投瓶盖
                    boolean flag = mCapCount > 0 ? true : false;
                    CapToDialog capToDialog = new CapToDialog(NewWorksDetail_v2Activity.this,flag);
                }else{
                    ToastUtils.showToast("已为该作品投过瓶盖");
                }
            }
        });

        // Previous and next reuse the chapter event, so they reload the page exactly as a pick
        // from the drawer list does; an empty neighbour number does nothing.
        llLast.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {


                    if(detailBean != null && !TextUtils.isEmpty(detailBean.getLastWorksNo())){
                        RxBus.getInstance().post(new RxCataDataEvent(detailBean.getLastWorksNo()));
                    }

            }
        });


        llNext.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {


                    if(detailBean != null && !TextUtils.isEmpty(detailBean.getNextWorksNo())){

                        RxBus.getInstance().post(new RxCataDataEvent(detailBean.getNextWorksNo()));
                    }

            }
        });

        llCata.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                drawerLayout.openDrawer(Gravity.END);

                mPage = 1;

                isCataFresh = true;

                if(!TextUtils.isEmpty(collectionId)){
                    loadCataData(sort,collectionId);
                }
            }
        });

        llWorkPos.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                drawerLayout.openDrawer(Gravity.END);

                mPage = 1;

                isCataFresh = true;

                if(!TextUtils.isEmpty(collectionId)){
                    loadCataData(sort,collectionId);
                }
            }
        });

        // Sends the opposite of the current follow state, so one button both follows and
        // unfollows; followSucc then updates the icon from the server's answer.
        ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(detailBean != null){
                    followAuthor(detailBean.getAuthorId(),!detailBean.isFollowAuthor());
                }


            }
        });

        rlTitle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                //滚动到顶部
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nested.smoothScrollTo(0,0);
                    }
                },400);
            }
        });

        tvContent.setImageClickListener(new TagTreeWebView.ImageClickListener() {
            @Override
            public void onImageClick() {
                // Only image hits react; the tapped image URL is searched for among the img src
                // values parsed from the work's HTML content.
                WebView.HitTestResult hr = tvContent.getHitTestResult();

                if(hr.getType() == WebView.HitTestResult.IMAGE_TYPE || hr.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){

                    String picUrl = hr.getExtra();
                    Log.e("picUrl", "当前 = " + picUrl);

                    List<String> list = SystemUtils.getImgSrcInHtml(detailBean.getContent());

                    // The index is whatever indexOf returns, so a URL missing from the parsed list
                    // is passed to the viewer as -1.
                    int index = list.indexOf(picUrl);
                        ViewBigImageActivity.startImageList(NewWorksDetail_v2Activity.this,index,list,isAllowDownload);
                }
            }
        });



    }




    /**
     * Locks the drawer closed so it cannot be opened by swiping, only by the catalog buttons, then
     * inflates the header layout and looks up every view the chapter list needs.
     */
    private void initDrawerLayout() {

        //初始化目录抽屉布局

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        navView.inflateHeaderView(R.layout.activity_work_details_drawer);

        navHeaderView = navView.getHeaderView(0);

         tv_cata_title = navHeaderView.findViewById(R.id.tv_cata_title);
         tv_cate_collect_count = navHeaderView.findViewById(R.id.tv_cate_collect_count);
         tv_cate_img_count = navHeaderView.findViewById(R.id.tv_cate_img_count);

         tv_cate_time = navHeaderView.findViewById(R.id.tv_cate_time);

         tv_cata_summary = navHeaderView.findViewById(R.id.tv_cata_summary);

         tv_cate_sort = navHeaderView.findViewById(R.id.tv_cate_sort);
         ll_cata_edit = navHeaderView.findViewById(R.id.ll_cata_edit);
         ll_cata_sort = navHeaderView.findViewById(R.id.ll_cata_sort);
         iv_cate_sort = navHeaderView.findViewById(R.id.iv_cate_sort);
         tv_cata_more = navHeaderView.findViewById(R.id.tv_cata_more);
         rc_chapter = navHeaderView.findViewById(R.id.rc_chapter);
         cataV2Adapter = new WorkCata_v2Adapter(rc_chapter,this);

        rc_chapter.setAdapter(cataV2Adapter);

    }
    private void initPop(String copyRightName) {
        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_pre_copright_pop)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        TextView tv_copyName = view.findViewById(R.id.tv_copyName);
                        tv_copyName.setText(copyRightName);
                    }
                })
                .apply();
    }

    /**
     * Shows the popup below the anchor, aligned to its left edge, with no offset.
     */
    private void showPop(View view) {
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_LEFT, 0, 0);
    }

    /**
     * Always sends one cap for the loaded work; the dialog's choices are not read here, and the
     * reply arrives in capSucc.
     */
    private void doCap() {
        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"worksNo": "worksNo",
         *	"authorId":"作者ID（拓展型作品投递者id、其余作品为作者id）",
         *	"worksType":"作品类型",
         *	"capNum":"投递数量"
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",detailBean.getWorksNo());
            jsonObject.put("authorId",detailBean.getAuthorId());
            jsonObject.put("worksType",detailBean.getWorksType());

            //投递数量
            jsonObject.put("capNum","1");
            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            // Every request passes a request code string as its first argument together with the
            // encoded payload.
            presenter.cap_load("20",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Checks isLiked on the detail as well as the likeFlag the buttons check, and shows the
     * "already liked" toast instead of sending a second like.
     */
    private void doLike() {

        if(detailBean != null){
            boolean isLiked = detailBean.isLiked();
            if(!isLiked){
                //取反，代表没有赞过
                try{
                /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"worksNo": "worksNo",
         *	"authorId":"作者ID（拓展型作品投递者id、其余作品为作者id）",
         *	"worksType":"作品类型",
         * }
         *
         * */
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", LoginInfoUtils.getUID());
                    jsonObject.put("token",LoginInfoUtils.getTOKEN());
                    jsonObject.put("worksNo",detailBean.getWorksNo());
                    jsonObject.put("authorId",detailBean.getAuthorId());
                    jsonObject.put("worksType",detailBean.getWorksType());


                    String json = jsonObject.toString();

                    String desJson = DESUtils.encode(json);

                    presenter.like("19",desJson);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                ToastUtils.showToast("已经赞过该作品");
            }

        }

    }

    /**
     * The chosen folder id comes from the star dialog through an RxStarEvent.
     */
    private void doStar(String bookListId) {
        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"bookListId": "心愿单号",
         *	"worksNo",：“单品作品号”
         *	"collectionId": "合集号",
         *	"collectType": "works/collection", 收藏作品/收藏合集
         *	"authorId":"作者ID",
         *	"worksType":"作品类型",
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("bookListId",bookListId);
            // These three fields depend on each other: without a collectionId the request collects
            // the single work (worksNo set, collectionId empty, type "works"); with one it
            // collects the whole collection (worksNo empty, type "collection").
            jsonObject.put("worksNo",TextUtils.isEmpty(collectionId) ? detailBean.getWorksNo() : "");
            jsonObject.put("collectionId",!TextUtils.isEmpty(collectionId) ? collectionId : "");
            jsonObject.put("collectType",TextUtils.isEmpty(collectionId) ? "works" : "collection");
            jsonObject.put("authorId",detailBean.getAuthorId());

            jsonObject.put("worksType",detailBean.getWorksType());


            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.star("21",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks for one page of the user's collection folders, six rows per page.
     */
    private void loadBookList(int pager) {
        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"collectId":"合集号/作品号",
         *	"page":"当前页码",
         *	"rows":"每页行数"
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            // Uses the collection id when the work has one, otherwise the work number, so the
            // folder list matches whatever doStar will collect.
            jsonObject.put("collectId",TextUtils.isEmpty(detailBean.getCollectionId())?detailBean.getWorksNo():detailBean.getCollectionId());
            jsonObject.put("page",""+pager);
            jsonObject.put("rows","6");

            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.book_load("22",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only the user's id and token are sent; loadUserSucc keeps the cap count from the reply.
     */
    private void loadUser() {
        //初始化用户信息，主要是获取到用户的投瓶盖数量
        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌"
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.loadUser("29",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks for ten chapters per page; loadCataSucc relies on that size when it decides whether to
     * show the "more" button.
     */
    private void loadCataData(String sort,String collectionId) {
        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"authorId": "作者ID",
         *	"collectionId": "合集号",
         * 	"sort":"asc/desc",  正序/ 倒序
         *	"page": "1",
         *	"rows": "10"
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId",detailBean.getAuthorId());
            jsonObject.put("collectionId",collectionId);
            jsonObject.put("sort",sort);
            jsonObject.put("page",""+mPage);
            jsonObject.put("rows","10");

            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.loadCata("27",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Takes the work number from the event, but the author and type from the fields that
     * initDataView last set.
     */
    private void deleteWork(String worksNo) {
        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"authorId": "作者ID",
         *	"worksNo": "作品号",
         *	"worksType": "img/article"
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId",this.authorId);
            jsonObject.put("worksNo",worksNo);
            jsonObject.put("worksType",this.worksType);

            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.deleteWork("28",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Only asks the server to prepare the work for editing; editSucc then opens the matching
     * editor and closes this screen.
     */
    private void editWork(String worksNo) {

        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"worksNo": "作品号"
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",worksNo);

            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.edit("95",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * isCollection is always sent as "yes", whatever the current isCollection field holds.
     */
    private void doShareWork(){
        try{
            /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"worksNo": "作品号",
         *	"authorId": "作者ID",
         *	"worksType": "作品类型",
         *	"isCollection":"yes/no"
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",detailBean.getWorksNo());
            jsonObject.put("authorId",detailBean.getAuthorId());
            jsonObject.put("worksType",detailBean.getWorksType());
            jsonObject.put("isCollection","yes");

            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.share("23",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Sends a message-type comment with one cap; the point field is copied from the loaded detail,
     * and the target ids come from the fields that initDataView set.
     */
    private void doPostLeavingMessage(String content){
        try{
        /*
         * {
         *	"uid": "用户ID",
         *	"token": "登录令牌",
         *	"worksNo": "作品号",
         *	"worksType": "作品类型",
         *	"authorId": "作者",
         *	"commentType": "message/evaluate"  （留言/评价）
         *	"content": "留言/评价内容",
         *	"point": 评价标签
         *	“capNum”：“投递数量”
         * }
         *
         * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",this.worksNo);
            jsonObject.put("worksType",this.worksType);
            jsonObject.put("authorId",authorId);
            jsonObject.put("commentType","message");   //留言/评价
            jsonObject.put("content",content);
            jsonObject.put("point",detailBean.getPoint());

            //投递数量
            jsonObject.put("capNum","1");
            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.send("26",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Same request as a message post, except commentType is "evaluate" and point is the tag value
     * the dialog chose.
     */
    private void doPostComment(String content,String point){

        try{
            /*
             * {
             *	"uid": "用户ID",
             *	"token": "登录令牌",
             *	"worksNo": "作品号",
             *	"worksType": "作品类型",
             *	"authorId": "作者",
             *	"commentType": "message/evaluate"  （留言/评价）
             *	"content": "留言/评价内容",
             *	"point": 评价标签
             *	“capNum”：“投递数量”
             * }
             *
             * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",this.worksNo);
            jsonObject.put("worksType",this.worksType);
            jsonObject.put("authorId",authorId);
            jsonObject.put("commentType","evaluate");   //留言/评价
            jsonObject.put("content",content);
            jsonObject.put("point",point);

            //投递数量
            jsonObject.put("capNum","1");
            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.send("26",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The work number and collection flag are passed in rather than read from fields, so the
     * chapter event can reload with new values.
     */
    private void loadData(String worksNo,String flag){
        try{
            /*
             * {
             *	"uid": "用户ID",
             *	"token": "登录令牌",
             *	"worksNo": "作品号",
             *	"isCollection": "yes/no" 是合集
             * }
             *
             * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",worksNo);
            jsonObject.put("isCollection",flag);
            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);

            presenter.load("18",desJson);
        }catch (Exception e){
           e.printStackTrace();
        }

    }


    /**
     * followType is "follow" when follow is true and "cancel" when it is false.
     */
    private void followAuthor(String authorId,boolean follow){
        try{
            /*
             * {
             *	"uid": "用户ID",
             *	"token": "登录令牌",
             *	"authorId": "作者号",
             *	"followType": "follow/cancel"
             * }
             *
             * */
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId",authorId);
            jsonObject.put("followType",follow ? "follow" : "cancel");
            String json = jsonObject.toString();

            String desJson = DESUtils.encode(json);
            presenter.follow("17",desJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * A reply without a body or works detail changes nothing on screen and shows no message.
     */
    @Override
    public void loadSucc(WorkDetailBean bean) {


        if(bean.getBody() != null && bean.getBody().getWorksDetail() != null){

            if("yes".equals(isCollection)){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nested.smoothScrollTo(0,0);
                    }
                },400);
            }
            initDataView(bean.getBody().getWorksDetail());


        }
    }



    /**
     * Rebuilds the whole page from one detail object; the same method runs for the first load and
     * for every chapter change, so every view it touches is set again, either shown or hidden.
     */
    private void initDataView(WorkDetailBean.BodyBean.WorksDetailBean data) {

        // These fields are updated first because the click handlers and request helpers read them
        // rather than the bean.
        this.worksType = data.getWorksType();

        this.worksNo = data.getWorksNo();

        this.authorId = data.getAuthorId();

        this.collectionId = data.getCollectionId();

        this.detailBean = data;


        tabLayout.setLeavingCount(data.getCommentCount());

        tabLayout.setCommentCount(data.getEvaluateCount());



        // Collection-only controls appear only when the work has a collection id: the catalog
        // icon, chapter navigation and collection title.
        if(!TextUtils.isEmpty(data.getCollectionId())){

            ivCatalog.setVisibility(View.VISIBLE);
            llCataParent.setVisibility(View.VISIBLE);
            llCollectParent.setVisibility(View.VISIBLE);


            if(!TextUtils.isEmpty(data.getSort())){

                llWorkPos.setVisibility(View.VISIBLE);

                // Shows the chapter's place in the collection, for example sort "3" and a total of
                // 12 give "3/12".
                tvWorkPos.setText(data.getSort()+"/"+data.getCollectionAllCount());
            }else{
                llWorkPos.setVisibility(View.GONE);
            }

            tvCollect.setText(data.getCollectionTitle());

            // Four cases from which neighbour numbers exist: only next is the first chapter, both
            // is a middle chapter, only previous is the last chapter, and neither is a single
            // chapter; each case sets the checkboxes, enables the buttons and colours the next
            // label.
            if(TextUtils.isEmpty(detailBean.getLastWorksNo()) && !TextUtils.isEmpty(detailBean.getNextWorksNo())){
                //第一章
                cbLast.setChecked(false);
                cbNext.setChecked(true);
                llLast.setEnabled(false);
                llNext.setEnabled(true);
                tvNext.setTextColor(Color.parseColor("#ff363638"));
            }else if(!TextUtils.isEmpty(detailBean.getNextWorksNo()) && !TextUtils.isEmpty(detailBean.getLastWorksNo())){
                //中间章节
                cbLast.setChecked(true);
                cbNext.setChecked(true);
                llLast.setEnabled(true);
                llNext.setEnabled(true);
                tvNext.setTextColor(Color.parseColor("#ff363638"));
            }else if(TextUtils.isEmpty(detailBean.getNextWorksNo()) && !TextUtils.isEmpty(detailBean.getLastWorksNo())){
                //最后一章
                cbLast.setChecked(true);
                cbNext.setChecked(false);
                llLast.setEnabled(true);
                llNext.setEnabled(false);
                tvNext.setTextColor(Color.parseColor("#ffb7b7bb"));
            }else{
                //只有一章
                cbLast.setChecked(false);
                cbNext.setChecked(false);
                llLast.setEnabled(false);
                llNext.setEnabled(false);
                tvNext.setTextColor(Color.parseColor("#ffb7b7bb"));
            }




        }else{
            ivCatalog.setVisibility(View.GONE);
            llCataParent.setVisibility(View.GONE);
            llCollectParent.setVisibility(View.GONE);
        }


        // An empty title on an image work whose synopsis or summary is empty gets the fixed text
        // "分享图片"; any other empty title leaves the text view as it was.
        if(!TextUtils.isEmpty(data.getWorksTitle())){
            tvCollectionTitle.setText(data.getWorksTitle());
        }else if(TextUtils.isEmpty(data.getWorksTitle()) && "img".equals(data.getWorksType())&& (TextUtils.isEmpty(data.getSynopsis()) || TextUtils.isEmpty(data.getSummary()))){
            //代表是单张图片，这个时候要显示一个固定文本
            tvCollectionTitle.setText("分享图片");
        }


        SystemUtils.loadPic(this,data.getAuthorHead(),authorHead);


        //加载作者的头像边框
        if(!TextUtils.isEmpty(data.getAuthorHeadFrame())){
            ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(this,data.getAuthorHeadFrame(),ivBorder);
        }else{
            ivBorder.setVisibility(View.GONE);
        }

        SystemUtils.loadPic3(this,data.getAuthorHead(),authorHead);
        tvName.setText(data.getAuthorName());
        // A VIP author's name uses the server colour, or the default dark grey when none is given;
        // Color.parseColor needs a valid colour string such as "#ff363638".
        if(data.isAuthorIsVip()){

            tvName.setTextColor(Color.parseColor(!TextUtils.isEmpty(data.getAuthornameColour())?data.getAuthornameColour():"#ff363638"));
        }else{
            tvName.setTextColor(Color.parseColor("#ff363638"));
        }
        tvCreatetime.setText(formatDate(data.getCreateTime()));


        // For the user's own work the follow button is hidden, and both bottom bars get the work
        // number and show their owner buttons, which lead to the edit and delete events.
        if(data.isMyWork()){
            ivFollow.setVisibility(View.GONE);
            leaveMessageBar.setWorksNo(data.getWorksNo());
            leaveMessageBar.setMineButVisible(true);


            leaveMessageImgBar.setWorksNo(data.getWorksNo());
            leaveMessageImgBar.setMineButVisible(true);

        }else{
            ivFollow.setVisibility(View.VISIBLE);
            boolean followAuthor = detailBean.isFollowAuthor();

            // A followed author shows the unfollow icon and an unfollowed one shows the follow
            // icon, the same mapping followSucc uses.
            ivFollow.setImageResource(followAuthor ? R.mipmap.ic_home_unfollow_v2 :R.mipmap.ic_home_follow_v2);
            leaveMessageBar.setMineButVisible(false);

            leaveMessageImgBar.setMineButVisible(false);
        }

        tvTitle.setText(data.getWorksTitle());

        // The four-character prefix written here is what the copy listeners cut off with
        // substring(4).
        tvFtNo.setText("作品号：" + data.getWorksNo());

    /*
        评分标签相关
     */

        String point = data.getPoint();
        // point holds comma-separated tag values, such as "a,b" giving two tags, shown under the
        // evaluation count; an empty value hides the row.
        if(!TextUtils.isEmpty(point)){
            String[] split = point.split(",");
            llComment.setVisibility(View.VISIBLE);
            evaluateCount.setText(data.getEvaluateCount()+"人评价该章节： ");
            commentTagsView.setTags(split);

        }else{

            llComment.setVisibility(View.GONE);

            commentTagsView.setVisibility(View.GONE);
        }



        /*
            创建/汇总标签
         */

        List<WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean> worksTags = data.getWorksTags();

        // Old tag chips are removed first, because a chapter change calls this method again on the
        // same layout.
        rcTag.removeAllViews();

        //动态添加标签
        for (int i = 0; i < worksTags.size(); i++) {
            WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean tagsBean = worksTags.get(i);
            View view = View.inflate(this, R.layout.item_preview_tag_v2, null);
            TextView tv_tag_name = view.findViewById(R.id.tv_tag_name);
            ImageView iv_tag = view.findViewById(R.id.iv_tag);
            LinearLayout fl_name = view.findViewById(R.id.fl_name);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 20 to the right and 15 below each chip.
            layoutParams.setMargins(0,0,20,15);

            fl_name.setLayoutParams(layoutParams);
            tv_tag_name.setText(tagsBean.getTagName());
            String tagType = tagsBean.getTagType();
            // "red" and "blue" tags get their own icons; any other type, including null, gets the
            // free icon.
            if("red".equals(tagType)){
                iv_tag.setImageResource(R.mipmap.ic_pre_red);
            }else if("blue".equals(tagType)){
                iv_tag.setImageResource(R.mipmap.ic_pre_blue);
            }else{
                iv_tag.setImageResource(R.mipmap.ic_pre_free);
            }

            view.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Slash and original tags open the same tag page, original with an extra empty
                    // theme; draw tags open the drawing tag page; an unknown region shows an error
                    // toast and an empty region does nothing.
                    if(!TextUtils.isEmpty(tagsBean.getWorkRegion())){


                       if("slash".equals(tagsBean.getWorkRegion())){
                           Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                           Bundle bundle = new Bundle();
                           bundle.putString("tagNo",tagsBean.getTagNo());
                           intent.putExtras(bundle);
                           startActivity(intent);
                       }else if("original".equals(tagsBean.getWorkRegion())){
                           Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                           Bundle bundle = new Bundle();
                           bundle.putString("tagNo",tagsBean.getTagNo());
                           bundle.putString("theme","");
                           intent.putExtras(bundle);
                           startActivity(intent);
                       }else if("draw".equals(tagsBean.getWorkRegion())){

                           Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                           Bundle bundle = new Bundle();
                           bundle.putString("tagNo",tagsBean.getTagNo());
                           intent.putExtras(bundle);
                           startActivity(intent);

                       }else{
                           ToastUtils.showToast("Tag信息异常");
                       }

                    }
                }
            });
            rcTag.addView(view);
        }

      /*
            梗概/提示
         */

        if(TextUtils.isEmpty(data.getSynopsis())){
            // Synopsis and warning each hide their own row when empty, and the parent is hidden
            // below only when both are empty.
            llSynopsisParent.setVisibility(View.GONE);
        }else{
            llSynopsisParent.setVisibility(View.VISIBLE);

            tvSynopsis.setText(data.getSynopsis());
        }

        if(TextUtils.isEmpty(data.getWarning())){
            llWarnParent.setVisibility(View.GONE);
        }else{
            llWarnParent.setVisibility(View.VISIBLE);

            // When the viewer is not the author and the detail says they have not answered yet, a
            // WarnDialog is built for the warning.
            tvWarn.setText(data.getWarning());

            //判断是否是作者的作品，若不是作者的作品，则判断是否需要回答问题
            if(!LoginInfoUtils.getUID().equals(data.getAuthorId()) && ("no".equals(data.getIsAnswer()))){

                //弹出答题对话框

                WarnDialog warnDialog = new WarnDialog(this);
            }

        }

        if(TextUtils.isEmpty(data.getSynopsis()) && TextUtils.isEmpty(data.getWarning())){
            //隐藏父布局
            llSynopsisWarnParent.setVisibility(View.GONE);
        }else{
            llSynopsisWarnParent.setVisibility(View.VISIBLE);
        }


        if(TextUtils.isEmpty(data.getAuthorWord())){

            llWordParent.setVisibility(View.GONE);
        }else{
            llWordParent.setVisibility(View.VISIBLE);
            // The author's note is HTML, loaded into the custom text view, which the expand toggle
            // clamps to three lines.
            tvWord.loadHtml(data.getAuthorWord());
        }

      /*
        版权
         */

        WorkDetailBean.BodyBean.WorksDetailBean.DycxWorksDetail dycxWorksDetail = data.getDycxWorksDetail();
        if(dycxWorksDetail != null){
             if(TextUtils.isEmpty(dycxWorksDetail.getCopyright())){
                 //没有版权声明
                 llCopyrightTop.setVisibility(View.GONE);
                 tvCopyright.setVisibility(View.GONE);
             }else{
                 //有版权声明
                 llCopyrightTop.setVisibility(View.VISIBLE);
                 tvCopyright.setVisibility(View.VISIBLE);
                 tvCopyright.setText("©授权声明："+dycxWorksDetail.getCopyright());


             }
             // The image adapter is rebuilt with the new flag before the image branch below
             // appends images, so the list uses the current download rule.
             isAllowDownload = dycxWorksDetail.getAllowDownload();
             initRc();
        }
        /*
            内容
         */
        if("article".equals(data.getWorksType())){
            // Articles show the web view and the article bar; every other type, including "img",
            // uses the image list and the image bar.
            tvContent.setVisibility(View.VISIBLE);
            llImgParent.setVisibility(View.GONE);

            leaveMessageBar.setVisibility(View.VISIBLE);
            leaveMessageImgBar.setVisibility(View.GONE);

            String content = data.getContent();

            // The article body is HTML handed to the custom web view; the image-click listener
            // later parses img sources from this same content.
            tvContent.loadData(content);


            boolean userCollected = data.isUserCollected();
            if(userCollected){
                leaveMessageBar.setIsStar("yes");
            }else{
                leaveMessageBar.setIsStar("no");
            }
            leaveMessageBar.setStarCount(data.getCollectCount());
            leaveMessageBar.setIsLiked(data.getLikeFlag());
            leaveMessageBar.setLikeCount(data.getLikeCount());
            leaveMessageBar.setIsCap(data.getBottleCapFlag());
            leaveMessageBar.setCapCount(data.getBottleCapCount());


        }else{
            llImgParent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);

            leaveMessageImgBar.setVisibility(View.VISIBLE);
            leaveMessageBar.setVisibility(View.GONE);

            // The list is cleared and then refilled, so images from an earlier chapter do not
            // remain.
            imageRecyclerViewAdapter.clear();
            imageRecyclerViewAdapter.append(data.getImgList());

            boolean userCollected = data.isUserCollected();
            if(userCollected){
                leaveMessageImgBar.setIsStar("yes");
            }else{
                leaveMessageImgBar.setIsStar("no");
            }
            leaveMessageImgBar.setStarCount(data.getCollectCount());
            leaveMessageImgBar.setIsLiked(data.getLikeFlag());
            leaveMessageImgBar.setLikeCount(data.getLikeCount());
            leaveMessageImgBar.setIsCap(data.getBottleCapFlag());
            leaveMessageImgBar.setCapCount(data.getBottleCapCount());



            // For image works the content field is shown as plain text under the images.
            tvImgSum.setText(data.getContent());

        }

       // These text views are later parsed as integers by the like, cap and star success
       // callbacks, so they must hold plain numbers.
       tvReadCount.setText(data.getBrowseCount()+"人站内已读");
       tvHotCount.setText(data.getHeatCount()+"");
       tvUpdatetime.setText(getTimePosted(data.getCreateTime()));
       if("yes".equals(data.getLikeFlag())){
           ivLike.setImageResource(R.mipmap.ic_work_has_like);
       }else{
           ivLike.setImageResource(R.mipmap.ic_work_like_v2);
       }
       if(data.isUserCollected()){
           ivStar.setImageResource(R.mipmap.ic_work_has_star);
       }else{
           ivStar.setImageResource(R.mipmap.ic_work_star_v2);
       }
       if("yes".equals(data.getBottleCapFlag())){
           ivCap.setImageResource(R.mipmap.ic_work_has_cap);
       }else{
           ivCap.setImageResource(R.mipmap.ic_work_cap_v2);
       }
        tvStar.setText(data.getCollectCount()+"");
        tvLike.setText(data.getLikeCount()+"");
        tvCap.setText(data.getBottleCapCount()+"");

        // A new pager adapter is made for each loaded work so the message and evaluation pages
        // belong to the current detail.
        viewpager.setAdapter(new LeavingMessageCommentFragmentState_v2Adapter(this,detailBean,null));




    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadCataSucc(CataLogBean data) {

          // The drawer is only updated when the collection, its works list and its tags list are
          // all present; otherwise the reply is ignored.
          if(data.getBody().getCollectionMap() != null && data.getBody().getCollectionMap().getCollection() != null && data.getBody().getCollectionMap().getWorksList() != null && data.getBody().getCollectionMap().getTagsList() != null){

              tv_cate_collect_count.setText(""+data.getBody().getCollectionMap().getWorksCount());
              tv_cate_img_count.setText(""+data.getBody().getCollectionMap().getImgCount());
              CataLogBean.BodyBean.CollectionMapBean.CollectionBean collection = data.getBody().getCollectionMap().getCollection();
              if(collection != null){
                  tv_cata_title.setText(collection.getCollectionTitle());
                  tv_cate_time.setText(formatDate(collection.getCreateTime()));
                  tv_cata_summary.setText(TextUtils.isEmpty(collection.getSummary()) ? "暂无简介" : collection.getSummary());

              }

              if(data.getBody().getCollectionMap().getWorksList().size() > 0){
                  // The edit entry appears only when the first listed work's author is the
                  // logged-in user.
                  if(LoginInfoUtils.getUID().equals(data.getBody().getCollectionMap().getWorksList().get(0).getAuthorId())){
                      //可以显示编辑
                      ll_cata_edit.setVisibility(View.VISIBLE);
                  }else{
                      ll_cata_edit.setVisibility(View.GONE);
                  }
              }

              // A page shorter than the ten rows asked for means there is nothing more: with 25
              // chapters the pages hold 10, 10 and 5, and the button disappears after the third
              // page.
              if(data.getBody().getCollectionMap().getWorksList().size() < 10){
                  tv_cata_more.setVisibility(View.GONE);
              }else{
                  //可能还有更多的数据
                  tv_cata_more.setVisibility(View.VISIBLE);
              }


              // Replacement pages clear the old rows once, and the flag is cleared right away so
              // later pages append.
              if(isCataFresh){
                  cataV2Adapter.clear();

                  isCataFresh = false;
              }

              // The current work number is passed with the rows so the adapter can relate the list
              // to the open chapter.
              cataV2Adapter.append(data.getBody().getCollectionMap().getWorksList(),worksNo);

          }

    }

    @Override
    public void loadCataFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void sendSucc(SendLeavingMessageBean data) {
        // The tab counter is raised locally by one rather than reloaded, and a refresh event tells
        // the matching page to reload its list.
        if("message".equals(commentType)){

            ToastUtils.showToast("留言成功");
            int i = tabLayout.getLeavingCount();

            tabLayout.setLeavingCount(i+1);


            RxBus.getInstance().post(new RxRefreshLeavingEvent());
        }else{
            ToastUtils.showToast("评价成功");
            int i = tabLayout.getCommentCount();
            tabLayout.setCommentCount(i+1);

            RxBus.getInstance().post(new RxRefreshCommentEvent());

            // An evaluation can use a cap, so the remaining count is fetched again.
            loadUser();//刷新用户剩余的瓶盖数量
        }

    }

    @Override
    public void sendFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void deleteWorkSucc(DeleteWorkBean data) {
        // The page closes 400 ms after the toast.
        ToastUtils.showToast("作品删除成功");
        //延迟关闭页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },400);
    }

    @Override
    public void deleteWorkFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void followSucc(FollowBean data) {

        // The icon and the bean's follow state come from the followType the server returns, not
        // from the value that was asked for.
        mScrollTop = false;
        if(data.getBody() != null && detailBean != null){
            //根据返回的关注类型更新图标和状态
            if("follow".equals(data.getBody().getFollowType())){

               ivFollow.setImageResource(R.mipmap.ic_home_unfollow_v2);

                detailBean.setFollowAuthor(true);
            }else{
                //cancel
                ivFollow.setImageResource(R.mipmap.ic_home_follow_v2);

                detailBean.setFollowAuthor(false);
            }
        }

    }

    @Override
    public void followFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void shareSucc(ShareParamsBody data) {

        if(detailBean != null){

            // Each share channel is handled by this anonymous dialog subclass, and every channel
            // uses the share URL returned by the server.
            ShareToDialog shareToDialog = new ShareToDialog(this,detailBean) {


                @Override
                protected void onPrivateConversationClicked(ShareParamsBody data) {
                    Intent intent = new Intent(NewWorksDetail_v2Activity.this,TotalPrivateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("worksData",detailBean);
                    intent.putExtras(bundle);
                    NewWorksDetail_v2Activity.this.startActivity(intent);
                }

                @Override
                protected void onQQClicked(ShareParamsBody data) {
                    new ShareHelper(NewWorksDetail_v2Activity.this)
                            .shareToQQ(detailBean.getWorksTitle(),data.getShareUrl(),mIUiListener);


                }

                @Override
                protected void onQzoneClicked(ShareParamsBody data) {
                    new ShareHelper(NewWorksDetail_v2Activity.this)
                            .shareToQzone(detailBean.getWorksTitle(),data.getShareUrl(),mIUiListener);
                }

                @Override
                protected void onWeChatClicked(ShareParamsBody data) {
                    // The WeChat channels share a web page with the work title, summary and the
                    // app logo bitmap as thumbnail.
                    Bitmap bitmap = BitmapFactory.decodeResource(NewWorksDetail_v2Activity.this.getResources(),R.mipmap.ic_share_logo);
                    WxShareUtils.shareWeb(NewWorksDetail_v2Activity.this, "YOUR_WECHAT_APP_ID",data.getShareUrl(),detailBean.getWorksTitle(),detailBean.getSummary(),bitmap);
                }

                @Override
                protected void onMomentClicked(ShareParamsBody data) {
                    Bitmap bitmap = BitmapFactory.decodeResource(NewWorksDetail_v2Activity.this.getResources(),R.mipmap.ic_share_logo);
                    WxShareUtils.shareMoment(NewWorksDetail_v2Activity.this,"YOUR_WECHAT_APP_ID",data.getShareUrl(),detailBean.getWorksTitle(),detailBean.getSummary(),bitmap);
                }

                @Override
                protected void onMicroBlogClicked(ShareParamsBody data) {
                    Bitmap bitmap = BitmapFactory.decodeResource(NewWorksDetail_v2Activity.this.getResources(),R.mipmap.ic_share_logo);
                    new ShareHelper(NewWorksDetail_v2Activity.this).shareToMicroBlog(detailBean.getWorksTitle(),detailBean.getSummary(),data.getShareUrl(),bitmap);

                }

                @Override
                protected void onLinkShareClick(ShareParamsBody data) {
                    // The link channel only copies the share URL to the clipboard.
                    ClipboardUtils.copyToClipboard(NewWorksDetail_v2Activity.this,data.getShareUrl());
                    ToastUtils.showToast("链接已复制到剪贴板");
                }
            };



        }
    }

    @Override
    public void shareFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void bookListSucc(BookListBean data) {

        // An empty folder list opens no dialog and shows no message.
        if(data.getBody() != null && data.getBody().getBooklists() != null && data.getBody().getBooklists().size() > 0){

            // The first reply after a star click creates the dialog; later replies, such as
            // further pages requested with RxBooksEvent, update the existing dialog instead.
            if(mStarFresh){
                //第一次初始化对话框
                startToDialog = new StartToDialog(this,data.getBody());
                mStarFresh = false;
            }else{
                if(startToDialog != null){
                    startToDialog.setNewData(data.getBody().getBooklists());
                }
            }


        }

    }

    @Override
    public void bookListFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void starSucc(StarBean bean) {

        ToastUtils.showToast("收藏成功");
        //收藏之前是否已收藏过
        boolean wasCollected = detailBean != null && detailBean.isUserCollected();
        if(detailBean != null){
            detailBean.setUserCollected(true);
        }

        // Integer.parseInt expects the star text to be the plain number written by initDataView.
        int collectCounts = Integer.parseInt(tvStar.getText().toString());



        //获取当前的收藏数量
        if(!wasCollected){
            tvStar.setText(""+(collectCounts + 1));
        }

        ivStar.setImageResource(R.mipmap.ic_work_has_star);
        leaveMessageBar.setIsStar("yes");
        leaveMessageImgBar.setIsStar("yes");
        if(!wasCollected){
            leaveMessageBar.setStarCount((collectCounts + 1));
            leaveMessageImgBar.setStarCount((collectCounts + 1));
        }

    }

    @Override
    public void starFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void capSucc(CapBean data) {

        ToastUtils.showToast("投瓶盖成功");
        if(detailBean != null){
            detailBean.setBottleCapFlag("yes");

        }

        // The cap count shown goes up by one and the heat count by three; both come from parsing
        // the counts already on screen.
        int count = Integer.parseInt(tvCap.getText().toString());

        tvCap.setText(""+(count + 1));
        int hotCount = Integer.parseInt(tvHotCount.getText().toString());

        tvHotCount.setText(""+(hotCount + 3));

        ivCap.setImageResource(R.mipmap.ic_work_has_cap);


        leaveMessageBar.setIsCap("yes");
        leaveMessageImgBar.setIsCap("yes");
        leaveMessageBar.setCapCount(count + 1);
        leaveMessageImgBar.setCapCount(count + 1);

        mScrollTop = false;

        loadUser(); //投瓶盖成功后刷新一下瓶盖数量

    }

    @Override
    public void capFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void likeSucc(LikeBean data) {

        ToastUtils.showToast("点赞成功");
        if(detailBean != null){
            detailBean.setLikeFlag("yes");
        }

        int count = Integer.parseInt(tvLike.getText().toString());

        tvLike.setText(""+(count + 1));

        int hotCount = Integer.parseInt(tvHotCount.getText().toString());

        // A like raises the like count by one and the heat count by one.
        tvHotCount.setText(""+(hotCount + 1));

        ivLike.setImageResource(R.mipmap.ic_work_has_like);

        leaveMessageBar.setIsLiked("yes");
        leaveMessageImgBar.setIsLiked("yes");
        leaveMessageBar.setLikeCount(count + 1);
        leaveMessageImgBar.setLikeCount(count + 1);

        mScrollTop = false;
    }

    @Override
    public void likeFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void editSucc(Bean data) {
        // Articles open the article editor and image works of the slash or draw region open the
        // photo uploader, both with this work number as draftsNo; this screen finishes only when
        // an editor was started.
        if(detailBean != null && !TextUtils.isEmpty(worksType)){
            if("article".equals(worksType)){
                //代表是发布文章
                Intent intent = new Intent(this, TwoCreateNewArticle_v2Activity.class);
                intent.putExtra("draftsNo",worksNo);
                startActivity(intent);
                finish();
            }else if("img".equals(worksType)){
                //代表是发布图片
                if("slash".equals(detailBean.getWorksRegion())){

                    //代表是同人
                    Intent intent = new Intent(this, TwoPhotoUpload_v2Activity.class);
                    intent.putExtra("draftsNo",worksNo);
                    startActivity(intent);
                    finish();
                }else if("draw".equals(detailBean.getWorksRegion())){
                    Intent intent = new Intent(this, TwoPhotoUpload_v2Activity.class);
                    intent.putExtra("draftsNo",worksNo);
                    startActivity(intent);
                    finish();
                }
            }
        }else{
            ToastUtils.showToast("作品异常");
        }
    }

    @Override
    public void editFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadUserSucc(MineBean bean) {
       if(bean.getBody() != null && bean.getBody().getMyPageInfoMap() != null){

           // Reads the cap count through nested maps; only the body and the page map are checked
           // for null here.
           mCapCount = bean.getBody().getMyPageInfoMap().getCapColaMap().getBottleCapNum();


       }
    }

    @Override
    public void loadUserFail(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * Formats as month without padding, day, hour and minute, so 5 March at 14:07 becomes "3-05
     * 14:07"; the parse round trip gives back the same long.
     */
    private String formatDate(long date){
        SimpleDateFormat formatter = new SimpleDateFormat("M-dd HH:mm");
        return formatter.format(new Date(Long.parseLong(String.valueOf(date))));
    }

    /**
     * Picks a relative label from how long ago the timestamp was, using the string resources for
     * the wording.
     */
    public String getTimePosted(long timestamp) {
        Context context = BaseApplication.getInstance();
        String msg;
        // The yesterday check comes first, so a time from yesterday shows "yesterday" even if it
        // is less than a day old.
        if (DateFormatter.isYesterday(timestamp)) {
            msg = context.getString(R.string.yesterday);
        } else {
            long now = System.currentTimeMillis();
            long countSeconds = now - timestamp;
            // Each branch divides the elapsed milliseconds by the unit it names: less than a
            // minute gives seconds, less than an hour minutes, less than a day hours, and anything
            // older falls back to a "yyyy/MM/dd" date.
            if (countSeconds < Constants.Time.MILLISECONDS_PER_MINUTE) {
                countSeconds = countSeconds / Constants.Time.MILLISECONDS_PER_SECOND;
                msg = String.format(context.getString(
                        R.string.seconds_ago), countSeconds );
            } else if (countSeconds < Constants.Time.MILLISECONDS_PER_HOUR) {
                countSeconds = countSeconds / Constants.Time.MILLISECONDS_PER_MINUTE;
                msg = String.format(context.getString(
                        R.string.minutes_ago), countSeconds );
            } else if (countSeconds < Constants.Time.MILLISECONDS_PER_DAY) {
                countSeconds = countSeconds / Constants.Time.MILLISECONDS_PER_HOUR;
                msg = String.format(context.getString(
                        R.string.hours_ago), countSeconds);
            } else {
                msg = DateFormatter.format(timestamp, "yyyy/MM/dd");
            }
        }
        return msg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for these two request codes are handed to the Tencent SDK together with the
        // share listener, so QQ and Qzone shares can report completion, error or cancel.
        if (requestCode == 10103) {
            //传递QQ回调
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        } else if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The listener is created here, so it exists before any QQ share or activity result uses
        // it.
        mIUiListener = new MyShareListener();
    }

    /**
     * Turns the Tencent share callbacks into toasts; errors show the SDK's error message after the
     * failure text.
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
