/*
 * Shows one work, either an article rendered in a web view or a list of images, together with its
 * author, tags, notes, counters and a right-hand catalog drawer for works that belong to a
 * collection. Every server call follows one pattern: a fastjson object carrying uid and token is
 * built, encoded with DESUtils and passed, with a code string, to the injected presenter. The
 * presenter answers through the Succ/Fail callbacks of WorksDetailActivityContract.View. Many
 * buttons post RxBus events that this activity also subscribes to. detailBean, filled by loadSucc
 * through initDataView, is the state most handlers read, and worksNo, worksType, authorId and
 * collectionId mirror it.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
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
 * Implements the presenter's View contract, so every request started here ends in one of the
 * paired Succ/Fail callbacks below; the Fail variants all just toast the message.
 */
public class NewWorksDetail_v3Activity extends BaseActivity implements WorksDetailActivityContract.View {
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_synopsis_parent)
    LinearLayout llSynopsisParent;
    @BindView(R.id.ll_warn_parent)
    LinearLayout llWarnParent;
    @BindView(R.id.tv_Synopsis)
    TextView tvSynopsis;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.rc_tag)
    FlexboxLayout rcTag;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_ftNo)
    TextView tvFtNo;
    @BindView(R.id.iv_ftNo)
    ImageView ivFtNo;
    @BindView(R.id.ll_copy_ftNo)
    LinearLayout llCopyFtNo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_collection_title)
    TextView tvCollectionTitle;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.nav_view)
    NavigationView navView;

    /**
     * Every network request in this activity goes through this presenter; initViews attaches this
     * activity as its view before sending anything.
     */
    @Inject
    WorksDetailActivityContract.Presenter presenter;

    //作品类型：article/img
    private String worksType = "";
    //作品编号
    private String worksNo = "";
    //作品作者id
    private String authorId = "";
    //合集id
    private String collectionId = "";
    //评论标签
    private String comment_flag = "no";
    //是否是合集
    private String isCollection = "no";

    /**
     * Read from SPUtils only when the intent carries extras. When true, a like tap constructs
     * ConfirmLikeDialog instead of calling doLike directly; otherwise the like request is sent at
     * once.
     */
    private boolean confirmFlag = false;

    @BindView(R.id.authorHead)
    CircleImageView authorHead;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_content)
    TagTreeWebView tvContent;

    @BindView(R.id.ll_img_parent)
    LinearLayout llImgParent;
    @BindView(R.id.tv_img_sum)
    TextView tvImgSum;
    @BindView(R.id.rc_img)
    LinearRecyclerView rcImg;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.leaveMessageBar)
    LeaveMessage_v2Bar leaveMessageBar;
    @BindView(R.id.leaveImageMessageBar)
    LeaveImageMessage_v2Bar leaveMessageImgBar;
    @BindView(R.id.tabLayout)
    LeavingMessageComment_v2TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.evaluateCount)
    TextView evaluateCount;
    @BindView(R.id.commentTagsView)
    CommentTags_v2View commentTagsView;
    @BindView(R.id.nested)
    NestedScrollView nested;
    /**
     * Set to true when a catalog event loads another work, and reset to false by followSucc,
     * capSucc and likeSucc.
     */
    private boolean mScrollTop = false;
    /**
     * Written by the RxBus handlers just before a send and read by sendSucc when the response
     * arrives. Both kinds of post share presenter.send, so this field alone decides which toast
     * and refresh event follow; the value written last wins.
     */
    private String commentType = "message";//发送类型default message
    /**
     * Created in initRc and created again in initDataView for image works, so the adapter always
     * holds the isAllowDownload value known at that moment.
     */
    private ImageRecyclerViewAdapter imageRecyclerViewAdapter;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_star_like_cap_share)
    LinearLayout llStarLikeCapShare;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.ll_last)
    LinearLayout llLast;
    /**
     * Views inside the navigation header (the catalog drawer); they stay null until
     * initDrawerLayout looks them up.
     */
    private TextView tv_cata_title, tv_cate_collect_count, tv_cate_img_count, tv_cate_time, tv_cata_summary,
            tv_cate_sort, tv_cata_more;
    private LinearRecyclerView rc_chapter;
    /**
     * Holds the catalog rows; loadCataSucc either clears it or appends to it, depending on
     * isCataFresh.
     */
    private WorkCata_v2Adapter cataV2Adapter;

    /**
     * Created by the first book-list response after a star tap; later book-list pages only pass
     * new data to this same instance.
     */
    private StartToDialog startToDialog;
    /**
     * When true, the next catalog response replaces the list instead of appending to it;
     * loadCataSucc sets it back to false after clearing.
     */
    private boolean isCataFresh = false;
    /**
     * Catalog page number, starting at 1. It is reset to 1 whenever the drawer is opened or the
     * sort order flips, and incremented by the "more" button.
     */
    private int mPage = 1;
    /**
     * Catalog order sent to the server, either "asc" or "desc"; the sort button flips it together
     * with its label and icon.
     */
    private String sort = "asc";
    private LinearLayout ll_cata_edit, ll_cata_sort;
    private ImageView iv_cate_sort;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.ll_copyright_top)
    LinearLayout llCopyrightTop;
    @BindView(R.id.tv_expand)
    TextView tvExpand;

    private EasyPopup mPopup;
    @BindView(R.id.ll_work_pos)
    LinearLayout llWorkPos;

    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect_parent)
    LinearLayout llCollectParent;
    /**
     * The user's bottle-cap balance from loadUserSucc; it stays 0 until that response arrives.
     * Dialogs receive only whether it is above zero.
     */
    private int mCapCount = 0;
    /**
     * Set just before a star tap posts RxBooksEvent(1, true); bookListSucc uses it to create a new
     * StartToDialog instead of updating the existing one, then clears it.
     */
    private boolean mStarFresh = false;
    /**
     * Starts true and is set to false when the catalog "more" button loads a further page.
     */
    private boolean isInitDrawer = true;
    @BindView(R.id.tv_work_pos)
    TextView tvWorkPos;
    @BindView(R.id.ll_cata)
    LinearLayout llCata;
    @BindView(R.id.ll_cata_parent)
    LinearLayout llCataParent;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.cb_last)
    DefaultCheckBox cbLast;
    @BindView(R.id.cb_next)
    DefaultCheckBox cbNext;

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.seekbar)
    VerticalSeekBar seekbar;
    @BindView(R.id.layout_work_parent)
    LinearLayout layoutWorkParent;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll_parent3)
    LinearLayout llParent3;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_cap)
    ImageView ivCap;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_word_parent)
    LinearLayout llWordParent;
    @BindView(R.id.tv_word)
    HtmlTextView tvWord;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_cap)
    TextView tvCap;
    @BindView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @BindView(R.id.tv_hot_count)
    TextView tvHotCount;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.ll_synopsis_warn_parent)
    LinearLayout llSynopsisWarnParent;
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    //QQ分享回调
    private IUiListener mIUiListener;

    /**
     * Stays "no" until initDataView copies the server's allowDownload value from dycxWorksDetail.
     * It is handed to the image adapter and to ViewBigImageActivity.
     */
    private String isAllowDownload = "no";

    /**
     * Assembles the Dagger component from the application-wide ApplicationComponent, an
     * ActivityModule bound to this activity and a WorksDetailActivityModule.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerWorksDetailActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .worksDetailActivityModule(new WorksDetailActivityModule())
                .build();
    }

    /**
     * Startup order matters here. The presenter is attached before any request, and the work
     * number is resolved from extras or from a link. initDrawerLayout runs before initListener,
     * because the listeners are set on drawer header views that only exist after it. Only then are
     * the detail and user requests sent and the bus subscriptions made.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        /**
         * 如果是从其他页面跳转过来的
         * -->作品编号
         * -->作品类型
         * -->是否评论标签
         * -->是否是合集
         */
        Intent intent = getIntent();
        // Bundle.getString returns null for a missing key, so worksNo, worksType and comment_flag
        // can become null here and replace their empty or "no" defaults.
        if (intent != null && intent.getExtras() != null) {
            Bundle intentExtras = intent.getExtras();
            worksNo = intentExtras.getString("worksNo");
            worksType = intentExtras.getString("worksType");
            comment_flag = intentExtras.getString("comment_flag");
            // isCollection becomes "yes" only when collect_flag is explicitly true; otherwise it
            // keeps its "no" default.
            if (intentExtras.getBoolean("collect_flag", false))
                isCollection = "yes";
            confirmFlag = SPUtils.getDefFalseBollean("confirm_flag");
        }
        // Ties the vertical seek bar to the nested scroll view through ScrollBindHelper before any
        // content is loaded.
        ScrollBindHelper.bind(seekbar, nested);
        /**
         * 如果是从web等三方跳转过来的
         * -->作品编号
         */
        if (TextUtils.isEmpty(worksNo) && intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            Log.e("web传递过来的数据", "" + "uri=" + uri);
            Log.e("web传递过来的数据", "" + "scheme=" + uri.getScheme() + ","
                    + "host=" + uri.getHost() + ","
                    + "port=" + uri.getPort() + ","
                    + "path=" + uri.getPath() + ","
                    + "query=" + uri.getQuery());

            // Everything after the first '=' in the query becomes the work number. For example,
            // "worksNo=A7" gives "A7". Without any '=', indexOf returns -1 and substring(0) keeps
            // the whole query. For "a=1&b=2" the result is "1&b=2".
            if (!TextUtils.isEmpty(uri.getQuery())) {
                int i = uri.getQuery().indexOf("=");
                worksNo = uri.getQuery().substring(i + 1);
            }
        }
        // Must come before initListener. The listeners below are set on ll_cata_sort, tv_cata_more
        // and ll_cata_edit, which stay null until initDrawerLayout looks them up.
        initRc();
        initDrawerLayout();

        // Sent even when worksNo is still empty or null; the request then simply carries that
        // value.
        loadData(worksNo, isCollection);
        // Fetches the user's page info; loadUserSucc takes mCapCount from it, which the
        // leave-message and cap dialogs need.
        loadUser();
        initListener();
        subscribeEvent();
    }

    /**
     * Builds the first image adapter with isAllowDownload at its default "no"; initDataView
     * replaces it for image works.
     */
    private void initRc() {
        imageRecyclerViewAdapter = new ImageRecyclerViewAdapter(NewWorksDetail_v3Activity.this,isAllowDownload);
        rcImg.setAdapter(imageRecyclerViewAdapter);
    }

    /**
     * Connects bus events to request methods. Each stream is observed on the Android main thread,
     * so the handlers may touch views. Events posted by this activity's own buttons, or by
     * anything else on the same RxBus instance, arrive here. Every Subscription is collected in
     * compositeSubscriptions, inherited from BaseActivity.
     */
    private void subscribeEvent() {
        //订阅发送留言内容
        Subscription rxPostLeavingSubscription = RxBus.getInstance()
                .toObserverable(RxPostLeavingEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostLeavingEvent>() {
                    @Override
                    public void call(RxPostLeavingEvent rxPostLeavingEvent) {
                        // commentType must be set before sending, because sendSucc arrives later
                        // and uses this field to tell a message from an evaluation.
                        commentType = "message";
                        doPostLeavingMessage(rxPostLeavingEvent.getContent());
                    }
                });
        //订阅发送评价内容
        Subscription rxPostCommentSubscription = RxBus.getInstance()
                .toObserverable(RxPostCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostCommentEvent>() {
                    @Override
                    public void call(RxPostCommentEvent rxPostCommentEvent) {
                        // The evaluation carries its own point value from the event, while a plain
                        // message reuses detailBean's point string.
                        commentType = "evaluate";
                        doPostComment(rxPostCommentEvent.getContent(),
                                rxPostCommentEvent.getPoint());
                    }
                });
        //订阅分享操作
        Subscription rxShareSubscription = RxBus.getInstance()
                .toObserverable(RxShareEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxShareEvent>() {
                    @Override
                    public void call(RxShareEvent rxEvent) {
                        // Only requests share parameters; the channel dialog opens in shareSucc
                        // once they arrive.
                        doShareWork();
                    }
                });

        //订阅编辑的操作
        Subscription rxEditSubscription = RxBus.getInstance()
                .toObserverable(RxWorksEditEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksEditEvent>() {
                    @Override
                    public void call(RxWorksEditEvent rxEvent) {
                        // The edit request is checked by the server first; the editor opens in
                        // editSucc.
                        editWork(rxEvent.getWorksNo());
                    }
                });

        //订阅删除的操作
        Subscription rxDeleteSubscription = RxBus.getInstance()
                .toObserverable(RxWorksDelEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksDelEvent>() {
                    @Override
                    public void call(RxWorksDelEvent rxEvent) {
                        // The work number comes from the event, while authorId and worksType come
                        // from the currently displayed work.
                        deleteWork(rxEvent.getWorksNo());
                    }
                });

        //订阅刷新目录数据的操作
        Subscription rxCataDataSubscription = RxBus.getInstance()
                .toObserverable(RxCataDataEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCataDataEvent>() {
                    @Override
                    public void call(RxCataDataEvent rxEvent) {
                        // Shared by catalog row selection and the last/next buttons. It closes the
                        // drawer, switches worksNo and forces isCollection to "yes" before
                        // loading, so the next work is requested as part of a collection.
                        drawerLayout.closeDrawer(Gravity.END);
                        mScrollTop = true;
                        worksNo = rxEvent.getWorksNo();
                        isCollection = "yes";
                        // An empty work number from the event is ignored after the fields above
                        // have already changed.
                        if (!TextUtils.isEmpty(worksNo))
                            loadData(worksNo, isCollection);
                    }
                });

        //订阅刷新书单的操作
        Subscription rxBooksSubscription = RxBus.getInstance()
                .toObserverable(RxBooksEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBooksEvent>() {
                    @Override
                    public void call(RxBooksEvent rxEvent) {
                        // Star taps always post page 1; later pages reach here with whatever page
                        // the event carries.
                        loadBookList(rxEvent.getPage());
                    }
                });
        //订阅收藏
        Subscription rxStarSubscription = RxBus.getInstance()
                .toObserverable(RxStarEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxStarEvent>() {
                    @Override
                    public void call(RxStarEvent rxEvent) {
                        // Stars the displayed work or its collection into the book list id carried
                        // by the event.
                        doStar(rxEvent.getBookListId());
                    }
                });

        //订阅点赞
        Subscription rxLikeSubscription = RxBus.getInstance()
                .toObserverable(RxLikeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLikeEvent>() {
                    @Override
                    public void call(RxLikeEvent rxEvent) {
                        // Events from elsewhere on the bus reach the same doLike used by the
                        // direct like button when no confirmation is needed.
                        doLike();
                    }
                });
        //订阅投瓶盖
        Subscription rxCapSubscription = RxBus.getInstance()
                .toObserverable(RxCapEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCapEvent>() {
                    @Override
                    public void call(RxCapEvent rxEvent) {
                        // The cap event always sends exactly one cap, through doCap.
                        doCap();
                    }
                });
        compositeSubscriptions.add(rxCapSubscription);
        compositeSubscriptions.add(rxLikeSubscription);
        compositeSubscriptions.add(rxStarSubscription);
        compositeSubscriptions.add(rxBooksSubscription);
        compositeSubscriptions.add(rxCataDataSubscription);
        compositeSubscriptions.add(rxDeleteSubscription);
        compositeSubscriptions.add(rxDeleteSubscription);
        compositeSubscriptions.add(rxEditSubscription);
        compositeSubscriptions.add(rxShareSubscription);
        compositeSubscriptions.add(rxShareSubscription);
        compositeSubscriptions.add(rxPostCommentSubscription);
        compositeSubscriptions.add(rxPostLeavingSubscription);
    }

    private void initListener() {
        // Swiping is disabled, so the page changes only through the tab callbacks below: index 0
        // is leaving messages and index 1 is comments.
        viewpager.setUserInputEnabled(false);
        //viewpager滑动监听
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

        //点击复制
        tvFtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is set by initDataView as "作品号：" plus the number. That prefix is four
                // characters, so substring(4) leaves only the number; "作品号：A7" becomes "A7".
                String substring = tvFtNo.getText().toString().substring(4);
                if (!TextUtils.isEmpty(substring)) {
                    ClipboardUtils.copyToClipboard(view.getContext(), substring);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        });
        //点击复制
        ivFtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon copies the same text as the label above, so both taps behave the same
                // way.
                String substring = tvFtNo.getText().toString().substring(4);
                if (!TextUtils.isEmpty(substring)) {
                    ClipboardUtils.copyToClipboard(view.getContext(), substring);
                    ToastUtils.showToast("已复制到剪贴板");
                }
            }
        });

        //点击版权信息
        llCopyrightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup receives the full label text, including the "©授权声明：" prefix added in
                // initDataView; an empty label shows nothing.
                String tvTitle = tvCopyright.getText().toString();
                if (!TextUtils.isEmpty(tvTitle)) {
                    initPop(tvTitle);
                    showPop(llCopyrightTop);
                }
            }
        });
        //作者的话较长的展开
        tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own text holds the state. "收起" means the text is expanded, so a tap
                // collapses it to three lines ending in an ellipsis; any other text expands it to
                // unlimited lines.
                if ("收起".equals(tvExpand.getText())) {
                    tvExpand.setText("展开");
                    tvWord.setMaxLines(3);
                    tvWord.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    tvExpand.setText("收起");
                    tvWord.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        /**
         * 点击跳转到个人主页
         */
        authorHead.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Does nothing until a detail has loaded and it names an author.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getAuthorId())) {
                    Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", detailBean.getAuthorId());
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            }
        });
        //点击分享作品的操作
        ivShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The icon and the row both post RxShareEvent instead of calling doShareWork, so
                // every share goes through the single bus handler.
                RxBus.getInstance().post(new RxShareEvent());
            }
        });

        //点击分享作品的操作
        llShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                RxBus.getInstance().post(new RxShareEvent());
            }
        });

        leaveMessageBar.setOnButtonClickListener(new LeaveMessage_v2Bar.OnButtonClickListener() {
            @Override
            public void onContentClicked(View view) {

                // Taps are ignored before the first detail load, because the dialog needs the
                // work's evaluate flag and type.
                if (detailBean == null)
                    return;
                // The dialog only learns whether any caps are available. mCapCount stays 0 until
                // loadUserSucc, so before that this is false.
                boolean flag = mCapCount > 0;
                LeavingAndCommentDialog dialog = new LeavingAndCommentDialog(NewWorksDetail_v3Activity.this,
                        detailBean.getEvaluateFlag(),
                        detailBean.getWorksType(),
                        flag);
            }

            @Override
            public void onLikeClicked(View view) {

                // Only a loaded work whose likeFlag is exactly "no" can be liked; every other
                // case, including no loaded work, shows the "already liked" toast.
                if (detailBean != null && "no".equals(detailBean.getLikeFlag()))
                    if (confirmFlag) {
                        ConfirmLikeDialog confirmLikeDialog = new ConfirmLikeDialog(view.getContext());
                    } else {
                        doLike();
                    }
                else
                    ToastUtils.showToast("已经赞过该作品");
            }

            @Override
            public void onGiveCapClicked(View view) {
                // Uses isCapGiven, while the icons in initDataView follow bottleCapFlag; capSucc
                // only sets bottleCapFlag to "yes".
                if (detailBean != null && !detailBean.isCapGiven()) {

                    boolean flag = mCapCount > 0;
                    CapToDialog dialog = new CapToDialog(NewWorksDetail_v3Activity.this, flag);
                } else
                    ToastUtils.showToast("已为该作品投过瓶盖");
            }

            @Override
            public void onStarClicked(View view) {

                // Marks the coming book-list response as a fresh request, so bookListSucc builds a
                // new StartToDialog instead of reusing one.
                mStarFresh = true;
                RxBus.getInstance().post(new RxBooksEvent(1, true));
            }
        });

        // Handles the image-work bar with the same rules as the article bar above; initDataView
        // shows only one of the two bars.
        leaveMessageImgBar.setOnButtonClickListener(new LeaveImageMessage_v2Bar.OnButtonClickListener() {
            @Override
            public void onContentClicked(View view) {

                if (detailBean == null)
                    return;
                boolean flag = mCapCount > 0;
                ImageLeavingAndCommentDialog dialog = new ImageLeavingAndCommentDialog(NewWorksDetail_v3Activity.this,
                        detailBean.getEvaluateFlag(), detailBean.getWorksType(), flag);
            }

            @Override
            public void onLikeClicked(View view) {

                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    if (confirmFlag) {
                        ConfirmLikeDialog confirmLikeDialog = new ConfirmLikeDialog(view.getContext());
                    } else {
                        doLike();
                    }
                } else
                    ToastUtils.showToast("已经赞过该作品");
            }

            @Override
            public void onGiveCapClicked(View view) {
                if (detailBean != null && !detailBean.isCapGiven()) {
                    boolean flag = mCapCount > 0;
                    CapToDialog dialog = new CapToDialog(NewWorksDetail_v3Activity.this, flag);
                } else {
                    ToastUtils.showToast("已为该作品投过瓶盖");
                }
            }

            @Override
            public void onStarClicked(View view) {
                mStarFresh = true;
                RxBus.getInstance().post(new RxBooksEvent(1, true));
            }
        });
        //打开目录的操作
        ivCatalog.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The drawer is locked closed, so it opens only from code like this. Opening
                // always restarts at page 1 with a replacing load, and works without a collection
                // open an empty drawer without a request.
                drawerLayout.openDrawer(Gravity.END);
                mPage = 1;
                isCataFresh = true;
                if (!TextUtils.isEmpty(collectionId))
                    loadCataData(sort, collectionId);
            }
        });
        ll_cata_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text is the state: "正序排列" flips to descending, anything else flips to
                // ascending. Either way the list reloads from page 1 and replaces the current
                // rows.
                if ("正序排列".equals(tv_cate_sort.getText().toString())) {
                    sort = "desc";
                    tv_cate_sort.setText("倒序排列");
                    iv_cate_sort.setImageResource(R.mipmap.ic_book_reverse);
                } else {
                    sort = "asc";
                    tv_cate_sort.setText("正序排列");
                    iv_cate_sort.setImageResource(R.mipmap.ic_book_positive);
                }
                mPage = 1;
                isCataFresh = true;
                loadCataData(sort, collectionId);
            }
        });

        tv_cata_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the next page and keeps the rows already shown, because isCataFresh is
                // false.
                isInitDrawer = false;
                isCataFresh = false;
                mPage++;
                loadCataData(sort, collectionId);
            }
        });

        ll_cata_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picks the collection editor by work region: original, slash and draw each have
                // their own activity, and any other non-empty region opens nothing. In every
                // non-empty case the drawer is closed 350 ms later, after the new screen has been
                // started.
                if (detailBean != null) {
                    String worksRegion = detailBean.getWorksRegion();
                    if (!TextUtils.isEmpty(worksRegion)) {
                        if ("original".equals(worksRegion)) {
                            Intent intent = new Intent(NewWorksDetail_v3Activity.this, CompileOriCollectionActivity.class);
                            String collectionId1 = detailBean.getCollectionId();
                            intent.putExtra("collectionId", collectionId1);
                            startActivity(intent);
                        } else if ("slash".equals(worksRegion)) {
                            Intent intent = new Intent(NewWorksDetail_v3Activity.this, CompileSlashCollectionActivity.class);
                            String collectionId1 = detailBean.getCollectionId();
                            intent.putExtra("collectionId", collectionId1);
                            startActivity(intent);
                        } else if ("draw".equals(worksRegion)) {
                            Intent intent = new Intent(NewWorksDetail_v3Activity.this, CompileDrawCollectionActivity.class);
                            String collectionId1 = detailBean.getCollectionId();
                            intent.putExtra("collectionId", collectionId1);
                            startActivity(intent);
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                                    drawerLayout.closeDrawer(Gravity.END);
                                }

                            }
                        }, 350);

                    } else {
                        ToastUtils.showToast("作品异常");
                    }
                }
            }
        });


        //点击收藏
        ivStar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Same as the bar's star button: it sets the fresh flag, then asks for the first
                // page of book lists.
                mStarFresh = true;
                RxBus.getInstance().post(new RxBooksEvent(1, true));
            }
        });
        //点击点赞
        ivLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The if/else pairs as written: the inner else belongs to confirmFlag, and the
                // last else belongs to the likeFlag check.
                if (detailBean != null && "no".equals(detailBean.getLikeFlag()))
                    if (confirmFlag) {
                        ConfirmLikeDialog confirmLikeDialog = new ConfirmLikeDialog(view.getContext());
                    } else {
                        doLike();
                    }
                else
                    ToastUtils.showToast("已经赞过该作品");
            }
        });

        //点击投瓶盖
        ivCap.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Cap taps are refused once isCapGiven is true, or when no detail has loaded.
                if (detailBean != null && !detailBean.isCapGiven()) {
                    boolean flag = mCapCount > 0;
                    CapToDialog dialog = new CapToDialog(NewWorksDetail_v3Activity.this, flag);
                } else
                    ToastUtils.showToast("已为该作品投过瓶盖");
            }
        });
        llLast.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Previous and next reuse RxCataDataEvent, so they follow exactly the path of
                // choosing a row in the catalog; an empty neighbour number posts nothing.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getLastWorksNo()));
                }
            }
        });

        llNext.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                    RxBus.getInstance().post(new RxCataDataEvent(detailBean.getNextWorksNo()));
                }
            }
        });
        //打开目录的操作
        llCata.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                drawerLayout.openDrawer(Gravity.END);
                mPage = 1;
                isCataFresh = true;
                if (!TextUtils.isEmpty(collectionId))
                    loadCataData(sort, collectionId);
            }
        });

        //打开目录的操作
        llWorkPos.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                drawerLayout.openDrawer(Gravity.END);
                mPage = 1;
                isCataFresh = true;
                if (!TextUtils.isEmpty(collectionId))
                    loadCataData(sort, collectionId);
            }
        });
        // Sends the opposite of the current follow state, so a followed author is unfollowed;
        // followSucc then updates both the icon and detailBean.
        ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailBean != null)
                    followAuthor(detailBean.getAuthorId(),
                            !detailBean.isFollowAuthor());
            }
        });

        // Reacts only to hits on an image or an image link. It collects every img src from the
        // article HTML and opens the viewer at the tapped image's position. If the tapped URL is
        // not in that list, indexOf gives -1 and that index is passed on unchanged.
        tvContent.setImageClickListener(new TagTreeWebView.ImageClickListener() {
            @Override
            public void onImageClick() {
                WebView.HitTestResult result = tvContent.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片的路径
                    String picUrl = result.getExtra();
                    Log.e("picUrl", "当前 = " + picUrl);
                    //拿到所有的图片路径
                    List<String> imgSrcInHtml = SystemUtils.getImgSrcInHtml(detailBean.getContent());
                    int index = imgSrcInHtml.indexOf(picUrl);
                    ViewBigImageActivity.startImageList(NewWorksDetail_v3Activity.this, index, imgSrcInHtml,isAllowDownload);

                }
            }
        });
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, leaving the catalog
     * buttons as the only way in. The header layout holds the whole catalog UI, and its views are
     * cached here for the listeners and loadCataSucc.
     */
    private void initDrawerLayout() {
        //禁止侧滑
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
        cataV2Adapter = new WorkCata_v2Adapter(rc_chapter, NewWorksDetail_v3Activity.this);
        rc_chapter.setAdapter(cataV2Adapter);
    }


    private void initPop(String copyRightName) {
        mPopup = EasyPopup.create()
                .setContentView(NewWorksDetail_v3Activity.this, R.layout.layout_pre_copright_pop)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        TextView tv_copyName = view.findViewById(R.id.tv_copyName);
                        tv_copyName.setText(copyRightName);
                    }
                })
                .apply();
    }


    /**
     * Anchors the popup built by initPop to the given view with zero x and y offsets.
     */
    private void showPop(View view) {
        mPopup.showAtAnchorView(view,
                2,
                3,
                0, 0);
    }

    /**
     * Sends one cap for the displayed work, with all ids taken from detailBean. Any exception
     * thrown while building or encoding the payload is caught and printed, and then no request is
     * sent.
     */
    private void doCap() {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("worksNo", detailBean.getWorksNo());
            requestJson.put("authorId", detailBean.getAuthorId());
            requestJson.put("worksType", detailBean.getWorksType());
            requestJson.put("capNum", "1");
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);

            //请求数据
            presenter.cap_load("20", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks detailBean.isLiked, which is separate from the likeFlag string the click handlers
     * test; already liked works only get a toast.
     */
    private void doLike() {
        if (detailBean != null) {
            if (!detailBean.isLiked())
                try {
                    JSONObject requestJson = new JSONObject();
                    requestJson.put("uid", LoginInfoUtils.getUID());
                    requestJson.put("token", LoginInfoUtils.getTOKEN());
                    requestJson.put("worksNo", detailBean.getWorksNo());
                    requestJson.put("authorId", detailBean.getAuthorId());
                    requestJson.put("worksType", detailBean.getWorksType());
                    String send = requestJson.toString();
                    String des = DESUtils.encode(send);
                    Log.e("---------------", "des加密-- " + des);

                    //请求数据
                    presenter.like("19", des);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            else
                ToastUtils.showToast("已经赞过该作品");
        }
    }

    /**
     * Stars either the collection or the single work. When collectionId is empty, worksNo is the
     * work's number, collectionId is "" and collectType is "works". When collectionId is "C1",
     * worksNo is "", collectionId is "C1" and collectType is "collection".
     */
    private void doStar(String bookListId) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("bookListId", bookListId);
            requestJson.put("worksNo", TextUtils.isEmpty(collectionId) ? detailBean.getWorksNo() : "");
            requestJson.put("collectionId", !TextUtils.isEmpty(collectionId) ? collectionId : "");
            requestJson.put("collectType", TextUtils.isEmpty(collectionId) ? "works" : "collection");
            requestJson.put("authorId", detailBean.getAuthorId());
            requestJson.put("worksType", detailBean.getWorksType());
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);

            //请求数据
            presenter.star("21", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for six book lists per page. The collect id is the collection id when there is one,
     * otherwise the work number, matching the target doStar will use.
     */
    private void loadBookList(int page) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("collectId", TextUtils.isEmpty(detailBean.getCollectionId()) ? detailBean.getWorksNo() : detailBean.getCollectionId());
            requestJson.put("page", page + "");
            requestJson.put("rows", "6");
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);

            //请求数据
            presenter.book_load("22", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only uid and token are sent; the response feeds mCapCount in loadUserSucc.
     */
    private void loadUser() {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());

            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);

            //请求数据
            presenter.loadUser("29", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载目录数据
     *
     * @param sort
     * @param collectionId
     */
    private void loadCataData(String sort, String collectionId) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("authorId", detailBean.getAuthorId());
            requestJson.put("collectionId", collectionId);
            requestJson.put("sort", sort);
            requestJson.put("page", mPage + "");
            requestJson.put("rows", "10");


            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);

            //请求数据
            presenter.loadCata("27", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除作品
     */
    private void deleteWork(String worksNo) {

        try {

            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("authorId", authorId);
            requestJson.put("worksNo", worksNo);
            requestJson.put("worksType", worksType);

            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);

            //请求数据
            presenter.deleteWork("28", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑作品
     */
    private void editWork(String worksNo) {

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("worksNo", worksNo);

            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);

            //请求数据
            presenter.edit("95", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain message sends detailBean's current point string back unchanged, with capNum "1" as
     * in an evaluation.
     */
    private void doPostLeavingMessage(String content) {

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("worksNo", worksNo);
            requestJson.put("worksType", worksType);
            requestJson.put("authorId", authorId);
            requestJson.put("commentType", "message");
            requestJson.put("content", content);
            requestJson.put("point", detailBean.getPoint());
            requestJson.put("capNum", "1");
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);
            //上传留言
            presenter.send("26", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to a leaving message except for commentType "evaluate" and the caller's own point
     * value.
     */
    private void doPostComment(String content, String point) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("worksNo", worksNo);
            requestJson.put("worksType", worksType);
            requestJson.put("authorId", authorId);
            requestJson.put("commentType", "evaluate");
            requestJson.put("content", content);
            requestJson.put("point", point);
            requestJson.put("capNum", "1");
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);
            //上传评论
            presenter.send("26", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isCollection is always sent as "yes", whatever the displayed work is.
     */
    private void doShareWork() {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("worksNo", detailBean.getWorksNo());
            requestJson.put("authorId", detailBean.getAuthorId());
            requestJson.put("worksType", detailBean.getWorksType());
            requestJson.put("isCollection", "yes");
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);
            //请求分享参数
            presenter.share("23", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     */
    private void loadData(String worksNo, String isCollection) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("worksNo", worksNo);
            requestJson.put("isCollection", isCollection);
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);
            //请求数据
            presenter.load("18", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注作者
     *
     * @param authorId 作者id
     * @param follow   是否关注作者
     */
    private void followAuthor(String authorId, boolean follow) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("uid", LoginInfoUtils.getUID());
            requestJson.put("token", LoginInfoUtils.getTOKEN());
            requestJson.put("authorId", authorId);
            String followType = follow ? "follow" : "cancel";
            requestJson.put("followType", followType);
            String send = requestJson.toString();
            String des = DESUtils.encode(send);
            Log.e("---------------", "des加密-- " + des);
            //请求数据
            presenter.follow("17", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until the first successful load and replaced on every later load; most click handlers
     * check it before acting.
     */
    private WorkDetailBean.BodyBean.WorksDetailBean detailBean;

    /**
     * Nothing is shown unless both the body and its works detail are present; a partial response
     * produces no toast and no change.
     */
    @Override
    public void loadSucc(WorkDetailBean worksDetailBean) {
        if (worksDetailBean.getBody() != null
                && worksDetailBean.getBody().getWorksDetail() != null) {
            if ("yes".equals(isCollection))
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 400);
            initDataView(worksDetailBean.getBody().getWorksDetail());
        }
    }

    /**
     * 初始化作品详情展示
     *
     * @param dataBody
     */
    private void initDataView(WorkDetailBean.BodyBean.WorksDetailBean dataBody) {
        worksType = dataBody.getWorksType();
        worksNo = dataBody.getWorksNo();
        authorId = dataBody.getAuthorId();
        collectionId = dataBody.getCollectionId();
        detailBean = dataBody;

        // The collection controls appear only when the work has a collection id.
        if (!TextUtils.isEmpty(dataBody.getCollectionId())) {
            ivCatalog.setVisibility(View.VISIBLE);
            llCataParent.setVisibility(View.VISIBLE);
            llCollectParent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBody.getSort())) {
                llWorkPos.setVisibility(View.VISIBLE);
                // Shows the position inside the collection; for example, sort "3" and a total of
                // 12 read "3/12".
                tvWorkPos.setText(dataBody.getSort() + "/" + dataBody.getCollectionAllCount());
            } else {
                llWorkPos.setVisibility(View.GONE);
            }
            tvCollect.setText(dataBody.getCollectionTitle());
            // Four cases for the neighbour controls. Only next present enables next; both present
            // enables both; only last present enables last and greys the next label; neither
            // present disables both.
            if (TextUtils.isEmpty(detailBean.getLastWorksNo()) && !TextUtils.isEmpty(detailBean.getNextWorksNo())) {
                cbLast.setChecked(false);
                cbNext.setChecked(true);
                llLast.setEnabled(false);
                llNext.setEnabled(true);
                tvNext.setTextColor(Color.parseColor("#ff363638"));
            } else if (!TextUtils.isEmpty(detailBean.getNextWorksNo()) && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                cbLast.setChecked(true);
                cbNext.setChecked(true);
                llLast.setEnabled(true);
                llNext.setEnabled(true);
                tvNext.setTextColor(Color.parseColor("#ff363638"));
            } else if (TextUtils.isEmpty(detailBean.getNextWorksNo()) && !TextUtils.isEmpty(detailBean.getLastWorksNo())) {
                cbLast.setChecked(true);
                cbNext.setChecked(false);
                llLast.setEnabled(true);
                llNext.setEnabled(false);
                tvNext.setTextColor(Color.parseColor("#ffb7b7bb"));
            } else {
                cbLast.setChecked(false);
                cbNext.setChecked(false);
                llLast.setEnabled(false);
                llNext.setEnabled(false);
                tvNext.setTextColor(Color.parseColor("#ffb7b7bb"));
            }
        } else {
            ivCatalog.setVisibility(View.GONE);
            llCataParent.setVisibility(View.GONE);
            llCollectParent.setVisibility(View.GONE);
        }
        // With no title on an image work, "分享图片" appears only when the synopsis or summary is
        // empty; otherwise the title view keeps its earlier text.
        if (!TextUtils.isEmpty(dataBody.getWorksTitle())) {
            tvCollectionTitle.setText(dataBody.getWorksTitle());
        } else if (TextUtils.isEmpty(dataBody.getWorksTitle()) && "img".equals(dataBody.getWorksType())) {
            if (TextUtils.isEmpty(dataBody.getSynopsis()) || TextUtils.isEmpty(dataBody.getSummary()))
                tvCollectionTitle.setText("分享图片");
        }
        //设置头像
        SystemUtils.loadPic(this, dataBody.getAuthorHead(), authorHead);
        if (!TextUtils.isEmpty(dataBody.getAuthorHeadFrame())) {
            ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(this, dataBody.getAuthorHeadFrame(), ivBorder);
        } else {
            ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic3(this, dataBody.getAuthorHead(), authorHead);
        //设置作者名
        tvName.setText(dataBody.getAuthorName());
        if (dataBody.isAuthorIsVip()) {
            // VIP authors get their own name colour, falling back to the default dark colour when
            // it is empty; other authors always get the default.
            int color = Color.parseColor(!TextUtils.isEmpty(dataBody.getAuthornameColour()) ? dataBody.getAuthornameColour() : "#ff363638");
            tvName.setTextColor(color);
        } else {
            tvName.setTextColor(Color.parseColor("#ff363638"));
        }

        //设置发帖时间
        tvCreatetime.setText(formatDate(dataBody.getCreateTime()));
        // The follow icon is hidden on the user's own work, and both bars show their owner buttons
        // with the work number they need.
        if (dataBody.isMyWork()) {
            ivFollow.setVisibility(View.GONE);
            leaveMessageBar.setWorksNo(dataBody.getWorksNo());
            leaveMessageBar.setMineButVisible(true);
            leaveMessageImgBar.setWorksNo(dataBody.getWorksNo());
            leaveMessageImgBar.setMineButVisible(true);
        } else {
            ivFollow.setVisibility(View.VISIBLE);
            boolean followAuthor = dataBody.isFollowAuthor();
            // The icon shows the action available: ic_home_follow_v2 when not yet following,
            // ic_home_unfollow_v2 when already following.
            ivFollow.setImageResource(!followAuthor ? R.mipmap.ic_home_follow_v2 : R.mipmap.ic_home_unfollow_v2);
            leaveMessageBar.setMineButVisible(false);
            leaveMessageImgBar.setMineButVisible(false);
        }
        //设置标题
        tvTitle.setText(dataBody.getWorksTitle());
        //设置作品号
        tvFtNo.setText("作品号：" + dataBody.getWorksNo());

        // point is a comma-separated tag list; "a,b" becomes two tags shown after the evaluation
        // count.
        String point = dataBody.getPoint();
        if (!TextUtils.isEmpty(point)) {
            String[] split = point.split(",");
            llComment.setVisibility(View.VISIBLE);
            evaluateCount.setText(dataBody.getEvaluateCount() + "人评价该章节： ");
            commentTagsView.setTags(split);
        } else {
            llComment.setVisibility(View.GONE);
            commentTagsView.setVisibility(View.GONE);
        }

        //设置标签
        List<WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean> worksTags = dataBody.getWorksTags();
        // The tag views are rebuilt from scratch because initDataView runs again for each work
        // reached through the catalog or last/next.
        rcTag.removeAllViews();
        for (int i = 0; i < worksTags.size(); i++) {
            WorkDetailBean.BodyBean.WorksDetailBean.WorksTagsBean worksTagsBean = worksTags.get(i);
            View tag = View.inflate(this, R.layout.item_preview_tag_v2, null);
            TextView tvTagName = tag.findViewById(R.id.tv_tag_name);
            ImageView ivTag = tag.findViewById(R.id.iv_tag);
            LinearLayout linearLayout = tag.findViewById(R.id.fl_name);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each tag gets a right margin of 20 and a bottom margin of 15 pixels, so wrapped tags
            // in the flexbox do not touch.
            lp.setMargins(0, 0, 20, 15);
            linearLayout.setLayoutParams(lp);
            tvTagName.setText(worksTagsBean.getTagName());
            String tagType = worksTagsBean.getTagType();
            // "red" and "blue" get their own icons; any other or missing type falls back to
            // ic_pre_free.
            if ("red".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_pre_red);
            } else if ("blue".equals(tagType)) {
                ivTag.setImageResource(R.mipmap.ic_pre_blue);
            } else {
                ivTag.setImageResource(R.mipmap.ic_pre_free);
            }

            tag.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Tags from the slash, original and draw regions all open
                    // NewTagDetail_v2Activity with the tag number, and original also adds an empty
                    // "theme" extra. An empty region does nothing, and any other region shows
                    // "Tag信息异常".
                    String workRegion = worksTagsBean.getWorkRegion();
                    if (!TextUtils.isEmpty(workRegion)) {
                        if ("slash".equals(workRegion)) {
                            Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", worksTagsBean.getTagNo());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if ("original".equals(workRegion)) {
                            Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", worksTagsBean.getTagNo());
                            bundle.putString("theme", "");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if ("draw".equals(workRegion)) {
                            Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", worksTagsBean.getTagNo());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("Tag信息异常");
                        }
                    }
                }
            });

            rcTag.addView(tag);
        }
        //设置简介
        if (TextUtils.isEmpty(dataBody.getSynopsis())) {
            llSynopsisParent.setVisibility(View.GONE);
        } else {
            llSynopsisParent.setVisibility(View.VISIBLE);
            tvSynopsis.setText(dataBody.getSynopsis());
        }
        //设置警告
        if (TextUtils.isEmpty(dataBody.getWarning())) {
            llWarnParent.setVisibility(View.GONE);
        } else {
            llWarnParent.setVisibility(View.VISIBLE);
            tvWarn.setText(dataBody.getWarning());
            // The warning dialog is constructed only for readers who are not the author and whose
            // isAnswer is "no".
            if (!LoginInfoUtils.getUID().equals(dataBody.getAuthorId()) && "no".equals(dataBody.getIsAnswer())) {
                WarnDialog warnDialog = new WarnDialog(NewWorksDetail_v3Activity.this);
            }
        }
        // The shared wrapper is hidden only when the synopsis and the warning are both empty.
        if (TextUtils.isEmpty(dataBody.getSynopsis()) && TextUtils.isEmpty(dataBody.getWarning())) {
            llSynopsisWarnParent.setVisibility(View.GONE);
        } else {
            llSynopsisWarnParent.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(dataBody.getAuthorWord())) {
            llWordParent.setVisibility(View.GONE);
        } else {
            llWordParent.setVisibility(View.VISIBLE);
            tvWord.loadHtml(dataBody.getAuthorWord());
        }
        //设置授权声明
        WorkDetailBean.BodyBean.WorksDetailBean.DycxWorksDetail dycxWorksDetail = dataBody.getDycxWorksDetail();
        if (dycxWorksDetail != null) {
            if (TextUtils.isEmpty(dycxWorksDetail.getCopyright())) {
                llCopyrightTop.setVisibility(View.GONE);//版权Top显示
                tvCopyright.setVisibility(View.GONE);
            } else {
                llCopyrightTop.setVisibility(View.VISIBLE);//版权Top显示
                tvCopyright.setVisibility(View.VISIBLE);
                tvCopyright.setText("©授权声明：" + dycxWorksDetail.getCopyright());
            }
            isAllowDownload = dycxWorksDetail.getAllowDownload();
        }
        // Only "article" uses the web view and the text bar; every other type, including null, is
        // treated as an image work.
        if ("article".equals(dataBody.getWorksType())) {
            tvContent.setVisibility(View.VISIBLE);
            llImgParent.setVisibility(View.GONE);
            leaveMessageBar.setVisibility(View.VISIBLE);
            leaveMessageImgBar.setVisibility(View.GONE);

            String content = dataBody.getContent();
            tvContent.loadData(content);
            if (dataBody.isUserCollected()) {
                leaveMessageBar.setIsStar("yes");
            } else {
                leaveMessageBar.setIsStar("no");
            }
            leaveMessageBar.setStarCount(dataBody.getCollectCount());
            leaveMessageBar.setIsLiked(dataBody.getLikeFlag());
            leaveMessageBar.setLikeCount(dataBody.getLikeCount());
            leaveMessageBar.setIsCap(dataBody.getBottleCapFlag());
            leaveMessageBar.setCapCount(dataBody.getBottleCapCount());
        } else {
            llImgParent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            leaveMessageImgBar.setVisibility(View.VISIBLE);
            leaveMessageBar.setVisibility(View.GONE);
            //设置图片内容
            imageRecyclerViewAdapter = new ImageRecyclerViewAdapter(NewWorksDetail_v3Activity.this, isAllowDownload);
            rcImg.setAdapter(imageRecyclerViewAdapter);
            imageRecyclerViewAdapter.clear();
            imageRecyclerViewAdapter.append(dataBody.getImgList());
            if (dataBody.isUserCollected()) {
                leaveMessageImgBar.setIsStar("yes");
            } else {
                leaveMessageImgBar.setIsStar("no");
            }
            leaveMessageImgBar.setStarCount(dataBody.getCollectCount());
            leaveMessageImgBar.setIsLiked(dataBody.getLikeFlag());
            leaveMessageImgBar.setLikeCount(dataBody.getLikeCount());
            leaveMessageImgBar.setIsCap(dataBody.getBottleCapFlag());
            leaveMessageImgBar.setCapCount(dataBody.getBottleCapCount());
            //设置图片描述
            tvImgSum.setText(dataBody.getContent());
        }
        tvReadCount.setText(dataBody.getBrowseCount() + "人站内已读");
        tvHotCount.setText("" + dataBody.getHeatCount());
        // Shows the creation time as a relative phrase through getTimePosted, while tvCreatetime
        // shows it in the formatDate layout.
        tvUpdatetime.setText(getTimePosted(dataBody.getCreateTime()));
        if ("yes".equals(dataBody.getLikeFlag()))
            ivLike.setImageResource(R.mipmap.ic_work_has_like);
        else
            ivLike.setImageResource(R.mipmap.ic_work_like_v2);
        if (dataBody.isUserCollected())
            ivStar.setImageResource(R.mipmap.ic_work_has_star);
        else
            ivStar.setImageResource(R.mipmap.ic_work_star_v2);
        if ("yes".equals(dataBody.getBottleCapFlag()))
            ivCap.setImageResource(R.mipmap.ic_work_has_cap);
        else
            ivCap.setImageResource(R.mipmap.ic_work_cap_v2);
        tvStar.setText("" + dataBody.getCollectCount());
        tvLike.setText("" + dataBody.getLikeCount());
        tvCap.setText("" + dataBody.getBottleCapCount());
        // A new pager adapter is built for every load so the message and comment pages receive the
        // current detailBean.
        viewpager.setAdapter(new LeavingMessageCommentFragmentState_v2Adapter(this, detailBean, null));


    }

    /**
     * The catalog header view, taken from navView in initDrawerLayout.
     */
    private View navHeaderView;

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Works only when the collection map, its collection, works list and tags list are all
     * present. The edit row appears when the first listed work belongs to the current user. "More"
     * shows when a page returns at least ten rows, matching the ten requested; seven rows hide it.
     * A fresh load clears the adapter before appending, and the current worksNo is passed to the
     * adapter with the rows.
     */
    @Override
    public void loadCataSucc(CataLogBean cataLogBean) {
        if (cataLogBean.getBody().getCollectionMap() != null
                && cataLogBean.getBody().getCollectionMap().getCollection() != null
                && cataLogBean.getBody().getCollectionMap().getWorksList() != null
                && cataLogBean.getBody().getCollectionMap().getTagsList() != null) {
            tv_cate_collect_count.setText(cataLogBean.getBody().getCollectionMap().getWorksCount() + "");
            tv_cate_img_count.setText(cataLogBean.getBody().getCollectionMap().getImgCount() + "");
            CataLogBean.BodyBean.CollectionMapBean.CollectionBean collection = cataLogBean.getBody().getCollectionMap().getCollection();
            if (collection != null) {
                tv_cata_title.setText(collection.getCollectionTitle());
                tv_cate_time.setText(formatDate(collection.getCreateTime()));
                tv_cata_summary.setText(TextUtils.isEmpty(collection.getSummary()) ? "暂无简介" : collection.getSummary());
            }
            if (cataLogBean.getBody().getCollectionMap().getWorksList().size() > 0) {
                if (LoginInfoUtils.getUID().equals(cataLogBean.getBody().getCollectionMap().getWorksList().get(0).getAuthorId()))
                    ll_cata_edit.setVisibility(View.VISIBLE);
                else
                    ll_cata_edit.setVisibility(View.GONE);
            }

            if (cataLogBean.getBody().getCollectionMap().getWorksList().size() < 10) {
                tv_cata_more.setVisibility(View.GONE);
            } else {
                tv_cata_more.setVisibility(View.VISIBLE);
            }
            if (isCataFresh) {
                cataV2Adapter.clear();
                isCataFresh = false;
            }
            cataV2Adapter.append(cataLogBean.getBody().getCollectionMap().getWorksList(), worksNo);

        }
    }

    @Override
    public void loadCataFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Chooses the message or evaluation outcome from commentType. After an evaluation the user is
     * also reloaded, so mCapCount follows the server.
     */
    @Override
    public void sendSucc(SendLeavingMessageBean sendLeavingMessageBean) {
        if ("message".equals(commentType)) {
            ToastUtils.showToast("留言成功");
            RxBus.getInstance().post(new RxRefreshLeavingEvent());
        } else {
            ToastUtils.showToast("评价成功");
            RxBus.getInstance().post(new RxRefreshCommentEvent());
            loadUser();
        }
    }

    @Override
    public void sendFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The screen closes 400 ms after the success toast is shown.
     */
    @Override
    public void deleteWorkSucc(DeleteWorkBean deleteWorkBean) {
        ToastUtils.showToast("作品删除成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);

    }


    @Override
    public void deleteWorkFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Follows the followType returned by the server, not the value that was requested, and keeps
     * detailBean in step for the next toggle.
     */
    @Override
    public void followSucc(FollowBean bean) {
        mScrollTop = false;
        if (bean.getBody() != null && detailBean != null) {
            //关注标签是否展示
            if ("follow".equals(bean.getBody().getFollowType())) {
                ivFollow.setImageResource(R.mipmap.ic_home_unfollow_v2);
                detailBean.setFollowAuthor(true);
            } else {
                ivFollow.setImageResource(R.mipmap.ic_home_follow_v2);
                detailBean.setFollowAuthor(false);
            }
        }
    }


    @Override
    public void followFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Opens the channel dialog only when a work is loaded. Each override sends the work's title,
     * summary or share URL to one channel. The QQ and Qzone shares report back through
     * mIUiListener.
     */
    @Override
    public void shareSucc(ShareParamsBody shareParamsBody) {
        if (detailBean != null) {
            new ShareToDialog(this, detailBean) {
                @Override
                protected void onPrivateConversationClicked(ShareParamsBody body) {
                    // The private-message screen receives the whole detailBean as a Serializable
                    // extra named "worksData".
                    Intent intent = new Intent(NewWorksDetail_v3Activity.this, TotalPrivateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("worksData", NewWorksDetail_v3Activity.this.detailBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                protected void onQQClicked(ShareParamsBody shareParamsBody) {
                    ShareHelper shareHelper = new ShareHelper(NewWorksDetail_v3Activity.this);
                    shareHelper.shareToQQ(NewWorksDetail_v3Activity.this.detailBean.getWorksTitle(),shareParamsBody
                            .getShareUrl(),mIUiListener);
                }

                @Override
                protected void onQzoneClicked(ShareParamsBody body) {
                    ShareHelper shareHelper = new ShareHelper(NewWorksDetail_v3Activity.this);
                    shareHelper.shareToQzone(NewWorksDetail_v3Activity.this.detailBean.getWorksTitle(),body
                            .getShareUrl(),mIUiListener);
                }

                @Override
                protected void onWeChatClicked(ShareParamsBody shareParamsBody) {
                    WxShareUtils.shareWeb(NewWorksDetail_v3Activity.this, "YOUR_WECHAT_APP_ID",
                            shareParamsBody.getShareUrl(),
                            NewWorksDetail_v3Activity.this.detailBean.getWorksTitle(),
                            NewWorksDetail_v3Activity.this.detailBean.getSummary(),
                            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo)
                    );
                }

                @Override
                protected void onMomentClicked(ShareParamsBody shareParamsBody) {
                    WxShareUtils.shareMoment(NewWorksDetail_v3Activity.this, "YOUR_WECHAT_APP_ID",
                            shareParamsBody.getShareUrl(),
                            NewWorksDetail_v3Activity.this.detailBean.getWorksTitle(),
                            NewWorksDetail_v3Activity.this.detailBean.getSummary(),
                            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo)
                    );
                }

                @Override
                protected void onMicroBlogClicked(ShareParamsBody body) {
                    ShareHelper shareHelper = new ShareHelper(NewWorksDetail_v3Activity.this);
                    shareHelper.shareToMicroBlog(NewWorksDetail_v3Activity.this.detailBean.getWorksTitle(),NewWorksDetail_v3Activity.this.detailBean.getSummary(),body
                            .getShareUrl(),BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
                }

                @Override
                protected void onLinkShareClick(ShareParamsBody body) {
                    // Copies the share URL itself, without the title or summary.
                    ClipboardUtils.copyToClipboard(NewWorksDetail_v3Activity.this,body.getShareUrl());
                    ToastUtils.showToast("链接已复制到剪贴板");
                }
            };
        }
    }

    @Override
    public void shareFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Empty or missing book lists are ignored. A response after a star tap creates the dialog; any
     * other response only refreshes a dialog that already exists.
     */
    @Override
    public void bookListSucc(BookListBean bookListBean) {
        if (bookListBean.getBody() != null && bookListBean.getBody().getBooklists() != null && bookListBean.getBody().getBooklists().size() > 0) {
            if (mStarFresh) {
                startToDialog = new StartToDialog(NewWorksDetail_v3Activity.this, bookListBean.getBody());
                mStarFresh = false;
            } else {
                if (startToDialog != null) {
                    startToDialog.setNewData(bookListBean.getBody().getBooklists());
                }

            }
        }

    }

    @Override
    public void bookListFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The new count is read back from the label and not from detailBean; "5" becomes "6", and both
     * bars receive the same number.
     */
    @Override
    public void starSucc(StarBean bean) {
        ToastUtils.showToast("收藏成功");
        int anInt = Integer.parseInt(tvStar.getText().toString());
        tvStar.setText("" + (anInt + 1));
        ivStar.setImageResource(R.mipmap.ic_work_has_star);
        leaveMessageBar.setIsStar("yes");
        leaveMessageImgBar.setIsStar("yes");
        leaveMessageBar.setStarCount(anInt + 1);
        leaveMessageImgBar.setStarCount(anInt + 1);
    }

    @Override
    public void starFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * A cap adds 1 to the cap count and 3 to the heat count, so a heat of 40 shows 43. It then
     * reloads the user so mCapCount shows the spent cap.
     */
    @Override
    public void capSucc(CapBean bean) {
        ToastUtils.showToast("投瓶盖成功");
        if (detailBean != null)
            detailBean.setBottleCapFlag("yes");
        int capCount = Integer.parseInt(tvCap.getText().toString());
        tvCap.setText("" + (capCount + 1));
        int hotCount = Integer.parseInt(tvHotCount.getText().toString());
        tvHotCount.setText("" + (hotCount + 3));
        ivCap.setImageResource(R.mipmap.ic_work_has_cap);
        leaveMessageBar.setIsCap("yes");
        leaveMessageImgBar.setIsCap("yes");
        leaveMessageBar.setCapCount(capCount + 1);
        leaveMessageImgBar.setCapCount(capCount + 1);
        mScrollTop = false;
        loadUser();
    }

    @Override
    public void capFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * A like adds 1 to both the like count and the heat count, read from the labels; detailBean's
     * likeFlag becomes "yes", so further taps only toast.
     */
    @Override
    public void likeSucc(LikeBean bean) {
        ToastUtils.showToast("点赞成功");
        if (detailBean != null)
            detailBean.setLikeFlag("yes");
        int likeCount = Integer.parseInt(tvLike.getText().toString());
        tvLike.setText("" + (likeCount + 1));
        int hotCount = Integer.parseInt(tvHotCount.getText().toString());
        tvHotCount.setText("" + (hotCount + 1));
        ivLike.setImageResource(R.mipmap.ic_work_has_like);

        leaveMessageBar.setIsLiked("yes");
        leaveMessageImgBar.setIsLiked("yes");
        leaveMessageBar.setLikeCount(likeCount + 1);
        leaveMessageImgBar.setLikeCount(likeCount + 1);
        mScrollTop = false;
    }

    @Override
    public void likeFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Article works open the article editor and image works from the slash or draw region open the
     * photo uploader, each with worksNo as "draftsNo", and this screen finishes. Image works from
     * any other region open nothing.
     */
    @Override
    public void editSucc(Bean bean) {

        if (detailBean != null && !TextUtils.isEmpty(worksType)) {
            if ("article".equals(worksType)) {
                Intent intent = new Intent(NewWorksDetail_v3Activity.this, TwoCreateNewArticle_v2Activity.class);
                intent.putExtra("draftsNo", worksNo);
                startActivity(intent);
                finish();
            } else if ("img".equals(worksType)) {
                if ("slash".equals(detailBean.getWorksRegion())) {
                    Intent intent = new Intent(NewWorksDetail_v3Activity.this, TwoPhotoUpload_v2Activity.class);
                    intent.putExtra("draftsNo", worksNo);
                    startActivity(intent);
                    finish();
                } else if ("draw".equals(detailBean.getWorksRegion())) {
                    Intent intent = new Intent(NewWorksDetail_v3Activity.this, TwoPhotoUpload_v2Activity.class);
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
    public void editFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Keeps the previous balance when the body or page map is missing.
     */
    @Override
    public void loadUserSucc(MineBean bean) {

        if (bean.getBody() != null && bean.getBody().getMyPageInfoMap() != null)
            mCapCount = bean.getBody().getMyPageInfoMap().getCapColaMap().getBottleCapNum();
    }

    @Override
    public void loadUserFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 格式化日期
     */
    private String formatDate(long s) {
        SimpleDateFormat sdf = new SimpleDateFormat("M-dd HH:mm");
        return sdf.format(new Date(Long.parseLong(String.valueOf(s))));
    }

    /**
     * "Yesterday" is checked before the interval. Otherwise the elapsed milliseconds fall into
     * tiers: under a minute shows seconds, under an hour minutes, and under a day hours, each by
     * integer division. With the constants as their names say, an elapsed 2.5 hours shows 2 hours.
     * Anything older shows yyyy/MM/dd.
     */
    public String getTimePosted(long time) {
        BaseApplication baseApplication = BaseApplication.getInstance();
        String timePostText;
        if (DateFormatter.isYesterday(time)) {
            timePostText = baseApplication.getString(R.string.yesterday);
        } else {
            long timePostInterval = System.currentTimeMillis() - time;
            if (timePostInterval < Constants.Time.MILLISECONDS_PER_MINUTE) {
                timePostText = String.format(baseApplication.getString(R.string
                        .seconds_ago), timePostInterval / Constants.Time.MILLISECONDS_PER_SECOND);
            } else if (timePostInterval < Constants.Time.MILLISECONDS_PER_HOUR) {
                timePostText = String.format(baseApplication.getString(R.string
                        .minutes_ago), timePostInterval / Constants.Time.MILLISECONDS_PER_MINUTE);
            } else if (timePostInterval < Constants.Time.MILLISECONDS_PER_DAY) {
                timePostText = String.format(baseApplication.getString(R.string
                        .hours_ago), timePostInterval / Constants.Time.MILLISECONDS_PER_HOUR);
            } else {
                timePostText = DateFormatter.format(time, "yyyy/MM/dd");
            }
        }
        return timePostText;
    }

    /**
     * Turns the Tencent share outcome into a toast; an error also shows the SDK's error message.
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


    /**
     * Only request codes 10103 and 10104 are handed to Tencent.onActivityResultData, so the QQ
     * share result reaches mIUiListener; other results go only to the base class.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        mIUiListener = new MyShareListener();
    }

    /**
     * Provides the layout resource that BaseActivity uses for this screen.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_works_detail_v3new;
    }


}
