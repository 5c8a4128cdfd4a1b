/*
 * Title bar with a back area, a title and a right-hand text action. The constructor inflates the
 * layout, then reads the right text from XML attributes, then wires the listeners. The back area
 * finishes the hosting activity. Taps on the right text go to a listener that the owner registers
 * later through setOnRightTextViewClickListener. Owners set the title and reveal the right text at
 * runtime.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.ContextUtils;

import java.util.Objects;

public class BackTitleBar extends RelativeLayout {

    private View inflate;
    private FrameLayout flBack;
    private TextView tvTitle;
    private TextView tvRight;

    private OnRightTextViewClickListener onRightTextViewClickListener;

    public BackTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.back_title_bar, this, true);
        flBack = inflate.findViewById(R.id.flBack);
        tvTitle = inflate.findViewById(R.id.tvTitle);
        tvRight = inflate.findViewById(R.id.tvRight);

        initUI(context, attrs);
        initListeners();
    }

    private void initUI(Context context, AttributeSet attrs) {
        // Index 0 of the BackTitleBar styleable holds the right text. getText returns null when
        // the attribute is absent, which leaves the text empty. recycle must come after the last
        // read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackTitleBar);
        CharSequence rightText = typedArray.getText(0);
        tvRight.setText(rightText);
        typedArray.recycle();
    }

    private void initListeners() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The context is fetched at click time with getContext() instead of being captured
                // from the constructor; it is the same context that was passed to super.
                Objects.requireNonNull(ContextUtils.getActivity(getContext())).finish();
            }
        });

        tvRight.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The listener is optional and may be set after construction, so it is read at
                // click time, and a tap with none set does nothing.
                if (onRightTextViewClickListener != null) {
                    onRightTextViewClickListener.onRightTextViewClicked();
                }
            }
        });
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void showRightTextView() {
        tvRight.setVisibility(VISIBLE);
    }

    public void setOnRightTextViewClickListener(OnRightTextViewClickListener onRightTextViewClickListener) {
        this.onRightTextViewClickListener = onRightTextViewClickListener;
    }

    /**
     * Callback for taps on the right text. It passes no view, so the owner decides what the action
     * does.
     */
    public interface OnRightTextViewClickListener {
        public void onRightTextViewClicked();
    }

}
