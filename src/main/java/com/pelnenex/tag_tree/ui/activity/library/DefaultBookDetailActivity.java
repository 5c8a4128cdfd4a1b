/*
 * Shows one default book list: a header with the owner, description, visibility, work count and a
 * sort toggle, above a two-column paged grid of works in which items can be selected for deletion
 * or for moving to another list. Each request is built as a JSON object, DES-encoded by DESUtils
 * and handed to the injected presenter, and the results come back through the View callbacks
 * further down. Paging is driven by mPage and isRefresh, which the swipe, load-more, sort, restart
 * and post-delete/move paths all set before calling load. The current selection lives in
 * collectIds and workNos. These are filled by the adapter's handler clicks, cleared by the cancel
 * buttons, the popup mode switches and refreshing loads, and read by the RxBus subscriptions that
 * send the delete and move requests.
 */
package com.pelnenex.tag_tree.ui.activity.library;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDefaultBookDetailComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DefaultBookDetailContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelBookWorkEvent;
import com.pelnenex.tag_tree.rxbus.event.RxMoveBookWorkEvent;
import com.pelnenex.tag_tree.rxbus.event.RxMoveCountEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BookDefAdapter;
import com.pelnenex.tag_tree.ui.dialog.BookDescDialog;
import com.pelnenex.tag_tree.ui.dialog.MoveBookDialog;
import com.pelnenex.tag_tree.ui.dialog.MoveDelBook_v2Dialog;
import com.pelnenex.tag_tree.ui.webview.StatusBarUtil;
import com.pelnenex.tag_tree.ui.widget.BlurTransformation;
import com.pelnenex.tag_tree.ui.widget.DefaultRadioButton;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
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

/**
 * Implements the contract's View, so each *Succ and *Fail method below is the counterpart of one
 * helper that builds a request and calls presenter (load, del, move, moveList).
 */
public class DefaultBookDetailActivity extends BaseActivity implements DefaultBookDetailContract.View {

