/*
 * Supplies ViewPager pages either from a given fragment list with titles or, when built without
 * one, as two fixed pages built from DrawCap_v2Fragment and DrawComment_v2Fragment. The pager
 * calls instantiateItem and destroyItem as pages come and go. The adapter mirrors those calls into
 * a position-keyed map, so callers can reach the live fragment through getRegisteredFragment.
 */
package com.pelnenex.tag_tree.utils;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawComment_v2Fragment;

import java.util.List;

public class DrawCapAndCommentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragment;
    private List<String> mTitleList;
    /**
     * Holds only pages the pager currently has instantiated; entries are removed in destroyItem.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();


    public DrawCapAndCommentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public DrawCapAndCommentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragment = fragments;
        mTitleList = titles;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return an existing or restored fragment rather than calling getItem,
        // so recording its result captures the live instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for a position that is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // With a list, position must lie within it. Without one, position 1 gives a new
        // DrawComment_v2Fragment and any other position a new DrawCap_v2Fragment, created on each
        // call.
        if (mFragment != null) {

            return mFragment.get(position);
        }
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new DrawCap_v2Fragment();
                break;
            case 1:
                fragment = new DrawComment_v2Fragment();
                break;
            default:
                fragment = new DrawCap_v2Fragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Two fixed pages when no list was given.
        return mFragment != null ? mFragment.size() : 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are rendered as HTML. A missing list or a position past its end gives an empty
        // title.
        return mTitleList != null && position < mTitleList.size() ? Html.fromHtml(mTitleList.get(position)) : "";
    }
}
