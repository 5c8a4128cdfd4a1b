/*
 * Screen for reporting a user. The caller passes an author id and a report type, and the user
 * writes up to 500 characters of text and attaches up to five images before submitting. Each image
 * is uploaded as soon as it comes back from the picker, and mid-sized files are compressed with
 * Luban first. The returned URLs collect in imageList, and pathUrlMap links each local path to its
 * URL so that a deletion in the preview screen can drop the matching URL. On submit the form is
 * packed into JSON, encoded with DESUtils and handed to the injected presenter, which answers
 * through updateSucc or updateFail.
 */
package com.pelnenex.tag_tree.ui.activity;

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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerComplainUserComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ComplainUserModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.ComplainUserContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.ComplainWorkAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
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
 * Desc
 * 投诉用户
 */
public class ComplainUser_v2Activity extends BaseActivity implements ComplainUserContract.View, ComplainWorkAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rc_img)
    RecyclerView rcImg;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Filled by the component built in initInjector and attached to this view in initViews; every
     * submit goes through it.
     */
    @Inject
    ComplainUserContract.Presenter presenter;

    /**
     * Caps the total number of attached images: the adapter gets it as its limit, and selectImg
     * subtracts the current count from it to set the picker's remaining limit.
     */
    private int maxImgCount = 5;   //允许选择图片最大数
    /**
     * Read from the "type" extra and shown in tvType; update sends tvType's text, not this field.
     */
    private String mType = "";//举报类型（字符串）
    /**
     * Position the adapter reports for its add tile; onItemClick opens the picker for it instead
     * of the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ComplainWorkAdapter adapter;
    /**
     * Paired with ImagePicker.RESULT_CODE_ITEMS in onActivityResult to accept a fresh selection.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Paired with ImagePicker.RESULT_CODE_BACK in onActivityResult to take the list as edited in
     * the preview screen.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The same list instance is handed to the adapter, changed in place by onActivityResult, and
     * then pushed back with setImages.
     */
    private ArrayList<ImageItem> selImageList; //当前选中的图片集合
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_complain_user_v2;
    }

    @Override
    protected void initInjector() {
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Wires the application component and the activity module together, then injects the
        // presenter field.
        DaggerComplainUserComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .complainUserModule(new ComplainUserModule())
                .build().inject(this);
    }

    /**
     * Taken from the "authorId" extra; sent as the report target and passed on to
     * OtherHomePage_v2Activity after a successful submit.
     */
    private String mAuthorId = "";
    @Override
    protected void initViews() {
        // The presenter is attached before any listener that could call update is registered.
        presenter.attachView(this);
        if (getIntent()!=null) {
            mAuthorId  = getIntent().getStringExtra("authorId");
            mType  = getIntent().getStringExtra("type");
            tvType.setText(mType);
        }
        // Order matters: initRc creates selImageList and adapter, and these must exist before
        // initListener lets clicks reach onItemClick or selectImg.
        initImgPicker();
        initRc();
        initListener();
    }

    private void initRc() {
        selImageList = new ArrayList<>();
        adapter = new ComplainWorkAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Three thumbnails per row.
        rcImg.setLayoutManager(new GridLayoutManager(this, 3));
        rcImg.setHasFixedSize(true);
        rcImg.setAdapter(adapter);
    }

    /**
     * Builds the report as JSON: the text, the uploaded image URLs joined by commas, the reason
     * shown in tvType, and the author id. It then encodes it with DESUtils and hands it to the
     * presenter. Only URLs whose upload has already succeeded are in imageList, so images still
     * uploading are left out.
     */
    private void update() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("reportText", etContent.getText().toString());
            object.put("reportImage",convertListToString(imageList));
            // Fixed value for every report sent from this screen.
            object.put("reportType", 2);
            object.put("reportSubType",tvType.getText().toString());//举报原因
            // Sent empty; only authorId names the target.
            object.put("worksNo","");
            object.put("postsId","");
            object.put("authorId",mAuthorId); //用户id

            String json = object.toString();
            //进行des 加密
            String paramsValue = DESUtils.encode(json);
            // The encoded string goes out under the fixed code "166". Any exception while building
            // or encoding ends in the catch below, and nothing is sent.
            presenter.update("166", paramsValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化图片选择
     */
    private void initImgPicker() {
        // ImagePicker is a shared singleton, so these settings persist. selectImg overwrites the
        // selection limit before every launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(5);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // Clicks reach update only while checkPublishState has left this view enabled.
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                update();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                int remainCount = 0;
                if (!TextUtils.isEmpty(content)) {
                    remainCount = 500 - content.length();
                    //  设置最多输入字符数
                    tvCount.setText("当前已输入" + content.length() + "个字符" + "，您还可以输入" + remainCount + "个字符");
                } else {
                    tvCount.setText("当前已输入0个字符" + "，您还可以输入500个字符");
                }
                // Re-evaluates the submit button on each keystroke, since the text is one of its
                // two conditions.
                checkPublishState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves normal EditText handling (cursor, scrolling, focus)
                // intact.
                return false;
            }
        });
    }
    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            selectImg();
        } else {//预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Asks for camera and storage together. Only when both are granted does it open the picker,
     * with the limit shrunk to the free slots: with 2 images already attached and a maximum of 5,
     * the picker allows 3 more.
     */
    private void selectImg() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {//则表示同意所有权限
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ComplainUser_v2Activity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        } else {
                            ToastUtils.showToast("用户取消授权");
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored entirely, including the button re-check at the end.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (requestCode == REQUEST_CODE_SELECT) {
                    // Kept in the images field because the upload callbacks compare their URL
                    // count against images.size().
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        // New picks are appended, so earlier selections stay attached.
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);

                        // One dialog per batch; every upload callback in this batch closes over
                        // it.
                        PhotoLoadDialog pd = new PhotoLoadDialog(this);
                        if (images.size()>0) {
                            // stringList counts the URLs of this batch only, so it is emptied
                            // before the new uploads start.
                            if (stringList!=null&&stringList.size()>0){
                                stringList.clear();
                            }
                            for (int i = 0; i < images.size(); i++) {
                                File file = new File(images.get(i).path);
                                long fileSize = SystemUtils.getFileSize(file);
                                // Size rules: files of 10 MB (10485760 bytes) or more are not
                                // uploaded, files from 2 MB up to 10 MB are compressed first, and
                                // smaller files are uploaded as they are.
                                if (fileSize < 10 * 1024 * 1024) {
                                    //进行图片判断大小处理
                                    if (fileSize >= 2 * 1024 * 1024) {
                                        //>2小于10MB，使用Luban进行压缩
                                        Luban.with(this)
                                                .load(file)
                                                .ignoreBy(100)
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        // Empty paths and GIFs skip compression;
                                                        // ignoreBy(100) also leaves files under 100 KB
                                                        // uncompressed.
                                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                    }
                                                })
                                                .setCompressListener(new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {
                                                    }

                                                    @Override
                                                    public void onSuccess(File zipFile) {
                                                        // Uploads the compressed file as a multipart post
                                                        // with uid, token and fileType "picture".
                                                        HttpParams params = new HttpParams();
                                                        params.put("uid", LoginInfoUtils.getUID());
                                                        params.put("token", LoginInfoUtils.getTOKEN());
                                                        params.put("fileType", "picture");
                                                        Log.e("Luban", "最终大小" + SystemUtils.getFileSize(zipFile));
                                                        params.put("file", zipFile);
                                                        OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                                .tag(this)
                                                                .isMultipart(true)
                                                                .params(params)
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        if (!TextUtils.isEmpty(response.body())) {
                                                                            Log.e("onSuccess", response.body());
                                                                            UploadBean uploadBean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                                            // Only a parsed response with code 200 records the
                                                                            // URL. Any other response still falls through to the
                                                                            // completion check below.
                                                                            if (uploadBean != null && uploadBean.getCode() == 200) {

                                                                                imageList.add(uploadBean.getImgUrls());
                                                                                // Keyed by the original picked file's path, not the
                                                                                // compressed file's, so the preview-delete lookup,
                                                                                // which uses selImageList paths, can find it.
                                                                                pathUrlMap.put(file.getPath(), uploadBean.getImgUrls());
                                                                                stringList.add(uploadBean.getImgUrls());
                                                                            }
                                                                        }

                                                                        Log.e("-------", "stringList=" + stringList.size());
                                                                        // The batch counts as done once every image in it
                                                                        // has a URL. Only then are the dialog closed and the
                                                                        // success toast shown.
                                                                        if (stringList.size() == images.size()) {
                                                                            if (pd != null) {
                                                                                pd.dismiss();
                                                                            }
                                                                            ToastUtils.showToast("上传成功");
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onStart(Request<String, ? extends Request> request) {

                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        // A failed upload records no URL for that image and
                                                                        // closes the batch dialog.
                                                                        ToastUtils.showToast("上传失败");
                                                                        if (pd != null) {
                                                                            pd.dismiss();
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
                                        // Files under 2 MB go up unchanged, with the same
                                        // parameters and handling as the compressed branch.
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
                                                    public void onSuccess(Response<String> response) {
                                                        if (!TextUtils.isEmpty(response.body())) {
                                                            Log.e("onSuccess", response.body());
                                                            UploadBean uploadBean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                            if (uploadBean != null && uploadBean.getCode() == 200) {

                                                                imageList.add(uploadBean.getImgUrls());
                                                                pathUrlMap.put(file.getPath(), uploadBean.getImgUrls());
                                                                stringList.add(uploadBean.getImgUrls());
                                                            }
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
                                                    public void onStart(Request<String, ? extends Request> request) {

                                                    }

                                                    @Override
                                                    public void onError(Response<String> response) {
                                                        ToastUtils.showToast("上传失败");
                                                        if (pd != null) {
                                                            pd.dismiss();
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
            } //预览页面 点击完成
            else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                if (requestCode == REQUEST_CODE_PREVIEW){//当从预览页面回来时
                    // The preview returns the whole remaining list, plus the index of the deleted
                    // item under "delPos".
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    //获取到删除的文件下标
                    curDelIndex = (Integer) data.getSerializableExtra("delPos");
                    Log.e("curDelIndex","删除的下标 = "+curDelIndex);
                    //移除删除下标的作品
                    if (curDelIndex != -1 && imageList!=null) {
                        if (curDelIndex<selImageList.size()) {
                            String delUrl = pathUrlMap.remove(new File(selImageList.get(curDelIndex).path).getPath());
                            // An image whose upload never succeeded has no map entry, so nothing
                            // is removed from imageList.
                            if (delUrl != null) {
                                imageList.remove(delUrl);
                            }
                        }
                    }
                    if (images != null) {
                        selImageList.clear();
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
            }
            // Runs after every result with data, so the button always reflects the current type
            // and text.
            checkPublishState();
        }
    }
    /**
     * URLs uploaded in the current picker batch; the upload callbacks compare its size with
     * images.size() to detect the end of the batch.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * The most recent list from the picker or the preview.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Every successfully uploaded URL still attached; this is what update joins into reportImage.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Maps a picked file's local path to its uploaded URL, so a deletion in the preview can remove
     * the right URL.
     */
    private Map<String, String> pathUrlMap = new HashMap<>();
    /**
     * Holds the "delPos" value read in onActivityResult; -1 means nothing was deleted.
     */
    private int curDelIndex = -1;  //当前删除图片数组的下标
    @Override
    public void updateSucc(Bean entity) {
        // After a 400 ms pause that leaves the toast visible, this opens the reported author's
        // page with the same authorId and finishes the form. FLAG_ACTIVITY_CLEAR_TOP reuses an
        // existing instance of that page in the task and removes the activities above it.
        ToastUtils.showToast("提交成功");

        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent intent = new Intent(ComplainUser_v2Activity.this, OtherHomePage_v2Activity.class);
                intent.putExtra("authorId",mAuthorId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 400);

    }

    @Override
    public void updateFail(String msg) {
        // Only a toast; the form keeps its text and images so the user can retry.
        ToastUtils.showToast("提交失败");

    }

    /**
     * Joins the URLs with commas: ["a", "b"] builds "a,b," and the last character is cut off,
     * giving "a,b". A null or empty list gives "".
     */
    private static String convertListToString(ArrayList<String> lists) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(lists)) {
            for (String str : lists) {
                sb.append(str).append(",");
            }

            //去除sb的最后一个，
            return sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            return "";
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields to this activity's views once the superclass has finished
        // onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The button is enabled, and shown in its active color, only while both the report type and
     * the text are non-empty. Otherwise it is disabled and shown in its muted color.
     */
    private void checkPublishState() {
        if (!TextUtils.isEmpty(tvType.getText().toString()) && !TextUtils.isEmpty(etContent.getText().toString())) {
            tvUpdate.setEnabled(true);
            tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
        } else {
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
    }
}
