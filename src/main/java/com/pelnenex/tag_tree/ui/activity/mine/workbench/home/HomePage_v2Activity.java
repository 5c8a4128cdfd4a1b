/*
 * Shows the signed-in user's profile screen. The top holds an avatar, a blurred background, counts
 * and optional personal details, with a horizontal notice strip below them. Under that sits a
 * three-page pager of works, book lists and posts, each page with its own filter bar. Private
 * helpers wrap uid, token and extra fields in a DES-encoded JSON string and send it through the
 * injected presenter, which answers through the Succ/Fail View callbacks that fill the views.
 * Filter choices reach the page fragments only as RxBus region, mode and category events, and an
 * RxDelNoticeEvent received from the bus starts a delete request. presenter.attachView must run
 * before any request, and user, notice and book-count data reload on every onResume and on
 * pull-to-refresh.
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
import com.pelnenex.tag_tree.injector.components.DaggerHomePage_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HomePage_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookRegionEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelNoticeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPostRegionEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorkModeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorkRegionEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.library.CreateBookActivity;
import com.pelnenex.tag_tree.ui.adapter.BookRegionAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeInsTypeAdapter;
import com.pelnenex.tag_tree.ui.adapter.HomeRegionAdapter;
import com.pelnenex.tag_tree.ui.adapter.Notice_v2Adapter;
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
 * Implements the View side of HomePage_v2Contract. Only the user, notice, delete-notice,
 * book-count and category callbacks change the screen; every other callback has an empty body.
 */
public class HomePage_v2Activity extends BaseActivity implements HomePage_v2Contract.View {


    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;

    @BindView(R.id.tv_homepage)
    TextView tvName;

    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;

    @BindView(R.id.tv_weibo)
    TextView tvWeibo;

    @BindView(R.id.rl_edit_mine)
    RelativeLayout rlEditMine;

    @BindView(R.id.rl_complain)
    RelativeLayout rlComplain;

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;

    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;

    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;

    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;

