/*
 * Backs a two-page ViewPager2 for one work's details, with a message fragment at position 0 and a
 * comment fragment at position 1. Both fragments are built once in the constructor from the same
 * worksDetailBean and pager and are kept as fields. createFragment returns those instances rather
 * than new ones, and refresh calls refresh on each of them.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.ui.fragment.tongren.Comment_v3Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v3Fragment;

/**
 * 同人——同人区-详情—留言——评论
 */
public class LeavingMessageCommentFragmentState_v2Adapter extends FragmentStateAdapter {
    private LeavingMessage_v3Fragment leavingMessageFragment;
    private Comment_v3Fragment commentFragment;

    public LeavingMessageCommentFragmentState_v2Adapter(@NonNull FragmentActivity fragmentActivity, WorkDetailBean.BodyBean.WorksDetailBean worksDetailBean, ViewPager2 viewPager) {
        super(fragmentActivity);
        leavingMessageFragment = LeavingMessage_v3Fragment.newInstance(worksDetailBean, viewPager);
        commentFragment = Comment_v3Fragment.newInstance(worksDetailBean, viewPager);
        // A single Bundle is set as the arguments of both fragments, so they read identical
        // values.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WORKS_NO", worksDetailBean);
        // The same bean is stored under two keys, so code reading either "KEY_WORKS_NO" or
        // "KEY_WORK_DETAILS" receives it.
        bundle.putSerializable("KEY_WORK_DETAILS", worksDetailBean);
        leavingMessageFragment.setArguments(bundle);
        commentFragment.setArguments(bundle);

    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position other than 0 returns the comment fragment.
        return position == 0 ? leavingMessageFragment : commentFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Refreshes both pages together, not just the visible one.
     */
    public void refresh() {
        leavingMessageFragment.refresh();
        commentFragment.refresh();
    }
}
