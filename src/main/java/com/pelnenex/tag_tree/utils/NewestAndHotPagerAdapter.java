/*
 * Serves the fragments and titles for a swipeable pager that shows either a caller-supplied
 * fragment list or two built-in pages. The base class asks for pages through getItem and getCount.
 * instantiateItem and destroyItem keep a map from position to the fragments that currently exist.
 * Callers can reach those live pages through getRegisteredFragment, and the constructor's type
 * string is handed back unchanged by getmType.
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

import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment;

import java.util.List;

public class NewestAndHotPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * When non-null, this list fixes both the page count and each page's fragment; when null the
     * adapter falls back to its two built-in pages.
     */
    private List<Fragment> mFragment;
    private List<String> mTitleList;
    /**
     * Stays empty when the one-argument constructor is used.
     */
    private String mType="";
    private SparseArray<Fragment>  mRegisteredFragments=new SparseArray<>();

    public NewestAndHotPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }



    public NewestAndHotPagerAdapter(FragmentManager fm,  List<Fragment>  mFragment, List<String> mTitleList,String type){
        super(fm);
        this.mFragment=mFragment;
        this.mTitleList=mTitleList;
        this.mType=type;
    }


    /**
     * Records whatever fragment the base class returns, either new or restored from saved state,
     * so that getRegisteredFragment reaches the page actually on screen.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    /**
     * The entry is dropped before the base class destroys the page, so asking for an off-screen
     * position then yields null.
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
        // Without a list, position 0 gives the newest page, 1 gives the hot page, and any other
        // index falls back to the newest page.
        if (mFragment!=null){
            return  mFragment.get(i);
        }else {
            switch (i) {
                case 0:
                    return new Newest_v2Fragment();
                case 1:
                    return new Hot_v2Fragment();
                default:
                    return new Newest_v2Fragment();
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
        // Titles go through Html.fromHtml, so they may carry markup; a missing list or a position
        // past its end gives an empty title.
        return mTitleList!=null&&position<mTitleList.size()?Html.fromHtml(mTitleList.get(position)):"";
    }


    public String getmType() {
        return mType;
    }
}
