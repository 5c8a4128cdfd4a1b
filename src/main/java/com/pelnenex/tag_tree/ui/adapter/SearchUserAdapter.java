/*
 * Lists users found by a search, one row per author. Each row shows an avatar with an optional
 * frame, a coloured name, a follow button, a description, a review count, comment tags, one
 * featured work (as a picture or a text summary) and up to two work tags. onBindViewHolder reads
 * the constructor's list by position and wires taps on the profile area, the work area and the
 * tags, which open the author home, work detail and tag detail screens. Follow taps go to the
 * abstract onFollowClicked2, so each subclass decides what following does and how the icon
 * changes. Item view types come from the work type, but every type is built from the same layout
 * and holder.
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
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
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

public abstract class SearchUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the row's follow icon, the author id and the row's bean, so an implementation can
     * update both the icon and the bean.
     */
    protected abstract void onFollowClicked2(ImageView followImageView, String authorId,SearchUserBean.BodyBean.ListBean listBean);

    /**
     * The constructor replaces this with its argument. The adapter therefore reads the caller's
     * own list and shows the caller's later changes once it is notified.
     */
    private List<SearchUserBean.BodyBean.ListBean> mList = new ArrayList<>();
    private Activity mContext;

    public SearchUserAdapter(Activity mContext, List<SearchUserBean.BodyBean.ListBean> list) {
        this.mList = list;
        this.mContext = mContext;
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so a row's id changes whenever rows before it are added or removed.
        return i;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row, whatever its work type, uses item_creator_img and
        // ImgHolder, which is why the cast in onBindViewHolder holds.
        return new ImgHolder(LayoutInflater.from(mContext).inflate(R.layout.item_creator_img, parent, false));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null) {
            SearchUserBean.BodyBean.ListBean creator = mList.get(position);
            // A null bean leaves the row unbound.
            if (creator != null) {
                ImgHolder mHolder = (ImgHolder) viewHolder;
                // The frame is loaded only when headFrame is non-empty; otherwise it is hidden, so
                // a recycled row does not keep another user's frame.
                if(!TextUtils.isEmpty(creator.getHeadFrame())){
                    mHolder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(mContext,creator.getHeadFrame(),mHolder.ivBorder);
                }else{
                    mHolder.ivBorder.setVisibility(View.GONE);
                }
                SystemUtils.loadPic(mContext, creator.getHeadImg(), mHolder.civAvatar);
                // Only VIP rows use a custom name colour, falling back to #FFF45C42 when
                // nameColour is empty. Color.parseColor throws IllegalArgumentException on a value
                // it cannot parse, such as a hex string without its leading #.
                if ("yes".equals(creator.getIsVip())) {
                    mHolder.ctvName.setTextColor(Color.parseColor(TextUtils.isEmpty(creator.getNameColour())?"#FFF45C42":creator.getNameColour()));
                } else {
                    mHolder.ctvName.setTextColor(Color.parseColor("#ff0d0e15"));
                }
                mHolder.ctvName.setText(creator.getAuthorName());
                // The follow button is hidden on the signed-in user's own row, found by comparing
                // the stored uid with authorId.
                if (LoginInfoUtils.getUID().equals(creator.getAuthorId())) {
                    mHolder.followImageView.setVisibility(View.GONE);
                } else {
                    mHolder.followImageView.setVisibility(View.VISIBLE);
                }
                // Followed authors get ic_home_unfollow_v2 and others get ic_home_follow_v2. The
                // icon is set on every bind, so recycled rows show the current state.
                if (creator.isFollowAuthor()) {
                    ((ImgHolder) viewHolder).followImageView.setImageResource(R.mipmap.ic_home_unfollow_v2);
                } else {
                    ((ImgHolder) viewHolder).followImageView.setImageResource(R.mipmap.ic_home_follow_v2);
                }
                mHolder.tvWhatsUp.setText(TextUtils.isEmpty(creator.getAuthorDesc()) ? "暂无个人简介" : creator.getAuthorDesc());
                // Appending "" turns the count into a String, so it is shown as text.
                mHolder.tvReviewerCount.setText(creator.getEvaluateCount()+ "");
                // worksPoint is a comma-separated list: "funny,sweet" becomes two tags. An empty
                // value hides the tag view.
                if(!TextUtils.isEmpty(creator.getWorksPoint())){
                    mHolder.commentTagsView.setVisibility(View.VISIBLE);
                    mHolder.commentTagsView.setTags(creator.getWorksPoint().split(","));
                }else{
                    mHolder.commentTagsView.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(creator.getWorksTitle())){
                    mHolder.tvWorkTitle.setVisibility(View.VISIBLE);
                    mHolder.tvWorkTitle.setText(creator.getWorksTitle());
                }else{
                    mHolder.tvWorkTitle.setVisibility(View.GONE);
                }
                // Only works of type "img" show the picture; any other type, null included, shows
                // the text summary in its place.
                if("img".equals(creator.getWorksType())){
                    mHolder.ivImg.setVisibility(View.VISIBLE);
                    mHolder.ll_summary.setVisibility(View.GONE);
                    SystemUtils.loadPic3(mContext,creator.getWorkImage(),mHolder.ivImg);
                }else{
                    mHolder.ll_summary.setVisibility(View.VISIBLE);
                    mHolder.ivImg.setVisibility(View.GONE);
                    mHolder.tvWorkSummary.setText(creator.getSummary());
                }
                // When present, these replace the worksPoint tags set above. A non-empty array is
                // shown even with an empty worksPoint.
                String[] commentTags = creator.getCommentTags();
                if(commentTags!=null)
                mHolder.commentTagsView.setTags(commentTags);
                List<SearchUserBean.BodyBean.ListBean.WorksTagsBean> tagsList = creator.getWorksTags();
                // Only the first two entries of worksTags are shown; later ones are ignored, and
                // an empty or null list hides both tag slots.
                if(tagsList!=null&&tagsList.size()>0){
                    mHolder.llTag1.setVisibility(View.VISIBLE);
                    SearchUserBean.BodyBean.ListBean.WorksTagsBean tag1Bean = tagsList.get(0);
                    mHolder.tvTag1.setText(tag1Bean.getTagName());
                    // tagType picks the icon: "red" and "blue" each get their own icon, and any
                    // other value, null included, gets ic_pre_free.
                    String iconColor = tag1Bean.getTagType();
                        if("red".equals(iconColor)){
                            mHolder.ivTag1.setImageResource(R.mipmap.ic_pre_red);
                        }else if("blue".equals(iconColor)){
                            mHolder.ivTag1.setImageResource(R.mipmap.ic_pre_blue);
                        }else{
                            mHolder.ivTag1.setImageResource(R.mipmap.ic_pre_free);
                        }
                    if(tagsList.size()>1){
                        mHolder.llTag2.setVisibility(View.VISIBLE);
                        SearchUserBean.BodyBean.ListBean.WorksTagsBean tag2Bean = tagsList.get(1);
                        mHolder.tvTag2.setText(tag2Bean.getTagName());
                        String iconColor2 = tag2Bean.getTagType();
                            if("red".equals(iconColor2)){
                                mHolder.ivTag2.setImageResource(R.mipmap.ic_pre_red);
                            }else if("blue".equals(iconColor2)){
                                mHolder.ivTag2.setImageResource(R.mipmap.ic_pre_blue);
                            }else{
                                mHolder.ivTag2.setImageResource(R.mipmap.ic_pre_free);
                            }
                        // The listener captures this bind's tag bean and is set again on each
                        // bind, so a recycled row opens the tag it currently shows.
                        mHolder.llTag2.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // A tag without a tagNo makes the tap do nothing.
                                if(tag2Bean!=null){
                                    if(!TextUtils.isEmpty(tag2Bean.getTagNo())){
                                        Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("tagNo", tag2Bean.getTagNo());
                                        intent.putExtras(bundle);
                                        v.getContext().startActivity(intent);
                                    }
                                }
                            }
                        });
                    }else{
                        // hide a second tag left over from a recycled row
                        mHolder.llTag2.setVisibility(View.GONE);
                    }
                    // Like the second tag, a missing tagNo makes the tap do nothing; otherwise tag
                    // detail opens with the key "tagNo".
                    mHolder.llTag1.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if(tag1Bean==null||TextUtils.isEmpty(tag1Bean.getTagNo()))return;
                            Intent intent = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tagNo", tag1Bean.getTagNo());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    });
                }else{
                    mHolder.llTag1.setVisibility(View.GONE);
                    mHolder.llTag2.setVisibility(View.GONE);
                }
                ((ImgHolder) viewHolder).followImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder and bean are captured when the row is bound, so the callback
                        // gets this row's author and its follow icon.
                        onFollowClicked2(mHolder.followImageView, creator.getAuthorId(),creator);
                    }
                });
                mHolder.flProfile.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // An empty authorId shows an error toast instead of opening a home page
                        // with no author.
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
                mHolder.llWorkSummary.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        Intent intent = new Intent(v.getContext(), NewWorksDetail_v2Activity.class);
                        Bundle b = new Bundle();
                        b.putString("worksNo", creator.getWorksNo());
                        b.putString("worksType", creator.getWorksType());
                        // worksRegion is always "slash" for works opened from this list.
                        // collect_flag is put only when collectionId is non-empty, so otherwise
                        // the key is absent from the bundle.
                        b.putString("worksRegion", "slash");
                        if(!TextUtils.isEmpty(creator.getCollectionId())){
                            b.putBoolean("collect_flag",true);
                        }
                        intent.putExtras(b);
                        v.getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from ModelHelper's mapping of the row's worksType. Because
        // onCreateViewHolder ignores it, it only separates the recycled holders that RecyclerView
        // keeps per type.
        return getWorkType(mList.get(position).getWorksType());
    }
    public int getWorkType(String worksRegion){
        return ModelHelper.getWorkType(worksRegion);
    }
    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor. The fields are not
     * private because the binding class assigns them directly.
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


        public ImgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
