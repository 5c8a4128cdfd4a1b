/*
 * A small clickable tag chip. It is a FrameLayout that inflates a layout holding one TextView,
 * shows a tag name in it and, when tapped, opens NewTagDetail_v2Activity with that tag's number
 * under the key "tagNo". Each setRedTag overload takes one response bean type, keeps it in its own
 * field, forces single-line display and writes the name. The click listener later tests those
 * fields in a fixed order and acts on the first one that is set. Three overloads also take a
 * region string that decides whether a tap does anything, and the tag-search bean posts an RxBus
 * event instead of starting an activity.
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
import com.pelnenex.tag_tree.api.bean.AddRedTagBean;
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
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.domain.TagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxTagEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;

/**
 * 一个红色的tag标签
 */
public class RedTagView extends FrameLayout {

    /**
     * Domain-module tag. A tap opens the detail screen only when domainRegion is "slash",
     * "original" or "draw".
     */
    private TagBean domainTag;
    /**
     * Return value of inflate with attachToRoot true, which is this view itself. It is used only
     * to look up tvTag.
     */
    private View inflate;
    /**
     * The one label of the chip. Every setter and setSingleLine write to it, and getTvTag hands it
     * out.
     */
    private TextView tvTag;
    /**
     * Filled only by the follow-update overload that also takes a region. The overload without a
     * region leaves it null.
     */
    private FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean followUpdateTag;

    //广场模块附带的区域标识(slash、original、draw)
    private String domainRegion;
    /**
     * Region paired with followUpdateTag. A tap acts only for "slash" or "original".
     */
    private String followUpdateRegion;
    /**
     * Filled by the three-argument setter, which pairs it with riBaoRegion rather than with a
     * region field of its own.
     */
    private BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean boutiqueNovelTag;
    private String riBaoRegion;
    /**
     * Each bean field from here on is filled by the setRedTag overload that takes its type. Where
     * the click chain has a branch for it, that branch reads the bean's tag number.
     */
    private RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity riBaoBannerTag;
    private LookAroundBean.BodyBean.ListBean.WorksTagsBean lookAroundTag;
    private NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean newestTag;
    private DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawHotTag;
    private DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawNewestTag;
    private DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean drawNewestCapTag;
    private DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity drawCommentTag;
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
    private AddRedTagBean.BodyBean.ListBean addRedTag;

