/*
 * Member center screen: puts TMemberFragment into the R.id.fl_member container under a title bar
 * whose back button closes the activity. The screen needs no injected objects, so initInjector
 * does nothing.
 */
package com.pelnenex.tag_tree.ui.activity.mine.member;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.fragment.mine.member.TMemberFragment;

/**
 * 会员中心：标题栏加 TMemberFragment（会员信息、套餐、开通和赠送）。
 */
public class MemberActivity extends BaseActivity {
    @BindView(R.id.flBack)
    FrameLayout flBack;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_member;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        // After the activity is recreated, for example on rotation, the fragment manager restores
        // the earlier fragment by itself; the null check stops a second TMemberFragment from being
        // added on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_member) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_member, TMemberFragment.getInstance())
                    .commit();
        }
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }
}
