/*
 * Supplies the two pages of a ViewPager2 for a post's comments: position 0 shows all comments and
 * the other position shows the author's. Both pages are built from the same post bean, and
 * getItemCount fixes the page count at two. The adapter keeps the latest fragment of each kind so
 * that refresh can reach both.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAllLeavingFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAuthorLeavingFragment;

public class PostLeavingFragmentState_v2Adapter extends FragmentStateAdapter {
    private InsAllLeavingFragment insAllLeavingFragment;
    private InsAuthorLeavingFragment insAuthorLeavingFragment;
    private InsDetailBean.BodyEntity.PostsMapEntity postBean;


    public PostLeavingFragmentState_v2Adapter(FragmentActivity fragmentActivity, InsDetailBean.BodyEntity.PostsMapEntity postBean) {
        super(fragmentActivity);
        this.postBean = postBean;
        insAllLeavingFragment = InsAllLeavingFragment.newInstance(postBean);
        insAuthorLeavingFragment = InsAuthorLeavingFragment.newInstance(postBean);
        Bundle bundle = new Bundle();
        // One Bundle instance, holding the post under KEY_WORKS_NO, is set as the arguments of
        // both fragments.
        bundle.putSerializable("KEY_WORKS_NO", postBean);
        insAllLeavingFragment.setArguments(bundle);
        insAuthorLeavingFragment.setArguments(bundle);
    }



    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            // Each call replaces the stored field, so refresh targets the most recently created
            // fragment of each kind rather than the ones built in the constructor.
            insAllLeavingFragment = InsAllLeavingFragment.newInstance(postBean);
            return insAllLeavingFragment;
        } else {
            insAuthorLeavingFragment = InsAuthorLeavingFragment.newInstance(postBean);
            return insAuthorLeavingFragment;
        }

    }


    /**
     * Both fields are assigned in the constructor, so neither is null here.
     */
    public void refresh() {
        insAllLeavingFragment.refresh();
        insAuthorLeavingFragment.refresh();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
