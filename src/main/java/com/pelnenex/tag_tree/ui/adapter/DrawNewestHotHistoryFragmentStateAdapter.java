package com.pelnenex.tag_tree.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.ui.fragment.tongren.HistoryFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawHotFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawNewestFragment;

/**
 * Three ViewPager2 pages: newest (0), hot (1) and history (2).
 */
public class DrawNewestHotHistoryFragmentStateAdapter extends FragmentStateAdapter {

    private final ViewPager2 viewPager2;
    private final String tagNo;
    private final FragmentManager fragmentManager;
    /**
     * Hold the most recently created fragment for each page; createFragment returns a new
     * instance each time it is called and updates these references. The pager adds each page to
     * the activity's fragments under "f" + its position and, when the activity is recreated,
     * restores its own there without asking createFragment; the refresh methods act on those pages.
     */
    private DrawNewestFragment newestFragment;
    public DrawHotFragment hotFragment;
    private HistoryFragment historyFragment;

    public DrawNewestHotHistoryFragmentStateAdapter(ViewPager2 viewPager2, @NonNull FragmentActivity fragmentActivity, String tagNo) {
        super(fragmentActivity);
        this.viewPager2 = viewPager2;
        this.tagNo = tagNo;
        fragmentManager = fragmentActivity.getSupportFragmentManager();
        newestFragment = DrawNewestFragment.newInstance(tagNo);
        hotFragment = DrawHotFragment.newInstance(tagNo);
        historyFragment = HistoryFragment.newInstance();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {


        // Any position other than 0 or 1 returns the history page. getItemCount must stay in step
        // with these cases.
        switch (position) {
            case 0:

                newestFragment = DrawNewestFragment.newInstance(tagNo);
                return newestFragment;
            case 1:
                hotFragment = DrawHotFragment.newInstance(tagNo);
                return hotFragment;
            default:
                historyFragment = HistoryFragment.newInstance();
                return historyFragment;
        }
    }

    /**
     * Refreshes only the page that is currently visible. The history page has no refresh here.
     */
    public void refresh() {
        int currentItem = viewPager2.getCurrentItem();
        switch (currentItem) {
            case 0:
                ((DrawNewestFragment) page(0)).refresh();
                break;
            case 1:
                ((DrawHotFragment) page(1)).refresh();
                break;
            case 2:

                break;
        }
    }
    public void refreshNewest() {

        if (page(0)!=null) {
            ((DrawNewestFragment) page(0)).refresh();
        }
    }
    public void refreshHot() {
        if (page(1)!=null) {
            ((DrawHotFragment) page(1)).refresh();
        }
    }

    /** The page the pager holds at the position, or null while it has none there. */
    private Fragment page(int position) {
        return fragmentManager.findFragmentByTag("f" + position);
    }

    @Override
    public int getItemCount() {
        // Fixed page count matching the three fragments above.
        return 3;
    }

}
