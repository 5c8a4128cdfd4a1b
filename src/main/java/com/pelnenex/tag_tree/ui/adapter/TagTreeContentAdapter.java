/*
 * Shows one row per entry in mLeft, and each row holds a nested TagTreeContentDetailAdapter grid.
 * The grid lists the level-4 entries of mList whose pid equals that row's tagNo, and is led by the
 * row's own tag when mLeft holds level-3 entries. Callers fill and empty the two lists separately
 * through append/appendLeft and clear/clearLeft. The row count follows mLeft, while each row's
 * contents are recomputed from both lists on every bind. Each row's "more" button reports the
 * row's tagNo and the holder's page to the registered OnLoadMoreListener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TagTreeContentAdapter extends AbsRecyclerViewAdapter {
    private List<TagTreeBean.BodyBean.ListBean> mList = new ArrayList<>();
    private List<TagTreeBean.BodyBean.ListBean> mLeft = new ArrayList<>();

    public TagTreeContentAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    //追加，跳过已存在的
    public void append(List<TagTreeBean.BodyBean.ListBean> list) {
        List<TagTreeBean.BodyBean.ListBean> list2 = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TagTreeBean.BodyBean.ListBean bean = list.get(i);
                if (!mList.contains(bean)) {
                    list2.add(bean);
                }
            }
            mList.addAll(list2);
            notifyDataSetChanged();
        }
    }

    //追加Left，跳过已存在的
    public void appendLeft(List<TagTreeBean.BodyBean.ListBean> list) {
        List<TagTreeBean.BodyBean.ListBean> list2 = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TagTreeBean.BodyBean.ListBean bean = list.get(i);
                if (!mLeft.contains(bean)) {
                    list2.add(bean);
                }
            }
            mLeft.addAll(list2);
            notifyDataSetChanged();
        }
    }

    // 清空
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    // 清空Left
    public void clearLeft() {
        mLeft.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds the parent's context first, so getContext() can supply it for inflation here and
        // for the detail adapter built in onBindViewHolder.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_tree_content, parent, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Replaces the inflated params with LinearLayout params, giving each row full width and a
        // 30-pixel bottom margin.
        params.setMargins(0, 0, 0, 30);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder ctx, int position) {
        super.onBindViewHolder(ctx, position);
        Holder holder = (Holder) ctx;
        if (null == mList || null == mLeft) {
            return;
        }
        // The row position indexes mLeft, the same list getItemCount counts, so this tagNo
        // identifies the row's parent tag.
        String tagNo = mLeft.get(position).getTagNo();
        // A fresh detail adapter is created on every bind, so a recycled row never keeps entries
        // from the row it showed before.
        TagTreeContentDetailAdapter adapter = new TagTreeContentDetailAdapter(getContext());
        holder.grDetail.setAdapter(adapter);
        if (mLeft != null && mLeft.size() > 0) {
            // The row's own tag is inserted only when the first mLeft entry is level 3.
            // append(bean) puts it at index 0, ahead of the level-4 children added below.
            if (mLeft.get(0).getLevel() == 3) {
                adapter.append(mLeft.get(position));  //三级标签放在第一个pos
            }
        }
        List<TagTreeBean.BodyBean.ListBean> list = new ArrayList<>();
        if (null != mList && mList.size() > 0) {

            // Scans all of mList for each row. For a row with tagNo "T1", every level-4 entry
            // whose pid is "T1" is collected, and contains stops one entry from appearing twice in
            // that row.
            for (int i = 0; i < mList.size(); i++) {

                /**寻找pid为该tagNo的四级标签*/
                if (mList.get(i).getLevel() == 4) {

                    TagTreeBean.BodyBean.ListBean bean = mList.get(i);
                    if (bean.getPid().equals(tagNo)) {
                        if (!list.contains(bean)) {
                            list.add(bean);
                        }
                    }
                }
            }
            adapter.append(list);
        }

        // The listener field is read at click time, so setLoadMoreListener still takes effect for
        // rows bound before it was called.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != loadMoreListener) {
                    loadMoreListener.more(tagNo, holder.page);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLeft.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.gr_detail)
        RecyclerView grDetail;
        @BindView(R.id.tv_more)
        TextView tvMore;

        /**
         * Page value passed to OnLoadMoreListener.more; it starts at 1 for each new holder.
         */
        private int page = 1;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private TagTreeContentAdapter.OnLoadMoreListener loadMoreListener;

    public void setLoadMoreListener(TagTreeContentAdapter.OnLoadMoreListener onLoadMoreListener) {
        loadMoreListener = onLoadMoreListener;
    }

    /**
     * Callback for a row's "more" button, receiving that row's tagNo and its holder's page.
     */
    public interface OnLoadMoreListener {
        void more(String tagNo, int page);
    }
}
