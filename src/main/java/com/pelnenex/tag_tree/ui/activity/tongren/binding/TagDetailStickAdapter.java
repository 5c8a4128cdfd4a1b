/*
 * Shows one full-size RecyclerView row whose ViewPager2 switches between two fragments for a tag
 * number: a Newest_v2Fragment on page 0 and a Hot_v2Fragment on page 1. The constructor builds the
 * inner FragmentStateAdapter once against the activity, and every bind attaches it to the row's
 * pager. Binding also links the pager and the NewestHotHistory_v2TabLayout in both directions. A
 * page change checks the matching tab, and a tab check moves the pager to the matching page.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment;
import com.pelnenex.tag_tree.ui.widget.NewestHotHistory_v2TabLayout;

public class TagDetailStickAdapter extends AbsRecyclerViewAdapter {
    private FeedsListJavaAdapter feedsListJavaAdapter;
    private NewestHotHistory_v2TabLayout tabLayout;
    private FragmentActivity mActivity;
    /**
     * The constructor always replaces this initial value with its tagNo argument, which
     * createFragment later passes to both pages.
     */
    private String tagNo="";
    private String isDrawFlag="no";
    private ParentRecyclerView mParentRecyclerView;

    public TagDetailStickAdapter(ParentRecyclerView view, FragmentActivity activity, NewestHotHistory_v2TabLayout tabLayout,String tagNo,String isDrawFlag) {
        super(view);
        // A single pager adapter lasts for the whole adapter's life. Because it is built from the
        // activity, the page fragments belong to the activity's fragment manager.
        this.feedsListJavaAdapter =  new FeedsListJavaAdapter(activity);
        this.mActivity = activity;
        this.tabLayout = tabLayout;
        this.tagNo =tagNo;
        this.isDrawFlag =isDrawFlag;
        this.mParentRecyclerView = view;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.stickyrv_item_tagdetail, parent, false);
        // Makes the single row fill the parent in both directions, so the pager inside gets the
        // whole list area.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder i_holder, int i_position) {
        super.onBindViewHolder(i_holder, i_position);
        Holder holder = ((Holder) (i_holder));
        // With only two pages, a limit of 2 keeps both pages around after they are first built, so
        // switching tabs does not create them again.
        holder.viewpager.setOffscreenPageLimit(2);
        holder.viewpager.setAdapter(feedsListJavaAdapter);
        holder.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 checks the newest tab. Any other position, which can only be 1 here,
                // checks the hot tab.
                if(position == 0)
                    tabLayout.checkNewest();
                else
                    tabLayout.checkHot();
            }
        });

        // The tab layout drives the pager the other way, with newest going to page 0 and hot to
        // page 1, in the same order as createFragment.
        tabLayout.setOnTabCheckListener(new NewestHotHistory_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onNewestChecked() {
                holder.viewpager.setCurrentItem(0);
            }

            @Override
            public void onHotChecked() {
                holder.viewpager.setCurrentItem(1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, at position 0, which holds the whole tabbed pager.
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

        public FeedsListJavaAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Both pages get the same tagNo and the same fixed remaining arguments; only the
            // fragment class differs by position.
            if(position == 0)
                return Newest_v2Fragment.newInstance(tagNo,"no",false,"");
            else
                return Hot_v2Fragment.newInstance(tagNo,"no",false,"");
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
