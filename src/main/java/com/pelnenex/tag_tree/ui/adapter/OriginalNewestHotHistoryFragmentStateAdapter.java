package com.pelnenex.tag_tree.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.ui.fragment.tongren.HistoryFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalHotFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalNewestFragment;

/**
 * Three pages: position 0 is newest, 1 is hot, and any other position is history.
 */
public class OriginalNewestHotHistoryFragmentStateAdapter extends FragmentStateAdapter {

    private final OriginalNewestFragment newestFragment;
    private final OriginalHotFragment hotFragment;
    private final HistoryFragment historyFragment;
    private final ViewPager2 viewPager2;

    /**
     * All three fragments are built once and the same instances are returned by createFragment, so
     * refresh() reaches the page on screen.
     */
    public OriginalNewestHotHistoryFragmentStateAdapter(ViewPager2 viewPager2,FragmentActivity fragmentActivity, String latitude, String longitude) {
        super(fragmentActivity);
        this.viewPager2=viewPager2;
        newestFragment = OriginalNewestFragment.newInstance(latitude, longitude);
        hotFragment = OriginalHotFragment.newInstance(latitude, longitude);
        historyFragment = HistoryFragment.newInstance();
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return newestFragment;
            case 1:
                return hotFragment;
        }
        return historyFragment;
    }

    public void refresh() {
        // Only the newest and hot pages reload. On the history page refresh does nothing.
        switch (viewPager2.getCurrentItem()){
            case 0:
                if (newestFragment != null) {
                    newestFragment.refresh();
                }
                break;
            case 1:
                if (hotFragment != null) {
                    hotFragment.refresh();
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment.
        return 3;
    }
}
