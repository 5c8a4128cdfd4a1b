/*
 * Edits the title and HTML body of a written work and saves them through the injected presenter,
 * carrying the work's other settings through unchanged. initViews reads every field from the
 * launching intent, fills the title box and rich editor, and wires listeners that keep the submit
 * button and the formatting bar in step with focus and content. Picked images are uploaded one by
 * one, with larger ones compressed first, and each returned URL is inserted into the editor.
 * Saving sends an encoded JSON payload. On success the activity hands all fields back to its
 * caller under the same intent keys it read them from, then closes.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerEditDataComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.EditData2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.EditDataContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.widget.SoftKeyBoardListener;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.upload.UploadListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements EditDataContract.View, so the presenter reports back through loadSucc, loadFail,
 * updateSucc and updateFail.
 */
public class RichEditDataActivity extends BaseActivity implements EditDataContract.View {

    /**
     * 新写的作品编辑器
     */
    @BindView(R.id.data_title)
    EditText dataTitle;
    @BindView(R.id.richEditor)
    RichEditor richEditor;

    /**
     * Starts empty, is overwritten from the intent, and is later replaced by the id the server
     * returns in updateSucc. It is sent as-is in every save.
     */
    private String worksNo = "";//作品ID
    private String mTitle_v2 = "";//标题
    private String mSynopsis_v2 = "";//简介
    private String mContent_v2 = "";//全部内容
    /**
     * Kept in step with mContent_v2 by the editor's text listener, using
     * SystemUtils.returnOnlyText on the HTML.
     */
    private String mOnlyContent_v2 = "";//去掉标签的内容
    /**
     * At most the first 150 characters of mOnlyContent_v2. saveArticle sends it as the summary.
     */
    private String mOnlyContent_substring_150_v2 = "";//总大小截取150个字
    private String mAuthorWord_v2 = "";//作者寄语
    private String mRegion_v2 = "";//创意地区
    private String mWarning_v2 = "";//内容警告
    private String mCopyright_v2 = "";//版权声明
    /**
     * The default only lasts until initViews runs with an intent. After that it holds the intent's
     * value, which may be null.
     */
    private String mAllowDownload_v2 = "no";//是否允许下载
    private String mCollectionId_v2 = "";//专辑ID
    private String mCollectionTitle_v2 = "";//专辑标题
    /**
     * This field, tagNames and freeTagNo are never edited on this screen. They are only read from
     * the intent, sent with the save and returned in the result.
     */
    private String tagNos = "";//已选择的标签
    private String tagNames = "";
    private String freeTagNo = "";
    /**
     * 图片选择的集合
     */
    private ArrayList<ImageItem> selectImages = new ArrayList<>();
    /**
     * URLs returned by the server for the current image batch. Its size is compared with
     * uploadTotal to detect when the batch is done.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Counts down whenever an image is skipped or fails, so that stringList.size() == uploadTotal
     * means every image that could still succeed has finished.
     */
    private int uploadTotal = 0;//本次需要上传的图片数
    /**
     * Filled by the Dagger component built in initInjector, and attached to this view at the start
     * of initViews.
     */
    @Inject
    EditDataContract.Presenter presenter;

    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.iv_undo)
    ImageView ivUndo;
    @BindView(R.id.iv_redo)
    ImageView ivRedo;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Created in initViews and used by the add-image button to request storage permissions before
     * the picker opens.
     */
    private RxPermissions rxPermissions;

    /**
     * Builds an EditDataComponent on top of the application-wide component and injects this
     * activity, which is how the presenter field gets its value.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        DaggerEditDataComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .editData2Module(new EditData2Module())
                .build()
                .inject(this);
    }

    /**
     * Attaches the presenter, loads every field from the intent, sets the submit button's initial
     * state, then installs the editor setup and the listeners.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        //获取数据
        Intent intentData = getIntent();
        // Each getStringExtra returns null when the caller did not supply that key, so any of
        // these fields may end up null rather than empty.
        if (intentData != null) {
            worksNo = intentData.getStringExtra("worksNo_v2");
            mRegion_v2 = intentData.getStringExtra("region_v2");
            mSynopsis_v2 = intentData.getStringExtra("summary_v2");
            mTitle_v2 = intentData.getStringExtra("title_v2");
            mContent_v2 = intentData.getStringExtra("content_v2");
            // The plain text and its 150-character prefix are derived here so that a save with no
            // edits still sends a summary. For example, 200 characters of text keep the first 150,
            // while 80 characters are kept whole.
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            mOnlyContent_substring_150_v2 = mOnlyContent_v2 == null ? "" : (mOnlyContent_v2.length() > 150 ? mOnlyContent_v2.substring(0, 150) : mOnlyContent_v2);
            tagNos = intentData.getStringExtra("tagNos_v2");
            tagNames = intentData.getStringExtra("tagNames_v2");
            freeTagNo = intentData.getStringExtra("freeTagNo_v2");
            mCollectionId_v2 = intentData.getStringExtra("collectionId_v2");
            mCollectionTitle_v2 = intentData.getStringExtra("collectionTitle_v2");
            mAuthorWord_v2 = intentData.getStringExtra("authorWord_v2");
            mWarning_v2 = intentData.getStringExtra("warning_v2");
            mCopyright_v2 = intentData.getStringExtra("copyright_v2");
            mAllowDownload_v2 = intentData.getStringExtra("allowDownload_v2");

            // The same rule is checked here, in the editor text listener and in the title watcher:
            // submit is enabled only when both the title and the plain text of the editor HTML are
            // non-empty. Otherwise it is disabled and grayed.
            dataTitle.setText(mTitle_v2);
            richEditor.setHtml(mContent_v2);
            if (TextUtils.isEmpty(mTitle_v2) || TextUtils.isEmpty(SystemUtils.returnOnlyText(richEditor.getHtml()))) {
                tvUpdate.setEnabled(false);
                tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
            } else {
                tvUpdate.setEnabled(true);
                tvUpdate.setTextColor(Color.parseColor("#ff333333"));
            }
        }
        if (!TextUtils.isEmpty(worksNo)) {
        }
        // Needs this activity as its host. It is kept in a field because the add-image click
        // handler uses it later.
        rxPermissions = new RxPermissions(this);
        //初始化编辑框
        initEditor();
        //初始化监听
        initListener();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rich_edit_data;
    }

    //**************************** 初始化 开始 ****************************************************//

    /**
     * 初始化编辑框
     */
    private void initEditor() {
        // Sets the font, colors, padding and placeholder, then installs a listener that mirrors
        // the caret's active formatting onto the toolbar icons.
        richEditor.setEditorFontSize(15);
        richEditor.setEditorFontColor(Color.parseColor("#363638"));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 50);
        richEditor.setPlaceholder("请输入正文内容…");

        // The editor reports the formatting types active at the caret. Each of bold, italic,
        // strikethrough and center is checked on its own, so several icons can show as selected at
        // once.
        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Converts the enum values to their names so each style can be checked with a
                // simple contains. The loop below only logs them.
                List<String> rStr = new ArrayList<String>();
                for (int i = 0; i < types.size(); i++) {
                    String name = types.get(i).name();
                    rStr.add(name);
                }
                for (RichEditor.Type type : types
                        ) {
                    Log.e("type", "选中的 = " + type.name());
                }
                if (rStr.contains("BOLD")) {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_sel_v2);
                } else {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_v2);
                }
                if (rStr.contains("ITALIC")) {
                    ivItalic.setImageResource(R.mipmap.ic_rich_italic_sel_v2);
                } else {
                    ivItalic.setImageResource(R.mipmap.ic_rich_italic_v2);
                }
                if (rStr.contains("STRIKETHROUGH")) {
                    ivLine.setImageResource(R.mipmap.ic_rich_line_sel_v2);
                } else {
                    ivLine.setImageResource(R.mipmap.ic_rich_line_v2);
                }
                if (rStr.contains("JUSTIFY_CENTER")) {
                    ivCenter.setImageResource(R.mipmap.ic_rich_center_sel_v2);
                } else {
                    ivCenter.setImageResource(R.mipmap.ic_rich_center_v2);
                }
            }
        });
    }

    //**************************** 初始化 结束 ****************************************************//
