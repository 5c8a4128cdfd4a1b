/*
 * Supplies two pages to a ViewPager2: position 0 is the follow page, and any other position is the
 * look-around page. createFragment keeps the fragment it returns in a field. lookRefresh and
 * followRefresh use those fields to tell a page to reload. Before a page has been created, its
 * refresh call does nothing.
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.ui.fragment.library.BookFollow_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.BookLookAround_v2Fragment;

public class BookFollowAndLookAroundFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Each fragment is kept when createFragment creates it, so the refresh methods reach the same
     * instances that createFragment returns.
     */
    private BookFollow_v2Fragment followFragment;
    private BookLookAround_v2Fragment lookAroundFragment;

    public BookFollowAndLookAroundFragmentStateAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 builds the look-around page; with a count of 2 that is only
        // position 1.
        if(position==0)
            return followFragment = BookFollow_v2Fragment.getInstance();
        else
            return lookAroundFragment = BookLookAround_v2Fragment.getInstance();
    }

    @Override
    public int getItemCount() {
        // Fixed page count; createFragment only tells apart position 0 and everything else.
        return 2;
    }

    public void lookRefresh() {
        if(lookAroundFragment!=null){
            // Reloads the square data first, then sets the page's refresh flag to true.
            lookAroundFragment.refreshSquare();
            lookAroundFragment.setRefresh(true);
        }
    }

    public void followRefresh(){
        if(followFragment!=null){
            // Reloads the follow data first, then sets the page's refresh flag to true.
            followFragment.refreshFollow();
            followFragment.setRefresh(true);
        }
    }
}
