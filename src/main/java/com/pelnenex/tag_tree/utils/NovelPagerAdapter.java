/*
 * Feeds a fragment pager either from a list given by the caller or from two built-in pages, and
 * titles each page from an optional list of HTML strings. The base class creates pages through
 * getItem and getCount. instantiateItem and destroyItem track the fragments currently alive by
 * position, and getRegisteredFragment lets callers reach them.
 */
package com.pelnenex.tag_tree.utils;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestComment_v2Fragment;

import java.util.List;

public class NovelPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds only the pages that currently exist: it is filled in instantiateItem and emptied in
     * destroyItem.
     */
    private SparseArray<Fragment> mRegisteredFragments=new SparseArray<>();
    private List<Fragment> mFragment;
    private List<String> mTitleList;


    public NovelPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }



    /**
     * The fragment list decides the page count; a null list switches getItem and getCount to the
     * two built-in pages.
     */
    public NovelPagerAdapter(FragmentManager fm,  List<Fragment>  mFragment, List<String> mTitleList){
        super(fm);
        this.mFragment=mFragment;
        this.mTitleList=mTitleList;

    }
    /**
     * Stores the instance the base class hands back, which may be one restored from saved state
     * rather than a fresh getItem result.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    /**
     * The entry is removed first, so a lookup made while the page is being torn down already
     * returns null.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        if (mFragment!=null){
            return  mFragment.get(i);
        }else {
            // Index 0 builds the newest-chapter page and 1 the newest-comment page; any other
            // index falls back to the chapter page.
            switch (i) {
                case 0:
                    return new NewestCap_v2Fragment();
                case 1:
                    return new NewestComment_v2Fragment();
                default:
                    return new NewestCap_v2Fragment();
            }
        }
    }



    @Override
    public int getCount() {
        return mFragment!=null?mFragment.size():2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions at or past the title list's size, or a null list, produce an empty title
        // instead of an index error.
        return mTitleList!=null&&position<mTitleList.size()?Html.fromHtml(mTitleList.get(position)):"";
    }


}
