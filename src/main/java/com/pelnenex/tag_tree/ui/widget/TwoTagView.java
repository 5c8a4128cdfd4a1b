/*
 * Shows up to two tags from a list in a pair of TagView children inflated from two_tags_view. The
 * constructor inflates the layout and looks up both children once. Each setter then passes element
 * 0 to the first TagView and, when the list has a second element, passes element 1 to the second
 * and makes it visible. The setters differ only in the bean type of the list elements.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;

import java.util.List;

public class TwoTagView extends FrameLayout {

    private View inflate;
    private TagView tag1View;
    private TagView tag2View;

    public TwoTagView(Context context, AttributeSet attrs) {
        super(context,attrs);

        // Inflating with attachToRoot true adds the layout's views to this FrameLayout and returns
        // this, so the lookups below search this view's own children.
        inflate = LayoutInflater.from(context).inflate(R.layout.two_tags_view, this, true);
        tag1View = (TagView)inflate.findViewById(R.id.tag1View);
        tag2View = (TagView)inflate.findViewById(R.id.tag2View);

    }

    /**
     * The getters expose both TagView children so callers can adjust them beyond what the setters
     * do.
     */
    public TagView getTag1View() {
        return tag1View;
    }

    public TagView getTag2View() {
        return tag2View;
    }

    /**
     * The list must hold at least one element: null throws NullPointerException and an empty list
     * throws IndexOutOfBoundsException at get(0). Elements past index 1 are ignored, so a list of
     * three tags shows only the first two.
     */
    public void setTags(List<LookAroundBean.BodyBean.ListBean.WorksTagsBean> worksTags) {
        tag1View.setTag(worksTags.get(0));
        // Neither TagView is ever hidden here. With a single tag, the second keeps whatever
        // visibility the layout or an earlier call gave it.
        if (worksTags.size()>1){
            tag2View.setTag(worksTags.get(1));
            tag2View.setVisibility(VISIBLE);
        }
    }

    public void setNewestTags(List<NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {
        tag1View.setTag(worksTags.get(0));
        if (worksTags.size()>1){
            tag2View.setTag(worksTags.get(1));
            tag2View.setVisibility(VISIBLE);
        }
    }

    public void setHotTags(List<HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {
        tag1View.setTag(worksTags.get(0));
        if (worksTags.size()>1){
            tag2View.setTag(worksTags.get(1));
            tag2View.setVisibility(VISIBLE);
        }
    }

    public void setMoreTags(List<MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean> worksTags) {
        tag1View.setTag(worksTags.get(0));
        if (worksTags.size()>1){
            tag2View.setTag(worksTags.get(1));
            tag2View.setVisibility(VISIBLE);
        }
    }

    public void setOriNewestTags(List<OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {
        tag1View.setTag(worksTags.get(0));
        if (worksTags.size()>1){
            tag2View.setTag(worksTags.get(1));
            tag2View.setVisibility(VISIBLE);
        }
    }

    public void setOriHotTags(List<OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {
        tag1View.setTag(worksTags.get(0));
        if (worksTags.size()>1){
            tag2View.setTag(worksTags.get(1));
            tag2View.setVisibility(VISIBLE);
        }
    }

    /**
     * Same rules as setTags, applied to DraftsTagsBean elements.
     */
    public void setDarftTags(List<DarftBean.BodyBean.ListBean.DraftsTagsBean> draftsTags) {
        tag1View.setTag(draftsTags.get(0));
        if (draftsTags.size()>1){
            tag2View.setTag(draftsTags.get(1));
            tag2View.setVisibility(VISIBLE);
        }
    }
}
