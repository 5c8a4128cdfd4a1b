/*
 * Browses a tag tree in two lists: rc1 holds level-2 tags and rc2 holds the selected tag's level-3
 * and level-4 children. Each request is built by loadData as JSON, encoded with DESUtils and sent
 * through presenter.load1. The level of the first returned item picks which adapter gets the rows
 * in load1Succ. Selecting a row or tapping "more" posts an RxTagTreeDetailEvent, and
 * subscribeEvent turns each event back into a loadData call. The flags isTopRefresh, isRefresh and
 * isContentRefresh are set by triggers; the next response at the matching level clears its list
 * once, then resets its flag.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.tagtree;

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
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerTagTreeActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.TagTreeActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.TagTreeActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v22Event;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v33Event;
import com.pelnenex.tag_tree.rxbus.event.RxTagTreeDetailEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.TagTreeArticleAdapter;
import com.pelnenex.tag_tree.ui.adapter.TagTreeContentAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v44Dialog;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TagTreeActivity extends BaseActivity implements TagTreeActivityContract.View {
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.rc2)
    RecyclerView rc2;
    @BindView(R.id.tagImg)
    ImageView tagImg;
    @Inject
    TagTreeActivityContract.Presenter presenter;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    private TagTreeArticleAdapter articleAdapter;
    private TagTreeContentAdapter contentAdapter;
    private String tagNo;
    private String tagName;
    /**
     * Index of the selected rc1 row; selectItem redraws the old row before overwriting it, and
     * load1Succ pulls it back when it equals the row count.
     */
    private int currentPosition = 0;
    /**
     * Page for rc1's load-more requests; refresh, hide and selection reset it to 1, and load1Succ
     * only wipes the lists on an empty response while it is 1.
     */
    private int mRightPage = 1;
    /**
     * When true, the next level-3 response clears contentAdapter's left rows before appending;
     * load-more sets it false so its rows append.
     */
    private boolean isRefresh = false;
    /**
     * Page sent with level-3 detail requests; selectItem resets it to 1 and the "more" listener
     * derives it from clickNo.
     */
    private int contentPage = 1;
    private boolean isIntentData = false;
    /**
     * Tag number from the launching Intent, read in initViews.
     */
    private String mIntentTagNo = "";
    /**
     * Starts true so the first level-2 response replaces rc1's rows and imgList rather than
     * appending to them.
     */
    private boolean isTopRefresh = true;
    /**
     * When true, the next level-4 response replaces contentAdapter's rows instead of appending.
     */
    private boolean isContentRefresh = false;
    /**
     * Chooses how hideSucc reloads: true reloads the root directly, false goes through rlFresh.
     */
    private boolean isBannerHide = false;
    /**
     * One entry per "more" tap since the last selection, so counting a tag's entries gives its
     * next page.
     */
    List<String> clickNo = new ArrayList<>();
    /**
     * Image addresses kept in step with rc1's rows, so index i is the image of row i; it is
     * cleared together with articleAdapter.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_tag_tree;
    }

    /**
     * Builds the Dagger component that fills presenter, which initViews uses through attachView.
     */
    @Override
    protected void initInjector() {
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerTagTreeActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .tagTreeActivityModule(new TagTreeActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle layoutView) {
        super.onCreate(layoutView);
        // Fills the @BindView fields and wires ivBack's click through TagTreeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // Attaches this view so the presenter can deliver load1Succ, load1Fail, hideSucc and
        // hideFail here.
        presenter.attachView(this);
        tvText.setText("在TagTree-同人库中搜索…");

        if (getIntent() != null) {
            mIntentTagNo = getIntent().getStringExtra("tagNo");
        }
        // Root request: pid "0", level "1", size "10", page 1; onRefresh and hideSucc send the
        // same request.
        loadData("0", "1", "10", 1);
        initAdapter();
        initListener();
        subscribeEvent();
    }

    /**
     * 订阅事件
     */
    private void subscribeEvent() {
        // Every nested fetch goes through here: selectItem, the "more" listener and level-3
        // responses post detail events instead of calling loadData directly.
        Subscription subscription0 = RxBus.getInstance().toObserverable(RxTagTreeDetailEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTagTreeDetailEvent>() {
                    @Override
                    public void call(RxTagTreeDetailEvent event) {
                        loadData(event.getTagNo(), event.getLevel(), event.getSize(), event.getPage());
                    }
                });
        compositeSubscriptions.add(subscription0);

        Subscription subscription1 = RxBus.getInstance().toObserverable(RxHideTag_v22Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTag_v22Event>() {
                    @Override
                    public void call(RxHideTag_v22Event event) {
                        // isBannerHide false makes hideSucc reload through rlFresh; all flags and
                        // pages are reset so the reload replaces every list instead of appending.
                        isBannerHide = false;
                        isTopRefresh = true;
                        isRefresh = true;
                        isContentRefresh = true;
                        mRightPage = 1;
                        contentPage = 1;

                        String tagNo = event.getTagNo();
                        if (!TextUtils.isEmpty(tagNo)) {
                            hideTag(tagNo);
                        } else {
                            // An empty tag number sends no hide request.
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscription1);

        Subscription subscription2 = RxBus.getInstance().toObserverable(RxHideTag_v33Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTag_v33Event>() {
                    @Override
                    public void call(RxHideTag_v33Event event) {
                        // This event is posted by the long-press dialog; isBannerHide true makes
                        // hideSucc reload the root directly.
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
        compositeSubscriptions.add(subscription2);
    }

    private void initListener() {
        tagImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog is offered only once a row is selected, because selectItem sets
                // tagNo. Returning true consumes the long press, so Android does not
                // deliver the click on release.
                if (!TextUtils.isEmpty(tagNo)) {
                    // The overridden hideTag reads the tagNo field when it runs, not when the
                    // dialog is built, and posts the hide event that subscribeEvent handles.
                    new HideTag_v44Dialog(v.getContext(), tagName, tagNo) {
                        @Override
                        public void hideTag() {
                            RxBus.getInstance().post(new RxHideTag_v33Event(TagTreeActivity.this.tagNo));
                        }
                    };
                }
                return true;
            }
        });

        // Opens NewTagDetail_v2Activity for the selected tag; before any row is selected the click
        // does nothing.
        tagImg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(tagNo)) {
                    Intent intent = new Intent(TagTreeActivity.this, NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.isEmpty(tagNo)) {
                        bundle.putString("tagNo", mIntentTagNo);
                    } else {
                        bundle.putString("tagNo", tagNo);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(TagTreeActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

        // Load-more asks for the next page under the selected tag with level "2" and size "5"; the
        // first pull sends page 2.
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                mRightPage += 1;
                loadData(tagNo, "2", "5", mRightPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets all three clear flags and both pages, then repeats the root request so
                // each list is replaced.
                isTopRefresh = true;
                isRefresh = true;
                isContentRefresh = true;
                mRightPage = 1;
                contentPage = 1;
                loadData("0", "1", "10", 1);
            }
        });
    }

    /**
     * Sends uid, token, an empty authorId, the tag number and hideType "tag", DES-encoded, to
     * presenter.hide; if building or encoding throws, the trace is printed and presenter.hide is
     * never called.
     */
    private void hideTag(String tagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", "");
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("hideType", "tag");
            String s = jsonObject.toString();
            String data = DESUtils.encode(s);
            presenter.hide("98", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every tree request passes through here with region "slash" and the tagList stored in
     * SPUtils; if building or encoding throws, the trace is printed and presenter.load1 is never
     * called.
     */
    private void loadData(String pid, String level, String size, int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "slash");
            jsonObject.put("level", level);
            jsonObject.put("pid", pid);
            jsonObject.put("tagList", SPUtils.getString("tagList"));
            jsonObject.put("page", page + "");
            jsonObject.put("size", size);
            String s = jsonObject.toString();
            String data = DESUtils.encode(s);
            presenter.load1("5", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        rc1.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = new TagTreeArticleAdapter(rc1);
        rc1.setAdapter(articleAdapter);
        // A tap marks the level-3 and level-4 lists for replacement and resets the load-more page
        // before selecting, so the new tag's children do not append to the old tag's.
        articleAdapter.setSelectListener(new TagTreeArticleAdapter.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                isRefresh = true;
                isContentRefresh = true;
                mRightPage = 1;
                selectItem(position);
            }
        });

        rc2.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new TagTreeContentAdapter(rc2);
        rc2.setAdapter(contentAdapter);
        contentAdapter.setLoadMoreListener(new TagTreeContentAdapter.OnLoadMoreListener() {
            @Override
            public void more(String curTagNo, int position) {
                // A tag's first "more" asks for page 2, since page 1 came with the selection.
                // Repeats on a tag ask for that tag's next page. Example: A gives 2, A gives 3,
                // B gives 2, A gives 4.
                if (clickNo != null) {
                    contentPage = Collections.frequency(clickNo, curTagNo) + 2;
                    clickNo.add(curTagNo);
                }
                // Asks for level "3" children of the tapped tag, five at a time, at the page
                // computed above.
                RxBus.getInstance().post(new RxTagTreeDetailEvent(curTagNo, "3", "5", contentPage));
            }
        });
    }

    /**
     * Restarts the "more" page count for the new tag, then posts a level-2 detail request for the
     * row, page 1. It stores tagName and tagNo for the tagImg handlers and shows the row's image.
     * The previously selected row is redrawn before currentPosition moves; for example, going from
     * row 1 to row 3 redraws row 1 and stores 3. An out-of-range position skips the fetch but is
     * still stored.
     */
    private void selectItem(int position) {
        contentPage = 1;
        if (clickNo != null) {
            clickNo.clear();
        }
        if (position < articleAdapter.getData().size()) {
            RxBus.getInstance().post(new RxTagTreeDetailEvent(articleAdapter.getItem(position).getTagNo(), "2", "5", 1));
            tagName = articleAdapter.getItem(position).getTagName();
            tagNo = articleAdapter.getItem(position).getTagNo();
            articleAdapter.setTagNo(tagNo);
            if (imgList != null && imgList.size() > 0) {
                if (position <= imgList.size()) {
                    SystemUtils.loadPic(TagTreeActivity.this, imgList.get(position), tagImg);
                }
            }
        }
        articleAdapter.notifyItemChanged(currentPosition);
        currentPosition = position;
    }

    /**
     * Finds the row by tag number through indexOf, so ListBean's equality decides the match. The
     * local tagNo shadows the field, so tagName, the tagNo field and the tagImg handlers keep the
     * previous selection.
     */
    private void selectItem_intent(String intentTagNo) {
        contentPage = 1;
        if (clickNo != null) {
            clickNo.clear();
        }
        if (articleAdapter.getData() != null && articleAdapter.getData().size() > 0) {
            int position = articleAdapter.getData().indexOf(new TagTreeBean.BodyBean.ListBean(intentTagNo));
            if (position < articleAdapter.getData().size()) {
                RxBus.getInstance().post(new RxTagTreeDetailEvent(articleAdapter.getItem(position).getTagNo(), "2", "5", 1));
                String tagNo = articleAdapter.getData().get(position).getTagNo();
                articleAdapter.setTagNo(tagNo);
                if (imgList != null && imgList.size() > 0) {
                    if (position <= imgList.size()) {
                        SystemUtils.loadPic(TagTreeActivity.this, imgList.get(position), tagImg);
                    }
                }
            }
            articleAdapter.notifyItemChanged(currentPosition);
            currentPosition = position;
        }
    }


    /**
     * Bound to ivBack by TagTreeActivity_ViewBinding through a debouncing listener.
     */
    @OnClick(R.id.ivBack)
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }


    @Override
    public void load1Succ(TagTreeBean bean) {
        // Both indicators are stopped first, so whichever gesture started this request ends even
        // when the response is empty.
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        if (bean.getBody().getList() != null && bean.getBody().getList().size() > 0) {
            int level = bean.getBody().getList().get(0).getLevel();
            Log.e("level", "level = " + level);

            // Level 2 feeds rc1. Images are appended in row order to keep imgList aligned, then
            // the current row is selected again so its children reload.
            if (level == 2) {
                if (bean.getBody().getList().size() > 0) {
                    tagImg.setVisibility(View.VISIBLE);
                    rc2.setVisibility(View.VISIBLE);

                    if (isTopRefresh) {
                        articleAdapter.clear();
                        imgList.clear();
                        isTopRefresh = false;
                    }
                    articleAdapter.append(bean.getBody().getList());
                } else {
                    tagImg.setVisibility(View.GONE);
                    rc2.setVisibility(View.GONE);
                }

                for (int i = 0; i < bean.getBody().getList().size(); i++) {
                    imgList.add(bean.getBody().getList().get(i).getTagImg());
                }

                // 选中位置越界时退回最后一项
                if (articleAdapter.getData().size() > 0 && articleAdapter.getData().size() == currentPosition) {
                    currentPosition = articleAdapter.getData().size() - 1;
                }
                selectItem(currentPosition);
            }

            // Level 3 fans out: each item posts its own level-3 detail request at contentPage, and
            // the items themselves become contentAdapter's left rows.
            if (level == 3) {
                for (TagTreeBean.BodyBean.ListBean item : bean.getBody().getList()) {
                    RxBus.getInstance().post(new RxTagTreeDetailEvent(item.getTagNo(), "3", "5", contentPage));
                }

                if (bean.getBody().getList().size() > 0) {
                    tagImg.setVisibility(View.VISIBLE);
                    rc2.setVisibility(View.VISIBLE);
                    if (isRefresh) {
                        contentAdapter.clearLeft();
                        isRefresh = false;
                    }
                    contentAdapter.appendLeft(bean.getBody().getList());
                } else {
                    tagImg.setVisibility(View.GONE);
                    rc2.setVisibility(View.GONE);
                }
            }

            if (level == 4) {
                // Duplicates are dropped by ListBean equality, keeping the first of each in order;
                // for example [A, B, A] becomes [A, B].
                List<TagTreeBean.BodyBean.ListBean> uniqueList = new ArrayList<>();
                for (int i = 0; i < bean.getBody().getList().size(); i++) {
                    TagTreeBean.BodyBean.ListBean item = bean.getBody().getList().get(i);
                    if (!uniqueList.contains(item)) {
                        uniqueList.add(item);
                    }
                }
                if (uniqueList.size() > 0) {
                    tagImg.setVisibility(View.VISIBLE);
                    rc2.setVisibility(View.VISIBLE);
                    if (isContentRefresh) {
                        contentAdapter.clear();
                        isContentRefresh = false;
                    }
                    contentAdapter.append(uniqueList);
                } else {
                    tagImg.setVisibility(View.GONE);
                    rc2.setVisibility(View.GONE);
                }
            }

        } else {
            // An empty response clears everything only on page 1 during a top refresh; an empty
            // load-more page leaves the lists as they are. Load-more is disabled here and tagImg
            // hidden, and isTopRefresh stays true.
            if (mRightPage == 1) {
                if (isTopRefresh) {
                    articleAdapter.clear();
                    contentAdapter.clearLeft();
                    contentAdapter.clear();
                    imgList.clear();
                    rlFresh.setEnableLoadMore(false);
                    tagImg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The clear flags are left set, so the next successful response still replaces the lists.
     */
    @Override
    public void load1Fail(String msg) {
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        ToastUtils.showToast(msg);
    }

    /**
     * The hide event already reset every flag and page, so either reload path replaces all lists.
     */
    @Override
    public void hideSucc(Bean bean) {
        BookToast.showToast("屏蔽成功");
        if (isBannerHide) {
            loadData("0", "1", "10", 1);
        } else {
            // Restarts the refresh through rlFresh, passing 300; the listener set in initListener
            // then repeats the root request.
            rlFresh.autoRefresh(300);
        }
    }

    /**
     * The flags set by the hide event stay set, so the next load still replaces the lists.
     */
    @Override
    public void hideFail(String msg) {
        ToastUtils.showToast(msg);
    }
}
