/*
 * Lets the user build a set of at most ten tags for a work in the slash region. Red tags come from
 * a server search list or from bus click events, and free tags are added only after the server
 * approves them. Red and free tags are kept as parallel name and number lists that mirror the
 * chips shown in two flex layouts. Every change is broadcast on RxBus as an
 * RxCheckAddSlashUpdateEvent carrying those lists. On start the fragment either asks the presenter
 * for an existing work and rebuilds its chips from the reply, or seeds them from its arguments.
 * Each request is a JSON object with the login uid and token, encoded with DESUtils and passed to
 * the presenter, whose results come back through the View callbacks at the end of the class.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddImageSlashTagComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddImageSlashTagContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCheckAddSlashUpdateEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickSlashFreeCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxClickSlashRedCommonEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSelectSlashCommonTypeEvent;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.ApplyTag_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.SearchSlashRedTag_v3Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.EmojiExcludeFilter;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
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
 * View half of AddImageSlashTagContract. The presenter's results come back through updateSucc,
 * loadSucc, searchTagloadSucc, checkFreeTagSucc and their Fail counterparts, always as toasts,
 * dialogs or chip changes.
 */
public class AddImageTag_SlashFragment extends BaseFragment implements AddImageSlashTagContract.View {
    /**
     * Set by initInjector and used by initViews, which calls attachView on it first, so injection
     * must already have run when initViews starts.
     */
    @Inject
    AddImageSlashTagContract.Presenter presenter;

