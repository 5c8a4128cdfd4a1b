/*
 * Lets the user edit a work's synopsis as one step of a hand-off between screens. initViews copies
 * every draft field from the launching Intent's "_v2" extras into fields and shows the synopsis
 * with a live "n/50" counter. The update button then either hands all fields straight back or
 * uploads them. Uploading builds a JSON object, encodes it with DESUtils and passes it to the
 * injected presenter, which answers through updateSucc or updateFail; loadSucc and loadFail answer
 * the "115" request the same way. initInjector must have filled presenter before initViews calls
 * attachView, and every exit that returns data reuses getIntent() with RESULT_OK.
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
import com.pelnenex.tag_tree.injector.components.DaggerAddSummary_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddSummary_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddSummary_v2Contract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract's View so the presenter can call back the four result methods below; all
 * returned data travels in Intent extras under the same keys it was received with.
 */
public class AddSummary_v2Activity extends BaseActivity implements AddSummary_v2Contract.View{
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @Inject
    AddSummary_v2Contract.Presenter presenter;

    /**
     * 以下为传递过来的参数
     * 作品编号
     * 作品简介
     *
     * 标题
     * 正文
     * 纯文本
     * 纯文本截取150字
     * 作家的话
     * 文章地区
     * 预警提示
     * 版权声明
     * 是否允许下载
     *
     * 合集ID
     * 合集标题
     *
     * 标签编号
     * 标签名称
     * 书籍标签编号
     */
    private String worksNo = "";//作品编号

    /**
     * These mirror the Intent extras one to one and start as "", but initViews replaces each with
     * getStringExtra, which yields null for a missing key, so any of them may be null afterwards.
     */
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * Holds at most 150 characters of the plain text; saveArticle sends it as "summary", separate
     * from the user-written synopsis sent as "synopsis".
     */
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    /**
     * The "no" default lasts only until initViews or loadSucc overwrites it.
     */
    private String mAllowDownload_v2 = "no";//默认是不允许下载

    private String mCollectionId_v2 = "";//合集ID
    private String mCollectionTitle_v2 = "";//合集标题

    /**
     * tagNos and freeTagNo are comma lists and tagNames is a "、" list; loadSucc shows how they are
     * built.
     */
    private String tagNos = "";
    private String tagNames = "";
    private String freeTagNo = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_summary_v2;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = baseApplication.getApplicationComponent();
        // inject(this) fills the @Inject presenter field, which initViews needs at once.
        DaggerAddSummary_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .addSummary_v2Module(new AddSummary_v2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so the presenter has its view before any request can be made from this
        // screen.
        presenter.attachView(this);

        Intent intent = getIntent();
        if (intent != null) {
            worksNo = intent.getStringExtra("worksNo_v2");
            mRegion_v2 = intent.getStringExtra("region_v2");
            mSynopsis_v2 = intent.getStringExtra("summary_v2");
            mTitle_v2 = intent.getStringExtra("title_v2");
            mContent_v2 = intent.getStringExtra("content_v2");
            // Worked case: 200 characters of plain text keep the first 150, 80 characters are kept
            // whole, and a null result becomes "".
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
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

            // The counter is display only: 12 characters show "12/50", and nothing in this class
            // cuts the synopsis at 50.
            etSummary.setText(mSynopsis_v2);
            if (!TextUtils.isEmpty(mSynopsis_v2)){
                etSummary.setText(mSynopsis_v2);
                tvCount.setText(mSynopsis_v2.length()+"/50");
            }else {
                tvCount.setText("0/50");
            }
        }
        // Listeners are added after the initial setText, so filling the field does not pass
        // through the watcher.
        initListener();
    }

