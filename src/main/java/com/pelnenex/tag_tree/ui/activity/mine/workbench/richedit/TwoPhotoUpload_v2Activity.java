/*
 * Edits one image-post draft: a title, a body text, tags, a collection, extra info and up to 30
 * pictures. Each save goes through the injected presenter. When a draft number arrives in the
 * Intent, the draft is loaded, and loadSucc fills the fields and the grid. Picked pictures are
 * uploaded one by one with OkUpload, and files from 2 MB up to 10 MB are first compressed with
 * Luban. Each returned URL goes into imageList and the whole draft is saved again. The first save
 * response supplies worksNo, and checkPublishState only enables publishing once worksNo, a region,
 * tags and at least one picture all exist. RxBus events from other screens load collection pages,
 * pick a collection, publish or save. The summary, tag and extra-info screens (request codes 801,
 * 802, 803) receive a full Bundle of the draft's fields and return the whole set, which replaces
 * the fields held here.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPhotoUploadComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCollectEvent;
import com.pelnenex.tag_tree.rxbus.event.RxPublishEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSaveDarftEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectCollectEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAttachMsgActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageSummary_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageTagActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishDraw_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.CollectAdapter;
import com.pelnenex.tag_tree.ui.adapter.ImagePickerAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.CollectionDialog;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.dialog.PublishDialog;
import com.pelnenex.tag_tree.ui.dialog.SelectDialog;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RecyclerViewSpacesItemDecoration;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.upload.UploadListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TwoPhotoUpload_v2Activity extends BaseActivity implements PhotoUploadContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @Override
    protected int attachLayoutRes() {
        // Layout inflated for this screen; it must contain every view id named in the @BindView
        // fields below.
        return R.layout.activity_two_photo_upload_v2;
    }

    @Override
    protected void initInjector() {
        // Builds a Dagger component from the application-wide component and this activity's
        // module; its inject call fills the presenter field.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerPhotoUploadComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .photoUploadModule(new PhotoUploadModule())
                .build()
                .inject(this);
    }

    /**
     * Filled by initInjector. Every load, update, collect and publish call goes through it, so
     * attachView in initViews has to run before any of them for the callbacks below to reach this
     * view.
     */
    @Inject
    PhotoUploadContract.Presenter presenter;

    @BindView(R.id.data_title)
    EditText dataTitle;
    @BindView(R.id.tv_pre_summary)
    TextView tvPreSummary;
    @BindView(R.id.tv_pre_tag)
    TextView tvPreTag;
    @BindView(R.id.tv_pre_collect)
    TextView tvPreCollect;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.rc_img)
    GridRecyclerView rcImg;
    @BindView(R.id.tv_pre_msg)
    TextView tvPreMsg;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rl_add_tag)
    RelativeLayout rlAddTag;
    @BindView(R.id.rl_add_msg)
    RelativeLayout rlAddMsg;
    @BindView(R.id.rl_add_collect)
    RelativeLayout rlAddCollect;

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv22)
    ImageView iv22;
    @BindView(R.id.iv33)
    ImageView iv33;
    @BindView(R.id.iv44)
    ImageView iv44;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_add_summary)
    RelativeLayout rlAddSummary;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.ll_data_parent)
    LinearLayout llDataParent;

    /**
     * Draft number sent with every save, load and publish. It stays empty for a new draft until
     * the first manual save's response puts the number in body msg (see updateSucc). Publishing
     * and the publish button both need it to be non-empty.
     */
    private String worksNo = "";
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    /**
     * Body text with SystemUtils.returnOnlyText applied, followed by its first 150 characters,
     * which saveArticle sends as the summary.
     */
    private String mOnlyContent_v2 = "";
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    /**
     * Defaults to "no" until a loaded draft or the extra-info screen replaces it.
     */
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    /**
     * Only passed to the extra-info screen; saveArticle always sends the literal "img" as the
     * type.
     */
    private String mType_v2 = "img";
    /**
     * tagNos and freeTagNo hold comma-joined tag numbers with a trailing comma when built by
     * loadSucc, e.g. "12,15,". tagNames holds the display text for the tagNos tags.
     */
    private String tagNos = "";
    private String tagNames = "";
    private String freeTagNo = "";
    private String freeTagName = "";
    /**
     * Server URLs of the draft's pictures, in the order they arrived; saveArticle joins them into
     * imgLists. Loaded drafts add their stored URLs here, and each finished upload appends its
     * returned URL.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    //本地图片路径对应的已上传地址
    private HashMap<String, String> uploadedUrls = new HashMap<>();
    /**
     * Set only by a tap on the collection row. It tells collectSucc to open a CollectionDialog.
     * RxCollectEvent, onResume and onRestart clear it so that paging responses append to the list
     * instead of opening another dialog.
     */
    private boolean isCollect = false;
    /**
     * Comes from the latest RxCollectEvent; when true, collectSucc clears the collect adapter once
     * before appending the new page.
     */
    private boolean isRefresh = false;
    /**
     * Chooses the updateSucc branch. RxSaveDarftEvent sets it to true, so the save leaves for the
     * workbench screen. A manual save sets it to false, so the screen stays and keeps the returned
     * draft number.
     */
    private boolean isPublishBtn = false;
    private boolean isImgResumeFlag = false;
    /**
     * Taken from the Intent and handed unchanged to the tag screen.
     */
    private boolean tagFlag = false;

    private ImagePickerAdapter adapter;
    /**
     * Items shown in the picture grid, either local picked files or URLs from a loaded draft. Its
     * size enables tvUpdate and is one of the publish conditions.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Also sets the picker limit each time it opens: with 12 pictures already in the grid, the
     * limit is 30 - 12 = 18.
     */
    private int maxImgCount = 30;               //允许选择图片最大数
    /**
     * Position that ImagePickerAdapter reports for its add cell; onItemClick treats it as "pick
     * more" and every other position as "preview".
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Dismissed, when non-null, before leaving after a publish-mode save or a publish.
     */
    private PublishDialog publishDialog;
    private CollectAdapter collectAdapter;
    /**
     * Latest collection page with the "不收入长篇" entry put first at index 0; handed to the
     * CollectionDialog.
     */
    private List<CollectBean.BodyBean.ResultBean.ListBean> beanList;
    /**
     * Created by collectSucc when isCollect is set, and dismissed in onRestart.
     */
    private CollectionDialog collectionDialog;

    @Override
    protected void initViews() {
        // Attaches before load is called below, so the draft response has a view to report to.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give null; TextUtils.isEmpty treats null like "", so a screen opened
            // without a draft number starts a new draft.
            worksNo = intent.getStringExtra("draftsNo");
            mRegion_v2 = intent.getStringExtra("region_v2");
            mCollectionId_v2 = intent.getStringExtra("collectionId_v2");
            mCollectionTitle_v2 = intent.getStringExtra("collectionTitle_v2");
            tagFlag = intent.getBooleanExtra("tag_flag", false);
            tagNos = intent.getStringExtra("tagNos_v2");
            tagNames = intent.getStringExtra("tagNames_v2");
            freeTagNo = intent.getStringExtra("freeTagNo_v2");
            freeTagName = intent.getStringExtra("freeNames_v2");
            if (!TextUtils.isEmpty(worksNo)) {
                load(worksNo);
            }

            // A collection chosen before this screen opened is shown and its row is locked by
            // disabling rlAddCollect and recolouring tv3. Otherwise the row stays enabled so the
            // user can pick one.
            if (!TextUtils.isEmpty(mCollectionTitle_v2)) {
                tvPreCollect.setText(mCollectionTitle_v2);
                rlAddCollect.setEnabled(false);
                tv3.setTextColor(Color.parseColor("#ffb7b7bb"));
            } else {
                rlAddCollect.setEnabled(true);
                tv3.setTextColor(Color.parseColor("#ff363638"));
            }

            if (!TextUtils.isEmpty(tagNames)) {
                tvPreTag.setText(tagNames);
            }
        }
        // initWidget creates selImageList, and it must run before initListener because the text
        // watchers and checkPublishState read selImageList's size.
        initImgPicker();
        initWidget();
        subscribeEvent();
        initListener();
    }


    private void subscribeEvent() {
        // Each subscription below is observed on the main thread, so its callback can touch views;
        // all four are added to compositeSubscriptions at the end of the method.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCollectEvent>() {
                    @Override
                    public void call(RxCollectEvent rxCollectEvent) {
                        // A page request from a collection list: it keeps that list's adapter and
                        // refresh flag and clears isCollect, so collectSucc appends the page to
                        // that adapter instead of opening a new dialog.
                        isRefresh = rxCollectEvent.isRefresh();
                        collectAdapter = rxCollectEvent.getAdapter();
                        isCollect = false;
                        loadCollectData(rxCollectEvent.getRegion(), rxCollectEvent.getPage());
                    }
                });

        Subscription subscribe2 = RxBus.getInstance().toObserverable(RxSelectCollectEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSelectCollectEvent>() {
                    @Override
                    public void call(RxSelectCollectEvent rxSelectCollectEvent) {
                        // Shows the picked collection, and saves right away only if at least one
                        // picture URL has already been collected, so an empty draft is not sent.
                        mCollectionId_v2 = rxSelectCollectEvent.getCollectionId();
                        mCollectionTitle_v2 = rxSelectCollectEvent.getCollectionTitle();
                        tvPreCollect.setText(mCollectionTitle_v2);
                        if (imageList.size() > 0) {
                            saveArticle();
                        }
                        Log.e("checkUpdateSub", "回调的数据collectId = " + mCollectionId_v2 +
                                ",collectTitle = " + mCollectionTitle_v2);
                    }
                });

        Subscription subscribePublish = RxBus.getInstance().toObserverable(RxPublishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPublishEvent>() {
                    @Override
                    public void call(RxPublishEvent rxPublishEvent) {
                        // Publishing needs a saved draft; without a draft number the event is
                        // ignored.
                        if (!TextUtils.isEmpty(worksNo)) {
                            publish(worksNo);
                        }
                    }
                });

        Subscription subscribeSave = RxBus.getInstance().toObserverable(RxSaveDarftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSaveDarftEvent>() {
                    @Override
                    public void call(RxSaveDarftEvent rxSaveDarftEvent) {
                        //保存存稿
                        isPublishBtn = true;
                        // Setting isPublishBtn first makes updateSucc leave for the workbench once
                        // this save succeeds.
                        saveArticle();
                    }
                });

        compositeSubscriptions.add(subscribePublish);
        compositeSubscriptions.add(subscribeSave);
        compositeSubscriptions.add(subscribe);
        compositeSubscriptions.add(subscribe2);
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Closes the screen without saving; anything not saved by an upload or by tvUpdate
                // is lost.
                finish();
            }
        });
        tvPublish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Goes to the publish screen only for a saved draft; a missing region shows a
                // toast instead. An empty draft number ignores the tap, which checkPublishState
                // also blocks by disabling the button.
                if (!TextUtils.isEmpty(worksNo)) {
                    if (!TextUtils.isEmpty(mRegion_v2)) {
                        Intent intent = new Intent(TwoPhotoUpload_v2Activity.this, PublishDraw_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", worksNo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("未选择分区");
                    }
                }
            }
        });

        dataTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // A title edit does not change the grid, but tvUpdate and the publish button are
                // refreshed here anyway, using the same colour pair as in onActivityResult and
                // initImageData.
                if (selImageList.size() > 0) {
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
                checkPublishState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Keeps the parent from taking the gesture while a finger is down or moving in etContent,
        // so the text box can scroll inside its scrolling parent, and lets the parent intercept
        // again on release. Returning false leaves normal EditText handling (cursor, selection) in
        // place.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the plain text and the summary on every keystroke. With 200 plain
                // characters the summary is characters 0 to 149; with 80 it is all 80. If
                // returnOnlyText gives null, the previous summary is kept.
                mContent_v2 = s.toString();
                mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
                if (mOnlyContent_v2 != null) {
                    if (mOnlyContent_v2.length() >= 150) {
                        mOnlyContent_substring_150_v2 = mOnlyContent_v2.substring(0, 150);
                    } else {
                        mOnlyContent_substring_150_v2 = mOnlyContent_v2;
                    }
                }
                // tvUpdate is enabled only when the grid has pictures, so text alone cannot be
                // saved from this button.
                if (selImageList.size() > 0) {
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
                checkPublishState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rlAddSummary.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Sends a full copy of the draft's fields and expects them back under the same
                // keys with request code 801; onActivityResult overwrites every field from the
                // returned Intent.
                Intent intent = new Intent(TwoPhotoUpload_v2Activity.this, AddImageSummary_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                bundle.putString("content_v2", mContent_v2);
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("collectionId_v2", mCollectionId_v2);
                bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                bundle.putString("authorWord_v2", mAuthorWord_v2);
                bundle.putString("warning_v2", mWarning_v2); //图片预警
                bundle.putString("copyright_v2", mCopyright_v2);//版权授权
                bundle.putString("allowDownload_v2", mAllowDownload_v2);
                bundle.putStringArrayList("imageList_v2", imageList);
                intent.putExtras(bundle);
                startActivityForResult(intent, 801);
            }
        });

        rlAddTag.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same snapshot as the summary screen, plus the free-tag names and tag_flag; the
                // result returns under request code 802.
                Intent intent = new Intent(TwoPhotoUpload_v2Activity.this, AddImageTagActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                bundle.putString("content_v2", mContent_v2);
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("freeNames_v2", freeTagName);
                bundle.putBoolean("tag_flag", tagFlag);
                bundle.putString("collectionId_v2", mCollectionId_v2);
                bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                bundle.putString("authorWord_v2", mAuthorWord_v2);
                bundle.putString("warning_v2", mWarning_v2); //图片预警
                bundle.putString("copyright_v2", mCopyright_v2);//版权授权
                bundle.putString("allowDownload_v2", mAllowDownload_v2);
                bundle.putStringArrayList("imageList_v2", imageList);
                intent.putExtras(bundle);
                startActivityForResult(intent, 802);
            }
        });

        rlAddCollect.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Set before the region check, so it stays true even when the toast is shown; the
                // next collectSucc then opens the dialog unless onResume or onRestart clears the
                // flag first.
                isCollect = true;
                if (!TextUtils.isEmpty(mRegion_v2)) {
                    // Always starts at page 1; later pages come through RxCollectEvent.
                    loadCollectData(mRegion_v2, 1);
                } else {
                    ToastUtils.showToast("请先选择作品分区");
                }

            }
        });

        rlAddMsg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same snapshot again, plus the type; the result returns under request code 803.
                Intent intent = new Intent(TwoPhotoUpload_v2Activity.this, AddAttachMsgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2", mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", dataTitle.getText().toString());
                bundle.putString("content_v2", mContent_v2);
                bundle.putString("tagNos_v2", tagNos);
                bundle.putString("tagNames_v2", tagNames);
                bundle.putString("freeTagNo_v2", freeTagNo);
                bundle.putString("collectionId_v2", mCollectionId_v2);
                bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                bundle.putString("authorWord_v2", mAuthorWord_v2);
                bundle.putString("warning_v2", mWarning_v2); //图片预警
                bundle.putString("copyright_v2", mCopyright_v2);//版权授权
                bundle.putString("allowDownload_v2", mAllowDownload_v2);
                bundle.putString("type_v2", mType_v2);
                bundle.putStringArrayList("imageList_v2", imageList);
                intent.putExtras(bundle);
                startActivityForResult(intent, 803);
            }
        });

        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // A manual save keeps the user on this screen, and its response supplies the draft
                // number for a new draft.
                isPublishBtn = false;
                saveArticle();

            }
        });
    }

    private void initImgPicker() {
        // The picker is a shared singleton, so these settings hold for every screen that uses it
        // until changed again; onItemClick resets the select limit before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        // Cropping is off and multi-select is on, so the crop-box size and output size below have
        // no effect with these settings.
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(true);
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    //设置grid数据显示
    private void initWidget() {
        // The adapter is built over selImageList itself, so a later
        // adapter.setImages(selImageList) redraws the grid from this same list.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("bottom_decoration", 12);
        hashMap.put("left_decoration", 10);
        // Keys read by RecyclerViewSpacesItemDecoration for the gap below and to the left of each
        // cell.
        rcImg.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        rcImg.setLayoutManager(gridLayoutManager);
        // Three columns; nested scrolling is turned off so the grid moves with the page's own
        // scroll instead of scrolling by itself.
        rcImg.setHasFixedSize(true);
        rcImg.setNestedScrollingEnabled(false);
        rcImg.setAdapter(adapter);
    }

    /**
     * 发表作品
     */
    private void publish(String worksNo) {
        try {
            // Sends uid, token and draft number through DESUtils.encode to presenter.publish; the
            // answer arrives in publishSucc or publishFail. A build or encode exception is only
            // printed, and nothing reaches the user.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            final String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            presenter.publish("35", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 加载收录长篇
     */
    private void loadCollectData(String region, int page) {
        try {
            // Requests one page of collections for the given region, 10 entries per page, with the
            // page number sent as a string; the answer arrives in collectSucc or collectFail.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", region);
            jsonObject.put("page", "" + page);
            jsonObject.put("size", "10");

            final String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            presenter.collect("31", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 保存存稿
     */
    private void saveArticle() {
        try {
            // Sends the whole draft, current title included, through presenter.update; the answer
            // arrives in updateSucc. It runs after every finished upload, preview deletion,
            // collection pick, manual save and RxSaveDarftEvent, so each call sends a full
            // snapshot of the current state rather than a change.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", dataTitle.getText().toString()); //标题
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);
            // Counts characters of the raw EditText text, not of the plain text: "hello" gives
            // "5", and an empty box gives "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(etContent.getText().toString()) ? "0" : "" + etContent.getText().toString().length());
            jsonObject.put("region", mRegion_v2);
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "img");//视频还是图片
            jsonObject.put("warning", mWarning_v2);//图片预警
            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            jsonObject.put("tagNos", tagNos);
            jsonObject.put("freeTags", freeTagNo);
            // Comma-joined URLs, e.g. two entries give "u1,u2"; an empty list gives "".
            jsonObject.put("imgLists", convertListToString(imageList));
            jsonObject.put("synopsis", mSynopsis_v2);
            jsonObject.put("copyright", mCopyright_v2);
            jsonObject.put("allowDownload", mAllowDownload_v2);
            jsonObject.put("allowShare", "");

            final String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            presenter.update("34", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取草稿详情
     */
    private void load(String worksNo) {
        try {
            // Fetches the stored draft by number through presenter.load; the answer arrives in
            // loadSucc or loadFail.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);

            final String json = jsonObject.toString();
            String des = DESUtils.encode(json);
            presenter.load("115", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        // A response without a body or result leaves every field and view as it was.
        if (bean.getBody() != null && bean.getBody().getResult() != null) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity result = bean.getBody().getResult();
            // Server values replace the Intent values taken in initViews, including region,
            // collection and draft number.
            worksNo = result.getDraftsNo();
            mRegion_v2 = result.getWorksRegion();
            mSynopsis_v2 = result.getSynopsis();
            mTitle_v2 = result.getDraftsTitle();
            mContent_v2 = result.getContent();
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            // The server summary is stored here, but initDataAndView's etContent.setText runs the
            // content watcher when it is registered, and that watcher recomputes the summary from
            // the content.
            mOnlyContent_substring_150_v2 = result.getSummary();
            mCollectionId_v2 = result.getCollectionId();
            // A draft with no collection id shows "不收入长篇", the same title collectSucc gives its
            // null-id entry.
            mCollectionTitle_v2 = result.getCollectionId() == null ? "不收入长篇" : result.getCollectionTitle();
            mAuthorWord_v2 = result.getAuthorWord();
            mWarning_v2 = result.getWarning();
            mCopyright_v2 = result.getCopyright();
            mAllowDownload_v2 = result.getAllowDownload();
            // Fills the views before the tags are parsed, so the checkPublishState run by the text
            // watchers still sees the old tagNos; the call at the end of this method sees the new
            // one.
            initDataAndView();

            List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = result.getTagList();
            //处理标签数据
            if (tagList != null && tagList.size() > 0) {
                // red and blue tags feed tagNos and the shown names, and every other type goes to
                // freeTagNo. For example, A (red, 1), B (blue, 2) and C (green, 3) give tagNos
                // "1,2,", the label "A、B" and freeTagNo "3,". Only the TextView gets the names;
                // the tagNames field keeps whatever the Intent set.
                StringBuffer redSbT = new StringBuffer();
                StringBuffer redSbN = new StringBuffer();
                StringBuffer greenSb = new StringBuffer();
                for (int i = 0; i < tagList.size(); i++) {
                    DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean = tagList.get(i);
                    if ("red".equals(tagListBean.getTagType()) || "blue".equals(tagListBean.getTagType())) {
                        redSbT.append(tagListBean.getTagName() + "、");
                        redSbN.append(tagListBean.getTagNo() + ",");
                    } else {
                        greenSb.append(tagListBean.getTagNo() + ",");
                    }
                }

                tagNos = redSbN.toString();
                freeTagNo = greenSb.toString();
                String tagname = redSbT.toString();
                if (!TextUtils.isEmpty(tagname)) {
                    // Drops the final "、" left by the loop.
                    tagname = tagname.substring(0, tagname.length() - 1);
                    tvPreTag.setText(tagname);
                }
            }
            List<DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean> imgList = result.getImgList();
            // Loaded URLs go into both the grid and imageList, so a later save keeps them.
            initImageData(imgList);
            checkPublishState();
        }

    }

    private void initDataAndView() {
        // setText on the two EditTexts also runs their TextWatchers when registered, which
        // refreshes tvUpdate and the publish state.
        dataTitle.setText(mTitle_v2);
        etContent.setText(mContent_v2);
        tvPreSummary.setText(mSynopsis_v2);
        tvPreCollect.setText(mCollectionTitle_v2);
    }

    private void initImageData(List<DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean> imgList) {
        // Each stored URL becomes one grid item whose path is that URL, and the same URL goes into
        // imageList. This is why preview deletion can remove the path itself from imageList when
        // uploadedUrls has no entry for it.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            strings.add(imgList.get(i).getDraftsImg());
        }
        selImageList.addAll(getImages(strings));
        imageList.addAll(strings);

        if (selImageList.size() > 0) {
            tvUpdate.setEnabled(true);
            tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
        } else {
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
        checkPublishState();
        // Replaces the adapter from initWidget with one built over a separate ImageItem list made
        // from the same URLs; selImageList and the adapter's list start equal but are not the same
        // object.
        adapter = new ImagePickerAdapter(this, getImages(strings), maxImgCount);
        adapter.setOnItemClickListener(this);
        rcImg.setAdapter(adapter);
    }

    private ArrayList<ImageItem> getImages(List<String> strings) {
        // Wraps each path in an ImageItem with only path set; an empty input gives an empty list.
        ArrayList<ImageItem> images = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = strings.get(i);
            images.add(imageItem);
        }
        return images;
    }

    @Override
    public void loadFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {
        // Both branches hide the keyboard first.
        SystemUtils.hideSoftKeyBoard2(this);
        if (isPublishBtn) { //点发布按钮
            // Publish mode: after 500 ms it shows the toast, returns to the workbench screen with
            // FLAG_ACTIVITY_CLEAR_TOP so the screens above it are cleared, and finishes this one.
            if (publishDialog != null) {
                publishDialog.dismiss();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("保存存稿成功");
                    Intent intent = new Intent(TwoPhotoUpload_v2Activity.this, WorkBench_v2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }, 500);
        } else {
            // Manual mode: body msg carries the draft number, and an empty msg is reported as a
            // save error without changing worksNo. A non-empty one becomes worksNo, which may
            // enable the publish button.
            if (TextUtils.isEmpty(workBenchBean.getBody().getMsg())) {
                ToastUtils.showToast("保存异常");
            } else {
                worksNo = workBenchBean.getBody().getMsg();
                checkPublishState();
                ToastUtils.showToast("保存成功");
            }

        }
    }

    @Override
    public void updateFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void collectSucc(CollectBean collectBean) {
        // Works only when body, result and list are present; anything else is ignored with no
        // message.
        if (collectBean != null && collectBean.getBody().getResult() != null && collectBean.getBody().getResult().getList() != null) {
            beanList = collectBean.getBody().getResult().getList();
            // Puts a "不收入长篇" entry with a null collection id at index 0, so the dialog offers
            // leaving the draft out of every collection.
            CollectBean.BodyBean.ResultBean.ListBean listBean = new CollectBean.BodyBean.ResultBean.ListBean();
            listBean.setCollectionTitle("不收入长篇");
            listBean.setCollectionId(null);
            beanList.add(0, listBean);

            // The dialog opens only for a row tap; paging responses skip this and only feed the
            // adapter below.
            if (isCollect) {
                collectionDialog = new CollectionDialog(TwoPhotoUpload_v2Activity.this, mRegion_v2,
                        beanList, mCollectionId_v2, imageList, mTitle_v2);
            }

            if (collectAdapter != null) {
                // A refresh request empties the adapter once before the new page is added; the
                // flag is then cleared so later pages append.
                if (isRefresh) {
                    collectAdapter.clear();
                    isRefresh = false;
                }
                collectAdapter.append(collectBean.getBody().getResult().getList());
            }
        }

    }

    @Override
    public void collectFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void publishSucc(WrapBean wrapBean) {
        // Same exit as a publish-mode save: after 500 ms the toast, the workbench with
        // FLAG_ACTIVITY_CLEAR_TOP, and finish.
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("发表成功，正在审核中");
                Intent intent = new Intent(TwoPhotoUpload_v2Activity.this, WorkBench_v2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);
    }

    @Override
    public void publishFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent skips every branch and only refreshes tvUpdate at the end of
        // the method.
        if (data != null) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (requestCode == REQUEST_CODE_SELECT) {
                    // Stored in the images field rather than a local variable because the upload
                    // callbacks compare the number of finished uploads with images.size().
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        // Picked items show in the grid at once, before any upload finishes.
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);

                        PhotoLoadDialog pd = new PhotoLoadDialog(this);
                        if (images.size() > 0) {
                            // stringList counts successful uploads of this batch only. When it
                            // reaches the batch size, the progress dialog is dismissed and a
                            // success toast is shown.
                            if (stringList != null && stringList.size() > 0) {
                                stringList.clear();
                            }
                            for (int i = 0; i < images.size(); i++) {
                                // srcPath keeps the original picked path, so after compression the
                                // uploaded URL is still filed under the path that the grid item
                                // holds.
                                final File file = new File(images.get(i).path);
                                final String srcPath = images.get(i).path;
                                long fileSize = SystemUtils.getFileSize(file);
                                // 10 * 1024 * 1024 = 10485760 bytes. For example, 1.5 MB is
                                // uploaded as is, 4 MB is compressed and then uploaded, and 12 MB
                                // is taken out of the grid with a toast.
                                if (fileSize < 10 * 1024 * 1024) {
                                    if (fileSize >= 2 * 1024 * 1024) {
                                        // ignoreBy(100) leaves files under 100 KB uncompressed;
                                        // the upload starts only in onSuccess with the compressed
                                        // file.
                                        Luban.with(TwoPhotoUpload_v2Activity.this)
                                                .load(file)                     //传人要压缩的图片
                                                .ignoreBy(100)
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        // Returning false for an empty path or a .gif file
                                                        // leaves that file uncompressed.
                                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                    }
                                                })
                                                .setCompressListener(new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {

                                                    }

                                                    @Override
                                                    public void onSuccess(File file) {
                                                        // Multipart upload of the compressed file with uid,
                                                        // token and fileType "picture"; the response is read
                                                        // back as a plain string by StringConvert.
                                                        PostRequest<String> myRequest = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                                .isMultipart(true)    //强制使用multipart/form-data表单传输
                                                                .params("uid", LoginInfoUtils.getUID())
                                                                .params("token", LoginInfoUtils.getTOKEN())
                                                                .params("fileType", "picture")
                                                                .params("file", file)
                                                                .converter(new StringConvert());

                                                        // Each upload task is keyed by file name; save()
                                                        // stores the task with OkUpload before start() runs
                                                        // it.
                                                        OkUpload.request(file.getName(), myRequest)
                                                                .priority(35)
                                                                .save()
                                                                .register(new UploadListener<String>(file.getName()) {

                                                                    @Override
                                                                    public void onStart(Progress progress) {
                                                                    }

                                                                    @Override
                                                                    public void onProgress(Progress progress) {
                                                                        //通过Progress类获取到当前上传的状态，进度等数据，可以刷新UI界面
                                                                    }

                                                                    // Only a parsed response with code 200 adds the URL
                                                                    // to imageList, to uploadedUrls under srcPath and to
                                                                    // the batch count. Any non-empty response, even a
                                                                    // failed one, triggers a full saveArticle.
                                                                    @Override
                                                                    public void onFinish(String jsonStr, Progress progress) {
                                                                        //根据tag可以判断是哪个文件上传完成了
                                                                        if (!TextUtils.isEmpty(jsonStr)) {
                                                                            Log.e("onSuccess", jsonStr);
                                                                            final UploadBean uploadBean = SystemUtils.getObjByGson(jsonStr, UploadBean.class);
                                                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                                imageList.add(uploadBean.getImgUrls());
                                                                                uploadedUrls.put(srcPath, uploadBean.getImgUrls());
                                                                                stringList.add(uploadBean.getImgUrls());
                                                                            }
                                                                            saveArticle();
                                                                        }
                                                                        Log.e("-------", "stringList=" + stringList.size());
                                                                        // The batch toast appears only once every picked
                                                                        // image has added a URL.
                                                                        if (stringList.size() == images.size()) {
                                                                            if (pd != null) {
                                                                                pd.dismiss();
                                                                            }
                                                                            ToastUtils.showToast("上传成功");
                                                                        }
                                                                    }

                                                                    // Any failed upload shows a toast and dismisses the
                                                                    // batch progress dialog, even while other uploads go
                                                                    // on.
                                                                    @Override
                                                                    public void onError(Progress progress) {
                                                                        ToastUtils.showToast("上传失败");
                                                                        if (pd != null) {
                                                                            pd.dismiss();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onRemove(Progress progress) {
                                                                    }

                                                                })
                                                                .start();
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }
                                                }).launch();
                                    } else {
                                        // Files under 2 MB skip Luban and are uploaded directly,
                                        // with the same request, callbacks and bookkeeping as the
                                        // compressed branch.
                                        PostRequest<String> myRequest = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                .isMultipart(true)    //强制使用multipart/form-data表单传输
                                                .params("uid", LoginInfoUtils.getUID())
                                                .params("token", LoginInfoUtils.getTOKEN())
                                                .params("fileType", "picture")
                                                .params("file", file)
                                                .converter(new StringConvert());

                                        OkUpload.request(file.getName(), myRequest)
                                                .priority(35)
                                                .save()
                                                .register(new UploadListener<String>(file.getName()) {

                                                    @Override
                                                    public void onStart(Progress progress) {
                                                    }

                                                    @Override
                                                    public void onProgress(Progress progress) {
                                                        //通过Progress类获取到当前上传的状态，进度等数据，可以刷新UI界面
                                                    }

                                                    @Override
                                                    public void onFinish(String jsonStr, Progress progress) {
                                                        //根据tag可以判断是哪个文件上传完成了
                                                        if (!TextUtils.isEmpty(jsonStr)) {
                                                            Log.e("onSuccess", jsonStr);
                                                            final UploadBean uploadBean = SystemUtils.getObjByGson(jsonStr, UploadBean.class);
                                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                imageList.add(uploadBean.getImgUrls());
                                                                uploadedUrls.put(srcPath, uploadBean.getImgUrls());
                                                                stringList.add(uploadBean.getImgUrls());
                                                            }
                                                            saveArticle();
                                                        }
                                                        Log.e("-------", "stringList=" + stringList.size());
                                                        if (stringList.size() == images.size()) {
                                                            if (pd != null) {
                                                                pd.dismiss();
                                                            }
                                                            ToastUtils.showToast("上传成功");
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Progress progress) {
                                                        ToastUtils.showToast("上传失败");
                                                        if (pd != null) {
                                                            pd.dismiss();
                                                        }
                                                    }

                                                    @Override
                                                    public void onRemove(Progress progress) {
                                                    }

                                                })
                                                .start();
                                    }
                                } else {
                                    //太大，不上传
                                    selImageList.remove(images.get(i));
                                    // Removes the oversized item from the grid again, since it was
                                    // added before the size check.
                                    adapter.setImages(selImageList);
                                    ToastUtils.showToast("图片过大，无法上传");
                                }

                            }

                        }
                    }
                }

            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                if (requestCode == REQUEST_CODE_PREVIEW) {
                    //预览删除图片
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    // Index of the deleted item in the grid as it was before preview; -1 means
                    // nothing was deleted.
                    curDelIndex = (Integer) data.getSerializableExtra("delPos");
                    Log.e("curDelIndex", "删除的下标 = " + curDelIndex);
                    if (curDelIndex != -1) {
                        // The index is checked against selImageList because the grid has not been
                        // replaced yet at this point.
                        if (imageList != null && curDelIndex < selImageList.size()) {
                            // A picture uploaded here is removed from imageList by its mapped URL,
                            // and its map entry is dropped. A picture from a loaded draft has a
                            // URL as its path and is removed by that path.
                            String delPath = selImageList.get(curDelIndex).path;
                            imageList.remove(uploadedUrls.containsKey(delPath) ? uploadedUrls.remove(delPath) : delPath); //同步删除收集数组中的数据
                        }
                    }
                    if (images != null) {
                        // The preview screen's list becomes the grid, replacing what was there.
                        selImageList.clear();
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                    // Saves even when nothing was deleted, sending the current imageList.
                    saveArticle();
                }
            } else if (requestCode == 801) { //内搭简介返回
                // Every field is overwritten from the returned Intent, and a key missing there
                // sets its field to null. imageList is replaced by the returned list, so uploads
                // that finished while the summary screen was open are not in it.
                worksNo = data.getStringExtra("worksNo_v2");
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
                imageList = data.getStringArrayListExtra("imageList_v2");

                // Only the summary label is refreshed; the other returned values only change the
                // fields.
                tvPreSummary.setText(mSynopsis_v2);
                Log.e("checkUpdateSub", "回调的数据synopsis = " + mSynopsis_v2);

            } else if (requestCode == 802) { //内搭话题添加返回
                // Same overwrite of every field as for code 801; here the tag label and the
                // publish state are refreshed, since tagNos may have changed.
                worksNo = data.getStringExtra("worksNo_v2");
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
                imageList = data.getStringArrayListExtra("imageList_v2");

                tvPreTag.setText(tagNames);
                Log.e("checkUpdateSub", "回调的数据region = " + mRegion_v2 + ",tagNos = " + tagNos +
                        ",tagNames = " + tagNames + ",freeTagNo = " + freeTagNo);
                checkPublishState();

            } else if (requestCode == 803) { //附加信息返回
                // Same overwrite of every field again; no view shows the extra-info values, so no
                // view is refreshed.
                worksNo = data.getStringExtra("worksNo_v2");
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
                imageList = data.getStringArrayListExtra("imageList_v2");

                Log.e("checkUpdateSub", "回调的数据word = " + mAuthorWord_v2 + ",warning = " + mWarning_v2
                        + ",copyright = " + mCopyright_v2 + ",mAllowDownload_v2 = " + mAllowDownload_v2);
            }

        }
        // Runs for every result, including cancelled ones without data, so tvUpdate always matches
        // the current grid size.
        if (selImageList.size() > 0) {
            tvUpdate.setEnabled(true);
            tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
        } else {
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
    }

    private void checkPublishState() {
        // All four conditions are needed. For example, 3 pictures, a saved draft number, a region
        // and tagNos "12," enable the button, and an empty tagNos alone disables it and switches
        // its background.
        if (selImageList.size() > 0 && !TextUtils.isEmpty(worksNo)
                && !TextUtils.isEmpty(mRegion_v2) && !TextUtils.isEmpty(tagNos)) {
            tvPublish.setEnabled(true);
            tvPublish.setBackgroundResource(R.drawable.shape_nocreate_btn);
        } else {
            tvPublish.setEnabled(false);
            tvPublish.setBackgroundResource(R.drawable.shape_nologin_btn);
        }
    }

    /**
     * Latest list returned by the picker or by the preview screen; the upload callbacks read it
     * after this method has returned.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Successful upload URLs of the current picker batch, cleared when a new batch starts.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Kept from the last preview result and reset only by the next one.
     */
    private int curDelIndex = -1;

    @Override
    public void onItemClick(View view, int position) {
        // The add cell first asks for camera and storage permission; the single Boolean from
        // RxPermissions is true only when both are granted.
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量
                List<String> names = new ArrayList<>();
                // The order of these names matches the dialog positions below: 0 opens the picker
                // in camera mode through the "TAKE" extra, and 1 opens the gallery grid.
                names.add("拍照");
                names.add("相册");
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    showDialog(new SelectDialog.SelectDialogListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            switch (position) {
                                                case 0: // 直接调起相机
                                                    //打开选择,本次允许选择的数量
                                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                    // The limit is lowered to the free slots before each
                                                    // opening, so the grid cannot go past maxImgCount;
                                                    // with 30 already shown it becomes 0.
                                                    Intent intent1 = new Intent(TwoPhotoUpload_v2Activity.this, ImageGridActivity.class);
                                                    intent1.putExtra("TAKE", true);
                                                    startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                                    break;
                                                case 1:
                                                    //打开选择,本次允许选择的数量
                                                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                    Intent intent = new Intent(TwoPhotoUpload_v2Activity.this, ImageGridActivity.class);
                                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                    break;
                                            }
                                        }
                                    }, names);
                                } else {
                                    // A refusal of either permission lands here and the picker is
                                    // not opened.
                                    ToastUtils.showToast("用户取消授权");
                                }
                            }
                        });
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview starts at the tapped position over the adapter's own list, and its
                // result comes back as REQUEST_CODE_PREVIEW with RESULT_CODE_BACK.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is created in any case but shown only while the activity is not finishing,
        // which avoids showing a window for a closing screen.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private static String convertListToString(ArrayList<String> list) {
        // Joins items with commas and cuts the last comma: ["a","b"] gives "a,b". When
        // CollectionUtils.isEmpty reports the list empty, "" is returned before the cut, so
        // substring never runs on an empty builder.
        StringBuilder result = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (Object item : list) {
                result.append(item).append(",");
            }
        } else {
            return "";
        }

        String resultStr = result.toString();
        return resultStr.substring(0, resultStr.length() - 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen cancels any pending "open dialog" request, so a late collection
        // response only feeds the adapter.
        isCollect = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isCollect = false;
        // Closes a collection dialog left open when the user comes back from another screen.
        if (collectionDialog != null) {
            collectionDialog.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity; every listener and view update in this
        // class needs them to be set.
        ButterKnife.bind(this);
    }
}
