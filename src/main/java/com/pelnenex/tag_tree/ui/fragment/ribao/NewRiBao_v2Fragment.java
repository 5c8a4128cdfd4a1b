/*
 * Shows a feed screen whose header holds a banner, a tag flow and several shortcut rows, above a
 * list run by RiBaoStickAdapter. initViews needs presenter, which initInjector fills; it attaches
 * the view to the presenter, inflates the header, wires the adapter, may show a guide, then
 * requests banner and tags, and the presenter answers through bannerSucc, bannerFail, loadTagSucc
 * and loadTagFail. Each request packs uid and token into a JSON object passed through
 * DESUtils.encode. Shortcut rows post RxSwitchEvent codes on RxBus, and pull-to-refresh reloads
 * both sections and posts RxRiBaoDrawEvent and RxRiBaoNovelEvent.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerRiBaoFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragment_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRiBaoDrawEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRiBaoNovelEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSwitchEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.binding.RiBaoStickAdapter;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.MainNavigationBar;
import com.pelnenex.tag_tree.ui.widget.RiBaoDrawAndNovelTabLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.GuideUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

public class NewRiBao_v2Fragment extends BaseFragment implements RiBaoFragment_v2Contract.View {

    /**
     * Filled by initInjector; initViews calls it immediately, so injection must come before
     * initViews.
     */
    @Inject
    RiBaoFragment_v2Contract.Presenter presenter;

    /**
     * These header fields are found in parentHeadView by initHeadView rather than bound by
     * ButterKnife, so they are null until initHeadView runs.
     */
    SBannerView banner;
    LinearLayout llFollowAll;
    FlexBoxLayoutMaxLines rcTag;
    LinearLayout llFollowParent;
    LinearLayout llPostParent;
    LinearLayout llFollowPeopleParent;
    LinearLayout llSquareParent;
    LinearLayout llGuideParent;

    /**
     * The only ButterKnife-bound view; the header view and the adapter are both attached to it.
     */
    @BindView(R.id.parentRecyclerView)
    ParentRecyclerView parentRecyclerView;
    private View parentHeadView;
    private RiBaoStickAdapter stickAdapter;
    RiBaoDrawAndNovelTabLayout tabLayout;
    /**
     * Static, so it is shared by every instance and holds whatever the last getInstance call
     * passed; if it is null, the guide is skipped.
     */
    private static MainNavigationBar navigationBar;

    /**
     * Stores the bar before creating the fragment; passing null is accepted and only turns off the
     * guide.
     */
    public static NewRiBao_v2Fragment getInstance(MainNavigationBar mNavigationBar) {
        navigationBar = mNavigationBar;
        return new NewRiBao_v2Fragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();

        // Builds the component from the app-wide component and an activity module for the host
        // activity, then writes presenter into this fragment.
        DaggerRiBaoFragment_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .riBaoFragment_v2Module(new RiBaoFragment_v2Module()).build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first gives the responses to the requests below a view to call back.
        presenter.attachView(this);
        parentHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_ribao_sticky_headerview, null, false);
        parentRecyclerView.addHeaderView(parentHeadView);
        tabLayout = parentHeadView.findViewById(R.id.tabLayout);
        // The adapter receives the tab layout found in the header, so the header must be inflated
        // before this line.
        stickAdapter = new RiBaoStickAdapter(parentRecyclerView, getActivity(), tabLayout);
        parentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        parentRecyclerView.setAdapter(stickAdapter);
        // Must run before the guide, the listeners and the loads below, since they all use the
        // fields it sets.
        initHeadView();

        // The guide runs only when the stored flag is true. It anchors on llGuideParent and
        // navigationBar, so initHeadView must have run, and it is skipped while navigationBar is null.
        if (SPUtils.getBollean("sp_guide") && navigationBar != null) {
            GuideUtils.showGuideRiBaoView(getActivity(), llGuideParent, navigationBar.getMask3(), enterAnimation, exitAnimation);
        }


        // Banner and the first tag page are requested each time the views are set up; onResume
        // requests tags again.
        loadBanner();
        loadTag(1);
        initListener();
    }

    /**
     * Each id must exist in the sticky header layout; otherwise findViewById leaves that field
     * null and later calls on it fail.
     */
    private void initHeadView() {
        banner = parentHeadView.findViewById(R.id.banner);
        llFollowAll = parentHeadView.findViewById(R.id.ll_follow_all);
        rcTag = parentHeadView.findViewById(R.id.rc_tag);
        llFollowParent = parentHeadView.findViewById(R.id.ll_follow_parent);
        llSquareParent = parentHeadView.findViewById(R.id.ll_square_parent);
        llGuideParent = parentHeadView.findViewById(R.id.ll_guide_parent);
        llPostParent = parentHeadView.findViewById(R.id.ll_post_parent);
        llFollowPeopleParent = parentHeadView.findViewById(R.id.ll_follow_people_parent);
        // rcTag is a flex layout, not a RecyclerView; loadTagSucc clears it and adds one child
        // view per tag.
        rcTag.setMaxLine(3);
    }

    /**
     * The shortcut rows do not navigate themselves: they post RxSwitchEvent with codes 6, 7, 12
     * and 8, and whatever listens on RxBus decides what each code opens.
     */
    private void initListener() {
        llFollowPeopleParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                RxBus.getInstance().post(new RxSwitchEvent(6));
            }
        });
        llSquareParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                RxBus.getInstance().post(new RxSwitchEvent(7));
            }
        });
        llGuideParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Opens a fixed image address in WebViewActivity, with the second argument left
                // empty.
                WebViewActivity.loadUrl(getActivity(), "https://images.app.example/202012311439201D9Ku68395718.png", "");
            }
        });
        llPostParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                RxBus.getInstance().post(new RxSwitchEvent(12));
            }
        });
        llFollowParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                RxBus.getInstance().post(new RxSwitchEvent(8));
            }
        });
        // The spinner is cleared right after the requests are sent, so it does not show whether
        // they succeed.
        parentRecyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBanner();
                loadTag(1);
                RxBus.getInstance().post(new RxRiBaoDrawEvent());
                RxBus.getInstance().post(new RxRiBaoNovelEvent());
                parentRecyclerView.setRefreshing(false);
            }
        }, 650);//在指定毫秒之后执行刷新操作
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ri_bao_v2;
    }


    /**
     * Builds uid, token and location "daily", converts the JSON text with DESUtils.encode and
     * sends it with "1" as the first argument. An exception while building or encoding is printed
     * and dropped, so no request goes out and bannerFail is not called.
     */
    private void loadBanner() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("location", "daily");

            String s = object.toString();
            String gsonString = DESUtils.encode(s);

            presenter.banner("1", gsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as loadBanner, with page as a string, empty region and
     * readingRecordMapJson, a fixed startTime and rows "11"; for page 1 the JSON carries
     * "page":"1". This class only ever asks for page 1.
     */
    private void loadTag(int page) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());

            object.put("page", page + "");
            object.put("region", "");
            object.put("startTime", "2020-05-06 00:00:00");
            object.put("rows", "11");
            object.put("readingRecordMapJson", "");

            String s = object.toString();
            String gsonString = DESUtils.encode(s);

            presenter.loadTag("67", gsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bannerSucc(BannerBean bannerBean) {
        // An empty list leaves the banner as it was, keeping pages from any earlier load.
        if (bannerBean.getBody() != null && bannerBean.getBody().getList().size() > 0) {
            // Pages rotate every 5000 ms with a scale transition, and each list item is shown
            // through a BannerViewHolder.
            banner.setBannerAnimation(ScaleRightTransformer.class)
                    .setDelayTime(5000)
                    .setPages(bannerBean.getBody().getList(), BannerViewHolder::new)
                    .start();
            banner.startAutoPlay();
        }
    }

    @Override
    public void bannerFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadTagSucc(LabelBean labelBean) {
        // Clearing first makes each response replace the tags rather than append to them; this
        // matters because onResume and refresh both reload page 1.
        rcTag.removeAllViews();

        // A null result, a null list or an empty list hides the whole follow section; otherwise
        // the section is shown and one view is added per tag.
        if (labelBean.getBody().getResult() != null) {
            if (labelBean.getBody().getResult().getList() != null) {
                if (labelBean.getBody().getResult().getList().size() > 0) {
                    llFollowParent.setVisibility(View.VISIBLE);
                    for (int i = 0; i < labelBean.getBody().getResult().getList().size(); i++) {
                        LabelBean.BodyBean.ResultBean.ListBean tagBean = labelBean.getBody().getResult().getList().get(i);

                        View view = View.inflate(getActivity(), R.layout.item_ribao_tag_v2, null);
                        TextView tvTagName = view.findViewById(R.id.tv_tag_name);
                        LinearLayout llParent = view.findViewById(R.id.fl_name);

                        // Gives each tag 20 px of right and bottom margin so the flow has gaps
                        // between items.
                        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        parentParams.setMargins(0, 0, 20, 20);
                        llParent.setLayoutParams(parentParams);

                        tvTagName.setText(tagBean.getTagName());
                        // Routes by tagRegion: slash and original both open
                        // NewTagDetail_v2Activity with tagNo, and original also passes an empty
                        // theme; draw opens DrawTagDetail_v2Activity; any other non-empty region
                        // shows a toast, and an empty or null region does nothing.
                        view.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(tagBean.getTagRegion())) {
                                    if ("slash".equals(tagBean.getTagRegion())) {
                                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("tagNo", tagBean.getTagNo());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if ("original".equals(tagBean.getTagRegion())) {
                                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("tagNo", tagBean.getTagNo());
                                        bundle.putString("theme", "");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if ("draw".equals(tagBean.getTagRegion())) {//绘画
                                        Intent intent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("tagNo", tagBean.getTagNo());

                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.showToast("Tag信息异常");
                                    }
                                }
                            }
                        });

                        rcTag.addView(view);
                    }
                } else {
                    llFollowParent.setVisibility(View.GONE);
                }
            } else {
                llFollowParent.setVisibility(View.GONE);
            }
        } else {
            llFollowParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadTagFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags are requested again on every resume, not only when the views are set up; the
        // clearing in loadTagSucc keeps repeated loads from stacking.
        loadTag(1);
    }

    /**
     * Returns the guide row so callers can anchor a guide mask on it; it is null until
     * initHeadView has run.
     */
    public View getMaskHelp() {
        return llGuideParent;
    }
}
