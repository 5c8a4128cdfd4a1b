/*
 * Supplies a ViewPager2 with two pages built from fragments the caller creates and passes in. Page
 * 0 is the create fragment and page 1 is the collect fragment. createFragment hands back these
 * held instances rather than new ones. The refresh methods call refresh on them and skip any that
 * were passed in as null.
 */
package com.pelnenex.tag_tree.ui.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.ui.fragment.library.MyCollect_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.MyCreate_v2Fragment;

public class CreateAndCollectFragmentStateAdapter extends FragmentStateAdapter {
    private MyCreate_v2Fragment myCreateFragment;
    private MyCollect_v2Fragment myCollectFragment;

    public CreateAndCollectFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity,
                                                MyCreate_v2Fragment myCreateFragment,
                                                MyCollect_v2Fragment myCollectFragment) {
        super(fragmentActivity);
        this.myCreateFragment = myCreateFragment;
        this.myCollectFragment = myCollectFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0, including 1, gets the collect fragment.
        if (position == 0)   // 我的创作
            return myCreateFragment;
        else
            return myCollectFragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, so only positions 0 and 1 are requested.
        return 2;
    }

    public void refreshCreateFragment(){
        if (myCreateFragment != null)
            myCreateFragment.refresh();
    }

    public void refreshCollectFragment(){
        if (myCollectFragment != null)
            myCollectFragment.refresh();
    }
}
