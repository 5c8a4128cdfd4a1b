/*
 * A three-tab bar of radio buttons in which the checked tab is raised by 4dp of elevation and the
 * other two are set to 0. Every check change goes through one RadioGroup callback, which sets all
 * three elevations and then notifies the optional listener. The public setters check a tab from
 * code and reapply the elevations. They notify the listener themselves only when the tab was
 * already checked, because then the group callback does not run. Elevation is applied only on
 * Lollipop and later, so older devices show no raise.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.utils.PixelUtils;

public class MyFollowAndBookListTabLayout extends FrameLayout {

    /**
     * Kept so the elevation helpers can look up each tab again; the same tabs are also held in the
     * three fields below.
     */
    private View rootView;
    private RadioButton rbFollow;
    private RadioButton rbBook;
    private RadioButton rbSquare;

    /**
     * Optional; every notification checks it for null, so tab changes with no listener set still
     * update the elevations.
     */
    private OnTabCheckListener onTabCheckListener;

    public MyFollowAndBookListTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.follow_and_book_tab_layout, this, true);
        rbFollow = rootView.findViewById(R.id.rbFollow);
        rbBook = rootView.findViewById(R.id.rbBook);
        rbSquare = rootView.findViewById(R.id.rbSquare);

        RadioGroup radioGroup = rootView.findViewById(R.id.rg_parent);
        // A RadioGroup calls this only when its checked button changes, so re-checking the tab
        // that is already checked never reaches it. The listener is told after the elevations are
        // set, so it sees the final visual state.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than the three tabs matches no case and changes nothing.
                switch (checkedId) {
                    case R.id.rbFollow:
                        //当前的衬栓高度是4dp
                        setElevationForFollow(4);
                        setElevationForBook(0);
                        setElevationForSquare(0);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onFollowChecked();
                        }
                        break;
                    case R.id.rbBook:
                        setElevationForBook(4);
                        setElevationForFollow(0);
                        setElevationForSquare(0);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onBookChecked();
                        }
                        break;
                    case R.id.rbSquare:
                        setElevationForSquare(4);
                        setElevationForBook(0);
                        setElevationForFollow(0);
                        if (onTabCheckListener != null) {
                            onTabCheckListener.onSquareChecked();
                        }
                        break;
                }
            }
        });
    }

    private void setElevationForFollow(float dp) {
        // View.setElevation exists only from API 21, so below that these helpers do nothing. The
        // dp value passes through PixelUtils.dpToPx before it is applied.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            rootView.findViewById(R.id.rbFollow).setElevation(PixelUtils.dpToPx(getContext(),dp));
        }
    }

    private void setElevationForBook(float dp) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            rootView.findViewById(R.id.rbBook).setElevation(PixelUtils.dpToPx(getContext(),dp));
        }
    }

    private void setElevationForSquare(float dp) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            rootView.findViewById(R.id.rbSquare).setElevation(PixelUtils.dpToPx(getContext(),dp));
        }
    }

    /**
     * Replaces any previous listener; passing null stops notifications but not the elevation
     * changes.
     */
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    /**
     * If the square tab was not checked yet, setChecked(true) already runs the group callback,
     * which notifies onSquareChecked. The call below then stays silent. If the tab
     * was already checked, only the call below fires.
     */
    public void setSquareChecked() {
        boolean wasChecked = rbSquare.isChecked();
        rbSquare.setChecked(true);
        // Elevations are set again even when the group callback has just set them, so the raise is
        // right also when the tab was already checked and no callback ran.
        setElevationForSquare(4);
        setElevationForBook(0);
        setElevationForFollow(0);
        if (wasChecked && onTabCheckListener != null) {
            onTabCheckListener.onSquareChecked();
        }

    }

    /**
     * Same as setSquareChecked: a real change and a repeat call each notify onBookChecked
     * once.
     */
    public void setBookChecked() {
        // Records the state before checking, because setChecked(true) on an already checked button
        // changes nothing and fires no group callback.
        boolean wasChecked = rbBook.isChecked();
        rbBook.setChecked(true);
        setElevationForBook(4);
        setElevationForFollow(0);
        setElevationForSquare(0  );
        if (wasChecked && onTabCheckListener != null) {
            onTabCheckListener.onBookChecked();
        }
    }

    /**
     * Same as setSquareChecked: a real change and a repeat call each notify onFollowChecked
     * once.
     */
    public void setFollowChecked() {
        boolean wasChecked = rbFollow.isChecked();
        rbFollow.setChecked(true);
        setElevationForFollow(4);
        setElevationForBook(0);
        setElevationForSquare(0);
        if (wasChecked && onTabCheckListener != null) {
            onTabCheckListener.onFollowChecked();
        }
    }

    /**
     * Implemented by the host to react to the selected tab; each method is called once per
     * selection of its tab, whether it came from a tap or from a public setter.
     */
    public interface OnTabCheckListener {
        void onFollowChecked();

        void onBookChecked();

        void onSquareChecked();
    }
}
