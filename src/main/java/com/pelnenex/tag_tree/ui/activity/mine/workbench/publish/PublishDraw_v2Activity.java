/*
 * Shows a saved image draft as a read-only preview and lets the user publish it, reopen it for
 * editing, or save it again. initViews reads "worksNo" from the intent and asks the injected
 * presenter to load that draft. loadSucc copies the result into the m*_v2 fields, the two tag
 * strings and imageList, fills the views and sets the publish button's state. saveDrawArticle
 * later sends those same fields back, and RxBus events can also start a publish or a save. Every
 * request is a JSON object carrying uid, token and worksNo, encoded by DESUtils and passed to the
 * presenter with a numeric code; the answers return through the *Succ and *Fail callbacks.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelnenex.tag_tree.injector.components.DaggerPublishWithPhotoComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishWithPhotoModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.PublishWithPhotoContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPublishEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSaveDarftEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.ImagePreviewViewAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishDraw_v2Activity extends BaseActivity implements PublishWithPhotoContract.View {


    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;

    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_ftNo)
    TextView tvFtNo;
    @BindView(R.id.tv_Synopsis)
    TextView tvSynopsis;
    @BindView(R.id.ll_synopsis_parent)
    LinearLayout llSynopsisParent;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.ll_warn_parent)
    LinearLayout llWarnParent;

    @BindView(R.id.ll_synopsis_warn_parent)
    LinearLayout llSynopsisWarnParent;

    @BindView(R.id.rc_img)
    LinearRecyclerView rcImg;

    @BindView(R.id.tv_img_sum)
    TextView tvImgSum;


    @BindView(R.id.tv_author_word)
    ExpandTextView tvAuthorWord;

    @BindView(R.id.ll_word_parent)
    LinearLayout llWordParent;

    @BindView(R.id.tv_copyright)
    TextView tvCopyright;

    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @BindView(R.id.rc_tag)
    FlexboxLayout rcTag;


    @BindView(R.id.ll_copyright_top)
    LinearLayout llCopyrightTop;

    /**
     * Starts as the intent's draft number and is then replaced by the number the server returns;
     * while it is empty, loading, publishing, saving and editing are all skipped.
     */
    private String worksNo="";
    private String mTitle_v2="";
    private String mSynopsis_v2="";
    private String mContent_v2="";
    private String mOnlyContent_v2="";
    /**
     * Holds the summary exactly as the server returned it, and is sent back as "summary" when
     * saving.
     */
    private String mOnlyContent_substring_150_v2="";
    private String mAuthorWord_v2="";
    private String mRegion_v2="";
    private String mWarning_v2="";

    private String mCopyright_v2="";

    /**
     * Keeps "no" only until loadSucc overwrites it with the server's value.
     */
    private String mAllowDownload_v2="no";//是否允许下载



    private String mCollectionId_v2="";

    private String mCollectionTitle_v2="";


    /**
     * Sent as "type" on every save; nothing on this screen changes it.
     */
    private String mType_v2="img";
    /**
     * Comma-terminated numbers of the red and blue tags, for example "3,7,"; publishing is enabled
     * only while this is non-empty.
     */
    private String tagNos="";

    private String tagNames = "";

    /**
     * Comma-terminated numbers of all tags that are neither red nor blue, sent as "freeTags".
     */
    private String freeTagNo = "";


    /**
     * Image URLs of the loaded draft, which are joined with commas for "imgLists" on save;
     * initImageData appends to this list and nothing clears it.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Must be injected before initViews, which attaches this view to it and uses it for every
     * request.
     */
    @Inject
    PublishWithPhotoContract.Presenter presenter;

    /**
     * A new dialog is built on each publish click; it is dismissed on pause and after a publish or
     * save succeeds.
     */
    private PublishDialog publishDialog;



    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_draw_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        DaggerPublishWithPhotoComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .publishWithPhotoModule(new PublishWithPhotoModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before any request, so the presenter can report loadSucc or
        // loadFail back to this screen.
        presenter.attachView(this);


        Intent intent = getIntent();

        if (intent!=null){

             worksNo = intent.getStringExtra("worksNo");
        }

        initImgPicker();
        // Without a draft number no request is made, and the views and the publish button keep
        // their layout defaults.
        if (!TextUtils.isEmpty(worksNo)){
            load(worksNo);
        }
        subscribeEvent();
        initListener();
    }

    /**
     * Configures the instance from ImagePicker.getInstance: up to 20 images, a square 800 by 800
     * pixel crop frame and a 1000 by 1000 pixel saved file.
     */
    private void initImgPicker(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(20);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }

    /**
     * Both subscriptions go into compositeSubscriptions so that onDestroy can end them; their
     * handlers run on the main thread because they touch the presenter and the views.
     */
    private void subscribeEvent(){
        Subscription subscription = RxBus.getInstance().toObserverable(RxPublishEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxPublishEvent>() {
                    @Override
                    public void call(RxPublishEvent rxPublishEvent) {
                        // A publish event sent from elsewhere publishes this draft, but only once
                        // a draft number is known.
                        if (!TextUtils.isEmpty(worksNo)) {
                            publish(worksNo);
                        }
                    }
                });
        Subscription subscription1 = RxBus.getInstance().toObserverable(RxSaveDarftEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxSaveDarftEvent>() {
                    @Override
                    public void call(RxSaveDarftEvent rxSaveDarftEvent) {
                        // A save-draft event starts the same save as tapping the back row.
                        if (!TextUtils.isEmpty(worksNo)) {
                            saveDrawArticle();
                        }
                    }
                });
        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(subscription1);
    }

    /**
     * Sends {uid, token, worksNo} with code "115"; any exception is only printed, so on failure
     * the user sees nothing and the screen stays empty.
     */
    private void load(String worksNo) {

        try {
            JSONObject j = new JSONObject();
            j.put("uid", LoginInfoUtils.getUID());
            j.put("token", LoginInfoUtils.getTOKEN());
            j.put("worksNo", worksNo);

            String format = j.toString();
            String encrpt = DESUtils.encode(format);


            presenter.load("115", encrpt);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same payload as load but with code "35"; the answer arrives in publishSucc or
     * publishFail.
     */
    private void publish(String worksNo) {

        try {
            JSONObject j = new JSONObject();
            j.put("uid", LoginInfoUtils.getUID());
            j.put("token", LoginInfoUtils.getTOKEN());
            j.put("worksNo", worksNo);

            String format = j.toString();
            String encrpt = DESUtils.encode(format);


            presenter.publish("35", encrpt);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the whole draft with code "34", built from the fields loadSucc filled; fields that
     * were never loaded go out with their starting values. The answer arrives in updateSucc or
     * updateFail.
     */
    private void saveDrawArticle() {

        try {
            JSONObject j = new JSONObject();
            j.put("uid", LoginInfoUtils.getUID());
            j.put("token", LoginInfoUtils.getTOKEN());
            j.put("worksNo", worksNo);
            j.put("title",mTitle_v2);
            j.put("summary",mOnlyContent_substring_150_v2);
            j.put("content",mContent_v2);
            j.put("authorWord", mAuthorWord_v2);
            // The word count is the length of the content after SystemUtils.returnOnlyText; for
            // example, plain text "abc" gives "3", and empty plain text gives "0".
            j.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2))?"0" :""+(SystemUtils.returnOnlyText(mContent_v2).length()));
            j.put("region",mRegion_v2);
            // imgUrl, isCharge, chargeTime and allowShare are always sent as empty strings.
            j.put("imgUrl","");
            j.put("type",mType_v2);
            j.put("warning", mWarning_v2);
            j.put("collectionId",mCollectionId_v2);
            j.put("isCharge","");
            j.put("chargeTime","");
            j.put("tagNos",tagNos);
            j.put("freeTags",freeTagNo);
            // For example, an imageList of [a, b] is sent as "a,b".
            j.put("imgLists",convertListToString(imageList));
            j.put("synopsis", mSynopsis_v2);
            j.put("copyright", mCopyright_v2);
            j.put("allowDownload",mAllowDownload_v2);
            j.put("allowShare","");

            String format = j.toString();
            String encrpt = DESUtils.encode(format);


            presenter.update("34", encrpt);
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

        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Editing hands the draft number to TwoPhotoUpload_v2Activity as "draftsNo" and
                // closes this preview, so it is not left on the back stack.
                if (!TextUtils.isEmpty(worksNo)) {
                    Intent intent = new Intent(v.getContext(), TwoPhotoUpload_v2Activity.class);
                    intent.putExtra("draftsNo", worksNo);
                    v.getContext().startActivity(intent);
                    finish();
                }else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });

        tvPublish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Publishing happens only through the dialog's onPublish; each click replaces the
                // reference, so only the newest dialog can be dismissed later.
                publishDialog = new PublishDialog(v.getContext()) {
                    @Override
                    public void onPublish() {
                        if (!TextUtils.isEmpty(worksNo)) {
                            publish(worksNo);
                        }
                    }
                };
            }
        });


        // Unlike flBack, which closes without saving, this row saves first and leaves only through
        // updateSucc.
        llBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //返回进行保存
                if (!TextUtils.isEmpty(worksNo)) {
                    saveDrawArticle();
                }
            }
        });


    }


    /**
     * Returns early, showing nothing and leaving the publish button as it is, when the body or the
     * result is null.
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetailVo) {
        //加载成功之后显示本文所有的信息
        if (darftDetailVo.getBody()==null)return;

        if (darftDetailVo.getBody().getResult()==null)return;

        DarftDetail_v2Bean.BodyEntity.ResultEntity result = darftDetailVo.getBody().getResult();

        // The server's draft number replaces the intent's value, and later publish and save
        // requests use it.
        worksNo = result.getDraftsNo();


        mTitle_v2 = result.getDraftsTitle();
        mContent_v2 = result.getContent();
        mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
        // The summary comes from the server and is not cut from mOnlyContent_v2.
        mOnlyContent_substring_150_v2 = result.getSummary();
        mAuthorWord_v2 = result.getAuthorWord();
        mRegion_v2 = result.getWorksRegion();
        mWarning_v2 = result.getWarning();

        mCopyright_v2 = result.getCopyright();

        mSynopsis_v2 = result.getSynopsis();



        mCollectionId_v2 = result.getCollectionId();

        // Only a null collection id gets the fixed label; an empty id still takes the server's
        // title.
        mCollectionTitle_v2 = result.getCollectionId() == null ? "不收入长篇":result.getCollectionTitle();



        mAllowDownload_v2 = result.getAllowDownload();

        // The views are filled before the tags and images are copied; checkPublishState has to run
        // last because it reads imageList, mRegion_v2 and tagNos.
        initDataAndView(result);

        List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = result.getTagList();
        if (tagList!=null && tagList.size()>0) {
            StringBuffer stringBuffer1 = new StringBuffer();//红、蓝标签
            StringBuffer stringBuffer2 = new StringBuffer();//其他标签
            for (int i = 0; i < tagList.size(); i++) {
                DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean = tagList.get(i);

                // For example, tags red 3, free 9 and blue 7 give tagNos "3,7," and freeTagNo
                // "9,"; with an empty list both keep their earlier values.
                if ("red".equals(tagListBean.getTagType())||"blue".equals(tagListBean.getTagType())) {
                    stringBuffer1.append(tagListBean.getTagNo()).append(",");
                } else {
                    stringBuffer2.append(tagListBean.getTagNo()).append(",");
                }
            }
            tagNos = stringBuffer1.toString();
            freeTagNo = stringBuffer2.toString();
        }


        List<DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean> imgList = result.getImgList();
        if (imgList!=null && imgList.size()>0){
            initImageData(imgList);
        }
        // The same tag list is rendered as chips; this runs even when it is null, which clears the
        // chips.
        initTagListData(result.getTagList());
        checkPublishState();

    }

    /**
     * An empty or null list removes every chip; a non-empty list adds chips without removing any
     * that are already there.
     */
    private void initTagListData(List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> list){
        if (null == list || list.size() == 0){
            //为空的时候，清空所有的data
            rcTag.removeAllViews();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            //获取数据
            DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagVO = list.get(i);
            //动态添加View文件
            View inflate = View.inflate(this, R.layout.item_preview_tag_v2, null);
            TextView tagName = inflate.findViewById(R.id.tv_tag_name);
            ImageView ivtag= inflate.findViewById(R.id.iv_tag);
            LinearLayout llt= inflate.findViewById(R.id.fl_name);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The right margin of 20 and bottom margin of 15 are in pixels, not dp, so the gaps
            // differ between screen densities.
            layoutParams.setMargins(0,0,20,15);
            llt.setLayoutParams(layoutParams);
            tagName.setText(tagVO.getTagName());

            String tagType = tagVO.getTagType();
            // Any tag type other than "red" or "blue", including null, gets the free-tag icon.
            if ("red".equals(tagType)) {
                ivtag.setImageResource(R.mipmap.ic_pre_red);
            } else if ("blue".equals(tagType)) {
                ivtag.setImageResource(R.mipmap.ic_pre_blue);
            } else{
                ivtag.setImageResource(R.mipmap.ic_pre_free);
            }
            rcTag.addView(inflate);

        }
    }

    /**
     * Only each image's draftsImg URL is kept, in list order.
     */
    private void initImageData(List<DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean> beans){
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            images.add(beans.get(i).getDraftsImg());
        }
        imageList.addAll(images);
    }


    private void initDataAndView(DarftDetail_v2Bean.BodyEntity.ResultEntity draftDetailVo){

        //设置作品所属长篇的标题
        if (!TextUtils.isEmpty(draftDetailVo.getCollectionId())){
            llCollect.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            tvCollect.setText(draftDetailVo.getCollectionTitle());

        }else {
            llCollect.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }

        tvTitle.setText(draftDetailVo.getDraftsTitle());
        tvFtNo.setText("作品号："+draftDetailVo.getDraftsNo());



        if (TextUtils.isEmpty(draftDetailVo.getSynopsis())){
            llSynopsisParent.setVisibility(View.GONE);
        }else {
            llSynopsisParent.setVisibility(View.VISIBLE);
            tvSynopsis.setText(draftDetailVo.getSynopsis());
        }
        if (TextUtils.isEmpty(draftDetailVo.getWarning())){
            llWarnParent.setVisibility(View.GONE);
        }else {
            llWarnParent.setVisibility(View.VISIBLE);
            tvWarn.setText(draftDetailVo.getWarning());
        }
        // The shared container is hidden only when both the synopsis and the warning are empty;
        // either one alone keeps it visible.
        if (TextUtils.isEmpty(draftDetailVo.getSynopsis()) && TextUtils.isEmpty(draftDetailVo.getWarning())){
            llSynopsisWarnParent.setVisibility(View.GONE);
        }else {
            llSynopsisWarnParent.setVisibility(View.VISIBLE);
        }



          rcImg.setNestedScrollingEnabled(false);





        // The adapter gets the server's bean list directly, separate from imageList.
        ImagePreviewViewAdapter previewAdapter = new ImagePreviewViewAdapter(this, draftDetailVo.getImgList());
        rcImg.setAdapter(previewAdapter);

        tvImgSum.setText(draftDetailVo.getContent());

        //显示作家留言，如果为空那就隐藏
        if (TextUtils.isEmpty(SystemUtils.returnOnlyText(draftDetailVo.getAuthorWord()))){
            llWordParent.setVisibility(View.GONE);
        }else {
            llWordParent.setVisibility(View.VISIBLE);
            // The text width is the display width minus 120 dp; for example, 1080 px at density 3
            // gives 1080 - 360 = 720 px.
            tvAuthorWord.initWidth(DensityUtil.getDisplayWidth() - DensityUtil.dip2px(this, 120.0F));
            tvAuthorWord.setMaxLines(4);
            tvAuthorWord.setCloseText(draftDetailVo.getAuthorWord());
        }
        //显示版权声明
        if (TextUtils.isEmpty(draftDetailVo.getCopyright())){
            tvCopyright.setVisibility(View.GONE);
        }else {
            tvCopyright.setVisibility(View.VISIBLE);
            tvCopyright.setText("©授权声明："+draftDetailVo.getCopyright());
        }





    }




    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void publishSucc(WrapBean wrapBean) {
        if (publishDialog!=null){
            publishDialog.dismiss();
        }

        // Navigation waits 500 ms after the dialog closes; FLAG_ACTIVITY_CLEAR_TOP brings back a
        // workbench already in the task and removes the activities above it, including this one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("发表成功，正在审核中");
                Intent intent = new Intent(PublishDraw_v2Activity.this, WorkBench_v2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);


    }

    @Override
    public void publishFail(String msg) {
        // Publish failures use the long toast, while load and save failures use the short one.
        ToastUtils.showToastLong(msg);
    }

    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {
        if (publishDialog!=null){
            publishDialog.dismiss();
        }
        // Leaves for the workbench the same way a publish success does, after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("保存存稿成功");
                Intent intent = new Intent(PublishDraw_v2Activity.this, WorkBench_v2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);




    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Appends each item followed by a comma, then cuts the last character; for example, ["x","y"]
     * becomes "x,y," and then "x,y". An empty list gives "".
     */
    private static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)){
            for (String item : list) {
                sb.append(item).append(",");
            }
            // 去除最后一个逗号
            String result = sb.toString();
            result = result.substring(0, result.length() - 1);
            return result;
        }else {
            return "";
        }

    }


    /**
     * Enables publishing only when there is at least one image, a non-empty region and at least
     * one red or blue tag; the background drawable changes to match.
     */
    private void checkPublishState() {
        if (imageList.size()>0  && !TextUtils.isEmpty(mRegion_v2) &&
                !TextUtils.isEmpty(tagNos)){
            tvPublish.setEnabled(true);
            tvPublish.setBackgroundResource(R.drawable.shape_nocreate_btn);
        }else {
            tvPublish.setEnabled(false);
            tvPublish.setBackgroundResource(R.drawable.shape_nologin_btn);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.e("onPause","onPause----------------");
        // Closes any open publish dialog when the screen leaves the foreground.
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends both RxBus subscriptions, so later publish or save events no longer reach this
        // activity.
        if (compositeSubscriptions != null&&!compositeSubscriptions.isUnsubscribed()) {
            compositeSubscriptions.unsubscribe();
        }
    }
}
