/*
 * Supplies the two tabs of a pager for the user's posts and post messages, for a pager driven by
 * FragmentStatePagerAdapter. Pages come from a list given to the constructor or, when absent, from
 * two built-in fragments. instantiateItem and destroyItem keep a position-to-fragment map matching
 * the pages held, which getRegisteredFragment reads. Titles come from an optional list of HTML
 * strings.
 */
package com.pelnenex.tag_tree.utils;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnenex.tag_tree.ui.fragment.mine.MyPostFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostLeavingFragment;

import java.util.List;

public class MyPostAndLeavingPagerAdapter  extends FragmentStatePagerAdapter  {

    /**
     * Holds attached pages only, added in instantiateItem and removed in destroyItem, so detached
     * positions return null.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();
    private List<Fragment> mFragment;
    private List<String> mTitleList;

    public MyPostAndLeavingPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public MyPostAndLeavingPagerAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The superclass may return a restored fragment without calling getItem, so the map
        // records its return value.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position)
    {

        return mRegisteredFragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {


        // A supplied list overrides the built-in pages; getCount uses the same null test, keeping
        // both consistent.
        if (mFragment != null) {
            return mFragment.get(position);
        }
        switch (position) {
            case 0:
                return new MyPostFragment();
            case 1:
                return new MyPostLeavingFragment();
            default:
                // Positions past 1 fall back to the first page type.
                return new MyPostFragment();
        }
    }

    @Override
    public int getCount() {
        if (mFragment != null) {
            return mFragment.size();
        } else {
            return 2;//表示有这么多条
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing list or a position beyond it yields an empty title; e.g. two titles and position
        // 2 gives "".
        if (mTitleList != null && position < mTitleList.size()) {
            return Html.fromHtml(mTitleList.get(position));
        } else {
            return "";
        }
    }
}
