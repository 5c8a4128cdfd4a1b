/*
 * Shows a two-tab screen in one fragment: a tag tab built from a horizontal strip of top tags and
 * a list of tagged content, and a browse tab listing works page by page. Each tab is a
 * ByRecyclerView with its own copy of the header (banner, tag-tree entry, search entry, tab
 * switcher), and switching tabs swaps which list is visible. Requests are built as JSON, encoded
 * with DESUtils.encode and sent through the injected presenter, whose callbacks come back here as
 * the contract's View methods. Tag-tree responses are routed by the level of their first item, and
 * RxBus events chain selection, hiding and reloading together. Boolean flags set before a request
 * decide whether its response replaces or extends what is shown.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerTongRenFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TongRenFragment_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideNameTag_v2Event;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v2Event;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v3Event;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectNoOnePage2Event;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectNoOnePageEvent;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectTongRenTagEvent;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.tagtree.TagTreeActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.adapter.LookAroundWorkRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.TagTreeConten_v3tAdapter;
import com.pelnenex.tag_tree.ui.adapter.TongRenArticleAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v4Dialog;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.ui.widget.SlashTagAndLookTabLayout;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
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
 * @describe 同人作品视图
 */

public class NewParentTongRen_v2Fragment extends BaseFragment implements TongRenFragment_v2Contract.View {

