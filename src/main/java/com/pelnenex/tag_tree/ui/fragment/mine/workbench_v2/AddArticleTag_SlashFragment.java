/*
 * Lets the user attach up to ten tags of two kinds, red ones picked from server search results and
 * free ones typed in and checked by the server, and shows each as a removable chip in one of two
 * flex layouts. Every request builds a JSON object holding the login uid and token, DES-encodes it
 * and hands it to the injected presenter, which answers through the View callbacks lower down.
 * Four parallel lists hold the chosen tag names and numbers and are shared by the chip builders,
 * the RxBus handlers and the cancel buttons. After each change the fragment posts the red numbers,
 * red names and free numbers on RxBus. initViews must run after injection, because it attaches the
 * view to the presenter before any request is made.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.pelnenex.tag_tree.injector.components.DaggerAddSlashTagComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddSlashTagContract;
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
 * 添加Tag
 */
public class AddArticleTag_SlashFragment extends BaseFragment implements AddSlashTagContract.View {


    /**
     * Filled in by the Dagger component built in initInjector; it stays null until that injection
     * runs, so every request method depends on it.
     */
    @Inject
    AddSlashTagContract.Presenter presenter;
    @BindView(R.id.et_red_name)
    EditText etRedName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rc_free)
    FlexboxLayout rcFree;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_apply_tag)
    LinearLayout llApplyTag;
    @BindView(R.id.et_free_name)
    EditText etFreeName;
    @BindView(R.id.iv_free_check)
    ImageView ivFreeCheck;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;


    /**
     * Both are reset on each keystroke in the red search box.
     */
    private boolean isRefresh = false;
    private int tagPage = 1;
    /**
     * redTagName and redTagNo are parallel lists: the two add methods always append a name and its
     * number together. Their combined size with freeTagNo is what every ten-tag limit check
     * counts.
     */
    private ArrayList<String> redTagName = new ArrayList<>();
    private ArrayList<String> redTagNo = new ArrayList<>();
    /**
     * Free tag names and numbers, kept in step by addFreeFlexLayout. Only freeTagNo goes into the
     * update event; freeTagName is used just for duplicate checks.
     */
    private ArrayList<String> freeTagName = new ArrayList<>();
    private ArrayList<String> freeTagNo = new ArrayList<>();
    /**
     * Draft number: if it is non-empty when initViews runs, the chips are rebuilt from the server
     * instead of from the arguments.
     */
    private String worksNo = "";
    @BindView(R.id.rc_red)
    FlexboxLayout rcRed;
    @BindView(R.id.rc_tag)
    LinearRecyclerView rcTag;
    @BindView(R.id.ll_result_parent)
    LinearLayout llResultParent;
    @BindView(R.id.ll_red_search)
    LinearLayout llRedSearch;
    @BindView(R.id.ll_red_parent)
    NestedScrollView llRedParent;
    /**
     * Shows red tag search results inside rcTag; it is filled by searchTagloadSucc and cleared
     * whenever the search text empties or an item is chosen.
     */
    private SearchSlashRedTag_v3Adapter tagHeadAdapter;

    /**
     * Packs the seven strings under the "_v2" keys that initViews reads back, so a renamed key
     * here must also be renamed there. tagNos and tagNames are later passed whole to
     * addRedFlexLayout as one tag, and the free pair is handled the same way.
     */
    public static AddArticleTag_SlashFragment getInstance(String worksNo,String region,String tagNos,String tagNames,String freeTagNo,String freeNames,String tagType) {
        AddArticleTag_SlashFragment articleTagFragment = new AddArticleTag_SlashFragment();
        Bundle arg = new Bundle();
        arg.putString("worksNo_v2",worksNo);
        arg.putString("region_v2",region);
        arg.putString("tagNos_v2",tagNos);
        arg.putString("tagNames_v2",tagNames);
        arg.putString("freeTagNo_v2",freeTagNo);
        arg.putString("freeNames_v2",freeNames);
        arg.putString("tagType_v2",tagType);

        articleTagFragment.setArguments(arg);
        return articleTagFragment;
    }



    /**
     * Builds the Dagger component from the application component plus activity and tag modules and
     * injects this fragment, which sets presenter.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerAddSlashTagComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .addSlashTagModule(new AddSlashTagModule())
                .build().inject(this);
    }

    /**
     * Order matters: the presenter is attached before load can fire a request, and the arguments
     * are read before the region check. Only region "slash" seeds the chips, either by loading the
     * draft from the server when worksNo is set, or otherwise by adding the passed red and free
     * tag directly. Empty strings add nothing, because the add methods ignore an empty name or
     * number. The update event is then posted again after subscribing, so listeners always receive
     * the starting tag lists even when the region is not "slash".
     */
    @Override
    protected void initViews() {
        presenter.attachView(this);
        //接收参数
        Bundle bundle = getArguments();
        if (bundle!=null){
           worksNo = bundle.getString("worksNo_v2");
            mRegion_v2 = bundle.getString("region_v2");
            tagType = bundle.getString("tagType_v2");
            redTagNo_tagIntent = bundle.getString("tagNos_v2");
            redTagName_tagIntent = bundle.getString("tagNames_v2");
            freeName = bundle.getString("freeNames_v2");
            freeTagNo_tagIntent = bundle.getString("freeTagNo_v2");
        }
        if (!TextUtils.isEmpty(mRegion_v2)&&"slash".equals(mRegion_v2)) {
            //作品编号不为空时加载回显
            if (!TextUtils.isEmpty(worksNo)) {
                load(worksNo);
            } else {
                //首次走默认
                addRedFlexLayout(redTagName_tagIntent,redTagNo_tagIntent);
                addFreeFlexLayout(freeName,freeTagNo_tagIntent);
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
            }
        }
        //订阅事件
        subscribeEvent();
        //设置tag数据
        RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));

        initRc();//初始化搜索结果
        initListener();
    }

    /**
     * Listens for red and free tags chosen elsewhere and sent over RxBus. The work runs on the io
     * scheduler and is observed on the main thread, because the handlers inflate and add chip
     * views. Both subscriptions go into compositeSubscriptions, which BaseFragment holds.
     */
    private void subscribeEvent() {
        Subscription redSubscription = RxBus.getInstance()
                .toObserverable(RxClickSlashRedCommonEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxClickSlashRedCommonEvent>() {
                    @Override
                    public void call(RxClickSlashRedCommonEvent rxAddTagRedEvent) {
                        //限制 Tag 不超过 10 个
                        if (redTagNo.size()+freeTagNo.size()<10) {
                            // An event with an empty name or number is dropped silently: no chip,
                            // no dialog, no toast.
                            if (!TextUtils.isEmpty(rxAddTagRedEvent.getTagName()) && !TextUtils.isEmpty(rxAddTagRedEvent.getTagNo())) {
                                // A red tag counts as a duplicate if either its number or its name
                                // is already present; the repeat-tag dialog is shown and the
                                // keyboard is hidden.
                                if (!redTagNo.contains(rxAddTagRedEvent.getTagNo()) && !redTagName.contains(rxAddTagRedEvent.getTagName())) {
                                    addRedFlexLayout(rxAddTagRedEvent.getTagName(), rxAddTagRedEvent.getTagNo());
                                    RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));

                                } else {
                                    showDlgAction.showRedRepeatTagDialog(rxAddTagRedEvent.getTagName(), "TAG已添加，请更换TAG");
                                    SystemUtils.hideSoftKeyBoard2(getActivity());
                                }
                            }
                        }else {
                            ToastUtils.showToast("最多添加10个Tag");
                            SystemUtils.hideSoftKeyBoard2(getActivity());

                        }

                    }
                });
        Subscription sfreeSubscription = RxBus.getInstance()
                .toObserverable(RxClickSlashFreeCommonEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxClickSlashFreeCommonEvent>() {
                    @Override
                    public void call(RxClickSlashFreeCommonEvent rxAddTagFreeEvent) {
                        //限制 Tag 不超过 10 个
                        if (redTagNo.size()+freeTagNo.size()<10) {
                            if (!TextUtils.isEmpty(rxAddTagFreeEvent.getTagName()) && !TextUtils.isEmpty(rxAddTagFreeEvent.getTagNo())) {
                                if (!freeTagName.contains(rxAddTagFreeEvent.getTagName()) && !freeTagNo.contains(rxAddTagFreeEvent.getTagNo())) {
                                    addFreeFlexLayout(rxAddTagFreeEvent.getTagName(), rxAddTagFreeEvent.getTagNo());
                                    RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
                                } else {
                                    showDlgAction.showFreeRepeatTagDialog(rxAddTagFreeEvent.getTagName(), "TAG已添加，请更换TAG");
                                    SystemUtils.hideSoftKeyBoard2(getActivity());

                                }
                            }
                        }else {
                            ToastUtils.showToast("最多添加10个Tag");
                            SystemUtils.hideSoftKeyBoard2(getActivity());

                        }

                    }
                });
        compositeSubscriptions.add(redSubscription);
        compositeSubscriptions.add(sfreeSubscription);

    }

    /**
     * 回显数据
     */
    private void load(String worksNo) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNo);

            String data = object.toString();

            data = DESUtils.encode(data);
            Log.e("---------------", "des加密-- " + data);

            presenter.load("115", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查找Tag
     */

    private void loadTagData(String searchText) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tagName", searchText);
            String data = object.toString();

            data = DESUtils.encode(data);
            Log.e("---------------", "des加密-- " + data);

            presenter.searchTagload("36", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 检测 TAG 是否冲突
     */
    private void checkFree(String name) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tagName", name);
            object.put("region", "slash");

            String data = object.toString();

            data = DESUtils.encode(data);
            Log.e("---------------", "des加密-- " + data);

            presenter.checkFreeTag("97", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects the search adapter to rcTag and handles a tap on a result.
     */
    private void initRc() {

        tagHeadAdapter = new SearchSlashRedTag_v3Adapter(rcTag);
        rcTag.setAdapter(tagHeadAdapter);
        //item点击事件
        tagHeadAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // The keyboard is closed first so the result panel is not hidden behind it while
                // the chip is added.
                SystemUtils.closeKeybord(etRedName,getActivity());//关闭键盘

                RedTagSearchBean.BodyBean.ListBean item = tagHeadAdapter.getItem(position);
                if (item != null) {
                    // The same ten-tag limit as the RxBus handlers. A new tag is added as a chip
                    // and also stored with saveSlashCommonTag under "red"; a duplicate number or
                    // name shows the repeat dialog instead.
                    if (redTagNo.size()+freeTagNo.size()<10) {

                        if (!redTagNo.contains(item.getTagNo()) && !redTagName.contains(item.getTagName())) {
                            addRedFlexLayout(item.getTagName(), item.getTagNo());
                            //缓存起来
                            SystemUtils.saveSlashCommonTag("red",item.getTagNo(),item.getTagName());

                        } else {
                            showDlgAction.showRedRepeatTagDialog(item.getTagName(), "TAG已添加，请更换TAG");
                            SystemUtils.hideSoftKeyBoard2(getActivity());

                        }
                        // Clearing the text also fires onTextChanged with empty text, which clears
                        // the adapter and shows the default panel again. The lines below do the
                        // same directly and reset the result panel's height.
                        etRedName.setText("");
                        tagHeadAdapter.clear();
                        llDefault.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params = llResultParent.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = DensityUtil.dip2px(getActivity(), -2);
                        llResultParent.setLayoutParams(params);
                    }else {
                        ToastUtils.showToast("最多添加10个Tag");
                        SystemUtils.hideSoftKeyBoard2(getActivity());

                    }

                }
                // Posted on every tap, even when the item is null or the limit was hit, so
                // listeners always get the current red selection state.
                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("red"));
                //回传个余量tag
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));

            }
        });

    }

    private void initListener() {
        // Opens ApplyTag_v2Activity; nothing is read back from it here.
        llApplyTag.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {

                Intent intent = new Intent(getActivity(), ApplyTag_v2Activity.class);
                startActivity(intent);
            }
        });
        /**
         * 键盘点击 search按钮事件
         */
        etFreeName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String freeTagName = etFreeName.getText().toString().trim();
                    if (redTagNo.size()+freeTagNo.size()<10) {
                        // A trimmed length of 2 to 16 is sent for checking. A length of 1 closes
                        // the keyboard and shows the two-character minimum toast, and an empty
                        // name does nothing. For example " a " trims to "a", length 1, and gets
                        // the toast.
                        if (freeTagName.length() >= 2&&freeTagName.length()<=16) {
                            checkFree(freeTagName);
                        } else if (freeTagName.length()<2& freeTagName.length() > 0) {
                            SystemUtils.closeKeybord(etFreeName,getActivity());
                            ToastUtils.showToast("紫Tag名称最少2个字符");

                        }
                    }else {
                        ToastUtils.showToast("最多添加10个Tag");
                        SystemUtils.hideSoftKeyBoard2(getActivity());

                    }
                }
                return true;
            }
        });
        // Each text change either starts a new search for the trimmed text or, when it is empty,
        // clears results, shows llDefault and resets the result panel's height.
        etRedName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isRefresh = true;
                tagPage = 1;
                String name = s.toString().trim();
                if (!TextUtils.isEmpty(name)) {

                    loadTagData(name);
                } else {
                    tagHeadAdapter.clear();
                    llDefault.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = llResultParent.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = DensityUtil.dip2px(getActivity(), -2);
                    llResultParent.setLayoutParams(params);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The check icon repeats the editor-search path: the same ten-tag limit, the same 2 to 16
        // length range and the same toasts.
        ivFreeCheck.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                String freeTagName = etFreeName.getText().toString().trim();
                if (redTagNo.size()+freeTagNo.size()<10) {

                    if (freeTagName.length() >= 2&&freeTagName.length()<=16) {
                        checkFree(freeTagName);
                    } else if (freeTagName.length()<2& freeTagName.length() > 0) {
                        SystemUtils.closeKeybord(etFreeName,getActivity());

                        ToastUtils.showToast("紫Tag名称最少2个字符");

                    }
                }else{
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(getActivity());

                }
            }
        });

        // Gaining focus posts the "red" type event; the free box below posts "free" in the same
        // way.
        etRedName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("red"));

                }
            }
        });
        // Blocks emoji and limits input to 16 characters, so the upper length bound in the checks
        // above cannot be exceeded by typing.
        etFreeName.setFilters(new InputFilter[]{new EmojiExcludeFilter(),new InputFilter.LengthFilter(16)});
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
     * 添加 红色 Tag Item
     */
    private void addRedFlexLayout(String tagName, String tagNo) {


        //根据tag数量判断
        if (rcRed.getFlexLines().size()>=3){
            ViewGroup.LayoutParams params = llRedParent.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dip2px(getActivity(), 120);
            llRedParent.setLayoutParams(params);
            // The delay lets layout settle before scrolling. With 3 lines the target is rcRed's
            // top plus three times 40dp converted to pixels.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    llRedParent.scrollTo(0,rcRed.getTop()+DensityUtil.dip2px(getActivity(), 40)*rcRed.getFlexLines().size());
                }
            }, 350);

        }else {
            ViewGroup.LayoutParams params = llRedParent.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dip2px(getActivity(), -2);
            llRedParent.setLayoutParams(params);
        }
        // When no red tag is recorded yet, rcRed is emptied so that the first chip starts from an
        // empty layout.
        if (redTagName == null || redTagNo.size() == 0) {
            rcRed.removeAllViews();
        }

        View redTagView = View.inflate(getActivity(), R.layout.item_slash_check_free_v2, null);

        TextView tvRedName = redTagView.findViewById(R.id.tv_tag_name);
        ImageView ivRedCancle = redTagView.findViewById(R.id.iv_free_cancle);
        final LinearLayout flName = redTagView.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right and bottom margins in pixels space the chips out within the flex layout.
        layoutParams2.setMargins(0, 0, 20, 15);
        flName.setLayoutParams(layoutParams2);

        if (redTagName == null || redTagNo == null) {
            redTagName = new ArrayList<>();
            redTagNo = new ArrayList<>();

        }

        // A chip is added only for a non-empty name and number that are not already recorded. A
        // duplicate is skipped without any message, although its cancel listener below is still
        // set.
        if (!redTagName.contains(tagName) && !redTagNo.contains(tagNo) && !TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagNo)) {
            redTagName.add(tagName);
            redTagNo.add(tagNo);

            tvRedName.setText(tagName);
            // One line at most 8 ems wide, with an ellipsis at the end, keeps long names from
            // widening the chip.
            tvRedName.setMaxLines(1);
            tvRedName.setMaxEms(8);
            tvRedName.setEllipsize(TextUtils.TruncateAt.END);
            if (!TextUtils.isEmpty(tagName)) {
                rcRed.addView(redTagView);
            }
        }
        // Cancel empties the chip's inner fl_name layout and checks the line count before anything
        // is removed. It then removes the first matching name and the first matching number from
        // the lists, and posts the "red" type event and the updated lists.
        ivRedCancle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                flName.removeAllViews();
                SystemUtils.closeKeybord(etRedName,getActivity());
                //根据tag数量判断
                if (rcRed.getFlexLines().size()<3){
                    ViewGroup.LayoutParams params = llRedParent.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = DensityUtil.dip2px(getActivity(), -2);
                    llRedParent.setLayoutParams(params);

                }

                if (redTagName != null && redTagName.contains(tagName)) {
                    int i = redTagName.indexOf(tagName);
                    redTagName.remove(i);
                }
                if (redTagNo != null && redTagNo.contains(tagNo)) {
                    int i = redTagNo.indexOf(tagNo);
                    redTagNo.remove(i);
                }

                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("red"));
                //回传个余量tag
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));

            }
        });
    }

    /**
     * 添加 免费 Tag Item
     */

    private void addFreeFlexLayout(final String tagName, final String tagNo) {

        // Emptied when no free name is recorded yet, so the first free chip starts from an empty
        // layout.
        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }


        View freeTagView = View.inflate(getActivity(), R.layout.item_original_check_free_v2, null);

        TextView tvFreeName = freeTagView.findViewById(R.id.tv_tag_name);
        ImageView ivFreeCancle = freeTagView.findViewById(R.id.iv_free_cancle);
        final LinearLayout flName = freeTagView.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, 0, 20, 15);
        flName.setLayoutParams(layoutParams2);

        if (freeTagName == null || freeTagNo == null) {
            freeTagName = new ArrayList<>();
            freeTagNo = new ArrayList<>();
        }

        if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagNo) && !freeTagName.contains(tagName) && !freeTagNo.contains(tagNo)) {
            freeTagName.add(tagName);
            freeTagNo.add(tagNo);

            tvFreeName.setText(tagName);
            tvFreeName.setMaxLines(1);
            tvFreeName.setMaxEms(8);
            tvFreeName.setEllipsize(TextUtils.TruncateAt.END);
            if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagNo)) {
                rcFree.addView(freeTagView);
            }

        } else if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagNo)) {
            showDlgAction.showFreeRepeatTagDialog(tagName, "TAG已添加，请更换TAG");
            SystemUtils.hideSoftKeyBoard2(getActivity());

        }
        // Cancel empties the chip's inner layout, removes the first matching free name and number,
        // and posts the "free" type event and the update event.
        ivFreeCancle.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                flName.removeAllViews();
                if (freeTagName != null && freeTagName.contains(tagName)) {
                    int i = freeTagName.indexOf(tagName);
                    freeTagName.remove(i);
                }
                if (freeTagNo != null && freeTagNo.contains(tagNo)) {
                    int i = freeTagNo.indexOf(tagNo);
                    freeTagNo.remove(i);
                }

                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("free"));
                //回传个余量tag
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));

            }
        });

    }

    /**
     * Filled from the draft in loadSucc. Of these fields, only mRegion_v2 is read elsewhere in
     * this class, by the region check in initViews.
     */
    private String mTitle_v2 = "";             //标题
    private String mSynopsis_v2 = "";          //梗概
    private String mContent_v2 = "";           //正文
    private String mOnlyContent_v2 = "";
    private String mOnlyContent_substring_150_v2 = "";
    private String mAuthorWord_v2 = "";        //作者的话
    private String mRegion_v2 = "";            //作品区域
    private String mWarning_v2 = "";           //预警
    private String mCopyright_v2 = "";         //版权
    private String mAllowDownload_v2 = "no";   //是否允许下载（默认不允许）
    private String mCollectionId_v2 = "";      //收录专区id
    private String mCollectionTitle_v2 = "";
    /**
     * 数据回显
     *
     * @param bean
     */
    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {
        if (bean.getBody() != null) {
            if (bean.getBody().getResult() != null) {
                DarftDetail_v2Bean.BodyEntity.ResultEntity result = bean.getBody().getResult();
                worksNo = result.getDraftsNo();
                mTitle_v2 = result.getDraftsTitle();
                mSynopsis_v2 = result.getSynopsis();
                mOnlyContent_substring_150_v2 = result.getSummary();
                mContent_v2 = result.getContent();
                mOnlyContent_v2 = SystemUtils.returnOnlyText(mContent_v2);
                mAuthorWord_v2 = result.getAuthorWord();
                mRegion_v2 = result.getWorksRegion();
                mWarning_v2 = result.getWarning();

                initDataAndView(result);
            }


        }

    }
    /**
     * Raw argument strings set in initViews; each name and number pair is passed as a single tag
     * to the add methods.
     */
    private String redTagNo_tagIntent = "";
    private String redTagName_tagIntent = "";
    private String freeName = "";
    private String freeTagNo_tagIntent = "";
    private String tagType = "";

    /**
     * 回显 view显示
     *
     */
    private void initDataAndView(DarftDetail_v2Bean.BodyEntity.ResultEntity resultbean) {

        List<DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean> tagList = resultbean.getTagList();
        if (tagList!=null&&tagList.size()>0){
            for (int i=0;i<tagList.size();i++){
                DarftDetail_v2Bean.BodyEntity.ResultEntity.TagListBean bean = tagList.get(i);
                if (bean!=null) {

                    switch (bean.getTagType()) {
                        case "red":
                            addRedFlexLayout(bean.getTagName(), bean.getTagNo());
                            RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));
                            break;

                        case "free":
                            addFreeFlexLayout(bean.getTagName(), bean.getTagNo());
                            RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));

                            break;

                    }
                }


            }

        }

    }


    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * 搜索Tag结果
     *
     * @param bean
     */
    @Override
    public void searchTagloadSucc(RedTagSearchBean bean) {

        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            llDefault.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = llResultParent.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dip2px(getActivity(), 315);
            llResultParent.setLayoutParams(params);

            tagHeadAdapter.clear();
            tagHeadAdapter.append(bean.getBody().getList());

        } else {
            tagHeadAdapter.clear();
            llDefault.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void searchTagloadFail(String msg) {

        ToastUtils.showToast(msg);

    }

    /**
     * Code "10000" accepts the tag: the server's returned name and number become a chip, are
     * stored with saveSlashCommonTag under "free", and both events are posted. Each of the other
     * codes shows an alert with the typed text and a matching rule message: banned, invalid or
     * reserved, already an official tag, or invalid in general. The input is cleared last, after
     * the dialog has read it, and only when the body is non-null.
     */
    @Override
    public void checkFreeTagSucc(CheckFreeTagBean bean) {

        if (bean.getBody() != null) {
            String code = bean.getBody().getCode();
            if ("10000".equals(code)) {
                CheckFreeTagBean.BodyBean.ObjBean obj = bean.getBody().getObj();
                addFreeFlexLayout(obj.getTagName(), obj.getTagNo());
                SystemUtils.saveSlashCommonTag("free",obj.getTagNo(),obj.getTagName());
                RxBus.getInstance().post(new RxSelectSlashCommonTypeEvent("free"));
                RxBus.getInstance().post(new RxCheckAddSlashUpdateEvent(redTagNo, redTagName, freeTagNo));

            }else if (code.equals("10128")){
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\nTAG被禁，请更换TAG");

            }else if (code.equals("10129")){
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\nTAG名称不合法或者为保留字符");

            }else if (code.equals("10127")){
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\n该TAG名称在官方TAG中已经存在");

            }else {
                showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\n该Tag名称不合法");
            }
            etFreeName.setText("");

        }

    }

    /**
     * The failure message is shown under the same rule heading, and the typed text is left in the
     * box.
     */
    @Override
    public void checkFreeTagFail(String msg) {
        showDlgAction.showAlertDialog(etFreeName.getText().toString(),"同人区Tag发布规则：\n"+msg);
    }

    @Override
    public void updateSucc(WorkBenchBean bean) {

    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * Layout resource this fragment supplies for its view; it must contain every id bound above.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_add_article_tag_slash_fragment;
    }

}
