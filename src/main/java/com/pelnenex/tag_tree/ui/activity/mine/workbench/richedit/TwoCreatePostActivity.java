/*
 * Hosts the post draft screen, where a new or existing post is edited through other screens and
 * then created or updated. Each server call builds a JSON object with the login uid and token,
 * encodes it with DESUtils and hands it to the injected presenter with a code string; results come
 * back through the CreatePostContract.View callbacks. Title and body are edited in
 * RichEditPostActivity and the authorization in AddPostAuthorizeActivity; the draft fields travel
 * out in a Bundle and back through onActivityResult. Picked images are uploaded one request per
 * file and inserted into the editor as they finish. Every change to the draft ends in
 * checkPublishState, which enables or greys out the publish button.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.InsLoadBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.UploadBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCreatePostComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CreatePostContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostTipEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddPostAuthorizeActivity;
import com.pelnenex.tag_tree.ui.adapter.InsTypeAdapter;
import com.pelnenex.tag_tree.ui.dialog.PhotoLoadDialog;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SaveToast;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkUpload;
import com.lzy.okserver.upload.UploadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the View side of CreatePostContract. The draft lives in the m-prefixed string fields
 * plus the title TextView and the RichEditor HTML. The fields are what go out to sub-screens, and
 * the views are what create/update read.
 */
