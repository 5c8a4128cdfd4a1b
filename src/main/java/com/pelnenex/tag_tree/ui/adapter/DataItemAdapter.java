/*
 * Shows a fixed grid of nine tag slots in a RecyclerView. Each slot whose list entry has a tag
 * number gets a full row with image and name. Every other slot, including those past the end of
 * the list, gets a placeholder view. Callers fill the list with append or clear, which redraw the
 * whole grid. Tapping a full slot marks that entry alone as clicked, redraws so the dotted
 * background moves to it, and then reports the position to the listener set with
 * setOnItemClickListener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class DataItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 数据源
     */
    private List<MoreTagSearchBean.BodyBean.ListBean> mList = new ArrayList<>();
    private int mPosition = -1;
    private Context context;

    public DataItemAdapter(Context context){
        this.context=context;
    }
    /**
     * 追加数据
     * @param list
     */
    public void append(List<MoreTagSearchBean.BodyBean.ListBean> list) {
        // Adds to the end and redraws every slot; once the list holds nine entries, further ones
        // are kept but not shown.
        mList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * 清空数据集
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 is the placeholder and any other value gets the full tag row; the type comes
        // from getType.
        if (i == 0) {
            return new NoHolder(LayoutInflater.from(context).inflate(R.layout.item_more_search_no, viewGroup, false));
        }
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_more_search, viewGroup, false));
      }
    /**
     * 视图的绑定
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        // With an empty list nothing is bound, so placeholders are not made visible here and keep
        // their layout state.
        if (mList.size() <= 0) {
            return;
        }
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                //塞数据
                NoHolder noHolder = (NoHolder) viewHolder;
                noHolder.ic_default.setVisibility(View.VISIBLE);
                break;
            case 1:
                //塞数据
                Holder holder = (Holder) viewHolder;
                final MoreTagSearchBean.BodyBean.ListBean mListBean = mList.get(position);
                //图片
                SystemUtils.loadPic(context,mListBean.getTagImg(),holder.iv);
                //名称
                holder.tv.setText(mList.get(position).getTagName());
                //背景选中与否
                if (mListBean.isFlexLayout()) {
                    holder.llContent.setBackgroundResource(R.drawable.corners_6dp_tag_noselect_background);
                } else {
                    holder.llContent.setBackgroundResource(0);
                }
                if(mListBean.isClick()&&!mListBean.isFlexLayout()){
                    holder.llContent.setBackgroundResource(R.drawable.bg_dotted_line);
                }
                //点击监听
                holder.itemView.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        // Clears the flag on all entries first so at most one is clicked; the full
                        // redraw then repaints both the old and the new background.
                        for (MoreTagSearchBean.BodyBean.ListBean item : mList) {
                            item.setClick(false);
                        }
                        mList.get(position).setClick(true);
                          notifyDataSetChanged();
                        if (null != itemClickListener) {
                            itemClickListener.onItemClick(position);
                        }
                      }
                });
                break;
        }
      }

    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }
    private int getType(int position) {
        // Checked before get() so that an empty slot of the nine (or an empty list) maps to the
        // placeholder type instead of throwing.
        if (position >= mList.size()) {
            return 0;
        }
        // Example: with five entries, position 3 maps to type 1 if its tag number is non-null and
        // to 0 if it is null, while positions 5 to 8 map to 0 without reading the list.
        if (mList.get(position).getTagNo() != null) {
            return 1;
        }
        return 0;
    }
    public List<MoreTagSearchBean.BodyBean.ListBean> getData() {
        // Returns the adapter's own list, not a copy, so changes made through it show only after
        // the adapter is notified.
        return mList;
    }

    public MoreTagSearchBean.BodyBean.ListBean getItem(int pos){
        return mList.get(pos);
    }

    /**
     * 定义acticity传递过来的接口，参数用于处理对应点击事件
     */
    private OnItemClickListener itemClickListener;
    //提供设置点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Always nine slots, whatever the list size; slots past the end show the placeholder.
        return 9;
    }

    /*ViewHolder*/
    class NoHolder extends RecyclerView.ViewHolder {
        ImageView ic_default;

        public NoHolder(View view) {
            super(view);
            ic_default = view.findViewById(R.id.ic_default);
        }
    }

    /*ViewHolder*/
    class Holder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tv;
        LinearLayout llContent;

        public Holder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            llContent=view.findViewById(R.id.llContent);
            tv = view.findViewById(R.id.tv);
        }
    }

    public interface OnItemClickListener {
        void  onItemClick(int pos);
    }
}
