package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTag;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerOriginalSearchActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.OriginalSearchActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelOriHisEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.MoreTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DataItemAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalSearchTagHeadAdapter;
import com.pelnenex.tag_tree.ui.adapter.OriginalSearchUserAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.SectionedSpanSizeLookup;
import com.pelnenex.tag_tree.ui.widget.BackHidingSettingsEditorSearchBar;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.FlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 原创搜索
 */

public class OriginalSearchActivity extends BaseActivity implements OriginalSearchActivityContract.View {
    /**
     * Filled by the Dagger component built in initInjector; initViews calls attachView on it and
     * every load method depends on it, so it must be injected before initViews runs.
     */
    @Inject
    OriginalSearchActivityContract.Presenter presenter;


    @BindView(R.id.back)
    BackHidingSettingsEditorSearchBar back;
    @BindView(R.id.ns_search_layout)
    NestedScrollView nsSearchLayout;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.iv_history_delete)
    ImageView ivHistoryDelete;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tfl_search_history)
    FlowLayout tflSearchHistory;
    @BindView(R.id.tl_search)
    TabLayout tlSearch;
    @BindView(R.id.rc_tag)
    RecyclerView rcTag;
    @BindView(R.id.rc_user)
    LinearRecyclerView rcUser;
    @BindView(R.id.rl_tag)
    RefreshLoadMoreLayout rlTag;
    @BindView(R.id.rl_user)
    RefreshLoadMoreLayout rlUser;
    @BindView(R.id.gw)
    RecyclerView moreTagGrid;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_more)
    FlexboxLayout llMore;
    @BindView(R.id.iv_less)
    ImageView ivLess;
    @BindView(R.id.ll_less)
    FlexboxLayout llLess;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_noHistory)
    TextView tvNoHistory;
    @BindView(R.id.cl_history)
    ConstraintLayout clHistory;
    @BindView(R.id.ll_more_parent)
    LinearLayout llMoreParent;


    /**
     * Current search text. Kept equal to the edit text by the TextWatcher and read by loadFT, the
     * tab listener, the IME action and the history-chip click. initViews may set it directly from
     * the intent extra.
     */
    private String content;
    /**
     * The EditText inside the search bar, taken from back.getTvText() in initViews; the listeners
     * in initListener are attached to it, so it must be assigned before initListener runs.
     */
    EditText etContent;
    /**
     * One-based page for tag searches. The TextWatcher resets it to 1 on every edit, load-more
     * increments it, and a failed load-more decrements it again.
     */
    private int tagPage = 1;
    /**
     * True while the latest tag request is a load-more. searchTagloadSucc then keeps the existing
     * rows instead of clearing them, and an empty page leaves the list as it is.
     */
    private boolean tagMore = false;
    /**
     * One-based page for author searches, with the same reset, increment and rollback rules as
     * tagPage.
     */
    private int userPage = 1;
    /**
     * True while the latest author request is a load-more; it decides in searchUserloadSucc
     * whether mUserList is cleared before the new page is appended.
     */
    private boolean userMore = false;
    private OriginalSearchTagHeadAdapter tagHeadAdapter;
    private OriginalSearchUserAdapter userAdapter;
    /**
     * Backing list shared with userAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance after initRc creates it.
     */
    private List<OriginalSearchUserBean.BodyBean.ListBean> mUserList;
    /**
     * Row bean of the author whose follow button was pressed last. followSucc flips its
     * followAuthor flag, so the next tap on that row sends the opposite request. Only the most
     * recent tap is tracked.
     */
    private OriginalSearchUserBean.BodyBean.ListBean mData;
    /**
     * Follow icon of the row tapped last; followSucc swaps its image when the response arrives.
     */
    private ImageView followAuthorImageView;
    /**
     * Grid position of the candidate tag clicked last. The iv_more and iv_less handlers toggle
     * that item's selection again after moving it into a panel.
     */
    private int mPos;
    private DataItemAdapter moreAdapter;


    /**
     * Builds the screen's Dagger component from the application-wide component, an ActivityModule
     * bound to this activity and OriginalSearchActivityModule, and injects the presenter field.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerOriginalSearchActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .originalSearchActivityModule(new OriginalSearchActivityModule())
                .build().inject(this);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search_original;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves the @BindView fields and wires the @OnClick handler to this activity's views.
        // Every view field is null until this binding has happened.
        ButterKnife.bind(this);
    }


    /**
     * Reads the intent extras, picks the starting tab and the history visibility, then subscribes
     * to history-clear events, requests membership info, attaches the listeners and creates the
     * adapters, in that order.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);

        back.setText("在TagTree-原创小说库搜索…");
        // The search bar owns the real EditText. All text and editor-action handling below goes
        // through this reference, not through the bar itself.
        etContent = back.getTvText();

        if (getIntent() != null) {
            mSearchFlag = getIntent().getStringExtra("search_flag");
            // Stores the "content" extra in mSearchContent inside the condition. A non-empty value
            // pre-fills the box, opens the soft keyboard and puts the cursor at the end. The
            // TextWatcher is attached only later in initListener, so this pre-fill fires no
            // search, and content is set here by hand.
            if (!TextUtils.isEmpty(mSearchContent = getIntent().getStringExtra("content"))) {
                content = mSearchContent;
                etContent.setText(content);
                SystemUtils.showSoftInputFromWindow(OriginalSearchActivity.this, etContent);
                etContent.setSelection(mSearchContent.length());
            }
        }

        // The "yes" flag opens the screen on the tag-filter tab with the condition panel shown and
        // the history hidden. The tab listener is not yet attached, so selecting the tab here does
        // not run onTabSelected. getStringExtra returns null for a missing extra, which
        // "yes".equals treats as false.
        if ("yes".equals(mSearchFlag)) {
            tlSearch.getTabAt(2).select();
            clHistory.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
            llMoreParent.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);
        }

        // Loads the saved history of the selected tab. A non-empty history shows the history
        // scroll view and hides the empty label. An empty one shows the label and keeps the scroll
        // view only when tab 0 is selected.
        List<String> mList = SystemUtils.getOriginalSearchHistoryTag(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
        if (mList.size() > 0) {
            nsSearchLayout.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
            if (tlSearch.getSelectedTabPosition() == 0) {
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }

        subscribeEvent();
        member();
        initListener();
        // The adapters are created after the listeners are attached. This holds up only because
        // the TextWatcher and the item callbacks that use tagHeadAdapter and moreAdapter can fire
        // only on later user input.
        initRc();
    }

    /**
     * Listens on RxBus for RxDelOriHisEvent. It wipes the saved history of whichever tab is
     * selected when the event arrives and rebuilds the history chips. Delivery is moved to the
     * main thread because the handler touches views, and the subscription is kept in the inherited
     * compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxDelOriHisEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelOriHisEvent>() {
                    @Override
                    public void call(RxDelOriHisEvent o) {
                        SystemUtils.clearOriginalSearchHistoryTag(tlSearch.getSelectedTabPosition());
                        initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        // Casts the TabLayout's first child to LinearLayout to draw vertical dividers between
        // tabs. The cast throws if that child is not a LinearLayout.
        LinearLayout tabLayout = (LinearLayout) tlSearch.getChildAt(0);
        tabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabLayout.setDividerPadding(20);
        tabLayout.setDividerDrawable(ContextCompat.getDrawable(OriginalSearchActivity.this, R.drawable.layout_divider_vertical));
        // Fills the history chips for the tab that is selected at start-up, before any tab change
        // can trigger the same rebuild.
        initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
        ivHistoryDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Only opens the confirm dialog; the history is cleared in the RxDelOriHisEvent
                // handler set up in subscribeEvent.
                showDlgAction.deleteHistory2Dialog("",OriginalSearchActivity.this);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit starts a new search, so paging returns to page 1 and both load-more
                // flags are cleared; the next result set then replaces the old rows instead of
                // being appended.
                userPage = 1;
                tagPage = 1;
                userMore = false;
                tagMore = false;
                content = etContent.getText().toString();
                // Non-empty text hides the history. Only tab 2 queries on every keystroke,
                // fetching candidate tags; tabs 0 and 1 wait for the IME search action. Empty text
                // clears the current tab's results and brings the history, or the filter panel on
                // tab 2, back.
                if (!TextUtils.isEmpty(content)) {
                    nsSearchLayout.setVisibility(View.GONE);
                    if (tlSearch.getSelectedTabPosition() == 2) {
                        loadMoreData(content);
                    }
                } else {
                    int selectedTabPosition = tlSearch.getSelectedTabPosition();
                    if (selectedTabPosition == 0) {
                        tagHeadAdapter.clear();
                        rcTag.setVisibility(View.GONE);
                        rlTag.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.VISIBLE);
                    }
                    if (selectedTabPosition == 1) {
                        rcUser.setVisibility(View.GONE);
                        rlUser.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.VISIBLE);
                    }
                    if (selectedTabPosition == 2) {
                        moreAdapter.clear();
                        llMoreParent.setVisibility(View.VISIBLE);
                        nsSearchLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hides the keyboard on any editor action, but searches only for IME_ACTION_SEARCH with
        // non-empty text on tab 0 or 1. Text containing "FT" also runs the loadFT lookup next to
        // the normal search. The text is then saved to that tab's history and the chips are
        // rebuilt. Returning false leaves the default IME handling in place.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                SystemUtils.hideSoftKeyBoard2(OriginalSearchActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (tlSearch.getSelectedTabPosition() != 2) {
                        if (!TextUtils.isEmpty(content)) {
                            if (content.contains("FT")) {
                                loadFT();
                            }
                            if (tlSearch.getSelectedTabPosition() == 0) {
                                loadTagData(content);
                            } else if (tlSearch.getSelectedTabPosition() == 1) {
                                loadUserData(content);
                            }
                            SystemUtils.saveOriginalSearchHistoryTag(content, tlSearch.getSelectedTabPosition());
                            initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
                        }
                    }
                }
                return false;
            }
        });
        // A tab change rebuilds the history chips for the new tab. With text present it shows the
        // already loaded list for tab 0 or 1 without a new query, while tab 2 re-fetches
        // candidates. With empty text, tabs 0 and 1 show the history and tab 2 shows the filter
        // panel.
        tlSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectedTabPosition = tab.getPosition();
                initHistoryData(ivHistoryDelete, tvNoHistory, selectedTabPosition);
                if (!TextUtils.isEmpty(content)) {
                    if (selectedTabPosition == 0) {
                        rcTag.setVisibility(View.VISIBLE);
                        rlTag.setVisibility(View.VISIBLE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcTag.setVisibility(View.GONE);
                        rlTag.setVisibility(View.GONE);
                    }

                    if (selectedTabPosition == 1) {
                        rcUser.setVisibility(View.VISIBLE);
                        rlUser.setVisibility(View.VISIBLE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcUser.setVisibility(View.GONE);
                        rlUser.setVisibility(View.GONE);
                    }

                    if (selectedTabPosition == 2) {
                        loadMoreData(content);
                        llMoreParent.setVisibility(View.VISIBLE);
                        nsSearchLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (selectedTabPosition == 2) {
                        llMoreParent.setVisibility(View.VISIBLE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcTag.setVisibility(View.GONE);
                        rlTag.setVisibility(View.GONE);
                        rcUser.setVisibility(View.GONE);
                        rlUser.setVisibility(View.GONE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.VISIBLE);
                        clHistory.setVisibility(View.VISIBLE);
                        tvHistory.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Load-more for authors: sets userMore, advances the page and repeats the query with the
        // current text. If the request fails, searchUserloadSuccFail rolls the page back, so page
        // 2 failing leaves userPage at 1 and the next pull asks for page 2 again.
        rlUser.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                userMore = true;
                userPage++;
                loadUserData(content);
            }
        });
        // Same load-more pattern for tags, with the rollback done in searchTagloadSuccFail.
        rlTag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                tagMore = true;
                tagPage++;
                loadTagData(content);
            }
        });

        // Runs the filter search only when at least one include tag is collected. Exclude tags
        // alone are not enough, and the user is told to pick an include condition instead.
        ivSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (increases != null && increases.size() > 0) {
                    loadMoreTagData();
                } else {
                    ToastUtils.showToast("请选择包含条件再开始搜索");
                    SystemUtils.hideSoftKeyBoard2(OriginalSearchActivity.this);
                }
            }
        });
    }

    /**
     * Creates the three adapters and their layout managers. Each must exist before user input
     * reaches the TextWatcher, the follow callback or the grid item click.
     */
    private void initRc() {
        tagHeadAdapter = new OriginalSearchTagHeadAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // A three-column grid whose span sizes are worked out per position by
        // SectionedSpanSizeLookup over the head adapter.
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(tagHeadAdapter, gridLayoutManager));
        rcTag.setLayoutManager(gridLayoutManager);
        rcTag.setAdapter(tagHeadAdapter);

        mUserList = new ArrayList<>();
        // The adapter subclass captures the tapped row's icon and bean, then asks for the inverse
        // of the row's current state: a row already marked as followed sends "cancel", any other
        // row sends "follow".
        userAdapter = new OriginalSearchUserAdapter(this, mUserList) {
            @Override
            protected void onFollowClicked2(ImageView followAuthorImage, String uid, OriginalSearchUserBean.BodyBean.ListBean object) {
                followAuthorImageView = followAuthorImage;
                mData = object;
                followAuthor(uid, !mData.isFollowAuthor());

            }
        };
        // With stable ids on, RecyclerView expects getItemId to return one fixed id per row across
        // notifyDataSetChanged calls.
        userAdapter.setHasStableIds(true);
        rcUser.setAdapter(userAdapter);




        // more
        moreAdapter = new DataItemAdapter(this);
        // Candidate tags for the filter tab, shown three per row.
        moreTagGrid.setLayoutManager(new GridLayoutManager(this, 3));
        moreTagGrid.setHasFixedSize(true);
        moreTagGrid.setAdapter(moreAdapter);
        // Toggles the clicked candidate's selection and remembers its position and bean in
        // mBodyBean and mAdverseBodyBean. If an include or exclude arrow was pressed earlier and
        // added nothing, its flag is still set, and this click finishes that action by moving the
        // item into that panel.
        moreAdapter.setOnItemClickListener(new DataItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPos = position;
                if (moreAdapter == null && moreAdapter.getData().size() <= 0) {
                    return;
                }
                MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(position);
                item.setSelect(!item.isSelect());
                moreAdapter.notifyItemChanged(position, "notify");
                mBodyBean = item;
                mAdverseBodyBean = item;
                if (isMoreClicked) {
                    showTagConditionViewMore2(llMore, moreAdapter.getData());
                }
                if (isLessClicked) {
                    showTagConditionViewLess2(llLess, moreAdapter.getData());
                }
            }
        });

    }

    /**
     * Handles the clear button and the include and exclude arrows of the filter tab.
     */
    @OnClick({R.id.tv_clear, R.id.iv_more, R.id.iv_less})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // After confirmation this empties all four condition lists, resets the panel,
                // selection and click flags of every candidate, drops both pending-arrow flags and
                // removes all chips. checkSearchBtn then disables search, since increases is
                // empty.
                SystemUtils.showCustom(view, "确认清空全部记录？", "清空", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position) {
                        increases.clear();
                        decreases.clear();
                        moreTags.clear();
                        lessTags.clear();
                        for (int i = 0; i < moreAdapter.getData().size(); i++) {
                            moreAdapter.getData().get(i).setFlexLayout(false);
                            moreAdapter.getData().get(i).setSelect(false);
                            moreAdapter.getData().get(i).setClick(false);
                            moreAdapter.notifyItemChanged(i, "notify");
                        }
                        isMoreClicked = false;
                        isLessClicked = false;
                        llMore.removeAllViews();
                        llLess.removeAllViews();
                        checkSearchBtn();
                    }
                });
                break;
            case R.id.iv_more:
                // Marks an include action as pending. With a candidate already clicked, every
                // selected candidate is tried for the include panel, then the last clicked item is
                // toggled again. Example: clicking item 3 selects it, and pressing this arrow adds
                // it and unselects it, so a later exclude press does not pick it up again. If mPos
                // is no longer inside a refreshed list, the method returns before checkSearchBtn.
                isMoreClicked = true;
                mAdverseBodyBean = null;
                if (mBodyBean != null && moreAdapter != null) {

                    showTagConditionViewMore(llMore, moreAdapter.getData());
                    if (moreAdapter.getData().size() > mPos) {
                        MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(mPos);
                        item.setSelect(!item.isSelect());
                        moreAdapter.notifyItemChanged(mPos, "notify");
                    } else {
                        return;
                    }
                }
                checkSearchBtn();
                break;
            case R.id.iv_less:
                // Exclude counterpart of the include branch, filling the exclude panel and
                // lessTags instead.
                isLessClicked = true;
                mAdverseBodyBean = null;
                if (mBodyBean != null && moreAdapter != null) {
                    showTagConditionViewLess(llLess, moreAdapter.getData());
                    if (moreAdapter.getData().size() > mPos) {
                        MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(mPos);
                        item.setSelect(!item.isSelect());
                        moreAdapter.notifyItemChanged(mPos, "notify");
                    } else {
                        return;
                    }
                }
                checkSearchBtn();
                break;
        }
    }


    /**
     * Gets the saved history for the given tab; the delete icon and empty label are handed to
     * SystemUtils along with it. It then rebuilds the chips from that list.
     */
    private void initHistoryData(ImageView ivHistoryDelete, TextView tvNoHistory, int selectedTabPosition) {

        List<String> mList = SystemUtils.getOriginalSearchHistoryTag(ivHistoryDelete, tvNoHistory, selectedTabPosition);
        showTagView(tflSearchHistory, mList);
    }

    /**
     * Clears the flow layout and inflates one chip per entry; the root view of layout_navi_tag is
     * cast to TextView. String entries are rendered through Html.fromHtml, so markup stored in the
     * history shows as styled text.
     */
    private <T> void showTagView(FlowLayout tflSearchHistory, List<T> tagList) {
        tflSearchHistory.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            View strList = View.inflate(tflSearchHistory.getContext(), R.layout.layout_navi_tag, null);
            final T bean = tagList.get(i);
            if (bean instanceof String) {
                ((TextView) strList).setText(Html.fromHtml((String)bean));
            }
            tflSearchHistory.addView(strList);
            strList.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Setting the text fires the TextWatcher at once, which updates the content
                    // field before setSelection reads its length, and also fetches candidates when
                    // tab 2 is open. The entry is then saved again, the chips are rebuilt, and tab
                    // 0 or 1 runs its search right away.
                    String content = "";
                    if (bean instanceof String) {
                        content = (String) bean;
                        back.getTvText().setText((CharSequence) content);
                        back.getTvText().setSelection(OriginalSearchActivity.this.content.length());
                    }
                    SystemUtils.saveOriginalSearchHistoryTag(content, tlSearch.getSelectedTabPosition());
                    initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
                    int selectedTabPosition = tlSearch.getSelectedTabPosition();
                    if (selectedTabPosition == 0) {
                        loadTagData(content);
                    } else if (selectedTabPosition == 1) {
                        loadUserData(content);
                    }
                    SystemUtils.hideSoftKeyBoard2(OriginalSearchActivity.this);
                }
            });
        }
    }

    /**
     * Tag numbers read back from the chips in the include and exclude panels; both lists are
     * rebuilt from the panel's children after each add attempt. loadMoreTagData sends them, and a
     * non-empty increases list is what enables the search button.
     */
    private ArrayList<String> increases = new ArrayList<>();
    private ArrayList<String> decreases = new ArrayList<>();

    /**
     * 包含
     *
     * @param tflCondition
     * @param tagList
     * @param <T>
     */
    private <T> void showTagConditionViewMore(FlexboxLayout tflCondition, List<T> tagList) {
        // Tries every selected candidate. A chip is added only while the panel holds fewer than 5
        // chips, the item is not already in a panel, and neither moreTags nor lessTags contains a
        // MoreTag built from its tag number. At 5 chips a toast is shown and nothing is added.
        // Each chip stores its tag number as a keyed view tag, which the closing loop reads back
        // into increases.
        for (int i = 0; i < tagList.size(); i++) {
            final T t = tagList.get(i);

            if (t instanceof MoreTagSearchBean.BodyBean.ListBean && ((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                final MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) tagList.get(i);
                View tagGuide = View.inflate(tflCondition.getContext(), R.layout.item_work_tag, null);
                TextView tvTag = (TextView) tagGuide.findViewById(R.id.tvTag);
                int tvTagId = tvTag.getId();
                // setTag with a key needs an application resource id as the key, and the
                // TextView's own R.id value is one; the loop below reads the number with the same
                // key.
                tvTag.setTag(tvTagId, listBean.getTagNo());
                ImageView ivTag = (ImageView) tagGuide.findViewById(R.id.ivTag);
                LinearLayout llBg = (LinearLayout) tagGuide.findViewById(R.id.ll_bg);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 20, 15);
                llBg.setLayoutParams(layoutParams);
                tvTag.setText(listBean.getTagName());
                String tagType = listBean.getTagType();
                // "red" tags get the red icon, "free" the purple one, and every other value, null
                // included, the blue one; the background is the same in all three cases.
                if ("red".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_red_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else if ("free".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_purple_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else {
                    ivTag.setImageResource(R.mipmap.ic_blue_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                }

                // increases is emptied and refilled from every chip in the panel, so it matches
                // the visible chips even when the item was rejected as a duplicate or over the
                // limit.
                increases.clear();
                if (tflCondition.getChildCount() < 5) {
                    if (!listBean.isFlexLayout() && !moreTags.contains(new MoreTag(listBean.getTagNo())) &&!lessTags.contains(new MoreTag(listBean.getTagNo()))) {
                        tflCondition.addView(tagGuide);
                        listBean.setFlexLayout(true);
                        isMoreClicked = false;
                        MoreTag moreTag = new MoreTag(listBean.getTagType(), listBean.getTagName(),
                                listBean.getTagNo(), listBean.getTagImg());
                        moreTags.add(moreTag);
                    }
                } else {
                    ToastUtils.showToast("最多添加5个");
                }
                for (int j = 0; j < tflCondition.getChildCount(); j++) {
                    View strList = tflCondition.getChildAt(j);
                    TextView textView = (TextView) strList.findViewById(R.id.tvTag);
                    String tag = (String) textView.getTag(tvTagId);
                    increases.add(tag);
                }
            }
        }
    }

    /**
     * Called from the grid click while an include action is pending, and clears that flag before
     * anything else. Chip text, tag and type come from mAdverseBodyBean, while the placed flag and
     * the MoreTag record come from mBodyBean; onItemClick sets both to the same clicked item. The
     * isFlexLayout check keeps that item from being added more than once as the loop passes each
     * selected candidate.
     */
    private <T> void showTagConditionViewMore2(FlexboxLayout tflCondition, List<T> tagList) {
        isMoreClicked = false;
        for (int i = 0; i < tagList.size(); i++) {
            final T t = tagList.get(i);

            if (t instanceof MoreTagSearchBean.BodyBean.ListBean && ((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                final MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) tagList.get(i);
                View tagGuide = View.inflate(tflCondition.getContext(), R.layout.item_work_tag, null);
                TextView tvTag = (TextView) tagGuide.findViewById(R.id.tvTag);
                int tvTagId = tvTag.getId();
                tvTag.setTag(tvTagId, mAdverseBodyBean.getTagNo());
                ImageView ivTag = (ImageView) tagGuide.findViewById(R.id.ivTag);
                LinearLayout llBg = (LinearLayout) tagGuide.findViewById(R.id.ll_bg);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 20, 15);
                llBg.setLayoutParams(layoutParams);
                tvTag.setText(mAdverseBodyBean.getTagName());
                String tagType = mAdverseBodyBean.getTagType();
                if ("red".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_red_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else if ("free".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_purple_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else {
                    ivTag.setImageResource(R.mipmap.ic_blue_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                }
                increases.clear();
                if (tflCondition.getChildCount() < 5) {
                    if (!mAdverseBodyBean.isFlexLayout() && !moreTags.contains(new MoreTag(mAdverseBodyBean.getTagNo())) &&!lessTags.contains(new MoreTag(mAdverseBodyBean.getTagNo()))) {
                        tflCondition.addView(tagGuide);
                        mBodyBean.setFlexLayout(true);
                        MoreTag moreTag = new MoreTag(mBodyBean.getTagType(), mBodyBean.getTagName(),
                                mBodyBean.getTagNo(), mBodyBean.getTagImg());
                        moreTags.add(moreTag);
                    }
                } else {
                    ToastUtils.showToast("最多添加5个");
                }
                for (int j = 0; j < tflCondition.getChildCount(); j++) {
                    View strList = tflCondition.getChildAt(j);
                    TextView textView = (TextView) strList.findViewById(R.id.tvTag);
                    String tag = (String) textView.getTag(tvTagId);
                    increases.add(tag);
                }
            }
        }
    }

    /**
     * 排除
     *
     * @param tflCondition
     * @param tagList
     * @param <T>
     */
    private <T> void showTagConditionViewLess(FlexboxLayout tflCondition, List<T> tagList) {
        // Exclude version of showTagConditionViewMore, with the same 5-chip limit and cross-panel
        // duplicate check, filling lessTags and rebuilding decreases. A successful add clears the
        // pending exclude flag.
        for (int i = 0; i < tagList.size(); i++) {
            final T t = tagList.get(i);
            if (t instanceof MoreTagSearchBean.BodyBean.ListBean && ((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                final MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) tagList.get(i);
                View tagGuide = View.inflate(tflCondition.getContext(), R.layout.item_work_tag, null);
                TextView tvTag = (TextView) tagGuide.findViewById(R.id.tvTag);
                int tvTagId = tvTag.getId();
                tvTag.setTag(tvTagId, listBean.getTagNo());
                ImageView ivTag = (ImageView) tagGuide.findViewById(R.id.ivTag);
                LinearLayout llBg = (LinearLayout) tagGuide.findViewById(R.id.ll_bg);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 20, 15);
                llBg.setLayoutParams(layoutParams);
                tvTag.setText(listBean.getTagName());
                String tagType = listBean.getTagType();
                if ("red".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_red_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else if ("free".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_purple_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else {
                    ivTag.setImageResource(R.mipmap.ic_blue_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                }
                decreases.clear();
                if (tflCondition.getChildCount() < 5) {
                    if (!listBean.isFlexLayout() && !lessTags.contains(new MoreTag(listBean.getTagNo())) && !moreTags.contains(new MoreTag(listBean.getTagNo()))) {
                        tflCondition.addView(tagGuide);
                        listBean.setFlexLayout(true);
                        isLessClicked = false;
                        MoreTag moreTag = new MoreTag(listBean.getTagType(), listBean.getTagName(),
                                listBean.getTagNo(), listBean.getTagImg());
                        lessTags.add(moreTag);
                    }
                } else {
                    ToastUtils.showToast("最多添加5个");
                }
                for (int j = 0; j < tflCondition.getChildCount(); j++) {
                    View strList = tflCondition.getChildAt(j);
                    TextView textView = (TextView) strList.findViewById(R.id.tvTag);
                    String tag = (String) textView.getTag(tvTagId);
                    decreases.add(tag);
                }
            }
        }

    }

    /**
     * Exclude version of showTagConditionViewMore2, called from the grid click while an exclude
     * action is pending. It builds the chip and the lessTags record from mBodyBean, the item just
     * clicked.
     */
    private <T> void showTagConditionViewLess2(FlexboxLayout tflCondition, List<T> tagList) {
        isLessClicked = false;
        for (int i = 0; i < tagList.size(); i++) {
            final T t = tagList.get(i);
            if (t instanceof MoreTagSearchBean.BodyBean.ListBean && ((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                final MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) tagList.get(i);
                View tagGuide = View.inflate(tflCondition.getContext(), R.layout.item_work_tag, null);
                TextView tvTag = (TextView) tagGuide.findViewById(R.id.tvTag);
                int tvTagId = tvTag.getId();
                tvTag.setTag(tvTagId, mBodyBean.getTagNo());
                ImageView ivTag = (ImageView) tagGuide.findViewById(R.id.ivTag);
                LinearLayout llBg = (LinearLayout) tagGuide.findViewById(R.id.ll_bg);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 20, 15);
                llBg.setLayoutParams(layoutParams);
                tvTag.setText(mBodyBean.getTagName());
                String tagType = mBodyBean.getTagType();
                if ("red".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_red_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else if ("free".equals(tagType)) {
                    ivTag.setImageResource(R.mipmap.ic_purple_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                } else {
                    ivTag.setImageResource(R.mipmap.ic_blue_tag);
                    llBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                }
                decreases.clear();
                if (tflCondition.getChildCount() < 5) {
                    if (!mBodyBean.isFlexLayout() && !lessTags.contains(new MoreTag(mBodyBean.getTagNo())) && !moreTags.contains(new MoreTag(mBodyBean.getTagNo()))) {
                        tflCondition.addView(tagGuide);
                        mBodyBean.setFlexLayout(true);
                        MoreTag moreTag = new MoreTag(mBodyBean.getTagType(), mBodyBean.getTagName(),
                                mBodyBean.getTagNo(), mBodyBean.getTagImg());
                        lessTags.add(moreTag);
                    }
                } else {
                    ToastUtils.showToast("最多添加5个");
                }
                for (int j = 0; j < tflCondition.getChildCount(); j++) {
                    View strList = tflCondition.getChildAt(j);
                    TextView textView = (TextView) strList.findViewById(R.id.tvTag);
                    String tag = (String) textView.getTag(tvTagId);
                    decreases.add(tag);
                }
            }
        }

    }

    /**
     * 关注作者
     */
    private void followAuthor(String authorId, boolean isFollow) {
        // Sends uid, token, author id and "follow" or "cancel" as an encoded JSON string. A
        // failure while building or encoding is only printed, so the icon stays as it was.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorId", authorId);
            object.put("followType", isFollow ? "follow" : "cancel");
            String s = object.toString();
            String desEncode = DESUtils.encode(s);
            presenter.follow("17", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tag 搜索
     */
    private void loadTagData(String content) {
        // Requests one page of tag results for the given text in the "original" region. The page
        // number is sent as an int, the size as the string "10".
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tagName", content);
            object.put("region", "original");
            object.put("page", tagPage);
            object.put("size", "10");
            String s = object.toString();
            String desEncode = DESUtils.encode(s);
            presenter.searchTagload("6", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 作者 搜索
     */
    private void loadUserData(String content) {
        // Requests one page of author results, sending the text as authorName and the page number
        // from userPage.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("authorName", content);
            object.put("page", userPage);
            object.put("size", "10");
            String s = object.toString();
            String desEncode = DESUtils.encode(s);
            presenter.searchUserload("7", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches candidate tags for the filter grid. No page is sent, and searchMoreloadSucc replaces
     * the grid with the reply.
     */
    private void loadMoreData(String content) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("region", "original");
            object.put("tagName", content);
            object.put("size", "10");
            String s = object.toString();
            String desEncode = DESUtils.encode(s);
            presenter.searchMoreload("101", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Comma-joined tag numbers of the last filter request, kept so moreloadSucc can pass them to
     * the detail screen. outputMore is only overwritten when the include list is non-empty, while
     * outputLess is reset to null when the exclude list is empty.
     */
    private String outputMore;
    private String outputLess;

    /**
     * Builds the filter request from the de-duplicated include and exclude lists, always asking
     * for page 1 with size 10. The button path calls it only with a non-empty increases list, so
     * outputMore is always refreshed before sending.
     */
    private void loadMoreTagData() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("region", "original");

            //去重
            ArrayList<String> moreAndLessList = getMoreAndLessList(increases);

            if (!CollectionUtils.isEmpty(moreAndLessList)) {
                outputMore = convertMoreAndLessListToString(moreAndLessList);
            }

            ArrayList<String> moreAndLessList1 = getMoreAndLessList(decreases);

            if (!CollectionUtils.isEmpty(moreAndLessList1)) {
                outputLess = convertMoreAndLessListToString(moreAndLessList1);
            } else {
                outputLess = null;
            }

            object.put("increases", outputMore);
            object.put("decreases", outputLess);
            object.put("page", "1");
            object.put("size", "10");
            String s = object.toString();
            String desEncode = DESUtils.encode(s);
            presenter.moreload("8", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list with duplicates removed, keeping the first occurrence in its place; for
     * example "12", "7", "12" becomes "12", "7". The input list is left unchanged.
     */
    private ArrayList<String> getMoreAndLessList(ArrayList<String> moreAndLessList) {
        ArrayList<String> strings = new ArrayList<>();
        //去重
        for (String string : moreAndLessList) {
            if (strings.contains(string)) {
                continue;
            }
            strings.add(string);
        }

        return strings;
    }

    /**
     * Appends each value followed by a comma, then cuts off the last character; for example "12",
     * "7" gives "12,7," and then "12,7". The list must not be empty, since substring(0, -1)
     * throws; both callers check with CollectionUtils.isEmpty first.
     */
    public static String convertMoreAndLessListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(s).append(",");
        }
        String moreStr = sb.toString();
        moreStr = moreStr.substring(0, moreStr.length() - 1);
        Log.e("moreStr", "moreStr=" + moreStr);
        return moreStr;
    }

    /**
     * FT跳转查询
     */
    private void loadFT() {
        // Sends the whole current text as FTCODE, not just the "FT" part that triggered the call;
        // ftLoadSucc opens the work if the lookup succeeds.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("FTCODE", content);
            String s = object.toString();
            String desEncode = DESUtils.encode(s);
            presenter.ftLoad("9", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts false and is set from the membership response in memberSucc; it stays false when that
     * response has no body or page-info map.
     */
    private boolean isVIP = false;

    /**
     * 会员信息
     */
    private void member() {
        // Requests the signed-in user's membership info once, from initViews.
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String s = object.toString();
            String desEncode = DESUtils.encode(s);
            presenter.member("29", desEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void memberSucc(MineBean o) {
        // Each level of the response is checked for null before isVip is read; a missing level
        // leaves isVIP unchanged.
        if (o != null) {
            if (o.getBody() != null) {
                if (o.getBody().getMyPageInfoMap() != null) {
                    if (o.getBody().getMyPageInfoMap().getUserMap().isVip()) {
                        isVIP = true;
                    } else {
                        isVIP = false;
                    }
                }
            }
        }
    }

    @Override
    public void memberFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 关注作者
     *
     * @param o
     */

    @Override
    public void followSucc(FollowBean o) {
        // Uses the followType returned by the server, not the one sent, to set the icon and the
        // bean's flag. "cancel" shows the follow icon and "follow" shows the unfollow icon; any
        // other value changes nothing.
        if (o.getBody() != null) {
            if (followAuthorImageView != null && mData != null) {
                String followType = o.getBody().getFollowType();
                if ("cancel".equals(followType)) {
                    followAuthorImageView.setImageResource(R.mipmap.ic_home_follow_v2);
                    mData.setFollowAuthor(false);
                    ToastUtils.showToast("已取消关注");

                } else if ("follow".equals(followType)) {
                    followAuthorImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
                    mData.setFollowAuthor(true);
                    ToastUtils.showToast("已关注");
                }
            }
        }
    }

    @Override
    public void followFail(String msg) {
        ToastUtils.showToast(msg);

    }

    @Override
    public void searchTagloadSucc(OriginalSearchTagBean o) {
        // Both the refresh and load-more indicators are stopped first, whatever the outcome, so
        // the layout never stays in a loading state.
        rlTag.finishLoadMore();
        rlTag.finishRefresh();
        if (o != null && o.getBody().getList() != null && o.getBody().getList().size() > 0) {
            rlTag.setVisibility(View.VISIBLE);
            rcTag.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);
            // A fresh search clears the adapter before setData; a load-more leaves the current
            // rows in place. An empty fresh result hides the list and shows the history, while an
            // empty load-more page leaves the list untouched.
            if (!tagMore) {
                tagHeadAdapter.clear();
            }
            tagHeadAdapter.setData(o.getBody().getList());
        } else {
            if (!tagMore) {
                rcTag.setVisibility(View.GONE);
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void searchTagloadSuccFail(String msg) {
        rlTag.finishLoadMore();
        rlTag.finishRefresh();
        // Undoes the page increment of a failed load-more, so a retry asks for the same page
        // again; a failed fresh search leaves tagPage at 1.
        if (tagMore && tagPage > 1) {
            tagPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void searchUserloadSucc(OriginalSearchUserBean o) {
        rlUser.finishLoadMore();
        rlUser.finishRefresh();
        // mUserList is cleared only when it holds rows and the request was not a load-more; the
        // new page is then appended and the whole adapter refreshed.
        if (o != null && o.getBody().getList().size() > 0) {
            rlUser.setVisibility(View.VISIBLE);
            rcUser.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);
            if (mUserList != null) {
                if (mUserList.size() > 0) {
                    if (!userMore) {
                        mUserList.clear();
                        userMore = false;
                    }
                }
                mUserList.addAll(o.getBody().getList());
                userAdapter.notifyDataSetChanged();
            }
        } else {
            if (!userMore) {
                rcUser.setVisibility(View.GONE);
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void searchUserloadSuccFail(String msg) {
        rlUser.finishLoadMore();
        rlUser.finishRefresh();
        // Rolls userPage back after a failed load-more, the same way searchTagloadSuccFail does
        // for tags.
        if (userMore && userPage > 1) {
            userPage--;
        }
        ToastUtils.showToast(msg);

    }

    @Override
    public void searchMoreloadSucc(MoreTagSearchBean o) {
        // A non-empty reply replaces all candidates with new beans, so their selection and panel
        // flags come from the reply; an empty reply keeps the old grid.
        if (o != null && o.getBody().getList().size() > 0) {
            moreAdapter.clear();
            moreAdapter.append(o.getBody().getList());
        }
    }

    @Override
    public void searchMoreloadSuccFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    public void moreloadSucc(MoreSearchDetailBean o) {
        // Passes the result list, the joined include and exclude strings, the region and both
        // MoreTag lists to MoreTagDetail_v2Activity. The list is cast to Serializable to fit in
        // the Bundle, and an empty or missing list gives a toast instead.
        if (o.getBody() != null && o.getBody().getList() != null && o.getBody().getList().size() > 0) {
            Intent intent = new Intent(this, MoreTagDetail_v2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) o.getBody().getList());
            bundle.putString("increases", outputMore);
            bundle.putString("decreases", outputLess);
            bundle.putString("region", "original");
            bundle.putSerializable("moreTag", moreTags);
            bundle.putSerializable("lessTag", lessTags);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.showToast("没有相关数据");
        }
    }

    /**
     * Candidate clicked last; onItemClick sets both fields to the same item. The include and
     * exclude arrows null out mAdverseBodyBean, while mBodyBean keeps the item.
     */
    private MoreTagSearchBean.BodyBean.ListBean mAdverseBodyBean;
    private MoreTagSearchBean.BodyBean.ListBean mBodyBean;
    /**
     * MoreTag records of the chips in the include and exclude panels. They are checked by tag
     * number to keep one tag out of both panels, are passed to the detail screen, and only the
     * clear button empties them.
     */
    private ArrayList<MoreTag> moreTags = new ArrayList<>();
    private ArrayList<MoreTag> lessTags = new ArrayList<>();

    @Override
    public void moreloadFail(String msg) {
        // Shows a fixed no-data toast and ignores the message from the presenter.
        ToastUtils.showToast("没有相关数据");
    }

    @Override
    public void ftLoadSucc(FTBean o) {
        // Opens the work detail screen only when the body reports the success code "10000". The
        // search text is passed as worksNo with an empty worksType.
        if (o != null && o.getBody() != null && "10000".equals(o.getBody().getWorksDetail().getSucesscode())) {
            Intent intent = new Intent(OriginalSearchActivity.this, NewWorksDetail_v2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("worksNo", content);
            bundle.putString("worksType", "");
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.showToast("作品不存在");
        }
    }

    @Override
    public void ftLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Pending-arrow flags: set when the include or exclude arrow is pressed and cleared once an
     * item is placed. While set, the next grid click places the clicked item in that panel.
     */
    private boolean isMoreClicked;
    private boolean isLessClicked;
    /**
     * Starts as "no" but is replaced in initViews by the "search_flag" extra, which is null when
     * absent. Only the exact value "yes" opens the filter tab.
     */
    private String mSearchFlag = "no";
    /**
     * Holds the "content" extra read in initViews; when it is non-empty it is copied into content.
     */
    private String mSearchContent = "";

    /**
     * 判断是否有搜索条件，按钮设置颜色
     */
    private void checkSearchBtn() {

        //没有搜索的时候 不可点击
        if (increases != null && increases.size() > 0) {
            // The search button is enabled only when at least one include tag is collected;
            // exclude tags alone leave it disabled.
            ivSearch.setBackgroundResource(R.drawable.shape_search_btn);
            ivSearch.setEnabled(true);
        } else {
            ivSearch.setBackgroundResource(R.drawable.shape_nosearch_btn);
            ivSearch.setEnabled(false);
        }
    }

    /**
     * Starts the screen with no extras, so it opens without pre-filled text and without the "yes"
     * flag that would select the filter tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OriginalSearchActivity.class);
        context.startActivity(intent);
    }
}
