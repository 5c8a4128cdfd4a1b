/*
 * Supplies the two tabs of a message and letter pager, for a pager driven by
 * FragmentStatePagerAdapter. Pages come from a constructor-supplied list or, with none, from two
 * built-in fragments. instantiateItem and destroyItem keep a position-to-fragment map equal to the
 * pages the pager holds, so getRegisteredFragment can return a live page. Titles come from an
 * optional list of HTML strings.
 */
package com.pelnenex.tag_tree.utils;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnenex.tag_tree.ui.fragment.mine.MessageLetter_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MessageMsg_v2Fragment;

import java.util.List;

public class MessageAndLetterPagerAdapter extends FragmentStatePagerAdapter  {

    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only attached pages and
     * gives null for others.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();
    private List<Fragment> mFragment;
    private List<String> mTitleList;

    public MessageAndLetterPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public MessageAndLetterPagerAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The superclass can return a restored fragment rather than one from getItem, so the map
        // keeps whichever it returns.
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


        // A supplied list replaces the built-in pages; getCount checks the same field so both
        // agree.
        if (mFragment != null) {
            return mFragment.get(position);
        }
        switch (position) {
            case 0:
                return new MessageMsg_v2Fragment();
            case 1:
                return new MessageLetter_v2Fragment();
            default:
                // Positions above 1 reuse the first page type.
                return new MessageMsg_v2Fragment();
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
        // Without a title list, or past its end, the title is empty; e.g. two titles and position
        // 3 gives "".
        if (mTitleList != null && position < mTitleList.size()) {
            return Html.fromHtml(mTitleList.get(position));
        } else {
            return "";
        }
    }
}
