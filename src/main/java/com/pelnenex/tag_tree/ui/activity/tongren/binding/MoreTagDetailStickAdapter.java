/*
 * Supplies a single full-size row to a ParentRecyclerView. That row's ViewPager2 shows one
 * MoreTagDetailFragment built from the increases, decreases and region strings given to the
 * constructor. The pager's FragmentStateAdapter is made once, against the activity, and set again
 * on every bind.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ParentRecyclerView;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment;

public class MoreTagDetailStickAdapter extends AbsRecyclerViewAdapter{

    private FragmentActivity mActivity;

    /**
     * Built once in the constructor, so every bind reuses the same adapter and its fragments.
     */
    private MoreTagDetailStickAdapter.FeedsListJavaAdapter feedsListJavaAdapter;

    private ParentRecyclerView mParentRecyclerView;

    /**
     * Forwarded unchanged to MoreTagDetailFragment.newInstance. The constructor overwrites these
     * empty defaults with whatever it receives, null included.
     */
    private String increases="";
    private String decreases="";
    private String region="";

    public MoreTagDetailStickAdapter(ParentRecyclerView parentRecyclerView,
                                     FragmentActivity activity,
                                     String increases,String decreases,String region
                                     ) {
        super(parentRecyclerView);
        feedsListJavaAdapter = new MoreTagDetailStickAdapter.FeedsListJavaAdapter(activity);
        mActivity = activity;

        //  【标签】 需要传递的参数
        this.increases =increases;
        this.decreases =decreases;
        this.region =region;

        mParentRecyclerView = parentRecyclerView;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.stickyrv_item_tagdetail, parent, false);
        // Makes the only row as wide and tall as the parent list, so the pager fills it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new MoreTagDetailStickAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MoreTagDetailStickAdapter.Holder itemHolder = (MoreTagDetailStickAdapter.Holder) holder;
        // Swiping is off; with a single page there is nothing to swipe to anyway.
        itemHolder.viewpager.setUserInputEnabled(false);
        itemHolder.viewpager.setOffscreenPageLimit(1);
        itemHolder.viewpager.setAdapter(feedsListJavaAdapter);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, at position 0.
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

            // position is ignored. With an item count of 1, only position 0 is requested, and each
            // call builds a new fragment from the same three strings.
            return MoreTagDetailFragment.newInstance(increases,decreases,region);
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

}
