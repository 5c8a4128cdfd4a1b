/*
 * Lets the user report a work. It reads a work number and a report category from the launching
 * intent, shows a running character count against 500, and lets the user pick up to five images.
 * Each picked image is uploaded as soon as it comes back from the picker, and the report is later
 * submitted through the injected presenter. Uploads and submission are independent: every
 * successful upload appends the server URL to imageList, and update() joins whatever that list
 * holds at tap time into one comma-separated string. The presenter answers through updateSucc or
 * updateFail. The submit view is enabled only while both the category text and the description are
 * non-empty, re-checked after every edit and every activity result that carries data.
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
import com.pelnenex.tag_tree.injector.components.DaggerComplainComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ComplainModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.ComplainContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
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
 * @Description:    举报作品界面
 */
public class ComplainWorkActivity extends BaseActivity implements ComplainContract.View, ComplainWorkAdapter.OnRecyclerViewItemClickListener {
    /**
     * Filled in by the injector built in initInjector(). initViews() calls attachView on it, so it
     * must already be injected by then.
     */
    @Inject
    ComplainContract.Presenter presenter;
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
     * Shared upper bound on images. The adapter receives it, and selectImg() subtracts the current
     * count from it to limit each picker session.
     */
    private int maxImgCount = 5;//允许选择图片最大数

    /**
     * Category text from the "type" extra, shown in tvType. getStringExtra gives null when the
     * extra is absent.
     */
    private String mType = "";

    private ComplainWorkAdapter adapter;
    /**
     * The same list object is handed to the adapter. Picker additions and preview replacements
     * both change it in place and then re-set it on the adapter.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * onItemClick treats this position as the add cell and opens the picker; any other value is
     * used as an image index for the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private String mWorksNo = "";//作品号

    /**
     * Server URLs of successful uploads, in completion order rather than selection order. update()
     * joins them into reportImage, and preview deletions drop entries through uploadedUrls.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Most recent batch from the picker or the preview. It is a field because the asynchronous
     * upload callbacks compare stringList's size against its size later.
     */
    ArrayList<ImageItem> images = null;//已选中图片


    /**
     * 已上传成功的图片，用于判断上传是否完毕
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Lets a preview deletion find which server URL to drop from imageList.
     */
    private Map<String, String> uploadedUrls = new HashMap<>();//本地路径对应的已上传url
    /**
     * -1 means the preview reported no deletion.
     */
    private int curDelIndex = -1;//当前删除的下标

