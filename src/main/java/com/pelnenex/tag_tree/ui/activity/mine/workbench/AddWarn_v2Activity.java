/*
 * Lets the user choose a content warning for a draft work: none, the fixed default sentence, or
 * custom text typed into a box with a "/50" counter. Every draft field arrives as an intent extra
 * and is kept in the string fields. The user's choice only changes mWarning_v2, which the three
 * radio rows, their checked-change listeners and the text watcher all write. Pressing tvUpdate
 * either saves the draft through the presenter and, on updateSucc, returns all fields with the
 * server's works number, or returns the fields unchanged as the RESULT_OK extras without saving.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.pelnenex.tag_tree.injector.components.DaggerAddWarning_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddWarning_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddWarning_v2Contract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddWarn_v2Activity extends BaseActivity implements AddWarning_v2Contract.View{

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.iv_close)
    RadioButton ivClose;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ic_default)
    RadioButton ivDefault;
    @BindView(R.id.et_custom)
    EditText etCustom;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;
    @BindView(R.id.ic_custom)
    RadioButton ivCustom;
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    @BindView(R.id.ll_custom_parent)
    LinearLayout llCustomParent;

    @Inject
    AddWarning_v2Contract.Presenter presenter;

    /**
     * These initial values only last until initViews, which overwrites each field with its intent
     * extra, so a missing extra leaves null here, not "" or "no".
     */
    private String worksNo="";
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * Holds at most the first 150 characters of the plain text of the content and is sent as
     * "summary" by saveArticle.
     */
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 ="";
    private String mType_v2 = "";
    private String tagNos ="";
    private String tagNames ="";
    private String freeTagNo ="";
    /**
     * Replaced by the "imageList_v2" extra in initViews; for the "img" type its size decides
     * whether tvUpdate saves or only returns.
     */
    private ArrayList<String > imageList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_warn_v2;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // inject fills the presenter field through AddWarn_v2Activity_MembersInjector, so
        // presenter stays null until this chain has run.
        DaggerAddWarning_v2Component.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .addWarning_v2Module(new AddWarning_v2Module()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching before any update call means the presenter's updateSucc/updateFail callbacks
        // reach this activity.
        presenter.attachView(this);

        if(getIntent()!=null){
            Intent intent = getIntent();
            worksNo = intent.getStringExtra("worksNo_v2");
            this.mRegion_v2 =intent.getStringExtra("region_v2");
            this.mSynopsis_v2=intent.getStringExtra("summary_v2");
            this.mTitle_v2 = intent.getStringExtra("title_v2");
            this.mContent_v2 = intent.getStringExtra("content_v2");
            // The plain text drives both the 150-character summary and, in saveArticle, the word
            // count.
            this.mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            // Example: a 200-character plain text gives its first 150 characters, a 90-character
            // one is kept whole, and null becomes "".
            this.mOnlyContent_substring_150_v2 = mOnlyContent_v2 == null ? "" : (mOnlyContent_v2.length() > 150 ? mOnlyContent_v2.substring(0, 150) : mOnlyContent_v2);
            this.tagNos =intent.getStringExtra("tagNos_v2");
            this.tagNames =intent.getStringExtra("tagNames_v2");
            this.freeTagNo =intent.getStringExtra("freeTagNo_v2");
            this.mCollectionId_v2 = intent.getStringExtra("collectionId_v2");
            this.mCollectionTitle_v2 = intent.getStringExtra("collectionTitle_v2");
            this.mAuthorWord_v2=intent.getStringExtra("authorWord_v2");
            this.mWarning_v2=intent.getStringExtra("warning_v2");
            this.mCopyright_v2=intent.getStringExtra("copyright_v2");
            this.mAllowDownload_v2=intent.getStringExtra("allowDownload_v2");
            this.mType_v2=intent.getStringExtra("type_v2");
            this.imageList =intent.getStringArrayListExtra("imageList_v2");

            // The radio states are set here before initListener runs, so no checked-change
            // listener fires; that is why the custom branch repeats the counter and button logic
            // by hand.
            if(TextUtils.isEmpty(mWarning_v2)){
                ivClose.setChecked(true);
                ivDefault.setChecked(false);
                ivCustom.setChecked(false);
                llCustomParent.setVisibility(View.GONE);
            }else if("文中存在预警内容，但考虑阅读体验，不便对具体内容进行剧透，请谨慎阅读".equals(mWarning_v2)||"文中存在预警内容，但考虑阅读体验，不便对具体内容进行剧透，请谨慎阅读".contains(mWarning_v2)){
                ivDefault.setChecked(true);
                ivClose.setChecked(false);
                ivCustom.setChecked(false);
                llCustomParent.setVisibility(View.GONE);
            }else{
                ivCustom.setChecked(true);
                ivClose.setChecked(false);
                ivDefault.setChecked(false);
                llCustomParent.setVisibility(View.VISIBLE);
                // Example: a saved warning "hello" fills the box, shows "5/50" and enables
                // tvUpdate in its dark colour.
                etCustom.setText(mWarning_v2);
                String str = etCustom.getText().toString();
                if(!TextUtils.isEmpty(str)){
                    tvCount.setText(""+str.length()+"/50");
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                }else{
                    tvCount.setText(""+0+"/50");
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                }
            }

        }

        // Added only after the initial state is set, so loading that state triggers none of them.
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });

        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Routing: an empty type only returns the fields; "img" saves only when there are
                // images; any other type saves only when both the content's plain text and the
                // title are non-empty.
                if (!TextUtils.isEmpty(mType_v2)) {
                    if( "img".equals(mType_v2) ){
                        if(imageList.size()>0){
                            saveArticle();
                        }else{
                            // Reusing the launching intent returns its original extras with these
                            // keys overwritten, while the empty-type branch below starts from a
                            // new Intent.
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2",mRegion_v2);
                            bundle.putString("summary_v2",mSynopsis_v2);
                            bundle.putString("title_v2",mTitle_v2);
                            bundle.putString("content_v2",mContent_v2);
                            bundle.putString("tagNos_v2",tagNos);
                            bundle.putString("tagNames_v2",tagNames);
                            bundle.putString("freeTagNo_v2",freeTagNo);
                            bundle.putString("collectionId_v2",mCollectionId_v2);
                            bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                            bundle.putString("authorWord_v2",mAuthorWord_v2);
                            bundle.putString("warning_v2",mWarning_v2);
                            bundle.putString("copyright_v2",mCopyright_v2);
                            bundle.putString("allowDownload_v2",mAllowDownload_v2);
                            bundle.putStringArrayList("imageList_v2", imageList);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }else{
                        // The plain text is computed again here rather than read from
                        // mOnlyContent_v2; the result is the same because mContent_v2 does not
                        // change after initViews.
                        if(!TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2))&&!TextUtils.isEmpty(mTitle_v2)){
                            saveArticle();
                        }else{
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2",mRegion_v2);
                            bundle.putString("summary_v2",mSynopsis_v2);
                            bundle.putString("title_v2",mTitle_v2);
                            bundle.putString("content_v2",mContent_v2);
                            bundle.putString("tagNos_v2",tagNos);
                            bundle.putString("tagNames_v2",tagNames);
                            bundle.putString("freeTagNo_v2",freeTagNo);
                            bundle.putString("collectionId_v2",mCollectionId_v2);
                            bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                            bundle.putString("authorWord_v2",mAuthorWord_v2);
                            bundle.putString("warning_v2",mWarning_v2);
                            bundle.putString("copyright_v2",mCopyright_v2);
                            bundle.putString("allowDownload_v2",mAllowDownload_v2);
                            bundle.putStringArrayList("imageList_v2", imageList);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }


                    }
                }else{
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2",mRegion_v2);
                    bundle.putString("summary_v2",mSynopsis_v2);
                    bundle.putString("title_v2",mTitle_v2);
                    bundle.putString("content_v2",mContent_v2);
                    bundle.putString("tagNos_v2",tagNos);
                    bundle.putString("tagNames_v2",tagNames);
                    bundle.putString("freeTagNo_v2",freeTagNo);
                    bundle.putString("collectionId_v2",mCollectionId_v2);
                    bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
                    bundle.putString("authorWord_v2",mAuthorWord_v2);
                    bundle.putString("warning_v2",mWarning_v2);
                    bundle.putString("copyright_v2",mCopyright_v2);
                    bundle.putString("allowDownload_v2",mAllowDownload_v2);
                    bundle.putStringArrayList("imageList_v2", imageList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();

                }

            }
        });
        etCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Every edit becomes the current warning at once, so the value sent or returned is
                // always the box's latest text while custom is chosen.
                mWarning_v2 = str;
                if(!TextUtils.isEmpty(str)){
                    // Example: typing "abc" shows "3/50" and enables tvUpdate, and clearing the
                    // box shows "0/50" and disables it.
                    tvCount.setText(""+str.length()+"/50");
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                }else{
                    tvCount.setText(""+0+"/50");
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rlClose.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Checking ivClose also fires its listener below, which repeats these steps and
                // enables tvUpdate.
                mWarning_v2 ="";
                SystemUtils.closeKeybord(etCustom,v.getContext());
                ivClose.setChecked(true);
                ivDefault.setChecked(false);
                ivCustom.setChecked(false);
            }
        });

        rlDefault.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The default warning is read from the text of tvDefault, not from the sentence
                // compared in initViews.
                mWarning_v2 =tvDefault.getText().toString();
                SystemUtils.closeKeybord(etCustom,v.getContext());
                ivDefault.setChecked(true);
                ivClose.setChecked(false);
                ivCustom.setChecked(false);
            }
        });
        rlCustom.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // This row does not set mWarning_v2 itself; the ivCustom listener copies it from
                // the box when the check changes.
                ivCustom.setChecked(true);
                ivClose.setChecked(false);
                ivDefault.setChecked(false);
            }
        });

        ivClose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // setChecked(true) on an already checked button does not fire again, but
                // unchecking the other two fires their listeners with false, and that hides the
                // custom box.
                if(isChecked){
                    mWarning_v2 ="";
                    SystemUtils.closeKeybord(etCustom,buttonView.getContext());
                    ivClose.setChecked(true);
                    ivDefault.setChecked(false);
                    ivCustom.setChecked(false);
                    // With no warning there is nothing to validate, so tvUpdate is always enabled
                    // here, even if the custom box was empty.
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                }
            }
        });

        ivDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    mWarning_v2 =tvDefault.getText().toString();
                    SystemUtils.closeKeybord(etCustom,buttonView.getContext());
                    ivClose.setChecked(false);
                    ivDefault.setChecked(true);
                    ivCustom.setChecked(false);
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#ff363638"));

                }
            }
        });

        ivCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The warning is taken back from the box, so switching away and back to custom
                // keeps what was typed.
                if(isChecked){
                    ivClose.setChecked(false);
                    ivDefault.setChecked(false);
                    ivCustom.setChecked(true);
                    llCustomParent.setVisibility(View.VISIBLE);
                    String str = etCustom.getText().toString();
                    mWarning_v2 = str;
                    if(!TextUtils.isEmpty(str)){
                        tvCount.setText(""+str.length()+"/50");
                        tvUpdate.setEnabled(true);
                        tvUpdate.setTextColor(Color.parseColor("#ff363638"));
                    }else{
                      // The counter text is left as it is here; only the button is disabled for an
                      // empty box.
                      tvUpdate.setEnabled(false);
                      tvUpdate.setTextColor(Color.parseColor("#ffb7b7bb"));
                    }
                }else{
                    // Only the box is hidden; its text stays and is reused the next time custom is
                    // checked.
                    llCustomParent.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Builds the draft as JSON and passes it, encoded by DESUtils, to presenter.update; the result
     * arrives later in updateSucc or updateFail.
     */
    private void saveArticle() {
        try {
            JSONObject object = new JSONObject();

            object.put("uid",LoginInfoUtils.getUID()); //用户ID
            object.put("token", LoginInfoUtils.getTOKEN()); //用户令牌
            object.put("worksNo",worksNo); //作品编号
            object.put("title", mTitle_v2);
            // "summary" gets the trimmed plain text of the content, while the synopsis extra is
            // sent separately under "synopsis".
            object.put("summary", mOnlyContent_substring_150_v2);
            object.put("content", mContent_v2);

            object.put("authorWord", mAuthorWord_v2);  //作者寄语
            // The count is the length of the plain text as a string, for example "0" for an empty
            // body and "200" for 200 characters.
            object.put("wordCount",TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2))?"0":SystemUtils.returnOnlyText(mContent_v2).length()+"" );
            object.put("region", mRegion_v2);
            object.put("imgUrl","");
            object.put("type", mType_v2);
            object.put("warning", mWarning_v2);
            object.put("collectionId", mCollectionId_v2);

            object.put("isCharge", "");  //是否收费
            object.put("chargeTime", ""); //收费时间
            object.put("tagNos", tagNos);
            object.put("freeTags", freeTagNo);
            // Example: ["a.jpg", "b.jpg"] is sent as "a.jpg,b.jpg".
            object.put("imgLists",convertListToString(imageList)); //图片集
            object.put("synopsis",mSynopsis_v2); //概要
            object.put("copyright", mCopyright_v2); //版权申告
            object.put("allowDownload", mAllowDownload_v2); //允许下载
            object.put("allowShare", ""); //允许分享

            String jsonStr = object.toString();
            // Any exception while building or encoding only prints a stack trace; no request is
            // sent, no toast is shown and the activity stays open.
            jsonStr = DESUtils.encode(jsonStr);
            presenter.update("34",jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Joins the items with commas by adding a comma after each and then cutting the last
     * character, so ["a","b"] becomes "a,b," and then "a,b"; when CollectionUtils reports the list
     * empty it returns "".
     */
    private String convertListToString(ArrayList<String> strings){
        StringBuilder sb = new StringBuilder();
        if(!CollectionUtils.isEmpty(strings)){
            for (String str: strings){
                sb.append(str+",");
            }
            String ss =sb.toString();
            ss=ss.substring(0,ss.length()-1);
            return ss;
        }else{
            return "";
        }

    }
    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {

    }

    @Override
    public void updateSucc(WorkBenchBean bean) {
        // The works number returned to the caller is replaced by the msg value of the response
        // body, so a new draft comes back with the number the server gave it.
        this.worksNo =bean.getBody().getMsg();
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("worksNo_v2", worksNo);
        bundle.putString("region_v2",mRegion_v2);
        bundle.putString("summary_v2",mSynopsis_v2);
        bundle.putString("title_v2",mTitle_v2);
        bundle.putString("content_v2",mContent_v2);
        bundle.putString("tagNos_v2",tagNos);
        bundle.putString("tagNames_v2",tagNames);
        bundle.putString("freeTagNo_v2",freeTagNo);
        bundle.putString("collectionId_v2",mCollectionId_v2);
        bundle.putString("collectionTitle_v2",mCollectionTitle_v2);
        bundle.putString("authorWord_v2",mAuthorWord_v2);
        bundle.putString("warning_v2",mWarning_v2);
        bundle.putString("copyright_v2",mCopyright_v2);
        bundle.putString("allowDownload_v2",mAllowDownload_v2);
        bundle.putStringArrayList("imageList_v2", imageList);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void updateFail(String message) {
        // On failure the activity stays open with the user's choice kept, so tvUpdate can be
        // pressed again.
        ToastUtils.showToast(message);
    }

    @Override
    public void loadFail(String message) {
        ToastUtils.showToast(message);
    }

}
