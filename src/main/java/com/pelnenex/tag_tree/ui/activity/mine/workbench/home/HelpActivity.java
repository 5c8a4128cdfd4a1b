/*
 * Feedback screen where the user picks a type (suggestion or error), types a message and attaches
 * up to four images, which are uploaded as soon as the picker returns them. The submit button is
 * enabled only when the text is at least 10 characters long and one of the two type boxes is
 * checked. Each successful upload adds the returned URL to imageList and records it in
 * uploadedUrls under the image's local path, so a deletion in the preview screen can drop that URL
 * again. On submit, the fields and the comma-joined URLs go into a JSON object, which is
 * DES-encoded and passed to the injected presenter. The presenter reports back through updateSucc
 * or updateFail.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHelpComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HelpModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.HelpContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.HelpPickerAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the presenter's view through HelpContract.View and receives grid taps from
 * HelpPickerAdapter. The selected images, their uploaded URLs and the feedback fields are all held
 * in instance state shared by the listeners and result handlers below.
 */
public class HelpActivity extends BaseActivity implements HelpContract.View, HelpPickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.cb_msg)
    DefaultCheckBox cbMsg;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.cb_bug)
    DefaultCheckBox cbBug;
    @BindView(R.id.ll_bug)
    LinearLayout llBug;
    @BindView(R.id.et_mg)
    EditText etMg;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rc_img)
    RecyclerView rcImg;//图片列表
    @Inject
    HelpContract.Presenter presenter;
    private HelpPickerAdapter adapter;//图片展示适配器
    /**
     * Sets both the adapter's capacity and the picker's remaining selection limit in selectImg.
     */
    private int maxImgCount = 4;//允许选择图片最大数
    /**
     * Stays empty until one of the two rows is tapped, and is sent as both "subject" and
     * "feedbackType".
     */
    private String feedbackType = "";   //反馈类型   意见-suggest    错误-error
    /**
     * Kept in step with the EditText by onTextChanged, so the row listeners and the submit click
     * read the current text from here.
     */
    private String content = "";//反馈内容
    /**
     * Holds URLs in the order their uploads finish, and convertListToString joins them for the
     * "screenshot" field.
     */
    private ArrayList<String> imageList = new ArrayList<>(); //已上传图片地址列表
    /**
     * Lets a deletion, which the preview screen reports only by position, find the URL to remove
     * from imageList.
     */
    private Map<String, String> uploadedUrls = new HashMap<>(); //本地图片路径 -> 已上传图片地址
    /**
     * The two request codes let onActivityResult tell a preview result apart from a picker result.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * The same list instance is given to the adapter and passed again to setImages, so the grid
     * and this list describe one selection.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    // 添加图片项的位置
    public static final int IMAGE_ITEM_ADD = -1;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        // The presenter field stays null until this inject call runs, and initViews needs it
        // because it calls attachView.
        DaggerHelpComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .helpModule(new HelpModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViews() {
        // The view is attached before any listener can trigger presenter.update. initRc creates
        // selImageList, which onActivityResult and selectImg read.
        presenter.attachView(this);
        initListener();
        initImgPicker();
        uploadEvent();
        initRc();
    }

    /**
     * 反馈
     */
    private void update(String content, String feedbackType) {
        // Any exception while building or encoding the payload is only printed, and in that case
        // nothing is sent to the presenter.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("subject", feedbackType);
            jsonObject.put("feedbackInfo", "");
            jsonObject.put("content", content);
            jsonObject.put("contactPhone", "");
            jsonObject.put("feedbackType", feedbackType);
            // The uploaded URLs are joined with commas, for example ["u1","u2"] gives "u1,u2", and
            // an empty list gives "".
            jsonObject.put("screenshot", convertListToString(imageList));
            String jsonStr = jsonObject.toString();
            // The presenter receives only the DES-encoded form of the JSON text, not the JSON
            // object itself.
            String des = DESUtils.encode(jsonStr);
            presenter.update("118", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initImgPicker() {
        // ImagePicker is a shared singleton, so these settings apply to every picker launch.
        // selectImg later replaces the limit of 4 with the number of free slots.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);         //显示拍照按钮
        imagePicker.setCrop(true);               //允许裁剪
        imagePicker.setSaveRectangle(true);      //是否按矩形区域保存
        imagePicker.setSelectLimit(4);           //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop frame is 800×800 px, and the saved output is 1000×1000 px.
        imagePicker.setFocusWidth(800);          //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);         //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);            //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);            //保存文件的高度。单位像素
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping a row checks its own box, unchecks the other one and records the type. The
        // button is enabled here only if the text already has 10 or more characters, and these row
        // listeners never disable it.
        llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = "suggest";

                cbMsg.setChecked(true);
                cbBug.setChecked(false);
                if (content.length() >= 10) {
                    tvUpdate.setEnabled(true);
                    tvUpdate.setBackgroundResource(R.drawable.shape_login_btn);
                }
            }
        });
        llBug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = "error";
                cbBug.setChecked(true);
                cbMsg.setChecked(false);
                if (content.length() >= 10) {
                    tvUpdate.setEnabled(true);
                    tvUpdate.setBackgroundResource(R.drawable.shape_login_btn);
                }
            }
        });
        // Only onTextChanged does any work; the other two callbacks are empty.
        etMg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = s.toString();
                // Empty text skips the whole block, so the counter and the button keep whatever
                // state they had before.
                if (!TextUtils.isEmpty(content)) {
                    //内容数量
                    tvMsgCount.setText(String.format(BaseApplication.getContext().getString(R.string.help_word_count), content.length()));
                    // For example, 9 characters leave the button disabled, while 10 characters
                    // with either box checked enable it and switch its background.
                    if (content.length() >= 10 && (cbMsg.isChecked() || cbBug.isChecked())) {
                        tvUpdate.setEnabled(true);
                        tvUpdate.setBackgroundResource(R.drawable.shape_login_btn);
                    } else {
                        tvUpdate.setEnabled(false);
                        tvUpdate.setBackgroundResource(R.drawable.shape_nologin_btn);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The keyboard is hidden before update reads the content and feedbackType fields.
                SystemUtils.hideSoftKeyBoard2(HelpActivity.this);
                update(content, feedbackType);
            }
        });
    }

    /**
     * Holds the most recent list returned by the picker or the preview screen. The upload
     * callbacks compare their completed count against its size.
     */
    ArrayList<ImageItem> images = null;

    private void initRc() {
        selImageList = new ArrayList<>();
        adapter = new HelpPickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // The grid has four columns, matching the four-image limit.
        GridLayoutManager center = new GridLayoutManager(this, 4);
        rcImg.setLayoutManager(center);
        rcImg.setHasFixedSize(true);
        rcImg.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {

        // A position of -1 (the same value as IMAGE_ITEM_ADD) opens the picker. Any other position
        // opens the preview at that index with the full image list, and its result comes back
        // under REQUEST_CODE_PREVIEW.
        if (position != -1) {
            //查看大图
            Intent intent = new Intent(HelpActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());//全部图片src
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);//当前点击位置 curPos
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            //选择图片
            selectImg();
        }
    }

    /**
     * 选择相册
     */
    private void selectImg() {
        // Asks for camera and storage permission together, and the callback receives true only
        // when both are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    // The limit is set to the number of free slots, for example 4 − 1 = 3 when one
                    // image is already selected.
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    Intent intent = new Intent(HelpActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    ToastUtils.showToast("用户取消授权");
                }
            }
        });
    }

    /**
     * Counts successful uploads in the current picker batch and is cleared at the start of each
     * new batch.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with RESULT_CODE_ITEMS for a new selection, and the preview screen
        // answers with RESULT_CODE_BACK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // New items are appended to the existing selection, and only the items in this
                    // batch are uploaded below.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // Created once per batch; it is dismissed after all uploads in the batch
                    // succeed, or on the first failed upload.
                    PhotoLoadDialog loadDialog = new PhotoLoadDialog(this);
                    if (images.size() > 0) {
                        if (stringList != null && stringList.size() > 0) {
                            stringList.clear();
                        }
                        for (int i = 0; i < images.size(); i++) {
                            File file = new File(images.get(i).path);
                            // The original path is captured as final so the asynchronous callbacks
                            // can use it as the key in uploadedUrls.
                            final String srcPath = images.get(i).path;
                            long fileSize = SystemUtils.getFileSize(file);
                            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a file of that
                            // size or larger is neither compressed nor uploaded.
                            if (fileSize < 1024 * 1024 * 10) {//上传图片限制10M
                                // Files from 2 MB up to just under 10 MB are compressed with Luban
                                // before upload, and smaller files are uploaded unchanged.
                                if (fileSize >= 1024 * 1024 * 2) {
                                    Luban.with(HelpActivity.this)
                                            .load(file)
                                            .ignoreBy(100)
                                            .filter(new CompressionPredicate() {
                                                @Override
                                                public boolean apply(String path) {
                                                    // GIF files and empty paths are excluded from
                                                    // compression.
                                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                }
                                            })
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    HttpParams params = new HttpParams();
                                                    params.put("uid", LoginInfoUtils.getUID());
                                                    params.put("token", LoginInfoUtils.getTOKEN());
                                                    params.put("fileType", "picture");
                                                    Log.e("Luban", "最终大小" + SystemUtils.getFileSize(file));
                                                    params.put("file", file);
                                                    // Sends a multipart POST with uid, token, fileType
                                                    // and the file to the endpoint appended to
                                                    // NetworkModule.URL.
                                                    OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                            .tag(this)
                                                            .isMultipart(true)
                                                            .params(params)
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onStart(Request<String, ? extends Request> request) {


                                                                }

                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    if (!TextUtils.isEmpty(response.body())) {
                                                                        Log.e("onSuccess", response.body());
                                                                        // The response body is parsed with Gson, and only a
                                                                        // code of 200 counts as a successful upload.
                                                                        UploadBean uploadBean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                                        if (uploadBean != null) {
                                                                            if (uploadBean.getCode() == 200) {
                                                                                String imgUrls = uploadBean.getImgUrls();
                                                                                // The same URL is appended for submission, mapped to
                                                                                // its local path and counted toward the batch total.
                                                                                imageList.add(imgUrls);//用来上传服务器图片地址
                                                                                uploadedUrls.put(srcPath, imgUrls);
                                                                                stringList.add(imgUrls);//用来统计本次上传完成的数量
                                                                            }
                                                                        }
                                                                    }
                                                                    Log.e("-------", "stringList=" + stringList.size());
                                                                    // For example, with three images in the batch, the
                                                                    // third counted success dismisses the dialog and
                                                                    // shows the success toast.
                                                                    if (stringList.size() == images.size()) {
                                                                        if (loadDialog != null) {
                                                                            loadDialog.dismiss();
                                                                        }
                                                                        ToastUtils.showToast("上传成功");
                                                                    }

                                                                }

                                                                @Override
                                                                public void onError(Response<String> response) {
                                                                    ToastUtils.showToast("上传失败");
                                                                    if (loadDialog != null) {
                                                                        loadDialog.dismiss();
                                                                    }
                                                                }

                                                                @Override
                                                                public void uploadProgress(Progress progress) {

                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }
                                            }).launch();
                                } else {
                                    // Handles files under 2 MB: it builds the same request and
                                    // applies the same callback handling as the compressed branch,
                                    // but sends the original file.
                                    HttpParams params = new HttpParams();
                                    params.put("uid", LoginInfoUtils.getUID());
                                    params.put("token", LoginInfoUtils.getTOKEN());
                                    params.put("fileType", "picture");
                                    params.put("file", file);
                                    OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                            .tag(this)
                                            .isMultipart(true)
                                            .params(params)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onStart(Request<String, ? extends Request> request) {


                                                }

                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    if (!TextUtils.isEmpty(response.body())) {
                                                        Log.e("onSuccess", response.body());
                                                        UploadBean uploadBean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                        if (uploadBean != null) {
                                                            if (uploadBean.getCode() == 200) {
                                                                String imgUrls = uploadBean.getImgUrls();
                                                                imageList.add(imgUrls);//用来上传服务器图片地址
                                                                uploadedUrls.put(srcPath, imgUrls);
                                                                stringList.add(imgUrls);//用来统计本次上传完成的数量
                                                            }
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
                                                public void onError(Response<String> response) {
                                                    ToastUtils.showToast("上传失败");
                                                    if (loadDialog != null) {
                                                        loadDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void uploadProgress(Progress progress) {

                                                }
                                            });
                                }
                            }
                        }
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//查看大图删除
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // "delPos" is read from the extras and cast to Integer; it gives the index of the
                // deleted item.
                curDelIndex = (Integer) data.getSerializableExtra("delPos");
                Log.e("curDelIndex", "删除的下标 = " + curDelIndex);
                // Removes the URL uploaded for the deleted image, if it has one.
                if (curDelIndex != -1 && imageList != null && curDelIndex < selImageList.size()) {
                    // An image that has no recorded URL, because its upload failed or was skipped,
                    // leaves imageList unchanged.
                    String delUrl = uploadedUrls.remove(selImageList.get(curDelIndex).path);
                    if (delUrl != null) {
                        imageList.remove(delUrl);
                    }
                }
                // The selection is replaced with the list the preview screen returned.
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        // For example, two images format help_img_count with 2; with no images the text becomes
        // the literal "0/4".
        if (selImageList.size() > 0) {
            tvImgCount.setVisibility(View.VISIBLE);
            tvImgCount.setText(String.format(BaseApplication.getContext().getString(R.string.help_img_count), selImageList.size()));
        } else {
            tvImgCount.setText("0/4");
        }

    }


    /**
     * Holds -1 until a preview result supplies the index of a deleted image.
     */
    private int curDelIndex = -1;//当前删除的图片下标

    private void uploadEvent() {
    }

    @Override
    public void updateSucc(Bean bean) {
        ToastUtils.showToast("提交成功");
        // The Handler is created on the calling thread's looper, and it finishes the screen 400 ms
        // after the success toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void updateFail(String msg) {
        // The message from the presenter is not shown; the user sees only a generic failure toast.
        ToastUtils.showToast("提交失败");
    }


    /**
     * Appends a comma after every element and then drops the final character, so ["a","b"] becomes
     * "a,b,", which is cut to "a,b". When CollectionUtils reports the list empty, the result is
     * "".
     */
    private static String convertListToString(ArrayList<String> params) {
        StringBuilder result = new StringBuilder();

        if (!CollectionUtils.isEmpty(params)) {
            for (String param : params) {
                result.append(param);
                result.append(",");
            }
            String s = result.toString();
            return s.substring(0, s.length() - 1);
        } else {
            return "";
        }
    }
}
