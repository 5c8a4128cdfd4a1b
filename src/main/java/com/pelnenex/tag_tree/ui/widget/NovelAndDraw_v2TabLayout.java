/*
 * A three-tab bar (novel, draw, ins) in which each tab is a LinearLayout holding a
 * DefaultRadioButton and an ImageView marker. A click on a LinearLayout clears all tabs and checks
 * the clicked one. Checking sets the button, shows its marker and restyles its text, and then the
 * OnTabCheckListener is called directly. checkNovel, checkDraw and checkPost run the same
 * clear-then-check steps without calling the listener. No checked-change listener is registered on
 * the buttons, so the click handler is the only code here that calls the listener.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnenex.tag_tree.R;

public class NovelAndDraw_v2TabLayout extends LinearLayout {
    private final View inflate;
    private LinearLayout ll_novel;
    private LinearLayout ll_draw;
    private LinearLayout ll_ins;
    private DefaultRadioButton rb_novel;
    private DefaultRadioButton rb_draw;
    private DefaultRadioButton rb_ins;
    private ImageView iv_novel;
    private ImageView iv_draw;
    private ImageView iv_ins;

    private OnTabCheckListener onTabCheckListener;

    public NovelAndDraw_v2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.novel_draw_tab_layout_v2, this, true);
        ll_novel = inflate.findViewById(R.id.ll_novel);
        ll_draw = inflate.findViewById(R.id.ll_draw);
        ll_ins = inflate.findViewById(R.id.ll_ins);
        rb_novel = inflate.findViewById(R.id.rb_novel);
        rb_draw = inflate.findViewById(R.id.rb_draw);
        rb_ins = inflate.findViewById(R.id.rb_ins);
        iv_novel = inflate.findViewById(R.id.iv_novel);
        iv_draw = inflate.findViewById(R.id.iv_draw);
        iv_ins = inflate.findViewById(R.id.iv_ins);

        setOnClickListener();
    }

    private void setOnClickListener() {
        android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all three tabs first leaves exactly one tab checked and one marker
                // visible. A click on the current tab runs the same steps and calls the listener
                // again.
                uncheckAll();
                switch (view.getId()) {
                    case R.id.ll_novel:
                        setNovelChecked(true); //设置选中
                        if (onTabCheckListener != null)
                            onTabCheckListener.onNovelChecked(); //触发回调
                        break;
                    case R.id.ll_draw:
                        setDrawChecked(true);
                        if (onTabCheckListener != null)
                            onTabCheckListener.onDrawChecked();
                        break;

                    case R.id.ll_ins:
                        setInsChecked(true);
                        if (onTabCheckListener != null)
                            onTabCheckListener.onInsChecked();
                        break;

                }
            }
        };
        ll_novel.setOnClickListener(onClickListener);
        ll_draw.setOnClickListener(onClickListener);
        ll_ins.setOnClickListener(onClickListener);
    }

    /**
     * Resets every tab's button, marker and text style, so the set call that follows leaves only
     * one tab selected.
     */
    private void uncheckAll() {
        setNovelChecked(false);
        setDrawChecked(false);
        setInsChecked(false);
    }
    /**
     * Each setter pairs a button with its own ImageView, so a tab's check state and its marker
     * always change together.
     */
    private void setNovelChecked(boolean checked) {
        rb_novel.setChecked(checked);
        changeTextSizeAndStyle(rb_novel, iv_novel, checked);
    }
    private void setDrawChecked(boolean checked) {
        rb_draw.setChecked(checked);
        changeTextSizeAndStyle(rb_draw, iv_draw, checked);
    }
    private void setInsChecked(boolean checked) {
        rb_ins.setChecked(checked);
        changeTextSizeAndStyle(rb_ins, iv_ins, checked);
    }
    /**
     * 选中时文字大小 20sp 显示指示图
     * 正常状态 18sp 隐藏指示图
     */
    private void changeTextSizeAndStyle(DefaultRadioButton radioButton, ImageView imageView, boolean checked) {
        // GONE, unlike INVISIBLE, removes the marker from layout, so an unchecked tab reserves no
        // space for it. Checked text is 20sp and unchecked text 18sp, each with a fixed color.
        if (checked) {
            imageView.setVisibility(View.VISIBLE);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            radioButton.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            imageView.setVisibility(View.GONE);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            radioButton.setTextColor(Color.parseColor("#ff78787c"));
        }
    }
    public void checkNovel() { //不回调tab的点击事件
        uncheckAll();
        setNovelChecked(true);
    }
    public void checkDraw() {
        uncheckAll();
        setDrawChecked(true);
    }
    /**
     * Selects the ins tab (rb_ins and iv_ins) with the same clear-then-check steps as the other
     * two methods, and makes no listener call.
     */
    public void checkPost() {
        uncheckAll();
        setInsChecked(true);
    }



    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener {
        void onNovelChecked();

        void onDrawChecked();

        void onInsChecked();
    }
}
