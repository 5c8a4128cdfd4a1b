/*
 * A tag chip view shows one tag's name in a single TextView and, when tapped, opens
 * NewTagDetail_v2Activity with that tag's number. Each setBlueTag overload takes the tag bean from
 * one screen's response model, keeps it in a field of its own, makes the text single-line and
 * shows the tag name. The click listener walks those fields in a fixed order and acts on the first
 * non-null one. Three of the branches also check a region string that the region-taking overloads
 * store beside the tag. When the view is built from XML, its text and single-line setting come
 * from the BlueTagView styleable attributes.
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
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.domain.TagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;

/**
 * Declared in XML through the two-argument constructor, then bound in code with one setBlueTag
 * call per tag. No setter clears the fields of other bean types. If one instance is bound first
 * with one type and later with another, both fields are non-null, and the type tested earlier in
 * the click chain decides which tagNo is sent.
 */
public class BlueTagView extends FrameLayout {
    private TextView tvTag;
    /**
     * With attachToRoot set to true, LayoutInflater.inflate returns the root it was given. That
     * root is this FrameLayout, so inflate refers to this view, and findViewById searches the
     * inflated children.
     */
    private View inflate;
    /**
     * One nullable field per source bean type. Each is written only by its matching setBlueTag
     * overload and read only by the click listener.
     */
    private LookAroundBean.BodyBean.ListBean.WorksTagsBean lookAroundTag;
    private NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean newestTag;
    private HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean hotTag;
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

    private TagBean domainTag;

    private BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean boutiqueNovelTag;

    /**
     * Paired with followUpdateTag. The click handler compares it with the literals "slash" and
     * "original".
     */
    private String followUpdateRegion;
    /**
     * Paired with domainTag. Unlike the other region fields, "draw" is also accepted here, as well
     * as "slash" and "original".
     */
    private String domainRegion;

    private DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity drawCommentTag;
    private DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean drawNewestCapTag;
    private DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawNewestTag;
    private DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawHotTag;

    private RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity riBaoBannerTag;


    /**
     * Written only by the region overload that takes a BoutiqueNovelBean tag, so it is meaningful
     * only together with boutiqueNovelTag.
     */
    private String riBaoRegion;

