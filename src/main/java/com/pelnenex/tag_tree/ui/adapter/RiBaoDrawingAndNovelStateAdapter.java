/*
 * Supplies the two pages of a ViewPager2: position 0 gets the drawing fragment and every other
 * position gets the novel fragment. Both fragments are obtained once through getInstance in the
 * constructor, so createFragment hands back those same two objects every time it is called.
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoDrawingFragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoNovelFragment;

public class RiBaoDrawingAndNovelStateAdapter extends FragmentStateAdapter {

    private RiBaoDrawingFragment drawingFragment;
    private RiBaoNovelFragment novelFragment;

    public RiBaoDrawingAndNovelStateAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        drawingFragment = RiBaoDrawingFragment.getInstance();
        novelFragment = RiBaoNovelFragment.getInstance();
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the novel fragment; with a count of 2 that is only
        // position 1.
        if (position == 0) {
            return drawingFragment;
        } else {
            return novelFragment;
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
