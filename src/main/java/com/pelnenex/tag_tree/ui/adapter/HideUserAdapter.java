/*
 * Lists hidden users, one row each with an avatar, an optional avatar frame, the username and a
 * control to unhide them. Data comes in through append and clear, which redraw all rows. A tap on
 * the hide control reaches the cancel listener with that row's position and holder. Rows come from
 * item_hide_user and bind their views in the Holder constructor.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HideUserAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list read by getItem, binding and getItemCount; getItem throws for a position
     * outside it.
     */
    private List<HideUserBean.BodyBean.ResultMapsBean> mList = new ArrayList<>();
    public onCancelListener cancelListener;

    public HideUserAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Appends after the existing users and redraws everything; datas must not be null.
     */
    public void append(List<HideUserBean.BodyBean.ResultMapsBean> datas) {

        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public HideUserBean.BodyBean.ResultMapsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_hide_user, parent, false);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;
        HideUserBean.BodyBean.ResultMapsBean bean = mList.get(position);
        if (bean != null) {
            // The frame is shown only for a non-empty frame URL; otherwise it is hidden, so a
            // recycled row does not keep the frame of an earlier user.
            if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                viewHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getHeadFrame(), viewHolder.ivBorder);
            } else {
                viewHolder.ivBorder.setVisibility(View.GONE);
            }
            // The avatar loads in every case, with or without a frame.
            SystemUtils.loadPic(getContext(), bean.getHeadImg(), viewHolder.ivHead);


            viewHolder.tvName.setText(bean.getUsername());
            // The listener is replaced on each bind and captures this bind's position, which
            // append and clear keep current by redrawing every row.
            viewHolder.tvHide.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Without a listener the tap is ignored.
                    if (cancelListener != null) {
                        cancelListener.onItemClick(position, holder);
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


        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_hide)
        TextView tvHide;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCancelListener(onCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Called with the position and holder of the row whose hide control was tapped.
     */
    public interface onCancelListener {
        void onItemClick(int position, ClickableViewHolder holder);
    }
}
