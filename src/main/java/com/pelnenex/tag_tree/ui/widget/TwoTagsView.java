/*
 * Shows at most the first two tags of a list in two TagView children from the two_tags_view
 * layout, and hides whichever slots have no tag. The constructor inflates the layout once and
 * keeps both children. Each setter takes a list of one bean type and picks one of three cases:
 * null or empty, exactly one element, or two or more. In each case it sets the visibility of both
 * children and hands the matching elements to TagView.setTag. These setters accept null or empty
 * lists, whereas the TwoTagView setters throw on them. setFollowUpdateTags also passes a region
 * string along with each tag.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;

import java.util.List;

public class TwoTagsView extends FrameLayout {

    /**
     * Holds the inflate result, which is this view itself; the setters use only the two TagView
     * fields.
     */
    private final View inflate;
    /**
     * Both children are looked up once in the constructor and reused by every setter; nothing in
     * this class reassigns them.
     */
    private TagView tag1View;
    private TagView tag2View;

    public TwoTagsView(Context context, AttributeSet attrs) {
        super(context,attrs);

        // With attachToRoot true, the layout's views become children of this FrameLayout and the
        // call returns this, so the lookups below search this view.
        inflate = LayoutInflater.from(context).inflate(R.layout.two_tags_view, this, true);
        // The casts require the views with ids tag1View and tag2View in two_tags_view to be
        // TagView instances; any other view type there throws ClassCastException during
        // construction.
        tag1View = (TagView)inflate.findViewById(R.id.tag1View);
        tag2View = (TagView)inflate.findViewById(R.id.tag2View);

    }


    /**
     * A null or empty list hides both tags. One element shows only the first TagView. Two or more
     * show both, with elements 0 and 1. For example, a list of three tags shows indexes 0 and 1
     * and drops index 2. Both visibilities are set on every path, so a view reused for another
     * item does not keep the visibility from an earlier call.
     */
    public void setTags(List<CreatorsBean.BodyBean.ListBean.WorksTagsBean> worksTags) {

        // The null test comes first, and && short-circuits, so size() is never called on null.
        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                // Hiding the second child matters when this view last showed two tags. Its earlier
                // tag is left in place, but GONE takes it out of layout.
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                // Two or more elements: both slots are shown. A list of five still fills only
                // these two.
                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }
        }else{
            // GONE rather than INVISIBLE, so an item without tags takes no layout space here.
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases as setTags, for LookAroundBean works tags; only indexes 0 and 1 are read.
     */
    public void setLookAroundTags(List<LookAroundBean.BodyBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }
        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases as setTags. Despite its name, userTags holds SearchUserBean works-tag
     * elements.
     */
    public void setUserTags(List<SearchUserBean.BodyBean.ListBean.WorksTagsBean> userTags) {
        if (userTags!=null&&userTags.size()>0) {

            if (userTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(userTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(userTags.get(0));
                tag2View.setTag(userTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Counterpart of setUserTags for OriginalSearchUserBean lists, with the same null-or-empty,
     * one and two-or-more cases.
     */
    public void setUser2Tags(List<OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean> userTags) {

        if (userTags!=null&&userTags.size()>0) {

            if (userTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(userTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(userTags.get(0));
                tag2View.setTag(userTags.get(1));
            }



        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for NewestCommentBean evaluation tag lists. A list of one hides the second
     * slot even if an earlier comment row showed two.
     */
    public void setNewCommentTags(List<NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for DrawCommentBean, whose nested element type is a TagsListEntity rather
     * than a Bean class.
     */
    public void setDrawCommentTags(List<DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for OriginalCreatorsBean hot-author tag lists.
     */
    public void setCreatorsTags(List<OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for DarftBean draft tags. Unlike TwoTagView.setDarftTags, this accepts null
     * or an empty list and hides both views.
     */
    public void setDarftTags(List<DarftBean.BodyBean.ListBean.DraftsTagsBean> draftsTags) {

        if (draftsTags!=null&&draftsTags.size()>0) {

            if (draftsTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(draftsTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(draftsTags.get(0));
                tag2View.setTag(draftsTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }


    /**
     * Same three cases for HotBean works tags. The TwoTagView setter of the same name throws on an
     * empty list; this one hides both slots instead.
     */
    public void setHotTags(List<HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }


    /**
     * Same three cases for DrawHotBean works tags.
     */
    public void setDrawHotTags(List<DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for MoreSearchDetailBean works tags.
     */
    public void setMoreTags(List<MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for NewestBean works tags.
     */
    public void setNewestTags(List<NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for DrawNewestBean works tags.
     */
    public void setDrawNewestTags(List<DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for DrawNewestCapBean tag lists, taken from its NewBottleCapWorksListBean
     * entries.
     */
    public void setDrawCapTags(List<DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for RiBaoBannerBean lists, whose element type is WorksTagsEntity.
     */
    public void setRiBaoDrawTags(List<RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for OriginalHotBean works tags.
     */
    public void setOriHotTags(List<OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases for OriginalNewestBean works tags.
     */
    public void setOriNewestTags(List<OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * The visibility rules match setTags. region is not checked here; it is passed unchanged to
     * every TagView.setTag call along with each tag, so both visible tags get the same value.
     */
    public void setFollowUpdateTags(String region,List<FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean> worksTags) {

        // For a null or empty list, both views are hidden before region is read, so region has no
        // effect in that case.
        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                // Only the first tag receives region in this branch, because tag2View is hidden.
                tag1View.setTag(region,worksTags.get(0));

            } else {

                // Two or more elements: both slots are shown, and each receives region together
                // with element 0 or 1.
                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(region,worksTags.get(0));
                tag2View.setTag(region,worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }

    /**
     * Same three cases as setTags, for TotalStationBean boutique-works tag lists. This setter
     * takes no region, unlike setFollowUpdateTags above.
     */
    public void setTotalTags(List<TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean> worksTags) {

        if (worksTags!=null&&worksTags.size()>0) {

            if (worksTags.size() == 1) {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(GONE);

                tag1View.setTag(worksTags.get(0));

            } else {

                tag1View.setVisibility(VISIBLE);
                tag2View.setVisibility(VISIBLE);

                tag1View.setTag(worksTags.get(0));
                tag2View.setTag(worksTags.get(1));
            }

        }else{
            tag1View.setVisibility(GONE);
            tag2View.setVisibility(GONE);
        }
    }
}
