/*
 * Builds a screen with two vertical lists that share one swipe-to-refresh container: a two-column
 * staggered grid of image works (the cap list) and a single-column list of comments. Each list
 * carries its own copy of the same header (banner, four tag shortcuts, tag-tree and search
 * entries, two background images) plus a tab row, and only one list is visible at a time.
 * initViews inflates the headers, fires the first requests through the injected presenter, builds
 * the adapters and wires the listeners. Every request sends JSON through DESUtils.encode, and
 * results come back through the Contract.View callbacks below. Paging is tracked per list by a
 * page counter and a refresh flag, which the success and failure callbacks read and reset.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.injector.components.DaggerDrawingFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity;
import com.pelnenex.tag_tree.ui.adapter.DrawCap_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.DrawCommen_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout2;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

/**
 * Every header widget exists twice, once in each list's header, so any data shown in the header
 * must be written to both copies to look the same after the lists are swapped.
 */
public class NewDrawing_v4Fragment extends BaseFragment implements DrawingFragment_v2Contract.View {


    /**
     * Supplied by initInjector. initViews attaches this fragment to it before any request is made.
     */
    @Inject
    DrawingFragment_v2Contract.Presenter presenter;

    /**
     * Pull-to-refresh container for both lists. It is stopped only in bannerSucc and bannerFail,
     * so the banner request controls when the spinner ends.
     */
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    //========head======
    SBannerView banner;
    /**
     * Tag-name labels in the cap header. rightLoadSucc fills them, in this order, from the first
     * four entries of the tag list.
     */
    TextView tvManhua, tvHuihua, tvMoyu, tvSheji;
    /**
     * Clickable rows around the four labels. Each one opens the tag detail screen for the matching
     * NO_1..NO_4.
     */
    LinearLayout llManhuaParent, llHuihuaParent, llMoyuParent, llShejiParent;
    /**
     * Banner in the comment list's header. bannerSucc gives it the same pages as banner.
     */
    SBannerView banner2;
    /**
     * Comment-header copies of the four tag labels, filled with the same text as the cap-header
     * ones.
     */
    TextView tvManhua2, tvHuihua2, tvMoyu2, tvSheji2;
    /**
     * Comment-header copies of the clickable tag rows, bound to the same NO_1..NO_4 values.
     */
    LinearLayout llManhuaParent2, llHuihuaParent2, llMoyuParent2, llShejiParent2;
    /**
     * iv1 and iv2 sit in the cap header and iv3 and iv4 in the comment header. loadBgSucc loads
     * background 0 into iv1 and iv3, and background 1 into iv2 and iv4.
     */
    ImageView iv1, iv2, iv3, iv4;
    /**
     * [标签树——搜索]入口
     */
    RelativeLayout rl_tagtree, tl_search, rl_tagtree2, tl_search2;
    //head
    private View parentHeadView_cap, parentHeadView_comment;
    /**
     * 作为HeaderView添加到RecyclerView中的tablayout，用于切换图、文列表
     */
    private View tabHeadView, tabHeadView2;
    /**
     * Tab control inside the cap header. Its listener in initListener switches which list is
     * visible.
     */
    DrawCapAndCommentTabLayout tabLayout;
    /**
     * Tab control inside the comment header, with the same list-switching behavior as tabLayout.
     */
    DrawCapAndCommentTabLayout2 tabLayout2;
    //瀑布流
    @BindView(R.id.xrv_cap)
    ByRecyclerView xrvCap;

    @BindView(R.id.xrv_comment)
    ByRecyclerView xrvComment;
    /**
     * Created in initRc. loadSucc and setImageHeight fill it, so it must exist before any cap
     * result arrives.
     */
    private DrawCap_v2Adapter capAdapter;
    /**
     * Created in initRc and filled directly by loadCommentSucc with each page of comments.
     */
    private DrawCommen_v2Adapter commentAdapter;

    /**
     * One-based page number of the cap list. It is reset to 1 on refresh, incremented before each
     * load-more request, and stepped back by loadFail so a retry asks for the same page again.
     */
    private int capPage = 1;
    /**
     * When true, the next successful cap result first clears the adapter and commitData. Only a
     * pull-to-refresh sets it.
     */
    private boolean capRefresh = false;
    /**
     * One-based page number of the comment list, handled the same way as capPage.
     */
    private int commentPage = 1;
    /**
     * When true, the next non-empty comment result replaces the list instead of appending to it.
     */
    private boolean commentRefresh = false;

