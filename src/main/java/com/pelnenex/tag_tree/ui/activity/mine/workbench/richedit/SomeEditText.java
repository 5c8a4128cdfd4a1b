/*
 * Keeps a button's enabled state, text colour and background in step with a group of text fields.
 * setMonitorEditText stores the button and the fields, then registers this one watcher on every
 * non-null field, so a text change in any of them re-runs the check in onTextChanged.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

/**
 * 对多个输入框的监听
 */
public class SomeEditText implements TextWatcher {
    private EditText[] text;
    private TextView button;
    /**
     * Call this before any text changes, because onTextChanged reads the stored array and button.
     * Null entries are skipped when listeners are registered, but they stay in the array.
     */
    public void setMonitorEditText(TextView button,EditText... editText){
        this.button = button;
        this.text = editText;
        for(int i=0;i<editText.length;i++){
            if(editText[i]!=null){
                editText[i].addTextChangedListener(this);
            }
        }

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Only the last two fields decide the state. The button is enabled with white text only
        // when both of them are non-empty; otherwise it is disabled with the muted colour and the
        // disabled background. For example, fields (title, body) with title "a" and body "" leave
        // it disabled. With fewer than two fields nothing changes.
        if (text.length > 1) {
            for (int i = 0; i < text.length; i++) {
                if(text[text.length-2].length() == 0){
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor("#FFA6AAAD"));
                    button.setBackgroundResource(R.drawable.shape_no_richedit_btn);
                }else {
                    if(text[text.length-1].length() == 0){
                        button.setEnabled(false);
                        button.setTextColor(Color.parseColor("#FFA6AAAD"));
                        button.setBackgroundResource(R.drawable.shape_no_richedit_btn);
                    }else {
                        button.setEnabled(true);
                        button.setTextColor(Color.parseColor("#FFFFFFFF"));
                        button.setBackgroundResource(R.drawable.shape_richeidt_btn);
                    }
                }
            }
        }

    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
