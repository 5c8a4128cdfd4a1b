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
 * Holds one bound tag in a field per bean type. The setters never clear the other fields, so a
 * view bound twice with different bean types keeps both, and a click follows the fixed order of
 * the chain below rather than the latest call.
 */
public class BlueTagView extends FrameLayout {
    private TextView tvTag;
    private View inflate;
    private LookAroundBean.BodyBean.ListBean.WorksTagsBean mTag2;
    private NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag;
    private HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag3;
    private CreatorsBean.BodyBean.ListBean.WorksTagsBean mTag4;
    private SearchUserBean.BodyBean.ListBean.WorksTagsBean mTag5;
    private MoreTagSearchBean.BodyBean.ListBean mTag6;
    private MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean mTag7;
    private NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean mTag8;
    private BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean mTag9;
    private NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean mTag10;

    private TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean mTag11;
    private OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean mTag12;
    private OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean mTag13;
    private OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag14;
    private OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag15;
    private DarftBean.BodyBean.ListBean.DraftsTagsBean mTag16;

    private FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean mTag17;

    private TagBean mTag18;

    private BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean mTag19;

    private String region17;
    private String region18;

    private DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity mTag20;
    private DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean mTag21;
    private DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag22;
    private DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean mTag23;

    private RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity mTag24;


    private String riBaoRegion;

