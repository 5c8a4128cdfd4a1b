/*
 * Edits the publishing settings of a draft or new work (region, tags and collection) and saves
 * them before moving on to a publish screen. The work's text fields arrive as intent extras in
 * initViews, and a draft's tags are fetched through the presenter into loadSucc. Region,
 * collection refresh and collection choice come back as RxBus events from dialogs, and tags come
 * back through onActivityResult. Every server request is a JSON object encoded with DESUtils and
 * handed to the presenter. The "next" button sends the save, and updateSucc then opens
 * PublishOriActivity, PublishSlashActivity or PublishWithPhotoActivity depending on type and
 * region.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCompilePublishComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompilePublishModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CompilePublishContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCollectEvent;
import com.pelnenex.tag_tree.rxbus.event.RxRegionEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectCollectEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOriActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlashActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishWithPhotoActivity;
import com.pelnenex.tag_tree.ui.adapter.CollectAdapter;
import com.pelnenex.tag_tree.ui.dialog.CollectionDialog;
import com.pelnenex.tag_tree.ui.dialog.SelectPublishDialog;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新编辑发布页
 */

public class NewCompilePublishActivity extends BaseActivity implements CompilePublishContract.View {

    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.ll_add_tag)
    LinearLayout llAddTag;
    @BindView(R.id.ll_add_collect)
    LinearLayout llAddCollect;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_add_collect)
    TextView tvAddCollect;
    @BindView(R.id.fl_next)
    TextView flNext;

    @Inject
    CompilePublishContract.Presenter presenter;

    /**
     * Draft passed in as a Serializable extra. When it is non-null, the region picker is locked
     * and region, collection title and id are taken from it.
     */
    private DarftDetailBean.BodyBean.ResultBean darftDetailData;
    /**
     * Either "original", "slash" or empty. It picks the tag lists, the collection query and the
     * publish screen, and an empty value blocks the tag screens and the next button.
     */
    private String region = "";
    private CollectionDialog collectionDialog;
    private String collectionTitle = "";
    private String collectionId = "";
    /**
     * Set to true only by the add-collection click. collectSucc reads it to decide whether the
     * result should open a CollectionDialog; every other reload clears it first.
     */
    private boolean isCollect = false;
    private boolean isSelected = false;
    private String title = "";
    private String content = "";
    private String ftNo = "";
    private String mSummary = "";
    private String mWordContent = "";
    private String mWarnContent = "";
    private String type = "";
    /**
     * Replaced by the "imgLists" extra in initViews, so it can become null. saveArticle treats
     * null the same as an empty list.
     */
    private ArrayList<String> imgLists = new ArrayList<>();
    /**
     * Copied from RxCollectEvent. When it is true, the next collectSucc clears the adapter and
     * puts the "不收入长篇" entry back before appending, then resets it.
     */
    private boolean isRefresh = false;
    /**
     * The tag lists are kept per region. loadSucc appends draft tags to them, and onActivityResult
     * replaces them wholesale. saveArticle sends only the pair that matches the region.
     */
    private ArrayList<String> oriTagNos = new ArrayList<>();
    private ArrayList<String> oriFreeTagNo = new ArrayList<>();
    private ArrayList<String> slashTagNos = new ArrayList<>();
    private ArrayList<String> slashFreeTagNo = new ArrayList<>();

    /**
     * Builds the Dagger component for this screen from the application component, an
     * ActivityModule bound to this activity and a CompilePublishModule.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerCompilePublishComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .compilePublishModule(new CompilePublishModule())
                .build();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_compile_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reads the extras, sets the starting state of the region, tag, collection and next controls,
     * and then wires the RxBus subscriptions and click listeners.
     */
    @Override
    protected void initViews() {
        // The view is attached before any request below is sent, because load and loadCollectData
        // both go through the presenter and their replies come back through this view.
        presenter.attachView(this);
        // Bundle.getString returns null for a missing key, so any absent extra turns its field
        // from "" into null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            darftDetailData = (DarftDetailBean.BodyBean.ResultBean) bundle.getSerializable("darftDetailData");
            title = bundle.getString("title");
            content = bundle.getString("content");
            ftNo = bundle.getString("ftNo");
            mSummary = bundle.getString("mSummary");
            mWordContent = bundle.getString("mWordContent");
            mWarnContent = bundle.getString("mWarnContent");
            collectionId = bundle.getString("collectionId");
            collectionTitle = bundle.getString("collectionTitle");
            type = bundle.getString("type");
            imgLists = bundle.getStringArrayList("imgLists");

            // The draft's tags are requested only when a works number exists. The reply is sorted
            // into the tag lists in loadSucc.
            if (!TextUtils.isEmpty(ftNo)) {
                //请求草稿箱详情
                load(ftNo);
            }
            //图片
            if (darftDetailData != null) {
                // Image works always go in the slash region, so the region picker is disabled here
                // and the collection list is loaded for "slash".
                if ("img".equals(type)) {
                    region = "slash";
                    tvRegion.setText("同人衍生区");
                    isCollect = false;
                    isSelected = true;
                    loadCollectData("slash", 1);
                    // Shows the draft's collection title, or the "不收入长篇" label when the draft has
                    // no collection id.
                    tvAddCollect.setText(TextUtils.isEmpty(darftDetailData.getCollectionId()) ? "不收入长篇" : darftDetailData.getCollectionTitle());
                    flNext.setEnabled(true);
                    flNext.setTextColor(Color.parseColor("#FF008CC2"));
                    tvRegion.setEnabled(false);
                    tvRegion.setTextColor(Color.parseColor("#FFCCCCCC"));
                    tvAddTag.setEnabled(true);
                    tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                    tvAddCollect.setEnabled(true);
                    tvAddCollect.setTextColor(Color.parseColor("#FF515355"));
                }
            } else {
                // A new image work with no draft gets the same forced region, but the next button
                // is not enabled on this path.
                if ("img".equals(type)) {
                    region = "slash";
                    tvRegion.setText("同人衍生区");
                    isCollect = false;
                    loadCollectData("slash", 1);
                    tvRegion.setEnabled(false);
                    tvRegion.setTextColor(Color.parseColor("#FFCCCCCC"));
                    tvAddTag.setEnabled(true);
                    tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                    tvAddCollect.setEnabled(true);
                    tvAddCollect.setTextColor(Color.parseColor("#FF515355"));
                }
            }
        }
        // Runs after the image block, so a draft's own region overwrites the "slash" set above.
        // For example, type "img" with an empty draft region leaves region empty and turns the
        // picker back on.
        if (darftDetailData != null) {
            tvRegion.setEnabled(false);
            tvRegion.setTextColor(Color.parseColor("#FFCCCCCC"));
            region = darftDetailData.getWorksRegion();
            if (!TextUtils.isEmpty(region)) {
                tvAddTag.setEnabled(true);
                tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                tvAddCollect.setText(TextUtils.isEmpty(darftDetailData.getCollectionId()) ? "不收入长篇" : darftDetailData.getCollectionTitle());
                flNext.setEnabled(true);
                flNext.setTextColor(Color.parseColor("#FF008CC2"));
                tvAddCollect.setEnabled(true);
                tvAddCollect.setTextColor(Color.parseColor("#FF515355"));
                if ("original".equals(region)) {
                    tvRegion.setText("原创小说区");
                } else if ("slash".equals(region)) {
                    tvRegion.setText("同人衍生区");
                }
                isCollect = false;
                // For an image draft with a region, this is the second page-1 collection request
                // in initViews. Both replies arrive in collectSucc.
                loadCollectData(region, 1);
            } else {
                flNext.setEnabled(true);
                flNext.setTextColor(Color.parseColor("#FF008CC2"));
                tvRegion.setEnabled(true);
                tvRegion.setTextColor(Color.parseColor("#FF515355"));
            }
        }

        // The subscriptions are registered after the starting state is set, so later region or
        // collection events overwrite it.
        initRx();
        initListener();
    }

    /**
     * 获取草稿箱详情
     */
    private void load(String ftNo) {
        // The work's detail is requested by works number with the user's uid and token. If an
        // exception is thrown here, it is printed and swallowed, so neither loadSucc nor loadFail
        // is called.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", ftNo);
            String toString = jsonObject.toString();
            String encode = DESUtils.encode(toString);
            presenter.load("115", encode);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Builds the full save payload and sends it to the presenter. The reply arrives in updateSucc
     * or updateFail. The region argument is passed in by the caller, but the tag lists are still
     * chosen from it.
     */
    private void saveArticle(String type, String worksNo, String title, String summary, String content, String region, String authorWord, String warning, String collectionId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", title);
            jsonObject.put("summary", summary);
            jsonObject.put("content", content);
            jsonObject.put("authorWord", authorWord);
            // The word count is the length of the text SystemUtils.returnOnlyText extracts from
            // the content, sent as a string. For example, if it returns "abc" the value is "3".
            // Empty content sends "0" without calling it.
            jsonObject.put("wordCount", TextUtils.isEmpty(content) ? "0" : SystemUtils.returnOnlyText(content).length() + "");
            jsonObject.put("region", region);
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", type);
            jsonObject.put("warning", warning);
            // A null collection id is sent as "" so the key is always present.
            jsonObject.put("collectionId", collectionId == null ? "" : collectionId);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            // For a region other than "original" or "slash", the tagNos and freeTags keys are left
            // out of the payload.
            if ("original".equals(region)) {//原创
                jsonObject.put("tagNos", convertListToString(oriTagNos));
                jsonObject.put("freeTags", convertListToString(oriFreeTagNo));
            } else if ("slash".equals(region)) {//同人
                jsonObject.put("tagNos", convertListToString(slashTagNos));
                jsonObject.put("freeTags", convertListToString(slashFreeTagNo));
            }
            jsonObject.put("imgLists", imgLists == null || imgLists.size() == 0 ? "" : convertListToString(imgLists));

            String toString = jsonObject.toString();
            String encode = DESUtils.encode(toString);
            presenter.update("34", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the list with commas by appending "," after each item and then removing the last
     * character. For example, ["a","b"] gives "a,b," and then "a,b". An empty list gives ""
     * without entering the loop.
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String str : list) {
                sb.append(str).append(",");
            }
            String listStr = sb.toString();
            listStr = listStr.substring(0, listStr.length() - 1);
            Log.e("listStr", "listStr=" + listStr);
            return listStr;
        } else {
            return "";
        }
    }

    /**
     * Registers three RxBus listeners for region, collection paging and collection selection. Each
     * is delivered on the main thread and stored in compositeSubscriptions.
     */
    private void initRx() {
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxRegionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRegionEvent>() {
                    @Override
                    public void call(RxRegionEvent rxRegionEvent) {
                        // The region from the event replaces the current one even when it is
                        // empty. A new page-1 collection load is sent in either case.
                        region = rxRegionEvent.getRegion();
                        if ("original".equals(region)) {
                            tvRegion.setText("原创小说区");
                        } else if ("slash".equals(region)) {
                            tvRegion.setText("同人衍生区");
                        }

                        isCollect = false;
                        loadCollectData(region, 1);
                        // The tag and collection controls are enabled only while a region is set.
                        // An empty region disables both again.
                        if (!TextUtils.isEmpty(region)) {
                            tvAddTag.setEnabled(true);
                            tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                            tvAddCollect.setEnabled(true);
                            tvAddCollect.setTextColor(Color.parseColor("#FF515355"));
                        } else {
                            tvAddTag.setEnabled(false);
                            tvAddTag.setTextColor(Color.parseColor("#FFCCCCCC"));
                            tvAddCollect.setEnabled(false);
                            tvAddCollect.setTextColor(Color.parseColor("#FFCCCCCC"));
                        }
                    }
                });
        compositeSubscriptions.add(subscription);

        Subscription subscription1 = RxBus.getInstance()
                .toObserverable(RxCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCollectEvent>() {
                    @Override
                    public void call(RxCollectEvent rxCollectEvent) {
                        // The event hands over the adapter that collectSucc will append into,
                        // together with the region and page to load. This lets the dialog page
                        // through collections.
                        isRefresh = rxCollectEvent.isRefresh();
                        collectAdapter = rxCollectEvent.getAdapter();
                        isCollect = false;
                        loadCollectData(rxCollectEvent.getRegion(), rxCollectEvent.getPage());
                    }
                });
        compositeSubscriptions.add(subscription1);

        Subscription subscription2 = RxBus.getInstance()
                .toObserverable(RxSelectCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSelectCollectEvent>() {
                    @Override
                    public void call(RxSelectCollectEvent rxSelectCollectEvent) {
                        // Title and id are stored before the check below, so a rejected event
                        // still replaces them.
                        collectionTitle = rxSelectCollectEvent.getCollectionTitle();
                        collectionId = rxSelectCollectEvent.getCollectionId();
                        // The && binds tighter than ||, so the selection is accepted when the
                        // title is the "不收入长篇" label, or when both title and id are non-empty. For
                        // example, title "X" with id "" leaves the label and the next button
                        // unchanged.
                        if ("不收入长篇".equals(collectionTitle) || !TextUtils.isEmpty(collectionTitle) && !TextUtils.isEmpty(collectionId)) {
                            tvAddCollect.setText(collectionTitle);
                            // The draft is kept in step so that its collection id and title match
                            // the new choice.
                            if (darftDetailData != null) {
                                darftDetailData.setCollectionTitle(collectionTitle);
                                darftDetailData.setCollectionId(collectionId);
                            }
                            flNext.setEnabled(true);
                            flNext.setTextColor(Color.parseColor("#FF008CC2"));
                        }
                    }
                });
        compositeSubscriptions.add(subscription2);
    }

    private void initListener() {
        tvRegion.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The region dialog opens only when a type was passed in, and it receives that
                // type.
                if (!TextUtils.isEmpty(type))
                    new SelectPublishDialog(NewCompilePublishActivity.this, type);
            }
        });
        llAddTag.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The tag screen depends on the region. It receives the current text fields and
                // that region's tag lists. Request codes 1005 and 1006 are matched in
                // onActivityResult.
                if (!TextUtils.isEmpty(region)) {
                    if ("original".equals(region)) {
                        Intent intent = new Intent(NewCompilePublishActivity.this, NewAddOriTagActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("content", content);
                        bundle.putString("ftNo", ftNo);
                        bundle.putString("mSummary", mSummary);
                        bundle.putString("mWordContent", mWordContent);
                        bundle.putString("mWarnContent", mWarnContent);
                        bundle.putString("collectionId", collectionId);
                        bundle.putStringArrayList("oriTagNos", oriTagNos);
                        bundle.putStringArrayList("oriFreeTagNo", oriFreeTagNo);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1005);
                    } else if ("slash".equals(region)) {
                        Intent intent = new Intent(NewCompilePublishActivity.this, NewAddSlashTagActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("content", content);
                        bundle.putString("ftNo", ftNo);
                        bundle.putString("mSummary", mSummary);
                        bundle.putString("mWordContent", mWordContent);
                        bundle.putString("mWarnContent", mWarnContent);
                        bundle.putString("collectionId", collectionId);
                        bundle.putStringArrayList("slashTagNos", slashTagNos);
                        bundle.putStringArrayList("slashFreeTagNo", slashFreeTagNo);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1006);
                    }
                }
            }
        });
        llAddCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Marking the request as user-started makes collectSucc open the CollectionDialog
                // when page 1 of the current region arrives.
                isCollect = true;
                loadCollectData(region, 1);
            }
        });
        flNext.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Nothing happens while the region is empty. Original works need at least two
                // chosen tags and slash works at least one before a save is sent.
                if (!TextUtils.isEmpty(region)) {
                    if ("original".equals(region)) {
                        if (oriTagNos.size() < 2) {
                            ToastUtils.showToast("请选择原创区tag");
                            return;
                        }
                    } else if ("slash".equals(region) && slashTagNos.size() <= 0) {
                        ToastUtils.showToast("请选择同人区tag");
                        return;
                    }
                    //update
                    if ("img".equals(type)) {
                        saveArticle("img", ftNo, title, mSummary, content, "slash", mWordContent, mWarnContent, collectionId);
                    } else {
                        saveArticle("article", ftNo, title, mSummary, content, region, mWordContent, mWarnContent, collectionId);
                    }
                }
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
    }

    /**
     * Only a result with data and RESULT_OK is used. The tag lists for that region are replaced
     * with whatever the tag screen returned, and the free-tag list is replaced along with them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005://原创区
                    oriTagNos = data.getStringArrayListExtra("oriTagNos");
                    oriFreeTagNo = data.getStringArrayListExtra("oriFreeTagNo");
                    break;
                case 1006://同人区
                    slashTagNos = data.getStringArrayListExtra("slashTagNos");
                    slashFreeTagNo = data.getStringArrayListExtra("slashFreeTagNo");
                    break;
            }
        }
    }

    /**
     * Requests one page of the user's collections for a region, with a fixed page size of 10 and
     * the page number sent as a string. Exceptions are printed and swallowed, so no reply arrives.
     */
    private void loadCollectData(String region, int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", region);
            jsonObject.put("page", page + "");
            jsonObject.put("size", "10");
            String toString = jsonObject.toString();
            String encode = DESUtils.encode(toString);
            presenter.collect("31", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DarftDetailBean data) {
        if (data != null && data.getBody() != null && data.getBody().getResult() != null) {
            List<DarftDetailBean.BodyBean.ResultBean.TagListBean> tagList = data.getBody().getResult().getTagList();
            for (int i = 0; i < tagList.size(); i++) {
                String tagType = tagList.get(i).getTagType();
                if ("slash".equals(region)) {
                    if ("free".equals(tagType))
                        slashFreeTagNo.add(tagList.get(i).getTagNo());
                    else
                        slashTagNos.add(tagList.get(i).getTagNo());
                } else {
                    if ("free".equals(tagType))
                        oriFreeTagNo.add(tagList.get(i).getTagNo());
                    else
                        oriTagNos.add(tagList.get(i).getTagNo());
                }
            }
        }
    }

    @Override
    public void loadFail(String err) {
        ToastUtils.showToast(err);
    }

    private List<CollectBean.BodyBean.ResultBean.ListBean> beanList;
    private CollectAdapter collectAdapter;

    /**
     * Stores the page of collections. It may open the CollectionDialog, and when paging is driven
     * by RxCollectEvent it feeds that event's adapter.
     */
    @Override
    public void collectSucc(CollectBean data) {
        if (data != null && data.getBody().getResult() != null && data.getBody().getResult().getList() != null) {
            beanList = data.getBody().getResult().getList();
            // The dialog opens when the user asked for it, or when all of these hold: the label is
            // not "不收入长篇", no collection id is chosen, and at least one original tag exists. For
            // example, an automatic reload with isCollect false and an empty oriTagNos opens
            // nothing.
            if (isCollect || !"不收入长篇".equals(tvAddCollect.getText().toString()) && TextUtils.isEmpty(collectionId) && oriTagNos.size() > 0) {
                collectionDialog = new CollectionDialog(this, region, beanList, collectionId, imgLists, "");
            }
            // The adapter exists only after an RxCollectEvent has supplied one. Before that,
            // replies just update beanList and perhaps the dialog.
            if (collectAdapter != null) {
                if (isRefresh) {
                    collectAdapter.clear();
                    CollectBean.BodyBean.ResultBean.ListBean bean = new CollectBean.BodyBean.ResultBean.ListBean();
                    bean.setCollectionTitle("不收入长篇");
                    collectAdapter.append(bean);
                    isRefresh = false;
                }
                collectAdapter.append(data.getBody().getResult().getList());
            }
        }
    }

    @Override
    public void collectFail(String err) {
        ToastUtils.showToast(err);
    }

    /**
     * Chooses the next screen from type and region: article/original, article/slash or img/slash.
     * Any other combination saves without opening a screen. Only the slash screens receive the
     * collection title and id.
     */
    @Override
    public void updateSucc(WorkBenchBean data) {
        if ("article".equals(type) && "original".equals(region)) {
            Intent intent = new Intent(this, PublishOriActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content", content);
            bundle.putString("worksNo", ftNo);
            bundle.putString("mSummary", mSummary);
            bundle.putString("mWordContent", mWordContent);
            bundle.putString("mWarnContent", mWarnContent);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if ("article".equals(type) && "slash".equals(region)) {
            Intent intent = new Intent(this, PublishSlashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("worksNo", ftNo);
            bundle.putString("title", title);
            bundle.putString("content", content);
            bundle.putString("mSummary", mSummary);
            bundle.putString("mWordContent", mWordContent);
            bundle.putString("mWarnContent", mWarnContent);
            bundle.putString("collectionTitle", collectionTitle);
            bundle.putString("collectionId", collectionId);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if ("img".equals(type) && "slash".equals(region)) {
            Intent intent = new Intent(this, PublishWithPhotoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("worksNo", ftNo);
            bundle.putString("title", title);
            bundle.putString("content", content);
            bundle.putString("mSummary", mSummary);
            bundle.putString("mWordContent", mWordContent);
            bundle.putString("mWarnContent", mWarnContent);
            bundle.putString("imgRegion", region);
            bundle.putString("collectionTitle", collectionTitle);
            bundle.putString("collectionId", collectionId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The error text from the presenter is ignored, and a fixed message is shown instead.
     */
    @Override
    public void updateFail(String err) {
        ToastUtils.showToast("保存失败");
    }

    /**
     * On return to this screen, any open collection dialog is closed and the isCollect flag is
     * reset. If both region and works number are known, page 1 of the collections is reloaded and
     * the region picker is locked.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        isCollect = false;
        if (collectionDialog != null) {
            collectionDialog.dismiss();
        }
        if (!TextUtils.isEmpty(region) && !TextUtils.isEmpty(ftNo)) {
            loadCollectData(region, 1);
            tvRegion.setEnabled(false);
            tvRegion.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
    }
}
