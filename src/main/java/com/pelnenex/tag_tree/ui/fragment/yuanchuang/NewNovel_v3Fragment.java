/*
 * A screen fragment for original fiction that shows two scrolling feeds, new works and new
 * comments, inside one pull-to-refresh layout. Each feed carries its own copy of the same header:
 * a banner, five fixed category shortcuts, a "change" row of featured tags, two background images,
 * a creator grid, a horizontal tag selector and a tab bar. Every request is a JSON body of uid and
 * token plus extra fields, DES-encoded and passed with a code string to the injected presenter.
 * The presenter answers through the contract's Succ and Fail callbacks, and each success fills
 * both header copies so the two feeds look the same. Choosing a tag in either selector posts an
 * RxBus event, and this fragment listens for that event to restart the works feed from page 1 with
 * that tag as a filter.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNovelFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectOriTagEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity;
import com.pelnenex.tag_tree.ui.adapter.NewestCap_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.NewestCommentRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.NovelCreatorAdapter;
import com.pelnenex.tag_tree.ui.adapter.NovelOriTagAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.ui.widget.NovelCapAndCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 原创3.0
 */
public class NewNovel_v3Fragment extends BaseFragment implements NovelFragment_v2Contract.View {

    /**
     * Pull-to-refresh container around both feeds; it is bound from the fragment layout, unlike
     * the header widgets below, which are looked up by hand in initHeadView.
     */
    @BindView(R.id.srl)
    VpSwipeRefreshLayout srl;

    /**
     * Widgets from the works-feed header (parentHeadView_cap). The fields that end in 2 hold the
     * same view ids looked up in the comment-feed header.
     */
    SBannerView banner;
    TextView tvJuqing;
    LinearLayout llJuqingParent;
    TextView tvYanqing;
    LinearLayout llYanqingParent;
    TextView tvYuandan;
    LinearLayout llYuandanParent;
    TextView tvBaihe;
    LinearLayout llBaiheParent;
    TextView tvDuoyuan;
    LinearLayout llDuoyuanParent;
    ImageView ivChange;
    LinearLayout llChange;
    FlexBoxLayoutMaxLines rcTag;
    OvalImage_v2View iv1;
    OvalImage_v2View iv2;
    LinearLayout llFollowParent;
    LinearLayout llCreator;
    GridRecyclerView rcCreator;
    LinearLayout llCreatorParent;
    /**
     * Tab bar in the works header; its listener switches the visible feed and keeps tabLayout2 in
     * step.
     */
    NovelCapAndCommentTabLayout tabLayout;
    /**
     * Horizontal tag selector in the works header; the tab listeners hide it while comments are
     * shown.
     */
    RecyclerView rcOriTag;
    @BindView(R.id.xrv_cap)
    ByRecyclerView xrvCap;
    @BindView(R.id.xrv_comment)
    ByRecyclerView xrvComment;

