/*
 * Shows one inspiration topic: a header with a blurred background, a type icon, a title and a
 * description, a row of top posts, and a two-page pager of newest and hot post fragments.
 * initViews reads the inspirationId and inspiration extras. When the id is non-empty it asks the
 * presenter for the top posts and the description, whose results come back through loadSucc and
 * descSucc. Pull-to-refresh and each RxPostTipEvent reload the top posts and post a refresh event
 * for the checked tab, so that tab's fragment reloads itself. The app bar's collapse offset fades
 * the toolbar and swaps the back icon.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostDescBean;
import com.pelnenex.tag_tree.api.bean.PostTitleBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPostTitleActiveComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostTitleActiveModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.PostTitleContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostTipEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshHotPostEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshNewestPostEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.PostTopAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.HotPostFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestPostFragment;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.PostActive_v3TabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PostActivePagerAdapter;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as PostTitleContract.View: the presenter reports the top posts through loadSucc or loadFail
 * and the header data through descSucc or descFail.
 */
public class ActivePost_v2Activity extends BaseActivity implements PostTitleContract.View {
    @BindView(R.id.iv_bg)
    ImageView           ivBg;
    @BindView(R.id.rl_preview_parent)
    RelativeLayout      rlPreviewParent;
    @BindView(R.id.iv_type)
    ImageView           ivType;
    @BindView(R.id.tv_title)
    TextView            tvTitle;
    @BindView(R.id.tv_desc)
    TextView            tvDesc;
    @BindView(R.id.llTitle)
    LinearLayout        llTitle;
    @BindView(R.id.rc_top)
    LinearRecyclerView  rcTop;
    @BindView(R.id.ll_hot_parent)
    LinearLayout        llHotParent;
    @BindView(R.id.lay_header)
    RelativeLayout      layHeader;
    @BindView(R.id.system_bar_view)
    View                systemBarView;
    @BindView(R.id.iv_back)
    ImageView           ivBack;
    @BindView(R.id.flBack)
    FrameLayout         flBack;
    @BindView(R.id.tv_parent_title)
    TextView            tvParentTitle;
    @BindView(R.id.toolbar)
    Toolbar             toolbar;
    @BindView(R.id.tabLayout)
    PostActive_v3TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout        appbar;
    @BindView(R.id.viewpager)
    ViewPagerFixed      viewpager;
    @BindView(R.id.floatBtn)
    FloatingActionButton floatBtn;
    @BindView(R.id.srl)
    RefreshLoadMoreLayout   srl;
    /**
     * Set through initInjector; initViews uses it at once, so it must be set before initViews
     * runs.
     */
    @Inject
    PostTitleContract.Presenter presenter;

    private PostTopAdapter topAdapter;
    /**
     * Starts empty and is replaced by the intent extra, which is null when the extra is absent,
     * and later by the id returned in descSucc. Requests, refresh events, search and new posts all
     * use its current value.
     */
    private String mInspirationId="";
    /**
     * Replaced by the name in descSucc and passed on to the create-post screen.
     */
    private String mInspiration="";//此ID所属活动

    private NewestPostFragment newestPostFragment;
    private HotPostFragment    hotPostFragment;

    /**
     * Sent as page in both requests; nothing in this class changes it, so both requests ask for
     * page 1.
     */
    private int                mPage=1;

    private final ArrayList<String>     mTitleList = new ArrayList<>(2);
    /**
     * Index 0 is the newest fragment and index 1 the hot one, matching the pager positions and the
     * tab checks.
     */
    private final ArrayList<Fragment>   mFragments = new ArrayList<>(2);

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_active_post_v2;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds a component on top of the application-wide one with an activity module and a
        // presenter module, then injects this activity, which fills presenter.
        DaggerPostTitleActiveComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .postTitleActiveModule(new PostTitleActiveModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so the load and desc calls just below have a view to report back to.
        presenter.attachView(this);
        Intent intent = getIntent();
        if(intent!=null){
            mInspirationId = intent.getStringExtra("inspirationId");
            mInspiration =  intent.getStringExtra("inspiration");
        }
        // isEmpty covers both null and the empty string, so a missing extra skips both requests
        // and leaves the header and top list as laid out.
        if(!TextUtils.isEmpty(mInspirationId)){
            loadTitle(mInspirationId);
            loadDesc(mInspirationId);
        }

        // Runs after the extras are read because the fragments capture mInspirationId when they
        // are created; a later change from descSucc does not reach them.
        initViewPager();
        subscribeEvent();
        initRc();
        setAvatorChange();
        initListener();
    }

