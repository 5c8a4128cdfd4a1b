/*
 * Shows a read-only preview of a saved original article draft and lets the user go back to
 * editing, save it as a draft, or publish it. The works number arrives as the worksNo intent
 * extra. initViews asks the presenter to load the draft, and loadSucc copies the result into the
 * m..._v2 fields and fills the screen. Saving and publishing both send those fields back through
 * saveOriArticle, and the shared isPublish flag decides what updateSucc does next: return to the
 * workbench, or go on to publish. Every request is a JSON object with the login uid and token,
 * DES-encoded by DESUtils before it reaches the presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelnenex.tag_tree.injector.components.DaggerPublishOriActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishOriActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.PublishOriActivityContract;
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
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishOri_v2Activity extends BaseActivity implements PublishOriActivityContract.View {

    /**
     * Supplied by initInjector through the Dagger component; every request and every result
     * callback goes through it.
     */
    @Inject
    PublishOriActivityContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_Synopsis)
    TextView tvSynopsis;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.tv_img_sum)
    TextView tvImgSum;
    @BindView(R.id.tv_content)
    RichEditor tvContent;
    @BindView(R.id.tv_author_word)
    ExpandTextView tvAuthorWord;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ftNo)
    TextView tvFtNo;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_warn_parent)
    LinearLayout llWarnParent;
    @BindView(R.id.ll_img_parent)
    LinearLayout llImgParent;
    @BindView(R.id.ll_synopsis_parent)
    LinearLayout llSynopsisParent;
    @BindView(R.id.ll_synopsis_warn_parent)
    LinearLayout llSynopsisWarnParent;
    @BindView(R.id.ll_word_parent)
    LinearLayout llWordParent;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.rc_img)
    LinearRecyclerView rcImg;
    @BindView(R.id.ll_copyright_top)
    LinearLayout llCopyrightTop;

    @BindView(R.id.rc_tag)
    FlexboxLayout rcTag;

    @BindView(R.id.view1)
    View view1;


    /**
     * Empty until the intent supplies it. Every action checks that it is non-empty before sending
     * a request, and loadSucc overwrites it with the draft number the server returns.
     */
    private String worksNo = "";

    /**
     * Loaded draft values, kept so saveOriArticle can send them back unchanged; apart from
     * mAllowDownload_v2, which starts as "no", they stay empty until loadSucc fills them.
     */
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";//作品内容
    private String mOnlyContent_v2 = "";
    private String mOnlyContent_substring_150_v2 = "";//取前150
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";//版权宣言
    private String mAllowDownload_v2 = "no";//是否允许下载
    private String mCollectionId_v2 = "";  //合辑id--显示合辑标题
    private String mCollectionTitle_v2 = "";

    /**
     * Comma-joined tag numbers built in loadSucc; they stay null when the draft has no tags and
     * are then put into the save request as null.
     */
    private String ori_tagNos;
    private String ori_freeTagNo;

    /**
     * Set true only by the publish dialog and false by the two save paths; updateSucc reads it to
     * tell a plain save from the save that comes before publishing.
     */
    private boolean isPublish = false;

    private PublishDialog publishDialog;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_ori_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout named by attachLayoutRes must be in
        // place by then or the required views are not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInjector() {
        BaseApplication myApp = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = myApp.getApplicationComponent();
        DaggerPublishOriActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .publishOriActivityModule(new PublishOriActivityModule())
                .build()
                .inject(this);

    }


    @Override
    protected void initViews() {
        // The presenter must be attached before load, because load sends its request straight to
        // the presenter and the results come back through this view's callbacks.
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            worksNo = intent.getStringExtra("worksNo");
        }

        // Without a works number nothing is loaded and the preview stays empty.
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        }

        // The RichEditor only renders the draft HTML here; input is turned off so the preview
        // cannot be changed.
        tvContent.setInputEnabled(false);//设置编辑框不可编辑

        subscribeEvent();

        initListener();


    }

    /**
     * Listens on the RxBus for two events posted from elsewhere and delivers them on the main
     * thread, where the presenter calls and UI work happen.
     */
    private void subscribeEvent() {
        //发表原创
        Subscription mSubscribe = RxBus.getInstance().toObserverable(RxPublishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPublishEvent>() {
                    @Override
                    public void call(RxPublishEvent event) {

                        // A publish event sends the publish request directly, without saving the
                        // draft first.
                        if (!TextUtils.isEmpty(worksNo)) {
                            publish(worksNo);
                        }

                    }
                });
//保存存稿草稿
        Subscription mSubscribe3 = RxBus.getInstance().toObserverable(RxSaveDarftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSaveDarftEvent>() {
                    @Override
                    public void call(RxSaveDarftEvent event) {
                        // Clearing the flag makes updateSucc treat the coming save as a plain
                        // draft save and return to the workbench.
                        isPublish = false;
                        if (!TextUtils.isEmpty(worksNo)) {
                            saveOriArticle();
                        }

                    }
                });

        // Both subscriptions are kept in the base class's compositeSubscriptions rather than in
        // fields here.
        compositeSubscriptions.add(mSubscribe);
        compositeSubscriptions.add(mSubscribe3);
    }

    private void initListener() {
        //返回
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
//修改
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Reopens the editor with the works number passed as draftsNo, then finishes this
                // preview.
                if (!TextUtils.isEmpty(worksNo)) {
                    Intent intent = new Intent(v.getContext(), TwoCreateNewArticle_v2Activity.class);
                    intent.putExtra("draftsNo", worksNo);
                    v.getContext().startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast("作品异常");
                }

            }
        });