    /**
     * Only the XML constructor exists, so the view is meant to be declared in a layout. tvTag must
     * be looked up before initUI, because initUI writes to it.
     */
    public BlueTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate() returns this FrameLayout itself, so inflate and this
        // are the same view.
        inflate = LayoutInflater.from(context).inflate(R.layout.blue_tag_view, this, true);
        tvTag = inflate.findViewById(R.id.tvTag);
        initUI(context,attrs);
        initListeners();

    }

    private void initUI(Context context, AttributeSet attrs) {
        //设置属性
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.BlueTagView);
        // Index 0 is the text and index 1 is the single-line flag. These are positions in
        // R.styleable.BlueTagView, so reordering the attributes there changes what is read here. A
        // missing text attribute yields null, which shows as empty text.
        String text = typedArray.getString(0);
        tvTag.setText(text);
        // Single-line limits are applied from XML only when the flag is true. The default false
        // leaves the text unlimited until a setBlueTag call.
        boolean singleLine = typedArray.getBoolean(1, false);
        if (singleLine) setSingleLine();
        // The TypedArray must be recycled once, after the last read. Reading it afterwards is
        // invalid.
        typedArray.recycle();
    }


    private void initListeners() {
        // Opens the tag detail page for the first bound tag found
        setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Checks run in this order and at most one branch fires. An earlier non-null field
                // wins over any later one.
                if (mTag2 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    // Every branch passes the tag under the same "tagNo" extra key. Renaming it
                    // means changing each branch alike.
                    bundle.putString("tagNo", mTag2.getTagNo());
                    intent.putExtras(bundle);
                    // Uses the view's own context and sets no FLAG_ACTIVITY_NEW_TASK, so the view
                    // is expected to sit inside an Activity.
                    getContext().startActivity(intent);
                } else if (mTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", mTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag3 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", mTag3.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag4 != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag4.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }  else if (mTag5 != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag5.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }  else if (mTag7 != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag7.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else if (mTag8 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag8.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else if (mTag9 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag9.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }  else if (mTag10 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag10.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag11 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag11.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag12 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag12.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag13 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag13.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag14 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag14.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag15 != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo", mTag15.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag17 != null) {

                    // With mTag17 set, an empty or unrecognised region17 opens nothing. The chain
                    // does not fall through to the later fields either.
                    if(!TextUtils.isEmpty(region17)){

                        // Only "slash" and "original" navigate for this tag type, and both lead to
                        // the same detail page.
                        if ("slash".equals(region17)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", mTag17.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        } else if ("original".equals(region17)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", mTag17.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }

                    }
                }else if (mTag18 != null) {

                    // The TagBean path also accepts "draw" in addition to "slash" and "original".
                    // Any other or empty region means the click does nothing.
                    if(!TextUtils.isEmpty(region18)){

                        if ("slash".equals(region18)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", mTag18.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        } else if ("original".equals(region18)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", mTag18.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }else if ("draw".equals(region18)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", mTag18.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }

                    }
                }else if (mTag19 != null) {

                    // mTag19 is gated by riBaoRegion, not by region17 or region18. Only "slash"
                    // and "original" navigate.
                    if(!TextUtils.isEmpty(riBaoRegion)){

                        if ("slash".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", mTag19.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        } else if ("original".equals(riBaoRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", mTag19.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                        }
                    }
                }else if (mTag20 != null) {
                    // The draw and banner tag types from here on need no region; any non-null tag
                    // navigates.
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",mTag20.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag21 != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",mTag21.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag22 != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",mTag22.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag23 != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",mTag23.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (mTag24 != null) {
                    Intent intent = new Intent(getContext(),NewTagDetail_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("tagNo",mTag24.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }

            }
        });
    }

    /**
     * Caps the label at 8 ems wide and one line, ending with an ellipsis. Every setBlueTag calls
     * this, so bound tags are always truncated. Nothing here resets the view to multi-line
     * afterwards.
     */
    public void setSingleLine() {
        tvTag.setMaxEms(8);
        tvTag.setMaxLines(1);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * The tag must be non-null: it is stored first and then getTagName() is called on it. The same
     * holds for every setBlueTag overload below.
     */
    public void setBlueTag(LookAroundBean.BodyBean.ListBean.WorksTagsBean searchTag) {
        mTag2= searchTag;
        setSingleLine();
        tvTag.setText(searchTag.getTagName());
    }


    public void setBlueTag(NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean search2) {
        mTag = search2;
        setSingleLine();
        tvTag.setText(search2.getTagName());
    }

    public void setBlueTag(HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean search3) {
        mTag3 = search3;
        setSingleLine();
        tvTag.setText(search3.getTagName());
    }

    public void setBlueTag(CreatorsBean.BodyBean.ListBean.WorksTagsBean search4) {
        mTag4 = search4;
        setSingleLine();
        tvTag.setText(search4.getTagName());
    }

    public void setBlueTag(SearchUserBean.BodyBean.ListBean.WorksTagsBean search5) {
        mTag5 = search5;
        setSingleLine();
        tvTag.setText(search5.getTagName());
    }

    public void setBlueTag(MoreTagSearchBean.BodyBean.ListBean search6) {
        mTag6 = search6;
        setSingleLine();
        tvTag.setText(search6.getTagName());
    }

    public void setBlueTag(MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean search7) {
        mTag7 = search7;
        setSingleLine();
        tvTag.setText(search7.getTagName());
    }

    public void setBlueTag(NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean search8) {
        mTag8 = search8;
        setSingleLine();
        tvTag.setText(search8.getTagName());
    }

    public void setBlueTag(BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean search9) {
        mTag9 = search9;
        setSingleLine();
        tvTag.setText(search9.getTagName());
    }

    public void setBlueTag(NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean search10) {
        mTag10= search10;
        setSingleLine();
        tvTag.setText(search10.getTagName());
    }

    public void setBlueTag(TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean search11) {
        mTag11= search11;
        setSingleLine();
        tvTag.setText(search11.getTagName());
    }

    public void setBlueTag(OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean search12) {
        mTag12= search12;
        setSingleLine();
        setSingleLine();
        tvTag.setText(search12.getTagName());
    }

    public void setBlueTag(OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean search13) {
        mTag13= search13;
        setSingleLine();
        tvTag.setText(search13.getTagName());
    }

    public void setBlueTag(OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean search14) {
        mTag14= search14;
        setSingleLine();
        tvTag.setText(search14.getTagName());
    }

    public void setBlueTag(OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean search15) {
        mTag15= search15;
        setSingleLine();
        tvTag.setText(search15.getTagName());
    }

    public void setBlueTag(DarftBean.BodyBean.ListBean.DraftsTagsBean search16) {
        mTag16= search16;
        setSingleLine();
        tvTag.setText(search16.getTagName());
    }

    /**
     * Gives callers the inner TextView directly. A later setBlueTag call reapplies the single-line
     * limits and replaces the text.
     */
    public TextView getTvTag() {
        return tvTag;
    }


    /**
     * The region decides whether a click navigates. Pass "slash" or "original"; anything else
     * leaves the tag shown but not clickable through to details.
     */
    public void setBlueTag(String region, FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean search17) {
        mTag17 = search17;
        this.region17 = region;
        setSingleLine();
        tvTag.setText(search17.getTagName());
    }

    /**
     * Accepts "slash", "original" or "draw" as the region. Other values make the click do nothing
     * for this tag.
     */
    public void setBlueTag(String region, TagBean search18) {
        mTag18 = search18;
        this.region18 = region;
        setSingleLine();
        tvTag.setText(search18.getTagName());
    }
    /**
     * The region is kept in riBaoRegion, which is checked only for this tag type. It accepts
     * "slash" or "original".
     */
    public void setBlueTag(String region, BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean search19) {
        mTag19 = search19;
        this.riBaoRegion = region;
        setSingleLine();
        tvTag.setText(search19.getTagName());
    }

    public void setBlueTag(FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean search17) {
        setSingleLine();
        tvTag.setText(search17.getTagName());

    }


    /**
     * Draw comment tag; a click opens the detail page with no region check.
     */
    public void setBlueTag(DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity tagsEntity) {
        mTag20= tagsEntity;
        setSingleLine();
        tvTag.setText(tagsEntity.getTagName());
    }

    public void setBlueTag(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tagsBean) {
        mTag21= tagsBean;
        setSingleLine();
        tvTag.setText(tagsBean.getTagName());
    }

    /**
     * Draw newest and hot tags (this and the next overload) are stored in separate fields. They
     * come after mTag20 and mTag21 in click order.
     */
    public void setBlueTag(DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean) {
        mTag22= worksTagsBean;
        setSingleLine();
        tvTag.setText(worksTagsBean.getTagName());
    }

    public void setBlueTag(DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean) {
        mTag23= worksTagsBean;
        setSingleLine();
        tvTag.setText(worksTagsBean.getTagName());
    }

    /**
     * Banner tag is last in click order, so any other bound tag takes precedence over it.
     */
    public void setBlueTag(RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity worksTagsBean) {
        mTag24= worksTagsBean;
        setSingleLine();
        tvTag.setText(worksTagsBean.getTagName());
    }
}
