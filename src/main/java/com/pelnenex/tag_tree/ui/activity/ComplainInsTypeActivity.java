/*
 * Shows six complaint reasons as text labels. Tapping one opens ComplainInsActivity with that
 * label's text as "type", together with the "postsId" and "commentId" received from the launching
 * intent. The back frame finishes the screen. initViews copies the incoming extras into fields and
 * then attaches the listeners. Each listener reads those fields when clicked, so it forwards
 * whatever ids were stored during setup.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;

public class ComplainInsTypeActivity extends BaseActivity {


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
     * These start as empty strings. getStringExtra returns null for a missing key, so after
     * initViews any of these can be null and is then forwarded as null.
     */
    private String type="";
    private String postsId="";
    private String commentId="";

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_complain_ins_type;
    }

    /**
     * This screen has nothing to inject, so the override is empty.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {

        Intent intent=getIntent();
        // With no intent, the three fields keep their empty-string defaults.
        if (intent!=null){
            type=intent.getStringExtra("type");
            postsId=getIntent().getStringExtra("postsId");
            commentId=getIntent().getStringExtra("commentId");

        }
        // This must follow the extra reads so the fields already hold the incoming ids. flBack and
        // tv1 to tv6 must be bound by now, or the setOnClickListener calls throw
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
        // The six label handlers differ only in which TextView supplies the text. For example,
        // tapping tv3 sets type to tv3's current text and sends it with postsId and commentId.
        tv1.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv1.getText().toString();
                // The intent is built from the clicked view's context. finish() is not called, so
                // this screen stays on the back stack beneath ComplainInsActivity.
                Intent intent=new Intent(v.getContext(),ComplainInsActivity.class);
                intent.putExtra("postsId",postsId);
                intent.putExtra("type",type);
                intent.putExtra("commentId",commentId);
                startActivity(intent);

            }
        });

        tv2.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv2.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainInsActivity.class);
                intent.putExtra("postsId",postsId);
                intent.putExtra("type",type);
                intent.putExtra("commentId",commentId);
                startActivity(intent);
            }
        });
        tv3.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv3.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainInsActivity.class);
                intent.putExtra("postsId",postsId);
                intent.putExtra("type",type);
                intent.putExtra("commentId",commentId);
                startActivity(intent);
            }
        });
        tv4.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv4.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainInsActivity.class);
                intent.putExtra("postsId",postsId);
                intent.putExtra("type",type);
                intent.putExtra("commentId",commentId);
                startActivity(intent);
            }
        });
        tv5.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv5.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainInsActivity.class);
                intent.putExtra("postsId",postsId);
                intent.putExtra("type",type);
                intent.putExtra("commentId",commentId);
                startActivity(intent);
            }
        });
        tv6.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                type=tv6.getText().toString();
                Intent intent=new Intent(v.getContext(),ComplainInsActivity.class);
                intent.putExtra("postsId",postsId);
                intent.putExtra("type",type);
                intent.putExtra("commentId",commentId);
                startActivity(intent);
            }
        });

    }
}
