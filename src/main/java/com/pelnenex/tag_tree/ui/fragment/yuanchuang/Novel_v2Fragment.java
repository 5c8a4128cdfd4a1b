/*
 * Builds the novel section of the original-content screen as one ParentRecyclerView. Its header
 * view holds a banner, five category cards, a refreshable tag cloud, a creator row, two image
 * buttons and a horizontal tag strip, and YcNovelStickAdapter supplies the list body. initViews
 * wires the header and adapters, then sends five presenter requests, each carrying uid and token
 * as JSON passed through DESUtils.encode; the presenter answers through the Succ/Fail callbacks of
 * NovelFragment_v2Contract.View, which fill the header. The first five top-level tags become NO_1
 * to NO_5, read by the category click handlers, and picking a strip tag posts its tag number on
 * RxBus. Header views and oriTagAdapter must exist before any response arrives, so initHeadView
 * and initRc run ahead of the requests.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelnenex.tag_tree.ui.activity.tongren.binding.YcNovelStickAdapter;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity;
import com.pelnenex.tag_tree.ui.adapter.NovelCreatorAdapter;
import com.pelnenex.tag_tree.ui.adapter.NovelOriTagAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.ui.widget.NovelCapAndCommentTabLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

/**
 * 原创界面--小说模块
 */
public class Novel_v2Fragment extends BaseFragment implements NovelFragment_v2Contract.View {

    /**
     * Marked for injection; initViews calls attachView on it before anything else, so it must be
     * non-null by the time initViews runs.
     */
    @Inject
    NovelFragment_v2Contract.Presenter presenter;
    //头布局
    SBannerView banner;
    /**
     * The five category cards open the tag detail for NO_1 to NO_5 in this order; ll_change
     * reloads the tag cloud and ll_creator opens the creators list.
     */
    LinearLayout ll_juqing_parent, ll_yanqing_parent, ll_yuandan_parent, ll_baihe_parent,
            ll_duoyuan_parent, ll_change, ll_creator;
    /**
     * Refilled by tagsSucc with one inflated chip per boutique tag; it is emptied on every
     * response.
     */
    FlexboxLayout rc_tag;
    /**
     * iv_change spins while tags reload; iv1 and iv2 show the two images from loadBgSucc and open
     * the tag tree and the search screen.
     */
    ImageView iv_change, iv1, iv2;
    RecyclerView rc_creator;
    LinearLayout ll_creator_parent;
    /**
     * Horizontal tag strip in the header; the same view is also handed to YcNovelStickAdapter
     * together with tabLayout.
     */
    RecyclerView rc_ori_tag;


    private NovelCreatorAdapter creatorAdapter;
    /**
     * Name of the strip tag last picked; it starts as the label of the item that topLoadSucc puts
     * at position 0.
     */
    private String theme = "全部";

    @BindView(R.id.rc_novel)
    ParentRecyclerView rcNovel;
    /**
     * Inflated once in initViews; every header lookup goes through this view rather than the
     * fragment root.
     */
    private View parentHeadView;
    /**
     * Drives the list body and receives the header's tabLayout and rc_ori_tag, so it is built
     * after the header is inflated.
     */
    private YcNovelStickAdapter stickAdapter;
    NovelCapAndCommentTabLayout tabLayout;

    /**
     * No Bundle arguments are set, so all content comes from the network responses after
     * initViews.
     */
    public static Novel_v2Fragment getInstance() {

        return new Novel_v2Fragment();
    }

    private int mRecyclerHeaderBannerHeight;
    private int mRecyclerHeaderHeight;

    /**
     * Assembles the Dagger component from the application-wide component, an ActivityModule
     * wrapping the host activity and a NovelFragment_v2Module; getActivity must be non-null when
     * this runs.
     */
    @Override
    protected void initInjector() {

        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        DaggerNovelFragment_v2Component.builder()
                .applicationComponent(component)//给applicationComponent添加依赖关系
                .activityModule(new ActivityModule(getActivity()))
                .novelFragment_v2Module(new NovelFragment_v2Module())
                .build();

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_novel_v2;
    }


    @Override
    protected void initViews() {
        presenter.attachView(this);
        parentHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_novel_sticky_headerview, null, false);
        rcNovel.addHeaderView(parentHeadView);
        tabLayout = parentHeadView.findViewById(R.id.tabLayout);
        rc_ori_tag = parentHeadView.findViewById(R.id.rc_ori_tag);

        // The header is added to rcNovel before this adapter is created, and tabLayout and
        // rc_ori_tag come from that header.
        stickAdapter = new YcNovelStickAdapter(rcNovel, getActivity(), tabLayout, rc_ori_tag);
        rcNovel.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcNovel.setAdapter(stickAdapter);

