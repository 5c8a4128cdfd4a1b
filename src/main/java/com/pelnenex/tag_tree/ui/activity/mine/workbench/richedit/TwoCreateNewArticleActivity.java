/*
 * Screen for writing a new article, with a preview mode (title and body fields) and an edit mode
 * (a separate title field plus a rich-text editor) that it switches between. Each editor change
 * keeps the HTML, its plain text and a character count in fields that every save reads.
 * saveArticle packs these values, together with the author word and warning returned by child
 * screens through onActivityResult, into JSON. That JSON is DES-encoded and handed to the
 * presenter. createSucc records the returned works number and, when the save came from the publish
 * button, opens the publish screen. A timer saves drafts while the screen is in the foreground,
 * and saving instance state also triggers a save.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCreateNewArticleComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorWordActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddWarnActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.TwoNewCompilePublishActivity;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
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

public class TwoCreateNewArticleActivity extends BaseActivity implements CreateNewArticleContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.editor)
    RichEditor richEditor;
    @BindView(R.id.fl_update)
    FrameLayout flUpdate;
    /**
     * Edit-mode title field; every save sends its text, not editTitle's.
     */
    @BindView(R.id.data_title)
    EditText dataTitle;
    /**
     * Publish button, whose enabled state SomeEditText controls from editTitle and etContent.
     */
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Preview body field; after an update click it shows the rendered HTML, and together with
     * editTitle it gates the publish button.
     */
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.iv_undo)
    ImageView ivUndo;
    @BindView(R.id.iv_redo)
    ImageView ivRedo;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_colon)
    ImageView ivColon;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_indent)
    ImageView ivIndent;
    @BindView(R.id.iv_crlf)
    ImageView ivCrlf;
    /**
     * Preview title field; focusing it enters edit mode, and it receives dataTitle's text after an
     * update click.
     */
    @BindView(R.id.et_title)
    EditText editTitle;
    @BindView(R.id.tv_author_count)
    TextView tvAuthorCount;
    @BindView(R.id.tv_author_word)
    TextView tvAuthorWord;
    @Inject
    CreateNewArticleContract.Presenter presenter;
    @BindView(R.id.sb_warn)
    SwitchButton sbWarn;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_warn_title)
    TextView tvWarnTitle;
    @BindView(R.id.tv_title_warn)
    TextView tvTitleWarn;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R.id.tvWordCount)
    TextView tvWordCount;

    /**
     * Empty until the first successful save; afterwards it holds the number taken from createSucc
     * and is sent with every later save.
     */
    private String worksNo = "";
    /**
     * Set just before each saveArticle call and read in createSucc to decide whether to open the
     * publish screen. The timer, state saving and the update button set it false; the publish
     * button sets it true.
     */
    private boolean isPublish = false;
    private int mSelectPos;
    /**
     * Created in onResume and cancelled in onStop, so timed draft saves happen only between those
     * calls.
     */
    private Timer timer;

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = ((BaseApplication) getApplication());
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the Dagger component from the application component, with this activity's module
        // and the article module.
        DaggerCreateNewArticleComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .createNewArticleModule(new CreateNewArticleModule())
                .build();
    }

    @Override
    protected void initViews() {
        // The presenter is attached before the listeners are set up, because those listeners
        // trigger saves whose results come back through createSucc or createFail.
        presenter.attachView(this);
        initEditor();
        initListener();
    }

    /**
     * Sets the editor's font size, colours, padding and placeholder, and mirrors the formatting at
     * the cursor onto the toolbar icons.
     */
    private void initEditor() {
        richEditor.setEditorFontSize(15);
        richEditor.setEditorFontColor(Color.parseColor("#FFA6AAAD"));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(15, 5, 15, 5);
        richEditor.setPlaceholder("请输入正文…");

        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // The types are turned into their enum names so the checks below can use string
                // lookups. For example, a cursor in bold italic text yields [BOLD, ITALIC], which
                // switches the bold and italic icons to their selected images and resets the other
                // four.
                List<String> list =new ArrayList<>();
                for(int i=0;i<types.size();i++){
                    list.add(types.get(i).name());
                }
                for(RichEditor.Type n:types){
                    Log.e("type","选中的 = "+n.name());
                }

                //粗体   BOLD
                if(list.contains("BOLD")){
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_sel);
                }else {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold);
                }
                //斜体    ITALIC
                if(list.contains("ITALIC")){
                    ivItalic.setImageResource(R.mipmap.ic_rich_italic_sel);
                }else {
                    ivItalic.setImageResource(R.mipmap.ic_rich_italic);
                }

                //删除线    STRIKETHROUGH
                if(list.contains("STRIKETHROUGH")){
                    ivLine.setImageResource(R.mipmap.ic_rich_line_sel);
                }else {
                    ivLine.setImageResource(R.mipmap.ic_rich_line);
                }
                //居中       JUSTIFY_CENTER
                if(list.contains("JUSTIFY_CENTER")){
                    ivCenter.setImageResource(R.mipmap.ic_rich_center_sel);
                }else {
                    ivCenter.setImageResource(R.mipmap.ic_rich_center);
                }
                //缩进   INDENT
                if(list.contains("INDENT")){
                    ivIndent.setImageResource(R.mipmap.ic_rich_indent_sel);
                }else {
                    ivIndent.setImageResource(R.mipmap.ic_rich_indent);
                }

                //回车    CRLF
                if(list.contains("CRLF")){
                    ivCrlf.setImageResource(R.mipmap.ic_rich_crlf_sel);
                }else {
                    ivCrlf.setImageResource(R.mipmap.ic_rich_crlf);
                }
            }
        });
    }

    private void initListener() {
        // The publish button is enabled only when both preview fields have text, which first
        // happens once an update click copies the edited title and body back into them.
        SomeEditText editService = new SomeEditText();
        editService.setMonitorEditText(btn,editTitle, etContent);

        // Focusing the preview title enters edit mode: the back button and preview are hidden, the
        // update button and edit area are shown, and focus and keyboard move to the edit title
        // field.
        editTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flBack.setVisibility(View.GONE);
                    flUpdate.setVisibility(View.VISIBLE);
                    llData.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.GONE);
                    dataTitle.requestFocus();
                    SystemUtils.openKeybord(dataTitle,TwoCreateNewArticleActivity.this);
                }
            }
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flBack.setVisibility(View.GONE);
                    flUpdate.setVisibility(View.VISIBLE);
                    llData.setVisibility(View.VISIBLE);
                    llParent.setVisibility(View.GONE);
                    // Same switch as for the title, but focus goes to the rich editor; the
                    // keyboard call still targets the edit title field.
                    richEditor.focusEditor();
                    SystemUtils.openKeybord(dataTitle,TwoCreateNewArticleActivity.this);
                }
            }
        });

        // Update button: it checks that the title and HTML content are non-empty, stores a summary
        // and saves a draft. It then copies the title and rendered HTML back to the preview fields
        // and returns to preview mode.
        flUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                isPublish = false;
                if (TextUtils.isEmpty(dataTitle.getText().toString())) {
                    SystemUtils.hideSoftKeyBoard2(TwoCreateNewArticleActivity.this);
                    ToastUtils.showToast("文章标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mContent)) {
                    SystemUtils.hideSoftKeyBoard2(TwoCreateNewArticleActivity.this);
                    ToastUtils.showToast("文章内容不能为空");
                    return;
                }

                // The summary is the first 150 plain-text characters: a 200-character body gives
                // characters 0 to 149, and an 80-character body is used whole. A null mValue gives
                // a null summary.
                String content = null;
                if (mValue != null) {
                    content = mValue.length() >= 150 ? mValue.substring(0, 150) : mValue;
                }
                mSummary = content;
                saveArticle(dataTitle.getText().toString(), mSummary, mContent, tvAuthorWord.getText().toString(),
                        tvWarning.getText().toString());

                flUpdate.setVisibility(View.GONE);
                flBack.setVisibility(View.VISIBLE);
                llData.setVisibility(View.GONE);
                llParent.setVisibility(View.VISIBLE);
                editTitle.setText(dataTitle.getText().toString());
                // The HTML is rendered into styled text so the preview shows formatting rather
                // than tags.
                etContent.setText(Html.fromHtml(mContent));
                richEditor.clearFocusEditor();
                dataTitle.clearFocus();
                SystemUtils.closeKeybord(editTitle,TwoCreateNewArticleActivity.this);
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
                Intent intent = new Intent(TwoCreateNewArticleActivity.this, AddAuthorWordActivity.class);
                Bundle bundle = new Bundle();
                // Passes the current author word and count so the child screen can show them
                // again; its result comes back under request code 301.
                bundle.putString("mContent", mWordContent);
                bundle.putString("mCount", mCount);
                intent.putExtras(bundle);
                startActivityForResult(intent, 301);
            }
        });
        sbWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {

                // The switch only enables or disables the warning field and recolours its title;
                // the warning label's text is sent with saves whether it is on or off.
                if (isChecked) {
                    tvTitleWarn.setTextColor(Color.parseColor("#FF3D3E40"));
                    tvWarning.setEnabled(true);
                } else {
                    tvTitleWarn.setTextColor(Color.parseColor("#FFA6AAAD"));
                    tvWarning.setEnabled(false);
                }

            }
        });

        tvWarning.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(TwoCreateNewArticleActivity.this, AddWarnActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mWarnContent", mWarnContent);
                // Position 0 is sent when the stored warning equals this fixed notice, and any
                // other text, including empty, gives 1. The result returns under request code 302.
                if ("文中存在预警内容，但考虑阅读体验，不便对具体内容进行剧透，请谨慎阅读".equals(mWarnContent)) {
                    bundle.putInt("mSelectPos", 0);
                } else {
                    bundle.putInt("mSelectPos", 1);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 302);
            }
        });

        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Each edit replaces the stored HTML and recomputes the plain text, whose length
                // becomes both the visible count and the wordCount sent on save.
                mContent = text;
                mValue = SystemUtils.returnOnlyText(mContent);
                Log.e("returnOnlyText","returnOnlyText = "+SystemUtils.returnOnlyText(mContent).length());
                if (mValue!=null) {
                    tvContentCount.setText(String.format(BaseApplication.getContext().getString(R.string.content_word_count),mValue.length()));
                }
            }
        });
        btn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Saves with the summary computed by the last update click; the isPublish flag
                // makes createSucc open the publish screen once the save succeeds.
                isPublish = true;
                saveArticle(dataTitle.getText().toString(), mSummary, mContent, tvAuthorWord.getText().toString(),
                        tvWarning.getText().toString());
            }
        });
    }

    /**
     * mContent is the editor's HTML, mValue the same text without markup, and mSummary its first
     * 150 characters. mWordContent and mCount come from the author word screen, and mWarnContent
     * comes from the warning screen.
     */
    private String mContent = "";
    private String mValue = "";
    private String mSummary = "";
    private String mWordContent = "";//作者寄语
    private String mCount = "";
    private String mWarnContent = "";//预警内容

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the child screen finished with RESULT_OK and returned data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 301) {
                if (data != null) {
                    mWordContent = data.getStringExtra("authorWord");
                    mCount = data.getStringExtra("authorCount");

                    // An empty author word clears the label but leaves the count label showing its
                    // previous value.
                    if (!TextUtils.isEmpty(mWordContent)) {
                        tvAuthorWord.setText(TextUtils.isEmpty(mWordContent) ? "" : Html.fromHtml(mWordContent));
                        tvAuthorCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), mCount));
                    } else {
                        tvAuthorWord.setText("");
                    }
                }
            }

            if (requestCode == 302) {
                if (data != null) {
                    mWarnContent = data.getStringExtra("warnWord");
                    mSelectPos = data.getIntExtra("mSelectPos", 0);
                    if (!TextUtils.isEmpty(mWarnContent)) {
                        tvWarning.setText((Html.fromHtml(mWarnContent)));
                    } else {
                        tvWarning.setText((Html.fromHtml("")));
                    }
                }

            }
        }
    }

    /***
     * 保存编辑内容
     *
     * @param title
     * @param summary
     * @param content
     * @param authorWrod
     * @param warnContent
     */
    private void saveArticle(String title, String summary, String content, String authorWrod, String warnContent) {
        // Builds the request from login info, the works number and the passed values. Fields this
        // screen never fills (region, cover image, series, charge, tags, images) are sent as empty
        // strings. wordCount is mValue's length as text, e.g. "5" for "hello", or "0" when empty.
        // The JSON is DES-encoded before it goes to the presenter, and any exception is only
        // printed, so a failed build shows no message.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNo);
            jsonObject.put("title", title);
            jsonObject.put("summary", summary);
            jsonObject.put("content", content);
            jsonObject.put("authorWord", authorWrod);
            jsonObject.put("wordCount", TextUtils.isEmpty(mValue) ? "0" : "" + mValue.length());        // 字数
            jsonObject.put("region", "");    // 所属地区
            jsonObject.put("imgUrl", "");    // 封面图
            jsonObject.put("type", "article");
            jsonObject.put("warning", warnContent);  // 预警
            jsonObject.put("collectionId", ""); // 所属系列
            jsonObject.put("isCharge", "");  // 是否付费
            jsonObject.put("chargeTime", "");// 付费是否定时
            jsonObject.put("tagNos", "");    // 标签编号
            jsonObject.put("freeTags", "");  // 自定义标签
            jsonObject.put("imgLists", "");  // 图片地址
            String json = jsonObject.toString();
            String mDESjson = DESUtils.encode(json);
            presenter.create("34", mDESjson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createSucc(WorkBenchBean bean) {
        // A non-empty msg is taken as the works number of the saved article. An empty one shows an
        // error toast and leaves worksNo and the screen unchanged.
        if (!TextUtils.isEmpty(bean.getBody().getMsg())) {
            worksNo = bean.getBody().getMsg();
            if (isPublish) {
                // 跳转到发布页面
                Intent intent = new Intent(this, TwoNewCompilePublishActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", dataTitle.getText().toString());
                bundle.putString("content", mContent);
                bundle.putString("mSummary", mSummary);
                bundle.putString("ftNo", worksNo);

                bundle.putString("mWordContent", mWordContent);
                bundle.putString("mWarnContent", mWarnContent);
                bundle.putString("type", "article");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast("作品异常");
        }
    }

    @Override
    public void createFail(String msg) {
        // Failure messages from create are shown to the user unchanged as a toast.
        ToastUtils.showToast(msg);
    }

    /**
     * Toolbar taps dispatch to editor commands, each preceded by againEdit. The line-break and
     * indent icons only focus the editor, and the left and right icons fall through to default.
     */
    @OnClick({R.id.iv_undo, R.id.iv_redo, R.id.iv_bold, R.id.iv_italic, R.id.iv_line,
            R.id.iv_center, R.id.iv_right,
            R.id.iv_colon, R.id.iv_left, R.id.iv_crlf, R.id.iv_indent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_undo:
                richEditor.undo();
                break;
            case R.id.iv_redo:
                richEditor.redo();
                break;
            case R.id.iv_bold:
                //粗体
                againEdit();
                richEditor.setBold();
                break;
            case R.id.iv_italic:
                //斜体
                againEdit();
                richEditor.setItalic();
                break;
            case R.id.iv_line:
                //删除线
                againEdit();
                richEditor.setStrikeThrough();
                break;
            case R.id.iv_center:
                //中间对齐
                againEdit();
                richEditor.setAlignCenter();
                break;
            case R.id.iv_colon:
                //缩进段落  冒号
                againEdit();
                richEditor.setBlockquote();
                break;
            case R.id.iv_crlf:
                //回车
                againEdit();
                break;
            case R.id.iv_indent:
                //引用的缩进线
                againEdit();
                break;

            default:
                break;
        }
    }

    /**
     * Gives the editor focus so the command that follows acts on its current selection.
     */
    private void againEdit() {
        richEditor.focusEditor();
    }

    /**
     * The remaining contract callbacks are left empty because this screen calls only create on the
     * presenter.
     */
    @Override
    public void collectSucc(CollectBean bean) {

    }

    @Override
    public void collectFail(String msg) {

    }

    @Override
    public void publishSucc(WrapBean bean) {

    }

    @Override
    public void publishFail(String msg) {

    }

    @Override
    public void loadSucc(DarftDetail_v2Bean bean) {

    }

    @Override
    public void loadFail(String msg) {

    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_two_create_new_article;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the layout; every other method here reads those
        // fields.
        ButterKnife.bind(this);
    }

    /**
     * Saving instance state also saves the current content as a draft, with isPublish cleared so
     * no publish screen opens afterwards.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isPublish = false;
        saveArticle(dataTitle.getText().toString(), mSummary, mContent, tvAuthorWord.getText().toString(),
                tvWarning.getText().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh timer starts on each resume, matching the cancel in onStop.
        initTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    /***
     * 初始化定时器 5分钟存草稿
     */
    private void initTimer() {
        // The first run is immediate, then it repeats every 5 × 60 × 1000 = 300000 ms on the
        // Timer's own thread. A save happens only when both the edit title and the HTML content
        // are non-empty.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isPublish = false;
                // 标题和内容都不为空时才保存
                if (!TextUtils.isEmpty(dataTitle.getText().toString()) && !TextUtils.isEmpty(mContent)) {
                    saveArticle(dataTitle.getText().toString(), mSummary, mContent, tvAuthorWord.getText().toString(),
                            tvWarning.getText().toString());
                }

            }
        }, 0, 5 * 60 * 1000);// 进来立刻执行一次，之后每300000毫秒执行一次
    }
}
