/*
 * Lets the user pick tags for a piece of writing in three groups: one red tag, one blue tag, and a
 * list of free tags they type themselves. initViews reads the fragment arguments and either loads
 * a saved draft or shows a tag passed in directly. It then asks the injected presenter for the red
 * tags and the top-level blue tags, and the results come back through the AddOriTagContract.View
 * callbacks that build the clickable lists. Every change to a selection also updates the
 * red/blue/free fields and posts an RxCheckAddOriUpdateEvent on RxBus with all current tag numbers
 * and names. Selections can also arrive as RxBus events from elsewhere; the subscriptions for them
 * are made in subscribeEvent.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelnenex.tag_tree.api.bean.AddRedTagBean;
import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddOriTagComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCheckAddOriUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickOriBlueCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickOriFreeCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickOriRedCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxOriTagTreeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectOriCommonTypeEvent;
import com.pelnenex.tag_tree.ui.adapter.AddOriTagTop_v2Adapter;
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
 * 支持Tag、更改后刷新，分红蓝、紫Tag【支持多创建和多选，不允许相同】
 * 刷新、已有Tag的布局
 */
public class AddArticleTag_OriginalFragment extends BaseFragment implements AddOriTagContract.View {
    @BindView(R.id.et_free_name)
    EditText etFreeName;
    @BindView(R.id.iv_free_check)
    ImageView ivFreeCheck;
    @BindView(R.id.rc_free)
    FlexboxLayout rcFree;// 紫色TAG
    @BindView(R.id.tv_red_tip)
    TextView tvRedTip;
    /**
     * Red selection area: tvRedTip shows while no red tag is chosen, and llRedParent (holding
     * tvRedTagName and the cancel icon) shows while one is. Every red selection or cancel path
     * switches these two together, so a new path must toggle both.
     */
    @BindView(R.id.tv_red_tag_name)
    TextView tvRedTagName;
    @BindView(R.id.iv_red_cancle)
    ImageView ivRedCancle;
    @BindView(R.id.ll_red_parent)
    LinearLayout llRedParent;
    @BindView(R.id.tv_blue_tip)
    TextView tvBlueTip;
    /**
     * Blue selection area, toggled the same way as the red one: tvBlueTip when empty, llBlueParent
     * with tvBlueTagName when a blue tag is chosen.
     */
    @BindView(R.id.tv_blue_tag_name)
    TextView tvBlueTagName;
    /**
     * frvBlueTop is a horizontal list of first-level blue tags. frvBlueBottom is rebuilt with the
     * children of whichever first-level item is currently selected.
     */
    @BindView(R.id.frv_blue_top)
    RecyclerView frvBlueTop;
    @BindView(R.id.frv_blue_bottom)
    FlowLayout frvBlueBottom;
    @BindView(R.id.ll_blue_parent)
    LinearLayout llBlueParent;
    /**
     * redLoadSucc puts red tags whose name contains "剧情" into frvJuqing and all other red tags
     * into frvAiqng.
     */
    @BindView(R.id.frv_juqing)
    FlowLayout frvJuqing;
    @BindView(R.id.frv_aiqng)
    FlowLayout frvAiqng;
    @BindView(R.id.iv_blue_cancle)
    ImageView ivBlueCancle;

    /**
     * Injected in initInjector. Each load_* or checkFree request made through it is answered by
     * the matching *Succ or *Fail callback below.
     */
    @Inject
    AddOriTagContract.Presenter presenter;
    private AddOriTagTop_v2Adapter topV2Adapter;
    /**
     * Despite its name, this holds the tag name of the selected first-level blue item;
     * selectTopItem sets it and hands it to the adapter's setTagName.
     */
    private String tagNo;
    //红Tag
    private String redTagName = "";
    /**
     * An empty string means no red tag is chosen; cancel resets it to "". getString can also leave
     * null here, and TextUtils.isEmpty treats null as empty too.
     */
    private String redTagNo = "";
    //蓝Tag
    private String blueTagName = "";
    private String blueTagNo = "";
    //紫Tag
    private ArrayList<String> freeTagName = new ArrayList<>();
    private ArrayList<String> freeTagNo = new ArrayList<>();

