/*
 * Shows one tag badge by choosing among three child views, red, purple and blue, inflated from the
 * tag_view layout into this frame. The constructor finds the children once and keeps them in
 * fields, then reads one boolean styled attribute. Each setTag overload takes a tag bean from a
 * different API response, or the domain TagBean, and follows one path: a null tag hides the whole
 * view; otherwise the view is shown, and the bean's tag type picks which child receives the bean
 * and becomes visible while the other two are hidden. Region overloads also forward a string to
 * that child.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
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
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.domain.TagBean;

/**
 * Extends FrameLayout so the three children stack in one frame, and because each call leaves at
 * most one of them visible, the frame shows a single badge. It also inherits View.setTag(Object):
 * a call whose argument is statically typed as Object, or as a bean type not listed below, binds
 * to that inherited method instead of any overload here.
 */
public class TagView extends FrameLayout {
    /**
     * These child references are filled once in the constructor and never reassigned; every setTag
     * overload writes to all three of them.
     */
    private RedTagView redTagView;
    private PurpleTagView purpleTagView;
    private BlueTagView blueTagView;
    /**
     * Holds the result of inflate with attachToRoot true, which is this TagView itself, so the
     * lookups below search this view's own subtree.
     */
    private View rootView;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching during inflation adds the layout's views as children of this frame; the child
        // lookups that follow depend on this having run first.
        rootView = LayoutInflater.from(context).inflate(R.layout.tag_view, this, true);
        // The casts throw ClassCastException if the layout's ids name views of other classes, and
        // an id not found leaves the field null, so the first setTag that reaches that child would
        // fail.
        redTagView = (RedTagView) rootView.findViewById(R.id.redTagView);
        purpleTagView = (PurpleTagView) rootView.findViewById(R.id.purpleTagView);
        blueTagView = (BlueTagView) rootView.findViewById(R.id.blueTagView);
        // Runs after the children are found, so anything initUI triggers can reach them; listener
        // setup comes last.
        initUI(context, attrs);
        initListeners();
    }

    private void initUI(Context context, AttributeSet attrs) {
        // Reads the attrs through RedTagView's styleable, so TagView accepts attributes declared
        // under that styleable name in XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RedTagView);
        // Index 1 is a position in that styleable array, not an attribute id; when the attribute
        // is absent the default false is used and setSingleLine is not called.
        boolean singleLine = typedArray.getBoolean(1, false);
        if (singleLine) {
            setSingleLine();
        }

        // Returns the TypedArray to the framework; it must not be read after this point.
        typedArray.recycle();
    }

    /**
     * Traced for a tag type of "free": the container is made VISIBLE, purpleTagView.setFreeTag
     * receives the bean and is shown, and the red and blue children are set GONE, so exactly one
     * child is visible. The value "free" maps to the purple child.
     */
    public void setTag(LookAroundBean.BodyBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            // Hides the container itself, not the children. A later call with a non-null tag sets
            // this view back to VISIBLE.
            this.setVisibility(GONE);
            return;
        }
        // This runs before the type check, so even an unknown or null type leaves the container
        // visible.
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        // With a null type no child is touched: the three keep whatever content and visibility an
        // earlier call gave them, which matters when the same view is bound again for another
        // item.
        if (tagType != null) {
            // A String switch compares with equals, so matching is exact and case-sensitive; "Red"
            // or " red" falls through every case and, with no default branch, changes nothing.
            switch (tagType) {
                case "red":
                    // The bean goes to the single-argument RedTagView setter for this bean type;
                    // what the badge displays is decided there.
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    // The other two children are hidden with GONE rather than INVISIBLE, so a
                    // FrameLayout does not count them when measuring.
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Same dispatch for NewestBean's nested tag type; the bean is passed to the child setter
     * overload declared for that type, so each child class has a matching setter for every bean
     * type handled in this class.
     */
    public void setTag(NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            // The early return skips getTagType, so a null bean never reaches any child setter.
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For DrawNewestBean tags, a type of "blue" sends the bean to blueTagView.setBlueTag, shows
     * the blue child and sets red and purple GONE; the frame then shows only the blue child.
     */
    public void setTag(DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For OriginalNewestBean tags: if a "red" call is followed by a "blue" call on the same view,
     * the second call hides red again, because every case resets both siblings.
     */
    public void setTag(OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * OriginalHotBean tags take the same three-way choice; the container is hidden or shown as a
     * whole, whichever child ends up visible.
     */
    public void setTag(OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For HotBean tags, an empty tag type string matches no case, so like a null type it leaves
     * the children unchanged while the container stays visible.
     */
    public void setTag(HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For DrawHotBean tags; any change to the set of recognised type values has to be repeated in
     * every overload, since each one carries its own copy of the switch.
     */
    public void setTag(DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For CreatorsBean tags; getTagType is the only read this class makes on the bean, and any
     * other field is read by the child that receives it.
     */
    public void setTag(CreatorsBean.BodyBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For SearchUserBean tags; a child's visibility is set only after its setter returns, so if
     * that setter throws, the container is already visible but the children keep their previous
     * arrangement.
     */
    public void setTag(SearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * OriginalSearchUserBean tags take this path; nothing is cached between calls, so calling
     * again with the same bean repeats the child setter and all three visibility writes.
     */
    public void setTag(OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Unlike most overloads, this one takes MoreTagSearchBean's list item itself rather than a
     * nested tag bean; it still relies on getTagType and on matching child setters for that type.
     */
    public void setTag(MoreTagSearchBean.BodyBean.ListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Takes NewestCommentBean's TagsListBean, nested under its evaluates list; apart from the
     * parameter type, the steps match the works-tag overloads exactly.
     */
    public void setTag(NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * DrawCommentBean nests its tag under Entity classes rather than Bean classes; only the
     * parameter type differs, and the dispatch is the same.
     */
    public void setTag(DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For MoreSearchDetailBean tags; with three cases and no default, a fourth type value changes
     * no child until a case is added here and in each sibling overload.
     */
    public void setTag(MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For NewestCapBean tags nested under its NewBottleCapWorksListBean; "free" again maps to the
     * purple child.
     */
    public void setTag(NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For BoutiqueLibraryBean tags; a caller that wants the badge gone has to pass null, since no
     * tag type value hides the container.
     */
    public void setTag(BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * TotalStationBean tags sit under a BoutiqueWorksListBean of its own; that nested type is
     * distinct from BoutiqueLibraryBean's because the outer classes differ, so each needs a
     * separate overload.
     */
    public void setTag(TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * For OriginalCreatorsBean tags nested under its HotAuthorListBean; apart from the parameter
     * type, this follows the LookAroundBean steps line for line.
     */
    public void setTag(OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Takes DarftBean's DraftsTagsBean; the dispatch on its tag type is unchanged from the other
     * overloads.
     */
    public void setTag(DarftBean.BodyBean.ListBean.DraftsTagsBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Passes region on to the child setters alongside the tag. Only the tag is null-checked,
     * so a null region is passed on as it is.
     */
    public void setTag(String region,FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        // Two FollowUpdateBean overloads exist, this one with a region and a one-argument one
        // further down; which one runs depends only on whether the caller passes the string.
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    // Calls the two-argument child setter, so RedTagView needs a setRedTag(String,
                    // this bean type) overload as well as a one-argument one.
                    redTagView.setRedTag(region,tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(region,tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(region,tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Domain TagBean version taking a region. As above, only the tag is null-checked before
     * region goes to the chosen child.
     */
    public void setTag(String region,TagBean tag) {
        // The domain TagBean has no one-argument form in this class, so callers holding a TagBean
        // have to supply a region argument.
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    // region goes first, the same argument order as this method's own parameters.
                    redTagView.setRedTag(region,tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(region,tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(region,tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * BoutiqueNovelBean version taking a region. The same dispatch, with region passed
     * to the child.
     */
    public void setTag(String region,BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean tag) {
        // BoutiqueNovelBean tags are accepted only with a region in this class; the ResultBean
        // nesting is the only difference from the other region overloads.
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(region,tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(region,tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(region,tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * FollowUpdateBean version without a region. It calls the one-argument child setters, so
     * the children get no creator name from this path.
     */
    public void setTag(FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        // Passing this bean without a region lands here, and the child receives it through its
        // single-argument setter.
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * DrawNewestCapBean's nested type has the same simple name as NewestCapBean's
     * NewBottleCapWorksListBean.TagsListBean, but the outer classes differ, so the two overloads
     * do not clash.
     */
    public void setTag(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * RiBaoBannerBean's WorksTagsEntity is the last bean overload and follows the same order of
     * null check, show, then switch.
     */
    public void setTag(RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity tag) {
        if (tag == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        String tagType = tag.getTagType();
        if (tagType != null) {
            switch (tagType) {
                case "red":
                    redTagView.setRedTag(tag);
                    redTagView.setVisibility(VISIBLE);
                    blueTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
                case "free":
                    purpleTagView.setFreeTag(tag);
                    purpleTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    blueTagView.setVisibility(GONE);
                    break;
                case "blue":
                    blueTagView.setBlueTag(tag);
                    blueTagView.setVisibility(VISIBLE);
                    redTagView.setVisibility(GONE);
                    purpleTagView.setVisibility(GONE);
                    break;
            }
        }
    }


    /**
     * Public, and called by initUI when the styled boolean is true; calling it directly has the
     * same effect as setting that attribute.
     */
    public void setSingleLine() {
    }

    /**
     * Called once, as the constructor's final step.
     */
    private void initListeners() {
    }
}
