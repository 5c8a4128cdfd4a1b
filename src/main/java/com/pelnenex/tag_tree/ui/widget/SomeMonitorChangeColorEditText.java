/*
 * Turns a text view into a submit-style button that follows several editors: one watcher instance
 * is registered on each editor, so a keystroke in any of them re-evaluates the button. Only the
 * last two editors in the array decide the state: if either is empty the button is disabled with
 * the disabled colour, otherwise it is enabled with the enabled colour.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class SomeMonitorChangeColorEditText implements TextWatcher {
    private TextView button;
    private EditText[] text;
    /**
     * Must be called before any typing, since the callbacks read both fields; null editors are
     * skipped when registering.
     */
    public void setMonitorEditText(TextView button, EditText...text){
        this.button=button;
        this.text=text;
        for(int i=0;i<text.length;i++){
            if(text[i]!=null){
                text[i].addTextChangedListener(this);
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
       //监听设置
        if (text.length > 1) {
            // Only runs when two or more editors were passed; with one, the button keeps its
            // current state. Example: editors (a, b, c) with b empty gives a disabled button
            // whatever a holds.
            for (int index = 0; index < text.length; index++) {
                if (text[text.length - 2].length() == 0) {
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor("#ffb7b7bb"));

                } else if (text[text.length - 1].length() == 0) {
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor("#ffb7b7bb"));
                } else {
                    button.setEnabled(true);
                    button.setTextColor(Color.parseColor("#ff333333"));
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
