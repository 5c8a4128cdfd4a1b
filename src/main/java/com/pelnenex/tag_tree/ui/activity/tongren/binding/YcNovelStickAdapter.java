/*
 * Shows one full-size RecyclerView row whose ViewPager2 holds a NewestCap_v2Fragment on page 0 and
 * a NewestComment_v2Fragment on page 1. Binding keeps three things in step: the pager page, the
 * NovelCapAndCommentTabLayout tab, and the visibility of the separate rc_ori_tag list. A page
 * change checks the matching tab, and a tab check moves the pager. Either path shows rc_ori_tag on
 * page 0 and removes it from layout on page 1.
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
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestComment_v2Fragment;
import com.pelnenex.tag_tree.ui.widget.NovelCapAndCommentTabLayout;

public class YcNovelStickAdapter extends AbsRecyclerViewAdapter {
    private FeedsListJavaAdapter feedsListJavaAdapter;
    private FragmentActivity mActivity;
    private NovelCapAndCommentTabLayout tabLayout;
    /**
     * A RecyclerView outside this adapter's row, whose visibility follows the selected page.
     */
    private RecyclerView rc_ori_tag;

    public YcNovelStickAdapter(RecyclerView view, FragmentActivity activity, NovelCapAndCommentTabLayout tabLayout, RecyclerView rc_ori_tag) {
        super(view);
        // Built once and reused on every bind. The activity owns the page fragments through its
        // fragment manager.
        this.feedsListJavaAdapter =  new FeedsListJavaAdapter(activity);
        this.mActivity = activity;
        this.tabLayout = tabLayout;
        this.rc_ori_tag = rc_ori_tag;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.stickyrv_item_novel, parent, false);
        // The single row fills the parent, so the pager takes the whole list area.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder i_holder, int i_position) {
        super.onBindViewHolder(i_holder, i_position);
        Holder holder = ((Holder) (i_holder));
        // Two pages with a limit of 2 keep both pages after they are first made.
        holder.viewpager.setOffscreenPageLimit(2);
        holder.viewpager.setAdapter(feedsListJavaAdapter);
        holder.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the cap tab and rc_ori_tag. Page 1 shows the comment tab and sets
                // rc_ori_tag to GONE, so it frees its layout space.
                if(position == 0){
                    tabLayout.checkNovelCap();
                    rc_ori_tag.setVisibility(View.VISIBLE);
                }
                else{
                    tabLayout.checkNovelComment();
                    rc_ori_tag.setVisibility(View.GONE);
                }
            }
        });

        // Tab checks repeat the same visibility rule as the page callback. This keeps rc_ori_tag
        // right whichever side starts the switch.
        tabLayout.setOnTabCheckListener(new NovelCapAndCommentTabLayout.OnTabCheckListener() {
            @Override
            public void onNovelCapChecked() {
                holder.viewpager.setCurrentItem(0);
                rc_ori_tag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNovelCommentChecked() {
                holder.viewpager.setCurrentItem(1);
                rc_ori_tag.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, at position 0.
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
            // Position 0 gives the cap list. Position 1, the only other one, gives the comment
            // list.
            if(position == 0)
                return NewestCap_v2Fragment.getInstance();
            else
                return NewestComment_v2Fragment.getInstance();
        }

        @Override
        public int getItemCount() {
            // Two pages, matching the two tabs and the two rc_ori_tag visibility states.
            return 2;
        }
    }
}
