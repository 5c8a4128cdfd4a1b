/*
 * An Android screen for editing an image work: the user enters a title and text, picks up to 30
 * images, and each picked image is uploaded in the background right away. A save sends the title,
 * text, tags and uploaded image URLs to the presenter. If the screen is opened with a "worksNo"
 * extra, it first asks the presenter to load that draft, and loadSucc then fills the fields, tags
 * and image grid. selImageList holds what the grid shows and imageList holds the server URLs sent
 * on save, while uploadedUrls maps a local path to its URL so a deletion in the preview drops the
 * matching URL. Save is refused while imageList is shorter than selImageList, and a successful
 * save opens TwoNewCompilePublishActivity with the collected data.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.injector.components.DaggerCompilePhotoDrawUploadComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoDrawUploadModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoDrawUploadContract;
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
 * Serves as the presenter's view, receiving loadSucc, loadFail, updateSucc and updateFail, and as
 * the grid adapter's click listener, receiving onItemClick.
 */
public class CompilePhotoDrawUploadActivity extends BaseActivity implements CompilePhotoDrawUploadContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Upper bound used for the picker limit and the adapter; before each pick the picker limit is
     * lowered to this value minus the images already chosen.
     */
    private int maxImgCount = 30;               //允许选择图片最大数

    /**
     * Position the adapter reports for the add tile; onItemClick compares against it to choose
     * between picking new images and previewing an existing one.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for the picker grid; onActivityResult accepts it only together with
     * ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for the preview-and-delete screen; onActivityResult accepts it only together
     * with ImagePicker.RESULT_CODE_BACK.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;

    private ImagePickerAdapter adapter;
    /**
     * Created in initWidget before any click or result can arrive; after a draft load it also
     * holds items whose path is a server URL rather than a local file.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的图片

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.editor)
    EditText editor;


    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.tvImgCount)
    TextView tvImgCount;

    @BindView(R.id.fl_update)
    TextView flUpdate;

    //标题字数
    @BindView(R.id.tvTitleCount)
    TextView tvTitleCount;

    //内容字数
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;

    @BindView(R.id.edit_name)
    EditText editName;

    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_indent)
    ImageView ivIndent;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_colon)
    ImageView ivColon;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_undo)
    ImageView ivUndo;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_redo)
    ImageView ivRedo;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_crlf)
    ImageView ivCrlf;


    /**
     * Filled by initInjector; initViews attaches this activity as its view before any load or save
     * call.
     */
    @Inject
    CompilePhotoDrawUploadContract.Presenter presenter;

    /**
     * Stays empty for a new work; becomes null when the extra is absent, which TextUtils.isEmpty
     * treats as empty. Sent as worksNo on every save.
     */
    private String worksNo = "";

    /**
     * Kept equal to the editor text by its text watcher and set directly from a loaded draft; used
     * for the empty check, the summary and the save payload.
     */
    private String mContent = "";

    /**
     * Recomputed on each save click and later forwarded to the publish screen under "mSummary".
     */
    private String mSummary = "";

    //创作者留言
    private String authorWord = "";

    //非 free 类型的标签编号
    private ArrayList<String> tagNos = new ArrayList<>();

    //free 类型的标签编号
    private ArrayList<String> freeTags = new ArrayList<>();

    /**
     * Server URLs in the order uploads finished, plus the URLs of a loaded draft; sent as imgLists
     * and passed to the publish screen. Its size is compared with selImageList to block saving
     * while uploads are pending.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    //本地图片路径 -> 上传后的地址
    private HashMap<String, String> uploadedUrls = new HashMap<>();

    /**
     * Latest list from the picker or preview; the upload callbacks read its size when they finish,
     * which can be long after onActivityResult has returned.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Collects the URLs of the current picker batch only; when its size reaches images.size(), the
     * loading dialog is dismissed and a success toast shown.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Draft result from loadSucc; null for a new work, so save and publish read the collection
     * fields only through null checks.
     */
    private DarftDetailBean.BodyBean.ResultBean darftDetailData;


    /**
     * Builds the Dagger component from the application component, an ActivityModule bound to this
     * activity and the screen's module, then injects the presenter field.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerCompilePhotoDrawUploadComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .compilePhotoDrawUploadModule(new CompilePhotoDrawUploadModule())
                .build()
                .inject(this);
    }

    /**
     * Order matters: the grid and selImageList must exist before load is requested, because
     * loadSucc writes into both.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);

        initImgPicker();
        initWidget();

        // A non-empty work number means editing an existing draft, so its content is requested
        // from the presenter.
        worksNo = getIntent().getStringExtra("worksNo");
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        }

        initListener();


    }


    /**
     * Wires the two character counters, the back button and the save button.
     */
    private void initListener() {
        //标题
        editName.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Formats the title length into the counter string; for example, a 12-character
                // title passes 12 to the format.
                tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_word_count), editable.length()));
            }
        });

        //内容
        editor.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caches the text so the save click reads mContent rather than the view.
                mContent = s.toString();
                tvContentCount.setText(String.format(String.format(BaseApplication.getContext().getString(R.string.img_word_count), mContent.length())));
            }
        });

        // Back leaves without saving; pending uploads are not cancelled here.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });


        // Runs three checks in order, each hiding the keyboard and showing a toast before
        // returning; only when all pass are the summary and save built.
        flUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                // Either a title or text suffices; only both being empty is rejected.
                if (TextUtils.isEmpty(editName.getText().toString()) && TextUtils.isEmpty(mContent)) {
                    SystemUtils.hideSoftKeyBoard2(CompilePhotoDrawUploadActivity.this);
                    ToastUtils.showToast("标题和文章二选一填写");
                    return;
                }

                // At least one image must be in the grid.
                if (selImageList.size() == 0) {
                    SystemUtils.hideSoftKeyBoard2(CompilePhotoDrawUploadActivity.this);
                    ToastUtils.showToast("文件内容不能为空");
                    return;
                }

                // For example, with 3 images chosen and 2 uploads recorded, 2 < 3 and the save
                // waits. An upload that errors or returns a code other than 200 adds no URL.
                if (imageList.size() < selImageList.size()) {
                    SystemUtils.hideSoftKeyBoard2(CompilePhotoDrawUploadActivity.this);
                    ToastUtils.showToast("图片上传中，请稍候");
                    return;
                }

                // Summary is the first 150 characters: a 200-character text gives characters 0 to
                // 149, and a 40-character text is used whole. It stays null only if mContent was
                // set to null from a draft.
                String summary = null;
                if (mContent != null) {
                    if (mContent.length() >= 150) {
                        summary = mContent.substring(0, 150);
                    } else {
                        summary = mContent;
                    }
                }
                mSummary = summary;

                // Passes imageList, so the save carries server URLs and not local paths.
                saveArticle(editName.getText().toString(), mSummary, mContent, authorWord, darftDetailData, imageList);

            }
        });


    }

    /**
     * Configures the shared ImagePicker singleton; these settings are global, and onItemClick
     * later overrides the select limit before each pick.
     */
    private void initImgPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Starting limit only; each pick lowers it to the remaining free slots.
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * selImageList is created here and handed to the adapter, so adding to it and calling
     * setImages refreshes the grid.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Spacing is passed to the decoration under the key "bottom_decoration".
        HashMap<String, Integer> spaceSize = new HashMap<>();
        spaceSize.put("bottom_decoration", 20);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceSize));

        // Three-column grid, despite the variable's name.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(adapter);
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Handles both tile kinds: the add tile asks for permissions and a source, and an image tile
     * opens the preview with delete.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            // Camera and storage are requested together; the callback gets one Boolean that is
            // true only when all requested permissions are granted.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) { // 在android 6.0之前会默认返回true
                                // 已经获取权限
                                showDialog(new SelectDialog.SelectDialogListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                        // Choice 0 is the camera and 1 the album; both set the
                                        // limit to the free slots, for example 30 - 12 chosen =
                                        // 18.
                                        switch (pos) {
                                            case 0:
                                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                Intent intent = new Intent(CompilePhotoDrawUploadActivity.this, ImageGridActivity.class);
                                                // This extra makes the grid screen open the camera
                                                // directly instead of the album.
                                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                                break;
                                            case 1:
                                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                Intent intent1 = new Intent(CompilePhotoDrawUploadActivity.this, ImageGridActivity.class);
                                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                                break;
                                        }
                                    }
                                }, names);
                            } else {
                                ToastUtils.showToast("用户取消授权");
                            }
                        }
                    });

        } else {
            // Sends the adapter's images and the tapped index; the preview returns the kept list
            // and a "delPos" index through RESULT_CODE_BACK.
            Intent intent = new Intent(CompilePhotoDrawUploadActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }


    /**
     * Index reported by the preview as deleted; -1 means nothing was deleted.
     */
    private int curDelIndex = -1;//当前要删除的图片坐标

    /**
     * Handles two results: newly picked images, which are shown and uploaded one by one, and
     * preview returns, which drop a deleted image and its URL. The image counter is refreshed
     * after either.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from the picker grid, checked against REQUEST_CODE_SELECT.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {  //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {

                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {

                    // New picks are shown at once; oversized ones are removed again in the loop
                    // below.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    // One dialog per batch, dismissed by the upload callbacks on error or when the
                    // batch completes.
                    PhotoLoadDialog loadDialog = new PhotoLoadDialog(this);
                    if (images.size() > 0) {
                        // Resets the batch counter so completion is measured against this batch's
                        // images.size().
                        if (stringList != null && stringList.size() > 0) {
                            stringList.clear();
                        }

                        for (int i = 0; i < images.size(); i++) {
                            // srcPath is captured as final so the upload callbacks can record the
                            // path-to-URL mapping later.
                            final File file = new File(images.get(i).path);
                            final String srcPath = images.get(i).path;
                            long latModified = images.get(i).addTime;
                            long size = SystemUtils.getFileSize(file);
                            // Files of 10 MiB (10485760 bytes) or more are removed from the grid
                            // with a toast and never uploaded.
                            if (size >= 10 * 1024 * 1024) {
                                //太大，过滤
                                selImageList.remove(images.get(i));
                                adapter.setImages(selImageList);
                                ToastUtils.showToast("图片过大，无法上传");
                            } else {
                                // From 2 MiB up to under 10 MiB the file is compressed with Luban
                                // first; below 2 MiB the original file is uploaded. For example, a
                                // 5 MiB photo is compressed, while a 1.5 MiB one goes directly.
                                if (size >= 2 * 1024 * 1024) {
                                    //先压缩再上传
                                    Luban.with(CompilePhotoDrawUploadActivity.this)
                                            .load(file)
                                            .ignoreBy(100)
                                            .filter(new CompressionPredicate() {
                                                // The predicate returns false for empty paths and
                                                // names ending in .gif, so Luban does not compress
                                                // those.
                                                @Override
                                                public boolean apply(String path) {
                                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                }
                                            })
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                // Builds a multipart POST of uid, token, fileType
                                                // "picture" and the compressed file, with the
                                                // response read as a string, then queues it with
                                                // OkUpload under the compressed file's name.
                                                @Override
                                                public void onSuccess(File compressedFile) {
                                                    //上传图片
                                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                            .isMultipart(true)
                                                            .params("uid", LoginInfoUtils.getUID())
                                                            .params("token", LoginInfoUtils.getTOKEN())
                                                            .params("fileType", "picture")
                                                            .params("file", compressedFile)
                                                            .converter(new StringConvert());

                                                    // The task tag and the listener tag are both the
                                                    // file name; save stores the task in OkServer's
                                                    // records before it starts.
                                                    OkUpload.request(compressedFile.getName(), request)
                                                            .priority(35)
                                                            .save()
                                                            .register(new UploadListener<String>(compressedFile.getName()) {
                                                                // Start and progress events are ignored; no
                                                                // per-image progress is shown.
                                                                @Override
                                                                public void onStart(Progress progress) {
                                                                }

                                                                @Override
                                                                public void onProgress(Progress progress) {

                                                                }

                                                                // A failed upload dismisses the batch dialog and
                                                                // records no URL, so the save click keeps reporting
                                                                // that upload is pending.
                                                                @Override
                                                                public void onError(Progress progress) {
                                                                    ToastUtils.showToast("上传失败");
                                                                    if (loadDialog != null) {
                                                                        loadDialog.dismiss();
                                                                    }
                                                                }

                                                                // Parses the response into UploadBean; only code 200
                                                                // records the URL in imageList, uploadedUrls and
                                                                // stringList.
                                                                @Override
                                                                public void onFinish(String t, Progress progress) {
                                                                    if (!TextUtils.isEmpty(t)) {
                                                                        Log.e("onSuccess", t);

                                                                        UploadBean uploadBean = SystemUtils.getObjByGson(t, UploadBean.class);
                                                                        if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                            imageList.add(uploadBean.getImgUrls());
                                                                            uploadedUrls.put(srcPath, uploadBean.getImgUrls());
                                                                            stringList.add(uploadBean.getImgUrls());
                                                                        }
                                                                    }

                                                                    Log.e("-------", "stringList=" + stringList.size());
                                                                    // For example, with a batch of 3 images, the third
                                                                    // successful response makes the count 3 == 3 and
                                                                    // ends the batch.
                                                                    if (stringList.size() == images.size()) {
                                                                        if (loadDialog != null) {
                                                                            loadDialog.dismiss();
                                                                        }
                                                                        ToastUtils.showToast("上传成功");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onRemove(Progress progress) {
                                                                }
                                                            }).start();


                                                }

                                                // A compression error leaves the image in the grid
                                                // without any upload.
                                                @Override
                                                public void onError(Throwable e) {
                                                    // 压缩出现问题时调用
                                                }
                                            }).launch();    //启动压缩
                                } else {
                                    // Same request as the compressed branch, but with the original
                                    // file.
                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                            .isMultipart(true)
                                            .params("uid", LoginInfoUtils.getUID())
                                            .params("token", LoginInfoUtils.getTOKEN())
                                            .params("fileType", "picture")
                                            .params("file", file)
                                            .converter(new StringConvert());

                                    // Keyed by the original file name; callbacks below handle the
                                    // response exactly as in the compressed branch.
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

                                                // Same failure handling as the compressed branch.
                                                @Override
                                                public void onError(Progress progress) {
                                                    ToastUtils.showToast("上传失败");
                                                    if (loadDialog != null) {
                                                        loadDialog.dismiss();
                                                    }
                                                }

                                                // Same success handling: the URL is stored only for
                                                // a non-empty response with code 200.
                                                @Override
                                                public void onFinish(String t, Progress progress) {
                                                    if (!TextUtils.isEmpty(t)) {
                                                        Log.e("onSuccess", t);

                                                        UploadBean uploadBean = SystemUtils.getObjByGson(t, UploadBean.class);
                                                        if (uploadBean != null && uploadBean.getCode() == 200) {
                                                            imageList.add(uploadBean.getImgUrls());
                                                            uploadedUrls.put(srcPath, uploadBean.getImgUrls());
                                                            stringList.add(uploadBean.getImgUrls());
                                                        }
                                                    }

                                                    Log.e("-------", "stringList=" + stringList.size());
                                                    if (stringList.size() == images.size()) {

                                                        if (loadDialog != null) {
                                                            loadDialog.dismiss();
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
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片返回
            // Preview result, checked against REQUEST_CODE_PREVIEW.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {

                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // Read before selImageList is replaced, because the index refers to the list as it
                // was when the preview opened.
                curDelIndex = (Integer) data.getSerializableExtra("delPos");

                Log.e("curDelIndex", "删除的下标 = " + curDelIndex);


                // The index is checked against selImageList's size before it is used.
                if (curDelIndex != -1 && imageList != null && curDelIndex < selImageList.size()) {
                    String delPath = selImageList.get(curDelIndex).path;
                    // An image uploaded on this screen maps to its URL, and that entry is removed
                    // from uploadedUrls. A draft image's path already is its server URL, so the
                    // path itself is used.
                    String delUrl = uploadedUrls.containsKey(delPath) ? uploadedUrls.remove(delPath) : delPath;
                    // List.remove(Object) drops only the first equal string.
                    imageList.remove(delUrl);
                }

                // The preview's kept list becomes the grid content.
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // Shows the chosen count through the img_count format string; when none remain, the label
        // text is reset.
        if (selImageList.size() > 0) {
            tvImgCount.setVisibility(View.VISIBLE);
            tvImgCount.setText(String.format(BaseApplication.getContext().getString(R.string.img_count), selImageList.size()));
        } else {
            tvImgCount.setText("0/30");
        }

    }

    /**
     * Builds a JSON object with uid, token and worksNo, encodes it with DESUtils, and passes it to
     * presenter.load with "115". Any exception is only printed, so no load request is sent and
     * nothing is shown to the user.
     */
    private void load(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);

            String params = jsonObject.toString();
            String enParams = DESUtils.encode(params);

            presenter.load("115", enParams);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the full save payload, encodes it with DESUtils, and sends it through
     * presenter.update with "34"; the reply arrives in updateSucc or updateFail. Exceptions are
     * only printed.
     */
    private void saveArticle(String title, String summry, String content, String warn, DarftDetailBean.BodyBean.ResultBean resultBean, ArrayList<String> imgLists) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", title);
            jsonObject.put("summary", summry);
            jsonObject.put("content", content);
            jsonObject.put("authorWord", warn);
            // Word count is the character count as a string; for example, 42 characters give "42",
            // and empty or null content gives "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(content) ? "0" : content.length() + "");
            jsonObject.put("region", "draw");
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "img");
            jsonObject.put("warning", "");
            // Collection and charge fields come from the loaded draft, and both are null for a new
            // work.
            jsonObject.put("collectionId", resultBean == null ? null : resultBean.getCollectionId());
            jsonObject.put("isCharge", resultBean == null ? null : resultBean.getIsCharge());
            jsonObject.put("chargeTime", "");
            // Tag lists and image URLs are sent as comma-joined strings.
            jsonObject.put("tagNos", convertListToString(tagNos));
            jsonObject.put("freeTags", convertListToString(freeTags));
            jsonObject.put("imgLists", convertListToString(imgLists));


            String params = jsonObject.toString();
            String enParams = DESUtils.encode(params);

            presenter.update("34", enParams);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Joins the items with commas: ["a","b"] first builds "a,b," and then drops the last character
     * to give "a,b". When CollectionUtils reports the list empty, "" is returned.
     */
    public static String convertListToString(ArrayList<String> listParams){


        StringBuilder stringBuilder=new StringBuilder();

        if (!CollectionUtils.isEmpty(listParams)) {

            for (String st : listParams) {
                stringBuilder.append(st);
                stringBuilder.append(",");
            }

            String listStr=stringBuilder.toString();

            // The list is non-empty here, so the string ends with the appended comma that this
            // removes.
            String substring = listStr.substring(0, listStr.length() - 1);


            Log.e("listStr", "listStr=" + substring);
            return substring;
        }else{
            return "";
        }

    }




    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_compile_photo_upload;
    }

    /**
     * Walks the body and result with null checks and does nothing if any step is missing. It then
     * stores the draft, fills the title, text and author word, splits tags by type, and loads the
     * images.
     */
    @Override
    public void loadSucc(DarftDetailBean darftDetailBean) {

        if (darftDetailBean != null) {
            if (darftDetailBean.getBody() != null) {
                if (darftDetailBean.getBody().getResult() != null) {
                    DarftDetailBean.BodyBean.ResultBean resultBean = darftDetailBean.getBody().getResult();

                    darftDetailData = resultBean;

                    // A null or empty draft title becomes "".
                    editName.setText(TextUtils.isEmpty(resultBean.getDraftsTitle()) ? "" : resultBean.getDraftsTitle());
                    // setText fires the editor's watcher, and the next line then sets mContent
                    // straight from the draft value.
                    editor.setText(resultBean.getContent());
                    mContent = resultBean.getContent();
                    authorWord = TextUtils.isEmpty(resultBean.getAuthorWord()) ? "" : resultBean.getAuthorWord();
                    List<DarftDetailBean.BodyBean.ResultBean.TagListBean> tagList = resultBean.getTagList();
                    // Tags are appended to the existing lists, not replacing them.
                    if (tagList != null && tagList.size() > 0) {
                        for (int i = 0; i < tagList.size(); i++) {
                            DarftDetailBean.BodyBean.ResultBean.TagListBean tagListBean = tagList.get(i);
                            // Tags of type "free" go to freeTags and all others to tagNos, which
                            // are sent separately on save.
                            if ("free".equals(tagListBean.getTagType())) {
                                freeTags.add(tagListBean.getTagNo());
                            } else {
                                tagNos.add(tagListBean.getTagNo());
                            }
                        }
                    }

                    initData(darftDetailBean.getBody().getResult().getImgList());
                }
            }
        }
    }

    /**
     * Turns the draft's image entries into grid items and URL entries, then replaces the grid
     * adapter.
     */
    private void initData(List<DarftDetailBean.BodyBean.ResultBean.ImgListBean> imgListBeans) {
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < imgListBeans.size(); i++) {
            pathList.add(imgListBeans.get(i).getDraftsImg());
        }

        // Adding the same paths to both lists keeps their sizes equal, so a loaded draft passes
        // the pending-upload check on save.
        selImageList.addAll(getImages(pathList));
        imageList.addAll(pathList);

        tvImgCount.setText(String.format(BaseApplication.getContext().getString(R.string.img_count), pathList.size()));

        // The new adapter is built from a fresh ImageItem list with the same paths, and this
        // activity is registered again as its click listener.
        adapter = new ImagePickerAdapter(this, getImages(pathList), maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Wraps each string in an ImageItem with only path set; other fields keep their defaults.
     */
    private ArrayList<ImageItem> getImages(List<String> path) {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {

            ImageItem imageItem = new ImageItem();
            imageItem.path = path.get(i);

            images.add(imageItem);
        }
        return images;
    }

    /**
     * Shows the presenter's error text as is.
     */
    @Override
    public void loadFail(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * A non-empty body message counts as success and is forwarded as "ftNo"; the draft, texts,
     * summary, collection fields, type and image URLs go to the publish screen.
     */
    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {
        if (!TextUtils.isEmpty(workBenchBean.getBody().getMsg())) {
            Intent intent = new Intent(CompilePhotoDrawUploadActivity.this, TwoNewCompilePublishActivity.class);
            Bundle extras = new Bundle();

            // Can be null for a new work; the collection extras below are guarded the same way.
            extras.putSerializable("darftDetailData", darftDetailData);

            extras.putString("title", editName.getText().toString());
            extras.putString("content", mContent);
            extras.putString("mSummary", mSummary);
            extras.putString("ftNo", workBenchBean.getBody().getMsg());
            extras.putString("mWordContent", authorWord);
            extras.putString("mWarnContent", "");

            extras.putString("collectionId", darftDetailData == null ? null : darftDetailData.getCollectionId());
            extras.putString("collectionTitle", darftDetailData == null ? null : darftDetailData.getCollectionTitle());

            extras.putString("type", "img");
            // Passes server URLs, in the same form sent in imgLists on save.
            extras.putStringArrayList("imgLists",imageList);
            intent.putExtras(extras);
            startActivity(intent);
        } else {
            // An empty message is treated as a failed save even though the update call returned.
            ToastUtils.showToast("作品异常");

        }
    }

    /**
     * The error text is ignored, and a fixed toast is shown.
     */
    @Override
    public void updateFail(String error) {
        ToastUtils.showToast("保存失败");
    }


}
