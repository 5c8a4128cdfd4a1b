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
 * Displays one tag name in a TextView and, on click, opens NewTagDetail_v2Activity for that tag.
 * Each bean type has its own field and setFreeTag overload, and the click handler reads whichever
 * field is filled.
 */
public class PurpleTagView extends FrameLayout {
    private View inflate;
    private TextView tvTag;
    private LookAroundBean.BodyBean.ListBean.WorksTagsBean mTag2;
    private NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag;
    private HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag3;
    private StyleLibraryBean.BodyBean.ListBean mTag4;
    private CreatorsBean.BodyBean.ListBean.WorksTagsBean mTag5;
    private SearchUserBean.BodyBean.ListBean.WorksTagsBean mTag6;
    private MoreTagSearchBean.BodyBean.ListBean mTag7;
    private MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean mTag8;
    private NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean mTag9;
    private BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean mTag10;
    private NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean mTag11;
    private TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean mTag12;
    private OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean mTag13;
    private OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean mTag14;
    private OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag15;
    private OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag16;
    private DarftBean.BodyBean.ListBean.DraftsTagsBean mTag17;
    private FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean mTag18;
    private String region18;
    private TagBean mTag19;
    private String region19;
    private BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean mTag20;
    private String riBaoRegion;
    private DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity mTag21;
    private DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean mTag22;
    private DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag23;
    private DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag24;
    private RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity mTag25;

    /**
     * This is the only constructor, so the view is built from XML or with an AttributeSet passed
     * in.
     */
    public PurpleTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view itself, and the layout's children are
        // added under it.
        inflate = LayoutInflater.from(context).inflate(R.layout.purple_tag_view, this, true);
        tvTag = inflate.findViewById(R.id.tvTag);
        // tvTag must be looked up before initUI, because initUI writes the XML text and line
        // settings into it.
        initUI(context, attrs);
        initListeners();
    }

    /**
     * Applies the XML attributes. Index 0 is the tag text and index 1 the single-line switch, read
     * by position in the PurpleTagView styleable.
     */
    private void initUI(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PurpleTagView);
        tvTag.setText(typedArray.getString(0));
        // When the attribute is absent, the default is false, so the XML text may wrap over
        // several lines.
        if (typedArray.getBoolean(1, false)) setSingleLine();
        // The TypedArray is recycled only after both reads. Reading from it after this call is not
        // allowed.
        typedArray.recycle();
    }

    /**
     * One listener serves every tag type. The branch taken depends only on which mTag field is
     * non-null when the click happens.
     */
    private void initListeners() {
        setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The fields are checked in a fixed order, and the first non-null one wins.
                // Setters never clear the other fields, so a reused view that got two kinds of tag
                // navigates with the one that comes earlier in this chain.
                if (mTag2 != null) {//神游返回数据
                    // The detail screen gets only the tag number, under the key "tagNo". The same
                    // key is used in every branch below. The activity is started from the view's
                    // own Context with no new-task flag, so the view is expected to sit inside an
                    // Activity.
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag2.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag != null) {//所有标签返回的数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag3 != null) {//热门标签返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag3.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag4 != null) {//风格馆返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag4.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag5 != null) {//人气作者返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag5.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag6 != null) {//搜索返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag6.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag8 != null) {//更多返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag8.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag9 != null) {//评论返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag9.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag10 != null) {//精品文库返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag10.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag11 != null) {//提交作品-漂流瓶返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag11.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag12 != null) {//漂流瓶总站返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag12.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag13 != null) {//原创人气作者返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag13.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag14 != null) {//原创搜索返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag14.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag15 != null) {//原创最新返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag15.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag16 != null) {//原创热门返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag16.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag18 != null) {//关注返回数据区分
                    // An empty or null region18 makes the click do nothing. Only "slash" and
                    // "original" start the detail screen, and any other value is ignored.
                    if (!TextUtils.isEmpty(region18)) {
                        if ("slash".equals(region18)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", mTag18.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("original".equals(region18)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", mTag18.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        }
                    }
                } else if (mTag19 != null) {//详情tag返回数据区分上传
                    if (!TextUtils.isEmpty(region19)) {
                        if ("slash".equals(region19)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", mTag19.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("original".equals(region19)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", mTag19.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("draw".equals(region19)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", mTag19.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        }
                    }
                } else if (mTag20 != null) {//日报返回数据区分
                    if (!TextUtils.isEmpty(riBaoRegion)) {
                        if ("slash".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", mTag20.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        } else if ("original".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle extras = new Bundle();
                            extras.putString("tagNo", mTag20.getTagNo());
                            intent.putExtras(extras);
                            getContext().startActivity(intent);
                        }
                    }
                } else if (mTag21 != null) {//画廊同人评论标签
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag21.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag22 != null) {//画廊提交作品-漂流瓶返回数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag22.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag23 != null) {//画廊最新标签数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag23.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag24 != null) {//画廊热门标签数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag24.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);
                } else if (mTag25 != null) {//画廊日报标签数据
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("tagNo", mTag25.getTagNo());
                    intent.putExtras(extras);
                    getContext().startActivity(intent);

                }

            }
        });
    }

    /**
     * Gives callers the inner TextView. Text written through it changes only what is shown. A
     * click still uses the tag stored by setFreeTag.
     */
    public TextView getTvTag() {
        return tvTag;
    }

    /**
     * Limits the label to one line of at most 8 ems, ending in an ellipsis. Every setFreeTag
     * overload calls this, so a tag set from code is always truncated, whatever the XML attribute
     * says.
     */
    public void setSingleLine() {
        tvTag.setMaxLines(1);
        tvTag.setMaxEms(8);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Every setFreeTag overload follows the same pattern. It stores the bean in its own field for
     * the click handler, forces single-line display, and shows getTagName(). The tag must not be
     * null, because getTagName() is called on it right away. Calling the same overload again
     * replaces only that overload's field.
     */
    public void setFreeTag(LookAroundBean.BodyBean.ListBean.WorksTagsBean tag) {
        mTag2 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(StyleLibraryBean.BodyBean.ListBean tag) {
        mTag4 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        mTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        mTag3 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(CreatorsBean.BodyBean.ListBean.WorksTagsBean tag) {
        mTag5 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(SearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        mTag6 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(MoreTagSearchBean.BodyBean.ListBean tag) {
        mTag7 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean tag) {
        mTag8 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }


    public void setFreeTag(NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean tag) {
        mTag9 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        mTag10 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        mTag11 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        mTag12 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean tag) {
        mTag13 = tag;
        setSingleLine();
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        mTag14 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        mTag15 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        mTag16 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }


    public void setFreeTag(DarftBean.BodyBean.ListBean.DraftsTagsBean tag) {
        mTag17 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * The from value is stored as region18, and the click handler compares it with "slash" and
     * "original". Storing a different string keeps the label but leaves the click with no effect.
     */
    public void setFreeTag(String from, FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        this.mTag18 = tag;
        region18 = from;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * The from value is stored as region19. Here "slash", "original" and "draw" lead to the detail
     * screen on click.
     */
    public void setFreeTag(String from, TagBean tag) {
        this.mTag19 = tag;
        region19 = from;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * The from value is stored as riBaoRegion and checked against "slash" and "original" on click.
     */
    public void setFreeTag(String from, BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean tag) {
        this.mTag20 = tag;
        riBaoRegion = from;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity tag) {
        this.mTag21 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        this.mTag22 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        this.mTag23 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        this.mTag24 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setFreeTag(RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity tag) {
        this.mTag25 = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }
}
