/*
 * Builds the original-content home screen: a banner, two background images, a strip of top tags,
 * five fixed category rows, boutique tags and a grid of creators, above a two-page pager of child
 * fragments. initViews attaches this view to the injected presenter and fires one request per
 * section. Each request is a JSON object of uid, token and extra fields, DES-encoded and handed to
 * the presenter. Results come back through the contract's success and fail callbacks, which fill
 * the matching views. Picking a top tag or pulling to refresh posts RxBus events, with the current
 * tag number kept in tempTagNo, so that the child pages can reload.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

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
import com.pelnenex.tag_tree.rxbus.event.RxNovelCommentEvent;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectOriTagEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity;
import com.pelnenex.tag_tree.ui.adapter.NovelCreatorAdapter;
import com.pelnenex.tag_tree.ui.adapter.NovelOriTagAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.ui.widget.NovelCapAndCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.NovelPagerAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

/**
 * Acts as the contract's View: the presenter calls the ...Succ and ...Fail methods below with
 * parsed beans or error messages, and most failures just show the message as a toast.
 */
public class NewNovel_v2Fragment extends BaseFragment  implements NovelFragment_v2Contract.View  {
    @BindView(R.id.ll_juqing_parent)
    LinearLayout llJuqingParent;
    @BindView(R.id.tv_juqing)
    TextView tvJuqing;
    @BindView(R.id.ll_yanqing_parent)
    LinearLayout llYanqingParent;
    @BindView(R.id.tv_yanqing)
    TextView tvYanqing;
    /**
     * Fixed tag numbers, one for each category row, and each row's click listener sends its value
     * as the tagNo extra. They are not reassigned anywhere in this class, so the empty-check toast
     * branches in those listeners only matter if these values change.
     */
    private String NO_1 = "a643f3e7ebd24bd7ad717a81f3617af9";//剧情
    private String NO_2 = "c770e498fb63414aba5896e6b0ea77e9";//言情
    private String NO_3 = "79970ce68bdc43b0a4108ce32b6d0dcb";//园耽
    private String NO_4 = "4957f636500c4fb0aa6d21f0cf691877";//百合
    private String NO_5 = "fcbcde00c28a4ebcae7a0886680251c8";//多元
    @BindView(R.id.rc_tag)
    FlexBoxLayoutMaxLines rcTag;
    @BindView(R.id.rc_ori_tag)
    RecyclerView rcOriTag;
    @BindView(R.id.rc_creator)
    GridRecyclerView rcCreator;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.iv1)
    OvalImage_v2View iv1;
    @BindView(R.id.iv2)
    OvalImage_v2View iv2;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tv_yuandan)
    TextView tvYuandan;
    @BindView(R.id.tv_baihe)
    TextView tvBaihe;
    @BindView(R.id.tv_duoyuan)
    TextView tvDuoyuan;
    @BindView(R.id.ll_yuandan_parent)
    LinearLayout llYuandanParent;
    @BindView(R.id.ll_baihe_parent)
    LinearLayout llBaiheParent;
    @BindView(R.id.ll_duoyuan_parent)
    LinearLayout llDuoyuanParent;

    @BindView(R.id.ll_creator_parent)
    LinearLayout llCreatorParent;
    @BindView(R.id.ll_creator)
    LinearLayout llCreator;
    @BindView(R.id.tabLayout)
    NovelCapAndCommentTabLayout tabLayout;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;
    @BindView(R.id.banner)
    SBannerView banner;
    @BindView(R.id.ll_follow_parent)
    LinearLayout llFollowParent;

    /**
     * Both adapters are created in initRc, which initViews runs before any request, so they exist
     * by the time topLoadSucc or creatorSucc fills them.
     */
    private NovelOriTagAdapter oriTagAdapter;
    private NovelCreatorAdapter creatorAdapter;
    /**
     * Plain construction with no arguments bundle; all of the state is built later in initViews.
     */
    public static NewNovel_v2Fragment getInstance() {
        return new NewNovel_v2Fragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_novel_v2_new;
    }
    /**
     * Set by the inject call in initInjector. initViews uses it at once, so injection must have
     * run before initViews.
     */
    @Inject
    NovelFragment_v2Contract.Presenter presenter;

    /**
     * Builds the Dagger component from the application-wide component, an ActivityModule wrapping
     * the host activity and the fragment's own module, then injects the presenter field.
     * getActivity() must be non-null here.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerNovelFragment_v2Component
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .novelFragment_v2Module(new NovelFragment_v2Module())
                .build()
                .inject(this);
    }

    /**
     * Starts as the same label that topLoadSucc gives its synthetic first item, and is replaced by
     * the tag name whenever a top tag is picked.
     */
    private String theme = "全部";
    private String tagNo;

    /**
     * 记录点击切换tag时的tagNo
     */
    private String tempTagNo = "";

    /**
     * Order matters: attachView comes first so that presenter callbacks have a view, and initRc
     * and initViewPager create the adapters and child fragments before the load calls can answer
     * into them. loadCreator(1) asks for the first page only.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        initRc();
        initViewPager();
        getBackground();
        getYuanChuangBanner();
        loadTopData();
        loadTags();
        loadCreator(1);
        // Limits the boutique tag flow layout to four lines, however many tags tagsSucc adds.
        rcTag.setMaxLine(4);
        initListener();
    }


    /**
     * Backing lists for the pager. Fragment order sets the page index: 0 is the newest-chapter
     * fragment and 1 is the comment fragment, the same indexes that the tab listener and the
     * refresh handler use.
     */
    private final ArrayList<String> mTitleList = new ArrayList<>(2);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(2);

    private NewestCap_v2Fragment newestCap_v2Fragment;
    private NewestComment_v2Fragment comment_v2Fragment;

    /**
     * Keeps both child fragments alive through setOffscreenPageLimit(2), so switching tabs does
     * not recreate them, and getCapRv and getCommentRv keep returning the lists of the same
     * instances.
     */
    private void initViewPager(){
        viewpager.setScanScroll(false);
        newestCap_v2Fragment = NewestCap_v2Fragment.getInstance();
        comment_v2Fragment = NewestComment_v2Fragment.getInstance();
        mFragments.add(newestCap_v2Fragment);
        mFragments.add(comment_v2Fragment);
        NovelPagerAdapter adapter = new NovelPagerAdapter(getChildFragmentManager(), mFragments,mTitleList);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Keeps the custom tab layout in step with the pager: page 0 checks the chapter tab
            // and any other index checks the comment tab.
            @Override
            public void onPageSelected(int i) {
                if(i==0){
                    tabLayout.checkNovelCap();
                }else{
                    tabLayout.checkNovelComment();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    class FeedsListJavaAdapter extends FragmentStateAdapter {

        public FeedsListJavaAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            newestCap_v2Fragment = NewestCap_v2Fragment.getInstance();
            comment_v2Fragment = NewestComment_v2Fragment.getInstance();
        }

        @Override
        public Fragment createFragment(int position) {
            if(position==0)
                return newestCap_v2Fragment;
            else
                return comment_v2Fragment;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }


    /**
     * The creator grid has 5 columns and loadCreator asks for 5 rows per page, so one response of
     * 5 authors fills exactly one grid row. Nested scrolling is turned off on both lists so that
     * the enclosing scroll container does the scrolling.
     */
    private void initRc(){
        creatorAdapter = new NovelCreatorAdapter(rcCreator,getActivity());
        rcCreator.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(),5);
        rcCreator.setLayoutManager(manager);
        rcCreator.setAdapter(creatorAdapter);

        oriTagAdapter = new NovelOriTagAdapter(rcOriTag);
        rcOriTag.setNestedScrollingEnabled(false);
        // Adds the spacing between items of the horizontal top-tag strip; the 10 and the activity
        // are handed to the decoration as they are.
        rcOriTag.addItemDecoration(new HorizontalItemDecoration(10,getActivity()));
        LinearLayoutManager manager1= new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        rcOriTag.setLayoutManager(manager1);
        // Selecting a top tag stores its name and tag number, broadcasts the number so that
        // subscribers can reload, then redraws the highlight. For the synthetic first item only
        // the name was set in topLoadSucc, so tempTagNo gets whatever tag number that bean holds
        // by default.
        oriTagAdapter.setListener(new NovelOriTagAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                OriginalTagTreeLeftBean.BodyBean.ListBean item = oriTagAdapter.getItem(pos);
                theme = item.getTagName();
                tempTagNo = item.getTagNo();
                Log.e("onSelected", "top选中 = " + item.getTagNo());
                RxBus.getInstance().post(new RxNovelSelectOriTagEvent(tempTagNo));
                selectTopItem(pos);
            }
        });
        rcOriTag.setAdapter(oriTagAdapter);
    }

    /**
     * Wires every click and refresh handler once, after the views and adapters exist.
     */
    private void initListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads after a 300 ms delay. Only bannerSucc and bannerFail call
                // setRefreshing(false), so the spinner stops when the banner request answers.
                // loadTopData is not repeated here: topLoadSucc appends, so a second call would
                // add the top tags again.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getYuanChuangBanner();
                        getBackground();
                        loadCreator(1);
                        loadTags();
                        // Refreshes only the visible page: page 0 gets the current tag number
                        // again, and any other page gets a comment event.
                        if(viewpager.getCurrentItem()==0){
                            RxBus.getInstance().post(new RxNovelSelectOriTagEvent(tempTagNo));
                        }else{
                            RxBus.getInstance().post(new RxNovelCommentEvent());
                        }
                    }
                },300);
            }
        });
        // The five category rows share one pattern: open the tag detail screen with the row's
        // fixed tag number and an empty theme.
        llJuqingParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(!TextUtils.isEmpty(NO_1)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });

        llYanqingParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(!TextUtils.isEmpty(NO_2)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });
        llYuandanParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if(!TextUtils.isEmpty(NO_3)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });

        llBaiheParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if(!TextUtils.isEmpty(NO_4)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_4);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });

        llDuoyuanParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if(!TextUtils.isEmpty(NO_5)) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_5);
                    bundle.putString("theme", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast("Tag信息异常");
                }
            }
        });

        // The rotation animation always plays, but the boutique tags reload only when the network
        // is available, and tagsSucc then replaces every tag view.
        llChange.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                ivChange.startAnimation(mAnimation);

                if (SystemUtils.isNetWorkAvailable(getActivity())) {
                    loadTags();
                }
            }
        });
        // The creators entry and the two background images open other screens with no data, except
        // that the second image passes search_flag "yes" to the search screen.
        llCreator.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), OriginalCreatorsActivity.class));
            }
        });
        iv1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                OriginalTagTreeActivity.start(getContext());
            }
        });
        iv2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), OriginalSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag","yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });

        // Switching tabs also shows or hides the top-tag strip: it is visible for page 0, the only
        // page whose refresh carries a tag number, and gone for the comment page.
        tabLayout.setOnTabCheckListener(new NovelCapAndCommentTabLayout.OnTabCheckListener() {


            @Override
            public void onNovelCapChecked() {
                viewpager.setCurrentItem(0);
                rcOriTag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNovelCommentChecked() {
                viewpager.setCurrentItem(1);
                rcOriTag.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every loader follows this shape: build the JSON, encode it with DESUtils and pass it to the
     * presenter together with a fixed first argument. Any exception is printed and swallowed, so a
     * failure there sends nothing and no callback runs for that request.
     */
    private void getBackground(){
        try {
            JSONObject object = new JSONObject();
            object.put("uid",LoginInfoUtils.getUID());
            object.put("token",LoginInfoUtils.getTOKEN());
            String JO = object.toString();
            JO = DESUtils.encode(JO);
            presenter.loadBg("162",JO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * page and rows go out as strings, for example page 1 becomes "1". rows stays 5 to match the
     * five-column creator grid.
     */
    private void loadCreator(int page){
        try {
            JSONObject object = new JSONObject();
            object.put("uid",LoginInfoUtils.getUID());
            object.put("token",LoginInfoUtils.getTOKEN());
            object.put("page",page+"");
            object.put("rows","5");
            String JO = object.toString();
            JO = DESUtils.encode(JO);
            presenter.creator("51",JO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries only uid and token. The answer arrives in tagsSucc, which rebuilds the tag flow
     * layout from scratch.
     */
    private void loadTags(){
        try {
            JSONObject object = new JSONObject();
            object.put("uid",LoginInfoUtils.getUID());
            object.put("token",LoginInfoUtils.getTOKEN());
            String JO = object.toString();
            JO = DESUtils.encode(JO);
            presenter.tags_load("52",JO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every field is sent as a string, and pid and tagList are sent as empty strings. The answer
     * arrives in topLoadSucc, which appends to the strip, so this runs only once, from initViews.
     */
    private void loadTopData(){
        try {
            JSONObject object = new JSONObject();
            object.put("uid",LoginInfoUtils.getUID());
            object.put("token",LoginInfoUtils.getTOKEN());
            object.put("region","original");
            object.put("level","0");
            object.put("pid","");
            object.put("tagList","");
            object.put("page","1");
            object.put("size","10");
            String JO = object.toString();
            JO = DESUtils.encode(JO);
            presenter.topLoad("5",JO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The location field is "original". The answer, success or failure, ends any pull-to-refresh
     * in progress.
     */
    private void getYuanChuangBanner(){
        try {
            JSONObject object = new JSONObject();
            object.put("uid",LoginInfoUtils.getUID());
            object.put("token",LoginInfoUtils.getTOKEN());
            object.put("location","original");
            String JO = object.toString();
            JO = DESUtils.encode(JO);
            presenter.banner("1",JO);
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
     * Stops the refresh spinner first, whatever the content. The banner is configured and started
     * only when the body has at least one entry, with a 5000 ms delay between pages and a new
     * BannerViewHolder for each page.
     */
    @Override
    public void bannerSucc(BannerBean bean) {
        srl.setRefreshing(false);

        if(bean.getBody()!=null&&bean.getBody().getList().size()>0){

        if(bean.getBody()!=null&&bean.getBody().getList().size()>0) {
            banner.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bean.getBody().getList(), () -> new BannerViewHolder()).start();
            banner.startAutoPlay();
        }
        }
    }

    @Override
    public void bannerFail(String msg) {
        srl.setRefreshing(false);
        ToastUtils.showToast(msg);
    }

    /**
     * Puts a synthetic item with only the name "全部" set in front of the server list, then selects
     * index 0. For example, 3 server tags give 4 adapter items, and item 0 is highlighted. A
     * response with no body or an empty list leaves the strip unchanged.
     */
    @Override
    public void topLoadSucc(OriginalTagTreeLeftBean bean) {
        if(bean.getBody()!=null&&bean.getBody().getList().size()>0){
            List<OriginalTagTreeLeftBean.BodyBean.ListBean> list = bean.getBody().getList();
            OriginalTagTreeLeftBean.BodyBean.ListBean bean1 = new OriginalTagTreeLeftBean.BodyBean.ListBean();
            bean1.setTagName("全部");
            oriTagAdapter.append(bean1);
            oriTagAdapter.append(bean.getBody().getList());
            selectTopItem(0);
        }
    }

    @Override
    public void topLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Clears all the old tag views first, so that a reload from the change button or from refresh
     * replaces the tags instead of adding to them. Each tag gets a right and bottom margin of 20.
     * Types red, blue and free pick an icon, and any other type keeps the icon from the item
     * layout.
     */
    @Override
    public void tagsSucc(BoutiqueTagsBean bean) {
        rcTag.removeAllViews();
        if(bean.getBody()!=null&&bean.getBody().getBoutiqueTagList()!=null&&bean.getBody().getBoutiqueTagList().size()>0){
            for(int i = 0;i<bean.getBody().getBoutiqueTagList().size();i++){
                BoutiqueTagsBean.BodyBean.BoutiqueTagListBean tagBean = bean.getBody().getBoutiqueTagList().get(i);
                View tagView = View.inflate(getActivity(), R.layout.item_novel_tag_v2, null);
                final TextView tvTag = (TextView) tagView.findViewById(R.id.tv_tag_name);
                final ImageView ivTag = (ImageView) tagView.findViewById(R.id.iv_tag);
                LinearLayout flNname = (LinearLayout) tagView.findViewById(R.id.fl_name);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 20);
                flNname.setLayoutParams(params);

                switch (tagBean.getTagType()){
                    case "red":
                        ivTag.setImageResource(R.mipmap.ic_pre_red);
                        break;
                    case "blue":
                        ivTag.setImageResource(R.mipmap.ic_pre_blue);
                        break;
                    case "free":
                        ivTag.setImageResource(R.mipmap.ic_pre_free);
                        break;
                        default:break;
                }
                tvTag.setText(tagBean.getTagName());
                rcTag.addView(tagView);
                // Unlike the category rows, this sends only tagNo, with no theme extra.
                tagView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        if(!TextUtils.isEmpty(tagBean.getTagNo())) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", tagBean.getTagNo());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else{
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
     * The adapter is cleared and refilled only when the response has authors, so an empty list
     * keeps the creators that were already shown.
     */
    @Override
    public void creatorSucc(OriginalCreatorsBean bean) {
        if(bean.getBody()!=null&&bean.getBody().getHotAuthorList().size()>0){
            creatorAdapter.clear();
            creatorAdapter.append(bean.getBody().getHotAuthorList());
        }
    }

    @Override
    public void creatorFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Loads the images only when exactly two results come back: the first goes to iv1, which opens
     * the tag tree, and the second to iv2, which opens search. Any other count leaves both images
     * unchanged.
     */
    @Override
    public void loadBgSucc(TongRenBgBean bean) {
        if(bean.getBody()!=null&&bean.getBody().getResult().size()==2){
            List<TongRenBgBean.BodyEntity.ResultEntity> result = bean.getBody().getResult();
            SystemUtils.loadPic3(getActivity(),result.get(0).getSrc(),iv1);
            SystemUtils.loadPic3(getActivity(),result.get(1).getSrc(),iv2);
        }
    }

    @Override
    public void loadBgFail(String msg) {
        ToastUtils.showToast(msg);
    }


    private String tagName;
    /**
     * mPos holds the index highlighted before the current one, so that selectTopItem can redraw
     * that old item.
     */
    private int currentPosition = 0;
    private int mPos = 0;
    /**
     * A position that is in range gives the adapter its tag name as the selected name. The item at
     * the previous mPos is then redrawn and mPos moves to the new position. For example, picking 2
     * after 0 sets item 2's name, redraws item 0 and stores 2. A position out of range skips the
     * name step but still redraws the old item and stores the new index.
     */
    private void selectTopItem(int position){
        if(position<oriTagAdapter.getItemCount()){
            OriginalTagTreeLeftBean.BodyBean.ListBean item = oriTagAdapter.getItem(position);
            tagName = item.getTagName();
            oriTagAdapter.setTagName(tagName);
        }
        oriTagAdapter.notifyItemChanged(mPos);
        mPos=position;
    }


    /**
     * Returns the list of the chapter child fragment, or null if initViewPager has not created
     * that fragment yet.
     */
    public RecyclerView getCapRv(){
        if(newestCap_v2Fragment!=null){
            return  newestCap_v2Fragment.getRv();
        }else{
            return null;
        }
    }

    /**
     * Same as getCapRv, but for the comment child fragment.
     */
    public RecyclerView getCommentRv(){
        if(comment_v2Fragment!=null){
            return comment_v2Fragment.getRv();
        }else{
            return null;
        }
    }




    /**
     * Stops the rotation started by the change button so that it does not keep running on a view
     * that is being torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ivChange.clearAnimation();
    }
}
