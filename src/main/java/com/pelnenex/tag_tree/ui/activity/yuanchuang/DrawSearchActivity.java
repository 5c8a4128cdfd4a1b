/*
 * Runs the painting-area search screen, which has three tabs: tag search (tab 0), author search
 * (tab 1) and a tag-condition panel (tab 2) where picked tags are sorted into an "increase" row
 * and a "decrease" row. Typing updates the shared query in content. Each request builds a JSON
 * object with uid and token, passes it through DESUtils.encode and hands it to the injected
 * presenter with a fixed code string. The presenter answers through the View callbacks near the
 * end of the file, which toggle which panels are visible and fill the adapters. Paging state
 * (tagPage/userPage with tagMore/userMore) and the condition lists (increases/decreases,
 * moreTags/lessTags) are written by the listeners and read by those callbacks. This only works if
 * initViews attaches the presenter before any request is sent and initRc creates the adapters
 * before the user can trigger a listener.
 */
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
import com.pelnenex.tag_tree.injector.components.DaggerDrawSearchActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DrawSearchActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDelDrawHisEvent;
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
 * 聚合搜索页
 */
public class DrawSearchActivity extends BaseActivity implements DrawSearchActivityContract.View{
    @BindView(R.id.tfl_search_history)
    FlowLayout tflSearchHistory;
    @BindView(R.id.iv_history_delete)
    ImageView ivHistoryDelete;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.cl_history)
    ConstraintLayout clHistory;
    @BindView(R.id.tl_search)
    TabLayout tlSearch;
    @BindView(R.id.rc_tag)
    RecyclerView rcTag;
    @BindView(R.id.rl_tag)
    RefreshLoadMoreLayout rlTag;
    @BindView(R.id.rc_user)
    LinearRecyclerView rcUser;
    @BindView(R.id.rl_user)
    RefreshLoadMoreLayout rlUser;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @Inject
    DrawSearchActivityContract.Presenter presenter;
    @BindView(R.id.back)
    BackHidingSettingsEditorSearchBar back;
    @BindView(R.id.tv_noHistory)
    TextView tvNoHistory;
    @BindView(R.id.ns_search_layout)
    NestedScrollView nsSearchLayout;
    /**
     * Taken from the search bar in initViews; every text listener hangs on this view, and its text
     * mirrors into content.
     */
    EditText etContent;
    private OriginalSearchTagHeadAdapter tagHeadAdapter;
    private OriginalSearchUserAdapter userAdapter;
    private DataItemAdapter moreAdapter;
    /**
     * Holds the same list that initRc passes to userAdapter; searchUserloadSucc clears or extends
     * it and then calls notifyDataSetChanged.
     */
    private List<OriginalSearchUserBean.BodyBean.ListBean> mUserList;
    /**
     * Remembered together with mData when a follow button is pressed, so followSucc can change
     * that row's icon and flag once the server answers.
     */
    private ImageView followAuthorImageView;
    private OriginalSearchUserBean.BodyBean.ListBean mData;
    private boolean isVIP=false;
    /**
     * Grid position of the last tapped condition item; the iv_less and iv_more clicks use it to
     * flip that item's selection back after its chip is placed.
     */
    private int mPos;
    /**
     * Last tapped condition item; showTagConditionViewLess2 reads its data and
     * showTagConditionViewMore2 marks it as laid out.
     */
    private MoreTagSearchBean.BodyBean.ListBean mBodyBean;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_less)
    ImageView ivLess;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.gw)
    RecyclerView moreTagGrid;
    @BindView(R.id.ll_more)
    FlexboxLayout llMore;
    @BindView(R.id.ll_less)
    FlexboxLayout llLess;
    @BindView(R.id.ll_more_parent)
    LinearLayout llMoreParent;
    /**
     * Replaced by the "search_flag" extra, which is null when start() launched the screen; only
     * the exact value "yes" opens on tab 2.
     */
    private String mSearchFlag="no";
    private String mSearchContent="";
    /**
     * Current query; the TextWatcher rewrites it on every change, and the search key, tab
     * switches, load-more and loadFT all read it from here.
     */
    private String content;
    /**
     * The page counters begin at 1 and are reset to 1 on every text change; load-more raises them
     * by one and sets the matching *More flag, so the success callback appends instead of
     * replacing.
     */
    private int tagPage=1;
    private boolean tagMore=false;
    private int userPage=1;
    private boolean userMore=false;
    /**
     * Comma-joined tag numbers built by loadMoreTagData and kept until moreloadSucc puts them in
     * the detail screen's bundle; null when the list was empty.
     */
    private String outputMore;
    private String outputLess;
    /**
     * Tag numbers of the chips now in llMore (decreases mirrors llLess); the showTagCondition
     * methods rebuild them from the chip views, and checkSearchBtn reads increases.
     */
    private ArrayList<String> increases=new ArrayList<>();
    private ArrayList<String> decreases=new ArrayList<>();
    /**
     * MoreTag records for every chip added to llMore (lessTags for llLess); they are cleared only
     * by tv_clear and are used to keep one tag out of both rows.
     */
    private ArrayList<MoreTag> moreTags=new ArrayList<>();
    private ArrayList<MoreTag> lessTags=new ArrayList<>();
    /**
     * Set to the tapped item together with mBodyBean, and set back to null by the iv_less and
     * iv_more clicks; showTagConditionViewMore2 reads its tag data.
     */
    private MoreTagSearchBean.BodyBean.ListBean mAdverseBodyBean;
    /**
     * Set by the iv_more (iv_less) click and cleared once a chip is really added; while it is
     * still true, the next grid tap adds the tapped item through the *2 variant.
     */
    private boolean isMoreClicked=false;
    private boolean isLessClicked=false;
    /**
     * Starts the screen with no extras, so mSearchFlag and mSearchContent become null and the
     * default tab stays selected.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DrawSearchActivity.class);
        context.startActivity(intent);
    }
    /**
     * Builds the Dagger component from the application component plus this activity's modules and
     * injects it; presenter stays null until inject(this) has run.
     */
    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerDrawSearchActivityComponent.builder().applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .drawSearchActivityModule(new DrawSearchActivityModule()).build()
                .inject(this);
    }

    /**
     * Attaches the presenter, applies the launch extras, sets the first visibility of history and
     * condition panels, then wires events, asks for membership and sets up listeners and lists.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        back.setText("在TagTree-原创绘画区搜索…");
        etContent = back.getTvText();
        if(getIntent()!=null) {
            // getStringExtra returns null for a missing key, so both fields can be null here; the
            // isEmpty check and "yes".equals tolerate that.
            mSearchFlag=getIntent().getStringExtra("search_flag");
            mSearchContent = getIntent().getStringExtra("content");
            if (!TextUtils.isEmpty(mSearchContent)) {
                content = mSearchContent;
                // The text is set before initView adds the TextWatcher, so prefilled content does
                // not start a search by itself.
                etContent.setText(content);
                //获取焦点并弹出软键盘
                SystemUtils.showSoftInputFromWindow(this, etContent);
                etContent.setSelection(mSearchContent.length());//设置输入框中的光标位置，放在文字最后面
            }
        }

        // With "yes", tab index 2 is selected and the condition panel takes the place of the
        // history views.
        if ("yes".equals(mSearchFlag)){
            tlSearch.getTabAt(2).select();

            clHistory.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
            llMoreParent.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);

        }
        // Non-empty history for the selected tab shows the history scroll area and hides the empty
        // label; with no history the label shows, and the scroll area is forced visible only on
        // tab 0.
        if (SystemUtils.getDrawSearchHistoryTag(ivHistoryDelete, tvNoHistory,tlSearch.getSelectedTabPosition()).size() > 0) {
            nsSearchLayout.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
            if (tlSearch.getSelectedTabPosition() == 0) {
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }
        // initView runs before initRc, but the listeners it registers reach the adapters only on
        // later user events, after initRc has created them.
        subscribeEvent();
        member();
        initView();
        initRc();
    }
    /**
     * On every RxDelDrawHisEvent from the bus, delivered on the main thread, the stored history of
     * the selected tab is cleared and the history chips are drawn again.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxDelDrawHisEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelDrawHisEvent>() {
                    @Override
                    public void call(RxDelDrawHisEvent works) {
                        SystemUtils.clearDrawSearchHistoryTag(tlSearch.getSelectedTabPosition());
                        initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
                    }
                });

        // Kept in compositeSubscriptions together with the activity's other subscriptions.
        compositeSubscriptions.add(subscription);
    }
    /**
     * Creates the three lists: a 3-column sectioned tag grid, the author list with a follow hook,
     * and the 3-column condition-tag grid whose taps drive chip selection.
     */
    private void initRc() {
        tagHeadAdapter = new OriginalSearchTagHeadAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Span sizes come from SectionedSpanSizeLookup, which is built from the tag adapter and
        // this layout manager.
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(tagHeadAdapter,gridLayoutManager));
        rcTag.setLayoutManager(gridLayoutManager);
        rcTag.setAdapter(tagHeadAdapter);

        ArrayList<OriginalSearchUserBean.BodyBean.ListBean> userList = new ArrayList<>();
        mUserList = userList;
        userAdapter = new OriginalSearchUserAdapter(this,userList){
            @Override
            protected void onFollowClicked2(ImageView author, String authorId, OriginalSearchUserBean.BodyBean.ListBean listBean){
                followAuthorImageView = author;
                mData = listBean;
                followAuthor(authorId,!mData.isFollowAuthor());
            }
        };
        userAdapter.setHasStableIds(true);
        rcUser.setAdapter(userAdapter);

        moreAdapter = new DataItemAdapter(this);
        moreTagGrid.setLayoutManager(new GridLayoutManager(this, 3));
        moreTagGrid.setAdapter(moreAdapter);

        moreAdapter.setOnItemClickListener(new DataItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stored before the empty check so a later iv_less/iv_more click refers to this
                // position.
                mPos = position;

                if(moreAdapter.getData().size()<=0){
                    return;
                }
                MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(position);
                // Flips selection; the showTagCondition methods only consider items whose
                // isSelect() is true.
                item.setSelect(!item.isSelect());
                moreAdapter.notifyItemChanged(position,"notify");

                // Both references point to the same tapped item here, so the *2 methods below see
                // that item's data.
                mBodyBean = item;
                mAdverseBodyBean = item;


                // If iv_more or iv_less was pressed before any chip was added, the flag is still
                // true and this tap places the tapped item into that row at once.
                if(isMoreClicked){
                    showTagConditionViewMore2(llMore,moreAdapter.getData());
                }
                if(isLessClicked){
                    showTagConditionViewLess2(llLess,moreAdapter.getData());
                }

            }
        });

    }
    /**
     * Styles the tab strip, draws the history, and registers the text, search-key, tab, load-more
     * and combined-search listeners.
     */
    private void initView() {
        // The TabLayout's first child is the LinearLayout that holds the tab views; dividers are
        // drawn between them.
        LinearLayout linearLayout = (LinearLayout) tlSearch.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(20);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());
        ivHistoryDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Only shows the confirmation dialog; the stored history is cleared in the
                // RxDelDrawHisEvent handler from subscribeEvent.
                showDlgAction.deleteHistory3Dialog("", DrawSearchActivity.this);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit starts a new search, so both lists drop back to page 1 and replace
                // mode.
                tagPage=1;
                userPage=1;
                tagMore=false;
                userMore=false;
                content = etContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {

                    nsSearchLayout.setVisibility(View.GONE);
                    // Only tab 2 queries while typing, once per change; tabs 0 and 1 wait for the
                    // search key.
                    if (tlSearch.getSelectedTabPosition() == 2) {
                        loadMoreData(content);
                    }


                } else {
                    // Clearing the text resets just the current tab: tag and author tabs go back
                    // to history, tab 2 empties its grid but keeps the condition panel.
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
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, not only for search.
                SystemUtils.hideSoftKeyBoard2(DrawSearchActivity.this);
                //判断是否是搜索键

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    int selectedTabPosition = tlSearch.getSelectedTabPosition();

                    // Tab 2 never searches from the key; an empty query does nothing on any tab.
                    if(selectedTabPosition!=2&&!TextUtils.isEmpty(content)){
                        // A query containing "FT" also triggers loadFT, on top of the normal tag
                        // or author search below.
                        if (content.contains("FT")){
                            loadFT();
                        }
                        if (selectedTabPosition == 0) {

                            loadTagData(content);

                        }
                        else if (selectedTabPosition == 1) {
                            loadUserData(content);

                        }
                        // The term is stored under the current tab's history and the chips are
                        // redrawn, so it appears at once.
                        SystemUtils.saveDrawSearchHistoryTag(content, tlSearch.getSelectedTabPosition());
                        initHistoryData(ivHistoryDelete, tvNoHistory,  tlSearch.getSelectedTabPosition());

                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }

        });

        tlSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs redraws that tab's history but does not repeat the search; the
                // lists show whatever they last received.
                int selectedTabPosition = tab.getPosition();
                initHistoryData(ivHistoryDelete, tvNoHistory, selectedTabPosition);
                if(!TextUtils.isEmpty(content)){
                    if (selectedTabPosition == 0) {
                        rlTag.setVisibility(View.VISIBLE);
                        rcTag.setVisibility(View.VISIBLE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcTag.setVisibility(View.GONE);
                        rlTag.setVisibility(View.GONE);
                    }
                    if (selectedTabPosition == 1) {
                        rlUser.setVisibility(View.VISIBLE);
                        rcUser.setVisibility(View.VISIBLE);
                        rcTag.setVisibility(View.GONE);
                        llMoreParent.setVisibility(View.GONE);
                        nsSearchLayout.setVisibility(View.GONE);
                    } else {
                        rcUser.setVisibility(View.GONE);
                        rlUser.setVisibility(View.GONE);
                    }

                    if (selectedTabPosition == 2) {
                        llMoreParent.setVisibility(View.VISIBLE);
                        nsSearchLayout.setVisibility(View.GONE);
                    }

                }else{
                    // With an empty query, tab 2 keeps the condition panel and the other tabs show
                    // history with all result lists hidden.
                    if (selectedTabPosition == 2) {
                        llMoreParent.setVisibility(View.VISIBLE);
                        nsSearchLayout.setVisibility(View.GONE);
                    }else{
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


        //用户上拉加载更多
        rlUser.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The flag is set before the request so searchUserloadSucc appends; for example,
                // after page 1 the next pull asks for page 2 with the same content.
                userMore = true;
                userPage++;
                loadUserData(content);
            }
        });

        rlTag.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same scheme for tags: tagMore makes searchTagloadSucc skip clearing the adapter,
                // and tagPage goes 1, 2, 3 with each pull.
                tagMore = true;
                tagPage++;
                loadTagData(content);
            }
        });

        ivSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Sends the combined increase/decrease query; checkSearchBtn disables this button
                // while increases is empty.
                loadMoreTagData();
            }
        });

    }

    /**
     * Handles the condition panel buttons: clear everything after confirmation, or move the
     * current selection into the decrease (iv_less) or increase (iv_more) row.
     */
    @OnClick({R.id.tv_clear,R.id.iv_less,R.id.iv_more})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_clear:
                SystemUtils.showCustom(view, "确认清空全部记录？", "清空", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Returns every piece of condition state to empty, including each grid
                        // item's layout, select and click flags, so any tag can be picked again.
                        increases.clear();
                        decreases.clear();
                        moreTags.clear();
                        lessTags.clear();
                        for (int i = 0; i < moreAdapter.getData().size(); i++) {
                            moreAdapter.getData().get(i).setFlexLayout(false);
                            moreAdapter.getData().get(i).setSelect(false);
                            moreAdapter.getData().get(i).setClick(false);
                            moreAdapter.notifyItemChanged(i,"notify");
                        }
                        isMoreClicked=false;
                        isLessClicked=false;
                        llMore.removeAllViews();
                        llLess.removeAllViews();
                        // With increases now empty, this disables the search button.
                        checkSearchBtn();
                    }
                });

                break;
            case R.id.iv_less:
                // Set before the attempt; showTagConditionViewLess clears it when a chip is added,
                // otherwise the next grid tap adds through showTagConditionViewLess2.
                isLessClicked=true;
                mAdverseBodyBean=null;
                if(mBodyBean!=null&&moreAdapter!=null){
                    showTagConditionViewLess(llLess,moreAdapter.getData());

                    // Guards against a grid that shrank after mPos was stored, for example after
                    // searchMoreloadSucc replaced its data.
                    if(moreAdapter.getData().size()<=mPos){
                        return;
                    }
                    MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(mPos);
                    // Flips the last tapped item back, so a tap followed by this button leaves it
                    // unselected; for example item 3 becomes selected on tap and unselected again
                    // after its chip is added.
                    item.setSelect(!item.isSelect());
                    moreAdapter.notifyItemChanged(mPos,"notify");
                }
                // Only increases decides the button state, so decrease chips alone leave search
                // disabled.
                checkSearchBtn();
                break;
            case R.id.iv_more:
                // Mirror of the iv_less case for the increase row.
                isMoreClicked=true;
                mAdverseBodyBean=null;
                if(mBodyBean!=null&&moreAdapter!=null){
                    showTagConditionViewMore(llMore,moreAdapter.getData());

                    if(moreAdapter.getData().size()<=mPos){
                        return;
                    }
                    MoreTagSearchBean.BodyBean.ListBean item = moreAdapter.getItem(mPos);
                    item.setSelect(!item.isSelect());
                    moreAdapter.notifyItemChanged(mPos,"notify");
                }
                checkSearchBtn();
                break;
        }
    }

    /**
     * Reads the stored terms of the given tab (the helper also gets the delete icon and empty
     * label) and draws them as chips.
     */
    private void initHistoryData(ImageView ivHistoryDelete, TextView tvNoHistory, int type) {
        List<String> tags = SystemUtils.getDrawSearchHistoryTag(ivHistoryDelete, tvNoHistory, type);
        showTagView(tflSearchHistory, tags);
    }


    /**
     * 支持任意类型数据
     *
     * @param tagLy 标签
     * @param datas 数据源
     * @param <T>   数据类型
     */
    private <T> void showTagView(FlowLayout tagLy, List<T> datas) {
        // The whole flow is rebuilt each call, so redrawing from inside a chip's own click also
        // removes that chip.
        tagLy.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView tagView = (TextView) View.inflate(tagLy.getContext(), R.layout.layout_navi_tag, null);
            final T aData = datas.get(i);
            if (aData instanceof String) {
                // History strings are shown through Html.fromHtml; items that are not Strings get
                // a chip with no text.
                CharSequence text = Html.fromHtml((String) aData);
                tagView.setText(text);
            }
            tagLy.addView(tagView);

            tagView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    String s = "";
                    if (aData instanceof String) {
                        s = (String) aData;
                        // setText fires the TextWatcher at once, which updates content to s, so
                        // the selection below lands at the end of the new text.
                        back.getTvText().setText(s);
                        back.getTvText().setSelection(content.length());
                    }

                    // A tapped term is saved again for the current tab; a non-String item saves
                    // and searches with "".
                    SystemUtils.saveDrawSearchHistoryTag(s, tlSearch.getSelectedTabPosition());
                    initHistoryData(ivHistoryDelete, tvNoHistory, tlSearch.getSelectedTabPosition());

                    // On tab 2 no request is made here; the text change above has already called
                    // loadMoreData through the watcher.
                    if(tlSearch.getSelectedTabPosition() == 0){
                        loadTagData(s);
                    }else if(tlSearch.getSelectedTabPosition() == 1){
                        loadUserData(s);
                    }
                    SystemUtils.hideSoftKeyBoard2(DrawSearchActivity.this);
                }

            });
        }
    }

    /**
     * For each selected grid item, builds a chip, adds it to the increase row when allowed, and
     * rebuilds increases from all chips in the row.
     */
    private <T> void showTagConditionViewMore(FlexboxLayout tagLy, List<T> datas) {

        for (int i = 0; i < datas.size(); i++) {
            T t = datas.get(i);
            if (t instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) datas.get(i);
                    View tagView = View.inflate(tagLy.getContext(), R.layout.item_work_tag, null);

                    TextView tvTag = (TextView) tagView.findViewById(R.id.tvTag);
                    // The tag number is stored under the TextView's own resource id as key and
                    // read back with the same key in the rebuild loop below.
                    int tagId = tvTag.getId();
                    tvTag.setTag(tagId, listBean.getTagNo());
                    ImageView ivTag = (ImageView) tagView.findViewById(R.id.ivTag);
                    LinearLayout ll_bg = (LinearLayout) tagView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.setMargins(0,0,20,15);
                    ll_bg.setLayoutParams(llParams);



                    tvTag.setText(listBean.getTagName());
                    String tagType = listBean.getTagType();
                    // Only the icon depends on tagType: "red" gives the red icon, "free" the
                    // purple one, anything else (null included) the blue one.
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }

                    // Cleared and rebuilt for each selected item, so the list always matches the
                    // row; with no selected item it is left unchanged.
                    increases.clear();
                    // The row holds at most 5 chips; at 5, every selected item in this pass shows
                    // the toast.
                    if (tagLy.getChildCount() < 5) {
                        // An item already laid out is skipped, and a tag number present in either
                        // moreTags or lessTags is refused, which keeps one tag out of both rows.
                        if(!listBean.isFlexLayout()){
                            if (!moreTags.contains(new MoreTag(listBean.getTagNo()))&&!lessTags.contains(new MoreTag(listBean.getTagNo()))){
                                tagLy.addView(tagView);
                                listBean.setFlexLayout(true);
                                // Cleared only when a chip really goes in; a refused attempt
                                // leaves the grid-tap fallback armed.
                                isMoreClicked=false;
                                MoreTag moreTag=new MoreTag(listBean.getTagType(),listBean.getTagName(),listBean.getTagNo(),listBean.getTagImg());
                                moreTags.add(moreTag);
                            }
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }

                    for(int j=0;j<tagLy.getChildCount();j++){
                        String tagNo=(String)((TextView)tagLy.getChildAt(j).findViewById(R.id.tvTag)).getTag(tagId);
                        increases.add(tagNo);

                    }
                }
            }
        }

    }
    /**
     * Runs from a grid tap while iv_more is still armed; the chip's data comes from
     * mAdverseBodyBean and mBodyBean, which that tap has just set to the tapped item, not from the
     * loop's item.
     */
    private <T> void showTagConditionViewMore2(FlexboxLayout tagLy, List<T> datas) {
        // Disarmed first, so only this tap uses the fallback even when no chip gets added.
        isMoreClicked=false;
        for (int i = 0; i < datas.size(); i++) {
            T t = datas.get(i);
            if (t instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) datas.get(i);
                    View tagView = View.inflate(tagLy.getContext(), R.layout.item_work_tag, null);

                    TextView tvTag = (TextView) tagView.findViewById(R.id.tvTag);
                    int tagId = tvTag.getId();
                    tvTag.setTag(tagId, mAdverseBodyBean.getTagNo());
                    ImageView ivTag = (ImageView) tagView.findViewById(R.id.ivTag);
                    LinearLayout ll_bg = (LinearLayout) tagView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.setMargins(0,0,20,15);
                    ll_bg.setLayoutParams(llParams);



                    tvTag.setText(mAdverseBodyBean.getTagName());
                    String tagType = mAdverseBodyBean.getTagType();
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }

                    increases.clear();
                    if (tagLy.getChildCount() < 5) {
                        // The duplicate and layout checks use the tapped item, so with several
                        // selected items the same chip is tried once per pass, and only the first
                        // attempt can succeed.
                        if(!mAdverseBodyBean.isFlexLayout()){
                            if (!moreTags.contains(new MoreTag(mAdverseBodyBean.getTagNo()))
                                    &&!lessTags.contains(new MoreTag(mAdverseBodyBean.getTagNo()))){

                                tagLy.addView(tagView);
                                mBodyBean.setFlexLayout(true);

                                MoreTag moreTag=new MoreTag(mBodyBean.getTagType(),mBodyBean.getTagName(),mBodyBean.getTagNo(),mBodyBean.getTagImg());
                                moreTags.add(moreTag);
                            }
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }

                    // Rebuilds increases from the row, as in showTagConditionViewMore.
                    for(int j=0;j<tagLy.getChildCount();j++){
                        String tagNo=(String)((TextView)tagLy.getChildAt(j).findViewById(R.id.tvTag)).getTag(tagId);
                        increases.add(tagNo);

                    }
                }
            }
        }

    }

    /**
     * Decrease-row version of showTagConditionViewMore: same 5-chip limit and cross-row duplicate
     * check, but it writes lessTags and decreases and clears isLessClicked.
     */
    private <T> void showTagConditionViewLess(FlexboxLayout tagLy, List<T> datas) {
        for (int i = 0; i < datas.size(); i++) {
            T t = datas.get(i);
            if (t instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) datas.get(i);
                    View tagView = View.inflate(tagLy.getContext(), R.layout.item_work_tag, null);

                    TextView tvTag = (TextView) tagView.findViewById(R.id.tvTag);
                    int tagId = tvTag.getId();
                    tvTag.setTag(tagId, listBean.getTagNo());
                    ImageView ivTag = (ImageView) tagView.findViewById(R.id.ivTag);
                    LinearLayout ll_bg = (LinearLayout) tagView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.setMargins(0,0,20,15);
                    ll_bg.setLayoutParams(llParams);



                    tvTag.setText(listBean.getTagName());
                    String tagType = listBean.getTagType();
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }

                    decreases.clear();
                    if (tagLy.getChildCount() < 5) {
                        if(!listBean.isFlexLayout()){
                            if (!lessTags.contains(new MoreTag(listBean.getTagNo()))&&!moreTags.contains(new MoreTag(listBean.getTagNo()))){

                                tagLy.addView(tagView);
                                listBean.setFlexLayout(true);
                                isLessClicked=false;


                                MoreTag lessTag=new MoreTag(listBean.getTagType(),listBean.getTagName(),listBean.getTagNo(),listBean.getTagImg());
                                lessTags.add(lessTag);
                            }
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }

                    for (int j = 0; j < tagLy.getChildCount(); j++) {
                        String tagNo = (String) ((TextView) tagLy.getChildAt(j).findViewById(R.id.tvTag)).getTag(tagId);
                        decreases.add(tagNo);

                    }
                }
            }
        }
    }
    /**
     * Decrease-row fallback run from a grid tap while iv_less is armed; every chip it builds
     * carries mBodyBean's data, the item that tap selected.
     */
    private <T> void showTagConditionViewLess2(FlexboxLayout tagLy, List<T> datas) {
        isLessClicked=false;
        for (int i = 0; i < datas.size(); i++) {
            T t = datas.get(i);
            if (t instanceof MoreTagSearchBean.BodyBean.ListBean) {
                if (((MoreTagSearchBean.BodyBean.ListBean) t).isSelect()) {
                    MoreTagSearchBean.BodyBean.ListBean listBean = (MoreTagSearchBean.BodyBean.ListBean) datas.get(i);
                    View tagView = View.inflate(tagLy.getContext(), R.layout.item_work_tag, null);

                    TextView tvTag = (TextView) tagView.findViewById(R.id.tvTag);
                    int tagId = tvTag.getId();
                    tvTag.setTag(tagId, mBodyBean.getTagNo());
                    ImageView ivTag = (ImageView) tagView.findViewById(R.id.ivTag);
                    LinearLayout ll_bg = (LinearLayout) tagView.findViewById(R.id.ll_bg);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.setMargins(0,0,20,15);
                    ll_bg.setLayoutParams(llParams);



                    tvTag.setText(mBodyBean.getTagName());
                    String tagType = mBodyBean.getTagType();
                    if ("red".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_red_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else if ("free".equals(tagType)) {
                        ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    } else {
                        ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                    }

                    // Rebuilt from the chips, so after the pass decreases lists exactly the tag
                    // numbers in llLess.
                    decreases.clear();
                    if (tagLy.getChildCount() < 5) {
                        if(!mBodyBean.isFlexLayout()){
                            if (!lessTags.contains(new MoreTag(mBodyBean.getTagNo()))&&!moreTags.contains(new MoreTag(mBodyBean.getTagNo()))){

                                tagLy.addView(tagView);
                                mBodyBean.setFlexLayout(true);


                                MoreTag lessTag=new MoreTag(mBodyBean.getTagType(),mBodyBean.getTagName(),mBodyBean.getTagNo(),mBodyBean.getTagImg());
                                lessTags.add(lessTag);
                            }
                        }
                    } else {
                        ToastUtils.showToast("最多添加5个");
                    }

                    for (int j = 0; j < tagLy.getChildCount(); j++) {
                        String tagNo = (String) ((TextView) tagLy.getChildAt(j).findViewById(R.id.tvTag)).getTag(tagId);
                        decreases.add(tagNo);

                    }
                }
            }
        }
    }


    /**
     * Sends the follow or cancel request; followSucc later applies the result to the views stored
     * by onFollowClicked2. If building or encoding throws, the stack trace is printed and no
     * request goes out.
     */
    private void followAuthor(String authorId, boolean followAuthor) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("authorId", authorId);
            json.put("followType", followAuthor?"follow":"cancel");
            String json2 = json.toString();

            String str = DESUtils.encode(json2);

            presenter.follow("17", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the whole query text as FTCODE; ftLoadSucc uses the same content as the work number
     * when it opens the detail screen.
     */
    private void loadFT() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("FTCODE", content);
            String json2 = json.toString();

            String str = DESUtils.encode(json2);

            presenter.ftLoad("9", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the query as a parameter but the page from tagPage; size goes as the string "10",
     * while page is an int.
     */
    private void loadTagData(String content) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("tagName", content);
            json.put("region", "draw");
            json.put("page", tagPage);
            json.put("size", "10");
            String json2 = json.toString();

            String str = DESUtils.encode(json2);

            presenter.searchTagload("6", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Author search for the given name at userPage, limited to the "draw" region.
     */
    private void loadUserData(String userName) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("authorName", userName);
            json.put("page", userPage);
            json.put("size", "10");
            json.put("region", "draw");
            String json2 = json.toString();

            String str = DESUtils.encode(json2);

            presenter.searchUserload("7", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Grid query for tab 2 with no page field; searchMoreloadSucc replaces the grid with the
     * answer.
     */
    private void loadMoreData(String content) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("region", "draw");
            json.put("tagName", content);
            json.put("size", "10");

            String json2 = json.toString();

            String str = DESUtils.encode(json2);

            presenter.searchMoreload("101", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the combined query from the two chip rows, always for page 1, and keeps the joined
     * strings in outputMore/outputLess for moreloadSucc.
     */
    private void loadMoreTagData(){
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("region", "draw");

            // Duplicates are removed before joining; for example ["5","7","5"] becomes "5,7", and
            // an empty row leaves the field null.
            ArrayList<String> newMoreS = getMoreAndLessList(increases);
            outputMore = null;
            if (!CollectionUtils.isEmpty(newMoreS)) {
                outputMore = convertMoreAndLessListToString(newMoreS);
            }


            ArrayList<String> lessTagFix = getMoreAndLessList(decreases);
            outputLess = null;
            if (!CollectionUtils.isEmpty(lessTagFix)) {
                outputLess = convertMoreAndLessListToString(lessTagFix);
            }

            json.put("increases", outputMore);
            json.put("decreases", outputLess);
            json.put("page", "1");
            json.put("size", "10");

            String json2 = json.toString();

            String str = DESUtils.encode(json2);

            presenter.moreload("8", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the user's membership info; memberSucc stores the VIP flag from the reply.
     */
    private void member() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            String json2 = json.toString();

            String str = DESUtils.encode(json2);

            presenter.member("29", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes duplicates but keeps first-seen order; for example ["a","b","a"] gives ["a","b"].
     */
    private ArrayList<String> getMoreAndLessList(ArrayList<String> increase) {
        ArrayList<String> newList=new ArrayList<>();
        for (String one : increase) {
            if(!newList.contains(one)){
                newList.add(one);
            }
        }
        return newList;
    }


    /**
     * list转String
     */
    public static String convertMoreAndLessListToString(ArrayList<String> list) {
        StringBuilder moreStr = new StringBuilder("");
        for (String more : list) {
            moreStr.append(more).append(",");

        }
        String newStr = moreStr.toString();
        newStr = newStr.substring(0, newStr.length() - 1);
        Log.e("moreStr", "moreStr=" + newStr);
        return newStr;
    }


    @Override
    public void memberSucc(MineBean body) {
        // Returns early without changing isVIP when the body or its page-info map is missing.
        if(body==null||body.getBody()==null||body.getBody().getMyPageInfoMap()==null){
            return ;
        }
        if(body.getBody().getMyPageInfoMap().getUserMap().isVip()){
            isVIP=true;
        }else{
            isVIP=false;
        }
    }

    @Override
    public void memberFail(String body) {
        ToastUtils.showToast(body);
    }


    /**
     * Uses the followType the server sends back, not the one requested, to set the row's icon,
     * flip mData's follow flag and show a toast; it returns early if the reply body or the stored
     * row is missing.
     */
    @Override
    public void followSucc(FollowBean followBean) {
        if(followBean.getBody()==null||followAuthorImageView==null||mData==null){
            return;
        }
        String followType = followBean.getBody().getFollowType();
        if("cancel".equals(followType)){
            followAuthorImageView.setImageResource(R.mipmap.ic_home_follow_v2);
            mData.setFollowAuthor(false);
            ToastUtils.showToast("已取消关注");
        }else if("follow".equals(followType)){
            followAuthorImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
            mData.setFollowAuthor(true);
            ToastUtils.showToast("已关注");
        }

    }

    @Override
    public void followFail(String body) {
        ToastUtils.showToast(body);
    }

    /**
     * Both loading indicators stop first, whatever the result.
     */
    @Override
    public void searchTagloadSucc(OriginalSearchTagBean body) {
        rlTag.finishLoadMore();
        rlTag.finishRefresh();
        if (body == null || body.getBody().getList() == null || body.getBody().getList().size() <= 0) {
            // An empty answer to a fresh search hides the list and shows history; an empty
            // load-more page keeps the results already shown.
            if(!tagMore){
                rcTag.setVisibility(View.GONE);
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        rlTag.setVisibility(View.VISIBLE);
        rcTag.setVisibility(View.VISIBLE);
        nsSearchLayout.setVisibility(View.GONE);
        // A fresh search clears the adapter first; on load-more the new page goes to setData
        // without clearing.
        if (!tagMore) {
            tagHeadAdapter.clear();
        }
        tagHeadAdapter.setData(body.getBody().getList());
    }

    @Override
    public void searchTagloadSuccFail(String body) {
        ToastUtils.showToast(body);
    }

    /**
     * Fills the author list: a fresh search replaces its contents, load-more appends, and an empty
     * fresh answer shows history again.
     */
    @Override
    public void searchUserloadSucc(OriginalSearchUserBean body) {
        rlUser.finishLoadMore();
        rlUser.finishRefresh();
        if (body != null && body.getBody().getList().size() > 0) {
            rlUser.setVisibility(View.VISIBLE);
            rcUser.setVisibility(View.VISIBLE);
            nsSearchLayout.setVisibility(View.GONE);
            if(mUserList!=null){
                // Clears only for a fresh search; the userMore = false assignment inside does not
                // change anything, since it is already false here.
                if (mUserList.size() > 0 && !userMore) {
                    mUserList.clear();
                    userMore = false;
                }
                mUserList.addAll(body.getBody().getList());
                userAdapter.notifyDataSetChanged();

            }

        }else{
            if(!userMore){
                rcUser.setVisibility(View.GONE);
                nsSearchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void searchUserloadSuccFail(String body) {
        ToastUtils.showToast(body);
    }

    @Override
    public void searchMoreloadSucc(MoreTagSearchBean body) {
        // Only a non-empty answer replaces the grid; an empty one leaves the previous items on
        // screen.
        if(body!=null&&body.getBody().getList().size()>0){
            moreAdapter.clear();
            moreAdapter.append(body.getBody().getList());
        }

    }

    @Override
    public void searchMoreloadSuccFail(String body) {
        ToastUtils.showToast(body);
    }

    /**
     * Opens the detail screen only when results exist, passing the list, the joined strings from
     * loadMoreTagData, the region and both MoreTag lists; otherwise it shows a toast.
     */
    @Override
    public void moreloadSucc(MoreSearchDetailBean body) {
        if (body.getBody() != null && body.getBody().getList() != null && body.getBody().getList().size() > 0) {
            Intent intent = new Intent(this, MoreTagDetail_v2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) body.getBody().getList());

            bundle.putString("increases", outputMore);
            bundle.putString("decreases", outputLess);
            bundle.putString("region","draw");
            bundle.putSerializable("moreTag", moreTags);
            bundle.putSerializable("lessTag", lessTags);

            intent.putExtras(bundle);

            startActivity(intent);
        } else {
            ToastUtils.showToast("没有相关数据");
        }
    }

    @Override
    public void moreloadFail(String body) {
        ToastUtils.showToast(body);
    }

    @Override
    public void ftLoadSucc(FTBean body) {
        // Opens the work detail only when the returned code equals "10000"; every other answer
        // shows the not-found toast.
        if(body!=null&&body.getBody()!=null&&"10000".equals(body.getBody().getWorksDetail().getSucesscode())){
            Intent intent=new Intent(this,NewWorksDetail_v2Activity.class);
            Bundle bundle=new Bundle();
            // The work number is the current query text, the same value loadFT sent as FTCODE.
            bundle.putString("worksNo",content);
            bundle.putString("worksType","");
            intent.putExtras(bundle);
            startActivity(intent);
        }else{
            ToastUtils.showToast("作品不存在");
        }
    }

    @Override
    public void ftLoadFail(String body) {
        ToastUtils.showToast(body);
    }
    /**
     * The combined search button is enabled, with its active background, only while the increase
     * row has at least one tag number.
     */
    private void checkSearchBtn() {
     if(this.increases!=null&&this.increases.size()>0){
         ivSearch.setBackgroundResource(R.drawable.shape_search_btn);
         ivSearch.setEnabled(true);
     }else{
         ivSearch.setBackgroundResource(R.drawable.shape_nosearch_btn);
         ivSearch.setEnabled(false);
     }
    }




    /**
     * Layout inflated for this screen; every field bound with BindView must have its id in it.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_draw_search;
    }
}
