/*
 * Supplies two pages to a ViewPager2: position 0 gets the cap fragment and every other position
 * the comment fragment. Both fragments are obtained once in the constructor and reused, and each
 * refresh method calls the fragment's own refresh method and then setRefresh(true).
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCapFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCommentFragment;

public class NewestCapNewestCommentFragmentStateAdapter extends FragmentStateAdapter {
    /**
     * Kept so the refresh methods reach the same instances that createFragment hands to the pager.
     */
    private NewestCapFragment capFragment;
    private NewestCommentFragment commentFragment;

    public NewestCapNewestCommentFragmentStateAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        capFragment = NewestCapFragment.getInstance();
        commentFragment = NewestCommentFragment.getInstance();
    }

    @Override
    public Fragment createFragment(int position) {
        // With getItemCount at 2 only positions 0 and 1 arrive; any position other than 0 yields
        // the comment fragment.
        if (position == 0) {
            return capFragment;
        } else {
            return commentFragment;
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public void capRefresh() {
        if (capFragment != null) {
            capFragment.refreshCap();
            capFragment.setRefresh(true);
        }
    }

    public void capRefresh2() {
        if (capFragment != null) {
            capFragment.refreshCap2();
            capFragment.setRefresh(true);
        }
    }

    public void commentRefresh() {
        if (commentFragment != null) {
            commentFragment.refreshComment();
            commentFragment.setRefresh(true);
        }
    }

    public void commentRefresh2() {
        if (commentFragment != null) {
            commentFragment.refreshComment2();
            commentFragment.setRefresh(true);
        }
    }
}
