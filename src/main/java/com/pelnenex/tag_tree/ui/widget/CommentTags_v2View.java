package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.utils.CollectionUtils;

/**
 * 评论标签
 */
public class CommentTags_v2View extends FrameLayout {

    private View inflate;
    private TextView tvTag1;
    private TextView tvTag2;
    private WorkDetailBean.BodyBean.WorksDetailBean detailBean;

    public CommentTags_v2View(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view, so the lookups below search this
        // frame.
        inflate = LayoutInflater.from(context).inflate(R.layout.comment_tags_v2_view, this, true);
        tvTag1 = inflate.findViewById(R.id.tvTag1);
        tvTag2 = inflate.findViewById(R.id.tvTag2);
    }

    /**
     * Shows at most the first two tags, and later entries are ignored. An empty array hides the
     * whole view, and a non-empty array makes it visible again.
     */
    public void setTags(String[] tags) {
        if (CollectionUtils.isEmpty(tags))
            setVisibility(GONE);
        else {
            setVisibility(VISIBLE);
            tvTag1.setText(tags[0]);
            // tvTag2 is shown only when a second tag exists.
            if (tags.length > 1) {
                tvTag2.setText(tags[1]);
                tvTag2.setVisibility(VISIBLE);
            } else {
                tvTag2.setVisibility(GONE);
            }
        }
    }
}
