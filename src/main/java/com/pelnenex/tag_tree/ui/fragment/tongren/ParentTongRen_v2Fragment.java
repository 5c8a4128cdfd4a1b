/*
 * Builds the tong-ren page: a search bar that opens SearchActivity, a row of up to three recent
 * search chips, and a ViewPager2 holding one TongRen_v2Fragment. initViews creates the child
 * fragment before the adapter needs it, turns off swiping and builds the chips. onResume rebuilds
 * the chips, so they show the stored search history each time the page returns to the foreground.
 * Tapping a chip opens SearchActivity with the chip text passed as "content".
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 同人页容器：搜索入口、搜索历史与同人列表
 */

public class ParentTongRen_v2Fragment extends BaseFragment {


    @BindView(R.id.rc_common_tongren)
    FlexboxLayout rcCommonTongren;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    /**
     * Created once in initViewPager and returned by the adapter as its only page.
     */
    private TongRen_v2Fragment tongRen_v2Fragment;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_parent_tong_ren_v2;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        // Has to run before the adapter is created, because createFragment returns the field it
        // fills.
        initViewPager();
        // Built from the activity, so the child fragment is managed by the activity's fragment
        // manager and lifecycle rather than this fragment's.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getActivity());
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(1);
        viewpager.setUserInputEnabled(false);
        adapter.notifyDataSetChanged();
        initListener();
        // The chips are also rebuilt in every onResume, so they are built twice on first display.
        initHistoryDataForTongRen();
    }

    private void initListener() {
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initHistoryDataForTongRen() {

        // Removing the old chips first makes each rebuild replace them instead of adding
        // duplicates.
        rcCommonTongren.removeAllViews();
        List<String> data = SystemUtils.getSearchHistory_TongRen();
        // With an empty history the whole chip row is hidden.
        if (data.size() > 0) {
            rcCommonTongren.setVisibility(View.VISIBLE);
            // With more than three entries only the first three are shown; for example, five
            // entries show indexes 0 to 2. Otherwise every entry is shown, using identical chip
            // code.
            if (data.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    String name = data.get(i);
                    View view = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                    //获取控件
                    TextView tv = view.findViewById(R.id.tv_tag_name);
                    LinearLayout rlCommon = view.findViewById(R.id.fl_name);
                    // 创建布局参数，并指定高度和宽度
                    int width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    // Margins here are in pixels: 20 on the right and 15 below each chip.
                    layoutParams.setMargins(0, 0, 20, 15); // 设置元素的边距
                    rlCommon.setLayoutParams(layoutParams);
                    //获取数据
                    tv.setText(name);
                    rcCommonTongren.addView(view);
                    // Each chip captures its own name, so tapping it opens the search with that
                    // chip's text.
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            Intent intent = new Intent(view.getContext(), SearchActivity.class);
                            intent.putExtra("content", name);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    String name = data.get(i);
                    View view = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                    //获取控件
                    TextView tv = view.findViewById(R.id.tv_tag_name);
                    LinearLayout rlCommon = view.findViewById(R.id.fl_name);
                    // 创建布局参数，并指定高度和宽度
                    int width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    layoutParams.setMargins(0, 0, 20, 15); // 设置元素的边距
                    rlCommon.setLayoutParams(layoutParams);
                    //获取数据
                    tv.setText(name);
                    rcCommonTongren.addView(view);
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            Intent intent = new Intent(view.getContext(), SearchActivity.class);
                            intent.putExtra("content", name);
                            startActivity(intent);
                        }
                    });
                }
            }


        } else {
            rcCommonTongren.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        tongRen_v2Fragment = TongRen_v2Fragment.getInstance();

    }

    public static ParentTongRen_v2Fragment getInstance() {
        return new ParentTongRen_v2Fragment();
    }

    @Override
    public void onResume() {
        // Rebuilding here picks up any history saved while another screen was in front.
        super.onResume();
        initHistoryDataForTongRen();
    }

    /**
     * Single-page adapter. Because getItemCount is 1, createFragment is only asked for position 0
     * and returns the instance prepared in initViewPager.
     */
    class MyFragmentAdapter extends FragmentStateAdapter {
        public MyFragmentAdapter(FragmentActivity parentActivity) {
            super(parentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            return tongRen_v2Fragment;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
