/*
 * Shows a saved draft's title, summary, collection and tags, and lets the user publish it or save
 * it again. initViews reads the draft fields from the intent extras and requests the full draft by
 * worksNo. loadSucc hands the result to initDataView, which fills the views and overwrites the
 * shared fields, including the image list, the work type and the two tag lists. Later RxBus events
 * send those fields back through the presenter. Every request is built the same way: a fastjson
 * object holding uid, token and request data is DES-encoded and passed to the presenter with a
 * request code. A successful publish or save returns to WorkBenchActivity.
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
import android.widget.RelativeLayout;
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
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompileDarftActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.WorkBenchActivity;
import com.pelnenex.tag_tree.ui.dialog.PublishDialog;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发表界面
 */
public class PublishSlashActivity extends BaseActivity implements PublishSlashActivityContract.View {

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.layout)
    FlexboxLayout layout;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;

    /**
     * Injected in initInjector; every request in this class goes through it and its results come
     * back through the View callbacks below.
     */
    @Inject
    PublishSlashActivityContract.Presenter presenter;

    /**
     * Assigned only when the publish button is clicked, so it is still null if publishing is
     * started another way; both success callbacks check for null before dismissing it.
     */
    private PublishDialog publishDialog;

    /**
     * These start as empty strings but are overwritten by initViews. Bundle.getString returns null
     * for a missing key, so an absent extra leaves the field null rather than "".
     */
    private String title = "";
    private String content = "";
    private String worksNo = "";
    private String mSummary = "";
    private String mWordContent = "";
    private String mWarnContent = "";
    /**
     * Set only from the loaded draft in initDataView, so a save before loading succeeds sends "".
     */
    private String type = "";
    /**
     * Filled by initDataView and later joined with commas for the save request.
     */
    private ArrayList<String> imgLists = new ArrayList<>();
    private String collectionTitle = "";
    private String collectionId = "";
    /**
     * Tag numbers split by tag type in initDataView: "free" tags go to freeTags and every other
     * type goes to tagNos.
     */
    private ArrayList<String> tagNos = new ArrayList<>();
    private ArrayList<String> freeTags = new ArrayList<>();


    /**
     * Builds the Dagger component from the application-wide component plus this activity's
     * modules, and injects the presenter. This must happen before initViews uses presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerPublishSlashActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(PublishSlashActivity.this))
                .publishSlashActivityModule(new PublishSlashActivityModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_slash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the activity's content view. It must come after
        // super.onCreate so the bound views exist when initViews and initListener use them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // Attaches the view before any request so the presenter can deliver load, publish and
        // update results back to this activity.
        presenter.attachView(this);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            content = extras.getString("content");
            worksNo = extras.getString("worksNo");
            mSummary = extras.getString("mSummary");
            mWordContent = extras.getString("mWordContent");
            mWarnContent = extras.getString("mWarnContent");
            collectionTitle = extras.getString("collectionTitle");
            collectionId = extras.getString("collectionId");
        }

        // Without a works number nothing is loaded, and only a toast is shown; the fields then
        // keep whatever the extras held.
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        }else{
            ToastUtils.showToast("作品异常");
        }

        subscribeEvent();
        initListener();
    }

    /**
     * Listens on RxBus for two events and delivers them on the main thread. A publish event sends
     * the current worksNo for publishing. A save-draft event resends all current fields through
     * saveArticle. Both subscriptions go into the inherited compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxPublishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPublishEvent>() {
                    @Override
                    public void call(RxPublishEvent event) {
                        // Publishing is skipped when there is no works number. The save handler
                        // below has no such check.
                        if (!TextUtils.isEmpty(worksNo)) {
                            publish(worksNo);
                        }
                    }
                });


        Subscription saveDarftSubscription = RxBus.getInstance()
                .toObserverable(RxSaveDarftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSaveDarftEvent>() {
                    @Override
                    public void call(RxSaveDarftEvent event) {
                        saveArticle(worksNo, title, mSummary, content, mWordContent, mWarnContent, collectionId);
                    }
                });

        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(saveDarftSubscription);
    }

    /**
     * 保存文章
     */
    private void saveArticle(String worksNo, String title, String summary, String content, String authorWord, String warning, String collectionId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", title);
            jsonObject.put("summary", summary);
            jsonObject.put("content", content);
            jsonObject.put("authorWord", authorWord);
            // Counts only the text returned by SystemUtils.returnOnlyText, and the count is sent
            // as a string. Null or empty content gives "0" without calling that helper.
            int wordCount = TextUtils.isEmpty(content) ? 0 : SystemUtils.returnOnlyText(content).length();
            jsonObject.put("wordCount", wordCount + "");
            jsonObject.put("region", "slash");
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", type);
            jsonObject.put("warning", warning);
            jsonObject.put("collectionId", collectionId);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            jsonObject.put("tagNos", convertListToString(tagNos));
            jsonObject.put("freeTags", convertListToString(freeTags));
            // A null or empty image list is sent as an empty string. Otherwise the images are
            // joined like the tag lists, e.g. ["a.png","b.png"] becomes "a.png,b.png".
            if (imgLists != null && imgLists.size() != 0) {

                String s = convertListToString(imgLists);
                jsonObject.put("imgLists", s);

            } else {
                jsonObject.put("imgLists", "");
            }

            String s1 = jsonObject.toString();
            String des = DESUtils.encode(s1);

            presenter.update("34", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 把List<String>集合里面的元素拆分重新拼接成一个字符串，方便传给后台使用
     * list   要拼接的集合 string
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder str = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                str.append(list.get(i));
                str.append(",");
            }
            String listStr = str.toString();
            listStr = listStr.substring(0, listStr.length() - 1);

            Log.e("listStr", "listStr=" + listStr);

            return listStr;
        } else {
            return "";
        }


    }

    /**
     * Requests the draft detail under code "115"; the response reaches loadSucc or loadFail.
     */
    private void load(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.load("115", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests publishing of the given work under code "35"; only uid, token and worksNo are sent,
     * so the server works from the stored draft rather than the fields held here.
     */
    private void publish(String worksNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.publish("35", des);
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
        tvPublish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Kept in the field so publishSucc and updateSucc can dismiss it.
                publishDialog = new PublishDialog(PublishSlashActivity.this) {
                    @Override
                    public void onPublish() {
                    }
                };
            }
        });

        // Tapping the draft area opens the editor for the same works number.
        llParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //编辑草稿
                Intent intent = new Intent(PublishSlashActivity.this, CompileDarftActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", worksNo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed image address in the web view with an empty second argument.
                WebViewActivity.loadUrl(PublishSlashActivity.this, "https://image.publisher.example/202012251916457G3Gnull.png","");
            }
        });
    }

    /**
     * Shows the loaded draft and copies its values into the fields used by saveArticle, so the
     * most recent load defines what a save sends. Image and tag entries are appended to whatever
     * the lists already hold.
     */
    private void initDataView(DarftDetail_v2Bean.BodyEntity.ResultEntity resultBean) {
        tvTitle1.setText(resultBean.getDraftsTitle());
        // The summary shown prefers the non-empty mSummary from the extras, but the next lines
        // replace mSummary with the draft's own summary, so a later save sends the loaded summary.
        tvTitle2.setText(SystemUtils.returnOnlyText(TextUtils.isEmpty(mSummary) ? resultBean.getSummary() : mSummary));
        // A draft with an empty collection title shows a fixed placeholder text instead.
        tvTitle3.setText(TextUtils.isEmpty(resultBean.getCollectionTitle()) ? "不收入长篇" : resultBean.getCollectionTitle());

        title = resultBean.getDraftsTitle();
        content = resultBean.getContent();
        worksNo = resultBean.getDraftsNo();
        mSummary = resultBean.getSummary();
        mWordContent = resultBean.getAuthorWord();
        mWarnContent = resultBean.getWarning();
        type = resultBean.getWorksType();
        if (resultBean.getImgList() != null) {
            for (DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean img : resultBean.getImgList()) {
                imgLists.add(img.getDraftsImg());
            }
        }

        List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = resultBean.getTagList();
        // With no tags the tag area is cleared and the method returns. The fields and image list
        // have already been set by this point.
        if (tagList == null || tagList.size() == 0) {
            layout.removeAllViews();
            return;
        }
        for (int i = 0; i < tagList.size(); i++) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagBean = tagList.get(i);
            View view = View.inflate(layout.getContext(), R.layout.item_work_tag, null);
            TextView textView = view.findViewById(R.id.tvTag);
            ImageView ivTag = view.findViewById(R.id.ivTag);
            LinearLayout ll_bg = view.findViewById(R.id.ll_bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels: 20 on the right and 15 below each tag.
            params.setMargins(0, 0, 20, 15);
            ll_bg.setLayoutParams(params);
            String tagType = tagBean.getTagType();
            // "red" tags show their full name with commas shown as "|", e.g. "A,B" appears as
            // "A|B", and count toward tagNos like the default case. Only "free" tags are routed
            // into freeTags.
            if ("red".equals(tagType)) {
                textView.setText(tagBean.getTagFullName().replace(",", "|"));
                ivTag.setImageResource(R.mipmap.ic_red_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                tagNos.add(tagBean.getTagNo());
            } else if ("free".equals(tagType)) {
                textView.setText(tagBean.getTagName());
                ivTag.setImageResource(R.mipmap.ic_purple_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                freeTags.add(tagBean.getTagNo());
            } else {
                textView.setText(tagBean.getTagName());
                ivTag.setImageResource(R.mipmap.ic_blue_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
                tagNos.add(tagBean.getTagNo());
            }
            layout.addView(view);
        }

    }


    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        // Assumes the body and result are present; the result is passed straight into the view
        // setup.
        initDataView(bean.getBody().getResult());
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void publishSucc(WrapBean bean) {
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        // The Handler posts 500 ms later on the calling thread's looper. The toast and navigation
        // then run after the dialog has been dismissed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("发表成功，正在审核中");

                Intent intent = new Intent(PublishSlashActivity.this, WorkBenchActivity.class);
                // CLEAR_TOP removes the activities above an existing WorkBenchActivity in the back
                // stack, so this screen and its predecessors are not left behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);

    }

    @Override
    public void publishFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateSucc(WorkBenchBean bean) {
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast("保存存稿成功");

                Intent intent = new Intent(PublishSlashActivity.this, WorkBenchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, 500);

    }

    @Override
    public void updateFail(String msg) {
        // Shows a fixed failure text; the server message passed in is not displayed.
        ToastUtils.showToast("保存失败");
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
