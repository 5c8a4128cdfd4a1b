/*
 * Drives a screen for editing a saved article draft: it loads the draft from the server, fills a
 * read-only preview and a rich-text editor, and sends the edited draft back as an encrypted JSON
 * request through the injected presenter. The work ID arrives in the launching intent. loadSucc
 * stores the draft bean that every later save reads its fixed fields from. The saveArticle call is
 * shared by the explicit save button, the publish button, onSaveInstanceState and a timer that
 * repeats every five minutes. The isPublish flag, set just before each save, tells updateSucc
 * whether to only record the returned ID or to open the publish screen.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCompileDarftComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CompileDarftModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CompileDarftContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.TwoNewCompilePublishActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.SomeEditText;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
import com.pelnenex.tag_tree.utils.CollectionUtils;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Presenter callbacks (loadSucc, loadFail, updateSucc, updateFail) arrive through
 * CompileDarftContract.View.
 */
public class CompileDarftActivity extends BaseActivity implements CompileDarftContract.View {

    @BindView(R.id.editor)
    RichEditor richEditor;
    @BindView(R.id.iv_undo)
    ImageView ivUndo;
    @BindView(R.id.iv_redo)
    ImageView ivRedo;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_crlf)
    ImageView ivCrlf;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_indent)
    ImageView ivIndent;
    @BindView(R.id.iv_colon)
    ImageView ivColon;
    @BindView(R.id.tv_title_warn)
    TextView tvTitleWarn;
    @BindView(R.id.sb_warn)
    SwitchButton sbWarn;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_author_word)
    TextView tvAuthorWord;
    @BindView(R.id.tv_author_count)
    TextView tvAuthorCount;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.et_title)
    EditText editTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tvWordCount)
    TextView tvWordCount;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.fl_update)
    FrameLayout flUpdate;
    @BindView(R.id.data_title)
    EditText dataTitle;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_warn_title)
    TextView tvWarnTitle;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    private String mContent;//文章内容
    private String mSummary = "";//文章摘要
    private String mValue;//纯文本内容

    private String mWordContent;//作者说
    private String mWarnContent;//警告内容
    /**
     * Character count of the author's note as returned by AddAuthorWordActivity; it is sent back
     * to that screen on the next edit and shown through the author_word_count format string.
     */
    private String mCount;
    private int mSelectPos;
    /**
     * Starts as the "worksNo" intent extra and is replaced by the server's message after a plain
     * save; the save request itself takes its worksNo from the draft bean instead.
     */
    private String worksNo = "";
    @Inject
    CompileDarftContract.Presenter presenter;
    /**
     * Draft loaded by loadSucc; it stays null until that succeeds, and until then saveArticle
     * throws inside its try block and sends nothing.
     */
    private DarftDetailBean.BodyBean.ResultBean darftDetailData;
    /**
     * Set just before each saveArticle call and read in updateSucc: true only from the publish
     * button, false from the save button, the timer and onSaveInstanceState.
     */
    private boolean isPublish = false;
    /**
     * Autosave timer created in onResume and cancelled in onStop, so it runs only while the screen
     * is in the foreground.
     */
    private Timer timer;
    /**
     * Tag numbers from the loaded draft, split by tag type in loadSucc and sent back comma-joined
     * on every save.
     */
    private ArrayList<String> tagNos = new ArrayList<>();
    private ArrayList<String> freeTags = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_two_compile_darft;
    }

    @Override
    protected void initInjector() {
        // The local application variable is not used; the component comes from the static getter.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component that fills the @Inject presenter field; the presenter must
        // be in place before initViews calls attachView on it.
        DaggerCompileDarftComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .compileDarftModule(new CompileDarftModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        //设置特定字体样式
        SpannableString ss = new SpannableString(tvWarnTitle.getText().toString());
        // Bolds only the character at index 6, the seventh character of the warning title, leaving
        // the rest of the text plain.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWarnTitle.setText(ss);
        // Without a work number no load is sent, so the draft bean stays null and every later save
        // fails quietly in saveArticle.
        worksNo = getIntent().getStringExtra("worksNo");
        if (!TextUtils.isEmpty(worksNo)) {
            load(worksNo);
        } else {
            ToastUtils.showToast("作品异常");
        }
        // The editor and listeners are set up even when the work number is missing, so the screen
        // still opens in an editable state.
        initEditor();
        initListener();
    }

    private void initEditor() {
        // Allows the editor's WebView content to be inspected with remote WebView debugging tools.
        RichEditor.setWebContentsDebuggingEnabled(true);
        richEditor.setEditorFontSize(15);
        richEditor.setEditorFontColor(Color.parseColor("#FFA6AAAD"));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(15, 5, 15, 5);

        // Called by RichEditor with the formatting active at the cursor; each toolbar icon is
        // switched between its selected and normal image by checking whether the matching type
        // name is in the list.
        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String s, List<RichEditor.Type> types) {
                // Converts the enum values to their names so the checks below can use plain string
                // contains.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    list.add(types.get(i).name());
                }
                for (RichEditor.Type type : types) {
                    Log.e("type", "选中的 = " + type.name());
                }
                if (list.contains("BOLD")) {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_sel);
                } else {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold);
                }
                if (list.contains("ITALIC")) {
                    ivItalic.setImageResource(R.mipmap.ic_rich_italic_sel);
                } else {
                    ivItalic.setImageResource(R.mipmap.ic_rich_italic);
                }
                if (list.contains("STRIKETHROUGH")) {
                    ivLine.setImageResource(R.mipmap.ic_rich_line_sel);
                } else {
                    ivLine.setImageResource(R.mipmap.ic_rich_line);
                }
                if (list.contains("JUSTIFY_CENTER")) {
                    ivCenter.setImageResource(R.mipmap.ic_rich_center_sel);
                } else {
                    ivCenter.setImageResource(R.mipmap.ic_rich_center);
                }
                if (list.contains("INDENT")) {
                    ivIndent.setImageResource(R.mipmap.ic_rich_indent_sel);
                } else {
                    ivIndent.setImageResource(R.mipmap.ic_rich_indent);
                }
                if (list.contains("CRLF")) {
                    ivCrlf.setImageResource(R.mipmap.ic_rich_crlf_sel);
                } else {
                    ivCrlf.setImageResource(R.mipmap.ic_rich_crlf);
                }
            }
        });
    }

    private void initListener() {
        // SomeEditText watches the title and content preview fields together with the publish
        // button.
        SomeEditText someEditText = new SomeEditText();
        someEditText.setMonitorEditText(btn, editTitle, etContent);
        // Focusing the preview title swaps the layout to edit mode: it hides the back button and
        // preview, shows the save button and edit area, and moves focus and the cursor to the end
        // of the editable title.
        editTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flBack.setVisibility(View.GONE);
                    flUpdate.setVisibility(View.VISIBLE);
                    llData.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.GONE);
                    dataTitle.requestFocus();
                    dataTitle.setSelection(dataTitle.getText().toString().length());
                    SystemUtils.openKeybord(dataTitle, CompileDarftActivity.this);
                }
            }
        });
        // Same mode switch as for the title, but focus goes to the rich editor. The keyboard is
        // still opened against the editable title field.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flBack.setVisibility(View.GONE);
                    flUpdate.setVisibility(View.VISIBLE);
                    llData.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.GONE);
                    richEditor.focusEditor();
                    SystemUtils.openKeybord(dataTitle, CompileDarftActivity.this);
                }
            }
        });
        // Explicit save: checks that the title and HTML content are present, rebuilds the summary,
        // sends the save, then copies the edited title and content back into the preview fields
        // and returns to preview mode.
        flUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                isPublish = false;
                // Each failed check hides the keyboard before the toast so the message is visible,
                // and returns before any request or layout change.
                if (TextUtils.isEmpty(dataTitle.getText().toString())) {
                    SystemUtils.hideSoftKeyBoard2(CompileDarftActivity.this);
                    ToastUtils.showToast("文章标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mContent)) {
                    SystemUtils.hideSoftKeyBoard2(CompileDarftActivity.this);
                    ToastUtils.showToast("文章内容不能为空");
                    return;
                }
                // The summary is the first 150 characters of the plain text. For example, 400
                // characters give characters 0 to 149, while 90 characters give the whole text.
                // When mValue is null the summary becomes null.
                String substring = null;
                if (mValue != null) {
                    if (mValue.length() >= 150) {
                        substring = mValue.substring(0, 150);
                    } else {
                        substring = mValue;
                    }
                }
                mSummary = substring;
                // This path sends mWordContent, the raw author's note from the result screen. The
                // publish button, the timer and onSaveInstanceState send the displayed text of
                // tvAuthorWord instead.
                saveArticle(dataTitle.getText().toString(), mSummary,
                        mContent, mWordContent, tvWarning.getText().toString(), darftDetailData);
                flUpdate.setVisibility(View.GONE);
                flBack.setVisibility(View.VISIBLE);
                llData.setVisibility(View.GONE);
                llParent.setVisibility(View.VISIBLE);
                editTitle.setText(dataTitle.getText().toString());
                // The preview shows the HTML content as styled text instead of raw tags.
                etContent.setText(Html.fromHtml(mContent));
                richEditor.clearFocusEditor();
                dataTitle.clearFocus();
                SystemUtils.closeKeybord(editTitle, CompileDarftActivity.this);
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAuthorWord.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(CompileDarftActivity.this, AddAuthorWordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mContent", mWordContent);
                bundle.putString("mCount", mCount);
                intent.putExtras(bundle);
                // Request code 301 is matched in onActivityResult to read back the author's note
                // and its count.
                startActivityForResult(intent, 301);
            }
        });
        // Turning the warning switch off clears the warning text and disables its field, so later
        // saves send an empty warning. Turning it on only re-enables the field.
        sbWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvTitleWarn.setTextColor(Color.parseColor("#FF3D3E40"));
                    tvWarning.setEnabled(true);
                } else {
                    tvWarning.setText("");
                    tvTitleWarn.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvWarning.setEnabled(false);
                }
            }
        });
        tvWarning.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(CompileDarftActivity.this, AddWarnActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mWarnContent", mWarnContent);
                // The warning screen gets selection index 0 when the current warning is exactly
                // the fixed preset sentence, and 1 for any other text, including null.
                if ("文中存在预警内容，但考虑阅读体验，不便对具体内容进行剧透，请谨慎阅读".equals(mWarnContent)) {
                    bundle.putInt("mSelectPos", 0);
                } else {
                    bundle.putInt("mSelectPos", 1);
                }
                intent.putExtras(bundle);
                // Request code 302 is matched in onActivityResult to read back the warning text.
                startActivityForResult(intent, 302);
            }
        });
        // RichEditor reports the full HTML on every change. mContent keeps the HTML for saving,
        // and mValue keeps the tag-free text used for the word count, the summary and the saved
        // wordCount.
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mContent = text;
                mValue = SystemUtils.returnOnlyText(mContent);
                Log.e("returnOnlyText", "returnOnlyText = " + SystemUtils.returnOnlyText(mContent).length());
                if (null != mValue) {
                    tvContentCount.setText(String.format(BaseApplication.getContext()
                            .getString(R.string.content_word_count), Integer.valueOf(mValue.length())));
                }
            }
        });
        // The publish button saves with isPublish set, so the success callback opens the publish
        // screen. It reuses the summary from the last explicit save or load and does not recompute
        // it.
        btn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                isPublish = true;
                saveArticle(dataTitle.getText().toString(), mSummary,
                        mContent, tvAuthorWord.getText().toString(), tvWarning.getText().toString(), darftDetailData);
            }
        });
    }

    /**
     * Builds the save request from the edited text plus the fixed fields of the loaded draft bean,
     * encrypts the JSON with DESUtils and sends it through presenter.update. Any exception,
     * including a null bean, is caught and only printed, so a failed build sends nothing and shows
     * no message.
     */
    private void saveArticle(String ttitle, String summary, String content, String authorWord, String warning, DarftDetailBean.BodyBean.ResultBean bean) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", bean.getDraftsNo());
            object.put("title", ttitle);
            object.put("summary", summary);
            object.put("content", content);
            object.put("authorWord", authorWord);
            // wordCount is the plain-text length as a string, with "0" when there is no plain
            // text. For example, 523 characters send "523".
            object.put("wordCount", TextUtils.isEmpty(mValue) ? "0" : mValue.length() + "");
            object.put("region", bean.getWorksRegion());
            object.put("imgUrl", bean.getImgUrl());
            object.put("type", bean.getWorksType());
            object.put("warning", warning);
            object.put("collectionId", bean.getCollectionId());
            object.put("isCharge", bean.getIsCharge());
            object.put("chargeTime", "");
            // Tags go back as comma-joined strings so the draft keeps the tags it was loaded with.
            object.put("tagNos", convertListToString(tagNos));
            object.put("freeTags", convertListToString(freeTags));
            object.put("imgLists", "");
            String json = object.toString();
            String desString = DESUtils.encode(json);
            // The string "34" is passed through unchanged as the presenter's first argument.
            presenter.update("34", desString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用逗号把list集合分开
     *
     * @param list
     * @return
     */
    public static String convertListToString(ArrayList<String> list) {

        // Appends every item followed by a comma, then cuts off the final comma. For example,
        // ["a","b"] becomes "a,b," and then "a,b". When CollectionUtils reports the list as empty,
        // the result is the empty string, so the cut never runs on an empty builder.
        StringBuilder sb = new StringBuilder();
        String listStr = "";
        //集合转换成特定规则的字符串
        if (!CollectionUtils.isEmpty(list)) {
            for (String item : list) {
                sb.append(item);
                sb.append(",");
            }
            //去最后的逗号
            listStr = sb.toString();
            listStr = listStr.substring(0, listStr.length() - 1);
            Log.e("listStr", "listStr=" + listStr);
        } else {
            listStr = "";
        }
        return listStr;

    }

    /**
     * Requests the draft for the given work number. The JSON carrying the login uid and token is
     * encrypted the same way as in saveArticle, and the result comes back through loadSucc or
     * loadFail.
     */
    private void load(String ftNo) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", ftNo);
            String json = object.toString();
            String desString = DESUtils.encode(json);
            // The string "115" is passed through unchanged as the presenter's first argument.
            presenter.load("115", desString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null data leave the current author's note and warning untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 301) {
                if (null != data) {
                    mWordContent = data.getStringExtra("authorWord");
                    mCount = data.getStringExtra("authorCount");//作者说长度
                    // An empty note clears the displayed text but leaves the count label showing
                    // its previous value.
                    if (!TextUtils.isEmpty(mWordContent)) {
                        tvAuthorWord.setText(Html.fromHtml(mWordContent));
                        tvAuthorCount.setText(String.format(BaseApplication.getContext()
                                .getString(R.string.author_word_count), mCount));
                    } else {
                        tvAuthorWord.setText("");
                    }
                }
            }
            if (requestCode == 302) {
                if (null != data) {
                    // The returned warning is rendered as HTML. mSelectPos is stored here, but the
                    // next launch of the warning screen works out the index again from the text.
                    mWarnContent = data.getStringExtra("warnWord");
                    mSelectPos = data.getIntExtra("mSelectPos", 0);
                    tvWarning.setText(Html.fromHtml(!TextUtils.isEmpty(mWarnContent) ? mWarnContent : ""));
                }
            }
        }
    }

    @Override
    public void updateSucc(WorkBenchBean data) {
        // Does nothing until a draft has been loaded, or when the server message is empty. For a
        // plain save, the message is kept as the new work number. For a publish, it is passed on
        // as "ftNo".
        if (null != darftDetailData) {
            if (!TextUtils.isEmpty(data.getBody().getMsg())) {
                if(!isPublish){
                    worksNo = data.getBody().getMsg();
                }else{
                    // The publish screen gets the full draft bean and the current edited values.
                    // The title comes from the preview field, which is updated from the edit field
                    // only after an explicit save.
                    Intent intent = new Intent(CompileDarftActivity.this, TwoNewCompilePublishActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("darftDetailData", darftDetailData);
                    bundle.putString("collectionId", darftDetailData.getCollectionId());
                    bundle.putString("collectionTitle", darftDetailData.getCollectionTitle());
                    bundle.putString("title", editTitle.getText().toString());
                    bundle.putString("content", mContent);
                    bundle.putString("mSummary", mSummary);
                    bundle.putString("ftNo", data.getBody().getMsg());
                    bundle.putString("mWordContent", mWordContent);
                    bundle.putString("mWarnContent", tvWarning.getText().toString());
                    bundle.putString("type", "article");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void updateFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(DarftDetailBean data) {
        // Each level of the response is checked for null, so a partial response leaves the screen
        // empty and the draft bean unset.
        if (data != null && data.getBody() != null && data.getBody().getResult() != null) {
            DarftDetailBean.BodyBean.ResultBean resultBean = data.getBody().getResult();
            darftDetailData = resultBean;

            List<DarftDetailBean.BodyBean.ResultBean.TagListBean> tagList = resultBean.getTagList();
            if (tagList != null && tagList.size() > 0) {
                for (int i = 0; i < tagList.size(); i++) {
                    // Tags whose type is exactly "free" go to freeTags and all others to tagNos.
                    // The lists are added to, and each load appends to whatever they already hold.
                    if ("free".equals(tagList.get(i).getTagType())) {
                        DarftDetailBean.BodyBean.ResultBean.TagListBean tagListBean = tagList.get(i);
                        freeTags.add(tagListBean.getTagNo());
                    } else {
                        DarftDetailBean.BodyBean.ResultBean.TagListBean tagListBean = tagList.get(i);
                        tagNos.add(tagListBean.getTagNo());
                    }
                }

            }
            initData(resultBean);
        }
    }

    /**
     * Fills both the preview and the edit controls from the loaded draft, then sets up the content
     * fields, summary, author's note and warning state, so that a save made with no edits sends
     * back what was loaded.
     */
    private void initData(DarftDetailBean.BodyBean.ResultBean resultBean) {
        editTitle.setText(TextUtils.isEmpty(resultBean.getDraftsTitle()) ? "" : resultBean.getDraftsTitle());
        dataTitle.setText(TextUtils.isEmpty(resultBean.getDraftsTitle()) ? "" : resultBean.getDraftsTitle());
        // The preview gets styled text and the rich editor gets the raw HTML; empty content leaves
        // both controls as they are.
        if (!TextUtils.isEmpty(resultBean.getContent())) {
            etContent.setText(Html.fromHtml(resultBean.getContent()));
            richEditor.setHtml(resultBean.getContent());
        }
        mContent = resultBean.getContent();
        // Recomputes the same 150-character plain-text summary as the save button. When the
        // content is empty, mValue and mSummary keep their earlier values.
        if (!TextUtils.isEmpty(mContent)) {
            mValue = SystemUtils.returnOnlyText(mContent);
            if (mValue != null && mValue.length() >= 150) {
                mSummary = mValue.substring(0, 150);
            } else {
                mSummary = mValue;
            }
        }
        tvAuthorWord.setText(Html.fromHtml(TextUtils.isEmpty(resultBean.getAuthorWord()) ? ""
                : resultBean.getAuthorWord()));
        mWordContent = resultBean.getAuthorWord();

        // The switch, the title colour and whether the field is enabled all follow whether a
        // warning exists. This matches the switch listener, so the view starts in the same state a
        // user toggle would produce.
        if (TextUtils.isEmpty(resultBean.getWarning())) {
            sbWarn.setChecked(false);
            tvTitleWarn.setTextColor(Color.parseColor("#FFA6AAAD"));
            tvWarning.setEnabled(false);
        } else {
            sbWarn.setChecked(true);
            tvTitleWarn.setTextColor(Color.parseColor("#FF3D3E40"));
            tvWarning.setEnabled(true);
        }
        tvWarning.setText(!TextUtils.isEmpty(resultBean.getWarning()) ? resultBean.getWarning() : "");
        mWarnContent = resultBean.getWarning();
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    //操作

    @OnClick({R.id.iv_bold, R.id.iv_italic, R.id.iv_line, R.id.iv_center, R.id.iv_indent, R.id.iv_crlf, R.id.iv_colon, R.id.iv_left, R.id.iv_right, R.id.iv_undo, R.id.iv_redo})
    public void onViewClicked(View view) {
        // Formatting buttons first focus the editor so the command acts on the editor's current
        // selection. Undo and redo act directly without refocusing.
        switch (view.getId()) {

            //加粗
            case R.id.iv_bold:
                againEdit();
                richEditor.setBold();
                break;
            case R.id.iv_italic:
                againEdit();
                richEditor.setItalic();
                break;

            //删除线
            case R.id.iv_line:
                againEdit();
                richEditor.setStrikeThrough();
                break;
            case R.id.iv_center:
                againEdit();
                richEditor.setAlignCenter();
                break;
            case R.id.iv_indent:
                againEdit();
                break;

            //引用
            case R.id.iv_colon:
                againEdit();
                richEditor.setBlockquote();
                break;
            case R.id.iv_crlf://未定
                againEdit();
                break;
            case R.id.iv_undo://上一步
                richEditor.undo();
                break;
            case R.id.iv_redo://下一步
                richEditor.redo();
                break;
        }
    }

    private void againEdit() {
        richEditor.focusEditor();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and the @OnClick handler after the base class has
        // run its onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the system may destroy the activity, the draft is saved to the server as a plain
        // save, and the HTML content and title are put into the state bundle.
        isPublish = false;
        saveArticle(dataTitle.getText().toString(), mSummary,
                mContent, tvAuthorWord.getText().toString(), tvWarning.getText().toString(), darftDetailData);
        outState.putString("dataContent", mContent);
        outState.putString("dataTitle", dataTitle.getText().toString());
    }

    @Override
    protected void onResume() {
        // Each resume starts a fresh autosave timer, which also saves at once.
        super.onResume();
        //保存草稿的定时器
        initTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer here keeps autosaves from running while the activity is in the
        // background.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initTimer() {
        // Cancels any earlier timer so that repeated onResume calls never leave two autosave
        // schedules running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // A delay of 0 with a period of 5 * 60 * 1000 = 300000 ms saves once straight away and
        // then every five minutes. Each run is skipped when the title or the HTML content is
        // empty.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isPublish = false;
                if (TextUtils.isEmpty(dataTitle.getText().toString()) || TextUtils.isEmpty(mContent)) {
                    return;
                }
                saveArticle(dataTitle.getText().toString(), mSummary,
                        mContent, tvAuthorWord.getText().toString(), tvWarning.getText().toString(), darftDetailData);
            }
        }, 0, 5 * 60 * 1000);
    }
}
