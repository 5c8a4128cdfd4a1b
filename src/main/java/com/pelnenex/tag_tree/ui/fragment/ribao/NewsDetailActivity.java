/*
 * Shows one news item passed in the starting Intent, with its title in the header text view and
 * its content in a TagTreeWebView; the back frame finishes the activity. Views are bound in
 * onCreate right after super.onCreate.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewsBean;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.widget.TagTreeWebView;

/**
 * 速览详情页
 */
public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.wvContent)
    TagTreeWebView wvContent;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Expects a Serializable NewsBean under "newsData"; a missing extra leaves the title
            // and content blank, and empty content skips loading the web view.
            NewsBean newsBean = (NewsBean) intent.getSerializableExtra("newsData");
            if (newsBean != null) {
                mTitle.setText(newsBean.getTitle());
                if (!TextUtils.isEmpty(newsBean.getContent())) {
                    wvContent.loadData(newsBean.getContent());
                }
            }
        }

        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty because the activity uses no presenter or other injected members.
     */
    @Override
    protected void initInjector() {

    }


}
