/*
 * Screen for an image-post draft: initViews attaches the injected presenter and copies the draft's
 * fields from the launching Intent into instance fields. load and saveArticle pack those fields
 * with the login uid and token into JSON, encode it with DESUtils, and pass it to the presenter
 * with a request code. The presenter answers through the four View callbacks, and failures become
 * toasts. initInjector must run before initViews, because initViews calls the presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPhotoDataComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PhotoData2Module;
import com.pelnenex.tag_tree.mvp.contract.PhotoDataContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class PhotoDataActivity extends BaseActivity implements PhotoDataContract.View {

    /**
     * Draft identifier, sent by both load and saveArticle.
     */
    private String worksNo = "";
    private String mTitle_v2 = "";//标题
    private String mSynopsis_v2 = "";//简介
    private String mContent_v2 = "";//内容数据html
    private String mOnlyContent_v2 = "";//内容数据 正文文字
    /**
     * Sent as "summary" by saveArticle, separately from mSynopsis_v2, which goes out as
     * "synopsis".
     */
    private String mOnlyContent_substring_150_v2 = "";//内容数据 正文文字
    private String mAuthorWord_v2 = "";//作者说
    private String mRegion_v2 = "";//区域权限
    private String mWarning_v2 = "";//警告
    private String mCopyright_v2 = "";//版权声明
    private String mAllowDownload_v2 = "no";//允许下载
    private String mCollectionId_v2 = "";//合集ID
    private String mCollectionTitle_v2 = "";//合集标题
    private String tagNos = "";
    private String tagNames ="";
    private String freeTagNo ="";
    /**
     * Replaced wholesale by the Intent's list in initViews and joined by convertListToString when
     * saving.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Written directly by PhotoDataActivity_MembersInjector, so it cannot be private.
     */
    @Inject
    PhotoDataContract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_photo_data;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Combines the app-wide component with an ActivityModule bound to this activity and a
        // PhotoData2Module, then fills the presenter field.
        DaggerPhotoDataComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .photoData2Module(new PhotoData2Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first lets later presenter responses reach this activity through the View
        // callbacks.
        presenter.attachView(this);
        Intent intent = getIntent();
        // getStringExtra returns null for an absent key, so each field below loses its initial
        // default (including "no" for allowDownload) when the extra is missing.
        if (intent != null) {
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
            imageList = intent.getStringArrayListExtra("imageList_v2");
            if (!TextUtils.isEmpty(worksNo)) {
            }
        }
    }


    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetailBean) {
    }

    @Override
    public void loadFail(String msg) {
        // The presenter's error text is shown as-is.
        ToastUtils.showToast(msg);
    }



    @Override
    public void updateFail(String msg) {
        // Same handling as loadFail, for the save request.
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {

    }


    /**
     * 加载图文草稿详情
     */
    private void load(String worksNo) {
        // Sends only uid, token and worksNo with code "115"; the reply arrives via loadSucc or
        // loadFail. Any exception while building or encoding is printed and no request is sent.
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);

            String s = jsonObject.toString();
            String desS = DESUtils.encode(s);
            presenter.load("115", desS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存图文草稿
     */
    private void saveArticle() {
        // Sends the whole draft with code "34"; the reply arrives via updateSucc or updateFail. If
        // building or encoding throws, the exception is printed and nothing is sent.
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", mTitle_v2);
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);
            // Length in chars of the plain text as a string: "hello" gives "5", while null or ""
            // gives "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(mOnlyContent_v2) ? "0" : mOnlyContent_v2.length() + "");
            jsonObject.put("region", mRegion_v2);
            // imgUrl, isCharge, chargeTime and allowShare are always sent as empty strings.
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "img");
            jsonObject.put("warning", mWarning_v2);
            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            jsonObject.put("tagNos", tagNos);
            jsonObject.put("freeTags", freeTagNo);
            // The image list goes out as one comma-separated string.
            jsonObject.put("imgLists", convertListToString(imageList));
            jsonObject.put("synopsis", mSynopsis_v2);
            jsonObject.put("copyright", mCopyright_v2);
            jsonObject.put("allowDownload", mAllowDownload_v2);
            jsonObject.put("allowShare", "");


            String s = jsonObject.toString();
            String desS = DESUtils.encode(s);
            presenter.update("34", desS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Joins entries with commas, for example ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; an empty
     * list yields "".
     */
    private String convertListToString(ArrayList<String> list){
        String s ="";
        StringBuilder stringBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String string : list) {
                stringBuilder.append(string).append(",");
            }

            String result = stringBuilder.toString();
            // The loop puts a comma after every entry, so only the final one is cut:
            // "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
            if (result.endsWith(",")) {
                result = result.substring(0, result.lastIndexOf(","));
            }
            s= result;
        }
        return s;
    }






}
