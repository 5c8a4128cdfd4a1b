/*
 * Fills a RecyclerView with creator entries, one row layout per entry: avatar with optional frame,
 * name, follow icon, description, reviewer count, comment tags, a latest work shown as an image or
 * as a summary, and up to two tags. The list given to the constructor is kept by reference and
 * read by position on every bind, so whoever changes it must notify the adapter. Taps on a tag,
 * the profile area or the work start detail screens through Intents with Bundle extras. A tap on
 * the follow icon is passed to the subclass through onFollowClicked2, together with the icon view
 * and the entry.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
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

public abstract class OriginalCreatorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The initial empty list is replaced by the constructor argument. That argument must be
     * non-null, because getItemCount reads its size.
     */
    private List<OriginalCreatorsBean.BodyBean.HotAuthorListBean> mList = new ArrayList<>();
    /**
     * Activity used to inflate rows, to load pictures and to start the author home page.
     */
    private Activity mContext;

    public OriginalCreatorsAdapter(Activity context, List<OriginalCreatorsBean.BodyBean.HotAuthorListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the parent only supplies layout params, and
        // RecyclerView adds the view itself. Every viewType gets the same TextHolder.
        return new TextHolder(LayoutInflater.from(mContext).inflate(R.layout.item_creator_article, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        final OriginalCreatorsBean.BodyBean.HotAuthorListBean creator = mList.get(position);
        if (creator == null) {
            return;
        }
        // The cast holds because onCreateViewHolder creates only TextHolder.
        final TextHolder textHolder = (TextHolder) holder;
        // Each optional view is set both ways, visible or GONE, so a recycled row never keeps
        // state from the entry it showed before.
        if (!TextUtils.isEmpty(creator.getAuthorHeadFrame())) {
            textHolder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(mContext, creator.getAuthorHeadFrame(), textHolder.ivBorder);
        } else {
            textHolder.ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic(mContext, creator.getAuthorHead(), textHolder.civAvatar);
        // Only the exact value "yes" counts as VIP. Such a name uses the entry's own colour
        // string, or a fixed default when that is empty. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if ("yes".equals(creator.getAuthorIsVip())) {
            textHolder.ctvName.setTextColor(Color.parseColor(TextUtils.isEmpty(creator.getAuthornameColour()) ? "#FFF45C42" : creator.getAuthornameColour()));
        } else {
            textHolder.ctvName.setTextColor(Color.parseColor("#ff0d0e15"));
        }
        textHolder.ctvName.setText(creator.getAuthorName());
        // Hides the follow icon on the signed-in user's own entry. The icon is still given its
        // image below.
        if (LoginInfoUtils.getUID().equals(creator.getAuthorId())) {
            textHolder.followImageView.setVisibility(View.GONE);
        } else {
            textHolder.followImageView.setVisibility(View.VISIBLE);
        }
        // A followed author gets the unfollow icon, so the icon shows the action a tap would take.
        if (creator.isFollowAuthor()) {
            textHolder.followImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
        } else {
            textHolder.followImageView.setImageResource(R.mipmap.ic_home_follow_v2);
        }
        textHolder.tvWhatsUp.setText(TextUtils.isEmpty(creator.getAuthorDesc()) ? "暂无个人简介" : creator.getAuthorDesc());
        // Appending an empty string turns the count into text before it is set on the view.
        textHolder.tvReviewerCount.setText(creator.getEvaluateNum() + "");
        // point holds comma-separated tags. For example, "a,b" shows two tags. String.split drops
        // trailing empty pieces, so "a,b," also gives two.
        if (!TextUtils.isEmpty(creator.getPoint())) {
            textHolder.commentTagsView.setVisibility(View.VISIBLE);
            textHolder.commentTagsView.setTags(creator.getPoint().split(","));
        } else {
            textHolder.commentTagsView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(creator.getWorksTitle())) {
            textHolder.tvWorkTitle.setVisibility(View.VISIBLE);
            textHolder.tvWorkTitle.setText(creator.getWorksTitle());
        } else {
            textHolder.tvWorkTitle.setVisibility(View.GONE);
        }
        // The image is used only when the type is exactly "img" and the list has at least one
        // entry, and then only the first image is shown. Any other case shows the summary instead,
        // including "img" with no images.
        if ("img".equals(creator.getWorksType()) && creator.getImgList() != null && creator.getImgList().size() > 0) {
            textHolder.ivImg.setVisibility(View.VISIBLE);
            textHolder.ll_summary.setVisibility(View.GONE);
            SystemUtils.loadPic3(mContext, creator.getImgList().get(0).getWorksImg(), textHolder.ivImg);
        } else {
            textHolder.ll_summary.setVisibility(View.VISIBLE);
            textHolder.ivImg.setVisibility(View.GONE);
            textHolder.tvWorkSummary.setText(creator.getSummary());
        }
        // When present, these tags replace the ones just set from getPoint. A non-empty array is
        // shown even with an empty point.
        String[] commentTags = creator.getCommentTags();
        if (commentTags != null) {
            textHolder.commentTagsView.setTags(commentTags);
        }
        // At most the first two tags are shown. Any further entries are ignored.
        final List<OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean> tagsList = creator.getTagsList();
        if (tagsList != null && tagsList.size() > 0) {
            textHolder.llTag1.setVisibility(View.VISIBLE);
            final OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean tag1Bean = tagsList.get(0);
            textHolder.tvTag1.setText(tag1Bean.getTagName());
            String tagType = tag1Bean.getTagType();
            // Any tag type other than "red" or "blue", null included, gets the free icon.
            if ("red".equals(tagType)) {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_red);
            } else if ("blue".equals(tagType)) {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_blue);
            } else {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_free);
            }
            // The second tag row appears only when the list has two or more tags.
            if (tagsList.size() > 1) {
                textHolder.llTag2.setVisibility(View.VISIBLE);
                final OriginalCreatorsBean.BodyBean.HotAuthorListBean.TagsListBean tag2Bean = tagsList.get(1);
                textHolder.tvTag2.setText(tag2Bean.getTagName());
                String tagType1 = tag2Bean.getTagType();
                if ("red".equals(tagType1)) {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_red);
                } else if ("blue".equals(tagType1)) {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_blue);
                } else {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_free);
                }
                /*** 点击标签进入标签详情 ***/
                textHolder.llTag2.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        // A tag without a tag number does nothing on tap. Otherwise the number is
                        // passed to the tag detail screen under "tagNo".
                        if (tag2Bean == null || TextUtils.isEmpty(tag2Bean.getTagNo())) {
                            return;
                        }
                        Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tag2Bean.getTagNo());
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
                    }
                });
            } else {
                textHolder.llTag2.setVisibility(View.GONE);
            }
            /*** 点击标签进入标签详情 ***/
            textHolder.llTag1.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Same rule as the second tag: an empty tag number ignores the tap.
                    if (tag1Bean == null || TextUtils.isEmpty(tag1Bean.getTagNo())) {
                        return;
                    }
                    Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("tagNo", tag1Bean.getTagNo());
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                }
            });
        } else {
            // With a null or empty tag list both tag rows are hidden.
            textHolder.llTag1.setVisibility(View.GONE);
            textHolder.llTag2.setVisibility(View.GONE);
        }

        //点击关注
        textHolder.followImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // creator and the holder are captured at bind time. When the row is rebound, a new
                // listener replaces this one, so a tap always refers to the entry currently shown.
                onFollowClicked2(textHolder.followImageView, creator.getAuthorId(), creator);
            }
        });
        //点击头像
        textHolder.flProfile.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // An empty author id shows a toast instead of opening the home page.
                if (!TextUtils.isEmpty(creator.getAuthorId())) {
                    Intent intent = new Intent(mContext, OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", creator.getAuthorId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });
        //点击作品
        textHolder.llWorkSummary.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The work detail screen receives worksNo and worksType from the entry, plus the
                // fixed region value "slash".
                Intent intent = new Intent(view.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", creator.getWorksNo());
                bundle.putString("worksType", creator.getWorksType());
                bundle.putString("worksRegion", "slash");

                // collect_flag is added only when the entry has a collection id. Otherwise the key
                // is absent from the Bundle.
                if (!TextUtils.isEmpty(creator.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly, so it reflects the list's current size.
        return mList.size();
    }

    /**
     * Fields are package-visible so that OriginalCreatorsAdapter$TextHolder_ViewBinding can assign
     * and clear them.
     */
    class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.ctvName)
        CheckedTextView ctvName;
        @BindView(R.id.followImageView)
        ImageView followImageView;
        @BindView(R.id.tvWhatsUp)
        TextView tvWhatsUp;
        @BindView(R.id.tvReviewerCount)
        TextView tvReviewerCount;
        @BindView(R.id.commentTagsView)
        CommentTags_v2View commentTagsView;
        @BindView(R.id.flProfile)
        LinearLayout flProfile;
        @BindView(R.id.tvWorkTitle)
        TextView tvWorkTitle;
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;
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
        LinearLayout llWorkSummary;
        @BindView(R.id.ll_comment)
        LinearLayout ll_comment;
        @BindView(R.id.ll_summary)
        LinearLayout ll_summary;

        public TextHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. The ids must match the row layout, or
            // holder creation fails.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called on each follow-icon tap with the icon view, the author id and the entry, so the
     * subclass can send the request and change the icon itself.
     */
    protected abstract void onFollowClicked2(ImageView followView, String authorId, OriginalCreatorsBean.BodyBean.HotAuthorListBean creator);

    /**
     * Maps a works-type string to ModelHelper's numeric work type.
     */
    public int getWorkType(String worksType) {
        return ModelHelper.getWorkType(worksType);
    }
}
