/*
 * Shows the posts of one inspiration category. It reads the category id and name from the
 * launching intent, asks the presenter for the header description and title data, and hosts a pair
 * of newest and hot post fragments in a pager that stays in step with a custom tab bar. Results
 * come back through the PostTitleContract.View callbacks: descSucc fills the collapsing header and
 * may replace the id and name, while loadSucc and loadFail only end pull-to-refresh. Refreshing
 * reloads the title and posts an RxBus event naming the category, so the fragment on the checked
 * tab reloads itself. How far the app bar has collapsed sets the toolbar's white background, the
 * parent title's opacity and the back icon.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.pelnenex.tag_tree.rxbus.event.RxRefreshHotPostEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshNewestPostEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.HotPostFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestPostFragment;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.PostActive_v2TabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PostActivePagerAdapter;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivePostActivity extends BaseActivity implements PostTitleContract.View {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.lay_header)
    RelativeLayout layHeader;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PostActive_v2TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;
    @BindView(R.id.floatBtn)
    FloatingActionButton floatBtn;
    @BindView(R.id.srl)
    RefreshLoadMoreLayout srl;
    @BindView(R.id.system_bar_view)
    View systemBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private NewestPostFragment newestPostFragment;
    private HotPostFragment hotPostFragment;
    /**
     * Starts empty so the isEmpty checks skip all loading when no extra is given; getStringExtra
     * may replace it with null, which TextUtils.isEmpty also treats as empty.
     */
    private String mInspirationId = "";
    private String mInspiration = "";
    /**
     * Sent as the page number in both request payloads and never changed here, so every request
     * asks for page 1.
     */
    private int mPage = 1;
    private final ArrayList<String> mTitleList = new ArrayList<>(2);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(2);

    @Inject
    PostTitleContract.Presenter presenter;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerPostTitleActiveComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .postTitleActiveModule(new PostTitleActiveModule())
                .build();
    }

    @Override
    protected void initViews() {
        // The view is attached before any request is sent, so the presenter has a view to deliver
        // loadSucc or descSucc to.
        presenter.attachView(this);
        Intent intent = getIntent();
        if(intent!=null){
            mInspirationId = intent.getStringExtra("inspirationId");
            mInspiration = intent.getStringExtra("inspiration");
        }
        // Header data is requested only for a known category, but the pager is still built below,
        // and its fragments get the same possibly empty id.
        if(!TextUtils.isEmpty(mInspirationId)){
            loadTitle(mInspirationId);
            loadDesc(mInspirationId);
        }
        // The pager must exist before initListener, which adds a second page listener and the tab
        // listener to it.
        initViewPager();
        setAvatorChange();
        initListener();
    }


    private void setAvatorChange() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Converts the negative offset into a collapse fraction from 0 to 1; for example,
                // with a scroll range of 300 and an offset of -150, p is 0.5, so the title is half
                // opaque and the toolbar white has alpha 127.
                float p = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // Exact equality holds only when the bar is fully collapsed (offset equals minus
                // the range), so every partial position shows the other icon.
                if(p ==1.0f){
                    ivBack.setImageResource(R.mipmap.ic_back);
                }else{
                    ivBack.setImageResource(R.mipmap.ic_tag_finish);
                }
                tvParentTitle.setAlpha(p);
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, p));
            }
        });
    }


    private void initViewPager() {
        newestPostFragment = NewestPostFragment.newInstance(mInspirationId);
        hotPostFragment = HotPostFragment.newInstance(mInspirationId);
        mFragments.add(newestPostFragment);
        mFragments.add(hotPostFragment);
        PostActivePagerAdapter pagerAdapter = new PostActivePagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both fragments alive when switching tabs, so neither is rebuilt or
        // loses its list.
        viewpager.setOffscreenPageLimit(2);
        pagerAdapter.notifyDataSetChanged();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the newest fragment and any other page is the hot one, matching the
                // order of mFragments.
                if(position == 0){
                    tabLayout.checkNewest();
                }else {
                    tabLayout.checkHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds the request JSON (uid, token, page, 10 rows, category id), encodes it with DESUtils
     * and passes it to presenter.desc with its fixed code. Any exception is printed and swallowed,
     * so no callback arrives and the header stays unfilled.
     */
    private void loadDesc(String inspirationId) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("page", mPage);
            jo.put("rows", "10");
            jo.put("inspirationId", inspirationId);
            String s1 = jo.toString();
            String encode = DESUtils.encode(s1);
            presenter.desc("156", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same payload as loadDesc, but to presenter.load with its own code; the reply only
     * ends the refresh in loadSucc or loadFail.
     */
    private void loadTitle(String inspirationId) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("page", mPage);
            jo.put("rows", "10");
            jo.put("inspirationId", inspirationId);
            String s1 = jo.toString();
            String encode = DESUtils.encode(s1);
            presenter.load("175", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {

    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // Refresh works only for a known category: it reloads the title and tells just the
        // fragment on the checked tab, through an RxBus event carrying the id, to reload its own
        // list.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!TextUtils.isEmpty(mInspirationId)){
                    loadTitle(mInspirationId);
                    // Position 0 on the tab bar is the newest tab, the same order the pager uses.
                    if(tabLayout.getCheckedPosition() == 0){
                        RxBus.getInstance().post(new RxRefreshNewestPostEvent(mInspirationId));
                    }else{
                        RxBus.getInstance().post(new RxRefreshHotPostEvent(mInspirationId));
                    }
                }
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position == 0){
                    tabLayout.checkNewest();
                }else{
                    tabLayout.checkHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab clicks move the pager, and the page listeners move the tab bar back, keeping the two
        // in step whichever one the user touches.
        tabLayout.setOnTabCheckListener(new PostActive_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onNewestChecked() {
                viewpager.setCurrentItem(0);
            }

            @Override
            public void onHotChecked() {
                viewpager.setCurrentItem(1);
            }

            // Search opens InsPostSearchActivity scoped to the current category id.
            @Override
            public void onSearchChecked() {
               Intent intent = new Intent(ActivePostActivity.this,InsPostSearchActivity.class);
               intent.putExtra("inspirationId",mInspirationId);
               startActivity(intent);
            }
        });
        // Opens TwoCreatePostActivity with the current id and name and isTypeFlag set to true; the
        // values come from the intent or were overwritten by descSucc.
        floatBtn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(v.getContext(), TwoCreatePostActivity.class);
                intent.putExtra("inspirationId", mInspirationId);
                intent.putExtra("inspiration", mInspiration);
                intent.putExtra("isTypeFlag",true);
                startActivity(intent);
            }
        });
    }


    /**
     * The title bean is not read; success and failure both only stop the refresh indicator.
     */
    @Override
    public void loadSucc(PostTitleBean bean) {
        srl.finishRefresh();
    }

    @Override
    public void loadFail(String message) {
        srl.finishRefresh();
    }

    /**
     * The body and its inspiration map are null-checked before use. The server's id and name then
     * replace the intent values, so later refreshes, searches and new posts use them.
     */
    @Override
    public void descSucc(PostDescBean bean) {
        if (bean.getBody() != null && bean.getBody().getInspirationMap() != null) {
            PostDescBean.BodyEntity.InspirationMapEntity inspirationMap = bean.getBody().getInspirationMap();
            mInspirationId = inspirationMap.getInspirationId();
            mInspiration = inspirationMap.getInspiration();
            int icRec;
            // The type icon is chosen by exact match of the name against three fixed names; any
            // other name, including null, falls back to ic_ins28.
            if (TextUtils.equals("企划与活动", inspirationMap.getInspiration())) {
                icRec = R.mipmap.ic_ins28;
            } else if (TextUtils.equals("脑洞梗交流", inspirationMap.getInspiration())) {
                icRec = R.mipmap.ic_ins30;
            } else if (TextUtils.equals("安利整活", inspirationMap.getInspiration())) {
                icRec = R.mipmap.ic_ins31;
            } else {
                icRec = R.mipmap.ic_ins28;
            }
            ivType.setImageResource(icRec);
            tvParentTitle.setText(inspirationMap.getInspiration());

            tvTitle.setText(inspirationMap.getInspiration());
            tvDesc.setText(inspirationMap.getInspirationDesc());
            // Loads the background image through Glide with a BlurTransformation using the
            // parameters 25 and 30.
            Glide.with(ActivePostActivity.this)
                    .load(inspirationMap.getBackgroundImg())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(ActivePostActivity.this, 25, 30)))
                    .into(ivBg);
        }
    }

    /**
     * Keeps the colour's RGB and scales only its alpha by the fraction, truncating toward zero;
     * for example, WHITE (alpha 255) at 0.5 gives alpha 127, and at 1.0 gives opaque white.
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int newAlpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(newAlpha, red, green, blue);
    }

    @Override
    public void descFail(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_active_post;
    }
}