//*************************监听 开始************************************************************//

    /**
     * 初始化监听-actionBar
     * 初始化监听-编辑页面
     */
    private void initListener() {

        /**
         *  正文内容
         */
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            // Runs on every content change. It caches the latest HTML and its plain-text forms,
            // then re-applies the submit-button rule.
            @Override
            public void onTextChange(String text) {
                Log.e("富文本文字变动", text);
                // mContent_v2 becomes the latest editor HTML, and updateSucc returns this value to
                // the caller. saveArticle itself reads richEditor.getHtml() directly.
                mContent_v2 = text;
                mOnlyContent_v2 = SystemUtils.returnOnlyText(text);
                if (mOnlyContent_v2 != null) {
                    // Using >= here gives the same result as the > check in initViews. Text of
                    // exactly 150 characters is kept whole either way.
                    if (mOnlyContent_v2.length() >= 150) {
                        mOnlyContent_substring_150_v2 = mOnlyContent_v2.substring(0, 150);
                    } else {
                        mOnlyContent_substring_150_v2 = mOnlyContent_v2;
                    }
                }
                // The title is read from the EditText here, because this callback only receives
                // the editor's HTML.
                if (TextUtils.isEmpty(dataTitle.getText().toString()) || TextUtils.isEmpty(SystemUtils.returnOnlyText(richEditor.getHtml()))) {
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                } else {
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff333333"));
                }

            }
        });

        // Only onTextChanged does work. It re-checks the submit rule using the new title text s
        // together with the editor's current HTML.
        dataTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(SystemUtils.returnOnlyText(richEditor.getHtml()))) {
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                } else {
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff333333"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //键盘监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // The formatting bar (llTab) is shown only while the keyboard is up for the rich
            // editor. A keyboard raised for the title, or a hidden keyboard, always hides it.
            @Override
            public void keyBoardShow(int height) {
                // Both focus flags are checked because the keyboard may open while the title box
                // still holds focus. In that case the formatting bar must stay hidden.
                if (richEditor.hasFocus() && !dataTitle.hasFocus()) {
                    richEditor.focusEditor();
                    llTab.setVisibility(View.VISIBLE);
                } else {
                    llTab.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                llTab.setVisibility(View.GONE);
            }
        });

        // Any focus change on the title hides the bar, whether focus was gained or lost. The
        // editor's own listener below shows it again when the editor gains focus.
        dataTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                llTab.setVisibility(View.GONE);
            }
        });
        richEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llTab.setVisibility(View.VISIBLE);
                } else {
                    llTab.setVisibility(View.GONE);
                }
            }
        });
        /**
         * 加粗
         */
        ivBold.setOnClickListener(new OnViewClickListener() {
            // Each formatting button first calls againEdit, so that the style is applied at the
            // editor's caret with the keyboard up, and then toggles its style.
            @Override
            public void onViewClicked(View v) {
                againEdit();
                richEditor.setBold();
            }
        });
        /**
         * 倾斜
         */
        ivItalic.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                againEdit();
                richEditor.setItalic();
            }
        });
        /**
         * 删除线
         */
        ivLine.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                againEdit();
                richEditor.setStrikeThrough();
            }
        });
        /**
         * 居中
         */
        ivCenter.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                againEdit();
                richEditor.setAlignCenter();
            }
        });
        /**
         * 添加图片
         */
        ivAddImg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Clears the previous picks so the picker opens with nothing preselected. The same
                // list object is then handed to selectImage.
                if (selectImages != null) {
                    selectImages.clear();
                }
                // The picker opens only if both storage permissions are granted. A denial shows a
                // toast and leaves everything else unchanged.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    selectImage(104, selectImages);
                                    SystemUtils.closeKeybord(dataTitle, RichEditDataActivity.this);
                                } else {
                                    // Oups permission denied
                                    ToastUtils.showToast("相机需要此权限");
                                }
                            }
                        });
            }
        });
        /**
         * 撤销
         */
        ivUndo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                richEditor.undo();
            }
        });
        /**
         * 重做
         */
        ivRedo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                richEditor.redo();
            }
        });
        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                saveArticle();
            }
        });
    }

    /**
     * 打开相框view
     */
    public void selectImage(int requestCode, ArrayList<ImageItem> currentSelImages) {
        // ImagePicker is a shared singleton, so crop, multi-select and camera options are set
        // again on every open rather than relying on earlier state.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        SystemUtils.closeKeybord(dataTitle, this);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Passes the current selection to the picker. The chosen items come back in
        // onActivityResult under the key "extra_result_items".
        intent.putExtra("IMAGES", currentSelImages);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //*****监听返回的事件********//
        //******data是所有图片文件的全路径*****//
        if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 104) {
                // Replaces the selection with exactly what the picker returned. againEdit then
                // returns focus to the editor, so insertImage lands at its caret.
                selectImages.clear();//每次选择的时候都要清空这个集合里的数据
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectImages.addAll(images);
                //开始上传
                //直接上传文件
                againEdit();
                // One dialog instance is shared by every upload callback in this batch. The first
                // error dismisses it, and so does batch completion.
                final PhotoLoadDialog pd = new PhotoLoadDialog(RichEditDataActivity.this);
                if (selectImages.size() > 0) {
                    // Resets the URL list and sets the target count to the number picked. Each
                    // callback then either adds a URL or lowers uploadTotal.
                    if (stringList.size() > 0) {
                        stringList.clear();
                    }
                    uploadTotal = selectImages.size();
                    for (int i = 0; i < selectImages.size(); i++) {
                        File file = new File(selectImages.get(i).path);
                        long fileSize = SystemUtils.getFileSize(file);//字节
                        // Size bands: files of 10*1024*1024 = 10485760 bytes or more are skipped
                        // with a toast. Files from 2097152 bytes up to that limit are compressed
                        // with Luban before upload. Smaller files are uploaded as they are.
                        if (fileSize < 10 * 1024 * 1024) {//小于10mb的才传值
                            if (fileSize >= 2 * 1024 * 1024) {
                                Luban.with(this)
                                        .load(file)
                                        .ignoreBy(100)//gif图不压缩，大于100kb的才压缩，再大一点
                                        .filter(new CompressionPredicate() {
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
                                            public void onSuccess(File newFile) {
                                                // A multipart POST carrying the login uid and token,
                                                // fileType "picture" and the compressed file. The
                                                // response body is converted to a String for
                                                // onFinish.
                                                PostRequest<String> upload = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                        .isMultipart(true)
                                                        .params("uid", LoginInfoUtils.getUID())
                                                        .params("token", LoginInfoUtils.getTOKEN())
                                                        .params("fileType", "picture")
                                                        .params("file", newFile)
                                                        .converter(new StringConvert());
                                                // The upload task is keyed by the file name, and the
                                                // same name is given to its listener.
                                                OkUpload.request(newFile.getName(), upload) // 这里可以填入任意的唯一值
                                                        .priority(35)
                                                        .save()
                                                        .register(new UploadListener<String>(newFile.getName()) {
                                                            @Override
                                                            public void onStart(Progress progress) {

                                                            }

                                                            @Override
                                                            public void onProgress(Progress progress) {

                                                            }

                                                            @Override
                                                            public void onError(Progress progress) {
                                                                // A failed request lowers the target count and
                                                                // dismisses the dialog, but does not run the
                                                                // completion check that onFinish runs.
                                                                uploadTotal--;
                                                                ToastUtils.showToast("上传失败");
                                                                if (pd != null) {
                                                                    pd.dismiss();
                                                                }
                                                            }

                                                            @Override
                                                            public void onFinish(String response, Progress progress) {
                                                                // The response is parsed into an UploadBean. Only
                                                                // code 200 counts as success, in which case the
                                                                // returned URL is recorded and inserted into the
                                                                // editor with "TagTree" as its alt text.
                                                                if (!TextUtils.isEmpty(response)) {
                                                                    UploadBean uploadBean = SystemUtils.getObjByGson(response, UploadBean.class);
                                                                    if (uploadBean != null && uploadBean.getCode() == 200) {
                                                                        stringList.add(uploadBean.getImgUrls());
                                                                        richEditor.insertImage(uploadBean.getImgUrls(), "TagTree");
                                                                    } else {
                                                                        // An empty or rejected response lowers the target so
                                                                        // the batch can still complete. For example, with 3
                                                                        // picks and 1 rejection, uploadTotal becomes 2, and
                                                                        // two successful URLs then finish the batch.
                                                                        uploadTotal--;
                                                                    }
                                                                } else {
                                                                    uploadTotal--;
                                                                }
                                                                // Runs after every finished upload. It completes
                                                                // once the URLs collected match the remaining
                                                                // target, then dismisses the dialog, refocuses the
                                                                // editor and, after 250 ms, scrolls it down with
                                                                // pageDown(true).
                                                                if (stringList.size() == uploadTotal) {
                                                                    if (pd != null) {
                                                                        pd.dismiss();
                                                                    }
                                                                    ToastUtils.showToast("上传成功");
                                                                    richEditor.focusEditor();
                                                                    richEditor.postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if (richEditor != null) {
                                                                                richEditor.pageDown(true);
                                                                            }
                                                                        }
                                                                    }, 250L);
                                                                }
                                                            }

                                                            @Override
                                                            public void onRemove(Progress progress) {
                                                            }
                                                        })
                                                        .start();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // When compression fails, the image is dropped from
                                                // the target count without any upload or toast.
                                                uploadTotal--;
                                            }
                                        }).launch();
                            } else {
// 上传-okgo-okserver
                                PostRequest<String> upload = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                        .isMultipart(true)
                                        .params("uid", LoginInfoUtils.getUID())
                                        .params("token", LoginInfoUtils.getTOKEN())
                                        .params("fileType", "picture")
                                        .params("file", file)
                                        .converter(new StringConvert());
                                // The same upload-and-count flow as the compressed branch, applied
                                // to the original file, which is under 2097152 bytes.
                                OkUpload.request(file.getName(), upload) // 这里可以填入任意的唯一值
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
                                                uploadTotal--;
                                                ToastUtils.showToast("上传失败");
                                                if (pd != null) {
                                                    pd.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onFinish(String response, Progress progress) {
                                                if (!TextUtils.isEmpty(response)) {
                                                    Log.e("onSuccess", response);
                                                    // Uses the same success rule as the compressed
                                                    // branch: a non-empty body whose UploadBean has code
                                                    // 200.
                                                    UploadBean uploadBean = SystemUtils.getObjByGson(response, UploadBean.class);
                                                    if (uploadBean != null && uploadBean.getCode() == 200) {
                                                        stringList.add(uploadBean.getImgUrls());
                                                        richEditor.insertImage(uploadBean.getImgUrls(), "TagTree");
                                                    } else {
                                                        uploadTotal--;
                                                    }
                                                } else {
                                                    uploadTotal--;
                                                }
                                                // The same completion check as the compressed
                                                // branch. Both branches share stringList and
                                                // uploadTotal, so a batch can mix compressed and raw
                                                // uploads.
                                                if (stringList.size() == uploadTotal) {
                                                    if (pd != null) {
                                                        pd.dismiss();
                                                    }
                                                    ToastUtils.showToast("上传成功");
                                                    richEditor.focusEditor();
                                                    richEditor.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (richEditor != null) {
                                                                richEditor.pageDown(true);
                                                            }
                                                        }
                                                    }, 250L);
                                                }
                                            }

                                            @Override
                                            public void onRemove(Progress progress) {
                                            }
                                        })
                                        .start();
                            }
                        } else {
                            // Oversized images are dropped from the target here, while the loop is
                            // still running, before any upload callback is counted.
                            uploadTotal--;
                            ToastUtils.showToast("图片不能超过10MB");
                        }
                    }
                }
            }
        }
    }

    /**
     * 刚开始编辑的时候请求接口（获取已经填写的数据）
     */
    private void load(String worksNo) {
        // Builds a JSON object with uid, token and worksNo, encodes its string with DESUtils, and
        // passes it to presenter.load under "115". The reply arrives through loadSucc or loadFail.
        try {
            JSONObject jsonObjectMain = new JSONObject();
            jsonObjectMain.put("uid", LoginInfoUtils.getUID());
            jsonObjectMain.put("token", LoginInfoUtils.getTOKEN());
            jsonObjectMain.put("worksNo", worksNo);

            String param = jsonObjectMain.toString();
            String jsonString = DESUtils.encode(param);
            // Any exception while building or encoding is only printed, so the presenter is never
            // called in that case.
            presenter.load("115", jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创造文章作品
     */
    private void saveArticle() {
        // Builds the full work payload from the live title and editor HTML plus the fields carried
        // over from the intent. It DES-encodes the payload and sends it with presenter.update
        // under "34".
        try {
            JSONObject jsonObjectMain = new JSONObject();
            jsonObjectMain.put("uid", LoginInfoUtils.getUID());
            jsonObjectMain.put("token", LoginInfoUtils.getTOKEN());
            //固定参数
            jsonObjectMain.put("worksNo", worksNo);
            jsonObjectMain.put("title", dataTitle.getText().toString());
            // The summary always comes from the body's plain text, not from mSynopsis_v2, which is
            // sent separately as synopsis.
            jsonObjectMain.put("summary", mOnlyContent_substring_150_v2);
            jsonObjectMain.put("content", richEditor.getHtml());
            jsonObjectMain.put("authorWord", mAuthorWord_v2);
            // The word count is the plain-text length sent as a string. For example, 42 characters
            // give "42", and an empty body gives "0".
            jsonObjectMain.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(richEditor.getHtml())) ? "0" : (SystemUtils.returnOnlyText(richEditor.getHtml()).length()) + "");
            jsonObjectMain.put("region", mRegion_v2);
            jsonObjectMain.put("imgUrl", "");
            jsonObjectMain.put("type", "article");
            jsonObjectMain.put("warning", mWarning_v2);
            jsonObjectMain.put("collectionId", mCollectionId_v2);
            //固定为空
            jsonObjectMain.put("isCharge", "");
            jsonObjectMain.put("chargeTime", "");
            jsonObjectMain.put("tagNos", tagNos);
            jsonObjectMain.put("freeTags", freeTagNo);
            //固定为空
            jsonObjectMain.put("imgLists", "");
            jsonObjectMain.put("synopsis", mSynopsis_v2);
            jsonObjectMain.put("copyright", mCopyright_v2);
            jsonObjectMain.put("allowDownload", mAllowDownload_v2);
            //固定为空
            jsonObjectMain.put("allowShare", "");

            String param = jsonObjectMain.toString();
            String jsonString = DESUtils.encode(param);
            // The result comes back through updateSucc or updateFail. A failure only shows the
            // server's message, and the screen stays open for another try.
            presenter.update("34", jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {

    }

    @Override
    public void updateSucc(WorkBenchBean bean) {
        //更新成功
        if (bean.getBody().getMsg() != null) {

            SystemUtils.closeKeybord(dataTitle, this);

            worksNo = bean.getBody().getMsg();
            // Reuses the launching intent as the result, overwriting its extras with the same
            // "_v2" keys initViews read. The caller therefore gets back the saved id, title and
            // content, plus every carried-over field.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("worksNo_v2", worksNo);
            bundle.putString("region_v2", mRegion_v2);
            bundle.putString("summary_v2", mSynopsis_v2);
            bundle.putString("title_v2", dataTitle.getText().toString());
            bundle.putString("content_v2", mContent_v2);
            bundle.putString("tagNos_v2", tagNos);
            bundle.putString("tagNames_v2", tagNames);
            bundle.putString("freeTagNo_v2", freeTagNo);
            bundle.putString("collectionId_v2", mCollectionId_v2);
            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
            bundle.putString("authorWord_v2", mAuthorWord_v2);
            bundle.putString("warning_v2", mWarning_v2);
            bundle.putString("copyright_v2", mCopyright_v2);
            bundle.putString("allowDownload_v2", mAllowDownload_v2);

            intent.putExtras(bundle);
            // RESULT_OK is set only on this path. Leaving through the cancel button calls finish
            // with no result set.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Focuses the rich editor and asks SystemUtils to show the keyboard, passing dataTitle as the
     * view. Formatting buttons and image insertion call this first so their change applies inside
     * the editor.
     */
    private void againEdit() {
        richEditor.focusEditor();
        SystemUtils.openKeybord(dataTitle, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to its view in the layout. Anything that touches those
        // fields relies on this binding.
        ButterKnife.bind(this);
    }

}