    /**
     * Tab controls in the separate tab-row header views. Each one is added after its list's main
     * header, so it sits just below the banner block.
     */
    private DrawCapAndCommentTabLayout tabLayout_new, tabLayout_new2;

    public static NewDrawing_v4Fragment getInstance() {
        return new NewDrawing_v4Fragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_v4;
    }

    @Override
    protected void initInjector() {
        // The local variable is not used. The component is built from the static application
        // component instead.
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        DaggerDrawingFragment_v2Component.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .drawingFragment_v2Module(new DrawingFragment_v2Module())
                .build()
                .inject(this);
    }

    /**
     * The order matters here. The headers must be added to the lists before initHeadView looks up
     * their children, and the presenter must be attached before the first requests run. The
     * adapters that the result callbacks write to are created later, in initRc, so results are
     * expected only after this method has returned.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);

        //加载头布局
        parentHeadView_cap = LayoutInflater.from(getActivity()).inflate(R.layout.layout_huihua_sticky_headerview, null);

        // The comment list gets its own inflated header instead of sharing the cap one, because a
        // view can have only one parent.
        parentHeadView_comment = LayoutInflater.from(getActivity()).inflate(R.layout.layout_huihua2_sticky_headerview, null);

        // These tab rows become the second header of each list, so they come after the banner
        // block in adapter order.
        tabHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tablayout2, null);
        tabHeadView2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tablayout3, null);
        //图的瀑布流
        xrvCap.addHeaderView(parentHeadView_cap.getRootView());

        //文
        xrvComment.addHeaderView(parentHeadView_comment.getRootView());

        //图、文、无 三合一
        xrvCap.addHeaderView(tabHeadView);
        //图、文、无 三合一
        xrvComment.addHeaderView(tabHeadView2);

        // Runs before the listeners are set up, because initListener uses the views that this call
        // looks up.
        initHeadView();
        // The first page of works with no tag filter. The refresh flag is still false, so the
        // result is appended to an empty list.
        loadCap(capPage, null);
        loadComment(commentPage);

        initRc();
        // Background images and top-level tag names are loaded only once here, while the banner is
        // also reloaded on every pull-to-refresh.
        getBackground();
        loadTitleData();
        getDrawBanner();
        initListener();
    }

    /**
     * Adds left, right and bottom padding of space pixels to every item except adapter positions
     * 1, 2 and 3.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // getChildAdapterPosition is computed three times for each item. Any position outside
            // 1–3, including 0, gets the padding.
            if ((parent.getChildAdapterPosition(view) != 1) && (parent.getChildAdapterPosition(view) != 2) && (parent.getChildAdapterPosition(view) != 3)) {
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = space;
            }

        }
    }

    /**
     * 顶部轮播和4个模块
     */
    private int mWidth;
    /**
     * Minimum height of a cap item: the column width divided by 89/60, which is about 0.674 of the
     * width. On a 1080-pixel-wide display the column is 540 and this is 364.
     */
    private int dp120;//图片最小高度
    /**
     * Maximum height of a cap item: the column width times 132/89. For a 540 column this comes to
     * 800.
     */
    private int dp264;//图片最大高度
    /**
     * Looks up every header child by id in its own header view and sets up the separate tab rows.
     * The mWidth, dp120 and dp264 values computed here are what setImageHeight uses to size the
     * grid items.
     */
    private void initHeadView() {
        // Width of one grid column, because the staggered grid has two spans. Item decoration
        // padding is not subtracted.
        mWidth = DensityUtil.getDisplayWidth() / 2;
        dp120 = (int) ((DensityUtil.getDisplayWidth() / 2) / (89 / 60f));//图片最小高度
        dp264 = (int) ((DensityUtil.getDisplayWidth() / 2) / (89 / 132f));//图片最大高度

        banner = (SBannerView)parentHeadView_cap.findViewById(R.id.banner);
        tvManhua =(TextView) parentHeadView_cap.findViewById(R.id.tv_manhua);
        llManhuaParent =(LinearLayout) parentHeadView_cap.findViewById(R.id.ll_manhua_parent);
        tvHuihua =(TextView) parentHeadView_cap.findViewById(R.id.tv_huihua);
        llHuihuaParent =(LinearLayout) parentHeadView_cap.findViewById(R.id.ll_huihua_parent);
        tvMoyu =(TextView) parentHeadView_cap.findViewById(R.id.tv_moyu);
        llMoyuParent =(LinearLayout) parentHeadView_cap.findViewById(R.id.ll_moyu_parent);
        tvSheji =(TextView) parentHeadView_cap.findViewById(R.id.tv_sheji);
        llShejiParent =(LinearLayout) parentHeadView_cap.findViewById(R.id.ll_sheji_parent);
        tabLayout =(DrawCapAndCommentTabLayout) parentHeadView_cap.findViewById(R.id.tabLayout);
        rl_tagtree =(RelativeLayout) parentHeadView_cap.findViewById(R.id.rl_tagtree);
        tl_search =(RelativeLayout) parentHeadView_cap.findViewById(R.id.tl_search);
        iv1 =(ImageView) parentHeadView_cap.findViewById(R.id.iv1);
        iv2 =(ImageView) parentHeadView_cap.findViewById(R.id.iv2);

        // Same widgets again in the comment header. The ids differ (banner2, tv_manhua2, …), so
        // the lookups have to go to parentHeadView_comment.
        banner2 =(SBannerView) parentHeadView_comment.findViewById(R.id.banner2);
        tvManhua2 =(TextView) parentHeadView_comment.findViewById(R.id.tv_manhua2);
        llManhuaParent2 = (LinearLayout)parentHeadView_comment.findViewById(R.id.ll_manhua_parent2);
        tvHuihua2 =(TextView) parentHeadView_comment.findViewById(R.id.tv_huihua2);
        llHuihuaParent2 =(LinearLayout) parentHeadView_comment.findViewById( R.id.ll_huihua_parent2);
        tvMoyu2 =(TextView) parentHeadView_comment.findViewById( R.id.tv_moyu2);
        llMoyuParent2=(LinearLayout) parentHeadView_comment.findViewById( R.id.ll_moyu_parent2);
        tvSheji2 =(TextView) parentHeadView_comment.findViewById( R.id.tv_sheji2);
        llShejiParent2=(LinearLayout) parentHeadView_comment.findViewById(R.id. ll_sheji_parent2);
        tabLayout2 =(DrawCapAndCommentTabLayout2) parentHeadView_comment.findViewById(R.id.tabLayout2);
        rl_tagtree2 =(RelativeLayout) parentHeadView_comment.findViewById(R.id.rl_tagtree2);
        tl_search2 =(RelativeLayout) parentHeadView_comment.findViewById(R.id.tl_search2);
        iv3 =(ImageView) parentHeadView_comment.findViewById(R.id.iv3);
        iv4 =(ImageView) parentHeadView_comment.findViewById(R.id.iv4);

//tabHeadView中的tabLayout
        tabLayout_new =  (DrawCapAndCommentTabLayout)tabHeadView.findViewById(R.id.tabLayout_new);
        // The cast is to DrawCapAndCommentTabLayout, the same type as tabLayout_new, not to
        // DrawCapAndCommentTabLayout2.
        tabLayout_new2 = (DrawCapAndCommentTabLayout)tabHeadView2.findViewById(R.id.tabLayout_new2);

        // Marks the image tab as selected to match the first state, in which xrvCap is shown.
        tabLayout_new.checkNovelCap();//默认选中图

        //添加tablayout的切换监听在tabView1中
        tabLayout_new.setOnTabCheckListener(new DrawCapAndCommentTabLayout.OnTabCheckListener() {
            // Selecting the image tab here only logs. Nothing changes which list is visible.
            @Override
            public void onNovelCapChecked() {
                Log.e("setOnTabCheckListener","aaa");
            }

            @Override
            public void onNovelCommentChecked() {
                Log.e("setOnTabCheckListener","bbb");

                // Switches to the comment list and puts its tab row on the comment tab, so the
                // newly visible tab row matches the selection.
                xrvComment.setVisibility(View.VISIBLE);
                xrvCap.setVisibility(View.GONE);
                tabLayout_new2.checkNovelComment();
            }
        });
//添加tablayout的切换监听在tabView2中
        tabLayout_new2.setOnTabCheckListener(new DrawCapAndCommentTabLayout.OnTabCheckListener() {
            // Listener on the tab row shown in the comment list's header.
            @Override
            public void onNovelCapChecked() {
                Log.e("setOnTabCheckListener","ccc");
                // Brings the cap list back into view. It then calls checkNovelComment on
                // tabLayout_new2 itself, not on tabLayout_new.
                xrvCap.setVisibility(View.VISIBLE);
                xrvComment.setVisibility(View.GONE);
                tabLayout_new2.checkNovelComment();
            }

            @Override
            public void onNovelCommentChecked() {
                Log.e("setOnTabCheckListener","ddd");
                // Keeps the comment tab selected in this row.
                tabLayout_new2.checkNovelComment();
            }
        });
    }