    /**
     * Injected presenter; initViews attaches this fragment as its view before any request is made.
     */
    @Inject
    NovelFragment_v2Contract.Presenter presenter;
    /**
     * Fixed tag identifiers sent as the "tagNo" extra by the five category shortcuts, in order:
     * juqing, yanqing, yuandan, baihe, duoyuan. Each shortcut in both headers uses the same value.
     */
    private String NO_1 = "a643f3e7ebd24bd7ad717a81f3617af9";
    private String NO_2 = "c770e498fb63414aba5896e6b0ea77e9";
    private String NO_3 = "79970ce68bdc43b0a4108ce32b6d0dcb";
    private String NO_4 = "4957f636500c4fb0aa6d21f0cf691877";
    private String NO_5 = "fcbcde00c28a4ebcae7a0886680251c8";
    private NovelCreatorAdapter creatorAdapter;
    private NovelOriTagAdapter oriTagAdapter;
    private NewestCap_v2Adapter capAdapter;
    private NewestCommentRecyclerView_v2Adapter commentAdapter;
    /**
     * Comment-header copies of the works-header widgets above; every success callback writes to
     * both sets.
     */
    SBannerView banner2;
    TextView tvJuqing2;
    LinearLayout llJuqingParent2;
    TextView tvYanqing2;
    LinearLayout llYanqingParent2;
    TextView tvYuandan2;
    LinearLayout llYuandanParent2;
    TextView tvBaihe2;
    LinearLayout llBaiheParent2;
    TextView tvDuoyuan2;
    LinearLayout llDuoyuanParent2;
    FlexBoxLayoutMaxLines rcTag2;
    OvalImage_v2View iv3;
    OvalImage_v2View iv4;
    LinearLayout llFollowParent2;
    LinearLayout llCreator2;
    GridRecyclerView rcCreator2;
    LinearLayout llCreatorParent2;
    ImageView ivChange2;
    LinearLayout llChange2;
    RecyclerView rcOriTag2;
    /**
     * Adapters for the comment-header copies of the tag selector and creator grid, filled with the
     * same data as oriTagAdapter and creatorAdapter.
     */
    private NovelOriTagAdapter oriTagAdapter2;
    private NovelCreatorAdapter creatorAdapter2;
    /**
     * Root views of the two inflated headers; initViews adds them to the works list and the
     * comment list, and initHeadView reads every header widget from them.
     */
    private View parentHeadView_cap;
    private View parentHeadView_comment;
    NovelCapAndCommentTabLayout tabLayout2;
    private String tagName;
    /**
     * Name of the selected top tag. It starts as the label of the synthetic first entry that
     * topLoadSucc puts in front, and it is overwritten on each selection.
     */
    private String theme = "全部";
    /**
     * tagNo of the last selected top tag; pull-to-refresh reloads the works feed with it. It
     * starts empty, so a refresh before any selection sends an empty filter.
     */
    private String tempTagNo = "";
    private String tagNo;

    /**
     * Factory used to create the fragment; it takes no arguments and passes none.
     */
    public static NewNovel_v3Fragment getInstance() {

        return new NewNovel_v3Fragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_novel_v3_new;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component for this fragment from the application component, an
        // ActivityModule wrapping the host activity, and a NovelFragment_v2Module.
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerNovelFragment_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .novelFragment_v2Module(new NovelFragment_v2Module())
                .build();
    }


    /**
     * Order matters here: the presenter is attached before any load call, the headers are added to
     * the lists before initHeadView looks up their widgets, and listeners are set last, once every
     * header field is non-null. The load calls come before initRc, so the success callbacks that
     * use the adapters depend on responses arriving after initViews returns.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        parentHeadView_cap = LayoutInflater.from(getActivity()).inflate(R.layout.layout_novelcap_sticky_headerview, null);
        parentHeadView_comment = LayoutInflater.from(getActivity()).inflate(R.layout.layout_novelcomment_sticky_headerview, null);
        xrvCap.addHeaderView(parentHeadView_cap.getRootView());
        xrvComment.addHeaderView(parentHeadView_comment.getRootView());
        initHeadView();
        // The first works page is requested with a null tag, so no filter is set until a selector
        // item is chosen.
        loadCap(1, null);
        loadComment(1);
        subscribeEvent();
        initRc();
        getBackground();
        getYuanChuangBanner();
        loadTopData();
        loadTags();
        loadCreator(1);
        initListener();
    }

    /**
     * Listens for tag selections posted by either selector's listener in initRc. Each event stores
     * the tag in mTagNo so that later load-more pages keep the filter, marks the next works
     * success as a replacement, and reloads page 1. The subscription is kept in
     * compositeSubscriptions, and results are handled on the main thread because they touch views.
     */
    private void subscribeEvent() {
        Subscription mSubscribe = RxBus.getInstance().toObserverable(RxNovelSelectOriTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxNovelSelectOriTagEvent>() {
                    @Override
                    public void call(RxNovelSelectOriTagEvent rxNovelSelectOriTagEvent) {

                        mTagNo = rxNovelSelectOriTagEvent.getTagNo();

                        isCapRefresh = true;
                        mCapPage = 1;
                        loadCap(mCapPage, mTagNo);
                    }
                });
        compositeSubscriptions.add(mSubscribe);

    }

