/*
 * Keeps a text view in step with several editors, switching its enabled state and background
 * drawable as the last two editors in the array become empty or filled. One watcher is shared by
 * every non-null editor, so typing in any of them re-runs the check. Both colour strings parse to
 * the same opaque value, so only the enabled flag and the background differ between the two
 * states.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

public class SomeMonitorWhiteEditText implements TextWatcher {
    private TextView button;
    private EditText[] text;
    /**
     * Stores the button and editors that onTextChanged reads; it must run before any editor
     * changes.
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
            // Skipped when fewer than two editors were given. Example: (name, desc) both filled
            // enables the button with the create background.
            for (int index = 0; index < text.length; index++) {
                if (text[text.length - 2].length() == 0) {
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor("#FFFFFF"));
                    button.setBackgroundResource(R.drawable.shape_nologin_btn);
                } else if (text[text.length - 1].length() == 0) {
                    button.setEnabled(false);
                    button.setTextColor(Color.parseColor("#FFFFFF"));
                    button.setBackgroundResource(R.drawable.shape_nologin_btn);
                } else {
                    button.setEnabled(true);
                    button.setTextColor(Color.parseColor("#FFFFFFFF"));
                    button.setBackgroundResource(R.drawable.shape_nocreate_btn);
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }




}
