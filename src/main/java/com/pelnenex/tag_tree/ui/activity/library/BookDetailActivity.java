/*
 * Shows one book list: its creator, title, description, favourite state and a two-column grid of
 * its works, paged from the server. Every server call builds a JSON object with the login uid and
 * token, DES-encodes it, and hands the result to the presenter with a string request code; the
 * presenter reports back through the load, star, del, delBook and share success and failure
 * callbacks. Two adapters hold the same pages: one for browsing, and one for a selection mode that
 * fills collectIds and workNos. Removing works, deleting the list and sharing are triggered by
 * RxBus events, which this screen subscribes to in initViews.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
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
import com.pelnenex.tag_tree.rxbus.event.RxDelBookTwoWorkEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDeleteBookEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity;
import com.pelnenex.tag_tree.ui.adapter.BookAdapter;
import com.pelnenex.tag_tree.ui.adapter.HandleBookAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.BookDescDialog;
import com.pelnenex.tag_tree.ui.dialog.BookShareDialog;
import com.pelnenex.tag_tree.ui.dialog.DelBookDialog;
import com.pelnenex.tag_tree.ui.dialog.MoveDelBookDialog;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.ClipboardUtils;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 书单详情
 */
public class BookDetailActivity extends BaseActivity implements BookDetailContract.View {


