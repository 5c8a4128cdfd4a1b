/*
 * Shows a row of creators, each with an avatar, an optional frame image and a name that is tinted
 * for VIP creators. append merges in new creators while skipping ones already held, clear empties
 * the list, and both call notifyDataSetChanged. onCreateViewHolder records the parent's context
 * through bindContext before inflating with getContext, and a tap opens the creator's home page
 * when an author id is present.
 */
package com.pelnenex.tag_tree.ui.adapter;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NovelCreatorAdapter extends AbsRecyclerViewAdapter {

    private List<OriginalCreatorsBean.BodyBean.HotAuthorListBean> mList=new ArrayList<>();
    private Activity mActivity;

    public NovelCreatorAdapter(RecyclerView recyclerView,Activity activity) {
        super(recyclerView);
        mActivity=activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<OriginalCreatorsBean.BodyBean.HotAuthorListBean> list) {

       // Repeats are checked only against the held list, not within the incoming one. With held
       // [A] and incoming [A, B, B], tempList becomes [B, B] and the list ends as [A, B, B].
       List<OriginalCreatorsBean.BodyBean.HotAuthorListBean> tempList=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            OriginalCreatorsBean.BodyBean.HotAuthorListBean hotAuthorListBean=list.get(i);
            if (!mList.contains(hotAuthorListBean)){
                tempList.add(hotAuthorListBean);
            }
        }

        mList.addAll(tempList);

        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Called before getContext is used for the inflation below.
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_novel_creator, parent, false);
        // Replaces the inflated root's layout params with wrap-content in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1=(Holder)holder;
        OriginalCreatorsBean.BodyBean.HotAuthorListBean bean=mList.get(position);
        if (bean != null) {

            SystemUtils.loadPic3(mActivity,bean.getAuthorHead(),holder1.civAvatar);
            if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())){
                holder1.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),bean.getAuthorHeadFrame(),holder1.ivBorder);
            }else{
                holder1.ivBorder.setVisibility(View.GONE);
            }

            // Only the exact string yes counts as VIP. An empty custom colour falls back to
            // #FFF45C42, and a colour string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            if ("yes".equals(bean.getAuthorIsVip())) {
                holder1.tvName.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? "#FFF45C42" : bean.getAuthornameColour()));
            } else {
                // Restores the colours captured in the holder, since a recycled holder may still
                // carry a VIP tint.
                holder1.tvName.setTextColor(holder1.defaultNameColors);
            }

            holder1.tvName.setText(bean.getAuthorName());
            holder1.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {

                    // Without an author id no page is opened and a toast is shown instead.
                    if (!TextUtils.isEmpty(bean.getAuthorId())){
                        Intent intent = new Intent(getContext(), OtherHomePage_v2Activity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("authorId",bean.getAuthorId());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }else{
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tv_name)
        TextView tvName;
        /**
         * The name colours as set by the layout, read once in the constructor before any VIP tint
         * is applied.
         */
        ColorStateList defaultNameColors;


        public Holder(@NonNull View view) {
            super(view);

            ButterKnife.bind(this, view);
            // Must follow ButterKnife.bind, because tvName is null until then.
            defaultNameColors = tvName.getTextColors();
        }
    }
}
