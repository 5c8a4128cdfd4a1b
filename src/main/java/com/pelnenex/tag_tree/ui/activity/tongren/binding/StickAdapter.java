/*
 * Supplies one full-size row holding a two-tab layout and a ViewPager2 for a work identified by a
 * works number and type. Page 0 is a leaving-message fragment and page 1 a comment fragment. Tabs
 * and pager drive each other through listeners set at bind time, and the two counters stored by
 * the setters are pushed into the tabs at each bind. Swiping is disabled, so pages change only
 * through tab checks.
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
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v2Fragment;
import com.pelnenex.tag_tree.ui.widget.LeavingMessageComment_v2TabLayout;

public class StickAdapter extends AbsRecyclerViewAdapter{

    private FragmentActivity mActivity;

    public StickAdapter(RecyclerView recyclerView,
                        FragmentActivity activity,
                        String worksNo,String worksType
                                     ) {
        super(recyclerView);
        mActivity = activity;
        // The field initializers below run before this constructor body, so these assignments
        // replace the empty defaults.
        this.mWorksNo =worksNo;
        this.mWorksType = worksType ;
    }

    private String mWorksNo = "";
    private String mWorksType = "";

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.stickyrv_item_main_feeds, parent, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new StickAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StickAdapter.Holder itemHolder = (StickAdapter.Holder) holder;
        itemHolder.viewpager.setUserInputEnabled(false);
        itemHolder.viewpager.setOffscreenPageLimit(2);
        // A new FragmentStateAdapter tied to the activity is created at every bind.
        itemHolder.viewpager.setAdapter(new FeedsListJavaAdapter(mActivity));
        // viewpager切换时同步tab选中状态
        itemHolder.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    itemHolder.tabLayout.checkLeaving();
                } else {
                    itemHolder.tabLayout.checkComment();
                }
            }
        });
        // Counts are pushed only at bind time: mCommentCount feeds the leaving tab and
        // mEvaluateCount feeds the comment tab. After a setter call, the row must be bound again,
        // for example through notifyItemChanged(0), before the tabs show the new value.
        itemHolder.tabLayout.setLeavingCount(mCommentCount);
       itemHolder.tabLayout.setCommentCount(mEvaluateCount);

        // tab切换时同步viewpager页面
        itemHolder.tabLayout.setOnTabCheckListener(new LeavingMessageComment_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onLeavChecked() {
                itemHolder.viewpager.setCurrentItem(0);
            }

            @Override
            public void onCommentChecked() {
                itemHolder.viewpager.setCurrentItem(1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tabLayout)
        LeavingMessageComment_v2TabLayout tabLayout;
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
            // Both fragments get the same works number and type, with null as the third argument.
            // Positions are only 0 and 1, given an item count of 2.
            if (position == 0) {
                return LeavingMessage_v2Fragment.getInstance(mWorksNo, mWorksType,null);
            } else {
                return Comment_v2Fragment.getInstance(mWorksNo, mWorksType,null);
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
    /**
     * Both are 0 until the setters run, so set them before the row is bound or bind it again
     * afterwards.
     */
    private int mCommentCount ;
    private int mEvaluateCount;
    public void setmCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }
    public void setmEvaluateCount(int evaluateCount) {
        mEvaluateCount = evaluateCount;
    }

}
