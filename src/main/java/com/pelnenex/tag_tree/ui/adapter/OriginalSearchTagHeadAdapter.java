/*
 * Shows search results for original tags as a sectioned list: each section header is a parent
 * tag's full name, and its rows are that tag's children. Each child row shows the child's name and
 * image. setData merges results without re-adding items already held, clear empties the list, and
 * both redraw everything. Tapping a child row opens the tag detail screen with that child's tag
 * number. No section has a footer.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.SectionedRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagFullNameView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 原创搜索标签适配器
 */
public class OriginalSearchTagHeadAdapter extends SectionedRecyclerViewAdapter<OriginalSearchTagHeadAdapter.HeadHolder, OriginalSearchTagHeadAdapter.DescHolder, RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<OriginalSearchTagBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * Activity used for image loading and for starting the tag detail screen.
     */
    private Activity context;

    public OriginalSearchTagHeadAdapter(Activity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Items already held, by the bean's equals, are skipped; for example, held [A, B] plus
     * incoming [B, C] gives [A, B, C]. Each incoming item is checked only against the items
     * already held, so an item that appears twice in the incoming list is added twice.
     */
    public void setData(List<OriginalSearchTagBean.BodyBean.ListBean> list) {
        List<OriginalSearchTagBean.BodyBean.ListBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!mList.contains(list.get(i))) {
                newList.add(list.get(i));
            }
        }
        mList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // One section per parent tag in mList.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A parent with a null child list shows its header with no rows under it.
        return mList.get(section).getChildList() != null ? mList.get(section).getChildList().size() : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer factory below returns null and its binder does
        // nothing.
        return false;
    }

    @Override
    protected HeadHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_original_search_head_tag, parent, false);
        return new HeadHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_original_search_desc_tag, parent, false);
        return new DescHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadHolder holder, int section) {
        // Section indexes mList; the header shows that parent's full tag name.
        String tagFullName = mList.get(section).getTagFullName();
        holder.name.setFullName(tagFullName);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {
        // Position is the row's index within this section's child list, not an adapter position.
        OriginalSearchTagBean.BodyBean.ListBean.ChildListBean childListBean = mList.get(section).getChildList().get(position);
        holder.tv.setText(childListBean.getTagName());
        SystemUtils.loadPic3(context, childListBean.getTagImg(), holder.iv);
        //标签的点击事件
        holder.rl_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(context, DrawTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives only the child's tag number, under the key tagNo.
                bundle.putString("tagNo", childListBean.getTagNo());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds the header's TagFullNameView, found by R.id.name.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        TagFullNameView name;

        public HeadHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Child row views found by id; rl_parent is the whole row's clickable container.
     */
    class DescHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        LinearLayout rl_parent;

        public DescHolder(View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
            rl_parent = itemView.findViewById(R.id.rl_parent);
        }
    }
}
