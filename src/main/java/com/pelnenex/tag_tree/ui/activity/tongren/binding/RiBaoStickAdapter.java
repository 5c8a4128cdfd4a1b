/*
 * Supplies one full-size row whose ViewPager2 shows two pages: a drawing fragment at 0 and a novel
 * fragment at 1. It keeps them in step with a RiBaoDrawAndNovelTabLayout passed in from outside.
 * Page changes check the matching tab, and tab checks move the pager, so either control drives the
 * other. The pager adapter is built once in the constructor and reused on each bind.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoDrawingFragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoNovelFragment;
import com.pelnenex.tag_tree.ui.widget.RiBaoDrawAndNovelTabLayout;

public class RiBaoStickAdapter extends AbsRecyclerViewAdapter{

    private FragmentActivity mActivity;

    private RiBaoStickAdapter.FeedsListJavaAdapter feedsListJavaAdapter;

    private RiBaoDrawAndNovelTabLayout tabLayout;

    public RiBaoStickAdapter(RecyclerView recyclerView,
                                    FragmentActivity activity,
                                    RiBaoDrawAndNovelTabLayout riBaoDrawAndNovelTabLayout
                                     ) {
        super(recyclerView);
        feedsListJavaAdapter = new RiBaoStickAdapter.FeedsListJavaAdapter(activity);
        mActivity = activity;

        tabLayout =riBaoDrawAndNovelTabLayout;

    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.stickyrv_item_ribao, parent, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new RiBaoStickAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RiBaoStickAdapter.Holder itemHolder = (RiBaoStickAdapter.Holder) holder;
        // With only two pages, a limit of 2 keeps the other page's fragment alive too, so
        // switching does not recreate it.
        itemHolder.viewpager.setOffscreenPageLimit(2);
        itemHolder.viewpager.setAdapter(feedsListJavaAdapter);
        //用户切换界面监听
        itemHolder.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 checks the drawing tab; any other position, which in practice means
                // only 1, checks the novel tab.
                if (position == 0) {
                    tabLayout.checkRiBaoDraw();
                } else {
                    tabLayout.checkRiBaoNovel();
                }
            }
        });
        // Without a tab layout the pager still shows both pages, but tab checks do not reach it.
        if(tabLayout!=null){
            // Each tab maps to a fixed page index: drawing to 0 and novel to 1.
            tabLayout.setOnTabCheckListener(new RiBaoDrawAndNovelTabLayout.OnTabCheckListener() {
                @Override
                public void onRiBaoDrawingChecked() {
                    itemHolder.viewpager.setCurrentItem(0);
                }
                @Override
                public void onRiBaoNovelChecked() {
                    itemHolder.viewpager.setCurrentItem(1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.viewpager)
        ViewPager2 viewpager;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FeedsListJavaAdapter extends FragmentStateAdapter {

        public FeedsListJavaAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Position 0 gets RiBaoDrawingFragment and every other position gets
            // RiBaoNovelFragment; an item count of 2 limits positions to 0 and 1.
            if (position == 0) {
                return RiBaoDrawingFragment.getInstance();
            } else {
                return RiBaoNovelFragment.getInstance();
            }
        }

        @Override
        public int getItemCount() {
            // Must stay in step with the two tabs and the 0/1 mapping used in onBindViewHolder.
            return 2;
        }
    }

}
