/*
 * Lets the user pick one of three empower-type labels for a post and sends the choice back to the
 * caller. initViews reads the post id, title, content, inspiration fields and current label from
 * the launching intent, then checks the matching radio button. initListener wires the radio
 * buttons and their surrounding rows so that choosing one clears the other two, and mEmpowerType
 * follows the choice. Pressing tvUpdate copies the fields back into the same intent and returns it
 * with RESULT_OK. The back frame finishes without setting a result.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;

public class AddPostAuthorizeActivity extends BaseActivity {

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rbHide)
    RadioButton rbHide;
    @BindView(R.id.llHide)
    LinearLayout llHide;
    @BindView(R.id.rNeed)
    RadioButton rbNeed;
    @BindView(R.id.llNeed)
    LinearLayout llNeed;
    @BindView(R.id.rbOpen)
    RadioButton rbOpen;
    @BindView(R.id.llOpen)
    LinearLayout llOpen;
    @BindView(R.id.ll_open_parent)
    LinearLayout llOpenParent;

    private String mTitle = "";
    private String mContent_v2 = "";
    private String mOnlyContent_v2 = "";
    private String mInspirationId = "";
    private String mInspiration = "";
    /**
     * Holds the label currently chosen. It starts at the first label, but initViews overwrites it
     * with the intent extra, which is null when that extra is absent.
     */
    private String mEmpowerType = "仅供楼主使用";
    private String mPostsId = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_post_authorize;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Every field here is replaced by its extra even when that extra is missing. A key the
            // caller did not send therefore leaves the field null rather than at its empty
            // default.
            mPostsId = intent.getStringExtra("postId");
            mTitle = intent.getStringExtra("title_ins");
            mContent_v2 = intent.getStringExtra("content_ins");
            mInspirationId = intent.getStringExtra("inspirationId_ins");
            mInspiration = intent.getStringExtra("inspiration_ins");
            mEmpowerType = intent.getStringExtra("empowerType_ins");

            // A null, empty or unrecognised label leaves all three buttons unchecked. Only the
            // null or empty case is replaced by the first label when tvUpdate returns.
            if (!TextUtils.isEmpty(mEmpowerType)) {
                if ("仅供楼主使用".equals(mEmpowerType)) {
                    rbHide.setChecked(true);
                    rbNeed.setChecked(false);
                    rbOpen.setChecked(false);

                } else if ("仅允许在获得楼主授权后使用".equals(mEmpowerType)) {
                    rbNeed.setChecked(true);
                    rbHide.setChecked(false);
                    rbOpen.setChecked(false);

                } else if ("允许所有人使用".equals(mEmpowerType)) {
                    rbOpen.setChecked(true);
                    rbNeed.setChecked(false);
                    rbHide.setChecked(false);
                }
            }
        }

        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });

        // Clearing the other two buttons fires their listeners with false, which they ignore.
        // Re-checking this already checked button fires nothing, so the handlers do not recurse.
        rbHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbHide.setChecked(true);
                    rbNeed.setChecked(false);
                    rbOpen.setChecked(false);
                    mEmpowerType = "仅供楼主使用";
                }
            }
        });

        rbNeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbNeed.setChecked(true);
                    rbHide.setChecked(false);
                    rbOpen.setChecked(false);
                    mEmpowerType = "仅允许在获得楼主授权后使用";
                }
            }
        });

        rbOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbOpen.setChecked(true);
                    rbNeed.setChecked(false);
                    rbHide.setChecked(false);
                    mEmpowerType = "允许所有人使用";
                }
            }
        });

        // Tapping the row does the same as tapping its button. If rbHide was unchecked, checking
        // it here also runs its own listener above, which repeats the same assignments.
        llHide.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                rbHide.setChecked(true);
                rbNeed.setChecked(false);
                rbOpen.setChecked(false);
                mEmpowerType = "仅供楼主使用";
            }
        });

        llNeed.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                rbNeed.setChecked(true);
                rbHide.setChecked(false);
                rbOpen.setChecked(false);
                mEmpowerType = "仅允许在获得楼主授权后使用";
            }
        });

        llOpen.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                rbOpen.setChecked(true);
                rbNeed.setChecked(false);
                rbHide.setChecked(false);
                mEmpowerType = "允许所有人使用";
            }
        });

        tvUpdate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Reuses the launching intent, so any extras the caller sent besides these keys
                // also come back. putExtras overwrites the six keys with their current values.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("postId", mPostsId);
                bundle.putString("title_ins", mTitle);
                bundle.putString("content_ins", mContent_v2);
                bundle.putString("inspirationId_ins", mInspirationId);
                bundle.putString("inspiration_ins", mInspiration);
                // Falls back to the first label when nothing was chosen. For example, a missing
                // extra followed by no tap returns the first label.
                bundle.putString("empowerType_ins", TextUtils.isEmpty(mEmpowerType) ? "仅供楼主使用" : mEmpowerType);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AddPostAuthorizeActivity_ViewBinding, using the
        // window's decor view as the root.
        ButterKnife.bind(this);
    }
}