    @BindView(R.id.iv_hide)
    ImageView ivHide;

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_occupation)
    TextView tvOccupation;

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.iv_border)
    ImageView ivBorder;

    @BindView(R.id.iv_hy)
    ImageView ivHy;

    @BindView(R.id.ll_follow)
    LinearLayout llFollow;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    @BindView(R.id.rc_notice)
    ByRecyclerView rcNotice;

    @BindView(R.id.rc_work_region)
    RecyclerView rcWorkRegion;

    @BindView(R.id.rc_book_region)
    RecyclerView rcBookRegion;

    @BindView(R.id.rc_post_region)
    RecyclerView rcPostRegion;

    @BindView(R.id.tabLayout)
    HomePage_v2TabLayout tabLayout;

    @BindView(R.id.ll_mode)
    LinearLayout llMode;

    @BindView(R.id.tv_mode)
    TextView tvMode;

    @BindView(R.id.rl_book)
    LinearLayout rlBook;

    @BindView(R.id.tv_create_book)
    TextView tvCreateBook;

    @BindView(R.id.ll_create_def)
    LinearLayout llCreateDef;

    @BindView(R.id.ll_interest)
    LinearLayout llInterest;

    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;

    @BindView(R.id.rl_parent)
    LinearLayout rlParent;

    @BindView(R.id.srl)
    RefreshLoadMoreLayout srl;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    @BindView(R.id.rl_preview_parent)
    RelativeLayout rlPreviewParent;

    /**
     * Filled by initInjector. Every request helper calls it, so it must be attached in initViews
     * before the first request goes out.
     */
    @Inject
    HomePage_v2Contract.Presenter presenter;

    private Notice_v2Adapter noticeAdapter;
    private HomeRegionAdapter regionAdapter;
    private BookRegionAdapter bookRegionAdapter;
    private HomeInsTypeAdapter typeAdapter;

    /**
     * Width in pixels given to each notice card. Example: a 1080 px display at density 3 gives
     * 1080 - 360 = 720.
     */
    private int mWidth2;
    /**
     * Header background height in pixels while the personal-details row is collapsed. mBgHeight is
     * this value plus 60dp and is set only in loadSucc.
     */
    private int mBgDefHeight = 960;
    private int mBgHeight;
    /**
     * Page number that bookCount sends. Nothing in this class changes it from 1.
     */
    private int mStarPage = 1;

    private EasyPopup mPopup;
    /**
     * Either "work_mode" or "log_mode". Its value when initViewPager runs goes into the work
     * fragment, and later changes travel as RxWorkModeEvent.
     */
    private String mode = "work_mode";
    /**
     * Work filter value: "all", "original", "draw" or "slash". Its starting value goes into the
     * work fragment, and changes are posted as RxWorkRegionEvent.
     */
    private String region = "all";
    /**
     * Labels of the item currently selected in each of the three filter bars. They are passed to
     * the adapters through setTagName.
     */
    private String tagName, tagName2, tagName3;
    /**
     * Category chosen in the post filter bar. The starting id goes into HomePostFragment, and
     * later choices are posted as RxPostRegionEvent.
     */
    private String mInspirationId = "", mInspiration = "";

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application-wide component plus this screen's
        // modules. It then injects the @Inject fields, which is what fills presenter.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerHomePage_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .homePage_v2Module(new HomePage_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attach comes first because loadType below calls the presenter and its answers are sent
        // back to this view.
        presenter.attachView(this);
        // Display width minus 120dp, computed once here and applied to every notice card in
        // noticeSucc.
        mWidth2 = DensityUtil.getDisplayWidth() - DensityUtil.dip2px(HomePage_v2Activity.this, 120f);
        // The fragments are built here from the default region, mode and category values. initRc
        // must run before loadType so that typeAdapter exists when typeSucc fills it.
        initViewPager();
        subscribeEvent();
        initRc();
        loadType();
        initListener();
    }

    private void initViewPager() {
        // The pages are ordered work 0, book 1, post 2. onPageSelected and the tab listener's
        // setCurrentItem calls rely on these indexes, so reordering the list means changing both.
        workV2Fragment = HomeWork_v2Fragment.getInstance(LoginInfoUtils.getUID(), region, mode);
        bookV2Fragment = HomeBook_v2Fragment.getInstance(LoginInfoUtils.getUID());

        postFragment = HomePostFragment.newInstance(LoginInfoUtils.getUID(), mInspirationId);
        mFragments.add(workV2Fragment);
        mFragments.add(bookV2Fragment);
        mFragments.add(postFragment);
        // mTitleList is passed as it stands, and nothing in this class adds titles to it. The
        // visible tabs come from HomePage_v2TabLayout.
        HomeWorkAndBookPagerAdapter adapter = new HomeWorkAndBookPagerAdapter(this.getSupportFragmentManager(),
                mFragments, mTitleList);
        viewpager.setAdapter(adapter);
        // A limit of 3 is at least the page count minus one, so none of the three pages is
        // destroyed while swiping between them.
        viewpager.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the custom tab bar in step with swipes. Any position other than 0 or 1 is
                // treated as the post page.
                if (position == 0) {
                    tabLayout.checkWork();
                } else if (position == 1) {
                    tabLayout.checkBook();
                } else {
                    tabLayout.checkPost();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private HomeWork_v2Fragment workV2Fragment;
    private HomeBook_v2Fragment bookV2Fragment;
    private HomePostFragment postFragment;
    private final ArrayList<String> mTitleList = new ArrayList<>(3);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(3);

    private void subscribeEvent() {
        // The screen's only bus subscription. Any poster of RxDelNoticeEvent triggers a delete
        // request for that notice id. Delivery is switched to the main thread, so delNotice and
        // the presenter call run on the UI thread.
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxDelNoticeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelNoticeEvent>() {
                    @Override
                    public void call(RxDelNoticeEvent event) {
                        delNotice(event.getNoticeId());
                    }
                });
        // Kept in the compositeSubscriptions collection inherited from BaseActivity, together with
        // the screen's other subscriptions.
        compositeSubscriptions.add(rxSubscription);
    }

    private void initRc() {
        //rcNotice
        noticeAdapter = new Notice_v2Adapter(this);
        // Nested scrolling is turned off on all four horizontal strips so they do not send scroll
        // deltas up to the coordinator and app bar around them.
        rcNotice.setNestedScrollingEnabled(false);
        rcNotice.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds a position indicator to the horizontal notice list, on top of the 10-unit item
        // spacing.
        rcNotice.addItemDecoration(new LinePagerIndicatorDecoration());
        rcNotice.setLayoutManager(layoutManager);
        rcNotice.setAdapter(noticeAdapter);

        regionAdapter = new HomeRegionAdapter(rcWorkRegion);
        rcWorkRegion.setNestedScrollingEnabled(false);
        rcWorkRegion.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcWorkRegion.setLayoutManager(layoutManager1);
        rcWorkRegion.setAdapter(regionAdapter);
        // The labels are fixed. Indexes 0 to 3 map to the region strings in the listener below, so
        // this list and that switch must keep the same order.
        regionAdapter.append(getRegionData());
        // Marks the first label as selected to match the default region "all".
        selectWorkTopItem(0);
        regionAdapter.setListener(new HomeRegionAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                Log.e("onSelected", "top选中 = " + regionAdapter.getItem(pos));
                selectWorkTopItem(pos);
                // Example: tapping index 2 sets region to "draw" and posts it. An index above 3
                // keeps the previous region and posts that again.
                switch (pos) {
                    case 0:
                        region = "all";
                        break;
                    case 1:
                        region = "original";
                        break;
                    case 2:
                        region = "draw";
                        break;
                    case 3:
                        region = "slash";
                        break;
                }
                RxBus.getInstance().post(new RxWorkRegionEvent(region));
            }
        });

        bookRegionAdapter = new BookRegionAdapter(rcBookRegion);
        rcBookRegion.setNestedScrollingEnabled(false);
        rcBookRegion.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcBookRegion.setLayoutManager(layoutManager2);
        rcBookRegion.setAdapter(bookRegionAdapter);
        bookRegionAdapter.append(getBookRegionData());
        selectBookTopItem(0);
        bookRegionAdapter.setListener(new BookRegionAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                Log.e("onSelected", "top选中 = " + bookRegionAdapter.getItem(pos));
                selectBookTopItem(pos);
                // The book filter posts the raw index (0 for created lists, 1 for collected lists,
                // following getBookRegionData) rather than a string.
                RxBus.getInstance().post(new RxBookRegionEvent(pos));
            }
        });

        typeAdapter = new HomeInsTypeAdapter(rcPostRegion, this);
        rcPostRegion.setNestedScrollingEnabled(false);
        rcPostRegion.addItemDecoration(new HorizontalItemDecoration(10, this));
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcPostRegion.setLayoutManager(layoutManager3);
        rcPostRegion.setAdapter(typeAdapter);
        // The category entries arrive only in typeSucc, so this bar stays empty until the type
        // request answers with a non-empty list.
        typeAdapter.setListener(new HomeInsTypeAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                // Index 0 is the 全部 entry built in typeSucc with an empty id. Every other index
                // holds a category from the server with its own id.
                InsTypeBean.BodyEntity.InspirationCategoryListEntity item = typeAdapter.getItem(pos);
                mInspiration = item.getInspiration();
                mInspirationId = item.getInspirationId();
                Log.e("onSelected", "top选中 = " + mInspiration + "," +
                        "id=" + mInspirationId);
                selectPostTopItem(pos);
                RxBus.getInstance().post(new RxPostRegionEvent(mInspirationId, mInspiration));
            }
        });
    }

    private void initListener() {
        // Sends the same three requests as onResume. Only loadSucc and loadFail call
        // finishRefresh, so the spinner stops with the user request, not the notice or count
        // requests.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                loadUser(LoginInfoUtils.getUID());
                loadNotice(LoginInfoUtils.getUID());
                bookCount(LoginInfoUtils.getUID());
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
            public void onViewClicked(View view) {
            }
        });
        rlEditMine.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // On return, onResume reloads the user, so profile edits show without a manual
                // refresh.
                startActivity(new Intent(HomePage_v2Activity.this, EditPersonalInfoActivity.class));
            }
        });
        ivHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the details row between expanded and collapsed. Example at density 3:
                // expanded gives 1140 px, collapsed goes back to 960 px. ivHide is made visible
                // only in the loadSucc branch that also computes mBgHeight.
                if (llEdit.getVisibility() == View.GONE) {
                    llEdit.setVisibility(View.VISIBLE);
                    ivHide.setImageResource(R.mipmap.ic_triangle2);
                    // The background image and its preview container are always given the same
                    // height, in both branches.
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
        // Each tab shows its own filter bar and hides the others: work shows llMode and
        // rcWorkRegion, book shows rlBook, and post shows rcPostRegion.
        tabLayout.setOnTabCheckListener(new HomePage_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onWorkChecked() {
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
                // A new popup is built on every tap, then shown anchored to the tapped view.
                // showPop depends on this call coming first.
                initPop();
                showPop(view);
            }
        });
        tvCreateBook.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(view.getContext(), CreateBookActivity.class));
            }
        });
        llCreateDef.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(view.getContext(), HomeNoticeActivity.class);
                Bundle bundle = new Bundle();
                // The noticeData key is put with a null value, so the notice screen receives the
                // key with no notice attached.
                bundle.putSerializable("noticeData", null);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llInterest.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(HomePage_v2Activity.this, MyInterestActivity.class);
                Bundle bundle = new Bundle();
                // The count is read back from the header TextView, so it is whatever the last
                // loadSucc wrote there.
                bundle.putString("count", tvFollowCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        llFollow.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(HomePage_v2Activity.this, MyFollowActivity.class);
                Bundle bundle = new Bundle();
                // Sends the user's name, the user's own id as authorId, and the fans count shown
                // in the header.
                bundle.putString("otherUserName", tvName.getText().toString());
                bundle.putString("authorId", LoginInfoUtils.getUID());
                bundle.putString("count", tvFansCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        llComment.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(HomePage_v2Activity.this, HomeCommentActivity.class);
                Bundle bundle = new Bundle();
                // Sends the user's own id and the comment count currently displayed.
                bundle.putString("authorId", LoginInfoUtils.getUID());
                bundle.putString("count", tvCommentCount.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initPop() {
        // The content is inflated with the application context. The two options share one pattern:
        // set mode and the label, swap the highlight colours, post RxWorkModeEvent, then dismiss.
        mPopup = EasyPopup.create()
                .setContentView(BaseApplication.getContext(), R.layout.layout_mode_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        final TextView tv_log = view.findViewById(R.id.tv_log);
                        final TextView tv_work = view.findViewById(R.id.tv_work);
                        tv_log.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View view) {
                                // The field only tracks the current choice for this screen. The
                                // work fragment learns of the change through the RxWorkModeEvent
                                // posted below.
                                mode = "log_mode";
                                tvMode.setText("日志模式");
                                tv_log.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_log.setTextColor(Color.parseColor("#ff3bb2bf"));
                                tv_work.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_work.setTextColor(Color.parseColor("#FF6C6C6C"));
                                RxBus.getInstance().post(new RxWorkModeEvent("log_mode"));
                                if (mPopup != null) {
                                    // Closing is delayed by 400 ms, so the new highlight stays
                                    // visible for a moment before the popup goes away.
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
                //设置外部是否可以点击
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * mPopup starts as null, so initPop must run first. llMode's listener always calls the two in
     * that order.
     */
    private void showPop(View view) {
        // yGravity 2, xGravity 4, x offset 9
        mPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_RIGHT, 9, 0);
    }

    /**
     * The order here fixes the index-to-region mapping in the work region listener: 0 all, 1
     * original, 2 draw, 3 slash.
     */
    private ArrayList<String> getRegionData() {
        ArrayList<String> list = new ArrayList<>();
        list.add("全部");
        list.add("原创小说");
        list.add("原创绘画");
        list.add("同人");
        return list;
    }

    /**
     * These two indexes, 0 and 1, are the values RxBookRegionEvent carries.
     */
    private ArrayList<String> getBookRegionData() {
        ArrayList<String> list = new ArrayList<>();
        list.add("我创建的书单");
        list.add("我收藏的书单");
        return list;
    }

    /**
     * Every request helper follows one pattern: a JSON object with uid and token plus any
     * call-specific fields, serialised, DES-encoded, and passed to the presenter with a fixed code
     * string. Any exception is printed and swallowed, so no presenter call is made and no Succ or
     * Fail callback follows.
     */
    private void loadType() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());

            String json = object.toString();
            String encode = DESUtils.encode(json);
            Log.e("---------------", "des加密-- " + encode);
            // Only uid and token are sent. The answer arrives in typeSucc or typeFail.
            presenter.type("145", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * authorId is sent as userId, and the paging values go as strings. Example: page "1", rows
     * "4".
     */
    private void bookCount(String authorId) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mStarPage + "");
            object.put("rows", 4 + "");
            object.put("userId", authorId);

            String json = object.toString();
            String encode = DESUtils.encode(json);
            Log.e("---------------", "des加密-- " + encode);
            // The answer arrives in bookCountSucc, or in bookCountFail, which ignores it.
            presenter.bookCount("138", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the RxDelNoticeEvent subscription with the event's notice id. The result comes
     * back in delNoticeSucc or delNoticeFail.
     */
    private void delNotice(String noticeId) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("noticeId", noticeId);

            String json = object.toString();
            String encode = DESUtils.encode(json);
            Log.e("---------------", "des加密-- " + encode);
            presenter.delNotice("93", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result comes back in noticeSucc. noticeFail has an empty body, so on failure the strip
     * keeps its previous cards.
     */
    private void loadNotice(String authorId) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);

            String json = object.toString();
            String encode = DESUtils.encode(json);
            Log.e("---------------", "des加密-- " + encode);
            presenter.notice("62", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result comes back in loadSucc or loadFail, and both of them end the pull-to-refresh.
     */
    private void loadUser(String authorId) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);

            String json = object.toString();
            String encode = DESUtils.encode(json);
            Log.e("---------------", "des加密-- " + encode);
            presenter.load("59", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(HomePageBean bean) {
        // Runs first so the refresh indicator stops even when the body or the user map is missing.
        srl.finishRefresh();
        if (bean.getBody() != null && bean.getBody().getUserMap() != null) {
            HomePageBean.BodyBean.UserMapBeanX userMap = bean.getBody().getUserMap();
            if (userMap.getUserMap() != null) {
                HomePageBean.BodyBean.UserMapBeanX.UserMapBean userMapBean = userMap.getUserMap();
                // The same head image is loaded twice: sharp into the avatar, and blurred with
                // BlurTransformation into the header background at 0.42 alpha.
                SystemUtils.loadPic3(this, userMapBean.getHeadImg(), civAvatar);
                ivBg.setAlpha(0.42f);
                Glide.with(this).load(userMapBean.getHeadImg())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25, 30)))
                        .into(ivBg);

                // An empty head-frame URL hides the border image instead of leaving a previous
                // frame on screen.
                if (!TextUtils.isEmpty(userMapBean.getHeadFrame())) {
                    ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(this, userMapBean.getHeadFrame(), ivBorder);
                } else {
                    ivBorder.setVisibility(View.GONE);
                }
                // Only the exact string "yes" counts as VIP. A VIP with no name colour gets
                // #FFF45C42, and a non-VIP always gets #ff363638.
                if ("yes".equals(userMapBean.getIsVip())) {
                    ivHy.setVisibility(View.VISIBLE);
                    tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(userMapBean.getNameColour()) ? "#FFF45C42" : userMapBean.getNameColour()));
                } else {
                    ivHy.setVisibility(View.GONE);
                    tvName.setTextColor(Color.parseColor("#ff363638"));
                }
                tvName.setText(userMapBean.getUsername());
                // The weibo row is shown only for a non-empty value, prefixed with "@".
                if (!TextUtils.isEmpty(userMapBean.getWeibo())) {
                    llWeibo.setVisibility(View.VISIBLE);
                    tvWeibo.setText("@" + userMapBean.getWeibo());
                } else {
                    llWeibo.setVisibility(View.GONE);
                }
                // The counts are stored as text because the follow, fans and comment click
                // handlers read them back from these views as intent extras.
                tvFollowCount.setText(!TextUtils.isEmpty(userMap.getFollowUserCount() + "") ? userMap.getFollowUserCount() + "" : "0");
                tvFansCount.setText(!TextUtils.isEmpty(userMap.getFansUserCount() + "") ? userMap.getFansUserCount() + "" : "0");
                tvCommentCount.setText(!TextUtils.isEmpty(userMap.getEvaluateCount() + "") ? userMap.getEvaluateCount() + "" : "0");

                // An empty description is replaced by a fixed placeholder sentence.
                tvMsg.setText(TextUtils.isEmpty(userMapBean.getUserDesc()) ? "这个人很酷，什么都没留下^_^" : userMapBean.getUserDesc());
                // When the value is "no", the details row and its toggle are both hidden.
                // Otherwise the row starts expanded, and mBgHeight is computed here as the height
                // the ivHide toggle restores.
                if (userMap.getUserInfoHide().equals("no")) {
                    ivHide.setVisibility(View.GONE);
                    llEdit.setVisibility(View.GONE);
                } else {
                    ivHide.setVisibility(View.VISIBLE);
                    llEdit.setVisibility(View.VISIBLE);
                    ivHide.setImageResource(R.mipmap.ic_triangle2);
                    // Example at density 3: 960 + 180 = 1140 px for both the background and its
                    // container.
                    mBgHeight = mBgDefHeight + DensityUtil.dip2px(this, 60f);
                    ivBg.getLayoutParams().height = mBgHeight;
                    rlPreviewParent.getLayoutParams().height = mBgHeight;
                }
                tvSex.setText(userMapBean.getSex());
                tvBirthday.setText(userMapBean.getBirthday());
                tvArea.setText(userMapBean.getAddress());
                tvOccupation.setText(userMapBean.getOccupation());

                // The tab counts come from the user map. bookCountSucc may overwrite the book
                // count later, so whichever response arrives last decides the number shown.
                tabLayout.setWorkCount(userMap.getUserWorksCount());
                tabLayout.setBookCount(userMap.getUserBooklistCount());
                tabLayout.setPostCount(userMap.getUserPostsCount());
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        srl.finishRefresh();
        ToastUtils.showToast(msg);
    }

    @Override
    public void noticeSucc(HomeNoticeBean bean) {
        // The body is not checked for null here, unlike in loadSucc and typeSucc.
        if (bean.getBody().getNoticeList() != null) {
            List<HomeNoticeBean.BodyBean.NoticeListBean> noticeList = bean.getBody().getNoticeList();
            HomeNoticeBean.BodyBean.NoticeListBean b = new HomeNoticeBean.BodyBean.NoticeListBean();
            b.setNoticeId(-1);//添加按钮
            // noticeList is the bean's own list, so this add changes the bean, and the size checks
            // below include the placeholder. Example: 2 notices become 3 entries, while 4 or more
            // get no placeholder.
            if (bean.getBody().getNoticeList().size() < 4)
                noticeList.add(b);

            // A size of 1 or less at this point happens only when the server sent no notices,
            // since the placeholder was just added. In that case the default create view replaces
            // the strip.
            if (bean.getBody().getNoticeList().size() <= 1) {
                llCreateDef.setVisibility(View.VISIBLE);
                rcNotice.setVisibility(View.GONE);
            } else {
                rcNotice.setVisibility(View.VISIBLE);
                llCreateDef.setVisibility(View.GONE);

                for (HomeNoticeBean.BodyBean.NoticeListBean data : noticeList) {
                    // Every card, the placeholder included, gets the width computed in initViews.
                    data.setWidth(mWidth2);
                }
            }
            // The adapter's contents are replaced, not added to, so repeated reloads do not
            // duplicate cards.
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
        // The notice list is requested again 300 ms after the success toast, so the deleted card
        // disappears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadNotice(LoginInfoUtils.getUID());
            }
        }, 300);


    }

    @Override
    public void delNoticeFail(String msg) {
        ToastUtils.showToast("删除失败");
    }

    @Override
    public void bookCountSucc(BookCountBean bean) {
        // Only the created-list count is used, and it overwrites the book tab count set by
        // loadSucc.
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
    public void typeSucc(InsTypeBean bean) {
        // A missing or empty category list leaves the bar's previous entries in place. A non-empty
        // list rebuilds the bar with 全部 first, so server categories start at index 1.
        if (bean.getBody() != null && bean.getBody().getInspirationCategoryList() != null) {
            if (bean.getBody().getInspirationCategoryList().size() > 0) {
                List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> inspirationCategoryList = bean.getBody().getInspirationCategoryList();
                InsTypeBean.BodyEntity.InspirationCategoryListEntity entity = new InsTypeBean.BodyEntity.InspirationCategoryListEntity();
                entity.setInspiration("全部");
                entity.setInspirationId("");
                typeAdapter.clear();
                typeAdapter.append(entity);
                typeAdapter.append(inspirationCategoryList);
                // Resets the selection to 全部, which matches the starting empty mInspirationId.
                selectPostTopItem(0);
            }
        }
    }

    @Override
    public void typeFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * This and the remaining Succ/Fail callbacks are required by the contract but have empty
     * bodies.
     */
    @Override
    public void logWorkSucc(HomeLogWorkBean bean) {

    }

    @Override
    public void logWorkFail(String msg) {

    }

    @Override
    public void logCountSucc(LogCountBean bean) {

    }

    @Override
    public void logCountFail(String msg) {

    }

    @Override
    public void workSucc(HomeWorksBean bean) {

    }

    @Override
    public void workFail(String msg) {

    }

    @Override
    public void hideSucc(Bean bean) {

    }

    @Override
    public void hideFail(String msg) {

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
    public void collectSucc(HomeCollectionBean bean) {

    }

    @Override
    public void collectFail(String msg) {

    }

    @Override
    public void feedSucc(Bean bean) {

    }

    @Override
    public void feedFail(String msg) {

    }

    /**
     * Last selected index in the work region bar. selectWorkTopItem redraws that row before
     * storing the new index.
     */
    private int mPos = 0;

    /**
     * Sets the adapter's tag to the new item's label, then redraws only the previous position.
     * Example: moving from 0 to 2 stores item 2's label, refreshes row 0, and sets mPos to 2. An
     * out-of-range pos keeps the old tag but is still stored.
     */
    private void selectWorkTopItem(int pos) {
        if (pos < regionAdapter.getItemCount()) {
            tagName = regionAdapter.getItem(pos);
            regionAdapter.setTagName(tagName);
        }
        regionAdapter.notifyItemChanged(mPos);
        mPos = pos;
    }

    private int mPos2 = 0;

    /**
     * Same scheme as selectWorkTopItem for the two book-list filters, with the index tracked in
     * mPos2.
     */
    private void selectBookTopItem(int pos) {
        if (pos < bookRegionAdapter.getItemCount()) {
            tagName2 = bookRegionAdapter.getItem(pos);
            bookRegionAdapter.setTagName(tagName2);
        }
        bookRegionAdapter.notifyItemChanged(mPos2);
        mPos2 = pos;
    }

    private int mPos3 = 0;

    /**
     * Same scheme for the category bar. The tag is the category's inspiration text, not its id,
     * and the index is tracked in mPos3.
     */
    private void selectPostTopItem(int pos) {
        if (pos < typeAdapter.getItemCount()) {
            tagName3 = typeAdapter.getItem(pos).getInspiration();
            typeAdapter.setTagName(tagName3);
        }
        typeAdapter.notifyItemChanged(mPos3);
        mPos3 = pos;
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return, so changes made in child screens show up
        // without pulling to refresh.
        super.onResume();
        loadUser(LoginInfoUtils.getUID());
        loadNotice(LoginInfoUtils.getUID());
        bookCount(LoginInfoUtils.getUID());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rlParent is used right after super.onCreate, so the views must already be bound by then.
        // Top padding equal to the status-bar height keeps the content below the status bar, with
        // 12dp on the left.
        rlParent.setPadding(DensityUtil.dip2px(HomePage_v2Activity.this, 12f), StatusBarUtil.getStatusBarHeight(HomePage_v2Activity.this),
                0, 0);
    }

    @Override
    protected int attachLayoutRes() {
        // The screen's layout returned to BaseActivity. Every @BindView id above must exist in it.
        return R.layout.activity_home_page_v2;
    }
}
