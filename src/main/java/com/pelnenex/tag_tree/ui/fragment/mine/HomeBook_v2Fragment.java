/*
 * Shows two paged, two-column grids of book lists for one author: the lists the author created and
 * the lists the author collected. The user can collect or uncollect a list from either grid.
 * initViews sets things up, after which requests go to an injected presenter and results come back
 * through the contract callbacks. Each grid keeps its own page number and refresh flag: a refresh
 * resets the page to 1 and clears the adapter when data arrives, while load more raises the page
 * and appends, and a failure rolls the page back. Bus events switch the visible grid, request
 * further pages or reload the collected grid.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHomeBookComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomeBookModule;
import com.pelnenex.tag_tree.mvp.contract.HomeBook_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookMoreEvent;
import com.pelnenex.tag_tree.rxbus.event.RxBookRegionEvent;
import com.pelnenex.tag_tree.rxbus.event.RxBookStarCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCollect3BookEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.BookCollect_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.BookHomeCreate_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeBook_v2Fragment extends BaseFragment implements HomeBook_v2Contract.View {

    /**
     * The author whose lists are shown, read from the arguments. While it is empty, most paths
     * send no list requests.
     */
    private String mAuthorId = "";

    /**
     * The created grid's page, last requested or about to be requested. It starts at 1 and is set
     * back to 1, with createRefresh true, on every refresh.
     */
    private int mCreatePage = 1;
    /**
     * True when the next created-grid response should replace the adapter contents instead of
     * appending to them.
     */
    private boolean createRefresh = false;
    private BookHomeCreate_v2Adapter createAdapter;
    @BindView(R.id.rc_create)
    ByRecyclerView rcCreate;
    @BindView(R.id.ll_create)
    LinearLayout llCreate;


    /**
     * The same page-and-refresh pair as above, kept separately for the collected grid so the two
     * grids page independently.
     */
    private int mStarPage = 1;
    private boolean starRefresh = false;
    private BookCollect_v2Adapter starAdapter;
    @BindView(R.id.rc_star)
    ByRecyclerView rcStar;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    /**
     * Records which grid the pending collect toggle came from: true for the collected grid, false
     * for the created grid. starSucc reads it to choose which saved item and adapter to update.
     */
    private boolean isStar;
    /**
     * The tapped item and its collect count are saved when the star is tapped. starSucc then
     * derives the new count from the value seen before the request, e.g. 5 becomes 6 on collect or
     * 4 on cancel.
     */
    private MyCollectBookBean.BodyBean.ResultBean.ListBean mStarItem;
    private int mStarCount;
    private HomeBookCreateBean.BodyBean.BooklistsListBean mCreateItem;
    private int mCreateCount;

    /**
     * The visible grid: 0 for the created grid, any other value for the collected grid. It is set
     * by RxBookRegionEvent and read by getRecyclerView.
     */
    private int mPos = 0;
    /**
     * Whether the no-data footer has been added to each grid. It is added once and afterwards only
     * enabled or disabled.
     */
    private boolean isAddFooter_create = false;
    private boolean isAddFooter_star = false;


    /**
     * Filled in initInjector. initViews attaches this fragment as the presenter's view, so
     * injection has to come first.
     */
    @Inject
    HomeBook_v2Contract.Presenter presenter;

    /**
     * @param authorId 上个界面跳转过来的作者id
     * @return fragment
     */
    public static HomeBook_v2Fragment getInstance(String authorId) {
        // The author id travels in the arguments bundle under authorId, so it survives fragment
        // re-creation; initViews reads it back with the same key.
        Bundle bundle = new Bundle();
        bundle.putString("authorId", authorId);
        HomeBook_v2Fragment fragment = new HomeBook_v2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication)(getActivity().getApplication());
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application component plus activity and home-book
        // modules, then fills this fragment's @Inject fields, including presenter.
        DaggerHomeBookComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .homeBookModule(new HomeBookModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Order matters here. The presenter needs its view before any load can answer, and initRc
        // passes mAuthorId to the collected adapter, so the id must be read before the adapters
        // are built.
        presenter.attachView(this);
        mAuthorId = getArguments().getString("authorId");

        subscribeEvent();

        initRc();

        initListener();
    }

    private void subscribeEvent() {
        // Every subscription is added to compositeSubscriptions from BaseFragment. Events are
        // observed on the main thread because the handlers touch views and adapters.
        Subscription subscription = RxBus.getInstance().toObserverable(RxBookMoreEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBookMoreEvent>() {
                    @Override
                    public void call(RxBookMoreEvent rxBookMoreEvent) {
                        // A more event advances both grids by one page and requests both, e.g.
                        // pages 2 and 3 become 3 and 4. Because refresh is off, both responses are
                        // appended.
                        createRefresh = false;
                        mCreatePage++;

                        starRefresh = false;
                        mStarPage++;

                        if (!TextUtils.isEmpty(mAuthorId)) {
                            loadCreate(mAuthorId);
                            loadCollect(mAuthorId);
                        }
                    }
                });
        compositeSubscriptions.add(subscription);

        Subscription subscription2 = RxBus.getInstance().toObserverable(RxBookRegionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBookRegionEvent>() {
                    @Override
                    public void call(RxBookRegionEvent rxBookRegionEvent) {
                        // Region 0 shows and refreshes the created grid; any other value shows and
                        // refreshes the collected grid. mPos is stored before the author check, so
                        // getRecyclerView follows the switch even without an author id.
                        mPos = rxBookRegionEvent.getRegion();
                        if (!TextUtils.isEmpty(mAuthorId)) {
                            if (rxBookRegionEvent.getRegion() == 0) { //常用
                                createRefresh = true;
                                mCreatePage = 1;

                                llCreate.setVisibility(View.VISIBLE);
                                llStar.setVisibility(View.GONE);

                                loadCreate(mAuthorId);
                            } else {//收藏
                                starRefresh = true;
                                mStarPage = 1;

                                llStar.setVisibility(View.VISIBLE);
                                llCreate.setVisibility(View.GONE);

                                loadCollect(mAuthorId);
                            }
                        }
                    }
                });
        compositeSubscriptions.add(subscription2);

        Subscription subscription3 = RxBus.getInstance().toObserverable(RxCollect3BookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCollect3BookEvent>() {
                    @Override
                    public void call(RxCollect3BookEvent rxCollect3BookEvent) {
                        // Reloads the collected grid from page 1 so the response replaces its
                        // contents.
                        mStarPage = 1;
                        starRefresh = true;
                        loadCollect(mAuthorId);
                    }
                });
        compositeSubscriptions.add(subscription3);
    }

    private void initListener() {
        // Load more advances the created page and requests it. If the request fails,
        // bookcreateFail undoes the increment.
        rcCreate.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                createRefresh = false;
                mCreatePage++;

                if (!TextUtils.isEmpty(mAuthorId)) {
                    loadCreate(mAuthorId);
                }
            }
        }, 500);
        // The same load-more step for the collected grid, rolled back in bookStarFail on failure.
        rcStar.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                starRefresh = false;
                mStarPage++;

                if (!TextUtils.isEmpty(mAuthorId)) {
                    loadCollect(mAuthorId);
                }
            }
        }, 500);

    }

    private void initRc() {
        // 常用
        createAdapter = new BookHomeCreate_v2Adapter(rcCreate, getActivity());
        // Both grids use two columns separated by 10 dp, converted to pixels for the current
        // screen.
        GridLayoutManager createManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcCreate.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getActivity(), 10f), true));
        rcCreate.setLayoutManager(createManager);
        rcCreate.setAdapter(createAdapter);
        createAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomeBookCreateBean.BodyBean.BooklistsListBean item = createAdapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    String booklistTitle = item.getBooklistTitle();
                    // A list whose title contains the fixed default-list title opens
                    // DefaultBookDetailActivity with no id. Any other list opens
                    // BookDetail_v2Activity with its booklistId.
                    if (booklistTitle.contains("默认书单") || booklistTitle.equals("默认书单")) {
                        Intent intent = new Intent(getActivity(), DefaultBookDetailActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), BookDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("booklistId", booklistId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                }
            }
        });
        createAdapter.setListener(new BookHomeCreate_v2Adapter.onItemPreviewOrHandlerListener() {
            @Override
            public void onStarClick(int position) {
                HomeBookCreateBean.BodyBean.BooklistsListBean item = createAdapter.getItem(position);
                // Items without an id are ignored. The item and its count are saved before the
                // request, which asks for the opposite of isCollector(): a collected item sends
                // cancel, an uncollected one sends ok.
                if (item != null && !TextUtils.isEmpty(item.getBooklistId())) {
                    isStar = false;
                    mCreateItem = item;
                    mCreateCount = item.getBooklistCount().getBooklistCollectCount();
                    starBook(item.getBooklistId(), !item.isCollector());
                }
            }
        });


        // 收藏
        starAdapter = new BookCollect_v2Adapter(rcStar, mAuthorId, getActivity());
        GridLayoutManager starManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcStar.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getActivity(), 10f), true));
        rcStar.setLayoutManager(starManager);
        rcStar.setAdapter(starAdapter);
        starAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                MyCollectBookBean.BodyBean.ResultBean.ListBean item = starAdapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    // Collected lists always open BookCollectDetailActivity with their booklistId;
                    // there is no default-title check on this grid.
                    Intent intent = new Intent(getActivity(), BookCollectDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        starAdapter.setListener(new BookCollect_v2Adapter.onItemStarListener() {
            @Override
            public void onStarClick(int position) {
                MyCollectBookBean.BodyBean.ResultBean.ListBean item = starAdapter.getItem(position);
                if (item != null && !TextUtils.isEmpty(item.getBooklistId())) {
                    isStar = true;
                    mStarItem = item;
                    mStarCount = item.getCollectCount();
                    starBook(item.getBooklistId(), !item.isCollector());
                }
            }
        });
    }

    /**
     * Builds a JSON body with the login uid and token, the list id, and operating set to ok or
     * cancel. It DES-encodes the body with DESUtils and hands it to the presenter under the code
     * 130. Any exception while building or encoding is printed and no request is sent, so no
     * callback follows.
     */
    private void starBook(String booklistId, boolean isStar) {
        try {
            JSONObject map1 = new JSONObject();
            map1.put("uid", LoginInfoUtils.getUID());
            map1.put("token", LoginInfoUtils.getTOKEN());
            map1.put("booklistId", booklistId);
            map1.put("operating", isStar ? "ok" : "cancel");
            String json = map1.toString(); // JSON字符串
            String des = DESUtils.encode(json); // DES 加密
            presenter.star("130", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests page mCreatePage of eight lists created by authorId, with page and rows sent as
     * strings. The answer arrives in bookcreateSucc or bookcreateFail.
     */
    private void loadCreate(String authorId) {
        try {
            JSONObject map1 = new JSONObject();
            map1.put("uid", LoginInfoUtils.getUID());
            map1.put("token", LoginInfoUtils.getTOKEN());
            map1.put("page", "" + mCreatePage);
            map1.put("rows", 8 + "");
            map1.put("authorId", authorId);
            String json = map1.toString(); // JSON字符串
            String des = DESUtils.encode(json); // DES 加密
            presenter.bookcreate("61", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like loadCreate but for collected lists, keyed by userId and mStarPage under the code
     * 72, and answered in bookStarSucc or bookStarFail.
     */
    private void loadCollect(String userId) {
        try {
            JSONObject map1 = new JSONObject();
            map1.put("uid", LoginInfoUtils.getUID());
            map1.put("token", LoginInfoUtils.getTOKEN());
            map1.put("page", "" + mStarPage);
            map1.put("rows", 8 + "");
            map1.put("userId", userId);
            String json = map1.toString(); // JSON字符串
            String des = DESUtils.encode(json); // DES 加密
            presenter.bookstar("72", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_book_v2;
    }

    @Override
    public void bookcreateSucc(HomeBookCreateBean homeBookCreateBean) {
        // An empty or missing list has two meanings. On a refresh of page 1 it means there is no
        // data: the grid is cleared and the no-data footer shown. Otherwise it means the pages
        // have run out, and load more is ended so no further pages are requested.
        rcCreate.setRefreshing(false);
        if (homeBookCreateBean.getBody() == null || homeBookCreateBean.getBody().getBooklistsList() == null || homeBookCreateBean.getBody().getBooklistsList().size() == 0) {
            // A new footer view is inflated on every empty response, but it is attached only the
            // first time; later empty responses just re-enable the footer already added.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_book_nodata, null, false);

            if (createRefresh && mCreatePage == 1) {
                createAdapter.clear();
                if (!isAddFooter_create) {
                    rcCreate.addFooterView(v);
                    isAddFooter_create = true;
                } else {
                    rcCreate.setFootViewEnabled(true);
                }
            } else {
                rcCreate.loadMoreEnd();
            }
        }else {
            // Incoming data hides the no-data footer. A refresh clears the old items once and then
            // turns its flag off, so later load-more pages append: page 1 replaces, page 2 adds
            // after it.
            rcCreate.setFootViewEnabled(false);
            rcCreate.loadMoreComplete();

            if (createRefresh) {
                createAdapter.clear();
                createRefresh = false;
            }
            createAdapter.append2(homeBookCreateBean.getBody().getBooklistsList());
        }
    }

    @Override
    public void bookcreateFail(String reason) {
        rcCreate.setRefreshing(false);
        rcCreate.loadMoreComplete();
        // Undoes the page increment of a failed load more so the next attempt asks for the same
        // page: a failed page 3 goes back to 2, and the next load more tries 3 again. A refresh
        // stays at page 1.
        if (!createRefresh && mCreatePage > 1) {
            mCreatePage--;
        }

    }

    @Override
    public void bookStarSucc(MyCollectBookBean myCollectBookBean) {
        rcStar.setRefreshing(false);
        // Mirrors bookcreateSucc for the collected grid, using that grid's page, refresh flag and
        // footer state.
        if (myCollectBookBean.getBody().getResult() == null || myCollectBookBean.getBody().getResult().getList() == null || myCollectBookBean.getBody().getResult().getList().size() == 0) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_book_nodata, null, false);

            if (starRefresh && mStarPage == 1) {
                starAdapter.clear();
                if (!isAddFooter_star) {
                    rcStar.addFooterView(v);
                    isAddFooter_star = true;
                } else {
                    rcStar.setFootViewEnabled(true);
                }

            } else {
                rcStar.loadMoreEnd();
            }
        }else {
            rcStar.setFootViewEnabled(false);
            rcStar.loadMoreComplete();

            if (starRefresh) {
                starAdapter.clear();
                starRefresh = false;
            }
            starAdapter.append(myCollectBookBean.getBody().getResult().getList());
        }
    }

    @Override
    public void bookStarFail(String reason) {
        rcStar.setRefreshing(false);
        rcStar.loadMoreComplete();
        // The same rollback for a failed collected-grid load more.
        if (!starRefresh && mStarPage > 1) {
            mStarPage--;
        }

    }

    @Override
    public void starSucc(BookStarBean bookStarBean) {
        // Any success that has a body posts RxBookStarCountEvent so listeners can update list
        // counts. The tapped item is then updated.
        if (bookStarBean.getBody() != null) {
            RxBus.getInstance().post(new RxBookStarCountEvent()); // 更新书单个数


                if (isStar) {//是收藏列表
                    // When the viewer is not this author, the item is changed in place: cancel
                    // clears the collected mark and lowers the saved count by one unless it is
                    // already 0; anything else sets the mark and adds one. A toast then names the
                    // list and the adapter redraws. When the viewer is the author,
                    // RxBookRegionEvent(1) is posted instead, and the handler in subscribeEvent
                    // reloads the collected grid from page 1.
                    if (!LoginInfoUtils.getUID().equals(mAuthorId)) { // 登录的id是不是当前的作者id

                        if ("cancel".equals(bookStarBean.getBody().getOperating())) { // 取消
                            mStarItem.setCollector(false);
                            if (mStarCount > 0) {
                                mStarItem.setCollectCount(mStarCount - 1);
                            }
                            BookToast.showToast("已取消收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
                        } else { // 收藏
                            mStarItem.setCollector(true);
                            mStarItem.setCollectCount(mStarCount + 1);
                            BookToast.showToast("已收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
                        }

                        starAdapter.notifyDataSetChanged();
                    } else { // 登录的就是作者
                        RxBus.getInstance().post(new RxBookRegionEvent(1));
                    }
                    isStar = false;
                } else { // 是常用列表
                    // The same handling for the created grid, except that the count lives in the
                    // item's BooklistCountBean and the author case posts RxBookRegionEvent(0) to
                    // refresh the created grid.
                    if (!LoginInfoUtils.getUID().equals(mAuthorId)) { // 登录的id是不是当前的作者id
                        if ("cancel".equals(bookStarBean.getBody().getOperating())) { // 取消
                            mCreateItem.setCollector(false);
                            if (mCreateCount > 0) {
                                HomeBookCreateBean.BodyBean.BooklistsListBean.BooklistCountBean booklistCount = mCreateItem.getBooklistCount();
                                booklistCount.setBooklistCollectCount(mCreateCount - 1);
                                mCreateItem.setBooklistCount(booklistCount);
                            }
                            BookToast.showToast("已取消收藏书单\"" + mCreateItem.getBooklistTitle() + "\"");
                        } else { // 收藏
                            mCreateItem.setCollector(true);
                            HomeBookCreateBean.BodyBean.BooklistsListBean.BooklistCountBean booklistCount = mCreateItem.getBooklistCount();
                            booklistCount.setBooklistCollectCount(mCreateCount + 1);
                            mCreateItem.setBooklistCount(booklistCount);
                            BookToast.showToast("已收藏书单\"" + mCreateItem.getBooklistTitle() + "\"");
                        }
                        createAdapter.notifyDataSetChanged();
                    } else { // 登录的就是作者
                        RxBus.getInstance().post(new RxBookRegionEvent(0));
                    }
                }
        }
    }

    @Override
    public void starFail(String reason) {

    }

    /**
     * Returns the grid chosen by the last region event: the created grid while mPos is 0, the
     * collected grid otherwise.
     */
    public RecyclerView getRecyclerView() {
        if (mPos == 0) {
            return rcCreate;
        } else {
           return rcStar;
        }
    }

    @Override
    public void onResume() {
        // Every resume reloads page 1 of both grids as refreshes, so the grids show current data
        // after returning from another screen. Nothing is requested when the author id is empty.
        super.onResume();
        mCreatePage = 1;
        createRefresh = true;

        mStarPage = 1;
        starRefresh = true;
        if (!TextUtils.isEmpty(mAuthorId)) {
            loadCreate(mAuthorId);
            loadCollect(mAuthorId);
        }
    }
}
