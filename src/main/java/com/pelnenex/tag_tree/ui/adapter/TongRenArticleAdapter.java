/*
 * Lists tag entries as single-choice items and highlights the one whose tagName equals the
 * adapter's tagName field. The caller fills entries with append and may preselect one by name with
 * setTagName. Taps are reported through OnSelectListener. A tap on a different position updates
 * tagName and remembers the previous selection. It then refreshes only the old and new items, so
 * their backgrounds and text colors swap.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TongRenArticleAdapter extends AbsRecyclerViewAdapter {
    /**
     * getData returns this list itself rather than a copy.
     */
    ArrayList<TagTreeBean.BodyBean.ListBean> mList = new ArrayList<>();
    private TongRenArticleAdapter.OnSelectListener listener;

    private String tagNo;
    private String tagName;

    public TongRenArticleAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    //追加
    public void append(List<TagTreeBean.BodyBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<TagTreeBean.BodyBean.ListBean> getData() {
        return mList;
    }

    public TagTreeBean.BodyBean.ListBean getItem(int pos){
        return mList.get(pos);
    }

    // 清空
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_novel_ori_tag, parent, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder ctx, int position) {
        super.onBindViewHolder(ctx, position);
        Holder holder = (Holder) ctx;
        TagTreeBean.BodyBean.ListBean bean = mList.get(position);
        if (bean != null) {
            holder.tvName.setText(bean.getTagName());
            // A null or empty name runs neither branch, so the view keeps whatever background and
            // color it already had.
            if (!TextUtils.isEmpty(bean.getTagName())) {
                // 选中项按tagName高亮
                if (bean.getTagName().equals(tagName)) {
                    // Because the match is by name, every entry sharing the selected tagName is
                    // highlighted.
                    holder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v9);
                    holder.tvName.setTextColor(Color.parseColor("#ff3bb2bf"));
                } else {
                    holder.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v7);
                    holder.tvName.setTextColor(Color.parseColor("#363638"));
                }
            }
            holder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // Tapping the already selected position does nothing. For example, with
                    // position 2 selected, a tap on 5 sets lastPosition 2 and selectPosition 5.
                    // Items 2 and 5 then rebind with the v7 and v9 styles respectively, and the
                    // listener receives 5.
                    if(selectPosition != position){
                        lastPosition = selectPosition;
                        tagName = bean.getTagName();
                        selectPosition = position;
                        notifyItemChanged(lastPosition);
                        notifyItemChanged(selectPosition);
                        if(listener!=null){
                            listener.onSelected(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * -1 means no tap has selected anything yet; a preselection through setTagName highlights by
     * name only and leaves this at -1.
     */
    private int selectPosition = -1;
    private int lastPosition = 0;


    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setSelectListener(TongRenArticleAdapter.OnSelectListener onSelectListener) {
        listener = onSelectListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the position of the newly chosen entry, which getItem turns into its bean.
     */
    public interface OnSelectListener {
        void onSelected(int pos);
    }


    public void setTagNo(String tagNo) {
        this.tagNo = tagNo;
    }

    /**
     * Changes the highlighted name only when items next bind, since this method does not notify
     * the RecyclerView.
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
