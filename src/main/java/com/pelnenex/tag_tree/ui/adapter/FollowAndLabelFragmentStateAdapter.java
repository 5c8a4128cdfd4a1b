/*
 * Serves a two-page ViewPager2 from two fragment instances supplied by the caller. Position 0
 * returns the follow-update fragment and every other position the label fragment, the same
 * instance each time. refreshUpdateFragment forwards to the first fragment's refresh only when
 * that fragment is non-null.
 */
package com.pelnenex.tag_tree.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.ui.fragment.FollowUpdate_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.NewLabel_v2Fragment;

public class FollowAndLabelFragmentStateAdapter extends FragmentStateAdapter {

    private FollowUpdate_v2Fragment mFollowUpdateFragment;
    private NewLabel_v2Fragment mLabelFragment;

    /**
     * Initialize a {@link FragmentStateAdapter} which uses the passed {@code fragmentActivity} to
     * manage Fragment transactions. All {@link Fragment}s are added to the activity provided here.
     *
     * @param fragmentActivity
     */
    public FollowAndLabelFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, FollowUpdate_v2Fragment followUpdate_v2Fragment, NewLabel_v2Fragment newLabel_v2Fragment) {
        super(fragmentActivity);
        this.mFollowUpdateFragment = followUpdate_v2Fragment;
        this.mLabelFragment = newLabel_v2Fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The pages are the caller's instances, so the caller owns their creation and any state
        // they carry.
        if(position == 0){
            return mFollowUpdateFragment;
        }else{
            return mLabelFragment;
        }
    }

    public void refreshUpdateFragment(){
        // Skips the call when no follow-update fragment was passed to the constructor.
        if(null != mFollowUpdateFragment){
            mFollowUpdateFragment.refresh();
        }
    }

    public void refreshLabelFragment(){

    }

    @Override
    public int getItemCount() {
        // Two pages, matching the two branches in createFragment.
        return 2;
    }
}
