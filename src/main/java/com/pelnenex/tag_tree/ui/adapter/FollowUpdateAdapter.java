/*
 * Shows a feed of works from followed authors in a RecyclerView. Entries are kept in mList, grown
 * by append (which skips entries already present) and emptied by clear; each change redraws the
 * whole list. onBindViewHolder maps one entry onto a row: collection marker, title, cover image
 * for non-article works, heat count, summary, region and tags, avatar with optional frame, and VIP
 * name colour. It also sets a relative posting time from getTimePosted and a row click that opens
 * the author's home page. The Holder records the name view's default colours when created, so
 * recycled rows can be reset.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.Constants;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowUpdateAdapter extends AbsRecyclerViewAdapter {

    /**
     * Used only as the image-loading context for the cover picture; the frame and avatar load with
     * the bound context.
     */
    private Activity mActivity;
    private List<FollowUpdateBean.BodyBean.UserFollowWorksListBean> mList;

    public FollowUpdateAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mList = new ArrayList<>();
        this.mActivity = activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public FollowUpdateBean.BodyBean.UserFollowWorksListBean getItem(int posotion) {
        return mList.get(posotion);
    }

    /**
     * A null or empty list adds nothing but still triggers a full redraw. Duplicates are checked
     * with equals against mList as it was before the call, so repeats inside the incoming list are
     * all kept.
     */
    public void append(List<FollowUpdateBean.BodyBean.UserFollowWorksListBean> list) {
        List<FollowUpdateBean.BodyBean.UserFollowWorksListBean> mlist = new ArrayList<>();
        if(null != list && list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                FollowUpdateBean.BodyBean.UserFollowWorksListBean bean = list.get(i);
                if (!mList.contains(bean)) {
                    mlist.add(bean);
                }
            }
        }
        mList.addAll(mlist);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context in the base adapter before getContext() is used for
        // inflating, image loading and starting activities.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_follow_update, parent,
                false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        FollowUpdateBean.BodyBean.UserFollowWorksListBean bean = mList.get(position);
        if (null != bean) {
            // Both branches set visibility because rows are recycled; the marker shows only for a
            // non-empty collection id.
            if (!TextUtils.isEmpty(bean.getCollectionId())) {
                h.iv.setVisibility(View.VISIBLE);
            } else {
                h.iv.setVisibility(View.GONE);
            }
            h.worksTitle.setText(bean.getWorksTitle());
            // Article works hide the cover. Other types show the first image of imgList, or clear
            // the drawable when there is none, so a recycled row does not keep an older picture.
            if ("article".equals(bean.getWorksType())) {
                h.tagImg.setVisibility(View.GONE);
            } else {
                h.tagImg.setVisibility(View.VISIBLE);
                if (null != bean.getImgList() && bean.getImgList().size() > 0) {
                    SystemUtils.loadPic3(mActivity, bean.getImgList().get(0).getWorksImg(), h.tagImg);
                } else {
                    h.tagImg.setImageDrawable(null);
                }
            }
            // A heat count of 0 hides the counter; the count is set either way.
            h.approveNum.setVisibility(bean.getHeatCount() == 0 ? View.GONE : View.VISIBLE);
            h.approveNum.setCount(bean.getHeatCount());
            h.summary.setText(bean.getSummary());

            h.twoTagsView.setFollowUpdateTags(bean.getWorksRegion(), bean.getTagsList());

            // The frame view is hidden when there is no frame URL, so a recycled row does not show
            // another author's frame.
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                h.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getHeadFrame(), h.ivBorder);
            } else {
                h.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic(getContext(), bean.getHeadImg(), h.civAvatar);

            // VIP authors get their own name colour, or a fixed fallback when it is empty;
            // Color.parseColor throws IllegalArgumentException on a string that is not a valid
            // colour. Non-VIP rows restore the colours recorded in the Holder, undoing any VIP
            // colour left over from recycling.
            if ("yes".equals(bean.getIsVip())) {
                h.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getNameColour()) ?
                        "#FFF45C42" : bean.getNameColour()));
            } else {
                h.tvUsername.setTextColor(h.defaultNameColors);
            }
            h.tvUsername.setText(bean.getAuhtorName());

            // The relative time is shown after a fixed prefix label.
            h.tvTime.setText("发布于" + getTimePosted(bean.getCreateTime()));
            // A new listener is set on each bind and captures this row's bean, so a recycled row
            // opens the author of its current entry. An empty author id shows a toast instead of
            // navigating.
            h.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getAuthorId())) {
                        // Starts the activity from the adapter context, passing the author id
                        // under the key "authorId".
                        Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("authorId", bean.getAuthorId());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("用户信息异常");
                    }

                }
            });
        }
    }

    /**
     * Turns an epoch-millisecond time into a short label. The yesterday check comes first, so a
     * post from yesterday reads as yesterday even if fewer than 24 hours have passed. Otherwise
     * the age picks a unit, and integer division truncates it: if the per-minute constant is 60000
     * ms, an age of 150000 ms is under an hour and shows 150000 / 60000 = 2 minutes. An age of a
     * day or more falls back to a month-day date.
     */
    public String getTimePosted(long time) {
        BaseApplication app = BaseApplication.getInstance();
        if (DateFormatter.isYesterday(time)) {
            return app.getString(R.string.yesterday);
        } else {
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - time;
            if (diff < Constants.Time.MILLISECONDS_PER_MINUTE) { // 59秒内
                return String.format(app.getString(R.string.seconds_ago), diff / Constants.Time.MILLISECONDS_PER_SECOND);
            } else if (diff < Constants.Time.MILLISECONDS_PER_HOUR) { // 60分内
                return String.format(app.getString(R.string.minutes_ago), diff / Constants.Time.MILLISECONDS_PER_MINUTE);
            } else if (diff < Constants.Time.MILLISECONDS_PER_DAY) { // 24小时内
                return String.format(app.getString(R.string.hours_ago), diff / Constants.Time.MILLISECONDS_PER_HOUR);
            }
            return DateFormatter.format(time, "M-dd");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.worksTitle)
        TextView worksTitle;
        @BindView(R.id.tagImg)
        ImageView tagImg;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.approveNum)
        HeatCountView approveNum;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_border)
        ImageView ivBorder;

        /**
         * Name colours as the layout defines them, read once per holder so VIP colouring can be
         * undone.
         */
        ColorStateList defaultNameColors;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // Must come after ButterKnife.bind, because tvUsername is unset until then.
            defaultNameColors = tvUsername.getTextColors();
        }
    }
}