    /**
     * Receives load, star, del, delBook and share requests. It is attached to this view at the
     * start of initViews, before the first load is issued.
     */
    @Inject
    BookDetailContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.iv_border)
    ImageView ivBorder;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_works_count)
    TextView tvWorksCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_browse_count)
    TextView tvBrowseCount;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_del_cancel)
    TextView tvDelCancel;
    @BindView(R.id.rc_data)
    GridRecyclerView rcData;
    @BindView(R.id.rc_handle_data)
    GridRecyclerView rcHandleData;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.ll_del_parent)
    RelativeLayout llDelParent;
    @BindView(R.id.ll_count_parent)
    RelativeLayout llCountParent;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.ll_del_work)
    LinearLayout llDelWork;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_square)
    TextView tvSquare;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;


    /**
     * One-based page number sent as "page". Load-more raises it, refresh, reorder and onRestart
     * reset it to 1, and loadFail lowers it again after a failed load-more.
     */
    private int mPage = 1;

    /**
     * When true, the next loadSucc empties both adapters before appending, so the page replaces
     * the list instead of extending it. loadSucc sets it back to false.
     */
    private boolean isRefresh = false;

    private BookAdapter bookAdapter;

    private HandleBookAdapter handleAdapter;

    /**
     * 书单id
     */
    private String booklistId = "";

    private String booklistImg = "";

    /**
     * Receives the outcome of QQ and Qzone shares, both from ShareHelper and from the results
     * forwarded in onActivityResult.
     */
    private IUiListener mIUiListener;

    /**
     * Rebuilt by initPop each time the menu button is tapped, so showPop always anchors a fresh
     * popup.
     */
    private EasyPopup mPopup;


    /**
     * Marks the next loadSucc as one that must also empty the selection sets. Pull-to-refresh and
     * onRestart set it; loadSucc resets it.
     */
    private boolean isFlag = false;

    /**
     * 书单数据中携带的数据
     */
    private BookDetailBean.BodyBean.ResultBean resultBean;

    /**
     * 排序方式
     */
    private String order = "positive";

    /**
     * Turns each QQ share outcome into a toast. The error toast appends the UiError's errorMessage
     * to the failure text.
     */
    private class MyShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.showToast("分享失败" + e.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast("取消分享");
        }
    }

    /**
     * Views are bound with ButterKnife here, after super.onCreate, and the share listener is
     * created before any share can be started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mIUiListener = new MyShareListener();

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_create_detail;
    }

    /**
     * Builds the book-detail Dagger component from the application component, an ActivityModule
     * for this activity and a BookDetailModule.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerBookDetailComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .bookDetailModule(new BookDetailModule())
                .build();
    }

    /**
     * Runs in this order: attach the presenter, read the "booklistId" extra and start the first
     * load, subscribe to bus events, wire click listeners, and set up both grids. With no id, only
     * a toast is shown and no request is sent.
     */
    @Override
    protected void initViews() {

        presenter.attachView(this);

        booklistId = getIntent().getStringExtra("booklistId");
        if (!TextUtils.isEmpty(booklistId)) {
            load(booklistId, order);
        } else {
            ToastUtils.showToast("书单异常");
        }

        subscribeEvent();


        initListener();

        initRc();
    }

    /**
     * Subscribes to three bus events, each observed on the main thread because the handlers read
     * activity state and touch views. Each subscription is added to compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscribe = RxBus.getInstance().toObserverable(RxDelBookTwoWorkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelBookTwoWorkEvent>() {
                    @Override
                    public void call(RxDelBookTwoWorkEvent rxDelBookTwoWorkEvent) {
                        // The sets are copied into lists because convertListToString takes an
                        // ArrayList. HashSet iteration order is unspecified, so the order of the
                        // ids in the joined string is not the order in which they were ticked.
                        ArrayList<String> collectList = new ArrayList<>(collectIds);
                        ArrayList<String> workList = new ArrayList<>(workNos);
                        String collection = convertListToString(collectList);
                        String work = convertListToString(workList);
                        del(collection, work);
                    }
                });
        compositeSubscriptions.add(subscribe);


        // Deleting the whole list needs only booklistId; if it is empty, a toast is shown instead
        // of a request.
        Subscription subscribe1 = RxBus.getInstance().toObserverable(RxDeleteBookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDeleteBookEvent>() {

                    @Override
                    public void call(RxDeleteBookEvent rxDeleteBookEvent) {
                        if (!TextUtils.isEmpty(booklistId)) {
                            delBook(booklistId);
                        } else {
                            ToastUtils.showToast("书单异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscribe1);


        // llShare posts this event instead of calling share directly, so any RxBookShareEvent on
        // the shared bus starts a share from this screen.
        Subscription subscribe2 = RxBus.getInstance().toObserverable(RxBookShareEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxBookShareEvent>() {
                    @Override
                    public void call(RxBookShareEvent rxBookShareEvent) {
                        // Sharing sends the creator as authorId, so it waits until a successful
                        // load has filled resultBean.
                        if (!TextUtils.isEmpty(booklistId)&&resultBean!=null) {
                            share(booklistId,resultBean.getCreateUser());
                        } else {
                            ToastUtils.showToast("书单异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscribe2);


    }


    /**
     * Joins the items with commas; an empty or null list gives "". For example, ["7","9"] builds
     * "7,9," and the last character is cut, giving "7,9".
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String item : list) {
                sb.append(item).append(",");
            }
            String listStr = sb.toString();
            // Cuts the trailing comma left by the loop. This relies on the list being non-empty,
            // which the check above ensures.
            listStr = listStr.substring(0, listStr.length() - 1);
            Log.e("listStr", "listStr=" + listStr);
            return listStr;
        }
        return "";
    }


    /**
     * Builds the removal request for the current list. worksNos and collectionIds are comma-joined
     * strings, and either may be "" when nothing of that kind is ticked. Any exception is printed
     * and no request is sent.
     */
    private void del(String collection, String work) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("worksNos", work);
            jsonObject.put("collectionIds", collection);

            String s = jsonObject.toString();


            // The DES-encoded JSON string is the only payload the presenter receives; the request
            // code travels beside it as a separate string.
            String str = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + str);


            presenter.del("133", str);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the id under the key "booklistIds", not "booklistId" as the other requests use. Any
     * exception is printed and no request is sent.
     */
    private void delBook(String booklistId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistIds", booklistId);


            String s = jsonObject.toString();


            String str = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + str);


            presenter.delBook("132", str);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests one page of works. The page number is taken from the mPage field rather than passed
     * in, the page size is fixed at "10", and order is "positive" or "reverse". Callers set mPage
     * and isRefresh before calling.
     */
    private void load(String booklistId, String order) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            // The page number is sent as a string. For example, the third load-more after the
            // first page sends "4".
            jsonObject.put("page", mPage + "");
            jsonObject.put("rows", "10");
            jsonObject.put("order", order);

            String s = jsonObject.toString();


            String str = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + str);


            presenter.load("70", str);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isStar picks the operating value. The llStar listener passes the negation of the current
     * isIsCollector, so one tap toggles the favourite state.
     */
    private void starBook(String booklistId, boolean isStar) {
        try {
            // 收藏填写 ok，取消收藏填写 cancel
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("operating", isStar ? "ok" : "cancel");

            String s = jsonObject.toString();


            String str = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + str);


            presenter.star("130", str);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The presenter's shareSucc callback opens the share dialog built from resultBean; this
     * request only sends the ids.
     */
    private void share(String booklistId,String authorId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("authorId", authorId);

            String s = jsonObject.toString();


            String str = DESUtils.encode(s);
            Log.e("---------------", "des加密-- " + str);


            presenter.share("137", str);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both grids use two columns. rcData is shown while browsing, and rcHandleData in selection
     * mode. The selection handlers and delSucc swap their visibility.
     */
    private void initRc() {

        //正常状态
        bookAdapter = new BookAdapter(rcData, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcData.setLayoutManager(gridLayoutManager);
        rcData.setAdapter(bookAdapter);


        // Opens the work's detail screen. Items whose worksRegion is empty show a toast instead.
        bookAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                BookDetailBean.BodyBean.ResultBean.WorksListBean item = bookAdapter.getItem(position);
                if (item != null) {

                    String worksRegion = item.getWorksRegion();
                    if (!TextUtils.isEmpty(worksRegion)) {
                        if ("slash".equals(worksRegion)) {
                            //副站作品
                            Intent intent = new Intent(BookDetailActivity.this, NewWorksDetail_v2Activity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo", item.getWorksNo());
                            bundle.putString("worksType", item.getWorksType());
                            // collect_flag is added only when the item has a collection id;
                            // otherwise the extra is absent.
                            if (!TextUtils.isEmpty(item.getCollectionId())) {
                                bundle.putBoolean("collect_flag", true);
                            }
                            intent.putExtras(bundle);

                            startActivity(intent);
                        } else {
                            //主站作品
                            Intent intent = new Intent(BookDetailActivity.this, NewWorksDetail_v2Activity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo", item.getWorksNo());
                            bundle.putString("worksType", item.getWorksType());
                            if (!TextUtils.isEmpty(item.getCollectionId())) {
                                bundle.putBoolean("collect_flag", true);
                            }
                            intent.putExtras(bundle);

                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast("作品异常");
                    }
                }

            }
        });


        //选择状态
        handleAdapter = new HandleBookAdapter(rcHandleData, this);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        rcHandleData.setLayoutManager(gridLayoutManager1);
        rcHandleData.setAdapter(handleAdapter);


        // Toggles the tapped item's ticked state and redraws it with the "notify" payload, then
        // mirrors the change in collectIds or workNos.
        handleAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                BookDetailBean.BodyBean.ResultBean.WorksListBean item = handleAdapter.getItem(position);

                item.setSelected(!item.isSelected());

                handleAdapter.notifyItemChanged(position, "notify");

                if (item == null) {
                    return;
                }

                // collectType chooses the set. A "collection" item is tracked by collection id,
                // and a "works" item by works number. Any other value, or an empty one, changes
                // only the tick and not the sets.
                String collectType = item.getCollectType();
                if (!TextUtils.isEmpty(collectType)) {
                    if (item.isSelected()) {
                        if ("collection".equals(collectType)) {
                            collectIds.add(item.getCollectionId());
                        } else if ("works".equals(collectType)) {
                            workNos.add(item.getWorksNo());
                        }
                    } else {
                        if ("collection".equals(collectType)) {
                            collectIds.remove(item.getCollectionId());
                        } else if ("works".equals(collectType)) {
                            workNos.remove(item.getWorksNo());
                        }
                    }
                }

            }
        });
    }


    /**
     * 删除选中的作品
     */
    private Set<String> collectIds = new HashSet<>();
    /**
     * Holds the ids ticked in selection mode. Being sets, a second add of the same id has no
     * effect. Cancel, entering selection mode, and loadSucc when isFlag is set all clear them.
     */
    private Set<String> workNos = new HashSet<>();

    /**
     * Wires every click and refresh handler on the page. Several handlers depend on resultBean or
     * booklistId, which are filled only after loading.
     */
    private void initListener() {

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Load-more appends the next page. Refresh reloads page 1, replaces the list and, through
        // isFlag, also clears the selection.
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page is raised before the request. loadFail lowers it again, so a failed
                // page is requested once more on the next load-more.
                mPage++;
                load(booklistId, order);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                isFlag = true;
                mPage = 1;
                load(booklistId, order);
            }
        });


        llDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built anew on each tap and then anchored under llDialog.
                initPop();
                showPop(llDialog);
            }
        });


        tvDelCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llDelParent.setVisibility(View.GONE);
                llCountParent.setVisibility(View.VISIBLE);
                rcHandleData.setVisibility(View.GONE);
                rcData.setVisibility(View.VISIBLE);
                // Leaving selection mode drops every ticked id and unticks each row, so
                // re-entering starts empty.
                collectIds.clear();
                workNos.clear();

                if (handleAdapter != null) {
                    if (handleAdapter.getDataSet() != null && handleAdapter.getDataSet().size() > 0) {
                        for (int i = 0; i < handleAdapter.getDataSet().size(); i++) {
                            handleAdapter.getDataSet().get(i).setSelected(false);
                            handleAdapter.notifyItemChanged(i, "notify");
                        }
                    }
                }


            }
        });


        llStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(booklistId) && resultBean != null) {
                    // Tapping the favourite button does nothing until a load has set resultBean.
                    starBook(booklistId, !resultBean.isIsCollector());
                }
            }
        });


        llDelWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (collectIds.size() > 0 || workNos.size() > 0) {
                    // The count sums both sets. For example, two ticked collections and three
                    // ticked works pass 5 to the dialog together with the list title.
                    int count = collectIds.size() + workNos.size();
                    MoveDelBookDialog moveDelBookDialog = new MoveDelBookDialog(BookDetailActivity.this, tvTitle.getText().toString(), count);
                } else {
                    ToastUtils.showToast("请选择要删除的作品!");
                }
            }
        });


        llShare.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Posting to the bus means the share is handled by the RxBookShareEvent
                // subscription in subscribeEvent.
                RxBus.getInstance().post(new RxBookShareEvent());
            }
        });

        tvSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookDetailActivity.this, MainActivity.class);
                // Opens MainActivity on its library tab and closes this screen.
                intent.putExtra("fragment_flag", MainActivity.Constants.ID_LIBRARY);
                startActivity(intent);
                finish();
            }
        });

        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the order reloads from page 1 and replaces the list. This handler does
                // not set isFlag, so ticked ids are not cleared by this reload.
                isRefresh = true;
                mPage = 1;
                // The current label chooses the new order. "正序" switches to "reverse", and any
                // other label switches to "positive".
                if ("正序".equals(tvOrder.getText().toString())) {
                    tvOrder.setText("倒序");
                    ivOrder.setImageResource(R.mipmap.ic_book_reverse);
                    order = "reverse";
                } else {
                    tvOrder.setText("正序");
                    ivOrder.setImageResource(R.mipmap.ic_book_positive);
                    order = "positive";
                }

                load(booklistId, order);

            }
        });


        llDesc.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                String title = tvTitle.getText().toString();
                String desc = tvDesc.getText().toString();
                // The dialog gets the title and description as currently shown, and an empty
                // string as its last argument.
                BookDescDialog dialog = new BookDescDialog(BookDetailActivity.this, title, desc, "");
            }
        });

        llHome.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {

                // 书单数据尚未加载
                if (resultBean == null) {
                    return;
                }

                // The creator opens their own home page with no extras; any other user opens the
                // other-member page with the creator's id as authorId.
                if (LoginInfoUtils.getUID().equals(resultBean.getCreateUser())) {//创建者
                    Intent intent = new Intent(BookDetailActivity.this, HomePage_v2Activity.class);
                    BookDetailActivity.this.startActivity(intent);

                } else {//其他会员
                    Intent intent = new Intent(BookDetailActivity.this, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", resultBean.getCreateUser());
                    intent.putExtras(bundle);
                    BookDetailActivity.this.startActivity(intent);
                }

            }
        });


    }


    /**
     * Builds the owner menu with four rows. Each tap highlights the tapped row, greys the other
     * three, dismisses the popup after 300 ms and then runs its action.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_right4)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {

                        //编辑信息
                        LinearLayout ll_edit = view.findViewById(R.id.ll_edit);
                        //从默认收藏里面添加
                        LinearLayout ll_from = view.findViewById(R.id.ll_from);
                        //移动/删除作品
                        LinearLayout ll_move = view.findViewById(R.id.ll_move);
                        //删除书单
                        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);

                        TextView tv_edit = view.findViewById(R.id.tv_edit);
                        TextView tv_from = view.findViewById(R.id.tv_from);
                        TextView tv_move = view.findViewById(R.id.tv_move);
                        TextView tv_delete = view.findViewById(R.id.tv_delete);

                        ll_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_edit.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_edit.setTextColor(Color.parseColor("#FF008CC2"));

                                ll_from.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_from.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_move.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_move.setTextColor(Color.parseColor("#FF6C6C6C"));

                                // Dismissal is delayed 300 ms on a Handler for the current
                                // thread's looper, so the highlight stays visible briefly. The
                                // row's action runs at once and does not wait for the delay.
                                if (mPopup != null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }

                                //编辑信息
                                if (!TextUtils.isEmpty(booklistId) && resultBean != null) {
                                    // Editing passes the list's id, description, title and image
                                    // from resultBean, plus "isDefault" set to "no".
                                    Intent intent = new Intent(BookDetailActivity.this, NewEditBookMessageActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("booklistId", booklistId);
                                    bundle.putString("booklistDesc", resultBean.getBooklistDesc());
                                    bundle.putString("isDefault", "no");
                                    bundle.putString("booklistTitle", resultBean.getBooklistTitle());
                                    bundle.putString("booklistImg", resultBean.getBooklistImg());
                                    intent.putExtras(bundle);
                                    BookDetailActivity.this.startActivity(intent);
                                } else {
                                    ToastUtils.showToast("书单异常");
                                }

                            }
                        });

                        ll_from.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_from.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_from.setTextColor(Color.parseColor("#FF008CC2"));

                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_move.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_move.setTextColor(Color.parseColor("#FF6C6C6C"));


                                if (mPopup != null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }

                                //从默认里面添加
                                if (!TextUtils.isEmpty(booklistId)) {
                                    // Adding from the default favourites needs only booklistId;
                                    // the title comes from the on-screen text.
                                    Intent intent = new Intent(BookDetailActivity.this, BookFromDefaultActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("booklistId", booklistId);
                                    bundle.putString("booklistTitle", tvTitle.getText().toString());
                                    intent.putExtras(bundle);

                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast("书单异常");
                                }


                            }
                        });


                        // Switches to selection mode: shows the delete bar and the selectable
                        // grid, hides the normal grid and counts, and clears any earlier selection
                        // first.
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                llDelParent.setVisibility(View.VISIBLE);
                                llCountParent.setVisibility(View.GONE);
                                rcHandleData.setVisibility(View.VISIBLE);
                                rcData.setVisibility(View.GONE);


                                // Clearing here and unticking below keeps the sets and the rows in
                                // step, because the handle adapter keeps its ticked flags across
                                // mode changes.
                                collectIds.clear();
                                workNos.clear();

                                if (handleAdapter != null) {
                                    if (handleAdapter.getDataSet() != null && handleAdapter.getDataSet().size() > 0) {
                                        for (int i = 0; i < handleAdapter.getDataSet().size(); i++) {
                                            handleAdapter.getDataSet().get(i).setSelected(false);
                                            handleAdapter.notifyItemChanged(i, "notify");
                                        }
                                    }
                                }


                                ll_move.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_move.setTextColor(Color.parseColor("#FF008CC2"));

                                ll_from.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_from.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#FF6C6C6C"));


                                if (mPopup != null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }

                            }
                        };

                        ll_move.setOnClickListener(listener);


                        ll_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ll_delete.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_delete.setTextColor(Color.parseColor("#FF008CC2"));

                                ll_from.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_from.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#FF6C6C6C"));

                                ll_move.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_move.setTextColor(Color.parseColor("#FF6C6C6C"));

                                if (mPopup != null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }

                                //删除书单
                                DelBookDialog dialog = new DelBookDialog(BookDetailActivity.this, tvTitle.getText().toString());

                            }
                        });

                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }


    /**
     * Requires mPopup to exist, so it is always called after initPop.
     */
    private void showPop(View v) {
        SizeUtils.dp2px(20);
        int width = v.getWidth() / 2;
        // Places the popup below the anchor with their right edges aligned, shifted 20 px left,
        // with no vertical offset.
        mPopup.showAtAnchorView(v, YGravity.BELOW, XGravity.ALIGN_RIGHT, -20, 0);

    }

    /**
     * Fills the header from the result and appends the page to both adapters. Each call ends any
     * refresh or load-more animation first. A response without a body or result changes nothing
     * but those animations.
     */
    @Override
    public void loadSucc(BookDetailBean bean) {
        rlFresh.finishLoadMore();
        rlFresh.finishRefresh();

        if (bean.getBody() != null && bean.getBody().getResult() != null) {

            BookDetailBean.BodyBean.ResultBean resultBean = bean.getBody().getResult();
            if (resultBean != null) {
                this.resultBean = resultBean;
                // Only the list's creator sees the menu button; the top title changes only for the
                // creator. resultBean is kept in the field for later taps.
                if (LoginInfoUtils.getUID().equals(resultBean.getCreateUser())) {//创建者
                    llDialog.setVisibility(View.VISIBLE);
                    tvTopTitle.setText("创建的书单");
                } else {
                    llDialog.setVisibility(View.GONE);
                }

                if (resultBean.isIsCollector()) {
                    ivStar.setImageResource(R.mipmap.ic_book_star);
                    tvStar.setText("已收藏");
                } else {
                    ivStar.setImageResource(R.mipmap.ic_book_nostar);
                    // The not-favourited label shows the server's count, for example "收藏 (12)";
                    // the favourited label shows no count.
                    tvStar.setText("收藏 (" + resultBean.getCollectCount() + ")");
                }

                tvWorksCount.setText("(" + resultBean.getWorksNum() + ")");

                if ("yes".equals(resultBean.getCreateUserIsVip())) {//是否是vip
                    // VIP creators get their name colour from the server, or the fallback colour
                    // when that value is empty. Non-VIP names keep the layout's colour.
                    tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(resultBean.getCreateUserNameColour()) ? "#FFF45C42" : resultBean.getCreateUserNameColour()));
                }


                tvTitle.setText(resultBean.getBooklistTitle());
                tvDesc.setText(TextUtils.isEmpty(resultBean.getBooklistDesc()) ? "暂无书单简介" : resultBean.getBooklistDesc());

                // getLineCount is 0 until the TextView has been laid out, so it is read in a
                // posted Runnable. Two or more lines show the more icon.
                tvDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = tvDesc.getLineCount();
                        if (lineCount >= 2) {
                            ivMore.setVisibility(View.VISIBLE);
                        } else {
                            ivMore.setVisibility(View.GONE);
                        }
                    }
                });


                SystemUtils.loadPic(BookDetailActivity.this, resultBean.getCreateUserHeadImg(), civAvatar);

                // The avatar frame is shown only when a frame image is given, and hidden
                // otherwise.
                if (!TextUtils.isEmpty(resultBean.getCreateUserHeadFrame())) {
                    ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(BookDetailActivity.this, resultBean.getCreateUserHeadFrame(), ivBorder);
                } else {
                    ivBorder.setVisibility(View.GONE);
                }


                tvUsername.setText(resultBean.getCreateUserName());


                tvBrowseCount.setText(String.format(getString(R.string.access_count), resultBean.getBrowseCount()));




                // Both adapters are cleared together and then given the same page below, so
                // positions in the browsing grid and the selection grid match.
                if (isRefresh) {
                    bookAdapter.clear();
                    handleAdapter.clear();
                    isRefresh = false;
                }

                // The selection grid receives the same list as the browsing grid, so ticking an
                // item sets the selected flag on the shared item objects.
                handleAdapter.append(bean.getBody().getResult().getWorksList());
                bookAdapter.append(bean.getBody().getResult().getWorksList());


                // Set by pull-to-refresh and onRestart, so that pass also clears both selection sets and
                // un-ticks every item after the new page is appended. delSucc ends in autoRefresh,
                // which reaches onRefresh, so a successful removal always leaves nothing selected.
                if (isFlag) {
                    collectIds.clear();
                    workNos.clear();
                    if (handleAdapter.getDataSet() != null && handleAdapter.getDataSet().size() > 0) {
                        for (int i = 0; i < handleAdapter.getDataSet().size(); i++) {
                            handleAdapter.getDataSet().get(i).setSelected(false);
                            handleAdapter.notifyItemChanged(i, "notify");
                        }
                    }

                    isFlag = false;

                }


                // Logs the current selection after every load, joined the same way the removal
                // request joins it.
                Log.e("del", "选中的id=" + convertListToString(new ArrayList<>(collectIds)));
                Log.e("del", "选中的no=" + convertListToString(new ArrayList<>(workNos)));


            }
        }


    }

    /**
     * Ends both animations and shows the server message. A failed load-more gives back its page
     * number; a failed refresh keeps page 1.
     */
    @Override
    public void loadFail(String msg) {
        rlFresh.finishLoadMore();
        rlFresh.finishRefresh();
        // For example, a load-more that raised mPage from 2 to 3 and failed sets it back to 2. The
        // check mPage > 1 stops the page from going below 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Applies the new favourite state from the server's echoed operating value, and does nothing
     * if the body or resultBean is missing.
     */
    @Override
    public void starSucc(BookStarBean bean) {
        if (bean.getBody() != null && resultBean != null) {
            // Only "cancel" counts as un-favourited; any other value, including null, is treated
            // as favourited.
            if ("cancel".equals(bean.getBody().getOperating())) {
                resultBean.setIsCollector(false);
                ivStar.setImageResource(R.mipmap.ic_book_nostar);
                // The count shown is the one from the last load; it is not changed locally after
                // toggling.
                tvStar.setText("收藏 (" + resultBean.getCollectCount() + ")");
                showToast(BookDetailActivity.this, "已取消收藏书单\"" + resultBean.getBooklistTitle() + "\"");
            } else {
                resultBean.setIsCollector(true);
                ivStar.setImageResource(R.mipmap.ic_book_star);
                tvStar.setText("已收藏");
                showToast(BookDetailActivity.this, "已收藏书单\"" + resultBean.getBooklistTitle() + "\"");
            }
        }
    }

    @Override
    public void starFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Returns to browsing mode, then autoRefresh triggers onRefresh, which reloads page 1 and
     * drops the removed works from both grids.
     */
    @Override
    public void delSucc(Bean bean) {
        llDelParent.setVisibility(View.GONE);
        llCountParent.setVisibility(View.VISIBLE);
        rcHandleData.setVisibility(View.GONE);
        rcData.setVisibility(View.VISIBLE);

        rlFresh.autoRefresh();
    }

    @Override
    public void delFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Shows the toast, then closes the screen 400 ms later through a Handler on the current
     * thread.
     */
    @Override
    public void delBookSucc(Bean bean) {
        ToastUtils.showToast("删除成功");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);

    }

    @Override
    public void delBookFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Opens the share dialog for the loaded list. Each channel callback takes the URL from
     * ShareParamsBody and the title and description from resultBean.
     */
    @Override
    public void shareSucc(BookShareBean bean) {

        // resultBean is read when each callback runs, not when the dialog is built, so a reload in
        // between changes the shared text.
        BookShareDialog bookShareDialog = new BookShareDialog(BookDetailActivity.this,resultBean) {
            @Override
            protected void onPrivateConversationClicked(ShareParamsBody shareParamsBody) {
                //私聊
                Intent intent=new Intent(BookDetailActivity.this, TotalPrivateActivity.class);
                Bundle bundle=new Bundle();
                // The whole result object is passed to the private-chat screen as the Serializable
                // extra "booksData".
                bundle.putSerializable("booksData",resultBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            protected void onQQClicked(ShareParamsBody shareParamsBody) {
                new ShareHelper(BookDetailActivity.this).shareToQQ(resultBean.getBooklistTitle(),shareParamsBody.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onQzoneClicked(ShareParamsBody shareParamsBody) {
                new ShareHelper(BookDetailActivity.this).shareToQzone(resultBean.getBooklistTitle(),shareParamsBody.getShareUrl(), mIUiListener);
            }

            @Override
            protected void onWeChatClicked(ShareParamsBody shareParamsBody) {
                WxShareUtils.shareWeb(BookDetailActivity.this, "YOUR_WECHAT_APP_ID", shareParamsBody.getShareUrl(),
                        resultBean.getBooklistTitle(), resultBean.getBooklistDesc(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMomentClicked(ShareParamsBody shareParamsBody) {
                WxShareUtils.shareMoment(BookDetailActivity.this, "YOUR_WECHAT_APP_ID", shareParamsBody.getShareUrl(),
                        resultBean.getBooklistTitle(), resultBean.getBooklistDesc(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onMicroBlogClicked(ShareParamsBody shareParamsBody) {
                new ShareHelper(BookDetailActivity.this).shareToMicroBlog(resultBean.getBooklistTitle(),resultBean.getBooklistDesc(),shareParamsBody.getShareUrl(),BitmapFactory.decodeResource( getResources(), R.mipmap.ic_share_logo));
            }

            @Override
            protected void onLinkShareClick(ShareParamsBody shareParamsBody) {
                // Copies only the share URL to the clipboard and confirms with a toast.
                ClipboardUtils.copyToClipboard(BookDetailActivity.this,shareParamsBody.getShareUrl());
                ToastUtils.showToast("链接已复制到剪贴板");
            }
        };

    }

    @Override
    public void shareFail(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * Results with either of the two request codes checked here go to the Tencent SDK, which
     * reports to mIUiListener, so QQ and Qzone shares end in MyShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        } else if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads from page 1 and replaces the list. isFlag is set
        // here, so this reload also clears the selection sets.
        isRefresh = true;
        isFlag = true;
        mPage = 1;

        // Without a list id there is nothing to reload, but the paging flags above are still
        // reset.
        if (!TextUtils.isEmpty(booklistId)) {
            load(booklistId, order);
        }

    }

    /**
     * Shows a short toast whose top edge sits one third of the screen height down. For example, a
     * 1920 px tall display gives a y offset of 640.
     */
    private void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();

        wm.getDefaultDisplay().getSize(outSize);
        // The offset is measured from the top edge because of Gravity.TOP, using the default
        // display's height in pixels.
        toast.setGravity(Gravity.TOP, 0, outSize.y / 3);

        toast.show();
    }

}
