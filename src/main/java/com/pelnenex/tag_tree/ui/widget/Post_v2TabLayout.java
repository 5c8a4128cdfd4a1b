/*
 * Two-tab header for all posts and author-only posts, with a sort row for each tab. A tap on a tab
 * shows that tab's sort row, hides the other, clears both radio buttons, then checks the tapped
 * one and restyles the text size and colour. The radio buttons' checked-change events then notify
 * the OnTabCheckListener. A tap on a sort row changes no state here and hands that row's icon and
 * label to the listener. getPos reports the selection as 0 or 1.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class Post_v2TabLayout extends FrameLayout {


    /**
     * Holds what LayoutInflater.inflate returns when attaching to this view, which is this layout
     * itself, so the lookups below search its children.
     */
    private View inflate;
    private DefaultRadioButton drbAll;
    private DefaultRadioButton drbAuthor;
    private LinearLayout llAll;
    private LinearLayout llAuthor;
    /**
     * Null until setOnTabCheckListener runs; every call on it in this class is guarded by a null
     * check.
     */
    private OnTabCheckListener onTabCheckListener;
    private LinearLayout llSort_all;
    private LinearLayout llSort_author;
    private String order = "asc";
    private TextView tvSortAll;
    private TextView tvSortAuthor;
    private ImageView ivSortAll;
    private ImageView ivSortAuthor;

    public Post_v2TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.post_tab_layout_v2, this, true);
        llSort_all = inflate.findViewById(R.id.llSort_all);
        llSort_author = inflate.findViewById(R.id.llSort_author);
        llAuthor = inflate.findViewById(R.id.llAuthor);
        llAll = inflate.findViewById(R.id.llAll);
        drbAll = inflate.findViewById(R.id.drbAll);
        drbAuthor = inflate.findViewById(R.id.drbAuthor);
        tvSortAll = inflate.findViewById(R.id.tvSortAll);
        tvSortAuthor = inflate.findViewById(R.id.tvSortAuthor);
        ivSortAll = inflate.findViewById(R.id.ivSortAll);
        ivSortAuthor = inflate.findViewById(R.id.ivSortAuthor);
        setOnClickListener();
        setOnCheckedChangeListener();

    }

    private void setOnClickListener() {
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The llAll branch shows its own sort row and hides the author one, and llAuthor
                // does the reverse, so exactly one sort row is visible after any tab tap.
                switch (v.getId()) {
                    case R.id.llAll:

                        uncheckAll();
                        setPostAllChecked(true);
                        llSort_all.setVisibility(View.VISIBLE);
                        llSort_author.setVisibility(View.GONE);
                        break;
                    case R.id.llAuthor:
                        llSort_author.setVisibility(View.VISIBLE);
                        llSort_all.setVisibility(View.GONE);
                        uncheckAll();
                        setPostAuthorChecked(true);
                        break;
                    case R.id.llSort_all:
                        if (onTabCheckListener != null) {
                            // Passes the all-tab sort icon and label; the author row calls
                            // onSortChecked2 with its own pair.
                            onTabCheckListener.onSortChecked(ivSortAll, tvSortAll);
                        }
                        break;
                    case R.id.llSort_author:
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onSortChecked2(ivSortAuthor, tvSortAuthor);
                        }
                        break;
                }
            }
        };

        llAll.setOnClickListener(listener);
        llAuthor.setOnClickListener(listener);
        llSort_all.setOnClickListener(listener);
        llSort_author.setOnClickListener(listener);
    }

    private void setOnCheckedChangeListener() {
        // Acts only on a change to checked, so the unchecking in uncheckAll never produces a
        // callback. Because uncheckAll runs first, tapping the tab already selected still takes
        // its button from false to true.
        CompoundButton.OnCheckedChangeListener listener = (CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked && onTabCheckListener != null) {
                switch (buttonView.getId()) {
                    case R.id.drbAll:
                        onTabCheckListener.onAllChecked();
                        break;
                    case R.id.drbAuthor:
                        onTabCheckListener.onAuthorChecked();
                        break;
                }
            }
        };

        drbAll.setOnCheckedChangeListener(listener);
        drbAuthor.setOnCheckedChangeListener(listener);
    }

    private void uncheckAll() {
        setPostAllChecked(false);
        setPostAuthorChecked(false);
    }

    private void setPostAllChecked(boolean checked) {
        drbAll.setChecked(checked);
        changeTextSizeAndStyle(drbAll, checked);
    }

    private void setPostAuthorChecked(boolean checked) {
        drbAuthor.setChecked(checked);
        changeTextSizeAndStyle(drbAuthor, checked);
    }

    /**
     * setTextSize with a single argument uses sp units, so the checked tab becomes 18sp and the
     * unchecked one 16sp, alongside the colour switch.
     */
    private void changeTextSizeAndStyle(DefaultRadioButton drb, boolean checked) {
        if (checked) {
            drb.setTextSize(18);
            drb.setTextColor(Color.parseColor("#ff0d0e15"));
        } else {
            drb.setTextSize(16);
            drb.setTextColor(Color.parseColor("#ff78787c"));
        }
    }

    /**
     * Unlike a tap, checkAuthor and checkAll leave the sort rows' visibility as it is. They still
     * raise onAuthorChecked or onAllChecked through the checked-change handler when a listener is
     * set.
     */
    public void checkAuthor() {
        uncheckAll();
        setPostAuthorChecked(true);
    }

    public void checkAll() {
        uncheckAll();
        setPostAllChecked(true);
    }


    public interface OnTabCheckListener {
        void onAllChecked();

        void onAuthorChecked();

        void onSortChecked(ImageView ivSort, TextView tvSort);

        void onSortChecked2(ImageView ivSortAuthor, TextView tvSortAuthor);
    }

    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * Returns 1 only while the author button is checked, so a state with both buttons unchecked
     * reads as 0.
     */
    public int getPos(){
        return drbAuthor.isChecked()?1:0;
    }
}
