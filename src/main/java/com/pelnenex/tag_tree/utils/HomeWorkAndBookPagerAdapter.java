/*
 * Gives a ViewPager its fragments and titles through FragmentStatePagerAdapter, using the caller's
 * lists when they are given, or else three built-in pages for followed books, collections and
 * posts. Each fragment the pager attaches is kept under its position until the pager destroys it,
 * so getRegisteredFragment can return the live fragment for a position.
 */
package com.pelnenex.tag_tree.utils;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnenex.tag_tree.ui.fragment.library.BookFollow_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.MyCollect_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomePostFragment;

import java.util.List;

/**
 * Description：ViewPager适配器
 */
public class HomeWorkAndBookPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null after the one-argument constructor, which makes getItem build the three built-in pages
     * and getCount report 3.
     */
    private List<Fragment> mFragment;
    private List<String> mTitleList;
    /**
     * Contains only fragments that are attached now; any other position gives null from
     * getRegisteredFragment.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<Fragment>();

    public HomeWorkAndBookPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public HomeWorkAndBookPagerAdapter(FragmentManager fragmentManager, List<Fragment> mFragment, List<String> mTitleList) {
        super(fragmentManager);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state without calling getItem,
        // so recording here covers that case as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragment != null) {
            // With a caller list, position must be below its size, or List.get throws.
            return mFragment.get(position);
        }
        switch (position) {
            case 0:
                return new BookFollow_v2Fragment();
            case 1:
                return new MyCollect_v2Fragment();
            case 2:
                return new HomePostFragment();
        }
        // Fallback for positions other than 0 to 2, which getCount keeps the pager from asking
        // for.
        return new BookFollow_v2Fragment();
    }

    @Override
    public int getCount() {
        return mFragment != null ? mFragment.size() : 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or too-short title list gives an empty title; titles are parsed as HTML, so
        // markup is rendered and entities are decoded.
        if(mTitleList!=null&&position<mTitleList.size()) {
            return Html.fromHtml(mTitleList.get(position));
        }
        return "";
    }
}
