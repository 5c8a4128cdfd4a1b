/*
 * Shows the head frames a user has in a RecyclerView list and lets one be picked. Items live in
 * one list that the append and clear methods change, and each change redraws the whole list.
 * Binding paints a row as checked when its bean is selected or in use. A tap marks only that row
 * as selected and in use, then tells the registered OnHeadClickListener its position.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.os.Build;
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
import com.pelnenex.tag_tree.api.bean.RoomHasBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.PixelUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomHasAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list read by getItem, getItemCount and binding; it starts empty and is never
     * reassigned, so it is never null.
     */
    private List<RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean> mList=new ArrayList<>();
    public RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean getItem(int position){
        return mList.get(position);
    }

    public RoomHasAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Adds one frame at the front, so it shows as row 0 and pushes the others down.
     */
    public void append(RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean item) {
        mList.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * Adds the given frames after the existing ones, keeping their order.
     */
    public void append(List<RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean> items) {
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_room_has, parent, false);
        // Rows fill the parent's width and take their content's height.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Holder hasHolder = (Holder) holder;

        final RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean bean = mList.get(position);
        if (bean != null) {
            setElevation(hasHolder.llParent);
            // A row is checked if it was tapped (isSelect) or its state is "yes", so a bean with
            // useState "yes" and isSelect false still gets ic_room_checked.
            if (bean.isSelect()||"yes".equals(bean.getUseState())){
                hasHolder.llParent.setBackgroundResource(R.drawable.ic_room_checked);
            }else{
                hasHolder.llParent.setBackgroundResource(R.drawable.corners_4dp_solid_white_background);
            }
            // position is the one captured when this row was bound, so the tap updates and reports
            // that index.
            hasHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tapped frame stays selected and in use
                    for (RoomHasBean.BodyBean.ResMapBean.UserHadHeadFrameBean bean:mList){
                        bean.setSelect(false);
                        bean.setUseState("no");
                    }
                    mList.get(position).setSelect(true);
                    mList.get(position).setUseState("yes");
                    notifyDataSetChanged();
                    if (listener!=null){
                        listener.onHeadClick(position,holder);
                    }
                }
            });
            // With no head frame id the placeholder image is shown and the URL is not loaded.
            if (bean.getHeadFrameId()==null){
                hasHolder.iv.setImageResource(R.mipmap.ic_room_nohead);
            }else{
                SystemUtils.loadPic(getContext(), bean.getHeadFrameUrl(), hasHolder.iv);
            }

            hasHolder.tvRemark.setText(bean.getRemark());
            hasHolder.tvName.setText(bean.getHeadFrameName());
        }
    }

    private void setElevation(View v){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            v.setElevation(PixelUtils.dpToPx(getContext(),4));
        }
    }
    /**
     * Called from each row's click handler; it may stay null, in which case a tap only changes the
     * selection.
     */
    public OnHeadClickListener listener;

    public void setListener(OnHeadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class Holder extends ClickableViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's position and its holder after the selection has been updated and
     * redrawn.
     */
    public interface OnHeadClickListener {
        void onHeadClick(int i,ClickableViewHolder holder);
    }
}
