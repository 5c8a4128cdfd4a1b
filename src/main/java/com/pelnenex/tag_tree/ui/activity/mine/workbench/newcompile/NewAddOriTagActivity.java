/*
 * Lets the author pick tags for an original article in three steps: one red category tag, then one
 * blue tag from a two-level list, then free tags. After that it saves the article with those tags.
 * Every server call is a JSON body encoded with DESUtils and passed to the presenter, and each
 * reply comes back through one of the View callbacks below. Choosing a top blue row posts an RxBus
 * event that this screen subscribes to itself, and that event loads the row's child tags into the
 * bottom grid. Each step's confirm button reveals the next section and records the choice in a
 * local per-colour history, which is redrawn as tappable chips.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AddRedTagBean;
import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxOriTagTreeEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.AddOriTagBottomAdapter;
import com.pelnenex.tag_tree.ui.adapter.AddOriTagTopAdapter;
import com.pelnenex.tag_tree.ui.widget.BlueTagCancelView;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.PurpleTagCancelView;
import com.pelnenex.tag_tree.ui.widget.RedTagCancelView;
import com.pelnenex.tag_tree.ui.widget.RedTagView;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//原创 recyclerview做的
public class NewAddOriTagActivity extends BaseActivity implements AddOriTagContract.View, View.OnClickListener {


    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.rc_top)
    RecyclerView rcTop;
    @BindView(R.id.rc_bottom)
    GridRecyclerView rcBottom;
    @BindView(R.id.red_jq)
    RedTagView redJq;
    @BindView(R.id.red_dm)
    RedTagView redDm;
    @BindView(R.id.red_bh)
    RedTagView redBh;
    @BindView(R.id.red_yq)
    RedTagView redYq;
    @BindView(R.id.red_dy)
    RedTagView redDy;
    @BindView(R.id.rc_common_red)
    FlexboxLayout rcCommonRed;
    @BindView(R.id.ll_red)
    LinearLayout llRed;
    @BindView(R.id.ll_red_parent)
    LinearLayout llRedParent;
    @BindView(R.id.ll_free_parent)
    LinearLayout llFreeParent;
    @BindView(R.id.blue_tag)
    BlueTagCancelView blueTag;
    @BindView(R.id.red_tag)
    RedTagCancelView redTag;
    @BindView(R.id.rc_common_blue)
    FlexboxLayout rcCommonBlue;
    @BindView(R.id.ll_blue)
    LinearLayout llBlue;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll_blue_parent)
    LinearLayout llBlueParent;
    @BindView(R.id.rc_free)
    FlexboxLayout rcFree;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_confirm_red)
    TextView tvConfirmRed;
    @BindView(R.id.tv_confirm_blue)
    TextView tvConfirmBlue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    EditText tvTitle3;
    @BindView(R.id.tv_confirm_free)
    TextView tvConfirmFree;
    @BindView(R.id.rc_common_free)
    FlexboxLayout rcCommonFree;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Horizontal list of top-level blue tags; the selected row's tag number decides what the
     * bottom grid shows.
     */
    private AddOriTagTopAdapter topAdapter;

    /**
     * Four-column grid of the blue child tags for the selected top row, refilled by
     * bottomLoadSucc.
     */
    private AddOriTagBottomAdapter bottomAdapter;

    @Inject
    AddOriTagContract.Presenter presenter;

    /**
     * Article fields taken from the launching Intent and sent back unchanged by saveArticle.
     */
    private String title = "";
    private String content = "";
    private String ftNo = "";
    private String mSummary = "";
    private String mWordContent = "";
    private String mWarnContent = "";
    private String collectionId = "";
    private String type = "";
    /**
     * Sent as a comma-joined list by saveArticle, or as an empty string when the list is empty.
     */
    private ArrayList<String> imgLists = new ArrayList<>();

    /**
     * The five preset red buttons, filled by initData so they all dispatch to onClick(View).
     */
    private List<RedTagView> redTagViews = new ArrayList<>();
    /**
     * Current red choice; a step only advances while both name and number are non-empty.
     */
    private String redTagName = "";
    private String redTagNo = "";
    /**
     * Every red tag from redLoadSucc, including names that match none of the five presets.
     */
    private ArrayList<RedTag> redTags = new ArrayList<>();


    /**
     * Index of the previously selected top row, so selectTopItem can repaint it when the selection
     * moves.
     */
    private int mPos = 0;

    /**
     * Current blue choice, set from the bottom grid or from a blue history chip.
     */
    private String blueTagName = "";
    private String blueTagNo = "";

    /**
     * Parallel lists of the added free tags: the same index in both lists refers to the same tag.
     * Only addFlexLayout adds to them, and a chip's cancel button removes from them.
     */
    private ArrayList<String> freeTagName = new ArrayList<>();
    private ArrayList<String> freeTagNo = new ArrayList<>();

    /**
     * Holds the selected top row's tag name, which is passed to the adapter to highlight that row.
     */
    private String tagNo;

    private DarftDetailBean.BodyBean.ResultBean darftDetailData;
    /**
     * Rebuilt on each save as exactly [red number, blue number], and returned to the caller by
     * updateSucc.
     */
    private ArrayList<String> tagNos = new ArrayList<>();
    /**
     * Maps each preset label used in onClick to the tag number the server gave it in redLoadSucc.
     */
    private Map<String, String> redMap = new HashMap<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_ori_tag_new;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        // The presenter must know its view before any load below is issued, because every reply
        // comes back through this activity's callbacks.
        presenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        // With no extras nothing below runs, so no lists load and no listeners are wired.
        if (extras == null) return;
        darftDetailData = (DarftDetailBean.BodyBean.ResultBean) extras.getSerializable("darftDetailData");
        title = extras.getString("title");
        content = extras.getString("content");
        ftNo = extras.getString("ftNo");
        mSummary = extras.getString("mSummary");
        mWordContent = extras.getString("mWordContent");
        mWarnContent = extras.getString("mWarnContent");
        collectionId = extras.getString("collectionId");
        // The draft detail is only requested when ftNo is present; otherwise a toast reports a
        // problem with the work and setup carries on.
        if (!TextUtils.isEmpty(ftNo)) {
            load(ftNo);
        } else {
            ToastUtils.showToast("作品异常");
        }
        // Subscribing here means the event posted by selectTopItem, after topLoadSucc, reaches
        // loadBottomtData; the bottom grid is only loaded through this subscription.
        subscribeEvent();
        initSpannable();
        initData();
        loadRedData();
        loadTopData();
        initRc();
        initRedCommonTag();

        initListener();
    }

    private void subscribeEvent() {
        // Each RxOriTagTreeEvent carries a top tag number; observeOn(mainThread) makes
        // loadBottomtData and the UI work after it run on the main thread.
        Subscription subscription = RxBus.getInstance().toObserverable(RxOriTagTreeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxOriTagTreeEvent>() {
                    @Override
                    public void call(RxOriTagTreeEvent rxTagTreeEvent) {
                        loadBottomtData(rxTagTreeEvent.getTagNo());
                    }
                });
        // Held in the base class's compositeSubscriptions together with its other subscriptions.
        compositeSubscriptions.add(subscription);
    }

    private void initSpannable() {
        // Recolours the first four characters of the tv1 and tv2 text; each text must be at least
        // four characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableTv1 = new SpannableString(tv1.getText().toString());
        spannableTv1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D3E40")), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv1.setText(spannableTv1);

        SpannableString spannableTv2 = new SpannableString(tv2.getText().toString());
        spannableTv2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D3E40")), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableTv2);
    }

    private void initData() {
        redTagViews.add(redJq);
        redTagViews.add(redDm);
        redTagViews.add(redBh);
        redTagViews.add(redYq);
        redTagViews.add(redDy);

        // Sends each preset's click to onClick(View), which switches on the view id.
        for (int i = 0; i < redTagViews.size(); i++) {
            redTagViews.get(i).setOnClickListener(this);
        }
    }

    private void initRc() {
        // Top list: horizontal LinearLayoutManager with SpaceItemDecoration(60, 20); a tap goes
        // through the adapter's OnSelectedListener to selectTopItem.
        topAdapter = new AddOriTagTopAdapter(rcTop);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcTop.addItemDecoration(new SpaceItemDecoration(60, 20));
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTop.setLayoutManager(manager);
        rcTop.setAdapter(topAdapter);
        topAdapter.setListener(new AddOriTagTopAdapter.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                selectTopItem(position);
            }
        });

        //下面的
        bottomAdapter = new AddOriTagBottomAdapter(rcBottom);
        rcBottom.setLayoutManager(new GridLayoutManager(this, 4));
        rcBottom.addItemDecoration(new SpaceItemDecoration(0, 40));
        rcBottom.setAdapter(bottomAdapter);

        bottomAdapter.setmOnItemTouchListener(new AddOriTagBottomAdapter.OnItemTouchListener() {
            @Override
            public void onItemTouch(int pos) {
                // Reads the touched item's name and number into the blue fields. The chip, the
                // confirm button and the hidden hint only change when both values are non-empty.
                if (bottomAdapter.getData().size() <= 0) {
                    if (bottomAdapter.getData().size() <= pos) {
                        return;
                    }
                }
                AddTagBean.BodyBean.ListBean listBean = bottomAdapter.getItem(pos);
                blueTagName = listBean.getTagName();
                blueTagNo = listBean.getTagNo();
                if (!TextUtils.isEmpty(blueTagName) && !TextUtils.isEmpty(blueTagNo)) {
                    blueTag.setVisibility(View.VISIBLE);
                    tvTitle2.setVisibility(View.GONE);
                    tvConfirmBlue.setVisibility(View.VISIBLE);
                    blueTag.getTvTag().setText(blueTagName);
                }
            }
        });
    }


    private void selectTopItem(int position) {
        // Out-of-range positions skip the event and the highlight, but mPos is still updated.
        if (position < topAdapter.getItemCount()) {
            // Posting the event, rather than calling loadBottomtData directly, sends the request
            // through the subscription made in subscribeEvent. For example, selecting row 0 posts
            // row 0's tagNo as pid for the child request.
            RxOriTagTreeEvent rxOriTagTreeEvent = new RxOriTagTreeEvent(topAdapter.getItem(position).getTagNo());
            RxBus.getInstance().post(rxOriTagTreeEvent);

            tagNo = topAdapter.getItem(position).getTagName();
            topAdapter.setTagName(tagNo);
        }
        // Repaints the row that was selected before, so it drops its highlight, and only then
        // stores the new position.
        topAdapter.notifyItemChanged(mPos);
        mPos = position;
    }

    private void initListener() {
        //红色确定
        tvConfirmRed.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Confirming red hides the red picker and its history and shows the blue section
                // and blue history. It also saves the pair to the "red" history and rebuilds those
                // chips so the new entry appears.
                if (!TextUtils.isEmpty(redTagName)
                        && !TextUtils.isEmpty(redTagNo)) {
                    llRed.setVisibility(View.GONE);
                    tvConfirmRed.setVisibility(View.GONE);
                    llBlueParent.setVisibility(View.VISIBLE);
                    rcCommonRed.setVisibility(View.GONE);
                    rcCommonBlue.setVisibility(View.VISIBLE);
                    SystemUtils.saveOriCommonTag("red", redTagNo, redTagName);
                    initRedCommonTag();
                }
            }
        });


        //蓝色的确定
        tvConfirmBlue.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // tvUpdate is enabled and recoloured before the blue check, so a tap here turns
                // saving on even with no blue tag chosen.
                tvUpdate.setEnabled(true);
                tvUpdate.setTextColor(Color.parseColor("#FF008CC2"));
                if (!TextUtils.isEmpty(blueTagName)
                        && !TextUtils.isEmpty(blueTagNo)) {
                    llBlue.setVisibility(View.GONE);
                    tvConfirmBlue.setVisibility(View.GONE);
                    // Shows the free-tag section and swaps the blue history for the free history,
                    // saving the blue pair to the "blue" history first.
                    llFreeParent.setVisibility(View.VISIBLE);
                    SystemUtils.saveOriCommonTag("blue", blueTagNo, blueTagName);
                    initBlueCommonTag();
                    rcCommonBlue.setVisibility(View.GONE);
                    rcCommonFree.setVisibility(View.VISIBLE);
                    initFreeCommonTag();
                }
            }
        });

        // HideReturnsTransformationMethod shows the typed characters as entered.
        tvTitle3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        //自由tag
        tvTitle3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A new filter array is set on every text change, replacing any filters the
                // EditText had before. The filter returns "" to drop the whole inserted chunk when
                // any character in it matches the pattern. It returns null to accept the input
                // unchanged. For example, pasting "ab!" inserts nothing, because "!" matches.
                tvTitle3.setFilters(new InputFilter[]{new InputFilter() {
                    Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？~-]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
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
                // The input is trimmed before its length is checked: "  a " becomes "a", length 1,
                // and gets the minimum-length toast, while "ab" (length 2) and any text up to 16
                // characters go to checkFree for server validation. A new tag is only accepted
                // while fewer than 8 free tag numbers are held.
                String s = tvTitle3.getText().toString().trim();

                if (freeTagNo.size() < 8) {
                    if ((s.length() >= 2) && (s.length() <= 16)) {
                        checkFree(s);
                    } else {
                        if (s.length() > 16) {
                            // Every rejection hides the soft keyboard first so the toast stays
                            // visible.
                            SystemUtils.hideSoftKeyBoard2(NewAddOriTagActivity.this);
                            ToastUtils.showToast("自由Tag最多16个字符");
                        } else if (s.length() < 2 && s.length() > 0) {
                            SystemUtils.hideSoftKeyBoard2(NewAddOriTagActivity.this);
                            ToastUtils.showToast("自由Tag最少2个字符");
                        } else {
                            SystemUtils.hideSoftKeyBoard2(NewAddOriTagActivity.this);
                            ToastUtils.showToast("Tag名称不能为空");
                        }
                    }
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddOriTagActivity.this);

                }
            }
        });


        //删除红色
        redTag.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Clearing red returns to the red step: the selection is emptied, the chip is
                // hidden, the hint and the picker with its red history come back, and the blue
                // history is hidden.
                redTagName = "";
                redTagNo = "";
                redTag.getLl_parent().removeView(redTag.getLl_parent());
                redTag.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvConfirmRed.setVisibility(View.GONE);
                llRed.setVisibility(View.VISIBLE);
                rcCommonRed.setVisibility(View.VISIBLE);
                rcCommonBlue.setVisibility(View.GONE);
                initRedCommonTag();
            }
        });

        //删除了蓝色
        blueTag.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Clearing blue disables tvUpdate again and greys it out, then returns to the blue
                // picker and history with the blue selection emptied.
                blueTagName = "";
                blueTagNo = "";
                blueTag.getLl_parent().removeView(blueTag.getLl_parent());
                tvUpdate.setEnabled(false);
                tvUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
                blueTag.setVisibility(View.GONE);
                tvTitle2.setVisibility(View.VISIBLE);
                tvConfirmBlue.setVisibility(View.GONE);
                llBlue.setVisibility(View.VISIBLE);
                rcCommonRed.setVisibility(View.GONE);
                rcCommonBlue.setVisibility(View.VISIBLE);
                initBlueCommonTag();
            }
        });

        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Leaving the screen also saves. The activity only closes in updateSucc, so a
                // failed save keeps the user here. A count of exactly 8 free tags still saves.
                if (freeTagNo.size() <= 8) {
                    saveArticle(ftNo, title, mSummary, content, mWordContent, mWarnContent);
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddOriTagActivity.this);
                }
            }
        });
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same save path as the back button, with the same limit of at most 8 free tag
                // numbers.
                if (freeTagNo.size() <= 8) {
                    saveArticle(ftNo, title, mSummary, content, mWordContent, mWarnContent);
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddOriTagActivity.this);

                }

            }
        });
    }


    private void initRedCommonTag() {
        // Rebuilds the red history chips from the two stored lists: index i of the number list
        // pairs with index i of the name list. The loop is driven by the name list's size.
        rcCommonRed.removeAllViews();
        List<String> redList = SystemUtils.getOriCommonTagHistory("red");
        List<String> redListName = SystemUtils.getOriCommonTagNameHistory("red");
        if (redList.size() > 0 && redListName.size() > 0) {

            for (int i = 0; i < redListName.size(); i++) {
                String name = redListName.get(i);
                String no = redList.get(i);
                // Each chip has its own layout, with margins of 20 on the right and 15 below so
                // chips wrap apart in the FlexboxLayout.
                View v2 = View.inflate(NewAddOriTagActivity.this, R.layout.item_slash_red_tag_cancle, null);
                LinearLayout ll_parent = v2.findViewById(R.id.ll_parent);
                RedTagCancelView tvName = v2.findViewById(R.id.tag);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                ll_parent.setLayoutParams(params);
                tvName.setSingleLine();
                tvName.getTvTag().setText(name);
                // The cancel icon empties this chip's container and erases the name and number
                // from the "red" history; the other chips stay as they are.
                tvName.getIc_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_parent.removeAllViews();
                        SystemUtils.clearOriCommonTagName("red",name);
                        SystemUtils.clearOriCommonTag("red",no);
                    }
                });
                // Tapping a history chip selects it just like a preset red button: it sets both
                // red fields and shows the chip and the confirm button.
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redTagNo = no;
                        redTagName = name;
                        redTag.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                        tvConfirmRed.setVisibility(View.VISIBLE);
                        redTag.getTvTag().setText(name);
                    }
                });
                rcCommonRed.addView(v2);

            }
        }
    }

    private void initBlueCommonTag() {
        rcCommonBlue.removeAllViews();
        List<String> noList = SystemUtils.getOriCommonTagHistory("blue");
        List<String> nameList = SystemUtils.getOriCommonTagNameHistory("blue");
        // Unlike the red history, blue chips are only drawn when both stored lists are non-empty
        // and of equal length; mismatched lists show no chips at all.
        if ((noList.size() > 0 && nameList.size() > 0) && (noList.size() == nameList.size())) {
            for (int i = 0; i < nameList.size(); i++) {
                if (i>=noList.size()){
                    return;
                }
                String name = nameList.get(i);
                String no = noList.get(i);
                View v2 = View.inflate(NewAddOriTagActivity.this, R.layout.item_slash_blue_tag_cancle, null);
                LinearLayout ll_parent = v2.findViewById(R.id.ll_parent);
                BlueTagCancelView tvName = v2.findViewById(R.id.tag);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                ll_parent.setLayoutParams(params);
                tvName.setSingleLine();
                tvName.getTvTag().setText(name);
                // Cancel removes this chip's children and its entries from the "blue" history.
                tvName.getIc_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_parent.removeAllViews();
                        SystemUtils.clearOriCommonTagName("blue",name);
                        SystemUtils.clearOriCommonTag("blue",no);

                    }
                });
                // Tapping selects the stored pair as the current blue tag and shows the blue
                // confirm button.
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        blueTagNo = no;
                        blueTagName = name;
                        blueTag.setVisibility(View.VISIBLE);
                        tvTitle2.setVisibility(View.GONE);
                        tvConfirmBlue.setVisibility(View.VISIBLE);
                        blueTag.getTvTag().setText(name);
                    }
                });
                rcCommonBlue.addView(v2);
            }
        }
    }

    /**
     * Rebuilds the free history chips from the "free" history, pairing names and numbers by index
     * as the red history does.
     */
    private void initFreeCommonTag() {
        rcCommonFree.removeAllViews();
        List<String> noList = SystemUtils.getOriCommonTagHistory("free");
        List<String> nameList = SystemUtils.getOriCommonTagNameHistory("free");
        if (noList.size() > 0 && nameList.size() > 0) {
            for (int i = 0; i < nameList.size(); i++) {
                String name = nameList.get(i);
                String no = noList.get(i);
                View v2 = View.inflate(NewAddOriTagActivity.this, R.layout.item_slash_free_tag_cancle, null);
                LinearLayout ll_parent = v2.findViewById(R.id.ll_parent);
                PurpleTagCancelView tvName = v2.findViewById(R.id.tag);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                ll_parent.setLayoutParams(params);
                tvName.setSingleLine();
                tvName.getTvTag().setText(name);
                tvName.getIc_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_parent.removeAllViews();
                        SystemUtils.clearOriCommonTagName("free",name);
                        SystemUtils.clearOriCommonTag("free",no);
                    }
                });
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A history chip is added directly through addFlexLayout, without another
                        // server check, because it was saved only after passing one.
                        addFlexLayout(name, no);

                    }
                });
                rcCommonFree.addView(v2);
            }
        }
    }

    private void saveArticle(String worksNo, String title, String summary, String content, String authorWord, String warning) {
        try {
            // Builds the update request from the article fields and the chosen tags. Any exception
            // while building or encoding is printed, and no request is sent.
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("worksNo", worksNo);
            json.put("title", title);
            json.put("summary", summary);
            json.put("content", content);
            json.put("authorWord", authorWord);
            // wordCount is the character count of content as a string: "hello" gives "5", and an
            // empty or null content gives "0".
            json.put("wordCount", TextUtils.isEmpty(content) ? "0" : content.length() + "");
            json.put("region", "original");
            json.put("imgUrl", "");
            json.put("type", "article");
            json.put("warning", warning);
            // A draft passed in the extras supplies the collection id; otherwise the collectionId
            // extra is used.
            json.put("collectionId", darftDetailData == null ? collectionId : darftDetailData.getCollectionId());
            json.put("isCharge", "");
            json.put("chargeTime", "");

            // tagNos always holds red then blue, even when empty. For example, red "" and blue
            // "12" are sent as ",12".
            tagNos.clear();
            tagNos.add(redTagNo);
            tagNos.add(blueTagNo);
            json.put("tagNos", convertListToString(tagNos));
            json.put("freeTags", convertListToString(freeTagNo));
            json.put("imgLists", imgLists == null || imgLists.size() == 0 ? "" : convertListToString(imgLists));
            String d = json.toString();

            String des = DESUtils.encode(d);

            // The reply arrives in updateSucc or updateFail.
            presenter.update("34", des);


        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把Tag号码转成以逗号分割的列表
     */
    public static String convertListToString(ArrayList<String> list) {
        // Appends a comma after every element and then cuts off the last character. For example,
        // ["a","b"] builds "a,b," and returns "a,b". When CollectionUtils reports the list empty,
        // an empty string is returned.
        StringBuilder listStr = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String str : list) {
                listStr.append(str).append(",");
            }

            //去掉多余逗号
            listStr = new StringBuilder(listStr.substring(0, listStr.length() - 1));
            Log.e("listStr", "listStr=" + listStr);

            return listStr.toString();
        }
        return "";
    }

    /**
     * Asks the server to validate a free tag name within region "original"; the verdict comes back
     * in checkFreeTagSucc, or in checkFreeTagFail.
     */
    private void checkFree(String s) {
        try {

            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("tagName", s);
            json.put("region", "original");

            String d = json.toString();
            String des = DESUtils.encode(d);

            presenter.checkFreeTag("97", des);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the blue child tags whose parent is pid, the tag number carried by the
     * RxOriTagTreeEvent; the reply goes to bottomLoadSucc.
     */
    private void loadBottomtData(String pid) {
        try {

            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("type", "blue");
            json.put("pid", pid);

            String d = json.toString();
            String des = DESUtils.encode(d);

            presenter.load_bottom_tag("33", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty pid asks for the top level of blue tags; the reply goes to topLoadSucc.
     */
    private void loadTopData() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("type", "blue");
            json.put("pid", "");

            String d = json.toString();
            String des = DESUtils.encode(d);

            presenter.load_top_tag("33", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the red tags, again with an empty pid; the reply fills the preset labels and redMap
     * in redLoadSucc.
     */
    private void loadRedData() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("type", "red");
            json.put("pid", "");
            String d = json.toString();
            String des = DESUtils.encode(d);

            presenter.load_red_tag("33", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the work's details by worksNo; loadSucc receives them and does nothing with them.
     */
    private void load(String worksNo) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", LoginInfoUtils.getUID());
            json.put("token", LoginInfoUtils.getTOKEN());
            json.put("worksNo", worksNo);

            String d = json.toString();
            String des = DESUtils.encode(d);

            presenter.load("115", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked preset to a fixed label and looks up its number in redMap. Before
        // redLoadSucc has filled the map, the lookup gives null, so the check below fails and no
        // chip appears, although redTagName has already changed.
        switch (v.getId()) {
            case R.id.red_jq:
                redTagName = "剧情";
                redTagNo = redMap.get("剧情");
                break;
            case R.id.red_dm:
                redTagName = "纯爱";
                redTagNo = redMap.get("纯爱");
                break;
            case R.id.red_bh:
                redTagName = "百合";
                redTagNo = redMap.get("百合");
                break;
            case R.id.red_yq:
                redTagName = "言情";
                redTagNo = redMap.get("言情");
                break;
            case R.id.red_dy:
                redTagName = "多元恋爱";
                redTagNo = redMap.get("多元恋爱");
                break;
            default:
                break;
        }
        // An unknown id leaves the previous selection in place, so the chip simply shows it again.
        if (!TextUtils.isEmpty(redTagName) && !TextUtils.isEmpty(redTagNo)) {
            redTag.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            tvConfirmRed.setVisibility(View.VISIBLE);
            redTag.getTvTag().setText(redTagName);
        }
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {

    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void redLoadSucc(AddRedTagBean bean) {
        // Labels the five preset buttons from the server list and records each tag's number under
        // the key onClick looks up. The server name "剧情向" is shown as its first two characters and
        // stored under "剧情". The other four names match their keys exactly.
        if (bean.getBody() != null) {
            if (bean.getBody().getList().size() > 0) {
                for (int i = 0; i < bean.getBody().getList().size(); i++) {
                    AddRedTagBean.BodyBean.ListBean listBean = bean.getBody().getList().get(i);
                    String tagName = listBean.getTagName();

                    switch (tagName) {
                        case "剧情向":
                            redJq.getTvTag().setText(tagName.substring(0, 2));
                            redMap.put("剧情", listBean.getTagNo());
                            break;
                        case "纯爱":
                            redDm.getTvTag().setText(tagName);
                            redMap.put("纯爱", listBean.getTagNo());
                            break;
                        case "百合":
                            redBh.getTvTag().setText(tagName);
                            redMap.put("百合", listBean.getTagNo());
                            break;
                        case "言情":
                            redYq.getTvTag().setText(tagName);
                            redMap.put("言情", listBean.getTagNo());
                            break;
                        case "多元恋爱":
                            redDy.getTvTag().setText(tagName);
                            redMap.put("多元恋爱", listBean.getTagNo());
                            break;
                    }
                    // Every returned tag goes into redTags, whether or not it matched a preset.
                    RedTag redTag = new RedTag(listBean.getTagName(), listBean.getTagNo());
                    redTags.add(redTag);
                }

            }
        }

    }

    @Override
    public void redLoadFail(String msg) {
        ToastUtils.showToast("红tag加载失败");
    }

    @Override
    public void topLoadSucc(AddTagBean bean) {
        if (bean.getBody() != null) {
            // Replaces the top list and selects the first row, which starts the bottom-grid load
            // through the RxBus event. An empty reply leaves the current list and grid untouched.
            if (bean.getBody().getTopList().size() > 0) {
                topAdapter.clear();
                topAdapter.append(bean.getBody().getTopList());
                selectTopItem(0);
            }
        }
    }

    @Override
    public void topLoadFail(String msg) {
        ToastUtils.showToast("蓝tag标题加载失败");
    }

    @Override
    public void bottomLoadSucc(AddTagBean bean) {
        // An empty or missing child list hides the grid rather than showing stale items.
        if (bean.getBody() != null && bean.getBody().getList().size() > 0) {
            rcBottom.setVisibility(View.VISIBLE);
            bottomAdapter.clear();
            bottomAdapter.append(bean.getBody().getList());
        } else {
            rcBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void bottomLoadFail(String msg) {
        ToastUtils.showToast("蓝tag内容加载失败");
    }

    @Override
    public void checkFreeTagSucc(CheckFreeTagBean bean) {
        if (bean.getBody() != null) {
            // The input is cleared as soon as a body arrives, whatever the result code.
            tvTitle3.setText("");
            String code = bean.getBody().getCode();
            // Only code "10000" adds the tag. The returned name and number become a chip, enter
            // the free lists, are saved to the "free" history and rebuild the history chips. Each
            // other code shows its own alert.
            if (code.equals("10000")) {
                CheckFreeTagBean.BodyBean.ObjBean obj = bean.getBody().getObj();
                addFlexLayout(obj.getTagName(), obj.getTagNo());
                SystemUtils.saveOriCommonTag("free", obj.getTagNo(), obj.getTagName());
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

    private void addFlexLayout(String tagName, String tagNo) {
        // When no free tag is held yet, rcFree is emptied first, so only tag chips remain.
        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }
        View view = View.inflate(this, R.layout.item_original_check_free, null);
        PurpleTagCancelView textView = view.findViewById(R.id.name);
        LinearLayout fl_name = view.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(params);
        // The cancel icon empties this chip's container and removes the first matching entry from
        // each parallel list. indexOf is used so that remove takes an int index rather than an
        // Object.
        textView.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();

                if (freeTagName != null && freeTagName.contains(tagName)) {
                    int index1 = freeTagName.indexOf(tagName);
                    freeTagName.remove(index1);
                }

                if (freeTagNo != null && freeTagNo.contains(tagNo)) {
                    int index2 = freeTagNo.indexOf(tagNo);
                    freeTagNo.remove(index2);
                }
            }
        });
        if (freeTagName == null || freeTagNo == null) {
            freeTagName = new ArrayList<>();
            freeTagNo = new ArrayList<>();
        }
        // A tag is added only if neither its name nor its number is already held; otherwise an
        // alert is shown and the inflated chip is thrown away.
        if (!freeTagName.contains(tagName) && !freeTagNo.contains(tagNo)) {
            freeTagName.add(tagName);
            freeTagNo.add(tagNo);
            textView.getTvTag().setText(tagName);
            textView.setSingleLine();
            rcFree.addView(view);
        } else {
            showDlgAction.showAlertDialog(tvTitle3.getText().toString(), "TAG已添加，请更换TAG");
        }

    }

    /**
     * Builds the same removable chip as addFlexLayout, but adds it without any duplicate check and
     * without putting the tag into freeTagName or freeTagNo.
     */
    private void addFlexLayout2(String tagName, String tagNo) {
        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }
        View view = View.inflate(this, R.layout.item_original_check_free, null);
        PurpleTagCancelView textView = view.findViewById(R.id.name);
        LinearLayout fl_name = view.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(params);
        textView.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();

                if (freeTagName != null && freeTagName.contains(tagName)) {
                    int index1 = freeTagName.indexOf(tagName);
                    freeTagName.remove(index1);
                }

                if (freeTagNo != null && freeTagNo.contains(tagNo)) {
                    int index2 = freeTagNo.indexOf(tagNo);
                    freeTagNo.remove(index2);
                }
            }
        });
        textView.getTvTag().setText(tagName);
        textView.setSingleLine();
        rcFree.addView(view);
    }


    @Override
    public void checkFreeTagFail(String msg) {
        // Any failed check is reported with the same generic invalid-name alert.
        showDlgAction.showAlertDialog(tvTitle3.getText().toString(), "该Tag名称不合法");

    }

    @Override
    public void updateSucc(WorkBenchBean bean) {
        // Returns the [red, blue] numbers and the free tag numbers to the caller with RESULT_OK,
        // then closes the screen.
        Intent intent = new Intent();
        intent.putStringArrayListExtra("oriTagNos", tagNos);
        intent.putStringArrayListExtra("oriFreeTagNo", freeTagNo);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast("保存失败");
    }

    /**
     * Removes / : * ? < > | " newline and tab, then trims. For example, "a/b: c\t" becomes "ab c".
     * In the pattern, the backslash before the colon only escapes the colon, so a backslash itself
     * is kept.
     */
    public static String StringFilter(String str) {
        String regEx = "[/\\:*?<>|\"\n\t]"; //要过滤掉的字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
