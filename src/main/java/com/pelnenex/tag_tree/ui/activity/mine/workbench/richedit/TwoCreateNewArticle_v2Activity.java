/*
 * Shows an article draft as a read-only rich-text preview, with rows for synopsis, tags,
 * collection and extra info. The preview and each row open a child screen that gets the whole
 * draft state as extras and hands it back; onActivityResult copies it into the fields. Load, save,
 * publish and collection-list calls each build a JSON payload with uid and token, DES-encode it
 * and pass it with an action code to the injected presenter, whose replies arrive in the Succ/Fail
 * callbacks. RxBus events from other screens feed collection paging, collection choice, publish
 * and save-and-leave into the same methods, and checkPublishState recomputes the publish button
 * after every result and draft load.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.injector.components.DaggerCreateNewArticleComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCollectEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPublishEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSaveDarftEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectCollectEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddArticleTagActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAttachMsgActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddSummary_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOri_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlash_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.CollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.CollectionDialog;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.dialog.PublishDialog;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.upload.UploadListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 2.0版本的创作页
 */
public class TwoCreateNewArticle_v2Activity extends BaseActivity implements CreateNewArticleContract.View {
    /**
     * Displays the draft body as HTML; initEditor turns input off, so a tap opens
     * RichEditDataActivity instead of typing here.
     */
    @BindView(R.id.editor)
    RichEditor richEditor;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    /**
     * Holds the displayed title; saveArticle and all child-screen extras read the title from this
     * view, not from mTitle_v2.
     */
    @BindView(R.id.data_title)
    TextView dataTitle;
    /**
     * Save-draft button; initDataAndView enables it only when the title and the plain text of the
     * body are both non-empty.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Publish button whose enabled state and background are managed only by checkPublishState.
     */
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv22)
    ImageView iv22;
    @BindView(R.id.iv3)
    ImageView iv3;
    /**
     * Label of the collection row; greyed when a collection title was passed in and the row is
     * locked.
     */
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv33)
    ImageView iv33;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv44)
    ImageView iv44;
    @BindView(R.id.rl_add_summary)
    RelativeLayout rlAddSummary;
    /**
     * Synopsis preview, refreshed after the summary screen returns and after a draft load.
     */
    @BindView(R.id.tv_pre_summary)
    TextView tvPreSummary;
    @BindView(R.id.rl_add_collect)
    RelativeLayout rlAddCollect;
    @BindView(R.id.tv_pre_collect)
    TextView tvPreCollect;
    @BindView(R.id.rl_add_tag)
    RelativeLayout rlAddTag;
    /**
     * Preview of red and blue tag names, joined with the ideographic comma in loadSucc.
     */
    @BindView(R.id.tv_pre_tag)
    TextView tvPreTag;
    @BindView(R.id.rl_add_msg)
    RelativeLayout rlAddMsg;
    @BindView(R.id.tv_pre_msg)
    TextView tvPreMsg;
    /**
     * Current image-picker selection; its size is the target count that the upload callbacks
     * compare list against to know a batch is done.
     */
    private ArrayList<ImageItem> selectImages = new ArrayList<>();
    /**
     * Draft number; empty until the first save returns one in createSucc or a draft is loaded.
     * Publishing, the timer save and the onResume reload all need it non-empty.
     */
    private String worksNo = "";
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    /**
     * Plain text of the body, set only in loadSucc; saveArticle derives wordCount from its length.
     */
    private String mOnlyContent_v2 = "";
    /**
     * Summary as returned in loadSucc; saveArticle sends it as summary, separately from the
     * synopsis.
     */
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2="";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    /**
     * Sent as allowDownload; stays no until a draft load or a child screen supplies another value.
     */
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    /**
     * Passed only to the extra-info screen as type_v2; saveArticle always sends the literal
     * article.
     */
    private String mType_v2 = "article";
    /**
     * Comma-separated numbers of red and blue tags, usually with a trailing comma, for example
     * 7,9, ; checkPublishState requires it non-empty.
     */
    private String tagNos = "";
    private String tagNames = "";
    /**
     * Comma-separated numbers of all other tags, sent as freeTags.
     */
    private String freeTagNo = "";
    private String freeTagName = "";
    private String mTagType = "";
    @Inject
    CreateNewArticleContract.Presenter presenter;
    /**
     * True only between a tap on the collection row and the reply, so collectSucc builds a new
     * CollectionDialog; paging events, onResume and onRestart reset it so replies just feed the
     * adapter.
     */
    private boolean isCollect = false;
    /**
     * Taken from RxCollectEvent; when true, collectSucc clears the adapter before appending, then
     * resets it to false.
     */
    private boolean isRefresh = false;
    /**
     * Chooses the createSucc outcome: true (save event) returns to the workbench, false (save
     * button) stays here and stores the returned draft number.
     */
    private boolean isPublishBtn = false;
    private List<CollectBean.BodyBean.ResultBean.ListBean> beanList;
    private CollectAdapter collectAdapter;
    private PublishDialog publishDialog;
    private CollectionDialog collectionDialog;
    /**
     * From the tag_flag extra; switches checkPublishState to the tag-count rules and is handed
     * back to the tag screen.
     */
    private boolean tagFlag = false;
    private RxPermissions rxPermissions;
    /**
     * Created only by initTimer; onStop cancels it when present.
     */
    private Timer timer;
    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component and this activity so the
        // presenter field is injected; presenter must be set before initViews calls attachView on
        // it.
        DaggerCreateNewArticleComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .createNewArticleModule(new CreateNewArticleModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_two_create_new_article_v2;
    }

    @Override
    protected void initViews() {
        // Attaches first so that replies to the load request issued below can reach this view.
        presenter.attachView(this);
        rxPermissions=new RxPermissions(TwoCreateNewArticle_v2Activity.this);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for absent keys, which replaces the empty-string
            // defaults; the later TextUtils.isEmpty checks treat null and empty alike.
            worksNo = intent.getStringExtra("draftsNo");
            mRegion_v2 = intent.getStringExtra("region_v2");

            mCollectionId_v2 = intent.getStringExtra("collectionId_v2");
            mCollectionTitle_v2 = intent.getStringExtra("collectionTitle_v2");
            tagFlag = intent.getBooleanExtra("tag_flag", false);
            tagNos = intent.getStringExtra("tagNos_v2");
            tagNames = intent.getStringExtra("tagNames_v2");
            freeTagNo = intent.getStringExtra("freeTagNo_v2");
            freeTagName = intent.getStringExtra("freeNames_v2");
            mTagType = intent.getStringExtra("tagType_v2");
            // A draft number means an existing draft; its content arrives asynchronously in
            // loadSucc.
            if (!TextUtils.isEmpty(worksNo)) {
                //获取草稿数据
                load(worksNo);
            }

            // A collection title from the caller fixes the collection: the row is disabled and its
            // label greyed; otherwise the row stays tappable with the dark label.
            if (!TextUtils.isEmpty(mCollectionTitle_v2)) {
                tvPreCollect.setText(mCollectionTitle_v2);
                rlAddCollect.setEnabled(false);
                tv3.setTextColor(Color.parseColor("#ffb7b7bb"));
            } else {
                rlAddCollect.setEnabled(true);
                tv3.setTextColor(Color.parseColor("#ff363638"));
            }

            // Tag names from the caller appear in the preview at once; without them the preview
            // keeps its layout text until a load or the tag screen fills it.
            if (!TextUtils.isEmpty(tagNames)) {
                tvPreTag.setText(tagNames);
            }
        }

        initEditor();
        subscribeEvent();
        initListener();
    }


    /**
     * Subscribes to four RxBus event types, observing each on the main thread because the handlers
     * touch views, and keeps every subscription in compositeSubscriptions.
     */
    private void subscribeEvent() {
        //监听章节集合事件
        Subscription subscription = RxBus.getInstance().toObserverable(RxCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCollectEvent>() {
                    @Override
                    public void call(RxCollectEvent event) {
                        // A paging or refresh request for the collection list; isCollect is
                        // cleared so the reply only appends to the supplied adapter instead of
                        // opening another dialog.
                        isRefresh = event.isRefresh();
                        collectAdapter = event.getAdapter();
                        isCollect = false;
                        loadCollectData(event.getRegion(), event.getPage());

                    }
                });

        //监听从章节集合页面选中的数据
        Subscription subscription1 = RxBus.getInstance().toObserverable(RxSelectCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSelectCollectEvent>() {
                    @Override
                    public void call(RxSelectCollectEvent event) {
                        // Takes the collection picked in the dialog and, when both the body's
                        // plain text and mTitle_v2 are non-empty, saves at once so the choice is
                        // stored with the draft.
                        mCollectionId_v2 = event.getCollectionId();
                        mCollectionTitle_v2 = event.getCollectionTitle();
                            tvPreCollect.setText(mCollectionTitle_v2);
                        if (!TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) && !TextUtils.isEmpty(mTitle_v2)) {
                            saveArticle();
                        }
                        Log.e("checkUpdateSub", "回调的数据" + "collectId = " + mCollectionId_v2 + ",collectTitle = " + mCollectionTitle_v2);
                    }
                });


        //监听发布事件
        Subscription subscription2 = RxBus.getInstance().toObserverable(RxPublishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPublishEvent>() {
                    @Override
                    public void call(RxPublishEvent event) {
                        // Publishing needs a saved draft number; without one the event is ignored.
                        if (!TextUtils.isEmpty(worksNo)) {
                            publish(worksNo);
                        }
                    }
                });

        //监听保存草稿事件
        Subscription subscription3 = RxBus.getInstance().toObserverable(RxSaveDarftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSaveDarftEvent>() {
                    @Override
                    public void call(RxSaveDarftEvent event) {
                        // Marks this save as save-and-leave, so createSucc returns to the
                        // workbench after success.
                        isPublishBtn = true;
                        saveArticle();
                    }
                });

        // Kept in the inherited compositeSubscriptions rather than discarded, alongside the
        // activity's other subscriptions.
        compositeSubscriptions.add(subscription2);
        compositeSubscriptions.add(subscription3);
        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(subscription1);
    }

    /**
     * Makes the editor a preview with a white background and extra bottom padding; all typing
     * happens in RichEditDataActivity.
     */
    private void initEditor() {
        richEditor.setInputEnabled(false);//点击打开富文本编辑
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 50);
    }

    private void againEdit() {
        richEditor.focusEditor();
    }

    /**
     * Wires every click target. The preview and row handlers pass the full draft state out under
     * the _v2 keys that onActivityResult reads back, so a key renamed on one side must be renamed
     * on the other.
     */
    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });

        tvPublish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                // Only a saved draft can go to a publish screen; the region picks which one, and a
                // region other than original or slash does nothing.
                if (!TextUtils.isEmpty(worksNo)) {
                    if (!TextUtils.isEmpty(mRegion_v2)) {

                        switch (mRegion_v2) {
                            /**
                             *  原创板块
                             */
                            case "original":
                                Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, PublishOri_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("worksNo", worksNo);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case "slash":
                                Intent intent1 = new Intent(TwoCreateNewArticle_v2Activity.this, PublishSlash_v2Activity.class);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("worksNo", worksNo);
                                intent1.putExtras(bundle1);
                                startActivity(intent1);
                                break;
                        }
                    } else {
                        ToastUtils.showToast("未选择分区");
                    }
                }

            }
        });

        // Since the editor takes no input, a tap clears focus, hides the keyboard and opens the
        // full editor with request code 1001, carrying the current title and HTML.
        richEditor.setOnTouchListener(new jp.wasabeef.richeditor.RichEditClickListener() {
            @Override
            public void onRichEditClick() {
                richEditor.clearFocus();
                SystemUtils.hideSoftKeyBoard2(TwoCreateNewArticle_v2Activity.this);
                Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, RichEditDataActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                // Uses the editor's current HTML rather than mContent_v2, so the child receives
                // exactly what is displayed.
                bundle.putString("content_v2", richEditor.getHtml());
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("collectionId_v2",mCollectionId_v2);
                bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                bundle.putString("authorWord_v2",mAuthorWord_v2);
                bundle.putString("warning_v2",mWarning_v2);
                bundle.putString("copyright_v2",mCopyright_v2);
                bundle.putString("allowDownload_v2",mAllowDownload_v2);

                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        });

        // Tapping the title opens the same full editor with the same extras and request code as
        // tapping the body.
        dataTitle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, RichEditDataActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                bundle.putString("content_v2", richEditor.getHtml());
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("collectionId_v2",mCollectionId_v2);
                bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                bundle.putString("authorWord_v2",mAuthorWord_v2);
                bundle.putString("warning_v2",mWarning_v2);
                bundle.putString("copyright_v2",mCopyright_v2);
                bundle.putString("allowDownload_v2",mAllowDownload_v2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        });

        /**
         * 摘要信息
         */
        rlAddSummary.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Request code 701; on return onActivityResult copies the state back and refreshes
                // the synopsis preview.
                Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, AddSummary_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                bundle.putString("content_v2", richEditor.getHtml());
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("collectionId_v2",mCollectionId_v2);
                bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                bundle.putString("authorWord_v2",mAuthorWord_v2);
                bundle.putString("warning_v2",mWarning_v2);
                bundle.putString("copyright_v2",mCopyright_v2);
                bundle.putString("allowDownload_v2",mAllowDownload_v2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 701);
            }
        });

        /**
         * 作品标签
         */
        rlAddTag.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                // Adds free-tag names, tag_flag and tagType_v2 to the common extras; request code
                // 702 brings back tag numbers and names.
                Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, AddArticleTagActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                bundle.putString("content_v2", richEditor.getHtml());
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("freeNames_v2", freeTagName);
                bundle.putBoolean("tag_flag", tagFlag);
                bundle.putString("tagType_v2", mTagType);
                bundle.putString("collectionId_v2",mCollectionId_v2);
                bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                bundle.putString("authorWord_v2",mAuthorWord_v2);
                bundle.putString("warning_v2",mWarning_v2);
                bundle.putString("copyright_v2",mCopyright_v2);
                bundle.putString("allowDownload_v2",mAllowDownload_v2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 702);
            }
        });

        /**
         * 投稿长篇
         */
        rlAddCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Marks this request as user-initiated so collectSucc opens the dialog; page 1 is
                // fetched for the current region, which must already be chosen.
                isCollect = true;
                if (!TextUtils.isEmpty(mRegion_v2)) {
                    loadCollectData(mRegion_v2, 1);
                } else {
                    ToastUtils.showToast("请先选择作品分区");
                }


            }
        });

        /**
         * 附加信息
         */
        rlAddMsg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, AddAttachMsgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                bundle.putString("content_v2", richEditor.getHtml());
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("collectionId_v2",mCollectionId_v2);
                bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                bundle.putString("authorWord_v2",mAuthorWord_v2);
                bundle.putString("warning_v2",mWarning_v2);
                bundle.putString("copyright_v2",mCopyright_v2);
                bundle.putString("allowDownload_v2",mAllowDownload_v2);
                bundle.putString("type_v2",mType_v2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 703);
            }
        });

        /**
         * 保存草稿
         */
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // A plain save keeps the user here; createSucc then records the draft number the
                // reply carries.
                isPublishBtn = false;
                saveArticle();
            }
        });


    }

    /**
     * Requests the draft with the given number; the reply arrives in loadSucc or loadFail. An
     * exception while building or encoding is printed and swallowed, so neither callback fires.
     */
    private void load(String draftsNo) {
        try {
            JSONObject maps = new JSONObject();
            maps.put("uid", LoginInfoUtils.getUID());
            maps.put("token", LoginInfoUtils.getTOKEN());
            maps.put("worksNo", draftsNo);
            String s = maps.toString();
            String des = DESUtils.encode(s);
            // The presenter receives the action code string and the DES-encoded JSON text.
            presenter.load("115", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URLs of images uploaded in the current batch; cleared when a new selection arrives and
     * compared with selectImages.size() to detect the end of the batch.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Publishes the saved draft; publishSucc or publishFail follows. Payload shape and exception
     * handling match load.
     */
    private void publish(String draftsNo) {
        try {
            JSONObject maps = new JSONObject();
            maps.put("uid", LoginInfoUtils.getUID());
            maps.put("token", LoginInfoUtils.getTOKEN());
            maps.put("worksNo", draftsNo);
            String s = maps.toString();
            String des = DESUtils.encode(s);
            presenter.publish("35", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates or updates the draft. With an empty worksNo the reply carries a new number that
     * createSucc stores, so later saves target the same draft. Title comes from the title view,
     * body from mContent_v2, and fields this screen never edits go out as empty strings.
     */
    private void saveArticle() {
        try {
            JSONObject maps = new JSONObject();
            maps.put("uid", LoginInfoUtils.getUID());
            maps.put("token", LoginInfoUtils.getTOKEN());
            maps.put("worksNo", worksNo);
            maps.put("title", dataTitle.getText().toString());
            maps.put("summary", mOnlyContent_substring_150_v2);
            maps.put("content", mContent_v2);
            maps.put("authorWord", mAuthorWord_v2);
            // Word count is the plain-text length as a string: plain text Hello world gives 11,
            // and empty or null gives 0.
            maps.put("wordCount", TextUtils.isEmpty(mOnlyContent_v2) ? "0" : mOnlyContent_v2.length() + "");

            maps.put("region", mRegion_v2);
            maps.put("imgUrl", "");
            maps.put("type", "article");
            maps.put("warning", mWarning_v2);
            maps.put("collectionId", mCollectionId_v2);
            maps.put("isCharge", "");
            maps.put("chargeTime", "");
            maps.put("tagNos", tagNos);
            maps.put("freeTags", freeTagNo);
            //图片集合
            maps.put("imgLists", "");
            maps.put("synopsis", mSynopsis_v2);
            maps.put("copyright", mCopyright_v2);
            maps.put("allowDownload", mAllowDownload_v2);
            maps.put("allowShare", "");

            String s = maps.toString();
            String des = DESUtils.encode(s);

            // The same call serves the first and later saves; only worksNo in the payload differs.
            presenter.create("34", des);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches one page of ten collections for a region; collectSucc receives it and either opens
     * the dialog or appends to the adapter, depending on isCollect and collectAdapter.
     */
    private void loadCollectData(String region, int page) {
        try {
            JSONObject maps = new JSONObject();
            maps.put("uid", LoginInfoUtils.getUID());
            maps.put("token", LoginInfoUtils.getTOKEN());
            maps.put("region", region);
            maps.put("page", "" + page);
            maps.put("size", "10");
            String s = maps.toString();
            String des = DESUtils.encode(s);
            presenter.collect("31", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择图片
     */
    public void selectImage(int requestCode, ArrayList<ImageItem> selectImages) {
        // Configures the shared ImagePicker singleton for multi-select with camera and no
        // cropping, so these settings stay in place for any later use of it; the current selection
        // is passed under IMAGES and the result returns to onActivityResult under requestCode.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", selectImages);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results by request code and does nothing when data is null. The image branch
        // needs ImagePicker.RESULT_CODE_ITEMS, while 701, 702, 703 and 1001 are reached only when
        // the result code is something else. Android calls this before onResume, which then
        // reloads the draft when worksNo is set.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                // Request 104 is an image selection: it replaces selectImages, uploads each file
                // and inserts each returned URL into the editor.
                if (requestCode == 104) {
                    selectImages.clear();
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    selectImages.addAll(images);

                    // Created per batch; dismissed by whichever callback ends the batch or reports
                    // an error.
                    PhotoLoadDialog dialog = new PhotoLoadDialog(this);
                    if (selectImages.size() > 0) {
                        // Resets the uploaded-URL count so the completion check compares against
                        // this batch only.
                        if (list.size() > 0) {
                            list.clear();
                        }
                        for (int i = 0; i < selectImages.size(); i++) {
                            File cameraOutFile = new File(selectImages.get(i).path);
                            long fileSize = SystemUtils.getFileSize(cameraOutFile);
                            // Files of 10 MiB (10485760 bytes) or more are not uploaded; from 2
                            // MiB up they go through Luban compression first, smaller ones upload
                            // directly. For example a 1.5 MiB photo uploads as is, while a 4 MiB
                            // one is compressed first.
                            if (fileSize < 10 * 1024 * 1024) {

                                if (fileSize >= 2 * 1024 * 1024) {
                                    Luban.with(this)
                                            .load(cameraOutFile)
                                            .ignoreBy(100)
                                            .filter(new CompressionPredicate() {
                                                @Override
                                                public boolean apply(String path) {
                                                    // Skips compression for empty paths and GIFs; the
                                                    // path is lower-cased so .GIF matches too.
                                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                }
                                            })
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(File compressCameraOutFile) {
                                                    // Multipart upload of the compressed file with uid,
                                                    // token and fileType picture; the response body is
                                                    // converted to a String for onFinish.
                                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")//
                                                            .isMultipart(true)
                                                            .params("uid", LoginInfoUtils.getUID())
                                                            .params("token", LoginInfoUtils.getTOKEN())
                                                            .params("fileType", "picture")
                                                            .params("file", compressCameraOutFile)
                                                            .converter(new StringConvert());
                                                    // The upload task is keyed by file name and saved to
                                                    // OkUpload's store before it starts.
                                                    OkUpload.request(compressCameraOutFile.getName(), request)
                                                            .priority(35)//优先级
                                                            .save()//一定要点，不然不会被保存到数据库
                                                            .register(new UploadListener<String>(compressCameraOutFile.getName()) {

                                                                //value：返回结果
                                                                @Override
                                                                public void onFinish(String value, Progress progress) {
                                                                    // Only a non-empty reply whose parsed code is 200
                                                                    // counts; its URL is added to list and inserted into
                                                                    // the editor with alt text TagTree.
                                                                    if (!TextUtils.isEmpty(value)) {
                                                                        UploadBean uploadBean = SystemUtils.getObjByGson(value, UploadBean.class);
                                                                        if (uploadBean != null && uploadBean.getCode() == 200) {

                                                                            list.add(uploadBean.getImgUrls());
                                                                            richEditor.insertImage(uploadBean.getImgUrls(), "TagTree");
                                                                        }

                                                                    }

                                                                    // Ends the batch only once every selected image has
                                                                    // produced a URL: with three images, the third
                                                                    // successful reply dismisses the dialog, focuses the
                                                                    // editor and, 250 ms later, scrolls to the bottom.
                                                                    if (list.size() == selectImages.size()) {
                                                                        if (dialog != null)
                                                                            dialog.dismiss();
                                                                        ToastUtils.showToast("上传成功");
                                                                        richEditor.focusEditor();

                                                                        //延迟滚动到底部
                                                                        richEditor.postDelayed(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // Guards against richEditor being null when the
                                                                                // delayed task runs.
                                                                                if (richEditor != null)
                                                                                    richEditor.pageDown(true);
                                                                            }
                                                                        }, 250);
                                                                    }

                                                                }

                                                                @Override
                                                                public void onError(Progress progress) {
                                                                    // Any failure toasts and dismisses the dialog; the
                                                                    // URL count is not advanced.
                                                                    ToastUtils.showToast("上传失败");
                                                                    if (dialog != null) {
                                                                        dialog.dismiss();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onProgress(Progress progress) {

                                                                }

                                                                @Override
                                                                public void onRemove(Progress progress) {

                                                                }

                                                                @Override
                                                                public void onStart(Progress progress) {

                                                                }

                                                            }).start();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            }).launch();    //启动压缩
                                } else {

                                    // Files under 2 MiB upload unchanged, with the same parameters
                                    // as the compressed path.
                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")//
                                            .isMultipart(true)
                                            .params("uid", LoginInfoUtils.getUID())
                                            .params("token", LoginInfoUtils.getTOKEN())
                                            .params("fileType", "picture")
                                            .params("file", cameraOutFile)
                                            .converter(new StringConvert());
                                    OkUpload.request(cameraOutFile.getName(), request)
                                            .priority(35)//优先级
                                            .save()//一定要点，不然不会被保存到数据库
                                            .register(new UploadListener<String>(cameraOutFile.getName()) {

                                                //value：返回结果
                                                @Override
                                                public void onFinish(String value, Progress progress) {
                                                    if (!TextUtils.isEmpty(value)) {
                                                        Log.e("onSuccess", value);

                                                        UploadBean uploadBean = SystemUtils.getObjByGson(value, UploadBean.class);
                                                        if (uploadBean != null && uploadBean.getCode() == 200) {
                                                            list.add(uploadBean.getImgUrls());
                                                            richEditor.insertImage(uploadBean.getImgUrls(), "TagTree");
                                                        }

                                                    }
                                                    // Same completion rule as the compressed path: the
                                                    // batch ends when list holds one URL per selected
                                                    // image.
                                                    if (list.size() == selectImages.size()) {
                                                        if (dialog != null)
                                                            dialog.dismiss();
                                                        ToastUtils.showToast("上传成功");
                                                        richEditor.focusEditor();

                                                        //延迟滚动到底部
                                                        richEditor.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (richEditor != null)
                                                                    richEditor.pageDown(true);
                                                            }
                                                        }, 250);
                                                    }

                                                }

                                                @Override
                                                public void onError(Progress progress) {
                                                    ToastUtils.showToast("上传失败");
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void onProgress(Progress progress) {

                                                }

                                                @Override
                                                public void onRemove(Progress progress) {

                                                }

                                                @Override
                                                public void onStart(Progress progress) {

                                                }


                                            })
                                            .start();


                                }
                            }
                        }
                    }
                }
            } else if (requestCode == 701) {
                //摘要信息
                worksNo = data.getStringExtra("worksNo_v2");
                // Summary screen result: all draft fields are replaced by the returned extras, so
                // a missing extra becomes null; only the synopsis preview is refreshed.
                mRegion_v2 = data.getStringExtra("region_v2");
                mSynopsis_v2 = data.getStringExtra("summary_v2");
                mTitle_v2 = data.getStringExtra("title_v2");
                mContent_v2 = data.getStringExtra("content_v2");
                tagNos = data.getStringExtra("tagNos_v2");
                tagNames = data.getStringExtra("tagNames_v2");
                freeTagNo = data.getStringExtra("freeTagNo_v2");
                mCollectionId_v2 = data.getStringExtra("collectionId_v2");
                mCollectionTitle_v2 = data.getStringExtra("collectionTitle_v2");
                mAuthorWord_v2 = data.getStringExtra("authorWord_v2");
                mWarning_v2 = data.getStringExtra("warning_v2");
                mCopyright_v2 = data.getStringExtra("copyright_v2");
                mAllowDownload_v2 = data.getStringExtra("allowDownload_v2");
                tvPreSummary.setText(mSynopsis_v2);
                Log.e("checkUpdateSub", "回调的数据" + "synopsis = " + mSynopsis_v2);
            } else if (requestCode == 702) {
                //作品标签
                worksNo = data.getStringExtra("worksNo_v2");
                // Tag screen result: the same full copy, then the tag preview shows the returned
                // names.
                mRegion_v2 = data.getStringExtra("region_v2");
                mSynopsis_v2 = data.getStringExtra("summary_v2");
                mTitle_v2 = data.getStringExtra("title_v2");
                mContent_v2 = data.getStringExtra("content_v2");
                tagNos = data.getStringExtra("tagNos_v2");
                tagNames = data.getStringExtra("tagNames_v2");
                freeTagNo = data.getStringExtra("freeTagNo_v2");
                mCollectionId_v2 = data.getStringExtra("collectionId_v2");
                mCollectionTitle_v2 = data.getStringExtra("collectionTitle_v2");
                mAuthorWord_v2 = data.getStringExtra("authorWord_v2");
                mWarning_v2 = data.getStringExtra("warning_v2");
                mCopyright_v2 = data.getStringExtra("copyright_v2");
                mAllowDownload_v2 = data.getStringExtra("allowDownload_v2");

                tvPreTag.setText(tagNames);
                Log.e("checkUpdateSub", "回调的数据" + "region = " + mRegion_v2 + ",tagNos = " + tagNos + ",tagNames = " + tagNames + ",freeTagNo = " + freeTagNo);
            } else if (requestCode == 703) {
                //附加信息
                worksNo = data.getStringExtra("worksNo_v2");
                // Extra-info screen result: the same full copy with no view refresh.
                mRegion_v2 = data.getStringExtra("region_v2");
                mSynopsis_v2 = data.getStringExtra("summary_v2");
                mTitle_v2 = data.getStringExtra("title_v2");
                mContent_v2 = data.getStringExtra("content_v2");
                tagNos = data.getStringExtra("tagNos_v2");
                tagNames = data.getStringExtra("tagNames_v2");
                freeTagNo = data.getStringExtra("freeTagNo_v2");
                mCollectionId_v2 = data.getStringExtra("collectionId_v2");
                mCollectionTitle_v2 = data.getStringExtra("collectionTitle_v2");
                mAuthorWord_v2 = data.getStringExtra("authorWord_v2");
                mWarning_v2 = data.getStringExtra("warning_v2");
                mCopyright_v2 = data.getStringExtra("copyright_v2");
                mAllowDownload_v2 = data.getStringExtra("allowDownload_v2");

                Log.e("checkUpdateSub", "回调的数据" + "word = " + mAuthorWord_v2 + ",warning = " + mWarning_v2 + ",copyright = " + mCopyright_v2 + ",mAllowDownload_v2 = " + mAllowDownload_v2);
            } else if (requestCode == 1001) {
                //富文本编辑界面的数据
                worksNo = data.getStringExtra("worksNo_v2");
                // Full-editor result: besides the copy, the title view and editor HTML are set,
                // and these are what checkPublishState reads.
                mRegion_v2 = data.getStringExtra("region_v2");
                mSynopsis_v2 = data.getStringExtra("summary_v2");
                mTitle_v2 = data.getStringExtra("title_v2");
                mContent_v2 = data.getStringExtra("content_v2");
                tagNos = data.getStringExtra("tagNos_v2");
                tagNames = data.getStringExtra("tagNames_v2");
                freeTagNo = data.getStringExtra("freeTagNo_v2");
                mCollectionId_v2 = data.getStringExtra("collectionId_v2");
                mCollectionTitle_v2 = data.getStringExtra("collectionTitle_v2");
                mAuthorWord_v2 = data.getStringExtra("authorWord_v2");
                mWarning_v2 = data.getStringExtra("warning_v2");
                mCopyright_v2 = data.getStringExtra("copyright_v2");
                mAllowDownload_v2 = data.getStringExtra("allowDownload_v2");

                dataTitle.setText(mTitle_v2);
                richEditor.setHtml(mContent_v2);
            }
            // Runs right after the branch, so images that upload callbacks insert later are not
            // counted yet.
            checkPublishState();
        }
    }

    /**
     * Handles a successful save. After save-and-leave it dismisses the publish dialog and, 500 ms
     * later, returns to the workbench with FLAG_ACTIVITY_CLEAR_TOP and finishes. After a plain
     * save the body message is the draft number; an empty one is treated as an error and worksNo
     * is left unchanged.
     */
    @Override
    public void createSucc(WorkBenchBean workBenchBean) {
        //收起键盘

        SystemUtils.hideSoftKeyBoard2(this);
        if (isPublishBtn) {
            if (publishDialog != null)
                publishDialog.dismiss();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("保存存稿成功");

                    Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, WorkBench_v2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }, 500);

        } else {
            if (TextUtils.isEmpty(workBenchBean.getBody().getMsg())) {
                ToastUtils.showToast("保存异常");
                return;
            }

            // Storing the number makes later saves update this draft and lets the publish paths
            // run.
            worksNo = workBenchBean.getBody().getMsg();

            ToastUtils.showToast("保存成功");
        }

    }

    @Override
    public void createFail(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * Prepends a placeholder entry with a null collection id and the not-in-a-long-work title, so
     * the first choice means no collection. A new CollectionDialog is built only when isCollect is
     * set; when a paging event supplied an adapter, a refresh clears it first, then the page's
     * list is appended.
     */
    @Override
    public void collectSucc(CollectBean collectBean) {
        if (collectBean != null && collectBean.getBody().getResult() != null && collectBean.getBody().getResult().getList() != null) {
            beanList = collectBean.getBody().getResult().getList();
            /**
             * 第一个位置传null，代表不投稿到长篇
             */
            CollectBean.BodyBean.ResultBean.ListBean listBean1 = new CollectBean.BodyBean.ResultBean.ListBean();
            listBean1.setCollectionTitle("不收入长篇");
            listBean1.setCollectionId(null);
            beanList.add(0, listBean1);

            if (isCollect) {
                collectionDialog = new CollectionDialog(this, mRegion_v2, beanList, mCollectionId_v2, mContent_v2, mTitle_v2);
            }

            if (collectAdapter != null) {
                if (isRefresh) {
                    collectAdapter.clear();
                    isRefresh = false;
                }

                collectAdapter.append(collectBean.getBody().getResult().getList());
            }
        }
    }

    @Override
    public void collectFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Copies a loaded draft into the fields, splitting tags by type, then fills the views and
     * rechecks publishing; a null body or result leaves everything untouched.
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetailBean) {
        if (darftDetailBean.getBody() != null) {
            if (darftDetailBean.getBody().getResult() != null) {

                DarftDetail_v2Bean.BodyEntity.ResultEntity resultBean = darftDetailBean.getBody().getResult();

                worksNo = resultBean.getDraftsNo();
                mRegion_v2 = resultBean.getWorksRegion();
                mSynopsis_v2 = resultBean.getSynopsis();
                mTitle_v2 = resultBean.getDraftsTitle();
                mContent_v2 = resultBean.getContent();
                mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
                mOnlyContent_substring_150_v2 = resultBean.getSummary();
                mCollectionId_v2 = resultBean.getCollectionId();
                // A null collection id shows the not-in-a-long-work label instead of the server
                // title.
                mCollectionTitle_v2 = (resultBean.getCollectionId() == null ) ? "不收入长篇":resultBean.getCollectionTitle();
                mAuthorWord_v2 = resultBean.getAuthorWord();
                mWarning_v2 = resultBean.getWarning();
                mCopyright_v2 = resultBean.getCopyright();
                mAllowDownload_v2 = resultBean.getAllowDownload();

                List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagListBean = resultBean.getTagList();
                // Red and blue tags go to tagNos and the preview, all others to freeTagNo.
                // Example: red A (7), blue B (9) and other C (3) give tagNos 7,9, and freeTagNo 3,
                // and the preview shows A、B once the trailing separator is cut.
                if (tagListBean != null && tagListBean.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    StringBuffer stringBuffer0 = new StringBuffer();
                    for (int i = 0; i < tagListBean.size(); i++) {
                        DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean bean = tagListBean.get(i);
                        //红、蓝标签记录到tagNos
                        if ("red".equals(bean.getTagType()) || "blue".equals(bean.getTagType())) {
                            stringBuffer.append(bean.getTagName()).append("、");
                            stringBuffer1.append(bean.getTagNo()).append(",");
                        } else {
                            //记录freetag
                            stringBuffer0.append(bean.getTagNo()).append(",");
                        }
                    }
                    tagNos = stringBuffer1.toString();
                    freeTagNo = stringBuffer0.toString();
                    String stringTemp = stringBuffer.toString();
                    if (!TextUtils.isEmpty(stringTemp)) {
                        // Drops the trailing separator from the names only; the number lists keep
                        // their trailing comma.
                        stringTemp = stringTemp.substring(0, stringTemp.length() - 1);
                        tvPreTag.setText(stringTemp);
                    }

                }

                initDataAndView();
                checkPublishState();
            }
        }

    }


    /**
     * Pushes the loaded fields into the views and enables the save button only with a title and
     * non-empty plain text, switching its colour between active and grey.
     */
    private void initDataAndView() {
        dataTitle.setText(mTitle_v2);
        richEditor.setHtml(mContent_v2);
        tvPreSummary.setText(mSynopsis_v2);
        tvPreCollect.setText(mCollectionTitle_v2);
        if (!TextUtils.isEmpty(dataTitle.getText().toString()) && !TextUtils.isEmpty(mOnlyContent_v2)) {
            tvUpdate.setEnabled(true);
            tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
        } else {
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Dismisses the publish dialog and, after 500 ms, shows the under-review message, returns to
     * the workbench with FLAG_ACTIVITY_CLEAR_TOP and finishes.
     */
    @Override
    public void publishSucc(WrapBean wrapBean) {

        if (publishDialog != null)
            publishDialog.dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("发表成功，正在审核中");

                Intent intent = new Intent(TwoCreateNewArticle_v2Activity.this, WorkBench_v2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                finish();
            }
        }, 500);

    }


    @Override
    public void publishFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onRestart() {
        // Coming back to this screen closes any open collection dialog and clears isCollect.
        super.onRestart();
        isCollect = false;
        if (collectionDialog != null) {
            collectionDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        // Reloads the draft whenever a number is known, so loadSucc overwrites fields and views
        // with the server copy, including values just copied in onActivityResult.
        super.onResume();
        isCollect = false;
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Publishing needs a title, non-empty editor plain text, a region and tagNos. Without tagFlag
     * that is enough. With tagFlag, tagNos must contain a comma and split into at least two parts
     * for original, or at least one elsewhere. 7,9, splits into two parts and enables the button;
     * 7, splits into one, which enables it only outside original. When those counts fall short,
     * the button keeps its previous state.
     */
    private void checkPublishState() {
        if (!tagFlag) {
            if (!TextUtils.isEmpty(dataTitle.getText().toString())
                    && !TextUtils.isEmpty(SystemUtils.returnOnlyText(richEditor.getHtml()))
                    && !TextUtils.isEmpty(mRegion_v2)
                    && !TextUtils.isEmpty(tagNos)) {
                tvPublish.setEnabled(true);
                tvPublish.setBackgroundResource(R.drawable.shape_nocreate_btn);
            } else {
                tvPublish.setEnabled(false);
                tvPublish.setBackgroundResource(R.drawable.shape_nologin_btn);
            }
        } else {
            if (!TextUtils.isEmpty(dataTitle.getText().toString())
                    && !TextUtils.isEmpty(SystemUtils.returnOnlyText(richEditor.getHtml()))
                    && !TextUtils.isEmpty(mRegion_v2)
                    && !TextUtils.isEmpty(tagNos)) {
                if (tagNos.contains(",")) {
                    String[] ss = tagNos.split(",");
                    if ("original".equals(mRegion_v2)) {
                        if (ss.length >= 2) {
                            tvPublish.setEnabled(true);
                            tvPublish.setBackgroundResource(R.drawable.shape_nocreate_btn);
                        }
                    } else {
                        if (ss.length > 0) {
                            tvPublish.setEnabled(true);
                            tvPublish.setBackgroundResource(R.drawable.shape_nocreate_btn);
                        }
                    }
                }
            } else {
                tvPublish.setEnabled(false);
                tvPublish.setBackgroundResource(R.drawable.shape_nologin_btn);
            }
        }
    }


    /**
     * Schedules a save at once and then every 300000 ms (1000 × 60 × 5, five minutes) on the
     * Timer's thread, skipped while worksNo is empty; onStop cancels it.
     */
    private void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(worksNo)) {
                    saveArticle();
                }
            }
        }, 0, 1000 * 60 * 5);
    }
}
