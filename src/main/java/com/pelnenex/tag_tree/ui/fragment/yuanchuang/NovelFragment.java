/*
 * Builds the original-content home screen. On view setup it asks the injected presenter for a
 * banner and for hot tags, each with a JSON payload of the login uid and token that is serialized
 * and passed through DESUtils.encode. It also sets up a two-page ViewPager2 that only the custom
 * tab layout can switch. The presenter answers through bannerSucc, hotTagSucc and the two fail
 * callbacks, which fill the banner, put tag names into fixed text slots and wire image slots to
 * the tag detail screen. Pull-to-refresh repeats both requests and refreshes the visible page,
 * while the refresh button refreshes only the visible page. The presenter must be injected before
 * initViews runs, because its first step calls attachView on it.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.HotTagsBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNovelFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NovelFragmentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.NovelFragmentContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.NewBoutiqueLibraryActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.TotalStationActivity;
import com.pelnenex.tag_tree.ui.adapter.NewestCapNewestCommentFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.BannerAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.NewestCapNewestCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.PaddingTextView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.BannerHelper;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract's View side, so the presenter delivers banner and hot-tag results back
 * into this fragment through the bannerSucc, bannerFail, hotTagSucc and hotTagFail callbacks.
 */
public class NovelFragment extends BaseFragment implements NovelFragmentContract.View {

