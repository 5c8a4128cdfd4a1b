/*
 * Screen for submitting a complaint or report about a post: the user's text, a subtype taken from
 * the intent, and up to five images. Images picked through ImagePicker are uploaded one by one
 * right after selection, compressed with Luban first when between 2 and 10 MiB, and each returned
 * URL is kept in imageList and urlMap; previewing and deleting an image removes its URL again. The
 * submit button, enabled only when type and text are non-empty, builds a JSON payload, DES-encodes
 * it and hands it to the injected presenter, whose updateSucc and updateFail callbacks end the
 * flow.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerComplainInsComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ComplainInsModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.ComplainInsContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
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

//投诉与举报
public class ComplainInsActivity extends BaseActivity implements ComplainInsContract.View, ComplainWorkAdapter.OnRecyclerViewItemClickListener{
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    //图片
    @BindView(R.id.rc_img)
    RecyclerView rcImg;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    //图片
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The adapter shares selImageList, so after every change to that list it is refreshed through
     * adapter.setImages.
     */
    private ComplainWorkAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Position value the click handler treats as the add tile, and the "nothing deleted" value for
     * curDelIndex.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Caps both the adapter's slots and the picker's limit; selectImg lowers the picker limit by
     * the number of images already chosen.
     */
    private int maxImgCount = 5;               //允许选择图片最大数

    //发表
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Filled from the intent in initViews; mType is also shown in tvType, whose text is sent as
     * reportSubType.
     */
    private String mType = "";
    private String mPostId = "";
    private String mCommentId = "";
    /**
     * URLs of every image uploaded successfully and not since deleted, in completion order; joined
     * with commas into reportImage on submit.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Items from the latest picker or preview result; the upload callbacks compare against its
     * size to detect the end of a batch.
     */
    ArrayList<ImageItem> images = null;
     /**
      * URLs uploaded in the current batch only; cleared when a new selection arrives, unlike
      * imageList, which keeps earlier batches.
      */
     private List<String> stringList = new ArrayList<>();
     /**
      * Index removed in the preview screen, read from the "delPos" extra.
      */
     private int curDelIndex = IMAGE_ITEM_ADD;
     /**
      * Maps a local image path to its uploaded URL, so deleting an image in preview can remove the
      * matching entry from imageList.
      */
     private Map<String, String> urlMap = new HashMap<>();
    //mvp-inject
    @Inject
    ComplainInsContract.Presenter presenter;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_complain_ins;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // The built component fills the @Inject presenter; BaseActivity calls this before
        // initViews, which uses the presenter immediately.
        DaggerComplainInsComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .complainInsModule(new ComplainInsModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first lets the presenter deliver updateSucc or updateFail back to this view.
        presenter.attachView(this);
        if(getIntent()!=null){
            // Missing extras leave these null; a null type shows as empty text in tvType, which
            // keeps the submit button disabled.
            mPostId = getIntent().getStringExtra("postsId");
            mCommentId = getIntent().getStringExtra("commentId");
            mType  = getIntent().getStringExtra("type");
            tvType.setText(mType);
        }
        // Picker settings are applied before the list and listeners that can open the picker.
        initImgPicker();
        initRc();
        initListener();
    }
    private void initRc(){
        selImageList = new ArrayList<>();
        adapter = new ComplainWorkAdapter(this,selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        rcImg.setLayoutManager(new GridLayoutManager(this,3));
        rcImg.setHasFixedSize(true);
        rcImg.setAdapter(adapter);
    }
    private void update(){
        try {
            // These keys form the request body; reportType is always 3, and worksNo and authorId
            // are always empty on this screen.
            JSONObject data = new JSONObject();
            data.put("uid", LoginInfoUtils.getUID());
            data.put("token",LoginInfoUtils.getTOKEN());
            data.put("reportText",etContent.getText().toString());
            // Only URLs of uploads that have already completed are sent; an image still uploading
            // is not included.
            data.put("reportImage",convertListToString(imageList));
            data.put("reportType",3);
            data.put("reportSubType",tvType.getText().toString());
            data.put("worksNo","");
            data.put("postsId",mPostId);
            data.put("authorId","");
            String paramsJson = data.toString();
            // The whole JSON string is DES-encoded by DESUtils before it reaches the presenter
            // together with the request identifier "166".
            paramsJson = DESUtils.encode(paramsJson);
            Log.e("---------------", "des加密-- "+paramsJson);
            presenter.update("166",paramsJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initImgPicker(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());      //设置图片加载器
        imagePicker.setShowCamera(true);                         //显示拍照按钮
        imagePicker.setCrop(false);                              //是否支持图片裁剪
        imagePicker.setMultiMode(true);                          //是多选还是单选
        imagePicker.setSaveRectangle(true);                      //是否按矩形区域保存
        // Initial limit of five; selectImg resets it before each pick to the slots still free.
        imagePicker.setSelectLimit(maxImgCount);                 //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);     //裁剪框的形状
        imagePicker.setFocusWidth(800);                          //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                         //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                            //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                            //保存文件的高度。单位像素
    }
    private void initListener(){
        // Back finishes the screen; nothing entered is kept.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // Submit is reachable only when checkPublishState has enabled it, i.e. both type and text
        // are present.
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                update();
            }
        });
        //edt
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts against a 500-character budget: typing 120 characters shows 120 entered
                // and 380 remaining.
                String log = s.toString();
                if (!TextUtils.isEmpty(log)) {
                    int textLength = log.length();
                    int surplusCount = 500 - textLength;
                    tvCount.setText("当前已输入" + textLength + "个字符，您还可以输入" + surplusCount + "个字符");
                } else {
                    tvCount.setText("当前已输入0个字符，您还可以输入500个字符");
                }
                // Runs on every edit so the button state follows the text as it changes.
                checkPublishState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 输入框内滑动时不让父布局拦截触摸事件
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving in the field, the parent is told not to
                // intercept, so the text scrolls instead of the page; on lift, interception is
                // allowed again.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText, so cursor placement and
                // scrolling still work.
                return false;
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        // A real thumbnail opens the preview-and-delete screen with the full list and the tapped
        // index; the add tile opens the picker instead.
        if(position!=IMAGE_ITEM_ADD){
            Intent intent = new Intent(ComplainInsActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }else {
            selectImg();
        }
    }


    //动态权限(相机 存储)
    private void selectImg(){
        RxPermissions rxPermissions = new RxPermissions(this);
        // Camera and storage are requested together; RxPermissions emits true only if all of them
        // were granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // The picker may return only the free slots: with 2 images chosen and
                            // a cap of 5, the limit becomes 3.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ComplainInsActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        } else {
                            ToastUtils.showToast("用户取消授权");
                        }

                    }
                });
    }

    //选图后上传，预览删除后同步列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as a cancelled picker, change nothing, not even the button
        // state.
        if (data != null) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        // New picks are appended to those already shown, and uploading starts
                        // immediately below.
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);


