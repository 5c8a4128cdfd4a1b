/*
 * Hosts NewDrawingFragment, NovelFragment and TutorialFragment in a ViewPager2 that the user
 * cannot swipe, so the custom tab layout is the only way to change page. initViews builds the
 * pager adapter first and then connects the tab callbacks to positions 0, 1 and 2.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.DrawingNovelTutorialTabLayout;

/**
 * 原创界面
 */
public class YuanChuangFragment extends BaseFragment {

    @BindView(R.id.drawingNovelTutorialsTabLayout)
    DrawingNovelTutorialTabLayout drawingNovelTutorialsTabLayout;
    @BindView(R.id.vp2DrawingNovelTutorial)
    ViewPager2 vp2DrawingNovelTutorial;

    public static YuanChuangFragment getInstance() {
        return new YuanChuangFragment();
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_yuan_chuang;
    }

    @Override
    protected void initViews() {
        initUI();
        initListener();
    }

    private void initUI() {
        vp2DrawingNovelTutorial.setUserInputEnabled(false);
        // FragmentStateAdapter(this) ties the page fragments to this fragment's child fragment
        // manager and lifecycle; createFragment makes a new instance whenever the pager needs a
        // page.
        vp2DrawingNovelTutorial.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                switch (position){
                    case 0:
                        fragment = NewDrawingFragment.getInstance();
                        break;
                    case 1:
                        fragment = NovelFragment.getInstance();
                        break;
                    // Position 2 and any position out of range both give TutorialFragment, so
                    // createFragment never returns null; getItemCount keeps positions between 0
                    // and 2.
                    case 2:
                    default:
                        fragment = TutorialFragment.getInstance();
                        break;

                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        vp2DrawingNovelTutorial.setCurrentItem(0);
        // With saving off, the pager keeps no saved state across recreation and starts again from
        // item 0, as set just above.
        vp2DrawingNovelTutorial.setSaveEnabled(false);
    }

    private void initListener() {
        // Each position here must match the order used in createFragment, or a tab would open the
        // wrong page.
        drawingNovelTutorialsTabLayout.setOnTabCheckListener(new DrawingNovelTutorialTabLayout.OnTabCheckListener() {
            @Override
            public void onDrawingChecked() {
                vp2DrawingNovelTutorial.setCurrentItem(0);
            }

            @Override
            public void onNovelChecked() {
                vp2DrawingNovelTutorial.setCurrentItem(1);
            }

            @Override
            public void onTutorialChecked() {
                vp2DrawingNovelTutorial.setCurrentItem(2);
            }
        });
    }
}
