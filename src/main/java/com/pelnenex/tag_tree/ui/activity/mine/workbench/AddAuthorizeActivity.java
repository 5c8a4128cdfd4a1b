package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAuthorize_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Authorize_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.Authorize_v2Contract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the view side of the Authorize_v2 contract: after update is sent, the presenter
 * reports back through updateSucc or updateFail.
 */
public class AddAuthorizeActivity extends BaseActivity implements Authorize_v2Contract.View {


    /**
     * Holds the need-group boxes in a fixed order, filled by initData from the bound fields. The
     * array is used only to attach one shared listener to each box.
     */
    private CheckBox[] need_Boxes = new CheckBox[4];
    /**
     * Holds the two open-group boxes. Their listener keeps exactly one of the two checked once
     * either one changes.
     */
    private CheckBox[] open_Boxes = new CheckBox[2];
    /**
     * Work number that is passed in and passed back out. updateSucc replaces it with the message
     * from the server response.
     */
    private String worksNo = "";
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * Content with markup stripped and cut to at most 150 characters. It is uploaded as the
     * summary field, while mSynopsis_v2 is uploaded as synopsis.
     */
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "不开放一切授权";
    /**
     * Sent and returned as received; nothing on this screen edits it.
     */
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    private String mType_v2 = "";
    private String tagNos = "";
    private String tagNames = "";
    private String freeTagNo = "";
    /**
     * Image paths for picture works. initViews replaces this list with the intent extra, and
     * convertListToString joins it for upload.
     */
    private ArrayList<String> imageList = new ArrayList<>();


