/*
 * Lets the user attach tags to a draw-region work before saving it: one red tag picked from a
 * two-level server list, plus free tags that the server validates. initViews reads the work's
 * fields from the Intent extras and requests the existing draft, whose red and free tags are
 * restored in loadSucc. It also requests the level-1 red list into the top row. Picking a top item
 * posts an RxAddDrawTagEvent, and the subscriber loads that item's children into the bottom grid.
 * Tapping a child fills redTagName/redTagNo, the state the confirm and update buttons depend on.
 * Free tags live in the parallel freeTagName/freeTagNo lists, and tvUpdate sends everything
 * through presenter.update, whose success returns the tag numbers to the caller.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAddDrawTagComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddDrawTagContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxAddDrawTagEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.AddDrawTagBottomAdapter;
import com.pelnenex.tag_tree.ui.adapter.AddDrawTagTopAdapter;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.PurpleTagCancelView;
import com.pelnenex.tag_tree.ui.widget.RedTagCancelView;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * MVP view for AddDrawTagContract: each request builds a JSON object, encodes it with
 * DESUtils.encode and hands it to the injected presenter with a code string, and the presenter
 * answers through the matching Succ/Fail callback below.
 */
public class NewAddDrawTagActivity extends BaseActivity implements AddDrawTagContract.View {

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.red_tag)
    RedTagCancelView redTag;
    @BindView(R.id.ll_red)
    LinearLayout llRed;
    @BindView(R.id.tv_confirm_red)
    TextView tvConfirmRed;
    @BindView(R.id.ll_red_parent)
    LinearLayout llRedParent;
    @BindView(R.id.tv_title3)
    EditText tvTitle3;
    @BindView(R.id.tv_confirm_free)
    TextView tvConfirmFree;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.ll_free_parent)
    LinearLayout llFreeParent;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rc_top)
    RecyclerView rcTop;
    @BindView(R.id.rc_bottom)
    GridRecyclerView rcBottom;
    @BindView(R.id.ll_common)
    RelativeLayout llCommon;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rc_common_free)
    FlexboxLayout rcCommonFree;
    @BindView(R.id.rc_common_red)
    FlexboxLayout rcCommonRed;
    @BindView(R.id.rc_free)
    FlexboxLayout rcFree;
    /**
     * Horizontal row of level-1 red tags; selecting one drives what the bottom grid shows.
     */
    private AddDrawTagTopAdapter topAdapter;
    /**
     * Four-column grid of level-2 red tags for the top item currently selected; its contents are
     * replaced on every load.
     */
    private AddDrawTagBottomAdapter bottomAdapter;
    /**
     * Despite its name, this holds the tag name of the selected top item, and that name is what
     * topAdapter.setTagName receives.
     */
    private String tagNo;
    private String title = "";
    private String content = "";
    private String ftNo = "";
    private String mSummary = "";//简介
    private String mWordContent = "";//作者寄语
    private String mWarnContent = "";//注意事项
    private String collectionId = "";//专辑id
    /**
     * Works type taken from the draft detail in loadSucc and sent back unchanged in saveArticle;
     * it stays empty until that response arrives.
     */
    private String type = "";
    /**
     * Draft image URLs gathered in loadSucc and sent as a comma-joined string when saving.
     */
    private ArrayList<String> imgLists;
    /**
     * True until the first successful top-row load, so only that load auto-selects item 0.
     */
    private boolean isCreate;
    /**
     * Top-row position selected before the current one, kept so its cell can be redrawn when the
     * selection moves.
     */
    private int mPos;
    /**
     * Red tag shown in redTag, filled either from the draft detail or from a tap on the bottom
     * grid. Confirm, update enabling and saving of red common tags all require both this and
     * redTagNo to be non-empty.
     */
    private String redTagName = "";//详情返回的tagName,tagNo
    private String redTagNo = "";

    /**
     * Collects redTagNo on every saveArticle call and is returned to the caller as "drawTagNos".
     */
    private ArrayList<String> tagNos = new ArrayList<>();//点选红称
    /**
     * Index-aligned with freeTagNo: addFlexLayout and loadSucc add to both, and a chip's cancel
     * removes its entry from both by value.
     */
    private ArrayList<String> freeTagName;//自由tagName
    private ArrayList<String> freeTagNo;//自由tagNo

    /**
     * Optional draft passed in the extras; when present, its collection id takes precedence over
     * collectionId in saveArticle.
     */
    private DarftDetailBean.BodyBean.ResultBean darftDetailData;
    @Inject
    AddDrawTagContract.Presenter presenter;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component, an ActivityModule for this
        // activity and an AddDrawTagModule, then injects presenter. Presenter is used in
        // initViews, so this must run before it.
        BaseApplication baseApplication = (BaseApplication) this.getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerAddDrawTagComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .addDrawTagModule(new AddDrawTagModule())
                .build()
                .inject(this);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_add_draw_tag;
    }

    @Override
    protected void initViews() {
        imgLists = new ArrayList<>();
        freeTagName = new ArrayList<>();
        freeTagNo = new ArrayList<>();
        // Attaches the view before any request below, so the presenter has a target for its
        // callbacks.
        presenter.attachView(this);
        isCreate = true;
        Bundle b = getIntent().getExtras();
        // All setup depends on the extras: with none, the method returns before listeners, the
        // RxBus subscription and the adapters are created.
        if (b != null) {
            darftDetailData = (DarftDetailBean.BodyBean.ResultBean) b.getSerializable("darftDetailData");
            title = b.getString("title");
            content = b.getString("content");
            ftNo = b.getString("ftNo");
            mSummary = b.getString("mSummary");
            mWordContent = b.getString("mWordContent");
            mWarnContent = b.getString("mWarnContent");
            collectionId = b.getString("collectionId");
        } else {
            return;
        }
        // Draft detail is requested only when a work number was passed. Without one, a toast is
        // shown but tag selection still initialises.
        if (!TextUtils.isEmpty(ftNo)) {
            load(ftNo);
        } else {
            ToastUtils.showToast("作品异常");
        }
        // Order matters: initRc creates topAdapter and bottomAdapter, which drawTagSucc and the
        // RxBus handler use, and the subscription must exist before the first top selection posts
        // its event.
        initListener();
        subscribeEvent();
        initRc();

        // Requests the top row at level 1 with an empty pid. Its success calls selectTopItem(0),
        // which starts the level-2 load.
        loadDrawData("", "1");
        initRedCommonTag();

    }

    /**
     * Connects top-row selection to bottom-row loading through RxBus. The handler runs on the main
     * thread, and the subscription is added to compositeSubscriptions, which BaseActivity holds.
     */
    private void subscribeEvent() {
        //订阅第一列点击事件,更新第二列数据
        Subscription subscription = RxBus.getInstance().toObserverable(RxAddDrawTagEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxAddDrawTagEvent>() {
                    @Override
                    public void call(RxAddDrawTagEvent event) {
                        //这里进行处理tagNo
                        loadBottomDrawData(event.getTagNo(), "2");
                    }
                });
        compositeSubscriptions.add(subscription);

    }

    /**
     * Wires the red-tag chip, the red confirm button, the free-tag input and confirm button, and
     * the update button, which together move the screen from red-tag choice to free tags to
     * saving.
     */
    private void initListener() {
        redTag.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Clearing the red tag disables tvUpdate and gives it the disabled colour. Any
                // save then needs a new red tag to be picked and confirmed.
                redTagName = "";
                redTagNo = "";
                redTag.getLl_parent().removeView(redTag.getLl_parent());
                tvUpdate.setEnabled(false);
                tvUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
                tvTitle2.setVisibility(View.VISIBLE);
                redTag.setVisibility(View.GONE);
                tvConfirmRed.setVisibility(View.VISIBLE);
            }
        });
        //点选红称的确定按钮
        tvConfirmRed.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Only proceeds when a red tag is selected. It enables update and replaces the red
                // common-tag row with the free common-tag row, which is built from local history
                // here.
                if (!TextUtils.isEmpty(redTagName) && !TextUtils.isEmpty(redTagNo)) {
                    tvConfirmRed.setVisibility(View.GONE);
                    tvUpdate.setEnabled(true);
                    tvUpdate.setTextColor(Color.parseColor("#FF008CC2"));
                    rcCommonRed.setVisibility(View.GONE);
                    rcCommonFree.setVisibility(View.VISIBLE);
                    initFreeCommonTag();
                }

            }
        });

        // Displays typed line breaks as plain characters rather than as new lines.
        tvTitle3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        tvTitle3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replaces the input filter on each text change. The filter rejects the whole
                // inserted text by returning "" when it contains any listed ASCII or full-width
                // punctuation or falls in the listed surrogate or U+2600–U+27FF ranges. Returning
                // null keeps the insertion as typed, so pasting "ab!" inserts nothing while "ab"
                // is accepted.
                tvTitle3.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？~-]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");
                        Matcher matcher = pattern.matcher(source.toString());
                        if (matcher.find()) {
                            return "";
                        }
                        return null;
                    }
                }});
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvConfirmFree.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                // Trims the input first, so "  " counts as empty and gets the empty-name toast
                // rather than a length check.
                String name = tvTitle3.getText().toString().trim();
                // Allows a new free tag only while fewer than 9 are held; at 9 the limit toast is
                // shown. Lengths 2 to 16 go to the server check: "a" gets the minimum toast and 17
                // characters get the maximum toast.
                if (freeTagNo.size() < 9) {//最多添加10个Tag
                    if (name.length() >= 2 && name.length() <= 16) {
                        // Validation is asynchronous; the chip is added only in checkFreeTagSucc
                        // when the server accepts the name.
                        checkFree(name);
                    } else {
                        if (name.length() > 16) {
                            SystemUtils.hideSoftKeyBoard2(NewAddDrawTagActivity.this);
                            ToastUtils.showToast("自由Tag最多16个字符");
                        } else if (name.length() < 2 && name.length() > 0) {
                            SystemUtils.hideSoftKeyBoard2(NewAddDrawTagActivity.this);
                            ToastUtils.showToast("自由Tag最少2个字符");
                        } else {
                            SystemUtils.hideSoftKeyBoard2(NewAddDrawTagActivity.this);
                            ToastUtils.showToast("Tag名称不能为空");
                        }
                    }
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddDrawTagActivity.this);
                }
            }
        });

        tvUpdate.setOnClickListener(new OnViewClickListener() {

            @Override
            public void onViewClicked(View v) {
                // Saving is allowed while at most 9 free tags are held. It always sends the fields
                // received in the extras together with the current red and free tag state.
                if (freeTagNo.size() <= 9) {
                    saveArticle(ftNo, title, mSummary, content, mWordContent, mWarnContent);
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddDrawTagActivity.this);
                }
            }
        });
    }


    private void initRc() {
        // Top row: horizontal LinearLayoutManager with a SpaceItemDecoration(60, 20), and a
        // selection listener routed through selectTopItem.
        topAdapter = new AddDrawTagTopAdapter(rcTop);
        LinearLayoutManager manager = new LinearLayoutManager(NewAddDrawTagActivity.this);
        rcTop.addItemDecoration(new SpaceItemDecoration(60, 20));
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcTop.setLayoutManager(manager);
        rcTop.setAdapter(topAdapter);
        topAdapter.setListener(new AddDrawTagTopAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int pos) {
                selectTopItem(pos);
            }
        });

        bottomAdapter = new AddDrawTagBottomAdapter(rcBottom);
        // Bottom row: four-column grid with a SpaceItemDecoration(0, 20).
        rcBottom.setLayoutManager(new GridLayoutManager(NewAddDrawTagActivity.this, 4));
        rcBottom.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcBottom.setAdapter(bottomAdapter);
        bottomAdapter.setmOnItemTouchListener(new AddDrawTagBottomAdapter.OnItemTouchListener() {

            @Override
            public void onItemTouch(int pos) {
                // A tapped bottom item becomes the pending red tag and is shown in redTag with the
                // confirm button visible. It is not applied until tvConfirmRed is pressed.
                if (bottomAdapter.getData().size() > 0 || bottomAdapter.getData().size() > pos) {
                    DrawTagBean.BodyEntity.ResultEntity entity = bottomAdapter.getItem(pos);
                    redTagName = entity.getTagName();
                    redTagNo = entity.getTagNo();
                    Log.e("uuuuuuu", "redTagName=" + redTagName + "，redTagNo=" + redTagNo);
                    if (!TextUtils.isEmpty(redTagName) && !TextUtils.isEmpty(redTagNo)) {
                        redTag.setVisibility(View.VISIBLE);
                        tvTitle2.setVisibility(View.GONE);
                        tvConfirmRed.setVisibility(View.VISIBLE);
                        redTag.getTvTag().setText(redTagName);
                    }
                }
            }
        });
    }


    /**
     * Requests the draft detail for worksNo with the session uid and token; the result arrives in
     * loadSucc. Exceptions from building or encoding the request are only printed.
     */
    private void load(String worksNo) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNo);
            String argString = object.toString();
            String encryp = DESUtils.encode(argString);
            presenter.load("115", encryp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //提交草稿存稿
    private void saveArticle(String worksNo, String title, String
            summary, String content, String authorWord, String warning) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNo);
            object.put("title", title);
            object.put("summary", summary);//简介
            object.put("content", content);
            object.put("authorWord", authorWord);//寄语
            // Word count is the character length of content, so "hello" gives "5", and an empty or
            // null content gives "0".
            object.put("wordCount", TextUtils.isEmpty(content) ? "0" : "" + content.length());
            object.put("region", "draw");
            object.put("imgUrl", "");
            object.put("type", type);
            object.put("warning", warning);//注意事项
            object.put("collectionId", darftDetailData == null ? collectionId : darftDetailData.getCollectionId());
            object.put("isCharge", "");//是否是付费
            object.put("chargeTime", "");//付费时长
            // Only the single redTagNo is sent as tagNos. The field of the same name gains another
            // copy of it on every save attempt, including failed ones.
            object.put("tagNos", redTagNo);//红色
            tagNos.add(redTagNo);
            // Free tag numbers go out comma-joined, for example ["12","34"] becomes "12,34", and
            // no free tags gives "".
            object.put("freeTags", convertListToString(freeTagNo));
            object.put("imgLists", imgLists == null || imgLists.size() == 0 ? "" : convertListToString(imgLists));
            String argString = object.toString();
            String encryp = DESUtils.encode(argString);
            presenter.update("34", encryp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins items with commas by appending "," after each and cutting the last character:
     * ["a","b"] builds "a,b," and returns "a,b". An empty list returns "" without touching the
     * builder.
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String num : list) {
                sb.append(num).append(",");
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
     * Asks the server whether tagName is allowed as a draw-region free tag; checkFreeTagSucc
     * interprets the returned code.
     */
    private void checkFree(String tagName) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("tagName", tagName);
            object.put("region", "draw");
            String argString = object.toString();
            String encryp = DESUtils.encode(argString);
            presenter.checkFreeTag("97", encryp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the first page of up to 10 red tags at the given level under pid; the result goes to
     * drawTagSucc and is appended to the top row.
     */
    private void loadDrawData(String pid, String level) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("type", "red");
            object.put("page", "1");
            object.put("rows", "10");
            object.put("level", level);
            object.put("pid", pid);
            String argString = object.toString();
            String encryp = DESUtils.encode(argString);
            presenter.load_draw_tag("140", encryp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same request as loadDrawData but calls load_draw_bottom_tag, so the answer
     * arrives in drawBottomTagSucc and replaces the bottom grid.
     */
    private void loadBottomDrawData(String pid, String level) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("type", "red");
            object.put("page", "1");
            object.put("rows", "10");
            object.put("level", level);
            object.put("pid", pid);
            String argString = object.toString();
            String encryp = DESUtils.encode(argString);
            presenter.load_draw_bottom_tag("140", encryp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择第一行状态
     */
    private void selectTopItem(int pos) {
        // Out-of-range positions skip the event and name update, but the redraw of the previous
        // cell and the mPos update still run.
        if (pos < topAdapter.getItemCount()) {
            // Posting the event, not a direct call, is what triggers loadBottomDrawData through
            // the subscription from subscribeEvent.
            RxBus.getInstance().post(new RxAddDrawTagEvent(topAdapter.getItem(pos).getTagNo()));
            tagNo = topAdapter.getItem(pos).getTagName();
            topAdapter.setTagName(tagNo);
        }
        // Redraws the previously selected cell so its highlight follows the name just passed to
        // setTagName, then records pos for the next change.
        topAdapter.notifyItemChanged(mPos);
        mPos = pos;
    }

    /**
     * 添加自由Tag
     */
    private void addFlexLayout(String tagName, String tagNo) {
        // When no free tags are recorded yet, any views already in rcFree are removed before the
        // first chip is added.
        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }
        View child = View.inflate(this, R.layout.item_original_check_free, null);
        PurpleTagCancelView tag = child.findViewById(R.id.name);
        LinearLayout fl_name = child.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 15);
        //设置控件宽高
        fl_name.setLayoutParams(params);
        // Cancel empties the chip's own container and removes the first matching name and number
        // from the parallel lists. Matching is by value, which works because duplicates are never
        // added here.
        tag.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();
                if (freeTagName != null) {
                    if (freeTagName.contains(tagName)) {
                        int i = freeTagName.indexOf(tagName);
                        freeTagName.remove(i);
                    }
                }
                if (freeTagNo != null) {
                    if (freeTagNo.contains(tagNo)) {
                        int i = freeTagNo.indexOf(tagNo);
                        freeTagNo.remove(i);
                    }
                }
            }
        });
        if (freeTagName == null || freeTagNo == null) {
            freeTagName = new ArrayList<>();
            freeTagNo = new ArrayList<>();
        }
        // A pair is added only if neither its name nor its number is already held. Otherwise the
        // chip is discarded and an alert is shown instead.
        if (!freeTagName.contains(tagName) && !freeTagNo.contains(tagNo)) {
            freeTagName.add(tagName);
            freeTagNo.add(tagNo);
            tag.getTvTag().setText(tagName);
            tag.setSingleLine();
            rcFree.addView(child);
        } else {
            showDlgAction.showAlertDialog(tvTitle3.getText().toString(), "TAG已添加，请更换TAG");
        }
    }

    /**
     * 添加修改draft返回的自由标签
     */
    private void addFlexLayout2(String tagName, String tagNo) {
        // Called only after loadSucc has added an entry, so here the list has at least one item
        // and rcFree is not cleared.
        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }
        View child = View.inflate(this, R.layout.item_original_check_free, null);
        PurpleTagCancelView tag = child.findViewById(R.id.name);
        LinearLayout fl_name = child.findViewById(R.id.fl_name);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 15);
        //设置控件宽高
        fl_name.setLayoutParams(params);
        tag.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();
                if (freeTagName != null) {
                    if (freeTagName.contains(tagName)) {
                        int i = freeTagName.indexOf(tagName);
                        freeTagName.remove(i);
                    }
                }
                if (freeTagNo != null) {
                    if (freeTagNo.contains(tagNo)) {
                        int i = freeTagNo.indexOf(tagNo);
                        freeTagNo.remove(i);
                    }
                }
            }
        });
        tag.getTvTag().setText(tagName);
        tag.setSingleLine();
        rcFree.addView(child);
    }

    //红色本地缓存常用词
    private void initRedCommonTag() {
        // Rebuilds the red common-tag row from locally stored history. Name and number lists are
        // paired by index, and nothing is shown unless both are non-empty and equal in size.
        rcCommonRed.removeAllViews();
        List<String> redTagNos = SystemUtils.getDrawCommonTagHistory("red");
        List<String> redTagNames = SystemUtils.getDrawCommonTagNameHistory("red");
        if (redTagNos.size() > 0 && redTagNames.size() > 0 && redTagNos.size() == redTagNames.size()) {
            for (int i = 0; i < redTagNames.size(); i++) {
                if (i < redTagNames.size() && i < redTagNos.size()) {
                    if (i < redTagNames.size()) {
                        String name = redTagNames.get(i);
                        String no = redTagNos.get(i);
                        View viewRed = View.inflate(this, R.layout.item_slash_red_tag_cancle, null);
                        LinearLayout ll_parent = viewRed.findViewById(R.id.ll_parent);
                        RedTagCancelView tag = viewRed.findViewById(R.id.tag);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 20, 15);
                        //设置控件宽高
                        ll_parent.setLayoutParams(params);
                        tag.setSingleLine();
                        tag.getTvTag().setText(name);
                        // Cancelling a red common tag hides its chip and deletes both the name and
                        // the number from stored history. These chips have no select action of
                        // their own.
                        tag.getIc_cancel().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ll_parent.removeAllViews();
                                SystemUtils.clearDrawCommonTagName("red", name);
                                SystemUtils.clearDrawCommonTag("red", no);
                            }
                        });
                        rcCommonRed.addView(viewRed);
                    }

                }
            }
        }
    }

    //自由本地缓存常用词
    private void initFreeCommonTag() {
        // Rebuilds the free common-tag row from stored history, indexing numbers by the position
        // in the name list; it is shown after the red tag is confirmed.
        rcCommonFree.removeAllViews();
        List<String> freeTagNos = SystemUtils.getDrawCommonTagHistory("free");
        List<String> freeNames = SystemUtils.getDrawCommonTagNameHistory("free");
        if (freeTagNos.size() > 0 && freeNames.size() > 0) {
            for (int i = 0; i < freeNames.size(); i++) {
                String name = freeNames.get(i);
                String no = freeTagNos.get(i);
                View viewFree = View.inflate(this, R.layout.item_slash_free_tag_cancle, null);
                LinearLayout ll_parent = viewFree.findViewById(R.id.ll_parent);
                PurpleTagCancelView tag = viewFree.findViewById(R.id.tag);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                //设置控件宽高
                ll_parent.setLayoutParams(params);
                tag.setSingleLine();
                tag.getTvTag().setText(name);
                tag.getIc_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_parent.removeAllViews();
                        SystemUtils.clearDrawCommonTagName("free", name);
                        SystemUtils.clearDrawCommonTag("free", no);
                    }
                });
                // Tapping a free common tag adds it directly through addFlexLayout without a new
                // server check, relying on it having passed checkFreeTagSucc when it was saved.
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addFlexLayout(name, no);
                    }
                });
                rcCommonFree.addView(viewFree);
            }
        }
    }


    @Override
    public void loadSucc(DarftDetailBean bean) {
        if (bean != null && bean.getBody() != null && bean.getBody().getResult() != null) {
            type = bean.getBody().getResult().getWorksType();
            List<DarftDetailBean.BodyBean.ResultBean.ImgListBean> imgList
                    = bean.getBody().getResult().getImgList();
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    // Appends to imgLists without clearing, so a second successful load would add
                    // the same URLs again.
                    imgLists.add(imgList.get(i).getDraftsImg());
                }
            }
            List<DarftDetailBean.BodyBean.ResultBean.TagListBean> tagList
                    = bean.getBody().getResult().getTagList();
            if (tagList != null && tagList.size() > 0) {
                for (int i = 0; i < tagList.size(); i++) {
                    DarftDetailBean.BodyBean.ResultBean.TagListBean tagBean = tagList.get(i);
                    // For each tag, "red" overwrites the current red tag so the last one in the
                    // list wins, while "free" adds the pair to the lists first and draws a chip
                    // only if both values are non-empty.
                    switch (tagBean.getTagType()) {
                        case "red":
                            redTagName = tagBean.getTagName();
                            redTagNo = tagBean.getTagNo();
                            if (!TextUtils.isEmpty(redTagName) && !TextUtils.isEmpty(redTagNo)) {
                                redTag.getTvTag().setText(redTagName);
                                redTag.setVisibility(View.VISIBLE);
                                tvTitle2.setVisibility(View.GONE);
                            }
                            break;
                        case "free":
                            freeTagName.add(tagBean.getTagName());
                            freeTagNo.add(tagBean.getTagNo());
                            if (!TextUtils.isEmpty(tagBean.getTagName()) && !TextUtils.isEmpty(tagBean.getTagNo())) {
                                addFlexLayout2(tagBean.getTagName(), tagBean.getTagNo());
                            }
                            break;
                    }
                    if (!TextUtils.isEmpty(redTagName) && !TextUtils.isEmpty(redTagNo)) {
                        tvUpdate.setEnabled(true);
                        tvUpdate.setTextColor(Color.parseColor("#FF008CC2"));
                    }

                }
            }

        }
    }

    @Override
    public void loadFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void drawTagSucc(DrawTagBean bean) {
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().size() > 0) {
            topAdapter.append(bean.getBody().getResult());
            if (isCreate) {
                selectTopItem(0);
                isCreate = false;
            }
        }
    }

    @Override
    public void drawTagFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void drawBottomTagSucc(DrawTagBean bean) {
        if (bean.getBody() != null && bean.getBody().getResult() != null && bean.getBody().getResult().size() > 0) {
            bottomAdapter.clear();
            bottomAdapter.append(bean.getBody().getResult());
        }
    }

    @Override
    public void drawBottomTagFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void checkFreeTagSucc(CheckFreeTagBean bean) {
        if (bean.getBody() != null) {
            tvTitle3.setText("");
            String code = bean.getBody().getCode();
            if (code.equals("10000")) {//合法
                CheckFreeTagBean.BodyBean.ObjBean obj = bean.getBody().getObj();
                addFlexLayout(obj.getTagName(), obj.getTagNo());
                //添加常用Tag
                SystemUtils.saveDrawCommonTag("free", obj.getTagNo(), obj.getTagName());
                initFreeCommonTag();
            } else if (code.equals("10128")) {
                showDlgAction.showAlertDialog(tvTitle3.getText().toString(), "TAG被禁，请更换TAG");
            } else if (code.equals("10129")) {
                showDlgAction.showAlertDialog(tvTitle3.getText().toString(), "TAG名称不合法或者为保留字符");
            } else if (code.equals("10127")) {
                showDlgAction.showAlertDialog(tvTitle3.getText().toString(), "该TAG名称在官方TAG中已经存在");
            } else {
                showDlgAction.showAlertDialog(tvTitle3.getText().toString(), "该Tag名称不合法");
            }
        }

    }

    @Override
    public void checkFreeTagFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void updateSucc(WorkBenchBean bean) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("drawTagNos", tagNos);//红色Tag集合
        intent.putStringArrayListExtra("drawFreeTagNo", freeTagNo);//自由Tag集合
        setResult(RESULT_OK, intent);
        finish();
        if (!TextUtils.isEmpty(redTagNo) && !TextUtils.isEmpty(redTagName)) {
            SystemUtils.saveDrawCommonTag("red", redTagNo, redTagName);
            initRedCommonTag();
        }

    }

    @Override
    public void updateFail(String s) {
        ToastUtils.showToast(s);
    }

}
