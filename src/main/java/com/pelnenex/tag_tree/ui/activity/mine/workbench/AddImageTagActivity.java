/*
 * Lets the user pick tags for an image draft in either the "slash" or the "draw" region, then
 * either saves the draft through the presenter or returns the picks to the caller. initViews reads
 * draft fields from the launching Intent, builds a two-page ViewPager2 (page 0 slash, page 1
 * draw), and fetches the full draft when a works number is present. The page fragments report
 * their picks over RxBus; the subscriptions store them in the ori_* (draw) and slash_* (slash)
 * lists and enable or grey out the update button. Both update buttons and updateSucc finish the
 * activity with RESULT_OK and an Intent carrying the same extras keys the activity was started
 * with.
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

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddImageTagComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageTagModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddImageTagContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCheckAddDrawUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCheckAddSlashUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickDrawFreeCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickDrawRedCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickSlashFreeCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickSlashRedCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectDrawCommonTypeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectSlashCommonTypeEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_SlashFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddImageTag_DrawFragment;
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

public class AddImageTagActivity extends BaseActivity implements AddImageTagContract.View {

    /**
     * Injected by initInjector and attached to this view in initViews; it answers load and update
     * requests through loadSucc/loadFail and updateSucc/updateFail.
     */
    @Inject
    AddImageTagContract.Presenter presenter;

    //草稿系统最新版本添加标签参数 start//
    private String worksNo = "";
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    /**
     * Sent as "summary" by both save methods, but only loadSucc assigns it, so a save before the
     * draft has loaded sends the empty initial value.
     */
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    /**
     * The "no" default lasts only until initViews, which overwrites it with the "allowDownload_v2"
     * extra whether or not that extra is present.
     */
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";

    /**
     * Filled from the "imageList_v2" extra; a non-empty list makes the update buttons save to the
     * server instead of only returning tags to the caller.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Comma-joined tag strings from the Intent; they are passed unchanged to every fragment the
     * pager creates and are not replaced by loadSucc.
     */
    private String tagNos = "";
    private String tagNames = "";
    private String freeTagNo = "";
    private String freeNames = "";

    private String mTagType = "";
    /**
     * Set from the "tag_flag" extra; when true, the draw update button saves to the server even if
     * imageList is empty.
     */
    private boolean tagFag = false;
    //草稿系统最新版本添加标签参数 end//


    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.vp_image)
    ViewPager2 vpImage;
    @BindView(R.id.rb_article_slash)
    RadioButton rbArticleSlash;
    @BindView(R.id.rb_article_draw)
    RadioButton rbArticleDraw;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.tv_update_slash)
    TextView tvUpdateSlash;
    @BindView(R.id.tv_update_draw)
    TextView tvUpdateDraw;

    //添加标签活动相关 初始 随着内容创作界面步骤来回跳转传送过来的参数//
    private String ori_redTagNo = "";
    /**
     * Draw-region picks, rebuilt by the RxCheckAddDrawUpdateEvent handler: the red tag is a single
     * string, so ori_tagNos and ori_tagNames hold exactly one element each after an event.
     */
    private ArrayList<String> ori_tagNos;
    private ArrayList<String> ori_tagNames;
    private ArrayList<String> ori_freeTagNo;
    //添加标签活动相关 初始 随着内容创作界面步骤来回跳转传送过来的参数//

    //切换 斜杠区 和 绘画区 后的 全局参数//
    private ArrayList<String> slash_tagNos;
    /**
     * Slash-region picks, rebuilt by the RxCheckAddSlashUpdateEvent handler. Unlike the draw side,
     * the red tags arrive as lists, so several can be kept.
     */
    private ArrayList<String> slash_tagNames;
    private ArrayList<String> slash_freeTagNo;
    //切换 斜杠区 和 绘画区 后的 全局参数//

    @BindView(R.id.rc_slash_common_red)
    FlexboxLayout rcSlashCommonRed;
    @BindView(R.id.rc_slash_common_free)
    FlexboxLayout rcSlashCommonFree;
    @BindView(R.id.rc_draw_common_red)
    FlexboxLayout rcDrawCommonRed;
    @BindView(R.id.rc_draw_common_free)
    FlexboxLayout rcDrawCommonFree;
    @BindView(R.id.ll_slash_common_parent)
    LinearLayout llSlashCommonParent;
    @BindView(R.id.ll_draw_common_parent)
    LinearLayout llDrawCommonParent;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_image_tag;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application-wide component so that presenter is set
        // before initViews uses it.
        BaseApplication application = ((BaseApplication)getApplication());
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        DaggerAddImageTagComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .addImageTagModule(new AddImageTagModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {

        // Must run before load() below, because the presenter calls back into this view with the
        // draft result.
        presenter.attachView(this);

        Intent intent = getIntent();
        if (intent != null) {

            //草稿系统最新版本 start//
            worksNo = intent.getStringExtra("worksNo_v2");
            // Each getStringExtra returns null when the key is absent, which replaces the
            // empty-string defaults of these fields.
            mRegion_v2 = intent.getStringExtra("region_v2");
            mSynopsis_v2 = intent.getStringExtra("summary_v2");
            mTitle_v2 = intent.getStringExtra("title_v2");
            mContent_v2 = intent.getStringExtra("content_v2");

            tagNos = intent.getStringExtra("tagNos_v2");
            tagNames = intent.getStringExtra("tagNames_v2");
            freeTagNo = intent.getStringExtra("freeTagNo_v2");
            freeNames = intent.getStringExtra("freeNames_v2");
            mTagType = intent.getStringExtra("tagType_v2");
            // Defaults to false when the caller did not pass "tag_flag".
            tagFag = intent.getBooleanExtra("tag_flag",false);

            mCollectionId_v2 = intent.getStringExtra("collectionId_v2");
            mCollectionTitle_v2 = intent.getStringExtra("collectionTitle_v2");
            mAuthorWord_v2 = intent.getStringExtra("authorWord_v2");
            mWarning_v2 = intent.getStringExtra("warning_v2");
            mCopyright_v2 = intent.getStringExtra("copyright_v2");
            mAllowDownload_v2 = intent.getStringExtra("allowDownload_v2");

            // Replaces the field's empty list with the caller's list; the same list object is
            // later put back into the result bundle unchanged.
            imageList = intent.getStringArrayListExtra("imageList_v2");
            //草稿系统最新版本 end//

            //禁止viewpager2的左右滑动
            vpImage.setUserInputEnabled(false);


            //初始化viewpager2的fragment切换
            if (!TextUtils.isEmpty(worksNo)){
                // Requests the full draft; the answer arrives later in loadSucc, which installs a
                // new adapter and re-applies the region state.
                load(worksNo);
                // Both branches install the same two-page adapter; only the non-empty-worksNo
                // branch first asks the presenter for the draft.
                vpImage.setAdapter(new FragmentStateAdapter(this) {
                    @Override
                    public Fragment createFragment(int position) {
                        if (position == 0) {
                            // Creating a page fragment overwrites mRegion_v2 as a side effect, so
                            // after the pager builds a page the field names that page's region
                            // rather than the value from the Intent.
                            mRegion_v2 = "slash";
                            return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                        } else if (position == 1) {
                            mRegion_v2 = "draw";
                            return AddImageTag_DrawFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames);
                        }else {
                            return AddArticleTag_SlashFragment.getInstance(worksNo, mRegion_v2, tagNos, tagNames, freeTagNo, freeNames, mTagType);
                        }
                    }

                    @Override
                    public int getItemCount() {
                        return 2;
                    }
                });
            }else {
                vpImage.setAdapter(new FragmentStateAdapter(this) {
                    @Override
                    public Fragment createFragment(int position) {
                        if (position == 0) {
                            mRegion_v2 = "slash";
                            return AddArticleTag_SlashFragment.getInstance(worksNo,mRegion_v2,tagNos, tagNames, freeTagNo, freeNames,mTagType);
                        } else if (position == 1) {
                            mRegion_v2 = "draw";
                            return AddImageTag_DrawFragment.getInstance(worksNo,mRegion_v2,tagNos, tagNames, freeTagNo, freeNames);
                        }else {
                            return AddArticleTag_SlashFragment.getInstance(worksNo,mRegion_v2,tagNos, tagNames, freeTagNo, freeNames,mTagType);
                        }
                    }

                    @Override
                    public int getItemCount() {
                        return 2;
                    }
                });
            }



            //根据草稿 获得的region类型切换顶部视图状态
            if (!TextUtils.isEmpty(mRegion_v2)){
                // Only the draft's region stays visible: hiding the other radio button and update
                // button leaves one region selectable, and the pager is moved to the matching page
                // (0 slash, 1 draw).
                if ("slash".equals(mRegion_v2)){
                    tvUpdateSlash.setVisibility(View.VISIBLE);
                    tvUpdateDraw.setVisibility(View.GONE);

                    rbArticleSlash.setVisibility(View.VISIBLE);
                    rbArticleDraw.setVisibility(View.GONE);

                    // setCurrentItem is called with smooth scrolling; the user cannot swipe
                    // because setUserInputEnabled(false) was called above, so radio changes are
                    // the only way to move between pages.
                    vpImage.setCurrentItem(0);
                    // initListener has not run yet at this point, so checking the button here does
                    // not fire onCheckedChanged and posts no update event.
                    rbArticleSlash.setChecked(true);
                    rbArticleDraw.setChecked(false);
                }else if ("draw".equals(mRegion_v2)){
                    tvUpdateDraw.setVisibility(View.VISIBLE);
                    tvUpdateSlash.setVisibility(View.GONE);

                    rbArticleDraw.setVisibility(View.VISIBLE);
                    rbArticleSlash.setVisibility(View.GONE);

                    vpImage.setCurrentItem(1);
                    rbArticleDraw.setChecked(true);
                    rbArticleSlash.setChecked(false);
                }
            }
        }

        initListener();

        // Subscribes after the views and listeners are set up; events posted by the fragments
        // before this point are not seen by these handlers.
        subscribeEvent();
    }

    /**
     * Registers four RxBus handlers, all delivered on the main thread because they touch views:
     * two switch the common-tag panel between slash and draw, and two record the tag picks for a
     * region and enable or disable its update button.
     */
    private void subscribeEvent(){
        Subscription subscription = RxBus.getInstance().toObserverable(RxSelectSlashCommonTypeEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSelectSlashCommonTypeEvent>() {
                    @Override
                    public void call(RxSelectSlashCommonTypeEvent event) {
                        // Showing the slash panel always hides the draw panel, so at most one
                        // common-tag area is visible at a time.
                        llSlashCommonParent.setVisibility(View.VISIBLE);
                        llDrawCommonParent.setVisibility(View.GONE);
                        // Only "red" and "free" rebuild a tag row; any other type still switches
                        // the parent panels but leaves both rows as they were.
                        switch (event.getType()){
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

        Subscription subscription1 = RxBus.getInstance().toObserverable(RxSelectDrawCommonTypeEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSelectDrawCommonTypeEvent>() {
                    @Override
                    public void call(RxSelectDrawCommonTypeEvent event) {
                        llDrawCommonParent.setVisibility(View.VISIBLE);
                        llSlashCommonParent.setVisibility(View.GONE);
                        switch (event.getType()){
                            case "red":
                                rcDrawCommonRed.setVisibility(View.VISIBLE);
                                rcDrawCommonFree.setVisibility(View.GONE);
                                initDrawRedCommonTag();
                                break;
                            case "free":
                                rcDrawCommonFree.setVisibility(View.VISIBLE);
                                rcDrawCommonRed.setVisibility(View.GONE);
                                initDrawFreeCommonTag();
                                break;
                        }
                    }
                });

        Subscription subscription2 = RxBus.getInstance().toObserverable(RxCheckAddDrawUpdateEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCheckAddDrawUpdateEvent>() {
                    @Override
                    public void call(RxCheckAddDrawUpdateEvent event) {
                        // Events that arrive while the current region is not "draw" are ignored,
                        // so stale draw picks do not overwrite state while the slash page is
                        // active.
                        if ("draw".equals(mRegion_v2)) {
                            tvUpdateDraw.setVisibility(View.VISIBLE);
                            tvUpdateSlash.setVisibility(View.GONE);
                            // The update button is enabled only when a red tag number is present;
                            // otherwise it is disabled and drawn in the lighter grey colour.
                            if (!TextUtils.isEmpty(event.getRedTagNos())) {
                                tvUpdateDraw.setEnabled(true);
                                tvUpdateDraw.setTextColor(Color.parseColor("#ff333333"));
                            }else {
                                tvUpdateDraw.setEnabled(false);
                                tvUpdateDraw.setTextColor(Color.parseColor("#ffb7b7bb"));
                            }
                            // ori_redTagNo keeps the raw string so the radio listener can re-post
                            // it when the user switches back to the draw page.
                            ori_redTagNo = event.getRedTagNos();

                            // Fresh lists are created on every event, so earlier picks are
                            // replaced rather than merged; a null red tag still becomes a
                            // one-element list holding null.
                            ori_tagNos = new ArrayList<>();
                            ori_tagNos.add(event.getRedTagNos());

                            ori_tagNames = new ArrayList<>();
                            ori_tagNames.add(event.getRedTagNames());

                            ori_freeTagNo = new ArrayList<>();
                            // A null free-tag list leaves ori_freeTagNo empty instead of null, so
                            // later joins yield an empty string.
                            if (event.getFreeTagNos() != null) {
                                ori_freeTagNo.addAll(event.getFreeTagNos());
                            }
                        }
                    }
                });

        Subscription subscription3 = RxBus.getInstance().toObserverable(RxCheckAddSlashUpdateEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCheckAddSlashUpdateEvent>() {
                    @Override
                    public void call(RxCheckAddSlashUpdateEvent event) {
                        // Handled only while the slash region is current, mirroring the draw
                        // handler.
                        if ("slash".equals(mRegion_v2)) {

                            tvUpdateSlash.setVisibility(View.VISIBLE);
                            tvUpdateDraw.setVisibility(View.GONE);
                            // Enabled only when at least one red tag number was picked; a null or
                            // empty list disables the button.
                            if (event.getRedTagNos() != null && event.getRedTagNos().size()>0) {
                                tvUpdateSlash.setEnabled(true);
                                tvUpdateSlash.setTextColor(Color.parseColor("#ff333333"));
                            }else {
                                tvUpdateSlash.setEnabled(false);
                                tvUpdateSlash.setTextColor(Color.parseColor("#ffb7b7bb"));
                            }

                            // Null lists from the event become empty lists here, so
                            // saveSlashArticle and the result Intent see "" rather than failing on
                            // null.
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

        // All four subscriptions are collected in compositeSubscriptions, inherited from
        // BaseActivity, so they share its handling.
        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(subscription1);
        compositeSubscriptions.add(subscription2);
        compositeSubscriptions.add(subscription3);
    }

    //加载草稿结果回调
    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        // A response without a body or result is ignored: no fields change and the pager keeps its
        // current adapter.
        if (bean.getBody() != null && bean.getBody().getResult() != null){
            DarftDetail_v2Bean.BodyEntity.ResultEntity result = bean.getBody().getResult();
            //草稿系统最新版本 start//
            worksNo = result.getDraftsNo();
            mRegion_v2 = result.getWorksRegion();
            mSynopsis_v2 = result.getSynopsis();
            mTitle_v2 = result.getDraftsTitle();
            mContent_v2 = result.getContent();
            // mOnlyContent_v2 is derived from the content through SystemUtils.returnOnlyText; the
            // save methods do not read this field.
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            // The draft's server summary becomes the value later sent as "summary" by both save
            // methods.
            mOnlyContent_substring_150_v2 = result.getSummary();

            mCollectionId_v2 = result.getCollectionId();
            // When the draft has no collection id, a fixed placeholder title is stored instead of
            // the draft's collection title.
            mCollectionTitle_v2 = result.getCollectionId() == null ? "不收入长篇" : result.getCollectionTitle();
            mAuthorWord_v2 = result.getAuthorWord();
            mWarning_v2 = result.getWarning();
            mCopyright_v2 = result.getCopyright();
            mAllowDownload_v2 = result.getAllowDownload();
            //草稿系统最新版本 end//


            //初始化viewpager2的fragment切换
            vpImage.setAdapter(new FragmentStateAdapter(this) {
                // The replacement adapter builds fresh fragments from the updated worksNo but the
                // Intent's tag strings, and its page creation again overwrites mRegion_v2.
                @Override
                public Fragment createFragment(int position) {
                    if (position == 0) {
                        mRegion_v2 = "slash";
                        return AddArticleTag_SlashFragment.getInstance(worksNo,mRegion_v2,tagNos, tagNames, freeTagNo, freeNames,mTagType);
                    } else if (position == 1) {
                        mRegion_v2 = "draw";
                        return AddImageTag_DrawFragment.getInstance(worksNo,mRegion_v2,tagNos, tagNames, freeTagNo, freeNames);
                    }else {
                        return AddArticleTag_SlashFragment.getInstance(worksNo,mRegion_v2,tagNos, tagNames, freeTagNo, freeNames,mTagType);
                    }
                }

                @Override
                public int getItemCount() {
                    return 2;
                }
            });

            //根据草稿 获得的region类型切换顶部视图状态
            if (!TextUtils.isEmpty(mRegion_v2)) {
                // The radio listener is registered by now, so if checking a button changes the
                // selection, onCheckedChanged runs and posts the region's update event with the
                // stored picks.
                if ("slash".equals(mRegion_v2)) {

                    tvUpdateSlash.setVisibility(View.VISIBLE);
                    tvUpdateDraw.setVisibility(View.GONE);
                    rbArticleSlash.setVisibility(View.VISIBLE);
                    rbArticleDraw.setVisibility(View.GONE);
                    vpImage.setCurrentItem(0);
                    rbArticleSlash.setChecked(true);
                    rbArticleDraw.setChecked(false);
                } else if ("draw".equals(mRegion_v2)) {

                    tvUpdateDraw.setVisibility(View.VISIBLE);
                    tvUpdateSlash.setVisibility(View.GONE);
                    rbArticleDraw.setVisibility(View.VISIBLE);
                    rbArticleSlash.setVisibility(View.GONE);
                    vpImage.setCurrentItem(1);
                    rbArticleDraw.setChecked(true);
                    rbArticleSlash.setChecked(false);
                }
            }
        }
    }
    @Override
    public void loadFail(String msg) {
        // Shows the presenter's message and leaves the screen open with its current state.
        ToastUtils.showToast(msg);
    }

    //更新草稿结果回调 失败
    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }
    //更新草稿结果回调 成功
    @Override
    public void updateSucc(WorkBenchBean bean) {
        // Proceeds only when the body carries a message; that message is taken as the saved works
        // number and sent back to the caller.
        if (bean.getBody().getMsg() != null) {
            //close keyboard
            SystemUtils.hideSoftKeyBoard2(this);

            worksNo = bean.getBody().getMsg();

            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            // The region returned is chosen from the visible page: 0 gives "slash", anything else
            // gives "draw".
            int currentItem = vpImage.getCurrentItem();
            bundle.putString("worksNo_v2", worksNo);
            bundle.putString("region_v2", currentItem == 0 ? "slash" : "draw");
            bundle.putString("summary_v2", mSynopsis_v2);
            bundle.putString("title_v2", mTitle_v2);
            bundle.putString("content_v2", mContent_v2);
            // Tag extras are put on the Intent while the rest go into the bundle;
            // intent.putExtras(bundle) merges both, so the caller sees one flat set of keys.
            if (currentItem == 1) {
                intent.putExtra("tagNos_v2", convertListToString(ori_tagNos));
                intent.putExtra("tagNames_v2", convertListToString2(ori_tagNames));
                intent.putExtra("freeTagNo_v2", convertListToString(ori_freeTagNo));
            }else {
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

            bundle.putStringArrayList("imageList_v2", imageList);

            // RESULT_OK plus finish() hands everything back to the launching screen; nothing is
            // returned when the message is null.
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    /**
     * Joins with commas and drops the trailing separator: ["12","34"] builds "12,34," and returns
     * "12,34". When CollectionUtils reports the list empty, the result is "".
     */
    private String convertListToString(ArrayList<String> list) {
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String string : list) {
                builder.append(string).append(",");
            }
            String result = builder.toString();
            // Removes exactly one character, which is the last "," appended by the loop.
            return result.substring(0, result.length() - 1);
        } else {
            return "";
        }
    }
    /**
     * Same as convertListToString, but joins names with "、"; that separator is a single character,
     * so dropping one character removes it: ["a","b"] becomes "a、b".
     */
    private String convertListToString2(ArrayList<String> list) {
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String string : list) {
                builder.append(string).append("、");
            }
            String result = builder.toString();
            return result.substring(0, result.length() - 1);
        } else {
            return "";
        }
    }

    private void initListener() {
        // Back closes without setResult, so the caller receives no tag data from this screen.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The keyboard is hidden before the page changes so it does not stay over the new
                // page.
                SystemUtils.hideSoftKeyBoard2(AddImageTagActivity.this);
                switch (checkedId) {
                    case R.id.rb_article_slash:
                        // mRegion_v2 is set before posting, because the RxBus handlers act only
                        // when the region matches the event's side.
                        mRegion_v2 = "slash";

                        tvUpdateSlash.setVisibility(View.VISIBLE);
                        tvUpdateDraw.setVisibility(View.GONE);

                        vpImage.setCurrentItem(0);

                        // Re-posting the stored slash picks makes the slash handler re-evaluate
                        // the update button's enabled state for this page.
                        RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(slash_tagNos, slash_tagNames, slash_freeTagNo));
                        break;
                    case R.id.rb_article_draw:
                        mRegion_v2 = "draw";
                        tvUpdateDraw.setVisibility(View.VISIBLE);
                        tvUpdateSlash.setVisibility(View.GONE);

                        vpImage.setCurrentItem(1);
                        // Names are joined with commas here, and the draw handler wraps that whole
                        // string as a single element of ori_tagNames.
                        RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(ori_redTagNo, convertListToString(ori_tagNames), ori_freeTagNo));
                        break;
                }
            }
        });

        tvUpdateDraw.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {

                // With images, or with tagFag set, the draft is saved to the server and the result
                // arrives in updateSucc; otherwise the picks are returned to the caller directly.
                if (imageList.size() > 0 || tagFag) {
                    saveDrawArticle();
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    int currentItem = vpImage.getCurrentItem();
                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2", "draw");
                    bundle.putString("summary_v2", mSynopsis_v2);
                    bundle.putString("title_v2", mTitle_v2);
                    bundle.putString("content_v2", mContent_v2);
                    // Only the draw picks (ori_*) go back here, regardless of anything picked on
                    // the slash page.
                    intent.putExtra("tagNos_v2", convertListToString(ori_tagNos));
                    intent.putExtra("tagNames_v2", convertListToString2(ori_tagNames));
                    intent.putExtra("freeTagNo_v2", convertListToString(ori_freeTagNo));
                    bundle.putString("collectionId_v2", mCollectionId_v2);
                    bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                    bundle.putString("authorWord_v2", mAuthorWord_v2);
                    bundle.putString("warning_v2", mWarning_v2);
                    bundle.putString("copyright_v2", mCopyright_v2);
                    bundle.putString("allowDownload_v2", mAllowDownload_v2);

                    bundle.putStringArrayList("imageList_v2", imageList);

                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        tvUpdateSlash.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {

                // Unlike the draw button, tagFag is not checked, so only a non-empty imageList
                // triggers a server save.
                if (imageList.size() > 0) {
                    saveSlashArticle();
                }else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    int currentItem = vpImage.getCurrentItem();
                    bundle.putString("worksNo_v2", worksNo);
                    bundle.putString("region_v2", "slash");
                    bundle.putString("summary_v2", mSynopsis_v2);
                    bundle.putString("title_v2", mTitle_v2);
                    bundle.putString("content_v2", mContent_v2);
                    intent.putExtra("tagNos_v2", convertListToString(slash_tagNos));
                    intent.putExtra("tagNames_v2", convertListToString2(slash_tagNames));
                    intent.putExtra("freeTagNo_v2", convertListToString(slash_freeTagNo));
                    bundle.putString("collectionId_v2", mCollectionId_v2);
                    bundle.putString("collectionTitle_v2", mCollectionTitle_v2);
                    bundle.putString("authorWord_v2", mAuthorWord_v2);
                    bundle.putString("warning_v2", mWarning_v2);
                    bundle.putString("copyright_v2", mCopyright_v2);
                    bundle.putString("allowDownload_v2", mAllowDownload_v2);

                    bundle.putStringArrayList("imageList_v2", imageList);

                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Builds the slash-region save request as JSON from the draft fields and slash_* picks,
     * encodes it with DESUtils and sends it through presenter.update; the response comes back
     * through updateSucc or updateFail.
     */
    private void saveSlashArticle(){
        try {
            JSONObject jb = new JSONObject();
            jb.put("uid", LoginInfoUtils.getUID());
            jb.put("token",LoginInfoUtils.getTOKEN());
            jb.put("worksNo", worksNo);
            jb.put("title",mTitle_v2);
            // This is the server summary stored by loadSucc, while "synopsis" below carries the
            // Intent or draft synopsis.
            jb.put("summary",mOnlyContent_substring_150_v2);
            jb.put("content", mContent_v2);
            jb.put("authorWord",mAuthorWord_v2);
            // The slash word count is the length of SystemUtils.returnOnlyText applied to the
            // content, or "0" when that is empty; e.g. a result of "hello" sends "5".
            jb.put("wordCount", TextUtils.isEmpty(SystemUtils.returnOnlyText(mContent_v2)) ? "0" : SystemUtils.returnOnlyText(mContent_v2).length()+"");
            jb.put("region","slash");
            jb.put("imgUrl","");
            jb.put("type","img");
            jb.put("warning",mWarning_v2);
            jb.put("collectionId",mCollectionId_v2);
            jb.put("isCharge","");
            jb.put("chargeTime","");
            // Tag numbers and free tags are comma-joined; with no picks both are sent as "".
            jb.put("tagNos",convertListToString(slash_tagNos));
            jb.put("freeTags",convertListToString(slash_freeTagNo));
            jb.put("imgLists",convertListToString(imageList));
            jb.put("synopsis", mSynopsis_v2);
            jb.put("copyright",mCopyright_v2);
            jb.put("allowDownload",mAllowDownload_v2);
            jb.put("allowShare","");

            String param = jb.toString();

            // Any exception while building, encoding or sending is only printed, so the screen
            // stays open with no message to the user.
            String des = DESUtils.encode(param);
            presenter.update("34",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as saveSlashArticle but with region "draw", the ori_* picks and a word count
     * taken from the raw content string.
     */
    private void saveDrawArticle(){
        try {
            JSONObject jb = new JSONObject();
            jb.put("uid", LoginInfoUtils.getUID());
            jb.put("token",LoginInfoUtils.getTOKEN());
            jb.put("worksNo",worksNo);
            jb.put("title",mTitle_v2);
            jb.put("summary",mOnlyContent_substring_150_v2);
            jb.put("content", mContent_v2);
            jb.put("authorWord",mAuthorWord_v2);
            // Counts characters of mContent_v2 as stored, including any markup it contains, so it
            // can differ from the slash count for the same content.
            jb.put("wordCount", TextUtils.isEmpty(mContent_v2) ? "0" : mContent_v2.length()+"");
            jb.put("region","draw");
            jb.put("imgUrl","");
            jb.put("type","img");
            jb.put("warning",mWarning_v2);
            jb.put("collectionId",mCollectionId_v2);
            jb.put("isCharge","");
            jb.put("chargeTime","");
            // ori_tagNos holds a single comma-joined string from the draw event, so joining it
            // again sends that string unchanged.
            jb.put("tagNos",convertListToString(ori_tagNos));
            jb.put("freeTags",convertListToString(ori_freeTagNo));
            jb.put("imgLists",convertListToString(imageList));
            jb.put("synopsis", mSynopsis_v2);
            jb.put("copyright",mCopyright_v2);
            jb.put("allowDownload",mAllowDownload_v2);
            jb.put("allowShare","");


            String param = jb.toString();

            String des = DESUtils.encode(param);
            presenter.update("34",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the draft identified by draftsNo with the user's uid and token; the encoded payload
     * goes to presenter.load and the result lands in loadSucc or loadFail.
     */
    private void load(String draftsNo){
        try {
            JSONObject jb = new JSONObject();
            jb.put("uid", LoginInfoUtils.getUID());
            jb.put("token",LoginInfoUtils.getTOKEN());
            jb.put("worksNo",draftsNo);

            String param = jb.toString();

            String des = DESUtils.encode(param);
            presenter.load("115",des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the slash red common-tag row from two stored history lists that pair tag numbers
     * and names by index; each chip shows the name, posts its name and number when tapped, and its
     * cancel icon removes the pair from history.
     */
    private void initSlashRedCommonTag() {
        rcSlashCommonRed.removeAllViews();
        List<String> slashCommonTagHistory = SystemUtils.getSlashCommonTagHistory("red");
        List<String> slashCommonTagNameHistory = SystemUtils.getSlashCommonTagNameHistory("red");


        // Both lists must be non-empty; when they differ in length, the loop below stops at the
        // shorter one through the return.
        if (slashCommonTagHistory.size() > 0 &&slashCommonTagNameHistory.size() > 0) {
            for (int k =0;k<slashCommonTagNameHistory.size();k++) {
                // With 3 names and 2 numbers, k reaches 2 and the method returns, so only two
                // chips are built.
                if (k >= slashCommonTagHistory.size()){
                    return;
                }
                String slashNameChoice = slashCommonTagNameHistory.get(k);

                String slashTagChoice = slashCommonTagHistory.get(k);

                View view = View.inflate(this, R.layout.item_ori_red_tag_common, null);
                TextView view1 = (TextView) view.findViewById(R.id.tv_tag_name);
                ImageView view2 = (ImageView) view.findViewById(R.id.iv_free_cancle);
                LinearLayout viewLL = (LinearLayout) view.findViewById(R.id.fl_name);
                view1.setText(slashNameChoice);
                view1.setSingleLine();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels: 20 to the right and 15 below each chip, independent of
                // screen density.
                params.setMargins(0, 0, 20, 15);
                viewLL.setLayoutParams(params);
                rcSlashCommonRed.addView(view);
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the chip's inner layout is emptied; the inflated view stays in the
                        // flexbox, and the history removal takes effect the next time the row is
                        // rebuilt.
                        viewLL.removeAllViews();
                        SystemUtils.clearSlashCommonTagName("red",slashNameChoice);
                        SystemUtils.clearSlashCommonTag("red",slashTagChoice);
                    }
                });
                view1.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // The name and tag number captured for this index are posted, and the page
                        // fragments subscribed to this event receive the choice.
                        RxBus.getInstance().post(new RxClickSlashRedCommonEvent(slashNameChoice,slashTagChoice));
                    }
                });
            }
        }
    }
    private void initSlashFreeCommonTag() {
        rcSlashCommonFree.removeAllViews();
        List<String> slashCommonTagFreeHistory = SystemUtils.getSlashCommonTagHistory("free");
        List<String> slashCommonTagNameFreeHistory = SystemUtils.getSlashCommonTagNameHistory("free");

        // Free tags require the two history lists to be equal in length as well; any mismatch
        // leaves the row empty instead of building a partial one.
        if (slashCommonTagFreeHistory.size() > 0 && slashCommonTagNameFreeHistory.size() > 0 && slashCommonTagFreeHistory.size() == slashCommonTagNameFreeHistory.size()) {
            for (int k =0;k<slashCommonTagNameFreeHistory.size();k++) {
                if (k >= slashCommonTagFreeHistory.size()){
                    return;
                }
                String slashNameFreeChoice = slashCommonTagNameFreeHistory.get(k);
                String slashTagFreeChoice = slashCommonTagFreeHistory.get(k);

                View view = View.inflate(this, R.layout.item_ori_free_tag_common, null);
                TextView view1 = (TextView) view.findViewById(R.id.tv_tag_name);
                ImageView view2 = (ImageView) view.findViewById(R.id.iv_free_cancle);
                LinearLayout viewLL = (LinearLayout) view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                viewLL.setLayoutParams(params);
                view1.setText(slashNameFreeChoice);
                view1.setSingleLine();
                rcSlashCommonFree.addView(view);
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewLL.removeAllViews();
                        SystemUtils.clearSlashCommonTagName("free",slashNameFreeChoice);
                        SystemUtils.clearSlashCommonTag("free",slashTagFreeChoice);
                    }
                });
                view1.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        RxBus.getInstance().post(new RxClickSlashFreeCommonEvent(slashNameFreeChoice,slashTagFreeChoice));
                    }
                });
            }
        }
    }
    /**
     * Draw-region counterpart of initSlashRedCommonTag, reading the draw histories and posting
     * RxClickDrawRedCommonEvent; mismatched list lengths are cut to the shorter list.
     */
    private void initDrawRedCommonTag() {
        rcDrawCommonRed.removeAllViews();
        List<String> drawCommonTagHistory = SystemUtils.getDrawCommonTagHistory("red");
        List<String> drawCommonTagNameHistory = SystemUtils.getDrawCommonTagNameHistory("red");

        if (drawCommonTagHistory.size() > 0 &&drawCommonTagNameHistory.size() > 0 ) {
            for (int k =0;k<drawCommonTagNameHistory.size();k++) {
                if (k >= drawCommonTagHistory.size()){
                    return;
                }
                String drawNameChoice = drawCommonTagNameHistory.get(k);
                String drawTagChoice = drawCommonTagHistory.get(k);
                View view = View.inflate(this, R.layout.item_ori_red_tag_common, null);
                TextView view1 = (TextView) view.findViewById(R.id.tv_tag_name);
                ImageView view2 = (ImageView) view.findViewById(R.id.iv_free_cancle);
                LinearLayout viewLL = (LinearLayout) view.findViewById(R.id.fl_name);
                view1.setText(drawNameChoice);
                view1.setSingleLine();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                viewLL.setLayoutParams(params);
                rcDrawCommonRed.addView(view);
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewLL.removeAllViews();
                        SystemUtils.clearDrawCommonTagName("red",drawNameChoice);
                        SystemUtils.clearDrawCommonTag("red",drawTagChoice);
                    }
                });
                view1.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        RxBus.getInstance().post(new RxClickDrawRedCommonEvent(drawNameChoice,drawTagChoice));
                    }
                });
            }
        }
    }
    private void initDrawFreeCommonTag() {
        rcDrawCommonFree.removeAllViews();
        List<String> drawCommonTagHistory = SystemUtils.getDrawCommonTagHistory("free");
        List<String> drawCommonTagNameHistory = SystemUtils.getDrawCommonTagNameHistory("free");

        // Like the slash free row, nothing is shown unless both draw free histories are non-empty
        // and of equal length.
        if (drawCommonTagHistory.size() > 0 &&drawCommonTagNameHistory.size() > 0 && drawCommonTagHistory.size() == drawCommonTagNameHistory.size()) {
            for (int k =0;k<drawCommonTagNameHistory.size();k++) {
                if (k >= drawCommonTagHistory.size()){
                    return;
                }
                String drawNameFreeChoice = drawCommonTagNameHistory.get(k);
                String drawTagFreeChoice = drawCommonTagHistory.get(k);

                View view = View.inflate(this, R.layout.item_ori_free_tag_common, null);
                TextView view1 = (TextView) view.findViewById(R.id.tv_tag_name);
                ImageView view2 = (ImageView) view.findViewById(R.id.iv_free_cancle);
                LinearLayout viewLL = (LinearLayout) view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                viewLL.setLayoutParams(params);
                view1.setText(drawNameFreeChoice);
                view1.setSingleLine();
                rcDrawCommonFree.addView(view);
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured name and number are removed from the draw free histories,
                        // while the emptied chip stays in the row until it is rebuilt.
                        viewLL.removeAllViews();
                        SystemUtils.clearDrawCommonTagName("free",drawNameFreeChoice);
                        SystemUtils.clearDrawCommonTag("free",drawTagFreeChoice);
                    }
                });
                view1.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        RxBus.getInstance().post(new RxClickDrawFreeCommonEvent(drawNameFreeChoice,drawTagFreeChoice));
                    }
                });
            }
        }
    }
}