    @Inject
    DefaultBookDetailContract.Presenter presenter;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rc_data)
    ByRecyclerView rcData;
    /**
     * Created in initRc and then shared by the grid listeners, the cancel buttons, the popup menu
     * and loadSucc, which appends or clears its data.
     */
    private BookDefAdapter bookAdapter;

    /**
     * Holds either "positive" or "reverse"; llOrder flips it and every list request sends it, so
     * refresh and load-more keep the chosen sort.
     */
    private String order = "positive";
    /**
     * Empty until loadSucc copies it from the response; del, move and the popup's edit entry all
     * send this value, so they depend on a successful load.
     */
    private String booklistId = "";
    private String booklistDesc = "";
    /**
     * One-based page number for the list request; load-more increments it before asking,
     * refreshing paths reset it to 1, and loadFail steps it back after a failed load-more.
     */
    private int mPage = 1;
    /**
     * When true, loadSucc drops the current items and selection before appending the new page; set
     * by swipe refresh, the sort toggle, onRestart and the reload after delete or move.
     */
    private boolean isRefresh = false;
    private boolean isFlag = false;
    /**
     * Inflated in initViews and added as the grid header; every view field below is looked up
     * inside it by initHeadView rather than bound from the activity layout.
     */
    private View parentHeadView;
    ImageView ivBg;
    RelativeLayout ivBack;
    LinearLayout llSquare;
    ImageView ivMore;
    TextView tvDesc;
    CircleImageView civAvatar;
    ImageView ivBorder;
    RelativeLayout rlHead;
    TextView tvUsername;
    LinearLayout rlParent;
    DefaultRadioButton drbBook;
    ImageView ivOrder;
    LinearLayout llOrder;
    LinearLayout ll_preview_parent;
    LinearLayout ll_parent;
    RelativeLayout ll_hand_parent;
    TextView tv_hand_cancel;
    TextView tv_hand_ok;
    TextView tv_range;
    RelativeLayout ll_del_parent;
    TextView tv_del_cancel;
    TextView tv_del_ok;
    ImageView iv_des_more;
    TextView tv_title;

    @Override
    protected void initInjector() {
        // The built component fills presenter, which initViews dereferences immediately, so
        // injection has to be complete before initViews runs.
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerDefaultBookDetailComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .defaultBookDetailModule(new DefaultBookDetailModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_collect_detail_def_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ll_parent comes from the inflated header, so initHeadView must already have run when
        // this line executes; the top padding equals the status bar height so the header content
        // starts below the status bar.
        ll_parent.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initViews() {
        // Attached before load is called below, so the presenter has a view to report the first
        // page's result to.
        presenter.attachView(this);
        // Inflated with a null parent and given to rcData as a header so it scrolls with the grid;
        // initHeadView must come next because it searches this view.
        parentHeadView = LayoutInflater.from(DefaultBookDetailActivity.this).inflate(R.layout.layout_defbook_sticky_headerview, null);
        rcData.addHeaderView(parentHeadView);
        initHeadView();
        Glide.with(this).load(R.mipmap.ic_tag_detail).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 25, 30))).into(ivBg);
        subscribeEvent();

        // Requests page 1 in the current order; bookAdapter is only created by initRc on the next
        // line, before any result is appended to it.
        load(order);
        initRc();
        initListener();
    }

    private void initHeadView() {
        ivBg = parentHeadView.findViewById(R.id.iv_bg);
        ivBack = parentHeadView.findViewById(R.id.iv_back);
        llSquare = parentHeadView.findViewById(R.id.ll_square);
        ivMore = parentHeadView.findViewById(R.id.iv_more);
        tvDesc = parentHeadView.findViewById(R.id.tv_desc);
        civAvatar = parentHeadView.findViewById(R.id.civAvatar);
        ivBorder = parentHeadView.findViewById(R.id.iv_border);
        rlHead = parentHeadView.findViewById(R.id.rl_head);
        tvUsername = parentHeadView.findViewById(R.id.tv_username);
        rlParent = parentHeadView.findViewById(R.id.rl_parent);
        drbBook = parentHeadView.findViewById(R.id.drbBook);
        ivOrder = parentHeadView.findViewById(R.id.iv_order);
        llOrder = parentHeadView.findViewById(R.id.ll_order);
        ll_preview_parent = parentHeadView.findViewById(R.id.ll_preview_parent);
        ll_parent = parentHeadView.findViewById(R.id.ll_parent);
        ll_hand_parent = parentHeadView.findViewById(R.id.ll_hand_parent);
        tv_hand_cancel = parentHeadView.findViewById(R.id.tv_hand_cancel);
        tv_hand_ok = parentHeadView.findViewById(R.id.tv_hand_ok);
        tv_range = parentHeadView.findViewById(R.id.tv_range);
        ll_del_parent = parentHeadView.findViewById(R.id.ll_del_parent);
        tv_del_cancel = parentHeadView.findViewById(R.id.tv_del_cancel);
        tv_del_ok = parentHeadView.findViewById(R.id.tv_del_ok);
        iv_des_more = parentHeadView.findViewById(R.id.iv_des_more);
        tv_title = parentHeadView.findViewById(R.id.tv_title);
    }

    /**
     * Registers three RxBus listeners, each delivered on the main thread and added to
     * compositeSubscriptions. Delete and move events send the current selection to the server, and
     * the count event asks for another page of target book lists.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxDelBookWorkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelBookWorkEvent>() {
                    @Override
                    public void call(RxDelBookWorkEvent rxDelBookWorkEvent) {
                        // The sets are copied into ArrayLists because convertListToString takes an
                        // ArrayList; both id strings may come out empty when only one kind of item
                        // is selected.
                        ArrayList<String> ids = new ArrayList<>(collectIds);
                        ArrayList<String> no = new ArrayList<>(workNos);
                        del(convertListToString(ids), convertListToString(no));
                    }
                });
        compositeSubscriptions.add(subscription);

        Subscription subscription1 = RxBus.getInstance()
                .toObserverable(RxMoveBookWorkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxMoveBookWorkEvent>() {
                    @Override
                    public void call(RxMoveBookWorkEvent rxMoveBookWorkEvent) {

                        ArrayList<String> ids = new ArrayList<>(collectIds);
                        ArrayList<String> no = new ArrayList<>(workNos);
                        // The destination list id is carried by the event itself; the source is
                        // this screen's booklistId.
                        move(convertListToString(ids), convertListToString(no), rxMoveBookWorkEvent.getTargetId());
                    }
                });
        compositeSubscriptions.add(subscription1);

        Subscription subscription2 = RxBus.getInstance()
                .toObserverable(RxMoveCountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxMoveCountEvent>() {
                    @Override
                    public void call(RxMoveCountEvent rxMoveCountEvent) {
                        // Clearing the flag makes moveListSucc hand the new page to the existing
                        // moveBookDialog instead of building a new dialog.
                        isFirstCreate = false;
                        moveList(rxMoveCountEvent.getPage());
                    }
                });
        compositeSubscriptions.add(subscription2);
    }

    /**
     * Joins items with commas, e.g. ["a","b"] becomes "a,b," and then "a,b" after the last
     * character is cut; returns "" when CollectionUtils reports the list empty.
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder builder = new StringBuilder();
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        for (String s : list) {
            builder.append(s).append(",");
        }
        String listStr = builder.toString();
        // The list is non-empty at this point, so the builder always ends with one comma, and this
        // removes it.
        listStr = listStr.substring(0, listStr.length() - 1);
        Log.e("listStr", "listStr=" + listStr);
        return listStr;
    }

    private void initRc() {
        bookAdapter = new BookDefAdapter(rcData, this);
        GridLayoutManager layoutManager1 = new GridLayoutManager(DefaultBookDetailActivity.this, 2,
                GridLayoutManager.VERTICAL, false);

        rcData.setLayoutManager(layoutManager1);
        // Two columns with 10dp spacing converted to pixels for the device.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtil.dip2px(this, 10), true);
        rcData.addItemDecoration(itemDecoration.setNoShowSpace(1, 1));
        rcData.setAdapter(bookAdapter);

        bookAdapter.setListener(new BookDefAdapter.onItemPreviewOrHandlerListener() {
            @Override
            public void onPreviewClick(int position) {
                // A missing item or one without a works number produces a toast instead of opening
                // the detail screen.
                DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean listBean = bookAdapter.getItem(position);
                if (listBean != null && !TextUtils.isEmpty(listBean.getWorksNo())) {

                    Intent intent = new Intent(DefaultBookDetailActivity.this, NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", listBean.getWorksNo());
                    bundle.putString("worksType", listBean.getWorksType());
                    // collect_flag is added only for items that carry a collection id; otherwise
                    // the bundle holds just the number and type.
                    if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }

            @Override
            public void onHandlerClick(int position, List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> listBeans) {
                if (listBeans != null && listBeans.size() > 0) {
                    // Flips the tapped item's selected state; notifyDataSetChanged redraws the
                    // whole grid so its mark updates.
                    DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean listBean = listBeans.get(position);

                    if (!listBean.isSelected()) {
                        listBean.setSelected(true);
                    } else {
                        listBean.setSelected(false);
                    }

                    bookAdapter.notifyDataSetChanged();

                    // The collect type decides which set receives the id: "collection" stores
                    // collectionId and "works" stores worksNo. Items with an empty or other type
                    // change only their mark and are never counted as selected. The sets ignore
                    // duplicate adds.
                    String type = listBean.getCollectType();
                    if (!TextUtils.isEmpty(type)) {
                        if (listBean.isSelected()) {
                            if ("collection".equals(type)) {
                                collectIds.add(listBean.getCollectionId());
                            } else if ("works".equals(type)) {
                                workNos.add(listBean.getWorksNo());
                            }

                        } else {
                            if ("collection".equals(type)) {
                                collectIds.remove(listBean.getCollectionId());
                            } else if ("works".equals(type)) {
                                workNos.remove(listBean.getWorksNo());
                            }

                        }
                    }
                    // Re-evaluated after every toggle so the confirm buttons are enabled exactly
                    // while at least one id is held.
                    checkMoveButtonState();
                }
            }
        });
    }

    /**
     * Sends one page of ten works, e.g. page 2 in reverse order gives uid, token, page "2", rows
     * "10" and order "reverse" before encoding.
     */
    private void load(String order) {
        try {

            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("page", mPage + "");
            obj.put("rows", "10");
            obj.put("order", order);

            String jsonString = obj.toString();
            String des = DESUtils.encode(jsonString);
            presenter.load("68", des);

        } catch (Exception e) {
            // An exception while building or encoding is printed and swallowed; no request goes
            // out and loadFail is not called from here.
            e.printStackTrace();
        }
    }

    /**
     * Both arguments are comma-joined id strings from convertListToString; either can be "" when
     * its set is empty.
     */
    private void del(String collectionIds, String worksNos) {
        try {

            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("booklistId", booklistId);
            obj.put("worksNos", worksNos);
            obj.put("collectionIds", collectionIds);

            String jsonString = obj.toString();
            String des = DESUtils.encode(jsonString);
            presenter.del("133", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as del, with targetBooklistId added for the destination list.
     */
    private void move(String collectionIds, String worksNos, String targetBooklistId) {
        try {

            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("targetBooklistId", targetBooklistId);
            obj.put("booklistId", booklistId);
            obj.put("worksNos", worksNos);
            obj.put("collectionIds", collectionIds);

            String jsonString = obj.toString();
            String des = DESUtils.encode(jsonString);
            presenter.move("135", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists candidate destination book lists; page is put as a number here, whereas load sends it
     * as a string, and no order field is sent.
     */
    private void moveList(int page) {
        try {

            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token", LoginInfoUtils.getTOKEN());
            obj.put("page", page);
            obj.put("rows", "10");

            String jsonString = obj.toString();
            String des = DESUtils.encode(jsonString);
            presenter.moveList("69", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts 500 ms after the gesture; it resets to page 1 with isRefresh
                // set so loadSucc replaces the list rather than extending it.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        mPage = 1;
                        DefaultBookDetailActivity.this.load(order);
                    }
                }, 500);
            }
        });
        rcData.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page is advanced before the request; if it fails, loadFail decrements it
                // again, so the next attempt asks for the same page.
                mPage++;
                DefaultBookDetailActivity.this.load(order);

            }
        }, 500);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPop();
                showPop(v);
            }
        });
        tv_hand_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectIds.size() > 0 || workNos.size() > 0) {
                    int i = collectIds.size() + workNos.size();
                }

            }
        });
        llSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity on its library tab and closes this screen.
                Intent intent = new Intent(DefaultBookDetailActivity.this, MainActivity.class);
                intent.putExtra("fragment_flag", MainActivity.Constants.ID_LIBRARY);
                startActivity(intent);
                finish();
            }
        });
        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the sort restarts from page 1 with isRefresh, e.g. "positive" becomes
                // "reverse", the icon switches, and the grid is replaced by the first reversed
                // page.
                isRefresh = true;
                mPage = 1;
                if ("positive".equals(order)) {
                    ivOrder.setImageResource(R.mipmap.ic_book_reverse);
                    order = "reverse";
                } else {
                    ivOrder.setImageResource(R.mipmap.ic_book_positive);
                    order = "positive";
                }
                load(order);

            }
        });
        tvDesc.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The dialog gets the full text shown in tvDesc, including its prefix; tv_title
                // below opens the same dialog.
                String content = tvDesc.getText().toString();
                new BookDescDialog(DefaultBookDetailActivity.this, "默认书单", content, "def");
            }
        });
        tv_title.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String content = tvDesc.getText().toString();
                new BookDescDialog(DefaultBookDetailActivity.this, "默认书单", content, "def");
            }
        });
        rlParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(DefaultBookDetailActivity.this, HomePage_v2Activity.class));
            }
        });
        // Leaves move mode: restores the preview bar, clears both sets, unmarks every loaded item
        // and turns off the adapter's selection handling, which also disables the confirm buttons.
        tv_hand_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                ll_preview_parent.setVisibility(View.VISIBLE);
                ll_hand_parent.setVisibility(View.GONE);
                ll_del_parent.setVisibility(View.GONE);
                collectIds.clear();
                workNos.clear();
                if (bookAdapter.getDataSet() != null && bookAdapter.getDataSet().size() > 0) {
                    for (int i = 0; i < bookAdapter.getDataSet().size(); i++) {
                        bookAdapter.getDataSet().get(i).setSelected(false);
                        bookAdapter.notifyItemChanged(i, "notify");
                    }
                }
                bookAdapter.setmHanlderItem(false);
                checkMoveButtonState();

            }
        });
        tv_del_cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                ll_preview_parent.setVisibility(View.VISIBLE);
                ll_del_parent.setVisibility(View.GONE);
                ll_hand_parent.setVisibility(View.GONE);
                collectIds.clear();
                workNos.clear();
                if (bookAdapter.getDataSet() != null && bookAdapter.getDataSet().size() > 0) {
                    for (int i = 0; i < bookAdapter.getDataSet().size(); i++) {
                        bookAdapter.getDataSet().get(i).setSelected(false);
                        bookAdapter.notifyItemChanged(i, "notify");
                    }
                }
                bookAdapter.setmHanlderItem(false);
                checkMoveButtonState();

            }
        });

        // With at least one selected id, the delete bar opens MoveDelBook_v2Dialog with the total,
        // e.g. two collections and one work give 3; the del request itself is sent by the
        // RxDelBookWorkEvent subscription.
        ll_del_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (collectIds.size() > 0 || workNos.size() > 0) {
                    int i = collectIds.size() + workNos.size();
                    MoveDelBook_v2Dialog moveDelBookDialog = new MoveDelBook_v2Dialog(DefaultBookDetailActivity.this, "默认书单", i);
                }

            }
        });

        tv_hand_ok.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Setting the flag first makes the upcoming moveListSucc build a fresh
                // MoveBookDialog from page 1 of the candidate lists.
                isFirstCreate = true;
                if (collectIds.size() > 0 || workNos.size() > 0) {
                    moveList(1);
                } else {
                    ToastUtils.showToast("请选择要移动的作品!");

                }

            }
        });


    }


    private EasyPopup mPopup;

    /**
     * Builds a new popup each time ivMore is tapped. Each entry highlights itself, resets the
     * other two, and closes the popup 300 ms after the tap.
     */
    private void initPop() {
        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_right3)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {

                        LinearLayout ll_edit = view.findViewById(R.id.ll_edit);
                        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
                        LinearLayout ll_move = view.findViewById(R.id.ll_move);
                        TextView tv_edit = view.findViewById(R.id.tv_edit);
                        TextView tv_delete = view.findViewById(R.id.tv_delete);
                        TextView tv_move = view.findViewById(R.id.tv_move);
                        ll_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ll_edit.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_edit.setTextColor(Color.parseColor("#ff3bb2bf"));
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
                                // booklistId is filled only by a successful load, so before that
                                // the edit entry shows a toast instead of opening the editor.
                                if (!TextUtils.isEmpty(booklistId)) {
                                    Intent it = new Intent(DefaultBookDetailActivity.this, NewEditBookMessageActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("booklistId", booklistId);
                                    bundle.putString("booklistDesc", booklistDesc);
                                    bundle.putString("isDefault", "yes");
                                    it.putExtras(bundle);
                                    startActivity(it);
                                } else {
                                    ToastUtils.showToast("书单异常");
                                }

                            }
                        });
                        ll_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mode = "delete";
                                ll_delete.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_delete.setTextColor(Color.parseColor("#ff3bb2bf"));
                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#ff78787c"));
                                ll_move.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_move.setTextColor(Color.parseColor("#ff78787c"));
                                // Tapping delete while previewing enters delete mode; tapping it
                                // again from either selection mode returns to preview.
                                if (ll_preview_parent.getVisibility() == View.VISIBLE) {
                                    ll_preview_parent.setVisibility(View.GONE);
                                    ll_del_parent.setVisibility(View.VISIBLE);
                                    ll_hand_parent.setVisibility(View.GONE);
                                    bookAdapter.setmHanlderItem(true);
                                } else {
                                    ll_preview_parent.setVisibility(View.VISIBLE);
                                    ll_del_parent.setVisibility(View.GONE);
                                    ll_hand_parent.setVisibility(View.GONE);
                                    bookAdapter.setmHanlderItem(false);
                                }
                                // Whatever the direction of the switch, all marks and both sets
                                // are cleared, so a selection never carries over between delete
                                // and move modes.
                                if (bookAdapter.getDataSet() != null && bookAdapter.getDataSet().size() > 0) {
                                    for (int i = 0; i < bookAdapter.getDataSet().size(); i++) {
                                        bookAdapter.getDataSet().get(i).setSelected(false);
                                        bookAdapter.notifyItemChanged(i, "notify");
                                    }
                                }
                                collectIds.clear();
                                workNos.clear();
                                checkMoveButtonState();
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

                        ll_move.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mode = "move";
                                ll_move.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_move.setTextColor(Color.parseColor("#ff3bb2bf"));
                                ll_edit.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_edit.setTextColor(Color.parseColor("#ff78787c"));
                                ll_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#ff78787c"));
                                // Mirrors the delete entry but shows the move bar, whose confirm
                                // button loads the destination lists.
                                if (ll_preview_parent.getVisibility() == View.VISIBLE) {
                                    ll_preview_parent.setVisibility(View.GONE);
                                    ll_del_parent.setVisibility(View.GONE);
                                    ll_hand_parent.setVisibility(View.VISIBLE);
                                    bookAdapter.setmHanlderItem(true);
                                } else {
                                    ll_preview_parent.setVisibility(View.VISIBLE);
                                    ll_del_parent.setVisibility(View.GONE);
                                    ll_hand_parent.setVisibility(View.GONE);
                                    bookAdapter.setmHanlderItem(false);
                                }
                                if (bookAdapter.getDataSet() != null && bookAdapter.getDataSet().size() > 0) {
                                    for (int i = 0; i < bookAdapter.getDataSet().size(); i++) {
                                        bookAdapter.getDataSet().get(i).setSelected(false);
                                        bookAdapter.notifyItemChanged(i, "notify");
                                    }
                                }
                                collectIds.clear();
                                workNos.clear();
                                checkMoveButtonState();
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
                    }
                })
                //设置外部是否可以点击
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    private void showPop(View v) {
        int xoff = SizeUtils.dp2px(20f);
        int yoff = v.getWidth() / 2;
        // Anchors the menu below the more icon, right-aligned and shifted 20 pixels to the left.
        mPopup.showAtAnchorView(v, YGravity.BELOW, XGravity.ALIGN_RIGHT, -20, 0);
    }


    @Override
    public void loadSucc(DefaultBookBean bean) {
        // Both spinners are stopped first because this result may answer a swipe refresh or a
        // refresh started by rcData.
        srl.setRefreshing(false);
        rcData.setRefreshing(false);
        if (bean.getBody() != null && bean.getBody().getResult() != null) {
            DefaultBookBean.BodyBean.ResultBean.BooklistInfoBean booklistInfoBean = bean.getBody().getResult().getBooklistInfo();
            DefaultBookBean.BodyBean.ResultBean.UserInfoBean userInfoBean = bean.getBody().getResult().getUserInfo();
            if (userInfoBean != null) {
                // VIP owners get their own name colour, or a fixed fallback colour when none is
                // given.
                if ("yes".equals(userInfoBean.getIsVip())) {
                    tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(userInfoBean.getNameColour()) ? "#FFF45C42"
                            : userInfoBean.getNameColour()));
                }

                if (!TextUtils.isEmpty(userInfoBean.getHeadFrame())) {
                    ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(DefaultBookDetailActivity.this, userInfoBean.getHeadFrame(), ivBorder);
                } else {
                    ivBorder.setVisibility(View.GONE);
                }
                SystemUtils.loadPic(DefaultBookDetailActivity.this, userInfoBean.getHeadImg(), civAvatar);
                tvUsername.setText(userInfoBean.getUsername());
            }
            if (booklistInfoBean != null) {
                // Stored here so that later edit, delete and move requests refer to the list this
                // page came from.
                booklistId = booklistInfoBean.getBooklistId();
                booklistDesc = booklistInfoBean.getBooklistDesc();
                drbBook.setText("全部作品（" + bean.getBody().getResult().getWorksNum() + "）");
                tvDesc.setText(!TextUtils.isEmpty(booklistInfoBean.getBooklistDesc()) ? "书单简介：" + booklistInfoBean.getBooklistDesc() : "书单简介：暂无书单简介");
                // Posted because getLineCount only reflects the wrapped text after layout; two or
                // more lines show the expand arrow.
                tvDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = tvDesc.getLineCount();
                        if (lineCount >= 2) {
                            iv_des_more.setVisibility(View.VISIBLE);
                        } else {
                            iv_des_more.setVisibility(View.GONE);
                        }
                    }
                });
                String boolilstVisibility = booklistInfoBean.getBooklistVisibility();
                // Only the three known values change tv_range; any other value leaves the previous
                // label in place.
                switch (boolilstVisibility) {
                    case "b_private":
                        tv_range.setText("仅自己可见");
                        break;
                    case "b_public":
                        tv_range.setText("公开");
                        break;
                    case "b_protected":
                        tv_range.setText("仅粉丝可见");
                        break;
                }
                if (bean.getBody().getResult().getBooklistWorksList() != null && bean.getBody().getResult().getBooklistWorksList().size() > 0) {
                    // A non-empty page hides the no-data footer and ends the load-more spinner.
                    rcData.setFootViewEnabled(false);
                    rcData.loadMoreComplete();
                    // On a refresh, the old items and selection are cleared before appending, so
                    // the grid holds exactly page 1; otherwise the page is added to the end.
                    if (isRefresh) {
                        collectIds.clear();
                        workNos.clear();
                        checkMoveButtonState();
                        bookAdapter.clear();
                        isRefresh = false;
                    }
                    bookAdapter.append(bean.getBody().getResult().getBooklistWorksList());

                } else {
                    // An empty first page clears the grid and shows the no-data view, which is
                    // added as a footer only once and afterwards just re-enabled. An empty later
                    // page marks the end of loading more.
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_book_nodata, null, false);
                    if (mPage == 1) {
                        bookAdapter.clear();
                        if (!isAddFooter) {
                            isAddFooter = true;
                            rcData.addFooterView(view);
                        } else {
                            rcData.setFootViewEnabled(true);
                        }
                    } else {
                        rcData.loadMoreEnd();
                    }
                }
            }
            Log.e("del", "选中的id=" + convertListToString(new ArrayList<>(collectIds)));
            Log.e("del", "选中的no=" + convertListToString(new ArrayList<>(workNos)));
        }


    }

    @Override
    public void loadFail(String message) {
        srl.setRefreshing(false);
        rcData.setRefreshing(false);
        // Only a failed load-more is rolled back, e.g. page 3 fails and mPage returns to 2;
        // refresh failures keep page 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
            rcData.loadMoreComplete();
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void delSucc(Bean bean) {
        // Returns the screen to preview mode straight away, then after 500 ms shows the refresh
        // spinner and 500 ms later reloads page 1. The refreshing load clears the selection sets
        // and the adapter.
        bookAdapter.setmHanlderItem(false);
        ll_del_parent.setVisibility(View.GONE);
        ll_hand_parent.setVisibility(View.GONE);
        ll_preview_parent.setVisibility(View.VISIBLE);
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
                        load(order);
                    }
                }, 500);

            }
        }, 500);

    }

    @Override
    public void delFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void moveSucc(Bean bean) {
        // Same sequence as delSucc, so a successful move also ends with a fresh first page and an
        // empty selection.
        bookAdapter.setmHanlderItem(false);
        ll_del_parent.setVisibility(View.GONE);
        ll_hand_parent.setVisibility(View.GONE);
        ll_preview_parent.setVisibility(View.VISIBLE);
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
                        load(order);
                    }
                }, 500);

            }
        }, 500);

    }

    @Override
    public void moveFail(String message) {
        ToastUtils.showToast(message);
    }


    /**
     * Built by the first moveListSucc after the move confirm and reused for later pages requested
     * through RxMoveCountEvent.
     */
    private MoveBookDialog moveBookDialog;
    /**
     * Selected ids, kept separately for collections and works; they are sent as comma-joined
     * strings and emptied on cancel, on a mode switch and on any refreshing load.
     */
    private Set<String> collectIds = new HashSet<>();
    private Set<String> workNos = new HashSet<>();
    private String mode = "";
    /**
     * Records whether the no-data footer was already added to rcData, so repeated empty first
     * pages only re-enable it.
     */
    private boolean isAddFooter = false;

    @Override
    public void moveListSucc(MyCreateBean bean) {
        // An empty or missing list leaves any open dialog untouched; otherwise isFirstCreate
        // chooses between creating the dialog and replacing its data.
        if (bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null && bean.getBody().getResult().getList().size() > 0) {
            if (isFirstCreate) {
                moveBookDialog = new MoveBookDialog(DefaultBookDetailActivity.this,
                        bean.getBody().getResult().getList());
                isFirstCreate = false;
            } else {
                moveBookDialog.setNewData(bean.getBody().getResult().getList());
            }
        }

    }

    @Override
    public void moveListFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Set true by the move confirm button and false by RxMoveCountEvent and after the dialog is
     * created.
     */
    private boolean isFirstCreate = false;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each restart, such as returning from the screens opened here, reloads page 1 with
        // isRefresh, so edits made elsewhere appear and the current selection is dropped.
        isRefresh = true;
        mPage = 1;
        load(order);

    }

    private void checkMoveButtonState() {
        // Both confirm buttons share one state: enabled and in the accent colour while either set
        // holds an id, and disabled and greyed out otherwise.
        if (collectIds.size() > 0 || workNos.size() > 0) {
            tv_hand_ok.setEnabled(true);
            tv_hand_ok.setTextColor(Color.parseColor("#ff3bb2bf"));
            int i = collectIds.size() + workNos.size();
            tv_del_ok.setEnabled(true);
            tv_del_ok.setTextColor(Color.parseColor("#ff3bb2bf"));

        } else {
            tv_hand_ok.setEnabled(false);
            tv_hand_ok.setTextColor(Color.parseColor("#ffb7b7bb"));
            tv_del_ok.setEnabled(false);
            tv_del_ok.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
        Log.e("del", "选中的id=" + convertListToString(new ArrayList<>(collectIds)));
        Log.e("del", "选中的no=" + convertListToString(new ArrayList<>(workNos)));

    }

}
