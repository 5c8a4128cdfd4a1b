/*
 * Screen for editing the author's words of a short-piece draft in a rich-text editor, while
 * carrying every other draft field it was launched with. initViews attaches the presenter, copies
 * the draft fields from the launching Intent, shows the author's words with a count out of 3000
 * and, when a draft number exists, asks the presenter for the draft detail, which loadSucc then
 * writes over those fields. The update button either sends the whole draft as DES-encoded JSON
 * through presenter.update or hands all fields back to the caller with RESULT_OK. A successful
 * update stores the returned draft number and hands back the same fields. Links arrive as RxBus
 * events and are inserted into the editor.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddWord_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddWord_v2Module;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddWord_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxLinkEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.dialog.LinkDialog;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the view of AddWord_v2Contract: the presenter answers update requests through updateSucc
 * or updateFail, and detail requests through loadSucc or loadFail.
 */
public class AddAuthorWord_v2Activity extends BaseActivity implements AddWord_v2Contract.View{

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.editor)
    RichEditor richEditor;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_link)
    ImageView ivLink;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    //短篇
    private String worksNo = "";//稿库编号（草稿编号），如果没有就为空
    /**
     * initViews replaces all of these fields with the launching Intent's extras, and
     * getStringExtra returns null for a missing key, so these initial values last only until then.
     */
    private String mTitle_v2 = "";//标题（文稿标题，加草稿标题）
    private String mSynopsis_v2 = "";//梗概（文稿梗概，加草稿梗概）
    private String mContent_v2 = "";// 内容（加草稿内容）
    private String mOnlyContent_v2 = "";//纯文字（文稿纯文字，加草稿纯文字）
    /**
     * Set only in loadSucc, from the loaded draft's summary, and sent by saveArticle as "summary";
     * it stays empty when no draft detail has been loaded.
     */
    private String mOnlyContent_substring_150_v2 = "";//纯文字截取前150个字
    private String mAuthorWord_v2 = "";//作者的话（文稿作者的话，加草稿的作者的话）
    private String mRegion_v2 = "";//分类（文稿分类，加草稿分类）
    private String mWarning_v2 = "";//内容提示
    private String mCopyright_v2 = "";//版权设置
    private String mAllowDownload_v2 = "no";//是否允许下载：yes 允许 no 不允许 默认不允许下载
    private String mCollectionId_v2 = "";//集合编号
    private String mCollectionTitle_v2 = "";//专辑名称
    /**
     * The update button chooses its path from this value: empty returns to the caller, "img" needs
     * images, and anything else needs a title and body text.
     */
    private String mType_v2 = "";//草稿类型：img 为图片草稿；其他为文章草稿

    /**
     * loadSucc rebuilds these three strings from the draft's tag list; each one then ends with a
     * trailing separator.
     */
    private String tagNos = "";//红蓝tagNos
    private String tagNames = "";//红蓝tagNames
    private String freeTagNo = "";//免费tagNos

    /**
     * initViews replaces this list with the Intent's list; saveArticle sends it joined by commas.
     */
    private ArrayList<String> imageList = new ArrayList<>();//漫画图片数组

    /**
     * Set through AddAuthorWord_v2Activity_MembersInjector when initInjector calls inject(this);
     * initViews uses it straight away.
     */
    @Inject
    AddWord_v2Contract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_author_word_v2;
    }

    /**
     * Builds the screen's component on top of the application-wide component and injects the
     * presenter field, which initViews needs.
     */
    @Override
    protected void initInjector() {
        BaseApplication application= (BaseApplication) getApplication();
        ApplicationComponent applicationComponent=application.getApplicationComponent();

        DaggerAddWord_v2Component.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .addWord_v2Module(new AddWord_v2Module())
                .build()
                .inject(this);
    }

    /**
     * The view is attached before load so the presenter's reply can reach loadSucc, and initEditor
     * runs before setHtml so the editor is configured first.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        initEditor();
        if (getIntent()!=null){
            Intent intent=getIntent();
            worksNo = intent.getStringExtra("worksNo_v2");
            mRegion_v2 = intent.getStringExtra("region_v2");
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
            imageList = intent.getStringArrayListExtra("imageList_v2");

            // The count reads the editor's HTML back and measures it after
            // SystemUtils.returnOnlyText; if that text has 5 characters, the label shows "5/3000",
            // and an empty editor shows "0/3000".
            richEditor.setHtml(mAuthorWord_v2);
            if (!TextUtils.isEmpty(richEditor.getHtml())){
                tvCount.setText(SystemUtils.returnOnlyText(richEditor.getHtml()).length()+"/3000");
            }else{
                tvCount.setText("0/3000");
            }

            // The loaded detail overwrites the values that were just read from the Intent.
            if (!TextUtils.isEmpty(worksNo)){
                //有稿库编号就去拉取草稿详情
                load(worksNo);
            }
        }
        subscribeEvent();
        initListener();
    }

    /**
     * 短篇 -- 更新文章
     */
    private void saveArticle() {
        // Sends the whole draft: "summary" takes the loaded summary while "synopsis" takes
        // mSynopsis_v2, and imgUrl, isCharge, chargeTime and allowShare are always sent empty. Any
        // exception is printed and swallowed, so no request goes out and neither updateSucc nor
        // updateFail is called.
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",worksNo);//稿库编号（草稿编号），
            jsonObject.put("title",mTitle_v2);//标题
            jsonObject.put("summary",mOnlyContent_substring_150_v2);//梗概
            jsonObject.put("content",mContent_v2);//	内容
            jsonObject.put("authorWord",mAuthorWord_v2);//作者的话
            // Counts the characters of the tag-free body text; a body whose plain text is 12
            // characters long sends "12", and an empty body sends "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length()+"");//纯文字字数
            jsonObject.put("region",mRegion_v2);//分类
            jsonObject.put("imgUrl","");//图片地址
            jsonObject.put("type",mType_v2);//草稿类型：img 为图片草稿；其他为文章草稿
            jsonObject.put("warning",mWarning_v2);//内容提示
            jsonObject.put("collectionId",mCollectionId_v2);//集合编号
            jsonObject.put("isCharge","");//是否设置收费
            jsonObject.put("chargeTime","");//收费时间
            jsonObject.put("tagNos",tagNos);//红蓝tagnos
            jsonObject.put("freeTags",freeTagNo);//免费tagnos
            jsonObject.put("imgLists",convertListToString(imageList));//漫画图片数组
            jsonObject.put("synopsis",mSynopsis_v2);//梗概
            jsonObject.put("copyright",mCopyright_v2);//版权设置
            jsonObject.put("allowDownload",mAllowDownload_v2);//是否允许下载：yes 允许 no 不允许
            jsonObject.put("allowShare","");//是否允许分享

            String json=jsonObject.toString();
            //DES加密
            String des= DESUtils.encode(json);

            // The JSON travels only in DES-encoded form; the presenter's answer comes back to
            // updateSucc or updateFail.
            presenter.update("34",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求草稿详情
     */
    private void load(String a_worksNo) {
        // Asks for the draft detail by draft number, using the same uid, token and DES encoding as
        // saveArticle; the answer comes back to loadSucc or loadFail.
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo",a_worksNo);//文稿编号
            String json=jsonObject.toString();
            //DES加密
            String des= DESUtils.encode(json);

            presenter.load("115",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅点击链接事件
     */
    private String link,name;
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxLinkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Action1<RxLinkEvent>() {
                            @Override
                            public void call(RxLinkEvent rxLinkEvent) {//名字,链接
                                link = rxLinkEvent.getLink();//获取到链接
                                name = rxLinkEvent.getName();//获取到名字
                                if (TextUtils.isEmpty(name)){
                                    richEditor.insertLink("http://"+link,"http://"+link);
                                }else{
                                    richEditor.insertLink("http://"+link,name);
                                }
                            }
                        });
        compositeSubscriptions.add(subscription);
    }

    private void initEditor() {
        // Looks the editor up again by its id before styling it and adding the decoration
        // listener.
        richEditor = findViewById(R.id.editor);
        richEditor.setEditorFontSize(15);
        richEditor.setEditorFontColor(Color.parseColor("#363638"));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 10);
        richEditor.setPlaceholder("在此添加作者的话…");

        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {

            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Copies the enum names into a list of strings so that contains can test for BOLD
                // by name.
                ArrayList<String> list=new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    list.add(types.get(i).name());
                }

                for (RichEditor.Type type:types) {
                    Log.e("type","选中的 = "+type.name());
                }

                // The bold icon shows the selected image only while the editor reports BOLD among
                // the current decorations.
                if (list.contains(RichEditor.Type.BOLD.name())){
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_sel_v2);
                }else{
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_v2);
                }
            }
        });
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
        // Every edit is stored in mAuthorWord_v2, which both saveArticle and the result bundles
        // use, and the count is refreshed the same way initViews does it.
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mAuthorWord_v2=text;
                String onlyText= SystemUtils.returnOnlyText(text);
                if (!TextUtils.isEmpty(onlyText)) {
                    tvCount.setText(onlyText.length()+"/3000");
                }else{
                    tvCount.setText("0/3000");
                }
            }
        });
        ivBold.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Focuses the editor before setBold so that the bold command acts on the editor.
                againEdit();
                richEditor.setBold();
            }
        });
        ivLink.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // No link is inserted here; insertion happens only when an RxLinkEvent reaches the
                // subscription in subscribeEvent.
                new LinkDialog(AddAuthorWord_v2Activity.this);
            }
        });
        // Decides between saving and handing back: with type "img", the draft is saved only if at
        // least one image exists; with any other non-empty type, only if both body text and title
        // are non-empty; in every other case all fields go back to the caller unsaved.
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                //编辑完成
                if (!TextUtils.isEmpty(mType_v2)) {
                    //不为空
                    if ("img".equals(mType_v2)){
                        //漫画
                        if (imageList.size() > 0) {
                            //图片有上传
                            //去保存文章为草稿
                            saveArticle();
                        }else{
                            //图片没有上传
                            //返回继续编辑
                            Intent intent = getIntent();
                            // Reuses the launching Intent and fills it with the same keys
                            // initViews read, so the caller gets every field back along with the
                            // edited author's words.
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2", mRegion_v2);
                            bundle.putString("summary_v2", mSynopsis_v2);
                            bundle.putString("title_v2", mTitle_v2);
                            bundle.putString("content_v2", mContent_v2);
                            bundle.putString("tagNos_v2",tagNos);
                            bundle.putString("tagNames_v2",tagNames);
                            bundle.putString("freeTagNo_v2",freeTagNo);
                            bundle.putString("collectionId_v2", mCollectionId_v2);
                            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                            bundle.putString("authorWord_v2", mAuthorWord_v2);
                            bundle.putString("warning_v2", mWarning_v2);
                            bundle.putString("copyright_v2", mCopyright_v2);
                            bundle.putString("allowDownload_v2", mAllowDownload_v2);
                            bundle.putStringArrayList("imageList_v2",imageList);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }else{
                        //其他类型
                        if (TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) || TextUtils.isEmpty(mTitle_v2)){
                            //正文或标题为空
                            //返回继续编辑
                            Intent intent = getIntent();
                            // Same hand-back as the image branch, used when the body's plain text
                            // or the title is empty.
                            Bundle bundle = new Bundle();
                            bundle.putString("worksNo_v2", worksNo);
                            bundle.putString("region_v2", mRegion_v2);
                            bundle.putString("summary_v2", mSynopsis_v2);
                            bundle.putString("title_v2", mTitle_v2);
                            bundle.putString("content_v2", mContent_v2);
                            bundle.putString("tagNos_v2",tagNos);
                            bundle.putString("tagNames_v2",tagNames);
                            bundle.putString("freeTagNo_v2",freeTagNo);
                            bundle.putString("collectionId_v2", mCollectionId_v2);
                            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                            bundle.putString("authorWord_v2", mAuthorWord_v2);
                            bundle.putString("warning_v2", mWarning_v2);
                            bundle.putString("copyright_v2", mCopyright_v2);
                            bundle.putString("allowDownload_v2", mAllowDownload_v2);
                            bundle.putStringArrayList("imageList_v2",imageList);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else{
                            //正文不为空
                            //去保存文章为草稿
                            saveArticle();
                        }
                    }
                }else{
                    //返回继续编辑
                    Intent intent = getIntent();
                    // Same hand-back, used when the draft type is empty.
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2", mRegion_v2);
                    bundle.putString("summary_v2", mSynopsis_v2);
                    bundle.putString("title_v2", mTitle_v2);
                    bundle.putString("content_v2", mContent_v2);
                    bundle.putString("tagNos_v2",tagNos);
                    bundle.putString("tagNames_v2",tagNames);
                    bundle.putString("freeTagNo_v2",freeTagNo);
                    bundle.putString("collectionId_v2", mCollectionId_v2);
                    bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                    bundle.putString("authorWord_v2", mAuthorWord_v2);
                    bundle.putString("warning_v2", mWarning_v2);
                    bundle.putString("copyright_v2", mCopyright_v2);
                    bundle.putString("allowDownload_v2", mAllowDownload_v2);
                    bundle.putStringArrayList("imageList_v2",imageList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    /**
     * Gives the editor focus so that formatting commands act on it.
     */
    private void againEdit() {
        richEditor.focusEditor();
    }

    /**
     * Acts only when the reply's msg is non-null. That msg becomes the draft number, the keyboard
     * is hidden and all fields go back to the caller. With a null msg, nothing happens and the
     * screen stays open.
     */
    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {
        //更新保存短篇文章为草稿成功
        if (workBenchBean.getBody().getMsg() != null){
            SystemUtils.hideSoftKeyBoard2(this);
            worksNo=workBenchBean.getBody().getMsg();//草稿编号

            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("worksNo_v2", worksNo);
            bundle.putString("region_v2", mRegion_v2);
            bundle.putString("summary_v2", mSynopsis_v2);
            bundle.putString("title_v2", mTitle_v2);
            bundle.putString("content_v2", mContent_v2);
            bundle.putString("tagNos_v2",tagNos);
            bundle.putString("tagNames_v2",tagNames);
            bundle.putString("freeTagNo_v2",freeTagNo);
            bundle.putString("collectionId_v2", mCollectionId_v2);
            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
            bundle.putString("authorWord_v2", mAuthorWord_v2);
            bundle.putString("warning_v2", mWarning_v2);
            bundle.putString("copyright_v2", mCopyright_v2);
            bundle.putString("allowDownload_v2", mAllowDownload_v2);
            bundle.putStringArrayList("imageList_v2",imageList);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetail_v2Bean) {
        // The draft type and image list are not taken from the detail, so they keep their Intent
        // values.
        if (darftDetail_v2Bean.getBody()!=null && darftDetail_v2Bean.getBody().getResult()!=null) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity result=darftDetail_v2Bean.getBody().getResult();
            worksNo = result.getDraftsNo();
            mRegion_v2 = result.getWorksRegion();
            mSynopsis_v2 =result.getSynopsis();
            mTitle_v2 = result.getDraftsTitle();
            mContent_v2 = result.getContent();
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            mOnlyContent_substring_150_v2=result.getSummary();//梗概
            mCollectionId_v2 = result.getCollectionId();
            // When the collection id is null, the title is set to the fixed text "不收入长篇" rather
            // than the server's title.
            mCollectionTitle_v2 = result.getCollectionId() == null ? "不收入长篇" : result.getCollectionTitle();
            mAuthorWord_v2 = result.getAuthorWord();
            mWarning_v2=result.getWarning();
            mCopyright_v2 = result.getCopyright();
            mAllowDownload_v2 = result.getAllowDownload();

            richEditor.setHtml(mAuthorWord_v2);
            if (!TextUtils.isEmpty(richEditor.getHtml())){
                tvCount.setText(SystemUtils.returnOnlyText(richEditor.getHtml()).length()+"/3000");
            }else{
                tvCount.setText("0/3000");
            }

            // Red and blue tags go into tagNames, joined by "、", and into tagNos, joined by ",";
            // every other tag goes into freeTagNo. For example, red A/1, blue B/2 and free C/3
            // give "A、B、", "1,2," and "3,". A null or empty list leaves the Intent's tag values in
            // place.
            List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList=result.getTagList();
            if (tagList!=null && tagList.size()>0){
                StringBuffer redBlueSb=new StringBuffer();//红蓝tagName

                StringBuffer tagNosSb=new StringBuffer();//红蓝tagNo
                StringBuffer freeTagNosSb=new StringBuffer();//免费tagNo

                for (int i = 0; i < tagList.size(); i++) {
                    DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean=tagList.get(i);
                    if ("red".equals(tagListBean.getTagType())|| "blue".equals(tagListBean.getTagType())){
                        redBlueSb.append(tagListBean.getTagName());
                        redBlueSb.append("、");

                        tagNosSb.append(tagListBean.getTagNo());
                        tagNosSb.append(",");
                    }else{
                        freeTagNosSb.append(tagListBean.getTagNo());
                        freeTagNosSb.append(",");
                    }
                }

                tagNos = tagNosSb+"";//红蓝tagNos
                tagNames = redBlueSb+"";//红蓝tagNames
                freeTagNo = freeTagNosSb+"";//免费tagNos
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Joins the items with commas and then drops the final comma, so ["a","b"] builds "a,b," and
     * returns "a,b". An empty list, according to CollectionUtils.isEmpty, returns "".
     */
    private String convertListToString(ArrayList<String> stringArrayList) {
        StringBuilder newString = new StringBuilder();
        if (!CollectionUtils.isEmpty(stringArrayList)) {//如果不为空
            for (String str : stringArrayList) {
                newString.append(str);
                newString.append(",");
            }
            String string = newString.toString();
            return string.substring(0, string.length() - 1);
        } else {
            return "";
        }
    }
}
