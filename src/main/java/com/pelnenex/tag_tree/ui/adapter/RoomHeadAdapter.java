/*
 * Lists head frames grouped by showroom in a sectioned RecyclerView. Each entry in the data list
 * is one section: its header shows the showroom name with owned and total frame counts, and its
 * items are that entry's head frames. Each item shows an image, a name and a remark, and owned
 * frames are raised and drawn in darker text. No section has a footer. setData replaces the list
 * reference and redraws everything.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RoomAllBean;
import com.pelnenex.tag_tree.ui.adapter.helper.SectionedRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.PixelUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.List;

public class RoomHeadAdapter extends SectionedRecyclerViewAdapter<RoomHeadAdapter.TextHolder, RoomHeadAdapter.ImgHolder, RecyclerView.ViewHolder> {


    /**
     * Sections in display order; null until setData is called, which getSectionCount treats as
     * zero sections.
     */
    private List<RoomAllBean.BodyBean.ResMapBean> mList;
    /**
     * Returns the frame at index pos within the given section; both indexes must be in range.
     */
    public RoomAllBean.BodyBean.ResMapBean.HeadFrameBean getItem(int section,int pos){
        return mList.get(section).getHeadFrame().get(pos);
    }
    private LayoutInflater mInflater;
    private Context context;

    /**
     * The inflater is built once from this context and reused for every header and item view.
     */
    public RoomHeadAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<RoomAllBean.BodyBean.ResMapBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose frame list is null counts as empty, so it shows only its header.
        return mList.get(section).getHeadFrame() == null ? 0 : mList.get(section).getHeadFrame().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected TextHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_room_text, parent, false);
        return new TextHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns no holder; hasFooterInSection returns false for every section.
        return null;
    }

    @Override
    protected ImgHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_room_img, parent, false);
        return new ImgHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(TextHolder holder, int section) {
        String name = mList.get(section).getShowroomName();
        // Counts read owned over total, e.g. a showroom named Hall with 3 of 10 frames owned shows
        // as Hall（3/10）, using full-width brackets.
        String frameCounts=mList.get(section).getHadHeadFrameCount()+"/"+mList.get(section).getAllHeadFrameCount();
        holder.tv.setText(name+"（"+frameCounts+"）");
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
        return;
    }

    @Override
    protected void onBindItemViewHolder(ImgHolder holder, int section, int pos) {
        // pos is the index within the section's frame list, not the adapter position.
        final RoomAllBean.BodyBean.ResMapBean.HeadFrameBean bean = mList.get(section).getHeadFrame().get(pos);
        if (bean != null) {
            // The image loads whatever the owned state; only the text colours and the elevation
            // differ.
            SystemUtils.loadPic(context, bean.getHeadFrameUrl(), holder.iv);
            // Owned frames are raised and shown in darker text
            if ("yes".equals(bean.getHaveState())){
                setElevation(holder.ll_parent);
                holder.tv_name.setTextColor(Color.parseColor("#FF3D3E40"));
                holder.tv_remark.setTextColor(Color.parseColor("#FFA6AAAD"));
            }else{
                holder.tv_name.setTextColor(Color.parseColor("#FFA6AAAD"));
                holder.tv_remark.setTextColor(Color.parseColor("#FFCCCCCC"));
            }
            holder.tv_name.setText(bean.getHeadFrameName());
            holder.tv_remark.setText(bean.getRemark());

        }
    }

    /**
     * Header row holding the single text view filled by onBindSectionHeaderViewHolder.
     */
    class TextHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public TextHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    /**
     * Item row; its views are looked up once here and reused on each bind.
     */
    class ImgHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv_remark;
        TextView tv_name;
        LinearLayout ll_parent;

        public ImgHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            ll_parent = (LinearLayout) itemView.findViewById(R.id.ll_parent);
        }
    }

    /**
     * Raises the view by 4dp converted to pixels; before Lollipop elevation is not available, so
     * nothing changes.
     */
    private void setElevation(View v){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            v.setElevation(PixelUtils.dpToPx(context,4));
        }
    }
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type taking a section, a position within that section and the holder.
     */
    public interface OnItemClickListener {
        void onItemClick(int sections,int pos,RecyclerView.ViewHolder holder);
    }
}
