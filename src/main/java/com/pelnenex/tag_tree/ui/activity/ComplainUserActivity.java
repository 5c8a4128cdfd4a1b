/*
 * Lists six complaint reasons against a user. Tapping a label opens ComplainUser_v2Activity with
 * that label's text as "type" and the "authorId" from the launching intent. The back frame
 * finishes the screen. initViews copies the extras into fields and then wires the listeners, which
 * read those fields when clicked. onCreate additionally binds the annotated views after the
 * superclass has created the activity.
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

public class ComplainUserActivity extends BaseActivity {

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
     * These keep their empty-string defaults only without an intent. A missing extra makes
     * getStringExtra return null, and that null is what the handlers forward as authorId.
     */
    private String type="";
    private String authorId="";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_complain_user;
    }

    /**
     * This screen has nothing to inject.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        Intent intent=getIntent();
        if (intent!=null){
            type=intent.getStringExtra("type");
            authorId=getIntent().getStringExtra("authorId");

        }
        // The listeners are attached after authorId is read so every handler sends the incoming
        // value. The seven bound views must be non-null here, or the setOnClickListener calls
        // throw NullPointerException.
        initListener();
    }

    private void initListener() {
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
        // Each of the six label handlers does the same thing with its own TextView. For example,
        // tapping tv5 puts tv5's text into type and starts ComplainUser_v2Activity with it and
        // authorId, keeping this screen beneath on the back stack.
        tv1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv1.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainUser_v2Activity.class);
                intent.putExtra("authorId",authorId);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });

        tv2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv2.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainUser_v2Activity.class);
                intent.putExtra("authorId",authorId);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv3.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv3.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainUser_v2Activity.class);
                intent.putExtra("authorId",authorId);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv4.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv4.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainUser_v2Activity.class);
                intent.putExtra("authorId",authorId);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv5.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv5.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainUser_v2Activity.class);
                intent.putExtra("authorId",authorId);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        tv6.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv6.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainUser_v2Activity.class);
                intent.putExtra("authorId",authorId);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields against this activity's views after super.onCreate. The views
        // need to be present at this point or the required lookups fail.
        ButterKnife.bind(this);
    }
}
