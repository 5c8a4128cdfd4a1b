/*
 * Lets the user edit an image-and-text draft made of a title, a body text and up to 30 pictures.
 * Each picture is uploaded as soon as it is picked. When the intent carries a worksNo, the draft
 * is fetched through the presenter, and loadSucc fills the fields, tag lists and image grid from
 * it. Picked images arrive in onActivityResult: files from 2 MB up to just under 10 MB are
 * compressed with Luban first, then every file is posted as a multipart upload through OkUpload,
 * and each returned URL is recorded in imageList and uploadedUrls. The update button checks the
 * input, sends a DES-encoded JSON payload through presenter.update, and updateSucc then opens
 * TwoNewCompilePublishActivity with the collected data.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCompilePhotoUploadComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoUploadModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoUploadContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.TwoNewCompilePublishActivity;
import com.pelnenex.tag_tree.ui.adapter.ImagePickerAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.dialog.SelectDialog;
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

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @describe 编辑图文的activity
 */

public class CompilePhotoUploadActivity extends BaseActivity implements CompilePhotoUploadContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Injected by the Dagger component built in initInjector. initViews attaches this activity as
     * its view before any load call, so the loadSucc, loadFail, updateSucc and updateFail
     * callbacks arrive here.
     */
    @Inject
    CompilePhotoUploadContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    /**
     * Acts as the save-and-continue button; the title watcher and the end of onActivityResult
     * switch its enabled state and text colour.
     */
    @BindView(R.id.fl_update)
    TextView flUpdate;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.editor)
    EditText editor;
    @BindView(R.id.tvTitleCount)
    TextView tvTitleCount;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R.id.tvImgCount)
    TextView tvImgCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_undo)
    ImageView ivUndo;
    @BindView(R.id.iv_redo)
    ImageView ivRedo;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_indent)
    ImageView ivIndent;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_colon)
    ImageView ivColon;
    @BindView(R.id.iv_crlf)
    ImageView ivCrlf;
    /**
     * Items shown in the grid: picked local files, and also draft images whose path holds a server
     * URL. Its size sets the remaining pick quota and the image counter.
     */
    private ArrayList<ImageItem> selImageList;
    /**
     * Upper bound passed to both the picker and the adapter; each pick may add at most maxImgCount
     * minus the current count, e.g. 30 - 12 = 18.
     */
    private int maxImgCount = 30;

    private ImagePickerAdapter adapter;
    /**
     * Replaced in initViews by the intent extra, which may be null; it is sent with both the load
     * and the save request.
     */
    private String worksNo = "";

    //原稿对像
    private DarftDetailBean.BodyBean.ResultBean darftDetailData;
    //正文
    private String mContent = "";
    //摘要
    private String mSummary = "";
    //创作者的话
    private String authorWord = "";
    //作品创作地区识别码-省级
    private String mRegion = "";
    //作品关联tagNo
    private ArrayList<String> tagNos = new ArrayList<>();
    //作品自由标签
    private ArrayList<String> freeTags = new ArrayList<>();
    //已上传的图片地址
    private ArrayList<String> imageList = new ArrayList<>();
    //本地图片路径对应的已上传地址
    private HashMap<String, String> uploadedUrls = new HashMap<>();

    /**
     * Position the adapter reports for the add tile; onItemClick treats it as a request to pick
     * more images and any other position as a preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for picker results, handled in the RESULT_CODE_ITEMS branch of
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for the preview/delete screen, handled in the RESULT_CODE_BACK branch.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Holds the latest picker or preview result. The asynchronous upload callbacks compare the
     * batch count against its size, so it is read after onActivityResult has returned.
     */
    ArrayList<ImageItem> images = null;
    /**
     * URLs uploaded in the current pick batch only; it is cleared at the start of each batch so
     * the completion count starts again from zero.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Index the preview screen reports as deleted, or -1 when nothing was removed.
     */
    private int curDelIndex = -1;

    /**
     * Builds the Dagger component from the application component plus the activity and screen
     * modules, which fills the presenter field.
     */
    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerCompilePhotoUploadComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .compilePhotoUploadModule(new CompilePhotoUploadModule())
                .build()
                .inject(this);
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_compile_photo_upload;
    }

    /**
     * The order matters: the presenter must be attached before load uses it, and initWidget must
     * create selImageList and the adapter before a draft result fills them.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        initImgPicker();
        initWidget();
        // When no worksNo is present (null or empty), this is a new work and no draft is fetched.
        worksNo = getIntent().getStringExtra("worksNo");
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        }
        initListener();
    }

    /**
     * Wires the title and body watchers and the back and update buttons.
     */
    private void initListener() {
        //标题监听
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here only the title decides the button state: a non-empty title enables it with
                // the active colour, and an empty one disables and greys it. onActivityResult
                // later re-evaluates this using the image count as well.
                if (!TextUtils.isEmpty(s)) {
                    flUpdate.setEnabled(true);
                    flUpdate.setTextColor(Color.parseColor("#FF008CC2"));
                } else {
                    flUpdate.setEnabled(false);
                    flUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current title length through the title_word_count format string.
                tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_word_count), s.length()));
            }
        });

        // Keeps mContent equal to the editor text after every edit, because the save path reads
        // mContent rather than the view.
        editor.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable text) {
                mContent = text.toString();
                // Shows the body length through the img_word_count format string.
                tvContentCount.setText(String.format(String.format(BaseApplication.getContext().getString(R.string.img_word_count), mContent.length())));
            }
        });

        //关闭页面
        flBack.setOnClickListener(new OnViewClickListener() {
            // Closes the screen without saving anything.
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
        //保存编辑,跳转发布页面
        flUpdate.setOnClickListener(new OnViewClickListener() {
            // Validates the input, derives the summary, then saves. Navigation to the publish
            // screen happens only later, in updateSucc.
            @Override
            public void onViewClicked(View view) {

                // The check fails only when both the title and the body are empty, so either one
                // alone is enough. The keyboard is hidden before each toast.
                if (TextUtils.isEmpty(editName.getText().toString()) && TextUtils.isEmpty(mContent)) {
                    SystemUtils.hideSoftKeyBoard2(CompilePhotoUploadActivity.this);
                    ToastUtils.showToast("标题和文章二选一填写");
                    return;
                }
                // At least one grid image is required, whether it was picked or loaded from the
                // draft.
                if (selImageList.size() == 0) {
                    SystemUtils.hideSoftKeyBoard2(CompilePhotoUploadActivity.this);
                    ToastUtils.showToast("文件内容不能为空");
                    return;
                }
                // mContent can be null when a loaded draft has no content, and then the summary is
                // null too.
                if (mContent != null) {
                    //截取摘要
                    if (mContent.length() >= 150) {
                        // The summary is the first 150 characters: a 400-character body gives
                        // characters 0 to 149, while an 80-character body is used whole.
                        mSummary = mContent.substring(0, 150);
                    } else {
                        mSummary = mContent;
                    }
                } else {
                    mSummary = null;
                }
                // Sends imageList, which holds the uploaded URLs, not the local paths kept in
                // selImageList.
                saveArticle(mRegion, editName.getText().toString(), mSummary, mContent, authorWord, darftDetailData, imageList);
            }
        });
    }

    private void initImgPicker() {
        // ImagePicker is a shared instance, so these settings stay in force for later picks;
        // onItemClick lowers the select limit before each pick. The crop frame is 800×800 and the
        // saved output is 1000×1000 pixels.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        //显示拍照按钮
        imagePicker.setShowCamera(true);
        //开启裁剪
        imagePicker.setCrop(true);
        //保存文件
        imagePicker.setSaveRectangle(true);
        //选中数量限制
        imagePicker.setSelectLimit(maxImgCount);
        //裁剪框的形状
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusWidth(800);
        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);
        //保存文件的宽度。单位像素
        imagePicker.setOutPutX(1000);
        //保存文件的高度。单位像素
        imagePicker.setOutPutY(1000);
    }

    //recyclerview
    private void initWidget() {
        // This list is handed to the adapter, so later changes to it feed the grid once setImages
        // is called.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Supplies a bottom spacing of 20, under the key bottom_decoration, to the item
        // decoration.
        HashMap<String, Integer> maps = new HashMap<>();
        maps.put("bottom_decoration", 20);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(maps));
        // Three-column grid. Nested scrolling is off, so the grid sizes itself inside the
        // surrounding layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    //选择图片对话框
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        SelectDialog dialog = new SelectDialog(CompilePhotoUploadActivity.this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * A tap on an existing image opens preview; a tap on the add tile asks for permissions and
     * then offers camera or album.
     */
    @Override
    public void onItemClick(View view, int position) {
        //打开预览
        if (position != IMAGE_ITEM_ADD) {
            // Passes the adapter's current images and the tapped position. The preview returns
            // RESULT_CODE_BACK with the remaining items and a delPos extra.
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            // Camera and storage are requested together; RxPermissions emits a single true only
            // when every requested permission is granted.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // The dialog position matches the order of names: 0 is camera, 1
                                // is album.
                                showDialog(new SelectDialog.SelectDialogListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        switch (position) {
                                            case 0: // 直接调起相机
                                                //打开选择,本次允许选择的数量
                                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                // Before launching, the limit is cut to the
                                                // remaining quota, e.g. 30 max with 28 selected
                                                // allows 2 more. The TAKE extra asks the grid screen
                                                // to open the camera directly.
                                                Intent intent = new Intent(CompilePhotoUploadActivity.this, ImageGridActivity.class);
                                                intent.putExtra("TAKE", true);
                                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                break;
                                            case 1:
                                                //打开选择,本次允许选择的数量
                                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                // Same remaining-quota limit, opening the album grid
                                                // without the camera extra.
                                                Intent intent1 = new Intent(CompilePhotoUploadActivity.this, ImageGridActivity.class);
                                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                                break;
                                        }
                                    }
                                }, names);
                            } else {
                                // Permission denied: only a toast is shown and nothing is
                                // launched.
                                ToastUtils.showToast("用户取消授权");
                            }
                        }
                    });

        }
    }

    /**
     * Handles the two result branches, then always refreshes the image counter and button state at
     * the end, even for cancelled results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: new images are appended, and each one is uploaded separately.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New picks are shown in the grid right away, using their local paths, before
                    // any upload has finished.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // One progress dialog per batch, closed by the upload callbacks when the batch
                    // completes or an upload fails.
                    PhotoLoadDialog pd = new PhotoLoadDialog(CompilePhotoUploadActivity.this);
                    //一张一张压缩,file压缩非gif，完成在一张一张上传！每张图片都会走此监听！
                    if (images.size() > 0) {
                        // Resets the per-batch URL count so the completion check below compares
                        // only this batch's uploads with this batch's picks.
                        if (stringList != null && stringList.size() > 0) {
                            stringList.clear();
                        }
                        for (int index = 0; index < images.size(); index++) {
                            // Each file is handled on its own and its upload runs concurrently, so
                            // URLs reach imageList in completion order, not pick order. fileSrc
                            // keeps the original path for the uploadedUrls key.
                            File fileSrc = new File(images.get(index).path);
                            long time = images.get(index).addTime;
                            //原始文件大小byte
                            long fileLen = SystemUtils.getFileSize(fileSrc);
                            //判断图片大小，10M及以上不上传
                            if (fileLen < 1024 * 1024 * 10) { //10M
                                // Files of 10 MB (10,485,760 bytes) or more are not uploaded.
                                // Files of 2 MB (2,097,152 bytes) or more are compressed first: a
                                // 5 MB photo goes through Luban, while a 1.5 MB photo is uploaded
                                // as it is.
                                if (fileLen >= 2 * 1024 * 1024) {//2M以上的进行压缩处理
                                    // ignoreBy(100) leaves files under 100 KB uncompressed, and
                                    // the filter returns false for empty paths and .gif files, so
                                    // they are excluded from compression.
                                    Luban.with(this)
                                            .load(fileSrc)
                                            .ignoreBy(100)                                  // 忽略不压缩图片的大小100Kb  单位K
                                            .filter(new CompressionPredicate() {
                                                @Override
                                                public boolean apply(String path) {
                                                    //判断是否是gif
                                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                }
                                            })
                                            .setCompressListener(new OnCompressListener() { //设置回调
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    // Receives the compressed file and builds a
                                                    // multipart POST with uid, token, fileType and the
                                                    // file. StringConvert hands back the raw response
                                                    // body.
                                                    PostRequest<String> request =
                                                            OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                                    .isMultipart(true)
                                                                    .params("uid", LoginInfoUtils.getUID())
                                                                    .params("token", LoginInfoUtils.getTOKEN())
                                                                    .params("fileType", "picture")
                                                                    .params("file", file)
                                                                    .converter(new StringConvert());
                                                    // The upload task and its listener are keyed by the
                                                    // compressed file's name; save() stores the task
                                                    // with OkUpload before start() runs it at priority
                                                    // 35.
                                                    OkUpload.request(file.getName(), request)
                                                            .priority(35)
                                                            .save()
                                                            .register(new UploadListener<String>(file.getName()) {

                                                                @Override
                                                                public void onStart(Progress progress) {

                                                                }

                                                                @Override
                                                                public void onProgress(Progress progress) {
                                                                }

                                                                @Override
                                                                public void onError(Progress progress) {
                                                                    // Any failed upload shows a toast and closes the
                                                                    // batch dialog, even while other files of the batch
                                                                    // are still uploading.
                                                                    ToastUtils.showToast("上传失败");
                                                                    if (pd != null) {
                                                                        pd.dismiss();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFinish(String response, Progress progress) {
                                                                    // A response counts as a success only if it parses
                                                                    // into an UploadBean with code 200. The URL is then
                                                                    // recorded three times: in uploadedUrls for later
                                                                    // deletion, in imageList for saving, and in
                                                                    // stringList for batch counting.
                                                                    if (!TextUtils.isEmpty(response)) {
                                                                        Log.e("onSuccess", response);
                                                                        UploadBean uploadBean = SystemUtils.getObjByGson(response, UploadBean.class);
                                                                        if (uploadBean != null && uploadBean.getCode() == 200) { //成功
                                                                            // Keyed by the original path, not the compressed
                                                                            // file's path, because that is the path selImageList
                                                                            // items carry when the preview reports a deletion.
                                                                            uploadedUrls.put(fileSrc.getPath(), uploadBean.getImgUrls());
                                                                            imageList.add(uploadBean.getImgUrls());
                                                                            stringList.add(uploadBean.getImgUrls());
                                                                        }
                                                                    }
                                                                    Log.e("-------", "stringList=" + stringList.size());
                                                                    // The batch is done when the success count equals
                                                                    // the pick count: with 3 picks, the third successful
                                                                    // finish makes 3 == 3, closes the dialog and shows
                                                                    // the success toast. Responses that fail to parse
                                                                    // add nothing.
                                                                    if (stringList.size() == images.size()) {
                                                                        if (pd != null) {
                                                                            pd.dismiss();
                                                                        }
                                                                        ToastUtils.showToast("上传成功");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onRemove(Progress progress) {
                                                                }

                                                            }).start();

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                            }).launch();//启动压缩
                                } else {
                                    // Files under 2 MB are uploaded from the original file, with
                                    // the same request fields as the compressed branch.
                                    PostRequest<String> request =
                                            OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                    .isMultipart(true)
                                                    .params("uid", LoginInfoUtils.getUID())
                                                    .params("token", LoginInfoUtils.getTOKEN())
                                                    .params("fileType", "picture")
                                                    .params("file", fileSrc)
                                                    .converter(new StringConvert());
                                    // The task is keyed by the original file name; the listener
                                    // below records results exactly as in the compressed branch.
                                    OkUpload.request(fileSrc.getName(), request)
                                            .priority(35)
                                            .save()
                                            .register(new UploadListener<String>(fileSrc.getName()) {

                                                @Override
                                                public void onStart(Progress progress) {
                                                }

                                                @Override
                                                public void onProgress(Progress progress) {
                                                }

                                                @Override
                                                public void onError(Progress progress) {
                                                    ToastUtils.showToast("上传失败");
                                                    if (pd != null) {
                                                        pd.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void onFinish(String response, Progress progress) {
                                                    if (!TextUtils.isEmpty(response)) {
                                                        Log.e("onSuccess", response);
                                                        UploadBean uploadBean = SystemUtils.getObjByGson(response, UploadBean.class);
                                                        if (uploadBean != null && uploadBean.getCode() == 200) { //成功
                                                            // Maps the local path to its uploaded URL, so a
                                                            // preview deletion can remove the right entry from
                                                            // imageList.
                                                            uploadedUrls.put(fileSrc.getPath(), uploadBean.getImgUrls());
                                                            imageList.add(uploadBean.getImgUrls());
                                                            stringList.add(uploadBean.getImgUrls());
                                                        }
                                                    }
                                                    Log.e("-------", "stringList=" + stringList.size());
                                                    // The same batch-completion check as in the
                                                    // compressed branch, sharing the same stringList and
                                                    // images.
                                                    if (stringList.size() == images.size()) {
                                                        if (pd != null) {
                                                            pd.dismiss();
                                                        }
                                                        ToastUtils.showToast("上传成功");
                                                    }
                                                }

                                                @Override
                                                public void onRemove(Progress progress) {
                                                }

                                            }).start();
                                }
                            }
                        }
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // Preview result: the deleted entry is removed from imageList, then the grid is
            // replaced with what remains.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Holds the items left after deletions made in the preview screen.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                curDelIndex = (Integer) data.getSerializableExtra("delPos");
                Log.e("curDelIndex", "删除的下标 = " + curDelIndex);
                // The index is resolved against selImageList before it is replaced at the next
                // step; otherwise it would point into the new, shorter list. Example: [a.jpg,
                // b.jpg] with delPos 1 looks up b.jpg's path.
                if (curDelIndex != -1 && imageList != null && curDelIndex < selImageList.size()) {
                    String delPath = selImageList.get(curDelIndex).path;
                    String delUrl = uploadedUrls.get(new File(delPath).getPath());
                    // Picked images map through uploadedUrls to their URL, while draft images
                    // already hold the URL as path and are removed by it directly. remove(Object)
                    // drops the first match and does nothing when there is none.
                    imageList.remove(delUrl != null ? delUrl : delPath);
                }
                // The grid now shows exactly the items the preview kept.
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        // The button is enabled here only when there are images and the title is non-empty.
        if (selImageList.size() > 0) {
            tvImgCount.setVisibility(View.VISIBLE);
            tvImgCount.setText(String.format(BaseApplication.getContext().getString(R.string.img_count), selImageList.size()));
            if (!TextUtils.isEmpty(editName.getText().toString())) {
                flUpdate.setEnabled(true);
                flUpdate.setTextColor(Color.parseColor("#FF008CC2"));
            } else {
                flUpdate.setEnabled(false);
                flUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
            }
        } else {
            // With no images, the counter is reset to its empty text and the button is disabled
            // whatever the title holds.
            tvImgCount.setText("0/30");
            flUpdate.setEnabled(false);
            flUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
    }

    /**
     * 草稿箱详情
     */
    private void load(String worksNo) {
        // Builds uid, token and worksNo as JSON, DES-encodes it, and passes it with the code "115"
        // to presenter.load. The reply arrives in loadSucc or loadFail. If encoding throws, the
        // trace is printed and nothing is sent.
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("uid", LoginInfoUtils.getUID());
            jsonParams.put("token", LoginInfoUtils.getTOKEN());
            jsonParams.put("worksNo", worksNo);
            String params = jsonParams.toString();
            // The presenter receives only the encoded string, never the plain JSON.
            String encode = DESUtils.encode(params);
            presenter.load("115", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存草稿箱文件
     */
    private void saveArticle(String region, String title, String summary, String content, String authorWord, DarftDetailBean.BodyBean.ResultBean resultBean, ArrayList<String> imageList) {
        // Builds the full save payload, DES-encodes it, and passes it with the code "34" to
        // presenter.update; the reply arrives in updateSucc or updateFail. If anything throws, the
        // trace is printed and nothing is sent.
        try {
            String imgaLists = convertListToString(imageList);
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("uid", LoginInfoUtils.getUID());
            jsonParams.put("token", LoginInfoUtils.getTOKEN());
            jsonParams.put("worksNo", worksNo);
            jsonParams.put("title", title);
            jsonParams.put("summary", summary);
            jsonParams.put("content", content);
            jsonParams.put("authorWord", authorWord);
            // The word count is the body length as a string: a 420-character body gives "420", and
            // an empty or null body gives "0".
            jsonParams.put("wordCount", TextUtils.isEmpty(content) ? "0" : content.length() + "");
            jsonParams.put("region", region);
            jsonParams.put("imgUrl", "");
            jsonParams.put("type", "img");
            jsonParams.put("warning", "");
            // collectionId and isCharge come from the loaded draft, or are null for a new work.
            jsonParams.put("collectionId", resultBean != null ? resultBean.getCollectionId() : null);
            jsonParams.put("isCharge", resultBean != null ? resultBean.getIsCharge() : null);
            jsonParams.put("chargeTime", "");
            // Tag lists filled in loadSucc are sent comma-joined; they stay empty for a new work.
            jsonParams.put("tagNos", CompilePhotoUploadActivity.convertListToString(tagNos));
            jsonParams.put("freeTags", CompilePhotoUploadActivity.convertListToString(freeTags));
            jsonParams.put("imgLists", imgaLists);
            String params = jsonParams.toString();
            String encode = DESUtils.encode(params);
            // Only the encoded payload travels; updateSucc later reuses the activity fields rather
            // than this payload.
            presenter.update("34", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把ArrayList<String>转换为以‘,’分割的字符串
     */
    public static String convertListToString(ArrayList<String> list) {
        // Joins items with commas: ["a","b"] builds "a,b," and the last character is then cut,
        // giving "a,b". An empty or null list, as judged by CollectionUtils.isEmpty, returns "".
        // Commas inside items are not escaped.
        StringBuilder strBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String item : list) {
                strBuilder.append(item);
                strBuilder.append(",");
            }
            String lisStr = strBuilder.toString();
            // Cutting one character is valid because a non-empty list always leaves a trailing
            // comma.
            String substring = lisStr.substring(0, lisStr.length() - 1);
            Log.e("listStr", "listStr=" + substring);
            return substring;
        }
        return "";
    }

    //************************************************************************************************MVP网络回调处理

    /**
     * 草稿箱详情
     */
    @Override
    public void loadSucc(DarftDetailBean dataBean) {
        // Does nothing unless the body and result are both present.
        if (dataBean != null && dataBean.getBody() != null && dataBean.getBody().getResult() != null) {
            DarftDetailBean.BodyBean.ResultBean resultBean = dataBean.getBody().getResult();
            // Kept for the save payload and for the bundle passed to the publish screen.
            darftDetailData = resultBean;
            mRegion = resultBean.getWorksRegion();
            String title = TextUtils.isEmpty(resultBean.getDraftsTitle()) ? "" : resultBean.getDraftsTitle();
            // A missing title becomes "", so the field is never set to null.
            editName.setText(title);
            editor.setText(resultBean.getContent());
            // Set after editor.setText so it holds the raw server value, which may be null; the
            // update click handles a null mContent.
            mContent = resultBean.getContent();
            authorWord = !TextUtils.isEmpty(resultBean.getAuthorWord()) ? resultBean.getAuthorWord() : "";
            List<DarftDetailBean.BodyBean.ResultBean.TagListBean> tagListBeans = resultBean.getTagList();
            if (tagListBeans != null && tagListBeans.size() > 0) {
                for (int i = 0; i < tagListBeans.size(); i++) {
                    DarftDetailBean.BodyBean.ResultBean.TagListBean tagListBean = tagListBeans.get(i);
                    // A tag with type "free" goes to freeTags and any other type to tagNos. Both
                    // lists are appended to, not reset.
                    if ("free".equals(tagListBean.getTagType())) {
                        freeTags.add(tagListBean.getTagNo());
                    } else {
                        tagNos.add(tagListBean.getTagNo());
                    }
                }
            }
            // Fills the grid and imageList from the draft's images.
            initData(dataBean.getBody().getResult().getImgList());
        }
    }

    /**
     * Draft images are already on the server, so their URLs go into imageList directly with no
     * upload. They enter selImageList as ImageItems whose path is the URL.
     */
    private void initData(List<DarftDetailBean.BodyBean.ResultBean.ImgListBean> imgList) {
        ArrayList<String> imgStrList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            imgStrList.add(imgList.get(i).getDraftsImg());
        }
        selImageList.addAll(getImages(imgStrList));
        imageList.addAll(imgStrList);
        // The counter shows how many images the draft had.
        tvImgCount.setText(String.format(BaseApplication.getContext().getString(R.string.img_count), imgStrList.size()));
        // A new adapter over a fresh list of the same URLs replaces the one set up in initWidget.
        adapter = new ImagePickerAdapter(this, getImages(imgStrList), maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Wraps each string as an ImageItem with only path set; all other fields keep their defaults.
     */
    private ArrayList<ImageItem> getImages(List<String> imgStrList) {
        ArrayList<ImageItem> list = new ArrayList<>();
        for (int i = 0; i < imgStrList.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = imgStrList.get(i);
            list.add(imageItem);
        }
        return list;
    }

    /**
     * 草稿箱详情网络请求失败
     */
    @Override
    public void loadFail(String msg) {
        // Shows the presenter's message as it is.
        ToastUtils.showToast(msg);
    }

    /**
     * 草稿箱文件保存
     */
    @Override
    public void updateSucc(WorkBenchBean dataBean) {
        // A non-empty msg in the body is passed on as ftNo to the publish screen; an empty msg
        // shows an error toast instead.
        if (!TextUtils.isEmpty(dataBean.getBody().getMsg())) {
            //跳转发布
            Intent intent = new Intent(this, TwoNewCompilePublishActivity.class);
            Bundle bundle = new Bundle();
            // darftDetailData is null for a new work, so the collection id and title passed on are
            // null too.
            bundle.putSerializable("darftDetailData", darftDetailData);
            bundle.putString("title", editName.getText().toString());
            bundle.putString("content", mContent);
            bundle.putString("mSummary", mSummary);
            bundle.putString("ftNo", dataBean.getBody().getMsg());
            bundle.putString("mWordContent", authorWord);
            bundle.putString("mWarnContent", "");
            bundle.putString("collectionId", darftDetailData != null ? darftDetailData.getCollectionId() : null);
            bundle.putString("collectionTitle", darftDetailData != null ? darftDetailData.getCollectionTitle() : null);
            bundle.putString("type", "img");//图文
            bundle.putStringArrayList("imgLists",imageList);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.showToast("作品异常");
        }

    }

    /**
     * 草稿箱文件保存失败
     */
    @Override
    public void updateFail(String msg) {
        // Shows fixed text and ignores the presenter's message.
        ToastUtils.showToast("保存失败");
    }

}
