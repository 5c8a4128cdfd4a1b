/*
 * Shows a web page in its own screen: the URL comes from the launching intent's "url" extra and is
 * loaded into the bound web view, and tapping the back frame closes the activity.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;

public class BannerDetailActivity extends AppCompatActivity  {

    @BindView(R.id.web)
    TagTreeWebView web;
    @BindView(R.id.flBack)
    FrameLayout flBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_detail);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // just set; until then web and flBack are null.
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        web.loadUrl(url);

        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }

}
