/*
 * Lets the user pick tags for a work in the "draw" region: at most one red tag, chosen from a
 * two-level category list, and several free (purple) tags, typed in and checked by the server.
 * Every request is a JSON object with uid and token, DES-encoded and sent through the injected
 * presenter, which answers through the View callbacks. Choosing a top-level red category posts an
 * RxAddDrawTagEvent that this fragment also subscribes to, and that event loads that category's
 * second-level tags. Each change to the selection posts an RxCheckAddDrawUpdateEvent with the
 * current red tag and free tag numbers, so listeners can enable or disable their update button.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddImageDrawTagComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddImageDrawTagContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxAddDrawTagEvent;
import com.pelnenex.tag_tree.rxbus.event.RxCheckAddDrawUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickDrawFreeCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickDrawRedCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectDrawCommonTypeEvent;
import com.pelnenex.tag_tree.ui.adapter.AddDrawTagTop_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.EmojiExcludeFilter;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Keeps the selected red tag in redTagName and redTagNo, and the free tags in the parallel lists
 * freeTagName and freeTagNo; the views only mirror these fields.
 */
public class AddImageTag_DrawFragment extends BaseFragment implements AddImageDrawTagContract.View {


    @BindView(R.id.iv_free_check)
    ImageView ivFreeCheck;
    @BindView(R.id.frv_red_bottom)
    FlowLayout frvRedBottom;
    /**
     * Created in initRc, so drawTagSucc and selectTopItem depend on initRc having run before the
     * first level-1 response arrives.
     */
    private AddDrawTagTop_v2Adapter topV2Adapter;

    @BindView(R.id.iv_red_cancle)
    ImageView ivRedCancle;

    @BindView(R.id.frv_red_top)
    RecyclerView frvRedTop;

    @BindView(R.id.tv_red_tip)
    TextView tvRedTip;

    @BindView(R.id.et_free_name)
    EditText etFreeName;

    @BindView(R.id.tv_red_tag_name)
    TextView tvRedTagName;

    @BindView(R.id.ll_red_parent)
    LinearLayout llRedParent;

    @BindView(R.id.rc_free)
    FlexboxLayout rcFree;


    @Inject
    AddImageDrawTagContract.Presenter presenter;

