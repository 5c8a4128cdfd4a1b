/*
 * Compound view that inflates a tag layout into itself, sets its label from XML attributes, can
 * cut that label to one ellipsized line, and hands out its label, cancel icon and container so
 * callers can wire clicks or restyle them.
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

public class PurpleTagCancelView extends FrameLayout {
    private ImageView ic_cancel;
    private LinearLayout ll_parent;
    private TextView     tvTag;
    private View rootView;

    public PurpleTagCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this FrameLayout, so the later lookups
        // search this view's own children.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_slash_add_purple_tag_cancle, this, true);
        tvTag = (TextView) rootView.findViewById(R.id.tvTag);
        ic_cancel = (ImageView) rootView.findViewById(R.id.ic_cancel);
        ll_parent = (LinearLayout) rootView.findViewById(R.id.ll_parent);
        initUI(context,attrs);
    }

    private void initUI(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PurpleTagCancelView);
        // Indices 0 and 1 follow the attribute order of the PurpleTagCancelView styleable; an
        // unset flag defaults to false.
        tvTag.setText(typedArray.getString(0));
        if (typedArray.getBoolean(1,false)){
            setSingleLine();
        }

        // Recycle only after both attributes are read, since the array cannot be used afterwards.
        typedArray.recycle();
    }

    public void setSingleLine(){
        tvTag.setMaxLines(1);
        // Eight ems caps the width, so longer tags end in an ellipsis rather than widening the
        // chip.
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
