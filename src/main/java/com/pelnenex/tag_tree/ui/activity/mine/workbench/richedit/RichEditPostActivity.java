/*
 * Lets the user edit one entry's title and its rich-text HTML body, starting from values passed in
 * the launching intent, and hands the edited title and HTML back to the caller with RESULT_OK. A
 * title watcher and an editor change listener both recompute whether the submit button is enabled:
 * the title must be non-empty, and the body must have either plain text or at least one img tag.
 * The formatting toolbar appears only while the rich editor has focus. Adding images goes from a
 * storage-permission request to the image picker, then to per-file uploads (larger files
 * compressed first), and each returned URL is inserted into the editor. stringList and
 * selectImages together track when a batch of uploads is complete.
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

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.widget.SoftKeyBoardListener;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SavePostFailToast;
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

import jp.wasabeef.richeditor.RichEditor;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 单条inspiration编辑
 */

public class RichEditPostActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.data_title)
    EditText dataTitle;
    @BindView(R.id.richEditor)
    RichEditor richEditor;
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
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    /**
     * Images returned by the picker for the current batch. The list is cleared before each pick
     * and refilled in onActivityResult, and its size is the target count that stringList must
     * reach before a batch counts as done.
     */
    private ArrayList<ImageItem> selectImages = new ArrayList<>();

    /**
     * Created in initViews and used only when the add-image button is tapped, to ask for storage
     * permissions before the picker opens.
     */
    private RxPermissions rxPermissions;

    /**
     * Initial title from the intent. It is shown in dataTitle but not read again; submit reads the
     * field itself.
     */
    private String mTitle = "";
    /**
     * Holds the incoming HTML at first, then the latest HTML reported by the editor's change
     * listener.
     */
    private String mContent_v2 = "";
    /**
     * Plain-text form of the latest editor HTML, refreshed on every editor change.
     */
    private String mOnlyContent_v2 = "";
    /**
     * Passed through unchanged: read from the intent and written back under the same key on
     * submit.
     */
    private String mInspirationId = "";     // inspirationId
    private String mInspiration = "";       // inspiration

    /**
     * mEmpowerType and mPostsId are also carried through unchanged, under the keys
     * "empowerType_ins" and "postId".
     */
    private String mEmpowerType = "";
    private String mPostsId = "";

    /**
     * URLs of images uploaded successfully in the current batch. The list is cleared when a new
     * batch starts, and its size is compared with selectImages.size() to detect when every picked
     * image has come back.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void initInjector() {
        ((BaseApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Layout that holds every view bound by RichEditPostActivity_ViewBinding.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_rich_edit_post;
    }

    /**
     * Loads the incoming values into the title field and editor, sets the initial submit-button
     * state, then sets up the editor and listeners. The intent's extras may be absent, in which
     * case the fields get null from getStringExtra.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (null != intent) {
            mPostsId = intent.getStringExtra("postId");
            mTitle = intent.getStringExtra("title_ins");
            mContent_v2 = intent.getStringExtra("content_ins");
            mInspirationId = intent.getStringExtra("inspirationId_ins");
            mInspiration = intent.getStringExtra("inspiration_ins");
            mEmpowerType = intent.getStringExtra("empowerType_ins");

            dataTitle.setText(mTitle);
            richEditor.setHtml(mContent_v2);

            // Same enabling rule the listeners use. For example, title "Trip" with body "<img
            // src=...>" gives empty plain text but an img tag, so the button is enabled; an empty
            // title disables it whatever the body holds.
            if (TextUtils.isEmpty(mTitle) || (TextUtils.isEmpty(SystemUtils.returnOnlyText(richEditor.getHtml())) && !SystemUtils.hasImgTag(richEditor.getHtml()))) {
                tvUpdate.setEnabled(false);
                tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));

            } else {
                tvUpdate.setEnabled(true);
                tvUpdate.setTextColor(Color.parseColor("#ff333333"));
            }
        }
        // Created before initListener so that the add-image click handler has an instance to call.
        rxPermissions = new RxPermissions(this);
        initEditor();
        initListener();
    }

    private void initListener() {
        // Runs on every body change. It records the new HTML, enforces the 3000-character
        // plain-text limit, and recomputes the submit-button state.
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.e("富文本文字变动", text);
                mContent_v2 = text;
                mOnlyContent_v2 = SystemUtils.returnOnlyText(text);
                String title = dataTitle.getText().toString();
                // Length and emptiness are judged on the plain text stripped from the current
                // HTML, not on the markup.
                String content = SystemUtils.returnOnlyText(richEditor.getHtml());
                if (TextUtils.isEmpty(content)) {
                    // A body that is only images still counts as content, so submit is allowed.
                    if (SystemUtils.hasImgTag(richEditor.getHtml())) {
                        tvUpdate.setEnabled(true);
                        tvUpdate.setTextColor(Color.parseColor("#ff333333"));
                    } else {
                        tvUpdate.setEnabled(false);
                        tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                    }
                } else {

                    // The limit counts plain-text characters. When it is exceeded, the editor is
                    // reset to the first 3000 characters of that plain text, which drops all
                    // formatting and images. For example, 3005 characters keeps characters 0 to
                    // 2999.
                    if (content.length() > 3000) {
                        String content_fine = content.substring(0, 3000);
                        richEditor.setHtml(content_fine);
                        richEditor.clearFocusEditor();
                        SavePostFailToast.showToast("帖子最多3000字哦");
                    } else {
                        // The body has text within the limit, so the title alone decides the
                        // button state.
                        if (TextUtils.isEmpty(title)) {
                            tvUpdate.setEnabled(false);
                            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                        } else {
                            tvUpdate.setEnabled(true);
                            tvUpdate.setTextColor(Color.parseColor("#ff333333"));
                        }
                    }
                }
            }
        });

        // Enforces the 50-character title limit and keeps the submit button in step with the body
        // rule used by the editor listener.
        dataTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {

                    // Over 50 characters, the title is cut to its first 50 and the cursor is
                    // placed at the end. setText fires this watcher again with 50 characters,
                    // which then runs the else branch and updates the button.
                    if (charSequence.length() > 50) {
                        dataTitle.setText(charSequence.toString().substring(0, 50));
                        dataTitle.setSelection(50);
                        SavePostFailToast.showToast("标题最多50字哦");
                    } else {
                        // Title is present, so the body decides, by the same text-or-image rule as
                        // the editor listener.
                        String content = SystemUtils.returnOnlyText(richEditor.getHtml());
                        if (TextUtils.isEmpty(content)) {
                            if (SystemUtils.hasImgTag(richEditor.getHtml())) {
                                tvUpdate.setEnabled(true);
                                tvUpdate.setTextColor(Color.parseColor("#ff333333"));
                            } else {
                                tvUpdate.setEnabled(false);
                                tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                            }
                        } else {
                            tvUpdate.setEnabled(true);
                            tvUpdate.setTextColor(Color.parseColor("#ff333333"));
                        }
                    }
                } else {
                    // An empty title always disables submit.
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //软键盘弹出 弹起工具类
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The toolbar is shown only when the keyboard opens for the editor rather than the
                // title. The editor is refocused so that formatting applies there.
                if (richEditor.hasFocus() && !dataTitle.hasFocus()) {
                    richEditor.focusEditor();
                    llTab.setVisibility(View.VISIBLE);
                } else {
                    llTab.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // The toolbar never stays visible once the keyboard closes.
                llTab.setVisibility(View.GONE);
            }
        });

        dataTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change on the title, gained or lost, hides the toolbar.
                llTab.setVisibility(View.GONE);

            }
        });

        richEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The toolbar follows the editor's focus.
                if (hasFocus) {
                    llTab.setVisibility(View.VISIBLE);
                } else {
                    llTab.setVisibility(View.GONE);
                }
            }
        });

        ivBold.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Each formatting button first focuses the editor and opens the keyboard, so the
                // style toggle applies to the editor's current position.
                againEdit();
                richEditor.setBold();
            }
        });
        ivItalic.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                againEdit();
                richEditor.setItalic();
            }
        });
        ivLine.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                againEdit();
                richEditor.setUnderline();
            }
        });
        ivCenter.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                againEdit();
                richEditor.setAlignCenter();
            }
        });
        ivAddImg.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The selection is cleared so the picker opens with nothing preselected. The list
                // is created at declaration, so the null check does not normally trigger.
                if (selectImages != null) {
                    selectImages.clear();
                }
                // Both storage permissions are requested together, and the callback's true means
                // the request was granted. Request code 104 must match the check in
                // onActivityResult.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    selectImage(104, selectImages);
                                    SystemUtils.closeKeybord(dataTitle, RichEditPostActivity.this);
                                } else {
                                    ToastUtils.showToast("相机需要此权限");
                                }
                            }
                        });

            }
        });

        tvCancel.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Leaves without calling setResult, so the caller receives the default cancelled
                // result and no data.
                finish();
            }
        });
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The launching intent is reused as the result. Its extras are overwritten with
                // the current title text and editor HTML, along with the unchanged pass-through
                // ids.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("postId", mPostsId);
                bundle.putString("title_ins", dataTitle.getText().toString());
                bundle.putString("content_ins", richEditor.getHtml());
                bundle.putString("inspirationId_ins", mInspirationId);
                bundle.putString("inspiration_ins", mInspiration);
                bundle.putString("empowerType_ins", mEmpowerType);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Sets the editor's font size, colors, padding (50 at the bottom) and placeholder, and links
     * the bold and underline icons to the formatting state at the cursor.
     */
    private void initEditor() {
        richEditor.setEditorFontSize(15);
        richEditor.setEditorFontColor(Color.parseColor("#363638"));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 50);
        richEditor.setPlaceholder("尽情挥洒灵感吧！每条灵感限制字数为3000字，更长的创作建议发布为文章哦！");

        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // The enum names are collected so that the checks below can test membership by
                // name.
                ArrayList<String> typeName = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    //Type:加粗、斜体、无序列表
                    typeName.add(types.get(i).name());
                }
                // 查看列表
                for (RichEditor.Type ty :
                        types) {
                    Log.e("type", "选中的 = " + ty.name());

                }
                // Only the bold and underline icons reflect the state at the cursor; the italic
                // and center icons keep their images.
                if (typeName.contains("BOLD")) {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_sel_v2);
                } else {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_v2);
                }

                if (typeName.contains("UNDERLINE")) {
                    ivLine.setImageResource(R.mipmap.ic_ins23);

                } else {
                    ivLine.setImageResource(R.mipmap.ic_ins22);
                }
            }
        });

    }

    /**
     * Sets up the shared ImagePicker instance for multi-select with a camera entry and no
     * cropping. It closes the keyboard, then opens the grid with the current selection passed
     * under "IMAGES" for the given request code.
     */
    public void selectImage(final int requestCode, final ArrayList<ImageItem> selectImages) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        SystemUtils.closeKeybord(dataTitle, this);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", selectImages);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result carrying items for request code 104 is handled here; any other
        // result does nothing beyond the superclass call.
        if (null != data && resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 104) {
            selectImages.clear();
            ArrayList<ImageItem> dataList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            selectImages.addAll(dataList);
            // Focuses the editor and opens the keyboard before uploads begin, so each returned URL
            // is inserted into the editor.
            againEdit();

            PhotoLoadDialog pd = new PhotoLoadDialog(RichEditPostActivity.this);

            if (selectImages.size() > 0) {
                // Resets the success list so the completion check counts only this batch.
                if (stringList.size() > 0) stringList.clear();
                for (int i = 0; i < selectImages.size(); i++) {
                    File file = new File(selectImages.get(i).path);
                    long imgSize = SystemUtils.getFileSize(file);
                    // Size thresholds: under 10485760 bytes (10 MB) is eligible, and under 2097152
                    // bytes (2 MB) is uploaded as is. For example, 1.5 MB uploads directly, 5 MB
                    // is compressed first, and 12 MB is skipped without a message.
                    if (imgSize < 10 * 1024 * 1024) { // 限制大小为10m
                        if (imgSize < 2 * 1024 * 1024) {
                            // Multipart POST carrying the user id, the token, the type "picture"
                            // and the file. StringConvert hands back the raw response body as a
                            // string.
                            PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                    .isMultipart(true)
                                    .params("uid", LoginInfoUtils.getUID())
                                    .params("token", LoginInfoUtils.getTOKEN())
                                    .params("fileType", "picture")
                                    .params("file",
                                            file)
                                    .converter(new StringConvert());
                            // The upload task is tagged by the file name, given priority 35,
                            // saved, and then started with a listener that handles its outcome.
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
                                            // A failed upload shows a toast and dismisses the
                                            // dialog. The image is not added to stringList, so
                                            // this batch's completion branch is never reached.
                                            ToastUtils.showToast("上传失败");
                                            if (pd != null) {
                                                pd.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFinish(String s, Progress progress) {
                                            // The body is parsed into UploadBean. Only code 200
                                            // counts as success: the URL is recorded and inserted
                                            // as an image with alt text "AppImage".
                                            if (!TextUtils.isEmpty(s)) {
                                                Log.e("onSuccess", s);
                                                UploadBean uploadBean = SystemUtils.getObjByGson(s, UploadBean.class);
                                                if (null != uploadBean && uploadBean.getCode() == 200) {
                                                    stringList.add(uploadBean.getImgUrls());
                                                    RichEditPostActivity.this.richEditor.insertImage(uploadBean.getImgUrls(), "AppImage");
                                                }
                                            }
                                            // The batch is done once every picked image has a
                                            // successful URL. The editor is then focused, and
                                            // after 250 ms it scrolls to the bottom; the null
                                            // check covers the field being cleared before the
                                            // delayed run.
                                            if (stringList.size() == selectImages.size()) {
                                                if (pd != null) {
                                                    pd.dismiss();
                                                }
                                                ToastUtils.showToast("上传成功");
                                                richEditor.focusEditor();
                                                richEditor.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (null != richEditor) {
                                                            richEditor.pageDown(true);//跳转至最底部
                                                        }
                                                    }
                                                }, 250);

                                            }
                                        }

                                        @Override
                                        public void onRemove(Progress progress) {
                                        }
                                    }).start();
                        } else {
                            // Files of 2 MB or more are compressed with Luban before upload.
                            // ignoreBy(100) leaves files of at most 100 KB uncompressed, and the
                            // filter excludes empty paths and GIFs from compression.
                            Luban.with(RichEditPostActivity.this)
                                    .load(file)
                                    .ignoreBy(100)
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                        }
                                    })
                                    .setCompressListener(new OnCompressListener() { //设置回调
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // Same upload request and completion logic as the
                                            // direct path, but applied to the compressed file, so
                                            // the task tag is the compressed file's name.
                                            PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                    .isMultipart(true)
                                                    .params("uid", LoginInfoUtils.getUID())
                                                    .params("token", LoginInfoUtils.getTOKEN())
                                                    .params("fileType", "picture")
                                                    .params("file",
                                                            file)
                                                    .converter(new StringConvert());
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
                                                            if (pd != null) {
                                                                pd.dismiss();
                                                            }
                                                        }

                                                        @Override
                                                        public void onFinish(String s, Progress progress) {
                                                            if (!TextUtils.isEmpty(s)) {
                                                                UploadBean uploadBean = SystemUtils.getObjByGson(s, UploadBean.class);
                                                                if (null != uploadBean && uploadBean.getCode() == 200) {
                                                                    stringList.add(uploadBean.getImgUrls());
                                                                    RichEditPostActivity.this.richEditor.insertImage(uploadBean.getImgUrls(), "AppImage");
                                                                }

                                                            }
                                                            // The completion check is shared in meaning with the
                                                            // direct path. Images from both paths add to the
                                                            // same stringList, so a mixed batch finishes on
                                                            // whichever upload comes back last.
                                                            if (stringList.size() == selectImages.size()) {
                                                                if (pd != null) {
                                                                    pd.dismiss();
                                                                }
                                                                ToastUtils.showToast("上传成功");
                                                                richEditor.focusEditor();
                                                                richEditor.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (null != richEditor) {
                                                                            richEditor.pageDown(true);//跳转至最底部
                                                                        }
                                                                    }
                                                                }, 250);
                                                            }
                                                        }

                                                        @Override
                                                        public void onRemove(Progress progress) {
                                                        }
                                                    }).start();
                                        }

                                        // A compression error starts no upload and adds nothing to
                                        // stringList.
                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    }).launch();
                        }
                    }
                }
            }
        }
    }

    /**
     * Focuses the editor and opens the soft keyboard, using dataTitle as the view passed to the
     * keyboard helper.
     */
    private void againEdit() {
        richEditor.focusEditor();
        SystemUtils.openKeybord(dataTitle, RichEditPostActivity.this);
    }

}
