/*
 * Edits the extra details of a work draft (author's word, warning, authorization, and for image
 * works whether saving is allowed) and returns them to the caller. The draft's state lives in the
 * string fields, which are filled from the launch intent and refreshed from the server by
 * load/loadSucc. The three rows forward that whole set to a sub-screen, and onActivityResult reads
 * it back. Saving goes through saveArticle, which sends an encrypted JSON body through the
 * presenter; updateSucc then stores the returned number and sets the result. needFinish decides
 * whether a successful save also closes the screen.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddAttachMsg_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddAttachMsg_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddAttachMsg_v2Contract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the view side of the AddAttachMsg_v2Contract pair: it asks the injected presenter to
 * load or update, and the presenter answers through loadSucc/loadFail and updateSucc/updateFail.
 */
public class AddAttachMsgActivity extends BaseActivity implements AddAttachMsg_v2Contract.View {


    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.rl_add_word)
    RelativeLayout rlAddWord;
    @BindView(R.id.tv_pre_warn)
    TextView tvPreWarn;
    @BindView(R.id.rl_add_warn)
    RelativeLayout rlAddWarn;
    @BindView(R.id.rl_add_authorize)
    RelativeLayout rlAddAuthorize;
    /**
     * Mirrors mAllowDownload_v2: checked means "yes", unchecked means "no".
     */
    @BindView(R.id.sww_save)
    SwitchButton swSave;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Holds the save switch; initViews shows it only when the work type is "img".
     */
    @BindView(R.id.ll_save_parent)
    LinearLayout llSaveParent;

    /**
     * Filled by initInjector; it stays null until inject runs, so no other method may use it
     * before that.
     */
    @Inject
    AddAttachMsg_v2Contract.Presenter presenter;
    /**
     * The draft number. When it is non-empty, a server load is triggered both at startup and on
     * every resume, and updateSucc overwrites it with the number the server returns.
     */
    private String worksNo = "";


    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * Sent as "summary" by saveArticle, but it is set only by loadSucc from the server's summary,
     * so it is still "" if no load has succeeded.
     */
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    /**
     * Uses the strings "yes" and "no"; any other value, including null, leaves the switch
     * unchecked.
     */
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    private String mType_v2 = "";
    private String tagNos = "";
    private String tagNames = "";
    private String freeTagNo = "";

    /**
     * Image paths or URLs of an image work; saveArticle sends them comma-joined, and a non-empty
     * list is what allows a save for "img" works.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Builds the Dagger component from the application component plus the activity and screen
     * modules, then injects the presenter into this activity.
     */
    @Override
    protected void initInjector() {

        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerAddAttachMsg_v2Component
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .addAttachMsg_v2Module(new AddAttachMsg_v2Module())
                .build()
                .inject(this);

    }

    /**
     * Attaches this view to the presenter, then copies every draft field from the launch intent,
     * sets the switch and its container from them, and starts a server load when a draft number is
     * present.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing key, so each absent extra replaces the
            // field's "" default with null.
            worksNo = intent.getStringExtra("worksNo_v2");
            mSynopsis_v2 = intent.getStringExtra("summary_v2");
            mTitle_v2 = intent.getStringExtra("title_v2");
            mContent_v2 = intent.getStringExtra("content_v2");
            tagNos = intent.getStringExtra("tagNos_v2");
            tagNames = intent.getStringExtra("tagNames_v2");
            freeTagNo = intent.getStringExtra("freeTagNo_v2");

            mCollectionId_v2 = intent.getStringExtra("collectionId_v2");
            mCollectionTitle_v2 = intent.getStringExtra("collectionTitle_v2");
            mAuthorWord_v2 = intent.getStringExtra("authorWord_v2");
            mWarning_v2 = intent.getStringExtra("warning_v2");
            mCopyright_v2 = intent.getStringExtra("copyright_v2");
            mAllowDownload_v2 = intent.getStringExtra("allowDownload_v2");
            mType_v2 = intent.getStringExtra("type_v2");
            // Replaces the empty default list with whatever list the caller passed under this key.
            imageList = intent.getStringArrayListExtra("imageList_v2");

            // Only image works show the save switch; any other type, or a null type, hides it.
            if ("img".equals(mType_v2)) {
                llSaveParent.setVisibility(View.VISIBLE);
            } else {
                llSaveParent.setVisibility(View.GONE);
            }


            // Example: allowDownload_v2 "yes" checks the switch; "no" or a missing extra leaves it
            // unchecked.
            if ("yes".equals(mAllowDownload_v2)) {
                swSave.setChecked(true);
            } else {
                swSave.setChecked(false);
            }

            // New works with no draft number skip the fetch and keep only the intent's values.
            if (!TextUtils.isEmpty(worksNo)) {
                load(worksNo);
            }

        }

        initListener();
    }

    // 获取作品的草稿
    // 请求参数：uid、token、worksNo
    private void load(String worksNo) {

        // Fetches the stored draft: it puts the login uid and token and the draft number into
        // JSON, DES-encodes the JSON string, and passes the ciphertext with the code "115" to the
        // presenter, which replies through loadSucc or loadFail.
        try {
            JSONObject json = new JSONObject();//加密传输

            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());

            json.put("worksNo", worksNo);
            String jsonStr = json.toString();

            String encode = DESUtils.encode(jsonStr);

            presenter.load("115", encode);

        } catch (Exception e) {
            // If building or encoding the body throws, the trace is printed and no request is
            // sent, so the screen keeps its current values.
            e.printStackTrace();

        }
    }

    /**
     * Wires the back button, the three sub-screen rows, the save switch, and the update button.
     */
    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // Sends every draft field plus the image list so the sub-screen can hand back a complete
        // set; onActivityResult reads the same keys under request code 501.
        rlAddWord.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(AddAttachMsgActivity.this, AddAuthorWord_v2Activity.class);
                Bundle bundle = new Bundle();

                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2",mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", mTitle_v2);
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
                bundle.putString("type_v2", mType_v2);
                bundle.putStringArrayList("imageList_v2", imageList);

                intent.putExtras(bundle);

                // The request code 501 must match the branch in onActivityResult that reads this
                // screen's result.
                startActivityForResult(intent, 501);
            }
        });
        rlAddWarn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(AddAttachMsgActivity.this, AddWarn_v2Activity.class);
                Bundle bundle = new Bundle();

                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2",mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", mTitle_v2);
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
                bundle.putString("type_v2", mType_v2);
                bundle.putStringArrayList("imageList_v2", imageList);

                intent.putExtras(bundle);
                // Request code 502 pairs with the matching branch in onActivityResult.
                startActivityForResult(intent, 502);
            }
        });
        rlAddAuthorize.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(AddAttachMsgActivity.this, AddAuthorizeActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString("worksNo_v2", worksNo);
                bundle.putString("region_v2",mRegion_v2);
                bundle.putString("summary_v2", mSynopsis_v2);
                bundle.putString("title_v2", mTitle_v2);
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
                bundle.putString("type_v2", mType_v2);
                bundle.putStringArrayList("imageList_v2", imageList);

                intent.putExtras(bundle);

                // Request code 503 pairs with the matching branch in onActivityResult.
                startActivityForResult(intent, 503);

            }
        });

        // Toggling the switch saves the draft at once for works that have images, without closing
        // the screen.
        swSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Cleared so that updateSucc sets the result but leaves the screen open after a
                // save started here.
                needFinish = false;
                if (isChecked) {
                    swSave.setChecked(true);
                    mAllowDownload_v2 = "yes";
                } else {
                    swSave.setChecked(false);
                    mAllowDownload_v2 = "no";
                }


                // With no images, only the local field changes; the new value is sent later by the
                // update button or by the caller.
                if (imageList.size() > 0) {
                    saveArticle();
                }

            }
        });
        // Saves and closes if the draft has enough content, otherwise returns the fields to the
        // caller unsaved.
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Set before any branch so that, if saveArticle runs, updateSucc finishes the
                // screen after success.
                needFinish = true;
                // 图片作品有图片、文字作品有标题和正文时提交保存，否则直接带回数据
                if (!TextUtils.isEmpty(mType_v2)) {
                    // An image work is saved only when it has at least one image; otherwise its
                    // data is just handed back.
                    if ("img".equals(mType_v2)) {
                        if (imageList.size() > 0) {
                            saveArticle();
                        } else {

                            // Reuses the launch intent, and putExtras merges into its extras, so
                            // keys not re-put here, such as type_v2, keep their launch values in
                            // the result.
                            Intent mIntent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2",mRegion_v2);
                            bundle.putString("summary_v2", mSynopsis_v2);
                            bundle.putString("title_v2", mTitle_v2);
                            bundle.putString("content_v2", mContent_v2);
                            bundle.putString("tagNos_v2", tagNos);
                            bundle.putString("tagNames_v2", tagNames);
                            bundle.putString("freeTagNo_v2", freeTagNo);

                            //其它附加信息
                            bundle.putString("collectionId_v2", mCollectionId_v2);
                            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                            bundle.putString("authorWord_v2", mAuthorWord_v2);
                            bundle.putString("warning_v2", mWarning_v2);
                            bundle.putString("copyright_v2", mCopyright_v2);
                            bundle.putString("allowDownload_v2", mAllowDownload_v2);
                            bundle.putStringArrayList("imageList_v2", imageList);

                            mIntent.putExtras(bundle);
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }
                    } else {
                        // A text work is saved only when both the plain text taken from the
                        // content and the title are non-empty; otherwise the data is handed back
                        // unsaved.
                        if (!TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) && !TextUtils.isEmpty(mTitle_v2)) {
                            saveArticle();
                        } else {

                            Intent mIntent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2",mRegion_v2);
                            bundle.putString("summary_v2", mSynopsis_v2);
                            bundle.putString("title_v2", mTitle_v2);
                            bundle.putString("content_v2", mContent_v2);
                            bundle.putString("tagNos_v2", tagNos);
                            bundle.putString("tagNames_v2", tagNames);
                            bundle.putString("freeTagNo_v2", freeTagNo);

                            //其它附加信息
                            bundle.putString("collectionId_v2", mCollectionId_v2);
                            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                            bundle.putString("authorWord_v2", mAuthorWord_v2);
                            bundle.putString("warning_v2", mWarning_v2);
                            bundle.putString("copyright_v2", mCopyright_v2);
                            bundle.putString("allowDownload_v2", mAllowDownload_v2);
                            bundle.putStringArrayList("imageList_v2", imageList);

                            mIntent.putExtras(bundle);
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }
                    }
                } else {

                    // With no type there is no launch intent to reuse, so the result carries only
                    // the keys put below.
                    Intent mIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2",mRegion_v2);
                    bundle.putString("summary_v2", mSynopsis_v2);
                    bundle.putString("title_v2", mTitle_v2);
                    bundle.putString("content_v2", mContent_v2);
                    bundle.putString("tagNos_v2", tagNos);
                    bundle.putString("tagNames_v2", tagNames);
                    bundle.putString("freeTagNo_v2", freeTagNo);

                    //其它附加信息
                    bundle.putString("collectionId_v2", mCollectionId_v2);
                    bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                    bundle.putString("authorWord_v2", mAuthorWord_v2);
                    bundle.putString("warning_v2", mWarning_v2);
                    bundle.putString("copyright_v2", mCopyright_v2);
                    bundle.putString("allowDownload_v2", mAllowDownload_v2);
                    bundle.putStringArrayList("imageList_v2", imageList);

                    mIntent.putExtras(bundle);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }

            }
        });

    }

    /**
     * Saves the draft: it builds the full field set into JSON with login credentials, DES-encodes
     * it, and sends it with the code "34" to the presenter, which replies through updateSucc or
     * updateFail.
     */
    private void saveArticle() {
        try {
            JSONObject json = new JSONObject();//加密传输

            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("worksNo", worksNo);
            json.put("title", mTitle_v2);
            // "summary" carries the server-supplied summary, while "synopsis" below carries
            // mSynopsis_v2.
            json.put("summary", mOnlyContent_substring_150_v2);
            json.put("content", mContent_v2);
            json.put("authorWord", mAuthorWord_v2);
            // Counts the characters of the plain text SystemUtils derives from the content; for
            // example, if that text is "hello", "5" is sent, and "0" is sent when it is empty.
            json.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length() + "");
            json.put("region", mRegion_v2);

            json.put("imgUrl", "");
            json.put("type", mType_v2);
            json.put("warning", mWarning_v2);
            json.put("collectionId", mCollectionId_v2);

            json.put("isCharge", "");
            json.put("chargeTime", "");
            json.put("tagNos", tagNos);
            json.put("freeTags", freeTagNo);
            // Example: ["a.png","b.png"] is sent as "a.png,b.png".
            json.put("imgLists", convertListToString(imageList));
            json.put("synopsis", mSynopsis_v2);
            json.put("copyright", mCopyright_v2);
            json.put("allowDownload", mAllowDownload_v2);
            json.put("allowShare", "");
            String jsonStr = json.toString();

            String encode = DESUtils.encode(jsonStr);

            // Failures while building or encoding are caught below, so no request goes out and
            // neither updateSucc nor updateFail runs.
            presenter.update("34", encode);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Copies the full field set back from whichever sub-screen returned; type_v2 and the image
     * list are not read back, so they keep their current values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent, as with a back press that set no result, leaves every field
        // unchanged.
        if (data != null) {
            if (requestCode == 501) {
                // Missing keys come back as null and replace the current values; onResume runs
                // after this callback, so when worksNo is set a fresh load follows and loadSucc
                // then overwrites these fields with the server's copy.
                worksNo = data.getStringExtra("worksNo_v2");
                mRegion_v2 = data.getStringExtra("region_v2");
                mSynopsis_v2 =data.getStringExtra("summary_v2");
                mTitle_v2 = data.getStringExtra("title_v2");
                mContent_v2 = data.getStringExtra("content_v2");
                tagNos  = data.getStringExtra("tagNos_v2");
                tagNames = data.getStringExtra("tagNames_v2");
                freeTagNo = data.getStringExtra("freeTagNo_v2");

                mCollectionId_v2 = data.getStringExtra("collectionId_v2");
                mCollectionTitle_v2 = data.getStringExtra("collectionTitle_v2");
                mAuthorWord_v2 = data.getStringExtra("authorWord_v2");
                mWarning_v2 = data.getStringExtra("warning_v2");
                mCopyright_v2 = data.getStringExtra("copyright_v2");
                mAllowDownload_v2 = data.getStringExtra("allowDownload_v2");
            } else if (requestCode == 502) {
                worksNo = data.getStringExtra("worksNo_v2");
                mRegion_v2 = data.getStringExtra("region_v2");
                mSynopsis_v2 =data.getStringExtra("summary_v2");
                mTitle_v2 = data.getStringExtra("title_v2");
                mContent_v2 = data.getStringExtra("content_v2");
                tagNos  = data.getStringExtra("tagNos_v2");
                tagNames = data.getStringExtra("tagNames_v2");
                freeTagNo = data.getStringExtra("freeTagNo_v2");

                mCollectionId_v2 = data.getStringExtra("collectionId_v2");
                mCollectionTitle_v2 = data.getStringExtra("collectionTitle_v2");
                mAuthorWord_v2 = data.getStringExtra("authorWord_v2");
                mWarning_v2 = data.getStringExtra("warning_v2");
                mCopyright_v2 = data.getStringExtra("copyright_v2");
                mAllowDownload_v2 = data.getStringExtra("allowDownload_v2");

            } else if (requestCode == 503) {
                worksNo = data.getStringExtra("worksNo_v2");
                mRegion_v2 = data.getStringExtra("region_v2");
                mSynopsis_v2 =data.getStringExtra("summary_v2");
                mTitle_v2 = data.getStringExtra("title_v2");
                mContent_v2 = data.getStringExtra("content_v2");
                tagNos  = data.getStringExtra("tagNos_v2");
                tagNames = data.getStringExtra("tagNames_v2");
                freeTagNo = data.getStringExtra("freeTagNo_v2");

                mCollectionId_v2 = data.getStringExtra("collectionId_v2");
                mCollectionTitle_v2 = data.getStringExtra("collectionTitle_v2");
                mAuthorWord_v2 = data.getStringExtra("authorWord_v2");
                mWarning_v2 = data.getStringExtra("warning_v2");
                mCopyright_v2 = data.getStringExtra("copyright_v2");
                mAllowDownload_v2 = data.getStringExtra("allowDownload_v2");
            }

        }


    }

    /**
     * Handles a successful save by adopting the returned draft number and setting the full field
     * set as the result.
     */
    @Override
    public void updateSucc(WorkBenchBean bean) {
        // A null message from the server means nothing is stored, no result is set, and the screen
        // stays open.
        if (bean.getBody().getMsg() != null) {
            // The message is taken as the draft number, so later loads and saves use the number
            // the server assigned.
            worksNo = bean.getBody().getMsg();
            Intent mIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("worksNo_v2", worksNo);
            bundle.putString("region_v2",mRegion_v2);
            bundle.putString("summary_v2", mSynopsis_v2);
            bundle.putString("title_v2", mTitle_v2);
            bundle.putString("content_v2", mContent_v2);
            bundle.putString("tagNos_v2", tagNos);
            bundle.putString("tagNames_v2", tagNames);
            bundle.putString("freeTagNo_v2", freeTagNo);

            //其它附加信息
            bundle.putString("collectionId_v2", mCollectionId_v2);
            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
            bundle.putString("authorWord_v2", mAuthorWord_v2);
            bundle.putString("warning_v2", mWarning_v2);
            bundle.putString("copyright_v2", mCopyright_v2);
            bundle.putString("allowDownload_v2", mAllowDownload_v2);
            bundle.putStringArrayList("imageList_v2", imageList);

            mIntent.putExtras(bundle);
            setResult(RESULT_OK, mIntent);
            // needFinish is true only when the update button started the save; a save started by
            // the switch stays on this screen.
            if (needFinish) {
                finish();
            }
        }


    }

    /**
     * Shows the presenter's error text; the fields and the switch keep their local values.
     */
    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Written by the switch listener (false) and the update button (true) just before they save,
     * and read only in updateSucc.
     */
    private boolean needFinish = false;

    /**
     * Replaces the local draft fields with the server's stored draft and syncs the switch; type,
     * tags and the image list are left as they were.
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        if (bean.getBody() != null) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity result = bean.getBody().getResult();
            if (result != null) {
                worksNo = result.getDraftsNo();
                mTitle_v2 = result.getDraftsTitle();//作品标题
                mSynopsis_v2 = result.getSynopsis();//简介
                // Kept apart from mSynopsis_v2 because saveArticle sends them under different
                // keys.
                mOnlyContent_substring_150_v2 = result.getSummary();//简介
                mContent_v2 =result.getContent();
                mOnlyContent_v2 = SystemUtils.returnOnlyText( mContent_v2);
                mAuthorWord_v2=result.getAuthorWord();
                // A missing region becomes "" instead of null.
                mRegion_v2=result.getWorksRegion()==null?"":result.getWorksRegion();
                mWarning_v2 = result.getWarning();
                mCollectionId_v2 = result.getCollectionId();
                mCollectionTitle_v2 = result.getCollectionTitle();
                mAuthorWord_v2 = result.getAuthorWord();
                mWarning_v2 = result.getWarning();
                mCopyright_v2 = result.getCopyright();
                mAllowDownload_v2 = result.getAllowDownload();
                // Setting the switch here can fire its change listener, which may start another
                // save for image works.
                if ("yes".equals(mAllowDownload_v2)) {
                    swSave.setChecked(true);
                } else {
                    swSave.setChecked(false);
                }
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * Reloads the draft each time the screen returns to the foreground, including after a
     * sub-screen closes, so the server copy replaces what onActivityResult just read.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        }
    }

    /**
     * Joins the list with commas by appending "," after each item and then cutting off the last
     * character. For example, ["x"] becomes "x," and then "x"; a list CollectionUtils reports as
     * empty gives "".
     */
    private String convertListToString(ArrayList<String> imageList) {
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(imageList)) {
            for (String image : imageList) {
                builder.append(image);
                builder.append(",");
            }
            String res = builder.toString();
            // This is safe from a negative length because the non-empty branch always appends at
            // least one comma.
            return res.substring(0, res.length() - 1);
        } else {
            return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_attach_msg;
    }
}
