/*
 * Hosts a search header with a one-line row of recent search terms above a ViewPager2 that holds a
 * single NewParentTongRen_v2Fragment. initViews creates that child fragment first, then sets up
 * the pager adapter that returns it, turns off swiping and fills the history row. onResume
 * rebuilds the row each time the screen returns. Tapping the search bar opens SearchActivity, and
 * tapping a history chip opens it with that term as the "content" extra.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.binding.YuanChuangStickAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.List;

public class TongRen_v3Fragment extends BaseFragment {


    @BindView(R.id.viewpager)
    ViewPager2 viewpager;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;


    private YuanChuangStickAdapter stickAdapter;

    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.rc_common_tongren)
    FlexBoxLayoutMaxLines rcCommonTongren;
    /**
     * Created once in initViewPager and returned by the adapter for its only page, so it must be
     * set before the pager asks for page 0.
     */
    private NewParentTongRen_v2Fragment tongRen_v2Fragment;


    public static TongRen_v3Fragment getInstance() {
        return new TongRen_v3Fragment();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_tongrenv3_sticky_headerview;
    }


    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        initViewPager();
        MyFragmentAdapter adapter = new MyFragmentAdapter(getActivity());
        viewpager.setAdapter(adapter);
        // With user input off, the page can change only through setCheckedViewPager.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setUserInputEnabled(false);//能否左右滑动
        adapter.notifyDataSetChanged();
        initHistoryDataForTongRen();
        initListener();

    }


    class MyFragmentAdapter extends FragmentStateAdapter {

        public MyFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Always returns the instance created in initViewPager; position is ignored because
            // getItemCount reports a single page.
            return tongRen_v2Fragment;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    private void initViewPager() {
        tongRen_v2Fragment = NewParentTongRen_v2Fragment.getInstance();
    }

    private void initListener() {
        rlParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(v.getContext(), SearchActivity.class));
            }
        });
    }


    /**
     * 历史共同感知
     */
    private void initHistoryDataForTongRen() {
        // Limits the chips to one line; removing the old views first lets onResume rebuild the row
        // without duplicates.
        rcCommonTongren.setMaxLine(1);
        rcCommonTongren.removeAllViews();
        List<String> list = SystemUtils.getSearchHistory_TongRen();
        // An empty history hides the whole row instead of showing an empty container.
        if (list.size() > 0) {
            rcCommonTongren.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i);
                View inflate = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                TextView tv_tagName = inflate.findViewById(R.id.tv_tag_name);
                LinearLayout fl_name = inflate.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Right and bottom margins in pixels space the chips apart inside the flex layout.
                params.setMargins(0, 0, 20, 15);
                fl_name.setLayoutParams(params);
                tv_tagName.setText(name);
                rcCommonTongren.addView(inflate);

                inflate.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        Intent intent=new Intent(v.getContext(),SearchActivity.class);
                        // name is captured per loop pass, so each chip searches for its own term.
                        intent.putExtra("content",name);
                        startActivity(intent);
                    }
                });
            }
        }else {
            rcCommonTongren.setVisibility(View.GONE);
        }


    }
    //切换viewpager
    public void setCheckedViewPager(int position) {
        if (viewpager == null) {
            return;
        }
        // Position 0 selects the first page and every other value selects index 1; a call before
        // the views are bound is ignored.
        if (position == 0) {
            viewpager.setCurrentItem(0);
        } else {
            viewpager.setCurrentItem(1);
        }
    }
    public void onResume() {
        super.onResume();
        // Rebuilding here makes any change to the stored search history show when the screen
        // returns.
        initHistoryDataForTongRen();
    }


}