    /**
     * Requests one page of five comments for the draw region, from a fixed start time to the value
     * of SystemUtils.formatYesterDay.
     */
    private void loadComment(int page) {
        try {
            // Every request in this class follows the same pattern: build the JSON, serialize it,
            // encode it with DESUtils, then pass it to the presenter with a string code. If any
            // step throws, the exception is printed and no request is sent.
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("startTime", "2020-05-06 00:00:00");
            json.put("endTime", SystemUtils.formatYesterDay());
            // The page number is sent as a string, not as a JSON number.
            json.put("page", page + "");
            json.put("rows", "5");
            json.put("region", "draw");
            String param = json.toString();
            param = DESUtils.encode(param);
            Log.e("---------------", "des加密-- " + param);
            // The result comes back through loadCommentSucc or loadCommentFail.
            presenter.load_comment("4", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the login fields. loadBgSucc expects exactly two images back.
     */
    private void getBackground() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            String param = json.toString();
            param = DESUtils.encode(param);
            Log.e("---------------", "des加密-- " + param);
            presenter.loadBg("162", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as loadComment, but with ten rows and an optional tagNo. Every call in
     * this class passes null for tagNo.
     */
    private void loadCap(int page, String tagNo) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("startTime", "2020-05-06 00:00:00");
            json.put("endTime", SystemUtils.formatYesterDay());
            json.put("page", page + "");
            json.put("rows", "10");
            json.put("region", "draw");
            // The null tagNo is still put into the object. Whether it is serialized depends on the
            // JSON library.
            json.put("tagNo", tagNo);
            String param = json.toString();
            param = DESUtils.encode(param);
            Log.e("---------------", "des加密-- " + param);
            // The result comes back through loadSucc or loadFail.
            presenter.load_cap("3", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds both adapters and layout managers. The cap list is a two-span vertical staggered grid
     * and the comment list is a plain vertical list.
     */
    private void initRc() {

        capAdapter = new DrawCap_v2Adapter(xrvCap, getActivity());
        //瀑布流
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not reshuffle items on its own. The scroll
        // listener below calls invalidateSpanAssignments at the point where that is needed.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//解决瀑布流跳动问题

        xrvCap.setLayoutManager(layoutManager);

        xrvCap.setAdapter(capAdapter);
        //解决瀑布流跳动问题
        xrvCap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Runs on every scroll state change. Span assignments are reset only when the list has
            // come to rest with adapter position 1 fully visible in either column.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The array has two slots because the grid has two spans.
                // findFirstCompletelyVisibleItemPositions writes one position per span.
                int[] positions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (positions[0] == 1 || positions[1] == 1) {
                        // Forces span assignments to be recomputed, so items near the top are
                        // placed into columns again after scrolling back up.
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        commentAdapter = new DrawCommen_v2Adapter(xrvComment, getActivity());
        //设置布局管理器
        xrvComment.setLayoutManager(new LinearLayoutManager(getActivity()));

        xrvComment.setAdapter(commentAdapter);
    }

    /**
     * Wires pull-to-refresh, load-more on both lists, the four tab listeners and the click
     * handlers on the header rows.
     */
    private void initListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs after a delay of 300 ms, not inside the refresh callback itself.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDrawBanner();
                        // The flags and page counters are set before the requests go out, so the
                        // success callbacks know to clear the old rows before adding page 1.
                        capRefresh = true;
                        commentRefresh = true;
                        capPage = 1;
                        commentPage = 1;
                        loadComment(commentPage);
                        loadCap(capPage, null);
                    }
                }, 300);

            }
        });
        // Load-more starts the next cap page. If the request fails, loadFail rolls the page number
        // back.
        xrvCap.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Load-more always appends, so a pending refresh flag is cancelled.
                capRefresh = false;
                capPage++;
                loadCap(capPage, null);

            }
        }, 500);
        // Same load-more flow for the comment list, using its own page counter and flag.
        xrvComment.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                commentRefresh = false;
                commentPage++;
                loadComment(commentPage);

            }
        }, 500);

        //图
        tabLayout.setOnTabCheckListener(new DrawCapAndCommentTabLayout.OnTabCheckListener() {
            // The same two handlers appear in the cap header and in the comment header, so
            // whichever list is visible, its header tab can switch to the other list.
            @Override
            public void onNovelCapChecked() {
                xrvCap.setVisibility(View.VISIBLE);
                xrvComment.setVisibility(View.GONE);
            }

            @Override
            public void onNovelCommentChecked() {
                xrvCap.setVisibility(View.GONE);
                xrvComment.setVisibility(View.VISIBLE);
            }
        });

        //文
        tabLayout2.setOnTabCheckListener(new DrawCapAndCommentTabLayout2.OnTabCheckListener() {
            @Override
            public void onNovelCapChecked() {
                xrvCap.setVisibility(View.VISIBLE);
                xrvComment.setVisibility(View.GONE);
            }

            @Override
            public void onNovelCommentChecked() {
                xrvComment.setVisibility(View.VISIBLE);
                xrvCap.setVisibility(View.GONE);
            }
        });
        // Until rightLoadSucc has stored a tag number, NO_1 is empty and the click does nothing.
        // The same rule applies to the other seven tag rows below.
        llManhuaParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_1)) {
                    // The tag detail screen receives the tag number and the flag marking it as
                    // opened from the draw region.
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Comment-header copy of the first tag row, with the same behavior.
        llManhuaParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_1)) {
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llHuihuaParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_2)) {
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llHuihuaParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_2)) {
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llMoyuParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_3)) {
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llMoyuParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_3)) {
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llShejiParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_4)) {
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_4);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        llShejiParent2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_4)) {
                    Intent intent = new Intent(v.getContext(), DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_4);
                    bundle.putBoolean("isDrawRegion", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // Both tag-tree entries open DrawTagTreeActivity with the argument 0.
        rl_tagtree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                DrawTagTreeActivity.start(v.getContext(), 0);

            }
        });
        // Search is opened with the search_flag extra set to "yes". It is started through
        // getActivity, not through the clicked view's context.
        tl_search.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), DrawSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag", "yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });

        // Comment-header copies of the tag-tree and search entries, with the same behavior.
        rl_tagtree2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                DrawTagTreeActivity.start(v.getContext(), 0);

            }
        });
        tl_search2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), DrawSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag", "yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Tag numbers for the four header shortcuts, in list order. They start empty so the click
     * guards skip navigation until rightLoadSucc fills them.
     */
    private String NO_1 = "";
    private String NO_2 = "";
    private String NO_3 = "";
    private String NO_4 = "";

    /**
     * Requests the first page of up to ten level-1 tags of the draw region under parent 0. The
     * result fills the four header shortcuts.
     */
    private void loadTitleData() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("region", "draw");
            json.put("level", "1");
            json.put("pid", "0");
            json.put("tagList", "");
            // Unlike the list requests, page and size are sent here as JSON numbers.
            json.put("page", 1);
            json.put("size", 10);
            String param = json.toString();
            param = DESUtils.encode(param);
            Log.e("---------------", "des加密-- " + param);
            presenter.rightLoad("5", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the banner list of the draw location. This is also called on every pull-to-refresh.
     */
    private void getDrawBanner() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("location", "draw");
            String param = json.toString();
            param = DESUtils.encode(param);
            Log.e("---------------", "des加密-- " + param);
            presenter.banner("1", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the pull-to-refresh spinner whether or not there are banner pages, then starts both
     * banners with the same pages.
     */
    @Override
    public void bannerSucc(BannerBean bean) {
        srl.setRefreshing(false);
        // A non-null body with an empty list leaves both banners unchanged.
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            // Pages rotate every 5000 ms with a scale transition. Each banner builds its own
            // BannerViewHolder instances from the shared list.
            banner.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bean.getBody().getList(), () -> new BannerViewHolder())
                    .start();
            banner.startAutoPlay();

            banner2.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bean.getBody().getList(), () -> new BannerViewHolder())
                    .start();
            banner2.startAutoPlay();
        }
    }

    /**
     * Also ends the spinner, so a failed banner request does not leave the refresh indicator
     * running.
     */
    @Override
    public void bannerFail(String errMsg) {
        srl.setRefreshing(false);
        ToastUtils.showToast(errMsg);
    }

    /**
     * Shows the top-level tag names only when the first entry is at level 1 and there are exactly
     * four entries. With any other count the labels and NO_1..NO_4 keep their earlier values.
     */
    @Override
    public void rightLoadSucc(OriginalTagTreeRightBean bean) {
        if (bean.getBody().getList() != null && bean.getBody().getList().size() > 0) {

            if (bean.getBody().getList().get(0).getLevel() == 1) {

                if (bean.getBody().getList().size() == 4) {
                    List<OriginalTagTreeRightBean.BodyBean.ListBean> fatherbean = bean.getBody().getList();
                    tvManhua.setText(fatherbean.get(0).getTagName());
                    tvHuihua.setText(fatherbean.get(1).getTagName());
                    tvMoyu.setText(fatherbean.get(2).getTagName());
                    tvSheji.setText(fatherbean.get(3).getTagName());


                    // Same text in the comment header, so both copies stay identical.
                    tvManhua2.setText(fatherbean.get(0).getTagName());
                    tvHuihua2.setText(fatherbean.get(1).getTagName());
                    tvMoyu2.setText(fatherbean.get(2).getTagName());
                    tvSheji2.setText(fatherbean.get(3).getTagName());


                    // These tag numbers are read later by the eight row click handlers.
                    NO_1 = fatherbean.get(0).getTagNo();
                    NO_2 = fatherbean.get(1).getTagNo();
                    NO_3 = fatherbean.get(2).getTagNo();
                    NO_4 = fatherbean.get(3).getTagNo();

                }
            }

        }
    }

    /**
     * Only shows the error. The labels and tag numbers stay as they were.
     */
    @Override
    public void rightLoadFail(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    /**
     * Needs exactly two results. Any other count leaves all four background images unchanged.
     */
    @Override
    public void loadBgSucc(TongRenBgBean bean) {
        if (bean.getBody() != null && bean.getBody().getResult().size() == 2) {
            List<TongRenBgBean.BodyEntity.ResultEntity> result = bean.getBody().getResult();
            // SystemUtils.loadPic3 is given the activity, the image source and the target view.
            // Each source goes to one view in each header.
            SystemUtils.loadPic3(getActivity(), result.get(0).getSrc(), iv1);
            SystemUtils.loadPic3(getActivity(), result.get(1).getSrc(), iv2);
            SystemUtils.loadPic3(getActivity(), result.get(0).getSrc(), iv3);
            SystemUtils.loadPic3(getActivity(), result.get(1).getSrc(), iv4);
        }
    }

    @Override
    public void loadBgFail(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    /**
     * Ends the load-more and refresh states, then sends each work through setImageHeight instead
     * of appending it directly. Rows therefore appear one by one as their image sizes come back.
     */
    @Override
    public void loadSucc(DrawNewestCapBean bean) {
        xrvCap.loadMoreComplete();
        xrvCap.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getNewBottleCapWorksList().size() > 0) {
            // On a refresh both the adapter and the commitData buffer are emptied, so page 1
            // starts from nothing.
            if (capRefresh) {
                capAdapter.clear();
                commitData.clear();
                capRefresh = false;
            }

            // One image-info request is made per work. A work with no images, or with a zero size,
            // is never added.
            for (int i = 0; i < bean.getBody().getNewBottleCapWorksList().size(); i++) {
                setImageHeight(bean.getBody().getNewBottleCapWorksList().get(i));
            }

        } else {
            // An empty page ends load-more. If it is the first page of a refresh, the old rows are
            // also removed, so the list shows as empty.
            xrvCap.loadMoreEnd();
            if (capPage == 1 && capRefresh) {
                capAdapter.clear();
                commitData.clear();
            }
        }
    }

    /**
     * Steps capPage back after a failed load-more, so the next attempt asks for the same page
     * again. It never goes below 1.
     */
    @Override
    public void loadFail(String errMsg) {
        xrvCap.loadMoreComplete();
        if (capPage > 1) {
            capPage--;
        }
    }

    /**
     * Unlike loadSucc, comments are appended as soon as they arrive, with no extra request per
     * item.
     */
    @Override
    public void loadCommentSucc(DrawCommentBean bean) {
        xrvComment.loadMoreComplete();
        xrvComment.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getEvaluatesList().size() > 0) {
            // A pending refresh replaces the old rows with this page, and the flag is reset so
            // later pages append.
            if (commentRefresh) {
                commentAdapter.clear();
                commentRefresh = false;
            }
            commentAdapter.append(bean.getBody().getEvaluatesList());

        } else {
            // An empty or missing body ends load-more without clearing any rows.
            xrvComment.loadMoreEnd();
        }
    }

    /**
     * Rolls commentPage back after a failure, the same way loadFail does for the cap list.
     */
    @Override
    public void loadCommentFail(String errMsg) {
        xrvComment.loadMoreComplete();
        if (commentPage > 1) {
            commentPage--;
        }
    }

    /**
     * Every cap work whose height has been computed, in the order their image-info responses
     * arrived. It is cleared together with capAdapter on refresh.
     */
    private List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean> commitData = new ArrayList<>();

    /**
     * Returns the cap list only, never the comment list.
     */
    public RecyclerView getRecyclerView() {
        return xrvCap;
    }

    /**
     * Fetches size information for the first image of a work, using the x-oss-process=image/info
     * query. It then fixes the item's height to fit the column, clamped between dp120 and dp264.
     * With a 540-pixel column, a 1000×2000 image gives 1080, clamped to 800; a 2000×1000 image
     * gives 270, raised to 364; and a square image gives 540.
     */
    public void setImageHeight(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean listBean) {
        if (listBean.getImgList() != null && listBean.getImgList().size() > 0) {
            // The request runs asynchronously, so several works on one page can finish in any
            // order. Rows are added in the order their responses arrive.
            OkGo.<String>get(listBean.getImgList().get(0).getWorksImg())
                    .params("x-oss-process", "image/info")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // An empty body skips the work entirely, and so does any status other
                            // than 200.
                            String data = response.body();
                            if (TextUtils.isEmpty(data)) {
                                //数据异常
                                return;
                            }
                            // 200成功
                            int code = response.getRawResponse().code();
                            //做接口判断
                            if (code == 200) {
                                //当数据获取成功的逻辑
                                ImgInfoBean bean = SystemUtils.getObjByGson(data, ImgInfoBean.class);
                                // The width and height are parsed from string values. A
                                // non-numeric value throws inside the callback.
                                int width = Integer.parseInt(bean.getImageWidth().getValue());
                                int height = Integer.parseInt(bean.getImageHeight().getValue());
                                // A zero or negative size is skipped to avoid dividing by zero.
                                if (width > 0 && height > 0) {
                                    // The aspect ratio is width over height. For example, 1000
                                    // wide by 2000 high gives 0.5.
                                    float param = (Float.parseFloat(String.valueOf(width)) / height);
                                    // Height is the column width divided by the aspect ratio, so
                                    // the image's proportions are kept before clamping.
                                    int hight = (int) (mWidth / param);
                                    if (hight < dp120) {
                                        hight = dp120;
                                    } else if (hight > dp264) {
                                        hight = dp264;
                                    }
                                    // The item stores both the computed height and the column
                                    // width, so the adapter can size the row without measuring the
                                    // image.
                                    listBean.setHeight(hight);
                                    listBean.setWidth(mWidth);
                                    // The whole commitData list is passed to capAdapter.append
                                    // along with the adapter's current item count.
                                    commitData.add(listBean);
                                    capAdapter.append(commitData, capAdapter.getItemCount());
                                }


                            }
                        }
                    });

        }
    }
}
