/*
 * A relative layout that shows a checkbox styled as a text chip, with a number badge image pinned
 * to its right edge. Every build goes through addChildView, which throws away all children and
 * creates them again from the given text and number. setData and setNum first store their values
 * and then rebuild. Check changes on the current checkbox are passed to an optional
 * NumChangedListener.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelnenex.tag_tree.R;

public class NumTextView extends RelativeLayout {
    private CheckBox checkBox;
    private int num = 0;
    private String title;
    private ImageView iv;

    public NumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // title is still null at this point, and num is 0, so the widget starts with no text and
        // no badge until setData is called.
        addChildView(context, title, 0);
    }

    public void addChildView(Context context, String text, int num) {

        // Clearing the children first makes repeated calls replace the views instead of stacking
        // them. The new checkbox starts unchecked, so any rebuild drops the user's check, and
        // getCheckState reads the new box.
        removeAllViews();
        checkBox = new CheckBox(context);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        checkBox.setTextColor(Color.parseColor("#FF515355"));
        checkBox.setTextSize(12f);
        // With no button drawable the check mark is hidden, so only the text and the state
        // background show whether it is checked.
        checkBox.setButtonDrawable(null);
        checkBox.setPadding(15, 10, 15, 10);
        checkBox.setText(text);
        checkBox.setBackgroundResource(R.drawable.answer_check_state);
        checkBox.setLayoutParams(layoutParams);
        NumTextView.this.addView(checkBox);
        iv = new ImageView(context);
        final LayoutParams layoutParams1 = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        layoutParams1.setMarginEnd(18);
        iv.setLayoutParams(layoutParams1);
        // Only 1 to 4 pick an image. Any other value, including the default 0, leaves the
        // ImageView empty, but it is still added to the layout.
        if (num == 1) {
            iv.setImageResource(R.mipmap.one);
        } else if (num == 2) {
            iv.setImageResource(R.mipmap.two);
        } else if (num == 3) {
            iv.setImageResource(R.mipmap.three);
        } else if (num == 4) {
            iv.setImageResource(R.mipmap.four);
        }

        NumTextView.this.addView(iv);
        // The field is read when the check changes, so a listener set after the build still
        // receives events.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (numChangedListener != null) {
                    numChangedListener.numChanged(isChecked);
                }
            }
        });
    }


    public NumChangedListener numChangedListener;

    public void setNumChangedListener(NumChangedListener numChangedListener) {
        this.numChangedListener = numChangedListener;
    }

    public int getNum() {
        return num;
    }

    public void setData(String title, int number) {
        this.num = number;
        this.title = title;
        addChildView(getContext(), title, number);
    }

    public void setNum(int num) {
        this.num = num;
        // This reuses the stored title, which stays null if setData was never called.
        addChildView(getContext(), title, this.num);
    }

    public boolean getCheckState() {
        return checkBox.isChecked();
    }

    public interface NumChangedListener {
        void numChanged(boolean isChecked);
    }
}
