/*
 * Lists six complaint reasons for a work. Tapping a label opens ComplainWorkActivity with that
 * label's text as "type" and the "worksNo" taken from the launching intent. The back frame
 * finishes the screen. initViews reads the extras into fields before wiring the listeners, and the
 * listeners read those fields at click time. onCreate also binds the annotated views right after
 * the superclass has created the activity.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

public class ComplainTypeActivity extends BaseActivity {


    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    /**
     * The empty-string defaults remain only when there is no intent. getStringExtra yields null
     * for a missing key, so worksNo can be null and is then passed on as null.
     */
    private String type="";
    private String worksNo="";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_complain_type;
    }

    /**
     * This screen has no dependencies to inject.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        Intent intent=getIntent();
        if (intent!=null){
            type=intent.getStringExtra("type");
            worksNo=getIntent().getStringExtra("worksNo");

        }
        // This runs after the extras are read so each handler forwards the incoming worksNo.
        // flBack and tv1 to tv6 must already be bound, or setOnClickListener throws
        // NullPointerException.
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
            finish();
            }
        });
        // The six label handlers match apart from their source TextView. For example, tapping tv2
        // stores tv2's text in type and sends it with worksNo to ComplainWorkActivity, leaving
        // this screen on the back stack.
        tv1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv1.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainWorkActivity.class);
                intent.putExtra("worksNo",worksNo);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });

        tv2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv2.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainWorkActivity.class);
                intent.putExtra("worksNo",worksNo);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv3.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv3.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainWorkActivity.class);
                intent.putExtra("worksNo",worksNo);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv4.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv4.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainWorkActivity.class);
                intent.putExtra("worksNo",worksNo);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv5.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv5.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainWorkActivity.class);
                intent.putExtra("worksNo",worksNo);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv6.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv6.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainWorkActivity.class);
                intent.putExtra("worksNo",worksNo);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields against this activity's views once super.onCreate has
        // returned. The views must exist by then, or the required lookups fail.
        ButterKnife.bind(this);
    }
}
