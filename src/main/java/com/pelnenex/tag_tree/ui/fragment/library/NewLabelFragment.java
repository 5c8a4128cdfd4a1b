/*
 * Shows four label lists as swipeable pages under a tab bar. initViews first fills the title list
 * and the fragment list in matching order. It then hands both to a LabelFragmentPagerAdapter on
 * the ViewPager and links the TabLayout to the pager, so the title at index i labels the page at
 * index i. A tab listener bolds the selected tab's text and sets deselected tabs back to normal
 * weight. initInjector is empty, so nothing is injected into this fragment.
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

public class NewLabelFragment extends BaseFragment {



    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vp)
    ViewPager vp;

    public static NewLabelFragment newInstance() {
        return new NewLabelFragment();
    }


    private boolean isRefresh = false;
    private int mPage = 1;
    /**
     * The title list is index-aligned with mFragments. Both lists are cleared before they are
     * filled, so a repeated initViews does not duplicate pages.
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
        mTitle.add("全部");
        mTitle.add("原创小说");
        mTitle.add("原创绘画");
        mTitle.add("二创");

        mFragments.clear();
        mFragments.add(LabelAllFragment.newInstance());
        mFragments.add(LabelOriFragment.newInstance());
        mFragments.add(LabelDrawFragment.newInstance());
        mFragments.add(LabelSlashFragment.newInstance());
    }

    private void initViewPager() {
        LabelFragmentPagerAdapter adapter = new LabelFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitle);
        vp.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every other page alive while one is shown, so
        // switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // toString drops any earlier span, so only the new style applies. The span covers
                // the whole text: for a four-character title it runs from 0 to 4.
                SpannableString spannableString = new SpannableString(tab.getText().toString());
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The same rebuild with NORMAL removes the bold that was set when this tab was
                // selected.
                SpannableString spannableString = new SpannableString(tab.getText().toString());
                StyleSpan span = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Linking creates one tab per adapter page and takes the tab text from the adapter.
        tabLayout.setupWithViewPager(vp);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_label_new;
    }
}