    /**
     * Both headers are inflated from layouts that use the same view ids, so the same id is looked
     * up once in each root. For example, R.id.iv1 gives iv1 in the works header and iv3 in the
     * comment header.
     */
    private void initHeadView() {
        banner = parentHeadView_cap.findViewById(R.id.banner);
        tvJuqing = parentHeadView_cap.findViewById(R.id.tv_juqing);
        llJuqingParent = parentHeadView_cap.findViewById(R.id.ll_juqing_parent);
        tvYanqing = parentHeadView_cap.findViewById(R.id.tv_yanqing);
        llYanqingParent = parentHeadView_cap.findViewById(R.id.ll_yanqing_parent);
        tvYuandan = parentHeadView_cap.findViewById(R.id.tv_yuandan);
        llYuandanParent = parentHeadView_cap.findViewById(R.id.ll_yuandan_parent);
        tvBaihe = parentHeadView_cap.findViewById(R.id.tv_baihe);
        llBaiheParent = parentHeadView_cap.findViewById(R.id.ll_baihe_parent);
        tvDuoyuan = parentHeadView_cap.findViewById(R.id.tv_duoyuan);
        llDuoyuanParent = parentHeadView_cap.findViewById(R.id.ll_duoyuan_parent);
        ivChange = parentHeadView_cap.findViewById(R.id.iv_change);
        llChange = parentHeadView_cap.findViewById(R.id.ll_change);
        rcTag = parentHeadView_cap.findViewById(R.id.rc_tag);
        iv1 = parentHeadView_cap.findViewById(R.id.iv1);
        iv2 = parentHeadView_cap.findViewById(R.id.iv2);
        llFollowParent = parentHeadView_cap.findViewById(R.id.ll_follow_parent);
        llCreator = parentHeadView_cap.findViewById(R.id.ll_creator);
        rcCreator = parentHeadView_cap.findViewById(R.id.rc_creator);
        llCreatorParent = parentHeadView_cap.findViewById(R.id.ll_creator_parent);
        tabLayout = parentHeadView_cap.findViewById(R.id.tabLayout);
        rcOriTag = parentHeadView_cap.findViewById(R.id.rc_ori_tag);

        banner2 = parentHeadView_comment.findViewById(R.id.banner);
        tvJuqing2 = parentHeadView_comment.findViewById(R.id.tv_juqing);
        llJuqingParent2 = parentHeadView_comment.findViewById(R.id.ll_juqing_parent);
        tvYanqing2 = parentHeadView_comment.findViewById(R.id.tv_yanqing);
        llYanqingParent2 = parentHeadView_comment.findViewById(R.id.ll_yanqing_parent);
        tvYuandan2 = parentHeadView_comment.findViewById(R.id.tv_yuandan);
        llYuandanParent2 = parentHeadView_comment.findViewById(R.id.ll_yuandan_parent);
        tvBaihe2 = parentHeadView_comment.findViewById(R.id.tv_baihe);
        llBaiheParent2 = parentHeadView_comment.findViewById(R.id.ll_baihe_parent);
        tvDuoyuan2 = parentHeadView_comment.findViewById(R.id.tv_duoyuan);
        llDuoyuanParent2 = parentHeadView_comment.findViewById(R.id.ll_duoyuan_parent);
        ivChange2 = parentHeadView_comment.findViewById(R.id.iv_change);
        llChange2 = parentHeadView_comment.findViewById(R.id.ll_change);
        rcTag2 = parentHeadView_comment.findViewById(R.id.rc_tag);
        iv3 = parentHeadView_comment.findViewById(R.id.iv1);
        iv4 = parentHeadView_comment.findViewById(R.id.iv2);
        llFollowParent2 = parentHeadView_comment.findViewById(R.id.ll_follow_parent);
        llCreator2 = parentHeadView_comment.findViewById(R.id.ll_creator);
        rcCreator2 = parentHeadView_comment.findViewById(R.id.rc_creator);
        llCreatorParent2 = parentHeadView_comment.findViewById(R.id.ll_creator_parent);
        tabLayout2 = parentHeadView_comment.findViewById(R.id.tabLayout);
        rcOriTag2 = parentHeadView_comment.findViewById(R.id.rc_ori_tag);


    }


