/*
 * Serves a two-page ViewPager2 with a cap page and a comment page. Both fragment instances are
 * taken from getInstance once in the constructor, and createFragment returns the same instances on
 * every request. capRefresh and commentRefresh forward to the held fragments, calling the refresh
 * method first and then setRefresh(true).
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCapFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCommentFragment;

public class DrawingFragmentStateAdapter extends FragmentStateAdapter {

    private DrawCapFragment capFragment;
    private DrawCommentFragment commentFragment;

    /**
     * Initialize a {@link FragmentStateAdapter} which uses the passed {@code fragmentActivity} to
     * manage Fragment transactions. All {@link Fragment}s are added to the activity provided here.
     *
     * @param fragmentActivity
     */
    public DrawingFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        capFragment = DrawCapFragment.getInstance();
        commentFragment = DrawCommentFragment.getInstance();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 yields the cap fragment; any other position yields the comment fragment.
        if(position == 0){
            return capFragment;
        }else{
            return commentFragment;
        }
    }

    public void capRefresh(){
        capFragment.refreshCap();
        capFragment.setRefresh(true);
    }

    public void commentRefresh(){
        commentFragment.refreshComment();
        commentFragment.setRefresh(true);
    }

    @Override
    public int getItemCount() {
        // Fixed page count matching the two branches in createFragment.
        return 2;
    }
}