    private boolean isRefresh = false;
    /**
     * Nothing in this class changes tagPage, so both red tag requests always ask for the first
     * page of ten rows.
     */
    private int tagPage = 1;
    /**
     * tagNos and tagNames are the red tag, while tagNo and tagName are a single free tag; any of
     * them may be null or empty, and initViews reads them only when worksNo is empty.
     */
    public static AddImageTag_DrawFragment getInstance(String worksNo,String region,String tagNos,String tagNames,String tagNo,String tagName) {
        AddImageTag_DrawFragment fragment = new AddImageTag_DrawFragment();
        Bundle args = new Bundle();
        args.putString("worksNo_v2", worksNo);
        args.putString("region_v2", region);
        args.putString("tagNos_v2", tagNos);
        args.putString("tagNames_v2", tagNames);
        args.putString("freeTagNo_v2", tagNo);
        args.putString("freeNames_v2", tagName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty or null value means no red tag is selected; every listener gets these values
     * through RxCheckAddDrawUpdateEvent.
     */
    private String redTagName = "";
    private String redTagNo = "";

    /**
     * Initial free tag taken from the arguments; it is shown only when no worksNo is given.
     */
    private String freeName = "";
    private String freeTagNo_tagIntent = "";
    /**
     * Name and number are added together in addFreeFlexLayout, so a tag's name and number stay at
     * matching positions; only freeTagNo is posted to listeners.
     */
    private ArrayList<String> freeTagName = new ArrayList<>();
    private ArrayList<String> freeTagNo = new ArrayList<>();
    private String worksNo = "";
    private String tagNo;

    /**
     * Draft details, copied from the server response in loadSucc.
     */
    private String mTitle_v2 = "";
    private String mSynopsis_v2 = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";
    private String mRegion_v2 = "";
    private String mWarning_v2 = "";
    private String mCopyright_v2 = "";
    private String mAllowDownload_v2 ="no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    /**
     * Index of the top-list item selected last; selectTopItem uses it to redraw that item when the
     * selection moves.
     */
    private int mPos = 0;

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application component and injects presenter; this
        // must run before initViews, which calls presenter.attachView.
        DaggerAddImageDrawTagComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .addImageDrawTagModule(new AddImageDrawTagModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before any request is sent, because every presenter result comes
        // back through this fragment's callbacks.
        presenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            worksNo = arguments.getString("worksNo_v2");
            mRegion_v2 = arguments.getString("region_v2");
            redTagNo = arguments.getString("tagNos_v2");
            redTagName = arguments.getString("tagNames_v2");
            freeName = arguments.getString("freeNames_v2");
            freeTagNo_tagIntent = arguments.getString("freeTagNo_v2");

            // An existing work loads its saved tags from the server, and loadSucc applies them;
            // otherwise the red and free tags come straight from the arguments.
            if ("draw".equals(mRegion_v2)) {
                if (!TextUtils.isEmpty(worksNo)) {
                    //作品编号不是空
                    load(worksNo);
                } else {
                    // The red panel appears only when both name and number are present; with
                    // either one missing, the tip stays visible and no red tag is shown.
                    if (!TextUtils.isEmpty(redTagName) && !TextUtils.isEmpty(redTagNo)) {
                        tvRedTip.setVisibility(View.GONE);
                        llRedParent.setVisibility(View.VISIBLE);
                        tvRedTagName.setText(redTagName);
                    }
                    // addFreeFlexLayout returns without adding a chip when the name or number is
                    // empty, so an empty argument leaves the free area blank.
                    addFreeFlexLayout(freeName, freeTagNo_tagIntent);
                    RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
                }
            }
        }

        // Requests the level-1 red categories; drawTagSucc then selects item 0, which loads that
        // item's level-2 tags.
        loadTopData();
        subscribeEvent();
        // This fragment does not subscribe to RxCheckAddDrawUpdateEvent, so this post only tells
        // other subscribers the starting selection, even when a draft is still loading.
        RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
        initRc();
        initListener();
    }

    private void subscribeEvent() {
        // Each subscription runs its handler on the main thread, so the handlers can change views
        // directly, even when the event is posted from another thread.
        Subscription redSubscription = RxBus.getInstance().toObserverable(RxClickDrawRedCommonEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxClickDrawRedCommonEvent>() {//点击红库
                    @Override
                    public void call(RxClickDrawRedCommonEvent clickRedEvent) {
                        // A red tag from the common list replaces the current one, is marked as
                        // the active type, and is saved through saveDrawCommonTag("red", ...).
                        if (!TextUtils.isEmpty(clickRedEvent.getTagName()) && !TextUtils.isEmpty(clickRedEvent.getTagNo())) {
                            tvRedTip.setVisibility(View.GONE);
                            llRedParent.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(clickRedEvent.getTagName()) && !TextUtils.isEmpty(clickRedEvent.getTagNo())) {
                                tvRedTagName.setText(clickRedEvent.getTagName());
                                redTagName = clickRedEvent.getTagName();
                                redTagNo = clickRedEvent.getTagNo();
                                RxBus.getInstance().post(new RxSelectDrawCommonTypeEvent("red"));
                                RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
                                SystemUtils.saveDrawCommonTag("red", redTagNo, redTagName);
                            }
                        }
                    }
                });

        // Free tags picked from the common list go through addFreeFlexLayout, which rejects
        // duplicates.
        Subscription freeSubscription = RxBus.getInstance().toObserverable(RxClickDrawFreeCommonEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxClickDrawFreeCommonEvent>() {//点击紫库
                    @Override
                    public void call(RxClickDrawFreeCommonEvent clickFreeEvent) {
                        // The tag is added only while fewer than nine free tags are held;
                        // otherwise a toast is shown and the keyboard is hidden.
                        if (freeTagNo.size() < 9) {
                            if (!TextUtils.isEmpty(clickFreeEvent.getTagName()) && !TextUtils.isEmpty(clickFreeEvent.getTagNo())) {
                                addFreeFlexLayout(clickFreeEvent.getTagName(), clickFreeEvent.getTagNo());
                                RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
                            }
                        }else {
                            ToastUtils.showToast("最多添加10个Tag");
                            SystemUtils.hideSoftKeyBoard2(getActivity());
                        }


                    }
                });

        // selectTopItem posts this event, so choosing a top category comes back here and loads its
        // second-level tags, with the category's tag number as pid.
        Subscription addSubscription = RxBus.getInstance().toObserverable(RxAddDrawTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxAddDrawTagEvent>() {
                    @Override
                    public void call(RxAddDrawTagEvent addDrawTagEvent) {
                        loadBottomDrawData(addDrawTagEvent.getTagNo());
                    }
                });

        // The subscriptions are kept in BaseFragment's compositeSubscriptions with the fragment's
        // other subscriptions.
        compositeSubscriptions.add(addSubscription);

        compositeSubscriptions.add(redSubscription);
        compositeSubscriptions.add(freeSubscription);
    }

