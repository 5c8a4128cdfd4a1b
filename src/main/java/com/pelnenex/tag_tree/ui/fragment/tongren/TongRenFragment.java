/*
 * Hosts the tong-ren screen: a top banner, a two-tab switcher, search and tag-tree entries, and a
 * ViewPager2 holding a LookAroundFragment and a StyleLibraryFragment. initViews attaches the
 * presenter, builds the pager, wires the listeners and requests the banner, whose answer comes
 * back through bannerSucc or bannerFail. This fragment never calls the child pages directly. To
 * reload them it posts RxLookEvent or RxStyleEvent on the RxBus, depending on the current page.
 * The pager and tab layout stay in step both ways: checking a tab moves the pager, and a page
 * change checks the matching tab.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerTongRenFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TongRenFragmentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxLookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxStyleEvent;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.tagtree.TagTreeActivity;
import com.pelnenex.tag_tree.ui.adapter.LookAroundAndStyleLibraryFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.BannerAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LookAroundStyleLibraryTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.TongRenCreationFreeDerivationTabLayout;
import com.pelnenex.tag_tree.utils.BannerHelper;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import javax.inject.Inject;

public class TongRenFragment extends BaseFragment implements TongRenFragmentContract.View {

    @BindView(R.id.bnrTop)
    Banner banner;
    @BindView(R.id.ivSearch)
    LinearLayout ivSearch;
    @BindView(R.id.ivTagTree)
    LinearLayout ivTagTree;
    @BindView(R.id.topTabLayout)
    TongRenCreationFreeDerivationTabLayout topTabLayout;
    @BindView(R.id.tongRenTabLayout)
    LookAroundStyleLibraryTabLayout tongRenTabLayout;
    @BindView(R.id.vp2LookAroundAndStyleLibrary)
    ViewPager2 vp2LookAroundAndStyleLibrary;
    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.rl_fresh)
    RelativeLayout rlFresh;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;
    @BindView(R.id.switcher)
    ViewSwitcher switcher;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Created once per initViews and handed to the pager adapter, which holds these same
     * instances.
     */
    private LookAroundFragment lookAroundFragment;
    private StyleLibraryFragment styleLibraryFragment;
    /**
     * Held in a field so that onDestroyView can unregister the same callback that was registered.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    @Inject
    TongRenFragmentContract.Presenter presenter;

    public static TongRenFragment getInstance(){
        return new TongRenFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_tong_ren;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication= (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Fills the @Inject presenter field, which initViews uses right away, so this must run
        // first.
        DaggerTongRenFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .tongRenFragmentModule(new TongRenFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initLookAroundAndStyleLibraryViewPager2();
        initListeners();

        getTongRenBanner();
    }

    private void initListeners() {
        // A ViewSwitcher holds two children, so showPrevious and showNext each flip to the other
        // view. Creation and free derivation therefore just toggle between the two.
        topTabLayout.setOnTabCheckListener(new TongRenCreationFreeDerivationTabLayout.OnTabCheckListener() {
            @Override
            public void onTongRenCreationChecked() {
                switcher.showPrevious();
            }

            @Override
            public void onFreeDerivationChecked() {
                switcher.showNext();
            }
        });
        // Pull-to-refresh reloads both the banner and the visible pager page. bannerSucc or
        // bannerFail then ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTongRenBanner();
                refreshLookAroundOrStyleLibrary();
            }
        });

        rlFresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The rotation starts whether or not the network is up. Offline, no event is
                // posted, so the child page is not reloaded.
                Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                ivRefresh.startAnimation(operatingAnim);
                if(SystemUtils.isNetWorkAvailable(getActivity())) {
                    // Page 0 is the look-around page and page 1 the style library, matching the
                    // order of the fragments passed to the adapter.
                    if(vp2LookAroundAndStyleLibrary.getCurrentItem()==0){
                        RxBus.getInstance().post(new RxLookEvent());
                    }else{
                        RxBus.getInstance().post(new RxStyleEvent());
                    }
                }
            }
        });

        tongRenTabLayout.setOnTabCheckListener(new LookAroundStyleLibraryTabLayout.OnTabCheckListener() {
            @Override
            public void onLookAroundChecked() {
                vp2LookAroundAndStyleLibrary.setCurrentItem(0,true);
            }

            @Override
            public void onStyleLibraryChecked() {
                vp2LookAroundAndStyleLibrary.setCurrentItem(1,true);
            }
        });
        ivTagTree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // When no tagList is saved, the user is sent to pick interests first, with the
                // screen sliding in from the bottom. Otherwise the tag tree opens directly.
                if(TextUtils.isEmpty(SPUtils.getString("tagList"))){
                    startActivity(new Intent(getActivity(), SelectInterestActivity.class));
                    getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                }else{
                    startActivity(new Intent(getActivity(), TagTreeActivity.class));
                }
            }
        });

        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab layout in step with the pager. Any position other than 0 checks
                // the style library tab.
                if(position==0){
                    tongRenTabLayout.checkLookAround();
                }else{
                    tongRenTabLayout.checkStyleLibrary();
                }
            }
        };
        vp2LookAroundAndStyleLibrary.registerOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * 初始化同人-环顾-风格库viewpager2
     */
    private void initLookAroundAndStyleLibraryViewPager2() {

        // Swiping is turned off, so the page changes only through the tabs.
        vp2LookAroundAndStyleLibrary.setUserInputEnabled(false);
        lookAroundFragment = LookAroundFragment.newInstance();
        styleLibraryFragment = StyleLibraryFragment.newInstance();
        vp2LookAroundAndStyleLibrary.setAdapter(new LookAroundAndStyleLibraryFragmentStateAdapter(requireActivity(),lookAroundFragment,styleLibraryFragment));
        // With saving disabled, the pager does not restore its state from a saved instance.
        vp2LookAroundAndStyleLibrary.setSaveEnabled(false);
    }

    @OnClick({R.id.ivSearch, R.id.llSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                // The search icon opens SearchActivity with an extra search_flag set to yes. The
                // search bar opens it with no extras.
                Intent intent=new Intent(getActivity(), SearchActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("search_flag","yes");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.llSearch:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void bannerSucc(BannerBean bean) {
        // Both the refresh and load-more states are finished here, because the banner request may
        // have come from initViews or from pull-to-refresh.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty list leaves the previous banner in place. Only a non-empty list replaces the
        // adapter and sets up the indicator.
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            banner.setAdapter(new BannerAdapter(bean.getBody().getList(), getActivity()));
            BannerHelper.setupIndicator(getActivity(), banner);
        }
    }

    @Override
    public void bannerFail(String msg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.showToast(msg);
    }

    /**
     * Sends the login uid and token with location slash, encoded by DESUtils. If building or
     * encoding throws, the exception is printed and no request goes out, so no callback finishes
     * the refresh.
     */
    private void getTongRenBanner() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("location", "slash");
            String string = object.toString();
            String des = DESUtils.encode(string);

            presenter.banner("1", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same page choice as the refresh button, but without the network check.
     */
    private void refreshLookAroundOrStyleLibrary(){
        if(vp2LookAroundAndStyleLibrary.getCurrentItem()==0){
            RxBus.getInstance().post(new RxLookEvent());
        }else{
            RxBus.getInstance().post(new RxStyleEvent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the refresh-icon rotation and removes the page callback, so the pager no longer
        // calls into the tab layout once the view is gone.
        ivRefresh.clearAnimation();
        vp2LookAroundAndStyleLibrary.unregisterOnPageChangeCallback(onPageChangeCallback);
    }
}
