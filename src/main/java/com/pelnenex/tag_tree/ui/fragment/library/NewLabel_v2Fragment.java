/*
 * Presents four label pages in a ViewPager driven by a TabLayout. initViews builds index-matched
 * title and fragment lists, wraps them in a LabelFragmentPagerAdapter and connects the tabs to the
 * pager. Selecting a tab redraws its title in bold, and deselecting it redraws the title in normal
 * weight. The layout is shared with NewLabelFragment. The first title here contains a space
 * between its two characters.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.adapter.LabelFragmentPagerAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class NewLabel_v2Fragment extends BaseFragment {



    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vp)
    ViewPager vp;

    public static NewLabel_v2Fragment newInstance() {
        return new NewLabel_v2Fragment();
    }


    private boolean isRefresh = false;
    private int mPage = 1;
    /**
     * Titles and page fragments must stay the same length and order, since the adapter pairs them
     * by index. Both lists are emptied before refilling.
     */
    private ArrayList<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initFragmentList();
        initViewPager();
    }

    private void initFragmentList() {
        mTitle.clear();
        mFragments.clear();
        mTitle.add("全 部");
        mTitle.add("原创小说");
        mTitle.add("原创绘画");
        mTitle.add("二创");

        mFragments.add(LabelAllFragment.newInstance());
        mFragments.add(LabelOriFragment.newInstance());
        mFragments.add(LabelDrawFragment.newInstance());
        mFragments.add(LabelSlashFragment.newInstance());
    }

    private void initViewPager() {
        LabelFragmentPagerAdapter adapter = new LabelFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitle);
        vp.setAdapter(adapter);
        // There are four pages, so a limit of 4 keeps all of them in memory and switching tabs
        // does not recreate them.
        vp.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilding from the plain string discards earlier spans. A BOLD span from 0 to
                // the text length then covers every character, including the space in the first
                // title.
                SpannableString spannableString = new SpannableString(tab.getText().toString());
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the deselected tab to NORMAL weight, which undoes the bold applied on
                // selection.
                SpannableString spannableString = new SpannableString(tab.getText().toString());
                StyleSpan span = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are created from the adapter's pages after the listener is registered, and each
        // tab's text comes from the adapter.
        tabLayout.setupWithViewPager(vp);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_label_new;
    }
}
