/*
 * Drives a drawing-section screen with an auto-playing banner, four fixed top-level tag entries, a
 * horizontal tag strip and a two-page pager switched by a tab layout. initViews attaches the
 * fragment to the injected presenter and builds the strip and the pager. It then sends the
 * tag-list and banner requests, each as a DES-encoded JSON payload carrying the login uid and
 * token. The presenter answers through the View callbacks: bannerSucc fills the banner, and
 * rightLoadSucc fills the four entries, stores their tag numbers in NO_1 to NO_4 for the click
 * listeners, and loads the strip. A strip tap updates tempTagNo, posts an RxBus event and moves
 * the selection tracked in mPos.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pelnenex.tag_tree.rxbus.event.RxDrawSelectOriTagEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DrawOriTagAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

/**
 * Implements the View side of the presenter contract, so each request result comes back through
 * the succ and fail methods below on this instance.
 */
public class NewDrawing_v3Fragment extends BaseFragment implements DrawingFragment_v2Contract.View {

    /**
     * Must be set before initViews runs, because initViews calls attachView on it first.
     */
    @Inject
    DrawingFragment_v2Contract.Presenter presenter;

    @BindView(R.id.banner)
    SBannerView banner;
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
    @BindView(R.id.tabLayout)
    DrawCapAndCommentTabLayout tabLayout;


    @BindView(R.id.rc_ori_tag)
    RecyclerView rcOriTag;
    private DrawOriTagAdapter oriTagAdapter;


    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Tag numbers behind the four top entries, in display order. They stay empty until
     * rightLoadSucc receives exactly four tags whose first is level 1, and an empty value makes
     * the matching entry ignore taps.
     */
    private String NO_1 = "",NO_2 = "",NO_3 = "",NO_4 = "";
    /**
     * Strip position selected last; selectTopItem redraws this position before replacing it with
     * the new one.
     */
    private int mPos = 0;
    //当前的上方的标签名
    private String tagName;
    //当前内部标签no
    private String tempTagNo = "";


    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static NewDrawing_v3Fragment getInstance() {
        return new NewDrawing_v3Fragment();
    }

