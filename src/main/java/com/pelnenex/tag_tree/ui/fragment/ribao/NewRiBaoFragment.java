/*
 * Builds a daily-digest screen out of stacked sections: a horizontal banner carousel with arrow
 * buttons, a novel list, notices, a tag strip, news and a two-column board. initViews attaches the
 * fragment to the injected presenter and fires one request per section, then sets up the adapters
 * and listeners. Each request method packs uid and token (plus a size or date where needed) into
 * JSON, encodes it with DESUtils and passes it to the presenter together with a fixed code.
 * Results arrive through the Succ/Fail methods of RiBaoFragmentContract.View, which fill the
 * adapters. Pull-to-refresh sets isRefresh, so later results clear old rows before appending, and
 * the slash result is the one that ends the refresh animation.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.api.bean.NewsBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewlyBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewsBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNoticeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerRiBaoFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRiBaoEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSwitchEvent;
import com.pelnenex.tag_tree.ui.activity.ribao.AdvertisingActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.NewRiBaoBannerAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoBoardAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoNewsAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoNoticeAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoNovelAdapter;
import com.pelnenex.tag_tree.ui.adapter.SlashTagAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.ui.widget.CenterLayoutManager;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.HorizontalItemDecoration;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;
import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.holder.SBannerViewHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the View side of the contract. The plain fields further down (bannerPos,
 * bannerListSize, isRefresh and the adapters) are shared by the request methods, the result
 * callbacks and the click listeners.
 */
public class NewRiBaoFragment extends BaseFragment implements RiBaoFragmentContract.View {