    /**
     * Built by initInjector; it must be set before initViews, which attaches this fragment to it
     * as the view.
     */
    @Inject
    TongRenFragment_v2Contract.Presenter presenter;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    SBannerView banner,banner2;
    LinearLayout llTagtree,llTagtree2;
    LinearLayout llLook,llLook2;
    private OvalImage_v2View tagImg;
    private TongRenArticleAdapter articleAdapter;
    private TagTreeConten_v3tAdapter contentAdapter1;
    private LookAroundWorkRecyclerView_v2Adapter lookAdapter;
    /**
     * Set once the no-data footer has been inflated and added, so later empty results only
     * re-enable that same footer instead of adding another.
     */
    private boolean isAddFooter;
    /**
     * When true, the next level-2 response clears the top strip and its image list before
     * appending, and an empty first page clears everything and shows the no-data footer. It also
     * makes hideSucc reload from the root.
     */
    private boolean isTopRefresh = true;
    @BindView(R.id.xrv_tag)
    ByRecyclerView xrvTag;
    @BindView(R.id.xrv_look)
    ByRecyclerView xrvLook;
    /**
     * Page of level-2 content being loaded for mTagNo; reset to 1 when a new top tag is selected
     * and rolled back when a load-more fails.
     */
    private int mPage = 1; //标签记载页码
    /**
     * Tag number of the selected top tag, used as the pid for level-2 loads and load-more; null
     * until the first selection event arrives.
     */
    private String mTagNo=null;
    /**
     * When true, the next level-3 response clears the adapter's left column before appending.
     */
    private boolean isRefresh=false;
    /**
     * When true, the next level-4 response clears the content list before appending.
     */
    private boolean isContentRefresh=false;
    /**
     * Marks that the pending tag request is a load-more, so loadTopFail knows to undo the mPage
     * increment.
     */
    private boolean isTagLoadingMore=false;
    private View parentHeadView_tag;
    private View tabHeadView_tag;
    private View parentHeadView_look;
    private View tabHeadView_look;
    private SlashTagAndLookTabLayout tabLayout_new;
    private SlashTagAndLookTabLayout tabLayout_new2;
    private RelativeLayout rl_tag_parent ;
    private RecyclerView rcSlashTag ;
    /**
     * Tag number hidden through RxHideTag_v2Event; passed to the content adapter on the next
     * level-4 response.
     */
    private String mRemovePidNo;
    /**
     * Tag number hidden through RxHideNameTag_v2Event; removed from the left column on the next
     * level-3 response.
     */
    private String mLeftRemovePidNo;
    /**
     * Set by a RxHideTag_v2Event hide; makes hideSucc post RxNovelSelectNoOnePageEvent, makes an
     * empty tag response return without clearing anything, and is cleared by the next level-4
     * response.
     */
    private boolean isLessRefresh=false;
    /**
     * Set by a RxHideNameTag_v2Event hide; makes hideSucc post RxNovelSelectNoOnePage2Event and is
     * cleared by the next level-3 response.
     */
    private boolean isLeftLessRefresh=false;
    /**
     * Page of the browse list; reset to 1 on resume and pull-to-refresh, increased on each
     * load-more.
     */
    private int lookPage=1;
    /**
     * When true, the next browse response clears the list before appending, so page 1 replaces
     * what was there.
     */
    private boolean lookRefresh=false;
    /**
     * Recorded by smoothMoveToPosition together with mShouldScroll when the target lies below the
     * last visible row.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private String tagName;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_parent_tong_ren_v2_new;

    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent mApplicationComponent = BaseApplication.getApplicationComponent();
        DaggerTongRenFragment_v2Component.builder()
                .applicationComponent(mApplicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .tongRenFragment_v2Module(new TongRenFragment_v2Module())
                .build()
                .inject(this);

    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        // The parent is passed only for layout params; with attachToRoot false the views are added
        // to the lists as headers below, not to that parent.
        parentHeadView_tag = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tongren_tag_sticky_headerview, (ViewGroup) xrvTag.getParent(), false);
        tabHeadView_tag = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tablayout4, (ViewGroup) xrvTag.getParent(), false);
        parentHeadView_look = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tongren2_tag_sticky_headerview, (ViewGroup) xrvTag.getParent(), false);
        tabHeadView_look = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tablayout5, (ViewGroup) xrvTag.getParent(), false);
        xrvTag.addHeaderView(parentHeadView_tag.getRootView());
        xrvTag.addHeaderView(tabHeadView_tag);
        xrvLook.addHeaderView(parentHeadView_look.getRootView());
        xrvLook.addHeaderView(tabHeadView_look);

        initHeadView();
        subscribeEvent();
        initRc();

        // Starts the tag chain from the root: pid "0", level "1", with no page or size.
        loadData("0","1","","");
        getTongRenBanner();
        initListener();
    }

    /**
     * All handlers observe on the main thread so they can touch views, and each subscription is
     * kept in compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxNovelSelectTongRenTagEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxNovelSelectTongRenTagEvent>() {
            @Override
            public void call(RxNovelSelectTongRenTagEvent event) {
                // A new top tag restarts its content: both clear flags are set and page 1 of level
                // 2 is requested with a page size of 8.
                mTagNo=event.getTagNo();
                isRefresh=true;
                isContentRefresh=true;
                mPage = 1;
                loadData(mTagNo, "2", mPage+"", "8");

            }
        });
        compositeSubscriptions.add(subscription);

        Subscription subscription1 = RxBus.getInstance().toObserverable(RxNovelSelectNoOnePageEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxNovelSelectNoOnePageEvent>() {
            @Override
            public void call(RxNovelSelectNoOnePageEvent event) {
                // Reloads level 3 for the current tag without paging; posted by hideSucc after a
                // hide from RxHideTag_v2Event.
                loadData(mTagNo, "3", "", "");
            }
        });
        compositeSubscriptions.add(subscription1);

        Subscription subscription2 = RxBus.getInstance().toObserverable(RxHideTag_v2Event.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxHideTag_v2Event>() {
            @Override
            public void call(RxHideTag_v2Event event) {

                String tagNo = event.getTagNo();
                // Remembers which tag was hidden so the later level-4 response can pass it to the
                // content adapter; isLessRefresh marks this kind of hide for hideSucc.
                mRemovePidNo = event.getTagNo();
                isLessRefresh =true;
                if (!TextUtils.isEmpty(tagNo)){
                    hideTag(tagNo);
                }else {
                    ToastUtils.showToast("该Tag异常");
                }
            }
        });
        compositeSubscriptions.add(subscription2);

        Subscription subscription3 = RxBus.getInstance().toObserverable(RxHideNameTag_v2Event.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxHideNameTag_v2Event>() {
            @Override
            public void call(RxHideNameTag_v2Event event) {

                String tagNo = event.getTagNo();
                // Same as the handler above but for the left column: the tag number goes to
                // clearLeftPid on the next level-3 response.
                mLeftRemovePidNo = event.getTagNo();
                isLeftLessRefresh =true;
                if (!TextUtils.isEmpty(tagNo)){
                    hideTag(tagNo);
                }else {
                    ToastUtils.showToast("该Tag异常");
                }
            }
        });
        compositeSubscriptions.add(subscription3);

        Subscription subscription4 = RxBus.getInstance().toObserverable(RxNovelSelectNoOnePage2Event.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxNovelSelectNoOnePage2Event>() {
            @Override
            public void call(RxNovelSelectNoOnePage2Event event) {
                // Reloads the current level-2 page for mTagNo; posted by hideSucc after a
                // left-column hide.
                loadData(mTagNo, "2", mPage+"", "8");
            }
        });
        compositeSubscriptions.add(subscription4);


        Subscription subscription5 = RxBus.getInstance().toObserverable(RxHideTag_v3Event.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxHideTag_v3Event>() {
            @Override
            public void call(RxHideTag_v3Event event) {

                // Sends the hide request only; unlike the v2 events it sets no flags, so hideSucc
                // will either reload from the root or do nothing.
                String tagNo = event.getTagNo();

                if (!TextUtils.isEmpty(tagNo)){
                    hideTag(tagNo);
                }else {
                    ToastUtils.showToast("该Tag异常");
                }
            }
        });
        compositeSubscriptions.add(subscription5);
    }


    /**
     * Requests one page of the browse list with a fixed size of 10; if building or encoding the
     * payload throws, the trace is printed and no request is sent.
     */
    public void loadLookData( int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page",page+"");
            jsonObject.put("size", "10");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.loadLook("10",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All tag-tree requests go through here: uid, token, region "slash", the requested level and
     * pid, the saved interest list from SPUtils, and optional page and size, encoded and passed to
     * loadTop. Which branch of loadTopSucc handles the reply depends on the level of the items
     * returned, not on the level asked for.
     */
    private void loadData(String tagno, String level, String page, String size) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "slash");
            jsonObject.put("level", level);
            jsonObject.put("pid", tagno);
            jsonObject.put("tagList", SPUtils.getString("tagList"));
            jsonObject.put("page",page);
            jsonObject.put("size", size);
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.loadTop("5",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each list has its own header copy, so every banner, entry row and tab layout is looked up
     * twice, once in each header.
     */
    private void initHeadView() {
        banner = parentHeadView_tag.findViewById(R.id.banner);
        llTagtree = parentHeadView_tag.findViewById(R.id.ll_tagtree);
        llLook = parentHeadView_tag.findViewById(R.id.ll_look);
        banner = (SBannerView) parentHeadView_tag.findViewById(R.id.banner);
        banner2 = parentHeadView_look.findViewById(R.id.banner);
        llTagtree2 = parentHeadView_look.findViewById(R.id.ll_tagtree);
        llLook2 = parentHeadView_look.findViewById(R.id.ll_look);
        banner2 = (SBannerView) parentHeadView_look.findViewById(R.id.banner);

        tabLayout_new =  tabHeadView_tag.findViewById(R.id.tabLayout_new);
        rl_tag_parent = tabHeadView_tag.findViewById(R.id.rl_tag_parent);
        rcSlashTag = tabHeadView_tag.findViewById(R.id.rc_slash_tag);
        tagImg = tabHeadView_tag.findViewById(R.id.tagImg);
        tabLayout_new2 = tabHeadView_look.findViewById(R.id.tabLayout_new);

        // The tag tab starts selected.
        tabLayout_new.checkTag();
        tabLayout_new.setOnTabCheckListener(new SlashTagAndLookTabLayout.OnTabCheckListener() {
            @Override
            public void onTagChecked() {
                rl_tag_parent.setVisibility(View.VISIBLE);
                rcSlashTag.setVisibility(View.VISIBLE);
                Log.e("setOnTabCheckListener","aaa");
            }

            @Override
            public void onLookChecked() {
                // Switching to browse hides the strip row, shows xrvLook in place of xrvTag, and
                // checks browse in the other header so both tab switchers agree.
                Log.e("setOnTabCheckListener","bbb");
                rl_tag_parent.setVisibility(View.GONE);
                rcSlashTag.setVisibility(View.GONE);
                xrvLook.setVisibility(View.VISIBLE);
                xrvTag.setVisibility(View.GONE);
                tabLayout_new2.checkLook();
            }
        });

        tabLayout_new2.setOnTabCheckListener(new SlashTagAndLookTabLayout.OnTabCheckListener() {
            @Override
            public void onTagChecked() {
                Log.e("setOnTabCheckListener","ccc");
                // The strip row comes back only if the strip has items, so an empty result does
                // not leave a blank row visible.
                if (articleAdapter.getData().size()>0){
                    rl_tag_parent.setVisibility(View.VISIBLE);
                }else {
                    rl_tag_parent.setVisibility(View.GONE);
                }
                rcSlashTag.setVisibility(View.VISIBLE);
                xrvTag.setVisibility(View.VISIBLE);
                xrvLook.setVisibility(View.GONE);
                tabLayout_new2.checkTag();
            }

            @Override
            public void onLookChecked() {
                Log.e("setOnTabCheckListener","ddd");
                rl_tag_parent.setVisibility(View.GONE);
                rcSlashTag.setVisibility(View.GONE);
                tabLayout_new2.checkLook();
            }
        });
    }

    private void initListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 300 ms delay, reloads the banner, page 1 of the browse list and the tag
                // chain from the root; the spinner is turned off by the banner callbacks.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getTongRenBanner();
                        isTopRefresh=true;
                        lookRefresh =true;
                        lookPage=1;
                        loadLookData(lookPage);
                        loadData("0","1","","");

                    }
                }, 300);

            }
        });

        xrvTag.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is refused while a pull-to-refresh is running; completing it at once
                // stops the footer from waiting on a request that was never sent.
                if (!srl.isRefreshing()){
                    isRefresh=false;
                    // The page is raised before the request; loadTopFail lowers it again if this
                    // load fails, e.g. page 3 fails and mPage returns to 2 so the next attempt
                    // asks for 3 again.
                    mPage++;
                    isTagLoadingMore=true;
                    loadData(mTagNo, "2", mPage+"", "8");
                }else {
                    xrvTag.loadMoreComplete();
                }
            }
        },500);

        xrvLook.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                lookRefresh =false;
                lookPage++;
                loadLookData(lookPage);

            }
        },500);

        llTagtree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // With no saved interest list, the user is sent to choose interests first, with a
                // bottom slide-in animation; otherwise the tag tree opens.
                if (TextUtils.isEmpty(SPUtils.getString("tagList"))) {
                    startActivity(new Intent(getActivity(), SelectInterestActivity.class));
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);

                } else {
                    startActivity(new Intent(getActivity(), TagTreeActivity.class));
                }
            }
        });

        llTagtree2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (TextUtils.isEmpty(SPUtils.getString("tagList"))) {
                    startActivity(new Intent(getActivity(), SelectInterestActivity.class));
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);

                } else {
                    startActivity(new Intent(getActivity(), TagTreeActivity.class));
                }
            }
        });

        tagImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Resets paging and marks the strip and content to be cleared, so the reloads that
                // follow a hide rebuild the lists from their first page. Returning true consumes
                // the long press so the click listener does not also fire.
                mPage = 1;
                isContentRefresh=true;
                isTopRefresh=true;
                if (!TextUtils.isEmpty(tagNo)) {
                    HideTag_v4Dialog hideTagDialog = new HideTag_v4Dialog(v.getContext(),tagName,tagNo);
                }


                return true;
            }
        });

        tagImg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Opens the detail page for the selected top tag; does nothing until a tag has
                // been selected.
                if (!TextUtils.isEmpty(tagNo)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", tagNo);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });

        llLook.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Both search entries open DrawSearchActivity with search_flag set to "yes".
                Intent intent = new Intent(getActivity(),DrawSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag","yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });

        llLook2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(getActivity(),DrawSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag","yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Index of the selected item in the top strip; selectTopItem redraws the item at the old value
     * before replacing it.
     */
    private int mPos=0;
    /**
     * Image URLs kept parallel to the strip items, so index i is the picture for strip item i;
     * cleared and refilled together with articleAdapter.
     */
    private List<String> imgList=new ArrayList<>();
    private void initRc() {
        // The tag list shows the content adapter vertically, and the strip inside the tag header
        // scrolls horizontally.
        contentAdapter1 = new TagTreeConten_v3tAdapter(xrvTag);
        xrvTag.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvTag.setAdapter(contentAdapter1);
        articleAdapter = new TongRenArticleAdapter(rcSlashTag);
        rcSlashTag.setNestedScrollingEnabled(false);
        rcSlashTag.addItemDecoration(new HorizontalItemDecoration(6,getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcSlashTag.setLayoutManager(layoutManager);
        rcSlashTag.setAdapter(articleAdapter);
        // Tapping a strip item goes through selectTopItem, the same path used after loading, so
        // its content is requested through the selection event.
        articleAdapter.setSelectListener(new TongRenArticleAdapter.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                Log.e("onSelected","top选中 = "+articleAdapter.getItem(position).getTagNo());
                selectTopItem(position);

            }
        });

        lookAdapter = new LookAroundWorkRecyclerView_v2Adapter(xrvLook, getActivity());
        xrvLook.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvLook.setAdapter(lookAdapter);
        lookAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Opens the work's detail with its number, type and the slash region; collect_flag
                // is added only when the item has a non-empty collection id.
                LookAroundBean.BodyBean.ListBean item = lookAdapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent(getActivity(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", item.getWorksNo());
                    bundle.putString("worksRegion","slash");
                    if (!TextUtils.isEmpty(item.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    bundle.putString("worksType", item.getWorksType());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Asks the presenter to hide one tag for the user, with an empty authorId and hideType "tag";
     * the result arrives in hideSucc or hideFail.
     */
    private void hideTag(String tagno) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", "");
            jsonObject.put("tagNo", tagno);
            jsonObject.put("hideType", "tag");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.hide("98",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*获取同人Banner图*/
    private void getTongRenBanner() {
        // Asks for the banner list for the "slash" location; failures while building the payload
        // are only printed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("location", "slash");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.banner("1",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bannerSucc(BannerBean bean) {

        // The banner response is what ends the pull-to-refresh spinner, whether it succeeds or
        // fails.
        srl.setRefreshing(false);
        // Both headers get the same pages, a 5000 ms delay and the same transformer, so the banner
        // looks the same on either tab; an empty list leaves both banners as they were.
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
    }
    @Override
    public void loadTopSucc(TagTreeBean bean) {
        // The request has returned, so a later failure will not roll back this page.
        isTagLoadingMore=false;
        xrvTag.setRefreshing(false);
        if (bean.getBody().getList() != null && bean.getBody().getList().size() > 0) {
            /*设置是否可加载更多*/
            xrvTag.setLoadMoreEnabled(true);
            xrvTag.setFootViewEnabled(false);
            xrvTag.loadMoreComplete();

            // The first item's level chooses the branch: level 2 fills the top strip, level 3 the
            // left column, level 4 the content list.
            int level = bean.getBody().getList().get(0).getLevel();
            if (level==2){

                if (bean.getBody().getList().size()>0){
                    rl_tag_parent.setVisibility(View.VISIBLE);
                    // Clears the strip only on the first level-2 response after a refresh, resume
                    // or long-press; later responses append.
                    if (isTopRefresh){
                        articleAdapter.clear();
                        imgList.clear();
                        isTopRefresh = false;
                    }
                    articleAdapter.append(bean.getBody().getList());
                    for (int top=0;top<bean.getBody().getList().size();top++){
                        imgList.add(bean.getBody().getList().get(top).getTagImg());
                    }
                }
                if (articleAdapter.getData().size()>0){
                    // Keeps the selection in range when the strip has shrunk by exactly one: with
                    // 4 items left and mPos at 4, mPos becomes 3 and the last item is selected.
                    if (articleAdapter.getData().size()==mPos){
                        mPos=articleAdapter.getData().size()-1;
                    }
                }
                // Reselecting posts the selection event, which requests that tag's level-2
                // content.
                selectTopItem(mPos);
            }
            if (level==3){
                // Each returned level-3 entry triggers its own request with that entry's tag
                // number as pid and level "3", so one response can start several loads.
                for (TagTreeBean.BodyBean.ListBean list:bean.getBody().getList()){
                    loadData(list.getTagNo(), "3", "","");
                }


                // Removing the hidden tag and clearing for a new selection happen before
                // appending, so the new items are not removed with the old ones.
                if (isLeftLessRefresh) {
                    contentAdapter1.clearLeftPid(mLeftRemovePidNo);
                    isLeftLessRefresh = false;
                }
                if (isRefresh){
                    contentAdapter1.clearLeft();
                    isRefresh=false;
                }
                contentAdapter1.appendLeft(bean.getBody().getList());
            }
            if (level==4){
                // Passes the hidden tag number to appendPid before the optional clear and the
                // append.
                if (isLessRefresh) {
                    contentAdapter1.appendPid(mRemovePidNo);
                    isLessRefresh = false;
                }
                if (isContentRefresh){
                    contentAdapter1.clear();
                    isContentRefresh=false;
                }
                contentAdapter1.append(bean.getBody().getList());
            }
        } else {
            // An empty reply after a hide leaves every list as it is.
            if (isLessRefresh){
                return;
            }
            // Only an empty first page after a top-level refresh clears all three lists and shows
            // the no-data footer; any other empty reply means there are no more pages.
            if (mPage == 1&&isTopRefresh) {
                /*设置是否可加载更多*/
                xrvTag.setLoadMoreEnabled(false);
                articleAdapter.clear();
                contentAdapter1.clearLeft();
                contentAdapter1.clear();
                imgList.clear();
                rl_tag_parent.setVisibility(View.GONE);
                if (!isAddFooter) {
                    View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, (ViewGroup) xrvTag.getRootView(), false);
                    xrvTag.addFooterView(footView);
                    isAddFooter = true;
                } else {
                    xrvTag.setFootViewEnabled(true);
                }
            } else {
                xrvTag.loadMoreEnd();
            }
        }
    }
    @Override
    public void loadTopFail(String msg) {
        // Undoes the page increase of a failed load-more, so the next scroll retries the same
        // page.
        if (isTagLoadingMore) {
            isTagLoadingMore=false;
            mPage--;
        }
        xrvTag.loadMoreComplete();
    }

    @Override
    public void loadLookSucc(LookAroundBean bean) {

        // lookRefresh makes page 1 replace the list; an empty or null list ends paging with
        // loadMoreEnd.
        xrvLook.setRefreshing(false);
        if (bean.getBody().getList() != null && bean.getBody().getList().size() > 0) {
            xrvLook.loadMoreComplete();
            if (lookRefresh){
                lookAdapter.clear();
                lookRefresh =false;
            }
            lookAdapter.append(bean.getBody().getList());
        } else {
            xrvLook.loadMoreEnd();
        }
    }

    @Override
    public void loadLookFail(String msg) {
    }

    @Override
    public void hideSucc(Bean bean) {
        BookToast.showToast("屏蔽成功");

        // After a hide, a pending top refresh reloads the whole chain from the root; otherwise an
        // event is posted to reload only the affected level for the current tag.
        if (isTopRefresh) {
            loadData("0","1","","");
        }else {
            if (isLessRefresh){
                RxBus.getInstance().post(new RxNovelSelectNoOnePageEvent(tagNo));
            }
            if (isLeftLessRefresh){
                RxBus.getInstance().post(new RxNovelSelectNoOnePage2Event(tagNo));
            }
        }
    }

    @Override
    public void hideFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks the strip for clearing and reloads the browse list from page 1,
        // replacing what was shown.
        isTopRefresh=true;
        lookRefresh =true;
        lookPage=1;
        loadLookData(lookPage);

    }

    /**
     * Tag number of the selected strip item; sent in the selection event and used by tagImg's
     * click handlers and hideSucc.
     */
    private String tagNo;
    private void selectTopItem(int pos) {


        // Out-of-range positions skip selection and image loading but still update mPos below.
        if (pos<articleAdapter.getItemCount()){
            tagName=articleAdapter.getItem(pos).getTagName();
            tagNo=articleAdapter.getItem(pos).getTagNo();
            articleAdapter.setTagName(tagName);
            articleAdapter.setTagNo(tagNo);

            // Posting this event is what starts loading the selected tag's content, through the
            // RxNovelSelectTongRenTagEvent handler.
            RxBus.getInstance().post(new RxNovelSelectTongRenTagEvent(tagNo));

            // The image is loaded only when the parallel list has an entry for this position.
            if (imgList.size()>0&&pos<imgList.size()){
                SystemUtils.loadPic(getActivity(), imgList.get(pos),tagImg );
            }
        }

        // Redraws the previously selected item so it can drop its selected state before mPos moves
        // to the new one.
        articleAdapter.notifyItemChanged(mPos);
        mPos=pos;
    }

    /**
     * Creates the fragment with no arguments; all state comes from requests made in initViews and
     * onResume.
     */
    public static NewParentTongRen_v2Fragment getInstance(){
        return new NewParentTongRen_v2Fragment();

    }


    /**
     * Scrolls so the row at position ends up at the top when possible. Above the visible range,
     * smoothScrollToPosition brings it in from the top.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // When the target is visible, it is scrolled to the top by its child's offset: with
            // rows 4 to 9 visible and position 6, movePosition is 2 and the list scrolls by that
            // child's top.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Below the visible range, smoothScrollToPosition only brings the row into view, so
            // the target and a flag are recorded.
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
