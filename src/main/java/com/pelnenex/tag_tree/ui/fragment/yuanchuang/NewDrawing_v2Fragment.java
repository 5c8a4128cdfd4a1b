/*
 * Builds a scrolling screen whose list header holds a banner, four tag tiles, two background
 * images, and entries for the tag tree and search. initViews inflates that header and adds it to
 * the ParentRecyclerView, then gives YcDrawStickAdapter the header's own tab layout. It then looks
 * up the header views and sends three presenter requests: background, tile titles and banner. Each
 * request payload is a JSON object with uid and token, passed through DESUtils.encode. Results
 * arrive through the contract's View callbacks, which fill the header. The tile click listeners
 * read the tag numbers stored by rightLoadSucc at click time, so a tile does nothing until a valid
 * title response has arrived.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.pelnenex.tag_tree.ui.activity.tongren.binding.YcDrawStickAdapter;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

public class NewDrawing_v2Fragment extends BaseFragment implements DrawingFragment_v2Contract.View {
    @BindView(R.id.rc_draw)
    ParentRecyclerView rcDraw;

    /**
     * Built with rcDraw and the header's tabLayout, so the adapter and the header share the same
     * tab view instance.
     */
    private YcDrawStickAdapter stickAdapter;
    SBannerView banner;
    //金刚区
    LinearLayout ll_manhua_parent;
    TextView tv_manhua;
    LinearLayout ll_huihua_parent;
    TextView tv_huihua;
    //摸鱼
    LinearLayout ll_moyu_parent;
    TextView tv_moyu;
    //设计
    LinearLayout ll_sheji_parent;
    TextView tv_sheji;

    //金刚区下2个背景图
    ImageView iv1, iv2;
    RelativeLayout rl_tagtree, tl_search;


    private View parentHeadView;

    /**
     * Tag numbers for the four tiles, in tile order. They stay empty until rightLoadSucc accepts a
     * response, and every tile listener checks for empty before navigating.
     */
    private String NO_1 = "", NO_2 = "", NO_3 = "", NO_4 = "";

    /**
     * Creates a new fragment with no arguments; nothing is put in a Bundle.
     */
    public static NewDrawing_v2Fragment getInstance() {
        return new NewDrawing_v2Fragment();
    }

    /**
     * Used at the very start of initViews, so it must already be assigned before the views are
     * initialised.
     */
    @Inject
    DrawingFragment_v2Contract.Presenter presenter;
    DrawCapAndCommentTabLayout tabLayout;

    /**
     * Builds the fragment's Dagger component from the application-wide component, an
     * ActivityModule wrapping the host activity, and a new DrawingFragment_v2Module.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerDrawingFragment_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawingFragment_v2Module(new DrawingFragment_v2Module())
                .build();
    }

    @Override
    protected void initViews() {
        // Attached first so the callbacks for the three requests issued below reach this fragment.
        presenter.attachView(this);
        parentHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_draw_sticky_headerview, null, false);
        rcDraw.addHeaderView(parentHeadView);
        // The tab layout is taken from the inflated header, not from the fragment layout, because
        // the adapter needs the instance that scrolls with the header.
        tabLayout = parentHeadView.findViewById(R.id.tabLayout);
        stickAdapter = new YcDrawStickAdapter(rcDraw, getActivity(), tabLayout);
        rcDraw.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcDraw.setAdapter(stickAdapter);
        // Must run before initListener, because the listeners are set on the views it looks up;
        // the response callbacks also write to those same fields.
        initHeadView();
        getBackground();
        loadTitleData();
        getDrawBanner();
        initListener();
    }

    /**
     * Each tile starts NewTagDetail_v2Activity with a "tagNo" extra taken from its NO_ field. The
     * field is read when the tile is tapped, so values set later by rightLoadSucc are the ones
     * used.
     */
    private void initListener() {
        ll_manhua_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // If rightLoadSucc has not accepted a response yet, NO_1 is empty and the tap is
                // ignored; the same guard applies to the other three tiles.
                if (!TextUtils.isEmpty(NO_1)) {
                    Intent completeIntent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                    Bundle inputBundle = new Bundle();
                    inputBundle.putString("tagNo", NO_1);
                    completeIntent.putExtras(inputBundle);
                    startActivity(completeIntent);
                }

            }
        });
        ll_huihua_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(NO_2)) {
                    Intent completeIntent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                    Bundle inputBundle = new Bundle();
                    inputBundle.putString("tagNo", NO_2);
                    completeIntent.putExtras(inputBundle);
                    startActivity(completeIntent);
                }
            }
        });
        ll_moyu_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(NO_3)) {
                    Intent completeIntent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                    Bundle inputBundle = new Bundle();
                    inputBundle.putString("tagNo", NO_3);
                    completeIntent.putExtras(inputBundle);
                    startActivity(completeIntent);
                }
            }
        });
        ll_sheji_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(NO_4)) {
                    Intent completeIntent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                    Bundle inputBundle = new Bundle();
                    inputBundle.putString("tagNo", NO_4);
                    completeIntent.putExtras(inputBundle);
                    startActivity(completeIntent);
                }
            }
        });
        rl_tagtree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                DrawTagTreeActivity.start(view.getContext(), 0);
            }
        });
        // Opens DrawSearchActivity with the extra "search_flag" set to "yes", started from the
        // host activity.
        tl_search.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent0 = new Intent(getActivity(), DrawSearchActivity.class);
                Bundle mBundle0 = new Bundle();
                mBundle0.putString("search_flag", "yes");
                intent0.putExtras(mBundle0);
                getActivity().startActivity(intent0);

            }
        });
    }

    /**
     * Every view is found in parentHeadView rather than in the fragment root, because these views
     * exist only in the separately inflated header layout.
     */
    private void initHeadView() {
        banner = parentHeadView.findViewById(R.id.banner);
        ll_manhua_parent = parentHeadView.findViewById(R.id.ll_manhua_parent);
        tv_huihua = parentHeadView.findViewById(R.id.tv_huihua);
        ll_huihua_parent = parentHeadView.findViewById(R.id.ll_huihua_parent);
        tv_manhua = parentHeadView.findViewById(R.id.tv_manhua);
        ll_moyu_parent = parentHeadView.findViewById(R.id.ll_moyu_parent);
        tv_moyu = parentHeadView.findViewById(R.id.tv_moyu);
        ll_sheji_parent = parentHeadView.findViewById(R.id.ll_sheji_parent);
        tv_sheji = parentHeadView.findViewById(R.id.tv_sheji);
        iv1 = parentHeadView.findViewById(R.id.iv1);
        iv2 = parentHeadView.findViewById(R.id.iv2);
        rl_tagtree = parentHeadView.findViewById(R.id.rl_tagtree);
        tl_search = parentHeadView.findViewById(R.id.tl_search);
    }


    /**
     * The payload holds only uid and token. If building or encoding the payload throws, the
     * exception is printed and no request is sent, so iv1 and iv2 keep whatever the layout gives
     * them.
     */
    private void getBackground() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String jsonString = object.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.loadBg("162", encode);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Asks for level "1" tags with pid "0", region "draw" and an empty tagList, page 1 with size
     * 10. rightLoadSucc uses the reply only if it holds exactly four entries, so with this request
     * ten returned entries would be ignored.
     */
    private void loadTitleData() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("region", "draw");
            object.put("level", "1");
            object.put("pid", "0");
            object.put("tagList", "");
            object.put("page", 1);
            object.put("size", 10);
            String jsonString = object.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.rightLoad("5", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same uid and token payload, plus location "draw". A failure while building it is only
     * printed, and the banner stays unconfigured.
     */
    private void getDrawBanner() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("location", "draw");
            String jsonString = object.toString();
            String encode = DESUtils.encode(jsonString);
            presenter.banner("1", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DrawNewestCapBean drawNewestCapBean) {

    }

    @Override
    public void loadFail(String str) {

    }

    @Override
    public void loadCommentSucc(DrawCommentBean drawCommentBean) {

    }

    @Override
    public void loadCommentFail(String str) {

    }

    /**
     * Configures the banner only when the body is present and its list is non-empty. It sets the
     * ScaleRightTransformer animation, a 5000 ms delay between pages, and one BannerViewHolder per
     * list item. An empty list leaves the banner untouched.
     */
    @Override
    public void bannerSucc(BannerBean bannerBean) {
        if (bannerBean.getBody() != null && bannerBean.getBody().getList().size() > 0) {
            //设置banner样式
            banner.setBannerAnimation(ScaleRightTransformer.class)
                    //设置轮播时间
                    .setDelayTime(5000)
                    //设置数据源
                    .setPages(bannerBean.getBody().getList(), BannerViewHolder::new)
                    .start();  //开始轮播
            banner.startAutoPlay();
        }
    }

    @Override
    public void bannerFail(String msg) {
        // A failed request only shows the message as a toast; the header keeps its current state.
        ToastUtils.showToast(msg);
    }

    @Override
    public void rightLoadSucc(OriginalTagTreeRightBean originalTagTreeRightBean) {
        // A null or empty list returns early, so the tile labels and NO_ fields keep their
        // previous values.
        if (originalTagTreeRightBean.getBody().getList() == null || originalTagTreeRightBean.getBody().getList().size() <= 0) {
            return;
        }
        // The reply is accepted only if its first entry is level 1 and it has exactly four
        // entries. Index 0 maps to the manhua tile, then huihua, moyu and sheji. For example, a
        // reply with three entries changes nothing.
        if (originalTagTreeRightBean.getBody().getList().get(0).getLevel() == 1 &&
                originalTagTreeRightBean.getBody().getList().size() == 4) {
            List<OriginalTagTreeRightBean.BodyBean.ListBean> list = originalTagTreeRightBean.getBody().getList();
            tv_manhua.setText(list.get(0).getTagName());
            tv_huihua.setText(list.get(1).getTagName());
            tv_moyu.setText(list.get(2).getTagName());
            tv_sheji.setText(list.get(3).getTagName());

            // The tag numbers are stored in the same index order as the labels, so each tile opens
            // the tag whose name it shows.
            NO_1 = list.get(0).getTagNo();
            NO_2 = list.get(1).getTagNo();
            NO_3 = list.get(2).getTagNo();
            NO_4 = list.get(3).getTagNo();
        }
    }

    @Override
    public void rightLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadBgSucc(TongRenBgBean tongRenBgBean) {
        // Exactly two results are required. A missing body, or one or three results, returns
        // without loading any image.
        if (tongRenBgBean.getBody() == null || tongRenBgBean.getBody().getResult().size() != 2) {
            return;
        }
        List<TongRenBgBean.BodyEntity.ResultEntity> list = tongRenBgBean.getBody().getResult();
        // The first result's src goes to iv1 and the second to iv2, loaded through
        // SystemUtils.loadPic3 with the host activity.
        SystemUtils.loadPic3(getActivity(), list.get(0).getSrc(), iv1);
        SystemUtils.loadPic3(getActivity(), list.get(1).getSrc(), iv2);
    }

    @Override
    public void loadBgFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Adds nothing to the base class's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Supplies the fragment layout; it must contain rc_draw, which the generated binding looks up
     * as a required view.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_v2;
    }
}
