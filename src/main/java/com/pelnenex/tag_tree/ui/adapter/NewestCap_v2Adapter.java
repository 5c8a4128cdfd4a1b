/*
 * Feeds a RecyclerView with a list of works, one row each. Each row shows optional collection
 * details, the title and summary, clickable tag chips, the author's avatar, frame and name, a star
 * count and a heat count. Pages are added through append, which skips items already held, and
 * clear empties the list. Every change redraws the whole list. onBindViewHolder reads one bean
 * from mList and sets each view's visibility in both branches, so recycled rows do not keep state
 * from earlier beans. Clicks on a tag chip or the author area start the tag detail or home page
 * activities.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCountView;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewestCap_v2Adapter extends AbsRecyclerViewAdapter {


    /**
     * Used only as the context for loading the avatar. The other image loads and the click
     * handlers use getContext() instead.
     */
    private Activity mActivity;

    /**
     * Returns the backing list itself. Changes a caller makes to it alter what the adapter shows,
     * but they trigger no notification.
     */
    public List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> getList() {
        return mList;
    }

    /**
     * The single data source for getItemCount, getItem and onBindViewHolder, so positions always
     * index into this list.
     */
    private List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> mList=new ArrayList<>();

    public NewestCap_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity=activity;
    }

    /**
     * Duplicates are checked with contains, so bean equality decides them, and the check is made
     * only against items already in mList, not within the incoming batch. For example, with mList
     * [A] and list [A, B, B], tmpList becomes [B, B] and both copies are added. A null or empty
     * list adds nothing but still redraws.
     */
    public void append(List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> list) {
        List<NewestCapBean.BodyBean.NewBottleCapWorksListBean> tmpList = new ArrayList<NewestCapBean.BodyBean.NewBottleCapWorksListBean>();
        if (list != null && list.size() > 0) {
            for (int i = 0, count = list.size(); i < count; i++) {
                NewestCapBean.BodyBean.NewBottleCapWorksListBean item = list.get(i);
                if (!mList.contains(item)) {
                    tmpList.add(item);
                }
            }
        }
        mList.addAll(tmpList);
        // Redraws the whole list rather than only the inserted range.
        notifyDataSetChanged();
    }
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
    /**
     * Throws IndexOutOfBoundsException when position is outside 0..size-1.
     */
    public NewestCapBean.BodyBean.NewBottleCapWorksListBean getItem(int position) {
        return mList.get(position);
    }
    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stores the parent's context so getContext() works later, in binding and in click
        // handlers.
        bindContext(viewGroup.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_with_text_v6, viewGroup, false);
        // The row is inflated without attaching it to the parent, and then given full-width,
        // wrap-height params.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, int position) {
        // Lets the base class finish its own binding before the row's fields are set.
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        NewestCapBean.BodyBean.NewBottleCapWorksListBean bean =mList.get(position);


        // A null bean leaves every view as the previous binding left it.
        if(bean!=null)
        {
            if(bean.getCollectionInfo()!=null)
            {
                NewestCapBean.BodyBean.NewBottleCapWorksListBean.CollectionInfoBean collectionInfoBean =bean.getCollectionInfo();
                // Collection details count only when there is a collection id. Without an id, both
                // the name strip and the position strip are hidden.
                if(!TextUtils.isEmpty(collectionInfoBean.getCollectionId()))
                {

                    if(!TextUtils.isEmpty(collectionInfoBean.getCollectionTitle()))
                    {
                        mHolder.llCollectParent.setVisibility(View.VISIBLE);
                        mHolder.tvCollectName.setText(collectionInfoBean.getCollectionTitle());
                    }
                    else
                    {
                        mHolder.llCollectParent.setVisibility(View.GONE);
                    }

                    // Both values are needed to show the position. For example, sort "3" and a
                    // count of "12" show "3/12".
                    if(!TextUtils.isEmpty(bean.getSort())&&!TextUtils.isEmpty(bean.getCollectionAllCount()))
                    {
                        mHolder.llCollect.setVisibility(View.VISIBLE);
                        mHolder.tvWorkPos.setText(bean.getSort()+"/"+bean.getCollectionAllCount());
                    }
                    else {
                        mHolder.llCollect.setVisibility(View.GONE);
                    }
                }
                else
                {
                    mHolder.llCollectParent.setVisibility(View.GONE);
                    mHolder.llCollect.setVisibility(View.GONE);
                }
            }
            else {
                mHolder.llCollectParent.setVisibility(View.GONE);
                mHolder.llCollect.setVisibility(View.GONE);
            }

            mHolder.tvTitle.setText(bean.getWorksTitle());
            // The synopsis is used when present, and the summary otherwise, even if the summary is
            // empty.
            if(!TextUtils.isEmpty(bean.getSynopsis()))
            {
                mHolder.tvSummary.setText(bean.getSynopsis());
            }
            else {
                mHolder.tvSummary.setText(bean.getSummary());
            }


            // Clearing first keeps a rebound row from showing tags left from earlier beans.
            mHolder.flexLayout.removeAllViews();
            if(bean.getTagsList()!=null&&bean.getTagsList().size()>0)
            {
                // The box shows at most two lines of tags.
                mHolder.flexLayout.setMaxLine(2);
                for (int i = 0; i <bean.getTagsList().size(); i++) {

                    NewestCapBean.BodyBean.NewBottleCapWorksListBean.TagsListBean tagBean=bean.getTagsList().get(i);

                    // Each chip is inflated fresh with no parent. The margins of 20 pixels on the
                    // right and bottom go on its inner fl_name layout and space the chips apart.
                    final View flexView= View.inflate(getContext(), R.layout.item_flex_tag_v2,null);
                    TextView tvTag=flexView.findViewById(R.id.tv_tag);
                    ImageView ivTag=flexView.findViewById(R.id.iv_tag);
                    LinearLayout flexLayout=flexView.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,0,20,20);

                    flexLayout.setLayoutParams(params);

                    // A null type is mapped to an empty string because switching on a null String
                    // throws NullPointerException. Any other unknown type leaves the icon as the
                    // chip layout defines it.
                    switch(tagBean.getTagType() == null ? "" : tagBean.getTagType())
                    {
                        case "red":
                            ivTag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            ivTag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            ivTag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                    }

                    tvTag.setText(tagBean.getTagName());
                    mHolder.flexLayout.addView(flexView);

                    // The listener captures this chip's tagBean. A non-empty tagNo opens the tag
                    // detail screen with the "tagNo" extra; otherwise it only shows a toast.
                    flexView.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            if(!TextUtils.isEmpty(tagBean.getTagNo()))
                            {

                                Intent intent=new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo",tagBean.getTagNo());
                                intent.putExtras(bundle);
                                view.getContext().startActivity(intent);
                            }
                            else
                            {
                                ToastUtils.showToast("Tag信息异常");

                            }
                        }
                    });


                }

            }

            // The frame view is shown and loaded only when there is a frame URL, and hidden
            // otherwise so recycled rows drop old frames.
            if(!TextUtils.isEmpty(bean.getAuthorHeadFrame()))
            {
                mHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),bean.getAuthorHeadFrame(),mHolder.ivBorder);


            }
            else
            {
                mHolder.ivBorder.setVisibility(View.GONE);
            }

            SystemUtils.loadPic3(mActivity,bean.getAuthorHead(),mHolder.civAvatar);


            // Only VIP authors get a custom name colour, and an empty colour falls back to the
            // default. The colour string must be in a form Color.parseColor accepts, such as
            // #RRGGBB or #AARRGGBB.
            if("yes".equals(bean.getAuthorIsVip()))
            {
                mHolder.tvUsername.setTextColor(Color.parseColor(!TextUtils.isEmpty(bean.getAuthornameColour())?bean.getAuthornameColour():"#ff363638"));
            }
            else
            {
                mHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
            }

            mHolder.tvUsername.setText(bean.getAuthorName());

            // Any non-zero count, including a negative one, shows the star strip. The count is
            // turned into text by string concatenation.
            if(bean.getCollectCount()!=0)
            {
                mHolder.llStar.setVisibility(View.VISIBLE);
                mHolder.tvStar.setText(bean.getCollectCount()+"");
            }
            else {
                mHolder.llStar.setVisibility(View.GONE);
            }

            // Heat is shown only when it is non-zero and browseUser is exactly "yes". Either
            // condition failing hides the view.
            if(bean.getHeatNum()!=0&&"yes".equals(bean.getBrowseUser()))
            {
                mHolder.heatCountView.setVisibility(View.VISIBLE);
                mHolder.heatCountView.setCount(bean.getHeatNum());
            }
            else {
                mHolder.heatCountView.setVisibility(View.GONE);

            }

            // Clicking the author area compares the logged-in UID with the authorId. A match opens
            // the user's own home page with no extras. Any other id opens the other-user page with
            // the "authorId" extra, and an empty id only shows a toast.
            mHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    if(!TextUtils.isEmpty(bean.getAuthorId()))
                    {
                        if(LoginInfoUtils.getUID().equals(bean.getAuthorId()))
                        {
                            getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                        }
                        else
                        {
                            Intent intent =new Intent(getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("authorId",bean.getAuthorId());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }
                    }
                    else
                    {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }


    }






    @Override
    public int getItemCount()
    {
        // Counts come straight from mList, so they match the positions used in onBindViewHolder.
        return mList.size();
    }


    /**
     * The fields are package-private so that the ButterKnife binding object can assign them. They
     * are null until bind runs in the constructor.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.ll_collect_parent)
        LinearLayout llCollectParent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;
        @BindView(R.id.tv_work_pos)
        TextView tvWorkPos;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
       @BindView(R.id.heatCountView)
        HeatCountView heatCountView;

        public Holder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView. It throws if any of the ids is missing
            // from the row layout.
            ButterKnife.bind(this, itemView);

        }
    }


}
