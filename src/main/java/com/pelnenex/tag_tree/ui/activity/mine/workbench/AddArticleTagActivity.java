/*
 * Lets the user pick tags for an article in one of two regions, slash or original, and then either
 * returns the article to the caller or saves it with those tags. Article fields arrive as intent
 * extras. When a works number is present, a draft request also runs, and loadSucc later overwrites
 * those fields and rebuilds the two-page pager. Over RxBus the activity receives type events that
 * open a panel of stored common tags and check events that carry the current selection and toggle
 * the update button. It posts click events when a common tag is tapped. Pressing update either
 * hands the fields back at once or sends a DES-encoded save request, whose success callback
 * finishes the activity with the same extras.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddArticleTagComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddArticleTagModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddArticleTagContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCheckAddOriUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCheckAddSlashUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickOriBlueCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickOriFreeCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickOriRedCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickSlashFreeCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickSlashRedCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectOriCommonTypeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectSlashCommonTypeEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_OriginalFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_SlashFragment;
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
 * Implements the presenter's view callbacks: loadSucc and loadFail answer load, and updateSucc and
 * updateFail answer both save methods.
 */
public class AddArticleTagActivity extends BaseActivity
        implements AddArticleTagContract.View {

    /**
     * Holds the two region pages, slash at index 0 and original at index 1. Swiping is turned off
     * in initViews, so only setCurrentItem calls move it.
     */
    @BindView(R.id.vp_article)
    ViewPager2 vpArticle;
    /**
     * Once a region is known, initViews or loadSucc hides the other region's button, so the user
     * edits tags only for that region.
     */
    @BindView(R.id.rb_article_slash)
    RadioButton rbArticleSlash;
    @BindView(R.id.rb_article_original)
    RadioButton rbArticleOriginal;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    /**
     * One update button per region. Only the one matching mRegion_v2 is shown, and the check event
     * handlers decide whether it is enabled.
     */
    @BindView(R.id.tv_update_slash)
    TextView tvUpdateSlash;
    @BindView(R.id.tv_update_original)
    TextView tvUpdateOriginal;
    /**
     * Flexbox panels for the original region's stored common tags by colour. The original type
     * handler shows one of them and rebuilds it.
     */
    @BindView(R.id.rc_ori_common_red)
    FlexboxLayout rcOriCommonRed;
    @BindView(R.id.rc_ori_common_free)
    FlexboxLayout rcOriCommonFree;
    @BindView(R.id.rc_ori_common_blue)
    FlexboxLayout rcOriCommonBlue;
    /**
     * Parent of the original-region panels. Each type handler shows its own parent and hides the
     * other, so after any type event only one region's common tags is on screen.
     */
    @BindView(R.id.ll_ori_common_parent)
    LinearLayout llOriCommonParent;
    /**
     * Slash-region panels. The slash type handler switches between the red and free ones.
     */
    @BindView(R.id.rc_slash_common_red)
    FlexboxLayout rcSlashCommonRed;
    @BindView(R.id.rc_slash_common_blue)
    FlexboxLayout rcSlashCommonBlue;
    @BindView(R.id.rc_slash_common_free)
    FlexboxLayout rcSlashCommonFree;
    @BindView(R.id.ll_slash_common_parent)
    LinearLayout llSlashCommonParent;
    @BindView(R.id.flBack)
    FrameLayout flBack;

    //=================================原创标签
    private String ori_redTagNo = "";//原创标签的红色标签
    /**
     * Red and blue numbers from the last original check event. The radio listener re-posts them so
     * the update button state can be recomputed.
     */
    private String ori_blueTagNo = "";//原创标签的蓝色标签
    /**
     * Built by the original check handler as exactly two entries, red then blue, so a missing
     * colour leaves an empty slot. It stays null until the first such event, and the list
     * converters turn null into an empty string.
     */
    private ArrayList<String> ori_tagNos;//props  原创的标签编号
    /**
     * Names in the same red-then-blue order as ori_tagNos. They are joined with 、 only for the
     * result extras and are never sent in a save.
     */
    private ArrayList<String> ori_tagNames;//tagNames  原创的标签名
    /**
     * Free tag numbers copied from the last original check event, sent as freeTags when saving the
     * original region.
     */
    private ArrayList<String> ori_freeTagNo;//props  原创的自由标签

    //=================================斜杠区标签
    private ArrayList<String> slash_tagNos;//props  大标签编号
    /**
     * Slash selection copied from the last slash check event, with null lists turned into empty
     * ones. slash_tagNos has the same source, and its red list's emptiness decides whether the
     * slash update button is enabled.
     */
    private ArrayList<String> slash_tagNames;//tagNames  标签名
    /**
     * Free tag numbers for the slash region, sent as freeTags when that region is saved.
     */
    private ArrayList<String> slash_freeTagNo;//props  自由标签编号

    /**
     * Null until initInjector runs. initViews attaches this view to it before any request is sent.
     */
    @Inject
    AddArticleTagContract.Presenter presenter;
    /**
     * Empty for a new article. A non-empty value triggers load in initViews, and updateSucc
     * replaces it with the number the save response carries.
     */
    private String worksNo = "";//作品编号
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";//简介内容
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * Only loadSucc assigns this. A save for an article opened without a works number therefore
     * sends an empty summary.
     */
    private String mOnlyContent_substring_150_v2 = "";//简介内容
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";//区
    private String mWarning_v2 = "";//警告
    private String mCopyright_v2 = "";//版权
    /**
     * initViews overwrites this default with the intent extra, which is null when the extra is
     * absent.
     */
    private String mAllowDownload_v2 = "no";//下载
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    /**
     * These four tag strings come from the intent and are passed unchanged to both pages. loadSucc
     * does not replace them.
     */
    private String tagNos = "";                 // 标签编号 ,分割
    private String tagNames = "";               // 标签名称 、分割
    private String freeTagNo = "";              // 自由标签编号
    private String freeNames = "";              // 自由标签名称 、分割
    /**
     * Passed as the last argument to each page's getInstance.
     */
    private String mTagType = "";               // 标签type
    private boolean tagFlag = false;

    /**
     * Builds the Dagger component from the application component plus the activity and tag
     * modules, then injects presenter. initViews calls presenter.attachView, so injection has to
     * happen first.
     */
    @Override
    protected void initInjector() {
        ((BaseApplication) getApplication()).getApplicationComponent();
        DaggerAddArticleTagComponent.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .addArticleTagModule(new AddArticleTagModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_article_tag;
    }

    @Override
    protected void initViews() {
        // Attached first so the load request below can reach this view's callbacks.
        presenter.attachView(this);
        Intent intent = getIntent();
        // Without an intent, no fields are read and the pager gets no adapter. Only the listeners
        // and subscriptions at the end are set up.
        if (intent != null) {
            worksNo = intent.getStringExtra("worksNo_v2");//作品编号
            mRegion_v2 = intent.getStringExtra("region_v2");
            mSynopsis_v2 = intent.getStringExtra("summary_v2");
            mTitle_v2 = intent.getStringExtra("title_v2");
            mContent_v2 = intent.getStringExtra("content_v2");
            // Text-only form of the content from SystemUtils.returnOnlyText. The update buttons
            // run the same call to choose between returning directly and saving.
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            tagNos = intent.getStringExtra("tagNos_v2");          // 标签编号 ,分割
            tagNames = intent.getStringExtra("tagNames_v2");      // 标签名称 、分割
            freeTagNo = intent.getStringExtra("freeTagNo_v2");     // 自由标签编号
            freeNames = intent.getStringExtra("freeNames_v2");     // 自由标签名称 、分割
            tagFlag = intent.getBooleanExtra("tag_flag", false);
            mTagType = intent.getStringExtra("tagType_v2");
            mCollectionId_v2 = intent.getStringExtra("collectionId_v2");
            mCollectionTitle_v2 = intent.getStringExtra("collectionTitle_v2");

            mAuthorWord_v2 = intent.getStringExtra("authorWord_v2");
            mWarning_v2 = intent.getStringExtra("warning_v2");
            mCopyright_v2 = intent.getStringExtra("copyright_v2");
            mAllowDownload_v2 = intent.getStringExtra("allowDownload_v2");
            // Page changes come only from the region setup and from the radio listener.
            vpArticle.setUserInputEnabled(false);//不允许滑动
            // With a works number the draft is also requested, and loadSucc will later replace the
            // fields and the adapter. The adapters set in the two branches are identical, so until
            // then both cases show the same pages.
            if (!TextUtils.isEmpty(worksNo)) {//已有作品编号
                load(worksNo);
                vpArticle.setAdapter(new FragmentStateAdapter(AddArticleTagActivity.this) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        // createFragment writes mRegion_v2 as it builds each page: position 0 sets
                        // slash and 1 sets original. Afterwards the field names the page built
                        // last, and the check handlers read it to decide whether to act.
                        if (position == 0) {
                            mRegion_v2 = "slash";
                            return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                        } else if (position == 1) {
                            mRegion_v2 = "original";
                            return AddArticleTag_OriginalFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                        }
                        // Only reached for positions other than 0 and 1, which ViewPager2 does not
                        // request with an item count of 2.
                        return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                    }

                    @Override
                    public int getItemCount() {
                        // Fixed at two pages: slash, then original.
                        return 2;
                    }
                });
            } else {//没有作品编号
                // Same two pages for a new article, built with an empty worksNo.
                vpArticle.setAdapter(new FragmentStateAdapter(AddArticleTagActivity.this) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        if (position == 0) {
                            mRegion_v2 = "slash";
                            return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                        } else if (position == 1) {
                            mRegion_v2 = "original";
                            return AddArticleTag_OriginalFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                        }
                        return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                    }

                    @Override
                    public int getItemCount() {
                        return 2;
                    }
                });
            }
            //==============
            if (!TextUtils.isEmpty(mRegion_v2)) {//根据region切换界面
                // For slash, the original radio button and update button are hidden, the pager
                // moves to index 0 and the slash button is checked. A region other than slash or
                // original leaves the buttons as the layout defines them.
                if ("slash".equals(mRegion_v2)) {//斜杠区
                    tvUpdateSlash.setVisibility(View.VISIBLE);
                    tvUpdateOriginal.setVisibility(View.GONE);
                    rbArticleSlash.setVisibility(View.VISIBLE);
                    rbArticleOriginal.setVisibility(View.GONE);
                    vpArticle.setCurrentItem(0);
                    rbArticleSlash.setChecked(true);
                    rbArticleOriginal.setChecked(false);
                } else if ("original".equals(mRegion_v2)) {
                    tvUpdateOriginal.setVisibility(View.VISIBLE);
                    tvUpdateSlash.setVisibility(View.GONE);
                    rbArticleOriginal.setVisibility(View.VISIBLE);
                    rbArticleSlash.setVisibility(View.GONE);
                    vpArticle.setCurrentItem(1);
                    rbArticleOriginal.setChecked(true);
                    rbArticleSlash.setChecked(false);
                }
            }
        }
        // The radio listener is registered only here, after the initial region setup, so the
        // setChecked calls above do not post a check event.
        initListener();
        subscribeEvent();
    }

    /**
     * 订阅RxBus事件
     */
    private void subscribeEvent() {
        // Every subscription here runs upstream on the io scheduler and delivers on the main
        // thread, because the handlers change views.
        Subscription rxBusType_slash_sub = RxBus.getInstance().toObserverable(RxSelectSlashCommonTypeEvent.class)//订阅，选择了类型
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RxSelectSlashCommonTypeEvent>() {
                            @Override
                            public void call(RxSelectSlashCommonTypeEvent event) {
                                // A slash type event switches the common-tag area to the slash
                                // region, then shows one colour panel and rebuilds it. Types other
                                // than red and free change only the two parents.
                                llSlashCommonParent.setVisibility(View.VISIBLE);
                                llOriCommonParent.setVisibility(View.GONE);
                                switch (event.getType()) {
                                    case "red":
                                        rcSlashCommonRed.setVisibility(View.VISIBLE);
                                        rcSlashCommonFree.setVisibility(View.GONE);
                                        initSlashRedCommonTag();
                                        break;
                                    case "free":
                                        rcSlashCommonFree.setVisibility(View.VISIBLE);
                                        rcSlashCommonRed.setVisibility(View.GONE);
                                        initSlashFreeCommonTag();
                                        break;
                                }
                            }
                        });
        Subscription rxBusType_ori_sub = RxBus.getInstance().toObserverable(RxSelectOriCommonTypeEvent.class)//订阅，选择了类型
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RxSelectOriCommonTypeEvent>() {
                            @Override
                            public void call(RxSelectOriCommonTypeEvent event) {
                                // Same pattern for the original region with three colours. Each
                                // case hides the other two panels before rebuilding its own, so
                                // the rebuilt panel is the only one visible.
                                llOriCommonParent.setVisibility(View.VISIBLE);
                                llSlashCommonParent.setVisibility(View.GONE);
                                switch (event.getType()) {
                                    case "red":
                                        rcOriCommonRed.setVisibility(View.VISIBLE);
                                        rcOriCommonBlue.setVisibility(View.GONE);
                                        rcOriCommonFree.setVisibility(View.GONE);
                                        initOriRedCommonTag();
                                        break;
                                    case "blue":
                                        rcOriCommonBlue.setVisibility(View.VISIBLE);
                                        rcOriCommonRed.setVisibility(View.GONE);
                                        rcOriCommonFree.setVisibility(View.GONE);
                                        initOriBlueCommonTag();
                                        break;
                                    case "free":
                                        rcOriCommonFree.setVisibility(View.VISIBLE);
                                        rcOriCommonRed.setVisibility(View.GONE);
                                        rcOriCommonBlue.setVisibility(View.GONE);
                                        initOriFreeCommonTag();
                                        break;
                                }
                            }
                        });
        //检查更新按钮
        Subscription rxBusCheckAddOriUpdate_sub = RxBus.getInstance().toObserverable(RxCheckAddOriUpdateEvent.class)//订阅，检查哪个更新按钮可以点击
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RxCheckAddOriUpdateEvent>() {
                            @Override
                            public void call(RxCheckAddOriUpdateEvent event) {
                                // Acts only while original is the current region. Otherwise the
                                // event is ignored and the stored original selection is kept.
                                if ("original".equals(mRegion_v2)) {//切换到原创
                                    tvUpdateOriginal.setVisibility(View.VISIBLE);
                                    tvUpdateSlash.setVisibility(View.GONE);

                                    // The button is enabled only when both a red and a blue number
                                    // are present. For example, red 12 with an empty blue leaves
                                    // it disabled, with the disabled text colour.
                                    if (TextUtils.isEmpty(event.getRedTagNo()) || TextUtils.isEmpty(event.getBlueTagNo())) {
                                        tvUpdateOriginal.setEnabled(false);
                                        tvUpdateOriginal.setTextColor(Color.parseColor("#ffb7b7bb"));
                                    } else {
                                        tvUpdateOriginal.setEnabled(true);
                                        tvUpdateOriginal.setTextColor(Color.parseColor("#ff333333"));
                                    }
                                    // Kept so the radio listener can re-post them when the user
                                    // switches back to this region.
                                    ori_redTagNo = event.getRedTagNo();
                                    ori_blueTagNo = event.getBlueTagNo();

                                    // Fresh lists are built on each event, so the selection always
                                    // reflects the latest event only. The red-then-blue order is
                                    // what saves and results send.
                                    ori_tagNos = new ArrayList<>();
                                    ori_tagNos.add(event.getRedTagNo());
                                    ori_tagNos.add(event.getBlueTagNo());
                                    ori_tagNames = new ArrayList<>();
                                    ori_tagNames.add(event.getRedTagName());
                                    ori_tagNames.add(event.getBlueTagName());
                                    ori_freeTagNo = new ArrayList<>();
                                    ori_freeTagNo.addAll(event.getFreeTagNos());
                                }
                            }
                        });
        //检查更新按钮
        Subscription rxBusCheckAddSlashUpdate_sub = RxBus.getInstance().toObserverable(RxCheckAddSlashUpdateEvent.class)//订阅，检查哪个更新按钮可以点击
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RxCheckAddSlashUpdateEvent>() {
                            @Override
                            public void call(RxCheckAddSlashUpdateEvent event) {
                                // Slash counterpart of the handler above. It is ignored unless
                                // slash is the current region.
                                if ("slash".equals(mRegion_v2)) {//切换到斜杠区
                                    tvUpdateSlash.setVisibility(View.VISIBLE);
                                    tvUpdateOriginal.setVisibility(View.GONE);

                                    // Only the red list matters here: one or more red numbers
                                    // enables the button, while a null or empty list disables it.
                                    // Free tags alone never enable it.
                                    if (event.getRedTagNos() == null || event.getRedTagNos().size() <= 0 ) {
                                        tvUpdateSlash.setEnabled(false);
                                        tvUpdateSlash.setTextColor(Color.parseColor("#ffb7b7bb"));
                                    } else {
                                        tvUpdateSlash.setEnabled(true);
                                        tvUpdateSlash.setTextColor(Color.parseColor("#ff333333"));
                                    }

                                    // Null lists in the event become empty lists, so later joins
                                    // yield empty strings.
                                    slash_tagNos = new ArrayList<>();
                                    if (event.getRedTagNos() != null) {
                                        slash_tagNos.addAll(event.getRedTagNos());
                                    }
                                    slash_tagNames = new ArrayList<>();
                                    if (event.getRedTagNames() != null) {
                                        slash_tagNames.addAll(event.getRedTagNames());
                                    }
                                    slash_freeTagNo = new ArrayList<>();
                                    if (event.getFreeTagNos() != null) {
                                        slash_freeTagNo.addAll(event.getFreeTagNos());
                                    }
                                }
                            }
                        });

        // Registered with the base class's composite subscription, along with the other three.
        compositeSubscriptions.add(rxBusType_slash_sub);
        compositeSubscriptions.add(rxBusType_ori_sub);
        compositeSubscriptions.add(rxBusCheckAddOriUpdate_sub);
        compositeSubscriptions.add(rxBusCheckAddSlashUpdate_sub);
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        // Back closes the screen without setting a result, so the caller receives the default
        // cancelled result.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // The field is set before posting because the check handlers act only when mRegion_v2
        // matches. The posted event carries the stored selection, so the update button's state is
        // recomputed for the newly shown region.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//选择分区
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SystemUtils.hideSoftKeyBoard2(AddArticleTagActivity.this);
                switch (checkedId) {
                    case R.id.rb_article_slash:
                        mRegion_v2 = "slash";
                        tvUpdateSlash.setVisibility(View.VISIBLE);
                        tvUpdateOriginal.setVisibility(View.GONE);
                        vpArticle.setCurrentItem(0);
                        // Sends the stored slash lists back through RxBus. The slash handler then
                        // copies them into new lists and sets the button state.
                        RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(slash_tagNos, slash_tagNames, slash_freeTagNo));
                        break;
                    case R.id.rb_article_original:
                        mRegion_v2 = "original";
                        tvUpdateOriginal.setVisibility(View.VISIBLE);
                        tvUpdateSlash.setVisibility(View.GONE);
                        vpArticle.setCurrentItem(1);
                        // This event carries only the stored red and blue numbers.
                        RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(ori_redTagNo, ori_blueTagNo));
                        break;
                }
            }
        });
        tvUpdateOriginal.setOnClickListener(new OnViewClickListener() {//保存原创区更新
            @Override
            public void onViewClicked(View v) {
                // When the text-only content or the title is empty, nothing is saved: the current
                // fields and the original selection go straight back to the caller as a RESULT_OK
                // result. Otherwise saveOriArticle runs, and updateSucc returns the result once
                // the server answers.
                if (TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) || TextUtils.isEmpty(mTitle_v2)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    int currentItem = vpArticle.getCurrentItem();

                    // For a new article, worksNo may still be empty at this point.
                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2", "original");
                    bundle.putString("summary_v2", mSynopsis_v2);
                    bundle.putString("title_v2", mTitle_v2);
                    bundle.putString("content_v2", mContent_v2);
                    // The tag extras go on the intent directly and the rest go in the bundle.
                    // putExtras merges the bundle in, so the caller sees one flat set of extras.
                    // Numbers are comma-joined and names are joined with 、.
                    intent.putExtra("tagNos_v2", convertListToString(ori_tagNos));// 标签编号 ,分割
                    intent.putExtra("tagNames_v2", convertListToString2(ori_tagNames));//标签名 、分割
                    intent.putExtra("freeTagNo_v2", convertListToString(ori_freeTagNo));// 自由标签编号

                    bundle.putString("collectionId_v2", mCollectionId_v2);
                    bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                    bundle.putString("authorWord_v2", mAuthorWord_v2);
                    bundle.putString("warning_v2", mWarning_v2);
                    bundle.putString("copyright_v2", mCopyright_v2);
                    bundle.putString("allowDownload_v2", mAllowDownload_v2);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    saveOriArticle();

                }
            }
        });

        tvUpdateSlash.setOnClickListener(new OnViewClickListener() {//保存斜杠区更新
            @Override
            public void onViewClicked(View v) {
                // Slash counterpart of the original update button. It uses the same empty-content
                // or empty-title test and returns or saves the slash selection.
                if (TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) || TextUtils.isEmpty(mTitle_v2)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    int currentItem = vpArticle.getCurrentItem();

                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2", "slash");
                    bundle.putString("summary_v2", mSynopsis_v2);
                    bundle.putString("title_v2", mTitle_v2);
                    bundle.putString("content_v2", mContent_v2);
                    intent.putExtra("tagNos_v2", convertListToString(slash_tagNos));// 标签编号 ,分割
                    intent.putExtra("tagNames_v2", convertListToString2(slash_tagNames));//标签名 、分割
                    intent.putExtra("freeTagNo_v2", convertListToString(slash_freeTagNo));// 自由标签编号

                    bundle.putString("collectionId_v2", mCollectionId_v2);
                    bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                    bundle.putString("authorWord_v2", mAuthorWord_v2);
                    bundle.putString("warning_v2", mWarning_v2);
                    bundle.putString("copyright_v2", mCopyright_v2);
                    bundle.putString("allowDownload_v2", mAllowDownload_v2);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    saveSlashArticle();
                }
            }
        });
    }

    /**
     * Requests the draft for workNo. The JSON of login uid, token and works number is DES-encoded
     * and handed to presenter.load with a fixed request code. If building or encoding throws, the
     * exception is only printed, no request is sent, and neither load callback runs.
     */
    private void load(String workNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", workNo);

            String content1 = jsonObject.toString();
            String content = DESUtils.encode(content1);
            presenter.load("115", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole article with the original selection through presenter.update, and the
     * outcome arrives in updateSucc or updateFail. Exceptions while building the payload are
     * printed and nothing is sent.
     */
    private void saveOriArticle() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", mTitle_v2);
            // mOnlyContent_substring_150_v2 is the saved draft's summary, read by loadSucc.
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);//作者有话说
            // wordCount is the length of the text-only content as a string. For example, 42
            // characters of text gives "42", and empty text gives "0".
            jsonObject.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length() + "");
            jsonObject.put("region", "original");
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "article");
            jsonObject.put("warning", mWarning_v2);
            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            // Comma-joined numbers. With ori_tagNos of ["3", "8"], this is "3,8".
            jsonObject.put("tagNos", convertListToString(ori_tagNos));
            jsonObject.put("freeTags", convertListToString(ori_freeTagNo));
            jsonObject.put("imgLists", "");
            jsonObject.put("synopsis", mSynopsis_v2);
            jsonObject.put("copyright", mCopyright_v2);
            jsonObject.put("allowDownload", mAllowDownload_v2);
            jsonObject.put("allowShare", "");

            String content1 = jsonObject.toString();
            String content = DESUtils.encode(content1);
            presenter.update("34", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload and request code as saveOriArticle, except region is slash and the tag fields
     * come from the slash lists.
     */
    private void saveSlashArticle() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", mTitle_v2);
            // Empty unless loadSucc filled it from a loaded draft.
            jsonObject.put("summary", mOnlyContent_substring_150_v2);
            jsonObject.put("content", mContent_v2);
            jsonObject.put("authorWord", mAuthorWord_v2);//作者有话说
            jsonObject.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length() + "");
            jsonObject.put("region", "slash");
            jsonObject.put("imgUrl", "");
            jsonObject.put("type", "article");
            jsonObject.put("warning", mWarning_v2);
            jsonObject.put("collectionId", mCollectionId_v2);
            jsonObject.put("isCharge", "");
            jsonObject.put("chargeTime", "");
            jsonObject.put("tagNos", convertListToString(slash_tagNos));
            jsonObject.put("freeTags", convertListToString(slash_freeTagNo));
            jsonObject.put("imgLists", "");
            jsonObject.put("synopsis", mSynopsis_v2);
            jsonObject.put("copyright", mCopyright_v2);
            jsonObject.put("allowDownload", mAllowDownload_v2);
            jsonObject.put("allowShare", "");

            String content1 = jsonObject.toString();
            String content = DESUtils.encode(content1);
            presenter.update("34", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化斜杠区常用的标签-红色标签
     */
    private void initSlashRedCommonTag() {
        // Cleared first, so repeated type events rebuild the panel instead of appending duplicate
        // tags.
        rcSlashCommonRed.removeAllViews();
        // The two history lists pair by index: the number at position i belongs to the name at
        // position i.
        List<String> tagNos = SystemUtils.getSlashCommonTagHistory("red");
        List<String> tagNames = SystemUtils.getSlashCommonTagNameHistory("red");

        // Nothing is shown when either list is empty. Unlike the free and blue panels, red allows
        // unequal sizes: the loop stops at the shorter number list, so 3 names with 2 numbers
        // shows 2 tags.
        if (tagNos.size() <= 0 || tagNames.size() <= 0) {//tag是0

        } else {
            for (int i = 0; i < tagNames.size(); i++) {
                if (i >= tagNos.size()) {
                    return;
                }
                String tagName = tagNames.get(i);
                String tagNo = tagNos.get(i);
                // One inflated item per tag. This red item layout is also used by the original red
                // panel.
                View tagItem = View.inflate(this, R.layout.item_ori_red_tag_common, null);
                TextView tv_tag_name = tagItem.findViewById(R.id.tv_tag_name);
                ImageView iv_free_cancle = tagItem.findViewById(R.id.iv_free_cancle);
                LinearLayout fl_name_red = tagItem.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels, 20 on the right and 15 at the bottom, to space tags
                // inside the flexbox.
                params.setMargins(0, 0, 20, 15);
                fl_name_red.setLayoutParams(params);
                tv_tag_name.setText(tagName);
                tv_tag_name.setSingleLine();

                rcSlashCommonRed.addView(tagItem);

                // Cancel empties the tag's inner layout, leaving the item view in the panel, and
                // removes this name and number from the stored slash history. tagName and tagNo
                // are per-iteration locals, so each row clears its own entry.
                iv_free_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fl_name_red.removeAllViews();
                        SystemUtils.clearSlashCommonTagName("red", tagName);
                        SystemUtils.clearSlashCommonTag("red", tagNo);
                    }
                });
                // Tapping the name posts it with its matching number as a click event for that
                // event's subscribers to handle.
                tv_tag_name.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        RxBus.getInstance().post(new RxClickSlashRedCommonEvent(tagName, tagNo));//选择了常用标签
                    }
                });
            }
        }
    }

    /**
     * 初始化斜杠区常用的标签-自由标签
     */
    private void initSlashFreeCommonTag() {
        rcSlashCommonFree.removeAllViews();
        List<String> tagNos = SystemUtils.getSlashCommonTagHistory("free");
        List<String> tagNames = SystemUtils.getSlashCommonTagNameHistory("free");

        // Free panels require equal list sizes, so a count mismatch shows no tags at all. Because
        // sizes are equal, the early return inside the loop cannot fire here.
        if (tagNos.size() <= 0 || tagNames.size() <= 0 || tagNos.size() != tagNames.size()) {//tag是0或数量不一致

        } else {
            for (int i = 0; i < tagNames.size(); i++) {
                if (i >= tagNos.size()) {
                    return;
                }
                String tagName = tagNames.get(i);
                String tagNo = tagNos.get(i);
                View tagItem = View.inflate(this, R.layout.item_ori_free_tag_common, null);
                TextView tv_tag_name = tagItem.findViewById(R.id.tv_tag_name);
                ImageView iv_free_cancle = tagItem.findViewById(R.id.iv_free_cancle);
                LinearLayout fl_name = tagItem.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                fl_name.setLayoutParams(params);
                tv_tag_name.setText(tagName);
                tv_tag_name.setSingleLine();

                rcSlashCommonFree.addView(tagItem);

                iv_free_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the tag's content and its entries in the slash free history; the
                        // panel is not rebuilt.
                        fl_name.removeAllViews();
                        SystemUtils.clearSlashCommonTagName("free", tagName);
                        SystemUtils.clearSlashCommonTag("free", tagNo);
                    }
                });
                tv_tag_name.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        RxBus.getInstance().post(new RxClickSlashFreeCommonEvent(tagName, tagNo));//选择了常用标签
                    }
                });
            }
        }
    }

    /**
     * 初始化原创区常用的标签-红色标签
     */
    private void initOriRedCommonTag() {
        // Same rules as the slash red panel, but it reads and clears the original-region history
        // instead.
        rcOriCommonRed.removeAllViews();
        List<String> tagNos = SystemUtils.getOriCommonTagHistory("red");
        List<String> tagNames = SystemUtils.getOriCommonTagNameHistory("red");

        // Unequal sizes are allowed here too, so the shorter number list limits how many tags are
        // shown.
        if (tagNos.size() <= 0 || tagNames.size() <= 0) {//tag是0

        } else {
            for (int i = 0; i < tagNames.size(); i++) {
                if (i >= tagNos.size()) {
                    return;
                }
                String tagName = tagNames.get(i);
                String tagNo = tagNos.get(i);
                View tagItem = View.inflate(this, R.layout.item_ori_red_tag_common, null);
                TextView tv_tag_name = tagItem.findViewById(R.id.tv_tag_name);
                ImageView iv_free_cancle = tagItem.findViewById(R.id.iv_free_cancle);
                LinearLayout fl_name = tagItem.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                fl_name.setLayoutParams(params);
                tv_tag_name.setText(tagName);
                tv_tag_name.setSingleLine();

                rcOriCommonRed.addView(tagItem);

                iv_free_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fl_name.removeAllViews();
                        SystemUtils.clearOriCommonTagName("red", tagName);
                        SystemUtils.clearOriCommonTag("red", tagNo);
                    }
                });
                tv_tag_name.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        RxBus.getInstance().post(new RxClickOriRedCommonEvent(tagName, tagNo));//选择了常用标签
                    }
                });
            }
        }
    }

    /**
     * 初始化原创区常用的标签-蓝色标签
     */
    private void initOriBlueCommonTag() {
        rcOriCommonBlue.removeAllViews();
        List<String> tagNos = SystemUtils.getOriCommonTagHistory("blue");
        List<String> tagNames = SystemUtils.getOriCommonTagNameHistory("blue");

        // Blue, like free, needs matching counts. For example, 2 numbers with 3 names shows
        // nothing.
        if (tagNos.size() <= 0 || tagNames.size() <= 0 || tagNos.size() != tagNames.size()) {//tag是0或数量不一致

        } else {
            for (int i = 0; i < tagNames.size(); i++) {
                if (i >= tagNos.size()) {
                    return;
                }
                String tagName = tagNames.get(i);
                String tagNo = tagNos.get(i);
                View tagItem = View.inflate(this, R.layout.item_ori_blue_tag_common, null);
                TextView tv_tag_name = tagItem.findViewById(R.id.tv_tag_name);
                ImageView iv_free_cancle = tagItem.findViewById(R.id.iv_free_cancle);
                LinearLayout fl_name = tagItem.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                fl_name.setLayoutParams(params);
                tv_tag_name.setText(tagName);
                tv_tag_name.setSingleLine();

                rcOriCommonBlue.addView(tagItem);

                iv_free_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fl_name.removeAllViews();
                        SystemUtils.clearOriCommonTagName("blue", tagName);
                        SystemUtils.clearOriCommonTag("blue", tagNo);
                    }
                });
                tv_tag_name.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // The blue click event is separate from the red and free ones, so
                        // subscribers can tell which colour was chosen.
                        RxBus.getInstance().post(new RxClickOriBlueCommonEvent(tagName, tagNo));//选择了常用标签
                    }
                });
            }
        }
    }

    /**
     * 初始化原创区常用的标签-自由标签
     */
    private void initOriFreeCommonTag() {
        rcOriCommonFree.removeAllViews();
        List<String> tagNos = SystemUtils.getOriCommonTagHistory("free");
        List<String> tagNames = SystemUtils.getOriCommonTagNameHistory("free");

        // The original free panel follows the slash free rules, using the original history and
        // clearing entries from it on cancel.
        if (tagNos.size() <= 0 || tagNames.size() <= 0 || tagNos.size() != tagNames.size()) {//tag是0或数量不一致

        } else {
            for (int i = 0; i < tagNames.size(); i++) {
                if (i >= tagNos.size()) {
                    return;
                }
                String tagName = tagNames.get(i);
                String tagNo = tagNos.get(i);
                View tagItem = View.inflate(this, R.layout.item_ori_free_tag_common, null);
                TextView tv_tag_name = tagItem.findViewById(R.id.tv_tag_name);
                ImageView iv_free_cancle = tagItem.findViewById(R.id.iv_free_cancle);
                LinearLayout fl_name = tagItem.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                fl_name.setLayoutParams(params);
                tv_tag_name.setText(tagName);
                tv_tag_name.setSingleLine();

                rcOriCommonFree.addView(tagItem);

                iv_free_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fl_name.removeAllViews();
                        SystemUtils.clearOriCommonTagName("free", tagName);
                        SystemUtils.clearOriCommonTag("free", tagNo);
                    }
                });
                tv_tag_name.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        RxBus.getInstance().post(new RxClickOriFreeCommonEvent(tagName, tagNo));//选择了常用标签
                    }
                });
            }
        }
    }

    /**
     * 将list从转换成String  逗号分割
     */
    private String convertListToString(ArrayList<String> list) {
        // Appends each item plus a comma, then cuts the last character: ["a","b"] builds "a,b,"
        // and returns "a,b". A list that CollectionUtils.isEmpty reports empty gives "". A null
        // item is appended as the text null, and an empty item leaves an empty slot, so ["","7"]
        // gives ",7".
        StringBuilder res = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String s : list) {
                res.append(s).append(",");
            }
            String result = res.toString();
            return result.substring(0, result.length() - 1);
        }
        return "";
    }

    /**
     * 将list从转换成String  、分割
     */
    private String convertListToString2(ArrayList<String> list) {
        // Same join with 、 as the separator. Since it is one character, cutting one character
        // removes it, so ["A","B"] gives "A、B".
        StringBuilder res = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String s : list) {
                res.append(s).append("、");
            }
            String result = res.toString();
            return result.substring(0, result.length() - 1);
        }
        return "";
    }

    @Override
    public void updateSucc(WorkBenchBean bean) {
        // A non-null message is taken as the saved works number. With a null message nothing
        // happens and the activity stays open.
        if (bean.getBody().getMsg() != null) {
            SystemUtils.hideSoftKeyBoard2(this);
            worksNo = bean.getBody().getMsg();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            int currentItem = vpArticle.getCurrentItem();


            bundle.putString("worksNo_v2", worksNo);
            // The region comes from the visible page rather than mRegion_v2: index 0 is slash and
            // anything else is original. The tag extras below follow the same page choice.
            bundle.putString("region_v2", currentItem == 0 ? "slash" : "original");
            bundle.putString("summary_v2", mSynopsis_v2);
            bundle.putString("title_v2", mTitle_v2);
            bundle.putString("content_v2", mContent_v2);
            if (currentItem == 1) {
                intent.putExtra("tagNos_v2", convertListToString(ori_tagNos));
                intent.putExtra("tagNames_v2", convertListToString2(ori_tagNames));
                intent.putExtra("freeTagNo_v2", convertListToString(ori_freeTagNo));
            } else {
                intent.putExtra("tagNos_v2", convertListToString(slash_tagNos));
                intent.putExtra("tagNames_v2", convertListToString2(slash_tagNames));
                intent.putExtra("freeTagNo_v2", convertListToString(slash_freeTagNo));
            }
            bundle.putString("collectionId_v2", mCollectionId_v2);
            bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
            bundle.putString("authorWord_v2", mAuthorWord_v2);
            bundle.putString("warning_v2", mWarning_v2);
            bundle.putString("copyright_v2", mCopyright_v2);
            bundle.putString("allowDownload_v2", mAllowDownload_v2);


            // Same flat extras as the direct-return path of the update buttons, but with the works
            // number from the save response.
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void updateFail(String msg) {
        // Failure only shows the message. The screen stays open, so update can be pressed again.
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        // A missing body or result leaves the intent values and the existing pages in place.
        if (bean.getBody() == null || bean.getBody().getResult() == null) {
            return;
        }
        DarftDetail_v2Bean.BodyEntity.ResultEntity result = bean.getBody().getResult();
        // Draft fields from the server replace the intent values, and mOnlyContent_v2 is
        // recomputed from the new content.
        worksNo = result.getDraftsNo();
        mRegion_v2 = result.getWorksRegion();
        mSynopsis_v2 = result.getSynopsis();
        mTitle_v2 = result.getDraftsTitle();
        mContent_v2 = result.getContent();
        mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
        mOnlyContent_substring_150_v2 = result.getSummary();

        mCollectionId_v2 = result.getCollectionId();
        // With no collection id, the title becomes a fixed placeholder label instead of the
        // server's title.
        mCollectionTitle_v2 = result.getCollectionId() == null ? "不收入长篇" : result.getCollectionTitle();
        mAuthorWord_v2 = result.getAuthorWord();
        mWarning_v2 = result.getWarning();
        mCopyright_v2 = result.getCopyright();
        mAllowDownload_v2 = result.getAllowDownload();

        // A new adapter rebuilds both pages with the loaded works number. The tag strings and tag
        // type still come from the intent, because nothing here reassigns them.
        vpArticle.setAdapter(new FragmentStateAdapter(AddArticleTagActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    mRegion_v2 = "slash";
                    return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                } else if (position == 1) {
                    mRegion_v2 = "original";
                    return AddArticleTag_OriginalFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                }
                return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        // Reapplies the region UI from the draft's region, as initViews does. Here the radio
        // listener is already registered, so checking a button that was not checked before can
        // post a check event.
        if (!TextUtils.isEmpty(mRegion_v2)) {//根据region切换界面
            if ("slash".equals(mRegion_v2)) {//斜杠区
                tvUpdateSlash.setVisibility(View.VISIBLE);
                tvUpdateOriginal.setVisibility(View.GONE);
                rbArticleSlash.setVisibility(View.VISIBLE);
                rbArticleOriginal.setVisibility(View.GONE);
                vpArticle.setCurrentItem(0);
                rbArticleSlash.setChecked(true);
                rbArticleOriginal.setChecked(false);
            } else if ("original".equals(mRegion_v2)) {
                tvUpdateOriginal.setVisibility(View.VISIBLE);
                tvUpdateSlash.setVisibility(View.GONE);
                rbArticleOriginal.setVisibility(View.VISIBLE);
                rbArticleSlash.setVisibility(View.GONE);
                vpArticle.setCurrentItem(1);
                rbArticleOriginal.setChecked(true);
                rbArticleSlash.setChecked(false);
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Only shows a toast, and the pages built from the intent values stay in use.
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate has returned.
        ButterKnife.bind(this);
    }
}