    /**
     * Filled by initInjector, and it must be set before initViews calls attachView on it.
     */
    @Inject
    Authorize_v2Contract.Presenter presenter;
    @BindView(R.id.rb_need)
    RadioButton rbNeed;
    @BindView(R.id.rb_open)
    RadioButton rbOpen;
    @BindView(R.id.rb_hide)
    RadioButton rbHide;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_hide)
    TextView tvHide;

    @BindView(R.id.cb_need_cz)
    CheckBox cbNeedcZ;
    @BindView(R.id.cb_need_by)
    CheckBox cbNeedBy;
    @BindView(R.id.cb_need_fy)
    CheckBox cbNeedFy;
    @BindView(R.id.cb_need_yq)
    CheckBox cbNeedYq;
    @BindView(R.id.cb_open_name)
    CheckBox cbOpenName;
    @BindView(R.id.cb_no_open_name)
    CheckBox cbNoOpenName;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.rl_need)
    RelativeLayout rlNeed;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.rl_hide)
    RelativeLayout rlHide;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.ll_need)
    LinearLayout llNeed;
    @BindView(R.id.iv_qs_v2)
    ImageView ivQsV2;
    @BindView(R.id.ll_need_parent)
    LinearLayout llNeedParent;
    @BindView(R.id.ll_open_parent)
    LinearLayout llOpenParent;

    /**
     * Builds the Dagger component from the application-wide component plus the activity and
     * Authorize_v2 modules, then injects this activity, which sets presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        DaggerAuthorize_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .authorize_v2Module(new Authorize_v2Module())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        initData();
        if (getIntent() != null) {
            Intent intent = getIntent();
            // getStringExtra returns null for a missing key, so any field the caller omits becomes
            // null here rather than keeping its declared default.
            worksNo = intent.getStringExtra("worksNo_v2");
            mRegion_v2 = intent.getStringExtra("region_v2");
            mSynopsis_v2 = intent.getStringExtra("summary_v2");
            mTitle_v2 = intent.getStringExtra("title_v2");
            mContent_v2 = intent.getStringExtra("content_v2");
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            // Worked example: 200 characters of plain text give the first 150, 80 characters pass
            // unchanged, and a null result gives an empty string.
            mOnlyContent_substring_150_v2 = mOnlyContent_v2 == null ? "" : (mOnlyContent_v2.length() > 150 ? mOnlyContent_v2.substring(0, 150) : mOnlyContent_v2);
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
            imageList = intent.getStringArrayListExtra("imageList_v2");


            // Selects the radio option from the text by testing, in order, the need tokens, then
            // the two open tokens, then the hide token. A text that matches none of them, such as
            // a need or open text with nothing after its colon, leaves every radio unchecked.
            if (!TextUtils.isEmpty(mCopyright_v2)) {
                if (mCopyright_v2.contains("二次创作") || mCopyright_v2.contains("搬运") || mCopyright_v2.contains("翻译") ||
                        mCopyright_v2.contains("参与联名邀请") || mCopyright_v2.equals("二次创作") || mCopyright_v2.equals("搬运") ||
                        mCopyright_v2.equals("翻译") || mCopyright_v2.equals("参与联名邀请")) {
                    //需署名的情况
                    rbNeed.setChecked(true);
                    // The radio listeners are not attached yet, so these setChecked calls only
                    // change what is shown. The box restore below is what fires listeners.
                    rbOpen.setChecked(false);
                    rbHide.setChecked(false);

                    changeCheckBoxTextColor(R.id.ll_need_parent, true);
                    changeCheckBoxTextColor(R.id.ll_open_parent, false);
                    // Parsing works on the string passed in, so listener calls that reassign
                    // mCopyright_v2 during the loop do not disturb it. Because rbNeed is already
                    // checked, each restored box makes getInitAuthorizeData rebuild the need text
                    // from the boxes checked so far.
                    setNeedSubBoxChecked(mCopyright_v2);
                    ivQsV2.setEnabled(true);
                    tvNeed.setTextColor(Color.parseColor("#ff363638"));
                    tvOpen.setTextColor(Color.parseColor("#ffb7b7bb"));
                    tvHide.setTextColor(Color.parseColor("#ffb7b7bb"));
                } else {
                    // Reached only when no need token matched. The test for the shorter open token
                    // also matches the longer one, because the longer token contains it.
                    if (mCopyright_v2.contains("需署名") || mCopyright_v2.contains("无需署名") || mCopyright_v2.equals("需署名") || mCopyright_v2.equals("无需署名")) {
                        //无需询问作者的情况
                        rbOpen.setChecked(true);
                        rbNeed.setChecked(false);
                        rbHide.setChecked(false);

                        changeCheckBoxTextColor(R.id.ll_open_parent, true);
                        changeCheckBoxTextColor(R.id.ll_need_parent, false);
                        // Checking an open box fires its listener, which unchecks the other box
                        // and rebuilds mCopyright_v2 while rbOpen is already checked.
                        setOpenSubBoxChecked(mCopyright_v2);
                        ivQsV2.setEnabled(false);
                        tvOpen.setTextColor(Color.parseColor("#ff363638"));
                        tvNeed.setTextColor(Color.parseColor("#ffb7b7bb"));
                        tvHide.setTextColor(Color.parseColor("#ffb7b7bb"));
                    }else {
                        // The hide option has no sub-boxes, so both groups are greyed out and
                        // disabled, and the question icon stays off.
                        if (mCopyright_v2.contains("不开放") || mCopyright_v2.equals("不开放")) {
                            //不开放一切授权
                            rbHide.setChecked(true);
                            rbNeed.setChecked(false);
                            rbOpen.setChecked(false);

                            changeCheckBoxTextColor(R.id.ll_open_parent, false);
                            changeCheckBoxTextColor(R.id.ll_need_parent, false);
                            ivQsV2.setEnabled(false);
                            tvHide.setTextColor(Color.parseColor("#ff363638"));
                            tvNeed.setTextColor(Color.parseColor("#ffb7b7bb"));
                            tvOpen.setTextColor(Color.parseColor("#ffb7b7bb"));
                        }
                    }
                }
            }
        }

        // Attached last so that the radio state set above does not trigger the radio listeners.
        initListener();
    }


    private void setNeedSubBoxChecked(String copy) {
        String copyName = copy.substring(copy.indexOf("：") + 1);
        Log.e("copyName", "copyName = " + copyName);
        String[] split = copyName.split("、");
        if (split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                // Only these exact tokens are recognised. A text built by getInitAuthorizeData
                // therefore restores its boxes only while the box labels in the layout equal these
                // tokens.
                switch (split[i]) {
                    case "二次创作":
                        cbNeedcZ.setChecked(true);
                        break;
                    case "搬运":
                        cbNeedBy.setChecked(true);
                        break;
                    case "翻译":
                        cbNeedFy.setChecked(true);
                        break;
                    case "参与联名邀请":
                        cbNeedYq.setChecked(true);
                        break;
                }
            }
        }
    }

    /**
     * Uses the same parsing as setNeedSubBoxChecked, for the open group. If both tokens are
     * present, the listener pairing leaves checked whichever box was checked last.
     */
    private void setOpenSubBoxChecked(String copy) {
        String copyName = copy.substring(copy.indexOf("：") + 1);
        Log.e("copyName", "copyName = " + copyName);
        String[] split = copyName.split("、");
        if (split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                switch (split[i]) {
                    case "需署名":
                        cbOpenName.setChecked(true);
                        break;
                    case "无需署名":
                        cbNoOpenName.setChecked(true);
                        break;
                }
            }
        }
    }

    /**
     * Must run after the box fields are bound, because it copies them into the arrays and attaches
     * listeners to them.
     */
    private void initData() {
        need_Boxes[0] = cbNeedcZ;
        need_Boxes[1] = cbNeedBy;
        need_Boxes[2] = cbNeedFy;
        need_Boxes[3] = cbNeedYq;

        open_Boxes[0] = cbOpenName;
        open_Boxes[1] = cbNoOpenName;

        for (int i = 0; i < need_Boxes.length; i++) {
            // Any need-box change, whether checked or unchecked, recomputes state for the need
            // option. When rbNeed is not checked, the button is left alone, but
            // getInitAuthorizeData sets mCopyright_v2 to an empty string.
            need_Boxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    changeUpdateState(R.id.rb_need);
                    getInitAuthorizeData(R.id.rb_need);
                }
            });
        }

        for (int i = 0; i < open_Boxes.length; i++) {
            open_Boxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps the two open boxes mutually exclusive: checking one unchecks the
                    // other, and unchecking one checks the other. A CompoundButton fires only on a
                    // real change, so the chain stops after one hop. For example, unchecking
                    // cbOpenName checks cbNoOpenName, whose listener then sets cbOpenName to
                    // false, which it already is.
                    switch (buttonView.getId()) {
                        case R.id.cb_open_name:
                            if (isChecked) {
                                cbNoOpenName.setChecked(false);
                            } else {
                                cbNoOpenName.setChecked(true);
                            }
                            changeUpdateState(R.id.rb_open);
                            getInitAuthorizeData(R.id.rb_open);
                            break;
                        case R.id.cb_no_open_name:
                            if (isChecked) {
                                cbOpenName.setChecked(false);
                            } else {
                                cbOpenName.setChecked(true);
                            }
                            changeUpdateState(R.id.rb_open);
                            getInitAuthorizeData(R.id.rb_open);
                            break;
                    }
                }
            });
        }
    }

    private void initListener() {
        // Disables the question icon at the start. After that, only the need handlers below enable
        // it, and the open and hide handlers disable it.
        ivQsV2.setEnabled(false);

        // The header back area and onBackPressed both open the same finish-confirmation dialog
        // instead of closing the screen directly.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                showDlgAction.showFinishtDialog("", AddAuthorizeActivity.this);
            }
        });

        // Decides between uploading and returning. For type img, an upload needs at least one
        // image. For any other non-empty type, it needs both non-empty plain-text content and a
        // title. In every other case, including an empty type, the current fields are returned to
        // the caller without a request.
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (!TextUtils.isEmpty(mType_v2)) {
                    if ("img".equals(mType_v2)) {
                        if (imageList.size() > 0) {
                            saveArticle();
                        } else {
                            // Reuses the launching intent as the result, so its other extras go
                            // back too, with the keys below overwritten.
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2", mRegion_v2);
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
                            bundle.putStringArrayList("imageList_v2", imageList);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        // Example: content that is only markup strips to empty text, so the fields
                        // are returned without an upload even when a title is set.
                        if (!TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) && !TextUtils.isEmpty(mTitle_v2)) {
                            saveArticle();
                        } else {
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2", mRegion_v2);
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
                            bundle.putStringArrayList("imageList_v2", imageList);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } else {
                    // Uses a fresh intent here, so only the keys below are returned.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2", mRegion_v2);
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
                    bundle.putStringArrayList("imageList_v2", imageList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Tapping the whole row selects the need option. Setting rbNeed also fires its change
        // listener below, which repeats these steps. Clearing the other two radios fires their
        // listeners with false, and they ignore it.
        rlNeed.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                rbNeed.setChecked(true);
                rbOpen.setChecked(false);
                rbHide.setChecked(false);

                //设置文字颜色
                changeCheckBoxTextColor(R.id.ll_need_parent, true);
                // The chosen group's boxes are enabled before the text is rebuilt from them. The
                // rebuild reads checked state, which disabled boxes keep.
                changeCheckBoxTextColor(R.id.ll_open_parent, false);

                changeUpdateState(R.id.rb_need);
                getInitAuthorizeData(R.id.rb_need);
                ivQsV2.setEnabled(true);
                tvNeed.setTextColor(Color.parseColor("#ff363638"));
                tvOpen.setTextColor(Color.parseColor("#ffb7b7bb"));
                tvHide.setTextColor(Color.parseColor("#ffb7b7bb"));
            }
        });

        // Runs the same steps for the open group; for this option the question icon is disabled.
        rlOpen.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                rbOpen.setChecked(true);
                rbNeed.setChecked(false);
                rbHide.setChecked(false);

                //设置文字颜色
                changeCheckBoxTextColor(R.id.ll_open_parent, true);
                changeCheckBoxTextColor(R.id.ll_need_parent, false);

                changeUpdateState(R.id.rb_open);
                getInitAuthorizeData(R.id.rb_open);
                ivQsV2.setEnabled(false);
                tvOpen.setTextColor(Color.parseColor("#ff363638"));
                tvNeed.setTextColor(Color.parseColor("#ffb7b7bb"));
                tvHide.setTextColor(Color.parseColor("#ffb7b7bb"));
            }
        });

        // For the hide row, both groups are disabled but keep their checked state. Switching back
        // to another option therefore restores its earlier selection and text.
        rlHide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                rbHide.setChecked(true);
                rbNeed.setChecked(false);
                rbOpen.setChecked(false);

                //设置文字颜色
                changeCheckBoxTextColor(R.id.ll_open_parent, false);
                changeCheckBoxTextColor(R.id.ll_need_parent, false);

                changeUpdateState(R.id.rb_hide);
                getInitAuthorizeData(R.id.rb_hide);
                ivQsV2.setEnabled(false);
                tvHide.setTextColor(Color.parseColor("#ff363638"));
                tvNeed.setTextColor(Color.parseColor("#ffb7b7bb"));
                tvOpen.setTextColor(Color.parseColor("#ffb7b7bb"));
            }
        });

        // The radio listeners act only when their radio becomes checked. The setChecked(false)
        // calls on the other radios re-enter those radios' listeners with false and stop at this
        // guard, so the chain does not loop.
        rbNeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbNeed.setChecked(true);
                    rbOpen.setChecked(false);
                    rbHide.setChecked(false);

                    //设置文字颜色
                    changeCheckBoxTextColor(R.id.ll_need_parent, true);
                    changeCheckBoxTextColor(R.id.ll_open_parent, false);

                    changeUpdateState(R.id.rb_need);
                    getInitAuthorizeData(R.id.rb_need);
                    ivQsV2.setEnabled(true);
                    tvNeed.setTextColor(Color.parseColor("#ff363638"));
                    tvOpen.setTextColor(Color.parseColor("#ffb7b7bb"));
                    tvHide.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
            }
        });

        // Mirrors the rbNeed listener for the open option.
        rbOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOpen.setChecked(true);
                    rbNeed.setChecked(false);
                    rbHide.setChecked(false);

                    //设置文字颜色
                    changeCheckBoxTextColor(R.id.ll_open_parent, true);
                    changeCheckBoxTextColor(R.id.ll_need_parent, false);

                    changeUpdateState(R.id.rb_open);
                    getInitAuthorizeData(R.id.rb_open);
                    ivQsV2.setEnabled(false);
                    tvOpen.setTextColor(Color.parseColor("#ff363638"));
                    tvNeed.setTextColor(Color.parseColor("#ffb7b7bb"));
                    tvHide.setTextColor(Color.parseColor("#ffb7b7bb"));

                }
            }
        });

        // For the hide option, changeUpdateState always enables update, and getInitAuthorizeData
        // sets the fixed hide text, which has no separator to trim.
        rbHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbHide.setChecked(true);
                    rbNeed.setChecked(false);
                    rbOpen.setChecked(false);

                    //设置文字颜色
                    changeCheckBoxTextColor(R.id.ll_open_parent, false);
                    changeCheckBoxTextColor(R.id.ll_need_parent, false);

                    changeUpdateState(R.id.rb_hide);
                    getInitAuthorizeData(R.id.rb_hide);
                    ivQsV2.setEnabled(false);
                    tvHide.setTextColor(Color.parseColor("#ff363638"));
                    tvNeed.setTextColor(Color.parseColor("#ffb7b7bb"));
                    tvOpen.setTextColor(Color.parseColor("#ffb7b7bb"));

                }
            }
        });

        // The question icon opens an info dialog. Only the need handlers enable the icon; the
        // other two disable it.
        ivQsV2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                showDlgAction.showQsAlertDialog("");
            }
        });

    }


    /**
     * Builds the upload request as a JSON object, passes its string form through DESUtils.encode,
     * and hands the result to presenter.update. The outcome arrives later in updateSucc or
     * updateFail. Several fields are sent as empty strings. An exception thrown while building or
     * encoding is printed, and the screen stays open.
     */
    private void saveArticle() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", mTitle_v2);
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);
            // Counts the characters of the markup-stripped content. For example, plain text hello
            // world sends "11", and empty text sends "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length() + "");
            jsonObject.put("region", mRegion_v2);
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", mType_v2);
            jsonObject.put("warning", mWarning_v2);
            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            jsonObject.put("tagNos", tagNos);
            jsonObject.put("freeTags", freeTagNo);
            // Joins the entries with 、, so two paths a and b become a、b.
            jsonObject.put("imgLists", convertListToString(imageList));
            jsonObject.put("synopsis", mSynopsis_v2);
            // The text for the current radio and box state, as last rebuilt by
            // getInitAuthorizeData.
            jsonObject.put("copyright", mCopyright_v2);
            jsonObject.put("allowDownload", mAllowDownload_v2);
            jsonObject.put("allowShare", "");

            String temp = jsonObject.toString();
            temp = DESUtils.encode(temp);

            presenter.update("34", temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every box in the given group to the active colour and enabled, or to the muted colour
     * and disabled. Direct CheckBox children are handled as they are. A child LinearLayout is
     * searched only for the box with id cb_need_cz, so that is the only nested box this reaches.
     * If the id finds no view, nothing changes.
     */
    private void changeCheckBoxTextColor(int viewId, boolean isChecked) {
        LinearLayout viewById = findViewById(viewId);
        if (viewById != null) {
            if (isChecked) {
                for (int i = 0; i < viewById.getChildCount(); i++) {
                    if (viewById.getChildAt(i) instanceof CheckBox) {
                        CheckBox v = (CheckBox) viewById.getChildAt(i);
                        v.setTextColor(Color.parseColor("#ff363638"));
                        v.setEnabled(true);
                    } else if (viewById.getChildAt(i) instanceof LinearLayout) {
                        CheckBox v = viewById.getChildAt(i).findViewById(R.id.cb_need_cz);
                        v.setTextColor(Color.parseColor("#ff363638"));
                        v.setEnabled(true);
                    }

                }
            } else {
                for (int i = 0; i < viewById.getChildCount(); i++) {
                    if (viewById.getChildAt(i) instanceof CheckBox) {
                        CheckBox v = (CheckBox) viewById.getChildAt(i);
                        v.setTextColor(Color.parseColor("#ffb7b7bb"));
                        v.setEnabled(false);
                    } else if (viewById.getChildAt(i) instanceof LinearLayout) {
                        CheckBox v = viewById.getChildAt(i).findViewById(R.id.cb_need_cz);
                        v.setTextColor(Color.parseColor("#ffb7b7bb"));
                        v.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Enables update, in the active colour, as soon as one box in the selected radio's group is
     * checked. If the group has boxes but none is checked, the button ends up disabled and muted.
     * The hide option enables it without any check. Nothing changes when the given radio is not
     * checked. For the open group, only direct CheckBox children are examined.
     */
    private void changeUpdateState(int viewId) {
        RadioButton viewById = findViewById(viewId);
        if (viewById.isChecked()) {
            switch (viewById.getId()) {
                case R.id.rb_need:
                    LinearLayout view = findViewById(R.id.ll_need_parent);
                    for (int i = 0; i < view.getChildCount(); i++) {
                        if (view.getChildAt(i) instanceof CheckBox) {
                            CheckBox v = (CheckBox) view.getChildAt(i);
                            if (v.isChecked()) {
                                tvUpdate.setEnabled(true);
                                tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                                // Returns at the first checked box, so a later unchecked box
                                // cannot disable the button again.
                                return;
                            }
                            tvUpdate.setEnabled(false);
                            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                        } else if (view.getChildAt(i) instanceof LinearLayout) {
                            CheckBox v = view.getChildAt(i).findViewById(R.id.cb_need_cz);
                            if (v.isChecked()) {
                                tvUpdate.setEnabled(true);
                                tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                                return;
                            }
                            tvUpdate.setEnabled(false);
                            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                        }

                    }
                    break;
                case R.id.rb_open:
                    LinearLayout view2 = findViewById(R.id.ll_open_parent);
                    for (int i = 0; i < view2.getChildCount(); i++) {
                        if (view2.getChildAt(i) instanceof CheckBox) {
                            CheckBox v = (CheckBox) view2.getChildAt(i);
                            if (v.isChecked()) {
                                tvUpdate.setEnabled(true);
                                tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                                return;
                            }
                            tvUpdate.setEnabled(false);
                            tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                        }

                    }
                    break;
                case R.id.rb_hide:
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                    break;

            }
        }

    }

    /**
     * Rebuilds mCopyright_v2 from the selected radio: a fixed prefix, then each checked box label
     * followed by 、, then a cut at the last 、. Example: need with boxes labelled X and Y checked
     * gives prefix followed by X、Y、, trimmed to prefix followed by X、Y. With no box checked, the
     * prefix ends at its colon and is kept whole, since it contains no 、. When the given radio is
     * not checked, temp stays empty, so mCopyright_v2 becomes an empty string.
     */
    private void getInitAuthorizeData(int viewId) {
        String temp = "";
        RadioButton viewById = findViewById(viewId);
        if (viewById.isChecked()) {
            switch (viewById.getId()) {
                case R.id.rb_need:
                    StringBuffer buffer = new StringBuffer();
                    LinearLayout view = findViewById(R.id.ll_need_parent);
                    for (int i = 0; i < view.getChildCount(); i++) {
                        if (view.getChildAt(i) instanceof CheckBox) {
                            CheckBox v = (CheckBox) view.getChildAt(i);
                            if (v.isChecked()) {
                                buffer.append(v.getText().toString());
                                buffer.append("、");
                            }
                        } else if (view.getChildAt(i) instanceof LinearLayout) {
                            // A nested layout contributes only its box with id cb_need_cz, the
                            // same lookup used by changeCheckBoxTextColor and changeUpdateState.
                            CheckBox v = view.getChildAt(i).findViewById(R.id.cb_need_cz);
                            if (v.isChecked()) {
                                buffer.append(v.getText().toString());
                                buffer.append("、");
                            }
                        }


                    }
                    // The text after the full-width colon is what setNeedSubBoxChecked splits when
                    // the screen is opened again with this value.
                    temp = "向作者申请授权后，在署名的前提下，允许：" + buffer.toString();
                    break;
                case R.id.rb_open:
                    StringBuffer buffer1 = new StringBuffer();
                    LinearLayout view2 = findViewById(R.id.ll_open_parent);
                    for (int i = 0; i < view2.getChildCount(); i++) {
                        if (view2.getChildAt(i) instanceof CheckBox) {
                            CheckBox v = (CheckBox) view2.getChildAt(i);
                            if (v.isChecked()) {
                                buffer1.append(v.getText().toString());
                                buffer1.append("、");
                            }
                        }
                    }
                    temp = "无需询问作者，开放一切授权：" + buffer1.toString();
                    break;
                case R.id.rb_hide:
                    temp = "不开放一切授权";
                    break;
            }

        }
        // Removes only the trailing separator; the separators between labels stay.
        int i = temp.lastIndexOf("、");
        mCopyright_v2 = i != -1 ? temp.substring(0, i) : temp;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_authorize;
    }

    /**
     * Acts only when the response body carries a message, which becomes worksNo; otherwise the
     * screen stays open. It then hides the keyboard, puts every field on the launching intent, and
     * finishes with RESULT_OK.
     */
    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {

        if (workBenchBean.getBody().getMsg() != null) {
            SystemUtils.hideSoftKeyBoard2(AddAuthorizeActivity.this);
            worksNo = workBenchBean.getBody().getMsg();
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("worksNo_v2", worksNo);
            bundle.putString("region_v2", mRegion_v2);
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
            bundle.putStringArrayList("imageList_v2", imageList);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void updateFail(String msg) {
        // Shows the presenter's error message. The screen stays open, so update can be pressed
        // again.
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetailBean) {

    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Replaces the default close, so leaving goes through the same confirmation dialog as the
     * header back area.
     */
    @Override
    public void onBackPressed() {
        showDlgAction.showFinishtDialog("", AddAuthorizeActivity.this);
    }

    /**
     * Joins entries with 、 and drops the final separator by cutting off the last character; for
     * example, three entries a, b and c give a、b、c. A list that CollectionUtils reports as empty
     * gives an empty string.
     */
    private String convertListToString(ArrayList<String> tagList) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(tagList)) {
            for (String string : tagList) {
                sb.append(string);
                sb.append("、");
            }
            String temp = sb.toString();
            return temp.substring(0, temp.length() - 1);
        }
        return "";
    }
}
