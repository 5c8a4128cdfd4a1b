/*
 * Shows the user's created book lists in a RecyclerView, with one row per list holding a title, a
 * cover and three counters. append() first strips lists whose title carries the default-list
 * marker, then adds only beans not already held. append2() does the same add without the
 * stripping, and both refresh the whole list. Binding loads the cover image, swaps in a fixed
 * drawable for default-titled lists, and writes the counts.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class BookCreateAdapter extends AbsRecyclerViewAdapter {
    private Activity mActivity;
    private List<MyCreateBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();

    public BookCreateAdapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }

    public void append(List<MyCreateBean.BodyBean.ResultBean.ListBean> list) {
        List<MyCreateBean.BodyBean.ResultBean.ListBean> tempList = new ArrayList<>();
        // Drop the default book list from the incoming data
        for (int i = list.size() - 1; i >= 0; i--) {
            MyCreateBean.BodyBean.ResultBean.ListBean onListBean = list.get(i);
            if (onListBean.getBooklistTitle().contains("默认书单") ||
                    onListBean.getBooklistTitle().equals("默认书单")) {
                list.remove(onListBean);
            }
        }
        // Only mList is checked, using the bean's equals, so repeats inside one batch stay: with
        // mList [A] and list [A, B, B], tempList becomes [B, B].
        for (int i = 0; i < list.size(); i++) {
            MyCreateBean.BodyBean.ResultBean.ListBean listBean = list.get(i);
            if (!mList.contains(listBean)) {
                tempList.add(listBean);
            }
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    public void append2(List<MyCreateBean.BodyBean.ResultBean.ListBean> list) {
        List<MyCreateBean.BodyBean.ResultBean.ListBean> tempList = new ArrayList<>();
        // Uses the same duplicate check as append(), but default-titled lists are kept.
        for (int i = 0; i < list.size(); i++) {
            MyCreateBean.BodyBean.ResultBean.ListBean listBean = list.get(i);
            if (!mList.contains(listBean)) {
                tempList.add(listBean);
            }
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public MyCreateBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is bound before getContext() is read for inflating.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_book_create, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the width and wraps its
        // height.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                -1,
                -2));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder uiholder, int position) {
        super.onBindViewHolder(uiholder, position);
        Holder holder = (Holder) uiholder;
        MyCreateBean.BodyBean.ResultBean.ListBean item = mList.get(position);
        if (item != null) {
            holder.tvTitle.setText(item.getBooklistTitle());
            SystemUtils.loadPic3(mActivity, item.getBooklistImg(), holder.tvImg);
            // This is set after loadPic3 so that default-titled lists end with the built-in
            // drawable.
            if (item.getBooklistTitle().contains("默认书单") ||
                    item.getBooklistTitle().equals("默认书单")) {
                holder.tvImg.setImageResource(R.mipmap.ic_defbook_bg);
            }

            // Appending an empty string turns the count into text, so the CharSequence setText is
            // used rather than the overload that takes a resource id.
            holder.tvWorksCount.setText(item.getWorksCount() + "");
            // The collect count goes through the book_works_count format string, unlike the other
            // two counters.
            holder.tvCollectCount.setText(String.format(UIUtils.getString(R.string.book_works_count), item.getCollectCount()));
            holder.tvBrowseCount.setText(item.getBrowseCount() + "");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.tv_works_count)
        TextView tvWorksCount;
        @BindView(R.id.tv_collect_count)
        TextView tvCollectCount;
        @BindView(R.id.tv_browse_count)
        TextView tvBrowseCount;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching Holder_ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
