/*
 * Lets the user choose a work's warning text: either the fixed text shown in tvTitleOne (position
 * 0) or free text typed into an EditText (position 1). Two checkboxes act as a radio pair through
 * onCheckedChanged, which also records mSelectPos, toggles the editor and swaps the two title
 * colours. The initial choice and earlier text come from the "mSelectPos" and "mWarnContent"
 * extras. Both the back and submit buttons return "warnWord" and "mSelectPos" with RESULT_OK; a
 * toast is shown instead only when neither box is checked.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.DefaultTrueCheckBox;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

public class AddWarnActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.cb_one)
    DefaultTrueCheckBox cbOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.cb_two)
    DefaultTrueCheckBox cbTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.editor)
    EditText richEditor;
    @BindView(R.id.fl_update)
    FrameLayout flUpdate;
    @BindView(R.id.tv_warnCount)
    TextView tvWarnCount;
    private String mContent;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;//第一个选项的预警标题
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;//手动填入预警标题

    /**
     * The index matches mSelectPos: 0 is the fixed-text option and 1 is the typed one.
     */
    private CheckBox[] checkBoxes = new CheckBox[2];
    private int mSelectPos;//0：第一个选项；1：手填

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_warn;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // getInt yields 0 for a missing key, so the fixed option is the default.
        if (getIntent().getExtras()!=null){
            mSelectPos = getIntent().getExtras().getInt("mSelectPos");
        }
        checkBoxes[0] = cbOne;
        checkBoxes[1] = cbTwo;
        // Listeners go on before setChecked, so the initial check runs onCheckedChanged and sets
        // the editor's visibility and the title colours.
        checkBoxes[0].setOnCheckedChangeListener(this);
        checkBoxes[1].setOnCheckedChangeListener(this);
        if(mSelectPos==0){
            checkBoxes[0].setChecked(true);
            richEditor.setText("");
        }else {
            checkBoxes[1].setChecked(true);
            if (getIntent().getExtras()!=null){
                // Only the typed option restores earlier text and its counter; with no extra,
                // mContent stays null and the editor is empty.
                mContent = getIntent().getExtras().getString("mWarnContent");//预警文字
            }
            richEditor.setText(mContent);
            if (!TextUtils.isEmpty(mContent)){
                tvWarnCount.setText(String.format(BaseApplication.getContext().getString(R.string.warn_word_count), mContent.length()));
            }
        }
        initListener();
    }

    private void initListener() {
        richEditor.addTextChangedListener(new TextChangedListener(){
            @Override
            public void afterTextChanged(Editable editable) {
                // mContent follows the editor on every change; it is the text returned for option
                // 1.
                mContent = editable.toString();
                if (!TextUtils.isEmpty(mContent)){
                    tvWarnCount.setText(String.format(BaseApplication.getContext().getString(R.string.warn_word_count), mContent.length()));
                }
            }
        });
        flBack.setOnClickListener(new OnViewClickListener(){

            @Override
            public void onViewClicked(View v) {
                // The typed option wins when checked; mContent may be null if nothing was typed or
                // passed in.
                if (cbTwo.isChecked()){
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("warnWord", mContent);
                    bundle.putInt("mSelectPos", 1);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }else if (cbOne.isChecked()){
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    // For option 0, the visible fixed title is returned as the warning text.
                    bundle.putString("warnWord", tvTitleOne.getText().toString());
                    bundle.putInt("mSelectPos", 0);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    //提示
                    ToastUtils.showToast("请填写预警内容");
                    SystemUtils.hideSoftKeyBoard2(AddWarnActivity.this);
                }
            }
        });
        // Returns the same result as the back button, so either button hands the current choice
        // back.
        flUpdate.setOnClickListener(new OnViewClickListener(){
            @Override
            public void onViewClicked(View v) {
                if (cbTwo.isChecked()){
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("warnWord", mContent);
                    bundle.putInt("mSelectPos", 1);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }else if (cbOne.isChecked()){
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("warnWord", tvTitleOne.getText().toString());
                    bundle.putInt("mSelectPos", 0);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    //提示
                    ToastUtils.showToast("请填写预警内容");
                    SystemUtils.hideSoftKeyBoard2(AddWarnActivity.this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound to this activity's views once super.onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b){
            for (int i = 0; i < checkBoxes.length; i++) {
                if (checkBoxes[i].getId()==compoundButton.getId()){
                    checkBoxes[i].setChecked(true);
                    if (checkBoxes[0].isChecked()){
                        mSelectPos = 0;
                        richEditor.setEnabled(false);
                        tvTitleOne.setTextColor(Color.parseColor("#FF515355"));
                        tvTitleTwo.setTextColor(Color.parseColor("#FFA6AAAD"));
                        richEditor.setVisibility(View.GONE);
                    }else {
                        mSelectPos = 1;
                        richEditor.setEnabled(true);
                        tvTitleTwo.setTextColor(Color.parseColor("#FF515355"));
                        tvTitleOne.setTextColor(Color.parseColor("#FFA6AAAD"));
                        richEditor.setVisibility(View.VISIBLE);
                    }
                }else {
                    checkBoxes[i].setChecked(false);
                }
            }
        }
    }
}
