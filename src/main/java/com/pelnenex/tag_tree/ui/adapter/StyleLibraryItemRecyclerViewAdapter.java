/*
 * Shows style library entries in a RecyclerView, each row as either an article (title and summary)
 * or an image, plus a work count and a tag view. Callers fill the list with append and empty it
 * with clear, and each call refreshes the whole list. onCreateViewHolder inflates a row, and
 * ButterKnife fills the Holder fields. onBindViewHolder then fills those fields from the entry at
 * that position and sets a click that opens NewTagDetail_v2Activity with the entry's tagNo.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.PurpleTagView;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class StyleLibraryItemRecyclerViewAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing entries in display order; getItemCount, getItem and binding all index into this
     * list.
     */
    private List<StyleLibraryBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * Used both to load row images and to start the detail screen on click.
     */
    private Activity mActivity;

    public StyleLibraryItemRecyclerViewAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * Adds the entries to the end; the argument must be non-null, since ArrayList.addAll throws on
     * null.
     */
    public void append(List<StyleLibraryBean.BodyBean.ListBean> itemData) {
        mList.addAll(itemData);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public StyleLibraryBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.worksImg)
        ImageView worksImg;
        @BindView(R.id.worksTitle)
        TextView worksTitle;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.tagType)
        PurpleTagView tagType;
        @BindView(R.id.ll_article)
        LinearLayout ll_article;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_style_library_item, parent, false);
        // Replaces the inflated layout params so each row fills the list's width and takes its
        // height from its content.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        Holder holder = (Holder) viewHolder;
        StyleLibraryBean.BodyBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        String worksType = listBean.getWorksType();
        // Content views are filled only when worksType is set; any value other than "article" is
        // treated as an image entry.
        if (!TextUtils.isEmpty(worksType)) {
            if ("article".equals(worksType)) {
                holder.ll_article.setVisibility(View.VISIBLE);
                holder.worksImg.setVisibility(View.GONE);
                holder.worksTitle.setText(listBean.getWorksTitle());
                holder.summary.setText(listBean.getSummary());
            } else {
                holder.ll_article.setVisibility(View.GONE);
                holder.worksImg.setVisibility(View.VISIBLE);
                // Only the first image of imgList is loaded; a null or empty list skips loading.
                if (listBean.getImgList()!=null && listBean.getImgList().size()>0){
                    String select_image = listBean.getImgList().get(0).getWorksImg();
                    SystemUtils.loadPic3(mActivity,select_image,holder.worksImg);
                }

            }
            // The count follows a fixed label and a space, so a num of 12 shows as the label
            // followed by " 12".
            holder.num.setText("作品 "+listBean.getNum());
            holder.tagType.setFreeTag(listBean);
            holder.tagType.setSingleLine();
        }

        // The click passes this entry's tagNo under the "tagNo" key and starts the detail screen
        // from mActivity.
        holder.itemView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagNo", listBean.getTagNo());
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
