/*
 * Shows three pages (novel, drawing, inspiration) in a ViewPager2 whose swiping is turned off, so
 * only the tab layout or setCheckedViewPager changes the page. Above the pager sit three one-line
 * strips of saved search tags, one per page. The strip for the current page is rebuilt from
 * SystemUtils on each tab change, on resume, and when the adapter creates the current page;
 * tapping a tag opens that page's search activity with the tag as "content". The search bar opens
 * the search activity for the current page index, and the floating button, made visible only when
 * the third page is chosen, opens post creation. The navigation bar arrives through a static field
 * set by getInstance and feeds the guide that initViews shows.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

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
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.InsPostSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.MainNavigationBar;
import com.pelnenex.tag_tree.ui.widget.NovelAndDraw_v2TabLayout;
import com.pelnenex.tag_tree.utils.GuideUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class YuanChuang_v2Fragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rc_common_novel)
    FlexBoxLayoutMaxLines rcCommonNovel;
    @BindView(R.id.rc_common_draw)
    FlexBoxLayoutMaxLines rcCommonDraw;
    @BindView(R.id.tab_layout)
    NovelAndDraw_v2TabLayout tabLayout;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.floatBtn)
    FloatingActionButton floatBtn;
    @BindView(R.id.rc_common_ins)
    FlexBoxLayoutMaxLines rcCommonIns;
    /**
     * Static, so it is shared by every instance; each getInstance call replaces it, and initViews
     * reads it to position the guide.
     */
    private static MainNavigationBar bar;

    /**
     * Created once in initViews; the adapter hands back these same instances, so they must be
     * assigned before the adapter is set.
     */
    private NewNovel_v2Fragment novel_v2Fragment; private NewDrawing_v4Fragment newDrawingFragment;
    private InspirationFragment inspirationFragment;
    /**
     * Stores the bar before building the fragment, so the bar is in place by the time initViews
     * runs.
     */
    public static YuanChuang_v2Fragment getInstance(MainNavigationBar bar) {
        YuanChuang_v2Fragment.bar=bar;
        return new YuanChuang_v2Fragment();
    }

    @Override
    protected int attachLayoutRes() {
        // This layout must contain every view bound by the binding class, or binding fails when a
        // required id is not found.
        return R.layout.layout_yuanchuang_sticky_headerview;
    }

    @Override
    protected void initInjector() {

    }



    /**
     * Order matters: the page fragments are created first, then the adapter is attached, then the
     * guide is shown, and the listeners are set up last.
     */
    @Override
    protected void initViews() {


        novel_v2Fragment= NewNovel_v2Fragment.getInstance();
        newDrawingFragment = NewDrawing_v4Fragment.getInstance();
        inspirationFragment = InspirationFragment.getInstance();
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getActivity());
        viewpager.setAdapter(myFragmentAdapter);
        // With three pages, a limit of 3 keeps every page retained once created instead of
        // recreating it when the user moves away.
        viewpager.setOffscreenPageLimit(3);
        // Keeps page changes under the control of the tab callbacks, which also swap the history
        // strips and the floating button.
        viewpager.setUserInputEnabled(false);
        myFragmentAdapter.notifyDataSetChanged();

        // Shows the guide only when the stored flag is true and bar has been set.
        if(SPUtils.getBollean("sp_guide") && bar != null){
            GuideUtils.showGuideYuanChuangView(getActivity(),bar.getMask2(),bar.getMask1(),enterAnimation,exitAnimation);
        }

        initListener();
    }


    private void initListener() {
        llSearch.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Routes by page index: 0 goes to novel search, 1 to drawing search, and any other
                // index to post search.
                if(viewpager.getCurrentItem() == 0) {
                    startActivity(new Intent(v.getContext(), OriginalSearchActivity.class));
                }else if(viewpager.getCurrentItem() == 1) {
                    startActivity(new Intent(v.getContext(), DrawSearchActivity.class));
                }else {
                    startActivity(new Intent(v.getContext(), InsPostSearchActivity.class));
                }
            }
        });

        // Each tab moves to its page, rebuilds that page's history strip and shows only that strip.
        tabLayout.setOnTabCheckListener(new NovelAndDraw_v2TabLayout.OnTabCheckListener() {
            @Override
            public void onNovelChecked() {
              viewpager.setCurrentItem(0,true);
                initHistoryDataForNovel();
                rcCommonNovel.setVisibility(View.VISIBLE);
                rcCommonDraw.setVisibility(View.GONE);
                rcCommonIns.setVisibility(View.GONE);
                floatBtn.setVisibility(View.GONE);
            }

            @Override
            public void onDrawChecked() {
                viewpager.setCurrentItem(1,true);
                initHistoryDataForDraw();
                rcCommonDraw.setVisibility(View.VISIBLE);
                rcCommonNovel.setVisibility(View.GONE);
                rcCommonIns.setVisibility(View.GONE);
                floatBtn.setVisibility(View.GONE);
            }

            @Override
            public void onInsChecked() {
                viewpager.setCurrentItem(2,true);
                initHistoryDataForPost();
                rcCommonIns.setVisibility(View.VISIBLE);
                rcCommonNovel.setVisibility(View.GONE);
                rcCommonDraw.setVisibility(View.GONE);
                floatBtn.setVisibility(View.VISIBLE);
            }
        });

        floatBtn.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(v.getContext(), TwoCreatePostActivity.class);
                // The "postId" extra is always sent, here as an empty string.
                intent.putExtra("postId","");
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the novel strip from the stored novel history. One chip is inflated per entry, in
     * list order, and the strip is capped at one line. If the list is empty, all three strips are
     * hidden so the area collapses.
     */
    private void initHistoryDataForNovel() {
        rcCommonNovel.setMaxLine(1);
        // Clearing first stops chips from piling up, since this runs on every tab switch and every
        // resume.
        rcCommonNovel.removeAllViews();
        List<String> originalSearchHistoryTag_Novel = SystemUtils.getOriginalSearchHistoryTag_Novel();
        if (originalSearchHistoryTag_Novel.size() > 0) {
            rcCommonNovel.setVisibility(View.VISIBLE);
            rcCommonDraw.setVisibility(View.GONE);
            rcCommonIns.setVisibility(View.GONE);
            for (int j = 0; j < originalSearchHistoryTag_Novel.size(); j++) {
                // The tag string is captured by the click listener below, so each chip searches
                // for its own tag.
                String name = originalSearchHistoryTag_Novel.get(j);
                View view = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                TextView tvTagName = view.findViewById(R.id.tv_tag_name);
                LinearLayout flName = view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // These values are raw pixels, not dp: 20 px to the right and 15 px below each
                // chip.
                params.setMargins(0, 0, 20, 15);
                flName.setLayoutParams(params);

                tvTagName.setText(name);
                rcCommonNovel.addView(view);
                view.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        Intent intent = new Intent(v.getContext(), OriginalSearchActivity.class);
                        intent.putExtra("content", name);
                        startActivity(intent);
                    }
                });
            }
        }else {
            rcCommonNovel.setVisibility(View.GONE);
            rcCommonDraw.setVisibility(View.GONE);
            rcCommonIns.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as the novel strip, but reads the drawing history and opens DrawSearchActivity.
     */
    private void initHistoryDataForDraw() {
        rcCommonDraw.setMaxLine(1);
        rcCommonDraw.removeAllViews();
        List<String> drawSearchHistoryTag_Novel = SystemUtils.getDrawSearchHistoryTag_Novel();
        if (drawSearchHistoryTag_Novel.size() > 0) {
            rcCommonDraw.setVisibility(View.VISIBLE);
            rcCommonNovel.setVisibility(View.GONE);
            rcCommonIns.setVisibility(View.GONE);
            for (int j = 0; j < drawSearchHistoryTag_Novel.size(); j++) {
                String name = drawSearchHistoryTag_Novel.get(j);
                View view = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                TextView tvTagName = view.findViewById(R.id.tv_tag_name);
                LinearLayout flName = view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                flName.setLayoutParams(params);

                tvTagName.setText(name);
                rcCommonDraw.addView(view);
                view.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        Intent intent = new Intent(v.getContext(), DrawSearchActivity.class);
                        intent.putExtra("content", name);
                        startActivity(intent);
                    }
                });
            }
        }else {
            rcCommonNovel.setVisibility(View.GONE);
            rcCommonDraw.setVisibility(View.GONE);
            rcCommonIns.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as the novel strip, but reads the post history and opens InsPostSearchActivity.
     */
    private void initHistoryDataForPost() {
        rcCommonIns.setMaxLine(1);
        rcCommonIns.removeAllViews();
        List<String> postHistory = SystemUtils.getPostHistory();
        if (postHistory.size() > 0) {
            rcCommonIns.setVisibility(View.VISIBLE);
            rcCommonNovel.setVisibility(View.GONE);
            rcCommonDraw.setVisibility(View.GONE);
            for (int j = 0; j < postHistory.size(); j++) {
                String name = postHistory.get(j);
                View view = View.inflate(getContext(), R.layout.item_yc_tag_common, null);
                TextView tvTagName = view.findViewById(R.id.tv_tag_name);
                LinearLayout flName = view.findViewById(R.id.fl_name);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 20, 15);
                flName.setLayoutParams(params);

                tvTagName.setText(name);
                rcCommonIns.addView(view);
                view.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        Intent intent = new Intent(v.getContext(), InsPostSearchActivity.class);
                        intent.putExtra("content", name);
                        startActivity(intent);
                    }
                });
            }
        }else {
            rcCommonNovel.setVisibility(View.GONE);
            rcCommonIns.setVisibility(View.GONE);
            rcCommonDraw.setVisibility(View.GONE);
        }
    }

    /**
     * Switches pages from outside the tab layout, without animation, and does nothing while the
     * views are unbound. Index 0 or 1 selects that page. Any other index, for example 7, selects
     * page 2, checks the post tab and shows the floating button.
     */
    public void setCheckedViewPager(int index){
        if(viewpager!=null) {
            if (index == 0) {
                viewpager.setCurrentItem(0);
                floatBtn.setVisibility(View.GONE);
            } else if (index == 1) {
                viewpager.setCurrentItem(1);
                floatBtn.setVisibility(View.GONE);
            } else {
                viewpager.setCurrentItem(2);
                tabLayout.checkPost();
                floatBtn.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Refreshes only the current page's strip, so it reflects history that was stored while the
     * fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Null before the views are bound and after unbind clears the fields.
        if (viewpager!=null){
            if(viewpager.getCurrentItem() == 0) {
                initHistoryDataForNovel();
            }else if (viewpager.getCurrentItem() == 1){
                initHistoryDataForDraw();
            }else {
                initHistoryDataForPost();
            }
        }
    }





    /**
     * Inner, not static, so it can read the page fragment fields, the pager and the strip
     * builders.
     */
    class MyFragmentAdapter extends FragmentStateAdapter {

        public MyFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            // The activity argument is not used; the child fragment manager and this fragment's
            // lifecycle make the pages nested children of this fragment.
            super(getChildFragmentManager(), getLifecycle());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Building the current page also fills and shows that page's history strip, hiding the others.
            if(position==0) {
                if (viewpager.getCurrentItem() == position) initHistoryDataForNovel();
                return novel_v2Fragment;
            }
            else if(position==1) {
                if (viewpager.getCurrentItem() == position) initHistoryDataForDraw();
                return newDrawingFragment;
            }
            // Any position other than 0 or 1 falls through to the inspiration page.
            if (viewpager.getCurrentItem() == position) initHistoryDataForPost();
            return inspirationFragment;
        }

        @Override
        public int getItemCount() {
            // Fixed at three pages, matching the three tabs and the three search targets chosen by
            // index.
            return 3;
        }
    }

}