//                        初始化弹窗
                        final PhotoLoadDialog pd = new PhotoLoadDialog(this);
                        if(images.size()>0){
                            if(stringList!=null&&stringList.size()>0){
                                // Starts a fresh batch count; URLs from earlier batches remain in
                                // imageList.
                                stringList.clear();
                            }
                            for (int i = 0; i < images.size(); i++) {
                                File file = new File(images.get(i).path);
                                // Captured per iteration so each asynchronous upload callback
                                // records its URL under the right source path.
                                final String srcPath = images.get(i).path;
                                long fileSize = SystemUtils.getFileSize(file);
//                                10M==10485760
                                if(fileSize < 10485760){
                                    // Files of 10485760 bytes or more are skipped entirely; from
                                    // 2097152 bytes (2 MiB) they are compressed with Luban before
                                    // upload, and smaller ones are uploaded as they are.
                                    if (fileSize >= 2097152) {
                                        // Luban compresses asynchronously; ignoreBy(100) leaves
                                        // files under 100 KB alone, and the filter returns false
                                        // for empty or .gif paths so those are not compressed.
                                        Luban.with(ComplainInsActivity.this)
                                                .load(file)
                                                .ignoreBy(100)
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        if (TextUtils.isEmpty(path)) {
                                                            return false;
                                                        }
                                                        return !(path.toLowerCase().endsWith(".gif"));//过滤.gif图片

                                                    }
                                                })
                                                .setCompressListener(new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {

                                                    }

                                                    @Override
                                                    public void onSuccess(File file) {
                                                        // Same multipart upload as the uncompressed branch,
                                                        // but it sends the compressed file Luban delivered,
                                                        // along with the user's uid and token.
                                                        HttpParams paramsCom = new HttpParams();
                                                        paramsCom.put("uid", LoginInfoUtils.getUID(), new boolean[0]);
                                                        paramsCom.put("token", LoginInfoUtils.getTOKEN(), new boolean[0]);
                                                        paramsCom.put("fileType", "picture", new boolean[0]);
                                                        Log.e("Luban", "最终大小"+SystemUtils.getFileSize(file));
                                                        paramsCom.put("file", file);
                                                        OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                                .tag(this)//
                                                                .isMultipart(true)//强制使用multipart/form-data表单传输数据
                                                                .params(paramsCom)//
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        if (!TextUtils.isEmpty(response.body())) {
                                                                            Log.e("onSuccess", response.body());
                                                                            UploadBean uploadBean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                                            // Only a code of 200 records the URL, in imageList,
                                                                            // urlMap and stringList alike; any other response
                                                                            // still falls through to the batch check below.
                                                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                                imageList.add(uploadBean.getImgUrls());
                                                                                urlMap.put(srcPath, uploadBean.getImgUrls());
                                                                                stringList.add(uploadBean.getImgUrls());
                                                                            }
                                                                        }
                                                                        Log.e("-------", "stringList=" + stringList.size());
                                                                        // The batch counts as done when every image picked
                                                                        // in this result has a recorded URL; e.g. three
                                                                        // picks need three successful responses before the
                                                                        // dialog closes and success is shown.
                                                                        if (stringList.size() == images.size()) {
                                                                            if (pd != null) {
                                                                                pd.dismiss();
                                                                            }
                                                                            ToastUtils.showToast("上传成功");
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        // A failed request reports failure and closes the
                                                                        // dialog; the image stays in the grid without a URL,
                                                                        // so it is not part of the report.
                                                                        ToastUtils.showToast("上传失败");
                                                                        if (pd != null) {
                                                                            pd.dismiss();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void uploadProgress(Progress progress) {

                                                                    }

                                                                    @Override
                                                                    public void onStart(Request<String, ? extends Request> request) {

                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }
                                                }).launch();
                                    } else {
                                        // Images under 2 MiB go straight to the upload endpoint as
                                        // multipart form data with the user's uid and token.
                                        HttpParams params = new HttpParams();
                                        params.put("uid", LoginInfoUtils.getUID(), new boolean[0]);
                                        params.put("token", LoginInfoUtils.getTOKEN(), new boolean[0]);
                                        params.put("fileType", "picture", new boolean[0]);
                                        params.put("file", file);
                                        OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                .tag(this)//
                                                .isMultipart(true)//强制使用multipart/form-data表单传输数据
                                                .params(params)//
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        if (!TextUtils.isEmpty(response.body())) {
                                                            Log.e("onSuccess", response.body());
                                                            UploadBean uploadBean = SystemUtils.getObjByGson(response.body(), UploadBean.class);
                                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                imageList.add(uploadBean.getImgUrls());
                                                                urlMap.put(srcPath, uploadBean.getImgUrls());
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
                                                    public void onError(Response<String> response) {
                                                        ToastUtils.showToast("上传失败");
                                                        if (pd != null) {
                                                            pd.dismiss();
                                                        }
                                                    }

                                                    @Override
                                                    public void uploadProgress(Progress progress) {

                                                    }

                                                    @Override
                                                    public void onStart(Request<String, ? extends Request> request) {

                                                    }
                                                });
                                    }
                                }

                            }
                        }


                    }
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview screen returns the remaining items and, under "delPos", the index
                // that was removed.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                curDelIndex = (Integer) data.getSerializableExtra("delPos");
                Log.e("curDelIndex","删除的下标 = "+curDelIndex);
                // The deleted URL is looked up by index in selImageList before that list is
                // replaced below, because afterwards the index would point at a different image;
                // urlMap.remove both forgets the path and yields the URL to drop from imageList.
                if(curDelIndex!=IMAGE_ITEM_ADD){
                    if (imageList != null&&curDelIndex<selImageList.size()) {
                        imageList.remove(urlMap.remove(selImageList.get(curDelIndex).path));
                    }
                }
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
            // Refreshes the submit button after any result that carried data.
            checkPublishState();
        }
    }
    // 拼接字符串
    private static String convertListToString(ArrayList<String> mBitmapPathList) {
        // Joins the entries with commas and trims the trailing one: [a, b] becomes "a,b," and then
        // "a,b"; an empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(mBitmapPathList)) {
            for (String string : mBitmapPathList) {
                builder.append(string);
                builder.append(",");
            }
            String temp = builder.toString();
            return temp.substring(0, temp.length() - 1);
        } else {
            return "";
        }
    }

    //判断按钮状态-显示、可点
    private void checkPublishState() {
        // Both the report type and the text must be non-empty, while images are optional; the two
        // colours mark the disabled and enabled states.
        if (TextUtils.isEmpty(tvType.getText().toString())||TextUtils.isEmpty(etContent.getText().toString())) {
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
        } else {
            tvUpdate.setEnabled(true);
            tvUpdate.setTextColor(Color.parseColor("#ff3bb2bf"));
        }
    }

    //mvp-map
    @Override
    public void updateSucc(Bean data) {
        ToastUtils.showToast("提交成功");
        // After 400 ms, opens the detail screen of the reported post and finishes this one; with
        // CLEAR_TOP, if that screen is already in the task, the activities above it are removed
        // first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent =new Intent(ComplainInsActivity.this, InspirationDetailActivity.class);
                intent.putExtra("postId", mPostId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        },400);
    }

    @Override
    public void updateFail(String desc) {
        // Only a toast is shown; the form keeps its content and the button stays enabled, so the
        // user can submit again.
        ToastUtils.showToast("提交失败");
    }


}