    @BindView(R.id.ll_apply_tag)
    LinearLayout llApplyTag;
    @BindView(R.id.rc_free)
    FlexboxLayout rcFree;
    @BindView(R.id.rc_red)
    FlexboxLayout rcRed;
    @BindView(R.id.ll_red_parent)
    NestedScrollView llRedParent;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.et_red_name)
    EditText etRedName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rc_tag)
    LinearRecyclerView rcTag;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.ll_result_parent)
    LinearLayout llResultParent;
    @BindView(R.id.ll_red_search)
    LinearLayout llRedSearch;
    @BindView(R.id.et_free_name)
    EditText etFreeName;
    @BindView(R.id.iv_free_check)
    ImageView ivFreeCheck;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;

    //作品编号
    private String worksNo = "";
    //平台红TAG编号
    private String tagNos = "";
    //平台红TAG名称
    private String tagNames = "";
    //平台紫色TAG编号
    private String freeTagNo_tagIntent = "";
    //平台紫TAG名称
    private String freeNames = "";

    /**
     * Draft fields that loadSucc copies from the loaded result. mRegion is first read from the
     * arguments, where it decides whether initViews seeds or loads any tags at all.
     */
    private String mTitle = "";
    private String mSynopsis = "";
    private String mOnlyContent_substring_150 = "";
    private String mContent = "";
    private String mOnlyContent = "";
    private String mAuthorWord = "";
    private String mRegion = "";

    /**
     * Filled from the draft's warning in loadSucc.
     */
    private String mWarning = "";
    //版权
    private String mCopyright = "";
    //允许下载
    private String mAllowDownload_v2 = "no";

    //作品合集id
    private String collectionNo = "";
    //作品合集title
    private String collectionTitle = "";

    //TAG类型
    private String tagType = "";

    /**
     * Shows red tag search results. searchTagloadSucc fills it, and it is cleared when a result is
     * picked or the search text becomes empty.
     */
    private SearchSlashRedTag_v3Adapter tagHeadAdapter;
    /**
     * Set to true and 1 on every change of the red search text.
     */
    private boolean isRefresh = false;
    private int tagPage = 1;

    /**
     * Parallel lists: the name at index i belongs to the number at index i of the matching list.
     * Entries are appended in pairs by addRedFlexLayout and addFreeFlexLayout and removed by value
     * in the chip delete handlers. Every add path first checks that redTagNo and freeTagNo
     * together hold fewer than ten entries.
     */
    private ArrayList<String> redTagName = new ArrayList<>();
    private ArrayList<String> redTagNo = new ArrayList<>();
    private ArrayList<String> freeTagName = new ArrayList<>();
    private ArrayList<String> freeTagNo = new ArrayList<>();


    /**
     * Packs the arguments under the "_v2" keys that initViews reads back. tagNames_v2 and
     * tagNos_v2 are passed whole to addRedFlexLayout, so they become a single red chip and are not
     * split; freeNames_v2 and freeTagNo_v2 are handled the same way.
     */
    public static AddImageTag_SlashFragment getInstance(String worksNo_v2, String region_v2,
                                                  String tagNos_v2, String tagNames_v2,
                                                  String freeTagNo_v2, String freeNames_v2, String tagType_v2) {
        AddImageTag_SlashFragment fragment = new AddImageTag_SlashFragment();
        Bundle bundle = new Bundle();
        bundle.putString("worksNo_v2", worksNo_v2);
        bundle.putString("region_v2", region_v2);
        bundle.putString("tagNos_v2", tagNos_v2);
        bundle.putString("tagNames_v2", tagNames_v2);
        bundle.putString("freeTagNo_v2", freeTagNo_v2);
        bundle.putString("freeNames_v2", freeNames_v2);
        bundle.putString("tagType_v2", tagType_v2);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_add_img_tag_slash_fragment;
    }

    /**
     * Builds the Dagger component from the application-wide component plus an ActivityModule for
     * the host activity, so the fragment must be attached to an activity when this runs.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerAddImageSlashTagComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .addImageSlashTagModule(new AddImageSlashTagModule())
                .build()
                .inject(this);
    }

    /**
     * Attaches the view to the presenter before anything can trigger a presenter call. It then
     * reads the arguments, sets up the initial tags, subscribes to bus events, and wires the
     * adapter and listeners.
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.worksNo = bundle.getString("worksNo_v2");
            mRegion = bundle.getString("region_v2");
            this.tagNos = bundle.getString("tagNos_v2");
            this.tagNames = bundle.getString("tagNames_v2");
            this.freeNames = bundle.getString("freeNames_v2");
            this.freeTagNo_tagIntent = bundle.getString("freeTagNo_v2");
            // Initial tags are set up only for the slash region. In any other region the lists
            // stay empty.
            if ("slash".equals(mRegion)) {
                // With a work number, the tags arrive later through loadSucc and initDataAndView.
                // Without one, the tags passed in the arguments become the first chips right away.
                if (!TextUtils.isEmpty(worksNo)) {
                    load(worksNo);
                } else {
                    //初始
                    addRedFlexLayout(tagNames, tagNos);
                    addFreeFlexLayout(freeNames, freeTagNo_tagIntent);
                    // Announces the seeded lists at once, so anything listening sees the argument
                    // tags.
                    RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
                }
            }
        }
        subscribeEvent();
        //initial放进
        RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
        initRc();
        initListener();
    }

    /**
     * Reacts to common-tag clicks posted elsewhere on RxBus and delivers them on the main thread,
     * because they change views. Both subscriptions go into compositeSubscriptions.
     */
    private void subscribeEvent() {
        Subscription subscriptionRedClick = RxBus.getInstance()
                .toObserverable(RxClickSlashRedCommonEvent.class)
                .subscribeOn(Schedulers.io())//后台线程
                .observeOn(AndroidSchedulers.mainThread())//UI线程
                .subscribe(new Action1<RxClickSlashRedCommonEvent>() {
                    @Override
                    public void call(RxClickSlashRedCommonEvent redCommonTag) {
                        // Caps red and free tags at ten combined. For example, 6 red plus 4 free
                        // equals 10, so a further click only shows the limit toast.
                        if (redTagNo.size() + freeTagNo.size() < 10) {
                            // An event with an empty name or number is dropped without any
                            // message.
                            if (!TextUtils.isEmpty(redCommonTag.getTagName()) && !TextUtils.isEmpty(redCommonTag.getTagNo())) {
                                // Counts as a duplicate if either the number or the name is
                                // already present. A duplicate shows the repeat dialog instead of
                                // adding a chip.
                                if (!redTagNo.contains(redCommonTag.getTagNo()) && !redTagName.contains(redCommonTag.getTagName()))
                                {
                                    addRedFlexLayout(redCommonTag.getTagName(), redCommonTag.getTagNo());
                                    RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
                                }
                                else {
                                    showDlgAction.showRedRepeatTagDialog(redCommonTag.getTagName(),"TAG已添加，请更换TAG");
                                    SystemUtils.hideSoftKeyBoard2(getActivity());
                                }
                            }
                        }else{
                            ToastUtils.showToast("最多添加10个Tag");
                            SystemUtils.hideSoftKeyBoard2(getActivity());
                        }
                    }
                });

        // Same flow as the red subscription, but it feeds the free lists and uses the free repeat
        // dialog.
        Subscription subscriptionfreeClick = RxBus.getInstance()
                .toObserverable(RxClickSlashFreeCommonEvent.class)
                .subscribeOn(Schedulers.io())//后台线程
                .observeOn(AndroidSchedulers.mainThread())//UI线程
                .subscribe(new Action1<RxClickSlashFreeCommonEvent>() {
                    @Override
                    public void call(RxClickSlashFreeCommonEvent freeCommonTag) {
                        // The ten-tag cap counts red and free together, the same as for red
                        // clicks.
                        if (redTagNo.size() + freeTagNo.size() < 10) {
                            if (!TextUtils.isEmpty(freeCommonTag.getTagName()) && !TextUtils.isEmpty(freeCommonTag.getTagNo())) {
                                if (!freeTagName.contains(freeCommonTag.getTagName()) && !freeTagNo.contains(freeCommonTag.getTagNo()))
                                {
                                    addFreeFlexLayout(freeCommonTag.getTagName(), freeCommonTag.getTagNo());
                                    RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
                                }
                                else {
                                    showDlgAction.showFreeRepeatTagDialog(freeCommonTag.getTagName(),"TAG已添加，请更换TAG");
                                    SystemUtils.hideSoftKeyBoard2(getActivity());
                                }
                            }
                        }else{
                            ToastUtils.showToast("最多添加10个Tag");
                            SystemUtils.hideSoftKeyBoard2(getActivity());
                        }
                    }
                });

        compositeSubscriptions.add(subscriptionRedClick);
        compositeSubscriptions.add(subscriptionfreeClick);
    }

    /**
     * Sends uid, token and worksNo as a DES-encoded JSON string. The reply arrives in loadSucc or
     * loadFail. If building or encoding the request throws, the error is only printed and no
     * request is sent.
     */
    private void load(String workNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", workNo);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.load("115", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a red tag search by name, with the result delivered to searchTagloadSucc. It is called
     * on every non-empty change of the red search text, and each reply replaces the adapter
     * contents.
     */
    private void loadTagData(String tagName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagName", tagName);
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.searchTagload("36", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to approve a free tag name. The request also carries region "slash", and the
     * verdict comes back through checkFreeTagSucc or checkFreeTagFail.
     */
    private void checkFree(String tagName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagName", tagName);
            jsonObject.put("region", "slash");
            String s = jsonObject.toString();
            String encode = DESUtils.encode(s);
            presenter.checkFreeTag("97", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the search adapter to rcTag. Tapping a result adds it as a red chip, subject to the
     * ten-tag cap and the duplicate check.
     */
    private void initRc() {
        tagHeadAdapter = new SearchSlashRedTag_v3Adapter(rcTag);
        rcTag.setAdapter(tagHeadAdapter);

        tagHeadAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // Closes the keyboard first, so it is down before any dialog or toast appears.
                SystemUtils.closeKeybord(etRedName, getActivity());
                RedTagSearchBean.BodyBean.ListBean infoListBean = tagHeadAdapter.getItem(position);
                if (infoListBean != null) {
                    if (redTagNo.size() + freeTagNo.size() < 10) {
                        if (!redTagNo.contains(infoListBean.getTagNo()) && !redTagName.contains(infoListBean.getTagName()))
                        {
                            addRedFlexLayout(infoListBean.getTagName(), infoListBean.getTagNo());
                            // Only a newly added tag is saved as a common slash tag of type "red".
                            // Duplicates are not saved.
                            SystemUtils.saveSlashCommonTag("red",infoListBean.getTagNo(),infoListBean.getTagName());
                        } else {
                            showDlgAction.showRedRepeatTagDialog(infoListBean.getTagName(),"TAG已添加，请更换TAG");
                            SystemUtils.hideSoftKeyBoard2(getActivity());
                        }
                        // Clearing the text also fires onTextChanged with an empty string, which
                        // repeats the clear and default-panel restore that follow.
                        etRedName.setText("");
                        tagHeadAdapter.clear();
                        //恢复默认
                        llDefault.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = llResultParent.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = DensityUtil.dip2px(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT);
                        llResultParent.setLayoutParams(layoutParams);
                    }else{
                        ToastUtils.showToast("最多添加10个Tag");
                        SystemUtils.hideSoftKeyBoard2(getActivity());
                    }
                }
                // Both events are posted even when the item was null or the cap was hit, so
                // listeners resync after every tap.
                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("red"));
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
            }
        });

    }

    /**
     * Wires the apply-tag entry, the free tag submit paths (keyboard search action and check
     * icon), the red search watcher, the focus events and the free input filters.
     */
    private void initListener() {
        //申请TAG
        llApplyTag.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(getActivity(), ApplyTag_v2Activity.class);
                startActivity(intent);
            }
        });

        //软键盘搜索
        etFreeName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning true consumes every editor action
                // on this field.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String freeTag = etFreeName.getText().toString().trim();

                    if (redTagNo.size() + freeTagNo.size() < 10) {
                        // Accepts 2 to 16 trimmed characters. The upper bound matches the
                        // LengthFilter(16) set on this field further down.
                        if (freeTag.length() >= 2 && freeTag.length() <= 16) {
                            //调接口
                            checkFree(freeTag);
                        } else if (freeTag.length() < 2 && freeTag.length() > 0) {
                            SystemUtils.closeKeybord(etFreeName, getActivity());
                            ToastUtils.showToast("紫Tag名称最少2个字符");
                        }
                    }else{
                        ToastUtils.showToast("最多添加10个Tag");
                        SystemUtils.hideSoftKeyBoard2(getActivity());
                    }
                }
                return true;
            }
        });
        // Runs a search on every change to the red search text. An empty text instead clears the
        // results and restores the default panel.
        etRedName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the paging state before each new query.
                isRefresh = true;
                tagPage = 1;

                String searchName = s.toString().trim();
                if (!TextUtils.isEmpty(searchName)) {
                    loadTagData(searchName);
                } else {
                    tagHeadAdapter.clear();
                    //恢复默认
                    llDefault.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = llResultParent.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = DensityUtil.dip2px(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    llResultParent.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same checks as the keyboard search action, so tapping the icon and pressing search
        // behave the same way.
        ivFreeCheck.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String freeTag = etFreeName.getText().toString().trim();
                if (redTagNo.size() + freeTagNo.size() < 10) {
                    if (freeTag.length() >= 2 && freeTag.length() <= 16) {
                        //调接口
                        checkFree(freeTag);
                    } else if (freeTag.length() < 2 && freeTag.length() > 0) {
                        SystemUtils.closeKeybord(etFreeName, getActivity());
                        ToastUtils.showToast("紫Tag名称最少2个字符");
                    }
                }else{
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(getActivity());
                }
            }
        });
        // Gaining focus announces "red" as the selected common tag type on the bus. The free field
        // below announces "free".
        etRedName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("red"));
                }
            }
        });
        // Rejects emoji and caps input at 16 characters. This is why the 16-character limit in the
        // submit checks can never be exceeded by typing.
        etFreeName.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(16)});
        etFreeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("free"));
                }
            }
        });
    }

    /**
     * Sizes the red chip area, then inflates a chip and adds it if the tag is new. The line count
     * is read before the new chip is added, so it reflects the last layout pass. From three lines
     * up, llRedParent is fixed at 120dp and, after 350ms, scrolled to the top of rcRed plus 40dp
     * per line. For example, 4 lines at density 2 gives a scroll of rcTop + 320px.
     */
    private void addRedFlexLayout(String tagName, String tagNo) {
        if (rcRed.getFlexLines().size() >= 3) {
            ViewGroup.LayoutParams layoutParams = llRedParent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dip2px(getActivity(), 120);
            llRedParent.setLayoutParams(layoutParams);
            // The delay gives the layout time to settle before the scroll offset is applied.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llRedParent.scrollTo(0, rcRed.getTop() + DensityUtil.dip2px(getActivity(), 40) * rcRed.getFlexLines().size());
                }
            }, 350);
        } else {
            ViewGroup.LayoutParams layoutParams = llRedParent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dip2px(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT);
            llRedParent.setLayoutParams(layoutParams);
        }
        // When no red tags are recorded, any leftover chip views are removed so the layout starts
        // empty.
        if (redTagName == null || redTagNo.size() == 0) {
            rcRed.removeAllViews();
        }
        // The chip is inflated on every call, but it is attached only if the tag passes the check
        // below.
        View itemView = View.inflate(getActivity(), R.layout.item_slash_check_free_v2, null);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_tag_name);
        ImageView ivDelete = (ImageView) itemView.findViewById(R.id.iv_free_cancle);
        LinearLayout fl_name = (LinearLayout) itemView.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(layoutParams1);

        // Recreates both lists together if either is null, which keeps their indexes aligned.
        if (redTagName == null || redTagNo == null) {
            redTagName = new ArrayList<>();
            redTagNo = new ArrayList<>();
        }
        // Adds only a non-empty name and number that are both unseen. Duplicates are skipped here
        // without a dialog, because callers show that dialog themselves.
        if (!redTagName.contains(tagName) && !redTagNo.contains(tagNo) && !TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagNo)) {
            redTagName.add(tagName);
            redTagNo.add(tagNo);
            tvName.setText(tagName);
            tvName.setMaxLines(1);
            tvName.setMaxEms(8);
            tvName.setEllipsize(TextUtils.TruncateAt.END);
            if (!TextUtils.isEmpty(tagName)) {
                rcRed.addView(itemView);
            }

        }

        // Clears the chip's contents, then removes its name and number by value. It reports "red"
        // as the active type and the new lists on the bus.
        ivDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();
                SystemUtils.closeKeybord(etRedName, getActivity());
                // Lets the area wrap its content again once fewer than three lines remain.
                if (rcRed.getFlexLines().size() < 3) {
                    ViewGroup.LayoutParams layoutParams = llRedParent.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = DensityUtil.dip2px(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    llRedParent.setLayoutParams(layoutParams);
                }
                if (redTagName != null && redTagName.contains(tagName)) {
                    int index = redTagName.indexOf(tagName);
                    redTagName.remove(index);
                }
                if (redTagNo != null && redTagNo.contains(tagNo)) {
                    int index = redTagNo.indexOf(tagNo);
                    redTagNo.remove(index);
                }
                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("red"));
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
            }
        });
    }

    /**
     * Free-tag version of addRedFlexLayout, without the height and scroll handling. The parameter
     * freeTagNo hides the field of the same name, which is why the field is reached through this.
     */
    private void addFreeFlexLayout(String freeName, String freeTagNo) {
        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }
        View itemView = View.inflate(getActivity(), R.layout.item_original_check_free_v2, null);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_tag_name);
        ImageView ivDelete = (ImageView) itemView.findViewById(R.id.iv_free_cancle);
        LinearLayout fl_name = (LinearLayout) itemView.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(layoutParams1);

        // Recreates both free lists together if either is null, keeping them aligned.
        if (freeTagName == null || this.freeTagNo == null) {
            freeTagName = new ArrayList<>();
            this.freeTagNo = new ArrayList<>();
        }
        // Appends the name and number as a pair and attaches the chip only when both are non-empty
        // and neither is already present.
        if (!TextUtils.isEmpty(freeName) && !TextUtils.isEmpty(freeTagNo) && !freeTagName.contains(freeName) && !this.freeTagNo.contains(freeTagNo))  {
            freeTagName.add(freeName);
            this.freeTagNo.add(freeTagNo);
            tvName.setText(freeName);
            tvName.setMaxLines(1);
            tvName.setMaxEms(8);
            tvName.setEllipsize(TextUtils.TruncateAt.END);
            if (!TextUtils.isEmpty(freeName) && !TextUtils.isEmpty(freeTagNo)) {
                rcFree.addView(itemView);
            }
        } else if (!TextUtils.isEmpty(freeName) && !TextUtils.isEmpty(freeTagNo)) {
            showDlgAction.showFreeRepeatTagDialog(freeName,"TAG已添加，请更换TAG");
            SystemUtils.hideSoftKeyBoard2(getActivity());
        }

        // Removes the tag by value from both free lists, then reports "free" as the active type
        // and the updated lists on the bus.
        ivDelete.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();
                if (freeTagName != null && freeTagName.contains(freeName)) {
                    int index = freeTagName.indexOf(freeName);
                    freeTagName.remove(index);
                }
                if (AddImageTag_SlashFragment.this.freeTagNo != null && AddImageTag_SlashFragment.this.freeTagNo.contains(freeTagNo)) {
                    int index = AddImageTag_SlashFragment.this.freeTagNo.indexOf(freeTagNo);
                    AddImageTag_SlashFragment.this.freeTagNo.remove(index);
                }
                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("free"));
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, AddImageTag_SlashFragment.this.freeTagNo));
            }
        });
    }

    @Override
    public void updateSucc(WorkBenchBean workBenchBean) {

    }

    /**
     * Shows the server message as a toast.
     */
    @Override
    public void updateFail(String message) {
        ToastUtils.showToast(message);
    }


    /**
     * Copies the draft fields from the loaded result. mRegion is replaced by the server's region,
     * and the chips are rebuilt from the tag list. A reply without a body or result changes
     * nothing.
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getResult() != null) {

                DarftDetail_v2Bean.BodyEntity.ResultEntity result = bean.getBody().getResult();

                worksNo = result.getDraftsNo();
                mWarning = result.getWarning();

                mTitle = result.getDraftsTitle();
                mSynopsis = result.getSynopsis();
                mOnlyContent_substring_150 = result.getSummary();
                mContent = result.getContent();
                mOnlyContent = SystemUtils.returnOnlyText(mContent);
                mAuthorWord = result.getAuthorWord();
                mRegion = result.getWorksRegion();


                initDataAndView(result);
            }
        }
    }

    /**
     * Adds a chip for each "red" or "free" entry and posts the lists after each one. Other types
     * and null entries are skipped. For example, the list [red A, free B, red A] gives two chips,
     * because the second red A fails the duplicate check in addRedFlexLayout.
     */
    private void initDataAndView(DarftDetail_v2Bean.BodyEntity.ResultEntity result) {
        List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = result.getTagList();
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean tagListBean = tagList.get(i);
                if (tagListBean != null) {
                    switch (tagListBean.getTagType()) {
                        case "red":
                            addRedFlexLayout(tagListBean.getTagName(), tagListBean.getTagNo());
                            RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
                            break;
                        case "free":
                            addFreeFlexLayout(tagListBean.getTagName(), tagListBean.getTagNo());
                            RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void loadFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * A non-empty result hides the default view, fixes the result panel at 315dp and replaces the
     * adapter contents. An empty result clears the adapter and shows the default view, but leaves
     * the panel size unchanged.
     */
    @Override
    public void searchTagloadSucc(RedTagSearchBean bean) {
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            llDefault.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = llResultParent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dip2px(getActivity(), 315);
            llResultParent.setLayoutParams(layoutParams);
            tagHeadAdapter.clear();
            tagHeadAdapter.append(bean.getBody().getList());
        } else {
            tagHeadAdapter.clear();
            //恢复默认
            llDefault.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the search failure as a toast and leaves the current results in place.
     */
    @Override
    public void searchTagloadFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Only code 10000 adds the approved tag, using the server's name and number. It saves the tag
     * as a common "free" tag and posts the type and lists. Codes 10128, 10129 and 10127 each show
     * their own rule message, and any other code shows a generic one. Every dialog reads the typed
     * text before the field is cleared below.
     */
    @Override
    public void checkFreeTagSucc(CheckFreeTagBean bean) {
        if (bean.getBody() != null) {
            String code = bean.getBody().getCode();
            if ("10000".equals(code)) {
                CheckFreeTagBean.BodyBean.ObjBean infoListBean = bean.getBody().getObj();
                addFreeFlexLayout(infoListBean.getTagName(), infoListBean.getTagNo());
                SystemUtils.saveSlashCommonTag("free",infoListBean.getTagNo(),infoListBean.getTagName());
                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("free"));
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
            } else if (code.equals("10128")) {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\nTAG被禁，请更换TAG");
            } else if (code.equals("10129")) {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\nTAG名称不合法或者为保留字符");
            } else if (code.equals("10127")) {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\n该TAG名称在官方TAG中已经存在");
            }else {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\n该Tag名称不合法");
            }
            // Clears the input for every reply that has a body, whether it was accepted or
            // rejected.
            etFreeName.setText("");
        }
    }

    /**
     * Shows the failure message under the same rule heading. The typed text is kept in the field
     * so the user can edit it.
     */
    @Override
    public void checkFreeTagFail(String message) {
        showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\n" + message);
    }


}
