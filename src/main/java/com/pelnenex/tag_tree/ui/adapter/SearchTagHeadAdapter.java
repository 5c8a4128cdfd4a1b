/*
 * Shows tag search results as a sectioned list. Each result bean is one section: its header shows
 * the bean's full tag name, and its rows are the bean's child tags, each with a name and an image.
 * Results arrive through append, which skips beans already held, and clear empties the list; both
 * call notifyDataSetChanged. Tapping a child row opens NewTagDetail_v2Activity with that child's
 * tagNo.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.SearchTagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.SectionedRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagFullNameView;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTagHeadAdapter extends SectionedRecyclerViewAdapter<SearchTagHeadAdapter.HeadHolder, SearchTagHeadAdapter.DescHolder, RecyclerView.ViewHolder> {
    /**
     * Host activity, used both to load row images and to start the detail screen.
     */
    private Activity context;
    private LayoutInflater mInflater;
    /**
     * One entry per section; it grows only through append and shrinks only through clear.
     */
    private List<SearchTagBean.BodyBean.ListBean> mList = new ArrayList<>();

    public SearchTagHeadAdapter(Activity context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Incoming order is kept, and contains decides what counts as a duplicate through the bean's
     * equals. For example, holding [A] and receiving [A, B] leaves [A, B]. Only beans already held
     * are checked, so a bean repeated within one batch is added each time.
     */
    public void append(List<SearchTagBean.BodyBean.ListBean> list) {
        List<SearchTagBean.BodyBean.ListBean> mNewList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (!mList.contains(list.get(i))) {
                mNewList.add(list.get(i));
            }
        }
        mList.addAll(mNewList);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose child list is null gets no rows, only its header.
        return mList.get(section).getChildList()==null?0:mList.get(section).getChildList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section reports a footer, which matches the footer factory below returning null and
        // the footer binder doing nothing.
        return false;
    }

    @Override
    protected HeadHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeadHolder(mInflater.inflate(R.layout.item_search_head_tag, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_search_desc_tag, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeadHolder holder, int section) {
        // A null section bean leaves the header view as it was.
        if (mList.get(section) == null)
            return;
        String tagFullName = mList.get(section).getTagFullName();
        holder.name.setFullName(tagFullName);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {
        SearchTagBean.BodyBean.ListBean.ChildListBean childListBean = mList.get(section).getChildList().get(position);
        holder.tv.setText(childListBean.getTagName());
        SystemUtils.loadPic3(context, childListBean.getTagImg(), holder.iv);
        // A new listener is set on every bind, so a recycled row opens the tag it now shows.
        holder.rl_parent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Log.e("onViewClicked","onViewClicked----------------------");
                Intent intent = new Intent(context, NewTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                // The detail screen reads the tag under the key "tagNo".
                bundle.putString("tagNo", childListBean.getTagNo());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        TagFullNameView name;

        public HeadHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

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
