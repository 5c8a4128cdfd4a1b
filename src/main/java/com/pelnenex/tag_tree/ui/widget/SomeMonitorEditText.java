/*
 * Turns a text view into a button that follows several editors, changing enabled state, text
 * colour and background drawable. The same watcher is registered on each non-null editor, and
 * every text change in any of them re-checks only the last two editors in the array. If either of
 * those is empty, the button gets the disabled colour and the not-logged-in background; otherwise
 * it is enabled with the other colour and the login background.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

public class SomeMonitorEditText implements TextWatcher {
    private TextView button;
    private EditText[] text;
    /**
     * Keeps the button and the array for the callbacks, so call this before the editors can
     * change.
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
            // Reached only with at least two editors. Example: (phone, code) with phone filled and
            // code empty disables the button.
            for (int index = 0; index < text.length; index++) {
                if (text[text.length - 2].length() == 0) {
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor("#FFA6AAAD"));
                    button.setBackgroundResource(R.drawable.shape_nologin_btn);
                } else if (text[text.length - 1].length() == 0) {
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor("#FFA6AAAD"));
                    button.setBackgroundResource(R.drawable.shape_nologin_btn);
                } else {
                    button.setEnabled(true);
                    button.setTextColor(Color.parseColor("#FFFFFFFF"));
                    button.setBackgroundResource(R.drawable.shape_login_btn);
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }




}
