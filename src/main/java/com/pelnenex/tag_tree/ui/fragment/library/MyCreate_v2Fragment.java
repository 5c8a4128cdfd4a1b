/*
 * Shows the user's own book lists in a two-column grid under a header with profile details, a
 * default-list entry, a created-count label and an edit bar for batch deletion. Each server call
 * builds a JSON payload with the login uid and token, encodes it through DESUtils and hands it to
 * the injected presenter, which reports back through the contract View callbacks such as loadSucc,
 * delBookSucc or starSucc. The paging state mPage and isRefresh is shared by swipe refresh,
 * load-more, the RxBus event handlers and refresh(). loadSucc reads isRefresh to decide whether to
 * clear the adapter before appending. The presenter must be injected before initViews runs, since
 * initViews attaches the view and starts the first load.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.MyBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMyBookCreateComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookStarCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCollectBookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCreateBookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDel2BookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelLibBookEvent;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.library.CreateBookActivity;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BookCreate_v2Adapter;
import com.pelnenex.tag_tree.ui.dialog.DelBookDialog;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.pelnenex.tag_tree.utils.VpSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.GridSpaceItemDecoration;
import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements MyCreateBookContract.View so the presenter can deliver load, delete and star outcomes
 * to this fragment.
 */
public class MyCreate_v2Fragment extends BaseFragment implements MyCreateBookContract.View {

    @BindView(R.id.rc_data)
    ByRecyclerView rcData;
    @BindView(R.id.rl_fresh)
    VpSwipeRefreshLayout rlFresh;
    /**
     * Page number sent as "page". It starts at 1 and is reset to 1 on every refresh path.
     * Load-more increments it, and loadFail steps it back when a later page fails, so the next
     * attempt asks for the same page again.
     */
    private int mPage = 1;
    /**
     * True when the next successful load should replace the list instead of appending to it.
     * loadSucc clears it after emptying the adapter and the selection set.
     */
    private boolean isRefresh = false;
    private ByRVItemSkeletonScreen skeletonScreen;
    private View parentHeadView;
    TextView tv_count;
    TextView tv_def_count;
    TextView tv_def_img_count;
    TextView tv_username;
    CircleImageView civAvatar;
    ImageView iv_border;
    LinearLayout ll_star;
    TextView tv_star_count;
    /**
     * Holds the booklistId of the first item returned while isCreate is set, and is assigned
     * nowhere else in this class.
     */
    private String defBookListId = "";
    /**
     * Gates the header fill in loadSucc. initViews and refresh() set it, and loadSucc resets it to
     * false after filling the header from the first returned item.
     */
    private boolean isCreate = false;
    private BookCreate_v2Adapter adapter;
    ImageView iv_del;
    ImageView iv_ok;
    ImageView iv_cancel;
    LinearLayout ll_edit_parent;
    LinearLayout ll_def_book;
    LinearLayout ll_add_book;
    LinearLayout rl_parent;
    /**
     * Collect count of the starred item at the moment it was tapped. starSucc computes the new
     * count from this snapshot, not from the item's current value.
     */
    private int mCount;
    /**
     * The item whose star button was last tapped. starSucc updates this object when the response
     * arrives.
     */
    private MyCreateBean.BodyBean.ResultBean.ListBean mStarItem;

    public static MyCreate_v2Fragment newInstance() {
        return new MyCreate_v2Fragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent netComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application-wide component, an ActivityModule for
        // the host activity and a MyBookCreateModule, then injects the presenter field below.
        DaggerMyBookCreateComponent.builder()
                .applicationComponent(netComponent)
                .activityModule(new ActivityModule(getActivity()))
                .myBookCreateModule(new MyBookCreateModule())
                .build().inject(this);
    }

    @Inject
    MyCreateBookContract.Presenter presenter;

