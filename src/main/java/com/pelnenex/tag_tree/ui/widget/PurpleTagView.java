/*
 * Shows one tag label inside a FrameLayout and, when the view is tapped, opens
 * NewTagDetail_v2Activity with that tag's number under the extra key "tagNo". Callers hand in a
 * tag bean from one of many response types through the setFreeTag overloads. Most overloads store
 * the bean in a field of its own type, apply the one-line ellipsized style and show the tag name.
 * The click listener installed by the constructor checks those fields in a fixed order and acts on
 * the first non-null one, so the fields are the only state shared between the setters and the
 * click path. Three overloads also take a region string that decides whether a click does anything
 * at all.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.domain.TagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;

/**
 * Only the two-argument constructor is declared, so the view is created from a layout file or with
 * an explicit AttributeSet. The label text and the one-line style can then come from XML before
 * any setFreeTag call replaces them.
 */
public class PurpleTagView extends FrameLayout {
    /**
     * The layout is inflated with attachToRoot true, so the returned root is this view itself and
     * the field refers to the same object as this.
     */
    private View inflate;
    private TextView tvTag;
    /**
     * Each tag field below starts null and is written by its matching setFreeTag overload. Nothing
     * in the class clears them, so a view that is given two bean types keeps both, and the click
     * goes to whichever checked field comes first in the listener.
     */
    private LookAroundBean.BodyBean.ListBean.WorksTagsBean lookAroundTag;
    private NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean newestTag;
    private HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean hotTag;
    private StyleLibraryBean.BodyBean.ListBean styleLibraryTag;
    private CreatorsBean.BodyBean.ListBean.WorksTagsBean creatorsTag;
    private SearchUserBean.BodyBean.ListBean.WorksTagsBean searchUserTag;
    private MoreTagSearchBean.BodyBean.ListBean moreTagSearchTag;
    private MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean moreSearchDetailTag;
    private NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean newestCommentTag;
    private BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean boutiqueLibraryTag;
    private NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean newestCapTag;
    private TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean totalStationTag;
    private OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean originalCreatorsTag;
    private OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean originalSearchUserTag;
    private OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean originalNewestTag;
    private OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean originalHotTag;
    private DarftBean.BodyBean.ListBean.DraftsTagsBean draftTag;
    private FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean followUpdateTag;
    /**
     * Written only by the two-argument follow-update overload, together with followUpdateTag, and
     * read only in that tag's click branch.
     */
    private String followUpdateRegion;
    private TagBean domainTag;
    /**
     * Written together with domainTag by the TagBean overload. Unlike the other two region fields,
     * the value "draw" is also accepted here.
     */
    private String domainRegion;
    private BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean boutiqueNovelTag;
    /**
     * Holds the from value given with boutiqueNovelTag and is read only in that tag's click
     * branch. Here "slash" and "original" act, and anything else does nothing.
     */
    private String riBaoRegion;
    private DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity drawCommentTag;
    private DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean drawNewestCapTag;
    private DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawNewestTag;
    private DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawHotTag;
    private RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity riBaoBannerTag;

