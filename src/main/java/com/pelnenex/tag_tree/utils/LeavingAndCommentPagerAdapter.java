/*
 * Supplies the two tabs of a leaving-message and comment pager, for a pager driven by
 * FragmentStatePagerAdapter. Pages come from a list passed to the constructor or, when none is
 * given, from two built-in fragments. instantiateItem and destroyItem keep a position-to-fragment
 * map in step with the pages the pager currently holds, so getRegisteredFragment can reach a live
 * page. Titles come from an optional list of HTML strings.
 */
package com.pelnenex.tag_tree.utils;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v2Fragment;

import java.util.List;

public class LeavingAndCommentPagerAdapter  extends FragmentStatePagerAdapter  {
    /**
     * Holds only attached pages: filled in instantiateItem, emptied in destroyItem, so an
     * off-screen position gives null.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

    private List<Fragment> mFragment;
    private List<String> mTitleList;

    public LeavingAndCommentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public LeavingAndCommentPagerAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The superclass may hand back a restored fragment instead of calling getItem, so the map
        // records whatever it returns.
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


        // A supplied list takes precedence; getCount makes the same null test, so page count and
        // pages agree.
        if (mFragment != null) {
            return mFragment.get(position);
        }
        switch (position) {

            case 0:
                return new LeavingMessage_v2Fragment();
            case 1:
                return new Comment_v2Fragment();
            default:
                // Positions past 1 fall back to the first page type.
                return new LeavingMessage_v2Fragment();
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
        // Missing list or out-of-range position gives an empty title, e.g. two titles and position
        // 2 gives "".
        if (mTitleList != null && position < mTitleList.size()) {
            return Html.fromHtml(mTitleList.get(position));
        } else {
            return "";
        }
    }
}
