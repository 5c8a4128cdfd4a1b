/*
 * Shows a banner carousel, four category tiles and a two-page ViewPager2 whose page is changed
 * only by a custom tab layout. initViews attaches this fragment to the injected presenter and
 * sends two encoded requests, one for banner items and one for first-level tags. Results come back
 * through bannerSucc/bannerFail and rightLoadSucc/rightLoadFail. The tag numbers saved by
 * rightLoadSucc in NO_1 to NO_4 are read later by the tile click handlers, which open a tag detail
 * screen. Pull-to-refresh repeats both requests and also refreshes the visible page.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawingFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawingFragmentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragmentContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DrawingFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.BannerAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.NewestCapNewestCommentTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.BannerHelper;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the View side of DrawingFragmentContract. The presenter field is set only by
 * initInjector, so initInjector must have run before initViews, which calls presenter.attachView.
 */
public class NewDrawingFragment extends BaseFragment implements DrawingFragmentContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_blackwhite)
    LinearLayout llBlackwhite;
    @BindView(R.id.ll_colorful)
    LinearLayout llColorful;
    @BindView(R.id.ll_insert)
    LinearLayout llInsert;
    @BindView(R.id.ll_devise)
    LinearLayout llDevise;
    @BindView(R.id.draw_newestCapNewestCommentTabLayout)
    NewestCapNewestCommentTabLayout drawNewestCapNewestCommentTabLayout;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.flRefresh)
    FrameLayout flRefresh;

    @BindView(R.id.draw_vp2NewestCapNewestComment)
    ViewPager2 drawVp2NewestCapNewestComment;
    @BindView(R.id.refreshLayout)
    RefreshLoadMoreLayout refreshLayout;

    /**
     * Returns a new instance with no argument Bundle; everything the fragment shows is loaded
     * after its views are set up.
     */
    public static NewDrawingFragment getInstance() {
        return new NewDrawingFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_drawing_new;
    }

    /**
     * Filled by Dagger member injection during initInjector; every request this fragment sends
     * goes through it, and its callbacks arrive at the View methods below.
     */
    @Inject
    DrawingFragmentContract.Presenter presenter;

    /**
     * Builds a DrawingFragmentComponent from the application-wide component and an ActivityModule
     * bound to the hosting activity, then injects this fragment, which fills presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerDrawingFragmentComponent.builder().
                applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .drawingFragmentModule(new DrawingFragmentModule())
                .build().inject(this);

    }


    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;

    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;


    /**
     * attachView comes first so the presenter has a view to report to before loadTitleData and
     * getDrawBanner send their requests. initUI installs the adapter that the refresh listeners
     * later cast and call.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        initUI();
        loadTitleData();
        getDrawBanner();
        initListener();
    }

    private void initUI() {
        // With swiping turned off, the page index changes only through setCurrentItem in the tab
        // listener, so the selected tab and the visible page stay in step.
        drawVp2NewestCapNewestComment.setUserInputEnabled(false);
        drawVp2NewestCapNewestComment.setAdapter(new DrawingFragmentStateAdapter(getActivity()));
    }

    /**
     * Sends the request for the tile titles: uid and token from the login info, region "draw",
     * level "1", pid "0", page 1, size 10. The JSON string is passed through DESUtils.encode and
     * handed to presenter.rightLoad with "5". If any step throws, the stack trace is printed and
     * no request is sent, so the tiles keep their current titles and numbers.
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
            String stry = object.toString();
            stry = DESUtils.encode(stry);
            presenter.rightLoad("5", stry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tag numbers for the four tiles, in the order of the tag list. They stay empty until
     * rightLoadSucc stores them, and each click handler does nothing while its value is empty.
     */
    private String NO_1 = "";
    private String NO_2 = "";
    private String NO_3 = "";
    private String NO_4 = "";

    private void initListener() {
        // The first tab selects page 0 and the second selects page 1; these indexes must match the
        // page order used by DrawingFragmentStateAdapter.
        drawNewestCapNewestCommentTabLayout.setOnTabCheckListener(new NewestCapNewestCommentTabLayout.OnTabCheckListener() {
            @Override
            public void onNewestCapChecked() {
                drawVp2NewestCapNewestComment.setCurrentItem(0);
            }

            @Override
            public void onNewestCommentChecked() {
                drawVp2NewestCapNewestComment.setCurrentItem(1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                allRefresh();
                // Ends the pull indicator after a fixed 400 ms delay. This is not tied to the
                // request callbacks, so the indicator can close before new data arrives.
                refreshLayout.finishRefresh(400);
            }

        });
        // Each click plays the rotate animation. The visible page is refreshed only when the
        // network is available, and unlike pull-to-refresh this does not reload the banner or the
        // tile titles.
        ivRefresh.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                ivRefresh.startAnimation(animation);

                if (SystemUtils.isNetWorkAvailable(getActivity())) {
                    DrawingFragmentStateAdapter adapter = (DrawingFragmentStateAdapter) drawVp2NewestCapNewestComment.getAdapter();
                    if (drawVp2NewestCapNewestComment.getCurrentItem() == 0) {
                        adapter.capRefresh();
                    } else {
                        adapter.commentRefresh();
                    }
                }

            }
        });
        // Each tile opens NewTagDetail_v2Activity and passes its own tag number under the key
        // "tagNo". A tap made before the tag data has arrived is ignored.
        llBlackwhite.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_1)) {
                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        llColorful.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_2)) {
                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        llInsert.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_3)) {
                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", NO_3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        llDevise.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(NO_4)) {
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
     * Reloads the banner and the tile titles, then refreshes only the current page: page 0 uses
     * capRefresh and any other page uses commentRefresh.
     */
    private void allRefresh() {
        getDrawBanner();
        loadTitleData();
        DrawingFragmentStateAdapter adapter = (DrawingFragmentStateAdapter) drawVp2NewestCapNewestComment.getAdapter();
        if (drawVp2NewestCapNewestComment.getCurrentItem() == 0 && adapter != null) {
            adapter.capRefresh();
        } else {
            adapter.commentRefresh();
        }
    }

    /**
     * Sends the banner request: uid, token and location "draw", encoded with DESUtils.encode and
     * passed to presenter.banner with "1". An exception is printed and no request is sent.
     */
    private void getDrawBanner() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("location", "draw");
            String stry = object.toString();
            stry = DESUtils.encode(stry);
            presenter.banner("1", stry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bannerSucc(BannerBean bean) {
        // A null body or an empty list leaves the current banner unchanged, so an empty reply
        // during a refresh does not blank it.
        if (bean.getBody() == null || bean.getBody().getList().size() <= 0) {
            return;
        }
        // Every successful reply installs a new BannerAdapter, and the indicator is set up after
        // the adapter so that it matches the new item list.
        banner.setAdapter(new BannerAdapter(bean.getBody().getList(), getActivity()));
        BannerHelper.setupIndicator(getActivity(), banner);
    }

    @Override
    public void bannerFail(String msg) {
        // The presenter's message is shown as a toast as-is; the banner keeps what it was showing.
        ToastUtils.showToast(msg);
    }

    @Override
    public void rightLoadSucc(OriginalTagTreeRightBean bean) {
        // Updates the tiles only when the first item has level 1 and the list has exactly four
        // items; for example, a reply with three or five level-1 items changes nothing. The items
        // map by position: item 0 fills tvTitle1 and NO_1, and so on through item 3, tvTitle4 and
        // NO_4.
        if (bean.getBody().getList() == null || bean.getBody().getList().size() <= 0) {
            return;
        }
        if (bean.getBody().getList().get(0).getLevel() == 1) {
            if (bean.getBody().getList().size() != 4) {
                return;
            }

            List<OriginalTagTreeRightBean.BodyBean.ListBean> list = bean.getBody().getList();
            tvTitle1.setText(list.get(0).getTagName());
            tvTitle2.setText(list.get(1).getTagName());
            tvTitle3.setText(list.get(2).getTagName());
            tvTitle4.setText(list.get(3).getTagName());

            NO_1 = list.get(0).getTagNo();
            NO_2 = list.get(1).getTagNo();
            NO_3 = list.get(2).getTagNo();
            NO_4 = list.get(3).getTagNo();

        }
    }

    @Override
    public void rightLoadFail(String msg) {
        // Shows the message as a toast; the tile titles and NO_1 to NO_4 keep their previous
        // values.
        ToastUtils.showToast(msg);
    }
}
