/*
 * Shows one full-size RecyclerView row holding a ViewPager2 with exactly one page, a
 * ChildTongRen_v2Fragment. The inner FragmentStateAdapter is created once in the constructor from
 * the activity. Each bind attaches it to the row's pager with swiping turned off.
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
import com.pelnenex.tag_tree.ui.fragment.tongren.ChildTongRen_v2Fragment;

public class TongRenStickAdapter extends AbsRecyclerViewAdapter {
    private FeedsListJavaAdapter feedsListJavaAdapter;
    private FragmentActivity mActivity;

    public TongRenStickAdapter(RecyclerView view, FragmentActivity activity) {
        super(view);
        this.feedsListJavaAdapter =  new FeedsListJavaAdapter(activity);
        this.mActivity = activity;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.stickyrv_item_tongren, parent, false);
        // Match-parent size in both directions lets the single row take the whole list area.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder i_holder, int i_position) {
        super.onBindViewHolder(i_holder, i_position);
        Holder holder = ((Holder) (i_holder));
        // With user input disabled, the pager does not react to swipes, which matters little since
        // there is only one page to show.
        holder.viewpager.setUserInputEnabled(false);
        holder.viewpager.setOffscreenPageLimit(1);
        holder.viewpager.setAdapter(feedsListJavaAdapter);
    }

    @Override
    public int getItemCount() {
        // One row at position 0.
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
            // Every position returns the fragment from ChildTongRen_v2Fragment.getInstance.
            // getItemCount below limits the position to 0.
            return ChildTongRen_v2Fragment.getInstance();
        }

        @Override
        public int getItemCount() {
            // A single page, so createFragment is only asked for position 0.
            return 1;
        }
    }
}
