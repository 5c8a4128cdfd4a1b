/*
 * Builds a daily-report screen whose sections are filled by separate presenter requests: a date
 * header, new-work counts, a novel list, notices, a banner, slash tags, news and a three-column
 * board. initViews attaches this view to the injected presenter, subscribes to RxRiBaoEvent, fires
 * all eight requests, and then creates the adapters and click listeners. Each request puts uid and
 * token (plus extra fields where needed) into a JSON object, encodes it with DESUtils.encode, and
 * passes it with a request code to the presenter. Results come back through a matching xxxSucc or
 * xxxFail callback. The shared isRefresh and isMore flags decide whether a callback clears its
 * adapter before appending, and pull-to-refresh repeats all eight requests.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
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
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.NewlySlashTagAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoBoardAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoNewsAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoNoticeAdapter;
import com.pelnenex.tag_tree.ui.adapter.RiBaoNovelAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.RiBaoBannerAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.BannerHelper;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RiBaoFragment extends BaseFragment implements RiBaoFragmentContract.View {

    /**
     * Set by RiBaoFragment_MembersInjector.injectPresenter, so it is package-visible rather than
     * private; it must be non-null before initViews, whose first step calls attachView on it.
     */
    @Inject
    RiBaoFragmentContract.Presenter presenter;

    @BindView(R.id.sw_content)
    NestedScrollView swContent;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;//周日 周一 周二
    @BindView(R.id.tv_email)
    TextView tvEmail;


    @BindView(R.id.ll_news_parent)
    LinearLayout llNewsParent;
    @BindView(R.id.tv_novel_count)
    TextView tvNovelCount;
    @BindView(R.id.fl_original)
    FrameLayout flOriginal;
    @BindView(R.id.tv_slash_count)
    TextView tvSlashCount;
    @BindView(R.id.fl_slash)
    FrameLayout flSlash;
    @BindView(R.id.rc_novel)
    LinearRecyclerView rcNovel;
    @BindView(R.id.rc_notice)
    LinearRecyclerView rcNotice;
    @BindView(R.id.bnrTop)
    Banner banner;
    @BindView(R.id.rc_slash)
    LinearRecyclerView rcSlash;
    @BindView(R.id.fl_more1)
    FrameLayout flMore1;
    @BindView(R.id.fl_less)
    FrameLayout flLess;
    @BindView(R.id.rc_news)
    LinearRecyclerView rcNews;
    @BindView(R.id.rc_board)
    GridRecyclerView rcBoard;
    @BindView(R.id.fl_more2)
    FrameLayout flMore2;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    @BindView(R.id.ll_slash)
    LinearLayout llSlash;
    @BindView(R.id.tv_slash)
    TextView tvSlash;
    @BindView(R.id.fl_less2)
    FrameLayout flLess2;

    /**
     * Number of slash tags requested: 4 when collapsed, 10 after tapping fl_more1. A
     * pull-to-refresh reuses the current value, so an expanded list stays expanded.
     */
    private int size = 4;
    /**
     * When true, the next slashSucc with a non-empty result clears the slash adapter before
     * appending and then resets this to false. It starts false, so the first result is simply
     * appended to the empty adapter.
     */
    private boolean isMore = false;
    /**
     * False until the first pull-to-refresh; no shown code sets it back. Once true, every later
     * novel, notice, news and board result replaces its list instead of adding to it.
     */
    private boolean isRefresh = false;

    /**
     * Returns a new fragment with no arguments bundle; all state comes from the fields' initial
     * values.
     */
    public static RiBaoFragment getInstance() {
        return new RiBaoFragment();
    }

    private RiBaoNovelAdapter novelAdapter;
    private RiBaoNoticeAdapter noticeAdapter;
    private NewlySlashTagAdapter slashTagAdapter;
    private RiBaoNewsAdapter newsAdapter;
    private RiBaoBoardAdapter boardAdapter;

    @Override
    protected void initInjector() {
        // Uses the application-wide component as the parent, an ActivityModule for the host
        // activity and a fresh RiBaoFragmentModule; getActivity() must be non-null at this point.
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerRiBaoFragmentComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .riBaoFragmentModule(new RiBaoFragmentModule())
                .build()
        ;
    }

    @Override
    protected void initViews() {
        // Attached first so the presenter has a view to deliver the eight responses to.
        presenter.attachView(this);

        subscribeEvent();
        load();
        newly();
        novel();
        notice();
        banner();
        slash(size);
        news();
        board();

        // Adapters are created only after the requests are sent, so initRc must have run before
        // any list callback touches novelAdapter, noticeAdapter, slashTagAdapter, newsAdapter or
        // boardAdapter.
        initRc();

        initListener();
    }

    private void initListener() {
        // Expands the slash list by requesting 10 items with isMore set, so the answer replaces
        // the four items already shown instead of being appended after them.
        flMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore = true;
                size = 10;
                slash(size);
            }
        });
        // Collapses back to 4 items, again with isMore set; for example, a list of 10 is cleared
        // and refilled with the 4 returned.
        flLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore = true;
                size = 4;
                slash(size);
            }
        });
        // These two taps post RxSwitchEvent with 1 or 2 on the RxBus; the fragment itself does
        // nothing else with them.
        flOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new RxSwitchEvent(1));
            }
        });
        flSlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new RxSwitchEvent(2));
            }
        });
        llSlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity on a fixed address, with an empty second argument.
                WebViewActivity.loadUrl(getActivity(),"https://cdn.example/202012311439201D9Ku68395718.png", "");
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
                // Both flags are set so that every list callback replaces its contents instead of
                // appending duplicates of what is already shown.
                isRefresh = true;
                isMore = true;
                load();
                newly();
                novel();
                notice();
                banner();
                // Uses the current size, so a refresh of an expanded slash list asks for 10 again.
                slash(size);
                news();
                board();
            }
        });
    }

    private void initRc() {
        novelAdapter = new RiBaoNovelAdapter(rcNovel);
        // Every list below turns off nested scrolling so that the outer NestedScrollView swContent
        // does all the scrolling.
        rcNovel.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcNovel.setHasFixedSize(true);
        rcNovel.setNestedScrollingEnabled(false);
        rcNovel.setAdapter(novelAdapter);
        novelAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Reads the item by adapter position; both branches below start
                // NewWorksDetail_v2Activity with the same worksNo and worksType extras.
                BoutiqueNovelBean.BodyBean.ResultBean item = novelAdapter.getItem(position);
                String worksRegion = item.getWorksRegion();
                if (!TextUtils.isEmpty(worksRegion)) {
                    if ("slash".equals(worksRegion)) {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", item.getWorksNo());
                        bundle.putString("worksType", item.getWorksType());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                } else {
                    // A null or empty worksRegion shows this toast and opens nothing.
                    ToastUtils.showToast("作品异常");
                }
            }
        });
        noticeAdapter = new RiBaoNoticeAdapter(rcNotice);
        rcNotice.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcNotice.setHasFixedSize(true);
        rcNotice.setNestedScrollingEnabled(false);
        rcNotice.setAdapter(noticeAdapter);
        slashTagAdapter = new NewlySlashTagAdapter(rcSlash);
        rcSlash.setHasFixedSize(true);
        rcSlash.setNestedScrollingEnabled(false);
        rcSlash.setAdapter(slashTagAdapter);
        newsAdapter = new RiBaoNewsAdapter(rcNews);
        rcNews.setHasFixedSize(true);
        rcNews.setNestedScrollingEnabled(false);
        rcNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Passes the item's title (from getMewsTitle) and content to NewsDetailActivity as
                // extras.
                RiBaoNewsBean.BodyBean.ResultBean item = newsAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", item.getMewsTitle());
                bundle.putString("content", item.getContent());
                intent.putExtras(bundle);
                startActivity(intent, bundle);
            }
        });
        boardAdapter = new RiBaoBoardAdapter(rcBoard);
        // Three columns; board requests size "9", so a full answer fills three rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rcBoard.setLayoutManager(gridLayoutManager);
        rcBoard.setHasFixedSize(true);
        rcBoard.setNestedScrollingEnabled(false);
        rcBoard.setAdapter(boardAdapter);

    }

    private void subscribeEvent() {
        // Events are observed on the main thread, so the isMore write below is ordered with the
        // presenter callbacks that read it. The event only marks the next slash result as a
        // replacement; it does not start a request.
        RxBus.getInstance().toObserverable(RxRiBaoEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxRiBaoEvent>() {
            @Override
            public void call(RxRiBaoEvent rxRiBaoEvent) {
                isMore = true;
            }
        });
    }

    /**
     * Sends uid and token with code "65". Any exception from building or encoding the payload is
     * printed and swallowed, so no request goes out and neither loadSucc nor loadFail runs.
     */
    private void load() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());//                      token
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.load("65", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void newly() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());//                      token
            // Adds today's date from DateFormatter.formatToday to the payload, which the other
            // requests do not include.
            jsonObject.put("cipherDate", DateFormatter.formatToday());
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.newly("102", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void novel() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());//                      token
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.novel("103", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notice() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());//                      token
            // Sizes are sent as strings; notices ask for 5.
            jsonObject.put("size", "5");
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.notice("106", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void banner() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // The banner request asks for size "1".
            jsonObject.put("size", "1");
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.banner("104", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void slash(int size) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // Concatenation turns the int into a string, for example 10 into "10".
            jsonObject.put("size", size + "");
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.slash("105", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void news() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("size", "5");
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.news("107", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void board() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());//                     数据是用户ID
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("size", "9");
            String tBase = jsonObject.toString();
            String s_des = DESUtils.encode(tBase);
            presenter.board("108", s_des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(RiBaoBean bean) {
        // A missing body or result leaves the date and weekday labels as they were.
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null) {
            RiBaoBean.BodyBean.ResultBean result = bean.getBody().getResult();
            tvWeek.setText(result.getUpdateWeek());
            tvDate.setText(result.getUpdateDate());
        }
    }

    @Override
    public void loadFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void newlySucc(RiBaoNewlyBean bean) {
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null) {
            RiBaoNewlyBean.BodyBean.ResultBean result = bean.getBody().getResult();
            // Concatenating with an empty string makes the argument a String, so setText never
            // takes the int resource-id overload.
            tvNovelCount.setText(result.getNumberOringinalWorks() + "");
            tvSlashCount.setText(result.getNumberSlashWorks() + "");
        }
    }

    @Override
    public void newlyFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void novelSucc(BoutiqueNovelBean bean) {
        // An empty or missing list is ignored, and whatever the adapter already holds stays on
        // screen.
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null &&
                bean.getBody().getResult().size() > 0) {
            if (isRefresh) {
                novelAdapter.clear();
            }
            novelAdapter.append(bean.getBody().getResult());
        }
    }

    @Override
    public void novelFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void noticeSucc(RiBaoNoticeBean bean) {
        // There is no size check here, so during a refresh an empty result clears the notice list
        // to nothing.
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null) {
            if (isRefresh) {
                noticeAdapter.clear();
            }
            noticeAdapter.append(bean.getBody().getResult());
        }
    }

    @Override
    public void noticeFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void bannerSucc(RiBaoBannerBean bean) {
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null) {
            // A new banner adapter replaces the old one on each success, so no clearing is needed.
            // The indicator is set up again each time.
            banner.setAdapter(new RiBaoBannerAdapter(bean.getBody().getResult(), getActivity()));
            BannerHelper.setupIndicator(getActivity(), banner);
        }
    }

    @Override
    public void bannerFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void slashSucc(NewlySlashTagBean bean) {
        // Only the slash callbacks close the refresh indicator, on success and failure alike, so
        // the pull animation ends with this response whatever state the other seven requests are
        // in.
        rlFresh.finishRefresh(500);
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null &&
                bean.getBody().getResult().size() > 0) {
            if (isMore) {
                slashTagAdapter.clear();
                isMore = false;
            }
            slashTagAdapter.append(bean.getBody().getResult());
            // More than 4 items means the expanded list is shown: for example, 10 items shows
            // fl_less and hides fl_more1, while 3 items keeps fl_more1 visible.
            if (bean.getBody().getResult().size() > 4) {
                flLess.setVisibility(View.VISIBLE);
                flMore1.setVisibility(View.GONE);
            } else {
                flMore1.setVisibility(View.VISIBLE);
                flLess.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void slashFail(String message) {
        rlFresh.finishRefresh(500);
        ToastUtils.showToast(message);
    }

    @Override
    public void newsSucc(RiBaoNewsBean bean) {
        // The whole news section is hidden when the result is missing or empty; earlier items stay
        // in the adapter but are not visible.
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null &&
                bean.getBody().getResult().size() > 0) {
            llNewsParent.setVisibility(View.VISIBLE);
            if (isRefresh) {
                newsAdapter.clear();
            }
            newsAdapter.append(bean.getBody().getResult());
        } else {
            llNewsParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void newsFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void boardSucc(AdvertisingBean bean) {
        // Same rule as the novel list: empty results are ignored, and a refresh replaces the board
        // contents.
        if (bean.getBody() != null &&
                bean.getBody().getResult() != null &&
                bean.getBody().getResult().size() > 0) {
            if (isRefresh) {
                boardAdapter.clear();
            }
            boardAdapter.append(bean.getBody().getResult());
        }
    }

    @Override
    public void boardFail(String message) {
        ToastUtils.showToast(message);
    }


    @Override
    protected int attachLayoutRes() {
        // Layout inflated by BaseFragment, which holds every view bound above.
        return R.layout.fragment_ri_bao;
    }
}
