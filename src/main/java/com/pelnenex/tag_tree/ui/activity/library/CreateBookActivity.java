/*
 * Screen for creating a book list: on start it fetches preset covers through the presenter and
 * fills a three-column grid, and it also lets the user take or pick a photo that is uploaded as a
 * custom cover. The title and description watchers, a preset-cover click and a finished upload all
 * recompute whether the confirm button is enabled, which needs title, description and cover URL
 * (booklistimg) all non-empty. Confirming packs the fields into JSON, runs it through
 * DESUtils.encode and hands it to the presenter, which reports back through createSucc/createFail
 * and coverSucc/coverFail. The presenter must be injected (initInjector) before initViews attaches
 * this view to it.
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
import com.pelnenex.tag_tree.injector.components.DaggerCreateBookComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateBookModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CreateBookContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCreateBookEvent;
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
 * 创建书籍
 */
public class CreateBookActivity extends BaseActivity implements CreateBookContract.View {

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.rc_cover)
    GridRecyclerView rcCover;

    /**
     * Preview of the chosen cover; on upload failure it is hidden and llUpload is shown again in
     * its place.
     */
    @BindView(R.id.iv_cover)
    OvalImage_v2View ivCover;

    /**
     * Tapping this asks for camera and storage permissions and then offers camera or album through
     * UpdateBookBackGroundDialog.
     */
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;

    @BindView(R.id.et_desc)
    EditText etDesc;

    @BindView(R.id.tv_desc_count)
    TextView tvDescCount;

    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Package-visible rather than private because CreateBookActivity_MembersInjector, in the same
     * package, assigns it directly.
     */
    @Inject
    CreateBookContract.Presenter presenter;

    private BookCoverAdapter adapter;

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * Endpoint for the multipart cover upload, built from NetworkModule.URL plus the upload action
     * name.
     */
    String uploadUrl = com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload";
    private TakePictureManager takePictureManager = null;
    /**
     * URL of the currently chosen cover, set either from a preset item's url or from the imgUrls
     * of a successful upload; while empty the confirm button stays disabled.
     */
    private String booklistimg = "";
    /**
     * Photo last delivered by TakePictureManager; the direct-upload path deletes it when its
     * upload task is removed.
     */
    private File logoFile;
    private boolean isUpload = false;
    /**
     * Mirror of the title field, refreshed on every text change and read both by the enable check
     * and by the confirm click.
     */
    private String title = "";
    /**
     * Mirror of the description field, kept in sync the same way as title.
     */
    private String desc = "";

    /**
     * Builds the Dagger component from the application component plus ActivityModule and
     * CreateBookModule; inject(this) is what fills presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        DaggerCreateBookComponent.builder()
                .applicationComponent(component)
                .activityModule(new ActivityModule(this))
                .createBookModule(new CreateBookModule()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so the cover request started by coverList has a view to report its result
        // to.
        presenter.attachView(this);
        initManager();
        coverList();
        initListener();
        initRc();
    }

    /**
     * @功能描述 初始化相机配置
     */
    private void initManager() {
        // Its results come back through onActivityResult, which forwards them to this manager.
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean successful, final File file, Uri uri) {
                logoFile = file;
                // Final so the upload listeners can dismiss it when the upload finishes or fails.
                final PhotoLoadDialog loadDialog = new PhotoLoadDialog(CreateBookActivity.this);
                //压缩处理
                long fSize = SystemUtils.getFileSize(logoFile);
                if (fSize >= 10 * 1024 * 1024) {
                    // files of 10 MB or more are not uploaded
                } else if (fSize >= 2 * 1024 * 1024) {
                    // ignoreBy(100) leaves files under 100 KB uncompressed, which never applies
                    // here since this branch only gets files of at least 2 MB; the filter skips
                    // compression for empty paths and GIF files.
                    Luban.with(CreateBookActivity.this).load(logoFile).ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File compressfile) {
                            // Multipart POST carrying the login uid and token, a fixed fileType
                            // and the compressed file; StringConvert hands the response body to
                            // onFinish as a String.
                            PostRequest<String> postRequest = OkGo.<String>post(uploadUrl)
                                    .isMultipart(true)
                                    .params("uid", LoginInfoUtils.getUID())
                                    .params("token", LoginInfoUtils.getTOKEN())
                                    .params("fileType", "picture")
                                    .params("file", compressfile)
                                    .converter(new StringConvert());
                            // The upload task and its listener are both tagged with the file name;
                            // save() records the task with OkUpload before the listener is
                            // registered and start() runs it.
                            OkUpload.request(compressfile.getName(), postRequest)
                                    .priority(35)
                                    .save()
                                    .register(new UploadListener<String>(compressfile.getName()) {
                                        @Override
                                        public void onStart(Progress progress) {

                                        }

                                        @Override
                                        public void onProgress(Progress progress) {
                                        }

                                        @Override
                                        public void onError(Progress progress) {
                                            ivCover.setVisibility(View.GONE);
                                            llUpload.setVisibility(View.VISIBLE);
                                            ToastUtils.showToast("上传失败");
                                            if (loadDialog != null) {
                                                loadDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFinish(String s, Progress progress) {
                                            if (!TextUtils.isEmpty(s)) {
                                                Log.e("onSuccess", s);
                                                isUpload = true;
                                                UploadBean bean = SystemUtils.getObjByGson(s, UploadBean.class);
                                                if (bean != null && bean.getCode() == 200) {
                                                    booklistimg = bean.getImgUrls();
                                                    ivCover.setVisibility(View.VISIBLE);
                                                    SystemUtils.loadPic3(CreateBookActivity.this, bean.getImgUrls(), ivCover);
                                                    ToastUtils.showToast("上传成功");
                                                    if (loadDialog != null) {
                                                        loadDialog.dismiss();
                                                    }
                                                    if (adapter != null) {
                                                        // Clears the selection on every preset cover so the
                                                        // uploaded image is the only chosen cover; the
                                                        // "notify" payload lets the adapter rebind just the
                                                        // changed part of each item.
                                                        for (int i = 0; i < adapter.getData().size(); i++) {
                                                            adapter.getData().get(i).setSelect(false);
                                                            adapter.notifyItemChanged(i, "notify");
                                                        }
                                                    }
                                                    // Same enable rule as the text watchers, but read
                                                    // from the EditTexts directly; the watchers keep
                                                    // title and desc equal to these texts, so both give
                                                    // the same answer.
                                                    if (!TextUtils.isEmpty(etTitle.getText().toString()) && !TextUtils.isEmpty(etDesc.getText().toString()) && !TextUtils.isEmpty(booklistimg)) {
                                                        tvOk.setEnabled(true);
                                                        tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                                                    } else {
                                                        tvOk.setEnabled(false);
                                                        tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                                                    }
                                                } else {
                                                    // A non-200 or unparsable response falls back to
                                                    // showing the upload button again.
                                                    ivCover.setVisibility(View.GONE);
                                                    llUpload.setVisibility(View.VISIBLE);
                                                    ToastUtils.showToast("上传失败");
                                                }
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
                    }).launch();


                } else {
                    // Files under 2 MB skip compression; the request is the same as in the
                    // compressed path but carries logoFile itself.
                    PostRequest<String> postRequest = OkGo.<String>post(uploadUrl)
                            .isMultipart(true)
                            .params("uid", LoginInfoUtils.getUID())
                            .params("token", LoginInfoUtils.getTOKEN())
                            .params("fileType", "picture")
                            .params("file", logoFile)
                            .converter(new StringConvert());
                    OkUpload.request(logoFile.getName(), postRequest)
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
                                public void onFinish(String s, Progress progress) {
                                    // Same handling as the compressed path: code 200 sets
                                    // booklistimg, shows the preview, clears preset selection and
                                    // recomputes the confirm button.
                                    if (!TextUtils.isEmpty(s)) {
                                        Log.e("onSuccess", s);
                                        isUpload = true;
                                        UploadBean bean = SystemUtils.getObjByGson(s, UploadBean.class);
                                        if (bean != null && bean.getCode() == 200) {
                                            booklistimg = bean.getImgUrls();
                                            ivCover.setVisibility(View.VISIBLE);
                                            SystemUtils.loadPic3(CreateBookActivity.this, bean.getImgUrls(), ivCover);
                                            ToastUtils.showToast("上传成功");
                                            if (loadDialog != null) {
                                                loadDialog.dismiss();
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
                                            ivCover.setVisibility(View.GONE);
                                            llUpload.setVisibility(View.VISIBLE);
                                            ToastUtils.showToast("上传失败");
                                        }
                                    }

                                }

                                @Override
                                public void onError(Progress progress) {
                                    ivCover.setVisibility(View.GONE);
                                    llUpload.setVisibility(View.VISIBLE);
                                    ToastUtils.showToast("上传失败");
                                    if (loadDialog != null) {
                                        loadDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onRemove(Progress progress) {
                                    // Deletes the local photo once its upload task is removed from
                                    // OkUpload.
                                    if (logoFile.exists()) {
                                        logoFile.delete();
                                    }
                                }
                            })
                            .start();
                }
            }


            @Override
            public void failed(int errorCode, List<String> resultList) {

            }

            @Override
            public void failed(int errorCode) {

            }
        });
    }


    /**
     * Three-column grid with 20-pixel spacing between items and none at the outer edges; the
     * adapter starts empty and is filled by coverSucc.
     */
    private void initRc() {
        adapter = new BookCoverAdapter(rcCover, this, "");
        rcCover.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        rcCover.setAdapter(adapter);
        adapter.setImgListener(new BookCoverAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int pos, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // A preset pick replaces any previously uploaded cover, since booklistimg simply
                // takes this item's URL.
                CoverBean.BodyBean.ResultBean item = adapter.getItem(pos);
                booklistimg = item.getUrl();
                SystemUtils.loadPic3(CreateBookActivity.this, booklistimg, ivCover);
                // Picking a cover can complete the three required values, so the confirm button is
                // recomputed here as well.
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

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count shows the current length through the title_book_count format string;
                // typing "abc" shows 3, and clearing the field shows 0.
                title = charSequence.toString();
                if (!TextUtils.isEmpty(title)) {
                    tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_book_count), title.length()));
                } else {
                    tvTitleCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_book_count), 0));
                }
                // Enabled, with the active colour, only when title, description and cover URL are
                // all non-empty; any one empty greys it out and disables it.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(booklistimg)) {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Works like the title watcher, using book_desc_count for the counter.
                desc = charSequence.toString();
                if (!TextUtils.isEmpty(desc)) {
                    tvDescCount.setText(String.format(BaseApplication.getContext().getString(R.string.book_desc_count), desc.length()));
                } else {
                    tvDescCount.setText(String.format(BaseApplication.getContext().getString(R.string.book_desc_count), 0));
                }
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(booklistimg)) {
                    tvOk.setEnabled(true);
                    tvOk.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        llUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until initManager has created the picture manager.
                if (takePictureManager != null) {
                    // RxPermissions emits a single true only when all three permissions are
                    // granted, so one refusal leads to the denial toast.
                    new RxPermissions(CreateBookActivity.this)
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                        new UpdateBookBackGroundDialog(CreateBookActivity.this, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // tv_select opens the album, tv_take opens the
                                                // camera; any other view id is ignored.
                                                int i = view.getId();
                                                if (i != R.id.tv_select) {
                                                    if (i == R.id.tv_take) {
                                                        takePictureManager.startTakeWayByCarema();
                                                    }
                                                } else {
                                                    takePictureManager.startTakeWayByAlbum();
                                                }
                                            }
                                        });
                                    } else {
                                        // Oups permission denied
                                        ToastUtils.showToast("用户取消授权");
                                    }
                                }
                            });


                }

            }
        });

        tvOk.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The title is passed through SystemUtils.returnOnlyText before sending, while the
                // description is sent as typed; visibility is always "b_public".
                create(SystemUtils.returnOnlyText(title), desc, "b_public", booklistimg);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            // Lets TakePictureManager finish camera and album requests and call back into
            // successful or failed.
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Asks for the preset covers: the uid and token are packed into JSON, passed through
     * DESUtils.encode and sent with presenter.cover; any exception is only printed, so the grid
     * stays empty.
     */
    private void coverList() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String content = jsonObject.toString();
            String des = DESUtils.encode(content);

            presenter.cover("136", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the book list: same uid/token envelope as coverList plus title, description,
     * visibility and cover URL, encoded and handed to presenter.create; exceptions are only
     * printed and nothing is shown to the user.
     */
    private void create(String title, String desc, String visible, String img) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("booklistTitle", title);
            jsonObject.put("booklistDesc", desc);
            jsonObject.put("booklistVisibility", visible);
            jsonObject.put("booklistImg", img);
            String content = jsonObject.toString();
            String des = DESUtils.encode(content);

            presenter.create("131", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts RxCreateBookEvent on RxBus so subscribers elsewhere learn a book list was created,
     * then closes the screen after 400 ms via a Handler on the current thread.
     */
    @Override
    public void createSucc(Bean bean) {
        ToastUtils.showToast("创建成功");
        RxBus.getInstance().post(new RxCreateBookEvent());
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 400);
    }

    @Override
    public void createFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void coverSucc(CoverBean bean) {
        // Replaces the grid contents only when the body holds a non-empty result list; a null or
        // empty result leaves the current items unchanged.
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().size() > 0) {
            adapter.clear();
            adapter.append(bean.getBody().getResult());
        }
    }

    @Override
    public void coverFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view; they stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_create_book_v2;
    }
}