    //接收参数：
    private String worksNo = "";
    /**
     * Draft text fields, filled by loadSucc from the loaded draft; mRegion_v2 is first read from
     * the arguments and is overwritten by the draft's region.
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
    private String mAllowDownload_v2 = "no";
    private String mCollectionId_v2 = "";
    private String mCollectionTitle_v2 = "";
    /**
     * A free tag passed in the arguments. initViews adds it only in the "original" region when
     * there is no worksNo and no complete red or blue preset.
     */
    private String freeName = "";
    private String freeTagNo_tagIntent = "";
    /**
     * "red" or "blue" decides which pair of fields receives tagNos_v2 and tagNames_v2. Any other
     * value leaves both pairs at their defaults.
     */
    private String tagType = "";

    /**
     * Packs the arguments under fixed Bundle keys that initViews reads back. tagNo and tagName
     * belong to the red or the blue group depending on type, while freeTagNo and freeName always
     * describe a free tag.
     */
    public static AddArticleTag_OriginalFragment getInstance(String worksNo,String region,String tagNo,String tagName,String freeTagNo,String freeName,String type) {
        AddArticleTag_OriginalFragment fragment = new AddArticleTag_OriginalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("worksNo_v2", worksNo);

        bundle.putString("region_v2", region);

        bundle.putString("tagNos_v2", tagNo);
        bundle.putString("tagNames_v2",tagName);

        bundle.putString("freeTagNo_v2", freeTagNo);
        bundle.putString("freeNames_v2",freeName);

        bundle.putString("tagType_v2",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_add_article_tag_original_fragment;
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component plus the activity and
        // AddOriTag modules, then injects presenter. initViews calls presenter.attachView, so this
        // injection must already have run.
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerAddOriTagComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .addOriTagModule(new AddOriTagModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The view is attached before any request is sent, so the presenter has somewhere to
        // deliver results.
        presenter.attachView(this);

        Bundle arguments = getArguments();
        if (arguments != null) {

            worksNo = arguments.getString("worksNo_v2");

            mRegion_v2 = arguments.getString("region_v2");

            freeName = arguments.getString("freeNames_v2");
            freeTagNo_tagIntent = arguments.getString("freeTagNo_v2");

            tagType = arguments.getString("tagType_v2");
            // Only one of the red or blue pairs is filled from tagNos_v2 and tagNames_v2; the
            // other keeps its "" default.
            if ("red".equals(tagType)) {
                redTagNo = arguments.getString("tagNos_v2");
                redTagName = arguments.getString("tagNames_v2");
            } else if ("blue".equals(tagType)) {
                blueTagNo = arguments.getString("tagNos_v2");
                blueTagName = arguments.getString("tagNames_v2");
            }
            // Prefilling happens only for the "original" region. In any other region the code goes
            // straight to requesting the tag lists.
            if ("original".equals(mRegion_v2)) {
                if (!TextUtils.isEmpty(worksNo)) {
                    // This path is asynchronous: the draft's saved tags are applied later by
                    // loadSucc through initDataAndView, not here.
                    load(worksNo);
                } else {
                    //初次添加tag
                    if ("red".equals(tagType) && !TextUtils.isEmpty(redTagNo) && !TextUtils.isEmpty(redTagName)) {
                        tvRedTip.setVisibility(View.GONE);
                        llRedParent.setVisibility(View.VISIBLE);
                        tvRedTagName.setText(redTagName);
                        // Posts the full current state so other listeners learn about the preset
                        // immediately. freeTagNo is still empty at this point.
                        RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
                    } else if ("blue".equals(tagType) && !TextUtils.isEmpty(blueTagNo) && !TextUtils.isEmpty(blueTagName)) {
                        tvBlueTip.setVisibility(View.GONE);
                        llBlueParent.setVisibility(View.VISIBLE);
                        tvBlueTagName.setText(blueTagName);
                        RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
                    } else {
                        // Example: type "free" with freeName "ab" and freeTagNo_v2 "7" adds one
                        // chip. If either of these is empty, addFlexLayout only clears rcFree and
                        // returns.
                        addFlexLayout(freeName,freeTagNo_tagIntent);
                    }
                }

            }
        }
        // Both first-level lists are requested on every initViews, whatever the region or prefill
        // path.
        loadRedData();
        loadBlueTopData();


        subscribeEvent();
        // initRc creates topV2Adapter, which topLoadSucc and selectTopItem depend on.
        initRc();
        initListener();
    }

    private void subscribeEvent() {
        // Posted by selectTopItem. The event's tagNo is used as the pid to fetch the children of
        // the chosen first-level blue tag.
        Subscription subscription = RxBus.getInstance().toObserverable(RxOriTagTreeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxOriTagTreeEvent>() {
                    @Override
                    public void call(RxOriTagTreeEvent rxOriTagTreeEvent) {
                        loadBottomtData(rxOriTagTreeEvent.getTagNo());
                    }
                });
        compositeSubscriptions.add(subscription);
        Subscription subscription_red = RxBus.getInstance().toObserverable(RxClickOriRedCommonEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxClickOriRedCommonEvent>() {
                    @Override
                    public void call(RxClickOriRedCommonEvent rxClickOriRedCommonEvent) {
                        // An event missing either its name or its number is ignored. Otherwise it
                        // replaces the current red selection and broadcasts the new state.
                        if (!TextUtils.isEmpty(rxClickOriRedCommonEvent.getTagName()) && !TextUtils.isEmpty(rxClickOriRedCommonEvent.getTagNo())) {
                            tvRedTip.setVisibility(View.GONE);
                            llRedParent.setVisibility(View.VISIBLE);
                            tvRedTagName.setText(rxClickOriRedCommonEvent.getTagName());
                            redTagName = rxClickOriRedCommonEvent.getTagName();
                            redTagNo = rxClickOriRedCommonEvent.getTagNo();

                            RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
                        }

                    }
                });
        Subscription subscription_blue = RxBus.getInstance().toObserverable(RxClickOriBlueCommonEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxClickOriBlueCommonEvent>() {
                    @Override
                    public void call(RxClickOriBlueCommonEvent rxClickOriCommonEvent) {
                        // Same rule for blue: the event must carry both a name and a number before
                        // it replaces blueTagName and blueTagNo.
                        if (!TextUtils.isEmpty(rxClickOriCommonEvent.getTagName()) && !TextUtils.isEmpty(rxClickOriCommonEvent.getTagNo())) {
                            tvBlueTip.setVisibility(View.GONE);
                            llBlueParent.setVisibility(View.VISIBLE);
                            tvBlueTagName.setText(rxClickOriCommonEvent.getTagName());
                            blueTagName = rxClickOriCommonEvent.getTagName();
                            blueTagNo = rxClickOriCommonEvent.getTagNo();
                            RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
                        }

                    }
                });
        //自定义Tag
        Subscription subscription_free = RxBus.getInstance().toObserverable(RxClickOriFreeCommonEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxClickOriFreeCommonEvent>() {
                    @Override
                    public void call(RxClickOriFreeCommonEvent rxClickOriCommonEvent) {
                        // New free tags are accepted only while fewer than 8 are recorded.
                        // Duplicates are still rejected inside addFlexLayout.
                        if (freeTagNo.size() < 8) {
                            if (!TextUtils.isEmpty(rxClickOriCommonEvent.getTagName()) && !TextUtils.isEmpty(rxClickOriCommonEvent.getTagNo())) {
                                addFlexLayout(rxClickOriCommonEvent.getTagName(),rxClickOriCommonEvent.getTagNo());
                                // Posted even when addFlexLayout rejected a duplicate, so
                                // listeners always get the state after the attempt.
                                RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
                            }

                        } else {
                            ToastUtils.showToast("最多添加10个Tag");
                            SystemUtils.hideSoftKeyBoard2(getActivity());
                        }
                    }
                });
        // All four subscriptions are collected in the inherited compositeSubscriptions.
        compositeSubscriptions.add(subscription);
        compositeSubscriptions.add(subscription_red);
        compositeSubscriptions.add(subscription_blue);
        compositeSubscriptions.add(subscription_free);
    }

    private void initListener() {
        ivRedCancle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Clearing red restores the tip text, hides the chip, and empties both red fields
                // before broadcasting, so listeners see "" for red.
                tvRedTip.setVisibility(View.VISIBLE);
                llRedParent.setVisibility(View.GONE);

                redTagName = "";
                redTagNo = "";
                // Announces that the red group is the one being edited, before the state update.
                RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("red"));

                RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
            }
        });
        ivBlueCancle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Mirror of the red cancel for the blue group.
                tvBlueTip.setVisibility(View.VISIBLE);
                llBlueParent.setVisibility(View.GONE);

                blueTagName = "";
                blueTagNo = "";
                RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("blue"));

                RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));

            }
        });
        ivFreeCheck.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //最多输入16个字
                String tagName = etFreeName.getText().toString().trim();

                // Same input rules as the search key handler below: the count must be under 8 and
                // the trimmed length must be 2 to 16 before checkFree sends the name to the
                // server.
                if (freeTagNo.size() < 8) {
                    // Example: "  ab " trims to "ab" (length 2) and is checked. "a" shows the
                    // minimum-length toast. An empty or all-space entry does nothing.
                    if (tagName.length() >= 2 && tagName.length() <= 16) {
                        checkFree(tagName);
                    } else if (tagName.length() < 2 && tagName.length() > 0) {
                        SystemUtils.closeKeybord(etFreeName, getActivity());
                        ToastUtils.showToast("紫Tag名称最少2个字符");
                    }
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(getActivity());
                }
            }
        });
        etFreeName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a check. The handler returns true for every
                // action, so the editor never falls back to its default action handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH // 搜索按键action
                        ) {
                    //最多输入16个字
                    String tagName = etFreeName.getText().toString().trim();
                    if (freeTagNo.size() < 8) {
                        if (tagName.length() >= 2 && tagName.length() <= 16) {
                            checkFree(tagName);
                        } else if (tagName.length() < 2 && tagName.length() > 0) {
                            SystemUtils.closeKeybord(etFreeName, getActivity());
                            ToastUtils.showToast("紫Tag名称最少2个字符");
                        }
                    } else {
                        ToastUtils.showToast("最多添加10个Tag");
                        SystemUtils.hideSoftKeyBoard2(getActivity());
                    }

                }
                return true;
            }
        });
        // Emojis are filtered out and input is capped at 16 characters, matching the upper bound
        // checked before checkFree.
        etFreeName.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(16)});
        //光标
        etFreeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            /**
             *
             * @param view
             * @param hasFocus 是否获取焦点 true 获取  false 失去
             */
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus on the input marks the free group as the one being edited; losing focus
                // posts nothing.
                if (hasFocus) {
                    //获取焦点
                    RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("free"));
                }
            }
        });
    }

    private void initRc() {
        // A tap on a first-level item goes to selectTopItem with its adapter position.
        topV2Adapter = new AddOriTagTop_v2Adapter(frvBlueTop);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frvBlueTop.setLayoutManager(manager);
        frvBlueTop.setAdapter(topV2Adapter);
        //TagTop选择点击事件
        topV2Adapter.setListener(new AddOriTagTop_v2Adapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                selectTopItem(pos);
            }
        });


    }

    private void load(String worksNo) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            // Request body: uid, token and worksNo as JSON, encoded with DESUtils and sent under
            // the request code "115". The reply arrives in loadSucc or loadFail.
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            String content = jsonObject.toString();
            String data = DESUtils.encode(content);
            presenter.load("115", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加文章相关tag布局加载
     */
    private <T> void showJQAndAQTagView(FlowLayout flowLayout, List<T> beans) {
        // Cleared first so a repeated response replaces the chips instead of adding to them.
        flowLayout.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            View recommendView = View.inflate(flowLayout.getContext(), R.layout.item_article_ori_red, null);
            TextView tvTagName = recommendView.findViewById(R.id.tv_tag_name);
            final T bean = beans.get(i);
            if (bean != null) {
                // Only AddRedTagBean list items get a label and a working selection. An item of
                // any other type, or a null item, is still added but stays blank.
                if (bean instanceof AddRedTagBean.BodyBean.ListBean) {
                    tvTagName.setText(((AddRedTagBean.BodyBean.ListBean) bean).getTagName());
                }
            }
            flowLayout.addView(recommendView);
            recommendView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // The red area becomes visible even before the bean check, so a tap on a blank
                    // item shows an empty red chip.
                    tvRedTip.setVisibility(View.GONE);
                    llRedParent.setVisibility(View.VISIBLE);
                    if (bean != null) {
                        if (bean instanceof AddRedTagBean.BodyBean.ListBean) {
                            tvRedTagName.setText(((AddRedTagBean.BodyBean.ListBean) bean).getTagName());
                            redTagName = ((AddRedTagBean.BodyBean.ListBean) bean).getTagName();
                            redTagNo = ((AddRedTagBean.BodyBean.ListBean) bean).getTagNo();

                            RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("red"));
                            RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));

                            // The chosen red tag is also stored through
                            // SystemUtils.saveOriCommonTag under the "red" key.
                            SystemUtils.saveOriCommonTag("red", redTagNo, redTagName);
                        }

                    }
                }
            });
        }
    }

    /**
     * 新增文章相关tag蓝布局加载
     */
    private <T> void showBlueBottomTagView(FlowLayout flowLayout, List<T> beans) {
        // Same pattern as the red list but for AddTagBean items. A tap replaces the blue
        // selection, broadcasts it and saves it under "blue".
        flowLayout.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            View recommendView = View.inflate(flowLayout.getContext(), R.layout.item_article_ori_blue, null);
            TextView tvTagName = recommendView.findViewById(R.id.tv_tag_name);
            final T bean = beans.get(i);
            if (bean != null) {
                if (bean instanceof AddTagBean.BodyBean.ListBean) {
                    tvTagName.setText(((AddTagBean.BodyBean.ListBean) bean).getTagName());
                }
            }
            flowLayout.addView(recommendView);
            recommendView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    tvBlueTip.setVisibility(View.GONE);
                    llBlueParent.setVisibility(View.VISIBLE);
                    if (bean != null) {
                        if (bean instanceof AddTagBean.BodyBean.ListBean) {
                            tvBlueTagName.setText(((AddTagBean.BodyBean.ListBean) bean).getTagName());

                            blueTagName = ((AddTagBean.BodyBean.ListBean) bean).getTagName();
                            blueTagNo = ((AddTagBean.BodyBean.ListBean) bean).getTagNo();
                            RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("blue"));
                            RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));

                            SystemUtils.saveOriCommonTag("blue", blueTagNo, blueTagName);
                        }

                    }
                }
            });
        }
    }

    /**
     * 紫自定添加Tag
     */
    private void addFlexLayout(String tagName,String tagNo) {
        // With no free tags recorded, rcFree is emptied before the first chip is added. This also
        // removes any leftover views from earlier chips.
        if (freeTagName == null
                || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }

        View freeView = View.inflate(getActivity(), R.layout.item_original_check_free_v2, null);

        TextView tvTagName = freeView.findViewById(R.id.tv_tag_name);
        ImageView ivFreeCancle = freeView.findViewById(R.id.iv_free_cancle);
        final LinearLayout fl_name = freeView.findViewById(R.id.fl_name);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are given in pixels: 20 on the right and 15 below each chip.
        params.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(params);

        if (freeTagName == null
                || freeTagNo == null) {
            freeTagName = new ArrayList<>();
            freeTagNo = new ArrayList<>();
        }
        // An empty name or number returns here, after inflating, so nothing is recorded or shown.
        if (TextUtils.isEmpty(tagName) || TextUtils.isEmpty(tagNo)) {
            return;
        }
        // Example: with freeTagName ["ab"], adding "ab" (whatever its number) fails this test and
        // opens the duplicate dialog. Adding "cd" with an unused number records and shows it.
        if (!freeTagName.contains(tagName) && !freeTagNo.contains(tagNo)) {
            freeTagName.add(tagName);
            freeTagNo.add(tagNo);
            tvTagName.setText(tagName);
            tvTagName.setMaxLines(1);
            // Long names are cut to one line of about 8 ems and end with an ellipsis.
            tvTagName.setMaxEms(8);
            tvTagName.setEllipsize(TextUtils.TruncateAt.END);
            if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagNo)) {
                rcFree.addView(freeView);
            }

        } else {
            showDlgAction.showFreeRepeatTagDialog(tagName, "TAG已添加，请更换TAG");

        }
        // The cancel listener is attached even when the tag was rejected as a duplicate; in that
        // case the inflated view was never added to rcFree.
        ivFreeCancle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // This clears the chip's inner layout; the inflated view itself stays in rcFree
                // until rcFree is next emptied.
                fl_name.removeAllViews();
                if (freeTagName != null
                        && freeTagName.contains(tagName)) {
                    // The name and number are removed by separate indexOf lookups, so each list
                    // drops the first matching entry.
                    int i = freeTagName.indexOf(tagName);
                    freeTagName.remove(i);
                }
                if (freeTagNo != null
                        && freeTagNo.contains(tagNo)) {
                    int i2 = freeTagNo.indexOf(tagNo);
                    freeTagNo.remove(i2);
                }

                RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("free"));
                // The broadcast state has the tag already removed from freeTagNo.
                RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
            }
        });

    }

    /**
     * 第一层 红
     */
    private void loadRedData() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // Requests red tags with an empty pid, meaning the first level, under request code
            // "33". The reply goes to redLoadSucc.
            jsonObject.put("type", "red");
            jsonObject.put("pid", "");
            String content = jsonObject.toString();
            String data = DESUtils.encode(content);
            presenter.load_red_tag("33", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第一层 蓝
     */
    private void loadBlueTopData() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // Same request code and empty pid as the red request, but with type "blue"; the reply
            // goes to topLoadSucc.
            jsonObject.put("type", "blue");
            jsonObject.put("pid", "");
            String content = jsonObject.toString();
            String data = DESUtils.encode(content);
            presenter.load_top_tag("33", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 蓝Tag下层，按pid加载
     */
    private void loadBottomtData(String pid) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("type", "blue");
            // pid is the number of the selected first-level blue tag; the reply goes to
            // bottomLoadSucc.
            jsonObject.put("pid", pid);
            String content = jsonObject.toString();
            String data = DESUtils.encode(content);
            presenter.load_bottom_tag("33", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 紫Tag检测
     */
    private void checkFree(String tagName) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // Sends the typed name with region "original" under request code "97".
            // checkFreeTagSucc decides from the returned code whether the tag is added.
            jsonObject.put("tagName", tagName);
            jsonObject.put("region", "original");
            String content = jsonObject.toString();
            String data = DESUtils.encode(content);
            presenter.checkFreeTag("97", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 接收草稿箱数据
     *
     * @param entity
     */
    private void initDataAndView(DarftDetail_v2Bean.BodyEntity.ResultEntity entity) {
        List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = entity.getTagList();
        // A draft with no tags leaves the current selections unchanged.
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean = tagList.get(i);
                if (tagListBean != null) {
                    // getTagType must not be null, since a switch on a null String throws
                    // NullPointerException. Types other than red, blue and free are ignored.
                    switch (tagListBean.getTagType()) {
                        case "red":
                            tvRedTip.setVisibility(View.GONE);
                            llRedParent.setVisibility(View.VISIBLE);
                            tvRedTagName.setText(tagListBean.getTagName());
                            redTagName = tagListBean.getTagName();
                            redTagNo = tagListBean.getTagNo();
                            // Each red or blue tag from the draft goes through the same view,
                            // field and broadcast steps as a manual selection, but it is not saved
                            // to the common tags.
                            RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("red"));
                            RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
                            break;
                        case "blue":
                            tvBlueTip.setVisibility(View.GONE);
                            llBlueParent.setVisibility(View.VISIBLE);
                            tvBlueTagName.setText(tagListBean.getTagName());
                            blueTagName = tagListBean.getTagName();
                            blueTagNo = tagListBean.getTagNo();
                            RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("blue"));
                            RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
                            break;
                        case "free":
                           // Draft free tags go through the same duplicate check, but no state
                           // event is posted here.
                           addFlexLayout(tagListBean.getTagName(),tagListBean.getTagNo());
                            break;
                    }

                }
            }
        }
    }


    @Override
    public void updateSucc(WorkBenchBean result) {

    }

    // ================================返回数据加载==================================================
    @Override
    public void loadSucc(DarftDetail_v2Bean result) {
        // Without a body or result nothing is applied, and the prefill stays as set in initViews.
        if (result.getBody() != null) {
            if (result.getBody().getResult() != null) {
                DarftDetail_v2Bean.BodyEntity.ResultEntity body = result.getBody().getResult();

                worksNo = body.getDraftsNo();
                //标题
                mTitle_v2 = body.getDraftsTitle();
                //导语
                mSynopsis_v2 = body.getSynopsis();
                //正文
                mOnlyContent_substring_150_v2 = body.getSummary();
                mContent_v2 = body.getContent();
                // The plain-text version of the content is derived with
                // SystemUtils.returnOnlyText.
                mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
                //作者的话
                mAuthorWord_v2 = body.getAuthorWord();

                mRegion_v2 = body.getWorksRegion();
                //警告内容
                mWarning_v2 = body.getWarning();

                // Tags are applied last, after worksNo and the text fields are taken from the
                // draft.
                initDataAndView(body);
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void redLoadSucc(AddRedTagBean result) {
        // A missing body or an empty list leaves both red lists as they were.
        if (result.getBody() != null && result.getBody().getList().size() > 0) {
            List<AddRedTagBean.BodyBean.ListBean> juqingPlanBeans = new ArrayList<>();
            List<AddRedTagBean.BodyBean.ListBean> otherBeans = new ArrayList<>();
            for (int i = 0; i < result.getBody().getList().size(); i++) {
                AddRedTagBean.BodyBean.ListBean juqingPlanBean = result.getBody().getList().get(i);
                // Example: names "剧情向" and "甜文" go to the 剧情 list and the other list respectively,
                // each keeping its server order.
                if (juqingPlanBean.getTagName().contains("剧情")) {
                    juqingPlanBeans.add(juqingPlanBean);
                } else {
                    otherBeans.add(juqingPlanBean);
                }

            }
            showJQAndAQTagView(frvJuqing, juqingPlanBeans);
            showJQAndAQTagView(frvAiqng, otherBeans);
        }
    }

    @Override
    public void redLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void topLoadSucc(AddTagBean result) {
        if (result.getBody() != null && result.getBody().getTopList().size() > 0) {
            // The adapter is cleared before appending, so a reload replaces the first-level items.
            topV2Adapter.clear();
            // After filling, the first item is selected, which triggers the request for its
            // children.
            topV2Adapter.append(result.getBody().getTopList());
            //默认选择第一个 开始
            selectTopItem(0);
        }
    }

    @Override
    public void topLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void bottomLoadSucc(AddTagBean result) {
        // An empty child list leaves frvBlueBottom showing the previous item's children.
        if (result.getBody() != null && result.getBody().getList().size() > 0) {
            showBlueBottomTagView(frvBlueBottom, result.getBody().getList());
        }
    }

    @Override
    public void bottomLoadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void checkFreeTagSucc(CheckFreeTagBean result) {
        if (result.getBody() != null) {
            String code = result.getBody().getCode();
            // Code "10000" means the server accepted the name. Its returned number and name become
            // the new chip, are saved under "free" and are broadcast.
            if ("10000".equals(code)) {
                CheckFreeTagBean.BodyBean.ObjBean obj = result.getBody().getObj();
                addFlexLayout(obj.getTagName(),obj.getTagNo());

                SystemUtils.saveOriCommonTag("free", obj.getTagNo(), obj.getTagName());
                RxBus.getInstance().post(new RxSelectOriCommonTypeEvent("free"));

                RxBus.getInstance().post(new RxCheckAddOriUpdateEvent(redTagNo, blueTagNo, redTagName, blueTagName, freeTagNo));
            } else {
                // Each other code maps to a rule message shown in a dialog together with the typed
                // text; unknown codes get the generic message.
                if (code.equals("10128")) {
                    String title = "原创区Tag发布规则：\nTAG被禁，请更换TAG";
                    showDlgAction.showAlertDialog(etFreeName.getText().toString(), title);
                } else if (code.equals("10129")) {
                    String title = "原创区Tag发布规则：\nAG名称不合法或者为保留字符";
                    showDlgAction.showAlertDialog(etFreeName.getText().toString(), title);
                } else if (code.equals("10127")) {
                    String title = "原创区Tag发布规则：\n该TAG名称在官方TAG中已经存在";
                    showDlgAction.showAlertDialog(etFreeName.getText().toString(), title);
                } else {
                    String title = "原创区Tag发布规则：\n该Tag名称不合法";
                    showDlgAction.showAlertDialog(etFreeName.getText().toString(), title);
                }
            }
            // Cleared only after any dialog has read the typed text, so the dialog still receives
            // it. This runs only when a body was returned.
            etFreeName.setText("");
        }
    }

    @Override
    public void checkFreeTagFail(String msg) {
        // On request failure the message is shown with the typed text, and the input is kept so
        // the user can retry.
        String title = "原创区Tag发布规则：\n" + msg;
        showDlgAction.showAlertDialog(etFreeName.getText().toString(), title);

    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 第一层选择到的item
     */
    private void selectTopItem(int position) {
        // Positions outside the adapter post nothing; the previous highlight is still refreshed
        // and mPos still moves.
        if (position < topV2Adapter.getItemCount()) {
            // The tag number goes out on RxBus, and the subscription in subscribeEvent turns it
            // into a request for the children.
            RxBus.getInstance().post(new RxOriTagTreeEvent(topV2Adapter.getItem(position).getTagNo()));

            tagNo = topV2Adapter.getItem(position).getTagName();
            topV2Adapter.setTagName(tagNo);
        }
        // Redraws the previously selected row so it can lose its highlight, then records the new
        // position.
        topV2Adapter.notifyItemChanged(mPos);
        mPos = position;
    }

    /**
     * Index of the last selected first-level item, starting at 0.
     */
    private int mPos = 0;

}