public class TwoCreatePostActivity extends BaseActivity implements CreatePostContract.View{
    /**
     * Filled by initInjector, so it must run before initViews calls attachView on it.
     */
    @Inject
    CreatePostContract.Presenter presenter;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.data_title)
    TextView dataTitle; // 标题
    @BindView(R.id.editor)
    RichEditor richEditor;
    @BindView(R.id.tv_count)
    TextView tvCount; // 字数统计
    @BindView(R.id.rcType)
    GridRecyclerView rcType; // 类别选择
    @BindView(R.id.rl_add_authorize)
    RelativeLayout rlAddAuthorize; // 预授权布局
    @BindView(R.id.tv_pre_authorize)
    TextView tvPreAuthorize; // 预授权
    @BindView(R.id.tv_update)
    TextView tvUpdate; // 更新、发布

    /**
     * Title last returned by a sub-screen or by loadSucc. createArticle and updateArticle read
     * dataTitle instead of this field.
     */
    private String mTitle = "";
    /**
     * HTML body as last received. It is pushed into richEditor on the 1001 result and in loadSucc,
     * and it feeds the word count.
     */
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * Category id and name start from the launching intent, may be replaced by a click in the type
     * grid, and are required by checkPublishState.
     */
    private String mInspirationId = "";
    private String mInspiration = "";
    /**
     * Authorization value from AddPostAuthorizeActivity or the loaded post. An empty value keeps
     * the publish button disabled.
     */
    private String mEmpowerType = "";
    /**
     * An empty value means a new post (createArticle); a non-empty value means editing an existing
     * post (loadPost at start, updateArticle on publish).
     */
    private String mPostsId = "";

    /**
     * Images of the current picker batch. It is cleared on every new batch, and its size is the
     * target count that stringList must reach before the batch counts as done.
     */
    private ArrayList<ImageItem> selectImages = new ArrayList<>();
    private InsTypeAdapter typeAdapter;
    /**
     * Image URLs returned by successful uploads in the current batch. Upload callbacks compare its
     * size with selectImages to detect completion.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * From the intent extra "isTypeFlag" (default false). When true, typeSucc shows only the
     * category matching mInspiration instead of the whole list.
     */
    private boolean mTypeFlag;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application-wide component, so BaseApplication must
        // be the app's Application class or this cast fails.
        ApplicationComponent applicationComponent = ((BaseApplication) getApplication()).getApplicationComponent();
        DaggerCreatePostComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .createPostModule(new CreatePostModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The presenter is attached before any request is sent, so loadPost and loadType can
        // deliver their callbacks to this view.
        presenter.attachView(this);
        Intent intent = getIntent();
        // Missing extras leave null in the string fields. The TextUtils checks used later treat
        // null the same as empty.
        if (intent != null) {
            mPostsId = intent.getStringExtra("postId");
            mInspirationId = intent.getStringExtra("inspirationId");
            mInspiration = intent.getStringExtra("inspiration");
            mTypeFlag = intent.getBooleanExtra("isTypeFlag",false);
        }
        // The editor is configured before loadPost, so HTML that arrives later is shown in an
        // already read-only editor.
        initEditor();
        // A post is only fetched when a postId was passed in; otherwise the screen starts as an
        // empty new draft.
        if (!TextUtils.isEmpty(mPostsId)) {
            loadPost();
        }
        initRc();
        // The category list is requested after the adapter exists, because typeSucc fills
        // typeAdapter.
        loadType();
        initListener();
    }

    /**
     * 初始化
     */
    private void initRc() {
        // SpaceItemDecoration(10, 0) spaces the grid items. Turning off nested scrolling keeps the
        // grid from scrolling on its own inside the page.
        typeAdapter = new InsTypeAdapter(rcType,this);
        rcType.addItemDecoration(new SpaceItemDecoration(10, 0));
        rcType.setNestedScrollingEnabled(false);
        rcType.setAdapter(typeAdapter);
        typeAdapter.setOnTypeSelectedListener(new InsTypeAdapter.onTypeSelectedListener() {
            @Override
            public void onTypeClick(int position) {
                InsTypeBean.BodyEntity.InspirationCategoryListEntity entity = typeAdapter.getItem(position);
                if (entity != null) {
                    // Only a selected entity changes the stored category; deselecting keeps the
                    // previous id and name. checkPublishState still runs either way.
                    if (entity.isSelected()) {
                        mInspirationId = entity.getInspirationId();
                        mInspiration = entity.getInspiration();
                        Log.e("TAG", "onTypeClick: "+mInspiration+"id = "+mInspirationId);
                    }
                }
                checkPublishState();
            }
        });
    }

    /**
     * Fetches an existing post by postsId with request code "153". The reply arrives in loadSucc
     * or loadFail, and JSON or encoding errors are only printed.
     */
    private void loadPost() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("postsId", mPostsId);
            String mPostBody = object.toString();
            String mPayLoad = DESUtils.encode(mPostBody);
            presenter.load("153", mPayLoad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a new post with code "146". The title and HTML are read straight from the views, so
     * whatever the editor currently shows is what gets sent. The reply arrives in createSucc or
     * createFail.
     */
    private void createArticle() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("postsTitle", dataTitle.getText().toString());
            object.put("postsContent", richEditor.getHtml());
            object.put("inspirationId", mInspirationId);
            object.put("inspiration", mInspiration);
            object.put("empowerType", mEmpowerType);

            String mPostBody = object.toString();
            String mPayLoad = DESUtils.encode(mPostBody);
            presenter.create("146", mPayLoad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as createArticle plus postsId, sent with code "152". The reply arrives in
     * updateSucc or updateFail.
     */
    private void updateArticle() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("postsId", mPostsId);
            object.put("postsTitle", dataTitle.getText().toString());
            object.put("postsContent", richEditor.getHtml());
            object.put("inspirationId", mInspirationId);
            object.put("inspiration", mInspiration);
            object.put("empowerType", mEmpowerType);
            String mPostBody = object.toString();
            String mPayLoad = DESUtils.encode(mPostBody);
            presenter.update("152", mPayLoad);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for the category list with only uid and token, code "145". typeSucc fills the grid.
     */
    private void loadType() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());

            String mPostBody = object.toString();
            String mPayLoad = DESUtils.encode(mPostBody);
            presenter.type("145", mPayLoad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initEditor() {
        /*初始化富文本编辑器，并设置为不可输入*/
        richEditor.setInputEnabled(false);
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 10);
    }


    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Back, whether from this button or onBackPressed, always goes through the same
                // finish dialog rather than closing directly.
                showDlgAction.showFinisht2Dialog("", TwoCreatePostActivity.this);
            }
        });

        ivTip.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                showDlgAction.showPublishTipDialog("", TwoCreatePostActivity.this);
            }
        });

        // Focus and the soft keyboard are dropped before leaving, so the keyboard does not stay
        // open over the next screen.
        richEditor.setOnTouchListener(new jp.wasabeef.richeditor.RichEditClickListener() {
            @Override
            public void onRichEditClick() {
                richEditor.clearFocus();
                // 点击文本输入 跳转到文本输入页面
                SystemUtils.hideSoftKeyBoard2(TwoCreatePostActivity.this);
                Intent intent = new Intent(TwoCreatePostActivity.this, RichEditPostActivity.class);
                Bundle bundle = new Bundle();
                // These keys (postId, title_ins, content_ins, inspirationId_ins, inspiration_ins,
                // empowerType_ins) are the same ones read back in onActivityResult. Both sides
                // must stay in sync.
                bundle.putString("postId", mPostsId);
                bundle.putString("title_ins", dataTitle.getText().toString());
                bundle.putString("content_ins", richEditor.getHtml());
                bundle.putString("inspirationId_ins", mInspirationId);
                bundle.putString("inspiration_ins", mInspiration);
                bundle.putString("empowerType_ins", mEmpowerType);

                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        });

        // Tapping the title opens the same editing screen with the same bundle, but leaves focus
        // and the keyboard alone.
        dataTitle.setOnClickListener(new OnViewClickListener() {//标题输入
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(TwoCreatePostActivity.this, RichEditPostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("postId", mPostsId);
                bundle.putString("title_ins", dataTitle.getText().toString());
                bundle.putString("content_ins", richEditor.getHtml());
                bundle.putString("inspirationId_ins", mInspirationId);
                bundle.putString("inspiration_ins", mInspiration);
                bundle.putString("empowerType_ins", mEmpowerType);

                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        });

        rlAddAuthorize.setOnClickListener(new OnViewClickListener() {// 添加预授权
            @Override
            public void onViewClicked(View v) {
                // Opens the authorization screen with the full draft so it can pass everything
                // back. Request code 1002 routes the result to the authorization branch below.
                Intent intent = new Intent(TwoCreatePostActivity.this, AddPostAuthorizeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("postId", mPostsId);
                bundle.putString("title_ins", dataTitle.getText().toString());
                bundle.putString("content_ins", richEditor.getHtml());
                bundle.putString("inspirationId_ins", mInspirationId);
                bundle.putString("inspiration_ins", mInspiration);
                bundle.putString("empowerType_ins", mEmpowerType);

                intent.putExtras(bundle);
                startActivityForResult(intent, 1002);
            }
        });

        tvUpdate.setOnClickListener(new OnViewClickListener() {// 更新或发布
            @Override
            public void onViewClicked(View v) {
                // 如果只是更新，就发布更新接口，然后finish当前页
                // 如果是新的，发布创建接口，然后finish当前页
                if (TextUtils.isEmpty(mPostsId)) {
                    // 没有postId，执行创建逻辑
                    createArticle();
                } else {
                    // 有postId，执行更新逻辑
                    updateArticle();
                }
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent (for example a cancelled sub-screen) changes nothing and skips
        // checkPublishState.
        if (data != null) {
            // Image-picker results are matched by result code first. The 1001 and 1002 branches
            // are only reached when the result code is not ImagePicker.RESULT_CODE_ITEMS.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (requestCode == 104) {
                    //添加图片返回
                    selectImages.clear();
                    // The picker returns an ArrayList<ImageItem> under "extra_result_items".
                    // addAll would throw if that extra were missing.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    selectImages.addAll(images);


                    // 上传进度对话框
                    PhotoLoadDialog pd = new PhotoLoadDialog(this);

                    if (selectImages.size() > 0) {
                        // URLs from the previous batch are dropped, so the completion check counts
                        // only this batch.
                        if (stringList.size() > 0) {
                            stringList.clear();
                        }

                        for (int i = 0; i < selectImages.size(); i++) {

                            File file = new File(selectImages.get(i).path);
                            long mFileSize = SystemUtils.getFileSize(file);

                            // Sizes are compared in whole KB after integer division. A
                            // 10485759-byte file gives 10239 KB and is sent, while a 10485760-byte
                            // file gives 10240 KB and is skipped with no upload and no message.
                            if (mFileSize / 1024 < 10 * 1024) { // 超过10m的文件不予上传

                                // Files of at least 2048 KB go through Luban compression first.
                                // For example, 3145728 bytes is 3072 KB and gets compressed, while
                                // 1572864 bytes is 1536 KB and is uploaded as is.
                                if (mFileSize / 1024 >= 1024 * 2) {// 如果大于2m，就压缩，如果小于2m，不压缩

                                    Luban.with(this)
                                            .load(file)
                                            .ignoreBy(100)
                                            .filter(new CompressionPredicate() {
                                                @Override
                                                public boolean apply(String path) {
                                                    // The predicate returns false for an empty path or a
                                                    // name ending in .gif, case-insensitively, which
                                                    // excludes those files from compression.
                                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                }
                                            })
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(File compressFile) {
                                                    // Multipart upload to NetworkModule.URL +
                                                    // "dycxapp.upload" with uid, token, fileType
                                                    // "picture" and the compressed file. The reply body
                                                    // is read as a plain String.
                                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                                            .isMultipart(true)
                                                            .params("uid", LoginInfoUtils.getUID(), new boolean[0])
                                                            .params("token", LoginInfoUtils.getTOKEN(), new boolean[0])
                                                            .params("fileType", "picture", new boolean[0])
                                                            .params("file", compressFile)
                                                            .converter(new StringConvert());

                                                    // The upload task is tagged with the compressed
                                                    // file's name, and the listener is registered under
                                                    // the same tag.
                                                    OkUpload.request(compressFile.getName(), request)
                                                            .priority(35)
                                                            .save()
                                                            .register(new UploadListener<String>(compressFile.getName()) {
                                                                @Override
                                                                public void onStart(Progress progress) {
                                                                }

                                                                @Override
                                                                public void onProgress(Progress progress) {
                                                                }

                                                                @Override
                                                                public void onError(Progress progress) {
                                                                    // On any failure the dialog is dismissed and a toast
                                                                    // shown. The failed image is not added to
                                                                    // stringList.
                                                                    ToastUtils.showToast("上传失败");
                                                                    if (pd != null) {
                                                                        pd.dismiss();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFinish(String result, Progress progress) {
                                                                    // Only a parsed reply with code 200 adds a URL and
                                                                    // inserts that image into the editor. Any other
                                                                    // reply still falls through to the completion check.
                                                                    if (!TextUtils.isEmpty(result)) {
                                                                        UploadBean bean = SystemUtils.getObjByGson(result, UploadBean.class);
                                                                        if (bean != null && bean.getCode() == 200) {
                                                                            stringList.add(bean.getImgUrls());
                                                                            richEditor.insertImage(bean.getImgUrls(), "TagTree");
                                                                        }
                                                                    }
                                                                    // With 3 images picked, this is true only in the
                                                                    // callback that brings stringList to 3, so the
                                                                    // dialog, toast and scroll happen once per batch.
                                                                    if (stringList.size() == selectImages.size()) {
                                                                        //完成
                                                                        if (pd != null) {
                                                                            pd.dismiss();
                                                                        }
                                                                        ToastUtils.showToast("上传成功");
                                                                        richEditor.focusEditor();
                                                                        // The scroll to the bottom runs 250 ms later on the
                                                                        // editor's message queue, after focusEditor. The
                                                                        // null check covers the view being gone by then.
                                                                        richEditor.postDelayed(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                if (richEditor != null) {
                                                                                    richEditor.pageDown(true);
                                                                                }
                                                                            }
                                                                        }, 250);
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

                                                }
                                            }).launch();
                                } else { // 小于2m

                                    // Same request as the compressed path, but it sends the
                                    // original file directly.
                                    PostRequest<String> request = OkGo.<String>post(com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "dycxapp.upload")
                                            .isMultipart(true)
                                            .params("uid", LoginInfoUtils.getUID(), new boolean[0])
                                            .params("token", LoginInfoUtils.getTOKEN(), new boolean[0])
                                            .params("fileType", "picture", new boolean[0])
                                            .params("file", file)
                                            .converter(new StringConvert());

                                    // Here the task tag is the original file name.
                                    String fileName = file.getName();
                                    OkUpload.request(fileName, request)
                                            .priority(35)
                                            .save()
                                            .register(new UploadListener<String>(fileName) {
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
                                                public void onFinish(String result, Progress progress) {
                                                    // The handling matches the compressed path: a URL is
                                                    // added only on code 200, and the completion check
                                                    // follows.
                                                    if (!TextUtils.isEmpty(result)) {
                                                        Log.e("onSuccess", result);
                                                        UploadBean bean = SystemUtils.getObjByGson(result, UploadBean.class);
                                                        if (bean != null && bean.getCode() == 200) {
                                                            stringList.add(bean.getImgUrls());
                                                            richEditor.insertImage(bean.getImgUrls(), "TagTree");
                                                        }
                                                    }
                                                    if (stringList.size() == selectImages.size()) {
                                                        //完成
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
                                                        }, 250);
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
            } else if (requestCode == 1001) {// 标题、内容返回
                // The result of RichEditPostActivity replaces every draft field, including
                // postsId. The title and HTML are then pushed into the views.
                mPostsId = data.getStringExtra("postId");
                mTitle = data.getStringExtra("title_ins");
                mContent_v2 = data.getStringExtra("content_ins");
                mInspirationId = data.getStringExtra("inspirationId_ins");
                mInspiration = data.getStringExtra("inspiration_ins");
                mEmpowerType = data.getStringExtra("empowerType_ins");

                dataTitle.setText(mTitle);
                richEditor.setHtml(mContent_v2);
                // The count is the character length of the body's plain text. For example,
                // "<p>Hello</p>" gives 5 if returnOnlyText strips the tags, and empty text shows
                // 0.
                String mOnlyText = SystemUtils.returnOnlyText(mContent_v2);
                if (!TextUtils.isEmpty(mOnlyText)) {
                    tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), mOnlyText.length() + ""));
                } else {
                    tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), "0"));
                }

            } else if (requestCode == 1002) { // 修改预授权
                // AddPostAuthorizeActivity returns the whole draft. This branch stores all the
                // fields but refreshes only the authorization label and the count; dataTitle and
                // the editor keep showing their current content.
                mPostsId = data.getStringExtra("postId");
                mTitle = data.getStringExtra("title_ins");
                mContent_v2 = data.getStringExtra("content_ins");
                mInspirationId = data.getStringExtra("inspirationId_ins");
                mInspiration = data.getStringExtra("inspiration_ins");
                mEmpowerType = data.getStringExtra("empowerType_ins");
                // A literal "null" string from the other screen is treated like empty and leaves
                // the label's previous text in place.
                if (!TextUtils.isEmpty(mEmpowerType) && !TextUtils.equals("null", mEmpowerType)) {
                    tvPreAuthorize.setText(mEmpowerType);
                }
                String mOnlyText = SystemUtils.returnOnlyText(mContent_v2);
                if (!TextUtils.isEmpty(mOnlyText)) {
                    tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), mOnlyText.length() + ""));
                } else {
                    tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), "0"));
                }
            }
            // Runs after every non-null result from any branch, so the button state always
            // reflects the latest fields.
            checkPublishState();
        }
    }

    /**
     * The button is enabled only when all of these hold: a non-empty title, a body with text or at
     * least one img tag, and non-empty category id, category name and authorization. For example,
     * a title "A" with a body holding only one image is enough.
     */
    private void checkPublishState() {
        boolean hasImgTag = SystemUtils.hasImgTag(richEditor.getHtml());
        String mOnlyText = SystemUtils.returnOnlyText(richEditor.getHtml());
        boolean _state = !TextUtils.isEmpty(dataTitle.getText().toString()) &&
                !(TextUtils.isEmpty(mOnlyText) && !hasImgTag) &&
                !TextUtils.isEmpty(mInspirationId) &&
                !TextUtils.isEmpty(mInspiration) &&
                !TextUtils.isEmpty(mEmpowerType);
        if (_state) {
            //可以发布
            tvUpdate.setEnabled(true);
            // Dark text for enabled and light grey for disabled are the only visual cue besides
            // setEnabled.
            tvUpdate.setTextColor(Color.parseColor("#ff333333"));
        } else {
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
        }
    }

    @Override
    public void typeSucc(InsTypeBean bean) { // 类型
        // A null body or an empty list leaves the grid as it was.
        if (bean.getBody() != null && bean.getBody().getInspirationCategoryList() != null && bean.getBody().getInspirationCategoryList().size() > 0){
            List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> list = bean.getBody().getInspirationCategoryList();
            // Normal mode shows every category and marks only the one whose name equals
            // mInspiration. With no match, nothing is selected.
            if(!mTypeFlag){
                for(InsTypeBean.BodyEntity.InspirationCategoryListEntity entity : list){
                    if(TextUtils.equals(mInspiration,entity.getInspiration())){
                        entity.setSelected(true);
                    }else{
                        entity.setSelected(false);
                    }
                }
                typeAdapter.clear();
                typeAdapter.append(list);
            }else{
                // In flag mode the grid shows only the matching entries, already selected. If
                // mInspiration matches nothing, the grid ends up empty.
                List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> mList = new ArrayList<>();
                for(InsTypeBean.BodyEntity.InspirationCategoryListEntity entity : list){
                    if(TextUtils.equals(mInspiration,entity.getInspiration())){
                        entity.setSelected(true);
                        mList.add(entity);
                    }
                }
                typeAdapter.clear();
                typeAdapter.append(mList);
            }

        }
    }

    @Override
    public void typeFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void createSucc(Bean msg) {// 创建文章
        // After a 500 ms delay on this thread's Looper, it posts RxPostTipEvent on the shared
        // RxBus for other subscribers and then closes the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post(new RxPostTipEvent());
                finish();
            }
        },500);
    }

    @Override
    public void createFail(String msg) {
        // Failures from create and update use SaveToast, while type and load failures use
        // ToastUtils.
        SaveToast.showToast(msg);
    }

    @Override
    public void updateSucc(Bean msg) {
        // Same delayed event-then-finish sequence as createSucc.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post(new RxPostTipEvent());
                finish();
            }
        },500);
    }

    @Override
    public void updateFail(String msg) {
        SaveToast.showToast(msg);
    }

    @Override
    public void loadSucc(InsLoadBean bean) {
        // 加载文章成功后，设置标题和内容
        if (bean.getBody() != null && bean.getBody().getPostsMap() != null) {
            // The server copy overwrites every draft field, including mPostsId, so later publishes
            // go through updateArticle.
            InsLoadBean.BodyEntity.PostsMapEntity entity = bean.getBody().getPostsMap();
            mPostsId = entity.getPostsId();
            mTitle = entity.getPostsTitle();
            mContent_v2 = entity.getPostsContent();
            mInspirationId = entity.getInspirationId();
            mInspiration = entity.getInspiration();
            mEmpowerType = entity.getEmpowerType();
            dataTitle.setText(mTitle);
            richEditor.setHtml(mContent_v2);
            // Same "null" string guard as the 1002 result. Without a usable value the
            // authorization label keeps its layout text.
            if (!TextUtils.isEmpty(mEmpowerType) && !TextUtils.equals("null", mEmpowerType)) {
                tvPreAuthorize.setText(mEmpowerType);
            }
            String mOnlyText = SystemUtils.returnOnlyText(mContent_v2);
            if (!TextUtils.isEmpty(mOnlyText)) {
                tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), mOnlyText.length() + ""));
            } else {
                tvCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), "0"));
            }
            // Run only when the post body is present, so a reply without postsMap leaves the
            // button state unchanged.
            checkPublishState();
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // The system back key shows the same dialog as the back button instead of finishing right
        // away.
        showDlgAction.showFinisht2Dialog("", TwoCreatePostActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate. The layout id comes from attachLayoutRes.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        // Layout whose ids must match every @BindView above, or binding fails.
        return R.layout.activity_two_create_post;
    }
}
