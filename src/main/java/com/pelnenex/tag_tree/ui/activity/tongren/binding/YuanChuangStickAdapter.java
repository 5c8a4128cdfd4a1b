/*
 * Shows one full-size list item holding a search bar, up to three chips from the novel search
 * history, and a two-tab pager that switches between a novel feed and a drawing feed. The
 * constructor creates one FragmentStateAdapter for the activity. Every bind attaches that same
 * adapter to the holder's ViewPager2, fills the chip row, links tabs to pages with
 * TabLayoutMediator and wires the search bar. Chip clicks and the search bar both start
 * OriginalSearchActivity, and chips pass their text under the "content" extra.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.binding;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawingFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewNovel_v3Fragment;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class YuanChuangStickAdapter extends AbsRecyclerViewAdapter {
    private FragmentActivity mActivity;
    private FeedsListJavaAdapter feedsListJavaAdapter;

    public YuanChuangStickAdapter(RecyclerView recyclerView, FragmentActivity activity) {
        super(recyclerView);
        // Built once here and shared across binds, so the pager's fragments are managed through
        // the activity's fragment manager rather than the item view.
        feedsListJavaAdapter = new FeedsListJavaAdapter(activity);
        mActivity = activity;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent's context to the base adapter before getContext is used for inflation
        // here and when binding.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.stickyrv_item_yuanchuang, parent, false);
        // Replaces the inflated params so the single item fills the RecyclerView in both
        // directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;
        // Swiping is off, so pages change only through the tabs; a limit of 2 covers both pages,
        // so each fragment stays alive once created.
        holder1.viewpager.setUserInputEnabled(false);
        holder1.viewpager.setOffscreenPageLimit(2);
        holder1.viewpager.setAdapter(feedsListJavaAdapter);

        List<String> contents = SystemUtils.getOriginalSearchHistoryTag_Novel();
        // Only the first three history entries become chips: five entries give three chips, two
        // give two, and an empty list hides the row with GONE.
        if (contents.size() > 0) {
            holder1.rcCommon.setVisibility(View.VISIBLE);
            if (contents.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    String name = contents.get(i);
                    View sv_flex_child = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                    TextView tv_tag_name = sv_flex_child.findViewById(R.id.tv_tag_name);
                    LinearLayout fl_name = sv_flex_child.findViewById(R.id.fl_name);

                    // Each chip's inner layout wraps its text and gets a 20 px right margin beside
                    // the bottom one, spacing chips inside the flex row.
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    //底部距离15px
                    lp1.setMargins(0, 0, 20, 15);
                    fl_name.setLayoutParams(lp1);
                    tv_tag_name.setText(name);
                    holder1.rcCommon.addView(sv_flex_child);
                    // name is a fresh local each iteration, so each listener opens the search
                    // screen with its own chip's text.
                    sv_flex_child.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            Intent intent = new Intent(view.getContext(), OriginalSearchActivity.class);
                            intent.putExtra("content", name);
                            ActivityUtils.startActivity(intent);

                        }
                    });
                }
            } else {
                // Same chip building as above, for lists of one to three entries.
                for (int i = 0; i < contents.size(); i++) {
                    String name = contents.get(i);
                    View sv_flex_child = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                    TextView tv_tag_name = sv_flex_child.findViewById(R.id.tv_tag_name);
                    LinearLayout fl_name = sv_flex_child.findViewById(R.id.fl_name);

                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    //底部距离15px
                    lp1.setMargins(0, 0, 20, 15);
                    fl_name.setLayoutParams(lp1);
                    tv_tag_name.setText(name);
                    holder1.rcCommon.addView(sv_flex_child);
                    sv_flex_child.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            Intent intent = new Intent(view.getContext(), OriginalSearchActivity.class);
                            intent.putExtra("content", name);
                            ActivityUtils.startActivity(intent);

                        }
                    });
                }
            }
        } else {
            holder1.rcCommon.setVisibility(View.GONE);
        }

        // Attached after setAdapter, since TabLayoutMediator.attach needs the pager's adapter; tab
        // 0 is labelled novel and the other tab drawing, matching createFragment's order.
        new TabLayoutMediator(holder1.tabLayout, holder1.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText("小说");
                } else {
                    tab.setText("绘画");
                }
            }
        }).attach();

        // The search bar opens OriginalSearchActivity with no extra, unlike a chip click.
        holder1.llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                ActivityUtils.startActivity(new Intent(view.getContext(), OriginalSearchActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter always has exactly one item, the whole sticky section.
        return 1;
    }

    /**
     * ButterKnife.bind fills these fields through the generated Holder_ViewBinding class, so they
     * must stay non-private for it to write them.
     */
    class Holder extends ClickableViewHolder {

        @BindView(R.id.llSearch)
        LinearLayout llSearch;
        @BindView(R.id.rc_common)
        FlexboxLayout rcCommon;
        @BindView(R.id.tab_layout)
        TabLayout tabLayout;
        @BindView(R.id.viewpager)
        ViewPager2 viewpager;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Supplies the two pager pages: position 0 is the novel feed and position 1 the drawing
     * fragment, each obtained through its getInstance method.
     */
    class FeedsListJavaAdapter extends FragmentStateAdapter {

        public FeedsListJavaAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return position == 0 ? NewNovel_v3Fragment.getInstance() : NewDrawingFragment.getInstance();
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
