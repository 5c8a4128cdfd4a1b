/*
 * Fills a RecyclerView with creator entries, each showing an avatar with optional frame, a name
 * coloured by VIP state, a follow button, a bio, a reviewer count, up to two work tags and one
 * featured work shown as a cover image or a text summary. Every row uses the same layout and
 * ImgHolder. onBindViewHolder copies one item into the holder and sets visibility in both branches
 * of each check, because holders are reused between positions. It also attaches click listeners
 * that open tag detail, the author's home page or the work detail screen. The follow action itself
 * is left to subclasses through onFollowClicked2.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.annotation.SuppressLint;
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

public abstract class CreatorRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity inflates rows, loads pictures and starts the author home page.
     */
    private Activity mContext;
    /**
     * The empty list is replaced by the constructor argument, so the adapter reads the caller's
     * list directly and its count and positions follow that list.
     */
    private List<CreatorsBean.BodyBean.ListBean> mList = new ArrayList<>();

    public CreatorRecyclerViewAdapter(Activity mContext, List<CreatorsBean.BodyBean.ListBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }



    /**
     * The row is inflated without attaching it to the parent, since RecyclerView adds it itself.
     * viewType is not used, so every position gets an ImgHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImgHolder(LayoutInflater.from(mContext).inflate(R.layout.item_creator_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder==null)return;
        final CreatorsBean.BodyBean.ListBean creator = mList.get(position);
        if (creator==null)return;
        // The cast holds because onCreateViewHolder only ever returns ImgHolder.
        final ImgHolder textHolder = (ImgHolder) holder;

        //作者头像框
        if (!TextUtils.isEmpty(creator.getAuthorHeadFrame())){
            // The frame is shown only when a frame address is present; hiding it otherwise stops a
            // reused row from keeping the previous creator's frame.
            textHolder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(mContext,creator.getAuthorHeadFrame(),textHolder.ivBorder);
        }else {
            textHolder.ivBorder.setVisibility(View.GONE);
        }
        //作者头像
        SystemUtils.loadPic(mContext,creator.getAuthorHead(),textHolder.civAvatar);

        //作者姓名颜色

        if("yes".equals(creator.getIsVip())){
            // Only the exact value "yes" counts as VIP. Those names take the server colour, or
            // #FFF45C42 when it is empty, and the colour must be a string Color.parseColor
            // accepts, such as #RRGGBB or #AARRGGBB. Every other creator gets the fixed dark
            // colour.
            textHolder.ctvName.setTextColor(Color.parseColor(TextUtils.isEmpty(creator.getAuthornameColour()) ?"#FFF45C42":creator.getAuthornameColour()));
        }else {
            textHolder.ctvName.setTextColor(Color.parseColor("#ff0d0e15"));
        }
        //作者姓名
        textHolder.ctvName.setText(creator.getAuthorName());

        // The follow button is hidden on the signed-in user's own entry, found by comparing the
        // stored user id with the author id.
        if (LoginInfoUtils.getUID().equals(creator.getAuthorId())){
            textHolder.followImageView.setVisibility(View.GONE);
        }else {
            textHolder.followImageView.setVisibility(View.VISIBLE);
        }
        //关注按钮
        if (creator.isFollowAuthor()) {
            // An author who is already followed gets the unfollow icon, and any other author the
            // follow icon.
            textHolder.followImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
        } else {
            textHolder.followImageView.setImageResource(R.mipmap.ic_home_follow_v2);
        }

        //个人简介
        textHolder.tvWhatsUp.setText((TextUtils.isEmpty(creator.getAuthorDesc()))?"暂无个人简介":creator.getAuthorDesc());

        //评论者数量
        textHolder.tvReviewerCount.setText(creator.getEvaluateCount() + "");
        //评论tag
        if (!TextUtils.isEmpty(creator.getWorksPoint())) {
            //题材部分
            textHolder.commentTagsView.setVisibility(View.VISIBLE);
            String str = creator.getWorksPoint();
            // The works point is comma-separated, so "a,b" gives two tags. String.split drops
            // trailing empty parts, so "a,b," also gives two.
            String[] arrays = str.split(",");
            textHolder.commentTagsView.setTags(arrays);
        } else {
            textHolder.commentTagsView.setVisibility(View.GONE);
        }

        // An empty title hides the title view instead of showing a blank line.
        if (!TextUtils.isEmpty(creator.getWorksTitle())) {
            textHolder.tvWorkTitle.setVisibility(View.VISIBLE);
            textHolder.tvWorkTitle.setText(creator.getWorksTitle());
        }else {
            textHolder.tvWorkTitle.setVisibility(View.GONE);
        }
        //封面
        String worksType = creator.getWorksType();
        // Exactly one of cover image and summary block is visible. Only "img" shows the cover,
        // while any other type, null included, shows the summary text.
        if ("img".equals(worksType)) {
            textHolder.ivImg.setVisibility(View.VISIBLE);
            textHolder.ll_summary.setVisibility(View.GONE);
            SystemUtils.loadPic3(mContext,creator.getWorkImage(),textHolder.ivImg);
        } else {
            textHolder.ll_summary.setVisibility(View.VISIBLE);
            textHolder.ivImg.setVisibility(View.GONE);
            textHolder.tvWorkSummary.setText(creator.getSummary());
        }
        //评论
        String[] commentTags = creator.getCommentTags();
        // When present, these tags replace the ones set from the works point, and a non-empty
        // array shows them even with an empty works point.
        if (commentTags != null) {
            textHolder.commentTagsView.setTags(commentTags);
        }
        //tag
        List<CreatorsBean.BodyBean.ListBean.WorksTagsBean> worksTags = creator.getWorksTags();
        // At most two tags are shown. A list of three shows the first two and ignores the third,
        // and a null or empty list hides both tag rows.
        if (worksTags != null && worksTags.size() > 0) {
            textHolder.llTag1.setVisibility(View.VISIBLE);
            //第一个 tag
            final CreatorsBean.BodyBean.ListBean.WorksTagsBean tag1Bean = worksTags.get(0);
            //显示第一个 tag
            textHolder.tvTag1.setText(tag1Bean.getTagName());
            String tagType1 = tag1Bean.getTagType();
            // "red" and "blue" get their own icons, and any other type, null included, gets the
            // free icon.
            if ("red".equals(tagType1)) {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_red);
            } else if ("blue".equals(tagType1)) {
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_blue);
            } else {
                //免费 tag
                textHolder.ivTag1.setImageResource(R.mipmap.ic_pre_free);
            }
            //第二个 tag
            if (worksTags.size() > 1) {
                //显示 tag2
                textHolder.llTag2.setVisibility(View.VISIBLE);
                // The second tag is held in a final local so the click listener below can capture
                // it.
                final CreatorsBean.BodyBean.ListBean.WorksTagsBean tag2Bean = worksTags.get(1);
                textHolder.tvTag2.setText(tag2Bean.getTagName());
                String tagType2 = tag2Bean.getTagType();
                if ("red".equals(tagType2)) {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_red);
                } else if ("blue".equals(tagType2)) {
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_blue);
                } else {
                    //免费 tag
                    textHolder.ivTag2.setImageResource(R.mipmap.ic_pre_free);
                }
                //跳转第二个 tag 详情页面
                textHolder.llTag2.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // Tag detail opens only when the tag has a non-empty number, passed under
                        // "tagNo"; a tap on a tag without one does nothing.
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
                // With a single tag the second row is hidden, so a reused row cannot keep an
                // earlier second tag.
                textHolder.llTag2.setVisibility(View.GONE);
            }
            //跳转 tag
            textHolder.llTag1.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // As with the second tag, the first tag's number is passed under "tagNo" and
                    // an empty number makes the tap do nothing.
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
            textHolder.llTag1.setVisibility(View.GONE);
            textHolder.llTag2.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind because holders are reused. Each one captures the
        // creator bound here, so a tap acts on the most recently bound item.
        textHolder.followImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button, the author id and the whole item all go to the subclass,
                // which decides what following does.
                onFollowClicked2(textHolder.followImageView, creator.getAuthorId(), creator);
            }
        });
//跳转作者个人主页
        textHolder.flProfile.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // An empty author id shows an error toast instead of opening the home page, whose
                // screen receives the id under "authorId".
                if (!TextUtils.isEmpty(creator.getAuthorId())){
                    Intent intent=new Intent(mContext, OtherHomePage_v2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("authorId",creator.getAuthorId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });
        //跳转作品详情
        textHolder.llWorkSummary.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Work detail receives the work number, the work type and the fixed region
                // "slash". collect_flag is added, as true, only when the item has a non-empty
                // collection id, and is absent otherwise.
                Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", creator.getWorksNo());
                bundle.putString("worksType", creator.getWorksType());
                bundle.putString("worksRegion", "slash");
                if(!TextUtils.isEmpty(creator.getCollcectionId())){
                    bundle.putBoolean("collect_flag",true);
                }
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The item's work type is mapped to a view type through getWorkType; RecyclerView passes
        // the result to onCreateViewHolder, which ignores it.
        CreatorsBean.BodyBean.ListBean bodyBean = mList.get(position);
        String worksType = bodyBean.getWorksType();

        return  getWorkType(worksType);
    }

    /**
     * The method is not final, so a subclass may replace the ModelHelper mapping.
     */
    public int getWorkType(String worksType) {
        return ModelHelper.getWorkType(worksType);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The adapter position serves as the item id, so an item's id changes when its position
        // does.
        return position;
    }

    /**
     * Butterknife fills these fields through the generated binding class, and every id must exist
     * in item_creator_img.
     */
    class ImgHolder extends RecyclerView.ViewHolder {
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

        public ImgHolder(View itemView) {
            super(itemView);
            // Binding must happen in the constructor, because onBindViewHolder reads these fields
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Called from the follow button's click listener with the item bound to that row; subclasses
     * supply the follow or unfollow behaviour.
     */
    protected abstract void onFollowClicked2(ImageView followImageView, String authorId, CreatorsBean.BodyBean.ListBean creator);
}
