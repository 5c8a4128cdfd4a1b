/*
 * A two-tab switcher built from an inflated layout. Two CheckedTextViews act as the drawing and
 * novel tabs, and the views view1 and view2 mark which tab is selected. A click on an unchecked
 * tab calls checkYcDraw or checkYcNovel, which update both tabs together, and then notifies the
 * optional listener. Calling those public methods directly changes the look without notifying
 * anyone.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenex.tag_tree.R;

public class YcDrawAndNovelTabLayout extends FrameLayout {

    private final View inflate;
    private CheckedTextView ctvYcNovel;
    private CheckedTextView ctvYcDraw;
    private View view1;
    private View view2;
    private OnTabCheckListener onTabCheckListener;

    public YcDrawAndNovelTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's children to this widget and returns
        // the widget itself, so the findViewById lookups below search this widget.
        inflate = LayoutInflater.from(context).inflate(R.layout.yc_draw_novel_tab_layout, this, true);
        ctvYcNovel = inflate.findViewById(R.id.ctvYcNovel);
        ctvYcDraw = inflate.findViewById(R.id.ctvYcDraw);
        view1 = inflate.findViewById(R.id.view1);
        view2 = inflate.findViewById(R.id.view2);
        View.OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ctvYcDraw:
                        // Clicks on the tab that is already checked are ignored, so the listener
                        // fires only when the selection actually changes.
                        if (!ctvYcDraw.isChecked()) {
                            checkYcDraw();
                            if(onTabCheckListener!=null){
                                onTabCheckListener.onYcDrawingChecked();
                            }
                        }
                        break;
                    case R.id.ctvYcNovel:
                        if (!ctvYcNovel.isChecked()) {
                            checkYcNovel();
                            if(onTabCheckListener!=null){
                                onTabCheckListener.onYcNovelChecked();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        ctvYcDraw.setOnClickListener(clickListener);
        ctvYcNovel.setOnClickListener(clickListener);
    }

    /**
     * Checking the drawing tab shows view2, hides view1 and enlarges its text from 17 to 18;
     * unchecking it reverses all three.
     */
    private void setYcDrawChecked(boolean checked) {
        ctvYcDraw.setChecked(checked);
        if (checked) {
            view2.setVisibility(VISIBLE);
            view1.setVisibility(GONE);

            ctvYcDraw.setTextSize(18);
        } else {
            view2.setVisibility(GONE);
            view1.setVisibility(VISIBLE);
            ctvYcDraw.setTextSize(17);
        }
    }

    /**
     * This mirrors setYcDrawChecked with view1 belonging to the novel tab, so both setters agree
     * on which indicator shows for a given selection.
     */
    private void setYcNovelChecked(boolean checked) {
        ctvYcNovel.setChecked(checked);
        if (checked) {
            view1.setVisibility(VISIBLE);
            view2.setVisibility(GONE);
            ctvYcNovel.setTextSize(18);
        } else {
            view1.setVisibility(GONE);
            view2.setVisibility(VISIBLE);
            ctvYcNovel.setTextSize(17);
        }
    }

    /**
     * Both setters run, so exactly one tab stays checked. The second call leaves view2 visible and
     * view1 gone, which matches the first call, so the order does not change the result.
     */
    public void checkYcDraw() {
        setYcDrawChecked(true);
        setYcNovelChecked(false);
    }

    public void checkYcNovel() {
        setYcNovelChecked(true);
        setYcDrawChecked(false);
    }

    /**
     * Null is accepted; clicks then still switch tabs but notify nobody.
     */
    public void setOnTabCheckListener(OnTabCheckListener onTabCheckListener) {
        this.onTabCheckListener = onTabCheckListener;
    }

    public interface OnTabCheckListener{
        void onYcDrawingChecked();
        void onYcNovelChecked();
    }
}
