/*
 * Lists tag search results as a sectioned RecyclerView in which each kept tag is one section.
 * append keeps entries whose tag type is "red" and that are not present yet. The section count is
 * the list size, and every section reports zero items and no footer. Taps on headers and on item
 * rows report the section index, which equals the position in mList, so callers resolve it with
 * getItem.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.SectionedRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagFullName_v2View;

import java.util.ArrayList;
import java.util.List;

public class SearchSlashRedTag_v2Adapter extends SectionedRecyclerViewAdapter<SearchSlashRedTag_v2Adapter.HeadHolder, SearchSlashRedTag_v2Adapter.DescHolder, RecyclerView.ViewHolder> {
    private List<RedTagSearchBean.BodyBean.ListBean> mList = new ArrayList<>();
    private Activity context;
    private LayoutInflater mInflater;
    /**
     * Optional tap callback, settable directly or through setListener; while it is null, taps do
     * nothing.
     */
    public TagHeadViewClickListener listener;

    public SearchSlashRedTag_v2Adapter(Activity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Null or empty input adds nothing but still triggers a full redraw; entries of any other tag
     * type are dropped.
     */
    public void append(List<RedTagSearchBean.BodyBean.ListBean> list) {
        List<RedTagSearchBean.BodyBean.ListBean> tmp = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RedTagSearchBean.BodyBean.ListBean mergeMomentListBean = list.get(i);
                if (!mList.contains(mergeMomentListBean)) {
                    if ("red".equals(mergeMomentListBean.getTagType())) {
                        tmp.add(mergeMomentListBean);
                    }
                }
            }
        }
        mList.addAll(tmp);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public RedTagSearchBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }


    @Override
    protected int getItemCountForSection(int section) {
        // Zero rows per section, together with no footers, leaves the header as each section's
        // only content.
        return 0;
    }

    @Override
    protected int getSectionCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeadHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeadHolder(mInflater.inflate(R.layout.item_search_head_tag_v2, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns null, matching hasFooterInSection returning false for every section.
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_search_desc_tag_v2, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadHolder holder, int section) {
        // The name is written only for a non-null entry, but the click listener below is attached
        // either way.
        if (mList.get(section) != null) {
            String tagName = mList.get(section).getTagName();
            holder.tv_name.setText(tagName);
        }
        // The captured section doubles as the index into mList.
        holder.itemView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (listener != null) {
                    listener.onTagClick(section);
                }
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {
        // Item rows report the same section index as their header; tn_name is not filled here.
        holder.itemView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                if (listener != null) {
                    listener.onTagClick(section);
                }
            }
        });
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public HeadHolder(View itemView) {
            super(itemView);
            tv_name = ((TextView) itemView.findViewById(R.id.tv_name));
        }
    }

    class DescHolder extends RecyclerView.ViewHolder {
        TagFullName_v2View tn_name;

        public DescHolder(View itemView) {
            super(itemView);
            tn_name = ((TagFullName_v2View) itemView.findViewById(R.id.tn_name));
        }
    }

    /**
     * Receives the mList index of the tapped tag.
     */
    public interface TagHeadViewClickListener {
        void onTagClick(int position);
    }

    public void setListener(TagHeadViewClickListener listener) {
        this.listener = listener;
    }

}