    /**
     * The order matters: the layout must be inflated and tvTag found before initUI runs, because
     * initUI writes to tvTag. The listener is installed last and reads the tag fields only when a
     * click happens, so it does not matter that they are all still null at this point.
     */
    public PurpleTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Adds the purple_tag_view layout as a child of this FrameLayout, and the label TextView
        // is looked up inside it.
        inflate = LayoutInflater.from(context).inflate(R.layout.purple_tag_view, this, true);
        tvTag = inflate.findViewById(R.id.tvTag);
        initUI(context, attrs);
        initListeners();
    }

    /**
     * Reads the view's own styleable attributes from XML. It runs once, in the constructor, and
     * later setFreeTag calls overwrite both the text and the style it sets.
     */
    private void initUI(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PurpleTagView);
        // Index 0 of the PurpleTagView styleable is read as the label text. If the attribute is
        // absent, getString returns null and the label starts empty.
        tvTag.setText(typedArray.getString(0));
        // Index 1 is read as a boolean that defaults to false. Without it, the label stays
        // multi-line until a setFreeTag overload calls setSingleLine.
        if (typedArray.getBoolean(1, false)) setSingleLine();
        // The TypedArray must be recycled after both reads and must not be used afterward.
        typedArray.recycle();
    }

    /**
     * One listener serves every tag type. The branch taken depends only on which tag field is
     * non-null when the click happens.
     */
    private void initListeners() {
        // One listener instance is attached to this view for its whole lifetime. Setting a new tag
        // only changes the fields it reads, never the listener itself.
        setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Branch order is the tie-breaker. For example, if setFreeTag is called first with
                // a HotBean tag and later with a DrawHotBean tag, both hotTag and drawHotTag are
                // non-null. The click then opens the detail screen with hotTag's number, because
                // that field is checked earlier.
                if (lookAroundTag != null) {//神游返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    // Every branch uses the same "tagNo" key and sends no other extras. The detail
                    // screen therefore receives the same shape of extras whatever bean type was
                    // clicked. The value is whatever getTagNo returns, including null.
                    extras.putString("tagNo", lookAroundTag.getTagNo());
                    intent.putExtras(extras);
                    // The activity is started from the view's own context, which is the context
                    // passed to the constructor.
                    getContext().startActivity(intent);
                } else if (newestTag != null) {//所有标签返回的数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", newestTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (hotTag != null) {//热门标签返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", hotTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (styleLibraryTag != null) {//风格馆返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", styleLibraryTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (creatorsTag != null) {//人气作者返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", creatorsTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (searchUserTag != null) {//搜索返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", searchUserTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (moreSearchDetailTag != null) {//更多返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", moreSearchDetailTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (newestCommentTag != null) {//评论返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", newestCommentTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (boutiqueLibraryTag != null) {//精品文库返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", boutiqueLibraryTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (newestCapTag != null) {//提交作品-漂流瓶返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", newestCapTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (totalStationTag != null) {//漂流瓶总站返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", totalStationTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (originalCreatorsTag != null) {//原创人气作者返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", originalCreatorsTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (originalSearchUserTag != null) {//原创搜索返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", originalSearchUserTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (originalNewestTag != null) {//原创最新返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", originalNewestTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (originalHotTag != null) {//原创热门返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", originalHotTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (followUpdateTag != null) {//关注返回数据区分
                    // An empty or null followUpdateRegion makes the click do nothing. Only "slash"
                    // and "original" start the detail screen, and any other value is ignored.
                    if (!TextUtils.isEmpty(followUpdateRegion)) {
                        // The "slash" and "original" branches build identical intents. The region
                        // only decides whether the click acts, not which screen opens or what
                        // extras it gets.
                        if ("slash".equals(followUpdateRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", followUpdateTag.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("original".equals(followUpdateRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", followUpdateTag.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        }
                    }
                } else if (domainTag != null) {//详情tag返回数据区分上传
                    // The same gate as for follow updates: an empty or null domainRegion means the
                    // click does nothing.
                    if (!TextUtils.isEmpty(domainRegion)) {
                        // All three accepted values, "slash", "original" and "draw", start the
                        // same screen with the same extra. Any other string is ignored.
                        if ("slash".equals(domainRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", domainTag.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("original".equals(domainRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", domainTag.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("draw".equals(domainRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", domainTag.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        }
                    }
                } else if (boutiqueNovelTag != null) {//日报返回数据区分
                    // An empty or null riBaoRegion makes the click do nothing. Unlike
                    // domainRegion, "draw" is not accepted here, so a BoutiqueNovelBean tag stored
                    // with "draw" shows its label but cannot be opened.
                    if (!TextUtils.isEmpty(riBaoRegion)) {
                        // Both accepted values lead to the same intent built from
                        // boutiqueNovelTag's number.
                        if ("slash".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", boutiqueNovelTag.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("original".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", boutiqueNovelTag.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        }
                    }
                } else if (drawCommentTag != null) {//画廊同人评论标签
                    // From this branch on, the remaining gallery tag types need no region. They
                    // open the detail screen whenever their field is set.
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", drawCommentTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (drawNewestCapTag != null) {//画廊提交作品-漂流瓶返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", drawNewestCapTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (drawNewestTag != null) {//画廊最新标签数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", drawNewestTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (drawHotTag != null) {//画廊热门标签数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", drawHotTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (riBaoBannerTag != null) {//画廊日报标签数据
                    // This is the last check. If none of the checked fields is set, or a region
                    // branch above matched without an accepted value, the click has no effect.
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", riBaoBannerTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);

                }

            }
        });
    }

    /**
     * Gives callers direct access to the inner label, for example to restyle it. Any later
     * setFreeTag call reapplies setSingleLine and replaces the text, which overrides changes to
     * max lines, max width, ellipsizing and text.
     */
    public TextView getTvTag() {
        return tvTag;
    }

    /**
     * Limits the label to one line, no wider than 8 ems, and cuts it at the end with an ellipsis.
     * A name wider than that shows its leading part followed by the ellipsis. The class has no
     * counterpart that undoes these settings, so once applied they stay for the view's lifetime.
     */
    public void setSingleLine() {
        tvTag.setMaxLines(1);
        tvTag.setMaxEms(8);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Like every overload, it stores the bean before styling and setting text. A null argument is
     * therefore written into the field and then fails with a NullPointerException at getTagName.
     */
    public void setFreeTag(LookAroundBean.BodyBean.ListBean.WorksTagsBean tag) {
        lookAroundTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * StyleLibraryBean tags are the list items themselves rather than a nested tags bean. The call
     * pattern is still the same: store, style, show the name.
     */
    public void setFreeTag(StyleLibraryBean.BodyBean.ListBean tag) {
        styleLibraryTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        newestTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        hotTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(CreatorsBean.BodyBean.ListBean.WorksTagsBean tag) {
        creatorsTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(SearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        searchUserTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * Stores the bean in moreTagSearchTag, applies the style and shows the name from the list item
     * itself.
     */
    public void setFreeTag(MoreTagSearchBean.BodyBean.ListBean tag) {
        moreTagSearchTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean tag) {
        moreSearchDetailTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }


    /**
     * Comment tags are checked in the click handler after the search and detail types, so a view
     * that also holds one of those opens that one instead.
     */
    public void setFreeTag(NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean tag) {
        newestCommentTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        boutiqueLibraryTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        newestCapTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        totalStationTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * setSingleLine only sets fixed limits, so applying it twice leaves the label exactly as
     * applying it once.
     */
    public void setFreeTag(OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean tag) {
        originalCreatorsTag = tag;
        setSingleLine();
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        originalSearchUserTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        originalNewestTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        originalHotTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }


    /**
     * Stores the draft tag in draftTag and shows its name with the same one-line style.
     */
    public void setFreeTag(DarftBean.BodyBean.ListBean.DraftsTagsBean tag) {
        draftTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * The from value is stored as followUpdateRegion, and the click handler compares it with
     * "slash" and "original". Storing a different string keeps the label but leaves the click with
     * no effect.
     */
    public void setFreeTag(String from, FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        this.followUpdateTag = tag;
        followUpdateRegion = from;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * The from value is stored as domainRegion. Here "slash", "original" and "draw" lead to the
     * detail screen on click.
     */
    public void setFreeTag(String from, TagBean tag) {
        this.domainTag = tag;
        domainRegion = from;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * The from value becomes riBaoRegion. A click then opens the detail screen only for "slash" or
     * "original". An empty, null or other value leaves just the label.
     */
    public void setFreeTag(String from, BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean tag) {
        this.boutiqueNovelTag = tag;
        riBaoRegion = from;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * This overload only shows the name. It stores neither the bean nor a region, so a click falls
     * through to whatever field an earlier call left set, or does nothing if none was.
     */
    public void setFreeTag(FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * Gallery comment tags use the Entity-named bean types, but the handling is unchanged: store,
     * style, show the name.
     */
    public void setFreeTag(DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity tag) {
        this.drawCommentTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        this.drawNewestCapTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        this.drawNewestTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        this.drawHotTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * riBaoBannerTag is checked last in the click handler, so it decides the click only when none
     * of the earlier checked fields holds a value.
     */
    public void setFreeTag(RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity tag) {
        this.riBaoBannerTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }
}
