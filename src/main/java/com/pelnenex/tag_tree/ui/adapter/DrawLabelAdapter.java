/*
 * Feeds a RecyclerView with tag entries, each drawn as a row with a type icon, the tag name and a
 * fan count. Entries arrive through either append overload and are removed by clear, and every
 * change redraws the whole list. onCreateViewHolder inflates a row, Holder binds its views through
 * ButterKnife, and onBindViewHolder fills them from mList at that position.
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
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawLabelAdapter extends AbsRecyclerViewAdapter {

    private List<LabelBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();
    public DrawLabelAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds the item without the duplicate check that the list overload makes.
     */
    public void append(LabelBean.BodyBean.ResultBean.ListBean item) {
        mList.add(item);
        notifyDataSetChanged();
    }
    /**
     * Null or empty input adds nothing. Otherwise only entries that mList did not already contain,
     * judged by the bean's equals, are added in order; an entry repeated inside the argument is
     * added each time.
     */
    public void append(List<LabelBean.BodyBean.ResultBean.ListBean> mList) {
        List<LabelBean.BodyBean.ResultBean.ListBean> list = new ArrayList<>();
        if (mList!=null &&mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                LabelBean.BodyBean.ResultBean.ListBean bean = mList.get(i);
                if (!this.mList.contains(bean)) {
                    list.add(bean);
                }

            }
        }
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public LabelBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        bindContext(viewGroup.getContext());
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_label_ori, viewGroup, false);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(rootView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder clickableViewHolder, int i) {
        super.onBindViewHolder(clickableViewHolder, i);
        Holder holder = (Holder) clickableViewHolder;
        LabelBean.BodyBean.ResultBean.ListBean bean = mList.get(i);
        if (bean != null) {

            // A tag type the switch does not match leaves whatever icon the reused holder last
            // showed.
            switch (bean.getTagType()) {
                case "free":
                    holder.ivTag.setImageResource(R.mipmap.ic_pre_free);
                    break;
                case "red":
                    holder.ivTag.setImageResource(R.mipmap.ic_pre_red);
                    break;
                case "blue":
                    holder.ivTag.setImageResource(R.mipmap.ic_pre_blue);
                    break;
            }

            // The count is shown with a plus sign before the fan number, so 12 fans shows +12;
            // zero or fewer hides it.
            if (bean.getFans()>0){
                holder. tvCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText("+"+bean.getFans());
            }else {
                holder. tvCount.setVisibility(View.GONE);
            }

            holder.tvTag.setText(bean.getTagName());
        }
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.iv_tag)
        ImageView ivTag;
          @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public Holder(View itemView) {
            super(itemView);
            // Binds the three fields through DrawLabelAdapter$Holder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
