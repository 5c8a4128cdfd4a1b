/*
 * Adapter for a list of creator entries, where each row pairs an author header with one work
 * preview. onCreateViewHolder inflates one layout per row and wraps it in TextHolder, whose fields
 * are filled by Butter Knife. onBindViewHolder copies an item's fields into those views, choosing
 * visibility and icons case by case. It also installs click listeners that open the author
 * profile, a tag detail or a work detail screen. Follow clicks are handed to the abstract
 * onFollowClicked2, so a subclass must supply that step. The adapter uses the caller's list
 * directly, and append and clear change it in place.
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
import com.pelnenex.tag_tree.api.bean.CreatorsBean;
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
 * Abstract only because onFollowClicked2 has no body here; callers create an anonymous or named
 * subclass.
 */
public abstract class CreatorRecyclerView_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty ArrayList is replaced in the constructor, so a null list passed in makes
     * getItemCount throw a NullPointerException.
     */
    private List<CreatorsBean.BodyBean.ListBean> mList = new ArrayList<>();
    private Activity mContext;
    public CreatorRecyclerView_v2Adapter (Activity context, List<CreatorsBean.BodyBean.ListBean> list) {
        super();
        // Stores the reference, not a copy, so append() and clear() also change the list the
        // caller holds.
        mList = list;
        this.mContext = context;
    }

    /**
     * 添加
     *
     * @param list
     */
    public void append(List<CreatorsBean.BodyBean.ListBean> list) {
        // notifyDataSetChanged rebinds every visible row, not just the new ones; a null argument
        // makes addAll throw.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter has one view type, so viewType is ignored; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new TextHolder(LayoutInflater.from(mContext).inflate(R.layout.item_creator_article_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // Rows index straight into mList, so position equals list index; a null entry leaves the
        // recycled row showing its previous content.
        final CreatorsBean.BodyBean.ListBean item = mList.get(position);
        if (item == null) {
            return;
        }
        // The cast holds because onCreateViewHolder only ever returns TextHolder.
        final TextHolder textHolder = (TextHolder) holder;
        // Both branches set visibility because holders are recycled; a row without a frame must
        // hide a frame left by an earlier row.
        if (!TextUtils.isEmpty(item.getAuthorHeadFrame())) {
            textHolder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(mContext, item.getAuthorHeadFrame(), textHolder.ivBorder);
        } else {
            textHolder.ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic(mContext, item.getAuthorHead(), textHolder.civAvatar);
        if ("yes".equals(item.getIsVip())) {
            // Color.parseColor throws IllegalArgumentException for a value it cannot parse, so a
            // VIP colour string must be a form such as "#RRGGBB" or "#AARRGGBB".
            textHolder.ctvName.setTextColor(Color.parseColor(TextUtils.isEmpty(item.getAuthornameColour())? "#FFF45C42" : item.getAuthornameColour()));
        } else {
            textHolder.ctvName.setTextColor(Color.parseColor("#ff0d0e15"));
        }
        textHolder.ctvName.setText(item.getAuthorName());
        // The follow button is hidden only on the viewer's own entries; an author id that does not
        // match, including null, leaves it visible.
        if (LoginInfoUtils.getUID().equals(item.getAuthorId())) {
            textHolder.followImageView.setVisibility(View.GONE);
        } else {
            textHolder.followImageView.setVisibility(View.VISIBLE);
        }
        // The icon is set even when the button is hidden, so it is already correct if a recycled
        // row shows it again.
        if (item.isFollowAuthor()) {
            textHolder.followImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
        } else {
            textHolder.followImageView.setImageResource(R.mipmap.ic_home_follow_v2);
        }

        //介绍
        textHolder.tvWhatsUp.setText(TextUtils.isEmpty(item.getAuthorDesc())? "暂无个人简介": item.getAuthorDesc());
        //评价数
        textHolder.tvReviewerCount.setText(TextUtils.isEmpty(item.getEvaluateCount())? "0" : item.getEvaluateCount());
        //判断评价标签是否为空
        if (!TextUtils.isEmpty(item.getWorksPoint())) {
            textHolder.commentTagsView.setVisibility(View.VISIBLE);
            // String.split drops trailing empty parts, so "fun,sad," gives two tags, while
            // "fun,,sad" keeps an empty middle tag.
            textHolder.commentTagsView.setTags(item.getWorksPoint().split(","));
        } else {
            textHolder.commentTagsView.setVisibility(View.GONE);
        }

        //设置作品标题
        if (!TextUtils.isEmpty(item.getWorksTitle())) {
            textHolder.tvWorkTitle.setVisibility(View.VISIBLE);
            textHolder.tvWorkTitle.setText(item.getWorksTitle());
        } else {
            textHolder.tvWorkTitle.setVisibility(View.GONE);
        }

        //判断图片还是文章
        if ("img".equals(item.getWorksType())) {
            textHolder.ivImg.setVisibility(View.VISIBLE);
            textHolder.ll_summary.setVisibility(View.GONE);
            SystemUtils.loadPic3(mContext, item.getWorkImage(), textHolder.ivImg);
        } else {
            textHolder.ll_summary.setVisibility(View.VISIBLE);
            textHolder.ivImg.setVisibility(View.GONE);
            textHolder.tvWorkSummary.setText(item.getSummary());
        }
        //设置捕获标签
        String[] commentTags = item.getCommentTags();
        // Runs after the worksPoint tags, so a non-null commentTags array replaces them. A
        // non-empty one is shown even with an empty worksPoint.
        if (commentTags != null) {
            textHolder.commentTagsView.setTags(commentTags);
        }
        //设置标签
        List<CreatorsBean.BodyBean.ListBean.WorksTagsBean> worksTags = item.getWorksTags();
        // At most two work tags are shown; list entries after the second are ignored.
        if (worksTags != null && worksTags.size() > 0) {
            textHolder.llTag1.setVisibility(View.VISIBLE);
            final CreatorsBean.BodyBean.ListBean.WorksTagsBean tag1Bean = worksTags.get(0);
            //第一个tag
            textHolder.tvTag1.setText(tag1Bean.getTagName());
            String tagType = tag1Bean.getTagType();
            // "red" and "blue" pick their own icons; any other value, including null, falls back
            // to the free icon.
            if ("red".equals(tagType)) {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_red);
            } else if ("blue".equals(tagType)) {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_blue);
            } else {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_free);
            }
            if (worksTags.size() > 1) {
                textHolder.llTag2.setVisibility(View.VISIBLE);
                final CreatorsBean.BodyBean.ListBean.WorksTagsBean tag2Bean = worksTags.get(1);
                //第二个tag
                textHolder.tvTag2.setText(tag2Bean.getTagName());
                String tagType1 = tag2Bean.getTagType();
                if ("red".equals(tagType1)) {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_red);
                } else if ("blue".equals(tagType1)) {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_blue);
                } else {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_free);
                }
                // The listener is replaced on each bind and captures this row's tag2Bean, so a
                // recycled row opens the tag it currently shows.
                textHolder.llTag2.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // A tag without a tag number opens nothing.
                        if (tag2Bean != null && !TextUtils.isEmpty(tag2Bean.getTagNo())) {
                            Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", tag2Bean.getTagNo());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    }
                });
            } else {
                // recycled holders may still show a previous second tag
                textHolder.llTag2.setVisibility(View.GONE);
            }
            // Installed on every bind that has a tag, for the same recycling reason as the second
            // tag's listener.
            textHolder.llTag1.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (tag1Bean != null && !TextUtils.isEmpty(tag1Bean.getTagNo())) {
                        Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag1Bean.getTagNo());
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                }
            });
        } else {
            // With no tags, both tag rows are hidden, because a recycled holder may still show
            // tags from another item.
            textHolder.llTag1.setVisibility(View.GONE);
            textHolder.llTag2.setVisibility(View.GONE);
        }
        textHolder.followImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the button so the subclass can change its icon after the follow request;
                // item is the object bound when this listener was set.
                onFollowClicked2(textHolder.followImageView, item.getAuthorId(),item);
            }
        });

        textHolder.flProfile.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // An empty author id shows a toast instead of opening a profile screen with no
                // author.
                if (!TextUtils.isEmpty(item.getAuthorId())) {
                    Intent intent = new Intent(mContext, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", item.getAuthorId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showToast("用户信息异常");
                }

            }
        });
        textHolder.llWorkSummary.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);//进入捕获详情
                Bundle args = new Bundle();
                // The works type is passed through as the raw server string, not the value from
                // getWorkType().
                args.putString("worksNo", item.getWorksNo());
                args.putString("worksType",item.getWorksType());
                // The region extra is always "slash" for works opened from this list.
                args.putString("worksRegion", "slash");
                // collect_flag is only added when a collection id exists; otherwise the extra is
                // absent instead of set to false.
                if (!TextUtils.isEmpty(item.getCollcectionId())){//针对收藏页面
                    args.putBoolean("collect_flag", Boolean.TRUE);
                }
                intent.putExtras(args);
                v.getContext().startActivity(intent);
            }
        });

    }

    public int getWorkType(String worksType){
        // Delegates the mapping from a works type string to ModelHelper.getWorkType.
        return ModelHelper.getWorkType(worksType);
    }

    @Override
    public int getItemCount() {
        // Counts the list shared with the caller, so changes made outside the adapter need a
        // notify call before the count matches the screen.
        return mList.size();
    }

    /**
     * Called when the follow button is tapped, with the button, the author id and the row's item.
     */
    protected abstract void onFollowClicked2(ImageView view, String authorId, CreatorsBean.BodyBean.ListBean item);

    /**
     * Its fields have package access so the binding class in the same package can assign them; as
     * an inner class, each holder keeps a reference to its adapter.
     */
    class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_comment)
        LinearLayout ll_comment;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;//头像
        @BindView(R.id.iv_border)
        ImageView ivBorder;//头像框
        @BindView(R.id.ctvName)
        CheckedTextView ctvName;//名字
        @BindView(R.id.followImageView)
        ImageView followImageView;//关注
        @BindView(R.id.tvWhatsUp)
        TextView tvWhatsUp;//个性格言
        @BindView(R.id.tvReviewerCount)
        TextView tvReviewerCount;//评论数
        @BindView(R.id.commentTagsView)
        CommentTags_v2View commentTagsView;//评论标签
        @BindView(R.id.flProfile)
        LinearLayout flProfile;//用户信息布局
        @BindView(R.id.tvWorkTitle)
        TextView tvWorkTitle;//文章标题
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;//文章简介
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;//图片作品
        @BindView(R.id.iv_tag1)
        ImageView ivTag1;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.ll_tag1)
        LinearLayout llTag1;
        @BindView(R.id.iv_tag2)
        ImageView ivTag2;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.ll_tag2)
        LinearLayout llTag2;
        @BindView(R.id.llWorkSummary)
        LinearLayout llWorkSummary;//作品区域
        @BindView(R.id.ll_summary)
        LinearLayout ll_summary;

        public TextHolder(View view) {
            super(view);
            // Butter Knife finds the binding class for TextHolder and runs its constructor, which
            // fills every annotated field or throws if a view is missing.
            ButterKnife.bind(this, view);
        }

    }
}