    /**
     * Listens on the RxBus for RxPostTipEvent, delivered on the main thread. After a 500 ms delay
     * it reloads the top posts and tells the fragment of the checked tab to refresh. The
     * subscription is kept in compositeSubscriptions with the activity's others.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxPostTipEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostTipEvent>() {
                    @Override
                    public void call(RxPostTipEvent rxPostTipEvent) {
                        // new Handler() binds to the current thread's looper, which is the main
                        // one here because of observeOn, so the Runnable also runs on the main
                        // thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(!TextUtils.isEmpty(mInspirationId)) {
                                    loadTitle(mInspirationId);
                                    // Checked position 0 is the newest tab; any other position
                                    // goes to hot.
                                    if(tabLayout.getCheckedPosition()==0){
                                        RxBus.getInstance().post(new RxRefreshNewestPostEvent(mInspirationId));
                                    }else{
                                        RxBus.getInstance().post(new RxRefreshHotPostEvent(mInspirationId));
                                    }
                                }
                            }
                        },500);
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    /**
     * Maps the app bar offset to a 0..1 collapse ratio. With a scroll range of 300 and an offset
     * of -150 the ratio is 0.5, so the parent title is half opaque and the toolbar gets white at
     * alpha 127.
     */
    private void setAvatorChange() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float  changeRatio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // Only a fully collapsed bar, with the offset equal to minus the range, gives
                // exactly 1f and the ic_back icon; every other position shows ic_tag_finish.
                if(changeRatio==1f){
                    ivBack.setImageResource(R.mipmap.ic_back);
                }else{
                    ivBack.setImageResource(R.mipmap.ic_tag_finish);
                }
                tvParentTitle.setAlpha(changeRatio);
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE,changeRatio));
            }
        });
    }

    /**
     * Fills the top-posts row; a click opens InspirationDetailActivity with the post's id under
     * the postId key.
     */
    private void initRc() {
        topAdapter = new PostTopAdapter(rcTop);
        rcTop.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                PostTitleBean.BodyEntity.PostsListMapEntity item = topAdapter.getItem(position);
                // A missing item or a blank post id shows a toast and opens nothing.
                if(item==null|| TextUtils.isEmpty(item.getPostsId())){
                    ToastUtils.showToast("帖子异常");
                    return;
                }
                Intent intent = new Intent(ActivePost_v2Activity.this, InspirationDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("postId",item.getPostsId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    // 两个分页的Fragment
    private void initViewPager() {

        // Both fragments get the id as it stands now, which comes from the intent extra.
        newestPostFragment = NewestPostFragment.newInstance(mInspirationId);
        hotPostFragment = HotPostFragment.newInstance(mInspirationId);
        mFragments.add(newestPostFragment);
        mFragments.add(hotPostFragment);

        PostActivePagerAdapter adapter = new PostActivePagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        viewpager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps the page that is off screen alive instead of
        // destroying it.
        viewpager.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 0 checks the newest tab and to page 1 the hot tab, keeping the
                // tab layout in step with the pager.
                if(position==0){
                    tabLayout.checkNewest();
                }else{
                    tabLayout.checkHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds a JSON payload of uid, token, page, rows and inspirationId, encodes it with
     * DESUtils.encode and sends it to presenter.desc with code "156". The answer arrives in
     * descSucc or descFail. Any exception while building or encoding is only printed, so no
     * request is made and no callback follows.
     */
    private void loadDesc(String inspirationId) {

        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mPage);
            // rows goes as the string "10", while page goes as a number.
            object.put("rows", "10");
            object.put("inspirationId",inspirationId);
            String json = object.toString();
            String encode = DESUtils.encode(json);
            presenter.desc("156",encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as loadDesc, but sent to presenter.load with code "175". The answer arrives in
     * loadSucc or loadFail, which also end the pull-to-refresh.
     */
    private void loadTitle(String inspirationId) {

        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", mPage);
            object.put("rows", "10");
            object.put("inspirationId",inspirationId);
            String json = object.toString();
            String encode = DESUtils.encode(json);
            presenter.load("175",encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reload as the RxPostTipEvent path but without the delay; finishRefresh is
                // called later from loadSucc or loadFail.
                if(!TextUtils.isEmpty(mInspirationId)) {
                    loadTitle(mInspirationId);
                    if(tabLayout.getCheckedPosition()==0){
                        RxBus.getInstance().post(new RxRefreshNewestPostEvent(mInspirationId));
                    }else{
                        RxBus.getInstance().post(new RxRefreshHotPostEvent(mInspirationId));
                    }
                }
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position==0){
                    tabLayout.checkNewest();
                }else{
                    tabLayout.checkHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setOnTabCheckListener(new PostActive_v3TabLayout.OnTabCheckListener() {
            @Override
            public void onNewestChecked() {
                // Positions 0 and 1 match the order of mFragments: newest first, hot second.
                viewpager.setCurrentItem(0);
            }

            @Override
            public void onHotChecked() {
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSearchChecked() {
                // Search is scoped to the current mInspirationId, which descSucc may have
                // replaced.
                Intent intent = new Intent(ActivePost_v2Activity.this, InsPostSearchActivity.class);
                intent.putExtra("inspirationId",mInspirationId);
                startActivity(intent);
            }
        });
        floatBtn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(v.getContext(), TwoCreatePostActivity.class);
                intent.putExtra("inspirationId",mInspirationId);
                intent.putExtra("inspiration",mInspiration);
                // isTypeFlag is sent as true along with the current id and name.
                intent.putExtra("isTypeFlag",true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadSucc(PostTitleBean bean) {
        // Ends the refresh spinner first, whether or not there are posts.
        srl.finishRefresh();

        // bean itself must be non-null; an empty or missing list hides the whole top-posts
        // section.
        if(bean.getBody()!=null&&bean.getBody().getPostsListMap()!=null&&bean.getBody().getPostsListMap().size()>0){
            llHotParent.setVisibility(View.VISIBLE);
            List<PostTitleBean.BodyEntity.PostsListMapEntity> postsListMap = bean.getBody().getPostsListMap();
            // Cleared before appending, so a reload replaces the list rather than adding to it.
            topAdapter.clear();
            topAdapter.append(postsListMap);
        }else{
            llHotParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(String msg) {
        // On failure only the spinner stops; the list and the section's visibility stay as they
        // were.
        srl.finishRefresh();

    }

    @Override
    public void descSucc(PostDescBean bean) {
        // Without a body or an inspiration map, the header keeps its layout defaults and the
        // fields keep their values.
        if(bean.getBody()!=null&&bean.getBody().getInspirationMap()!=null){
            PostDescBean.BodyEntity.InspirationMapEntity inspirationMap = bean.getBody().getInspirationMap();
            // Replacing both fields here makes later refreshes, search and new posts use the
            // server's id and name.
            mInspirationId = inspirationMap.getInspirationId();
            mInspiration = inspirationMap.getInspiration();
            // Default icon; it also covers names that match none of the three categories below.
            int resId = R.mipmap.ic_ins28;
            if(TextUtils.equals("企划与活动",inspirationMap.getInspiration())){
                resId = R.mipmap.ic_ins28;
            }else if(TextUtils.equals("脑洞梗交流",inspirationMap.getInspiration())){
                resId = R.mipmap.ic_ins30;
            }else if(TextUtils.equals("安利整活",inspirationMap.getInspiration())){
                resId = R.mipmap.ic_ins31;
            }
            ivType.setImageResource(resId);
            tvParentTitle.setText(inspirationMap.getInspiration());
            tvTitle.setText(inspirationMap.getInspiration());
            tvDesc.setText(inspirationMap.getInspirationDesc());

            // Loads the background image through Glide with a BlurTransformation applied.
            Glide.with(this).load(inspirationMap.getBackgroundImg()).apply(RequestOptions.bitmapTransform(new BlurTransformation(this,25,30))).into(ivBg);
        }

    }

    /**
     * A failed description request changes nothing on screen.
     */
    @Override
    public void descFail(String msg) {

    }

    /**
     * 改变颜色透明度
     */
    private int changeAlpha(int color , float fraction){
        // Keeps the red, green and blue parts and scales only alpha: white with fraction 0.5 gives
        // (int) 127.5 = 127, so argb(127, 255, 255, 255).
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Fills the @BindView fields by looking up their ids in the window's decor view; before
        // this call those fields are null.
        ButterKnife.bind(this);
    }

}
