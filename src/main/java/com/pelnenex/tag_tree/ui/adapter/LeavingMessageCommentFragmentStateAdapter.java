/*
 * Backs a two-page ViewPager2 for one work's details: page 0 holds messages and page 1 holds
 * comments. Both fragments are built once in the constructor from the same worksDetailBean and
 * pager. createFragment returns those stored instances rather than new ones. refresh calls refresh
 * on both fragments together.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.ui.fragment.tongren.CommentFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessageFragment;

/**
 * 同人——同人区-详情—留言
 */
public class LeavingMessageCommentFragmentStateAdapter extends FragmentStateAdapter {
    private LeavingMessageFragment leavingMessageFragment;
    private CommentFragment commentFragment;

    public LeavingMessageCommentFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, WorkDetailBean.BodyBean.WorksDetailBean worksDetailBean, ViewPager2 viewPager) {
        super(fragmentActivity);
        leavingMessageFragment = LeavingMessageFragment.newInstance(worksDetailBean, viewPager);
        commentFragment = CommentFragment.newInstance(worksDetailBean, viewPager);
        // One Bundle becomes the arguments of both fragments and carries the bean under
        // "KEY_WORKS_NO".
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_WORKS_NO", worksDetailBean);
        leavingMessageFragment.setArguments(bundle);
        commentFragment.setArguments(bundle);

    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position other than 0 returns the comment fragment, so position 1 is the comments
        // page.
        return position == 0 ? leavingMessageFragment : commentFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Both pages are refreshed at once, whichever one is showing.
     */
    public void refresh() {
        leavingMessageFragment.refresh();
        commentFragment.refresh();
    }
}