    /**
     * Asks for a draft's details: uid, token and worksNo go into JSON, are encoded by DESUtils and
     * are sent with request code "115"; the reply arrives in loadSucc or loadFail. Any exception
     * while building or encoding is only printed, so no request is sent and nothing is shown.
     */
    private void load(String worksNo) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token",LoginInfoUtils.getTOKEN());
            obj.put("worksNo",worksNo);
            String data = obj.toString();
            String encodedata = DESUtils.encode(data);
            presenter.load("115", encodedata);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the whole article with request code "34", and the reply arrives in updateSucc or
     * updateFail. Fields with no source on this screen are sent as empty strings. An exception is
     * only printed, leaving the screen open.
     */
    private void saveArticle() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", LoginInfoUtils.getUID());
            obj.put("token",LoginInfoUtils.getTOKEN());
            obj.put("worksNo",worksNo);//作品编号

            obj.put("title",mTitle_v2);//作品标题
            obj.put("summary",mOnlyContent_substring_150_v2);//作品概述
            obj.put("content",mContent_v2);//作品内容

            obj.put("authorWord",mAuthorWord_v2);//作者的话
            // TextUtils.isEmpty treats null as empty, so null content counts 0; otherwise the
            // plain-text length is sent as a string, e.g. 1234 characters become "1234".
            int wordCount = TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2))?0:SystemUtils.returnOnlyText(mContent_v2).length();
            obj.put("wordCount",wordCount + "");//图文总字数
            obj.put("region",mRegion_v2);
            obj.put("imgUrl","");//封面图
            obj.put("type","article");//图文
            obj.put("warning",mWarning_v2);
            obj.put("collectionId",mCollectionId_v2);//合集ID
            obj.put("isCharge","");//是否收费
            obj.put("chargeTime","");//收费时长
            obj.put("tagNos",tagNos);//标签编号
            obj.put("freeTags",freeTagNo);
            obj.put("imgLists","");//作品轮播图
            obj.put("synopsis",mSynopsis_v2);//作品简介
            obj.put("copyright",mCopyright_v2);//版权声明
            obj.put("allowDownload",mAllowDownload_v2);//是否允许下载
            obj.put("allowShare","");//是否允许分享
            String data = obj.toString();
            String encodedata = DESUtils.encode(data);
            presenter.update("34",encodedata);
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
                String toString = s.toString();
                // Every edit is stored at once, so both the early return and saveArticle carry the
                // edited synopsis rather than the original extra.
                mSynopsis_v2 = toString;
                if (!TextUtils.isEmpty(toString)){
                    int length = toString.length();
                    tvCount.setText(length+"/50");
                }else {
                    tvCount.setText("0/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvUpdate.setOnClickListener(new OnViewClickListener(){

            @Override
            public void onViewClicked(View v) {
                /**
                 * 正文内容为空  ||  title为空无提示，直接跳转到上一页
                 */
                if (TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) || TextUtils.isEmpty(mTitle_v2)){
                    // putExtras merges into the launching Intent, so the keys written below
                    // replace the received ones and any other received extras are kept.
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo_v2",worksNo);//作品编号
                    bundle.putString("region_v2",mRegion_v2);
                    bundle.putString("summary_v2", mSynopsis_v2);
                    bundle.putString("title_v2", mTitle_v2);
                    bundle.putString("content_v2", mContent_v2);
                    bundle.putString("tagNos_v2", tagNos);
                    bundle.putString("tagNames_v2", tagNames);
                    bundle.putString("freeTagNo_v2", freeTagNo);

                    bundle.putString("collectionId_v2", mCollectionId_v2);//合集ID
                    bundle.putString("collectionTitle_v2", mCollectionTitle_v2);//合集标题

                    bundle.putString("authorWord_v2", mAuthorWord_v2);//作家的话
                    bundle.putString("warning_v2", mWarning_v2);//预警
                    bundle.putString("copyright_v2", mCopyright_v2);//版权申明
                    bundle.putString("allowDownload_v2", mAllowDownload_v2);//是否允许下载
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    saveArticle();
                }
            }
        });
    }

    /**
     * A non-null msg is taken as the works number of the saved article and returned with every
     * field; a null msg leaves the screen open with no message.
     */
    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {
        String msg = workBenchBean.getBody().getMsg();
        if (msg != null){
            SystemUtils.closeKeybord(etSummary,this);
            /**
             * 上传成功之后跳转回上一页，携带参数
             */
            worksNo = msg;
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("worksNo_v2",worksNo);//作品编号
            bundle.putString("region_v2",mRegion_v2);
            bundle.putString("summary_v2", mSynopsis_v2);
            bundle.putString("title_v2", mTitle_v2);
            bundle.putString("content_v2", mContent_v2);
            bundle.putString("tagNos_v2", tagNos);
            bundle.putString("tagNames_v2", tagNames);
            bundle.putString("freeTagNo_v2", freeTagNo);

            bundle.putString("collectionId_v2", mCollectionId_v2);//合集ID
            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);//合集标题

            bundle.putString("authorWord_v2", mAuthorWord_v2);//作家的话
            bundle.putString("warning_v2", mWarning_v2);//预警
            bundle.putString("copyright_v2", mCopyright_v2);//版权申明
            bundle.putString("allowDownload_v2", mAllowDownload_v2);//是否允许下载
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Replaces every field with the server's draft only when both body and result exist; otherwise
     * nothing changes. The 150-character summary is taken from the server as is, not recomputed
     * from the content.
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetail_v2Bean) {
        if (darftDetail_v2Bean.getBody()!=null&&darftDetail_v2Bean.getBody().getResult()!=null){
            DarftDetail_v2Bean.BodyEntity.ResultEntity result = darftDetail_v2Bean.getBody().getResult();
            worksNo = result.getDraftsNo();
            mRegion_v2 = result.getWorksRegion();//创作区域
            mSynopsis_v2 = result.getSynopsis();//作品简介
            mTitle_v2 = result.getDraftsTitle();//作品标题
            mContent_v2 = result.getContent();//作品正文
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);//纯文本
            mOnlyContent_substring_150_v2 = result.getSummary();
            mCollectionId_v2 = result.getCollectionId();//合集ID
            // With no collection id, a fixed label stands in for the title instead of the server's
            // collection title.
            mCollectionTitle_v2 = result.getCollectionId()==null?"不收入长篇":result.getCollectionTitle();//合集标题
            mAuthorWord_v2 = result.getAuthorWord();//作家的话
            mWarning_v2 = result.getWarning();//预警
            mCopyright_v2 = result.getCopyright();//版权申明
            mAllowDownload_v2 = result.getAllowDownload();//是否允许下载

            /**
             * 以下是处理数据
             */
            List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = result.getTagList();
            // Red and blue tags feed tagNos and tagNames, and all other types feed freeTagNo.
            // Example: A(red,1), B(blue,2), C(other,3) gives tagNos "1,2,", tagNames "A、B" and
            // freeTagNo "3,". A null or empty list keeps the previous tag fields.
            if (tagList != null && tagList.size()>0){
                StringBuffer namesStr = new StringBuffer();
                StringBuffer tagNosStr = new StringBuffer();
                StringBuffer freeTagNosStr = new StringBuffer();
                for (int i = 0; i < tagList.size(); i++) {
                    DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean = tagList.get(i);
                    if ("red".equals(tagListBean.getTagType())||"blue".equals(tagListBean.getTagType())){
                        namesStr.append(tagListBean.getTagName());
                        namesStr.append("、");

                        tagNosStr.append(tagListBean.getTagNo());
                        tagNosStr.append(",");
                    }else {
                        freeTagNosStr.append(tagListBean.getTagNo());
                        freeTagNosStr.append(",");
                    }
                }
                String names = namesStr.toString();
                // 去掉末尾的分隔符
                String substringNames = names.length() > 0 ? names.substring(0, names.length()-1) : names;
                tagNos = tagNosStr.toString();
                tagNames = substringNames;
                freeTagNo = freeTagNosStr.toString();
            }
            // setText here runs the watcher, which writes the same text back into mSynopsis_v2 and
            // sets the counter again.
            if (!TextUtils.isEmpty(mSynopsis_v2)){
                etSummary.setText(mSynopsis_v2);
                tvCount.setText(mSynopsis_v2.length()+"/50");
            }else {
                tvCount.setText("0/50");
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }
}
