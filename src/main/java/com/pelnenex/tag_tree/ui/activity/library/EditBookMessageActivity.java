/*
 * Screen for editing a book list's title, description and cover image. Starting values come from
 * intent extras. The screen asks the injected presenter for a set of preset covers. The user then
 * picks one in a grid or uploads a photo taken with the camera or chosen from the album. Grid
 * clicks, upload callbacks and the two text watchers all write the shared fields booklistimg,
 * booklistTitle, booklistDesc and isUpload, and each of them re-applies one rule: OK is enabled
 * only when title, description and image are all non-empty. The edit is sent as a DES-encrypted
 * JSON payload, and presenter results return through editSucc, editFail, coverSucc and coverFail.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerEditDefBookComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditDefBookModule;
import com.pelnenex.tag_tree.mvp.contract.EditDefBookContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.BookCoverAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HeadPortraitDialog;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.TakePictureManager;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.upload.UploadListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EditBookMessageActivity extends BaseActivity implements EditDefBookContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_def_book)
    LinearLayout llDefBook;
    @BindView(R.id.tv_title2)
    EditText tvTitle2;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.ll_cover)
    LinearLayout llCover;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rc_cover)
    GridRecyclerView rcCover;//图片列表

    /**
     * Assigned by EditBookMessageActivity_MembersInjector; initViews calls attachView on it before
     * anything else, so it must be set before initViews runs.
     */
    @Inject
    EditDefBookContract.Presenter presenter;
    /**
     * Copied from the intent and sent unchanged with every edit request.
     */
    private String booklistId = "";
    private String booklistDesc = "";//编辑的书单描述
    /**
     * Only the exact string "yes" marks a default list; any other value, including null from a
     * missing extra, selects the non-default layout.
     */
    private String isDefault = "no";//是否是默认书单
    private String booklistTitle = "";
    private BookCoverAdapter adapter;
    private TakePictureManager takePictureManager = null;
    /**
     * Holds the file returned by TakePictureManager; only the uncompressed-upload branch deletes
     * it, when its upload task is removed.
     */
    private File logoFile;//选择的图片文件
    /**
     * Current cover URL: starts as the intent value, is replaced by a grid selection while
     * isUpload is false, or by the server's imgUrls after an upload; sent as booklistimg by edit.
     */
    private String booklistimg = "";//要更换的新图片的路径
    /**
     * Once true it stays true for the life of the activity, and grid clicks then no longer change
     * booklistimg.
     */
    private boolean isUpload = false;//是否上传过自己手机内的图片
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // The component is built from the application component, an ActivityModule that wraps this
        // activity as its context, and a fresh EditDefBookModule.
        DaggerEditDefBookComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))//构造函数里需要穿入一个上下文对象,所以这里要传入方式new一个
                .editDefBookModule(new EditDefBookModule())
                .build();
    }

    @Override
    protected void initViews() {
        // Attaching first lets the cover request sent by coverList below report back to this view.
        presenter.attachView(this);
        // getStringExtra returns null for a missing extra, so any of these fields may be null from
        // here on.
        booklistId = getIntent().getStringExtra("booklistId");
        booklistDesc = getIntent().getStringExtra("booklistDesc");
        isDefault = getIntent().getStringExtra("isDefault");
        booklistTitle = getIntent().getStringExtra("booklistTitle");
        booklistimg = getIntent().getStringExtra("booklistImg");
        // The picture manager must exist before initListener wires the upload button to it and
        // before onActivityResult forwards results to it.
        initManager();
        //获取图片列表
        coverList();
        // coverList sends its request before initRc creates adapter, and coverSucc uses adapter
        // without a null check, so the response must arrive after this call.
        initRc();
        //自己上传过的
        isUpload = isImgUpload(booklistimg);
        if(isUpload){
            ivCover.setVisibility(View.VISIBLE);
            SystemUtils.loadPic3(this, booklistimg, ivCover);
        }
        // A default list gets a fixed heading and hides both the title editor and the cover
        // section; any other list shows its editable title and the covers.
        if ("yes".equals(isDefault)) {//默认书单
            tvTitle.setText("默认书单");
            llDefBook.setVisibility(View.VISIBLE);
            llBook.setVisibility(View.GONE);
            llCover.setVisibility(View.GONE);
        } else {//非默认书单
            //有title2
            tvTitle2.setText(booklistTitle);
            llBook.setVisibility(View.VISIBLE);
            llDefBook.setVisibility(View.GONE);
            llCover.setVisibility(View.VISIBLE);
        }
        //有desc
        etDesc.setText(booklistDesc);
        // etDesc is filled before its watcher is attached, so this text updates neither tvCount
        // nor the OK button; both keep their layout state until the first edit, grid tap or
        // upload.
        initListener();
    }

    /**
     * Creates the picture manager and installs its callback, which sizes the returned file and
     * uploads it, compressing it first when it is large.
     */
    private void initManager(){
        //通过工具类去调用系统相册或者相机
        takePictureManager = new TakePictureManager(this);
        //注册返回的监听器
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File outFile, Uri uri) {
                logoFile = outFile;
                // This dialog is dismissed only on an upload error or a code-200 reply; the other
                // outcomes below do not touch it.
                final PhotoLoadDialog pd = new PhotoLoadDialog(EditBookMessageActivity.this);
                //如果图片大于2M就用鲁班压缩，不然直接上传okserver
                long fileSize = SystemUtils.getFileSize(logoFile);
                // Example with the thresholds 10,485,760 and 2,097,152 bytes: a 1 MB file
                // (1,048,576) is uploaded as is, a 5 MB file (5,242,880) is compressed first, and
                // a 12 MB file (12,582,912) fails this test, so nothing further happens.
                if (fileSize < 10 * 1024 * 1024) {
                    //10M限制
                    if (fileSize >= 2 * 1024 * 1024) {
                        //2M限制
                        Luban.with(EditBookMessageActivity.this)
                                .load(logoFile)                     //传人要压缩的图片
                                .ignoreBy(100)                  //忽略不压缩的图片大小
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Only non-empty paths that do not end in .gif
                                        // (case-insensitive) are compressed; a GIF passes through
                                        // Luban unchanged.
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(final File compressedFile) {
                                        // Multipart POST to the upload endpoint carrying the login
                                        // uid and token, fileType "picture" and the compressed
                                        // file; StringConvert hands the raw response body to
                                        // onFinish.
                                        PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                .isMultipart(true)
                                                .params("uid", LoginInfoUtils.getUID())
                                                .params("token", LoginInfoUtils.getTOKEN())
                                                .params("fileType", "picture")
                                                .params("file", compressedFile)
                                                .converter(new StringConvert());
                                        // The compressed file's name is the task tag for both
                                        // OkUpload.request and the listener; save stores the task
                                        // with OkServer before start runs it at priority 35.
                                        OkUpload.request(compressedFile.getName(), request)
                                                .priority(35)
                                                .save()
                                                .register(new UploadListener<String>(compressedFile.getName()) {
                                                    @Override
                                                    public void onStart(Progress progress) {
                                                    }

                                                    @Override
                                                    public void onProgress(Progress progress) {
                                                    }

                                                    @Override
                                                    public void onError(Progress progress) {
                                                        // Hides the preview, even if an earlier cover was
                                                        // shown there, while booklistimg keeps its previous
                                                        // value.
                                                        ivCover.setVisibility(View.GONE);
                                                        ToastUtils.showToast("上传失败");
                                                        if(pd != null)pd.dismiss();
                                                    }

                                                    @Override
                                                    public void onFinish(String s, Progress progress) {
                                                        // An empty body changes nothing, not even the
                                                        // dialog.
                                                        if (!TextUtils.isEmpty(s)) {
                                                            Log.e("onSuccess", s);
                                                            // Set before the response code is checked, so any
                                                            // non-empty reply locks the preset grid, including
                                                            // one that reports failure.
                                                            isUpload = true;
                                                            UploadBean uploadBean = SystemUtils.getObjByGson(s, UploadBean.class);
                                                            // Success needs code 200. imgUrls then becomes the
                                                            // cover, the preview is loaded, and every grid item
                                                            // is deselected and rebound with the "notify"
                                                            // payload so only its selection state is redrawn.
                                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                booklistimg = uploadBean.getImgUrls();
                                                                ivCover.setVisibility(View.VISIBLE);
                                                                SystemUtils.loadPic3(EditBookMessageActivity.this, uploadBean.getImgUrls(), ivCover);
                                                                ToastUtils.showToast("上传成功");
                                                                if(pd != null)pd.dismiss();
                                                                if(adapter != null){
                                                                    for(int x= 0;x < adapter.getData().size();x++){
                                                                        adapter.getData().get(x).setSelect(false);
                                                                        adapter.notifyItemChanged(x,"notify");
                                                                    }
                                                                }
                                                                // Same enable rule as the watchers, but here the
                                                                // title is read from tvTitle2's text rather than
                                                                // from booklistTitle.
                                                                if (!TextUtils.isEmpty(tvTitle2.getText().toString()) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                                                                    tvOk.setEnabled(true);
                                                                    tvOk.setTextColor(Color.parseColor("#FF008CC2"));
                                                                } else {
                                                                    tvOk.setEnabled(false);
                                                                    tvOk.setTextColor(Color.parseColor("#FFCCCCCC"));
                                                                }
                                                            } else {
                                                                ivCover.setVisibility(View.GONE);
                                                                ToastUtils.showToast("上传失败");
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onRemove(Progress progress) {

                                                    }
                                                }).start();
                                    }

                                    // A compression failure is ignored: nothing is uploaded and no
                                    // message is shown.
                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                }).launch();
                    } else {
                        // Files under 2 MB skip Luban and upload the original logoFile with the
                        // same request fields.
                        PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                .isMultipart(true)
                                .params("uid", LoginInfoUtils.getUID())
                                .params("token", LoginInfoUtils.getTOKEN())
                                .params("fileType", "picture")
                                .params("file", logoFile)
                                .converter(new StringConvert());
                        // Same task setup as the compressed branch, tagged with the original
                        // file's name.
                        OkUpload.request(logoFile.getName(), request)
                                .priority(35)
                                .save()
                                .register(new UploadListener<String>(logoFile.getName()) {
                                    @Override
                                    public void onStart(Progress progress) {
                                    }

                                    @Override
                                    public void onProgress(Progress progress) {
                                    }

                                    @Override
                                    public void onError(Progress progress) {
                                        ivCover.setVisibility(View.GONE);
                                        ToastUtils.showToast("上传失败");
                                        if(pd != null)pd.dismiss();
                                    }

                                    @Override
                                    public void onFinish(String s, Progress progress) {
                                        if (!TextUtils.isEmpty(s)) {
                                            Log.e("onSuccess", s);
                                            isUpload = true;
                                            UploadBean uploadBean = SystemUtils.getObjByGson(s, UploadBean.class);
                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                booklistimg = uploadBean.getImgUrls();
                                                ivCover.setVisibility(View.VISIBLE);
                                                SystemUtils.loadPic3(EditBookMessageActivity.this, uploadBean.getImgUrls(), ivCover);
                                                ToastUtils.showToast("上传成功");
                                                if(pd != null)pd.dismiss();
                                                if(adapter != null){
                                                    for(int x= 0;x < adapter.getData().size();x++){
                                                        adapter.getData().get(x).setSelect(false);
                                                        adapter.notifyItemChanged(x,"notify");
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(tvTitle2.getText().toString()) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                                                    tvOk.setEnabled(true);
                                                    tvOk.setTextColor(Color.parseColor("#FF008CC2"));
                                                } else {
                                                    tvOk.setEnabled(false);
                                                    tvOk.setTextColor(Color.parseColor("#FFCCCCCC"));
                                                }
                                            } else {
                                                ivCover.setVisibility(View.GONE);
                                                ToastUtils.showToast("上传失败");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onRemove(Progress progress) {
                                        // Removing this task deletes the original picture, which
                                        // the compressed branch never does.
                                        if(logoFile.exists())logoFile.delete();
                                    }
                                }).start();
                    }
                }
            }

            // Both failure callbacks are empty, so a failed or cancelled capture leaves the screen
            // unchanged.
            @Override
            public void failed(int errCode, List<String> errList) {

            }

            @Override
            public void failed(int errCode) {

            }
        });
    }

    /**
     * Builds the cover grid adapter, handing it the current booklistimg, and decides what a tap on
     * a cover does.
     */
    private void initRc(){
        adapter = new BookCoverAdapter(rcCover, this, booklistimg);
        rcCover.setAdapter(adapter);
        adapter.setImgListener(new BookCoverAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // A null item leaves booklistimg as it was.
                CoverBean.BodyBean.ResultBean resultBean = adapter.getItem(position);
                // Before any upload, a tap makes the tapped preset the cover. After an upload the
                // tap is refused and every item's selection flag is cleared, so the grid shows
                // nothing selected.
                if(!isUpload){
                    if (resultBean != null) {
                        booklistimg = resultBean.getUrl();
                        Log.e("hasAdapter", "选中的url=" + booklistimg);
                    }
                }else{
                    ToastUtils.showToast("已经上传过封面了!");
                    if(adapter != null){
                        for(int x= 0;x < adapter.getData().size();x++){
                            adapter.getData().get(x).setSelect(false);
                            adapter.notifyItemChanged(x,"notify");
                        }
                    }
                }
                // The OK state is recomputed after every tap, because the tap may have just
                // supplied the missing image.
                if (!TextUtils.isEmpty(tvTitle2.getText().toString()) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#FF008CC2"));
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#FFCCCCCC"));
                }
            }
        });
    }

    /**
     * Wires both text fields and the upload, cancel and OK buttons. Both watchers re-evaluate OK
     * on each change using the booklistTitle field, which the title watcher keeps in step with
     * tvTitle2.
     */
    private void initListener() {
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // booklistDesc is the string form of s, so it is non-null here and the count is
                // always refreshed; for a 12-character description the book_desc_count format
                // receives 12.
                booklistDesc = s.toString();
                if (booklistDesc != null) {
                    tvCount.setText(String.format(getString(R.string.book_desc_count), booklistDesc.length()));
                }
                // For a default list tvTitle2 is hidden, so this test relies on the booklistTitle
                // extra; a null or empty extra keeps OK disabled.
                if (!TextUtils.isEmpty(booklistTitle) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#FF008CC2"));
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#FFCCCCCC"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvTitle2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps booklistTitle equal to the edited title so the description watcher sees
                // the latest value.
                booklistTitle = s.toString();
                if (!TextUtils.isEmpty(booklistTitle) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#FF008CC2"));
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#FFCCCCCC"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        llUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and both storage permissions are requested together; RxPermissions emits
                // a single Boolean that is true only when all three are granted.
                new RxPermissions(EditBookMessageActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    //一次性申请所需权限(使用了第三方的rxPermission)
                                    new HeadPortraitDialog(EditBookMessageActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dialog's two buttons start camera capture or
                                            // album picking; the picture comes back through
                                            // onActivityResult to the callback set in initManager.
                                            switch (v.getId()) {
                                                case R.id.tv_take:
                                                    takePictureManager.startTakeWayByCarema();
                                                    break;
                                                case R.id.tv_select:
                                                    takePictureManager.startTakeWayByAlbum();
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    ToastUtils.showToast("用户取消授权");
                                }
                            }
                        });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without sending anything.
                finish();
            }
        });
        // Sends the visible description and title together with the current booklistimg, which may
        // be a preset URL or an uploaded one.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起编辑书单请求
                edit(etDesc.getText().toString(), tvTitle2.getText().toString(), booklistimg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //把返回数据交给相册和相机处理
        if (takePictureManager != null) {
            // Every result is forwarded, whatever its request code.
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * @desc 获取书单图片
     */
    private void coverList() {
        JSONObject jsonObject = new JSONObject();
        String string = "";
        // The payload is the JSON of uid and token, DES-encrypted by DESUtils and passed to
        // presenter.cover with the fixed code "136". Any exception is printed and swallowed, so no
        // cover request is sent and coverFail is never reached.
        try {
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            string = jsonObject.toString();
            String encode = DESUtils.encode(string);
            presenter.cover("136", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @desc 编辑请求
     */
    private void edit(String booklistDesc, String booklistTitle, String booklistImg) {
        JSONObject jsonObject = new JSONObject();
        String string = "";
        // Collects uid, token, booklistId, description, title and image into one JSON object,
        // encrypts it and passes it to presenter.edit with code "78"; on any exception nothing is
        // sent and the user sees no message.
        try {
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("booklistDesc", booklistDesc);
            jsonObject.put("booklistTitle", booklistTitle);
            jsonObject.put("booklistimg", booklistImg);
            string = jsonObject.toString();
            String encode = DESUtils.encode(string);
            presenter.edit("78", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editSucc(Bean bean) {
        // Closes the screen 400 ms after success, using a Handler bound to the calling thread's
        // looper; bean is not inspected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void editFail(String message) {
        // The screen stays open, so the user can correct the fields and press OK again.
        ToastUtils.showToast(message);
    }

    @Override
    public void coverSucc(CoverBean bean) {
        // Replaces the grid only when the body holds at least one result; a null body or an empty
        // list keeps whatever the adapter already shows.
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().size() > 0) {
            adapter.clear();
            adapter.append(bean.getBody().getResult());
        }
    }

    @Override
    public void coverFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Classifies a cover URL. Null or empty means no upload; otherwise the text from the last "/"
     * onward is tested. For example, "img/cover3.png" gives "/cover3.png", which contains "cover"
     * and counts as a preset, while "img/a1.png" counts as a user upload.
     */
    private boolean isImgUpload(String booklistimg) {
        if(TextUtils.isEmpty(booklistimg))return false;
        String substring = booklistimg.substring(booklistimg.lastIndexOf("/"));
        if(substring.contains("cover")){
            return false;//官方的图标
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, which runs only after super.onCreate
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        // This layout must contain every view id bound above.
        return R.layout.activity_book_edit_def;
    }
}