//发表
        tvPublish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The dialog's onPublish starts a two-step flow: it saves the current fields
                // first, and updateSucc then sees isPublish and sends the publish request. The
                // instance is kept so the success callbacks and onPause can dismiss it.
                publishDialog = new PublishDialog(v.getContext()) {
                    @Override
                    public void onPublish() {
                        isPublish = true;
                        if (!TextUtils.isEmpty(worksNo)) {
                            saveOriArticle();
                        }
                    }
                };
            }
        });
//保存存稿
        llBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same save as the publish path but with the flag cleared, so success returns to
                // the workbench instead of publishing.
                isPublish = false;

                if (!TextUtils.isEmpty(worksNo)) {
                    saveOriArticle();
                }
            }
        });
    }

    /**
     * The payload is uid, token and worksNo as JSON, DES-encoded, and the result arrives in
     * loadSucc or loadFail. Any exception while building it is only printed, so no request goes
     * out and the screen stays empty.
     */
    private void load(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            String signData_old = jsonObject.toString();
            String des = DESUtils.encode(signData_old);

            presenter.load("115", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same payload shape as load but with a different request code; the result arrives in
     * publishSucc or publishFail.
     */
    private void publish(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);

            String signData_old = jsonObject.toString();
            String des = DESUtils.encode(signData_old);

            presenter.publish("35", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //保存原创（保存存稿 原创内）
    private void saveOriArticle() {
        // Resends the whole draft from the fields that loadSucc stored, so anything not loaded is
        // sent empty. Region is always "original" and type always "article", whatever mRegion_v2
        // or the works type hold. The result arrives in updateSucc or updateFail.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", mTitle_v2);
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);
            String ori_wordCount;
            // The word count is the length of the text that SystemUtils.returnOnlyText extracts
            // from the content, sent as a string. For example, if it yields "hello" the count is
            // "5"; an empty result gives "0".
            if (TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2))) {
                ori_wordCount = "0";
            } else {

                ori_wordCount = SystemUtils.returnOnlyText(mContent_v2).length() + "";
            }
            jsonObject.put("wordCount", ori_wordCount);

            jsonObject.put("region", "original");
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "article");
            jsonObject.put("warning", mWarning_v2);
            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");

            jsonObject.put("tagNos", ori_tagNos);
            jsonObject.put("freeTags", ori_freeTagNo);
            jsonObject.put("imgLists", "");
            jsonObject.put("synopsis", mSynopsis_v2);
            jsonObject.put("copyright", mCopyright_v2);
            jsonObject.put("allowDownload", mAllowDownload_v2);
            jsonObject.put("allowShare", "");
            String signData_old = jsonObject.toString();
            String des = DESUtils.encode(signData_old);

            presenter.update("34", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean mBean) {
        // Nothing happens when the body or the result is missing, so the fields keep their
        // previous values.
        if (mBean.getBody() != null) {
            if (mBean.getBody().getResult() != null) {
                DarftDetail_v2Bean.BodyEntity.ResultEntity mResult = mBean.getBody().getResult();
                worksNo = mResult.getDraftsNo();
                mTitle_v2 = mResult.getDraftsTitle();

                mSynopsis_v2 = mResult.getSynopsis();//提要
                mContent_v2 = mResult.getContent();
                mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
                mOnlyContent_substring_150_v2 = mResult.getSummary();//取前150
                mAuthorWord_v2 = mResult.getAuthorWord();
                mRegion_v2 = mResult.getWorksRegion();

                mWarning_v2 = mResult.getWarning();
                mCopyright_v2 = mResult.getCopyright();//版权宣言


                mAllowDownload_v2 = mResult.getAllowDownload();

                mCollectionId_v2 = mResult.getCollectionId();
                mCollectionTitle_v2 = mResult.getCollectionTitle();

                /*---标签----*/
                List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagListBeans = mResult.getTagList();
                if (tagListBeans != null) {
                    // An empty list leaves both tag strings unchanged, which means null on a first
                    // load.
                    if (tagListBeans.size() > 0) {
                        StringBuffer buffer_red = new StringBuffer();
                        StringBuffer buffer_free = new StringBuffer();
                        for (int i = 0; i < tagListBeans.size(); i++) {
                            DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean mTagListBean = tagListBeans.get(i);

                            // Red and blue tags go to tagNos and every other type goes to
                            // freeTags, each followed by a comma. For example, red A, free B and
                            // blue C give "A,C," and "B,".
                            if (!"red".equals(mTagListBean.getTagType()) && !"blue".equals(mTagListBean.getTagType())) {
                                buffer_free.append(mTagListBean.getTagNo());
                                buffer_free.append(",");

                            } else {
                                buffer_red.append(mTagListBean.getTagNo());
                                buffer_red.append(",");
                            }
                        }
                        ori_tagNos = buffer_red.toString();
                        ori_freeTagNo = buffer_free.toString();
                    }
                }

                // The display reads the result object directly, not the copied fields.
                initViewData(mResult);//页面显示数据
                initTagListData(mResult.getTagList());
            }
        }


    }

    /**
     * Each optional section is hidden when its value is empty; the wrapper around synopsis and
     * warning is hidden only when both of them are empty.
     */
    private void initViewData(DarftDetail_v2Bean.BodyEntity.ResultEntity mStudioRenZM_v2Bean) {
        //合辑标题
        if (!TextUtils.isEmpty(mStudioRenZM_v2Bean.getCollectionId())) {
            llCollect.setVisibility(View.VISIBLE);

            view1.setVisibility(View.VISIBLE);
            tvCollect.setText(mStudioRenZM_v2Bean.getCollectionTitle());

        } else {
            llCollect.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }

        //标题
        tvTitle.setText(mStudioRenZM_v2Bean.getDraftsTitle());

        //作品号
        tvFtNo.setText("作品号：" + mStudioRenZM_v2Bean.getDraftsNo());
//提要
        if (TextUtils.isEmpty(mStudioRenZM_v2Bean.getSynopsis())) {
            llSynopsisParent.setVisibility(View.GONE);
        } else {
            llSynopsisParent.setVisibility(View.VISIBLE);
            tvSynopsis.setText(mStudioRenZM_v2Bean.getSynopsis());
        }
        //温馨提示
        if (TextUtils.isEmpty(mStudioRenZM_v2Bean.getWarning())) {
            llWarnParent.setVisibility(View.GONE);
        } else {
            llWarnParent.setVisibility(View.VISIBLE);
            tvWarn.setText(mStudioRenZM_v2Bean.getWarning());
        }

        if (TextUtils.isEmpty(mStudioRenZM_v2Bean.getSynopsis()) && TextUtils.isEmpty(mStudioRenZM_v2Bean.getWarning())) {
            llSynopsisWarnParent.setVisibility(View.GONE);
        } else {
            llSynopsisWarnParent.setVisibility(View.VISIBLE);
        }

        //文字/图片
        if ("article".equals(mStudioRenZM_v2Bean.getWorksType())) {
            tvContent.setVisibility(View.VISIBLE);
            llImgParent.setVisibility(View.GONE);
            tvContent.setHtml(mStudioRenZM_v2Bean.getContent());
        } else {
            llImgParent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            tvImgSum.setText(mStudioRenZM_v2Bean.getContent());
            rcImg.setAdapter(new ImagePreviewViewAdapter(this, mStudioRenZM_v2Bean.getImgList()));
        }


        if (TextUtils.isEmpty(mStudioRenZM_v2Bean.getAuthorWord())) {
            llWordParent.setVisibility(View.GONE);
        } else {
            llWordParent.setVisibility(View.VISIBLE);
            // The expandable text is given the display width minus DensityUtil.dip2px of 120 (40
            // plus 80), and it collapses to four lines.
            tvAuthorWord.initWidth(DensityUtil.getDisplayWidth() - DensityUtil.dip2px(this, 40f + 80f));
            tvAuthorWord.setMaxLines(4);
            tvAuthorWord.setCloseText(mStudioRenZM_v2Bean.getAuthorWord());
        }
        if (TextUtils.isEmpty(mStudioRenZM_v2Bean.getCopyright())) {
            tvCopyright.setVisibility(View.GONE);
        } else {
            tvCopyright.setVisibility(View.VISIBLE);
            tvCopyright.setText("©授权声明：" + mStudioRenZM_v2Bean.getCopyright());
        }
    }

    private void initTagListData(List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagsredlistBeans) {

        // A null or empty list clears the tag container; otherwise one inflated view per tag is
        // appended in list order.
        if (tagsredlistBeans == null || tagsredlistBeans.size() == 0) {
            rcTag.removeAllViews();
            return;
        }

        for (int i = 0; i < tagsredlistBeans.size(); i++) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean mTags = tagsredlistBeans.get(i);

            View view = View.inflate(this, R.layout.item_preview_tag_v2, null);
            TextView itemTvName = (TextView) view.findViewById(R.id.tv_tag_name);
            ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
            LinearLayout flName = (LinearLayout) view.findViewById(R.id.fl_name);

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels: 20 to the right and 15 below each tag, which spaces the
            // tags inside the flexbox.
            params.setMargins(0, 0, 20, 15);
            flName.setLayoutParams(params);

            itemTvName.setText(mTags.getTagName());

            String model = mTags.getTagType();
            // The icon follows the same split as loadSucc: red and blue get their own icons, and
            // any other type gets the free-tag icon.
            if ("red".equals(model)) {
                ivTag.setImageResource(R.mipmap.ic_pre_red);
            } else if ("blue".equals(model)) {
                ivTag.setImageResource(R.mipmap.ic_pre_blue);
            } else {
                ivTag.setImageResource(R.mipmap.ic_pre_free);
            }
            rcTag.addView(view);
        }

    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    public void publishSucc(WrapBean mWrapBean) {
        // The dialog is dismissed at once. The toast and the return to the workbench follow 500 ms
        // later, with CLEAR_TOP so that activities above an existing workbench in the task are
        // closed.
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("发表成功，正在审核中");

                Intent intent = new Intent(PublishOri_v2Activity.this, WorkBench_v2Activity.class);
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

    @Override
    public void updateSucc(WorkBenchBean mWorkBenchBean) {
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        // A plain save returns to the workbench after 500 ms. A save started from the publish
        // dialog goes on to the publish request, whose result arrives in publishSucc.
        if (!isPublish) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("保存存稿成功");

                    Intent intent = new Intent(PublishOri_v2Activity.this, WorkBench_v2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }, 500);

        } else {
            if (!TextUtils.isEmpty(worksNo)) {
                publish(worksNo);
            }
        }


    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog is not left showing once this activity stops being
        // in the foreground.
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
    }
}
