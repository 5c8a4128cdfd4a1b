/*
 * Lets the user write the author's words in a rich-text editor and returns them to the caller.
 * initViews loads earlier HTML and a count from the launching intent, sets up the editor, wires
 * the listeners and subscribes to link events. Each text change stores the HTML in mContent, and
 * once the editor's script returns the plain text, stores its length in mCount. The back and save
 * buttons both hand these two values back with RESULT_OK and finish.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxLinkEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.dialog.LinkDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddAuthorWordActivity extends BaseActivity {

    @BindView(R.id.editor)
    RichEditor richEditor;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_link)
    ImageView ivLink;
    @BindView(R.id.tv_authorCount)
    TextView tvAuthorCount;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.fl_save)
    FrameLayout flSave;
    /**
     * HTML of the editor's content; sent back under the key authorWord.
     */
    private String mContent;
    /**
     * Plain-text character count kept as a string, e.g. "12"; sent back under the key authorCount.
     */
    private String mCount;

    public AddAuthorWordActivity() {
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_author_word;
    }

    @Override
    protected void initViews() {
        // The incoming extras use the keys mContent and mCount, which differ from the keys written
        // back on exit.
        Bundle bundle = getIntent().getExtras();
        if (getIntent().getExtras() != null) {
            mContent = bundle.getString("mContent");
            mCount = bundle.getString("mCount");
        }
        // With no earlier content the counter starts at 0 and any passed count is ignored.
        if (!TextUtils.isEmpty(mContent)) {
            richEditor.setHtml(mContent);
            tvAuthorCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), mCount));
        } else {
            tvAuthorCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), "0"));
        }
        initEditor();
        initListener();
        initRx();
    }

    private String link;
    private String name;

    // Inserts the link chosen in LinkDialog, using the URL itself as text when no name is given
    private void initRx() {
        Subscription subscribe = RxBus.getInstance().toObserverable(RxLinkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLinkEvent>() {
                    @Override
                    public void call(RxLinkEvent rxLinkEvent) {
                        link = rxLinkEvent.getLink();
                        name = rxLinkEvent.getName();
                        if (TextUtils.isEmpty(name)) {
                            richEditor.insertLink("http://" + link, "http://" + link);
                        } else {
                            richEditor.insertLink("http://" + link, name);
                        }
                    }
                });
        compositeSubscriptions.add(subscribe);

    }

    private void initListener() {
        // Back does not discard the edit. It returns the same result as save, so the caller
        // receives whatever was last typed.
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The launching intent is reused as the result, so its original extras travel back
                // along with the two new ones.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("authorWord", mContent);
                bundle.putString("authorCount", mCount);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        flSave.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("authorWord", mContent);
                bundle.putString("authorCount", mCount);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // mContent changes at once, while mCount changes only when the asynchronous script
                // result arrives, so the two can briefly disagree.
                mContent = text;
                // Count the plain text, not the HTML
                richEditor.evaluateJavascript("javascript:RE.getText()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // The result arrives as a JSON string literal, and stripping every double
                        // quote leaves the text: "abc" becomes abc, with a count of 3. Quotes
                        // typed by the user are stripped as well and not counted.
                        String substring = value.replace("\"", "");
                        int count = substring.length();
                        mCount = count + "";
                        tvAuthorCount.setText(String.format(BaseApplication.getContext().getString(R.string.author_word_count), count + ""));
                    }
                });
            }
        });
    }

    private void initEditor() {
        // Reassigns richEditor from the layout with findViewById, independent of the ButterKnife
        // binding.
        richEditor = (RichEditor) findViewById(R.id.editor);
        richEditor.setEditorFontSize(15);
        richEditor.setEditorFontColor(Color.parseColor("#FFA6AAAD"));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(15, 5, 15, 5);
        richEditor.setPlaceholder("在此添加作者的话…");
        richEditor.focusEditor();
        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {

            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // The bold icon shows its selected image only while BOLD is among the current
                // types. For example, [BOLD, ITALIC] selects it and [ITALIC] clears it.
                List<String> ss = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    ss.add(types.get(i).name());
                }
                for (RichEditor.Type type : types) {
                    Log.e("type", "选中的 = " + type.name());
                }
                if (ss.contains("BOLD")) {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold_sel);
                } else {
                    ivBold.setImageResource(R.mipmap.ic_rich_bold);
                }

            }
        });
    }

    @OnClick({R.id.iv_bold, R.id.iv_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bold:
                // The editor is refocused before toggling bold, since the tap landed on the icon
                // rather than the editor.
                againEdit();
                richEditor.setBold();
                break;
            case R.id.iv_link:
                // Only constructs the dialog; the chosen link reaches the editor later through the
                // RxLinkEvent handled in initRx.
                LinkDialog linkDialog = new LinkDialog(AddAuthorWordActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base class has done its
        // own creation.
        ButterKnife.bind(this);

    }

    private void againEdit() {
        richEditor.focusEditor();
    }
}
