/*
 * Feeds a fragment pager from a caller-supplied list, or from built-in pages when no list is
 * given, and gives each page an optional HTML title. The base class drives page creation through
 * getItem and getCount. instantiateItem and destroyItem keep a position-to-fragment map of the
 * pages now alive, which getRegisteredFragment reads.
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

import com.pelnenex.tag_tree.ui.fragment.yuanchuang.HotPostFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestPostFragment;

import java.util.List;

public class PostActivePagerAdapter extends FragmentStatePagerAdapter {
    private SparseArray<Fragment> mRegisteredFragments=new SparseArray<>();
    /**
     * When non-null this list is the only page source; when null getCount reports three pages and
     * getItem builds them itself.
     */
    private List<Fragment> mFragment;
    private List<String> mTitleList;


    public PostActivePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }



    public PostActivePagerAdapter(FragmentManager fm,  List<Fragment>  mFragment, List<String> mTitleList){
        super(fm);
        this.mFragment=mFragment;
        this.mTitleList=mTitleList;
    }
    /**
     * Keeps the instance returned by the base class, which may be a restored fragment rather than
     * one just made by getItem.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    /**
     * The entry is cleared before the base class destroys the page, so off-screen positions read
     * back as null.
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
            // Without a list, index 1 is the hot page, and both 0 and the third position (index 2,
            // counted by getCount) get a newest page.
            switch (i) {
                case 0:
                    return new NewestPostFragment();
                case 1:
                    return new HotPostFragment();
                default:
                    return new NewestPostFragment();
            }
        }
    }



    @Override
    public int getCount() {
        return mFragment!=null?mFragment.size():3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list or a position beyond its size gives an empty title; other titles are
        // parsed as HTML.
        return mTitleList!=null&&position<mTitleList.size()?Html.fromHtml(mTitleList.get(position)):"";
    }


}
