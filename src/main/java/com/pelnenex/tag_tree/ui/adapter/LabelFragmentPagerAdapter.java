/*
 * Supplies fragment pages to a ViewPager and tracks the fragments currently instantiated in a
 * SparseArray keyed by position. When built with a fragment list, both the pages and the count
 * come from that list. When built with only a FragmentManager, it falls back to four fixed pages,
 * creating a new fragment on every getItem call. Titles are parsed as HTML from the title list and
 * are empty when no title exists.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnenex.tag_tree.ui.fragment.library.LabelAllFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelDrawFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelOriFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelSlashFragment;

import java.util.List;

public class LabelFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> mTitle;
    private List<Fragment> mFragments;
    private SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();

    public LabelFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public LabelFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> mTitle) {
        super(fm);
        this.mFragments = mFragments;
        this.mTitle = mTitle;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Records the fragment the superclass returns, which can be a restored instance rather
        // than one just made by getItem.
        fragmentSparseArray.put(position, fragment);
        return fragment;
    }

    //销毁对象的方法
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry keeps the array limited to positions that are still instantiated.
        fragmentSparseArray.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments != null) {
            return mFragments.get(position);
        }
        switch (position) {
            case 0:
            // Any position other than 1 to 3, including 0, gets a LabelAllFragment.
            default:
                return new LabelAllFragment();
            case 1:
                return new LabelOriFragment();
            case 2:
                return new LabelDrawFragment();
            case 3:
                return new LabelSlashFragment();
        }
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 4;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The size check makes a short title list yield empty titles. For example, two titles over
        // four pages leaves positions 2 and 3 blank.
        if (mTitle != null && position < mTitle.size()) {
            return Html.fromHtml(mTitle.get(position));
        }
        return "";
    }
}