    @Override
    protected void initViews() {
        // The view is attached before load() below so the presenter has a target for its result
        // callbacks.
        presenter.attachView(this);
        isCreate = true;
        // The header is inflated without a parent and added as a recycler header, so the profile
        // block scrolls with the grid. initHeadView must run after this, and initListener after
        // initHeadView, because both use the header's child views. initRc creates the adapter that
        // loadSucc appends to.
        parentHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_create_sticky_headerview, null);
        rcData.addHeaderView(parentHeadView.getRootView());
        initHeadView();
        load();
        subscribeEvent();
        initRc();
        initListener();
    }

    /**
     * Registers four RxBus subscriptions delivered on the Android main thread. Each is added to
     * compositeSubscriptions so it is released together with the others.
     */
    private void subscribeEvent() {
        //删除选中的书单
        Subscription dellibSubsribe = RxBus.getInstance().toObserverable(RxDelLibBookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelLibBookEvent>() {
                    @Override
                    public void call(RxDelLibBookEvent event) {
                        // Snapshots the selected ids and joins them with commas, e.g. {"a","b"}
                        // becomes "a,b". The order follows HashSet iteration, not selection order.
                        ArrayList<String> list = new ArrayList<>(bookNos);
                        String s = MyCreate_v2Fragment.convertListToString(list);
                        delBook(s);
                    }
                });
        compositeSubscriptions.add(dellibSubsribe);

        Subscription createSubsribe = RxBus.getInstance().toObserverable(RxCreateBookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCreateBookEvent>() {
                    @Override
                    public void call(RxCreateBookEvent event) {
                        // A newly created list triggers a visible spinner and a page-1 reload in
                        // refresh mode, so the fresh result replaces the grid.
                        rlFresh.setRefreshing(true);
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                });
        compositeSubscriptions.add(createSubsribe);

        //删除书单
        Subscription delSubsribe = RxBus.getInstance().toObserverable(RxDel2BookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDel2BookEvent>() {
                    @Override
                    public void call(RxDel2BookEvent event) {
                        // The same page-1 refresh as for creation, run after a book list is
                        // deleted elsewhere.
                        rlFresh.setRefreshing(true);
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                });
        compositeSubscriptions.add(delSubsribe);


        Subscription collectSubscribe = RxBus.getInstance().toObserverable(RxCollectBookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCollectBookEvent>() {
                    @Override
                    public void call(RxCollectBookEvent event) {
                        List<MyCreateBean.BodyBean.ResultBean.ListBean> data = adapter.getData();
                        // List.indexOf compares with equals, so this finds the row whose ListBean
                        // equals one built from the event id alone. It returns -1 when no row
                        // matches, and the handler then leaves the grid unchanged.
                        int position = data.indexOf(new MyCreateBean.BodyBean.ResultBean.ListBean(event.getId()));
                        if (position < data.size()) {
                            if (position == -1) {
                                return;
                            }
                            MyCreateBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                            // Only the operating value "ok" marks the row as collected. Any other
                            // value clears the flag.
                            if ("ok".equals(event.getOperating())) {
                                item.setCollector(true);
                            } else {
                                item.setCollector(false);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        compositeSubscriptions.add(collectSubscribe);
    }

    /**
     * Looks up every header child view. It must run after parentHeadView has been inflated, or
     * each lookup would fail.
     */
    private void initHeadView() {
        tv_def_img_count = parentHeadView.findViewById(R.id.tv_def_img_count);
        tv_def_count = parentHeadView.findViewById(R.id.tv_def_count);
        tv_username = parentHeadView.findViewById(R.id.tv_username);
        tv_star_count = parentHeadView.findViewById(R.id.tv_star_count);
        tv_count = parentHeadView.findViewById(R.id.tv_count);
        civAvatar = parentHeadView.findViewById(R.id.civAvatar);
        iv_border = parentHeadView.findViewById(R.id.iv_border);
        iv_star = parentHeadView.findViewById(R.id.iv_star);
        iv_del = parentHeadView.findViewById(R.id.iv_del);
        iv_ok = parentHeadView.findViewById(R.id.iv_ok);
        iv_cancel = parentHeadView.findViewById(R.id.iv_cancel);
        ll_edit_parent = parentHeadView.findViewById(R.id.ll_edit_parent);
        ll_def_book = parentHeadView.findViewById(R.id.ll_def_book);
        ll_add_book = parentHeadView.findViewById(R.id.ll_add_book);
        ll_star = parentHeadView.findViewById(R.id.ll_star);
        rl_parent = parentHeadView.findViewById(R.id.rl_parent);


    }
    /**
     * Assigned in initHeadView together with the other header views.
     */
    ImageView iv_star;
    private void initListener() {

        ll_add_book.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the create screen. The grid reloads only when an RxCreateBookEvent
                // arrives.
                startActivity(new Intent(getActivity(), CreateBookActivity.class));
            }
        });
        rlFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture shows the spinner at once, but the page-1 reload starts 500 ms
                // later.
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                }, 500);
            }
        });

        // Load-more switches to append mode and asks for the next page. The trailing 500 is passed
        // to ByRecyclerView together with the listener.
        rcData.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load();
            }
        }, 500);
        // 默认书单点击
        ll_def_book.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Opens the default book list screen without passing any extras.
                startActivity(new Intent(getActivity(), DefaultBookDetailActivity.class));
            }
        });
        // 默认页个人主页跳转
        rl_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(getActivity(), HomePage_v2Activity.class));
            }
        });
        //切换删除编辑状态
        iv_del.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (iv_del.getVisibility() == View.VISIBLE) {
                    iv_del.setVisibility(View.GONE);
                    ll_edit_parent.setVisibility(View.VISIBLE);
                } else {
                    iv_del.setVisibility(View.VISIBLE);
                    ll_edit_parent.setVisibility(View.GONE);
                }
                adapter.setmHanlderItem(true);
                bookNos.clear();
            }
        });
        iv_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Cancel clears the selection, flips the bar back to the delete icon and turns
                // item handling off in the adapter.
                bookNos.clear();
                if (ll_edit_parent.getVisibility() == View.VISIBLE) {
                    ll_edit_parent.setVisibility(View.GONE);
                    iv_del.setVisibility(View.VISIBLE);
                } else {
                    ll_edit_parent.setVisibility(View.VISIBLE);
                    iv_del.setVisibility(View.GONE);
                }
                adapter.setmHanlderItem(false);
            }
        });
        iv_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // DelBookDialog is constructed only when at least one id is selected. With nothing
                // selected, a toast asks the user to choose lists to delete.
                if (bookNos != null && bookNos.size() > 0) {
                    DelBookDialog dialog = new DelBookDialog(getActivity(), "");
                } else {
                    ToastUtils.showToast("请选择要删除的书单!");
                }

            }
        });
    }

    /**
     * booklistIds chosen for deletion. Being a set, adding the same id twice keeps one entry. It
     * is cleared on entering or leaving edit mode and on a refreshing load.
     */
    private Set<String> bookNos = new HashSet<>();//删除书单的id
    private String order = "positive";

    private void initRc() {
        adapter = new BookCreate_v2Adapter(rcData, getActivity());
        // Two columns scrolling vertically, with 10 dp spacing converted to pixels through
        // DensityUtil before it reaches the decoration.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcData.setLayoutManager(manager);
        int dip = 10;
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), dip), true);
        rcData.addItemDecoration(decoration);
        rcData.setHasFixedSize(true);
        // Placeholder rows are shown until the first page arrives. loadSucc and loadFail hide them
        // only when mPage is 1.
        showSkeletonView();

        adapter.setListener(new BookCreate_v2Adapter.onItemPreviewOrHandlerListener() {
            @Override
            public void onPreviewClick(int position) {
                // Opens the detail screen with the item's booklistId under the key "booklistId". A
                // null item is ignored.
                MyCreateBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                if (item != null) {
                    String booklistId = item.getBooklistId();
                    Intent intent = new Intent(getActivity(), BookDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("booklistId", booklistId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onHandlerClick(int position, List<MyCreateBean.BodyBean.ResultBean.ListBean> data) {
                // Flips the tapped item's checked flag, redraws, then mirrors the new flag into
                // bookNos. For example, tapping unchecked id "7" adds "7", and tapping it again
                // removes it. The selection is logged as a comma-joined string.
                if (data != null && data.size() > 0) {
                    MyCreateBean.BodyBean.ResultBean.ListBean bookBean = data.get(position);
                    if (!bookBean.isChecked()) {
                        bookBean.setChecked(true);
                    } else {
                        bookBean.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();

                    if (bookBean.isChecked()) {
                        bookNos.add(bookBean.getBooklistId());
                    } else {
                        bookNos.remove(bookBean.getBooklistId());
                    }
                    ArrayList<String> list = new ArrayList<>(bookNos);
                    Log.e("del", "选中的no=" + MyCreate_v2Fragment.convertListToString(list));
                }
            }

            @Override
            public void onStarClick(int position) {
                // Items without a booklistId are ignored. Otherwise it records the item and its
                // count, then requests the opposite of the current state, so an already collected
                // item sends "cancel".
                MyCreateBean.BodyBean.ResultBean.ListBean item = adapter.getItem(position);
                if (item != null && !TextUtils.isEmpty(item.getBooklistId())) {
                    mStarItem = item;
                    mCount = item.getCollectCount();
                    starBook(item.getBooklistId(), !item.isCollector());
                }
            }
        });
    }

    private void showSkeletonView() {
        // Binds 10 placeholder rows of item_book_skeleton in white, with an 1100 ms shimmer, to
        // the recycler and adapter.
        skeletonScreen = BySkeleton.bindItem(rcData).adapter(adapter).count(10).color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_book_skeleton)
                .frozen(true)
                .show();
    }


    /**
     * Sends operating "ok" to collect or "cancel" to remove, along with uid, token and booklistId.
     * Any exception while building or encoding is printed and no request is made.
     */
    private void starBook(String booklistId, boolean star) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("operating", star ? "ok" : "cancel");
            String s = jsonObject.toString();

            String encodes = DESUtils.encode(s);

            presenter.star("130", encodes);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * booklistIds is the comma-joined string from convertListToString. A build or encode failure
     * is printed and nothing is sent.
     */
    private void delBook(String booklistIds) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistIds", booklistIds);

            String s = jsonObject.toString();

            String encodes = DESUtils.encode(s);

            presenter.delBook("132", encodes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests page mPage with a fixed 10 rows. Numbers are sent as strings, and userId repeats
     * the logged-in uid.
     */
    private void load() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", "10");
            jsonObject.put("userId", LoginInfoUtils.getUID());


            String s = jsonObject.toString();

            String encodes = DESUtils.encode(s);

            presenter.load("69", encodes);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_create_v2;
    }

    @Override
    public void defFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void defSucc(MyBookBean bean) {

    }

    /**
     * Stops both refresh indicators, hides the skeleton after a first page, updates the count
     * label, fills the header once, then replaces or appends rows depending on isRefresh.
     */
    @Override
    public void loadSucc(MyCreateBean bean) {
        rlFresh.setRefreshing(false);
        rcData.setRefreshing(false);
        if (mPage == 1) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
        if (bean.getBody().getResult() != null) {
            // A count of 3 shows "我创建的书单(3)". Zero or less shows the label without a number.
            int count = bean.getBody().getResult().getCount();
            if (count > 0) {
                tv_count.setText("我创建的书单(" + count + ")");
            } else {
                tv_count.setText("我创建的书单");
            }
        }
        // A non-empty list completes the load-more cycle. A missing or empty list calls
        // loadMoreEnd, which marks the end of paging.
        if (bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null && bean.getBody().getResult().getList().size() > 0) {
            rcData.loadMoreComplete();
            MyCreateBean.BodyBean.ResultBean result = bean.getBody().getResult();
            List<MyCreateBean.BodyBean.ResultBean.ListBean> listDatas = result.getList();
            if (listDatas != null && listDatas.size() > 0) {
                MyCreateBean.BodyBean.ResultBean.ListBean listBean = listDatas.get(0);
                // On the first load after initViews or refresh(), the first item's creator data
                // fills the header: avatar, optional frame, name, name colour and star count.
                if (isCreate) {
                    defBookListId = listBean.getBooklistId();
                    tv_def_count.setText(listBean.getWorksCount() + "");
                    SystemUtils.loadPic3(getActivity(), listBean.getCreateUserHeadImg(), civAvatar);
                    if (!TextUtils.isEmpty(listBean.getCreateUserHeadFrame())) {
                        iv_border.setVisibility(View.VISIBLE);
                        SystemUtils.loadPic(getContext(), listBean.getCreateUserHeadFrame(), iv_border);
                    } else {
                        iv_border.setVisibility(View.GONE);
                    }
                    if ("yes".equals(listBean.getCreateUserIsVip())) {
                        // VIP names use the server colour, or #ff363638 when it is empty. Other
                        // users get #ff78787c. Color.parseColor throws IllegalArgumentException on
                        // a value it cannot parse.
                        tv_username.setTextColor(Color.parseColor(TextUtils.isEmpty(listBean.getCreateUserNameColour()) ? "#ff363638" : listBean.getCreateUserNameColour()));
                    } else {
                        tv_username.setTextColor(Color.parseColor("#ff78787c"));
                    }
                    tv_username.setText(listBean.getCreateUserName());
                    if (listBean.getCollectCount() > 0) {
                        ll_star.setVisibility(View.VISIBLE);
                        tv_star_count.setText(listBean.getCollectCount() + "");
                    } else {
                        ll_star.setVisibility(View.GONE);
                    }

                    isCreate = false;
                }
                // In refresh mode the adapter and the selection are emptied before the append, so
                // page 1 replaces the old rows instead of adding duplicates after them.
                if (isRefresh) {
                    tv_def_count.setText(listDatas.get(0).getWorksCount() + "");
                    adapter.clear();
                    bookNos.clear();
                    isRefresh = false;
                }
                adapter.append(result.getList());
            }
        } else {
            rcData.loadMoreEnd();
        }


    }

    /**
     * Stops the indicators and finishes load-more. On page 1 it hides the skeleton. On a later
     * page it rolls mPage back, e.g. a failed page 3 leaves mPage at 2, so the next load-more
     * requests 3 again.
     */
    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
        rlFresh.setRefreshing(false);
        rcData.setRefreshing(false);
        rcData.loadMoreComplete();
        if (mPage == 1) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        } else {
            mPage--;
        }
    }

    /**
     * Leaves edit mode, then shows the spinner after 500 ms and reloads page 1 in refresh mode
     * after another 500 ms. That refreshing load also clears bookNos.
     */
    @Override
    public void delBookSucc(Bean bean) {
        adapter.setmHanlderItem(false);
        ll_edit_parent.setVisibility(View.GONE);
        iv_del.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rlFresh.setRefreshing(true);
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load();
                    }
                }, 500);
            }
        }, 500);

    }

    /**
     * Only leaves edit mode. bookNos is not cleared here.
     */
    @Override
    public void delBookFail(String msg) {
        adapter.setmHanlderItem(false);
        ll_edit_parent.setVisibility(View.GONE);
        iv_del.setVisibility(View.VISIBLE);
    }

    @Override
    public void starFail(String msg) {

    }

    /**
     * Requires a response body and a recorded item, then posts RxBookStarCountEvent. The server's
     * operating value, not the request, decides the direction.
     */
    @Override
    public void starSucc(BookStarBean bean) {
        if (bean.getBody() == null || mStarItem == null) {
            return;
        }
        RxBus.getInstance().post(new RxBookStarCountEvent());
        if ("cancel".equals(bean.getBody().getOperating())) {
            mStarItem.setCollector(false);
            // "cancel" lowers the count from the snapshot but never below zero, so a count of 0
            // stays 0. Otherwise the count rises from the snapshot, e.g. 4 becomes 5.
            if (mCount > 0) {
                mStarItem.setCollectCount(mCount - 1);
            }
            BookToast.showToast("已取消收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
        } else {
            mStarItem.setCollector(true);
            mStarItem.setCollectCount(mCount + 1);
            BookToast.showToast("已收藏书单\"" + mStarItem.getBooklistTitle() + "\"");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Appends each string followed by a comma, then cuts the final comma, so ["a","b"] gives
     * "a,b". A list that CollectionUtils.isEmpty reports as empty returns "".
     */
    public static String convertListToString(ArrayList<String> alist) {        //1,2,3,4
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(alist)) {
            for (String str : alist) {
                sb.append(str).append(",");
            }
            String s = sb.toString();
            String listStr = s.substring(0, s.length() - 1);
            Log.e("listStr", "listStr=" + listStr);
            return listStr;
        }
        return "";
    }

    /**
     * Callable from outside. It sets isCreate so the header is filled again, then reloads page 1
     * in refresh mode without showing the swipe spinner.
     */
    public void refresh() {
        isCreate = true;
        isRefresh = true;
        mPage=1;
        load();
    }
}
