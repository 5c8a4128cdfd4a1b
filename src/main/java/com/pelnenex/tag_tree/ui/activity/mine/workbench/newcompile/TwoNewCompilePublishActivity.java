/*
 * Collects the publishing settings for a work being edited (creative region, tags and an optional
 * long-form collection), saves them to the server, then opens the publish screen that matches the
 * work type and region. The work's text fields arrive in the launching intent's extras. initViews
 * reads them, fetches existing tags when a work number is present, and locks the region picker
 * when a draft is supplied. Region changes, collection-list paging and collection choices arrive
 * as RxBus events, while tag picks come back through onActivityResult, keyed by request codes 1005
 * to 1007. Each server call builds a JSON body holding the login uid and token, encodes it with
 * DESUtils and hands it to the presenter, whose success and failure callbacks drive the next step.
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

public class TwoNewCompilePublishActivity extends BaseActivity implements CompilePublishContract.View {
    @Inject
    CompilePublishContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.fl_next)
    TextView flNext;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;
    @BindView(R.id.ll_add_tag)
    LinearLayout llAddTag;
    /**
     * Current region key: "original", "slash" or "draw", or empty until one is chosen or read from
     * a draft. It selects which tag lists, tag screen, save branch and publish screen are used.
     */
    private String region = "";
    @BindView(R.id.tv_add_collect)
    TextView tvAddCollect;
    @BindView(R.id.ll_add_collect)
    LinearLayout llAddCollect;
    /**
     * Holds the last dialog built in collectSucc so that onRestart can dismiss it before reloading
     * the list.
     */
    private CollectionDialog collectionDialog;
    /**
     * Set to true only by a tap on the collection row or by onRestart; collectSucc builds a
     * collection dialog when it is true. Every other reload sets it back to false, so those
     * reloads refresh the data without popping a dialog.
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
     * Image URLs from the extras. It becomes null when the launching intent has no "imgLists"
     * entry; saveArticle sends "" for null or empty.
     */
    private ArrayList<String> imgLists = new ArrayList<>();
    /**
     * Copied from the latest RxCollectEvent. When it is true, collectSucc clears the adapter once
     * before appending, then resets the flag.
     */
    private boolean isRefresh = false;
    /**
     * Rebuilt on every collectSucc, always starting with the "不收入长篇" placeholder entry that stands
     * for no collection.
     */
    private List<CollectBean.BodyBean.ResultBean.ListBean> beanList = new ArrayList<>();
    private boolean isInitCollectData = true;
    /**
     * Tag numbers are kept per region, split into fixed tags and free tags. loadSucc appends to
     * them from an existing work, and the tag screens' results replace them wholesale; saveArticle
     * sends only the pair for the current region.
     */
    private ArrayList<String> oriTagNos = new ArrayList<>();
    private ArrayList<String> oriFreeTagNo = new ArrayList<>();
    private ArrayList<String> slashTagNos = new ArrayList<>();
    private ArrayList<String> slashFreeTagNo = new ArrayList<>();
    private ArrayList<String> drawTagNos = new ArrayList<>();
    private ArrayList<String> drawFreeTagNo = new ArrayList<>();
    /**
     * Adapter handed over by an RxCollectEvent. It stays null until such an event arrives, so
     * collectSucc fills a list only after paging has started.
     */
    private CollectAdapter collectAdapter;
    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the activity's component on top of the application component and injects this
        // instance, which sets presenter.
        DaggerCompilePublishComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .compilePublishModule(new CompilePublishModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaches this activity so that the presenter's callbacks (loadSucc, collectSucc,
        // updateSucc and the fail variants) reach it.
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras none of the state below is set, but listeners and subscriptions are still
        // installed at the end.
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
            // getStringArrayList returns null when the key is absent, which replaces the default
            // empty list.
            imgLists = bundle.getStringArrayList("imgLists");
            // An existing work number triggers a detail request; its tags are sorted into the
            // per-region lists by loadSucc, using whatever region holds when the response arrives.
            if (!TextUtils.isEmpty(ftNo)) {
                load(ftNo);
            }
            // These image branches act only when region is already non-empty at this point. For a
            // draft, the region is read from darftDetailData in the block further down.
            if (darftDetailData != null) {
                if ("img".equals(type)) {
                    if (!TextUtils.isEmpty(region)) {
                        if ("slash".equals(region)) {
                            tvRegion.setText("同人衍生区");
                        } else if ("draw".equals(region)) {
                            tvRegion.setText("原创绘画区");
                        }
                        isCollect = false;
                        isSelected = true;
                        loadCollectData(region, 1);
                        // Shows the draft's collection title, or the placeholder label when the
                        // draft has no collection id.
                        tvAddCollect.setText(TextUtils.isEmpty(darftDetailData.getCollectionId()) ? "不收入长篇" : darftDetailData.getCollectionTitle());
                        flNext.setEnabled(true);
                        flNext.setTextColor(Color.parseColor("#FF008CC2"));
                        //不能再选择创作区域
                        tvRegion.setEnabled(false);
                        tvRegion.setTextColor(Color.parseColor("#FFCCCCCC"));
                        //可选择tag
                        tvAddTag.setEnabled(true);
                        tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                        //可选择收入长篇
                        tvAddCollect.setEnabled(true);
                        tvAddCollect.setTextColor(Color.parseColor("#FF515355"));
                    }
                }
            } else {
                if ("img".equals(type)) {
                    if (!TextUtils.isEmpty(region)) {
                        isCollect = false;
                        loadCollectData(region, 1);
                        //可选择tag
                        tvAddTag.setEnabled(true);
                        tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                        //可选择收入长篇
                        tvAddCollect.setEnabled(true);
                        tvAddCollect.setTextColor(Color.parseColor("#FF515355"));
                    }
                }
            }
            //草稿
            if (darftDetailData != null) {
                tvRegion.setEnabled(false);
                tvRegion.setTextColor(Color.parseColor("#FFCCCCCC"));
                region = darftDetailData.getWorksRegion();
                // With a saved region, the tag row, the collection row and Next are enabled, the
                // region label is set, and collection page 1 is loaded silently (isCollect false).
                if (!TextUtils.isEmpty(region)) {
                    //可选择tag
                    tvAddTag.setEnabled(true);
                    tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                    tvAddCollect.setText(TextUtils.isEmpty(darftDetailData.getCollectionId()) ? "不收入长篇" : darftDetailData.getCollectionTitle());
                    flNext.setEnabled(true);
                    flNext.setTextColor(Color.parseColor("#FF008CC2"));
                    //可选择收入长篇
                    tvAddCollect.setEnabled(true);
                    tvAddCollect.setTextColor(Color.parseColor("#FF515355"));

                    if ("original".equals(region)) {
                        tvRegion.setText("原创小说区");
                    } else if ("slash".equals(region)) {
                        tvRegion.setText("同人衍生区");
                    } else if ("draw".equals(region)) {
                        tvRegion.setText("原创绘画区");
                    }
                    isCollect = false;
                    loadCollectData(region, 1);
                } else {
                    // A draft without a region re-enables the region picker so the user can choose
                    // one; Next is enabled too.
                    flNext.setEnabled(true);
                    flNext.setTextColor(Color.parseColor("#FF008CC2"));
                    tvRegion.setEnabled(true);
                    tvRegion.setTextColor(Color.parseColor("#FF515355"));
                }
            }
        }
        // Both run whether or not extras were present.
        initListener();
        initRx();
    }

    /**
     * The draft being edited, or null for a new work; collection choices are written back into it.
     */
    private DarftDetailBean.BodyBean.ResultBean darftDetailData;

    /**
     * Registers three RxBus subscriptions, each observed on the main thread so the handlers can
     * touch views. All are added to compositeSubscriptions, which is kept by the base class.
     */
    private void initRx() {
        //创作区域
        Subscription subscription = RxBus.getInstance().toObserverable(RxRegionEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxRegionEvent>() {
            @Override
            public void call(RxRegionEvent rxRegionEvent) {
                // A region pick updates the label and reloads collection page 1 for the new
                // region. The tag and collection rows are enabled only when the region is
                // non-empty and are greyed out otherwise; the per-region tag lists are left
                // untouched.
                region = rxRegionEvent.getRegion();
                if ("original".equals(region)) {
                    tvRegion.setText("原创小说区");
                } else if ("slash".equals(region)) {
                    tvRegion.setText("同人衍生区");
                } else if ("draw".equals(region)) {
                    tvRegion.setText("原创绘画区");
                }
                isCollect = false;
                if (!TextUtils.isEmpty(region)){
                    loadCollectData(region, 1);
                    //可选择tag
                    tvAddTag.setEnabled(true);
                    tvAddTag.setTextColor(Color.parseColor("#FF515355"));
                    //可选择收入长篇
                    tvAddCollect.setEnabled(true);
                    tvAddCollect.setTextColor(Color.parseColor("#FF515355"));
                }else {
                    tvAddTag.setEnabled(false);
                    tvAddTag.setTextColor(Color.parseColor("#FFCCCCCC"));
                    tvAddCollect.setEnabled(false);
                    tvAddCollect.setTextColor(Color.parseColor("#FFCCCCCC"));
                }
            }
        });
        compositeSubscriptions.add(subscription);
        //更新UI
        Subscription subscription2 = RxBus.getInstance().toObserverable(RxCollectEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxCollectEvent>() {
            @Override
            public void call(RxCollectEvent rxCollectEvent) {
                // A paging request from the collection list passes its adapter and refresh flag
                // here, so that collectSucc appends the next page into that adapter; isCollect is
                // false, so no new dialog is built.
                isRefresh = rxCollectEvent.isRefresh();
                collectAdapter = rxCollectEvent.getAdapter();
                isCollect = false;
                loadCollectData(rxCollectEvent.getRegion(), rxCollectEvent.getPage());
            }
        });
        compositeSubscriptions.add(subscription2);
        //选择了长篇
        Subscription subscription3 = RxBus.getInstance().toObserverable(RxSelectCollectEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxSelectCollectEvent>() {
            @Override
            public void call(RxSelectCollectEvent rxSelectCollectEvent) {
                collectionTitle = rxSelectCollectEvent.getCollectionTitle();
                collectionId = rxSelectCollectEvent.getCollectionId();
                // The choice is accepted when it is the placeholder entry, which carries only a
                // title, or when it has both a title and an id; anything else is ignored. Once
                // accepted, it is copied into the draft and Next is enabled.
                if ("不收入长篇".equals(collectionTitle)||(!TextUtils.isEmpty(collectionTitle)&&!TextUtils.isEmpty(collectionId))) {
                    tvAddCollect.setText(collectionTitle);
                    if (darftDetailData != null) {
                        darftDetailData.setCollectionTitle(collectionTitle);
                        darftDetailData.setCollectionId(collectionId);
                    }
                    flNext.setEnabled(true);
                    flNext.setTextColor(Color.parseColor("#FF008CC2"));
                }
            }
        });
        compositeSubscriptions.add(subscription3);
    }

    /**
     * Requests the details of work ftNo. Any exception from building or encoding the body is
     * printed and swallowed, so neither loadSucc nor loadFail runs in that case.
     */
    private void load(String ftNo) {
        try {
            JSONObject body = new JSONObject();
            body.put("uid", LoginInfoUtils.getUID());
            body.put("token", LoginInfoUtils.getTOKEN());
            body.put("worksNo", ftNo);
            String bodyStr = body.toString();
            String des = DESUtils.encode(bodyStr);
            presenter.load("115", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chosen collection. Empty means no collection; it can also be null when the extras lack
     * the key, and saveArticle turns null into "".
     */
    private String collectionId = "";
    private String collectionTitle = "";

    /**
     * Sends the whole work with the chosen region, tags and collection; a successful response
     * continues in updateSucc. As in load, exceptions are only printed.
     */
    private void saveArticle(String type, String ftNo, String title, String mSummary, String mContent, String region, String mWordContent, String mWarnContent, String collectionId) {
        try {
            JSONObject body = new JSONObject();
            body.put("uid", LoginInfoUtils.getUID());
            body.put("token", LoginInfoUtils.getTOKEN());
            body.put("worksNo", ftNo);
            body.put("title", title);
            body.put("summary", mSummary);
            body.put("content", mContent);
            body.put("authorWord", mWordContent);
            // wordCount is the length of SystemUtils.returnOnlyText(mContent), sent as a string;
            // empty content sends "0" without calling it.
            body.put("wordCount", TextUtils.isEmpty(mContent) ? "0" : SystemUtils.returnOnlyText(mContent).length() + "");
            body.put("region", region);
            body.put("imgUrl", "");
            body.put("type", type);
            body.put("warning", mWarnContent);
            //表示不属于某个长篇
            if (collectionId == null){
                collectionId = "";
            }
            body.put("collectionId", collectionId);
            body.put("isCharge", "");
            body.put("chargeTime", "");
            // Only the current region's tag pair is sent; any other region value leaves the tagNos
            // and freeTags keys out of the body.
            if ("original".equals(region)) {
                body.put("tagNos", convertListToString(oriTagNos));
                body.put("freeTags", convertListToString(oriFreeTagNo));
            } else if ("slash".equals(region)) {
                body.put("tagNos", convertListToString(slashTagNos));
                body.put("freeTags", convertListToString(slashFreeTagNo));
            } else if ("draw".equals(region)) {
                body.put("tagNos", convertListToString(drawTagNos));
                body.put("freeTags", convertListToString(drawFreeTagNo));
            }
            // Images are sent as one comma-joined string, for example "u1,u2", or as "" when there
            // are none.
            body.put("imgLists", (imgLists == null || imgLists.size() == 0) ? "" : convertListToString(imgLists));
            String bodyStr = body.toString();
            String des = DESUtils.encode(bodyStr);
            presenter.update("34", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the items with commas and cuts the trailing comma: ["a","b"] builds "a,b," and returns
     * "a,b". An empty list returns "". Items are not escaped, so an item containing a comma
     * becomes indistinguishable from two items.
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String s : list) {
                sb.append(s).append(",");
            }
            String listStr = sb.toString();
            listStr = listStr.substring(0, listStr.length() - 1);
            Log.e("listStr", "listStr=" + listStr);
            return listStr;
        } else {
            return "";
        }
    }

    private void initListener() {
        tvRegion.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The region dialog is constructed with the work type and only once type is
                // non-empty.
                if (!TextUtils.isEmpty(type)){
                    SelectPublishDialog dialog = new SelectPublishDialog(TwoNewCompilePublishActivity.this, type);
                }

            }
        });
        llAddTag.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //创作区域
                if (!TextUtils.isEmpty(region)) {
                    if ("original".equals(region)) {
                        Intent intent = new Intent(TwoNewCompilePublishActivity.this, NewAddOriTagActivity.class);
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
                        Intent intent = new Intent(TwoNewCompilePublishActivity.this, NewAddSlashTagActivity.class);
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
                    } else if ("draw".equals(region)) {
                        Intent intent = new Intent(TwoNewCompilePublishActivity.this, NewAddDrawTagActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("content", content);
                        bundle.putString("ftNo", ftNo);
                        bundle.putString("mSummary", mSummary);
                        bundle.putString("mWordContent", mWordContent);
                        bundle.putString("mWarnContent", mWarnContent);
                        bundle.putString("collectionId", collectionId);
                        bundle.putStringArrayList("drawTagNos", drawTagNos);
                        bundle.putStringArrayList("drawFreeTagNo", drawFreeTagNo);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1007);
                    }
                }
            }
        });
        llAddCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Flags that the user asked for the collection list, so collectSucc builds the
                // dialog. Without a region nothing loads, and the flag stays set until a later
                // reload clears it.
                isCollect = true;
                if (!TextUtils.isEmpty(region)){
                    loadCollectData(region, 1);
                }
            }
        });
        flNext.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //创作区域
                if (!TextUtils.isEmpty(region)) {
                    if ("original".equals(region)) {
                        if (oriTagNos.size() < 2) {
                            ToastUtils.showToast("请选择原创区tag");
                            return;
                        }
                    } else if ("slash".equals(region)) {
                        if (slashTagNos.size() <= 0) {
                            ToastUtils.showToast("请选择同人区tag");
                            return;
                        }
                    } else if ("draw".equals(region)) {
                        if (drawTagNos.size() <= 0) {
                            ToastUtils.showToast("请选择绘画区tag");
                            return;
                        }
                    }
                    // Image works are saved only for slash or draw, so an image work in the
                    // original region sends nothing. Article works are saved with whatever region
                    // is current.
                    if ("img".equals(type)) {
                        if ("slash".equals(region)) {
                            saveArticle("img", ftNo, title, mSummary, content, "slash", mWordContent, mWarnContent, collectionId);
                        } else if ("draw".equals(region)) {
                            saveArticle("img", ftNo, title, mSummary, content, "draw", mWordContent, mWarnContent, collectionId);
                        }
                    } else {
                        saveArticle("article", ftNo, title, mSummary, content, region, mWordContent, mWarnContent, collectionId);
                    }
                }
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored. Otherwise the region's fixed and
        // free lists are replaced together by the returned ones.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    oriTagNos = data.getStringArrayListExtra("oriTagNos");
                    oriFreeTagNo = data.getStringArrayListExtra("oriFreeTagNo");
                    break;
                case 1006:
                    slashTagNos = data.getStringArrayListExtra("slashTagNos");
                    slashFreeTagNo = data.getStringArrayListExtra("slashFreeTagNo");
                    break;
                case 1007:
                    drawTagNos = data.getStringArrayListExtra("drawTagNos");
                    drawFreeTagNo = data.getStringArrayListExtra("drawFreeTagNo");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requests one page of the user's collections for a region, 10 per page, with page and size
     * sent as strings; the result arrives in collectSucc. Exceptions are printed and swallowed.
     */
    private void loadCollectData(String region, int page) {
        try {
            JSONObject body = new JSONObject();
            body.put("uid", LoginInfoUtils.getUID());
            body.put("token", LoginInfoUtils.getTOKEN());
            body.put("region", region);
            body.put("page", "" + page);
            body.put("size", "10");

            String bodyStr = body.toString();
            String des = DESUtils.encode(bodyStr);
            presenter.collect("31", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_compile_publish;
    }

    @Override
    public void loadSucc(DarftDetailBean data) {
        // Each tag whose tagType is "free" goes to the free list of the current region and every
        // other tag goes to the fixed list. Tags are appended without clearing, and with an empty
        // or unknown region none are stored.
        if (data != null && data.getBody() != null && data.getBody().getResult() != null) {
            List<DarftDetailBean.BodyBean.ResultBean.TagListBean> tagList = data.getBody().getResult().getTagList();
            for (int i = 0; i < tagList.size(); i++) {
                String tagType = tagList.get(i).getTagType();
                if ("slash".equals(region)) {
                    if ("free".equals(tagType)) {
                        slashFreeTagNo.add(tagList.get(i).getTagNo());
                    } else {
                        slashTagNos.add(tagList.get(i).getTagNo());
                    }
                } else if ("original".equals(region)) {
                    if ("free".equals(tagType)) {
                        oriFreeTagNo.add(tagList.get(i).getTagNo());
                    } else {
                        oriTagNos.add(tagList.get(i).getTagNo());
                    }
                } else if ("draw".equals(region)) {
                    if ("free".equals(tagType)) {
                        drawFreeTagNo.add(tagList.get(i).getTagNo());
                    } else {
                        drawTagNos.add(tagList.get(i).getTagNo());
                    }
                }
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void collectSucc(CollectBean data) {
        if (data != null) {
            // beanList is cleared and rebuilt with the placeholder at index 0, followed by the
            // server entries that it does not already contain, as judged by ListBean's equals.
            if (data.getBody().getResult() != null && data.getBody().getResult().getList() != null) {
                beanList.clear();
                CollectBean.BodyBean.ResultBean.ListBean listBean = new CollectBean.BodyBean.ResultBean.ListBean();
                listBean.setCollectionTitle("不收入长篇");
                beanList.add(0, listBean);
                for (int i = 0; i < data.getBody().getResult().getList().size(); i++) {
                    CollectBean.BodyBean.ResultBean.ListBean bean = data.getBody().getResult().getList().get(i);
                    if(!beanList.contains(bean)){
                        beanList.add(bean);
                    }
                }
                // A dialog is built when the user asked for it, or when the collection label is
                // not the placeholder, no collection id is set and original-region fixed tags
                // exist.
                if (isCollect || (!"不收入长篇".equals(tvAddCollect.getText().toString()) && TextUtils.isEmpty(collectionId) && oriTagNos.size() > 0)) {
                    collectionDialog = new CollectionDialog(TwoNewCompilePublishActivity.this, region, beanList, collectionId, imgLists, "");
                }
                // Only when an adapter came from a paging event: a refresh first clears it, then
                // the rebuilt list, placeholder included, is appended.
                if (collectAdapter != null){
                    if(isRefresh){
                        collectAdapter.clear();
                        isRefresh = false;
                    }
                    collectAdapter.append(beanList);
                }
            }
        }
    }

    @Override
    public void collectFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Routes on type and region. Original articles go to PublishOriActivity without the collection
     * fields, slash articles go to PublishSlashActivity, and slash or draw images go to
     * PublishWithPhotoActivity with the region as imgRegion. Other combinations open nothing, and
     * the response data is not read.
     */
    @Override
    public void updateSucc(WorkBenchBean data) {
        if ("article".equals(type)){
            if ("original".equals(region)) {
                Intent intent = new Intent(TwoNewCompilePublishActivity.this, PublishOriActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putString("worksNo", ftNo);
                bundle.putString("mSummary", mSummary);
                bundle.putString("mWordContent", mWordContent);
                bundle.putString("mWarnContent", mWarnContent);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("slash".equals(region)) {
                Intent intent = new Intent(TwoNewCompilePublishActivity.this, PublishSlashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", ftNo);
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putString("mSummary", mSummary);
                bundle.putString("mWordContent", mWordContent);
                bundle.putString("mWarnContent", mWarnContent);
                bundle.putString("collectionTitle",collectionTitle);
                bundle.putString("collectionId",collectionId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if ("img".equals(type)){
            if ("slash".equals(region)) {
                Intent intent = new Intent(TwoNewCompilePublishActivity.this, PublishWithPhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", ftNo);
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putString("mSummary", mSummary);
                bundle.putString("mWordContent", mWordContent);
                bundle.putString("mWarnContent", mWarnContent);
                bundle.putString("imgRegion", region);
                bundle.putString("collectionTitle",collectionTitle);
                bundle.putString("collectionId",collectionId);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("draw".equals(region)) {
                Intent intent = new Intent(TwoNewCompilePublishActivity.this, PublishWithPhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", ftNo);
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putString("mSummary", mSummary);
                bundle.putString("mWordContent", mWordContent);
                bundle.putString("mWarnContent", mWarnContent);
                bundle.putString("imgRegion", region);
                bundle.putString("collectionTitle",collectionTitle);
                bundle.putString("collectionId",collectionId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

    }

    @Override
    public void updateFail(String msg) {
        // The server message is not shown; the same save-failed text appears for every failure.
        ToastUtils.showToast("保存失败");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the layout set during super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another screen, the old collection dialog is dismissed. When both a
        // region and a work number are known, page 1 is reloaded with isCollect set, so
        // collectSucc builds a fresh dialog.
        isCollect = true;
        if(collectionDialog != null){
            collectionDialog.dismiss();
        }
        if (!TextUtils.isEmpty(region) && !TextUtils.isEmpty(ftNo)) {
            loadCollectData(region, 1);
        }
    }
}