    /**
     * The ten iv/tv pairs below are hot-tag slots. hotTagSucc puts red tags into slots 1, 5 and 8,
     * blue tags into slots 2, 4, 6, 9 and 10, and free tags into slots 3 and 7.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    PaddingTextView tv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    PaddingTextView tv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    PaddingTextView tv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.tv4)
    PaddingTextView tv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.tv5)
    PaddingTextView tv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.tv6)
    PaddingTextView tv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.tv7)
    PaddingTextView tv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.tv8)
    PaddingTextView tv8;
    @BindView(R.id.iv9)
    ImageView iv9;
    @BindView(R.id.tv9)
    PaddingTextView tv9;
    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.tv10)
    PaddingTextView tv10;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.flRefresh)
    FrameLayout flRefresh;
    @BindView(R.id.newestCapNewestCommentTabLayout)
    NewestCapNewestCommentTabLayout newestCapNewestCommentTabLayout;
    @BindView(R.id.vp2NewestCapNewestComment)
    ViewPager2 vp2NewestCapNewestComment;
    /**
     * Set through NovelFragment_MembersInjector when initInjector runs, and null until then.
     * Package visibility lets the injector write it directly.
     */
    @Inject
    NovelFragmentContract.Presenter presenter;
    /**
     * Pull-to-refresh container whose listener calls allRefresh.
     */
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;
    /**
     * Icon rotated by each flRefresh click; its animation is cleared in onDestroyView.
     */
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    /**
     * The four image shortcuts open the same screens as llBotique, llCreator, llStation and
     * llTagtree, but they use OnViewClickListener instead of PerfectClickListener.
     */
    @BindView(R.id.iv_jpk)
    ImageView ivJpk;
    @BindView(R.id.iv_czz)
    ImageView ivCzz;
    @BindView(R.id.iv_gx)
    ImageView ivGx;
    @BindView(R.id.iv_tag_tree)
    ImageView ivTagTree;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_tagtree)
    LinearLayout llTagtree;
    @BindView(R.id.ll_new_search)
    LinearLayout llNewSearch;
    @BindView(R.id.ll_botique)
    LinearLayout llBotique;
    @BindView(R.id.ll_creator)
    LinearLayout llCreator;
    @BindView(R.id.ll_station)
    LinearLayout llStation;

    /**
     * Factory with no arguments, so the fragment is created without a Bundle.
     */
    public static NovelFragment getInstance() {
        return new NovelFragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Combines the application-wide component with an activity module and a fragment module,
        // then injects the presenter field. getActivity() is dereferenced here, so this must run
        // while the fragment is attached.
        DaggerNovelFragmentComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .novelFragmentModule(new NovelFragmentModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // attachView runs first so the presenter has a view to report to before the banner and
        // hot-tag requests below are sent.
        presenter.attachView(this);
        getYuanChuangBanner();
        getHotTags();
        initUI();
        initListener();
    }

    /**
     * 获取原创banner
     */
    private void getYuanChuangBanner(){
        // Serializes uid, token and location "original" into JSON, encodes the string with
        // DESUtils.encode and passes it to presenter.banner together with the literal "1". If
        // building or encoding throws, the exception is only printed: no request is made and no
        // toast appears.
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("location", "original");
            String toString = json.toString();
            String afEncode = DESUtils.encode(toString);
            presenter.banner("1",afEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload steps as the banner request but without a location, sent to
     * presenter.hotTagLoad with the literal "2". Exceptions are printed and swallowed, just as in
     * the banner request.
     */
    private void getHotTags(){
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            String toString = json.toString();
            String afEncode = DESUtils.encode(toString);
            presenter.hotTagLoad("2",afEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化界面
     */
    private void initUI(){
        // Swiping is disabled, so the page changes only through the tab listener below:
        // onNewestCapChecked selects page 0 and onNewestCommentChecked selects page 1.
        vp2NewestCapNewestComment.setUserInputEnabled(false);
        // The adapter is built with the host activity. Later code casts getAdapter() back to this
        // type to call its refresh methods, so replacing it with another adapter type would break
        // those casts.
        vp2NewestCapNewestComment.setAdapter(new NewestCapNewestCommentFragmentStateAdapter(getActivity()));
    }

    /**
     * 添加监听
     */
    private void initListener(){
        newestCapNewestCommentTabLayout.setOnTabCheckListener(new NewestCapNewestCommentTabLayout.OnTabCheckListener() {
            @Override
            public void onNewestCapChecked() {
                vp2NewestCapNewestComment.setCurrentItem(0);
            }

            @Override
            public void onNewestCommentChecked() {
                vp2NewestCapNewestComment.setCurrentItem(1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(400) is called as soon as allRefresh returns, so the indicator
                // closes after a fixed delay rather than on the presenter's callbacks.
                allRefresh();
                refreshLayout.finishRefresh(400);
            }
        });
        flRefresh.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The spin starts on every click, even when the network check fails and nothing is
                // refreshed. With a network, the visible page gets capRefresh2 or commentRefresh2.
                // Pull-to-refresh instead calls capRefresh or commentRefresh and also reloads the
                // banner and hot tags.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                ivRefresh.startAnimation(animation);
                if(SystemUtils.isNetWorkAvailable(getActivity())){
                    NewestCapNewestCommentFragmentStateAdapter capNewestCapNewestCommentFragmentStateAdapter = (NewestCapNewestCommentFragmentStateAdapter) vp2NewestCapNewestComment.getAdapter();
                    if(vp2NewestCapNewestComment.getCurrentItem()==0){
                        capNewestCapNewestCommentFragmentStateAdapter.capRefresh2();
                    }else{
                        capNewestCapNewestCommentFragmentStateAdapter.commentRefresh2();
                    }
                }
            }
        });

        ivJpk.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), NewBoutiqueLibraryActivity.class));
            }
        });

        ivCzz.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), OriginalCreatorsActivity.class));
            }
        });

        ivGx.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), TotalStationActivity.class));
            }
        });

        ivTagTree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), OriginalTagTreeActivity.class));
            }
        });

        // PerfectClickListener delivers clicks through onNoDoubleClick. llSearch and llNewSearch
        // open the same search screen; llNewSearch also adds search_flag "yes" to the Intent's
        // Bundle.
        llSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getActivity(), OriginalSearchActivity.class);
                getActivity().startActivity(intent);
            }
        });

        llTagtree.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses the activity's own static start helper with the fragment context, whereas
                // ivTagTree builds a plain Intent for the same screen.
                OriginalTagTreeActivity.start(getContext());
            }
        });

        llNewSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getActivity(), OriginalSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search_flag","yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
        llBotique.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), NewBoutiqueLibraryActivity.class));
            }
        });
        llCreator.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), OriginalCreatorsActivity.class));
            }
        });
        llStation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), TotalStationActivity.class));
            }
        });
    }

    /**
     * Resends both requests, then refreshes whichever ViewPager2 page is showing: page 0 calls
     * capRefresh and any other page calls commentRefresh.
     */
    private void allRefresh(){
        getYuanChuangBanner();
        getHotTags();
        NewestCapNewestCommentFragmentStateAdapter capNewestCapNewestCommentFragmentStateAdapter = (NewestCapNewestCommentFragmentStateAdapter) vp2NewestCapNewestComment.getAdapter();
        if(vp2NewestCapNewestComment.getCurrentItem()==0&&capNewestCapNewestCommentFragmentStateAdapter!=null){
            capNewestCapNewestCommentFragmentStateAdapter.capRefresh();
        }else{
            capNewestCapNewestCommentFragmentStateAdapter.commentRefresh();
        }

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_novel;
    }




    /**
     * Swaps in a new banner adapter and indicator only when the body holds a non-empty list. A
     * missing or empty list leaves the previously shown banner as it was, so this method never
     * clears the banner.
     */
    @Override
    public void bannerSucc(BannerBean bean) {
        if(bean.getBody()!=null&&bean.getBody().getList()!=null&&bean.getBody().getList().size()>0){
            banner.setAdapter(new BannerAdapter(bean.getBody().getList(),getActivity()));
            BannerHelper.setupIndicator(getActivity(),banner);
        }
    }

    @Override
    public void bannerFail(String failStr) {
        // The presenter's failure text is shown unchanged as a toast; hotTagFail does the same for
        // the hot-tag request.
        ToastUtils.showToast(failStr);
    }

    /**
     * Maps each colour list onto fixed slots by position. For example, two red tags set tv1 and
     * tv5, and four blue tags set tv2, tv4, tv6 and tv9. Text is only ever set, never cleared, so
     * a slot keeps its earlier text when a later response carries fewer tags.
     */
    @Override
    public void hotTagSucc(HotTagsBean hotTagsBean) {
        if(hotTagsBean.getBody()!=null&&hotTagsBean.getBody().getHotTagMap()!=null){
            // red, blue and free are captured by the click listeners below. Each listener reads
            // the list from the response that installed it, and a later response replaces the
            // listeners along with the list.
            List<HotTagsBean.BodyBean.HotTagMapBean.RedHotTagBean> red = hotTagsBean.getBody().getHotTagMap().getRedHotTag();
            List<HotTagsBean.BodyBean.HotTagMapBean.BlueHotTagBean> blue = hotTagsBean.getBody().getHotTagMap().getBlueHotTag();
            List<HotTagsBean.BodyBean.HotTagMapBean.FreeHotTagBean> free = hotTagsBean.getBody().getHotTagMap().getFreeHotTag();
            if(red.size()>0){
                if(red.size()==1){
                    tv1.setText(red.get(0).getTagName());
                }else if(red.size()==2){
                    tv1.setText(red.get(0).getTagName());
                    tv5.setText(red.get(1).getTagName());
                }else if(red.size()==3){
                    tv1.setText(red.get(0).getTagName());
                    tv5.setText(red.get(1).getTagName());
                    tv8.setText(red.get(2).getTagName());
                }
                // Red tags open the detail screen through goToOriDetail and pass the tag name as
                // theme. Blue and free tags go through goToDetail instead.
                iv1.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        goToOriDetail(red.get(0).getTagNo(),red.get(0).getTagName());
                    }
                });
                iv5.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // Size guard: with red.size() == 1, a tap on iv5 or iv8 does nothing.
                        if(red.size()>1) goToOriDetail(red.get(1).getTagNo(),red.get(1).getTagName());
                    }
                });
                iv8.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if(red.size()>2) goToOriDetail(red.get(2).getTagNo(),red.get(2).getTagName());
                    }
                });
            }
            if(blue.size()>0){
                if(blue.size()==1){
                    tv2.setText(blue.get(0).getTagName());
                }else if(blue.size()==2){
                    tv2.setText(blue.get(0).getTagName());
                    tv4.setText(blue.get(1).getTagName());
                }else if(blue.size()==3){
                    tv2.setText(blue.get(0).getTagName());
                    tv4.setText(blue.get(1).getTagName());
                    tv6.setText(blue.get(2).getTagName());
                }else if(blue.size()==4){
                    tv2.setText(blue.get(0).getTagName());
                    tv4.setText(blue.get(1).getTagName());
                    tv6.setText(blue.get(2).getTagName());
                    tv9.setText(blue.get(3).getTagName());
                }else if(blue.size()==5){
                    tv2.setText(blue.get(0).getTagName());
                    tv4.setText(blue.get(1).getTagName());
                    tv6.setText(blue.get(2).getTagName());
                    tv9.setText(blue.get(3).getTagName());
                    tv10.setText(blue.get(4).getTagName());
                }
                // Blue clicks are wired whenever at least one blue tag exists. Each later slot
                // checks the size first; for example, with three blue tags, taps on iv9 and iv10
                // do nothing.
                iv2.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        goToDetail(blue.get(0).getTagNo());
                    }
                });
                iv4.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if(blue.size()>1) goToDetail(blue.get(1).getTagNo());
                    }
                });
                iv6.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if(blue.size()>2) goToDetail(blue.get(2).getTagNo());
                    }
                });
                iv9.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if(blue.size()>3) goToDetail(blue.get(3).getTagNo());
                    }
                });
                iv10.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        if(blue.size()>4) goToDetail(blue.get(4).getTagNo());
                    }
                });
            }
            // Free slots tv3/iv3 and tv7/iv7 are touched only when exactly two free tags arrive.
            // Inside this block, the inner checks therefore always take the two-tag branch, and
            // both listeners can index 0 and 1.
            if(free.size()==2){
                if(free.size()>0){
                    if(free.size()==1){
                        tv3.setText(free.get(0).getTagName());
                    }else if(free.size()==2){
                        tv3.setText(free.get(0).getTagName());
                        tv7.setText(free.get(1).getTagName());
                    }
                }
                iv3.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        goToDetail(free.get(0).getTagNo());
                    }
                });

                iv7.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        goToDetail(free.get(1).getTagNo());
                    }
                });

            }
        }
    }

    /**
     * Opens NewTagDetail_v2Activity with the tag number and an empty theme string, started from
     * the fragment's context. goToOriDetail differs only in passing a caller-supplied theme.
     */
    private void goToDetail(String tagNo){
        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tagNo",tagNo);
        bundle.putString("theme","");
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    private void goToOriDetail(String tagNo,String theme){
        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tagNo",tagNo);
        bundle.putString("theme",theme);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    @Override
    public void hotTagFail(String failStr) {
        ToastUtils.showToast(failStr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the refresh icon's rotation when the view is torn down, after the base class has
        // handled its own teardown.
        ivRefresh.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        NewestCapNewestCommentFragmentStateAdapter capNewestCapNewestCommentFragmentStateAdapter = (NewestCapNewestCommentFragmentStateAdapter) vp2NewestCapNewestComment.getAdapter();
    }
}
