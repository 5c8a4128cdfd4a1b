/*
 * Screen with a start button that opens KnowLedgeBaseActivity and two controls, flBack and tvBack,
 * that both finish it. Views are bound in onCreate after super.onCreate, and initViews only
 * delegates to initListener. There is no injection, so initInjector is empty.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.PerfectClickListener;

public class AnswerRulesActivity extends BaseActivity {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.btn_start)
    TextView btnStart;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void initViews() {
        initListener();
    }


    private void initListener() {
        flBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        btnStart.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // This screen is not finished, so it stays on the back stack beneath
                // KnowLedgeBaseActivity.
                startActivity(new Intent(AnswerRulesActivity.this, KnowLedgeBaseActivity.class));
            }
        });
        tvBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The listeners in initListener dereference these bound fields,
        // so they would fail with a null pointer if the binding had not happened by then.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_answer_rules;
    }
}
