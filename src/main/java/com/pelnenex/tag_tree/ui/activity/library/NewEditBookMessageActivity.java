/*
 * Lets the user edit a book list's title, description and cover, then submits the changes.
 * initViews reads the current values from the launching Intent, asks the presenter for preset
 * covers and wires up the inputs. The presenter answers through coverSucc/coverFail and
 * editSucc/editFail. A cover comes either from the preset grid or from a camera or album photo
 * uploaded with OkUpload, and both paths write the chosen URL into booklistimg. Every input change
 * re-evaluates whether the OK button is enabled, and pressing it sends the current title,
 * description and booklistimg.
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
import android.widget.FrameLayout;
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
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.dialog.UpdateBookBackGroundDialog;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.ui.widget.TakePictureManager;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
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

/**
 * View side of EditDefBookContract. The layout has two modes chosen by isDefault: a default list
 * shows a fixed, read-only title and hides the cover picker, while other lists show an editable
 * title and the cover grid.
 */
public class NewEditBookMessageActivity extends BaseActivity implements EditDefBookContract.View {
    @BindView(R.id.iv_cover)
    OvalImage_v2View ivCover;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.rc_cover)
    GridRecyclerView rcCover;
    @BindView(R.id.ll_cover)
    LinearLayout llCover;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;
    @BindView(R.id.ll_def_book)
    LinearLayout llDefBook;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_desc_count)
    TextView tvDescCount;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.flBack)
    FrameLayout flBack;

    /**
     * Injected by initInjector, and it must be present before initViews calls attachView.
     */
    @Inject
    EditDefBookContract.Presenter presenter;

    private BookCoverAdapter adapter;

    /**
     * Id of the list being edited, sent unchanged with every edit request.
     */
    private String booklistId = "";
    private String booklistDesc = "";
    /**
     * Only the exact string "yes" selects default mode, so a null or missing extra counts as not
     * default.
     */
    private String isDefault = "no";//是否是默认书单
    /**
     * Current title. In default mode it is replaced by the fixed default name; otherwise every
     * keystroke in etTitle overwrites it.
     */
    private String booklistTitle = "";
    /**
     * Created in initManager. onActivityResult forwards results to it, so it must exist before the
     * camera or album returns.
     */
    private TakePictureManager takePictureManager = null;
    /**
     * Last photo delivered by takePictureManager. The direct-upload path deletes this file if its
     * upload task is removed.
     */
    private File logoFile;

    /**
     * URL of the currently chosen cover. The intent, the preset grid and successful uploads write
     * it; the OK-button checks read it, and it is sent on submit.
     */
    private String booklistimg ="";
    /**
     * Set from isImgUpload at start, and set to true whenever an upload response arrives with a
     * non-empty body, even one whose code is then rejected.
     */
    private boolean isUpload = false;//判断 是否用户上传此次编辑的图片

    /**
     * Builds the Dagger component from the application component plus the activity and edit
     * modules, then injects presenter into this activity.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerEditDefBookComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(NewEditBookMessageActivity.this))
                .editDefBookModule(new EditDefBookModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first gives the cover request issued by coverList below a view to report to.
        presenter.attachView(this);
        // Missing extras come back as null. Every later check uses TextUtils.isEmpty or
        // "yes".equals, so a null falls into the empty or non-default branch.
        if (getIntent() != null) {
            booklistId = getIntent().getStringExtra("booklistId");
            booklistDesc = getIntent().getStringExtra("booklistDesc");
            isDefault = getIntent().getStringExtra("isDefault");
            booklistTitle = getIntent().getStringExtra("booklistTitle");
            booklistimg = getIntent().getStringExtra("booklistImg");
        }
        // The picture manager is created before any listener can open it. coverList starts the
        // preset-cover request, and initRc then builds the adapter that coverSucc fills.
        initManager();
        coverList();
        initRc();
        isUpload = isImgUpload(booklistimg);
        SystemUtils.loadPic3(NewEditBookMessageActivity.this, booklistimg, ivCover);
        // Default list: the title is forced to the fixed name and shown read-only, so only the
        // description can change, and the cover grid is hidden.
        if ("yes".equals(isDefault)) {
            booklistTitle = "默认书单";
            tvTitle.setText("默认书单");
            llDefBook.setVisibility(View.VISIBLE);
            llBook.setVisibility(View.GONE);
            llCover.setVisibility(View.GONE);
        } else {
            etTitle.setText(booklistTitle);
            llBook.setVisibility(View.VISIBLE);
            llDefBook.setVisibility(View.GONE);
            llCover.setVisibility(View.VISIBLE);
        }
        // The watchers are only added in initListener at the end, so setting text here does not
        // run the OK-button checks; tvOk keeps its layout state until the first edit.
        etDesc.setText(booklistDesc);
        // The counter shows the title length. For example, a 6-character title fills
        // title_book_count with 6, while a null or empty title uses 0.
        if (!TextUtils.isEmpty(booklistTitle)) {
            tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_book_count), booklistTitle.length()));
        } else {
            tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_book_count), 0));
        }

        // Same counter rule for the description, using book_desc_count.
        if (!TextUtils.isEmpty(booklistDesc)) {
            tvDescCount.setText(String.format(BaseApplication.getContext().getString(R.string.book_desc_count), booklistDesc.length()));
        } else {
            tvDescCount.setText(String.format(BaseApplication.getContext().getString(R.string.book_desc_count), 0));
        }
        initListener();
    }

    /**
     * Sets up the photo callback. Once takePictureManager delivers a file, images under 2 MB are
     * uploaded as they are, images from 2 MB up to 10 MB are compressed with Luban first, and
     * images of 10 MB or more are not uploaded.
     */
    private void initManager() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isHasPermission, File files, Uri uri) {
                logoFile = files;
                // This dialog is captured by both upload listeners, which dismiss it on an error
                // or on an accepted response.
                PhotoLoadDialog pd = new PhotoLoadDialog(NewEditBookMessageActivity.this);
                // The thresholds are in bytes: 10 MB is 10,485,760 and 2 MB is 2,097,152. A
                // 3,000,000-byte photo takes the Luban path, and a 1,500,000-byte photo takes the
                // direct path.
                long fileSize = SystemUtils.getFileSize(logoFile);
                if (fileSize < 1024 * 1024 * 10) {

                    //2M以上图片压缩
                    if (fileSize >= 1024 * 1024 * 2) {
                        // Luban compresses in the background and hands the result to onSuccess,
                        // which builds the same upload as the direct path around the compressed
                        // file instead of logoFile.
                        Luban.with(NewEditBookMessageActivity.this)
                                .load(logoFile)
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    // ignoreBy(100) leaves files under 100 KB uncompressed. This
                                    // filter also skips empty paths and GIFs in any letter case,
                                    // which reach onSuccess unchanged.
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {

                                        // Multipart POST to the upload endpoint, carrying the
                                        // login uid and token. StringConvert hands the raw
                                        // response body to onFinish.
                                        PostRequest<String> post = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload").isMultipart(true)
                                                .params("uid", LoginInfoUtils.getUID())
                                                .params("token", LoginInfoUtils.getTOKEN())
                                                .params("fileType", "picture")
                                                .params("file", file)   // 追加文件
                                                .converter(new StringConvert());
                                        // The task is tagged by the file name, and the listener is
                                        // registered under the same tag. save() stores the task
                                        // before start() runs it.
                                        OkUpload.request(file.getName(), post)
                                                .priority(35)
                                                .save()
                                                .register(new UploadListener<String>(file.getName()) {

                                                    @Override
                                                    public void onStart(Progress progress) {
                                                    }

                                                    @Override
                                                    public void onProgress(Progress progress) {
                                                    }

                                                    // On upload failure the code shows a toast and
                                                    // closes the dialog; booklistimg keeps its previous
                                                    // value.
                                                    @Override
                                                    public void onError(Progress progress) {
                                                        ToastUtils.showToast("上传失败");
                                                        if (pd != null) {
                                                            pd.dismiss();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish(String s, Progress progress) {
                                                        // An empty body leaves the cover, the grid and the
                                                        // button untouched.
                                                        if (!TextUtils.isEmpty(s)) {
                                                            Log.e("onSuccess", s);
                                                            isUpload = true;
                                                            // The body is parsed with Gson. Only a non-null bean
                                                            // with code 200 is accepted, and its imgUrls becomes
                                                            // the new cover.
                                                            UploadBean uploadBean = SystemUtils.getObjByGson(s, UploadBean.class);
                                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                booklistimg = uploadBean.getImgUrls();
                                                                SystemUtils.loadPic3(NewEditBookMessageActivity.this, uploadBean.getImgUrls(), ivCover);
                                                                ToastUtils.showToast("上传成功");
                                                                if (pd != null) {
                                                                    pd.dismiss();
                                                                }
                                                                // An uploaded cover replaces any preset, so every
                                                                // grid item is deselected. Passing a payload makes
                                                                // RecyclerView do a partial rebind of each item.
                                                                if (adapter != null) {
                                                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                                                        adapter.getData().get(i).setSelect(false);
                                                                        adapter.notifyItemChanged(i, "notify");
                                                                    }
                                                                }
                                                                // Same enable rule as the grid click: title field,
                                                                // description field and cover must all be non-empty.
                                                                if (!TextUtils.isEmpty(etTitle.getText().toString()) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                                                                    tvOk.setEnabled(true);
                                                                    tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                                                                } else {
                                                                    tvOk.setEnabled(false);
                                                                    tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                                                                }
                                                            } else {
                                                                // A parsed response without code 200 only shows a
                                                                // failure toast, and the previous cover URL stays.
                                                                ToastUtils.showToast("上传失败");
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onRemove(Progress progress) {

                                                    }
                                                }).
                                                start();
                                    }

                                    // A compression error ends the flow here, and no upload is
                                    // started.
                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                }).launch();
                        // Compression runs in the background, so the callback returns here and the
                        // upload starts later from onSuccess.
                        return;
                    } else {


                        // Files under 2 MB get the same request as the compressed path, but
                        // logoFile itself is uploaded.
                        PostRequest<String> post = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload").isMultipart(true)
                                .params("uid", LoginInfoUtils.getUID())
                                .params("token", LoginInfoUtils.getTOKEN())
                                .params("fileType", "picture")
                                .params("file", logoFile)   // 追加文件
                                .converter(new StringConvert());
                        OkUpload.request(logoFile.getName(), post)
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
                                        ToastUtils.showToast("上传失败");
                                        if (pd != null) {
                                            pd.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFinish(String s, Progress progress) {
                                        if (!TextUtils.isEmpty(s)) {
                                            Log.e("onSuccess", s);
                                            isUpload = true;
                                            UploadBean uploadBean = SystemUtils.getObjByGson(s, UploadBean.class);
                                            if (uploadBean != null && uploadBean.getCode() == 200) {
                                                booklistimg = uploadBean.getImgUrls();
                                                SystemUtils.loadPic3(NewEditBookMessageActivity.this, uploadBean.getImgUrls(), ivCover);
                                                ToastUtils.showToast("上传成功");
                                                if (pd != null) {
                                                    pd.dismiss();
                                                }
                                                if (adapter != null) {
                                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                                        adapter.getData().get(i).setSelect(false);
                                                        adapter.notifyItemChanged(i, "notify");
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(etTitle.getText().toString()) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                                                    tvOk.setEnabled(true);
                                                    tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                                                } else {
                                                    tvOk.setEnabled(false);
                                                    tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                                                }
                                            } else {
                                                ToastUtils.showToast("上传失败");
                                            }
                                        }
                                    }

                                    // Only on this path does removing the upload task delete the
                                    // picked file from disk.
                                    @Override
                                    public void onRemove(Progress progress) {
                                        if (logoFile.exists()) {
                                            logoFile.delete();
                                        }
                                    }
                                }).
                                start();

                    }
                }
            }

            // Both failure callbacks do nothing, so a denied or cancelled pick leaves the screen
            // unchanged.
            @Override
            public void failed(int errCode) {

            }

            @Override
            public void failed(int errCode, List<String> deniedPermissions) {

            }
        });
    }

    /**
     * Three-column preset grid. The adapter also receives the cover URL read from the intent.
     */
    private void initRc() {
        adapter = new BookCoverAdapter(rcCover, NewEditBookMessageActivity.this, booklistimg);
        // Three spans with spacing 20 between items and no spacing at the outer edges.
        rcCover.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        rcCover.setAdapter(adapter);
        adapter.setImgListener(new BookCoverAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Choosing a preset overwrites any uploaded cover URL in booklistimg and shows it
                // at once.
                CoverBean.BodyBean.ResultBean resultBean = adapter.getItem(position);
                booklistimg = resultBean.getUrl();
                SystemUtils.loadPic3(NewEditBookMessageActivity.this, booklistimg, ivCover);
                // This reads the title field rather than booklistTitle. The grid is hidden for
                // default lists, so the field is always the editable one here.
                if (!TextUtils.isEmpty(etTitle.getText().toString()) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
            }
        });
    }


    /**
     * Keeps booklistTitle, booklistDesc and both counters in step with the fields, and recomputes
     * the OK button on every change.
     */
    private void initListener() {
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit path reads etDesc directly, so this copy feeds only the counter and
                // the checks.
                booklistDesc = s.toString();
                if (!TextUtils.isEmpty(booklistDesc)) {
                    tvDescCount.setText(String.format(BaseApplication.getContext().getString(R.string.book_desc_count), booklistDesc.length()));
                } else {
                    tvDescCount.setText(String.format(BaseApplication.getContext().getString(R.string.book_desc_count), 0));
                }
                // Default lists need only a title and a description, because their cover cannot be
                // changed here; other lists also need booklistimg. For example, a default list
                // with description "a" enables OK even when the cover is empty.
                if ("yes".equals(isDefault)) {
                    if (!TextUtils.isEmpty(booklistTitle) && !TextUtils.isEmpty(etDesc.getText().toString())) {
                        tvOk.setEnabled(true);
                        tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                    } else {
                        tvOk.setEnabled(false);
                        tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                    }
                } else {
                    if (!TextUtils.isEmpty(booklistTitle) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                        tvOk.setEnabled(true);
                        tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                    } else {
                        tvOk.setEnabled(false);
                        tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke replaces booklistTitle, which the description watcher also reads.
                booklistTitle = s.toString();
                if (!TextUtils.isEmpty(booklistTitle)) {
                    tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_book_count), booklistTitle.length()));
                } else {
                    tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_book_count), 0));
                }
                // There is no default-mode branch here because the title field is hidden for
                // default lists.
                if (!TextUtils.isEmpty(booklistTitle) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Opening the picker first requests camera and storage permissions. RxPermissions emits
        // true only when all three are granted, and a false result just shows a toast.
        llUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (takePictureManager != null) {
                    //检查权限
                    new RxPermissions(NewEditBookMessageActivity.this)
                            .request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                        new UpdateBookBackGroundDialog(NewEditBookMessageActivity.this, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Dialog buttons: tv_take starts the camera and
                                                // tv_select opens the album. Either result comes
                                                // back through onActivityResult to the successful
                                                // callback in initManager.
                                                switch (view.getId()) {
                                                    case R.id.tv_take://拍照
                                                        takePictureManager.startTakeWayByCarema();
                                                        break;
                                                    case R.id.tv_select:
                                                        takePictureManager.startTakeWayByAlbum();
                                                        break;
                                                }
                                            }
                                        });

                                    } else {
                                        // Oops permission denied
                                        ToastUtils.showToast("用户取消授权");
                                    }
                                }
                            });
                }
            }
        });

        // Leaves without saving; nothing typed or uploaded is sent.
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is sent as typed, while the title goes through
                // SystemUtils.returnOnlyText first. The cover is whatever booklistimg currently
                // holds.
                edit(etDesc.getText().toString(), SystemUtils.returnOnlyText(etTitle.getText().toString()), booklistimg);
            }
        });
    }


    /**
     * Every result is forwarded to takePictureManager; without this the photo callback in
     * initManager never runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Requests the preset covers. The uid and token are put into a fastjson object, serialized,
     * DES-encoded with DESUtils and passed with "136" to the presenter. Any exception is printed,
     * no request is sent and the grid stays empty.
     */
    private void coverList() {
        JSONObject jsonObject = null;
        String paramUrl = "";
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            paramUrl = jsonObject.toString();
            paramUrl = DESUtils.encode(paramUrl);
            presenter.cover("136", paramUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the edit payload the same way as coverList, adding the list id, description, title
     * and cover, and passes it with "78". The outcome comes back through editSucc or editFail.
     */
    private void edit(String desc, String title, String cover) {
        JSONObject jsonObject = null;
        String paramUrl = "";
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistId", booklistId);
            jsonObject.put("booklistDesc", desc);
            jsonObject.put("booklistTitle", title);
            jsonObject.put("booklistimg", cover);
            paramUrl = jsonObject.toString();
            paramUrl = DESUtils.encode(paramUrl);
            presenter.edit("78", paramUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Closes the screen 400 ms after success. The Handler is bound to the looper of the thread
     * that calls editSucc, so finish runs on that thread.
     */
    @Override
    public void editSucc(Bean bean) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 400);

    }

    /**
     * Shows the presenter's error text; all field values stay, so the user can press OK again.
     */
    @Override
    public void editFail(String err) {
        ToastUtils.showToast(err);
    }

    @Override
    public void coverSucc(CoverBean coverBean) {
        // A null body, a null result or an empty list leaves the adapter's current items in place;
        // otherwise they are cleared and replaced by the result list.
        if (coverBean.getBody() != null && coverBean.getBody().getResult() != null && coverBean.getBody().getResult().size() > 0) {
            adapter.clear();
            adapter.append(coverBean.getBody().getResult());
        }
    }

    /**
     * A failed cover request only shows a toast, and the grid keeps whatever it held.
     */
    @Override
    public void coverFail(String err) {
        ToastUtils.showToast(err);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_book_edit_def_v2;
    }

    /**
     * Tells preset covers from uploaded ones by the last path segment. A URL ending in
     * "/cover_2.png" yields "/cover_2.png", which contains "cover", so the result is false; one
     * ending in "/a81f.jpg" gives true. Null or empty gives false.
     */
    private boolean isImgUpload(String coverimg) {
        if (TextUtils.isEmpty(coverimg)) {
            return false;
        }
        String substring = coverimg.substring(coverimg.lastIndexOf("/"));
        if (substring.contains("cover")) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
