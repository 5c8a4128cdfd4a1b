/*
 * Result screen whose two buttons both return to MainActivity and close this screen; the second
 * also passes MainActivity.Constants.ID_RI_BAO in the fragment_flag extra. Views are bound in
 * onCreate and the listeners are wired in initViews. No injection is needed, so initInjector is
 * empty.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.utils.PerfectClickListener;

public class AnswerResultNoPassActivity extends BaseActivity {
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_visit)
    TextView tvVisit;


    @Override
    protected void initViews() {
        tvHome.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(AnswerResultNoPassActivity.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing MainActivity
                // in the task and delivers this intent to that instance through onNewIntent
                // instead of creating a new one. finish also closes this screen when no
                // MainActivity was in the task to clear back to.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

        tvVisit.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(AnswerResultNoPassActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("fragment_flag", MainActivity.Constants.ID_RI_BAO);
                startActivity(intent);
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
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_nopass_answer_result;
    }
}
