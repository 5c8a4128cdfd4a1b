/*
 * Shows a paged two-column grid of booklist entries, lets the user tick up to ten of them, and
 * sends the ticked ones to the booklist named in the launching intent. initViews reads the target
 * id and title, subscribes to RxMoveDefEvent, requests page one and wires up the grid and buttons.
 * load and move put the session and their arguments into JSON, DES-encode it and pass it to the
 * injected presenter, which answers through loadSucc/loadFail and moveSucc/moveFail. The click
 * handler, the event handler and loadSucc share the two selection sets, and mPage, isRefresh and
 * isFlag tell loadSucc whether to replace the list and clear the selection.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerBookFromDefComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.BookFromDefModule;
import com.pelnenex.tag_tree.mvp.contract.BookFromDefContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxMoveDefEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.DefaultHandleBookAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.MoveDefBook_v2Dialog;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.GridSpaceItemDecoration;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookFromDefaultActivity extends BaseActivity implements BookFromDefContract.View {
    @Inject
    BookFromDefContract.Presenter presenter;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;

    @BindView(R.id.rc_handle_data)
    ByRecyclerView rcHandleData;
    @BindView(R.id.rl_fresh)
    SwipeRefreshLayout rlFresh;
    private DefaultHandleBookAdapter handleAdapter;

    /**
     * Holds the collection ids of ticked entries whose collect type is "collection"; workNos holds
     * the works numbers of ticked "works" entries. Their combined size is the selection count,
     * which the click handler caps at ten, and because they are sets, the same id counts only
     * once.
     */
    private Set<String> collectIds = new HashSet<>();
    private Set<String> workNos = new HashSet<>();

    /**
     * Page sent with the next load. It starts at 1, goes up on load-more and goes back to 1 on
     * refresh or after a move, and loadFail steps it back when a load-more fails.
     */
    private int mPage = 1;
    /**
     * When true, the next successful load clears the adapter before appending, so page one
     * replaces the list instead of being added after it.
     */
    private boolean isRefresh = false;
    /**
     * When true, the next successful load also empties both selection sets and unticks every row;
     * pull-to-refresh and moveSucc set it.
     */
    private boolean isFlag = false;

    /**
     * Sort order sent with every load; nothing in this class changes it.
     */
    private String order = "positive";
    private String targetId = "";//目标书单id

    private String booklistTitle = "";//目标书单名字

    /**
     * Builds the component from the application-wide component and fills the presenter field,
     * which initViews needs when it calls presenter.attachView.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) this.getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerBookFromDefComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .bookFromDefModule(new BookFromDefModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_book_from_default_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so targetId and booklistTitle
            // can become null even though they start as "". The OK handler tests targetId with
            // TextUtils.isEmpty, which treats null as empty.
            targetId = getIntent().getStringExtra("booklistId");
            booklistTitle = getIntent().getStringExtra("booklistTitle");
        }
        subscribeEvent();
        load(order);
        initRc();
        initListener();
    }

    /**
     * Each RxMoveDefEvent posted on the RxBus moves the current selection to targetId, with both
     * sets copied into lists and joined by commas. The subscription is added to
     * compositeSubscriptions, which BaseActivity holds.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxMoveDefEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxMoveDefEvent>() {
                    @Override
                    public void call(RxMoveDefEvent rxMoveDefEvent) {
                        move(convertListToString(new ArrayList<>(collectIds)), convertListToString(new ArrayList<>(workNos)), targetId);
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        rlFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs 500 ms after the pull. Resetting to page one with both flags set makes
                // loadSucc replace the list and drop the selection.
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        isFlag = true;
                        mPage = 1;
                        load(order);
                    }
                }, 500);
            }
        });
        rcHandleData.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more appends the next page without clearing anything, and if that request
                // fails, loadFail undoes the increment.
                isRefresh = false;
                mPage++;
                load(order);
            }
        }, 500);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only opens MoveDefBook_v2Dialog with the target title and the selection
                // count. The move itself runs later, when an RxMoveDefEvent arrives, and nothing
                // happens while targetId is null or empty.
                if (!TextUtils.isEmpty(targetId))
                {
                    int selectSize=collectIds.size()+workNos.size();
                    new MoveDefBook_v2Dialog(v.getContext(),booklistTitle,selectSize);
                }
            }
        });
    }

    /**
     * Joins the ids with commas in list order, then cuts the trailing comma off, so ["a","b","c"]
     * gives "a,b,c". An empty list gives "".
     */
    public static String convertListToString(ArrayList<String> ids) {
        String str = "";
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(ids)) {
            for (String id : ids) {
                sb.append(id);
                sb.append(",");
            }
            String tmpStr = sb.toString();
            str = tmpStr.substring(0, tmpStr.length() - 1);
            Log.e("listStr", "listStr=" + str);
        }
        return str;
    }

    private void initRc() {
        handleAdapter = new DefaultHandleBookAdapter(rcHandleData, this);
        // Two columns scrolling vertically, with 10 dp spacing converted to pixels for the item
        // decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rcHandleData.setLayoutManager(layoutManager);
        GridSpaceItemDecoration layoutMargin = new GridSpaceItemDecoration(DensityUtil.dip2px(this, 10), true);
        rcHandleData.addItemDecoration(layoutMargin);
        rcHandleData.setAdapter(handleAdapter);

        handleAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean item = handleAdapter.getItem(position);
                // The tick is flipped and the row redrawn before the sets are updated, so the
                // checks below work on the new tick state.
                item.setSelected(!item.isSelected());
                handleAdapter.notifyItemChanged(position, "notify");
                if (!TextUtils.isEmpty(item.getCollectType())) {
                    // The sets change only while the count before this click is at most ten. An
                    // entry with an empty collect type has its tick flipped but is never added to
                    // either set.
                    if (collectIds.size() + workNos.size()<=10) {
                        if (item.isSelected())//加
                        {
                            if ("collection".equals(item.getCollectType()))
                            {
                                collectIds.add(item.getCollectionId());
                            } else if ("works".equals(item.getCollectType())) {
                                workNos.add(item.getWorksNo());
                            }
                        } else //删
                        {
                            if ("collection".equals(item.getCollectType()))
                            {
                                collectIds.remove(item.getCollectionId());
                            } else if ("works".equals(item.getCollectType())) {
                                workNos.remove(item.getWorksNo());
                            }
                        }
                    }
                }
                // With ten entries already ticked, ticking an eleventh adds it (10 ≤ 10), so the
                // total becomes 11 and this branch unticks it, removes its id again and shows the
                // ten-entry toast. A total of zero disables OK and gives it the disabled colour,
                // and any other total enables it.
                if (collectIds.size() + workNos.size() > 10) {
                    item.setSelected(false);
                    handleAdapter.notifyItemChanged(position, "notify");
                    if ("collection".equals(item.getCollectType()))
                    {
                        collectIds.remove(item.getCollectionId());
                    } else if ("works".equals(item.getCollectType())) {
                        workNos.remove(item.getWorksNo());
                    }
                    ToastUtils.showToast("最多移动10篇作品!");
                } else if (collectIds.size() + workNos.size() == 0) {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                } else {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                }
                Log.e("del", "选中的id=" + convertListToString(new ArrayList<>(collectIds)));
                Log.e("del", "选中的no=" + convertListToString(new ArrayList<>(workNos)));
                // The count label is book_select_count formatted with the total and wrapped in
                // parentheses; loadSucc updates it the same way.
                tvSelectCount.setText("(" + String.format(BaseApplication.getContext().getString(R.string.book_select_count), collectIds.size() + workNos.size()) + ")");
            }
        });
    }

    /**
     * Puts uid, token, the target booklist id and the two comma-joined lists into JSON,
     * DES-encodes it and passes it to presenter.move with "134". Any exception here is printed and
     * dropped, so it never reaches moveFail.
     */
    private void move(String collectionIds, String worksNos, String targetBooklistId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("targetBooklistId", targetBooklistId);
            obj.put("worksNos", worksNos);
            obj.put("collectionIds", collectionIds);
            String str = obj.toString();
            String desStr = DESUtils.encode(str);
            Log.e("---------------", "des加密-- " + desStr);
            presenter.move("134", desStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same request shape as move, with the page sent as a string and rows fixed at "10", which
     * matches the short-page check in loadSucc.
     */
    private void load(String order) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("page", mPage + "");
            obj.put("rows", "10");
            obj.put("order", order);
            String str = obj.toString();
            String desStr = DESUtils.encode(str);
            Log.e("---------------", "des加密-- " + desStr);
            presenter.load("68", desStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DefaultBookBean bean) {
        // Stops both refresh indicators and the load-more footer before looking at the body, so
        // they stop even when the body or result is null.
        rlFresh.setRefreshing(false);
        rcHandleData.loadMoreComplete();
        rcHandleData.setRefreshing(false);
        if (bean.getBody() != null) {
            if (bean.getBody().getResult() != null) {
                if (isRefresh) {
                    handleAdapter.clear();
                    isRefresh = false;
                }
                handleAdapter.append(bean.getBody().getResult().getBooklistWorksList());
                // A page shorter than ten rows means there is no further page, so load-more is
                // ended: 7 rows ends it, while 10 rows leaves it open.
                if (bean.getBody().getResult().getBooklistWorksList().size() < 10) {
                    rcHandleData.loadMoreEnd();
                }
                // After a refresh or a move, both sets are emptied, every row is unticked and
                // redrawn, OK is disabled and the label is reset to zero. When the body or result
                // is null, none of this runs and isFlag stays set for the next load.
                if (isFlag) {
                    collectIds.clear();
                    workNos.clear();
                    if (handleAdapter.getDataSet() != null && handleAdapter.getDataSet().size() > 0) {
                        for (int i = 0; i < handleAdapter.getDataSet().size(); i++) {
                            handleAdapter.getDataSet().get(i).setSelected(false);
                            handleAdapter.notifyItemChanged(i, "notify");
                        }
                        tvOk.setEnabled(false);
                        tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                    }
                    tvSelectCount.setText("(" + String.format(BaseApplication.getContext().getString(R.string.book_select_count), collectIds.size() + workNos.size()) + ")");
                    isFlag = false;
                }

                Log.e("del", "选中的id=" + convertListToString(new ArrayList<>(collectIds)));
                Log.e("del", "选中的no=" + convertListToString(new ArrayList<>(workNos)));
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        rlFresh.setRefreshing(false);
        rcHandleData.loadMoreComplete();
        // Only a failed load-more steps mPage back, so the next scroll asks for the same page
        // again; a failed refresh leaves mPage at 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void moveSucc(Bean bean) {
        // Waits 500 ms, shows the refresh spinner, then waits another 500 ms before reloading page
        // one with both flags set. This refetches the list and clears the selection about one
        // second after the move succeeds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rlFresh.setRefreshing(true);
                rlFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        isFlag = true;
                        mPage = 1;
                        load(order);
                    }
                }, 500);
            }
        }, 500);
    }

    @Override
    public void moveFail(String msg) {
        // Only the message is shown; the list and both selection sets are left as they were.
        ToastUtils.showToast(msg);
    }

}
