package com.pelnenex.tag_tree.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
    private final FragmentManager fragmentManager;

    /**
     * All three fragments are built once and the same instances are returned by createFragment. The
     * pager adds each page to the activity's fragments under "f" + its position and, when the
     * activity is recreated, restores its own there without asking createFragment; refresh() acts
     * on those pages.
     */
    public OriginalNewestHotHistoryFragmentStateAdapter(ViewPager2 viewPager2,FragmentActivity fragmentActivity, String latitude, String longitude) {
        super(fragmentActivity);
        this.viewPager2=viewPager2;
        fragmentManager = fragmentActivity.getSupportFragmentManager();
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
                if (page(0) != null) {
                    ((OriginalNewestFragment) page(0)).refresh();
                }
                break;
            case 1:
                if (page(1) != null) {
                    ((OriginalHotFragment) page(1)).refresh();
                }
                break;
        }

    }

    /** The page the pager holds at the position, or null while it has none there. */
    private Fragment page(int position) {
        return fragmentManager.findFragmentByTag("f" + position);
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment.
        return 3;
    }
}
