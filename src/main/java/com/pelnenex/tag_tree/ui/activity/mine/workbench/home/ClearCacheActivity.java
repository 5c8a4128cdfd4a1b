/*
 * Shows the app's total cache size and clears internal and external cache after the user confirms
 * in a dialog. initViews fills the size label once, then wires the back button and the clear
 * button. The size is read again only after a clear.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.DataCleanManager;
import com.pelnenex.tag_tree.utils.SystemUtils;

/**
 * 清理缓存界面
 */
public class ClearCacheActivity extends BaseActivity {

    @BindView(R.id.flBack)
    FrameLayout flBack;

    @BindView(R.id.tv_size)
    TextView tvSize;

    @BindView(R.id.tv_clear)
    TextView tvClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_clear_cache;
    }

    /**
     * Nothing is injected into this screen, so this is left empty.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        tvSize.setText(SystemUtils.getTotalCacheSize(ClearCacheActivity.this));

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The cache is cleared only in the dialog's confirm callback. The size is read again 250
        // ms later on a Handler bound to the calling thread's looper, and the label is updated
        // then.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.showCustom(v, "确认清理缓存？", "清理", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DataCleanManager.clearIntExtCache(ClearCacheActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvSize.setText(SystemUtils.getTotalCacheSize(ClearCacheActivity.this));
                            }
                        }, 250);
                    }
                });

            }
        });
    }
}
