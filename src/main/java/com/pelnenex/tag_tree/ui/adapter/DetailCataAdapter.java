/*
 * Shows the tags of a collection as rows, each with a colored tag icon and the tag name. The
 * caller fills the list with append or empties it with clear, and each call redraws the whole
 * list. Binding picks the icon from the tag type, and every row gets the same rounded white
 * background.
 */
package com.pelnenex.tag_tree.ui.adapter;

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
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailCataAdapter  extends AbsRecyclerViewAdapter{
    /**
     * Backing list, one row per tag. It is only replaced wholesale through clear and append.
     */
    private List<CataLogBean.BodyBean.CollectionMapBean.TagsListBean> mList
            = new ArrayList<>();

    public DetailCataAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * New tags go after the existing ones. Passing a null list throws from addAll.
     */
    public void append(List<CataLogBean.BodyBean.CollectionMapBean.TagsListBean> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is bound before getContext is used to inflate the row.
        bindContext(parent.getContext());

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_work_tag, parent, false);
       // Unlike the other adapters, the row keeps the layout params produced by inflating against
       // parent.
       return new DetailCataAdapter.Holder(itemView);
    }
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;
        final CataLogBean.BodyBean.CollectionMapBean.TagsListBean data = mList.get(position);
        // A null entry skips binding entirely, so that row keeps its recycled content.
        if (data != null) {
            String tagType = data.getTagType();
            // "red" selects the red icon, "free" selects purple, and any other or null type
            // selects blue. The background resource is the same in all three branches.
            if ("red".equals(tagType)) {
                mHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                mHolder.ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
            } else if ("free".equals(tagType)) {
                mHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                mHolder.ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
            } else {
                mHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                mHolder.ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
            }
            // The name is set after the branch, so it is applied whatever the tag type is.
            mHolder.tvTag.setText(data.getTagName());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class Holder extends ClickableViewHolder {
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
