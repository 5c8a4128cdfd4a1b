package com.pelnenex.tag_tree.ui.activity.tongren;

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
import android.view.ViewGroup;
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
import com.pelnenex.tag_tree.api.bean.SearchTagBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSearchActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.SearchActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelTongRenHisEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DataItemAdapter;
import com.pelnenex.tag_tree.ui.adapter.SearchTagHeadAdapter;
import com.pelnenex.tag_tree.ui.adapter.SearchUserAdapter;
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
 * 同人库搜索
 */
public class SearchActivity extends BaseActivity implements SearchActivityContract.View {
    /**
     * Filled by the Dagger component built in initInjector, which must have run before initViews
     * calls attachView on it.
     */
    @Inject
    SearchActivityContract.Presenter presenter;
    @BindView(R.id.ns_search_layout)
    NestedScrollView nsSearchLayout;
    /**
     * Search bar whose inner EditText, returned by getTvText, is the query field that every tab
     * reads.
     */
    @BindView(R.id.back)
    BackHidingSettingsEditorSearchBar back;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.cl_history)
    ConstraintLayout clHistory;
    @BindView(R.id.iv_history_delete)
    ImageView ivHistoryDelete;
    @BindView(R.id.tv_noHistory)
    TextView tvNoHistory;
    @BindView(R.id.tfl_search_history)
    FlowLayout tflSearchHistory;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_less)
    ImageView ivLess;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tl_search)
    TabLayout tlSearch;
    @BindView(R.id.ll_more)
    FlexboxLayout llMore;
    @BindView(R.id.ll_less)
    FlexboxLayout llLess;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.ll_more_parent)
    LinearLayout llMoreParent;
    @BindView(R.id.rc_tag)
    RecyclerView rcTag;
    @BindView(R.id.rl_tag)
    RefreshLoadMoreLayout rlTag;
    @BindView(R.id.rc_user)
    LinearRecyclerView rcUser;
    @BindView(R.id.rl_user)
    RefreshLoadMoreLayout rlUser;
    /**
     * Sectioned adapter for tab 0 results, created in initRc; searchTagloadSucc either replaces or
     * appends its contents depending on tagMore.
     */
    private SearchTagHeadAdapter tagHeadAdapter;

    private SearchUserAdapter userAdapter;
    /**
     * Written only by memberSucc, from the member lookup that initViews starts.
     */
    private boolean isVIP = false;
    /**
     * Overwritten by the "search_flag" extra, which can be null; it is only compared with
     * "yes".equals, so a missing extra just keeps the normal start on the history view.
     */
    private String mSearchFlag = "no";
    private String mSearchContent = "";
    /**
     * One-based page number sent by loadTagData; text edits reset it to 1 and each pull-up
     * load-more adds one.
     */
    private int tagPage = 1;
    /**
     * True while the current tag results come from load-more, so the next response is appended
     * instead of replacing the list; only a text edit sets it back to false.
     */
    private boolean tagMore = false;
    private int userPage = 1;
    private boolean userMore = false;
    /**
     * Same list object that userAdapter displays; searchUserloadSucc changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<SearchUserBean.BodyBean.ListBean> mUserList;
    /**
     * Row and icon of the most recent follow click, kept so followSucc can update them; a second
     * click before the reply replaces both.
     */
    private SearchUserBean.BodyBean.ListBean mData;
    private ImageView followAuthorImageView;
    private DataItemAdapter moreAdapter;
    /**
     * Query field saved by initViews; initView declares a local variable with the same name for
     * its listeners.
     */
    EditText etContent;
    /**
     * Current query text, refreshed by the TextWatcher on every change and read by keyboard
     * search, load-more, history clicks and loadFT.
     */
    private String content;
    @BindView(R.id.gw)
    RecyclerView gw;
    /**
     * Tag numbers of the chips now in llMore (increases) and llLess (decreases), rebuilt from the
     * chips each time one is added; a non-empty increases is what enables the search button.
     */
    private ArrayList<String> increases = new ArrayList<>();
    private ArrayList<String> decreases = new ArrayList<>();
    /**
     * MoreTag records of every chip added; each new chip is rejected if its tag number is already
     * in either list, and both lists are forwarded to the detail screen.
     */
    private ArrayList<MoreTag> moreTags = new ArrayList<>();
    private ArrayList<MoreTag> lessTags = new ArrayList<>();
    /**
     * Grid item from the last click. The *2 chip builders and the iv_more/iv_less handlers read
     * it; the grid click sets mAdverseBodyBean to the same object.
     */
    private MoreTagSearchBean.BodyBean.ListBean mBodyBean;
    private MoreTagSearchBean.BodyBean.ListBean mAdverseBodyBean;

    /**
     * Set by pressing iv_more/iv_less. While set, the next grid click adds the clicked tag
     * straight into that chip row through the *2 builders.
     */
    private boolean isMoreClicked = false, isLessClicked = false;
    /**
     * Grid position of the last click; iv_more/iv_less flip that item's selection back after
     * making chips.
     */
    private int mPos;
    /**
     * Comma-joined tag numbers built by loadMoreTagData and passed both in the request and to the
     * detail screen.
     */
    private String outputMore;
    private String outputLess;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the activity component from the application component and the two modules, then
        // injects the presenter field.
        DaggerSearchActivityComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .searchActivityModule(new SearchActivityModule())
                .build()
                .inject(this);
    }
    @Override
    protected void initViews() {
        // Attaches first so the presenter has a view before member() and the later search calls
        // send requests.
        presenter.attachView(this);
        back.setText("在TagTree-同人库中搜索…");
        etContent = back.getTvText();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null for both values; the TextUtils.isEmpty check and the
            // "yes".equals test below both handle that.
            mSearchFlag = getIntent().getStringExtra("search_flag");
            mSearchContent = getIntent().getStringExtra("content");
            // The TextWatcher is only added later in initView, so this prefill does not start a
            // search or reset paging; that is why content is assigned directly here.
            if (!TextUtils.isEmpty(mSearchContent)) {
                content = mSearchContent;
                etContent.setText(content);
                SystemUtils.showSoftInputFromWindow(this, etContent);
                etContent.setSelection(content.length());
            }
        }
        // A "yes" flag opens on tab 2 with the condition panel instead of history. The tab
        // listener is also not registered yet, so this select() runs none of the tab-switch logic.
        if ("yes".equals(mSearchFlag)) {
            tlSearch.getTabAt(2).select();
            clHistory.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
            llMoreParent.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);
        }
        // Reads the stored history for the selected tab and passes in the delete icon and
        // empty-text views. With no entries, the history panel stays visible only on tab 0.
        List<String> listString = SystemUtils.getSearchHistory(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
        if (listString.size() > 0) {
            nsSearchLayout.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
            if (tlSearch.getSelectedTabPosition() == 0) {
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }

        // Order matters: the bus subscription and member lookup come first, then the listeners in
        // initView, then the adapters in initRc. The listeners read those adapters only when they
        // fire later.
        subscribeEvent();
        member();
        initView();
        initRc();
    }

    private void subscribeEvent() {
        // On each RxDelTongRenHisEvent, delivered on the main thread, this wipes the history of
        // whichever tab is selected at that moment and redraws its chips. The subscription goes
        // into compositeSubscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxDelTongRenHisEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxDelTongRenHisEvent>() {
            @Override
            public void call(RxDelTongRenHisEvent rxDelEvent) {
                SystemUtils.clearSearchHistory(tlSearch.getSelectedTabPosition());
                initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
            }
        });
        compositeSubscriptions.add(subscription);
    }

    private void initRc() {

        //搜索标签
        tagHeadAdapter = new SearchTagHeadAdapter(this);

        // Three-column grid; SectionedSpanSizeLookup takes each position's span from
        // tagHeadAdapter's sections.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(tagHeadAdapter, layoutManager));
        rcTag.setLayoutManager(layoutManager);
        rcTag.setAdapter(tagHeadAdapter);

        //搜索用户
        mUserList = new ArrayList<>();
        // The cast holds because mUserList was just created as an ArrayList. The override saves
        // the icon and row for followSucc, then asks for the opposite of the row's current follow
        // state: a followed author sends "cancel".
        userAdapter = new SearchUserAdapter(this, (ArrayList<SearchUserBean.BodyBean.ListBean>) mUserList) {
            @Override
            protected void onFollowClicked2(ImageView followAuthorIv, String authorId, SearchUserBean.BodyBean.ListBean data) {
                followAuthorImageView = followAuthorIv;
                mData = data;
                followAuthor(authorId, !mData.isFollowAuthor());//关注
            }
        };
        // Stable ids let RecyclerView keep rows matched across the full notifyDataSetChanged
        // refreshes in searchUserloadSucc.
        userAdapter.setHasStableIds(true);
        rcUser.setAdapter(userAdapter);

        //多标签条件
        moreAdapter = new DataItemAdapter(this);
        // Grid of suggestion tags for tab 2, filled by searchMoreloadSucc and used to choose
        // condition chips.
        gw.setLayoutManager(new GridLayoutManager(this, 3));
        gw.setHasFixedSize(true);
        gw.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new DataItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                mPos = pos;
                // Guards against a click arriving after the grid was cleared by an empty query.
                if (moreAdapter.getData().size() <= 0) {
                    return;
                }
                MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(pos);
                item.setSelect(!item.isSelect());
                // The "notify" payload asks for a partial rebind of just this cell rather than a
                // full redraw.
                moreAdapter.notifyItemChanged(pos, "notify");
                mBodyBean = item;
                // Both fields point to the same item, so the *2 builders get the same tag
                // whichever of the two they read.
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

    private void initView() {
        // The tab strip's first child is the LinearLayout that holds the tab views; this adds
        // padded vertical dividers between the tabs.
        LinearLayout linearLayout = (LinearLayout) tlSearch.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(20);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

        int position = tlSearch.getSelectedTabPosition();
        initHistoryData(ivHistoryDelete, tvNoHistory, position);

        //删除历史记录
        ivHistoryDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                showDlgAction.deleteHistory4Dialog("", SearchActivity.this);
            }
        });

        //搜索
        EditText etContent = back.getTvText();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tagPage = 1;
                userPage = 1;
                tagMore = false;
                userMore = false;
                content = etContent.getText().toString();
                // With text, tabs 0 and 1 only hide the history here and wait for the keyboard
                // search action; tab 2 asks for new suggestions on every keystroke.
                if (!TextUtils.isEmpty(content)) {
                    nsSearchLayout.setVisibility(View.GONE);
                    if (tlSearch.getSelectedTabPosition() == 0) {
                    }
                    if (tlSearch.getSelectedTabPosition() == 1) {
                    }
                    if (tlSearch.getSelectedTabPosition() == 2) {
                        loadMoreData(content);
                    }
                } else {
                    int selectposition = tlSearch.getSelectedTabPosition();
                    if (selectposition == 0) {
                        tagHeadAdapter.clear();
                        rcTag.setVisibility(View.GONE);
                        rlTag.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.VISIBLE);
                    }
                    if (selectposition == 1) {
                        rcUser.setVisibility(View.GONE);
                        rlUser.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.VISIBLE);
                    }
                    if (selectposition == 2) {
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

        //键盘搜索
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, but only IME_ACTION_SEARCH runs
                // a search.
                SystemUtils.hideSoftKeyBoard2(SearchActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Tab 2 is skipped here because its search runs only through the ivSearch
                    // button and the chosen conditions.
                    if (tlSearch.getSelectedTabPosition() != 2 && !TextUtils.isEmpty(content)) {
                        //跳转
                        if (content.contains("FT")) {
                            loadFT();
                        }
                        if (tlSearch.getSelectedTabPosition() == 0) {
                            loadTagData(content);
                        }
                        if (tlSearch.getSelectedTabPosition() == 1) {
                            loadUserData(content);
                        }
                        //保存历史记录
                        SystemUtils.saveSearchHistory(content, tlSearch.getSelectedTabPosition());
                        initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
                    }
                }
                // Returning false leaves the editor's own default handling in place.
                return false;
            }
        });
        //适配切换Tab
        tlSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // History is always reloaded for the new tab. With a query present, tabs 0 and 1
                // just show whatever their lists already hold without sending a request, while tab
                // 2 fetches suggestions again.
                int position = tab.getPosition();
                initHistoryData(ivHistoryDelete, tvNoHistory, position);
                if (!TextUtils.isEmpty(content)) {
                    if (position == 0) {
                        rlTag.setVisibility(View.VISIBLE);
                        rcTag.setVisibility(View.VISIBLE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcTag.setVisibility(View.GONE);
                        rlTag.setVisibility(View.GONE);
                    }
                    if (position == 1) {
                        rlUser.setVisibility(View.VISIBLE);
                        rcUser.setVisibility(View.VISIBLE);
                        rcTag.setVisibility(View.GONE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcUser.setVisibility(View.GONE);
                        rlUser.setVisibility(View.GONE);
                    }
                    if (position == 2) {
                        loadMoreData(content);
                        llMoreParent.setVisibility(View.VISIBLE);
                        nsSearchLayout.setVisibility(View.GONE);
                    }
                } else {
                    // With no query, tab 2 shows the condition panel; any other tab hides all
                    // result views and shows its history.
                    if (position == 2) {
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

        //监听用户上拉加载
        rlUser.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                userMore = true;
                userPage++;
                loadUserData(content);
            }
        });

        //监听标签上拉加载
        rlTag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                tagMore = true;
                tagPage++;
                loadTagData(content);
            }
        });

        //开始搜索
        ivSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (increases != null && increases.size() > 0) {
                    loadMoreTagData();
                } else {
                    ToastUtils.showToast("请选择包含条件再开始搜索");
                    SystemUtils.hideSoftKeyBoard2(SearchActivity.this);
                }
            }
        });
    }

    @OnClick({R.id.iv_more, R.id.iv_less, R.id.tv_clear})
    public void onClick(View view) {
        // iv_more and iv_less behave the same except for the target row. They mark a pending add,
        // build chips from every selected grid item, then flip the last clicked item's selection
        // back. For example, clicking item 3 selects it; pressing iv_more adds its chip and then
        // unselects item 3.
        switch (view.getId()) {
            case R.id.iv_more:
                isMoreClicked = true;
                // Cleared here, but the next grid click sets it again before the *2 builders read
                // it.
                mAdverseBodyBean = null;
                if (mBodyBean != null) {
                    showTagConditionViewMore(llMore, moreAdapter.getData());
                    // If the grid was reloaded and mPos is now out of range, the flip is skipped
                    // by returning early, which also skips checkSearchBtn.
                    if (moreAdapter.getData().size() <= mPos) {
                        return;
                    }
                    MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(mPos);
                    item.setSelect(!item.isSelect());
                    moreAdapter.notifyItemChanged(mPos, "notify");
                }
                checkSearchBtn();
                break;
            case R.id.iv_less:
                isLessClicked = true;
                mAdverseBodyBean = null;
                if (mBodyBean != null) {
                    showTagConditionViewLess(llLess, moreAdapter.getData());

                    if (moreAdapter.getData().size() <= mPos) {
                        return;
                    }
                    MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(mPos);
                    item.setSelect(!item.isSelect());
                    moreAdapter.notifyItemChanged(mPos, "notify");
                }
                checkSearchBtn();
                break;
            case R.id.tv_clear:
                // After confirmation, this resets every condition: the id lists, the MoreTag
                // lists, each grid item's flex, select and click flags, the pending-add flags and
                // both chip rows. checkSearchBtn then disables the search button because increases
                // is now empty.
                SystemUtils.showCustom(view, "确认清空全部记录？", "清空", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
            default:
                break;
        }
    }
    /**
     * Gets the stored history for the given tab and rebuilds the chip row from it; both the tab
     * switch and the delete event call this.
     */
    private void initHistoryData(ImageView ivHistoryDelete, TextView tv_noHistory, int position) {
        List<String> listString = SystemUtils.getSearchHistory(ivHistoryDelete, tv_noHistory, position);
        showTagView(tflSearchHistory, listString);
    }
    /**
     * Clears the flow layout and adds one chip per entry, shown through Html.fromHtml. Clicking a
     * chip fills the query field, saves the entry again and runs the tab's search.
     */
    private <T> void showTagView(FlowLayout tflMusicLabel, List<T> tags) {
        tflMusicLabel.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tvTag = (TextView) View.inflate(tflMusicLabel.getContext(), R.layout.layout_navi_tag, null);
            T bean = tags.get(i);
            if (bean instanceof String) {
                tvTag.setText(Html.fromHtml((String) bean));
            }
            tflMusicLabel.addView(tvTag);
            tvTag.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {

                    String item = "";
                    if (bean instanceof String) {
                        item = (String) bean;
                        // setText runs the TextWatcher at once, which updates content to this
                        // item. That is why the next line can use content.length() to put the
                        // cursor at the end.
                        back.getTvText().setText(item);
                        back.getTvText().setSelection(content.length());
                    }
                    // The raw string is saved again, not the rendered label, so markup in an entry
                    // is stored unchanged.
                    SystemUtils.saveSearchHistory(item, tlSearch.getSelectedTabPosition());
                    initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());

                    if (tlSearch.getSelectedTabPosition() == 0) {
                        loadTagData(item);
                    }
                    if (tlSearch.getSelectedTabPosition() == 1) {
                        loadUserData(item);
                    }
                    SystemUtils.hideSoftKeyBoard2(SearchActivity.this);
                }
            });
        }
    }
    /**
     * Goes through the grid and makes a chip for every selected item. The chip stores the tag
     * number on its TextView under the view's own id as key, and its icon depends on tagType:
     * "red", "free" or anything else.
     */
    private <T> void showTagConditionViewMore(FlexboxLayout mLLTag, List<T> tags) {
        for (int i = 0; i < tags.size(); i++) {
            T bean = tags.get(i);
            if (bean instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) bean).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean data = (MoreTagSearchBean.BodyBean.ListBean) tags.get(i);
                    View itemView = View.inflate(mLLTag.getContext(), R.layout.item_work_tag, null);
                    TextView tvTag = itemView.findViewById(R.id.tvTag);
                    int key = tvTag.getId();
                    tvTag.setTag(key, data.getTagNo());
                    ImageView ivTag = itemView.findViewById(R.id.ivTag);
                    LinearLayout mLLBg = itemView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 20, 15);
                    mLLBg.setLayoutParams(params);
                    tvTag.setText(data.getTagName());
                    String tagType = data.getTagType();
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }
                    // increases is rebuilt from the chips after every item, even a rejected one,
                    // so it always matches llMore exactly.
                    increases.clear();
                    // At most five chips per row. For example, with four chips and two newly
                    // selected items, the first becomes the fifth chip and the second only shows
                    // the limit toast.
                    if (mLLTag.getChildCount() < 5) {
                        // A tag is added only if it is not yet in a chip row and its tag number is
                        // in neither list. new MoreTag(tagNo) is used only for the contains
                        // lookup, so this relies on MoreTag's equality.
                        if (!data.isFlexLayout() && !moreTags.contains(new MoreTag(data.getTagNo()))&& !lessTags.contains(new MoreTag(data.getTagNo()))) {
                            mLLTag.addView(itemView);
                            data.setFlexLayout(true);
                            // The pending flag clears only when a chip is actually added, so a
                            // rejected tag leaves the next grid click still able to add.
                            isMoreClicked = false;
                            MoreTag moreTag = new MoreTag(data.getTagType(), data.getTagName(), data.getTagNo(), data.getTagImg());
                            moreTags.add(moreTag);
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }
                    for (int j = 0; j < mLLTag.getChildCount(); j++) {
                        View v = mLLTag.getChildAt(j);
                        TextView textView = v.findViewById(R.id.tvTag);
                        String tagId = (String) textView.getTag(key);
                        increases.add(tagId);
                    }
                }
            }
        }
    }
    /**
     * Called from a grid click while an include add is pending; the flag is cleared first. Every
     * selected item in the loop builds its chip from the clicked item, not its own, so at most one
     * chip is added: after the first add, isFlexLayout blocks the rest.
     */
    private <T> void showTagConditionViewMore2(FlexboxLayout mLLTag, List<T> tags) {
        isMoreClicked = false;
        for (int i = 0; i < tags.size(); i++) {
            T bean = tags.get(i);
            if (bean instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) bean).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean data = (MoreTagSearchBean.BodyBean.ListBean) tags.get(i);
                    View itemView = View.inflate(mLLTag.getContext(), R.layout.item_work_tag, null);
                    TextView tvTag = itemView.findViewById(R.id.tvTag);
                    int key = tvTag.getId();
                    tvTag.setTag(key, mAdverseBodyBean.getTagNo());
                    ImageView ivTag = itemView.findViewById(R.id.ivTag);
                    LinearLayout mLLBg = itemView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 20, 15);
                    mLLBg.setLayoutParams(params);
                    tvTag.setText(mAdverseBodyBean.getTagName());
                    String tagType = mAdverseBodyBean.getTagType();
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }
                    increases.clear();
                    if (mLLTag.getChildCount() < 5) {
                        if (!mAdverseBodyBean.isFlexLayout() && !moreTags.contains(new MoreTag(mAdverseBodyBean.getTagNo()))&& !lessTags.contains(new MoreTag(mAdverseBodyBean.getTagNo()))) {
                            mLLTag.addView(itemView);
                            mBodyBean.setFlexLayout(true);
                            MoreTag moreTag = new MoreTag(mBodyBean.getTagType(), mBodyBean.getTagName(), mBodyBean.getTagNo(), mBodyBean.getTagImg());
                            moreTags.add(moreTag);
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }
                    for (int j = 0; j < mLLTag.getChildCount(); j++) {
                        View v = mLLTag.getChildAt(j);
                        TextView textView = v.findViewById(R.id.tvTag);
                        String tagId = (String) textView.getTag(key);
                        increases.add(tagId);
                    }
                }
            }
        }
    }
    /**
     * Exclude version of showTagConditionViewMore: same chip building and five-chip limit, but it
     * fills llLess, lessTags and decreases, and clears isLessClicked.
     */
    private <T> void showTagConditionViewLess(FlexboxLayout mLLTag, List<T> tags) {
        for (int i = 0; i < tags.size(); i++) {
            T bean = tags.get(i);
            if (bean instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) bean).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean data = (MoreTagSearchBean.BodyBean.ListBean) tags.get(i);
                    View itemView = View.inflate(mLLTag.getContext(), R.layout.item_work_tag, null);
                    TextView tvTag = itemView.findViewById(R.id.tvTag);
                    int key = tvTag.getId();
                    tvTag.setTag(key, data.getTagNo());
                    ImageView ivTag = itemView.findViewById(R.id.ivTag);
                    LinearLayout mLLBg = itemView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 20, 15);
                    mLLBg.setLayoutParams(params);
                    tvTag.setText(data.getTagName());
                    String tagType = data.getTagType();
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }
                    // decreases is rebuilt from llLess's chips, just as increases mirrors llMore.
                    decreases.clear();
                    if (mLLTag.getChildCount() < 5) {
                        // The check covers both lists, so one tag can never be both included and
                        // excluded.
                        if (!data.isFlexLayout() && !lessTags.contains(new MoreTag(data.getTagNo()))&& !moreTags.contains(new MoreTag(data.getTagNo()))) {
                            mLLTag.addView(itemView);
                            data.setFlexLayout(true);
                            isLessClicked = false;
                            MoreTag moreTag = new MoreTag(data.getTagType(), data.getTagName(), data.getTagNo(), data.getTagImg());
                            lessTags.add(moreTag);
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }
                    for (int j = 0; j < mLLTag.getChildCount(); j++) {
                        View v = mLLTag.getChildAt(j);
                        TextView textView = v.findViewById(R.id.tvTag);
                        String tagId = (String) textView.getTag(key);
                        decreases.add(tagId);
                    }
                }
            }
        }
    }
    /**
     * Exclude version of showTagConditionViewMore2. It reads mBodyBean, which the grid click set
     * to the same item as mAdverseBodyBean, so the clicked tag is added at most once.
     */
    private <T> void showTagConditionViewLess2(FlexboxLayout mLLTag, List<T> tags) {
        isLessClicked = false;
        for (int i = 0; i < tags.size(); i++) {
            T bean = tags.get(i);
            if (bean instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) bean).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean data = (MoreTagSearchBean.BodyBean.ListBean) tags.get(i);
                    View itemView = View.inflate(mLLTag.getContext(), R.layout.item_work_tag, null);
                    TextView tvTag = itemView.findViewById(R.id.tvTag);
                    int key = tvTag.getId();
                    tvTag.setTag(key, mBodyBean.getTagNo());
                    ImageView ivTag = itemView.findViewById(R.id.ivTag);
                    LinearLayout mLLBg = itemView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 20, 15);
                    mLLBg.setLayoutParams(params);
                    tvTag.setText(mBodyBean.getTagName());
                    String tagType = mBodyBean.getTagType();
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        mLLBg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }
                    decreases.clear();
                    if (mLLTag.getChildCount() < 5) {
                        if (!mBodyBean.isFlexLayout() && !lessTags.contains(new MoreTag(mBodyBean.getTagNo()))&& !moreTags.contains(new MoreTag(mBodyBean.getTagNo()))) {
                            mLLTag.addView(itemView);
                            mBodyBean.setFlexLayout(true);
                            MoreTag moreTag = new MoreTag(mBodyBean.getTagType(), mBodyBean.getTagName(), mBodyBean.getTagNo(), mBodyBean.getTagImg());
                            lessTags.add(moreTag);
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }
                    for (int j = 0; j < mLLTag.getChildCount(); j++) {
                        View v = mLLTag.getChildAt(j);
                        TextView textView = v.findViewById(R.id.tvTag);
                        String tagId = (String) textView.getTag(key);
                        decreases.add(tagId);
                    }
                }
            }
        }
    }
    /**
     * Builds the follow or unfollow payload for one author and sends it under request code "17";
     * followType comes from isFollow. If encoding throws, the error is only printed and no
     * callback fires.
     */
    private void followAuthor(String authorId, boolean isFollow) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", authorId);
            jsonObject.put("followType", isFollow ? "follow" : "cancel");
            String postData = jsonObject.toString();
            String deEncode = DESUtils.encode(postData);
            presenter.follow("17", deEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests page tagPage of tag results for the name, ten per page; the reply arrives in
     * searchTagloadSucc.
     */
    private void loadTagData(String tagName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagName", tagName);
            jsonObject.put("region", "slash");
            jsonObject.put("page", tagPage);
            jsonObject.put("size", "10");
            String postData = jsonObject.toString();
            String deEncode = DESUtils.encode(postData);
            presenter.searchTagload("6", deEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests page userPage of users matching the name, ten per page; the reply arrives in
     * searchUserloadSucc.
     */
    private void loadUserData(String authorName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorName", authorName);
            jsonObject.put("page", userPage);
            jsonObject.put("size", "10");
            String postData = jsonObject.toString();
            String deEncode = DESUtils.encode(postData);
            presenter.searchUserload("7", deEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks for suggestion tags for the condition grid. It sends no page, so each reply fully
     * replaces the grid in searchMoreloadSucc.
     */
    private void loadMoreData(String tagName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "slash");
            jsonObject.put("tagName", tagName);
            jsonObject.put("size", "10");
            String postData = jsonObject.toString();
            String deEncode = DESUtils.encode(postData);
            presenter.searchMoreload("101", deEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the chosen include and exclude tags as comma-joined strings, always asking for page 1
     * of ten. A non-empty reply opens the detail screen from moreloadSucc.
     */
    private void loadMoreTagData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "slash");
            // 去除重复元素
            ArrayList<String> moreAndLessList2 = getMoreAndLessList(increases);
            // outputMore is overwritten only when the list is non-empty, while outputLess below is
            // reset to null first, so an empty exclude list is sent as null.
            if (!CollectionUtils.isEmpty(moreAndLessList2)) {
               outputMore = convertMoreAndLessListToString(moreAndLessList2);
            }

            // 去除重复元素
            ArrayList<String> lessList2 = getMoreAndLessList(decreases);
            outputLess = null;
            if (!CollectionUtils.isEmpty(lessList2)) {
                outputLess = convertMoreAndLessListToString(lessList2);
            }
            jsonObject.put("increases",outputMore);
            jsonObject.put("decreases", outputLess);
            jsonObject.put("page", "1");
            jsonObject.put("size", "10");
            String postData = jsonObject.toString();
            String deEncode = DESUtils.encode(postData);
            presenter.moreload("8", deEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //去除重复元素
    private ArrayList<String> getMoreAndLessList(ArrayList<String> moreAndLess) {
        ArrayList<String> moreList = new ArrayList<>();
        for (String morestring : moreAndLess) {
            if (!moreList.contains(morestring)) {
                moreList.add(morestring);
            }
        }
        return moreList;
    }

    //List<String> 转逗号分隔的 String
    public static String convertMoreAndLessListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String element : list) {
            sb.append(element).append(",");
        }
        String moreStr = sb.toString();
        moreStr =  moreStr.substring(0, moreStr.length() - 1);
        Log.e("moreStr","moreStr="+moreStr);
        return  moreStr;
    }

    /**
     * Sends the whole query as the work code; ftLoadSucc opens the work detail on a match.
     */
    private void loadFT() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("FTCODE", content);
            String postData = jsonObject.toString();
            String deEncode = DESUtils.encode(postData);
            presenter.ftLoad("9", deEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks up the user's membership once at startup; memberSucc stores the result in isVIP.
     */
    private void member() {//查询会员
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String postData = jsonObject.toString();
            String deEncode = DESUtils.encode(postData);
            presenter.member("29", deEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void memberSucc(MineBean memberBean) {
        // A missing body or page map leaves isVIP unchanged at its default of false.
        if (memberBean != null && memberBean.getBody() != null && memberBean.getBody().getMyPageInfoMap() != null) {
            if (memberBean.getBody().getMyPageInfoMap().getUserMap().isVip()) {
                isVIP = true;
            } else {
                isVIP = false;
            }
        }
    }

    @Override
    public void memberFail(String msg) {
        ToastUtils.showToast(msg);
    }
    /**
     * Updates only the row and icon saved by the last follow click, and only for the two known
     * followType values. The row's follow flag is set from the server's answer, so the next click
     * asks for the opposite action.
     */
    @Override
    public void followSucc(FollowBean followBean) {
        if (followBean.getBody() == null) {
            return;
        }
        if (followAuthorImageView == null) {
            return;
        }
        String followType = followBean.getBody().getFollowType();
        if (mData == null) {
            return;
        }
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

    @Override
    public void followFail(String msg) {
        ToastUtils.showToast(msg);
    }
    @Override
    public void searchTagloadSucc(SearchTagBean searchTagBean) {
        // Both indicators are stopped first, so a pull-up spinner ends even when the reply is
        // empty.
        rlTag.finishLoadMore();
        rlTag.finishRefresh();
        // Non-empty results replace the list on a fresh search or append on load-more. An empty
        // reply on a fresh search hides the list and shows history again; on load-more it leaves
        // the shown pages as they are.
        if (searchTagBean != null && searchTagBean.getBody().getList() != null && searchTagBean.getBody().getList().size() > 0) {
            rlTag.setVisibility(View.VISIBLE);
            rcTag.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);
            if (!tagMore) {
                tagHeadAdapter.clear();
            }
            tagHeadAdapter.append(searchTagBean.getBody().getList());
        } else {
            if (!tagMore) {
                rcTag.setVisibility(View.GONE);
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void searchTagloadSuccFail(String msg) {
        ToastUtils.showToast(msg);
    }
    @Override
    public void searchUserloadSucc(SearchUserBean searchUserBean) {
        rlUser.finishLoadMore();
        rlUser.finishRefresh();
        // The list is cleared only for a fresh search that already shows rows; load-more pages are
        // added after the existing ones. An empty fresh search falls back to the history panel.
        if (searchUserBean != null && searchUserBean.getBody().getList().size() > 0) {
            rlUser.setVisibility(View.VISIBLE);
            rcUser.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);
            if (mUserList == null) return;
            if (mUserList.size() > 0 && !userMore) {
                mUserList.clear();
                userMore = false;
            }
            mUserList.addAll(searchUserBean.getBody().getList());
            userAdapter.notifyDataSetChanged();
        } else {
            if (!userMore) {
                rcUser.setVisibility(View.GONE);
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void searchUserloadSuccFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void searchMoreloadSucc(MoreTagSearchBean moreTagSearchBean) {
        // Replaces the grid only when suggestions come back; an empty reply leaves the earlier
        // suggestions in place.
        if (moreTagSearchBean != null && moreTagSearchBean.getBody().getList().size() > 0) {
            moreAdapter.clear();
            moreAdapter.append(moreTagSearchBean.getBody().getList());
        }
    }

    @Override
    public void searchMoreloadSuccFail(String msg) {
        ToastUtils.showToast(msg);
    }
    @Override
    public void moreloadSucc(MoreSearchDetailBean moreSearchDetailBean) {
        if (moreSearchDetailBean.getBody() != null && moreSearchDetailBean.getBody().getList() != null && moreSearchDetailBean.getBody().getList().size() > 0) {
            Intent intent = new Intent(SearchActivity.this, MoreTagDetail_v2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) moreSearchDetailBean.getBody().getList());
            bundle.putString("increases", outputMore);
            bundle.putString("decreases", outputLess);
            bundle.putString("region", "slash");
            bundle.putSerializable("moreTag", moreTags);
            bundle.putSerializable("lessTag", lessTags);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.showToast("没有相关数据");
        }
    }

    /**
     * Shows the same "no data" toast as an empty result and ignores the presenter's message.
     */
    @Override
    public void moreloadFail(String msg) {
        ToastUtils.showToast("没有相关数据");
    }
    @Override
    public void ftLoadSucc(FTBean ftBean) {
        // Opens the work detail only when the reply carries the success code "10000"; the query
        // itself is passed as worksNo.
        if (ftBean == null || ftBean.getBody() == null || !"10000".equals(ftBean.getBody().getWorksDetail().getSucesscode())) {
            ToastUtils.showToast("作品不存在");
        } else {
            Intent intent = new Intent(SearchActivity.this, NewWorksDetail_v2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("worksNo", content);
            bundle.putString("worksType", "");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void ftLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }
    /**
     * Keeps the search button matched to increases: enabled with the active background when at
     * least one include tag is chosen, otherwise disabled with the inactive one.
     */
    private void checkSearchBtn() {
        if (increases != null && increases.size() > 0) {
            ivSearch.setBackgroundResource(R.drawable.shape_search_btn);
            ivSearch.setEnabled(true);
        } else {
            ivSearch.setBackgroundResource(R.drawable.shape_nosearch_btn);
            ivSearch.setEnabled(false);
        }
    }
}
