/*
 * Shows book-list entries in a RecyclerView. Each row has a title, a cover, works and browse
 * counts, and the creator's avatar, optional avatar frame and name. append adds only entries not
 * already in the list, and clear empties it; both redraw every row. A VIP creator's name is shown
 * in a custom colour, or a fallback colour when none is set. Other names go back to the TextView's
 * own colours, which Holder saves when it is created.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BookCollectAdapter extends AbsRecyclerViewAdapter {

    private List<MyCollectBookBean.BodyBean.ResultBean.ListBean> mList=new ArrayList<>();
    private Activity mActivity;

    public BookCollectAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * Builds the part of l that is not already in mList: for example, with mList [A,B] and l
     * [B,C], only C is added. Duplicates within l itself are all added, because only mList is
     * checked. Presence is judged by the bean's equals.
     */
    public void append(List<MyCollectBookBean.BodyBean.ResultBean.ListBean> l) {
        ArrayList<MyCollectBookBean.BodyBean.ResultBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            MyCollectBookBean.BodyBean.ResultBean.ListBean listBean = l.get(i);
            if (!mList.contains(listBean)) {
                list.add(listBean);
            }
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_collect, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsRecyclerViewAdapter.ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final Holder h = (Holder) holder;
        MyCollectBookBean.BodyBean.ResultBean.ListBean listBean = mList.get(position);
        if (listBean != null) {
            h.tvTitle.setText(listBean.getBooklistTitle());
            String createUserHeadFrame = listBean.getCreateUserHeadFrame();
            // The frame view is hidden when there is no frame URL, so a recycled row does not keep
            // an old frame.
            if (!TextUtils.isEmpty(createUserHeadFrame)) {
                h.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, createUserHeadFrame, h.ivBorder);
            } else {
                h.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity,listBean.getBooklistImg(),h.ivImg);
            // Appending an empty string turns the count into text. An int passed straight to
            // setText would be read as a string resource id.
            h.tvWorksCount.setText(listBean.getWorksCount()+"");
            h.tvBrowseCount.setText(listBean.getBrowseCount()+"");
            SystemUtils.loadPic3(mActivity,listBean.getCreateUserHeadImg(),h.civAvatar);
            h.tvUsername.setText(listBean.getCreateUserName());
            // Only the exact string yes counts as VIP, and a null value goes to the else branch
            // without throwing.
            if ("yes".equals(listBean.getCreateUserIsVip())) {
                String createUserNameColour = listBean.getCreateUserNameColour();
                if (TextUtils.isEmpty(createUserNameColour)) {
                    // Fallback colour for a VIP user with no colour set. Color.parseColor throws
                    // IllegalArgumentException if the string is malformed.
                    createUserNameColour = "#FFF45C42";
                }
                h.tvUsername.setTextColor(Color.parseColor(createUserNameColour));
            } else {
                // Restores the colours saved in Holder, because a recycled row may still carry a
                // VIP colour.
                h.tvUsername.setTextColor(h.defaultUsernameColors);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public MyCollectBookBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_works_count)
        TextView tvWorksCount;
        @BindView(R.id.tv_browse_count)
        TextView tvBrowseCount;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        /**
         * Captured once when the Holder is built, before any VIP colour is applied, so it holds
         * the layout's own colours.
         */
        ColorStateList defaultUsernameColors;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // This must come after ButterKnife.bind, which sets tvUsername; before that the field
            // is null.
            defaultUsernameColors = tvUsername.getTextColors();
        }
    }
}
