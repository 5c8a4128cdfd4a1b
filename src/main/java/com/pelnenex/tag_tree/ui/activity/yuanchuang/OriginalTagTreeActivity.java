/*
 * Shows a three-level tag browser for the original region: a horizontal top row, a vertical left
 * list and a paged right list, each filled by the presenter from an encrypted JSON request at
 * level 0, 1 or 2. Level-0 results fill the top row, level-1 results fill the left list and its
 * images, and picking a left item posts an RxOriTagTreeEvent whose subscriber loads that item's
 * level-2 children into the right list. The isRefresh and isTopRefresh flags decide whether the
 * next success replaces a list or appends to it. Hiding a tag goes through RxBus events, a hide
 * request and then a reload.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeTopBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOriginalTagTreeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OriginalTagTreeContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v222Event;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v333Event;
import com.pelnenex.tag_tree.rxbus.event.RxOriTagTreeEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.BoutiqueTagsAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalTagTreeLeftAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalTagTreeRightAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalTagTreeTopAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v333Dialog;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v444Dialog;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OriginalTagTreeActivity extends BaseActivity implements OriginalTagTreeContract.View {

    private static final String TAG = OriginalTagTreeActivity.class.getSimpleName();

    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.llSearch)//搜索
            LinearLayout llSearch;
    @BindView(R.id.rc_left)
    RecyclerView rcLeft;
    @BindView(R.id.rc_top)
    RecyclerView rcTop;
    @BindView(R.id.tvText)
    TextView tvText;//默认textview里面的内容
    @BindView(R.id.tagImg)
    ImageView tagImg;
    @BindView(R.id.rc_right)
    RecyclerView rcRight;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    private OriginalTagTreeLeftAdapter leftAdapter;
    private OriginalTagTreeTopAdapter topAdapter;
    /**
     * Index of the selected left item; kept across reloads so a refresh reselects the same
     * position.
     */
    private int currentPosition = 0;
    private String tagName;
    /**
     * Index of the selected top item, used to rebind the old row when the selection moves.
     */
    private int mPos = 0;

    private OriginalTagTreeRightAdapter rightAdapter;
    /**
     * Page of the right list sent in level-2 requests; selection, refresh and hide reset it to 1,
     * and an empty page-1 result clears the list.
     */
    private int mRightPage = 1;
    /**
     * Tag number of the selected left item: the parent for right-list loads and load-more, and the
     * target of tagImg clicks and long presses.
     */
    private String tagNo;
    /**
     * Name of the selected left item, shown in the hide dialog opened from tagImg.
     */
    private String leftTagName;

    private boolean isRefresh = false;//上拉加载-false,下拉刷新-true
    private boolean isTopRefresh = true;//是否是区域切换tag
    private boolean isContentRefresh = false;//是否更新所有

    private int contentPage = 1;

    /**
     * Chooses how hideSucc reloads: true after hiding a left tag calls loadTopData directly, false
     * after hiding a right tag triggers a full pull-to-refresh.
     */
    private boolean isBannerHide = false;

    /**
     * theme and tempTagNo hold the last top-row pick and are forwarded to the detail screen; they
     * keep these defaults until a top item is chosen.
     */
    private String theme = "全部";
    private String tempTagNo = "";

    @Inject
    OriginalTagTreeContract.Presenter presenter;

    /**
     * Builds the Dagger component from the application component and both modules, then injects
     * presenter, which stays null until this runs.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();

        //初始化MVP对应的Activity组件
        DaggerOriginalTagTreeComponent
                .builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .originalTagTreeModule(new OriginalTagTreeModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first lets presenter results reach this view's callbacks; the success
        // callbacks fill the adapters that initRc creates.
        presenter.attachView(this);
        tvText.setText("在TagTree-原创库中搜索…");
        loadLeftData();
        loadTopData();
        subscribeEvent();
        initRc();
        initListener();
    }

    private void initListener() {
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(OriginalTagTreeActivity.this, OriginalSearchActivity.class);
                startActivity(intent);
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more appends: isRefresh false keeps the current right items while the page
                // advances, e.g. from 1 to 2, for the same left tag.
                isRefresh = false;
                mRightPage++;
                loadRightData(tagNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the left list: with isTopRefresh set, topLoadSucc
                // clears it and reselects currentPosition, which reloads right page 1.
                isTopRefresh = true;
                isRefresh = true;
                isContentRefresh = true;
                mRightPage = 1;
                contentPage = 1;
                loadTopData();
            }
        });
    }


    /**
     * Each handler observes on the main thread because it touches adapters and views.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxOriTagTreeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxOriTagTreeEvent>() {
                    @Override
                    public void call(RxOriTagTreeEvent event) {
                        // Loads right-list page mRightPage for the posted tag; selectLeftItem
                        // resets the page to 1 before posting.
                        loadRightData(event.getTagNo());
                    }
                });
        compositeSubscriptions.add(subscription);

        Subscription subscription2 = RxBus.getInstance().toObserverable(RxHideTag_v222Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTag_v222Event>() {
                    @Override
                    public void call(RxHideTag_v222Event event) {
                        // Handles hiding a right-list tag: every flag and page is reset so the
                        // refresh after hideSucc rebuilds all three lists from the start.
                        isBannerHide = false;
                        isTopRefresh = true;
                        isRefresh = true;
                        isContentRefresh = true;
                        mRightPage = 1;
                        contentPage = 1;
                        String tagNo = event.getTagNo();
                        // An empty tag number sends no request, so the flags stay reset but
                        // nothing reloads.
                        if (!TextUtils.isEmpty(tagNo)) {
                            hideTag(tagNo);
                        } else {
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscription2);

        Subscription subscription3 = RxBus.getInstance().toObserverable(RxHideTag_v333Event.class)//用于屏蔽左边的Tag
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTag_v333Event>() {
                    @Override
                    public void call(RxHideTag_v333Event event) {
                        // Handles hiding the selected left tag: isBannerHide makes hideSucc call
                        // loadTopData directly, and isTopRefresh makes that result replace the
                        // left list.
                        isBannerHide = true;
                        isTopRefresh = true;
                        isRefresh = true;
                        isContentRefresh = true;
                        mRightPage = 1;
                        contentPage = 1;
                        String tagNo = event.getTagNo();
                        if (!TextUtils.isEmpty(tagNo)) {
                            hideTag(tagNo);
                        } else {
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscription3);

    }

    private void initRc() {
        leftAdapter = new OriginalTagTreeLeftAdapter(rcLeft);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcLeft.setLayoutManager(linearLayoutManager);
        rcLeft.setAdapter(leftAdapter);
        // Left-list taps go through selectLeftItem, which records the selection and triggers the
        // right-list load.
        leftAdapter.setListener(new BoutiqueTagsAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                selectLeftItem(position);
            }
        });

        topAdapter = new OriginalTagTreeTopAdapter(rcTop);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcTop.addItemDecoration(new SpaceItemDecoration(100, 0));
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTop.setLayoutManager(manager);
        rcTop.setAdapter(topAdapter);
        topAdapter.setListener(new OriginalTagTreeTopAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                // The item type is the left bean's ListBean because load1Succ fills this row from
                // the level-0 result; the pick is stored for later detail launches.
                OriginalTagTreeLeftBean.BodyBean.ListBean item = topAdapter.getItem(position);

                theme = item.getTagName();
                tempTagNo = item.getTagNo();
                Log.e(TAG, "top选中 = " + item.getTagNo());
                selectTopItem(position);
            }
        });

        rightAdapter = new OriginalTagTreeRightAdapter(rcRight);
        LinearLayoutManager rightManager = new LinearLayoutManager(this);
        rcRight.setLayoutManager(rightManager);
        rcRight.addItemDecoration(new SpaceItemDecoration(0, 25));
        rcRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                OriginalTagTreeRightBean.BodyBean.ListBean item = rightAdapter.getItem(position);
                // Rows without a tag number open nothing.
                if (item == null || TextUtils.isEmpty(item.getTagNo())) {
                    return;
                }
                Intent intent = new Intent(OriginalTagTreeActivity.this, NewTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagNo", item.getTagNo());
                // originalRedTagNo repeats tempTagNo, so the detail screen receives the top-row
                // pick under both keys.
                bundle.putString("tempTagNo", tempTagNo);
                bundle.putString("theme", theme);
                bundle.putString("originalRedTagNo", tempTagNo);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        rightAdapter.setOnItemLongClickListener(new AbsRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                OriginalTagTreeRightBean.BodyBean.ListBean item = rightAdapter.getItem(position);
                if (item == null || TextUtils.isEmpty(item.getTagNo())) {
                    return false;
                }
                // Confirming the dialog posts RxHideTag_v222Event, handled in subscribeEvent,
                // which sends the hide request; returning true consumes the long press.
                new HideTag_v333Dialog(OriginalTagTreeActivity.this, item.getTagName(), item.getTagNo()) {
                    @Override
                    public void hideTag() {
                        RxBus.getInstance().post(new RxHideTag_v222Event(item.getTagNo()));
                    }
                };

                return true;
            }
        });

        tagImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Nothing can be hidden before a left item is selected, but the long press is
                // still consumed.
                if (!TextUtils.isEmpty(tagNo)) {
                    String leftTagName = OriginalTagTreeActivity.this.leftTagName;
                    String tagNo = OriginalTagTreeActivity.this.tagNo;
                    // The dialog gets the name and number captured at long press, while the posted
                    // event reads the tagNo field at the moment hideTag runs.
                    new HideTag_v444Dialog(OriginalTagTreeActivity.this, leftTagName, tagNo) {
                        @Override
                        public void hideTag() {
                            RxBus.getInstance().post(new RxHideTag_v333Event(OriginalTagTreeActivity.this.tagNo));
                        }
                    };
                }
                return true;
            }
        });

        tagImg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Opens the detail screen for the selected left tag, passing an empty theme and
                // originalRedTagNo, unlike right-list clicks.
                if (!TextUtils.isEmpty(tagNo)) {
                    Intent intent = new Intent(OriginalTagTreeActivity.this, NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", tagNo);
                    bundle.putString("tempTagNo", tempTagNo);
                    bundle.putString("theme", "");
                    bundle.putString("originalRedTagNo", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Out-of-range positions skip the load but still move currentPosition; e.g. position 5 with
     * five items only rebinds the old row and stores 5.
     */
    private void selectLeftItem(int position) {
        if (position < leftAdapter.getItemCount()) {
            // isRefresh and mRightPage are set before posting so the resulting right load replaces
            // the list, starting from page 1.
            isRefresh = true;
            mRightPage = 1;
            RxBus.getInstance().post(new RxOriTagTreeEvent(leftAdapter.getItem(position).getTagNo()));
            tagNo = leftAdapter.getItem(position).getTagNo();
            leftTagName = leftAdapter.getItem(position).getTagName();
            leftAdapter.setTagNo(tagNo);
            // imgList is read by left-list position, and topLoadSucc adds images only for level-1
            // items, so an image is loaded only when the position falls inside imgList.
            if (imgList != null && imgList.size() > 0) {
                if (position < imgList.size()) {
                    SystemUtils.loadPic(this, imgList.get(position), tagImg);
                }
            }
        }
        // Rebinds the previously selected row after setTagNo so it redraws against the new
        // selection.
        leftAdapter.notifyItemChanged(currentPosition);
        currentPosition = position;
    }

    /**
     * Follows the same pattern as selectLeftItem but for the top row; it is keyed by tag name and
     * starts no load.
     */
    private void selectTopItem(int position) {
        if (position < topAdapter.getItemCount()) {
            tagName = topAdapter.getItem(position).getTagName();
            topAdapter.setTagName(tagName);
        }
        topAdapter.notifyItemChanged(mPos);
        mPos = position;
    }

    /**
     * Builds the hide request for one tag with an empty authorId, encrypts it with DESUtils and
     * passes it to presenter.hide; the result arrives in hideSucc or hideFail.
     */
    private void hideTag(String tagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", "");
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("hideType", "tag");
            String s1 = jsonObject.toString();
            String encode = DESUtils.encode(s1);
            presenter.hide("98", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level-0 request with no parent, asking for the first page of 10 and carrying the saved
     * tagList; the result arrives in load1Succ and fills the top row.
     */
    private void loadLeftData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "original");
            jsonObject.put("level", "0");
            jsonObject.put("pid", "");
            jsonObject.put("tagList", SPUtils.getString("tagList"));
            jsonObject.put("page", "1");
            jsonObject.put("size", "10");
            String s1 = jsonObject.toString();
            String encode = DESUtils.encode(s1);
            presenter.leftLoad("5", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level-1 request with the same parameters; the result arrives in topLoadSucc and fills the
     * left list.
     */
    private void loadTopData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "original");
            jsonObject.put("level", "1");
            jsonObject.put("pid", "");
            jsonObject.put("tagList", SPUtils.getString("tagList"));
            jsonObject.put("page", "1");
            jsonObject.put("size", "10");
            String s1 = jsonObject.toString();
            String encode = DESUtils.encode(s1);
            presenter.topLoad("5", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level-2 request for the children of pid at page mRightPage; the result arrives in
     * rightLoadSucc.
     */
    private void loadRightData(String pid) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "original");
            jsonObject.put("level", "2");
            jsonObject.put("pid", pid);
            jsonObject.put("tagList", SPUtils.getString("tagList"));
            jsonObject.put("page", mRightPage + "");
            jsonObject.put("size", "10");
            String s1 = jsonObject.toString();
            String encode = DESUtils.encode(s1);
            presenter.rightLoad("5", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An empty or missing result leaves the top row unchanged. Otherwise a synthetic 全部 entry goes
     * first, so index 0 is always that entry and server items start at 1.
     */
    @Override
    public void load1Succ(OriginalTagTreeLeftBean bean) {
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            OriginalTagTreeLeftBean.BodyBean.ListBean listBean = new OriginalTagTreeLeftBean.BodyBean.ListBean();
            listBean.setTagName("全部");

            topAdapter.clear();
            topAdapter.append(listBean);
            topAdapter.append(bean.getBody().getList());
            selectTopItem(0);
        }
    }

    @Override
    public void load1Fail(String failMsg) {
        ToastUtils.showToast(failMsg);
    }

    /**
     * Image values for left items whose level is 1, in arrival order; cleared whenever the left
     * list is replaced.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    public void topLoadSucc(OriginalTagTreeTopBean bean) {
        // Both indicators are stopped first so they end on every result, empty or not.
        rlFresh.finishLoadMore();
        rlFresh.finishRefresh();
        // An empty result while mRightPage is 1 wipes the left, image and right state and disables
        // load more; otherwise it only hides tagImg.
        if (bean.getBody() == null || bean.getBody().getList().size() <= 0) {
            tagImg.setVisibility(View.GONE);
            if (mRightPage == 1) {
                leftAdapter.clear();
                imgList.clear();
                rightAdapter.clear();
                rlFresh.setEnableLoadMore(false);
            }
            return;
        }
        tagImg.setVisibility(View.VISIBLE);
        // Replaces the left list only when a refresh or hide asked for it; otherwise results are
        // appended.
        if (isTopRefresh) {
            leftAdapter.clear();
            imgList.clear();
            isTopRefresh = false;
        }
        leftAdapter.append(bean.getBody().getList());
        for (int i = 0; i < bean.getBody().getList().size(); i++) {
            if (bean.getBody().getList().get(i).getLevel() == 1) {
                imgList.add(bean.getBody().getList().get(i).getTagImg());
            }
        }
        // Pulls the selection back one row when it now equals the list size; e.g. index 5 selected
        // in six rows, that row hidden, five remain, so the selection moves to 4.
        if (leftAdapter.getData().size() > 0
                && leftAdapter.getData().size() == currentPosition) {
            currentPosition = leftAdapter.getData().size() - 1;
        }
        // Reselecting posts the event that reloads the right list for the current left tag.
        selectLeftItem(currentPosition);
    }

    @Override
    public void topLoadFail(String failMsg) {
        ToastUtils.showToast(failMsg);
    }


    @Override
    public void rightLoadSucc(OriginalTagTreeRightBean bean) {
        rlFresh.finishLoadMore();
        rlFresh.finishRefresh();
        // An empty page 1 clears the right list and disables load more; an empty later page keeps
        // what is shown, and mRightPage stays at the page that came back empty.
        if (bean.getBody() == null || bean.getBody().getList().size() <= 0) {
            if (mRightPage == 1) {
                rightAdapter.clear();
                rlFresh.setEnableLoadMore(false);
            }
            return;
        }
        rlFresh.setEnableLoadMore(true);
        rcRight.setVisibility(View.VISIBLE);
        tagImg.setVisibility(View.VISIBLE);
        // After a new selection, refresh or hide, the first non-empty page replaces the list;
        // later pages append.
        if (isRefresh) {
            rightAdapter.clear();
            isRefresh = false;
        }
        rightAdapter.append(bean.getBody().getList());
    }

    @Override
    public void rightLoadFail(String failMsg) {
        ToastUtils.showToast(failMsg);
    }

    @Override
    public void hideSucc(Bean bean) {
        BookToast.showToast("屏蔽成功");
        // A left-tag hide reloads the left list at once; a right-tag hide starts the layout's auto
        // refresh after a 300 ms delay, which runs onRefresh and reloads everything.
        if (isBannerHide) {
            loadTopData();
        } else {
            rlFresh.autoRefresh(300);
        }
    }

    @Override
    public void hideFail(String failMsg) {
        ToastUtils.showToast(failMsg);
    }

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OriginalTagTreeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the superclass has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_original_tag_tree;
    }

}