        // initHeadView must run before initListener and initRc, because both dereference the
        // header fields it fills.
        initHeadView();
        initListener();
        initRc();

        // Requests go out last because their callbacks append to creatorAdapter and oriTagAdapter
        // and write into header views, which must already exist.
        getBackground();
        getYuanChuangBanner();
        loadTopData();
        loadTags();
        loadCreator(1);
    }

    /**
     * Sets up the two horizontal rows inside the header: the creator row with 20 spacing and the
     * tag strip with 10 spacing.
     */
    private void initRc() {
        creatorAdapter = new NovelCreatorAdapter(rc_creator, getActivity());
        // Nested scrolling is turned off so this inner horizontal row does not take part in nested
        // scrolling with rcNovel; the strip below does the same.
        rc_creator.setNestedScrollingEnabled(false);
        rc_creator.addItemDecoration(new HorizontalItemDecoration(20, getActivity()));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_creator.setLayoutManager(manager);

        rc_creator.setAdapter(creatorAdapter);

        oriTagAdapter = new NovelOriTagAdapter(rc_ori_tag);
        rc_ori_tag.setNestedScrollingEnabled(false);
        rc_ori_tag.addItemDecoration(new HorizontalItemDecoration(10, getActivity()));
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_ori_tag.setLayoutManager(manager1);
        rc_ori_tag.setAdapter(oriTagAdapter);

        // Positions here include the prepended item at 0, so server item k sits at position k + 1.
        oriTagAdapter.setListener(new NovelOriTagAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {

                OriginalTagTreeLeftBean.BodyBean.ListBean item = oriTagAdapter.getItem(position);
                theme = item.getTagName();
                tempTagNo = item.getTagNo();
                Log.e("onSelected", "top选中 = " + item.getTagNo());

                // Posts the picked tag number for any RxBus subscriber; for the prepended item
                // only the name was set, so whatever its getTagNo returns is posted.
                RxBus.getInstance().post(new RxNovelSelectOriTagEvent(tempTagNo));
                // Moves the highlight in the strip; the selection state lives in mPos and the
                // adapter's tag name.
                selectTopItem(position);
            }
        });

    }

    /**
     * Looks up every header child through parentHeadView and stores it in the fields declared
     * above.
     */
    private void initHeadView() {

        banner = parentHeadView.findViewById(R.id.banner);
        ll_juqing_parent = parentHeadView.findViewById(R.id.ll_juqing_parent);
        ll_yanqing_parent = parentHeadView.findViewById(R.id.ll_yanqing_parent);
        ll_yuandan_parent = parentHeadView.findViewById(R.id.ll_yuandan_parent);
        ll_baihe_parent = parentHeadView.findViewById(R.id.ll_baihe_parent);
        ll_duoyuan_parent = parentHeadView.findViewById(R.id.ll_duoyuan_parent);

        ll_change = parentHeadView.findViewById(R.id.ll_change);
        rc_tag = parentHeadView.findViewById(R.id.rc_tag);
        iv_change = parentHeadView.findViewById(R.id.iv_change);
        iv1 = parentHeadView.findViewById(R.id.iv1);
        iv2 = parentHeadView.findViewById(R.id.iv2);
        ll_creator = parentHeadView.findViewById(R.id.ll_creator);
        rc_creator = parentHeadView.findViewById(R.id.rc_creator);
        ll_creator_parent = parentHeadView.findViewById(R.id.ll_creator_parent);

    }

    private void initListener() {


        // Each card reads its NO_n at click time, not at setup, so it sees the value topLoadSucc
        // writes later; until then NO_n is "" and only the toast appears. The theme extra is
        // always "".
        ll_juqing_parent.setOnClickListener(new OnViewClickListener() {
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

        ll_yanqing_parent.setOnClickListener(new OnViewClickListener() {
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

        ll_yuandan_parent.setOnClickListener(new OnViewClickListener() {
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

        ll_baihe_parent.setOnClickListener(new OnViewClickListener() {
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

        ll_duoyuan_parent.setOnClickListener(new OnViewClickListener() {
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


        // The rotation always plays, but the request is only sent when the network is available; a
        // successful reload replaces the chips in tagsSucc.
        ll_change.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                iv_change.startAnimation(anim);
                if (SystemUtils.isNetWorkAvailable(getActivity())) {
                    loadTags();
                }
            }
        });

        // Opens the creators list with no extras.
        ll_creator.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                Intent intent = new Intent(getActivity(), OriginalCreatorsActivity.class);
                startActivity(intent);
            }
        });

        // iv1 shows the first background image and opens the tag tree screen.
        iv1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                OriginalTagTreeActivity.start(getContext());
            }
        });

        // Opens search with search_flag "yes", started through the host activity.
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

    }


    /**
     * Every loader follows this pattern: build JSON with uid and token, serialise it, pass it
     * through DESUtils.encode and hand it to the presenter with a fixed code string. Any exception
     * is printed and swallowed, so no request is sent and no Fail callback fires.
     */
    private void getBackground() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.loadBg("162", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends page and a row count of 10 as strings; only page 1 is requested here, and creatorSucc
     * appends, so any further call adds after the items already shown.
     */
    private void loadCreator(int page) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", page + "");
            object.put("rows", 10 + "");
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.creator("51", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Carries only uid and token; it is called once from initViews and again from the ll_change
     * handler.
     */
    private void loadTags() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.tags_load("52", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Requests the first page of 10 top-level original tags; the response feeds both the five
     * category cards and the tag strip.
     */
    private void loadTopData() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("region", "original");//同人标签 --【fandom】,原创标签 --【original】
            object.put("level", "0");//标签树 --【0,第一列】【1,第二列】【2,第三级列】【3,第四列】【4,第五列】, 最终列表--【5】
            object.put("pid", "");
            object.put("tagList", "");//已选标签
            object.put("page", "1");
            object.put("size", "10");
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.topLoad("5", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the banner items for the original area; the result is shown by bannerSucc.
     */
    private void getYuanChuangBanner() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("location", "original"); //fandom-首页同人区【exhibit-首页作品展示】【original-首页原创区】
            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.banner("1", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadNewestSucc(NewestCapBean bean) {

    }

    @Override
    public void loadNewestFail(String msg) {

    }

    @Override
    public void loadCommentSucc(NewestCommentBean bean) {

    }

    @Override
    public void loadCommentFail(String msg) {

    }

    /**
     * Starts the banner only when the body is present and its list is non-empty. Pages rotate
     * every 5000 ms with ScaleRightTransformer, and BannerViewHolder::new builds a holder for each
     * page.
     */
    @Override
    public void bannerSucc(BannerBean bannerBean) {
        if (bannerBean.getBody() != null) {
            if (bannerBean.getBody().getList().size() > 0) {
                banner.setBannerAnimation(ScaleRightTransformer.class)
                        .setDelayTime(5000)
                        .setPages(bannerBean.getBody().getList(), BannerViewHolder::new)
                        .start();
                banner.startAutoPlay();
            }
        }
    }

    /**
     * Each Fail callback in this class shows the presenter's message as a toast and leaves the
     * header as it was.
     */
    @Override
    public void bannerFail(String s) {
        ToastUtils.showToast(s);
    }


    /**
     * oriTagAdapter is created in initRc and filled in topLoadSucc; tagName is written by
     * selectTopItem.
     */
    private NovelOriTagAdapter oriTagAdapter;
    private String tagNo;
    private String tagName;

    /**
     * Requires a non-null body and a non-empty list, then reads indices 0 to 4 into NO_1 to NO_5,
     * so the response is expected to hold at least five entries.
     */
    @Override
    public void topLoadSucc(OriginalTagTreeLeftBean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getList().size() > 0) {
                List<OriginalTagTreeLeftBean.BodyBean.ListBean> list = bean.getBody().getList();
                NO_1 = list.get(0).getTagNo();
                NO_2 = list.get(1).getTagNo();
                NO_3 = list.get(2).getTagNo();
                NO_4 = list.get(3).getTagNo();
                NO_5 = list.get(4).getTagNo();

                // A synthetic first item with only the name "全部" set; it is appended before the
                // server list, so strip positions are shifted by one.
                OriginalTagTreeLeftBean.BodyBean.ListBean listBean = new OriginalTagTreeLeftBean.BodyBean.ListBean();
                listBean.setTagName("全部");
                oriTagAdapter.append(listBean);
                oriTagAdapter.append(bean.getBody().getList());

                // Highlights the prepended item; mPos is already 0, so the refresh lands on
                // position 0.
                selectTopItem(0);
            }
        }
    }

    @Override
    public void topLoadFail(String s) {
        ToastUtils.showToast(s);
    }


    /**
     * Start empty so the category handlers show the toast until topLoadSucc fills them.
     */
    private String NO_1 = "", NO_2 = "", NO_3 = "", NO_4 = "", NO_5 = "";

    /**
     * Clearing the chips first means a reload from ll_change replaces the cloud instead of adding
     * to it; nothing is added when the body or tag list is null or empty.
     */
    @Override
    public void tagsSucc(BoutiqueTagsBean tagsBean) {
        //删除全部子view
        rc_tag.removeAllViews();
        if (tagsBean.getBody() != null) {
            if (tagsBean.getBody().getBoutiqueTagList() != null) {
                if (tagsBean.getBody().getBoutiqueTagList().size() > 0) {
                    for (int i = 0; i < tagsBean.getBody().getBoutiqueTagList().size(); i++) {
                        BoutiqueTagsBean.BodyBean.BoutiqueTagListBean boutiqueTagListBean = tagsBean.getBody().getBoutiqueTagList().get(i);

                        View view = View.inflate(getActivity(), R.layout.item_novel_tag_v2, null);
                        TextView tv_tag_name = view.findViewById(R.id.tv_tag_name);
                        ImageView iv_tag = view.findViewById(R.id.iv_tag);
                        LinearLayout fl_name = view.findViewById(R.id.fl_name);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margins are in pixels: 20 to the right and 20 below each chip, set on
                        // fl_name inside the inflated item.
                        params.setMargins(0, 0, 20, 20);
                        fl_name.setLayoutParams(params);
                        // Picks the icon from the tag type; any value other than free, blue or red
                        // leaves the image the item layout defines.
                        switch (boutiqueTagListBean.getTagType()) {
                            case "free":
                                iv_tag.setImageResource(R.mipmap.ic_pre_free);
                                break;
                            case "blue":
                                iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                                break;
                            case "red":
                                iv_tag.setImageResource(R.mipmap.ic_pre_red);
                                break;

                        }

                        tv_tag_name.setText(boutiqueTagListBean.getTagName());
                        rc_tag.addView(view);

                        // Each chip captures its own bean and sends only tagNo, without the theme
                        // extra the category cards add.
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(boutiqueTagListBean.getTagNo())) {
                                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", boutiqueTagListBean.getTagNo());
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
        }

    }

    @Override
    public void tagsFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * Appends to the creator row instead of replacing it; an empty hot author list adds nothing.
     */
    @Override
    public void creatorSucc(OriginalCreatorsBean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getHotAuthorList().size() > 0) {
                creatorAdapter.append(bean.getBody().getHotAuthorList());
            }
        }
    }

    @Override
    public void creatorFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * Sets the images only when exactly two results come back: the first goes to iv1 and the
     * second to iv2.
     */
    @Override
    public void loadBgSucc(TongRenBgBean bgBean) {

        if (bgBean.getBody() != null) {
            if (bgBean.getBody().getResult().size() == 2) {
                List<TongRenBgBean.BodyEntity.ResultEntity> list = bgBean.getBody().getResult();
                SystemUtils.loadPic3(getActivity(), list.get(0).getSrc(), iv1);
                SystemUtils.loadPic3(getActivity(), list.get(1).getSrc(), iv2);
            }
        }
    }

    @Override
    public void loadBgFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * Stops the rotation that the ll_change handler may have started on iv_change.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        iv_change.clearAnimation();
    }

    //pid选择滑动监听
    public void setScrollListener(ParentRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Set from outside through setScrollListener; the interface below hands over a single int
     * height.
     */
    private ParentRecyclerViewScrollListener scrollListener;
    /**
     * Tag number of the strip tag last picked; it stays "" until a pick happens.
     */
    private String tempTagNo = "";

    public interface ParentRecyclerViewScrollListener {
        void onScroll(int h);
    }


    /**
     * Passes the picked item's name to the adapter when the position is in range, then refreshes
     * the row that was selected before.
     */
    private void selectTopItem(int position) {
        if (position < oriTagAdapter.getItemCount()) {
            OriginalTagTreeLeftBean.BodyBean.ListBean item = oriTagAdapter.getItem(position);
            tagName = item.getTagName();
            oriTagAdapter.setTagName(tagName);
        }
        // Refreshes the old row before mPos moves; e.g. picking 3 after 0 notifies 0 and sets mPos
        // to 3, and picking 5 next notifies 3.
        oriTagAdapter.notifyItemChanged(mPos);
        mPos = position;
    }

    /**
     * Index of the highlighted strip item; it starts at 0, matching the selectTopItem(0) call in
     * topLoadSucc.
     */
    private int mPos = 0;

    /**
     * Estimates the scroll offset by treating every item above as the height of the first visible
     * one: position 3, height 200 and top -50 give 3*200+50 = 650, plus the banner height (e.g.
     * 300 gives 950) when isInclude is true.
     */
    private int getScollYHeight(boolean isInclude, int mRecyclerHeaderBannerHeight) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rcNovel.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        final View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisibleChildView.getHeight();
        if (isInclude) {
            return (position) * itemHeight - firstVisibleChildView.getTop() + mRecyclerHeaderBannerHeight;
        } else {
            return (position) * itemHeight - firstVisibleChildView.getTop();
        }
    }


    private int currentPosition = 0;
}
