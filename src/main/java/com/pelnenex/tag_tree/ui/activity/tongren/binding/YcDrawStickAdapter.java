/*
 * Shows one full-size RecyclerView row whose ViewPager2 holds two fragments, a DrawCap_v2Fragment
 * on page 0 and a DrawComment_v2Fragment on page 1. The FragmentStateAdapter is built once from
 * the activity and attached to the row's pager on every bind. Binding links the pager and the
 * DrawCapAndCommentTabLayout both ways. Selecting a page checks the matching tab, and checking a
 * tab moves the pager to the matching page.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawComment_v2Fragment;
import com.pelnenex.tag_tree.ui.widget.DrawCapAndCommentTabLayout;

public class YcDrawStickAdapter extends AbsRecyclerViewAdapter {
    private FeedsListJavaAdapter feedsListJavaAdapter;
    private FragmentActivity mActivity;
    private DrawCapAndCommentTabLayout tabLayout;

    public YcDrawStickAdapter(RecyclerView view, FragmentActivity activity, DrawCapAndCommentTabLayout tabLayout) {
        super(view);
        // One pager adapter is created here and reused on every bind. Its page fragments are owned
        // by the activity's fragment manager.
        this.feedsListJavaAdapter =  new FeedsListJavaAdapter(activity);
        this.mActivity = activity;
        this.tabLayout = tabLayout;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.stickyrv_item_novel, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder i_holder, int i_position) {
        super.onBindViewHolder(i_holder, i_position);
        Holder holder = ((Holder) (i_holder));
        // A limit of 2 with two pages keeps both pages after their first creation, so moving
        // between tabs does not rebuild them.
        holder.viewpager.setOffscreenPageLimit(2);
        holder.viewpager.setAdapter(feedsListJavaAdapter);
        holder.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 checks the cap tab. Position 1, the only other page, checks the comment
                // tab.
                if(position == 0)
                    tabLayout.checkNovelCap();
                else
                    tabLayout.checkNovelComment();
            }
        });

        // Tab checks set the pager page in the same 0/1 order that createFragment uses.
        tabLayout.setOnTabCheckListener(new DrawCapAndCommentTabLayout.OnTabCheckListener() {
            @Override
            public void onNovelCapChecked() {
                holder.viewpager.setCurrentItem(0);
            }

            @Override
            public void onNovelCommentChecked() {
                holder.viewpager.setCurrentItem(1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A single row, at position 0, holds the whole tabbed pager.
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
            // Both fragments are requested with a null argument. The position alone picks the
            // class.
            if(position == 0)
                return DrawCap_v2Fragment.getInstance(null);
            else
                return DrawComment_v2Fragment.getInstance(null);
        }

        @Override
        public int getItemCount() {
            // Two pages, matching the two tabs handled in onBindViewHolder.
            return 2;
        }
    }
}
