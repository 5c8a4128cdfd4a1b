/*
 * Displays a RecyclerView of book-list entries, each showing its title, cover image and, when
 * count data is present, its works, collect and browse counts. append2 adds every given entry with
 * no duplicate check and clear empties the list; both refresh all rows. onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it from the entry at that position, which getItem
 * also returns.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class BookHomeCreateAdapter extends AbsRecyclerViewAdapter {

    private Activity mActivity;

    public BookHomeCreateAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity=activity;
    }

    /**
     * Backing list for getItem, getItemCount and binding; getItem throws IndexOutOfBoundsException
     * for out-of-range positions.
     */
    private List<HomeBookCreateBean.BodyBean.BooklistsListBean> mList=new ArrayList<>();

    /**
     * Entries are appended as given, so repeats stay in the list; a null addList throws
     * NullPointerException.
     */
    public void append2(List<HomeBookCreateBean.BodyBean.BooklistsListBean> addList) {
        mList.addAll(addList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public HomeBookCreateBean.BodyBean.BooklistsListBean getItem(int position){
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        bindContext(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_create, parent, false);
        // Overrides the params from inflation with full parent width and wrapped height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        final HomeBookCreateBean.BodyBean.BooklistsListBean bean=mList.get(position);
        // A null entry leaves the holder showing its previous entry's content.
        if(bean!=null){
            h.tvTitle.setText(bean.getBooklistTitle());
            //书图标
            SystemUtils.loadPic3(mActivity,bean.getBooklistImg(),h.tvImg);
            HomeBookCreateBean.BodyBean.BooklistsListBean.BooklistCountBean booklistCountBean = bean.getBooklistCount();
            // All three counts are written only when count data exists; otherwise a recycled
            // holder keeps the previous entry's counts, including the works count, which is read
            // from the entry itself.
            if(booklistCountBean!=null){
                // Appending "" makes this text, so the CharSequence overload of setText is used
                // instead of the int overload, which would read the number as a resource id.
                h.tvWorksCount.setText(bean.getWorksCount()+"");
                // String.format fills the placeholder in the book_works_count string with the
                // collect count from the count data.
                h.tvCollectCount.setText(String.format(UIUtils.getString(R.string.book_works_count),booklistCountBean.getBooklistCollectCount()));
                h.tvBrowseCount.setText(booklistCountBean.getBooklistBrowseCount()+"");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row views filled by ButterKnife.bind through the matching binding class, which reaches these
     * package-visible fields directly.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }
}
