/*
 * Shows one book list's detail screen: a header with cover, title, description, creator and star
 * count above a two-column grid of its works, loaded ten at a time. Each request is a JSON object
 * holding the login uid and token, DES-encoded and handed to the injected presenter, whose results
 * come back through the load, star, del, delBook and share success and failure callbacks. Page
 * number, refresh flag and sort order are shared state: every path that goes back to page 1 also
 * sets isRefresh, so loadSucc replaces rows instead of appending them. A handling mode lets the
 * user pick works into two id sets, which an RxBus event later turns into one delete request;
 * other RxBus events delete the whole list or share it.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.payment_share.ShareHelper;
import com.pelnenex.payment_share.provider.WxShareUtils;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBookDetailComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.BookDetailContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxBookShareEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCollectBookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDel2BookEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelBookTwoWorkEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDeleteBookEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity;
import com.pelnenex.tag_tree.ui.adapter.Book_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.MyBookShareDialog;
import com.pelnenex.tag_tree.ui.dialog.BookDescDialog;
import com.pelnenex.tag_tree.ui.dialog.DelLibBookDialog;
import com.pelnenex.tag_tree.ui.dialog.MoveDelBookDialog;
import com.pelnenex.tag_tree.ui.webview.StatusBarUtil;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.DefaultRadioButton;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.GridSpaceItemDecoration;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookDetail_v2Activity extends BaseActivity implements BookDetailContract.View {
    /**
     * Filled by initInjector and null until then; initViews calls attachView on it before any
     * request is made.
     */
    @Inject
    BookDetailContract.Presenter presenter;
    @BindView(R.id.rc_data)
    ByRecyclerView rcData;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Header inflated in initViews and added to the recycler, so every header widget below is
     * looked up inside it by initHeadView rather than bound by ButterKnife.
     */
    View parentHeadView;
    ImageView ivBg;
    ImageView ivMore;
    ImageView ivStar;
    RelativeLayout rlHead;
    LinearLayout llShare;

    //头像
    CircleImageView civAvatar;
    //头像框
    ImageView ivBorder;
    RelativeLayout ivBack;
    LinearLayout llSquare;
    LinearLayout llStar;
    LinearLayout llOrder;
    /**
     * ll_preview_parent and ll_hand_parent are alternate header bars; each switch shows one and
     * hides the other, and the second holds the cancel and confirm buttons for handling mode.
     */
    LinearLayout ll_preview_parent;
    LinearLayout ll_parent;
    RelativeLayout ll_hand_parent;
    TextView tv_hand_cancel;
    TextView tv_hand_ok;

    //书单标题
    TextView tvTagName;
    //书单简介
    TextView tvDesc;
    //用户名
    TextView tvUsername;
    TextView tvBrowseCount;
    TextView tvStar;
    LinearLayout rlParent;
    //全部作品
    DefaultRadioButton drbBook;
    ImageView ivOrder;
    /**
     * One-based page sent with every load. onLoadMore raises it, loadFail lowers it again when a
     * later page fails, and refresh, reorder, star, delete and restart reset it to 1.
     */
    private int mPage = 1;
    private Book_v2Adapter bookAdapter;
    //下拉刷新
    private boolean isRefresh = false;
    private boolean isFlag = false;
    /**
     * Sort key sent as "order"; the llOrder handler flips it between "positive" and "reverse".
     */
    private String order = "positive";
    /**
     * Last result from loadSucc. It is null until the first load succeeds, which is why the star,
     * share, edit and profile handlers check it first.
     */
    private BookDetailBean.BodyBean.ResultBean resultBean;
    private EasyPopup mPopup;
    /**
     * Taken from the "booklistId" extra or, failing that, from the query of the opening Uri in
     * initViews; when empty, no load is sent.
     */
    private String booklistId = "";
    /**
     * Cover URL from the last load, passed to the description dialog.
     */
    private String booklistImg = "";
    /**
     * Ids chosen in handling mode, split by the item's collectType: "collection" items go here by
     * collection id, "works" items go into workNos by works number. Being sets, they keep each id
     * once however often it is toggled.
     */
    private Set<String> collectIds = new HashSet<>();
    private Set<String> workNos = new HashSet<>();
    /**
     * Set once the no-data footer is first added, so a later empty first page only re-enables it
     * instead of adding a second footer.
     */
    private boolean isAddFooter = false;
    /**
     * Turns true after a star request succeeds; from then on loadSucc no longer rewrites the
     * browse-count text.
     */
    private boolean isStar;
    ImageView iv_des_more;

    /**
     * Builds the Dagger component on top of the application component, with an ActivityModule
     * holding this activity, and injects the presenter field.
     */
    @Override
    protected void initInjector() {
        BaseApplication myApp = (BaseApplication) this.getApplication();
        ApplicationComponent applicationComponent = myApp.getApplicationComponent();
        DaggerBookDetailComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .bookDetailModule(new BookDetailModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_create_detail_v2;
    }

    @Override
    protected void initViews() {
        // Attaching first lets the presenter report to this view before load below sends the first
        // request.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            booklistId = getIntent().getStringExtra("booklistId");
        }
        // With no extra, the id comes from the Uri that opened the screen: everything after the
        // first '=' in its query, so "booklistId=42" gives "42". A query with no '=' gives index 0
        // and keeps the whole query.
        if (TextUtils.isEmpty(booklistId)) {
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                Log.e("web传递过来的数据", "uri=" + uri);
                Log.e("web传递过来的数据", "scheme=" + uri.getScheme() + ",host=" + uri.getHost() + ",port=" + uri.getPort() + ",path=" + uri.getPath() + ",query=" + uri.getQuery());
                if (!TextUtils.isEmpty(uri.getQuery())) {
                    int index = uri.getQuery().indexOf("=") + 1;
                    booklistId = uri.getQuery().substring(index);
                }
            }
        }

        // Without an id only a toast is shown and nothing is loaded, but the rest of setup still
        // runs so the header, listeners and grid exist.
        if (!TextUtils.isEmpty(booklistId)) {
            load(booklistId, order);
        } else {
            ToastUtils.showToast("书单异常");
        }
        // initHeadView must run before initListener, because the listeners are set on the header
        // widgets it looks up.
        parentHeadView = LayoutInflater.from(this).inflate(R.layout.layout_book_sticky_headerview, null);
        rcData.addHeaderView(parentHeadView);
        initHeadView();
        subscribeEvent();
        initListener();
        initRc();
    }

    /**
     * Fills the header widget fields from parentHeadView; they stay null until this runs, and
     * loadSucc and every listener use them.
     */
    private void initHeadView() {
        ivBg = parentHeadView.findViewById(R.id.iv_bg);
        ivBack = parentHeadView.findViewById(R.id.iv_back);
        llSquare = parentHeadView.findViewById(R.id.ll_square);
        tvTagName = parentHeadView.findViewById(R.id.tv_tagName);
        ivMore = parentHeadView.findViewById(R.id.iv_more);
        tvDesc = parentHeadView.findViewById(R.id.tv_desc);
        civAvatar = parentHeadView.findViewById(R.id.civAvatar);
        ivBorder = parentHeadView.findViewById(R.id.iv_border);
        rlHead = parentHeadView.findViewById(R.id.rl_head);
        tvUsername = parentHeadView.findViewById(R.id.tv_username);
        rlParent = parentHeadView.findViewById(R.id.rl_parent);
        tvBrowseCount = parentHeadView.findViewById(R.id.tv_browse_count);
        drbBook = parentHeadView.findViewById(R.id.drbBook);
        ivOrder = parentHeadView.findViewById(R.id.iv_order);
        llShare = parentHeadView.findViewById(R.id.ll_share);
        ivStar = parentHeadView.findViewById(R.id.iv_star);
        tvStar = parentHeadView.findViewById(R.id.tv_star);
        llStar = parentHeadView.findViewById(R.id.ll_star);
        llOrder = parentHeadView.findViewById(R.id.ll_order);
        ll_preview_parent = parentHeadView.findViewById(R.id.ll_preview_parent);
        ll_parent = parentHeadView.findViewById(R.id.ll_parent);
        ll_hand_parent = parentHeadView.findViewById(R.id.ll_hand_parent);
        tv_hand_cancel = parentHeadView.findViewById(R.id.tv_hand_cancel);
        tv_hand_ok = parentHeadView.findViewById(R.id.tv_hand_ok);
        iv_des_more = parentHeadView.findViewById(R.id.iv_des_more);
    }

    /**
     * Subscribes to three RxBus events, each delivered on the main thread, and adds every
     * subscription to compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxDelBookTwoWorkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelBookTwoWorkEvent>() {
                    @Override
                    public void call(RxDelBookTwoWorkEvent rxDelBookTwoWorkEvent) {
                        // Copies both id sets into lists, joins each with commas and sends one
                        // delete request covering the chosen items of both kinds.
                        ArrayList<String> collectIdList = new ArrayList<>(collectIds);
                        ArrayList<String> workNoList = new ArrayList<>(workNos);
                        del(convertListToString(collectIdList), convertListToString(workNoList));
                    }
                });
        compositeSubscriptions.add(subscription);

        Subscription subscription1 = RxBus
                .getInstance().
                        toObserverable(RxDeleteBookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDeleteBookEvent>() {
                    @Override
                    public void call(RxDeleteBookEvent rxDeleteBookEvent) {
                        // Deleting the whole list needs only its id; the outcome arrives in
                        // delBookSucc or delBookFail.
                        if (!TextUtils.isEmpty(booklistId)) {
                            delBook(booklistId);
                        } else {
                            ToastUtils.showToast("书单异常");
                        }

                    }
                });
        compositeSubscriptions.add(subscription1);

        Subscription subscription2 = RxBus
                .getInstance().
                        toObserverable(RxBookShareEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBookShareEvent>() {
                    @Override
                    public void call(RxBookShareEvent rxBookShareEvent) {
                        // The share request needs the creator id from the loaded result, so it is
                        // refused with a toast until loadSucc has run.
                        if (!TextUtils.isEmpty(booklistId) && resultBean != null) {
                            share(booklistId, resultBean.getCreateUser());
                        } else {
                            ToastUtils.showToast("书单异常");
                        }

                    }
                });
        compositeSubscriptions.add(subscription2);
    }

    /**
     * Joins items by appending "item," for each and cutting the last character: ["a", "b"] builds
     * "a,b," and returns "a,b". An empty list returns "" without touching the builder.
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String s : list) {
                sb.append(s).append(",");
            }
            // 去掉最后的","
            String str = sb.toString();
            str = str.substring(0, str.length() - 1);
            Log.e("listStr", "listStr=" + str);
            return str;
        } else {
            return "";
        }

    }

    /**
     * Builds the remove-works request from the list id plus comma-joined works numbers and
     * collection ids, then sends it with code "133". If building or encoding throws, the stack
     * trace is printed and nothing is sent, so neither delSucc nor delFail follows.
     */
    private void del(String collectionIds, String worksNos) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("worksNos", worksNos);
            jsonObject.put("collectionIds", collectionIds);
            json = jsonObject.toString();
            String desJson = DESUtils.encode(json);
            presenter.del("133", desJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for deleting the whole list by its id; a thrown exception again means no
     * request and no callback.
     */
    private void delBook(String booklistIds) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistIds", booklistIds);
            json = jsonObject.toString();
            String desJson = DESUtils.encode(json);
            presenter.delBook("132", desJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page with rows fixed at "10" and the page read from mPage at call time, so
     * callers set mPage and isRefresh before calling. The answer arrives in loadSucc or loadFail.
     */
    private void load(String booklistId, String order) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", "10");
            jsonObject.put("order", order);
            json = jsonObject.toString();
            String desJson = DESUtils.encode(json);
            presenter.load("70", desJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends "ok" to star the list or "cancel" to unstar it; starSucc reads back which one the
     * server reports.
     */
    private void starBook(String booklistId, boolean operating) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("operating", operating ? "ok" : "cancel");
            json = jsonObject.toString();
            String desJson = DESUtils.encode(json);
            presenter.star("130", desJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the share parameters of this list and its author; shareSucc opens the share dialog
     * with the answer.
     */
    private void share(String booklistId, String authorId) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("authorId", authorId);
            json = jsonObject.toString();
            String desJson = DESUtils.encode(json);
            presenter.share("137", desJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up a two-column vertical grid with a 10 dp spacing decoration and the works adapter. It
     * then wires the adapter's two callbacks: preview opens a work, and handler toggles the work's
     * selection.
     */
    private void initRc() {
        bookAdapter = new Book_v2Adapter(rcData, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rcData.setLayoutManager(layoutManager);

        //设置边距
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(
                DensityUtil.dip2px(this, 10), true);

        rcData
                .addItemDecoration(gridSpaceItemDecoration.setNoShowSpace(1, 1));
        rcData
                .setAdapter(bookAdapter);
        bookAdapter.setListener(new Book_v2Adapter.onItemPreviewOrHandlerListener() {
            @Override
            public void onPreviewClick(int position) {
                // Opens the work's detail screen only when the item has a works number. A
                // non-empty collection id also adds collect_flag=true to the extras.
                BookDetailBean.BodyBean.ResultBean.WorksListBean worksListBean = bookAdapter.getItem(position);

                if (worksListBean != null && !TextUtils.isEmpty(worksListBean.getWorksNo())) {
                    Intent intent = new Intent(BookDetail_v2Activity.this, NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", worksListBean.getWorksNo());
                    bundle.putString("worksType", worksListBean.getWorksType());
                    if (!TextUtils.isEmpty(worksListBean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    ToastUtils.showToast("作品异常");
                }
            }

            @Override
            public void onHandlerClick(int position, List<BookDetailBean.BodyBean.ResultBean.WorksListBean> worksList) {
                // Flips the tapped item's selected flag and redraws the grid, then adds or removes
                // its id in the set matching its collectType. An item with an empty collectType
                // still shows as selected but adds no id, so it does not count toward the confirm
                // button.
                if (worksList != null && worksList.size() > 0) {
                    BookDetailBean.BodyBean.ResultBean.WorksListBean worksListBean = worksList.get(position);
                    if (!worksListBean.isSelected()) {
                        worksListBean.setSelected(true);
                    } else {
                        worksListBean.setSelected(false);
                    }
                    bookAdapter.notifyDataSetChanged();
                    String collectType = worksListBean.getCollectType();
                    if (!TextUtils.isEmpty(collectType)) {
                        if (worksListBean.isSelected()) {
                            if ("collection".equals(collectType)) {
                                collectIds.add(worksListBean.getCollectionId());
                            } else if ("works".equals(collectType)) {
                                workNos.add(worksListBean.getWorksNo());
                            }
                        } else {
                            if ("collection".equals(collectType)) {
                                collectIds.remove(worksListBean.getCollectionId());
                            } else if ("works".equals(collectType)) {
                                workNos.remove(worksListBean.getWorksNo());
                            }
                        }
                    }
                    // Re-checks after every toggle whether confirm should be enabled.
                    checkMoveButtonState();
                }
            }
        });
    }

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The reload is posted 500 ms after the pull. It goes back to page 1 with isRefresh set,
        // so loadSucc replaces the grid.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        load(booklistId, order);
                    }
                }, 500);
            }
        });
        // Next page: with isRefresh false, loadSucc appends. If the load fails, loadFail steps
        // mPage back, so the next scroll asks for the same page again.
        rcData.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                load(booklistId, order);
            }
        }, 500);

        // The popup is built fresh on every tap and then anchored to the icon, so no row highlight
        // carries over from the last opening.
        ivMore.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                initPop();
                showPop(v);
            }
        });
        llStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the opposite of the starred state from the last load; does nothing
                // before the first load succeeds.
                if (!TextUtils.isEmpty(booklistId) && resultBean != null) {
                    starBook(booklistId, resultBean.isIsCollector() ? false : true);
                }
            }
        });
        tv_hand_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only with at least one chosen id does it create the confirm dialog, passing the
                // list title and the total count, e.g. 2 collections plus 3 works gives 5.
                if (collectIds.size() > 0 || workNos.size() > 0) {
                    int size = collectIds.size() + workNos.size();
                    MoveDelBookDialog moveToBookDialog = new MoveDelBookDialog(BookDetail_v2Activity.this, tvTagName.getText().toString(), size);
                }
            }
        });
        llShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Sharing goes through RxBus instead of calling share directly; this activity's
                // own subscription picks up the event and checks that the list has loaded.
                RxBus
                        .getInstance()
                        .post(new RxBookShareEvent());
            }
        });
        llSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main screen on its library tab and closes this one; finish then also
                // posts the star-state event.
                Intent intent = new Intent(BookDetail_v2Activity.this, MainActivity.class);
                intent.putExtra("fragment_flag", MainActivity.Constants.ID_LIBRARY);
                startActivity(intent);
                finish();
            }
        });

        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the sort order and its icon, then reloads from page 1 with the grid
                // replaced.
                isRefresh = true;
                mPage = 1;
                if ("positive".equals(order)) {
                    ivOrder.setImageResource(R.mipmap.ic_book_reverse);
                    order = "reverse";
                } else {
                    ivOrder.setImageResource(R.mipmap.ic_book_positive);
                    order = "positive";
                }
                load(booklistId, order);
            }
        });
        tvDesc.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Tapping the description or the title opens the same dialog with the current
                // title, the description text as displayed (prefix included) and the cover URL.
                String title = tvTagName.getText().toString();
                String content = tvDesc.getText().toString();
                new BookDescDialog(BookDetail_v2Activity.this, title, content, booklistImg);
            }
        });
        tvTagName.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String title = tvTagName.getText().toString();
                String content = tvDesc.getText().toString();
                new BookDescDialog(BookDetail_v2Activity.this, title, content, booklistImg);
            }
        });
        rlParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The user's own lists lead to their own home page; other lists open the author's
                // home page with authorId in the extras.
                if (resultBean == null) {
                    return;
                }
                if (LoginInfoUtils.getUID().equals(resultBean.getCreateUser())) {
                    startActivity(new Intent(BookDetail_v2Activity.this, HomePage_v2Activity.class));
                } else {
                    Intent intent = new Intent(BookDetail_v2Activity.this, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", resultBean.getCreateUser());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        tv_hand_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Leaves handling mode: shows the preview header again and empties both id sets.
                // It also clears every item's selected flag, redrawing each row with a "notify"
                // payload, and turns off the adapter's handling mode.
                if (ll_preview_parent.getVisibility() == View.GONE) {
                    ll_preview_parent.setVisibility(View.VISIBLE);
                    ll_hand_parent.setVisibility(View.GONE);
                }
                collectIds.clear();
                workNos.clear();
                if (bookAdapter.getDataSet() != null && bookAdapter.getDataSet().size() > 0) {
                    for (int i = 0; i < bookAdapter.getDataSet().size(); i++) {
                        BookDetailBean.BodyBean.ResultBean.WorksListBean worksListBean = bookAdapter.getDataSet().get(i);
                        worksListBean.setSelected(false);
                        bookAdapter.notifyItemChanged(i, "notify");
                    }
                }
                bookAdapter.setmHanlderItem(false);
                checkMoveButtonState();
            }
        });
    }

    /**
     * The popup has four rows: edit, source, move and delete. Each tap highlights its own row,
     * resets the other three to white with grey text, and dismisses the popup 300 ms later,
     * leaving the highlight on screen until then.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_right4)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                //设置各种监听
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        //LinearLayout内容布局初始化
                        LinearLayout ll_edit = view.findViewById(R.id.ll_edit);
                        LinearLayout ll_from = view.findViewById(R.id.ll_from);
                        LinearLayout ll_move = view.findViewById(R.id.ll_move);
                        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);

                        TextView tv_edit = view.findViewById(R.id.tv_edit);
                        TextView tv_from = view.findViewById(R.id.tv_from);
                        TextView tv_move = view.findViewById(R.id.tv_move);
                        TextView tv_delete = view.findViewById(R.id.tv_delete);
                        //编辑
                        ll_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_edit.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_edit.setTextColor(Color.parseColor("#ff3bb2bf"));

                                ll_from.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_from.setTextColor(Color.parseColor("#ff78787c"));

                                ll_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#ff78787c"));

                                ll_move.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_move.setTextColor(Color.parseColor("#ff78787c"));
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);

                                }
                                // The edit screen receives the list's id, title, description and
                                // cover, with isDefault set to "no".
                                if (!TextUtils.isEmpty(booklistId) && resultBean != null) {
                                    //编辑书单
                                    Intent intent = new Intent(BookDetail_v2Activity.this, NewEditBookMessageActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("booklistId", booklistId);
                                    bundle.putString("booklistDesc", resultBean.getBooklistDesc());
                                    bundle.putString("isDefault", "no");
                                    bundle.putString("booklistTitle", resultBean.getBooklistTitle());
                                    bundle.putString("booklistImg", resultBean.getBooklistImg());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast("书单异常");
                                }


                            }
                        });
                        //转自
                        ll_from.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_from.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_from.setTextColor(Color.parseColor("#ff3bb2bf"));

                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#ff78787c"));

                                ll_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#ff78787c"));

                                ll_move.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_move.setTextColor(Color.parseColor("#ff78787c"));

                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }
                                // Opens the source screen with the list id and the title as
                                // currently displayed.
                                if (!TextUtils.isEmpty(booklistId)) {
                                    Intent intent = new Intent(BookDetail_v2Activity.this, BookFromDefaultActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("booklistId", booklistId);
                                    bundle.putString("booklistTitle", tvTagName.getText().toString());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast("书单异常");
                                }

                            }
                        });
                        //移动
                        ll_move.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_move.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_move.setTextColor(Color.parseColor("#ff3bb2bf"));

                                ll_from.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_from.setTextColor(Color.parseColor("#ff78787c"));

                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#ff78787c"));

                                ll_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#ff78787c"));

                                // Toggles handling mode: the preview header swaps with the
                                // cancel/confirm header and the adapter switches mode. Either way
                                // every selection and both id sets are cleared, so no ids left
                                // from before the switch remain.
                                if (ll_preview_parent.getVisibility() == View.VISIBLE) {
                                    ll_preview_parent.setVisibility(View.GONE);
                                    ll_hand_parent.setVisibility(View.VISIBLE);
                                    bookAdapter.setmHanlderItem(true);
                                } else {
                                    ll_preview_parent.setVisibility(View.VISIBLE);
                                    ll_hand_parent.setVisibility(View.GONE);
                                    bookAdapter.setmHanlderItem(false);
                                }

                                if (bookAdapter.getDataSet() != null && bookAdapter.getDataSet().size() > 0) {
                                    for (int i = 0; i < bookAdapter.getDataSet().size(); i++) {
                                        BookDetailBean.BodyBean.ResultBean.WorksListBean worksListBean = bookAdapter.getDataSet().get(i);
                                        worksListBean.setSelected(false);
                                        bookAdapter.notifyItemChanged(i, "notify");
                                    }
                                }
                                collectIds.clear();
                                workNos.clear();
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);

                                }
                            }
                        });
                        //删除
                        ll_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_delete.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_delete.setTextColor(Color.parseColor("#ff3bb2bf"));

                                ll_from.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_from.setTextColor(Color.parseColor("#ff78787c"));

                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#ff78787c"));

                                ll_move.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_move.setTextColor(Color.parseColor("#ff78787c"));
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);

                                }
                                // Only receives the title; the list itself is deleted when an
                                // RxDeleteBookEvent reaches the subscription in subscribeEvent.
                                new DelLibBookDialog(BookDetail_v2Activity.this, tvTagName.getText().toString());
                            }
                        });
                    }
                })
                .apply();
    }

    /**
     * Shows the popup below the anchor with right edges aligned and an x offset of -20.
     */
    private void showPop(View v) {
        int px = SizeUtils.dp2px(20);
        int xOffset = v.getWidth() / 2;
        mPopup.showAtAnchorView(v, YGravity.BELOW, XGravity.ALIGN_RIGHT, -20, 0);
    }

    @Override
    public void loadSucc(BookDetailBean bookDetailBean) {
        // Stops both refresh indicators first, so they also stop when the body or result is
        // missing.
        srl.setRefreshing(false);
        rcData.setRefreshing(false);

        if (bookDetailBean.getBody() != null && bookDetailBean.getBody().getResult() != null) {
            BookDetailBean.BodyBean.ResultBean resultBean = bookDetailBean.getBody().getResult();
            if (resultBean != null) {
                this.resultBean = resultBean;
                booklistImg = resultBean.getBooklistImg();
                // The more menu (edit, source, move, delete) is visible only to the list's
                // creator, found by comparing the stored uid with createUser.
                if (LoginInfoUtils.getUID().equals(resultBean.getCreateUser())) {
                    ivMore.setVisibility(View.VISIBLE);
                } else {
                    ivMore.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(resultBean.getBooklistImg())) {
                    // The background is the cover, or a built-in image when there is no cover,
                    // both blurred with BlurTransformation(this, 25, 30).
                    Glide.with(this).load(resultBean.getBooklistImg()).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25, 30))).into(ivBg);
                } else {
                    Glide.with(this).load(R.mipmap.ic_tag_detail).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25, 30))).into(ivBg);
                }

                // Icon and label follow isIsCollector and include the count, e.g. "已收藏（12）" when
                // starred and "收藏（12）" otherwise.
                if (resultBean.isIsCollector()) {
                    ivStar.setImageResource(R.mipmap.ic_book_8);
                    tvStar.setText("已收藏（" + resultBean.getCollectCount() + "）");
                } else {
                    ivStar.setImageResource(R.mipmap.ic_book_7);
                    tvStar.setText("收藏（" + resultBean.getCollectCount() + "）");
                }

                drbBook.setText("全部作品（" + resultBean.getWorksNum() + "）");
                // VIP creators get their name colour, or "#FFF45C42" when none is given; for
                // others the colour is left unchanged.
                if ("yes".equals(resultBean.getCreateUserIsVip())) {
                    tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(resultBean.getCreateUserNameColour()) ? "#FFF45C42" : resultBean.getCreateUserNameColour()));
                }
                tvTagName.setText(resultBean.getBooklistTitle());
                tvDesc.setText(!TextUtils.isEmpty(resultBean.getBooklistDesc()) ? "书单简介：" + resultBean.getBooklistDesc() : "书单简介：暂无书单简介");
                // The line count is read in a posted runnable, after the new text has been laid
                // out. Two or more lines show the expand icon.
                tvDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvDesc.getLineCount() >= 2)
                            iv_des_more.setVisibility(View.VISIBLE);
                        else
                            iv_des_more.setVisibility(View.GONE);
                    }
                });
                SystemUtils.loadPic(this, resultBean.getCreateUserHeadImg(), civAvatar);
                if (!TextUtils.isEmpty(resultBean.getCreateUserHeadFrame())) {
                    ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(this, resultBean.getCreateUserHeadFrame(), ivBorder);
                } else {
                    ivBorder.setVisibility(View.GONE);
                }
                tvUsername.setText(resultBean.getCreateUserName());
                if (!isStar) {
                    tvBrowseCount.setText(String.format(getString(R.string.access_count), resultBean.getBrowseCount()));
                }

                // A non-empty page hides the no-data footer and ends the load-more state. On a
                // refresh the old rows and selections are cleared first, and the new rows are
                // appended afterwards.
                if (resultBean.getWorksList() != null && resultBean.getWorksList().size() > 0) {
                    rcData.setFootViewEnabled(false);
                    rcData.loadMoreComplete();
                    if (isRefresh) {
                        collectIds.clear();
                        workNos.clear();
                        checkMoveButtonState();
                        bookAdapter.clear();
                        isRefresh = false;
                    }
                    bookAdapter.append(resultBean.getWorksList());
                } else {
                    // An empty page 1 means the list has no works: the grid is cleared and the
                    // no-data footer is shown, added only the first time. An empty later page
                    // marks load-more as finished.
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_book_nodata, null, false);
                    if (mPage == 1) {
                        bookAdapter.clear();
                        if (!isAddFooter) {
                            rcData.addFooterView(view);
                            isAddFooter = true;
                        } else {
                            rcData.setFootViewEnabled(true);
                        }
                    } else {
                        rcData.loadMoreEnd();
                    }
                }
            }
        }


    }

    @Override
    public void loadFail(String error) {
        srl.setRefreshing(false);
        if (!isRefresh && mPage > 1) {
            mPage--;
            rcData.loadMoreComplete();
        }
        ToastUtils.showToast(error);
    }

    @Override
    public void starSucc(BookStarBean bookStarBean) {
        // The local starred flag follows what the server reports ("cancel" or anything else). Page
        // 1 is then reloaded to refresh the star count, while isStar keeps the browse-count text
        // from being rewritten.
        if (bookStarBean.getBody() != null && resultBean != null) {
            if ("cancel".equals(bookStarBean.getBody().getOperating())) {
                resultBean.setIsCollector(false);
                BookToast.showToast("已取消收藏书单\"" + resultBean.getBooklistTitle() + "\"");
            } else {
                resultBean.setIsCollector(true);
                BookToast.showToast("已收藏书单\"" + resultBean.getBooklistTitle() + "\"");
            }
        }
        isStar = true;
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(booklistId)) {
            load(booklistId, order);
        }

    }

    @Override
    public void starFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void delSucc(Bean bean) {
        // After works are removed, handling mode ends and the headers swap back. The spinner
        // appears 500 ms later, and page 1 is reloaded 500 ms after that, replacing the grid.
        bookAdapter.setmHanlderItem(false);
        ll_preview_parent.setVisibility(View.VISIBLE);
        ll_hand_parent.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srl.setRefreshing(true);
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        isFlag = true;
                        mPage = 1;
                        load(booklistId, order);
                    }
                }, 500);
            }
        }, 500);
    }

    @Override
    public void delFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void delBookSucc(Bean bean) {
        // Posts RxDel2BookEvent, then closes after 500 ms; finish also posts the star-state event
        // while resultBean is set.
        ToastUtils.showToast("删除成功");
        RxBus
                .getInstance()
                .post(new RxDel2BookEvent());
        //留一点时间
        new Handler()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
    }

    @Override
    public void delBookFail(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void shareSucc(BookShareBean bookShareBean) {

        // The dialog is built from the loaded result, and each channel callback receives share
        // parameters carrying the share URL. The private-conversation option passes the whole
        // result as a Serializable extra.
        new MyBookShareDialog(this, resultBean) {
            @Override
            protected void onPrivateConversationClicked(ShareParamsBody shareParams) {
                Intent intent = new Intent(BookDetail_v2Activity.this, TotalPrivateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("booksData", resultBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            protected void onQQClicked(ShareParamsBody shareParams) {
                // Results of QQ and Qzone shares come back through onActivityResult, which hands
                // them to mIUiListener.
                new ShareHelper(BookDetail_v2Activity.this).shareToQQ(resultBean.getBooklistTitle(), shareParams.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onQzoneClicked(ShareParamsBody shareParams) {
                new ShareHelper(BookDetail_v2Activity.this).shareToQzone(resultBean.getBooklistTitle(), shareParams.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onWeChatClicked(ShareParamsBody shareParams) {
                // WeChat chat and moments both send the share URL, title, description and the app
                // logo bitmap, along with the app id string given here.
                WxShareUtils.shareWeb(
                        BookDetail_v2Activity.this,
                        "YOUR_WECHAT_APP_ID",
                        shareParams.getShareUrl(),
                        resultBean.getBooklistTitle(),
                        resultBean.getBooklistDesc(),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));

            }

            @Override
            protected void onMomentClicked(ShareParamsBody shareParams) {
                WxShareUtils.shareMoment(
                        BookDetail_v2Activity.this,
                        "YOUR_WECHAT_APP_ID",
                        shareParams.getShareUrl(),
                        resultBean.getBooklistTitle(),
                        resultBean.getBooklistDesc(),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMicroBlogClicked(ShareParamsBody shareParams) {
                // Weibo-style sharing sends title, description, URL and logo, with no result
                // listener attached here.
                new ShareHelper(BookDetail_v2Activity.this)
                        .shareToMicroBlog(
                                resultBean.getBooklistTitle(),
                                resultBean.getBooklistDesc(),
                                shareParams.getShareUrl(),
                                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onLinkShareClick(ShareParamsBody shareParams) {
                // Copies the share URL to the clipboard and confirms with a toast.
                ClipboardUtils.copyToClipboard(BookDetail_v2Activity.this, shareParams.getShareUrl());
                ToastUtils.showToast("链接已复制到剪贴板");
            }
        };
    }

    @Override
    public void shareFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Receives QQ share results and shows a toast for success, failure (with the SDK's error
     * message appended) or cancellation.
     */
    private class MyShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showToast("分享失败" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }
    }

    /**
     * Set in onCreate; the QQ share calls and onActivityResult both pass it to the Tencent SDK.
     */
    private IUiListener mIUiListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills rcData and srl here. ll_parent is assigned only in initHeadView, so
        // the padding line needs that to have run already. The padding equals the status bar
        // height and moves the header content below it.
        ButterKnife.bind(this);
        //初始化分享监听
        mIUiListener = new MyShareListener();
        ll_parent.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are forwarded to Tencent.onActivityResultData, both with
        // the same listener; other results are ignored here.
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 分享 / QQ 空间分享的回调
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        } else if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    /**
     * Enables confirm in the accent colour when either set holds an id, and disables it in grey
     * otherwise. Both sets are then logged as comma-joined strings.
     */
    private void checkMoveButtonState() {
        if (collectIds.size() > 0 || workNos.size() > 0) {
            tv_hand_ok.setEnabled(true);
            tv_hand_ok.setTextColor(Color.parseColor("#ff3bb2bf"));
        } else {
            tv_hand_ok.setEnabled(false);
            tv_hand_ok.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
        Log.e("del", "选中的id=" + convertListToString(new ArrayList<>(collectIds)));
        Log.e("del", "选中的no=" + convertListToString(new ArrayList<>(workNos)));
    }

    /**
     * Coming back to this screen reloads page 1 and replaces the grid, which also clears any
     * selection.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(booklistId)) {
            load(booklistId, order);
        }
    }

    /**
     * Posts the final starred state for this list id as "ok" or "cancel" to RxCollectBookEvent
     * listeners. Nothing is posted if the list never loaded.
     */
    @Override
    public void finish() {
        super.finish();
        if (resultBean != null) {
            if (resultBean.isIsCollector()) {
                RxBus
                        .getInstance()
                        .post(new RxCollectBookEvent(booklistId, "ok"));
            } else {
                RxBus
                        .getInstance()
                        .post(new RxCollectBookEvent(booklistId, "cancel"));
            }
        }
    }

    /**
     * Shows a short toast at the top of the screen, one third of the display height down, e.g. 640
     * px on a display 1920 px tall.
     */
    private void showToast(Context ctx, String msg) {
        //实例化
        Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        toast.setGravity(Gravity.TOP, 0, point.y / 3);
        toast.show();
    }
}
