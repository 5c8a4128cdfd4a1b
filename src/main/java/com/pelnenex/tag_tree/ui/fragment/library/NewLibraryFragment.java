/*
 * Shows the library screen with three sections chosen by a top tab bar: follow, book list and book
 * square. Each section holds ViewPager2 pagers whose tab layouts and pages are kept in step in
 * both directions. Every server request follows one pattern: a JSON object with uid and token plus
 * request fields is DES-encoded and passed to the injected presenter with a code string. Results
 * come back through the LibraryContract.View callbacks, which fill tab counts, the banner and the
 * square list. RxBus events and onResume re-issue requests, so counts refresh after changes made
 * elsewhere.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLibraryComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LibraryModule;
import com.pelnenex.tag_tree.mvp.contract.LibraryContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookDescEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelBookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxFollowUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxGoAroundEvent;
import com.pelnenex.tag_tree.rxbus.event.RxLabelEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSquareEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookSearchActivity;
import com.pelnenex.tag_tree.ui.adapter.BookAdapter;
import com.pelnenex.tag_tree.ui.adapter.BookFollowAndLookAroundFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.adapter.BookSquareAdapter;
import com.pelnenex.tag_tree.ui.adapter.DelBookAdapter;
import com.pelnenex.tag_tree.ui.adapter.FollowAndLabelFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.fragment.FollowUpdate_v2Fragment;
import com.pelnenex.tag_tree.ui.widget.BannerViewHolder;
import com.pelnenex.tag_tree.ui.widget.BookFollowTabLayout;
import com.pelnenex.tag_tree.ui.widget.CreateAndCollectFragmentStateAdapter;
import com.pelnenex.tag_tree.ui.widget.CreateAndCollectTabLayout;
import com.pelnenex.tag_tree.ui.widget.FollowAndLabelTabLayout;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.MyFollowAndBookListTabLayout;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import me.jingbin.sbanner.SBannerView;
import me.jingbin.sbanner.config.ScaleRightTransformer;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewLibraryFragment extends BaseFragment implements LibraryContract.View {
    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    @BindView(R.id.bnrTop)
    SBannerView bnrTop;

    private BookAdapter bookAdapter;

    @BindView(R.id.rc_book)
    GridRecyclerView rcBook;

    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;

    @BindView(R.id.rl_square)
    RefreshLoadMoreLayout rlSquare;

    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;

    /**
     * initViews calls attachView on this presenter before issuing any request, so the presenter's
     * success and failure callbacks can reach this fragment.
     */
    @Inject
    LibraryContract.Presenter presenter;

    private DelBookAdapter delBookAdapter;

    @BindView(R.id.rc_del_book)
    GridRecyclerView rcDelBook;

    @BindView(R.id.iv_del_book)
    ImageView ivDelBook;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.vpFollowAndLabel)
    ViewPager2 vpFollowAndLabel;

    @BindView(R.id.vpCreateAndCollect)
    ViewPager2 vpCreateAndCollect;

    @BindView(R.id.ll_more)
    LinearLayout llMore;

    private NewLabel_v2Fragment labelFragment;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    private MyCreate_v2Fragment myCreateFragment;

    @BindView(R.id.vp2BookFollowAndLook)
    ViewPager2 vp2BookFollowAndLook;

    private MyCollect_v2Fragment myCollectFragment;

    @BindView(R.id.tv_def_title)
    TextView tvDefTitle;

    @BindView(R.id.tv_def_desc)
    TextView tvDefDesc;

    @BindView(R.id.tv_del)
    TextView tvDel;

    @BindView(R.id.tv_range)
    TextView tvRange;

    @BindView(R.id.topTabLayout)
    MyFollowAndBookListTabLayout topTabLayout;

    @BindView(R.id.newestBookFollowTabLayout)
    BookFollowTabLayout newestBookFollowTabLayout;

    @BindView(R.id.followTabLayout)
    FollowAndLabelTabLayout followTabLayout;

    @BindView(R.id.createTabLayout)
    CreateAndCollectTabLayout createTabLayout;

    private FollowUpdate_v2Fragment followUpdateFragment;

    private BookSquareAdapter squareAdapter;

    @BindView(R.id.ll_parent_book)
    LinearLayout llParentBook;

    @BindView(R.id.ll_del)
    LinearLayout llDel;

    @BindView(R.id.ll_follow_parent)
    LinearLayout llFollowParent;
    /**
     * Page counter for the square list, sent as "page" by squareLoad; load-more adds one and
     * refresh or selecting the square tab sets it back to 1.
     */
    private int squarePage = 1;
    /**
     * When true, the next squareSucc with a non-empty list clears the adapter before appending,
     * then resets this flag to false, so a refresh replaces the list instead of extending it.
     */
    private boolean squareRefresh = false;
    /**
     * Shared page counter: load, red2Load, createCount and collectCount all send it as "page".
     * Book-list refresh, tab selection, delete, edit and onResume reset it to 1.
     */
    private int mPage = 1;
    private boolean isRefresh = false;
    /**
     * Sent as "booklistId" by edit and del.
     */
    private String booklistId = "";
    /**
     * Sort order passed to load each time the book list is reloaded.
     */
    private String order = "positive";

    /**
     * Creates a fresh instance with no arguments; all state is set up later in initViews.
     */
    public static NewLibraryFragment getInstance() {
        return new NewLibraryFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_library_new;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the library component from the application-wide component plus activity and
        // library modules, then injects this fragment's @Inject fields; the presenter is unusable
        // until this has run.
        DaggerLibraryComponent.builder().applicationComponent(applicationComponent).activityModule(new ActivityModule(getActivity())).libraryModule(new LibraryModule()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching comes first so responses to the requests that follow have a view to report to.
        // After the five initial requests, the bus subscriptions, pagers and listeners are set up
        // in that order; initListener reads getAdapter from pagers, so it depends on initViewPage
        // running first.
        presenter.attachView(this);
        bannerList();
        redLoad();
        red2Load();
        createCount();
        collectCount();
        subscribeEvent();
        initViewPage();
        initListener();
    }

    private void subscribeEvent() {
        // Every subscription here subscribes on the io scheduler and observes on the Android main
        // thread, so handlers may touch views. Each is added to compositeSubscriptions so they can
        // be released together. A description event rebuilds the edit payload with the new text.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxBookDescEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxBookDescEvent>() {
            @Override
            public void call(RxBookDescEvent rxBookDescEvent) {
                String desc = rxBookDescEvent.getDesc();
                edit(desc);
            }
        });
        compositeSubscriptions.add(subscribe);
        Subscription subscribe1 = RxBus.getInstance().toObserverable(RxDelBookEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxDelBookEvent>() {
            @Override
            public void call(RxDelBookEvent rxDelBookEvent) {
            }
        });
        compositeSubscriptions.add(subscribe1);
        // A label event re-requests the label count. onResume posts this same event, so each
        // resume also reaches redLoad through the bus.
        Subscription subscribe2 = RxBus.getInstance().toObserverable(RxLabelEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxLabelEvent>() {
            @Override
            public void call(RxLabelEvent rxLabelEvent) {
                redLoad();
            }
        });
        compositeSubscriptions.add(subscribe2);
        // A follow-update event re-requests the followed-author count, so the update tab badge
        // follows changes reported elsewhere.
        Subscription subscribe3 = RxBus.getInstance().toObserverable(RxFollowUpdateEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxFollowUpdateEvent>() {
            @Override
            public void call(RxFollowUpdateEvent rxFollowUpdateEvent) {
                red2Load();
            }
        });
        compositeSubscriptions.add(subscribe3);
        Subscription subscribe4 = RxBus.getInstance().toObserverable(RxSquareEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxSquareEvent>() {
            @Override
            public void call(RxSquareEvent rxSquareEvent) {
            }
        });
        compositeSubscriptions.add(subscribe4);

        // Switches the follow/look-around pager to page 1 with animation and marks the look-around
        // tab. The null checks cover events delivered while the views are not bound.
        Subscription subscribe5 = RxBus.getInstance().toObserverable(RxGoAroundEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxGoAroundEvent>() {
            @Override
            public void call(RxGoAroundEvent rxGoAroundEvent) {
                if (vp2BookFollowAndLook != null) {
                    vp2BookFollowAndLook.setCurrentItem(1, true);
                }
                if (newestBookFollowTabLayout != null) {
                    newestBookFollowTabLayout.checkLookAround();
                }
            }
        });
        compositeSubscriptions.add(subscribe5);
    }

    /**
     * Builds the book-list page payload from the current mPage, a fixed 10 rows and the given
     * order, then DES-encodes it; for example, after one load-more mPage is 2 and "page" is "2".
     * Any exception is printed and swallowed.
     */
    private void load(String order) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("page", mPage + "");
            jsonObject1.put("rows", "10");
            jsonObject1.put("order", order);

            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a payload that pairs the current booklistId with the new description and DES-encodes
     * it; exceptions are printed and swallowed.
     */
    private void edit(String desc) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("booklistId", booklistId);
            jsonObject1.put("booklistDesc", desc);

            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The collect ids string is put into the payload exactly as given. The result returns through
     * delSucc or delFail.
     */
    private void del(String del) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("booklistId", booklistId);
            jsonObject1.put("collectIds", del);
            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
            presenter.del("79", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the count shown on the label tab
    private void redLoad() {
        // Unlike the other paged requests, this always asks for page "1" with 10 rows, and sends
        // empty region and reading-record fields. The answer arrives in redSucc.
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("page", "1");
            jsonObject1.put("region", "");
            jsonObject1.put("startTime", "2020-05-06 00:00:00");
            jsonObject1.put("rows", "10");
            jsonObject1.put("readingRecordMapJson", "");

            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
            presenter.redLoad("67", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the followed-author count shown on the update tab
    private void red2Load() {
        // Uses region "all" and 5 rows, but takes its page from the shared mPage, so after two
        // book-list load-mores (mPage 3) it sends "3". The answer arrives in red2Succ.
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("region", "all");
            jsonObject1.put("page", mPage + "");
            jsonObject1.put("rows", "5");

            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
            presenter.red2Load("66", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests a page of the book square
    private void squareLoad() {
        // Sends squarePage with 8 rows per page; squareSucc appends the result or, when
        // squareRefresh is set, replaces the list with it.
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("page", squarePage + "");
            jsonObject1.put("rows", "8");

            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
            presenter.squareLoad("73", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the number of created book lists
    private void createCount() {
        // Only the count from the answer is used, in createCountSucc, where it becomes the create
        // tab's badge.
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("page", mPage + "");
            jsonObject1.put("rows", "10");
            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
            presenter.createCount("69", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the number of collected book lists
    private void collectCount() {
        // Its answer goes to collectCountSucc, which sets the collect tab's badge.
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("page", mPage + "");
            jsonObject1.put("rows", "10");
            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
            presenter.collectCount("72", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the plaza banner list
    private void bannerList() {
        // The location field is fixed to "plaza"; bannerSucc fills the top banner from the answer.
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid", LoginInfoUtils.getUID());
            jsonObject1.put("token", LoginInfoUtils.getTOKEN());
            jsonObject1.put("location", "plaza");

            String s = jsonObject1.toString();
            String des = DESUtils.encode(s);
            presenter.banner("1", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Maps the two inner tabs to pages 0 and 1 of the follow/look-around pager without
        // animation; swiping on that pager is disabled, so these checks are what move it.
        newestBookFollowTabLayout.setOnTabCheckListener(new BookFollowTabLayout.OnTabCheckListener() {
            @Override
            public void onBookFollowChecked() {
                vp2BookFollowAndLook.setCurrentItem(0);
            }

            @Override
            public void onBookAroundChecked() {
                vp2BookFollowAndLook.setCurrentItem(1);
            }
        });
        // The three top sections are mutually exclusive: each handler shows one container and
        // hides the other two. Choosing the book list also leaves delete mode by hiding the delete
        // views and showing the normal grid, and restarts paging at 1. Choosing the square resets
        // squarePage and squareRefresh before requesting, so the first page replaces any earlier
        // list.
        topTabLayout.setOnTabCheckListener(new MyFollowAndBookListTabLayout.OnTabCheckListener() {
            @Override
            public void onFollowChecked() {
                llFollowParent.setVisibility(View.VISIBLE);
                llParentBook.setVisibility(View.GONE);
                rlSquare.setVisibility(View.GONE);
            }

            @Override
            public void onBookChecked() {
                llParentBook.setVisibility(View.VISIBLE);
                llFollowParent.setVisibility(View.GONE);
                rlSquare.setVisibility(View.GONE);
                llDel.setVisibility(View.GONE);
                rcDelBook.setVisibility(View.GONE);
                rcBook.setVisibility(View.VISIBLE);
                isRefresh = true;
                mPage = 1;
                load(order);
            }

            @Override
            public void onSquareChecked() {
                rlSquare.setVisibility(View.VISIBLE);
                llParentBook.setVisibility(View.GONE);
                llFollowParent.setVisibility(View.GONE);
                squarePage = 1;
                squareRefresh = true;
                squareLoad();
            }
        });
        // Tab to pager direction: update maps to page 0 and label to page 1, both animated.
        followTabLayout.setOnTabCheckListener(new FollowAndLabelTabLayout.OnTabCheckListener() {
            @Override
            public void onUpdateChecked() {
                vpFollowAndLabel.setCurrentItem(0, true);
            }

            @Override
            public void onLabelChecked() {
                vpFollowAndLabel.setCurrentItem(1, true);
            }
        });
        // Pager to tab direction: page 0 checks the update tab and any other position checks the
        // label tab. The callback is kept in a field so onDestroy can unregister the same
        // instance.
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    followTabLayout.checkUpdate();
                } else {
                    followTabLayout.checkLabel();
                }
            }
        };
        vpFollowAndLabel.registerOnPageChangeCallback(onPageChangeCallback);
        // Same two-way pairing for created and collected book lists: create is page 0, collect is
        // page 1.
        createTabLayout.setOnTabCheckListener(new CreateAndCollectTabLayout.OnTabCheckListener() {
            @Override
            public void onCreateChecked() {
                vpCreateAndCollect.setCurrentItem(0, true);
            }

            @Override
            public void onCollectChecked() {
                vpCreateAndCollect.setCurrentItem(1, true);
            }
        });
        // Any position other than 0 is treated as the collect page.
        createAndCollectChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    createTabLayout.checkCreate();
                } else {
                    createTabLayout.checkCollect();
                }
            }
        };
        vpCreateAndCollect.registerOnPageChangeCallback(createAndCollectChangeCallback);

        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Load-more increments mPage before building the request, for example from 1 to 2. Refresh
        // sets it back to 1 and marks isRefresh.
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                mPage = mPage + 1;
                load(order);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                mPage = 1;
                load(order);
            }
        });
        // Load-more advances squarePage and appends. Refresh does not call squareLoad. Instead it
        // reloads the banner and refreshes whichever inner pager page is showing: page 0 follow,
        // otherwise look-around. It then closes the refresh indicator after a 500 ms delay without
        // waiting for those responses.
        rlSquare.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                squareRefresh = false;
                squarePage = squarePage + 1;
                squareLoad();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                squareRefresh = true;
                squarePage = 1;
                bannerList();
                BookFollowAndLookAroundFragmentStateAdapter fragmentStateAdapter = (BookFollowAndLookAroundFragmentStateAdapter) vp2BookFollowAndLook.getAdapter();
                if (fragmentStateAdapter != null) {
                    if (vp2BookFollowAndLook.getCurrentItem() == 0) {
                        fragmentStateAdapter.followRefresh();
                    } else {
                        fragmentStateAdapter.lookRefresh();
                    }
                }
                rlSquare.finishRefresh(500);
            }
        });
        // Opens BookSearchActivity from this fragment's host activity.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BookSearchActivity.class));
            }
        });
    }


    /**
     * Swiping is disabled on all three pagers, so only the tab layouts change pages. The child
     * fragments are created once here and handed to the adapters; onResume later reaches them
     * through getAdapter. setSaveEnabled(false) stops two pagers from saving and restoring their
     * own view state.
     */
    private void initViewPage() {
        vpFollowAndLabel.setUserInputEnabled(false);
        followUpdateFragment = FollowUpdate_v2Fragment.newInstance();
        labelFragment = NewLabel_v2Fragment.newInstance();
        vpFollowAndLabel.setAdapter(new FollowAndLabelFragmentStateAdapter(getActivity(), followUpdateFragment, labelFragment));
        vpCreateAndCollect.setUserInputEnabled(false);
        myCreateFragment = MyCreate_v2Fragment.newInstance();
        myCollectFragment = MyCollect_v2Fragment.newInstance();
        vpCreateAndCollect.setAdapter(new CreateAndCollectFragmentStateAdapter(getActivity(), myCreateFragment, myCollectFragment));
        vpCreateAndCollect.setSaveEnabled(false);
        vp2BookFollowAndLook.setUserInputEnabled(false);
        vp2BookFollowAndLook.setAdapter(new BookFollowAndLookAroundFragmentStateAdapter(getActivity()));
        vp2BookFollowAndLook.setSaveEnabled(false);
    }


    /**
     * Both the refresh and load-more indicators are stopped before the body is checked, so a
     * failed or empty page still ends the spinner.
     */
    @Override
    public void loadSucc(DefaultBookBean defaultBookBean) {
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        if (defaultBookBean.getBody() != null && defaultBookBean.getBody().getResult() != null && defaultBookBean.getBody().getResult() != null) {
            defaultBookBean.getBody().getResult();
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Leaves delete mode by hiding the delete list and showing the normal grid. autoRefresh
     * triggers rlFresh's onRefresh, which resets mPage to 1 and rebuilds the load payload a second
     * time.
     */
    @Override
    public void delSucc(Bean bean) {
        isRefresh = true;
        mPage = 1;
        load(order);
        llDel.setVisibility(View.GONE);
        rcDelBook.setVisibility(View.GONE);
        rcBook.setVisibility(View.VISIBLE);
        rlFresh.autoRefresh();
    }

    @Override
    public void delFail(String msg) {
        ToastUtils.showToast("删除失败");
    }

    /**
     * Restarts the book list at page 1 after a description change.
     */
    @Override
    public void editSucc(Bean bean) {
        isRefresh = true;
        mPage = 1;
        load(order);
    }

    @Override
    public void editFail(String msg) {
        ToastUtils.showToast("修改失败");
    }

    /**
     * All three levels must be non-null, including the list, even though only fansAll is read.
     * fansAll becomes the label tab's count.
     */
    @Override
    public void redSucc(LabelBean labelBean) {
        if (labelBean.getBody() != null && labelBean.getBody().getResult() != null && labelBean.getBody().getResult().getList() != null) {
            int fansAll = labelBean.getBody().getResult().getFansAll();
            followTabLayout.setLabelCount(fansAll);
        }
    }

    @Override
    public void redFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The works list must be present before followAuthorCount is shown as the update tab's count;
     * otherwise the badge keeps its earlier value.
     */
    @Override
    public void red2Succ(FollowUpdateBean followUpdateBean) {
        if (followUpdateBean.getBody() != null && followUpdateBean.getBody().getUserFollowWorksList() != null) {
            int followAuthorCount = followUpdateBean.getBody().getFollowAuthorCount();
            followTabLayout.setFollowCount(followAuthorCount);
        }
    }

    @Override
    public void red2Fail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Indicators stop first so they end even when nothing is added. An empty page leaves the
     * adapter untouched and keeps squareRefresh set. For example, a refresh returning 8 items
     * clears and then appends them, and a following load-more for page 2 only appends.
     */
    @Override
    public void squareSucc(SquareBookBean squareBookBean) {
        rlSquare.finishLoadMore();
        rlSquare.finishRefresh();
        if (squareBookBean.getBody() != null && squareBookBean.getBody().getResult() != null && squareBookBean.getBody().getResult().getList().size() > 0) {
            if (squareRefresh) {
                squareAdapter.clear();
                squareRefresh = false;
            }
            squareAdapter.append(squareBookBean.getBody().getResult().getList());
        }
    }

    @Override
    public void squareFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The count is shown only when both body and result exist; otherwise the create badge keeps
     * its previous value.
     */
    @Override
    public void createCountSucc(MyCreateBean myCreateBean) {
        if (myCreateBean.getBody() != null && myCreateBean.getBody().getResult() != null) {
            int count = myCreateBean.getBody().getResult().getCount();
            createTabLayout.setCreateCount(count);
        }
    }

    @Override
    public void createCountFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Same guard as createCountSucc, feeding the collect badge.
     */
    @Override
    public void collectCountSucc(MyCollectBookBean collectBookBean) {
        if (collectBookBean.getBody() != null && collectBookBean.getBody().getResult() != null) {
            int count = collectBookBean.getBody().getResult().getCount();
            createTabLayout.setCollectCount(count);
        }
    }

    @Override
    public void collectCountFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Only a non-empty list configures the banner: a scale-right transition, 5000 ms between
     * pages, and pages built by BannerViewHolder. Each later success, for example after a square
     * refresh, resets the pages and restarts auto-play.
     */
    @Override
    public void bannerSucc(BannerBean bean) {
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            bnrTop.setBannerAnimation(ScaleRightTransformer.class).setDelayTime(5000).setPages(bean.getBody().getList(), BannerViewHolder::new)
                    .start();
            bnrTop.startAutoPlay();
        }
    }

    @Override
    public void bannerFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Kept as fields so the exact instances registered in initListener can be unregistered in
     * onDestroy.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private ViewPager2.OnPageChangeCallback createAndCollectChangeCallback;

    /**
     * Removes both page callbacks from pagers that outlive nothing but still hold references to
     * this fragment's listeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        vpFollowAndLabel.unregisterOnPageChangeCallback(onPageChangeCallback);
        vpCreateAndCollect.unregisterOnPageChangeCallback(createAndCollectChangeCallback);
    }

    /**
     * Runs on every return to the screen: resets book paging to page 1, and re-requests the create
     * and collect counts. It posts RxLabelEvent, which the subscription in subscribeEvent turns
     * into redLoad, and refreshes both pages of the follow/label and create/collect pagers plus
     * the follow page of the third pager. Each adapter is null-checked before use.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        mPage = 1;
        createCount();
        collectCount();
        RxBus.getInstance().post(new RxLabelEvent());

        FollowAndLabelFragmentStateAdapter adapter = (FollowAndLabelFragmentStateAdapter) vpFollowAndLabel.getAdapter();
        if (adapter != null) {
            adapter.refreshUpdateFragment();
            adapter.refreshLabelFragment();
        }

        CreateAndCollectFragmentStateAdapter createAndCollectFragmentStateAdapter = (CreateAndCollectFragmentStateAdapter) vpCreateAndCollect.getAdapter();
        if (createAndCollectFragmentStateAdapter != null) {
            createAndCollectFragmentStateAdapter.refreshCreateFragment();
            createAndCollectFragmentStateAdapter.refreshCollectFragment();
        }

        BookFollowAndLookAroundFragmentStateAdapter fragmentStateAdapter = (BookFollowAndLookAroundFragmentStateAdapter) vp2BookFollowAndLook.getAdapter();
        if (fragmentStateAdapter != null) {
            fragmentStateAdapter.followRefresh();
        }
    }

    /**
     * Entry point for other screens to show the square section; does nothing while the tab layout
     * is not bound.
     */
    public void setSquareVisible() {
        if (topTabLayout != null) {
            topTabLayout.setSquareChecked();
        }
    }

    /**
     * Same as setSquareVisible but selects the book-list section.
     */
    public void setBookVisible() {
        if (topTabLayout != null) {
            topTabLayout.setBookChecked();
        }
    }

    /**
     * Selects the follow section, then 250 ms later, through a Handler on the calling thread's
     * Looper, checks the update tab and moves the follow/label pager to page 0.
     */
    public void setFollowVisible() {
        if (topTabLayout != null) {
            topTabLayout.setFollowChecked();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (followTabLayout != null) {
                        followTabLayout.checkUpdate();
                    }
                    vpFollowAndLabel.setCurrentItem(0);
                }
            }, 250);
        }
    }

    /**
     * Same sequence as setFollowVisible, but checks the label tab and moves the pager to page 1.
     */
    public void setFollowTagVisible() {
        if (topTabLayout != null) {
            topTabLayout.setFollowChecked();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (followTabLayout != null) {
                        followTabLayout.checkLabel();
                    }
                    vpFollowAndLabel.setCurrentItem(1);
                }
            }, 250);
        }
    }
}