    @Override
    protected void initInjector() {
        // Combines the application-wide component with the activity and complain modules, then
        // writes presenter into this instance.
        DaggerComplainComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .complainModule(new ComplainModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so the presenter can call updateSucc or updateFail back on this view.
        presenter.attachView(this);

        if (getIntent() != null) {
            // worksNo is used both in the request body and in the navigation after success. type
            // becomes the visible category that checkPublishState requires to be non-empty.
            mWorksNo = getIntent().getStringExtra("worksNo");
            mType = getIntent().getStringExtra("type");
            tvType.setText(mType);
        }


        // Picker settings go on before the grid is built; selectImg later overrides the select
        // limit for each session.
        initImgPicker();
        initRc();
        initListener();
    }

    private void initRc() {
        //初始化数据
        selImageList = new ArrayList<>();
        // The adapter gets selImageList and the shared maximum so it can size the grid against the
        // limit.
        adapter = new ComplainWorkAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Thumbnails are laid out three per row.
        rcImg.setLayoutManager(new GridLayoutManager(this, 3));
        rcImg.setHasFixedSize(true);
        rcImg.setAdapter(adapter);
    }

    /**
     * 提交
     */
    private void update() {
        // Builds the report as JSON, encrypts the whole string with DESUtils, and passes it to the
        // presenter with a fixed code string. Any exception, including one from encoding, is only
        // printed, so nothing is sent and no toast appears.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("reportText", etContent.getText().toString());
            // Only uploads that have already succeeded are included; an image whose upload is
            // still running when submit is tapped is not part of this string.
            jsonObject.put("reportImage", convertListToString(imageList));
            // reportType is fixed at 1, with empty postsId and authorId, so worksNo alone
            // identifies the target.
            jsonObject.put("reportType", 1);
            // Read back from the TextView rather than from mType, so it is whatever tvType
            // currently displays.
            jsonObject.put("reportSubType", tvType.getText().toString());
            jsonObject.put("worksNo", mWorksNo);
            jsonObject.put("postsId", "");
            jsonObject.put("authorId", "");
            String json = jsonObject.toString();
            String desJson = DESUtils.encode(json);
            presenter.update("166", desJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化图片选择器
     */
    private void initImgPicker() {
        // Settings go onto the shared ImagePicker instance obtained from getInstance, so they stay
        // in force for later uses of it.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);//显示相机
        imagePicker.setCrop(false);//裁剪
        imagePicker.setMultiMode(true);//多选
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        // The starting limit of 5 matches maxImgCount; selectImg replaces it with the remaining
        // count before each session.
        imagePicker.setSelectLimit(5);//选中数量限制 当多选时
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度
        imagePicker.setFocusHeight(800);//裁剪框的高度
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private void initListener() {
        // Back simply closes the screen; uploads already started are not cancelled here.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // checkPublishState keeps this view disabled until both category and description are
        // non-empty, so update() runs only with both present.
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                update();
            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is derived from the current length alone. For example, 12 characters
                // shows 12 entered and 500 - 12 = 488 left. Empty text takes the fixed-message
                // branch.
                String s1 = s.toString();
                if (TextUtils.isEmpty(s1)) {
                    tvCount.setText("当前已输入0个字符，您还可以输入500个字符");
                } else {
                    int length = 500 - s1.length();
                    tvCount.setText("当前已输入" + s1.length() + "个字符，您还可以输入" + length + "个字符");
                }
                // Re-evaluates whether submit is allowed on every edit.
                checkPublishState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

        // While a finger is down or moving on the editor, the parent is told not to intercept, so
        // scroll gestures reach the editor instead of its container. Lifting the finger hands
        // interception back. Returning false still lets the EditText handle the event itself.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//MotionEvent.ACTION_DOWN手指接触屏幕
                    v.getParent().requestDisallowInterceptTouchEvent(true);//通过设置true禁止父控件对子控件的事件进行拦截
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {//MotionEvent.ACTION_MOVE手指在屏幕上滑动
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {//MotionEvent.ACTION_UP手指离开屏幕
                    v.getParent().requestDisallowInterceptTouchEvent(false);//设置false表示允许父控件拦截事件
                }
                return false;
            }
        });

    }

    @Override
    public void onItemClick(View view, int position) {
        // The preview receives the adapter's whole list and the tapped index. On return,
        // onActivityResult reads the surviving list and the deleted position.
        if (position != IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // The cast assumes adapter.getImages() returns an ArrayList.
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());//将原始数据传递给预览页
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            //打开选择
            selectImg();
        }
    }

    private void selectImg() {
        // Camera and storage are requested together; the single Boolean is true only when all
        // requested permissions are granted.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted == true) {
                            //动态设置剩余的可选图片数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ComplainWorkActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        } else {
                            // A denial only shows a toast; the picker is not opened.
                            ToastUtils.showToast("用户取消授权");
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored entirely, including the publish-state check at the end.
        if (data != null) {

            // RESULT_CODE_ITEMS with REQUEST_CODE_SELECT means new picks. RESULT_CODE_BACK with
            // REQUEST_CODE_PREVIEW means the preview closed, possibly after deletions.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                //添加图片返回
                if (requestCode == REQUEST_CODE_SELECT) {
                    // Stored in the field so the asynchronous callbacks below can read the batch
                    // size.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        // New picks are appended to earlier ones and shown in the grid before any
                        // upload finishes.
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);


                        // The dialog is dismissed when the whole batch succeeds, on any upload or
                        // compression error, or straight away when every pick was dropped for
                        // size.
                        final PhotoLoadDialog loadDialog = new PhotoLoadDialog(this);
                        if (images.size() > 0) {
                            // Reset for each batch so completion compares only this batch's
                            // successes with images.size().
                            if (stringList != null && stringList.size() > 0) {
                                stringList.clear();
                            }

                            for (int i = 0; i < images.size(); i++) {
                                // Captured as final so the upload callback can map this local path
                                // to the URL the server returns.
                                final String realPathPath = images.get(i).path;

                                //大小不得超过10M
                                File mFile = new File(realPathPath);
                                long fileSize = SystemUtils.getFileSize(mFile);
                                // Sizes are routed in bytes. Under 10 MB the file is uploaded, and
                                // from 2 MB upward it is compressed first. For example, a 3 MB
                                // photo is compressed, a 1.5 MB photo is sent as is, and a 12 MB
                                // photo is removed from the batch.
                                if (fileSize < 10 * 1024 * 1024) {
                                    //若大于两兆则压缩上传
                                    if (fileSize >= 2 * 1024 * 1024) {
                                        // The filter returns false for an empty path or a .gif,
                                        // and Luban does not compress a path the filter rejects.
                                        Luban.with(this).load(mFile).ignoreBy(100).filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                            }
                                        }).setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                // Same form fields as the direct branch, but the
                                                // file sent is the compressed output.
                                                HttpParams params = new HttpParams();
                                                params.put("uid", LoginInfoUtils.getUID());
                                                params.put("token", LoginInfoUtils.getTOKEN());
                                                params.put("fileType", "picture");
                                                Log.e("Luban", "最终大小" + SystemUtils.getFileSize(file));
                                                params.put("file", file);
                                                //进行上传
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
                                                                // A URL is recorded only when the body parses to an
                                                                // UploadBean with code 200. The same URL goes into
                                                                // imageList for submission, into uploadedUrls for
                                                                // later deletion, and into stringList for counting.
                                                                if (!TextUtils.isEmpty(response.body())) {
                                                                    Log.e("onSuccess", response.body());
                                                                    UploadBean bean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                                    if (bean != null && bean.getCode() == 200) {
                                                                        //若返回结果正确 则添加服务器返回的url
                                                                        imageList.add(bean.getImgUrls());
                                                                        uploadedUrls.put(realPathPath, bean.getImgUrls());
                                                                        stringList.add(bean.getImgUrls());//记录数量
                                                                    }
                                                                }



                                                                //上传完毕  关闭加载框
                                                                Log.e("-------", "stringList=" + stringList.size());
                                                                // With 3 images in the batch, the dialog closes and
                                                                // the success toast appears only after the third
                                                                // successful response. A failed response adds
                                                                // nothing to stringList, so in that case the error
                                                                // path closes the dialog instead.
                                                                if (stringList.size() == images.size()) {
                                                                    if (loadDialog != null) {
                                                                        loadDialog.dismiss();
                                                                    }
                                                                    ToastUtils.showToast("上传成功");
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                // Any single failure closes the dialog even if other
                                                                // uploads in the batch are still running.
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
                                                // A compression failure closes the dialog without a
                                                // toast, and that image is not uploaded.
                                                if (loadDialog != null) {
                                                    loadDialog.dismiss();
                                                }
                                            }
                                        }).launch();


                                    } else {
                                        //若小于两兆则直接上传
                                        HttpParams params = new HttpParams();
                                        // Files under 2 MB are sent unchanged with the same uid,
                                        // token and fileType fields.
                                        params.put("uid", LoginInfoUtils.getUID());
                                        params.put("token", LoginInfoUtils.getTOKEN());
                                        params.put("fileType", "picture");

                                        params.put("file", mFile);

                                        //进行上传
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
                                                        // Mirrors the compressed branch's success handling:
                                                        // the URL is recorded only for a code-200 body.
                                                        if (!TextUtils.isEmpty(response.body())) {
                                                            Log.e("onSuccess", response.body());
                                                            UploadBean bean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                            if (bean != null && bean.getCode() == 200) {
                                                                //若返回结果正确 则添加服务器返回的url
                                                                imageList.add(bean.getImgUrls());
                                                                uploadedUrls.put(realPathPath, bean.getImgUrls());
                                                                stringList.add(bean.getImgUrls());//记录数量
                                                            }
                                                        }
                                                        //上传完毕  关闭加载框
                                                        Log.e("-------", "stringList=" + stringList.size());
                                                        // Same completion rule as above: successes must
                                                        // equal the batch size.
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


                                } else {
                                    //超过10M不上传
                                    images.remove(i);
                                    // Stepping back keeps the loop on the element that shifted
                                    // into slot i after the removal, so the next item is not
                                    // skipped.
                                    i--;
                                }

                            }
                            // If every pick exceeded 10 MB, no upload was started, so the dialog
                            // is closed here.
                            if (images.isEmpty()) {
                                loadDialog.dismiss();
                            }
                        }


                    }
                }


            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                //预览图片返回
                if (requestCode == REQUEST_CODE_PREVIEW) {
                    // The preview returns the surviving list and a "delPos" extra. The cast to
                    // Integer assumes delPos is present.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    curDelIndex = (Integer) data.getSerializableExtra("delPos");
                    Log.e("curDelIndex", "删除的下标 = " + curDelIndex);

                    //删除已上传图片
                    if (curDelIndex != -1 && imageList != null && curDelIndex < selImageList.size()) {
                        // The index is looked up in the old selImageList before it is replaced
                        // below, so the path still belongs to the deleted item. For example,
                        // deleting position 1 maps that image's path through uploadedUrls to the
                        // URL removed from imageList. An image that never uploaded gives a null
                        // lookup.
                        imageList.remove(uploadedUrls.get(selImageList.get(curDelIndex).path));
                    }

                    if (images != null) {
                        // Replaces rather than appends, because the preview returns the whole
                        // surviving list.
                        selImageList.clear();
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
            }

            // Runs after both result branches so the submit state reflects the current text and
            // category.
            checkPublishState();
        }
    }


    @Override
    public void updateSucc(Bean response) {
        ToastUtils.showToast("提交成功");
        // After a 400 ms delay, opens the work's detail screen with FLAG_ACTIVITY_CLEAR_TOP and
        // then closes this screen. That flag clears any activities above an existing instance of
        // that screen in the task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(ComplainWorkActivity.this, NewWorksDetail_v2Activity.class);
                intent.putExtra("worksNo", mWorksNo);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 400);

    }

    @Override
    public void updateFail(String msg) {
        // Only a toast is shown; entered text, images and uploaded URLs stay, so the user can tap
        // submit again.
        ToastUtils.showToast("提交失败");
    }

    /**
     * Appends a comma after every entry and trims the last character. For example, [a, b] becomes
     * "a,b", and a list that CollectionUtils.isEmpty reports as empty gives "".
     */
    private static String convertListToString(ArrayList<String> list) {
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String str : list) {
                builder.append(str).append(",");
            }
            String s = builder.toString();
            s = s.substring(0, s.length() - 1);
            return s;
        }

        return "";
    }

    /**
     * 检测是否可发表
     */
    private void checkPublishState() {
        // Enabled state and text color always switch together; the number of images plays no part.
        if (!TextUtils.isEmpty(tvType.getText().toString()) && !TextUtils.isEmpty(etContent.getText().toString())) {
            tvUpdate.setEnabled(true);
            tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
        } else {
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view hierarchy through
        // ComplainWorkActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        // The layout must contain every id the view binding looks up.
        return R.layout.activity_complain_work;
    }


}
