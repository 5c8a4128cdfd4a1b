/*
 * Lets the user attach red and free tags to the work named by the ftNo extra, then saves the work
 * with them. Red tags come from RxTagEvent posts or a stored history, kept in the parallel lists
 * redTagName/redTagNo and shown as chips in rcRed. Free tags are typed into etName, checked by the
 * presenter, and kept in freeTagName/freeTagNo with chips in rcFree. Each request wraps uid, token
 * and fields in JSON, passes it through DESUtils.encode, and hands it to the presenter with a
 * request code; results return through the AddSlashTagContract.View callbacks. A successful save
 * returns the tag numbers as the activity result.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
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
import com.pelnenex.tag_tree.rxbus.event.RxTagEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.ApplyTagActivity;
import com.pelnenex.tag_tree.ui.adapter.AddSlashHeadTagAdapter;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.ui.widget.ClearEditText;
import com.pelnenex.tag_tree.ui.widget.MyFlexboxLayoutManager;
import com.pelnenex.tag_tree.ui.widget.PurpleTagCancelView;
import com.pelnenex.tag_tree.ui.widget.RedTagCancelView;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewAddSlashTagActivity extends BaseActivity implements AddSlashTagContract.View {
    /**
     * Search box for red tags; every non-blank change triggers a presenter search, and clearing it
     * hides grTag.
     */
    @BindView(R.id.tvText)
    ClearEditText tvText;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    /**
     * Injected presenter; initViews attaches this activity as its view before any request is made,
     * so every callback below comes from it.
     */
    @Inject
    AddSlashTagContract.Presenter presenter;
    @BindView(R.id.gr_tag)
    RecyclerView grTag;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_confirm_free)
    TextView tvConfirmFree;
    @BindView(R.id.rc_free)
    FlexboxLayout rcFree;
    /**
     * Adapter for grTag, the flex-wrapped list under the search box; created in initRc.
     */
    private AddSlashHeadTagAdapter headTagAdapter;
    /**
     * Draft passed in the extras; when present, its collectionId replaces the collectionId extra
     * in the save request.
     */
    private DarftDetailBean.BodyBean.ResultBean darftDetailData;
    /**
     * These strings are read from the extras and passed through unchanged into the save request;
     * ftNo is sent as worksNo.
     */
    private String title = "";
    private String content = "";
    private String ftNo = "";
    private String mSummary = "";
    private String mWordContent = "";
    private String mWarnContent = "";
    @BindView(R.id.ll_red)
    LinearLayout llRed;
    @BindView(R.id.rc_red)
    FlexboxLayout rcRed;
    /**
     * Fallback collection id, used on save only when darftDetailData is null.
     */
    private String collectionId = "";
    private String type = "";

    /**
     * Joined with commas into imgLists on save; an empty list is sent as an empty string.
     */
    private ArrayList<String> imgLists = new ArrayList<>();
    /**
     * Parallel to redTagNo: index i of both lists describes the same tag. addRedFlexLayout adds to
     * both together, and updateSucc relies on that pairing when it stores history.
     */
    private ArrayList<String> redTagName = new ArrayList<>();
    private ArrayList<String> redTagNo = new ArrayList<>();

    /**
     * Parallel lists of accepted free tags. Only freeTagNo is sent on save; the names exist for
     * duplicate checks and chip removal.
     */
    private ArrayList<String> freeTagName = new ArrayList<>();
    private ArrayList<String> freeTagNo = new ArrayList<>();

    /**
     * Trimmed text of tvText at the last change; an empty value hides the suggestion list instead
     * of searching.
     */
    private String searchContent = "";
    /**
     * Finishes the red-tag phase; it is shown once a red tag is added and hidden again when the
     * last red chip is removed.
     */
    @BindView(R.id.tv_confirm_red1)
    TextView tvConfirmRed;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    /**
     * Save button. addRedFlexLayout disables it when the first red tag is picked, and tvConfirmRed
     * enables it again.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.ll_selected_tag)
    LinearLayout llSelectedTag;
    @BindView(R.id.ll_free_parent)
    LinearLayout llFreeParent;
    @BindView(R.id.nested_red_parent)
    NestedScrollView nestedRedParent;
    @BindView(R.id.ll_red_parent)
    LinearLayout llRedParent;
    @BindView(R.id.rc_common_free)
    FlexboxLayout rcCommonFree;
    @BindView(R.id.rc_common_red)
    FlexboxLayout rcCommonRed;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_slash_tag;
    }

    /**
     * Builds the Dagger component from the application-wide component plus this activity's
     * ActivityModule and an AddSlashTagModule.
     */
    @Override
    protected void initInjector() {
        BaseApplication context = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerAddSlashTagComponent.builder().applicationComponent(appComponent).activityModule(new ActivityModule(this))
                .addSlashTagModule(new AddSlashTagModule()).build();
    }

    @Override
    protected void initViews() {
        // Attaches the view first so that the load request below can report back.
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no work to edit, so the listeners, lists and history chips are
        // never set up.
        if (bundle == null) {
            return;
        }
        darftDetailData = (DarftDetailBean.BodyBean.ResultBean) bundle.getSerializable("darftDetailData");
        title = bundle.getString("title");
        content = bundle.getString("content");
        ftNo = bundle.getString("ftNo");
        mSummary = bundle.getString("mSummary");
        mWordContent = bundle.getString("mWordContent");
        mWarnContent = bundle.getString("mWarnContent");
        collectionId = bundle.getString("collectionId");
        // The work is loaded only when ftNo is present; otherwise a toast reports an error for the
        // work, and the screen still sets up its controls.
        if (!TextUtils.isEmpty(ftNo)) {
            load(ftNo);
        } else {
            ToastUtils.showToast("作品异常");
        }
        // Order matters only loosely here: the listeners, list, bus subscription and red history
        // are all wired after the extras are read, so their handlers see the final field values.
        initListener();
        initRc();
        initRx();
        initRedCommonTag();
    }

    /**
     * Held so onDestroy can unsubscribe; otherwise the bus would keep delivering events to a
     * destroyed activity's views.
     */
    private Subscription rxSubscription;

    /**
     * Subscribes to RxTagEvent on RxBus. Events are observed on the main thread because the
     * handler changes views; each event reveals the selected-tag area and adds the event's name
     * and tag number as a red chip, duplicates included in the check done by addRedFlexLayout.
     */
    private void initRx() {
        rxSubscription = RxBus.getInstance().toObserverable(RxTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTagEvent>() {
                    @Override
                    public void call(RxTagEvent event) {
                        llSelectedTag.setVisibility(View.VISIBLE);
                        addRedFlexLayout(event.getName(), event.getTagNo());
                    }
                });
    }

    /**
     * Sets up grTag with a flex layout manager so tag suggestions wrap onto new rows from left to
     * right instead of scrolling in one line.
     */
    private void initRc() {
        headTagAdapter = new AddSlashHeadTagAdapter(grTag);
        //初始化流式布局
        MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(this);
        //设置主轴排列方式,从左向右排列
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置所有子元素在竖直方向上的对齐方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        //设置所有子元素在主轴方向上的对齐方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        grTag.setLayoutManager(layoutManager);
        grTag.setAdapter(headTagAdapter);
    }

    private void initListener() {
        tvText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before the check, so input of only spaces hides the list
                // instead of sending a search.
                searchContent = s.toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {
                    loadTagData(searchContent);
                } else {
                    grTag.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Moves the screen from the red phase to the free phase: red input and red history are
        // hidden, the free history is shown and rebuilt from storage, and saving is enabled again.
        tvConfirmRed.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                tvConfirmRed.setVisibility(View.GONE);
                tvUpdate.setEnabled(true);
                tvUpdate.setTextColor(Color.parseColor("#FF008CC2"));
                llRed.setVisibility(View.GONE);
                rcCommonRed.setVisibility(View.GONE);
                rcCommonFree.setVisibility(View.VISIBLE);
                initFreeCommonTag();
            }
        });

        // Shows line breaks as normal characters instead of hiding them in the free-tag name
        // field.
        etName.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rejects an inserted span whenever it contains any listed ASCII or full-width
                // punctuation, a character in the listed surrogate-pair ranges, or one in the
                // U+2600 to U+27FF block. Returning "" drops the whole insertion; returning null
                // keeps it unchanged.
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String emojiRegex2 = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）\\u2014\\u2014+|{}【】‘；：”“’。，、？~-]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
                        Pattern emoji = Pattern.compile(emojiRegex2);
                        if (emoji.matcher(source.toString()).find()) {
                            return "";
                        }
                        return null;
                    }
                };
                //添加过滤器
                etName.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Validates a free tag before the server check. The combined red and free count must be
        // below 10, so with 9 tags one more may still be added. The trimmed length must be 2 to 16
        // UTF-16 chars: "ab" is checked, "a" gets the minimum-length toast, "" gets the empty-name
        // toast, and 17 characters get the maximum-length toast.
        tvConfirmFree.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

                String name = etName.getText().toString().trim();
                if ((redTagNo.size() + freeTagNo.size()) < 10) {
                    if (name.length() >= 2 && name.length() <= 16) {
                        checkFree(name);
                    } else if (name.length() > 16) {
                        SystemUtils.hideSoftKeyBoard2(NewAddSlashTagActivity.this);
                        ToastUtils.showToast("自由Tag最多16个字符");
                    } else if (name.length() < 2 && name.length() > 0) {
                        SystemUtils.hideSoftKeyBoard2(NewAddSlashTagActivity.this);
                        ToastUtils.showToast("自由Tag最少2个字符");
                    } else {
                        SystemUtils.hideSoftKeyBoard2(NewAddSlashTagActivity.this);
                        ToastUtils.showToast("Tag名称不能为空");
                    }
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddSlashTagActivity.this);
                }
            }
        });
        // Back and tvUpdate both save instead of just closing. Their limit is "<= 10", so exactly
        // 10 tags is saved while 11 is refused with a toast.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if ((redTagNo.size() + freeTagNo.size()) <= 10) {
                    saveArticle(ftNo, title, mSummary, content, mWordContent, mWarnContent);
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddSlashTagActivity.this);
                }
            }
        });
        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if ((redTagNo.size() + freeTagNo.size()) <= 10) {
                    saveArticle(ftNo, title, mSummary, content, mWordContent, mWarnContent);
                } else {
                    ToastUtils.showToast("最多添加10个Tag");
                    SystemUtils.hideSoftKeyBoard2(NewAddSlashTagActivity.this);
                }
            }
        });
        tvApply.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(NewAddSlashTagActivity.this, ApplyTagActivity.class);
                startActivity(intent);
            }
        });
        // Opens a fixed help image in the in-app web view.
        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.loadUrl(NewAddSlashTagActivity.this,"http://image.app.example/slashRedTagRemark01.png","");
            }
        });
    }

    /**
     * Rebuilds the red history row from two stored lists, tag numbers and names under the "red"
     * key. They are paired by index, so the row is left empty if either list is empty or their
     * sizes differ.
     */
    private void initRedCommonTag() {
        rcCommonRed.removeAllViews();
        List<String> tagNoList = SystemUtils.getSlashCommonTagHistory("red");
        List<String> tagNameList = SystemUtils.getSlashCommonTagNameHistory("red");
        if (tagNoList.size() <= 0 || tagNameList.size() <= 0 || tagNoList.size() != tagNameList.size()) {
            return;
        }
        for (int i = 0; i < tagNameList.size() && i < tagNoList.size() && i < tagNameList.size(); i++) {
            final String name = tagNameList.get(i);
            final String no = tagNoList.get(i);

            View itemRedView = View.inflate(this, R.layout.item_slash_red_tag_cancle, null);
            LinearLayout ll_parent = itemRedView.findViewById(R.id.ll_parent);
            RedTagCancelView tv = itemRedView.findViewById(R.id.tag);
            LinearLayout.LayoutParams redLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins of 20 and 15 px give the spacing between chips in the
            // wrapping flex layout.
            redLayoutParams.setMargins(0, 0, 20, 15);
            ll_parent.setLayoutParams(redLayoutParams);
            tv.setSingleLine();
            tv.getTvTag().setText(name);
            // The cancel icon empties this chip's container and deletes the name and number from
            // stored history; the container itself stays in rcCommonRed.
            tv.getIc_cancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ll_parent.removeAllViews();
                    SystemUtils.clearSlashCommonTagName("red", name);
                    SystemUtils.clearSlashCommonTag("red", no);
                }
            });
            // Tapping a history chip selects it like a bus event, including the duplicate check in
            // addRedFlexLayout.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    llSelectedTag.setVisibility(View.VISIBLE);
                    addRedFlexLayout(name, no);
                }
            });
            rcCommonRed.addView(itemRedView);
        }
    }


    /**
     * Rebuilds the free history row from storage under the "free" key. Unlike the red row it only
     * requires both lists to be non-empty, and it loops over the name list while reading numbers
     * at the same index.
     */
    private void initFreeCommonTag() {
        rcCommonFree.removeAllViews();
        List<String> tagNoList = SystemUtils.getSlashCommonTagHistory("free");
        List<String> tagNameList = SystemUtils.getSlashCommonTagNameHistory("free");
        if (tagNoList.size() <= 0 || tagNameList.size() <= 0) {
            return;
        }
        for (int i = 0; i < tagNameList.size(); i++) {
            final String name = tagNameList.get(i);
            final String no = tagNoList.get(i);

            View itemFreeView = View.inflate(this, R.layout.item_slash_free_tag_cancle, null);
            LinearLayout ll_parent = itemFreeView.findViewById(R.id.ll_parent);
            PurpleTagCancelView tv = itemFreeView.findViewById(R.id.tag);
            LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            nameLayoutParams.setMargins(0, 0, 20, 15);
            ll_parent.setLayoutParams(nameLayoutParams);
            tv.setSingleLine();
            tv.getTvTag().setText(name);
            tv.getIc_cancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ll_parent.removeAllViews();
                    SystemUtils.clearSlashCommonTagName("free", name);
                    SystemUtils.clearSlashCommonTag("free", no);
                }
            });
            // A history tap adds the tag directly through addFlexLayout, without the server check
            // that typed names go through, and without the count limit.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addFlexLayout(name, no);
                }
            });
            rcCommonFree.addView(itemFreeView);
        }
    }

    /**
     * Sends the typed name with region "slash" to be checked as a free tag; the answer arrives in
     * checkFreeTagSucc or checkFreeTagFail. Exceptions from building or encoding are printed and
     * the request is skipped.
     */
    private void checkFree(String name) {
        try {
            JSONObject autoBody = new JSONObject();
            autoBody.put("uid", LoginInfoUtils.getUID());
            autoBody.put("token", LoginInfoUtils.getTOKEN());
            autoBody.put("tagName", name);
            autoBody.put("region", "slash");
            String bodyStrAuto = autoBody.toString();
            String encode = DESUtils.encode(bodyStrAuto);

            presenter.checkFreeTag("97", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full save request for the work. Tag numbers travel as comma-joined strings, with
     * red tags as tagNos and free tags as freeTags. The result comes back through updateSucc or
     * updateFail; an exception only prints its stack trace, so no callback runs.
     */
    private void saveArticle(String worksNo, String title, String summary, String content, String wordContent, String warnContent) {
        try {
            JSONObject autoBody = new JSONObject();
            autoBody.put("uid", LoginInfoUtils.getUID());
            autoBody.put("token", LoginInfoUtils.getTOKEN());
            autoBody.put("worksNo", worksNo);
            autoBody.put("title", title);
            autoBody.put("summary", summary);
            autoBody.put("content", content);
            autoBody.put("authorWord", wordContent);
            // wordCount is the UTF-16 length of the content as a string: "hello" gives "5", and
            // null or empty content gives "0".
            if (TextUtils.isEmpty(content)) {
                autoBody.put("wordCount", 0 + "");
            } else {
                autoBody.put("wordCount", content.length() + "");
            }
            autoBody.put("region", "slash");
            autoBody.put("imgUrl", "");
            autoBody.put("type", type);
            autoBody.put("warning", warnContent);
            autoBody.put("collectionId", darftDetailData == null ? collectionId : darftDetailData.getCollectionId());
            autoBody.put("isCharge", "");
            autoBody.put("chargeTime", "");
            String tagNos = convertListToString(redTagNo);
            autoBody.put("tagNos", tagNos);

            String freetagNo = convertListToString(freeTagNo);
            autoBody.put("freeTags", freetagNo);
            String imgeLists = imgLists == null || imgLists.size() == 0 ? "" : convertListToString(imgLists);
            autoBody.put("imgLists", imgeLists);

            String bodyStrAuto = autoBody.toString();
            String encode = DESUtils.encode(bodyStrAuto);

            presenter.update("34", encode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the items with commas and drops the trailing one: ["12","34"] builds "12,34," and
     * returns "12,34". A null or empty list returns "" before the substring, which would otherwise
     * fail on a length of -1.
     */
    public static String convertListToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(list)) {
            for (String tag : list) {
                sb.append(tag);
                sb.append(",");
            }
            String listStr = sb.substring(0, sb.toString().length() - 1);
            Log.e("listStr", "listStr=" + listStr);
            return listStr;

        } else {
            return "";
        }
    }

    /**
     * Sends the search text as tagName; the shown result callbacks are searchTagloadSucc and
     * searchTagloadFail.
     */
    private void loadTagData(String content) {
        try {
            JSONObject autoBody = new JSONObject();
            autoBody.put("uid", LoginInfoUtils.getUID());
            autoBody.put("token", LoginInfoUtils.getTOKEN());
            autoBody.put("tagName", content);
            String bodyStrAuto = autoBody.toString();
            String encode = DESUtils.encode(bodyStrAuto);

            presenter.searchTagload("36", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the work's details by worksNo; the reply goes to loadSucc or loadFail.
     */
    private void load(String ftNo) {
        try {
            JSONObject autoBody = new JSONObject();
            autoBody.put("uid", LoginInfoUtils.getUID());
            autoBody.put("token", LoginInfoUtils.getTOKEN());
            autoBody.put("worksNo", ftNo);
            String bodyStrAuto = autoBody.toString();
            String encode = DESUtils.encode(bodyStrAuto);

            presenter.load("115", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DarftDetail_v2Bean darftDetailBean) {

    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void searchTagloadSucc(RedTagSearchBean redTagSearchBean) {

    }


    @Override
    public void searchTagloadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Handles the server's verdict on a typed free tag. A null body is ignored, leaving the typed
     * text in place. Otherwise the field is cleared first; code "10000" accepts the tag, adds its
     * chip, stores it in free history and redraws that row. The codes "10128", "10129" and "10127"
     * each show their own rejection message, and any other code shows a generic invalid-name
     * message.
     */
    @Override
    public void checkFreeTagSucc(CheckFreeTagBean bean) {

        if (bean.getBody() == null) {
            return;
        }
        etName.setText("");
        String code = bean.getBody().getCode();
        if (code.equals("10000")) {
            CheckFreeTagBean.BodyBean.ObjBean obj = bean.getBody().getObj();
            addFlexLayout(obj.getTagName(), obj.getTagNo());
            // The name and number returned by the server are used, so the chip and history match
            // what the server accepted rather than the raw input.
            SystemUtils.saveSlashCommonTag("free", obj.getTagNo(), obj.getTagName());
            initFreeCommonTag();
        } else if (code.equals("10128")) {
            showDlgAction.showAlertDialog(etName.getText().toString(), "TAG被禁，请更换TAG");
        } else if (code.equals("10129")) {
            showDlgAction.showAlertDialog(etName.getText().toString(), "TAG名称不合法或者为保留字符");
        } else if (code.equals("10127")) {
            showDlgAction.showAlertDialog(etName.getText().toString(), "该TAG名称在官方TAG中已经存在");
        } else {
            showDlgAction.showAlertDialog(etName.getText().toString(), "该Tag名称不合法");
        }

    }

    @Override
    public void checkFreeTagFail(String msg) {
        showDlgAction.showAlertDialog(etName.getText().toString(), "该Tag名称不合法");
    }

    /**
     * Returns both tag-number lists to the caller under "slashTagNos" and "slashFreeTagNo", then
     * closes the screen.
     */
    @Override
    public void updateSucc(WorkBenchBean bean) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("slashTagNos", redTagNo);
        intent.putStringArrayListExtra("slashFreeTagNo", freeTagNo);

        setResult(RESULT_OK, intent);

        finish();
        // After finish() the code still runs, storing each selected red tag in red history by
        // index pairing, so future openings list them; the redraw only touches this activity's
        // views.
        if (redTagNo.size() > 0 && redTagName.size() > 0) {
            for (int i = 0; i < redTagNo.size(); i++) {
                SystemUtils.saveSlashCommonTag("red", redTagNo.get(i), redTagName.get(i));
            }
            initRedCommonTag();
        }
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast("保存失败");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unsubscribes before the base teardown so no RxTagEvent can reach views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Adds a red tag chip after layout and duplicate checks. When both lists are still empty, the
     * placeholder content of rcRed is cleared and saving is disabled until tvConfirmRed is
     * pressed; when tags already exist nothing is reset.
     */
    private void addRedFlexLayout(String name, String no) {
        if (redTagName.size() != 0 || redTagNo.size() != 0) {

        } else {
            rcRed.removeAllViews();
            tvUpdate.setEnabled(false);
            tvUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
        int heightPX = 0;

        float height = 0.15F;

        // Sizes are read before the new tag is added: with 0 to 5 tags the scroll area wraps its
        // content. From the seventh tag on it is fixed at 15% of screen height, e.g. 2000 px gives
        // 300 px, and scrolls.
        if (redTagNo.size() < 6 && redTagName.size() < 6) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nestedRedParent.setLayoutParams(params);
        } else {
            height = DensityUtil.getScreenHeight(this) * height;
            heightPX = (int) height;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPX);
            nestedRedParent.setLayoutParams(params);
        }


        View itemRedView = View.inflate(this, R.layout.item_slash_red_tag_cancle, null);

        LinearLayout ll_parent = itemRedView.findViewById(R.id.ll_parent);
        RedTagCancelView tv = itemRedView.findViewById(R.id.tag);
        LinearLayout.LayoutParams redLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        redLayoutParams.setMargins(0, 0, 20, 15);
        ll_parent.setLayoutParams(redLayoutParams);
        // Removes this tag from both lists by value, each looked up on its own. When both lists
        // become empty, saving is disabled and tvConfirmRed hidden. Only the chip's inner views
        // are removed; its container stays in rcRed.
        tv.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                ll_parent.removeAllViews();
                if (redTagName != null && redTagName.contains(name)) {
                    int i = redTagName.indexOf(name);
                    redTagName.remove(i);
                }
                if (redTagNo != null && redTagNo.contains(no)) {
                    int i = redTagNo.indexOf(no);
                    redTagNo.remove(i);
                }
                if (redTagNo.size() == redTagName.size() && redTagNo.size() == 0 && redTagName.size() == 0) {
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
                    tvConfirmRed.setVisibility(View.GONE);
                }

            }
        });

        // A tag counts as a duplicate if either its name or its number is already listed;
        // duplicates get an "already selected" dialog, skipped while the activity is finishing.
        if (!redTagName.contains(name) && !redTagNo.contains(no)) {
            redTagName.add(name);
            redTagNo.add(no);
            tvConfirmRed.setVisibility(View.VISIBLE);
            tv.getTvTag().setText(name);
            tv.setSingleLine();
            rcRed.addView(itemRedView);

        } else {
            if (!isFinishing()) {
                showDlgAction.showAlertDialog(name, name + "已选择，请更换TAG");
            }
        }

    }

    /**
     * Shows one red chip whose text has commas replaced by "|", without adding to the tag lists.
     * The scroll area is capped at 15% of screen height only when both lists hold more than 6
     * entries. Removal looks up the name in its "|" form.
     */
    private void initRedListFlexLayout(String name, String no) {
        rcFree.removeAllViews();
        if (redTagName == null && redTagNo == null) {
            return;
        }
        int heightPX = 0;

        float height = 0.15F;

        if (redTagNo.size() > 6 && redTagName.size() > 6) {
            height = DensityUtil.getScreenHeight(this) * height;
            heightPX = (int) height;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPX);
            nestedRedParent.setLayoutParams(params);
        }

        View itemView = View.inflate(this, R.layout.item_slash_red_tag_cancle, null);

        LinearLayout ll_parent = itemView.findViewById(R.id.ll_parent);
        RedTagCancelView tv = itemView.findViewById(R.id.tag);
        LinearLayout.LayoutParams redLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        redLayoutParams.setMargins(0, 0, 20, 15);
        ll_parent.setLayoutParams(redLayoutParams);
        tv.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                ll_parent.removeAllViews();
                if (redTagName != null && redTagName.contains(name.replace(",", "|"))) {
                    int i = redTagName.indexOf(name.replace(",", "|"));
                    redTagName.remove(i);
                }
                if (redTagNo != null && redTagNo.contains(no)) {
                    int i = redTagNo.indexOf(no);
                    redTagNo.remove(i);
                }
                if (redTagNo.size() == redTagName.size() && redTagNo.size() == 0 && redTagName.size() == 0) {
                    tvUpdate.setEnabled(false);
                    tvUpdate.setTextColor(Color.parseColor("#FFCCCCCC"));
                    tvConfirmRed.setVisibility(View.GONE);
                }

            }
        });
        tv.getTvTag().setText(name.replace(",", "|"));
        tv.setSingleLine();
        rcRed.addView(itemView);


    }

    /**
     * Adds a free tag chip to rcFree after a duplicate check. When no free tags are held, rcFree
     * is emptied first so leftover content is not kept before the first chip.
     */
    private void addFlexLayout(String name, String no) {

        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }
        View itemView = View.inflate(this, R.layout.item_original_check_free, null);

        PurpleTagCancelView tv = itemView.findViewById(R.id.name);
        LinearLayout fl_name = itemView.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        nameLayoutParams.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(nameLayoutParams);

        // Removes the name and number from their lists independently by value and empties this
        // chip's container; the container stays in rcFree.
        tv.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();
                if (freeTagName != null && freeTagName.contains(name)) {
                    int i = freeTagName.indexOf(name);
                    freeTagName.remove(i);
                }
                if (freeTagNo != null && freeTagNo.contains(no)) {
                    int i = freeTagNo.indexOf(no);
                    freeTagNo.remove(i);
                }
            }
        });
        // Recreates both lists if either is null, so the contains checks below never see a null
        // list.
        if (freeTagName == null || freeTagNo == null) {
            freeTagName = new ArrayList<>();
            freeTagNo = new ArrayList<>();
        }
        // Both name and number must be new. A repeat of either one shows the "already added"
        // dialog instead of a second chip.
        if (!freeTagName.contains(name) && !freeTagNo.contains(no)) {
            freeTagName.add(name);
            freeTagNo.add(no);
            tv.getTvTag().setText(name);
            tv.setSingleLine();
            rcFree.addView(itemView);
        } else {
            showDlgAction.showAlertDialog(etName.getText().toString(), "TAG已添加，请更换TAG");

        }

    }

    /**
     * Adds a free tag chip without the duplicate check and without adding to
     * freeTagName/freeTagNo, so the chip is not sent on save. Its cancel icon still removes
     * matching entries from those lists.
     */
    private void addFlexLayout2(String name, String no) {

        if (freeTagName == null || freeTagName.size() == 0) {
            rcFree.removeAllViews();
        }
        View itemView = View.inflate(this, R.layout.item_original_check_free, null);

        PurpleTagCancelView tv = itemView.findViewById(R.id.name);
        LinearLayout fl_name = itemView.findViewById(R.id.fl_name);
        LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        nameLayoutParams.setMargins(0, 0, 20, 15);
        fl_name.setLayoutParams(nameLayoutParams);

        tv.getIc_cancel().setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                fl_name.removeAllViews();
                if (freeTagName != null && freeTagName.contains(name)) {
                    int i = freeTagName.indexOf(name);
                    freeTagName.remove(i);
                }
                if (freeTagNo != null && freeTagNo.contains(no)) {
                    int i = freeTagNo.indexOf(no);
                    freeTagNo.remove(i);
                }
            }
        });

        tv.getTvTag().setText(name);
        tv.setSingleLine();
        rcFree.addView(itemView);


    }

}
