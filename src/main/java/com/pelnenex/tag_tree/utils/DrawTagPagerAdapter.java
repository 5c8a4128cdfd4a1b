/*
 * Feeds a ViewPager from two caller-supplied lists, fragments and titles, matched by position. The
 * lists are kept as given rather than copied, so later edits the caller makes to them change what
 * the adapter returns.
 */
package com.pelnenex.tag_tree.utils;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager 适配器：页面和标题由调用方给出，getItem 返回列表里的那个 Fragment
 */
public class DrawTagPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitleList;

    public DrawTagPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titleList) {
        super(fm);
        this.mFragments = fragments;
        this.mTitleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may hold HTML markup, rendered through Html.fromHtml; a null title list or a
        // position past its end gives an empty title.
        return mTitleList != null && position < mTitleList.size() ? Html.fromHtml(mTitleList.get(position)) : "";
    }
}