    @BindView(R.id.sw_content)
    NestedScrollView swContent;
    @BindView(R.id.rc_banner)
    RecyclerView rcBanner;
    @BindView(R.id.rc_novel)
    LinearRecyclerView rcNovel;
    @BindView(R.id.rc_notice)
    LinearRecyclerView rcNotice;
    @BindView(R.id.rc_slash)
    RecyclerView rcSlash;
    @BindView(R.id.rc_news)
    LinearRecyclerView rcNews;
    @BindView(R.id.rc_board)
    GridRecyclerView rcBoard;
    /**
     * Auto-play of this view is started, stopped and released in the lifecycle methods at the
     * bottom, only while isLoadBanner is true.
     */
    @BindView(R.id.bnrTop)
    SBannerView banner;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_more2)
    FrameLayout flMore2;
    @BindView(R.id.fl_follow)
    FrameLayout flFollow;
    @BindView(R.id.fl_less2)
    FrameLayout flLess2;
    @BindView(R.id.fl_book)
    FrameLayout flBook;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    @BindView(R.id.ll_news_parent)
    LinearLayout llNewsParent;
    @BindView(R.id.tv_slash)
    TextView tvSlash;
    @BindView(R.id.ll_slash)
    LinearLayout llSlash;
    @BindView(R.id.ll_adverts)
    LinearLayout llAdverts;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    /**
     * Filled by initInjector. initViews calls attachView on it before sending any request, so
     * injection must already have happened by then.
     */
    @Inject
    RiBaoFragmentContract.Presenter presenter;

    /**
     * Takes no arguments and returns a fresh fragment on every call; no state is carried in a
     * Bundle.
     */
    public static NewRiBaoFragment getInstance() {
        return new NewRiBaoFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ri_bao_new;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application-wide component, an ActivityModule
        // wrapping the host activity and a fresh RiBaoFragmentModule. inject() then sets
        // presenter, so getActivity() must be non-null at this point.
        DaggerRiBaoFragmentComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(getActivity()))
                .riBaoFragmentModule(new RiBaoFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before the requests below, so that their results have a view to
        // call back into.
        presenter.attachView(this);
        subscribeEvent();
        load();
        newly();
        novel();
        notice();
        banner();
        // Uses the size field, which is 10, for the tag strip request.
        slash(size);
        news();
        board();

        // The adapters are created here and listeners are wired here, both after the requests have
        // been sent.
        initRc();
        initListener();

    }


    private void initListener() {
        // Recolors only characters 0 to 3 of the tip text; a tip shorter than four characters
        // would make setSpan throw IndexOutOfBoundsException.
        SpannableString string = new SpannableString(tvTip.getText().toString());
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#008CC2")), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTip.setText(string);

        // Banner width is the display width minus 160dp, and height keeps a 1.8 ratio. For
        // example, if dip2px yields 480px on a 1080px-wide display, the width is 600 and the
        // height is 600/1.8 ≈ 333 after the int cast.
        bannerWidth = DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 160);
        float h = bannerWidth / 1.8f;
        // Width matches the parent, height is the computed value, and a 10dp top margin is added;
        // LinearLayout.LayoutParams assumes the banner sits in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) h);
        layoutParams.setMargins(0, DensityUtil.dip2px(getActivity(), 10), 0, 0);
        banner.setLayoutParams(layoutParams);

        flFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an RxSwitchEvent on the shared RxBus for another subscriber to act on;
                // this fragment does not listen for it.
                RxBus.getInstance().post(new RxSwitchEvent(6));
            }
        });
        flBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the follow button, but posts a different switch value.
                RxBus.getInstance().post(new RxSwitchEvent(5));
            }
        });

        llSlash.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens WebViewActivity on a fixed image address, with an empty second argument.
                WebViewActivity.loadUrl(getActivity(), "https://image.sample-host.example/202012311439201D9Ku68395718.png", "");
            }
        });

        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // isRefresh makes every later successful callback clear its adapter before
                // appending, so the refresh replaces rows instead of duplicating them.
                isRefresh = true;
                isMore = true;
                // Re-sends all eight requests in the same order as the first load; the spinner
                // stops in slashSucc, in slashFail, or in slash's catch block.
                load();
                newly();
                novel();
                notice();
                banner();
                slash(size);
                news();
                board();

            }
        });

        llAdverts.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens AdvertisingActivity with no extras.
                startActivity(new Intent(getActivity(), AdvertisingActivity.class));
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arrows do nothing until bannerSucc has set a positive bannerListSize.
                if (bannerListSize > 0) {
                    bannerPos--;
                    // Wraps from the first item to the last. For example, with 5 items and
                    // bannerPos 0, the value becomes -1 and the list scrolls to 4; bannerPos stays
                    // -1 until the scroll listener reads the settled position.
                    if (bannerPos < 0) {
                        rcBanner.smoothScrollToPosition(bannerListSize - 1);
                    } else {
                        rcBanner.smoothScrollToPosition(bannerPos);
                    }
                }
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerListSize > 0) {
                    bannerPos++;
                    // For example, with 5 items and bannerPos 4, the value becomes 5, which equals
                    // the size, so the list wraps to item 0. A value past the size is pulled back
                    // to the last index.
                    if (bannerPos > bannerListSize) {
                        bannerPos = bannerListSize - 1;
                        rcBanner.smoothScrollToPosition(bannerListSize - 1);
                    } else if (bannerPos == bannerListSize) {
                        rcBanner.smoothScrollToPosition(0);
                    } else {
                        rcBanner.smoothScrollToPosition(bannerPos);
                    }
                }

            }
        });

    }

    /**
     * Created in initRc; the result callbacks clear and append to these, so they must exist before
     * any result is delivered.
     */
    private NewRiBaoBannerAdapter bannerAdapter;
    private RiBaoNovelAdapter novelAdapter;
    private RiBaoNoticeAdapter noticeAdapter;
    private SlashTagAdapter slashTagAdapter;
    private RiBaoNewsAdapter newsAdapter;
    private RiBaoBoardAdapter boardAdapter;

    /**
     * Holds the placeholder rows shown over the novel list until novelSucc hides them.
     */
    private ByRVItemSkeletonScreen skeletonScreen;

    private void initRc() {
        bannerAdapter = new NewRiBaoBannerAdapter(rcBanner, getActivity());
        // Nested scrolling is turned off on every list here, so vertical scrolling is left to the
        // enclosing NestedScrollView.
        rcBanner.setNestedScrollingEnabled(false);
        // Adds 12 of horizontal spacing between banner cards.
        rcBanner.addItemDecoration(new HorizontalItemDecoration(12, getActivity()));
        // The banner list scrolls sideways; the arrow buttons move it with smoothScrollToPosition.
        CenterLayoutManager m1 = new CenterLayoutManager(getActivity());
        m1.setOrientation(RecyclerView.HORIZONTAL);
        rcBanner.setLayoutManager(m1);
        rcBanner.setAdapter(bannerAdapter);
        rcBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-syncs bannerPos with what is actually on screen after every scroll state
                // change, including ones started by the arrows. It is -1 (NO_POSITION) when no
                // item is fully visible.
                bannerPos = m1.findFirstCompletelyVisibleItemPosition();


            }
        });

        novelAdapter = new RiBaoNovelAdapter(rcNovel);
        // Adds 20 of vertical spacing after each novel row.
        rcNovel.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcNovel.setHasFixedSize(true);
        rcNovel.setNestedScrollingEnabled(false);
        rcNovel.setAdapter(novelAdapter);
        novelAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                BoutiqueNovelBean.BodyBean.ResultBean resultBean = novelAdapter.getItem(position);
                // The detail screen is opened only when worksRegion is non-empty, even though only
                // worksNo and worksType are passed on; otherwise a toast is shown.
                if (!TextUtils.isEmpty(resultBean.getWorksRegion())) {
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", resultBean.getWorksNo());
                    bundle.putString("worksType", resultBean.getWorksType());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });

        // Notice rows get the same spacing as novels, and have no click handler.
        noticeAdapter = new RiBaoNoticeAdapter(rcNotice);
        rcNotice.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcNotice.setHasFixedSize(true);
        rcNotice.setNestedScrollingEnabled(false);
        rcNotice.setAdapter(noticeAdapter);

        slashTagAdapter = new SlashTagAdapter(rcSlash);
        rcSlash.setNestedScrollingEnabled(false);
        // Tags run horizontally, spaced by 8.
        rcSlash.addItemDecoration(new HorizontalItemDecoration(8, getActivity()));
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        rcSlash.setLayoutManager(manager1);
        rcSlash.setAdapter(slashTagAdapter);

        newsAdapter = new RiBaoNewsAdapter(rcNews);
        rcNews.setHasFixedSize(true);
        rcNews.setNestedScrollingEnabled(false);
        rcNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                RiBaoNewsBean.BodyBean.ResultBean resultBean = newsAdapter.getItem(position);
                // Only the title and content are copied into a new NewsBean, which is sent under
                // the key "newsData"; the title comes from getMewsTitle.
                if (resultBean != null) {
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    NewsBean temp = new NewsBean();
                    temp.setTitle(resultBean.getMewsTitle());
                    temp.setContent(resultBean.getContent());
                    bundle.putSerializable("newsData", temp);
                    intent.putExtras(bundle);
                    startActivity(intent, bundle);
                }
            }
        });

        boardAdapter = new RiBaoBoardAdapter(rcBoard);
        // Board items are laid out in two columns.
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 2);
        rcBoard.setLayoutManager(manager2);
        rcBoard.setHasFixedSize(true);
        rcBoard.setNestedScrollingEnabled(false);
        rcBoard.setAdapter(boardAdapter);


        // Must come after novelAdapter is set, because the skeleton is bound to that adapter.
        showSkeletonView();
    }

    private int[] getRecyclerViewLastPosition(LinearLayoutManager layoutManager) {
        int[] into = new int[2];
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        into[0] = firstVisibleItemPosition;
        // getChildAt 是相对于当前屏幕的位置
        OrientationHelper orientationHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL);
        final int totalSpace = bannerListSize;
        final int startAfterPadding = orientationHelper.getStartAfterPadding();
        final int endAfterPadding = orientationHelper.getEndAfterPadding();

        int diff = totalSpace > 0 ? 1 : -1;
        for (int i = 0; i != totalSpace; i += diff) {
            final View child = rcBanner.getChildAt(i);
            final int childStart = orientationHelper.getDecoratedStart(child);
            final int childEnd = orientationHelper.getDecoratedEnd(child);
            if (childStart < endAfterPadding && childEnd > startAfterPadding) {
                if (childStart >= startAfterPadding && childEnd <= endAfterPadding) {
                    into[1] = childStart;
                    return into;
                }
            }
        }
        return into;

    }

    /**
     * Shows six placeholder rows from item_novel_skeleton in the novel list, animated with a 1100
     * duration. novelSucc hides it whether or not data came back.
     */
    private void showSkeletonView() {
        skeletonScreen = BySkeleton.bindItem(rcNovel)
                .adapter(novelAdapter)
                .count(6)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_novel_skeleton)
                .frozen(false)
                .show();
    }

    /**
     * bannerPos is the index of the first fully visible banner item; the arrow handlers can
     * briefly push it to -1 or to the list size before the scroll listener resets it.
     */
    private int bannerPos = 0;
    /**
     * Set in initListener and read by MyBannerViewHolder to size each image.
     */
    private int bannerWidth;
    /**
     * Stays 0 until bannerSucc runs, which keeps both arrow handlers inert.
     */
    private int bannerListSize;

    private void subscribeEvent() {
        // Events are observed on the main thread; each RxRiBaoEvent sets isMore to true.
        RxBus.getInstance().toObserverable(RxRiBaoEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRiBaoEvent>() {
                    @Override
                    public void call(RxRiBaoEvent rxRiBaoEvent) {
                        isMore = true;
                    }
                });
    }

    /**
     * size is sent by slash as a string ("10"). isRefresh is false for the first load, so first
     * results only append.
     */
    private int size = 10;
    private boolean isMore = false;
    private boolean isRefresh = false;
    /**
     * Gates banner auto-play in onResume, onPause and onDestroy.
     */
    private boolean isLoadBanner = false;

    /**
     * Sends only uid and token. Any exception while building or encoding is printed and swallowed,
     * so neither loadSucc nor loadFail follows it; the other request methods share this pattern.
     */
    private void load() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.load("65", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void newly() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // Also sends today's date as formatted by DateFormatter, under cipherDate.
            object.put("cipherDate", DateFormatter.formatToday());
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.newly("102", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void novel() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.novel("103", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notice() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // The page size is sent as the string "5", not as a number.
            object.put("size", "5");
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.notice("106", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void banner() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.banner("104", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void slash(int size) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // Converts the size to a string to match the other requests.
            object.put("size", size + "");
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.slash("105", result);
        } catch (Exception e) {
            e.printStackTrace();
            // This request is the one that stops the refresh spinner, so a failure here must stop
            // it too, or the spinner would keep running.
            rlFresh.finishRefresh();
        }
    }

    private void news() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // Asks for five news items.
            object.put("size", "5");
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.news("107", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void board() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            // Asks for ten board items.
            object.put("size", "10");
            String oo = object.toString();
            String result = DESUtils.encode(oo);
            presenter.board("108", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadSucc(RiBaoBean bean) {
        // Returns quietly when the body or result is missing, leaving the previous week and date
        // text in place.
        if (bean.getBody() == null || bean.getBody().getResult() == null) return;
        RiBaoBean.BodyBean.ResultBean resultBean = bean.getBody().getResult();
        tvWeek.setText(resultBean.getUpdateWeek());
        tvDate.setText(resultBean.getUpdateDate());
    }

    @Override
    public void loadFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void newlySucc(RiBaoNewlyBean bean) {
        if (bean.getBody() == null || bean.getBody().getResult() == null) return;
        bean.getBody().getResult();
    }

    @Override
    public void newlyFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void novelSucc(BoutiqueNovelBean bean) {
        // Hidden before the empty check, so the placeholders disappear even when no novels arrive.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // An empty or missing list returns before clearing, so on a refresh the old novel rows
        // stay visible.
        if (bean.getBody() == null || bean.getBody().getResult() == null || bean.getBody().getResult().size() <= 0) {
            return;
        }
        if (isRefresh) {
            novelAdapter.clear();
        }
        novelAdapter.append(bean.getBody().getResult());
    }

    @Override
    public void novelFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void noticeSucc(RiBaoNoticeBean bean) {
        // Unlike novels, an empty (non-null) list still clears on refresh, leaving the section
        // blank.
        if (bean.getBody() == null || bean.getBody().getResult() == null) return;
        if (isRefresh) {
            noticeAdapter.clear();
        }
        noticeAdapter.append(bean.getBody().getResult());
    }

    @Override
    public void noticeFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void bannerSucc(RiBaoBannerBean bean) {
        // With no result, both arrows are hidden and the existing cards are left as they are.
        if (bean.getBody() == null || bean.getBody().getResult() == null) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            return;
        }
        // Resets the carousel to the first card before the data is replaced.
        rcBanner.smoothScrollToPosition(0);
        // Arrows appear only for three or more items; one or two cards get no arrows.
        if (bean.getBody().getResult().size() > 2) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }
        // Recorded before appending. On a refresh the adapter is cleared first, so its count
        // matches this size.
        bannerListSize = bean.getBody().getResult().size();
        if (isRefresh) {
            bannerAdapter.clear();
        }
        bannerAdapter.append(bean.getBody().getResult());
    }

    @Override
    public void bannerFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void slashSucc(NewlySlashTagBean bean) {
        // Ends the refresh before the empty check, with a 500 delay, so the spinner stops even
        // when no tags come back.
        rlFresh.finishRefresh(500);
        if (bean.getBody() == null || bean.getBody().getResult() == null || bean.getBody().getResult().size() <= 0)
            return;
        if (isRefresh) {
            slashTagAdapter.clear();
        }
        slashTagAdapter.append(bean.getBody().getResult());
    }

    @Override
    public void slashFail(String error) {
        rlFresh.finishRefresh();
        ToastUtils.showToast(error);
    }

    @Override
    public void newsSucc(RiBaoNewsBean bean) {
        // Hides the whole news section when the list is null or empty, and shows it again once
        // items arrive.
        if (bean.getBody() == null || bean.getBody().getResult() == null || bean.getBody().getResult().size() <= 0) {
            llNewsParent.setVisibility(View.GONE);
            return;
        }
        llNewsParent.setVisibility(View.VISIBLE);
        if (isRefresh) {
            newsAdapter.clear();
        }
        newsAdapter.append(bean.getBody().getResult());
    }

    @Override
    public void newsFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void boardSucc(AdvertisingBean bean) {
        // Like novels, an empty list keeps the previous board rows even during a refresh.
        if (bean.getBody() == null || bean.getBody().getResult() == null || bean.getBody().getResult().size() <= 0)
            return;
        if (isRefresh) {
            boardAdapter.clear();
        }
        boardAdapter.append(bean.getBody().getResult());
    }

    @Override
    public void boardFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * A view holder for SBannerView pages. It is an inner class so it can read bannerWidth and
     * reach the fragment's context and activity.
     */
    class MyBannerViewHolder implements SBannerViewHolder<RiBaoBannerBean.BodyBean.ResultBean> {
        ImageView iv;

        @Override
        public View createView(Context context) {
            // Inflates item_ribao_banner and keeps its ImageView for onBind.
            View view = LayoutInflater.from(context).inflate(R.layout.item_ribao_banner, null);
            iv = (ImageView) view.findViewById(R.id.iv);
            return view;
        }

        @Override
        public void onBind(Context context, int position, RiBaoBannerBean.BodyBean.ResultBean item) {
            if (item != null) {
                RoundedCorners roundedCorners = new RoundedCorners(10);
                // Sizes the image to bannerWidth, with height derived from the 1.8 ratio.
                DensityUtil.setWidthHeight(iv, bannerWidth, 1.8f);
                // Center-crops the image and rounds its corners by 10, with a 500 ms crossfade;
                // the same drawable is used as placeholder and on error.
                Glide.with(context)
                        .load(item.getWorksImg())
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .placeholder(R.drawable.corners_4dp_angle_45_white)
                        .error(R.drawable.corners_4dp_angle_45_white)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), roundedCorners))
                        .into(iv);

                iv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Opens the detail screen with worksNo and an empty worksType, or shows a
                        // toast when worksNo is empty.
                        if (!TextUtils.isEmpty(item.getWorksNo())) {
                            Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo", item.getWorksNo());
                            bundle.putString("worksType", "");
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else {
                            ToastUtils.showToast("作品异常");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play resumes only when the banner has been marked as loaded; otherwise the
        // SBannerView is left untouched.
        if (isLoadBanner) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-play while the fragment is not visible, under the same flag.
        if (isLoadBanner) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the banner, then clears the flag so that later lifecycle calls skip
        // the banner.
        if (isLoadBanner) {
            banner.stopAutoPlay();
            banner.releaseBanner();
            isLoadBanner = false;
        }
    }
}
