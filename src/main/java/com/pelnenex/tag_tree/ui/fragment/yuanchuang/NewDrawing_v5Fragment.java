/*
 * Builds the drawing-region home screen: a banner, four top-level tag entries, two background
 * images, a search bar, a tag-tree entry, and a two-page pager of cap and comment lists, all
 * inside a pull-to-refresh layout. initViews attaches this view to the injected presenter and
 * sends the background, tag and banner requests. Each request is a JSON of the login uid and token
 * plus query fields, encoded by DESUtils and passed to the presenter. The answers come back
 * through the contract callbacks below. Those callbacks fill the views and the NO_1 to NO_4 tag
 * numbers that the click handlers read. A refresh reloads the banner and posts an RxBus event for
 * whichever page is showing, and the tab bar and pager keep each other in step.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawingFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxFreshDrawCapEvent;
import com.pelnenex.tag_tree.rxbus.event.RxFreshDrawCommentEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

public class NewDrawing_v5Fragment extends BaseFragment implements DrawingFragment_v2Contract.View {
    /**
     * Takes no arguments and sets no Bundle, so every instance starts from the same empty state
     * and loads everything itself in initViews.
     */
    public static NewDrawing_v5Fragment getInstance() {
        return new NewDrawing_v5Fragment();
    }


    /**
     * Read in initViews right after the views are bound, so it must already be set by then; the
     * members injector writes this package-private field directly.
     */
    @Inject
    DrawingFragment_v2Contract.Presenter presenter;

    @BindView(R.id.banner)
    SBannerView banner;

    private final ArrayList<String> mTitleList = new ArrayList<>(2);

    @BindView(R.id.tv_manhua)
    TextView tvManhua;
    @BindView(R.id.ll_manhua_parent)
    LinearLayout llManhuaParent;
    @BindView(R.id.tv_huihua)
    TextView tvHuihua;
    @BindView(R.id.ll_huihua_parent)
    LinearLayout llHuihuaParent;
    @BindView(R.id.tv_moyu)
    TextView tvMoyu;
    @BindView(R.id.ll_moyu_parent)
    LinearLayout llMoyuParent;
    @BindView(R.id.tv_sheji)
    TextView tvSheji;
    @BindView(R.id.ll_sheji_parent)
    LinearLayout llShejiParent;
    @BindView(R.id.iv1)
    OvalImage_v2View iv1;
    @BindView(R.id.rl_tagtree)
    RelativeLayout rlTagtree;
    @BindView(R.id.iv2)
    OvalImage_v2View iv2;
    @BindView(R.id.tl_search)
    RelativeLayout tlSearch;
    @BindView(R.id.tabLayout)
    DrawCapAndCommentTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private DrawCap_v2Fragment cap_v2Fragment;
    private DrawComment_v2Fragment comment_v2Fragment;

    private final ArrayList<Fragment> mFragments = new ArrayList<>(2);

    private int mWidth;
    private int dp120;
    private int dp264;

    /**
     * Tag numbers of the four top-level tags, in label order. They stay empty until rightLoadSucc
     * receives exactly four level-1 tags, and while a value is empty, tapping the matching entry
     * does nothing.
     */
    private String NO_1 = "";
    private String NO_2 = "";
    private String NO_3 = "";
    private String NO_4 = "";

    private List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> commitData = new ArrayList<>();


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_v5;
    }

    /**
     * Builds the Dagger component from the application-wide component, an ActivityModule wrapping
     * the host activity, and a new DrawingFragment_v2Module. It calls getActivity(), so it must
     * run while the fragment is attached.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();

        DaggerDrawingFragment_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawingFragment_v2Module(new DrawingFragment_v2Module())
                .build();
    }

    @Override
    protected void initViews() {
        // Attaches before any request is sent, since every load below goes through the presenter
        // and its answers return through this view's callbacks.
        presenter.attachView(this);

        // mWidth is half the display width, and the two sizes are fixed ratios of it. For a
        // 1080-pixel display, mWidth is 540, dp120 is (int)(540 / 1.4833333) = 364, and dp264 is
        // (int)(540 / 0.67424244) = 800, because the casts truncate.
        mWidth = DensityUtil.getDisplayWidth() / 2;
        dp120 = (int) (mWidth / 1.4833333f);
        dp264 = (int) (mWidth / 0.67424244f);

        initViewPager();
        initRc();
        getBackground();
        loadTitleData();
        getDrawBanner();
        initListener();
    }

    private void initViewPager(){
        // Swiping is off, so the page changes only through the tab bar. The limit of 2 keeps both
        // pages alive off screen.
        viewpager.setUserInputEnabled(false);
        viewpager.setOffscreenPageLimit(2);
        FeedsListJavaAdapter adapter1 = new FeedsListJavaAdapter(getActivity());
        viewpager.setAdapter(adapter1);
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page is changed from code, such as by the tab
                // listener's setCurrentItem calls.
                if (position == 0){
                    tabLayout.checkNovelCap();
                }else {
                    tabLayout.checkNovelComment();
                }
            }
        });
    }

    /**
     * Built on the host activity, so the pages belong to the activity's FragmentManager rather
     * than this fragment's child manager. A new page is created whenever ViewPager2 asks, and this
     * outer fragment is handed to the page's factory. Position 0 gives the cap page; every other
     * position, which with a count of 2 can only be 1, gives the comment page.
     */
    class FeedsListJavaAdapter extends FragmentStateAdapter {
        public FeedsListJavaAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = DrawCap_v2Fragment.getInstance(NewDrawing_v5Fragment.this);
            } else {
                fragment = DrawComment_v2Fragment.getInstance(NewDrawing_v5Fragment.this);
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    /**
     * Builds the comment-list query: uid and token, a fixed start time, an end time from
     * SystemUtils.formatYesterDay, the page as a string (page 3 becomes "3"), 5 rows and the draw
     * region. The JSON text is DES-encoded and passed to presenter.load_comment. Any exception
     * while building or encoding is printed, and no request goes out.
     */
    private void loadComment(int page){

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            jsonObject.put("page", page+"");
            jsonObject.put("rows", "5");
            jsonObject.put("region", "draw");
            String jsonString = jsonObject.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.load_comment("4", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends only uid and token; the answer arrives in loadBgSucc or loadBgFail.
     */
    private void getBackground() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String jsonString = jsonObject.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.loadBg("162", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as loadComment, but it asks for 10 rows, adds the caller's tagNo, and sends
     * through presenter.load_cap.
     */
    private void loadCap(int page, String tagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            jsonObject.put("page", page+"");
            jsonObject.put("rows", "10");
            jsonObject.put("region", "draw");
            jsonObject.put("tagNo", tagNo);
            String jsonString = jsonObject.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.load_cap("3", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {

    }

    private void initListener() {
        // A pull reloads the banner here, while the page on screen is only told to refresh through
        // RxBus; the other page gets no event. The spinner stops in bannerSucc or bannerFail, so
        // it ends with the banner answer, not the list answer.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDrawBanner();

                if (viewpager.getCurrentItem() == 0){
                    RxBus.getInstance().post(new RxFreshDrawCapEvent());
                }else {
                    RxBus.getInstance().post(new RxFreshDrawCommentEvent());
                }
            }
        });

        // Checking a tab moves the pager to 0 for caps or 1 for comments. With swiping off, this
        // is the user's only way to change page.
        tabLayout.setOnTabCheckListener(new DrawCapAndCommentTabLayout.OnTabCheckListener() {
            @Override
            public void onNovelCapChecked() {
                viewpager.setCurrentItem(0);
            }

            @Override
            public void onNovelCommentChecked() {
                viewpager.setCurrentItem(1);
            }
        });

        // Each tag entry opens DrawTagDetail_v2Activity with its tag number under "tagNo" and
        // "isDrawRegion" set to true. The field is read at tap time, so values filled in later by
        // rightLoadSucc take effect without setting the listeners again.
        llManhuaParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(NO_1)){
                    Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    bundle.putBoolean("isDrawRegion",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llHuihuaParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(NO_2)){
                    Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    bundle.putBoolean("isDrawRegion",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llMoyuParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(NO_3)){
                    Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    bundle.putBoolean("isDrawRegion",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llShejiParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(NO_4)){
                    Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_4);
                    bundle.putBoolean("isDrawRegion",true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        rlTagtree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                DrawTagTreeActivity.start(view.getContext(),0);
            }
        });

        // Uses getActivity() rather than the view's context, so the fragment must be attached when
        // tapped. The search screen receives "search_flag" set to "yes".
        tlSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(getActivity(), DrawSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag", "yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
    }


    /**
     * Requests the draw region's top tags: level "1" with pid "0", an empty tagList, and page 1
     * and size 10 sent as numbers rather than strings. The answer is accepted in rightLoadSucc
     * only if it holds exactly four tags.
     */
    private void loadTitleData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "draw");
            jsonObject.put("level", "1");
            jsonObject.put("pid", "0");
            jsonObject.put("tagList", "");
            jsonObject.put("page", 1);
            jsonObject.put("size", 10);
            String jsonString = jsonObject.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.rightLoad("5", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called once from initViews and again on every pull-to-refresh. Its answer both fills the
     * banner and ends the refresh spinner.
     */
    private void getDrawBanner() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("location", "draw");
            String jsonString = jsonObject.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.banner("1", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bannerSucc(BannerBean bean) {
        // Stops the spinner before anything else, so it ends even when the list is empty.
        srl.setRefreshing(false);
        // With at least one item, the pages are set again on each success, with a scale transform
        // and 5000 ms between slides. An empty list leaves the previous banner as it was.
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            //加载多张图片
            banner.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bean.getBody().getList(), () -> new BannerViewHolder())
                    .start();
            //开始轮播
            banner.startAutoPlay();

        }
    }

    @Override
    public void bannerFail(String msg) {
        // Also ends the refresh spinner, because a failed banner load is what finishes a
        // pull-to-refresh.
        srl.setRefreshing(false);
        ToastUtils.showToast(msg);
    }

    @Override
    public void rightLoadSucc(OriginalTagTreeRightBean bean) {
        // Acts only when the list is non-empty, its first item has level 1, and it holds exactly
        // four items. Items 0 to 3 are mapped, in order, onto the manhua, huihua, moyu and sheji
        // labels and onto NO_1 to NO_4. A list of 3 or 5 tags, or one whose first tag has level 2,
        // changes nothing and leaves the taps inert.
        if (bean.getBody().getList() != null && bean.getBody().getList().size() > 0 && bean.getBody().getList().get(0).getLevel() == 1) {
            if (bean.getBody().getList().size() == 4) {
                List<OriginalTagTreeRightBean.BodyBean.ListBean> subList = bean.getBody().getList();
                tvManhua.setText(subList.get(0).getTagName());
                tvHuihua.setText(subList.get(1).getTagName());
                tvMoyu.setText(subList.get(2).getTagName());
                tvSheji.setText(subList.get(3).getTagName());

                NO_1 = subList.get(0).getTagNo();
                NO_2 = subList.get(1).getTagNo();
                NO_3 = subList.get(2).getTagNo();
                NO_4 = subList.get(3).getTagNo();
            }
        }
    }

    @Override
    public void rightLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadBgSucc(TongRenBgBean bean) {
        // Needs exactly two results: the first image goes into iv1 and the second into iv2 through
        // SystemUtils.loadPic3. Any other count leaves both views unchanged.
        if (bean.getBody() != null && bean.getBody().getResult().size() == 2) {
            List<TongRenBgBean.BodyEntity.ResultEntity> resultEntityList = bean.getBody().getResult();
            SystemUtils.loadPic3(getActivity(), resultEntityList.get(0).getSrc(), iv1);
            SystemUtils.loadPic3(getActivity(), resultEntityList.get(1).getSrc(), iv2);
        }
    }

    @Override
    public void loadBgFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(DrawNewestCapBean bean) {
        if (bean.getBody() != null) {
            int size = bean.getBody().getNewBottleCapWorksList().size();
        }
    }

    @Override
    public void loadFail(String msg) {

    }

    @Override
    public void loadCommentSucc(DrawCommentBean bean) {
        if (bean.getBody() != null){
            int size = bean.getBody().getEvaluatesList().size();
        }

    }

    @Override
    public void loadCommentFail(String msg) {

    }

    /**
     * Public so that code holding this fragment can turn pull-to-refresh off or on; the pages
     * built in FeedsListJavaAdapter are given this fragment. When disabled, the pull gesture does
     * nothing for the whole screen.
     */
    public void setPullRefreshEnable(boolean enable){
        srl.setEnabled(enable);
    }

    /**
     * Adds space pixels to the left, right and bottom, never the top, for position 0, positions 4
     * and up, and any view whose adapter position reads -1. With a space of 8, such an item gets 8
     * on three sides and 0 on top.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Items at positions 1 to 3 get no spacing
            if (parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 2 || parent.getChildAdapterPosition(view) == 3) {

            } else {
                // RecyclerView zeroes outRect before calling each decoration, so the empty branch
                // above means no inset, and top stays 0 here.
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = space;
            }
        }
    }
}
