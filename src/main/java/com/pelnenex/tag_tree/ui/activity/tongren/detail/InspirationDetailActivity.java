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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
import com.pelnenex.scroll_module.ScrollBindHelper;
import com.pelnenex.scroll_module.ViewUtil;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerInsDetailActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.InsDetailActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.InsDetailActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostDelEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostEditEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostInvitationEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshPostAllEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshPostAuthorEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSharePostEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;
import com.pelnenex.tag_tree.ui.adapter.PostLeavingFragmentState_v2Adapter;
import com.pelnenex.tag_tree.ui.dialog.ConfirmLikeDialog;
import com.pelnenex.tag_tree.ui.dialog.SharePostDialog;
import com.pelnenex.tag_tree.ui.dialog.ToPostAuthorDialog;
import com.pelnenex.tag_tree.ui.widget.PostComment_v2Bar;
import com.pelnenex.tag_tree.ui.widget.Post_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the presenter's view contract. The presenter calls back into the ...Succ and ...Fail
 * methods below, and those methods update both detailBean and the widgets bound to it.
 */
public class InspirationDetailActivity extends BaseActivity implements InsDetailActivityContract.View {

    /**
     * Filled by the Dagger component built in initInjector. Every request method assumes it is
     * non-null and already attached.
     */
    @Inject
    InsDetailActivityContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.ll_copyright_top)
    LinearLayout llCopyrightTop;
    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tabLayout)
    Post_v2TabLayout tabLayout;
    @BindView(R.id.authorHead)
    CircleImageView authorHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TagTreeWebView tvContent;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.postBar)
    PostComment_v2Bar postBar;

    @BindView(R.id.nested)
    NestedScrollView nested;

    /**
     * Linked to the nested scroll view by ScrollBindHelper.bind in initViews.
     */
    @BindView(R.id.seekbar)
    VerticalSeekBar seekbar;
    /**
     * Pages change only through the tab listener, index 0 for the all tab and 1 for the author
     * tab, because user swiping is turned off in initListener.
     */
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.ll_parent3)
    LinearLayout llParent3;
    @BindView(R.id.layout_work_parent)
    LinearLayout layoutWorkParent;
    @BindView(R.id.tv_collection_title)
    TextView tvCollectionTitle;
    @BindView(R.id.tv_post_type)
    TextView tvPostType;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_ftNo)
    TextView tvFtNo;
    @BindView(R.id.iv_ftNo)
    ImageView ivFtNo;
    @BindView(R.id.ll_copy_ftNo)
    LinearLayout llCopyFtNo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_border)
    ImageView ivBorder;

    @BindView(R.id.rl_star_like_share)
    RelativeLayout rlStarLikeShare;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    /**
     * The loaded post, null until loadSucc runs. The like, star and follow handlers read its flags
     * and the success callbacks write them back, so the next click sees the updated state.
     */
    private InsDetailBean.BodyEntity.PostsMapEntity detailBean;

    private EasyPopup mPopup;
    /**
     * Starts empty and is overwritten in order: by the extras, then by the URI query, then by the
     * id inside the loaded post. While it is empty, nothing is loaded and the edit and delete
     * events are ignored.
     */
    private String postId = "";
    /**
     * Sort direction for the all-comments page. It toggles between "asc" and "desc" and is sent
     * with RxRefreshPostAllEvent.
     */
    private String order = "asc";
    /**
     * Same as order, but for the author-only page and RxRefreshPostAuthorEvent.
     */
    private String order2 = "asc";

    /**
     * Only the exact value "yes" makes loadSucc scroll to the comment area. A null value from the
     * extras is handled because the check is written as "yes".equals(...).
     */
    private String comment_flag="no";//默认不是精彩评论

    /**
     * Read from SPUtils with a default of false, and only when the intent carries extras. When it
     * is true, a like goes through ConfirmLikeDialog instead of calling doLike directly.
     */
    private boolean confirmFlag=false;//点赞前是否需要确认

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_inspiration_detail;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        // Builds the activity component from the application-wide component plus the activity and
        // detail modules, then injects this activity, which sets presenter.
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        //初始化注入
        DaggerInsDetailActivityComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .insDetailActivityModule(new InsDetailActivityModule())
                .build().inject(this);

    }

    @Override
    protected void initViews() {
        // Attached before loadData so that the load callback has a view to deliver to.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // If the extras lack this key, postId becomes null. The TextUtils.isEmpty check
            // further down treats null the same as empty.
            postId = bundle.getString("postId");
            comment_flag=bundle.getString("comment_flag");
            confirmFlag=SPUtils.getDefFalseBollean("confirm_flag");
        }

        // Makes the vertical seek bar follow and drive the nested scroll position.
        ScrollBindHelper.bind(seekbar, nested);

        // A deep-link URI overrides any id from the extras, because this block runs second.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();//web传过来的数据
            Log.e("web传递过来的数据", "uri=" + uri);
            Log.e("web传递过来的数据", "scheme=" + uri.getScheme() + ",host=" + uri.getHost() + ",port=" + uri.getPort() + ",path=" + uri.getPath() + ",query=" + uri.getQuery());
            if (!TextUtils.isEmpty(uri.getQuery())) {
                // Takes everything after the first '='. For a query of "id=42", indexOf gives 2,
                // index is 3, and the id is "42". With no '=', indexOf is -1, so index is 0 and
                // the whole query becomes the id.
                int index = uri.getQuery().indexOf("=") + 1;
                String id = uri.getQuery().substring(index);
                postId = id;
            }

        }

        // Without an id the screen stays unfilled and detailBean stays null.
        if (!TextUtils.isEmpty(postId)) {
            loadData(postId);
        }
        // Subscriptions are registered whether or not a load started, and each one is added to
        // compositeSubscriptions.
        subscribeEvent();
        initListener();
    }

    /**
     * Registers four RxBus subscriptions and delivers them on the main thread, because every
     * handler touches views or starts activities.
     */
    private void subscribeEvent() {
        Subscription s = RxBus.getInstance().toObserverable(RxPostInvitationEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostInvitationEvent>() {
                    @Override
                    public void call(RxPostInvitationEvent rxPostInvitationEvent) {
                        // The event carries the comment text typed elsewhere. Sending it needs
                        // detailBean, so a comment before the first load sends nothing.
                        doPostAuthorMessage(rxPostInvitationEvent.getContent());
                    }
                });
        compositeSubscriptions.add(s);
        Subscription s1 = RxBus.getInstance().toObserverable(RxSharePostEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSharePostEvent>() {
                    @Override
                    public void call(RxSharePostEvent rxSharePostEvent) {
                        //分享出去
                        doShare();

                    }
                });
        compositeSubscriptions.add(s1);
        Subscription s2 = RxBus.getInstance().toObserverable(RxPostEditEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostEditEvent>() {
                    @Override
                    public void call(RxPostEditEvent rxPostEditEvent) {

                        // Opens the editor with the current post id, then finishes this screen so
                        // that leaving the editor does not return here.
                        if (!TextUtils.isEmpty(postId)) {
                            //跳转编辑作品页面传递作品ID

                            Intent intent = new Intent(InspirationDetailActivity.this, TwoCreatePostActivity.class);
                            intent.putExtra("postId", postId);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
        compositeSubscriptions.add(s2);
        Subscription s3 = RxBus.getInstance().toObserverable(RxPostDelEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostDelEvent>() {
                    @Override
                    public void call(RxPostDelEvent rxPostDelEvent) {

                        // Every detail screen still alive receives this event. Requiring the
                        // RESUMED state means only the one in the foreground sends a delete.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !TextUtils.isEmpty(postId)) {
                            //删除作品
                            deleteWork();
                        }
                    }
                });
        compositeSubscriptions.add(s3);
    }

    //删除作品
    private void deleteWork() {
        // Uses postId rather than detailBean, so it works even before the post loads. The result
        // arrives in delSucc or delFail. Any exception is only printed, so no request goes out.
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("postsId", postId);
            String json = params.toString();
            String after = DESUtils.encode(json);
            presenter.del("163", after);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //执行分享步骤
    private void doShare() {
        // If detailBean is still null, the getter throws inside the try. The exception is printed
        // and no share request is sent. On success, shareSucc opens the channel dialog.
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("postsId", detailBean.getPostsId());
            params.put("authorId", detailBean.getUserId());
            params.put("inspirationId", detailBean.getInspirationId());
            String json = params.toString();
            String after = DESUtils.encode(json);
            presenter.share("174", after);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //评论该贴
    private void doPostAuthorMessage(String content) {
        // Sends the text as commentType "comment" with empty parentId and parentUserId, tied to
        // the loaded post and its author. The result arrives in sendSucc or sendFail.
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("postsId", detailBean.getPostsId());
            params.put("postsUserId", detailBean.getUserId());
            params.put("inspirationId", detailBean.getInspirationId());
            params.put("commentType", "comment");// comment 评论
            params.put("content", content);
            params.put("parentId", "");
            params.put("parentUserId", "");
            String json = params.toString();
            String after = DESUtils.encode(json);
            presenter.send("158", after);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关注或取关用户
    private void followAuthor(String userId, boolean isFollow) {
        // Sends "follow" when isFollow is true and "cancel" otherwise. The click handler passes
        // the negation of the current flag, so each tap toggles. followSucc sets the final state
        // from the server's reply.
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("authorId", userId);
            params.put("followType", isFollow ? "follow" : "cancel");
            String json = params.toString();
            String after = DESUtils.encode(json);
            presenter.follow("17", after);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载数据
    private void loadData(String postId) {
        // The only request that uses its parameter instead of a field. The result arrives in
        // loadSucc or loadFail.
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("postsId", postId);
            String json = params.toString();
            String after = DESUtils.encode(json);
            presenter.load("157", after);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点赞
    private void doLike() {
        // Shares request code "159" with doStar and differs only by source "like". A separate
        // presenter method routes the result to likeSucc or likeFail.
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("postsId", detailBean.getPostsId());
            params.put("postsUserId", detailBean.getUserId());
            params.put("inspirationId", detailBean.getInspirationId());
            params.put("source", "like");
            String json = params.toString();
            String after = DESUtils.encode(json);
            presenter.like("159", after);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //收藏
    private void doStar() {
        // Same payload as doLike except source "collect". The result arrives in starSucc or
        // starFail.
        try {
            JSONObject params = new JSONObject();
            params.put("uid", LoginInfoUtils.getUID());
            params.put("token", LoginInfoUtils.getTOKEN());
            params.put("postsId", detailBean.getPostsId());
            params.put("postsUserId", detailBean.getUserId());
            params.put("inspirationId", detailBean.getInspirationId());
            params.put("source", "collect");
            String json = params.toString();
            String after = DESUtils.encode(json);
            presenter.star("159", after);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        //禁止viewpager滑动
        viewpager.setUserInputEnabled(false);

        //top区域
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        //tab区域
        tabLayout.setOnTabCheckListener(new Post_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onAllChecked() {
                viewpager.setCurrentItem(0);
            }

            @Override
            public void onAuthorChecked() {
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSortChecked(ImageView iv, TextView tv) {
                // Flips the direction, swaps the icon and label to match, and posts the new order.
                // For example, starting from "asc", a tap sets "desc" with the reverse-order
                // label, and the next tap sets "asc" again.
                if ("asc".equals(order)) {
                    iv.setImageResource(R.mipmap.ic_ins10);
                    tv.setText("倒序");
                    order = "desc";
                } else {
                    iv.setImageResource(R.mipmap.ic_ins9);
                    tv.setText("正序");
                    order = "asc";
                }
                RxBus.getInstance().post(new RxRefreshPostAllEvent(order));
            }

            @Override
            public void onSortChecked2(ImageView iv, TextView tv) {
                // Same toggle as onSortChecked, but it keeps its own state in order2 and refreshes
                // only the author page.
                if ("asc".equals(order2)) {
                    iv.setImageResource(R.mipmap.ic_ins10);
                    tv.setText("倒序");
                    order2 = "desc";
                } else {
                    iv.setImageResource(R.mipmap.ic_ins9);
                    tv.setText("正序");
                    order2 = "asc";
                }
                RxBus.getInstance().post(new RxRefreshPostAuthorEvent(order2));
            }
        });
        llCopyrightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is set in loadSucc only when an empowerType exists, so an empty row
                // never opens the popup.
                String content = tvCopyright.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    initPop(content);
                    showPop(llCopyrightTop);
                }
            }
        });

        //作品信息区域
        //头像
        authorHead.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Opens the user's own home page when the author id equals the logged-in uid.
                // Otherwise it opens the other user's page with "authorId" in a bundle. It does
                // nothing before the post loads.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getUserId())) {
                    if (LoginInfoUtils.getUID().equals(detailBean.getUserId())) {
                        //跳转到"我的"中去
                        v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                    } else {
                        Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", detailBean.getUserId());
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                }
            }
        });
        ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the opposite of the stored follow state, so the same icon both follows
                // and unfollows.
                if (detailBean != null) {
                    followAuthor(detailBean.getUserId(), !detailBean.isFollowAuthor());
                }
            }
        });


        //底部区域
        postBar.setOnButtonClickListener(new PostComment_v2Bar.OnButtonClickListener() {
            @Override
            public void onCommentClicked(View view) {
            }

            @Override
            public void onContentClicked(View view) {
                ToPostAuthorDialog dialog = new ToPostAuthorDialog(InspirationDetailActivity.this);
            }

            @Override
            public void onLikeClicked(View view) {
                //点赞作品
                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    // When confirmation is on, a ConfirmLikeDialog is built instead of calling
                    // doLike here.
                    if(confirmFlag){
                        ConfirmLikeDialog d=new ConfirmLikeDialog(view.getContext());
                    }else{
                        doLike();
                    }
                } else {
                    ToastUtils.showToast("已经赞过该帖子");
                }
            }

            @Override
            public void onStarClicked(View view) {
                //收藏作品
                if (detailBean != null && "no".equals(detailBean.getCollectFlag())) {
                    doStar();
                } else {
                    ToastUtils.showToast("已经收藏过该帖子");
                }
            }
        });
        // Repeats the bar's like rule for the header icon, so both entry points behave the same.
        ivLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //点赞作品
                if (detailBean != null && "no".equals(detailBean.getLikeFlag())) {
                    if(confirmFlag){
                        ConfirmLikeDialog d=new ConfirmLikeDialog(v.getContext());
                    }else{
                        doLike();
                    }
                } else {
                    ToastUtils.showToast("已经赞过该帖子");
                }
            }
        });
        // Repeats the bar's star rule for the header icon.
        ivStar.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //收藏作品
                if (detailBean != null && "no".equals(detailBean.getCollectFlag())) {
                    doStar();
                } else {
                    ToastUtils.showToast("已经收藏过该帖子");
                }
            }
        });
        ivCatalog.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Goes through RxBus to the RxSharePostEvent subscription, which calls doShare.
                // ivCatalog is visible only on the user's own posts.
                RxBus.getInstance().post(new RxSharePostEvent());
            }
        });
        llShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same event as ivCatalog, so the two share entry points share one path.
                RxBus.getInstance().post(new RxSharePostEvent());
            }
        });
    }

    private void initPop(String copyRightName) {
        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_pre_copright_pop)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        TextView tvName = view.findViewById(R.id.tv_copyName);
                        tvName.setText(copyRightName);
                    }
                })
                .apply();
    }

    private void showPop(View view) {
        // Needs initPop to run first, because mPopup is null until then. The popup is anchored
        // below the view, aligned left, with no offset.
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_LEFT, 0, 0);
    }

    /**
     * Entry point after a load. It either closes the screen for a missing post or fills every view
     * from the post map and stores it in detailBean.
     */
    @Override
    public void loadSucc(InsDetailBean bean) {
        // A missing body or post map counts as a deleted post. The screen shows a toast and
        // finishes after 400 ms.
        if (bean.getBody() == null || bean.getBody().getPostsMap() == null) {
            ToastUtils.showToast("该贴子不存在");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 400);
            return;
        }
        //精彩评论,直接跳转到精彩评论区域
        if ("yes".equals(comment_flag)) {
            // Runs 650 ms later and reads llParent's top at that moment. It scrolls so the section
            // sits 50 dp below the top. For example, if the top is 1200 px and dpToPx(50) returns
            // 150, this calls scrollTo(0, 1050).
            nested.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nested.scrollTo(0, llParent.getTop() - ViewUtil.dpToPx(50.0F));
                }
            },650);

        }
        InsDetailBean.BodyEntity.PostsMapEntity postsMapBean = bean.getBody().getPostsMap();
        //开始加载数据
        postId = postsMapBean.getPostsId();
        detailBean = postsMapBean;
        // On the user's own post, the share icon in the header shows and follow hides. On another
        // user's post, the follow icon shows in its current state and the bar's own-post buttons
        // are hidden.
        if (TextUtils.equals(LoginInfoUtils.getUID(), postsMapBean.getUserId())) {
            ivCatalog.setVisibility(View.VISIBLE);
            ivFollow.setVisibility(View.GONE);
        } else {
            ivCatalog.setVisibility(View.GONE);
            ivFollow.setVisibility(View.VISIBLE);

            boolean isFollowed = postsMapBean.isFollowAuthor();
            // Not followed shows ic_home_follow_v2 and followed shows ic_home_unfollow_v2.
            // followSucc keeps the same mapping.
            ivFollow.setImageResource(!isFollowed ? R.mipmap.ic_home_follow_v2 : R.mipmap.ic_home_unfollow_v2);

            postBar.setMineButVisible(false);
        }
        tvPostType.setText(postsMapBean.getInspiration());//设置为领域名称
        tvCollectionTitle.setText(postsMapBean.getPostsTitle());//设置作品标题

        //授权版权
        if (TextUtils.isEmpty(postsMapBean.getEmpowerType()) || TextUtils.equals("null", postsMapBean.getEmpowerType())) {
            llCopyrightTop.setVisibility(View.GONE);
            tvCopyright.setVisibility(View.GONE);
        } else {
            llCopyrightTop.setVisibility(View.VISIBLE);
            tvCopyright.setVisibility(View.VISIBLE);
            tvCopyright.setText("©授权声明：" + postsMapBean.getEmpowerType());
        }

        //设置头像框
        if (!TextUtils.isEmpty(postsMapBean.getUserHeadFrame())) {
            ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(this, postsMapBean.getUserHeadFrame(), ivBorder);
        } else {
            ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic3(this, postsMapBean.getUserHead(), authorHead);
        // Only VIP authors get the server colour, falling back to #ff363638. The colour string
        // must be in a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
        boolean isVip = TextUtils.equals("yes", postsMapBean.getUserIsVip());
        if (isVip) {
            tvName.setTextColor(Color.parseColor(!TextUtils.isEmpty(postsMapBean.getUserNameColour()) ?
                    postsMapBean.getUserNameColour() : "#ff363638"));
        } else {
            tvName.setTextColor(Color.parseColor("#ff363638"));
        }
        tvName.setText(postsMapBean.getUserName());
        tvCreatetime.setText("发布于 " + getTimePosted(postsMapBean.getCreateTime()));
        tvTitle.setText(postsMapBean.getPostsTitle());
        // An empty body leaves the web view unloaded.
        if (!TextUtils.isEmpty(postsMapBean.getPostsContent())) {
            tvContent.loadData(postsMapBean.getPostsContent());
        }

        postBar.setCommentCount(postsMapBean.getCommentPostsCount());//设置评论数

        if ("yes".equals(postsMapBean.getLikeFlag())) {
            ivLike.setImageResource(R.mipmap.ic_work_has_like);
        } else {
            ivLike.setImageResource(R.mipmap.ic_work_like_v2);
        }
        // An empty count shows as 0, and any other value is parsed as an int. tvLike shows the
        // same number, which likeSucc later reads back and increments, so its text must stay a
        // plain integer.
        postBar.setLikeCount(TextUtils.isEmpty(postsMapBean.getLikePostsCount()) ? 0 : Integer.parseInt(postsMapBean.getLikePostsCount()));
        postBar.setIsLiked(postsMapBean.getLikeFlag());//设置点赞状态
        tvLike.setText(TextUtils.isEmpty(postsMapBean.getLikePostsCount()) ? "0" : "" + postsMapBean.getLikePostsCount());
        if ("yes".equals(postsMapBean.getCollectFlag())) {
            ivStar.setImageResource(R.mipmap.ic_work_has_star);
        } else {
            ivStar.setImageResource(R.mipmap.ic_work_star_v2);
        }
        // Same rule as the like count. tvStar's text is read back and incremented by starSucc.
        postBar.setStarCount(TextUtils.isEmpty(postsMapBean.getCollectPostsCount()) ? 0 : Integer.parseInt(postsMapBean.getCollectPostsCount()));//设置收藏数量
        postBar.setIsStar(postsMapBean.getCollectFlag());//设置收藏状态
        tvStar.setText(TextUtils.isEmpty(postsMapBean.getCollectPostsCount()) ? "0" : "" + postsMapBean.getCollectPostsCount());//设置收藏数量

        //为viewpager设置adapter
        PostLeavingFragmentState_v2Adapter adapter = new PostLeavingFragmentState_v2Adapter(this, detailBean);
        // A new adapter is built from the loaded post on every successful load, which replaces any
        // earlier comment pages.
        viewpager.setAdapter(adapter);
    }

    @Override
    public void loadFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Sets the icon and flag from the followType in the server's reply rather than from what was
     * sent. "follow" marks the author followed and any other value marks them unfollowed.
     */
    @Override
    public void followSucc(FollowBean bean) {
        //更新关注状态
        if (bean.getBody() != null && detailBean != null) {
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
    public void followFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Counts locally instead of reloading. For example, tvLike showing "7" becomes "8", and the
     * bar gets 8 and the liked state.
     */
    @Override
    public void likeSucc(Bean bean) {
        ToastUtils.showToast("点赞成功");
        if (detailBean != null) {
            detailBean.setLikeFlag("yes");
        }
        // tvLike was last set in loadSucc or here, so it holds a plain integer for parseInt.
        int like = Integer.parseInt(tvLike.getText().toString());
        tvLike.setText("" + (like + 1));
        ivLike.setImageResource(R.mipmap.ic_work_has_like);
        postBar.setIsLiked("yes");
        postBar.setLikeCount(like + 1);
    }

    @Override
    public void likeFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Mirrors likeSucc for collecting. For example, tvStar showing "3" becomes "4", and the bar
     * gets 4 and the starred state.
     */
    @Override
    public void starSucc(Bean bean) {
        ToastUtils.showToast("收藏成功");
        if (detailBean != null) {
            detailBean.setCollectFlag("yes");
        }
        int collectNum = Integer.parseInt(tvStar.getText().toString());
        tvStar.setText("" + (collectNum + 1));
        ivStar.setImageResource(R.mipmap.ic_work_has_star);
        postBar.setIsStar("yes");
        postBar.setStarCount(collectNum + 1);
    }

    @Override
    public void starFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Opens the channel dialog for the loaded post. Each channel callback takes its URL from the
     * ShareParamsBody passed to it.
     */
    @Override
    public void shareSucc(ShareParamsBody result) {
        if (detailBean == null) {
            return;
        }
        SharePostDialog d = new SharePostDialog(this, detailBean) {
            @Override
            protected void onPrivateConversationClicked(ShareParamsBody shareParamsBody) {
                // Passes the whole post as the Serializable extra "postData" to
                // TotalPrivateActivity.
                Intent intent = new Intent(InspirationDetailActivity.this, TotalPrivateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("postData", detailBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            protected void onQQClicked(ShareParamsBody shareParamsBody) {
                ShareHelper shareHelper = new ShareHelper(InspirationDetailActivity.this);
                // The shared mIUiListener receives the outcome, which Tencent delivers through
                // onActivityResult.
                shareHelper.shareToQQ(detailBean.getPostsTitle(),shareParamsBody.getShareUrl(),mIUiListener);
            }

            @Override
            protected void onQzoneClicked(ShareParamsBody shareParamsBody) {
                ShareHelper shareHelper = new ShareHelper(InspirationDetailActivity.this);
                shareHelper.shareToQzone(detailBean.getPostsTitle(),shareParamsBody.getShareUrl(),mIUiListener);
            }

            @Override
            protected void onWeChatClicked(ShareParamsBody shareParamsBody) {
                // Shares the server's URL together with the post title, the post content and the
                // bundled logo bitmap.
                WxShareUtils.shareWeb(
                        InspirationDetailActivity.this,
                        "YOUR_WECHAT_APP_ID",
                        shareParamsBody.getShareUrl(),
                        detailBean.getPostsTitle(),
                        detailBean.getPostsContent(),
                        BitmapFactory.decodeResource(InspirationDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMomentClicked(ShareParamsBody shareParamsBody) {
                // Same arguments as the WeChat share, sent through shareMoment.
                WxShareUtils.shareMoment(
                        InspirationDetailActivity.this,
                        "YOUR_WECHAT_APP_ID",
                        shareParamsBody.getShareUrl(),
                        detailBean.getPostsTitle(),
                        detailBean.getPostsContent(),
                        BitmapFactory.decodeResource(InspirationDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMicroBlogClicked(ShareParamsBody shareParamsBody) {
                ShareHelper shareHelper = new ShareHelper(InspirationDetailActivity.this);
                // Shares the title, content, URL and bundled logo through ShareHelper.
                shareHelper.shareToMicroBlog(
                        detailBean.getPostsTitle(),
                        detailBean.getPostsContent(),
                        shareParamsBody.getShareUrl(),
                        BitmapFactory.decodeResource(InspirationDetailActivity.this.getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onLinkShareClick(ShareParamsBody shareParamsBody) {
                // Copies only the share URL, then confirms with a toast.
                ClipboardUtils.copyToClipboard(InspirationDetailActivity.this,shareParamsBody.getShareUrl());
                ToastUtils.showToast("链接已复制到剪贴板");
            }
        };
    }

    @Override
    public void shareFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void sendSucc(Bean bean) {
        // Posts both refresh events without an order argument and bumps the bar's comment count
        // locally, instead of reloading the post.
        ToastUtils.showToast("发布成功");
        RxBus.getInstance().post(new RxRefreshPostAllEvent());//刷新全部评论
        RxBus.getInstance().post(new RxRefreshPostAuthorEvent());//刷新楼主评论
        int num = postBar.getCommentCount();
        postBar.setCommentCount(num + 1);
    }

    @Override
    public void sendFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void delSucc(Bean bean) {
        // Shows a toast, then finishes after 400 ms.
        ToastUtils.showToast("帖子删除成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void delFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Returns a relative time for the post. The isYesterday check runs first, so it takes priority
     * over the seconds, minutes and hours branches. Each branch uses integer division. For
     * example, if MILLISECONDS_PER_MINUTE is 60000, a post 90000 ms old falls in the minutes
     * branch and shows 1 minute. A post at least a day old that is not yesterday shows yyyy/MM/dd.
     */
    public String getTimePosted(long postTime) {
        BaseApplication context = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(postTime)) {
            return context.getString(R.string.yesterday);
        }
        // A postTime in the future gives a negative delta, which lands in the seconds branch.
        long timeDelta = System.currentTimeMillis() - postTime;
        if (timeDelta < Constants.Time.MILLISECONDS_PER_MINUTE) {
            return String.format(context.getString(R.string.seconds_ago),
                    timeDelta / Constants.Time.MILLISECONDS_PER_SECOND);
        } else if (timeDelta < Constants.Time.MILLISECONDS_PER_HOUR) {
            return String.format(context.getString(R.string.minutes_ago),
                    timeDelta / Constants.Time.MILLISECONDS_PER_MINUTE);
        } else if (timeDelta < Constants.Time.MILLISECONDS_PER_DAY) {
            return String.format(context.getString(R.string.hours_ago),
                    timeDelta / Constants.Time.MILLISECONDS_PER_HOUR);
        } else {
            return DateFormatter.format(postTime, "yyyy/MM/dd");
        }
    }


    //分享相关------------------------
    private IUiListener mIUiListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are forwarded to Tencent.onActivityResultData with the shared
        // listener. Any other code only reaches super.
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
        // Created after super.onCreate, and it must exist before any QQ or Qzone share starts.
        mIUiListener = new MyShareListener();
    }

    /**
     * Turns each share outcome into a toast. The error toast appends uiError.errorMessage.
     */
    private class MyShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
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