    private void load(String worksNo) {
        // An exception while building or encoding the request is only printed, so no request is
        // sent and the user sees no message.
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("worksNo", worksNo);
            String str1 = jo.toString();
            String encoder = DESUtils.encode(str1);
            presenter.load("115", encoder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to check a typed free tag name for the draw region; checkFreeTagSucc or
     * checkFreeTagFail handles the answer.
     */
    private void checkFree(String tagName) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("tagName", tagName);
            jo.put("region", "draw");
            String str1 = jo.toString();
            String encoder = DESUtils.encode(str1);
            presenter.checkFreeTag("97", encoder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // The keyboard's search action runs the same check as ivFreeCheck, except that empty input
        // and a full list are silently ignored.
        etFreeName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etString = etFreeName.getText().toString().trim();
                    // The length is measured after trimming, so input of "  a " becomes "a",
                    // length 1, and gets the minimum-length toast instead of a server check.
                    if (freeTagNo.size() < 9) {
                        if (etString.length() >=2 && etString.length() <= 16) {
                            checkFree(etString);
                        } else if(etString.length() < 2 && etString.length() > 0){
                            SystemUtils.closeKeybord(etFreeName,getActivity());
                            ToastUtils.showToast("紫Tag名称最少2个字符");
                        }
                    }
                }
                // Returning true consumes every editor action, including actions other than
                // search.
                return true;
            }
        });

        // Clears the red selection and shows the tip again; the empty name and number are posted
        // so listeners can see that no red tag remains.
        ivRedCancle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                tvRedTip.setVisibility(View.VISIBLE);
                llRedParent.setVisibility(View.GONE);
                redTagName = "";
                redTagNo = "";
                RxBus.getInstance().post(new RxSelectDrawCommonTypeEvent("red"));//选中红色
                RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
            }
        });

        // Names of 2 to 16 trimmed characters go to the server; shorter or empty input only gets a
        // toast, and so does a list that already holds nine tags.
        ivFreeCheck.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String etString = etFreeName.getText().toString().trim();
                if (freeTagNo.size() < 9) {
                    if (etString.length() >=2 && etString.length() <= 16) {
                        checkFree(etString);
                    } else if(etString.length() < 2 && etString.length() > 0){
                        SystemUtils.closeKeybord(etFreeName,getActivity());
                        ToastUtils.showToast("紫Tag名称最少2个字符");
                    }else {
                        SystemUtils.closeKeybord(etFreeName,getActivity());
                        ToastUtils.showToast("紫Tag名称不能为空");
                    }
                }else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(getActivity());
                }

            }
        });
        // Emoji are blocked and input is cut at 16 characters, which matches the upper bound
        // checked above.
        etFreeName.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(16)});

        // Focusing the text field marks free as the active tag type for other subscribers.
        etFreeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    RxBus.getInstance().post(new RxSelectDrawCommonTypeEvent("free"));
                }
            }
        });

    }

    private void initRc() {

        // The top list is horizontal; every selection goes through selectTopItem.
        topV2Adapter = new AddDrawTagTop_v2Adapter(frvRedTop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frvRedTop.setLayoutManager(layoutManager);
        frvRedTop.setAdapter(topV2Adapter);
        topV2Adapter.setListener(new AddDrawTagTop_v2Adapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                selectTopItem(pos);
            }
        });

    }

    /**
     * Rebuilds the level-2 tag views from scratch each time, so a new category replaces the
     * previous category's tags instead of adding to them.
     */
    private <T> void showRedBottomTagView(FlowLayout tfv_tag, List<T> drawTags) {
        tfv_tag.removeAllViews();
        for (int i = 0; i < drawTags.size(); i++) {
            final T bean = drawTags.get(i);
            View view = View.inflate(tfv_tag.getContext(), R.layout.item_article_ori_blue, null);
            TextView tv_tag_name = (TextView) view.findViewById(R.id.tv_tag_name);
            // Only DrawTagBean.BodyEntity.ResultEntity items get a label; an item of any other
            // type, or null, gives a blank view.
            if (bean != null && bean instanceof DrawTagBean.BodyEntity.ResultEntity) {
                tv_tag_name.setText(((DrawTagBean.BodyEntity.ResultEntity) bean).getTagName());
            }
            tfv_tag.addView(view);
            // A click makes the tapped tag the single red tag, replacing any earlier one, and
            // saves it as a common red tag; for a blank item the click only swaps the tip for the
            // red panel.
            view.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    tvRedTip.setVisibility(View.GONE);
                    llRedParent.setVisibility(View.VISIBLE);

                    if (bean != null && bean instanceof DrawTagBean.BodyEntity.ResultEntity) {

                        DrawTagBean.BodyEntity.ResultEntity redTags = (DrawTagBean.BodyEntity.ResultEntity) bean;
                        tvRedTagName.setText(redTags.getTagName());
                        redTagName = redTags.getTagName();
                        redTagNo = redTags.getTagNo();
                        RxBus.getInstance().post(new RxSelectDrawCommonTypeEvent("red"));//选中红色
                        RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
                        SystemUtils.saveDrawCommonTag("red", redTagNo, redTagName);
                    }
                }
            });
        }
    }


    /**
     * Level 1 with an empty pid asks for the top-level red categories; drawTagSucc handles the
     * result.
     */
    private void loadTopData() {

        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("type", "red");
            jo.put("page", tagPage + "");
            jo.put("rows", "10");//个数
            jo.put("level", "1");
            jo.put("pid", "");

            String str1 = jo.toString();
            String encoder = DESUtils.encode(str1);
            presenter.load_draw_tag("140", encoder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Level 2 with pid set to a category's tag number asks for that category's tags;
     * drawBottomTagSucc handles the result.
     */
    private void loadBottomDrawData(String pid) {

        try {
            JSONObject jo = new JSONObject();
            jo.put("uid", LoginInfoUtils.getUID());
            jo.put("token", LoginInfoUtils.getTOKEN());
            jo.put("type", "red");
            jo.put("page", tagPage + "");
            jo.put("rows", "10");//个数
            jo.put("level", "2");
            jo.put("pid", pid);

            String str1 = jo.toString();
            String encoder = DESUtils.encode(str1);
            presenter.load_draw_bottom_tag("140", encoder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds one free tag chip and records it in both lists; the presence checks below run after the
     * chip is inflated, so the early return just discards that view.
     */
    private void addFreeFlexLayout(String tagName, String tagNo) {

        // With no free tag recorded, any chips left from earlier removals are cleared before the
        // first new chip is added.
        if (freeTagName == null||freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }

        View view = View.inflate(getActivity(), R.layout.item_original_check_free_v2, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_tag_name);
        ImageView iv_cancle = (ImageView) view.findViewById(R.id.iv_free_cancle);
        LinearLayout fl_name = (LinearLayout) view.findViewById(R.id.fl_name);

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(mLayoutParams);
        //集合为空时重新创建
        if (freeTagName == null || freeTagNo == null) {
            freeTagName = new ArrayList<>();
            freeTagNo = new ArrayList<>();
        }

        // A tag missing its name or number is ignored, with no dialog and no change to either
        // list.
        if (TextUtils.isEmpty(tagName) || TextUtils.isEmpty(tagNo)) {
            return;
        }

        // A tag counts as new only if neither its name nor its number is already held; for
        // example, a different name with an existing number still opens the duplicate dialog.
        if (!freeTagName.contains(tagName) && !freeTagNo.contains(tagNo)) {
            freeTagName.add(tagName);
            freeTagNo.add(tagNo);
            tv_name.setText(tagName);
            //单行显示，超出部分省略
            tv_name.setMaxLines(1);
            // Long names are cut to one line of about eight ems and end with an ellipsis.
            tv_name.setMaxEms(8);
            tv_name.setEllipsize(TextUtils.TruncateAt.END);
            if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagNo)) {
                rcFree.addView(view);
            }
        } else {
            // The duplicate dialog is shown and neither list changes.
            showDlgAction.showFreeRepeatTagDialog(tagName, "TAG已添加，请更换TAG");
        }


        // The delete handler captures this chip's name and number, so it removes exactly those
        // values, each by its own index lookup.
        iv_cancle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {//点击删除
                // Removes the chip's child views, which hides its contents while its container
                // stays in rcFree.
                fl_name.removeAllViews();
                if (freeTagName != null && freeTagName.contains(tagName)) {
                    int index = freeTagName.indexOf(tagName);
                    freeTagName.remove(index);
                }
                if (freeTagNo != null && freeTagNo.contains(tagNo)) {
                    int index2 = freeTagNo.indexOf(tagNo);
                    freeTagNo.remove(index2);
                }

                RxBus.getInstance().post(new RxSelectDrawCommonTypeEvent("free"));//选中紫色
                // 判断关闭还是打开更新按钮
                RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_add_img_tag_draw_fragment;
    }

    /**
     * Applies a loaded draft: copies its text fields, then restores the red tag and free tags from
     * its tag list.
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean drawTags_v2Bean) {
        // A response with no body or no result changes nothing.
        if (drawTags_v2Bean.getBody() != null && drawTags_v2Bean.getBody().getResult() != null) {
            DarftDetail_v2Bean.BodyEntity.ResultEntity result = drawTags_v2Bean.getBody().getResult();

            worksNo =result.getDraftsNo();
            mTitle_v2 =result.getDraftsTitle();
            mSynopsis_v2 =result.getSynopsis();
            mOnlyContent_substring_150_v2 =result.getSummary();
            mContent_v2 =result.getContent();
            // mOnlyContent_v2 holds the text-only form of the content, derived through
            // SystemUtils.returnOnlyText.
            mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
            mAuthorWord_v2 =result.getAuthorWord();
            mRegion_v2 =result.getWorksRegion();
            mWarning_v2 =result.getWarning();


            List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = result.getTagList();

            // Tags are applied in list order, so if the list holds more than one red entry, the
            // last one wins.
            if (tagList != null && tagList.size() > 0) {
                for (int i = 0; i < tagList.size(); i++) {
                    DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean bean = tagList.get(i);

                    if (bean != null) {
                        String tagType = bean.getTagType();
                        // tagType must not be null, because a switch on a null String throws
                        // NullPointerException; types other than red and free are skipped.
                        switch (tagType) {
                            case "red":
                                tvRedTip.setVisibility(View.GONE);
                                llRedParent.setVisibility(View.VISIBLE);
                                tvRedTagName.setText(bean.getTagName());
                                redTagName = bean.getTagName();
                                redTagNo = bean.getTagNo();
                                RxBus.getInstance().post(new RxSelectDrawCommonTypeEvent("red"));//选中红色
                                RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
                                break;
                            case "free":
                                // Free tags are added through the usual duplicate check, but the
                                // update event is posted here only for red entries.
                                addFreeFlexLayout(bean.getTagName(), bean.getTagNo());
                                break;
                        }
                    }
                }
            }
        }

    }

    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {

    }
    @Override
    public void loadFail(String desc) {
        ToastUtils.showToast(desc);
    }

    /**
     * Fills the top category list; an empty or missing result leaves the current list and its
     * selection unchanged.
     */
    @Override
    public void drawTagSucc(DrawTagBean drawTagBean) {
        if (drawTagBean.getBody() != null && drawTagBean.getBody().getResult() != null
                && drawTagBean.getBody().getResult().size() > 0) {
            // Clearing before appending makes each response replace the list instead of adding to
            // it.
            topV2Adapter.clear();
            topV2Adapter.append(drawTagBean.getBody().getResult());
            // Selecting item 0 starts loading that category's level-2 tags through the
            // RxAddDrawTagEvent round trip.
            selectTopItem(0); // 默认选择第0个
        }

    }

    @Override
    public void drawTagFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * An empty result keeps the second-level tags shown before instead of clearing them.
     */
    @Override
    public void drawBottomTagSucc(DrawTagBean drawTagBean) {
        if(drawTagBean.getBody() != null && drawTagBean.getBody().getResult() != null
                && drawTagBean.getBody().getResult().size() > 0){
            showRedBottomTagView(frvRedBottom,drawTagBean.getBody().getResult());
        }
    }

    @Override
    public void drawBottomTagFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * "10000" accepts the name: the tag number comes from the response, is added as a chip, and is
     * saved as a common free tag; every other code opens a dialog with the typed text and a rule
     * message.
     */
    @Override
    public void checkFreeTagSucc(CheckFreeTagBean checkFreeTagBean) {
        if(checkFreeTagBean.getBody() != null){
            String code = checkFreeTagBean.getBody().getCode();
            // Codes other than "10000" are compared by calling code.equals, so code must not be
            // null at that point.
            if("10000".equals(code)){
                //自定义Tag信息
                CheckFreeTagBean.BodyBean.ObjBean obj = checkFreeTagBean.getBody().getObj();
                addFreeFlexLayout(obj.getTagName(), obj.getTagNo());
                SystemUtils.saveDrawCommonTag("free",obj.getTagNo(), obj.getTagName());
                //选中紫色
                RxBus.getInstance().post(new RxSelectDrawCommonTypeEvent("free"));
                //更新按钮
                RxBus.getInstance().post(new RxCheckAddDrawUpdateEvent(redTagNo, redTagName, freeTagNo));
            }else if (code.equals("10128")) {
                // The dialog shows the typed text, because the input field is cleared only after
                // the dialog has opened.
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),
                            "原创区Tag发布规则：\nTAG被禁，请更换TAG");
            } else if (code.equals("10129")) {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),
                            "原创区Tag发布规则：\nAG名称不合法或者为保留字符");
            } else if (code.equals("10127")) {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),
                            "原创区Tag发布规则：\n该TAG名称在官方TAG中已经存在");
            }else {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),
                        "原创区Tag发布规则：\n该Tag名称不合法");
            }
            // The input is cleared after every answer that has a body, whether the name was
            // accepted or rejected.
            etFreeName.setText("");
        }
    }

    /**
     * On a failed request the server message goes into the rule dialog, and the typed text stays
     * in the field so it can be sent again.
     */
    @Override
    public void checkFreeTagFail(String s) {
        showDlgAction.showAlertDialog(etFreeName.getText().toString(),
                "原创区Tag发布规则：\n"+s);
    }

    @Override
    public void updateFail(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * An index outside the adapter's range posts nothing, but the old item is still redrawn and
     * mPos is still updated.
     */
    private void selectTopItem(int pos) {
        if (pos < topV2Adapter.getItemCount()) {
            // For example, moving from item 0 to item 2 posts item 2's tag number, which loads its
            // level-2 tags, gives the adapter item 2's name, redraws item 0 and sets mPos to 2.
            RxBus.getInstance().post(new RxAddDrawTagEvent(topV2Adapter.getItem(pos).getTagNo()));
            tagNo = topV2Adapter.getItem(pos).getTagName();

            String tag = topV2Adapter.getItem(pos).getTagName();
            topV2Adapter.setTagName(tag);
        }
        // Only the item selected before is redrawn here, so it can drop its selected look; the
        // adapter handles the new item's look through setTagName.
        topV2Adapter.notifyItemChanged(mPos);
        mPos = pos;

    }

}
