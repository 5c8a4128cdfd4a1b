/*
 * Shows another user's home page: a header with the profile, counts and notices, follow, letter
 * and complaint actions, and a three-page pager of work, book-list and post fragments. Each server
 * call is built here as JSON holding the logged-in user's uid and token plus request fields. That
 * JSON is DES-encoded and handed to the injected presenter with a code string, and results come
 * back through the Contract.View callbacks, which fill the views. The author id from the intent
 * drives every request, and the header data reloads in onResume and on pull-to-refresh. Filter
 * choices in the header rows and the mode popup are posted on RxBus for the fragments, and RxBus
 * events from elsewhere trigger notice deletion, a complaint screen or hiding this author.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOtherHomePage_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePage_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.HasReadEvent;
import com.pelnenex.tag_tree.rxbus.event.RxBookRegionEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelNoticeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxFeedEvent;
import com.pelnenex.tag_tree.rxbus.event.RxHideAuthorEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostRegionEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorkModeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorkRegionEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainUserActivity;
import com.pelnenex.tag_tree.ui.adapter.BookRegionAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeInsTypeAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeRegionAdapter;
import com.pelnenex.tag_tree.ui.adapter.OtherNotice_v2Adapter;
import com.pelnenex.tag_tree.ui.dialog.HideOriComplaint_v2Dialog;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeBook_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomePostFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeWork_v2Fragment;
import com.pelnenex.tag_tree.ui.webview.StatusBarUtil;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.HomePage_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.HomeWorkAndBookPagerAdapter;
import com.pelnenex.tag_tree.utils.LinePagerIndicatorDecoration;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the View of OtherHomePage_v2Contract: each private request method below sends through
 * the presenter, which answers through the matching Succ or Fail callback further down, many of
 * which are left empty here.
 */
