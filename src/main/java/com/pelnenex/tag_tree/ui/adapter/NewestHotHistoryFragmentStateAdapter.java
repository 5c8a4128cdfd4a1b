package com.pelnenex.tag_tree.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.ui.fragment.tongren.HistoryFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.HotFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewestFragment;

/**
 * Three fixed pages: 0 is newest, 1 is hot, and 2 is history.
 */
public class NewestHotHistoryFragmentStateAdapter extends FragmentStateAdapter {
    private final ViewPager2 viewPager2;
    private final NewestFragment newestFragment;
    public final HotFragment hotFragment;
    private final HistoryFragment historyFragment;
    private final FragmentManager fragmentManager;

    /**
     * All three fragments are built once here, and createFragment hands back these same instances.
     * The newest and hot pages both receive requestHistoryStr. The pager adds each page to the
     * activity's fragments under "f" + its position and, when the activity is recreated, restores
     * its own there without asking createFragment; the refresh methods act on those pages.
     */
    public NewestHotHistoryFragmentStateAdapter(ViewPager2 viewPager2, FragmentActivity activity, String requestHistoryStr) {
        super(activity);
        this.viewPager2 = viewPager2;
        fragmentManager = activity.getSupportFragmentManager();
        newestFragment = NewestFragment.newInstance(requestHistoryStr);
        hotFragment = HotFragment.newInstance(requestHistoryStr);
        historyFragment = HistoryFragment.newInstance();
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return newestFragment;
            case 1:
                return hotFragment;
            // Any position other than 0 or 1 yields the history page.
            default:
                return historyFragment;
        }
    }


    /**
     * Refreshes only the visible page; the history page has no branch.
     */
    public void refresh() {
        switch (viewPager2.getCurrentItem()) {
            case 0:
                ((NewestFragment) page(0)).refresh();
                break;
            case 1:
                ((HotFragment) page(1)).refresh();
                break;
        }
    }

    public void refreshNewest() {
        if (page(0) != null) {
            ((NewestFragment) page(0)).refresh();
        }
    }

    public void refreshHot() {
        if (page(1) != null) {
            ((HotFragment) page(1)).refresh();
        }
    }

    /** The page the pager holds at the position, or null while it has none there. */
    private Fragment page(int position) {
        return fragmentManager.findFragmentByTag("f" + position);
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment.
        return 3;
    }
}
