/*
 * Shows creators returned by a search as RecyclerView rows, each with an avatar, name, follow
 * button, bio, review count, tags and a preview of one work. onBindViewHolder reads one ListBean
 * per position and sets both content and visibility on every optional view, because holders are
 * reused across positions. It also installs click listeners that open a creator's home page, a tag
 * detail or a work detail activity, passing ids in a Bundle. The follow action is left to
 * subclasses: the follow button calls the abstract onFollowClicked2 with the button, the author id
 * and the row's bean.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.widget.CommentTags_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ModelHelper;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract only because of onFollowClicked2, so a subclass must supply what a follow tap does.
 */
public abstract class OriginalSearchUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private Activity mContext;

    /**
     * The constructor replaces this empty list with the caller's list reference itself. A null
     * list would make getItemCount throw.
     */
    private List<OriginalSearchUserBean.BodyBean.ListBean> mList = new ArrayList<>();

    public OriginalSearchUserAdapter(Activity context, List<OriginalSearchUserBean.BodyBean.ListBean> list)
    {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored here. Every row, whatever getItemViewType returns, is inflated from
        // item_creator_img as an ImgHolder, and the cast in onBindViewHolder relies on that.
        return new ImgHolder(LayoutInflater.from(mContext).inflate(R.layout.item_creator_img, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        if (holder != null)
        {
            final OriginalSearchUserBean.BodyBean.ListBean creator = mList.get(position);
            // A null entry is skipped, and none of the holder's views are touched.
            if (creator != null)
            {
                final ImgHolder textHolder = (ImgHolder) holder;

                //防止复用

                if (!TextUtils.isEmpty(creator.getHeadFrame()))
                {
                    // Each optional view gets VISIBLE in one branch and GONE in the other. This
                    // stops a recycled holder from keeping the state of the item it showed before.
                    textHolder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mContext, creator.getHeadFrame(), textHolder.ivBorder);
                }
                else
                {
                    textHolder.ivBorder.setVisibility(View.GONE);
                }
                SystemUtils.loadPic(mContext, creator.getHeadImg(), textHolder.civAvatar);

                // Only an isVip value equal to "yes" counts as VIP; any other value, null
                // included, takes the dark default colour. A VIP with an empty nameColour gets
                // #FFF45C42, otherwise nameColour itself. That value must be a string
                // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or the call throws.
                if ("yes".equals(creator.getIsVip()))
                {
                    textHolder.ctvName.setTextColor(Color.parseColor(TextUtils.isEmpty(creator.getNameColour()) ? "#FFF45C42" : creator.getNameColour()));
                }
                else
                {
                    textHolder.ctvName.setTextColor(Color.parseColor("#ff0d0e15"));
                }

                textHolder.ctvName.setText(creator.getAuthorName());

                // The follow button is hidden on the row whose author id equals the logged-in
                // user's id.
                if (LoginInfoUtils.getUID().equals(creator.getAuthorId()))
                {
                    textHolder.followImageView.setVisibility(View.GONE);
                }
                else
                {
                    textHolder.followImageView.setVisibility(View.VISIBLE);
                }

                if (creator.isFollowAuthor())
                {
                    textHolder.followImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
                }
                else
                {
                    textHolder.followImageView.setImageResource(R.mipmap.ic_home_follow_v2);
                }

                textHolder.tvWhatsUp.setText(TextUtils.isEmpty(creator.getAuthorDesc()) ? "暂无个人简介" : creator.getAuthorDesc());
                // Concatenating with an empty string turns the count into text. Passing an int
                // straight to setText would be read as a string resource id.
                textHolder.tvReviewerCount.setText("" + creator.getEvaluateCount());
                if (!TextUtils.isEmpty(creator.getWorksPoint()))
                {
                    textHolder.commentTagsView.setVisibility(View.VISIBLE);
                    // worksPoint is a comma-separated list, so "a,b,c" gives three tags.
                    // String.split drops trailing empty pieces, so "a,b," gives two.
                    textHolder.commentTagsView.setTags(creator.getWorksPoint().split(","));
                }
                else
                {
                    textHolder.commentTagsView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(creator.getWorksTitle()))
                {
                    textHolder.tvWorkTitle.setVisibility(View.VISIBLE);
                    textHolder.tvWorkTitle.setText(creator.getWorksTitle());
                }
                else
                {
                    textHolder.tvWorkTitle.setVisibility(View.GONE);
                }
                // Only worksType "img" shows the image. Every other type, null included, shows the
                // summary text instead, so ivImg and ll_summary are never visible together.
                if ("img".equals(creator.getWorksType()))
                {
                    textHolder.ivImg.setVisibility(View.VISIBLE);
                    textHolder.ll_summary.setVisibility(View.GONE);
                    SystemUtils.loadPic3(mContext, creator.getWorkImage(), textHolder.ivImg);
                }
                else
                {
                    textHolder.ll_summary.setVisibility(View.VISIBLE);
                    textHolder.ivImg.setVisibility(View.GONE);
                    textHolder.tvWorkSummary.setText(creator.getSummary());
                }

                // This runs after the worksPoint step, so a non-null commentTags replaces those
                // tags. The view's visibility is still set by worksPoint alone, so these tags
                // appear only when worksPoint is non-empty.
                String[] tags = creator.getCommentTags();
                if (tags != null)
                {
                    textHolder.commentTagsView.setTags(tags);
                }

                List<OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean> worksTags = creator.getWorksTags();
                // Only the first two works tags are shown; a third or later tag is ignored.
                if (worksTags != null && worksTags.size() > 0)
                {

                    textHolder.llTag1.setVisibility(View.VISIBLE);
                    final OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean tag1Bean = worksTags.get(0);
                    textHolder.tvTag1.setText(tag1Bean.getTagName());
                    String type = tag1Bean.getTagType();
                    // Any tag type other than "red" or "blue", null included, gets the free icon.
                    if ("red".equals(type))
                    {
                        textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_red);
                    }
                    else if ("blue".equals(type))
                    {
                        textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_blue);
                    }
                    else
                    {
                        textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_free);
                    }

                    if (worksTags.size() > 1)
                    {
                        textHolder.llTag2.setVisibility(View.VISIBLE);
                        final OriginalSearchUserBean.BodyBean.ListBean.WorksTagsBean tag2Bean = worksTags.get(1);
                        textHolder.tvTag2.setText(tag2Bean.getTagName());
                        String type2 = tag2Bean.getTagType();
                        if ("red".equals(type2))
                        {
                            textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_red);
                        }
                        else if ("blue".equals(type2))
                        {
                            textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_blue);
                        }
                        else
                        {
                            textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_free);
                        }
                        // Listeners are set again on every bind, so tapping a reused holder opens
                        // the tag of the item it shows now, held in the final tag bean.
                        textHolder.llTag2.setOnClickListener(new OnViewClickListener()
                        {
                            @Override
                            public void onViewClicked(View v)
                            {
                                // A tag with an empty tagNo does nothing on click, so no detail
                                // page is opened without an id.
                                if (tag2Bean != null && !TextUtils.isEmpty(tag2Bean.getTagNo()))
                                {
                                    Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tag2Bean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                }
                            }
                        });
                    }
                    else
                    {
                        textHolder.llTag2.setVisibility(View.GONE);
                    }

                    textHolder.llTag1.setOnClickListener(new OnViewClickListener()
                    {
                        @Override
                        public void onViewClicked(View v)
                        {
                            if (tag1Bean != null && !TextUtils.isEmpty(tag1Bean.getTagNo()))
                            {
                                Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", tag1Bean.getTagNo());
                                intent.putExtras(bundle);
                                v.getContext().startActivity(intent);
                            }
                        }
                    });

                }
                else
                {
                    textHolder.llTag1.setVisibility(View.GONE);
                    textHolder.llTag2.setVisibility(View.GONE);
                }

                textHolder.followImageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Passes the button, the author id and the whole bean. The icon shown at
                        // bind time comes from creator.isFollowAuthor(), so a follow change
                        // survives a rebind only if the bean is updated too.
                        onFollowClicked2(textHolder.followImageView, creator.getAuthorId(), creator);

                    }
                });
                textHolder.flProfile.setOnClickListener(new OnViewClickListener()
                {
                    @Override
                    public void onViewClicked(View v)
                    {
                        // An empty author id shows an error toast instead of opening the home
                        // page.
                        if (!TextUtils.isEmpty(creator.getAuthorId()))
                        {
                            Intent intent = new Intent(mContext, OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", creator.getAuthorId());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                        else
                        {
                            ToastUtils.showToast("用户信息异常");
                        }
                    }
                });
                textHolder.llWorkSummary.setOnClickListener(new OnViewClickListener()
                {
                    @Override
                    public void onViewClicked(View v)
                    {
                        Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", creator.getWorksNo());
                        bundle.putString("worksType", creator.getWorksType());
                        // worksRegion is always "slash" from this list. collect_flag is put only
                        // when the item has a non-empty collection id; otherwise the key is absent
                        // from the Bundle.
                        bundle.putString("worksRegion","slash");
                        if (!TextUtils.isEmpty(creator.getCollectionId()))
                        {
                            bundle.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Subclasses implement the follow button tap here. It receives the bean as captured when the
     * row was bound.
     */
    protected abstract void onFollowClicked2(ImageView imageView, String uid, OriginalSearchUserBean.BodyBean.ListBean user);

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Derived from worksType through ModelHelper; onCreateViewHolder does not use it.
        return getWorkType(mList.get(position).getWorksType());
    }

    public int getWorkType(String type)
    {
        return ModelHelper.getWorkType(type);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids equal positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    class ImgHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;//用户头像
        @BindView(R.id.iv_border)
        ImageView ivBorder;//装饰框
        @BindView(R.id.ctvName)
        CheckedTextView ctvName;//用户名称
        @BindView(R.id.followImageView)
        ImageView followImageView;//加关注/取消关注
        @BindView(R.id.tvWhatsUp)
        TextView tvWhatsUp;//用户简介
        @BindView(R.id.tvReviewerCount)
        TextView tvReviewerCount;//点评数量
        @BindView(R.id.commentTagsView)
        CommentTags_v2View commentTagsView;//评论标签
        @BindView(R.id.flProfile)
        LinearLayout flProfile;//用户资料的点击事件
        @BindView(R.id.tvWorkTitle)
        TextView tvWorkTitle;//作品标题
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;//作品简介
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;//作品图片
        @BindView(R.id.iv_tag1)
        ImageView ivTag1;//标签图标
        @BindView(R.id.tv_tag1)
        TextView tvTag1;//标签名称
        @BindView(R.id.ll_tag1)
        LinearLayout llTag1;//当前标签
        @BindView(R.id.iv_tag2)
        ImageView ivTag2;//标签2图标
        @BindView(R.id.tv_tag2)
        TextView tvTag2;//标签2名称
        @BindView(R.id.ll_tag2)
        LinearLayout llTag2;//标签2布局
        @BindView(R.id.llWorkSummary)
        LinearLayout llWorkSummary;//作品概要
        @BindView(R.id.ll_comment)
        LinearLayout ll_comment;//评论
        @BindView(R.id.ll_summary)
        LinearLayout ll_summary;//概要

        public ImgHolder(View itemView)
        {
            super(itemView);
            // ButterKnife.bind finds OriginalSearchUserAdapter$ImgHolder_ViewBinding, whose
            // constructor fills all twenty fields. Any missing view makes it throw here.
            ButterKnife.bind(this, itemView);
        }
    }
}
