/*
 * Shows a tag label with a cancel icon, inflated into this FrameLayout. Its text and single-line
 * mode come from XML attributes at construction. The getters expose the inner views to callers,
 * and setRedTag replaces the label text later.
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

public class RedTagCancelView extends FrameLayout {

    private View inflate;
    private TextView tvTag;
    private ImageView ic_cancel;
    private LinearLayout ll_parent;

    public RedTagCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.item_slash_add_tag_cancle, this, true);
        tvTag = inflate.findViewById(R.id.tvTag);
        ic_cancel = inflate.findViewById(R.id.ic_cancel);
        ll_parent = inflate.findViewById(R.id.ll_parent);
        // init ui
        initUI(context, attrs);
    }

    /***
     * @func:init custom view ui
     */
    private void initUI(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RedTagCancelView);
        // Attributes are read by positions 0 and 1 of the RedTagCancelView styleable array. A
        // missing text yields null, which leaves the label empty, and a missing flag defaults to
        // false.
        String tvTagContent = array.getString(0);
        tvTag.setText(tvTagContent);

        boolean isSingleLine = array.getBoolean(1, false);
        if (isSingleLine)
            setSingleLine();

        // Recycled after the last read, so the array must not be used after this point.
        array.recycle();
    }

    /***
     * @func:single line for red tag
     */
    public void setSingleLine() {
        // Caps the label at one line no wider than 8 ems and ends any overflow with an ellipsis.
        // Nothing here restores multi-line text.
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

    public void setRedTag(String text) {
        tvTag.setText(text);
    }
}
