/*
 * Edits an image post: the user picks up to 30 images with ImagePicker, and each picked file under
 * 10 MB is uploaded right away, compressed first with Luban when it is 2 MB or larger. Each
 * returned URL goes into imageList and is keyed by its local path in uploadedUrls. The title and
 * content fields drive live counters and the enabled state of the submit button. With a "worksNo"
 * extra, the presenter loads that draft and its image URLs fill the grid. Submitting sends a
 * DES-encoded JSON payload to presenter.update, and updateSucc then opens
 * TwoNewCompilePublishActivity with the text and the uploaded URL list.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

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
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.TwoNewCompilePublishActivity;
import com.pelnenex.tag_tree.ui.adapter.ImagePickerAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.dialog.SelectDialog;
import com.pelnenex.tag_tree.ui.widget.NumberProgressBar;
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
 *  图片投稿 编辑页面
 */
public class PhotoUploadActivity extends BaseActivity implements PhotoUploadContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * onItemClick treats this position as a tap on the add tile; any other position opens the
     * preview screen for that image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Passed to startActivityForResult when opening the picker; onActivityResult only appends
     * picked images when the request code matches.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Passed when opening the preview screen; onActivityResult only applies deletions when the
     * request code matches.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Cap on the total number of images. The picker's per-pick limit is this minus the images
     * already selected, e.g. 30 - 12 = 18 more allowed.
     */
    private int maxImgCount = 30;
    private ImagePickerAdapter adapter;
    /**
     * Images shown in the grid, in display order; the delete index returned by the preview screen
     * is resolved against this list before it is replaced.
     */
    private ArrayList<ImageItem> selImageList ;
    /**
     * Draft number: read from the launching intent and replaced by the server's message in
     * updateSucc, so later submits reuse it.
     */
    private String worksNo = "";
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.fl_update)
    TextView flUpdate;
    @BindView(R.id.editor)
    EditText editor;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tvImgCount)
    TextView tvImgCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R.id.tvTitleCount)
    TextView tvTitleCount;
    @BindView(R.id.progress)
    NumberProgressBar numProgress;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_indent)
    ImageView ivIndent;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_crlf)
    ImageView ivCrlf;
    @BindView(R.id.iv_colon)
    ImageView ivColon;
    @BindView(R.id.iv_undo)
    ImageView ivUndo;
    @BindView(R.id.iv_redo)
    ImageView ivRedo;
    /**
     * Latest editor text, kept by the editor watcher so that submit and updateSucc read it without
     * touching the view.
     */
    private String mContent = "";
    /**
     * First 150 characters of the content, computed on submit and forwarded to the publish screen.
     */
    private String mSummary = "";
    /**
     * Server URLs of the images, in the order their uploads finished (or draft order), sent as
     * imgLists and passed on to the publish screen.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    //本地图片路径对应的已上传地址
    private HashMap<String, String> uploadedUrls = new HashMap<>();

    @Inject
    PhotoUploadContract.Presenter presenter;
    /**
     * Most recent batch returned by the picker or the preview screen; the upload callbacks compare
     * the batch success count against its size.
     */
    ArrayList<ImageItem> images = null;
    /**
     * URLs uploaded successfully in the current picker batch; cleared when a new batch arrives, so
     * its size counts this batch only.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Index removed on the preview screen, read from the "delPos" extra; -1 means nothing was
     * removed.
     */
    private int curDelIndex = -1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_photo_upload;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) this.getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application component and the activity and feature
        // modules, then injects the presenter field; initViews uses that presenter, so injection
        // must come first.
        DaggerPhotoUploadComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .photoUploadModule(new PhotoUploadModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the BindView fields here; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // Attaches this view so that the presenter's results reach loadSucc, updateSucc and the
        // fail callbacks.
        presenter.attachView(this);
        initImgPicker();
        // initWidget creates selImageList, which the title watcher and onActivityResult read, so
        // it must run before initListener and before any result arrives.
        initWidget();

        worksNo = getIntent().getStringExtra("worksNo");
        // Only an existing draft is loaded; the result arrives asynchronously in loadSucc.
        if (!TextUtils.isEmpty(worksNo))
            load(worksNo);

        initListener();
    }

    private void initListener() {
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables submit only when the title is non-empty and at least one image is
                // selected; onActivityResult applies the same rule after the images change.
                if(!TextUtils.isEmpty(s) && selImageList.size() > 0) {
                    flUpdate.setEnabled(true);
                    flUpdate.setTextColor(Color.parseColor("#FF008CC2"));
                }else{
                    flUpdate.setEnabled(false);
                    flUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the title length through the title_word_count format string.
                tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_word_count), s.length()));

            }
        });
        editor.addTextChangedListener(new TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caches the editor text so that the submit handler and updateSucc use the same
                // value.
                mContent = s.toString();
                tvContentCount.setText(String.format(String.format(BaseApplication.getContext().getString(R.string.img_word_count), mContent.length())));

            }
        });
        // 返回
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
        // 更新
        flUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {

                // Rejects the submit only when both title and content are blank; either one alone
                // is enough to pass this check.
                if(TextUtils.isEmpty(editName.getText().toString().trim()) && TextUtils.isEmpty(mContent.trim())) {
                    SystemUtils.hideSoftKeyBoard2(PhotoUploadActivity.this);
                    ToastUtils.showToast("标题和文章二选一填写");
                    return;
                }

                // Counts the images selected in the grid, not the ones uploaded; an image whose
                // upload failed still counts here.
                if(selImageList.size() == 0){
                    SystemUtils.hideSoftKeyBoard2(PhotoUploadActivity.this);
                    ToastUtils.showToast("文件内容不能为空");
                    return;
                }
                // Summary is the first 150 characters. For example, 200 characters of content give
                // characters 0 to 149, and 80 characters give the whole text.
                String mSummary = null;
                if(mContent != null){
                    if(mContent.length() >= 150)
                        mSummary = mContent.substring(0, 150);
                    else
                        mSummary = mContent;
                }
                // Stored in the field because updateSucc forwards mSummary to the publish screen.
                PhotoUploadActivity.this.mSummary = mSummary;
                imageList.size();
                String worksNumber = "";
                // A missing intent extra leaves worksNo null, so the payload gets an empty string
                // instead.
                if(!TextUtils.isEmpty(worksNo)){
                    worksNumber = worksNo;
                }
                // Sends imageList, the uploaded URLs, not selImageList; images still uploading,
                // failed or never uploaded are not included.
                saveArticle(worksNumber, editName.getText().toString(), PhotoUploadActivity.this.mSummary, mContent, imageList);
            }
        });
    }
    private void initImgPicker(){
        // ImagePicker is a shared instance, so these settings are global; onItemClick later
        // changes the select limit before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private void initWidget() {
        //初始化选择的图片
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(PhotoUploadActivity.this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        HashMap<String, Integer> param = new HashMap<>();
        param.put("bottom_decoration", 20);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(param));
        // Three-column grid of image tiles.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for the grid, which is measured fully inside its parent
        // rather than scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the chooser only while the activity is not finishing, because showing a dialog on a
     * finishing activity can fail; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> list) {
        SelectDialog dialog = new SelectDialog(PhotoUploadActivity.this, R.style.transparentFrameWindowStyle, listener, list);
        if (!isFinishing())
            dialog.show();
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            // RxPermissions emits a single true only when camera and storage are both granted; a
            // single denial leads to the cancel toast.
            RxPermissions permissions = new RxPermissions(PhotoUploadActivity.this);
            permissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        showDialog(new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                switch (position) {
                                    case 0: // 直接调起相机  拍照
                                        //打开选择,本次允许选择的数量
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                        // The picker is given the remaining capacity from the line
                                        // above, so the total across picks never exceeds
                                        // maxImgCount.
                                        Intent intent = new Intent(PhotoUploadActivity.this, ImageGridActivity.class);
                                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        break;
                                    case 1://从相册中选择
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                        intent = new Intent(PhotoUploadActivity.this, ImageGridActivity.class);
                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                                        break;
                                    default:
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
            // Opens the preview on the adapter's current images at the tapped position; the
            // preview's result comes back as RESULT_CODE_BACK.
            Intent intent = new Intent(PhotoUploadActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns RESULT_CODE_ITEMS with the chosen images; the preview returns
        // RESULT_CODE_BACK, handled below.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New images are appended after the existing ones, so the grid shows earlier
                    // picks first.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    final PhotoLoadDialog pd = new PhotoLoadDialog(this);
                    if (images.size() > 0) {
                        // Resets the batch success count so that the completion check below
                        // compares against this batch only.
                        if (stringList != null && stringList.size() > 0)
                            stringList.clear();
                        for (int i = 0; i < images.size(); i++) {
                            // Each image gets its own file, path and upload task; srcPath is
                            // captured for the callbacks, which run after the loop ends.
                            File file = new File(images.get(i).path);
                            final String srcPath = images.get(i).path;
                            long size = SystemUtils.getFileSize(file);
                            // 小于10M才上传，大于等于2M的先压缩
                            if (size < 10 * 1024 * 1024) {
                                if (size >= 2 * 1024 * 1024) {
                                    Luban.with(PhotoUploadActivity.this)
                                            .load(file)
                                            .ignoreBy(100)
                                            .filter(new CompressionPredicate() { // 忽略图片 gif
                                                @Override
                                                public boolean apply(String path) {
                                                    // Returns false for empty paths and .gif files, so
                                                    // Luban leaves those uncompressed.
                                                    return !TextUtils.isEmpty(path) && !(path.toLowerCase().endsWith(".gif"));
                                                }
                                            })
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    // 压缩成功后调用，返回压缩后的图片文件
                                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                            .isMultipart(true)
                                                            .params("uid", LoginInfoUtils.getUID())
                                                            .params("token", LoginInfoUtils.getTOKEN())
                                                            .params("fileType", "picture")
                                                            .params("file", file)
                                                            .converter(new StringConvert());
                                                    // The upload task is tagged with the compressed
                                                    // file's name, saved to OkUpload's task store and
                                                    // queued with priority 35.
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
                                                                    // A failed upload records no URL and dismisses the
                                                                    // progress dialog, even though other uploads in the
                                                                    // batch may still be running.
                                                                    ToastUtils.showToast("上传失败");
                                                                    if (pd != null)
                                                                        pd.dismiss();
                                                                }

                                                                @Override
                                                                public void onFinish(String s, Progress progress) {
                                                                    // The body is parsed with Gson, and a URL is
                                                                    // recorded only when the code is 200; any other code
                                                                    // or an empty body adds nothing.
                                                                    if (!TextUtils.isEmpty(s)) {
                                                                        Log.e("onSuccess", s);
                                                                        UploadBean bean = SystemUtils.getObjByGson(s, UploadBean.class);
                                                                        if (bean != null) {
                                                                            if (bean.getCode() == 200) {
                                                                                imageList.add(bean.getImgUrls());
                                                                                // Keyed by the original picked path, not the
                                                                                // compressed file, because deletion later looks up
                                                                                // the path held in selImageList.
                                                                                uploadedUrls.put(srcPath, bean.getImgUrls());
                                                                                stringList.add(bean.getImgUrls());
                                                                            }
                                                                        }
                                                                    }
                                                                    // Once every image of the batch has a recorded URL,
                                                                    // the dialog is dismissed and success is announced;
                                                                    // for a batch of 4 with one failure the count stops
                                                                    // at 3.
                                                                    if (stringList.size() == images.size()) {
                                                                        if (pd != null)
                                                                            pd.dismiss();
                                                                        ToastUtils.showToast("上传成功");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onRemove(Progress progress) {
                                                                }
                                                            })
                                                            .start();
                                                }

                                                // When compression fails, nothing is uploaded or
                                                // recorded for this image.
                                                @Override
                                                public void onError(Throwable e) {
                                                    // 当压缩过程出现问题时调用
                                                }
                                            }).launch();
                                } else {
                                    // Under 2 MB the original file is sent with the same
                                    // parameters as the compressed branch.
                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                            .isMultipart(true)
                                            .params("uid", LoginInfoUtils.getUID())
                                            .params("token", LoginInfoUtils.getTOKEN())
                                            .params("fileType", "picture")
                                            .params("file", file)
                                            .converter(new StringConvert());
                                    // Same task setup as the compressed branch, tagged with the
                                    // original file's name.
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
                                                    ToastUtils.showToast("上传失败");
                                                    if (pd != null)
                                                        pd.dismiss();
                                                }

                                                @Override
                                                public void onFinish(String s, Progress progress) {
                                                    // Same parsing and recording as the compressed
                                                    // branch: only code 200 adds the URL to imageList,
                                                    // uploadedUrls and stringList.
                                                    if (!TextUtils.isEmpty(s)) {
                                                        Log.e("onSuccess", s);
                                                        UploadBean bean = SystemUtils.getObjByGson(s, UploadBean.class);
                                                        if (bean != null) {
                                                            if (bean.getCode() == 200) {
                                                                imageList.add(bean.getImgUrls());
                                                                uploadedUrls.put(srcPath, bean.getImgUrls());
                                                                stringList.add(bean.getImgUrls());
                                                            }
                                                        }
                                                    }
                                                    // The batch completion check is the same as in the
                                                    // compressed branch.
                                                    if (stringList.size() == images.size()) {
                                                        if (pd != null)
                                                            pd.dismiss();
                                                        ToastUtils.showToast("上传成功");
                                                    }
                                                }

                                                @Override
                                                public void onRemove(Progress progress) {
                                                }
                                            })
                                            .start();
                                }
                            }
                        }
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview returns the images that remain after its deletions.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // The deleted index refers to selImageList as it was before this result, which is
                // why it is read before that list is replaced below.
                curDelIndex = (Integer) data.getSerializableExtra("delPos");
                Log.e("curDelIndex", "删除的下标 = " + curDelIndex);
                if (curDelIndex != -1 && imageList != null) {
                    // Guards against an index beyond the current grid list.
                    if (curDelIndex < selImageList.size()) {
                        String delPath = selImageList.get(curDelIndex).path;
                        // A path uploaded here maps to its URL, which is removed from both the map
                        // and imageList. Draft images have their URL as their path, so the path
                        // itself is removed from imageList; for example, a draft item "u3" removes
                        // "u3".
                        imageList.remove(uploadedUrls.containsKey(delPath) ? uploadedUrls.remove(delPath) : delPath); // 同步删除该图片自己的地址
                    }
                }
                if (images != null) {
                    // The grid list is replaced by the preview's remaining images, so indices
                    // shift to the new order.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // Runs after either kind of result, refreshing the image counter and the submit button
        // from the current selection.
        if(selImageList.size() > 0) {
            tvImgCount.setVisibility(View.VISIBLE);
            tvImgCount.setText(String.format(BaseApplication.getContext().getString(R.string.img_count), selImageList.size()));
            // Same enable rule as the title watcher: a non-empty title plus at least one image.
            if (!TextUtils.isEmpty(editName.getText().toString())) {
                flUpdate.setEnabled(true);
                flUpdate.setTextColor(Color.parseColor("#FF008CC2"));
            }else{
                flUpdate.setEnabled(false);
                flUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
            }
        }else{
            // With no images the counter is reset to zero of 30, matching maxImgCount.
            tvImgCount.setText("0/30");
            flUpdate.setEnabled(false);
            flUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
    }

    /**
     * Sends uid, token and the draft number as DES-encoded JSON to presenter.load; the result
     * arrives in loadSucc or loadFail. An exception here is only printed, so the screen stays
     * empty with no message.
     */
    private void load(String worksNumber) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNumber);
            String params = object.toString();
            String des = DESUtils.encode(params);

            presenter.load("115", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the save payload: the uid and token, the draft number, the title, summary and
     * content, an image type, the comma-joined image URLs, and empty strings for the remaining
     * fields. It is DES-encoded and passed to presenter.update, which answers through updateSucc
     * or updateFail; an exception is only printed.
     */
    private void saveArticle(String worksNumber, String title, String summary, String mContent, ArrayList<String> imageUrls) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNumber);
            object.put("title", title);
            object.put("summary", summary);
            object.put("content", mContent);
            object.put("authorWord", "");
            // Word count is sent as a string of the content length, e.g. 42 characters give "42"
            // and empty content gives "0".
            object.put("wordCount", TextUtils.isEmpty(mContent) ? "0" : "" + mContent.length());
            object.put("region", "");
            object.put("imgUrl", "");
            object.put("type", "img");
            object.put("warning", "");
            object.put("collectionId", "");
            object.put("isCharge", "");
            object.put("chargeTime", "");
            object.put("tagNos", "");
            object.put("freeTags", "");
            // Uploaded URLs are joined with commas, e.g. ["a", "b"] becomes "a,b".
            object.put("imgLists", convertListToString(imageUrls));
            String params = object.toString();
            String des = DESUtils.encode(params);

            presenter.update("34", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 将imageUrl字符串以逗号“,”分割，组合新的字符串
     */
    public static String convertListToString(ArrayList<String> resultL) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(resultL)) {
            for (String url : resultL) {
                sb.append(url).append(",");
            }
            String result = sb.toString();
            return result.substring(0, result.length() - 1);
        }

        return "";
    }


    /**
     * 重新载入
     *
     * @param list
     */
    private void initData(List<DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean> list) {
        // Collects the draft image URLs in server order.
        List<String> url = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            url.add(list.get(i).getDraftsImg());
        }
        // Draft images become ImageItems whose path is the URL, so a later deletion removes the
        // URL itself from imageList.
        selImageList.addAll(getImages(url)); // 更新表现，倒入的只有图片url

        // The URLs go into imageList too, because re-saving the draft sends imageList and deletion
        // removes entries from it.
        imageList.addAll(url); // 需要将url同步，因为图片删除时，需要更新这个url数组

        // The counter shows the number of draft images just loaded.
        tvImgCount.setText(String.format(BaseApplication.getContext().getString(R.string.img_count), url.size()));
        // A new adapter replaces the one built in initWidget and gets the same click listener, so
        // taps still reach onItemClick.
        adapter = new ImagePickerAdapter(PhotoUploadActivity.this, getImages(url), maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Wraps each string as an ImageItem with only its path set, leaving the other fields at their
     * defaults; the local list shadows the field of the same name.
     */
    private ArrayList<ImageItem> getImages(List<String> list) {
        ArrayList<ImageItem> selImageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = list.get(i);
            selImageList.add(imageItem);
        }
        return selImageList;
    }


    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        // Only the draft's image list is restored; title and content are not filled from the
        // loaded bean.
        initData(bean.getBody().getResult().getImgList());
    }

    @Override
    public void loadFail(String error) {
        // Shows the presenter's error text as it is.
        ToastUtils.showToast(error);
    }

    @Override
    public void publishSucc(WrapBean bean) {

    }

    @Override
    public void publishFail(String error) {

    }

    @Override
    public void updateSucc(WorkBenchBean bean) {
        // The body's message carries the saved work number; an empty message means the save cannot
        // be followed up, so a toast is shown instead of navigating.
        if (!TextUtils.isEmpty(bean.getBody().getMsg())) {
            // Kept in worksNo so that the next submit updates this same work.
            worksNo = bean.getBody().getMsg();
            Intent intent = new Intent(PhotoUploadActivity.this, TwoNewCompilePublishActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", editName.getText().toString());
            bundle.putString("content", mContent);
            bundle.putString("mSummary", mSummary);
            // The same work number is passed on under the ftNo key.
            bundle.putString("ftNo", bean.getBody().getMsg());
            bundle.putString("mWordContent", "");
            bundle.putString("mWarnContent", "");
            bundle.putString("type", "img");
            // Passes the uploaded URL list so the publish screen gets the same images that were
            // saved.
            bundle.putStringArrayList("imgLists", imageList);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtils.showToast("作品异常");
        }
    }

    @Override
    public void updateFail(String error) {
        // The presenter's error text is ignored and a fixed save-failed toast is shown.
        ToastUtils.showToast("保存失败");
    }

    @Override
    public void collectSucc(CollectBean bean) {

    }

    @Override
    public void collectFail(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