public class OtherHomePage_v2Activity extends BaseActivity implements OtherHomePage_v2Contract.View {

    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.tv_homepage)
    TextView tvName;
    @BindView(R.id.iv_hy)
    ImageView ivHy;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.rc_notice)
    ByRecyclerView rcNotice;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Names of the selected item in the work-region, book-region and post-category rows; each is
     * handed to its adapter through setTagName when a position is selected.
     */
    private String tagName, tagName2, tagName3;
    /**
     * Positions last selected in the three rows. They start at 0 to match the initial selection,
     * and the select methods redraw the row at the old position before replacing it.
     */
    private int mPos = 0, mPos2 = 0, mPos3 = 0;
    private HomeRegionAdapter regionAdapter;
    private BookRegionAdapter bookRegionAdapter;
    private HomeInsTypeAdapter typeAdapter;
    private OtherNotice_v2Adapter noticeAdapter;
    private EasyPopup mPopup;
    /**
     * Notice card widths in pixels, set in initViews. mWidth is the display width minus 30dp and
     * is used when there is exactly one notice; mWidth2 is the display width minus 120dp and is
     * used for several. On a 1080px screen at density 3 these are 1080-90=990 and 1080-360=720.
     */
    private int mWidth, mWidth2;
    /**
     * Latest profile from loadSucc; it is null until the first load succeeds, so until then the
     * follow button does nothing.
     */
    private HomePageBean.BodyBean.UserMapBeanX mBean;
    /**
     * Set in initInjector and used by every request method; it is null before injection.
     */
    @Inject
    OtherHomePage_v2Contract.Presenter presenter;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.rc_work_region)
    RecyclerView rcWorkRegion;
    @BindView(R.id.rc_book_region)
    RecyclerView rcBookRegion;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.ll_mode)
    LinearLayout llMode;
    @BindView(R.id.rc_post_region)
    RecyclerView rcPostRegion;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_letter)
    ImageView ivLetter;

    /**
     * Header height in pixels while the extra info block is collapsed. mBgHeight is the expanded
     * height, set in loadSucc to this plus 60dp (960+180=1140 at density 3), and stays 0 until
     * then.
     */
    private int mBgDefHeight = 960;
    private int mBgHeight;
    @BindView(R.id.rl_preview_parent)
    RelativeLayout rlPreviewParent;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_complain)
    RelativeLayout rlComplain;
    @BindView(R.id.srl)
    RefreshLoadMoreLayout srl;

    /**
     * The tab layout and pager are kept in step both ways: checking a tab sets the pager item, and
     * swiping a page checks the matching tab.
     */
    @BindView(R.id.tabLayout)
    HomePage_v2TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;
    /**
     * Page number sent with the book-count request; nothing here changes it, so it is always 1.
     */
    private int mStarPage = 1;
    /**
     * Current work filter. Mode is work_mode or log_mode from the popup, and region is all,
     * original, draw or slash from the region row. Both seed the work fragment when the pager is
     * built; later changes reach it only through RxBus.
     */
    private String mode = "work_mode";
    private String region = "all";
    private HomeWork_v2Fragment workV2Fragment;
    private HomeBook_v2Fragment bookV2Fragment;
    private HomePostFragment postFragment;
    /**
     * Selected post category. An empty id is the all item that typeSucc puts first, and it is also
     * the value the post fragment is created with.
     */
    private String mInspirationId = "";
    private String mInspiration = "";
    /**
     * Id of the user being shown, from the authorId extra. While it is empty or null, every
     * request guarded by TextUtils.isEmpty is skipped.
     */
    private String mAuthorId = "";
    /**
     * Set true by loadUserSucc when the logged-in user appears in this author's hidden-user list.
     * Nothing resets it, and while it is true the letter button only shows a toast.
     */
    private boolean isHide = false;
    @BindView(R.id.rl_book)
    LinearLayout rlBook;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    /**
     * Pager contents. The index order is work, book, post, and the tab handlers and onPageSelected
     * rely on that order.
     */
    private final ArrayList<String> mTitleList = new ArrayList<>(3);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(3);
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;

    @Override
    protected void initInjector() {
        // Builds the page's Dagger component from the application component, an ActivityModule for
        // this activity and the page module, then injects presenter; initViews dereferences
        // presenter right away, so injection has to have happened first.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerOtherHomePage_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .otherHomePage_v2Module(new OtherHomePage_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_other_home_page_v3;
    }

    @Override
    protected void initViews() {
        // The activity is attached as the presenter's view before any request below is issued, so
        // responses have somewhere to go.
        presenter.attachView(this);
        if (getIntent().getExtras() != null) {
            mAuthorId = getIntent().getExtras().getString("authorId");
        }
        // The hide check runs once, when the views are set up, not on every resume, so isHide
        // reflects the state when the page opened.
        if (!TextUtils.isEmpty(mAuthorId)) {
            loadHideUser(mAuthorId);
        }
        mWidth = DensityUtil.getDisplayWidth() - DensityUtil.dip2px(this, 30);
        mWidth2 = DensityUtil.getDisplayWidth() - DensityUtil.dip2px(this, 120);

        // Each setup step here runs once. The profile, notices and book count are not requested
        // here; onResume requests them instead.
        initViewPager();
        subscribeEvent();
        initRc();
        loadType();
        initListener();
    }

    private void initViewPager() {
        // The fragments get their arguments now, with region all, mode work_mode and an empty
        // category id; later filter changes reach them only through RxBus events.
        workV2Fragment = HomeWork_v2Fragment.getInstance(mAuthorId, region, mode);
        bookV2Fragment = HomeBook_v2Fragment.getInstance(mAuthorId);
        postFragment = HomePostFragment.newInstance(mAuthorId, mInspirationId);
        mFragments.add(workV2Fragment);
        mFragments.add(bookV2Fragment);
        mFragments.add(postFragment);
        HomeWorkAndBookPagerAdapter adapter = new HomeWorkAndBookPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        viewpager.setAdapter(adapter);
        // With three pages, an offscreen limit of 3 keeps every page's fragment attached, so
        // switching tabs does not destroy and rebuild them.
        viewpager.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Maps the page index to a tab: 0 is work, 1 is book and anything else is post,
                // matching the order the fragments were added.
                if (i == 0) {
                    tabLayout.checkWork();
                } else if (i == 1) {
                    tabLayout.checkBook();
                } else {
                    tabLayout.checkPost();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void subscribeEvent() {
        // Each subscription delivers on the main thread because the handlers touch views or start
        // activities.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxDelNoticeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelNoticeEvent>() {
                    @Override
                    public void call(RxDelNoticeEvent event) {
                        // The event carries the id of the notice to delete; after a successful
                        // delete, delNoticeSucc reloads the list.
                        delNotice(event.getNoticeId());
                    }
                });
        compositeSubscriptions.add(subscribe);

        Subscription subscribe3 = RxBus.getInstance().toObserverable(RxFeedEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxFeedEvent>() {
                    @Override
                    public void call(RxFeedEvent event) {
                        // Acts only while this page is at least RESUMED and shows someone other
                        // than the logged-in user. Instances of this page that are not in front
                        // ignore the broadcast, and users cannot open a complaint about
                        // themselves.
                        if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !LoginInfoUtils.getUID().equals(mAuthorId)){
                            Intent intent = new Intent(OtherHomePage_v2Activity.this, ComplainUserActivity.class);
                            intent.putExtra("authorId",mAuthorId);
                            startActivity(intent);
                        }
                    }
                });

        Subscription subscribe2 = RxBus.getInstance().toObserverable(RxHideAuthorEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideAuthorEvent>() {
                    @Override
                    public void call(RxHideAuthorEvent event) {
                        // Same guard as the complaint handler: only the resumed page showing
                        // another user hides the author, and hideSucc then closes the page.
                        if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !LoginInfoUtils.getUID().equals(mAuthorId)){
                            hideAuthor(mAuthorId);
                        }
                    }
                });
        // All three subscriptions are kept in compositeSubscriptions, inherited from BaseActivity.
        compositeSubscriptions.add(subscribe2);
        compositeSubscriptions.add(subscribe3);

    }

    private void initRc() {
        //notice
        noticeAdapter = new OtherNotice_v2Adapter(this);
        // Nested scrolling is turned off for each row so scrolling is driven by the surrounding
        // coordinator layout rather than the list.
        rcNotice.setNestedScrollingEnabled(false);
        rcNotice.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcNotice.addItemDecoration(new LinePagerIndicatorDecoration());
        rcNotice.setLayoutManager(manager);
        rcNotice.setAdapter(noticeAdapter);

        //workRegion
        regionAdapter = new HomeRegionAdapter(rcWorkRegion);
        rcWorkRegion.setNestedScrollingEnabled(false);
        rcWorkRegion.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcWorkRegion.setLayoutManager(manager1);
        rcWorkRegion.setAdapter(regionAdapter);
        // The row is filled with the four fixed labels and position 0 is selected before the
        // listener is set, so the initial selection posts no event.
        regionAdapter.append(getRegionData());
        selectWorkTopItem(0);
        regionAdapter.setListener(new HomeRegionAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                Log.e("onSelected", "top选中 = " + regionAdapter.getItem(pos));
                selectWorkTopItem(pos);

                // Positions follow the getRegionData order: 0 all, 1 original, 2 draw, 3 slash.
                // Any other position keeps the previous region, and that region is still posted.
                switch (pos) {
                    case 0://全部
                        region = "all";
                        break;
                    case 1://原创小说
                        region = "original";
                        break;
                    case 2://原创绘画
                        region = "draw";
                        break;
                    case 3://同人
                        region = "slash";
                        break;
                }
                //通知fragment处理
                RxBus.getInstance().post(new RxWorkRegionEvent(region));
            }
        });

        //rc_book_region
        bookRegionAdapter = new BookRegionAdapter(rcBookRegion);
        rcBookRegion.setNestedScrollingEnabled(false);
        rcBookRegion.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcBookRegion.setLayoutManager(manager2);
        rcBookRegion.setAdapter(bookRegionAdapter);
        // Position 0 is the created book lists and 1 the collected ones. RxBookRegionEvent carries
        // the raw position, so whoever receives it has to use the same order.
        bookRegionAdapter.append(getBookRegionData());
        selectBookTopItem(0);
        bookRegionAdapter.setListener(new BookRegionAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                Log.e("onSelected", "top选中 = " + bookRegionAdapter.getItem(pos));
                selectBookTopItem(pos);
                //通知fragment处理
                RxBus.getInstance().post(new RxBookRegionEvent(pos));
            }
        });

        //rc_post_region
        typeAdapter = new HomeInsTypeAdapter(rcPostRegion,this);

        rcPostRegion.setNestedScrollingEnabled(false);
        rcPostRegion.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcPostRegion.setLayoutManager(manager3);
        rcPostRegion.setAdapter(typeAdapter);

        typeAdapter.setListener(new HomeInsTypeAdapter.OnSelectedListener() {
            // Position 0 is the all item added in typeSucc, so selecting it posts an empty
            // category id together with its label.
            @Override
            public void onSelected(int pos) {
                InsTypeBean.BodyEntity.InspirationCategoryListEntity item = typeAdapter.getItem(pos);
                mInspiration = item.getInspiration();
                mInspirationId = item.getInspirationId();
                Log.e("onSelected", "top选中 = " + mInspiration+",id="+mInspirationId);
                selectPostTopItem(pos);
                RxBus.getInstance().post(new RxPostRegionEvent(mInspirationId,mInspiration));
            }
        });

    }


    private void initListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the three header requests made in onResume. Only
                // loadSucc and loadFail stop the refresh animation; the notice and book-count
                // responses do not.
                if (!TextUtils.isEmpty(mAuthorId)) {
                    loadUser(mAuthorId);
                    loadNotice(mAuthorId);
                    bookCount(mAuthorId);
                }
            }
        });
        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlComplain.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                new HideOriComplaint_v2Dialog(v.getContext(), tvName.getText().toString());
            }
        });
        ivHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the extra info block and the header height between mBgHeight and
                // mBgDefHeight. The only code here that makes ivHide visible is in loadSucc, which
                // sets mBgHeight at the same time, so the expanded height is set whenever the
                // toggle is shown.
                if (llEdit.getVisibility() == View.GONE) {
                    llEdit.setVisibility(View.VISIBLE);
                    ivHide.setImageResource(R.mipmap.ic_triangle2);
                    ivBg.getLayoutParams().height = mBgHeight;
                    rlPreviewParent.getLayoutParams().height = mBgHeight;
                } else {
                    llEdit.setVisibility(View.GONE);
                    ivHide.setImageResource(R.mipmap.ic_triangle);
                    ivBg.getLayoutParams().height = mBgDefHeight;
                    rlPreviewParent.getLayoutParams().height = mBgDefHeight;
                }
            }
        });
        //切换作品book广场
        tabLayout.setOnTabCheckListener(new HomePage_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onWorkChecked() {
                // Each tab shows only its own filter controls: the mode switch and region row for
                // works, the book-region block for books, and the category row for posts.
                viewpager.setCurrentItem(0);
                llMode.setVisibility(View.VISIBLE);
                rcWorkRegion.setVisibility(View.VISIBLE);
                rlBook.setVisibility(View.GONE);
                rcPostRegion.setVisibility(View.GONE);
            }

            @Override
            public void onBookChecked() {
                viewpager.setCurrentItem(1);
                llMode.setVisibility(View.GONE);
                rcWorkRegion.setVisibility(View.GONE);
                rlBook.setVisibility(View.VISIBLE);
                rcPostRegion.setVisibility(View.GONE);
            }
            @Override
            public void onPostChecked() {
                viewpager.setCurrentItem(2);
                llMode.setVisibility(View.GONE);
                rcWorkRegion.setVisibility(View.GONE);
                rcPostRegion.setVisibility(View.VISIBLE);
                rlBook.setVisibility(View.GONE);
            }
        });

        llMode.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // A new popup is built on every click, then anchored to the mode button.
                initPop();
                showPop(view);
            }
        });
        ivFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (mBean!=null){
                    // Sends the opposite of the current follow state; followSucc then reloads the
                    // profile, which updates the icon.
                    followAuthor(mAuthorId, !mBean.isFollowAuthor());
                }
            }
        });
        ivLetter.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // A letter needs the logged-in user's isAnswer flag to be yes and isHide to be
                // false; otherwise a toast tells the user which condition blocked it.
                if ("yes".equals(LoginInfoUtils.isAnswer())) {
                    if (!isHide) {
                        // The read event with the author id is posted before the letter screen
                        // opens; that screen receives the nested user map as a Serializable under
                        // userData.
                        RxBus.getInstance().post(new HasReadEvent(mAuthorId));
                        Intent intent = new Intent(OtherHomePage_v2Activity.this, PrivateLetterActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userData", mBean.getUserMap());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("由于用户设置，您不能给其发送消息");
                    }
                } else {
                    ToastUtils.showToast("请先完成答题，再试着给TA发消息哦～");
                }
            }
        });
        llInterest.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The follow, fans and comment screens receive the count as the text currently
                // shown, not as a number.
                Intent intent = new Intent(OtherHomePage_v2Activity.this, OtherInterestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("otherUserName", tvName.getText().toString());
                bundle.putString("authorId", mAuthorId);
                bundle.putString("count", tvFollowCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(OtherHomePage_v2Activity.this, OtherFollowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("otherUserName", tvName.getText().toString());
                bundle.putString("authorId", mAuthorId);
                bundle.putString("count", tvFansCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(OtherHomePage_v2Activity.this, OtherCommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("authorId", mAuthorId);
                bundle.putString("count", tvCommentCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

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
                            public void onViewClicked(View view) {
                                // Choosing log mode updates the label, highlights this option and
                                // dims the other, posts RxWorkModeEvent for the work fragment, and
                                // dismisses the popup 400ms later.
                                mode = "log_mode";
                                tvMode.setText("日志模式");
                                tv_log.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_log.setTextColor(Color.parseColor("#ff3bb2bf"));
                                tv_work.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_work.setTextColor(Color.parseColor("#FF6C6C6C"));

                                RxBus.getInstance().post(new RxWorkModeEvent("log_mode"));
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
                        tv_work.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                // Mirror of the log option: it switches back to work mode, swaps
                                // the highlight and posts work_mode.
                                mode = "work_mode";
                                tvMode.setText("作品模式");
                                tv_work.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_work.setTextColor(Color.parseColor("#ff3bb2bf"));
                                tv_log.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_log.setTextColor(Color.parseColor("#FF6C6C6C"));

                                RxBus.getInstance().post(new RxWorkModeEvent("work_mode"));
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

    private void showPop(View view) {
        // Shows the popup below the anchor, right-aligned, shifted 9 along x and 0 along y.
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_RIGHT, 9, 0);
    }

    private ArrayList<String> getRegionData() {
        // The order here fixes the position-to-region mapping used in initRc's onSelected switch.
        ArrayList<String> list = new ArrayList<>();
        list.add("全部");
        list.add("原创小说");
        list.add("原创绘画");
        list.add("同人");
        return list;
    }

    private void loadType() {
        // Requests the post categories with only uid and token; typeSucc fills the category row.
        // Like every request method here, any exception while building or encoding is printed and
        // the request is not sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String json = jsonObject.toString();
            String encode = DESUtils.encode(json);
            presenter.type("145", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<String> getBookRegionData() {
        // Index 0 is the created lists and 1 the collected ones; this order is the position sent
        // in RxBookRegionEvent.
        ArrayList<String> list = new ArrayList<>();
        list.add("Ta创建的书单");
        list.add("Ta收藏的书单");
        return list;
    }


    private void selectWorkTopItem(int pos) {
        // A position beyond the item count leaves the tag name unchanged but still becomes mPos.
        // The row at the old mPos is redrawn before mPos moves to the new position.
        if (pos < regionAdapter.getItemCount()) {
            tagName = regionAdapter.getItem(pos);
            regionAdapter.setTagName(tagName);
        }
        regionAdapter.notifyItemChanged(mPos);
        mPos = pos;
    }

    private void selectBookTopItem(int pos) {
        if (pos < bookRegionAdapter.getItemCount()) {
            tagName2 = bookRegionAdapter.getItem(pos);
            bookRegionAdapter.setTagName(tagName2);
        }
        bookRegionAdapter.notifyItemChanged(mPos2);
        mPos2 = pos;
    }

    private void selectPostTopItem(int pos) {
        // Same as selectWorkTopItem, but the tag name is the category's inspiration text.
        if (pos < typeAdapter.getItemCount()) {
            tagName3 = typeAdapter.getItem(pos).getInspiration();
            typeAdapter.setTagName(tagName3);
        }
        typeAdapter.notifyItemChanged(mPos3);
        mPos3 = pos;
    }

    private void loadHideUser(String authorId) {
        // Asks for the author's hidden-user list with hideType author; loadUserSucc sets isHide
        // from the reply.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("hideType", "author");
            jo.put("authorId", authorId);
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.loadHideUser("99", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideAuthor(String authorId) {
        // Hides this author for the logged-in user, with an empty tagNo and hideType author;
        // hideSucc shows a toast and closes the page.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("authorId", authorId);
            jo.put("tagNo", "");
            jo.put("hideType", "author");
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.hide("98", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void complain(String subject) {
        // Sends a complaint feedback carrying only the subject, with the other text fields empty;
        // feedSucc shows a toast and closes the page.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("subject", subject);
            jo.put("feedbackInfo", "");
            jo.put("content", "");
            jo.put("contactPhone", "");
            jo.put("feedbackType", "complaint");
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.feed("118", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void followAuthor(String authorId, boolean follow) {
        // A follow value of true sends followType follow, and false sends cancel.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("authorId", authorId);
            jo.put("followType", follow ? "follow" : "cancel");
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.follow("17", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bookCount(String userId) {
        // Asks for book-list counts with page mStarPage, always 1, and 4 rows; bookCountSucc uses
        // only the created-list count.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("page", mStarPage + "");
            jo.put("rows", "4");
            jo.put("userId", userId);
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.bookCount("138", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void delNotice(String id) {
        // Deletes one notice by id; delNoticeSucc and delNoticeFail report the result with a
        // toast.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("noticeId", id);
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.delNotice("93", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNotice(String userId) {
        // Loads this author's notices; noticeSucc sizes and shows them.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("authorId", userId);
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.notice("62", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUser(String userId) {
        // Loads this author's profile; loadSucc fills the header and ends any pull-to-refresh.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("authorId", userId);
            String json = jo.toString();
            String encode = DESUtils.encode(json);
            presenter.load("59", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadSucc(HomePageBean bean) {
        // The refresh indicator is stopped first, so it ends even when the body or user map is
        // missing.
        srl.finishRefresh();
        if (bean.getBody() != null && bean.getBody().getUserMap() != null) {
            HomePageBean.BodyBean.UserMapBeanX userMap = bean.getBody().getUserMap();
            mBean = userMap;

            // The complaint, follow and letter controls appear only when the shown user is not the
            // logged-in one.
            if (!LoginInfoUtils.getUID().equals(mAuthorId)) {//不是自己，显示举报、关注和私信
                rlComplain.setVisibility(View.VISIBLE);
                ivFollow.setVisibility(View.VISIBLE);
                ivLetter.setVisibility(View.VISIBLE);
            } else {
                rlComplain.setVisibility(View.GONE);
                ivFollow.setVisibility(View.GONE);
                ivLetter.setVisibility(View.GONE);
            }
            // When the user is not followed, the follow icon is shown; when followed, the unfollow
            // icon is shown.
            ivFollow.setImageResource(!userMap.isFollowAuthor() ? R.mipmap.ic_home_follow_v2 : R.mipmap.ic_home_unfollow_v2);

            if (userMap.getUserMap() != null) {
                HomePageBean.BodyBean.UserMapBeanX.UserMapBean userData = userMap.getUserMap();

                SystemUtils.loadPic3(this, userData.getHeadImg(), civAvatar);
                // The avatar image is also loaded blurred, at 42% alpha, as the header background.
                ivBg.setAlpha(0.42f);
                Glide.with(this).load(userData.getHeadImg())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25, 30))).into(ivBg);


                if (!TextUtils.isEmpty(userData.getHeadFrame())) {
                    ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(this, userData.getHeadFrame(), ivBorder);
                } else {
                    ivBorder.setVisibility(View.GONE);
                }
                if ("yes".equals(userData.getIsVip())) {
                    ivHy.setVisibility(View.VISIBLE);
                    // VIP names use the server's colour, or a fixed default when it is empty;
                    // non-VIP names always use the dark grey.
                    tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(userData.getNameColour()) ? "#FFF45C42" : userData.getNameColour()));
                } else {
                    ivHy.setVisibility(View.GONE);
                    tvName.setTextColor(Color.parseColor("#ff363638"));
                }
                tvName.setText(userData.getUsername());

                if (!TextUtils.isEmpty(userData.getWeibo())) {
                    llWeibo.setVisibility(View.VISIBLE);
                    tvWeibo.setText("@" + userData.getWeibo());
                } else {
                    llWeibo.setVisibility(View.GONE);
                }


                // The counts are stored as the displayed text, which the interest, fans and
                // comment click handlers later pass on as count extras.
                tvFollowCount.setText(!TextUtils.isEmpty(userMap.getFollowUserCount() + "") ? userMap.getFollowUserCount() + "" : "0");
                tvFansCount.setText(!TextUtils.isEmpty(userMap.getFansUserCount() + "") ? userMap.getFansUserCount() + "" : "0");
                tvCommentCount.setText(!TextUtils.isEmpty(userMap.getEvaluateCount() + "") ? userMap.getEvaluateCount() + "" : "0");

                tvMsg.setText(TextUtils.isEmpty(userData.getUserDesc()) ? "这个人很酷，什么都没留下^_^" : userData.getUserDesc());

                // When the info-hide flag is no, both the extra block and its toggle are hidden.
                // Any other value shows the block expanded and grows the header to mBgHeight.
                if (userMap.getUserInfoHide().equals("no")) {
                    ivHide.setVisibility(View.GONE);
                    llEdit.setVisibility(View.GONE);
                } else {
                    ivHide.setVisibility(View.VISIBLE);
                    llEdit.setVisibility(View.VISIBLE);
                    ivHide.setImageResource(R.mipmap.ic_triangle2);
                    mBgHeight = mBgDefHeight + DensityUtil.dip2px(this, 60);
                    ivBg.getLayoutParams().height = mBgHeight;
                    rlPreviewParent.getLayoutParams().height = mBgHeight;
                }

                tvSex.setText(userData.getSex());
                tvBirthday.setText(userData.getBirthday());
                tvArea.setText(userData.getAddress());
                tvOccupation.setText(userData.getOccupation());

                // Tab counts come from the profile; bookCountSucc may later overwrite the book
                // count with the created-list count.
                tabLayout.setWorkCount(userMap.getUserWorksCount());
                tabLayout.setBookCount(userMap.getUserBooklistCount());
                tabLayout.setPostCount(userMap.getUserPostsCount());
            }

        }
    }

    @Override
    public void loadFail(String msg) {
        srl.finishRefresh();
    }

    @Override
    public void logCountSucc(LogCountBean bean) {

    }

    @Override
    public void logCountFail(String msg) {

    }

    @Override
    public void logWorkSucc(HomeLogWorkBean bean) {

    }

    @Override
    public void logWorkFail(String msg) {

    }

    @Override
    public void workSucc(HomeWorksBean bean) {
    }


    @Override
    public void workFail(String msg) {

    }


    @Override
    public void bookcreateSucc(HomeBookCreateBean bean) {

    }

    @Override
    public void bookcreateFail(String msg) {

    }

    @Override
    public void bookcollectSucc(MyCollectBookBean bean) {

    }

    @Override
    public void bookcollectFail(String msg) {

    }

    @Override
    public void noticeSucc(HomeNoticeBean bean) {
        // One notice gets width mWidth, several get mWidth2, and none hides the list; the adapter
        // is then cleared and refilled. A null list leaves the previous notices and visibility
        // unchanged.
        if (bean.getBody().getNoticeList() != null) {
            List<HomeNoticeBean.BodyBean.NoticeListBean> noticeList = bean.getBody().getNoticeList();
            int size = bean.getBody().getNoticeList().size();
            if (size == 1) {
                rcNotice.setVisibility(View.VISIBLE);
                for (HomeNoticeBean.BodyBean.NoticeListBean noticeListBean : noticeList) {
                    noticeListBean.setWidth(mWidth);
                }
            } else if (size > 1) {
                rcNotice.setVisibility(View.VISIBLE);
                for (HomeNoticeBean.BodyBean.NoticeListBean noticeListBean : noticeList) {
                    noticeListBean.setWidth(mWidth2);
                }
            } else {
                rcNotice.setVisibility(View.GONE);
            }
            noticeAdapter.clear();
            noticeAdapter.append(noticeList);
        }
    }

    @Override
    public void noticeFail(String msg) {

    }

    @Override
    public void delNoticeSucc(Bean bean) {
        ToastUtils.showToast("删除成功");
        // Notices are reloaded 300ms after a delete succeeds, but only while an author id is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mAuthorId)) {
                    loadNotice(mAuthorId);
                }
            }
        }, 300);
    }

    @Override
    public void delNoticeFail(String msg) {
        ToastUtils.showToast("删除失败");
    }

    @Override
    public void feedSucc(Bean bean) {
        ToastUtils.showToast("投诉成功");
        // The page closes 500ms after the toast is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void feedFail(String msg) {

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
    public void hideFail(String msg) {

    }

    @Override
    public void bookCountSucc(BookCountBean bean) {
        // Both this method and loadSucc set the book tab count, so the value shown comes from
        // whichever response arrives last; here it is the created-list count only.
        if (bean.getBody() != null && bean.getBody().getResult() != null) {
            int createBooklistCount = bean.getBody().getResult().getCreateBooklistCount();
            bean.getBody().getResult().getCollectionBooklistCount();

            tabLayout.setBookCount(createBooklistCount);
        }
    }

    @Override
    public void bookCountFail(String msg) {

    }

    @Override
    public void collectSucc(HomeCollectionBean bean) {

    }

    @Override
    public void collectFail(String msg) {

    }

    @Override
    public void followSucc(FollowBean bean) {
        // Reloads the profile to pick up the new follow state and counts, but only if a profile
        // had already been loaded.
        if (bean.getBody() != null) {
            if (mBean != null){
                loadUser(mAuthorId);
            }
        }
    }

    @Override
    public void followFail(String msg) {
        ToastUtils.showToast("关注失败");
    }

    @Override
    public void loadUserSucc(HideUserBean bean) {
        // Sets isHide when the logged-in user's id matches any entry's userId. An empty or missing
        // list leaves isHide as it was.
        if (bean.getBody() != null && bean.getBody().getResultMaps() != null && bean.getBody().getResultMaps().size() > 0) {
            for (int i = 0; i < bean.getBody().getResultMaps().size(); i++) {
                HideUserBean.BodyBean.ResultMapsBean resultMapsBean = bean.getBody().getResultMaps().get(i);
                if (LoginInfoUtils.getUID().equals(resultMapsBean.getUserId())) {
                    isHide = true;
                }
            }
        }
    }

    @Override
    public void loadUserFail(String msg) {

    }

    @Override
    public void typeSucc(InsTypeBean bean) {
        // A missing or empty category list leaves the row unchanged. Otherwise the row is cleared,
        // an all item with an empty id is put first, the server categories follow, and position 0
        // is selected without posting an event.
        if (bean.getBody() != null && bean.getBody().getInspirationCategoryList() != null&&bean.getBody().getInspirationCategoryList().size()>0) {
            List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> inspirationCategoryList = bean.getBody().getInspirationCategoryList();
            InsTypeBean.BodyEntity.InspirationCategoryListEntity allItem = new InsTypeBean.BodyEntity.InspirationCategoryListEntity();
            allItem.setInspiration("全部");
            allItem.setInspirationId("");
            typeAdapter.clear();
            typeAdapter.append(allItem);
            typeAdapter.append(inspirationCategoryList);
            selectPostTopItem(0);
        }
    }

    @Override
    public void typeFail(String msg) {

    }

    @Override
    protected void onResume() {
        // Reloads the profile, notices and book count every time the page comes back to the
        // foreground, so changes made on screens opened from here show up.
        super.onResume();
        if (!TextUtils.isEmpty(mAuthorId)) {
            loadUser(mAuthorId);
            loadNotice(mAuthorId);
            bookCount(mAuthorId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Left padding of 12dp and top padding equal to the status-bar height keep the header
        // content below the status bar.
        rlParent.setPadding(DensityUtil.dip2px(this, 12), StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }
}
