/*
 * Shows a read-only preview of one draft, identified by the worksNo intent extra, and lets the
 * user edit it, save it as a draft, or publish it. initViews attaches the injected presenter and
 * calls load; loadSucc copies the draft into the m…_v2 fields and tag lists and fills the views.
 * Saving and publishing both start in saveSlashArticle, which sends the stored fields back to the
 * presenter's update. updateSucc then reads the shared isPublish flag: false returns to the
 * workbench, true goes on to publish. publishSucc shows a toast and returns to the workbench. Bus
 * events can trigger the save path or a direct publish without a click.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPublishSlashActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishSlashActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.PublishSlashActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPublishEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSaveDarftEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.ImagePreviewViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.PublishDialog;
import com.pelnenex.tag_tree.ui.widget.ExpandTextView;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishSlash_v2Activity extends BaseActivity implements PublishSlashActivityContract.View {


    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ftNo)
    TextView tvFtNo;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_Synopsis)
    TextView tvSynopsis;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.ll_synopsis_warn_parent)
    LinearLayout llSynopsisWarnParent;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rc_tag)
    FlexboxLayout rcTag;
    @BindView(R.id.tv_img_sum)
    TextView tvImgSum;
    @BindView(R.id.rc_img)
    LinearRecyclerView rcImg;
    @BindView(R.id.ll_img_parent)
    LinearLayout llImgParent;
    @BindView(R.id.ll_synopsis_parent)
    LinearLayout llSynopsisParent;
    @BindView(R.id.ll_warn_parent)
    LinearLayout llWarnParent;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.ll_copyright_top)
    LinearLayout llCopyrightTop;
    @BindView(R.id.tv_content)
    RichEditor tvContent;
    @BindView(R.id.tv_author_word)
    ExpandTextView tvAuthorWord;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ll_word_parent)
    LinearLayout llWordParent;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Filled by initInjector. initViews calls attachView on it, so injection must have happened
     * before initViews runs.
     */
    @Inject
    PublishSlashActivityContract.Presenter presenter;
    /**
     * A new dialog is made on each click of the publish button. It is dismissed on publish or
     * update success and in onPause.
     */
    private PublishDialog publishDialog;
    private EasyPopup mPopup;
    /**
     * Starts as "", becomes the intent extra (null if that extra is absent), then the draftsNo
     * from loadSucc. Every use is guarded by TextUtils.isEmpty, which treats null and "" alike.
     */
    private String worksNo = "";

    /**
     * These fields hold the loaded draft as returned by the server. The preview never edits them,
     * so saveSlashArticle sends back what loadSucc stored.
     */
    private String mTitle_v2 = "";//标题
    private String mSynopsis_v2 = "";//简介
    private String mContent_v2 = "";//内容
    private String mOnlyContent_v2 = "";//纯内容
    private String mOnlyContent_substring_150_v2 = "";//纯内容150字
    private String mAuthorWord_v2 = "";//作者寄语
    private String mRegion_v2 = "";//作品领域
    private String mWarning_v2 = "";//预警提示
    private String mCopyright_v2 = "";//作品版权
    /**
     * Sent as "no" if a save happens before loadSucc replaces it.
     */
    private String mAllowDownload_v2 = "no";//是否允许下载
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";

    /**
     * Tag numbers split by tag type in loadSucc. saveSlashArticle joins each list into a comma
     * string for tagNos and freeTags.
     */
    private ArrayList<String> slash_tagNos = new ArrayList<>();//红标
    private ArrayList<String> slash_freeTagNo = new ArrayList<>();//非红标
    //是否点击了发表
    private boolean isPublish=false;
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application component plus this activity's modules,
        // then injects presenter.
        DaggerPublishSlashActivityComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .publishSlashActivityModule(new PublishSlashActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_slash_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout given by attachLayoutRes.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {

        presenter.attachView(this);

        // Without a worksNo nothing is loaded, and the screen keeps its empty layout.
        Intent intent = getIntent();
        if (null != intent) {
            worksNo = intent.getStringExtra("worksNo");
        }
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        }
        // The rich editor is used only to render the draft's HTML, so input is disabled.
        tvContent.setInputEnabled(false);

        subscribeEvent();
        initListener();
    }

    /**
     * Listens on the RxBus for publish and save events and delivers them on the main thread, so
     * view and toast calls are allowed. Both subscriptions go into compositeSubscriptions along
     * with the activity's others.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance().toObserverable(RxPublishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPublishEvent>() {
                    @Override
                    public void call(RxPublishEvent rxPublishEvent) {
                        // Publishes straight away without saving first and without touching
                        // isPublish.
                        if (!TextUtils.isEmpty(worksNo)) {
                            publish(worksNo);
                        }
                    }
                });
        Subscription subscription2 = RxBus.getInstance().toObserverable(RxSaveDarftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSaveDarftEvent>() {
                    @Override
                    public void call(RxSaveDarftEvent rxSaveDarftEvent) {

                        // Cleared first, so the save that follows ends in updateSucc's
                        // return-to-workbench branch rather than a publish.
                        isPublish=false;
                        if (!TextUtils.isEmpty(worksNo)) {
                            saveSlashArticle();
                        }
                    }
                });
        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(subscription2);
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
                // Opens the editor for this draft, passing worksNo as draftsNo, and closes the
                // preview. Returning from the editor does not come back here.
                if (!TextUtils.isEmpty(worksNo)) {
                    Intent intent1 = new Intent(v.getContext(), TwoCreateNewArticle_v2Activity.class);
                    intent1.putExtra("draftsNo", worksNo);
                    v.getContext().startActivity(intent1);
                    finish();
                } else {
                    ToastUtils.showToast("作品异常");
                }

            }
        });

        tvPublish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The dialog's onPublish does not publish directly. It marks isPublish and saves,
                // and updateSucc calls publish only after the save succeeds.
                publishDialog = new PublishDialog(v.getContext()) {
                    @Override
                    public void onPublish() {
                        isPublish=true;
                        if (!TextUtils.isEmpty(worksNo)) {
                            saveSlashArticle();
                        }
                    }
                };
            }
        });
        llCopyrightTop.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
            }
        });
        // Back from the content area saves the draft and returns to the workbench through
        // updateSucc. flBack, by contrast, just closes without saving.
        llBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                isPublish=false;
                if (!TextUtils.isEmpty(worksNo)) {
                    saveSlashArticle();
                }

            }
        });
    }

    private void initPop() {

        mPopup = EasyPopup.create()
                .setContentView(this, R.layout.layout_pre_copright_pop)
                .setFocusAndOutsideEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        TextView tvCopyName = view.findViewById(R.id.tv_copyName);
                        tvCopyName.setText("©授权声明：" + (TextUtils.isEmpty(mCopyright_v2) ? "不开放" : mCopyright_v2));
                    }
                })
                .apply();
    }

    private void showPop(View v) {
        // Requires mPopup to have been built by initPop; otherwise this is a null dereference. The
        // popup sits 40dp below the anchor, aligned left.
        mPopup.showAtAnchorView(v, YGravity.ALIGN_BOTTOM, XGravity.ALIGN_LEFT, 0, DensityUtil.dip2px(this, 40));

    }

    /**
     * uid, token and worksNo are put into a JSON object, the JSON string is encoded with DESUtils,
     * and the result goes to presenter.load under "115". Any exception is only printed, so a
     * failed build shows nothing to the user.
     */
    private void load(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            String s = jsonObject.toString();

            String encode = DESUtils.encode(s);
            presenter.load("115", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as load, sent to presenter.publish under "35". The outcome comes back
     * through publishSucc or publishFail.
     */
    private void publish(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            String s = jsonObject.toString();

            String encode = DESUtils.encode(s);
            presenter.publish("35", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更新/存草稿
    private void saveSlashArticle() {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);

            jsonObject.put("title", mTitle_v2);
            // The summary is the value loadSucc copied from the server, not computed here from the
            // content.
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);
            // Counts the characters of the text that SystemUtils.returnOnlyText returns for the
            // content. For example, text "hello" gives wordCount "5", and empty or null text gives
            // "0".
            String wordCount = TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length() + "";
            jsonObject.put("wordCount", wordCount);

            jsonObject.put("region", "slash");
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "article");
            jsonObject.put("warning", mWarning_v2);

            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");

            String tagString = convertListToString(slash_tagNos);
            String freeTagString = convertListToString(slash_freeTagNo);
            jsonObject.put("tagNos", tagString);
            jsonObject.put("freeTags", freeTagString);
            jsonObject.put("imgLists", "");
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

    /**
     * If the body or result is null, nothing happens: no view update and no message. worksNo is
     * then replaced by the server's draftsNo, which every later save and publish uses.
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        if (bean.getBody() != null && bean.getBody().getResult() != null) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity result = bean.getBody().getResult();
            worksNo = result.getDraftsNo();
            mTitle_v2 = result.getDraftsTitle();
            mSynopsis_v2 = result.getSynopsis();
            mContent_v2 = result.getContent();
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            mOnlyContent_substring_150_v2 = result.getSummary();

            mAuthorWord_v2 = result.getAuthorWord();
            mRegion_v2 = result.getWorksRegion();
            mWarning_v2 = result.getWarning();
            mCopyright_v2 = result.getCopyright();
            mAllowDownload_v2 = result.getAllowDownload();
            mCollectionId_v2 = result.getCollectionId();
            mCollectionTitle_v2 = result.getCollectionTitle();

            List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = result.getTagList();

            // Only tags whose type is "red" go to slash_tagNos. Every other type, including
            // "blue", goes to slash_freeTagNo.
            if (tagList != null && tagList.size() > 0) {
                for (int i = 0; i < tagList.size(); i++) {
                    DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean = tagList.get(i);
                    if ("red".equals(tagListBean.getTagType())) {
                        slash_tagNos.add(tagListBean.getTagNo());
                    } else {
                        slash_freeTagNo.add(tagListBean.getTagNo());
                    }
                }
            }

            initViewData(result);
            initTagListData(result.getTagList());
        }
    }

    /**
     * Shows or hides each section based on whether its value is empty. The collection row and its
     * divider appear only when collectionId is non-empty.
     */
    private void initViewData(DarftDetail_v2Bean.BodyEntity.ResultEntity result) {
        if (!TextUtils.isEmpty(result.getCollectionId())) {
            llCollect.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            tvCollect.setText(result.getCollectionTitle());
        } else {
            llCollect.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        tvTitle.setText(result.getDraftsTitle());
        tvFtNo.setText("作品号：" + result.getDraftsNo());
        if (TextUtils.isEmpty(result.getSynopsis())) {
            llSynopsisParent.setVisibility(View.GONE);
        } else {
            llSynopsisParent.setVisibility(View.VISIBLE);
            tvSynopsis.setText(result.getSynopsis());
        }
        if (TextUtils.isEmpty(result.getWarning())) {
            llWarnParent.setVisibility(View.GONE);
        } else {
            llWarnParent.setVisibility(View.VISIBLE);
            tvWarn.setText(result.getWarning());
        }
        // The shared container is hidden only when both the synopsis and the warning are empty. If
        // either one is present it stays visible, and the empty child is hidden by the checks
        // above.
        if (TextUtils.isEmpty(result.getSynopsis()) && TextUtils.isEmpty(result.getWarning())) {
            llSynopsisWarnParent.setVisibility(View.GONE);
        } else {
            llSynopsisWarnParent.setVisibility(View.VISIBLE);
        }
        // Works of type "article" render their content as HTML. Any other type shows the image
        // list instead and puts the content string in tvImgSum.
        if ("article".equals(result.getWorksType())) {
            tvContent.setVisibility(View.VISIBLE);
            llImgParent.setVisibility(View.GONE);
            tvContent.setHtml(result.getContent());
        } else {
            llImgParent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            tvImgSum.setText(result.getContent());
            ImagePreviewViewAdapter adapter = new ImagePreviewViewAdapter(PublishSlash_v2Activity.this, result.getImgList());
            rcImg.setAdapter(adapter);
        }
        if (TextUtils.isEmpty(result.getAuthorWord())) {
            llWordParent.setVisibility(View.GONE);
        } else {
            llWordParent.setVisibility(View.VISIBLE);
            // The author's note is laid out at the display width minus 120dp, and collapses to 4
            // lines.
            tvAuthorWord.initWidth(DensityUtil.getDisplayWidth() - DensityUtil.dip2px(this, 120));
            tvAuthorWord.setMaxLines(4);
            tvAuthorWord.setCloseText(result.getAuthorWord());
        }
        if (TextUtils.isEmpty(result.getCopyright())){
            tvCopyright.setVisibility(View.GONE);
        }else {
            tvCopyright.setVisibility(View.VISIBLE);
            tvCopyright.setText("©授权声明："+result.getCopyright());
        }
    }

    /**
     * An empty or null list clears the tag container. A non-empty list is appended to whatever
     * views the container already holds.
     */
    private void initTagListData(List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> list) {
        if (list == null || list.size() == 0) {
            rcTag.removeAllViews();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean = list.get(i);

            View inflate = View.inflate(this, R.layout.item_preview_tag_v2, null);
            TextView tvTag = inflate.findViewById(R.id.tv_tag_name);
            ImageView imgTag = inflate.findViewById(R.id.iv_tag);
            LinearLayout flName = inflate.findViewById(R.id.fl_name);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 20 on the right and 15 below each tag.
            params.setMargins(0, 0, 20, 15);
            flName.setLayoutParams(params);
            tvTag.setText(tagListBean.getTagName());

            String tagType = tagListBean.getTagType();
            // Icon by tag type: "red" and "blue" each have their own icon, and any other value,
            // including null, gets the free-tag icon.
            if ("red".equals(tagType)) {
                imgTag.setImageResource(R.mipmap.ic_pre_red);
            } else if ("blue".equals(tagType)) {
                imgTag.setImageResource(R.mipmap.ic_pre_blue);
            } else {
                imgTag.setImageResource(R.mipmap.ic_pre_free);
            }
            rcTag.addView(inflate);
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The dialog is dismissed at once. After 500ms a toast appears and the workbench is started
     * with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing workbench are removed, and
     * this activity finishes.
     */
    @Override
    public void publishSucc(WrapBean bean) {
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("发表成功，正在审核中");
                Intent intent = new Intent(PublishSlash_v2Activity.this, WorkBench_v2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);
    }

    @Override
    public void publishFail(String msg) {
        ToastUtils.showToastLong(msg);
    }

    /**
     * After a successful save, isPublish picks the next step. false shows a toast and returns to
     * the workbench after 500ms, the same way publishSucc does. true chains into publish, whose
     * result then arrives in publishSucc or publishFail.
     */
    @Override
    public void updateSucc(WorkBenchBean bean) {
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        if (!isPublish){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("保存存稿成功");
                    Intent intent = new Intent(PublishSlash_v2Activity.this, WorkBench_v2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }, 500);
        }else {
            if (!TextUtils.isEmpty(worksNo)) {
                publish(worksNo);
            }
        }
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Joins items with commas and drops the final comma. For example, ["a","b"] builds "a,b," and
     * returns "a,b". An empty list returns "".
     */
    private String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();

        if (!CollectionUtils.isEmpty(list)) {
            for (String item : list) {
                sb.append(item).append(",");
            }
            String substring = sb.toString();
            return substring.substring(0, substring.length() - 1);
        }

        return "";
    }

    /**
     * Dismissing the dialog here keeps it from staying up over an activity that is no longer in
     * the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
    }
}