    /**
     * Only this two-argument constructor is defined, so the view is meant to be created from a
     * layout with an AttributeSet.
     */
    public RedTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true places the layout's children under this FrameLayout.
        // tvTag must be found before initUI, because initUI writes text into it.
        inflate = LayoutInflater.from(context).inflate(R.layout.red_tag_view, this,true);
        tvTag = inflate.findViewById(R.id.tvTag);
        // The listener is attached once. The fields it tests are filled later by setRedTag, so the
        // same listener serves every kind of tag.
        initUI(context, attrs);
        initListeners();
    }
    private DarftBean.BodyBean.ListBean.DraftsTagsBean draftTag;
    /**
     * Tag from tag search. Tapping it posts an RxTagEvent instead of opening a screen.
     */
    private RedTagSearchBean.BodyBean.ListBean redTagSearchTag;

    /**
     * 读取自定义属性
     */
    private void initUI(Context context, AttributeSet attrs) {
        // Attributes are read by position: index 0 is the label and index 1 is the single-line
        // flag. Their order inside the RedTagView styleable must stay as it is.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RedTagView);
        // An absent label attribute gives null, which leaves the text empty until a setter runs.
        tvTag.setText(array.getString(0));
        // Defaults to false. Without the attribute the label may wrap, until any setRedTag call
        // forces a single line anyway.
        boolean javaValue = array.getBoolean(1, false);
        if (javaValue) {//永远单行显示
            setSingleLine();
        }
        // Returns the TypedArray to the framework for reuse. It has to come after both reads,
        // since the array must not be used once recycled.
        array.recycle();
    }

    /**
     * 初始化点击事件
     */
    private void initListeners() {
        // Only one branch runs per tap. The fields are tested top to bottom and the first non-null
        // one decides. Setters never clear the other fields, so a view given two kinds of tag
        // follows whichever comes earlier here. For example, a view holding both lookAroundTag and
        // riBaoBannerTag opens the look-around tag.
        setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Every branch except the tag-search one builds the same intent:
                // NewTagDetail_v2Activity with the bean's tag number in a Bundle under "tagNo".
                // Only the bean that is read differs.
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
                } else if (hotTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", hotTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (creatorsTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", creatorsTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (searchUserTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", searchUserTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (moreSearchDetailTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", moreSearchDetailTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (newestCommentTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", newestCommentTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (boutiqueLibraryTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", boutiqueLibraryTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (newestCapTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", newestCapTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (totalStationTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", totalStationTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalCreatorsTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", originalCreatorsTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalSearchUserTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", originalSearchUserTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalNewestTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", originalNewestTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (originalHotTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", originalHotTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (redTagSearchTag != null) {
                    // Sends the full tag name with each comma turned into a pipe, together with
                    // the tag number. For example "a,b" becomes "a|b", which matches the text
                    // setRedTag displays. No activity is started.
                    RxBus.getInstance().post(new RxTagEvent(redTagSearchTag.getTagFullName().replace(",", "|"), redTagSearchTag.getTagNo()));
                }else if (followUpdateTag != null) {
                    //广场传递了一个识别字符串 没有时不进去
                    if (!TextUtils.isEmpty(followUpdateRegion)) {
                        // Both accepted regions open the same screen with the same extra. Any
                        // other non-empty region, such as "draw", makes the tap do nothing.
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
                } else if (domainTag != null) {
                    //广场传递了一个识别字符串 没有时不进去
                    if (!TextUtils.isEmpty(domainRegion)) {
                        // The domain tag is the only one whose accepted regions also include
                        // "draw".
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
                        } else if ("draw".equals(domainRegion)) {
                            Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", domainTag.getTagNo());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }
                    }
                } else if (boutiqueNovelTag != null) {
                    //广场传递了一个识别字符串 没有时不进去
                    if (!TextUtils.isEmpty(riBaoRegion)) {
                        // The boutique novel tag is gated by riBaoRegion, which its three-argument
                        // setter fills.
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
                } else if (drawCommentTag != null) {
                    // The draw and banner tags from here to the end need no region and open the
                    // detail screen whenever their field is set.
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", drawCommentTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (drawNewestCapTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", drawNewestCapTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (drawNewestTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", drawNewestTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (drawHotTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", drawHotTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else if (riBaoBannerTag != null) {
                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", riBaoBannerTag.getTagNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Each single-bean setter stores its bean, applies setSingleLine and shows getTagName(). A
     * null bean throws on that call. The stored field makes the matching click branch reachable,
     * if the chain has one.
     */
    public void setRedTag(LookAroundBean.BodyBean.ListBean.WorksTagsBean lookTag) {
        this.lookAroundTag=lookTag;
        setSingleLine();
        tvTag.setText(lookTag.getTagName());
    }
    public void setRedTag(NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean newestTag) {
        this.newestTag = newestTag;
        setSingleLine();
        tvTag.setText(newestTag.getTagName());
    }

    public void setRedTag(HotBean.BodyBean.ContentBean.ListBean.WorksTagsBean hotTag) {
        this.hotTag = hotTag;
        setSingleLine();
        tvTag.setText(hotTag.getTagName());
    }
    public void setRedTag(CreatorsBean.BodyBean.ListBean.WorksTagsBean creatorsTag) {
        this.creatorsTag = creatorsTag;
        setSingleLine();
        tvTag.setText(creatorsTag.getTagName());
    }
    /**
     * 单行显示 避免大小格式错乱
     */
    public void setSingleLine() {
        // Keeps the label to one line about 8 ems wide and cuts longer names with an ellipsis at
        // the end. It runs from initUI when the XML flag is true and from every setRedTag
        // overload, so a tag set from data is always single-line.
        tvTag.setMaxLines(1);
        tvTag.setMaxEms(8);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setRedTag(SearchUserBean.BodyBean.ListBean.WorksTagsBean searchUserTag) {

        this.searchUserTag = searchUserTag;
        setSingleLine();
        tvTag.setText(searchUserTag.getTagName());
    }

    public void setRedTag(MoreTagSearchBean.BodyBean.ListBean moreTagSearchTag) {
        this.moreTagSearchTag = moreTagSearchTag;
        setSingleLine();
        tvTag.setText(moreTagSearchTag.getTagName());
    }
    public void setRedTag(MoreSearchDetailBean.BodyBean.ListBean.WorksTagsBean moreSearchDetailTag) {
        this.moreSearchDetailTag = moreSearchDetailTag;
        setSingleLine();
        tvTag.setText(moreSearchDetailTag.getTagName());
    }

    public void setRedTag(NewestCommentBean.BodyBean.EvaluatesListBean.TagsListBean newestCommentTag) {
        this.newestCommentTag = newestCommentTag;
        setSingleLine();
        tvTag.setText(newestCommentTag.getTagName());
    }

    public void setRedTag(BoutiqueLibraryBean.BodyBean.BoutiqueWorksListBean.TagsListBean boutiqueLibraryTag) {
        this.boutiqueLibraryTag = boutiqueLibraryTag;
        setSingleLine();
        tvTag.setText(boutiqueLibraryTag.getTagName());
    }
    public void setRedTag(NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean newestCapTag) {
        this.newestCapTag = newestCapTag;
        setSingleLine();
        tvTag.setText(newestCapTag.getTagName());
    }
    public void setRedTag(TotalStationBean.BodyBean.BoutiqueWorksListBean.TagsListBean totalStationTag) {
        this.totalStationTag = totalStationTag;
        setSingleLine();
        tvTag.setText(totalStationTag.getTagName());
    }
    public void setRedTag(OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean originalCreatorsTag) {
        this.originalCreatorsTag = originalCreatorsTag;
        setSingleLine();
        tvTag.setText(originalCreatorsTag.getTagName());
    }
    public void setRedTag(OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean originalSearchUserTag) {
        this.originalSearchUserTag = originalSearchUserTag;
        setSingleLine();
        tvTag.setText(originalSearchUserTag.getTagName());
    }
    public void setRedTag(OriginalNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean originalNewestTag) {
        this.originalNewestTag = originalNewestTag;
        setSingleLine();
        tvTag.setText(originalNewestTag.getTagName());
    }
    public void setRedTag(OriginalHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean originalHotTag) {
        this.originalHotTag = originalHotTag;
        setSingleLine();
        tvTag.setText(originalHotTag.getTagName());
    }

    public void setRedTag(DarftBean.BodyBean.ListBean.DraftsTagsBean draftTag) {
        this.draftTag = draftTag;
        setSingleLine();
        tvTag.setText(draftTag.getTagName());
    }

    /**
     * Gives callers direct access to the label, for example to restyle it. Text set through it is
     * replaced by the next setRedTag call.
     */
    public TextView getTvTag() {
        return tvTag;
    }

    public void setRedTag(RedTagSearchBean.BodyBean.ListBean redTagSearchTag) {


        this.redTagSearchTag = redTagSearchTag;
        setSingleLine();
        // The displayed text uses the same comma-to-pipe conversion that the click handler applies
        // when it posts the event.
        tvTag.setText(redTagSearchTag.getTagFullName().replace(",", "|"));
    }

    /**
     * 设置 关注更新标签
     */
    public void setRedTag(String region,FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean tag) {
        // Without a non-empty region of "slash" or "original", the tag is still shown but a tap
        // does nothing.
        this.followUpdateTag = tag;
        this.followUpdateRegion =region ;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * 设置 domain模块标签
     */
    public void setRedTag(String region,TagBean tag) {
        // The region must be "slash", "original" or "draw" for a tap to open the detail screen. An
        // empty or null region disables the tap.
        this.domainTag = tag;
        this.domainRegion =region ;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * 设置 日报模块标签
     */
    public void setRedTag(String region,BoutiqueNovelBean.BodyBean.ResultBean.TagsListBean tag) {
        // The region is stored in riBaoRegion, which the click branch for boutiqueNovelTag tests.
        // Only "slash" or "original" lead anywhere.
        this.boutiqueNovelTag = tag;
        this.riBaoRegion =region ;
        setSingleLine();
        tvTag.setText(tag.getTagName());
    }

    /**
     * 只显示关注更新标签,不记录点击跳转
     */
    public void setRedTag(FollowUpdateBean.BodyBean.UserFollowWorksListBean.TagsListBean bean) {
        // Stores nothing, so a tap does nothing unless another setter has already filled a field
        // on this view.
        setSingleLine();
        tvTag.setText(bean.getTagName());
    }
    public void setRedTag(DrawCommentBean.BodyEntity.EvaluatesListEntity.TagsListEntity drawCommentTag) {

        // The draw comment tag opens the detail screen with no region check.
        this.drawCommentTag = drawCommentTag;
        setSingleLine();
        tvTag.setText(drawCommentTag.getTagName());
    }
    public void setRedTag(DrawNewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean drawNewestCapTag) {

        this.drawNewestCapTag = drawNewestCapTag;
        setSingleLine();
        tvTag.setText(drawNewestCapTag.getTagName());
    }
    public void setRedTag(DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawNewestTag) {
        this.drawNewestTag = drawNewestTag;
        setSingleLine();
        tvTag.setText(drawNewestTag.getTagName());
    }
    public void setRedTag(DrawHotBean.BodyBean.ContentBean.ListBean.WorksTagsBean drawHotTag) {
        this.drawHotTag = drawHotTag;
        setSingleLine();
        tvTag.setText(drawHotTag.getTagName());
    }
    /**
     * The banner tag is tested last in the click chain, so it acts only when no other field on
     * this view is set.
     */
    public void setRedTag(RiBaoBannerBean.BodyBean.ResultBean.WorksTagsEntity riBaoBannerTag) {
        this.riBaoBannerTag = riBaoBannerTag;
        setSingleLine();
        tvTag.setText(riBaoBannerTag.getTagName());
    }
}
