/*
 * Hosts two fragments in a swipeable pager under a two-option tab bar and keeps the two in step.
 * Checking a tab moves the pager to page 0 or 1, and selecting a page checks the matching tab.
 * Index 0 must therefore stay the post fragment and index 1 the leaving fragment, matching the
 * order in which initVp adds them.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostLeavingFragment;
import com.pelnenex.tag_tree.ui.widget.PostAndLeavingTabLayout;
import com.pelnenex.tag_tree.utils.MyPostAndLeavingPagerAdapter;
import com.pelnenex.tag_tree.utils.ViewPagerFixed;

import java.util.ArrayList;

public class MyPostActivity extends BaseActivity {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;
    @BindView(R.id.tabLayout)
    PostAndLeavingTabLayout tabLayout;

    private final ArrayList<String> mTitleList = new ArrayList<>(2);
    private final ArrayList<Fragment> mFragments = new ArrayList<>(2);
    private MyPostFragment postFragment;
    private MyPostLeavingFragment leavingFragment;

    /**
     * Nothing is injected here; both fragments are created directly in initVp.
     */
    @Override
    protected void initInjector() {

    }

    /**
     * The pager is built before the tab listener is set, so the listener's setCurrentItem calls
     * always find an adapter.
     */
    @Override
    protected void initViews() {
        initVp();
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        tabLayout.setOnTabCheckListener(new PostAndLeavingTabLayout.OnTabCheckListener() {

            @Override
            public void onPostChecked() {
                viewpager.setCurrentItem(0);
            }

            @Override
            public void onLeavingChecked() {
                viewpager.setCurrentItem(1);
            }
        });
    }

    private void initVp() {
        postFragment = MyPostFragment.newInstance();
        leavingFragment = MyPostLeavingFragment.newInstance();
        mFragments.add(postFragment);
        mFragments.add(leavingFragment);
        // The title list is still empty when it is handed to the adapter.
        MyPostAndLeavingPagerAdapter myPostAndLeavingPagerAdapter = new MyPostAndLeavingPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        viewpager.setAdapter(myPostAndLeavingPagerAdapter);
        // A limit of 2 covers both pages of this two-page pager, so switching tabs keeps the other
        // fragment's view alive instead of rebuilding it.
        viewpager.setOffscreenPageLimit(2);
        myPostAndLeavingPagerAdapter.notifyDataSetChanged();
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 0 checks the leaving tab, which is correct while the
                // pager holds exactly two pages.
                if (position == 0) {
                    tabLayout.checkPost();
                } else {
                    tabLayout.checkLeaving();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are bound after super.onCreate returns and are null before that.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_post;
    }
}
