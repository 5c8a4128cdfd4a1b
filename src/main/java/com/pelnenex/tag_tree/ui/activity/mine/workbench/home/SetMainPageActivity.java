/*
 * Lets the user pick one of five start-page choices, shown as check boxes, and saves the pick as
 * an integer from 0 to 4 under Constants.Config.MAIN_PAGE_POS through SPUtils. initViews reads the
 * stored value, checks the matching box, and only then installs the listeners. When a box is
 * checked, its listener records its index in mPos and unchecks the other four, so the boxes act as
 * a single choice. mPos is the state shared by the listeners and the OK button: OK writes it back
 * and closes, while the back control closes without saving.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.SPUtils;

public class SetMainPageActivity extends BaseActivity {

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.cb_ribao)
    CheckBox cbRibao;
    @BindView(R.id.ll_ribao)
    LinearLayout llRibao;
    @BindView(R.id.cb_ori)
    CheckBox cbOri;
    @BindView(R.id.ll_ori)
    LinearLayout llOri;
    @BindView(R.id.cb_slash)
    CheckBox cbSlash;
    @BindView(R.id.ll_slash)
    LinearLayout llSlash;
    @BindView(R.id.cb_lib)
    CheckBox cbLib;
    @BindView(R.id.ll_lib)
    LinearLayout llLib;
    @BindView(R.id.cb_mine)
    CheckBox cbMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Index of the chosen box, from 0 for cbRibao up to 4 for cbMine. It reaches preferences only
     * when tvOk is tapped.
     */
    private int mPos = 0;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_set_main_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The stored index decides which box starts checked. A value outside 0..4 falls to the
        // last branch, which checks cbRibao but leaves mPos at the stored value. For example, a
        // stored 7 shows the first box checked, and tapping OK without touching a box saves 7
        // again.
        int pos = SPUtils.getInt(Constants.Config.MAIN_PAGE_POS);
        mPos = pos;
        if (pos == 0) {
            cbRibao.setChecked(true);
            cbOri.setChecked(false);
            cbSlash.setChecked(false);
            cbLib.setChecked(false);
            cbMine.setChecked(false);
        } else if (pos == 1) {
            cbOri.setChecked(true);
            cbRibao.setChecked(false);
            cbSlash.setChecked(false);
            cbLib.setChecked(false);
            cbMine.setChecked(false);
        } else if (pos == 2) {
            cbSlash.setChecked(true);
            cbRibao.setChecked(false);
            cbOri.setChecked(false);
            cbLib.setChecked(false);
            cbMine.setChecked(false);
        } else if (pos == 3) {
            cbLib.setChecked(true);
            cbRibao.setChecked(false);
            cbSlash.setChecked(false);
            cbOri.setChecked(false);
            cbMine.setChecked(false);
        } else if (pos == 4) {
            cbMine.setChecked(true);
            cbRibao.setChecked(false);
            cbSlash.setChecked(false);
            cbLib.setChecked(false);
            cbOri.setChecked(false);
        } else {
            cbRibao.setChecked(true);
            cbOri.setChecked(false);
            cbSlash.setChecked(false);
            cbLib.setChecked(false);
            cbMine.setChecked(false);
        }
        // Listeners are attached after the initial setChecked calls, so preparing the boxes does
        // not run the selection logic or overwrite mPos.
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current mPos, then closes the screen.
                SPUtils.putInt(Constants.Config.MAIN_PAGE_POS, mPos);
                finish();
            }
        });
        cbRibao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check is acted on. The unchecking calls made by a sibling listener arrive
                // here with isChecked false and are ignored. CompoundButton reports no change when
                // setChecked(true) hits a box that is already checked, so the nested calls do not
                // loop. If the user unchecks the current box, mPos keeps its last value.
                if (isChecked) {
                    mPos = 0;
                    cbRibao.setChecked(true);
                    cbOri.setChecked(false);
                    cbSlash.setChecked(false);
                    cbLib.setChecked(false);
                    cbMine.setChecked(false);
                }
            }
        });
        // Same pattern as cbRibao with index 1. The five listeners differ only in the index they
        // store and in which box stays checked.
        cbOri.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPos = 1;
                    cbOri.setChecked(true);
                    cbRibao.setChecked(false);
                    cbSlash.setChecked(false);
                    cbLib.setChecked(false);
                    cbMine.setChecked(false);
                }
            }
        });
        cbSlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPos = 2;
                    cbSlash.setChecked(true);
                    cbRibao.setChecked(false);
                    cbOri.setChecked(false);
                    cbLib.setChecked(false);
                    cbMine.setChecked(false);
                }
            }
        });
        cbLib.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPos = 3;
                    cbLib.setChecked(true);
                    cbRibao.setChecked(false);
                    cbSlash.setChecked(false);
                    cbOri.setChecked(false);
                    cbMine.setChecked(false);
                }
            }
        });
        // Index 4 is the last choice and matches the pos == 4 branch in initViews.
        cbMine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPos = 4;
                    cbMine.setChecked(true);
                    cbRibao.setChecked(false);
                    cbSlash.setChecked(false);
                    cbLib.setChecked(false);
                    cbOri.setChecked(false);
                }
            }
        });

    }
}