    /**
     * Builds the fragment's component from the application-wide component, an ActivityModule over
     * the host activity and a DrawingFragment_v2Module.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerDrawingFragment_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawingFragment_v2Module(new DrawingFragment_v2Module())
                .build();
    }

    @Override
    protected void initViews() {
        // Attaches before any request is sent, so the callbacks that loadTitleData and
        // getDrawBanner trigger reach this view.
        presenter.attachView(this);

        // The strip adapter is created here and must exist before rightLoadSucc appends to it,
        // which is why initRc comes before loadTitleData.
        initRc();
        initViewPager();
        loadTitleData();
        getDrawBanner();
        initListener();
    }

    private void initViewPager() {
        //禁止滑动
        viewpager.setUserInputEnabled(false);
        // With swiping turned off, pages change only through the tab layout. A limit of 2 covers
        // both pages, so the page not shown stays created instead of being rebuilt on every
        // switch.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FeedsListJavaAdapter(getActivity()));

        // Keeps the tab layout in step with the pager: position 0 checks the first tab, and any
        // other position checks the second.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if(position == 0){
                    tabLayout.checkNovelCap();
                }else {
                    tabLayout.checkNovelComment();
                }
            }
        });
    }

    /**
     * 原创猫树内容标签栏
     */
    private void initRc() {
        //适配器
        oriTagAdapter = new DrawOriTagAdapter(rcOriTag);
        // Nested scrolling is off, so the strip does not pass its scroll to an enclosing scrolling
        // parent.
        rcOriTag.setNestedScrollingEnabled(false);
        rcOriTag.addItemDecoration(new HorizontalItemDecoration(10, getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcOriTag.setLayoutManager(layoutManager);
        rcOriTag.setAdapter(oriTagAdapter);
        oriTagAdapter.setListener(new DrawOriTagAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                // The tapped item's tag number is kept in tempTagNo and posted on RxBus as an
                // RxDrawSelectOriTagEvent before the highlight moves. The "全部" entry added in
                // rightLoadSucc has no tag number set by this code.
                OriginalTagTreeRightBean.BodyBean.ListBean data = oriTagAdapter.getItem(pos);
                tempTagNo = data.getTagNo();
                Log.e("onSelected", "top选中 = " + data.getTagNo());
                RxBus.getInstance().post(new RxDrawSelectOriTagEvent(tempTagNo));
                selectTopItem(pos);
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh re-requests only the banner, after a 300 ms delay; the spinner stays
        // until bannerSucc or bannerFail clears it.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //300毫秒后重新加载轮播
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDrawBanner();
                    }
                }, 300);
            }
        });

        // Together with the page callback, this links tabs and pages both ways: a checked tab
        // moves the pager to page 0 or 1.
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

        // Each of the four entries opens NewTagDetail_v2Activity with its stored tag number under
        // the "tagNo" extra. A tap before the numbers load does nothing.
        llManhuaParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(!TextUtils.isEmpty(NO_1)){
                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llHuihuaParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(!TextUtils.isEmpty(NO_2)){
                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llMoyuParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(!TextUtils.isEmpty(NO_3)){
                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llShejiParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(!TextUtils.isEmpty(NO_4)){
                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_4);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 加载背景
     */
    private void getBackground() {
        // Sends only uid and token, DES-encoded, with "162" as the first argument to loadBg; the
        // reply arrives in loadBgSucc or loadBgFail.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String jstr = jsonObject.toString();
            String encode = DESUtils.encode(jstr);
            presenter.loadBg("162", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the level-1 tag list for the "draw" region with parent "0", first page, up to 10
     * items. The result lands in rightLoadSucc, so the top entries and the strip fill
     * asynchronously.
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
            String jstr = jsonObject.toString();
            String encode = DESUtils.encode(jstr);
            presenter.rightLoad("5", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for banners at the "draw" location; it is called once from initViews and again after
     * each pull-to-refresh.
     */
    private void getDrawBanner() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("location", "draw");
            String str = jsonObject.toString();
            String encode = DESUtils.encode(str);
            presenter.banner("1", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bannerSucc(BannerBean bannerBean) {
        // Stops the refresh spinner before checking the content, so an empty reply still ends the
        // refresh.
        srl.setRefreshing(false);
        // A null body or an empty list leaves the banner as it was.
        if (bannerBean.getBody() != null) {
            if (bannerBean.getBody().getList().size() > 0) {
                // Pages turn every 5000 ms with a scale-right transition, and BannerViewHolder
                // builds each page from one list entry.
                banner.setBannerAnimation(ScaleRightTransformer.class)
                        //轮播时间
                        .setDelayTime(5000)
                        //设置数据
                        .setPages(bannerBean.getBody().getList(), BannerViewHolder::new)
                        //启动轮播
                        .start();
                //开始轮播
                banner.startAutoPlay();
            }
        }
    }

    @Override
    public void bannerFail(String msg) {
        // A failure also ends the refresh and shows the message as a toast.
        srl.setRefreshing(false);
        ToastUtils.showToast(msg);
    }

    @Override
    public void rightLoadSucc(OriginalTagTreeRightBean originalTagTreeRightBean) {
        // Reads the body without a null check. The four top entries are filled only when the list
        // has exactly four items and the first is level 1. With three items, the labels and NO_1
        // to NO_4 stay unchanged while the strip still loads.
        if (originalTagTreeRightBean.getBody().getList() != null) {
            if (originalTagTreeRightBean.getBody().getList().size() > 0) {
                if (originalTagTreeRightBean.getBody().getList().get(0).getLevel() == 1 && originalTagTreeRightBean.getBody().getList().size() == 4) {
                    List<OriginalTagTreeRightBean.BodyBean.ListBean> list = originalTagTreeRightBean.getBody().getList();
                    tvManhua.setText(list.get(0).getTagName());
                    tvHuihua.setText(list.get(1).getTagName());
                    tvMoyu.setText(list.get(2).getTagName());
                    tvSheji.setText(list.get(3).getTagName());
                    NO_1 = list.get(0).getTagNo();
                    NO_2 = list.get(1).getTagNo();
                    NO_3 = list.get(2).getTagNo();
                    NO_4 = list.get(3).getTagNo();
                }


                //手动添加个默认的选择
                OriginalTagTreeRightBean.BodyBean.ListBean quanbuTagBean = new OriginalTagTreeRightBean.BodyBean.ListBean();
                // A synthetic first entry with only its name set heads the strip, so four returned
                // tags give five strip items, with the returned tags at positions 1 to 4.
                quanbuTagBean.setTagName("全部");
                oriTagAdapter.append(quanbuTagBean);

                oriTagAdapter.append(originalTagTreeRightBean.getBody().getList());
                // Selects position 0, the added entry, as the starting highlight.
                selectTopItem(0);
            }
        }
    }

    @Override
    public void rightLoadFail(String msg) {
        ToastUtils.showToast(msg);

    }

    @Override
    public void loadBgSucc(TongRenBgBean tongRenBgBean) {
        if (tongRenBgBean.getBody() != null) {
            if (tongRenBgBean.getBody().getResult().size() == 2) {
                tongRenBgBean.getBody().getResult();
            }
        }
    }

    @Override
    public void loadBgFail(String mag) {
        ToastUtils.showToast(mag);

    }


    /**
     * 内容标签被选中方法
     *
     * @param toPosition 选中的位置
     */
    private void selectTopItem(int toPosition) {
        //取消之间的选择状态
        if (toPosition < oriTagAdapter.getItemCount()) {
            // An out-of-range position skips the name update but still redraws the old item and
            // moves mPos. Example: from position 0, selecting 2 stores item 2's name in the
            // adapter, redraws item 0 and sets mPos to 2.
            tagName = oriTagAdapter.getItem(toPosition).getTagName();
            oriTagAdapter.setTagName(tagName);
        }
        oriTagAdapter.notifyItemChanged(mPos);
        mPos = toPosition;

    }

    @Override
    protected int attachLayoutRes() {
        // Layout whose views the binding class maps onto the bound fields above.
        return R.layout.fragment_draw_v3;
    }

    //绘画与评论两个页面
    class FeedsListJavaAdapter extends FragmentStateAdapter {
        /**
         * Bound to the host activity, so the activity's fragment manager and lifecycle keep the
         * two pages.
         */
        public FeedsListJavaAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int i) {
            // Position 0 gives DrawCap_v2Fragment and any other position gives
            // DrawComment_v2Fragment; both get a null argument.
            if (i == 0) {
                //绘画
                return DrawCap_v2Fragment.getInstance(null);
            } else {
                //评论
                return DrawComment_v2Fragment.getInstance(null);
            }
        }

        //页面数量
        @Override
        public int getItemCount() {
            // Two pages, matching the two tabs that onPageSelected and the tab listener map to
            // positions 0 and 1.
            return 2;
        }
    }

    /**
     * Newest-work and comment callbacks from the shared contract; this screen takes no action on
     * them.
     */
    @Override
    public void loadSucc(DrawNewestCapBean newestCapBean) {

    }

    @Override
    public void loadFail(String msg) {

    }

    @Override
    public void loadCommentSucc(DrawCommentBean bean) {

    }

    @Override
    public void loadCommentFail(String msg) {

    }
}
