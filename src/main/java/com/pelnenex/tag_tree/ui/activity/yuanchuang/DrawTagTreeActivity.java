/*
 * Shows a two-level tag browser: level-1 tags fill the left list rc1, and the children of the
 * selected one fill the right list rc2, with that tag's image in tagImg. Every fetch goes through
 * loadData, which DES-encodes a JSON request for presenter.rightLoad. rightLoadSucc then uses the
 * level of the first returned item to decide which list the results go to. Choosing a left item
 * does not request children directly: selectItem posts an RxDrawTagTreeEvent, and this activity's
 * own subscriber turns it into a level-2 loadData. Hiding a tag takes a dialog, an RxBus event,
 * hideTag, presenter.hide and then a reload in hideSucc. The refresh flags and page counters are
 * shared across these callbacks and decide whether a response replaces a list or is appended to
 * it.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawTagTreeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DrawTagTreeContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDrawTagTreeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v2222Event;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v3333Event;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DrawArticleAdapter;
import com.pelnenex.tag_tree.ui.adapter.DrawTagTreeRightAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v333Dialog;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v444Dialog;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.BookToast;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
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

public class DrawTagTreeActivity extends BaseActivity implements DrawTagTreeContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rc_top)
    RecyclerView rcTop;
    @BindView(R.id.rc1)
    RecyclerView rc1;
    @BindView(R.id.tagImg)
    ImageView tagImg;
    @BindView(R.id.rc2)
    RecyclerView rc2;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;

    private DrawArticleAdapter articleAdapter;
    private DrawTagTreeRightAdapter contentAdapter;
    /**
     * Index of the selected left item. It starts from the "draw_flag" extra and changes on each
     * selectItem call.
     */
    private int currentPosition = 0;
    /**
     * Page of the right list most recently requested. Load-more raises it, and refresh or
     * selection resets it to 1.
     */
    private int mRightPage = 1;
    /**
     * Tag number of the selected left item. It stays null until the first level-1 response is
     * selected, so the tagImg click and long-press do nothing before then.
     */
    private String tagNo;
    private String leftTagName; // 左

    /**
     * When true, the next level-2 response replaces rc2 instead of appending to it. Load-more sets
     * it to false so later pages append.
     */
    private boolean isRefresh = false; // 右侧刷新
    /**
     * When true, the next level-1 response replaces rc1 and imgList. It starts true so the first
     * response fills an empty list.
     */
    private boolean isTopRefresh = true; // 上部头刷新
    private boolean isContentRefresh = false; //内容刷新
    private int contentPage = 1;
    /**
     * Records which list the tag being hidden came from, so hideSucc knows how to reload. True
     * means the left tag (tagImg long-press) and false means a right-list item.
     */
    private boolean isBannerHide = false;

    @Inject
    DrawTagTreeContract.Presenter presenter;
    /**
     * Holds image URLs in the same order as articleAdapter's data, so index i gives the image for
     * left item i.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Only emptied on each selection.
     */
    List<String> clickNo =new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_draw_tag_tree;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerDrawTagTreeComponent.builder().applicationComponent(applicationComponent).activityModule(new ActivityModule(this)).drawTagTreeModule(new DrawTagTreeModule()).build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        // The extra picks which left item is selected once level-1 data arrives. If it equals the
        // number of loaded items, rightLoadSucc clamps it to the last index.
        currentPosition = getIntent().getIntExtra("draw_flag", 0);
        tvText.setText("在TagTree-原创库中搜索…");

        // 刷新上部分重新加载
        loadData("0", "1", "10", 1);
        initRc();
        // subscribeEvent must be in place before a level-1 response is handled, because the
        // level-2 request for the selected tag is only sent by this activity's own
        // RxDrawTagTreeEvent subscriber.
        subscribeEvent();
        initListener();
    }

    private void subscribeEvent() {
        // Every handler runs on the main thread, so it can change adapters and views directly.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxDrawTagTreeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDrawTagTreeEvent>() {
                    @Override
                    public void call(RxDrawTagTreeEvent rxDrawTagTreeEvent) {
                        // This is where the level-2 request posted by selectItem is actually sent.
                        // Any RxDrawTagTreeEvent posted through RxBus.getInstance() reaches this
                        // handler.
                        loadData(rxDrawTagTreeEvent.getTagNo(), rxDrawTagTreeEvent.getLevel(), rxDrawTagTreeEvent.getSize(), rxDrawTagTreeEvent.getPage());
                    }
                });

        compositeSubscriptions.add(subscribe);

        Subscription subscribe_1 = RxBus.getInstance().toObserverable(RxHideTag_v2222Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTag_v2222Event>() {
                    @Override
                    public void call(RxHideTag_v2222Event RxHideTag_v333Event) {
                        // The hidden tag came from the right list. The flags are reset so the
                        // refresh that hideSucc starts replaces both lists from page 1 instead of
                        // appending.
                        isBannerHide = false;
                        isTopRefresh = true;
                        // 刷新右侧数据
                        isRefresh = true;
                        isContentRefresh = true;
                        mRightPage = 1;
                        contentPage = 1;
                        String tagNo = RxHideTag_v333Event.getTagNo();
                        // 点击屏蔽那条的tagNo
                        if (!TextUtils.isEmpty(tagNo)) {
                            hideTag(tagNo);
                        } else {
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscribe_1);

        Subscription subscribe_2 = RxBus.getInstance().toObserverable(RxHideTag_v3333Event.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxHideTag_v3333Event>() {
                    @Override
                    public void call(RxHideTag_v3333Event RxHideTag_v333Event) {
                        // The hidden tag is the selected left tag, so hideSucc reloads the level-1
                        // list directly. isTopRefresh makes that response replace rc1.
                        isBannerHide = true;
                        isTopRefresh = true;
                        // 刷新右侧数据
                        isRefresh = true;
                        isContentRefresh = true;
                        mRightPage = 1;
                        contentPage = 1;
                        String tagNo = RxHideTag_v333Event.getTagNo();
                        // 点击屏蔽那条的tagNo
                        if (!TextUtils.isEmpty(tagNo)) {
                            hideTag(tagNo);
                        } else {
                            ToastUtils.showToast("该Tag异常");
                        }
                    }
                });
        compositeSubscriptions.add(subscribe_2);
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Returning true consumes the long press, so the click listener does not also run when
        // the finger is lifted.
        tagImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 屏蔽tag

                if (!TextUtils.isEmpty(tagNo)) {
                    // The dialog's hideTag override reads the tagNo field when the user confirms,
                    // not when the long press happened.
                    new HideTag_v444Dialog(DrawTagTreeActivity.this, leftTagName, tagNo) {

                        @Override
                        public void hideTag() {
                            RxBus.getInstance().post(new RxHideTag_v3333Event(DrawTagTreeActivity.this.tagNo));

                        }
                    };
                }
                return true;
            }
        });

        tagImg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (!TextUtils.isEmpty(tagNo)) {
                    Intent intent = new Intent(DrawTagTreeActivity.this, DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo",tagNo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                DrawSearchActivity.start(view.getContext());
            }
        });

        // Load-more only extends the right list. Refresh reloads the level-1 list, and its
        // response reselects currentPosition, which asks again for page 1 of that tag's children.
        rlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Results from load-more append to rc2. The request asks for level-2 children of
                // the selected tag, 10 per page, matching the first page.
                isRefresh = false;
                // The page is raised before the request is sent. rightLoadFail lowers it again, so
                // a retry asks for the same page; for example, a failed page 3 leaves mRightPage
                // at 2.
                mRightPage++;
                loadData(tagNo, "2", "10", mRightPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isTopRefresh = true;
                // 刷新右侧数据
                isRefresh = true;
                isContentRefresh = true;
                mRightPage = 1;
                // The level-1 response passes through selectItem, which requests level-2 page 1.
                // Because isRefresh is true, that response replaces rc2 rather than adding to it.
                contentPage = 1;

                loadData("0", "1", "10", 1); // 刷新上部分重新加载
            }
        });
    }

    private void initRc() {
        // 左侧的
        rc1.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = new DrawArticleAdapter(rc1);
        rc1.setAdapter(articleAdapter);
        articleAdapter.setSelectListener(new DrawArticleAdapter.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                // 刷新右侧数据
                isRefresh = true;
                // Resets paging so the new tag's children start at page 1 and replace the previous
                // tag's items in rc2.
                mRightPage = 1;
                selectItem(position);
            }
        });

        rc2.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new DrawTagTreeRightAdapter(rc2);
        rc2.addItemDecoration(new SpaceItemDecoration(0, 25));
        rc2.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {

                // getItem may return null, and an item without a tagNo has no detail page to open,
                // so both cases are ignored.
                OriginalTagTreeRightBean.BodyBean.ListBean item = contentAdapter.getItem(position);
                if (item != null&&!TextUtils.isEmpty(item.getTagNo())) {
                    Intent intent = new Intent(DrawTagTreeActivity.this,DrawTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo",item.getTagNo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        contentAdapter.setOnItemLongClickListener(new AbsRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                OriginalTagTreeRightBean.BodyBean.ListBean item = contentAdapter.getItem(position);
                // 屏蔽Tag
                if (item != null&&!TextUtils.isEmpty(item.getTagNo())) {
                    // The dialog is shown for the item as it was at the long press. Its hideTag
                    // posts that item's tagNo as a right-list hide event.
                    new HideTag_v333Dialog(DrawTagTreeActivity.this, item.getTagName(), item.getTagNo()) {

                        @Override
                        public void hideTag() {
                            RxBus.getInstance().post(new RxHideTag_v2222Event(item.getTagNo()));
                        }
                    };
                }
                return true;
            }
        });
    }

    /**
     * Builds the hide request: uid and token from the login info, an empty authorId, the tag
     * number and hideType "tag". The JSON is DES-encoded and sent with presenter.hide. Any
     * exception while building or encoding is only printed, so neither hideSucc nor hideFail runs.
     */
    private void hideTag(String hidetagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("authorId", "");
            jsonObject.put("tagNo", hidetagNo);
            jsonObject.put("hideType", "tag");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.hide("98",des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests one page of tags for both lists. Level "1" with pid "0" asks for the left list, and
     * level "2" with a left tagNo as pid asks for its children. The response always arrives in
     * rightLoadSucc or rightLoadFail, where the item level decides the target list.
     */
    private void loadData(String pid, String level,String size, int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", "draw");
            jsonObject.put("level", level);
            jsonObject.put("pid", pid);
            jsonObject.put("tagList", "");
            // page is sent as a string, for example 2 becomes "2".
            jsonObject.put("page", page + "");
            jsonObject.put("size",size);
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.rightLoad("5", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Selects left item i: it asks for that tag's level-2 children, records its tagNo and name,
     * and shows its image. It then redraws the previously selected row.
     */
    private void selectItem(int i) {
        // 刷新右侧数据
        contentPage = 1;
        if (clickNo != null) {
            clickNo.clear();
        }

        // 记录左侧默认选中tagNo
        if(i<articleAdapter.getData().size()){
            RxBus.getInstance().post(new RxDrawTagTreeEvent(articleAdapter.getItem(i).getTagNo(), "2", "10", 1));
            tagNo = articleAdapter.getData().get(i).getTagNo(); // 左侧默认tagNo
            leftTagName = articleAdapter.getData().get(i).getTagName(); // 左侧的tagName
            articleAdapter.setTagNo(tagNo);
            // imgList may hold fewer entries than the adapter, so the index is checked against it
            // separately before loading the image.
            if (imgList != null && imgList.size() > 0 && i < imgList.size()) {
                SystemUtils.loadPic(this, imgList.get(i), tagImg);
            }
        }

        // The old position is redrawn before currentPosition moves to i, so the previously
        // highlighted row is updated.
        articleAdapter.notifyItemChanged(currentPosition);
        currentPosition = i;
    }


    @Override
    public void rightLoadSucc(OriginalTagTreeRightBean originalTagTreeRightBean) {
        // Both indicators are stopped for every response, because the same callback answers
        // refresh, load-more and selection requests.
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        if (originalTagTreeRightBean.getBody().getList() != null && originalTagTreeRightBean.getBody().getList().size() > 0) {
            // A response holds a single level. Only its first item is checked, and that decides
            // whether it feeds the left or the right list.
            int level = originalTagTreeRightBean.getBody().getList().get(0).getLevel();
            if (level == 1) {
                if(originalTagTreeRightBean.getBody().getList().size()>0){
                    tagImg.setVisibility(View.VISIBLE);
                    rc2.setVisibility(View.VISIBLE);
                    if (isTopRefresh) {
                        articleAdapter.clear(); // 先刷新上方
                        imgList.clear();
                        isTopRefresh = false;
                    }
                    articleAdapter.append(originalTagTreeRightBean.getBody().getList());
                }else{
                    tagImg.setVisibility(View.GONE);
                    rc2.setVisibility(View.GONE);
                }
                // Image URLs are added in the same order as the items appended to articleAdapter,
                // so the two lists stay index-aligned.
                for (int i = 0; i < originalTagTreeRightBean.getBody().getList().size(); i++) {
                    imgList.add(originalTagTreeRightBean.getBody().getList().get(i).getTagImg());
                }

                // Clamps a position one past the end to the last item. For example, with 5 items
                // and currentPosition 5, it becomes 4.
                if (articleAdapter.getData().size() > 0 && articleAdapter.getData().size() == currentPosition) {
                    currentPosition = articleAdapter.getData().size() - 1;
                }
                // Each level-1 response reselects the current item, which in turn requests its
                // level-2 children through the bus.
                selectItem(currentPosition);
                articleAdapter.setSelectedPosition(currentPosition);
            }

            if (level == 2) { // 也要防止重复加载
                List<OriginalTagTreeRightBean.BodyBean.ListBean> tempList = new ArrayList<>();
                // Drops repeated entries inside this page, using ListBean.equals through contains.
                // Items already shown in rc2 are not compared.
                for (int i = 0; i < originalTagTreeRightBean.getBody().getList().size(); i++) {
                    OriginalTagTreeRightBean.BodyBean.ListBean listBean = originalTagTreeRightBean.getBody().getList().get(i);
                    if (!tempList.contains(listBean)) {
                        tempList.add(listBean);
                    }
                }
                if (tempList.size() > 0) {
                    tagImg.setVisibility(View.VISIBLE);
                    rc2.setVisibility(View.VISIBLE);
                    // A refresh or a new selection replaces rc2 once. Later load-more pages keep
                    // isRefresh false and append.
                    if (isRefresh) {
                        contentAdapter.clear();
                        isRefresh = false;
                    }
                    contentAdapter.append(tempList);  // 再刷新下方
                }else{
                    tagImg.setVisibility(View.GONE);
                    rc2.setVisibility(View.GONE);
                }
            }

        } else {
            // An empty result clears everything only on a first-page top refresh, and it turns off
            // load-more. An empty result for a refreshed right list clears rc2. An empty page
            // returned by load-more leaves the lists as they are.
            if (mRightPage == 1 && isTopRefresh) {
                articleAdapter.clear();
                contentAdapter.clearLeft();
                contentAdapter.clear();
                imgList.clear();
                rlFresh.setEnableLoadMore(false);

               // The right list is cleared in the lines above, but only tagImg is hidden here.
               tagImg.setVisibility(View.GONE);
            } else if (isRefresh) {
                contentAdapter.clear();
                isRefresh = false;
            }
        }

    }

    @Override
    public void rightLoadFail(String msg) {
        rlFresh.finishRefresh();
        rlFresh.finishLoadMore();
        // Undoes the page increment of a failed load-more. A failed refresh or selection keeps
        // page 1.
        if (!isRefresh && mRightPage > 1) {
            mRightPage--;
        }
        ToastUtils.showToast(msg);
    }


    @Override
    public void hideSucc(Bean bean) {
        BookToast.showToast("屏蔽成功");
        // 刷新页面
        if (isBannerHide) {
            // 刷新上部分重新加载
            loadData("0", "1", "10", 1);
        } else {
            // 刷新右侧数据
            rlFresh.autoRefresh(300);
        }
    }

    @Override
    public void hideFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 启动本页
     * @param context
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, DrawTagTreeActivity.class);
        intent.putExtra("draw_flag", flag);
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from the window's decor view through
        // DrawTagTreeActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
