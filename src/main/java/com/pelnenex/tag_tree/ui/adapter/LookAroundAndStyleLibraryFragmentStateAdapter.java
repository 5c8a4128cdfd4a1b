/*
 * Supplies two pages to a ViewPager2: the look-around fragment at position 0 and the style-library
 * fragment at every other position. The caller creates both fragments and passes them in.
 * createFragment returns those same instances rather than building new ones.
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.ui.fragment.tongren.LookAroundFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.StyleLibraryFragment;

public class LookAroundAndStyleLibraryFragmentStateAdapter extends FragmentStateAdapter {
    private LookAroundFragment lookAroundFragment;
    private StyleLibraryFragment styleLibraryFragment;

    public LookAroundAndStyleLibraryFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity,
                                                         LookAroundFragment lookAroundFragment,
                                                         StyleLibraryFragment styleLibraryFragment) {
        super(fragmentActivity);
        this.lookAroundFragment = lookAroundFragment;
        this.styleLibraryFragment = styleLibraryFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only position 0 maps to the look-around page; any other value, including out-of-range
        // ones, gets the style-library fragment.
        if (position == 0) {
            return lookAroundFragment;
        } else {
            return styleLibraryFragment;
        }
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at two, matching the two fragments given to the constructor.
        return 2;
    }

}
