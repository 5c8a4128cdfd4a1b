/*
 * Lists tag tree entries as text rows in a RecyclerView. Tapping a row opens
 * NewTagDetail_v2Activity for that entry's tagNo, or shows a toast when the entry has none. The
 * visible count can be capped: setShowOnlyCount stores a flag and a limit that getItemCount
 * applies. Only the first entries of mList are then bound, while the rest stay stored.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TagDetail_v2Adapter extends RecyclerView.Adapter {


    private Context mContext;
    private List<TagTreeBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * When true, getItemCount returns at most mCount; it is false by default, so every entry is
     * shown.
     */
    private boolean mIsShowOnlyCount;
    private int mCount = 9;

    public TagDetail_v2Adapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Inserts the single item at the front, unlike the list overload, which adds at the end.
     */
    public void append(TagTreeBean.BodyBean.ListBean item){
        mList.add(0,item);
        notifyDataSetChanged();
    }

    public void append(List<TagTreeBean.BodyBean.ListBean> item){
        mList.addAll(item);
        notifyDataSetChanged();
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cc,parent,false);
        return new TextHolder(view);
    }

    class TextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag_name)
        TextView tvTagName;
        @BindView(R.id.iv)
        ImageView iv;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mList == null){
            return;
        }
        final TagTreeBean.BodyBean.ListBean tagBean = mList.get(position);
        if (tagBean!=null){
            TextHolder textHolder = (TextHolder) holder;
            textHolder.tvTagName.setText(tagBean.getTagName());
            // The tagNo check runs at click time, so an entry without a tagNo is still listed and
            // only shows the toast when tapped.
            textHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                        Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tagBean.getTagNo());
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
                    }else {
                        ToastUtils.showToast("Tag信息异常");
                    }
                }
            });
        }

    }


    public void setShowOnlyThree(boolean isShowOnlyThree){
        // Delegates with a fixed cap of 9 entries.
        setShowOnlyCount(isShowOnlyThree,9);
    }

    /**
     * Changing the flag or the limit refreshes the whole list so the new count takes effect at
     * once.
     */
    public void setShowOnlyCount(boolean isShowOnlyCount , int count){
        this.mIsShowOnlyCount = isShowOnlyCount;
        this.mCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with 12 entries and a cap of 9, 9 rows are shown; with 5 entries, all 5 are
        // shown.
        if (mIsShowOnlyCount && mList.size() > mCount ){
            return mCount;
        }
        return mList.size();
    }
}
