/*
 * Screen for a photo work before it is published: it reads the draft number and text fields from
 * the intent extras, asks the presenter for the draft detail, and fills the title, content,
 * collection, tag chips and image list when loadSucc arrives. Publish and save-draft requests come
 * in as RxBus events rather than from buttons here; each handler builds a JSON body, encodes it
 * with DESUtils and hands it to the presenter with a request code. The draft fields filled by
 * initDataView are what saveArticle later sends, so a save before the load answers sends the
 * intent values and empty lists. Both success callbacks close any dialog and return to
 * WorkBenchActivity after a short delay.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoDrawUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.WorkBenchActivity;
import com.pelnenex.tag_tree.ui.adapter.SimpleImageAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.GlideImageLoader;
import com.pelnenex.tag_tree.ui.dialog.PublishDialog;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RecyclerViewSpacesItemDecoration;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishWithPhotoActivity extends BaseActivity implements PublishWithPhotoContract.View {

    @Inject
    PublishWithPhotoContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.layout)
    FlexboxLayout layout;
    @BindView(R.id.rc_img)
    GridRecyclerView rcImg;
    @BindView(R.id.tv_publish_title)
    TextView tvPublishTitle;

    private SimpleImageAdapter adapter;
    private PublishDialog publishDialog;
    /**
     * Starts empty but is overwritten with the extra in initViews and then with the loaded draft
     * title; publishDraw counts words from it.
     */
    private String title = "";
    private String content = "";
    private String worksNo = "";

    private String mSummary = "";
    private String mWordContent = "";
    private String mWarnContent = "";

    /**
     * Chooses both the header text and which publish and upload path is taken; only "slash" and
     * "draw" lead anywhere, and any other value makes the event handler and the upload click do
     * nothing.
     */
    private String region = "slash";

    /**
     * Filled with image addresses from the loaded draft and sent joined with commas by
     * saveArticle.
     */
    private ArrayList<String> imgLists = new ArrayList<>();

    private String collectionTitle = "";
    private String collectionId = "";
    /**
     * Holds tag numbers of red and of unrecognised tag types, while freeTags holds only "free"
     * ones, so the two lists never share an entry from one load.
     */
    private ArrayList<String> tagNos = new ArrayList<>();
    private ArrayList<String> freeTags = new ArrayList<>();

    @Override
    protected void initInjector() {
        BaseApplication mApplication = (BaseApplication) getApplication();
        ApplicationComponent mApplicationComponent = mApplication.getApplicationComponent();
        DaggerPublishWithPhotoComponent.builder()
                .applicationComponent(mApplicationComponent)
                .activityModule(new ActivityModule(this))
                .publishWithPhotoModule(new PublishWithPhotoModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_with_photo;
    }

    @Override
    protected void initViews() {
        // The view is attached before load is called, so the presenter has a target for loadSucc
        // or loadFail.
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        // Each getString returns null for a missing key, so the defaults above survive only when
        // there are no extras at all; a null region makes the RxPublishEvent handler return early.
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            worksNo = bundle.getString("worksNo");
            mSummary = bundle.getString("mSummary");
            mWordContent = bundle.getString("mWordContent");
            mWarnContent = bundle.getString("mWarnContent");
            region = bundle.getString("imgRegion");
        }
        // Anything but "draw", including null, shows the derivative-area header.
        if ("draw".equals(region)) {
            tvPublishTitle.setText("原创绘画区");
        } else {
            tvPublishTitle.setText("同人衍生区");
        }
        // Without a draft number nothing is loaded and only a toast is shown; the rest of setup
        // still runs.
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        } else {
            ToastUtils.showToast("作品异常");
        }

        initImgPicker();
        subscribeEvent();
        initListener();
        initRc();
    }

    private void initImgPicker() {
        // Clears the image list before picker setup, so any addresses gathered earlier are
        // dropped.
        if (imgLists != null && imgLists.size() != 0) {
            imgLists.clear();
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(true);//允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        // Up to 20 images may be picked; the crop box is 800 by 800 pixels and the saved crop is
        // scaled to 1000 by 1000.
        imagePicker.setSelectLimit(20);//选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * Sets up a four-column grid of images with 10-unit left and bottom spacing from the
     * decoration map.
     */
    private void initRc() {
        adapter = new SimpleImageAdapter(rcImg);
        HashMap<String, Integer> spaceValue = new HashMap<>();
        spaceValue.put("left_decoration", 10);
        spaceValue.put("bottom_decoration", 10);
        rcImg.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValue));
        rcImg.setLayoutManager(new GridLayoutManager(this, 4));
        rcImg.setAdapter(adapter);

    }

    private void subscribeEvent() {
        // Work on the bus is subscribed on the io scheduler but delivered on the main thread, so
        // the handlers may touch views and the presenter.
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxPublishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPublishEvent>() {
                    @Override
                    public void call(RxPublishEvent rxPublishEvent) {
                        // A publish event is ignored unless both the draft number and a region are
                        // known.
                        if (TextUtils.isEmpty(worksNo) || TextUtils.isEmpty(region)) {
                            return;
                        }
                        if ("slash".equals(region)) {
                            publish(worksNo);
                        } else if ("draw".equals(region)) {
                            publishDraw(worksNo);
                        }
                    }
                });

        // A save event sends the current draft fields as they stand at that moment, including any
        // values filled by initDataView.
        Subscription rxSaveSubscription = RxBus.getInstance().toObserverable(RxSaveDarftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSaveDarftEvent>() {
                    @Override
                    public void call(RxSaveDarftEvent rxPublishEvent) {
                        saveArticle(worksNo, title, mSummary, content, mWordContent, mWarnContent, collectionId);
                    }
                });
        // Both subscriptions go into the shared compositeSubscriptions so they are released along
        // with the others held there.
        compositeSubscriptions.add(rxSubscription);
        compositeSubscriptions.add(rxSaveSubscription);
    }

    //保存草稿
    private void saveArticle(String worksNo, String title, String mSummary, String content, String authorWord, String warning, String collectionId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", title);
            jsonObject.put("summary", mSummary);
            jsonObject.put("content", content);
            jsonObject.put("authorWord", authorWord);
            // Word count is the character length of content as a string, so "hello" gives "5",
            // while null or empty gives "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(content) ? "0" : "" + content.length());
            jsonObject.put("region", region);
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "img");
            jsonObject.put("warning", warning);
            jsonObject.put("collectionId", collectionId);
            jsonObject.put("isCharge", "");//是否收费
            jsonObject.put("chargeTime", "");//收费时长
            jsonObject.put("tagNos", convertListToString(tagNos));
            jsonObject.put("freeTags", convertListToString(freeTags));
            // An empty image list is sent as an empty string rather than being passed to
            // convertListToString.
            jsonObject.put("imgLists", imgLists != null && imgLists.size() != 0 ? convertListToString(imgLists) : "");

            String data = jsonObject.toString();
            String encrype = DESUtils.encode(data);

            presenter.update("34", encrype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins entries with commas by appending "," after each one and cutting the last character:
     * ["a","b"] becomes "a,b," and then "a,b". An empty list returns an empty string, and a null
     * entry is appended as "null".
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String str : list) {
                sb.append(str).append(",");
            }
            String listStr = sb.toString();
            listStr = listStr.substring(0, listStr.length() - 1);
            Log.e("listStr", "listStr=" + listStr);
            return listStr;
        } else {
            return "";
        }
    }

    /**
     * Sends only the login and the draft number with request code 115; the answer comes back
     * through loadSucc or loadFail.
     */
    private void load(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);

            String data = jsonObject.toString();
            String encrype = DESUtils.encode(data);

            presenter.load("115", encrype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publish for the "slash" region sends only the login and draft number, while publishDraw also
     * adds a word count; both use request code 35, so both answers return through publishSucc or
     * publishFail.
     */
    private void publish(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);

            String data = jsonObject.toString();
            String encrype = DESUtils.encode(data);

            presenter.publish("35", encrype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void publishDraw(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            // The word count is the length of the title after SystemUtils.returnOnlyText, and "0"
            // for a null or empty title.
            jsonObject.put("wordCount", TextUtils.isEmpty(title) ? "0" : "" + SystemUtils.returnOnlyText(title).length());

            String data = jsonObject.toString();
            String encrype = DESUtils.encode(data);

            presenter.publish("35", encrype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
        // The dialog is created and stored on click so that publishSucc and updateSucc can dismiss
        // it later.
        tvPublish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                publishDialog = new PublishDialog(PublishWithPhotoActivity.this) {
                    @Override
                    public void onPublish() {

                    }
                };
            }
        });
        // Opens the upload screen matching the region and passes the draft number; an empty region
        // shows a toast, and an unrecognised one does nothing.
        llParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                if (TextUtils.isEmpty(region)) {
                    ToastUtils.showToast("请选择作品分区");
                } else {
                    if ("slash".equals(region)) {
                        Intent intent = new Intent(PublishWithPhotoActivity.this, CompilePhotoUploadActivity.class);
                        intent.putExtra("worksNo", worksNo);
                        startActivity(intent);
                    } else if ("draw".equals(region)) {
                        Intent intent = new Intent(PublishWithPhotoActivity.this, CompilePhotoDrawUploadActivity.class);
                        intent.putExtra("worksNo", worksNo);
                        startActivity(intent);
                    }
                }
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.loadUrl(PublishWithPhotoActivity.this, "https://images.example/202012251916457G3Gnull.png", "");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the inflated layout after the superclass onCreate has
        // run.
        ButterKnife.bind(this);
    }

    /**
     * Copies the loaded draft into both the screen and the fields saveArticle sends; the summary
     * is set to the same content value.
     */
    private void initDataView(DarftDetail_v2Bean.BodyEntity.ResultEntity resultBean) {
        tvTitle1.setText(resultBean.getDraftsTitle());
        tvTitle2.setText(TextUtils.isEmpty(resultBean.getContent()) ? "" : resultBean.getContent());
        tvTitle3.setText(TextUtils.isEmpty(resultBean.getCollectionTitle()) ? "不收入长篇" : resultBean.getCollectionTitle());

        title = resultBean.getDraftsTitle();
        content = resultBean.getContent();
        mSummary = resultBean.getContent();

        collectionId = resultBean.getCollectionId();
        collectionTitle = resultBean.getCollectionTitle();
        // Image addresses are appended to imgLists rather than replacing it, so a second load in
        // the same screen would repeat entries.
        if (resultBean.getImgList() != null) {
            for (DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean img : resultBean.getImgList()) {
                imgLists.add(img.getDraftsImg());
            }
        }

        List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = resultBean.getTagList();
        // With no tags, the chip area is cleared and the method returns; the text fields and
        // images above are already set by then.
        if (tagList == null || tagList.size() == 0) {
            layout.removeAllViews();
            return;
        }
        for (int i = 0; i < tagList.size(); i++) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean listBean = tagList.get(i);
            View child = View.inflate(layout.getContext(), R.layout.item_work_tag, null);
            TextView tvTag = child.findViewById(R.id.tvTag);
            ImageView ivTag = child.findViewById(R.id.ivTag);
            LinearLayout ll_bg = child.findViewById(R.id.ll_bg);
            // Each chip gets a 20-unit right margin and a 15-unit bottom margin so that chips
            // wrapped by the flexbox keep their spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 20, 15);
            ll_bg.setLayoutParams(params);
            tvTag.setText(listBean.getTagName());

            String tagType = listBean.getTagType();
            // Every branch uses the same background; only the icon and the target list differ, so
            // a tag of type "blue" or any unknown type goes into tagNos like a red one.
            if ("red".equals(tagType)) {//红色标签
                ivTag.setImageResource(R.mipmap.ic_red_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                tagNos.add(listBean.getTagNo());
            } else if ("free".equals(tagType)) {//紫色标签
                ivTag.setImageResource(R.mipmap.ic_purple_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                freeTags.add(listBean.getTagNo());
            } else {//蓝色标签
                ivTag.setImageResource(R.mipmap.ic_blue_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                tagNos.add(listBean.getTagNo());
            }
            layout.addView(child);
        }
    }


    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetailBean) {
        // Assumes the body and result are present; a missing one would fail here rather than in
        // loadFail.
        initDataView(darftDetailBean.getBody().getResult());
    }

    @Override
    public void loadFail(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void publishSucc(WrapBean wrapBean) {
        // The dialog exists only if the publish button was pressed, hence the null check.
        if (publishDialog != null) {
            publishDialog.dismiss();
        }

        // The handler is made on the calling thread's looper; after 500 ms it shows a toast and
        // goes back to WorkBenchActivity, where FLAG_ACTIVITY_CLEAR_TOP removes the screens above
        // an existing instance, and then this screen finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("发表成功，正在审核中");
                Intent intent = new Intent(PublishWithPhotoActivity.this, WorkBenchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);

    }

    @Override
    public void publishFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Mirrors publishSucc for a saved draft, with its own toast and the same 500 ms return to
     * WorkBenchActivity.
     */
    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("保存存稿成功");
                Intent intent = new Intent(PublishWithPhotoActivity.this, WorkBenchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);

    }

    @Override
    public void updateFail(String message) {
        // The server message is ignored and a fixed failure toast is shown instead.
        ToastUtils.showToast("保存失败");
    }
}
