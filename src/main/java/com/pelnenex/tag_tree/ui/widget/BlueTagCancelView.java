/*
 * Tag chip with text and a cancel icon, inflated into itself. Its text and an optional single-line
 * mode come from XML attributes at construction. The view registers no listeners itself, so
 * callers use the getters to change the text or handle taps.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

public class BlueTagCancelView extends FrameLayout {

    private View inflate;
    private TextView tvTag;
    private ImageView ic_cancel;
    private LinearLayout ll_parent;

    public BlueTagCancelView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.item_slash_add_blue_tag_cancle, this, true);
        tvTag = inflate.findViewById(R.id.tvTag); //blue_tag
        ic_cancel = inflate.findViewById(R.id.ic_cancel);
        ll_parent = inflate.findViewById(R.id.ll_parent);

        initUI(context, attrs);
    }


    private void initUI(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlueTagCancelView);
        // Index 0 holds the tag text, and a null result from an absent attribute leaves the text
        // empty. Index 1 is the single-line flag, which defaults to false.
        CharSequence text = typedArray.getString(0);
        tvTag.setText(text);

        boolean single_line = typedArray.getBoolean(1, false);
        if (single_line) setSingleLine();

        typedArray.recycle();
    }

    /**
     * Caps the tag at one line and 8 ems wide, and ends overflowing text with an ellipsis. Callers
     * can also apply it after construction.
     */
    public void setSingleLine(){
        tvTag.setMaxLines(1);
        tvTag.setMaxEms(8);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
    }

    public TextView getTvTag() {
        return tvTag;
    }

    public ImageView getIc_cancel() {
        return ic_cancel;
    }

    public LinearLayout getLl_parent() {
        return ll_parent;
    }
}