    /**
     * The order matters. tvTag has to be looked up before initUI runs, because initUI sets its
     * text and may call setSingleLine. The click listener is attached last, on the whole
     * FrameLayout, so a tap anywhere on the chip triggers it.
     */
    public BlueTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = LayoutInflater.from(context).inflate(R.layout.blue_tag_view, this, true);
        tvTag = inflate.findViewById(R.id.tvTag);
        initUI(context,attrs);
        initListeners();

    }

    private void initUI(Context context, AttributeSet attrs) {
        //设置属性
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BlueTagView);
        // Attributes are read by position within R.styleable.BlueTagView: index 0 is the text and
        // index 1 is the single-line flag. Reordering the styleable's attributes would swap what
        // these reads return. If the text attribute is absent, getString returns null and the
        // TextView shows nothing.
        String text = typedArray.getString(0);
        tvTag.setText(text);
        // The flag defaults to false, so the XML text may wrap unless the attribute is set. Any
        // later setBlueTag call forces single-line anyway.
        boolean singleLine = typedArray.getBoolean(1, false);
        if (singleLine) setSingleLine();
        // The TypedArray goes back to the framework's pool here, so every read has to come before
        // this call.
        typedArray.recycle();
    }


    private void initListeners() {
        // Opens the tag detail page for the first bound tag found
        setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Each branch builds the same explicit Intent and puts the tag number under the
                // single extras key "tagNo". Only the field it reads differs. Example: for a view
                // bound only through the HotBean overload, lookAroundTag and newestTag are null
                // and hotTag is not, so hotTag.getTagNo() is sent and no later branch runs.
                if (lookAroundTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", lookAroundTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else if (newestTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", newestTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (hotTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", hotTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (creatorsTag != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", creatorsTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }  else if (searchUserTag != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", searchUserTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }  else if (moreSearchDetailTag != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", moreSearchDetailTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else if (newestCommentTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", newestCommentTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else if (boutiqueLibraryTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", boutiqueLibraryTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }  else if (newestCapTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", newestCapTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (totalStationTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", totalStationTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalCreatorsTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", originalCreatorsTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalSearchUserTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", originalSearchUserTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalNewestTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", originalNewestTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalHotTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", originalHotTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (followUpdateTag != null) {

                    // With followUpdateTag set, an empty or unrecognised followUpdateRegion opens
                    // nothing. The chain does not fall through to the later fields either.
                    if(!TextUtils.isEmpty(followUpdateRegion)){

                        // The "slash" and "original" values lead to the same navigation with the
                        // same extra. Any other non-empty value, "draw" for example, matches
                        // neither test, so the tap is ignored.
                        if ("slash".equals(followUpdateRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", followUpdateTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        } else if ("original".equals(followUpdateRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", followUpdateTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }

                    }
                }else if (domainTag != null) {

                    // An empty or null domainRegion opens nothing, and the chain does not go on to
                    // the boutique novel or draw branches below.
                    if(!TextUtils.isEmpty(domainRegion)){

                        // Three accepted values, all with the same effect: "slash", "original" and
                        // "draw". Any other string falls through all three tests, and nothing is
                        // started.
                        if ("slash".equals(domainRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", domainTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        } else if ("original".equals(domainRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", domainTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }else if ("draw".equals(domainRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", domainTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }

                    }
                }else if (boutiqueNovelTag != null) {

                    // boutiqueNovelTag is gated by riBaoRegion, not by followUpdateRegion or
                    // domainRegion. Only "slash" and "original" navigate.
                    if(!TextUtils.isEmpty(riBaoRegion)){

                        // Only "slash" and "original" navigate here. A region of "draw" passed
                        // with a BoutiqueNovelBean tag leaves the tap with no effect.
                        if ("slash".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", boutiqueNovelTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        } else if ("original".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", boutiqueNovelTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }
                    }
                }else if (drawCommentTag != null) {
                    // The four draw branches and the RiBao banner branch have no region check.
                    // They navigate whenever their field is set, provided every field tested
                    // earlier is null.
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",drawCommentTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (drawNewestCapTag != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",drawNewestCapTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (drawNewestTag != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",drawNewestTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (drawHotTag != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",drawHotTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (riBaoBannerTag != null) {
                    // Last in the chain. This branch is reached only when every other checked
                    // field is null, so a banner tag bound on a view that was earlier bound with
                    // another type sends that other tag's number instead.
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",riBaoBannerTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }

            }
        });
    }

    /**
     * The text width is capped at about 8 ems on one line, and overflow is cut with a trailing
     * ellipsis. Every setBlueTag overload calls this, so bound chips are always single-line
     * whatever the XML flag says. No method here restores multi-line display.
     */
    public void setSingleLine() {
        tvTag.setMaxEms(8);
        tvTag.setMaxLines(1);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Every overload follows the same three steps: store the bean, apply single-line styling, show
     * getTagName(). A null tag is stored first, and the getTagName call then throws
     * NullPointerException, leaving the field null.
     */
    public void setBlueTag(LookAroundBean.BodyBean.ListBean.WorksTagsBean tag) {
        lookAroundTag= tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }


    public void setBlueTag(NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        newestTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        hotTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(CreatorsBean.BodyBean.ListBean.WorksTagsBean tag) {
        creatorsTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(SearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        searchUserTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * Unlike the others, this overload takes the list element bean itself rather than a nested
     * WorksTagsBean or TagsListBean, and reads the name straight from it.
     */
    public void setBlueTag(MoreTagSearchBean.BodyBean.ListBean tag) {
        moreTagSearchTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean tag) {
        moreSearchDetailTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean tag) {
        newestCommentTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        boutiqueLibraryTag = tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tag) {
        newestCapTag= tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean tag) {
        totalStationTag= tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean tag) {
        originalCreatorsTag= tag;
        setSingleLine();
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean tag) {
        originalSearchUserTag= tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        originalNewestTag= tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean tag) {
        originalHotTag= tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(DarftBean.BodyBean.ListBean.DraftsTagsBean tag) {
        draftTag= tag;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * Exposes the inner TextView so callers can style it further. Limits on width, lines or
     * ellipsis set through it are overwritten by the next setBlueTag or setSingleLine call.
     */
    public TextView getTvTag() {
        return tvTag;
    }


    /**
     * The region is stored beside the tag, and the click handler needs both. A null or empty
     * region, or a value other than "slash" or "original", still shows the name but makes a tap do
     * nothing.
     */
    public void setBlueTag(String region, FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        followUpdateTag = tag;
        this.followUpdateRegion = region;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * This overload takes the domain TagBean instead of an API response bean. Its region field
     * also accepts "draw" for navigation.
     */
    public void setBlueTag(String region, TagBean tag) {
        domainTag = tag;
        this.domainRegion = region;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }
    /**
     * The region goes into riBaoRegion, not a field named after this bean. That field is consulted
     * only for boutiqueNovelTag, with "slash" and "original" as the values that navigate.
     */
    public void setBlueTag(String region, BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean tag) {
        boutiqueNovelTag = tag;
        this.riBaoRegion = region;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    public void setBlueTag(FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        setSingleLine();
        tvTag.setText(tag.getTagName());

    }


    /**
     * The draw comment tag is checked right after the boutique novel branch and ahead of the other
     * draw tags. It needs no region, so setting it is enough for a tap to open the detail page.
     */
    public void setBlueTag(DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity tagsEntity) {
        drawCommentTag= tagsEntity;
        setSingleLine();
        tvTag.setText(tagsEntity.getTagName());
    }

    /**
     * Checked right after drawCommentTag. A view that holds both sends the comment tag's number.
     */
    public void setBlueTag(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tagsBean) {
        drawNewestCapTag= tagsBean;
        setSingleLine();
        tvTag.setText(tagsBean.getTagName());
    }

    /**
     * Draw newest and hot tags (this and the next overload) are stored in separate fields. They
     * come after drawCommentTag and drawNewestCapTag in click order.
     */
    public void setBlueTag(DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean) {
        drawNewestTag= worksTagsBean;
        setSingleLine();
        tvTag.setText(worksTagsBean.getTagName());
    }

    public void setBlueTag(DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean) {
        drawHotTag= worksTagsBean;
        setSingleLine();
        tvTag.setText(worksTagsBean.getTagName());
    }

    /**
     * The banner tag needs no region string. It navigates only if no field earlier in the click
     * chain is set on this instance.
     */
    public void setBlueTag(RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity worksTagsBean) {
        riBaoBannerTag= worksTagsBean;
        setSingleLine();
        tvTag.setText(worksTagsBean.getTagName());
    }
}