    /**
     * Wires pull-to-refresh, paging for both feeds, the five category shortcuts, the "change"
     * rows, the creator, tag-tree and search entries, and the two tab bars. Each listener on a
     * works-header widget has a matching one on its comment-header copy.
     */
    private void initListener() {
        // The spinner is cleared in bannerSucc and bannerFail, so it stays visible until the banner
        // response arrives.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 获取原创首图banner 背景图 创作者榜单 原创书单 新作 新评
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getYuanChuangBanner();
                        getBackground();
                        loadCreator(1);
                        loadTags();
                        // The refresh flag and page reset must come before the request. Then
                        // loadNewestSucc clears the old works instead of appending page 1 after
                        // them.
                        isCapRefresh = true;
                        mCapPage = 1;
                        // Refresh filters with tempTagNo, while load-more filters with mTagNo.
                        // Both come from the same selection, but they start as an empty string and
                        // as null.
                        loadCap(1, tempTagNo);
                        isCommentRefresh = true;
                        mCommentPage = 1;
                        loadComment(1);
                    }
                }, 300);
            }
        });
        // Load-more moves the page counter forward before the request and keeps the current tag
        // filter. The second argument, 500, goes to ByRecyclerView together with the listener.
        xrvCap.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Clearing the flag makes loadNewestSucc append the next page. For example, a
                // refresh followed by one load-more asks for page 1, which replaces the list, and
                // then page 2, which is appended.
                isCapRefresh = false;
                mCapPage += 1;
                loadCap(mCapPage, mTagNo);
            }
        }, 500);
        // Comment paging only moves the counter forward. isCommentRefresh stays as it is, so the
        // next success appends unless a refresh has set the flag.
        xrvComment.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCommentPage += 1;
                loadComment(mCommentPage);
            }
        }, 500);
        // Each category shortcut opens the tag detail screen with its fixed identifier and an
        // empty "theme". If the identifier were empty, a toast would be shown instead.
        llJuqingParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_1)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        // Comment-header copy of the juqing shortcut, with the same target and extras.
        llJuqingParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_1)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llYanqingParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_2)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llYanqingParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_2)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llYuandanParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_3)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llYuandanParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_3)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });

        llBaiheParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_4)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_4);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llBaiheParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_4)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_4);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llDuoyuanParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_5)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_5);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llDuoyuanParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_5)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_5);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        // The rotation always plays as feedback. The featured tags are only requested when the
        // network is available, and tagsSucc then rebuilds the chips in both headers.
        llChange.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                ivChange.startAnimation(animation);
                if (SystemUtils.isNetWorkAvailable(getActivity())) {
                    loadTags();
                }
            }
        });
        // Comment-header copy of the change row; it rotates ivChange2, but the reload still
        // refreshes both headers.
        llChange2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                ivChange2.startAnimation(animation);
                if (SystemUtils.isNetWorkAvailable(getActivity())) {
                    loadTags();
                }
            }
        });


        // The creator entries in both headers open the full creator list with no extras.
        llCreator.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), OriginalCreatorsActivity.class));
            }
        });
        llCreator2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), OriginalCreatorsActivity.class));
            }
        });
        // The first background image (iv1 or iv3) opens the original tag tree.
        iv1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                OriginalTagTreeActivity.start(getContext());
            }
        });
        iv3.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                OriginalTagTreeActivity.start(getContext());
            }
        });
        // The second background image (iv2 or iv4) opens original search and passes "search_flag"
        // set to "yes".
        iv2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), OriginalSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag", "yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
        iv4.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), OriginalSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag", "yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });

        // Works-header tabs. Choosing comments hides the tag selector, swaps the visible list to
        // the comment feed and checks the comment tab in the other header, so the tab bar shown
        // there matches. Choosing works here only shows the selector row.
        tabLayout.setOnTabCheckListener(new NovelCapAndCommentTabLayout.OnTabCheckListener() {
            @Override
            public void onNovelCapChecked() {
                //点击新作
                Log.e("setOnTabCheckListener", "aaa");
                rcOriTag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNovelCommentChecked() {
                //点击新评
                Log.e("setOnTabCheckListener", "bbb");
                rcOriTag.setVisibility(View.GONE);
                xrvComment.setVisibility(View.VISIBLE);
                xrvCap.setVisibility(View.GONE);
                tabLayout2.checkNovelComment();
            }
        });

        // Comment-header tabs. Choosing works shows the selector and the works list, hides the
        // comment feed and checks the works tab in the works header. Choosing comments only hides
        // the selector row and rechecks this tab.
        tabLayout2.setOnTabCheckListener(new NovelCapAndCommentTabLayout.OnTabCheckListener() {
            @Override
            public void onNovelCapChecked() {
                //点击新作
                Log.e("setOnTabCheckListener", "ccc");
                rcOriTag.setVisibility(View.VISIBLE);
                xrvCap.setVisibility(View.VISIBLE);
                xrvComment.setVisibility(View.GONE);
                tabLayout.checkNovelCap();
            }

            @Override
            public void onNovelCommentChecked() {
                //点击新评
                Log.e("setOnTabCheckListener", "ddd");
                rcOriTag.setVisibility(View.GONE);
                tabLayout2.checkNovelComment();
            }
        });
    }

    /**
     * Each loader follows the same pattern: build the JSON body, DES-encode its string, and pass a
     * code string plus the ciphertext to a presenter method. Any exception is printed and
     * swallowed, so no request is sent and no Succ or Fail callback follows. Here the body holds
     * only uid and token, and the answer arrives in loadBgSucc or loadBgFail.
     */
    private void getBackground() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String s2 = jsonObject.toString();
            String des = DESUtils.encode(s2);
            Log.e("---------------", "des加密-- " + des);
            presenter.loadBg("162", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of the creator list. "rows" is 5, which equals the 5 columns set in
     * initRc, so page 1 fills one grid row.
     */
    private void loadCreator(int pageNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", "" + pageNum);
            jsonObject.put("rows", "5");
            String s2 = jsonObject.toString();
            String des = DESUtils.encode(s2);
            Log.e("---------------", "des加密-- " + des);
            presenter.creator("51", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the featured tags for the change row; the answer arrives in tagsSucc or tagsFail.
     */
    private void loadTags() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String s2 = jsonObject.toString();
            String des = DESUtils.encode(s2);
            Log.e("---------------", "des加密-- " + des);
            presenter.tags_load("52", des);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the first page of up to 10 tags for the horizontal selector, with region
     * "original", level "0" and empty pid and tagList. topLoadSucc prepends an extra entry to
     * them.
     */
    private void loadTopData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "original");
            jsonObject.put("level", "0");
            jsonObject.put("pid", "");
            jsonObject.put("tagList", "");
            jsonObject.put("page", "1");
            jsonObject.put("size", "10");
            String s2 = jsonObject.toString();
            String des = DESUtils.encode(s2);
            Log.e("---------------", "des加密-- " + des);
            presenter.topLoad("5", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the banner list for location "original"; either callback stops the refresh spinner.
     */
    private void getYuanChuangBanner() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("location", "original");
            String s2 = jsonObject.toString();
            String des = DESUtils.encode(s2);
            Log.e("---------------", "des加密-- " + des);
            presenter.banner("1", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a page of 10 new works between a fixed start time and an end time from
     * SystemUtils.formatYesterDay. tagNo is the selected filter, which is null on the first load
     * and after load-more before any selection.
     */
    private void loadCap(int pageNum, String tagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            jsonObject.put("page", "" + pageNum);
            jsonObject.put("rows", "10");
            jsonObject.put("tagNo", tagNo);
            String s2 = jsonObject.toString();
            String des = DESUtils.encode(s2);
            Log.e("---------------", "des加密-- " + des);
            presenter.loadNewest("3", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a page of 5 new comments over the same time window as the works feed, with no tag
     * filter.
     */
    private void loadComment(int pageNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            jsonObject.put("page", "" + pageNum);
            jsonObject.put("rows", "5");
            String s2 = jsonObject.toString();
            String des = DESUtils.encode(s2);
            Log.e("---------------", "des加密-- " + des);
            presenter.loadComment("4", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every banner answer, so the spinner stops even when the list is empty. A non-empty
     * list sets up both banners identically, with a 5000 ms page delay and the scale transformer.
     * An empty body leaves the banners as they were.
     */
    @Override
    public void bannerSucc(BannerBean bean) {
        srl.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            banner.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bean.getBody().getList(), BannerViewHolder::new)
                    .start();
            banner.startAutoPlay();
            banner2.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bean.getBody().getList(), BannerViewHolder::new)
                    .start();
            banner2.startAutoPlay();

        }
    }

    @Override
    public void bannerFail(String msg) {
        srl.setRefreshing(false);
        ToastUtils.showToast(msg);
    }

    /**
     * Fills both selectors with a synthetic first entry whose only set field is the tag name,
     * followed by the server tags, then marks position 0 as selected. The same entry object goes
     * to both adapters. Nothing is cleared first, so each call adds to what is already there. An
     * empty list changes nothing.
     */
    @Override
    public void topLoadSucc(OriginalTagTreeLeftBean bean) {
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            List<OriginalTagTreeLeftBean.BodyBean.ListBean> list = bean.getBody().getList();


            OriginalTagTreeLeftBean.BodyBean.ListBean listBean = new OriginalTagTreeLeftBean.BodyBean.ListBean();
            listBean.setTagName("全部");
            oriTagAdapter.append(listBean);
            oriTagAdapter.append(bean.getBody().getList());

            oriTagAdapter2.append(listBean);
            oriTagAdapter2.append(bean.getBody().getList());

            selectTopItem(0);

        }
    }

    /**
     * Updates the highlight in the works-header selector. The new name is handed to the adapter,
     * then the previously selected position is redrawn, and only then is mPos replaced. For
     * example, going from 0 to 3 redraws item 0 and stores 3. A position past the end leaves the
     * name as it was but is still stored. oriTagAdapter2 is not updated here.
     */
    private void selectTopItem(int mPos) {
        if (mPos < oriTagAdapter.getItemCount()) {
            tagName = oriTagAdapter.getItem(mPos).getTagName();
            oriTagAdapter.setTagName(tagName);
        }
        oriTagAdapter.notifyItemChanged(this.mPos);
        this.mPos = mPos;
    }

    @Override
    public void topLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Rebuilds the featured-tag chips in both flex layouts from scratch: both are emptied first,
     * then one loop inflates the chips for each layout. An empty or missing list leaves both
     * layouts empty.
     */
    @Override
    public void tagsSucc(BoutiqueTagsBean bean) {
        rcTag.removeAllViews();
        rcTag2.removeAllViews();
        if (bean.getBody() != null && bean.getBody().getBoutiqueTagList() != null && bean.getBody().getBoutiqueTagList().size() > 0) {
            for (int i = 0; i < bean.getBody().getBoutiqueTagList().size(); i++) {
                BoutiqueTagsBean.BodyBean.BoutiqueTagListBean tagBean = bean.getBody().getBoutiqueTagList().get(i);
                View view = View.inflate(getActivity(), R.layout.item_novel_tag_v2, null);
                TextView tv_tag_name = view.findViewById(R.id.tv_tag_name);
                ImageView iv_tag = view.findViewById(R.id.iv_tag);
                LinearLayout fl_name = view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margins are raw pixel values: 20 px right and bottom, set on the inner
                // fl_name container of the chip.
                layoutParams.setMargins(0, 0, 20, 20);
                fl_name.setLayoutParams(layoutParams);


                // The tag type chooses the prefix icon. A type other than "red", "blue" or "free"
                // leaves the icon as the item layout defines it.
                switch (tagBean.getTagType()) {
                    case "red":
                        iv_tag.setImageResource(R.mipmap.ic_pre_red);
                        break;
                    case "blue":
                        iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                        break;
                    case "free":
                        iv_tag.setImageResource(R.mipmap.ic_pre_free);
                        break;
                }
                tv_tag_name.setText(tagBean.getTagName());
                rcTag.addView(view);
                // A chip click opens the tag detail screen with only "tagNo"; unlike the fixed
                // shortcuts, no "theme" extra is added. A chip without a tagNo shows a toast.
                view.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", tagBean.getTagNo());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("Tag信息异常");
                        }
                    }
                });

            }
            // Same chip construction for the comment header. A View can have only one parent, so
            // each layout needs its own inflated chips.
            for (int i = 0; i < bean.getBody().getBoutiqueTagList().size(); i++) {
                BoutiqueTagsBean.BodyBean.BoutiqueTagListBean tagBean = bean.getBody().getBoutiqueTagList().get(i);
                View view = View.inflate(getActivity(), R.layout.item_novel_tag_v2, null);
                TextView tv_tag_name = view.findViewById(R.id.tv_tag_name);
                ImageView iv_tag = view.findViewById(R.id.iv_tag);
                LinearLayout fl_name = view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 20, 20);
                fl_name.setLayoutParams(layoutParams);


                switch (tagBean.getTagType()) {
                    case "red":
                        iv_tag.setImageResource(R.mipmap.ic_pre_red);
                        break;
                    case "blue":
                        iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                        break;
                    case "free":
                        iv_tag.setImageResource(R.mipmap.ic_pre_free);
                        break;
                }
                tv_tag_name.setText(tagBean.getTagName());
                rcTag2.addView(view);
                view.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", tagBean.getTagNo());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("Tag信息异常");
                        }
                    }
                });

            }
        }
    }

    @Override
    public void tagsFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Replaces the creator grid in both headers. An empty list leaves the previous creators shown.
     */
    @Override
    public void creatorSucc(OriginalCreatorsBean bean) {
        if (bean.getBody() != null && bean.getBody().getHotAuthorList().size() > 0) {
            creatorAdapter.clear();
            creatorAdapter.append(bean.getBody().getHotAuthorList());

            creatorAdapter2.clear();
            creatorAdapter2.append(bean.getBody().getHotAuthorList());
        }
    }

    @Override
    public void creatorFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Applies the images only when exactly two results come back. The first goes to iv1 and iv3,
     * the tag-tree entries, and the second to iv2 and iv4, the search entries. Any other count
     * leaves the current images.
     */
    @Override
    public void loadBgSucc(TongRenBgBean bean) {
        if (bean.getBody() != null && bean.getBody().getResult().size() == 2) {
            List<TongRenBgBean.BodyEntity.ResultEntity> result = bean.getBody().getResult();
            SystemUtils.loadPic3(getActivity(), result.get(0).getSrc(), iv1);
            SystemUtils.loadPic3(getActivity(), result.get(1).getSrc(), iv2);

            SystemUtils.loadPic3(getActivity(), result.get(0).getSrc(), iv3);
            SystemUtils.loadPic3(getActivity(), result.get(1).getSrc(), iv4);
        }
    }

    @Override
    public void loadBgFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Sets up every list. The creator grids have 5 columns, the tag selectors are horizontal lists
     * with a spacing decoration of 10, and both feeds are vertical lists. Nested scrolling is
     * turned off on the header lists, which sit inside the feed headers.
     */
    private void initRc() {
        creatorAdapter = new NovelCreatorAdapter(rcCreator, getActivity());
        rcCreator.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        rcCreator.setLayoutManager(gridLayoutManager);
        rcCreator.setAdapter(creatorAdapter);

        creatorAdapter2 = new NovelCreatorAdapter(rcCreator2, getActivity());
        rcCreator2.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 5);
        rcCreator2.setLayoutManager(gridLayoutManager2);
        rcCreator2.setAdapter(creatorAdapter2);


        oriTagAdapter = new NovelOriTagAdapter(rcOriTag);
        rcOriTag.setNestedScrollingEnabled(false);
        rcOriTag.addItemDecoration(new HorizontalItemDecoration(10, getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcOriTag.setLayoutManager(layoutManager);
        rcOriTag.setAdapter(oriTagAdapter);
        // Selecting a tag stores its name and tagNo, posts the selection on RxBus (subscribeEvent
        // reloads the works feed from it), and moves the highlight. The comment-header selector
        // below does the same.
        oriTagAdapter.setListener(new NovelOriTagAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                OriginalTagTreeLeftBean.BodyBean.ListBean listBean = oriTagAdapter.getItem(pos);
                theme = listBean.getTagName();
                tempTagNo = listBean.getTagNo();
                Log.e("onSelected", "top选中 = " + listBean.getTagNo());

                RxBus.getInstance().post(new RxNovelSelectOriTagEvent(tempTagNo));

                selectTopItem(pos);
            }
        });

        oriTagAdapter2 = new NovelOriTagAdapter(rcOriTag2);
        rcOriTag2.setNestedScrollingEnabled(false);
        rcOriTag2.addItemDecoration(new HorizontalItemDecoration(10, getActivity()));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcOriTag2.setLayoutManager(layoutManager2);
        rcOriTag2.setAdapter(oriTagAdapter2);
        oriTagAdapter2.setListener(new NovelOriTagAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                OriginalTagTreeLeftBean.BodyBean.ListBean listBean = oriTagAdapter2.getItem(pos);
                theme = listBean.getTagName();
                tempTagNo = listBean.getTagNo();
                Log.e("onSelected", "top选中 = " + listBean.getTagNo());

                RxBus.getInstance().post(new RxNovelSelectOriTagEvent(tempTagNo));
                selectTopItem(pos);
            }
        });

        // Clicking a work marks it browsed and redraws only that item, with the "notify" payload,
        // before opening the detail screen. "collect_flag" is added only when the work has a
        // collection id.
        capAdapter = new NewestCap_v2Adapter(xrvCap, getActivity());
        xrvCap.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvCap.setAdapter(capAdapter);
        capAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                final NewestCapBean.BodyBean.NewBottleCapWorksListBean item = capAdapter.getItem(position);
                item.setBrowseUser("yes");
                capAdapter.notifyItemChanged(position, "notify");
                Intent intent;

                intent = new Intent(getActivity(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", item.getWorksNo());
                bundle.putString("worksType", "");
                if (!TextUtils.isEmpty(item.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        commentAdapter = new NewestCommentRecyclerView_v2Adapter(xrvComment, getActivity());
        xrvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The comment list uses the item decoration from NewestComment_v2Fragment, with 5 dp
        // converted to pixels for the current density.
        xrvComment.addItemDecoration(new NewestComment_v2Fragment.ItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        xrvComment.setAdapter(commentAdapter);

    }


    /**
     * Tag filter for the works feed, set only by the selection event; load-more keeps sending it,
     * so later pages stay filtered.
     */
    private String mTagNo = null;

    /**
     * Last requested works page; it is reset to 1 by refresh and by tag selection, and moved
     * forward by load-more.
     */
    private int mCapPage = 1;
    /**
     * When true, the next non-empty works answer replaces the list; it is cleared after use.
     */
    private boolean isCapRefresh = false;

    /**
     * A non-empty page hides the no-data footer, ends the load-more state, clears the list first
     * when a refresh is pending, and appends the items. An empty answer on page 1 clears the list
     * and shows the no-data footer. An empty answer on a later page ends load-more. For example,
     * if page 3 comes back empty, the list keeps pages 1 and 2 and stops paging.
     */
    @Override
    public void loadNewestSucc(NewestCapBean bean) {
        xrvCap.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getNewBottleCapWorksList() != null
                && bean.getBody().getNewBottleCapWorksList().size() > 0) {
            xrvCap.setFootViewEnabled(false);
            xrvCap.loadMoreComplete();
            if (isCapRefresh) {
                capAdapter.clear();
                isCapRefresh = false;
            }
            capAdapter.append(bean.getBody().getNewBottleCapWorksList());
        } else {
            // The no-data view is inflated on every empty answer but added as a footer only once,
            // tracked by isAddFooter_cap. After that, the existing footer is just enabled again.
            View noData = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newestcap_nodata, null, false);
            if (mCapPage == 1) {
                capAdapter.clear();
                if (!isAddFooter_cap) {
                    xrvCap.addFooterView(noData);
                    isAddFooter_cap = true;
                } else {
                    xrvCap.setFootViewEnabled(true);
                }
            } else {
                xrvCap.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadNewestFail(String msg) {

    }

    /**
     * Last requested comment page; refresh resets it to 1 and load-more moves it forward.
     */
    private int mCommentPage = 1;
    private boolean isCommentRefresh = false;


    /**
     * Comments are appended at the current end of the adapter, after a clear when a refresh is
     * pending. An empty page ends load-more, with no no-data footer and no clear on page 1.
     */
    @Override
    public void loadCommentSucc(NewestCommentBean bean) {
        xrvComment.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getEvaluatesList().size() > 0) {
            xrvComment.loadMoreComplete();
            if (isCommentRefresh) {
                commentAdapter.clear();
                isCommentRefresh = false;
            }
            commentAdapter.append(bean.getBody().getEvaluatesList(), commentAdapter.getItemCount());
        } else {
            xrvComment.loadMoreEnd();
        }
    }

    @Override
    public void loadCommentFail(String msg) {

    }


    private int currentPosition = 0;
    /**
     * Selector position highlighted last; selectTopItem redraws it before storing the new one.
     */
    private int mPos = 0;
    /**
     * Whether the works list already has the no-data footer, so that it is added once and
     * re-enabled afterwards.
     */
    private boolean isAddFooter_cap;

    /**
     * Stops any rotation still running on the works-header change icon, which the change-row click
     * starts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ivChange.clearAnimation();
    }
}
