/*
 * Edits the synopsis of an image-type work while carrying the rest of the draft through unchanged.
 * initViews copies each intent extra into a field, fills the EditText and a length counter, and
 * then attaches the listeners. Each edit updates mSynopsis_v2 and the counter. When the update
 * button is pressed with images present, saveArticle sends the whole draft through the presenter,
 * and updateSucc returns all fields to the caller as the activity result. With no images, the
 * fields go back to the caller at once without any request. loadSucc refills the same fields from
 * a draft detail response.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddImageSummary_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageSummary_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddImageSummary_v2Contract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddImageSummary_v2Activity extends BaseActivity implements AddImageSummary_v2Contract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.tv_count)
    TextView tvCount;


    /**
     * Set by initInjector. initViews calls attachView on it before anything else, so it must be
     * non-null by then.
     */
    @Inject
    AddImageSummary_v2Contract.Presenter presenter;


    /**
     * Draft state read from extras whose keys use the same stem plus a _v2 suffix, for example
     * mRegion_v2 and region_v2, or worksNo and worksNo_v2. initViews overwrites every field with
     * getStringExtra, which returns null for an absent extra, so these initial values only last
     * until then.
     */
    private String worksNo = "";
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * The first 150 characters of the plain content text. A 400-character text keeps characters 0
     * to 149, and a 90-character text is kept whole. loadSucc replaces this value with the
     * server's summary rather than recomputing it.
     */
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    private String tagNos = "";
    private String tagNames = "";
    private String freeTagNo = "";
    /**
     * Passed back to the caller unchanged. Whether it has any entries decides whether the update
     * button saves to the server or returns directly.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    @Override
    protected void initInjector() {
        // The application component comes from BaseApplication. The activity module and
        // AddImageSummary_v2Module are added, and inject(this) fills the presenter field.
        BaseApplication applicationContext = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = applicationContext.getApplicationComponent();
        DaggerAddImageSummary_v2Component.builder().applicationComponent(applicationComponent).
                activityModule(new ActivityModule(this))
                .addImageSummary_v2Module(new AddImageSummary_v2Module())
                .build().inject(this);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_image_summary_v2;
    }

    @Override
    protected void initViews() {
        // Attaching comes first so that later presenter callbacks reach this view.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            worksNo = intent.getStringExtra("worksNo_v2");
            mRegion_v2 = intent.getStringExtra("region_v2");
            mSynopsis_v2 = intent.getStringExtra("summary_v2");
            mTitle_v2 = intent.getStringExtra("title_v2");
            mContent_v2 = intent.getStringExtra("content_v2");
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            // A null plain text becomes "", so saveArticle never sends a null summary from this
            // path.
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
            imageList = intent.getStringArrayListExtra("imageList_v2");
            etSummary.setText(mSynopsis_v2);

            // The counter shows the synopsis length out of 50, so a synopsis of "abc" displays
            // 3/50 and an empty or null one displays 0/50.
            if (!TextUtils.isEmpty(mSynopsis_v2)) {
                etSummary.setText(mSynopsis_v2);
                tvCount.setText(mSynopsis_v2.length() + "/50");
            } else {
                tvCount.setText("0/50");
            }
        }

        // The TextWatcher is added after the initial setText, so loading the synopsis does not
        // fire onTextChanged. mSynopsis_v2 already holds the same text at that point anyway.
        initListener();
    }

    //请求作品接口
    private void load(String draftsNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", draftsNo);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.load("115", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the complete draft. The JSON holds every field, with empty strings for imgUrl,
     * isCharge, chargeTime and allowShare and the fixed type "img". The JSON is passed through
     * DESUtils.encode and then to presenter.update with the code "34". If an exception occurs, it
     * is only printed, and the user sees nothing.
     */
    private void saveArticle() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", mTitle_v2);
            // The server summary is the first 150 characters of the content's plain text; it is not
            // the text being edited here. The edited text goes out as synopsis.
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);
            // The word count is the plain-text length as a string. Plain text "hello" gives "5",
            // and empty or null plain text gives "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length() + "");
            jsonObject.put("region", mRegion_v2);
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "img");//文本img  图文
            jsonObject.put("warning", mWarning_v2);
            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            jsonObject.put("tagNos", tagNos);
            jsonObject.put("freeTags", freeTagNo);
            // The images are sent as one comma-joined string, not a JSON array.
            jsonObject.put("imgLists", convertListToString(imageList));
            jsonObject.put("synopsis", mSynopsis_v2);
            jsonObject.put("copyright", mCopyright_v2);
            jsonObject.put("allowDownload", mAllowDownload_v2);
            jsonObject.put("allowShare", "");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.update("34", encode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });

        etSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps mSynopsis_v2 in step with the field, so both the save path and the direct
                // return use the current text. Typing "ab" shows 2/50.
                String summary = s.toString();
                mSynopsis_v2 = summary;
                if (!TextUtils.isEmpty(summary)) {
                    tvCount.setText(summary.length() + "/50");
                } else {
                    tvCount.setText("0/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // With images present, the result is sent only after the server confirms, in
                // updateSucc. Without images, nothing is saved here, and the edited fields are
                // just handed back.
                if (imageList.size() > 0) {
                    saveArticle();
                } else {
                    // Reuses the incoming intent as the result. putExtras replaces values under
                    // the same keys, so the caller gets its own extras back with the edited
                    // values.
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
        });

    }


    @Override
    public void updateSucc(WorkBenchBean bean) {
        // The result is sent only when msg is non-null. A null msg leaves the screen open and
        // shows no message.
        if (bean.getBody().getMsg() != null) {
            //关闭键盘
            SystemUtils.closeKeybord(etSummary, AddImageSummary_v2Activity.this);

            // The server's msg replaces worksNo, so the caller receives the work number the server
            // returned rather than the one it sent.
            worksNo = bean.getBody().getMsg();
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
        // The toast is the only reaction, and all fields stay as they were so the user can retry.
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetailBean) {
        // A null body or result leaves every field and the views unchanged.
        if (darftDetailBean.getBody() != null) {
            if (darftDetailBean.getBody().getResult() != null) {
                DarftDetail_v2Bean.BodyEntity.ResultEntity result = darftDetailBean.getBody().getResult();

                worksNo = result.getDraftsNo();
                mRegion_v2 = result.getWorksRegion();
                mSynopsis_v2 = result.getSynopsis();
                mTitle_v2 = result.getDraftsTitle();
                mContent_v2 = result.getContent();
                mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
                // Taken straight from the server instead of being derived from the content as in
                // initViews.
                mOnlyContent_substring_150_v2 = result.getSummary();
                mCollectionId_v2 = result.getCollectionId();
                // When there is no collection id, the title becomes a fixed label.
                mCollectionTitle_v2 = result.getCollectionId() == null ? "不收入长篇" : result.getCollectionTitle();
                mAuthorWord_v2 = result.getAuthorWord();
                mWarning_v2 = result.getWarning();
                mCopyright_v2 = result.getCopyright();
                mAllowDownload_v2 = result.getAllowDownload();
                List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagBeanList = result.getTagList();
                // Tags typed red or blue add their name joined with "、" and their number followed
                // by ",". For red A (number 7), blue B (number 9) and another type C (number 3),
                // the result is tagNames "A、B" while tagNos and freeTagNo both become "7,9,". Tag
                // C ends up in none of these fields.
                if (tagBeanList != null && tagBeanList.size() > 0) {
                    StringBuffer tagstringBuffer = new StringBuffer();
                    StringBuffer freetagstringBuffer = new StringBuffer();
                    StringBuffer addtagstringBuffer = new StringBuffer();
                    for (int i = 0; i < tagBeanList.size(); i++) {
                        DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagBean =tagBeanList.get(i);
                        if ("red".equals(tagBean.getTagType()) || "blue".equals(tagBean.getTagType())) {
                            tagstringBuffer.append(tagBean.getTagName());
                            tagstringBuffer.append("、");
                            freetagstringBuffer.append(tagBean.getTagNo());
                            freetagstringBuffer.append(",");

                        } else {
                            addtagstringBuffer.append(tagBean.getTagNo());
                            addtagstringBuffer.append(",");
                        }
                    }
                    String tagNames_temp = tagstringBuffer.toString();
                    // strip the trailing separator, if any
                    String tagNames_vv = tagNames_temp.isEmpty() ? "" : tagNames_temp.substring(0, tagNames_temp.length() - 1);

                    tagNos = freetagstringBuffer.toString();
                    tagNames = tagNames_vv;
                    freeTagNo = freetagstringBuffer.toString();
                }

                // When the tag list is null or empty, the tag fields keep their previous values,
                // but the synopsis and counter are still refreshed.
                if (!TextUtils.isEmpty(mSynopsis_v2)) {
                    etSummary.setText(mSynopsis_v2);
                    tvCount.setText(mSynopsis_v2.length() + "/50");
                } else {
                    tvCount.setText("0/50");
                }


            }

        }


    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * Joins the entries with commas and drops the final one, so ["a","b"] becomes "a,b". When
     * CollectionUtils.isEmpty reports the list empty, the result is "".
     */
    private String convertListToString(ArrayList<String> mImgUrl) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(mImgUrl)) {
            for (int i = 0; i < mImgUrl.size(); i++) {
                String temp = mImgUrl.get(i);
                sb.append(temp);
                sb.append(",");
            }
            String s = sb.toString();
            return s.substring(0, s.length() - 1);
        }
        return "";
    }
}
