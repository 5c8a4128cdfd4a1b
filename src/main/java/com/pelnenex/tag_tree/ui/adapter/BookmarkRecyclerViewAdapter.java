/*
 * Shows book lists as checkable rows and reports which ones are checked. append and clear edit the
 * backing list and redraw every row. onBindViewHolder fills a row from its bean and gives the row
 * and its check box the same click handler, which toggles the bean's checked flag and passes all
 * checked ids to the listener as one joined string. The checked state lives on the beans, so it
 * survives redraws and is what getData hands back.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

import java.util.ArrayList;
import java.util.List;

public class BookmarkRecyclerViewAdapter extends AbsRecyclerViewAdapter {
    class Holder extends ClickableViewHolder {
        @BindView(R.id.cb_name)
        DefaultCheckBox cbName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rows in display order. getData returns this same list, so changes made through it show up
     * here.
     */
    private List<BookListBean.BodyBean.BooklistsBean> mList = new ArrayList<>();
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Replaced by a new buffer on every click, then filled with the joined checked ids.
     */
    StringBuffer sb;


    public BookmarkRecyclerViewAdapter(RecyclerView parent) {
        super(parent);
    }

    public void append(List<BookListBean.BodyBean.BooklistsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public List<BookListBean.BodyBean.BooklistsBean> getData() {
        return mList;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bookmark, parent, false);
        // Replaces the inflated layout params so each row spans the full width and wraps its
        // height.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final BookListBean.BodyBean.BooklistsBean bean = mList.get(position);
        Holder holder1 = (Holder) holder;
        if (bean != null) {
            String visibility = bean.getBooklistVisibility();
            // Any visibility other than exactly "b_public", null included, gets the second prefix.
            // The prefix is joined directly to the title.
            String v = "b_public".equals(visibility) ? "（公开）" : "（私密）";
            holder1.tvName.setText(v + bean.getBooklistTitle());
            // Rows whose isCollect is "yes" are greyed and disabled. The else branch restores the
            // enabled state and dark text, because holders are reused for other rows.
            if ("yes".equals(bean.getIsCollect())) {
                holder1.llParent.setEnabled(false);
                holder1.cbName.setEnabled(false);
                holder1.tvName.setTextColor(Color.parseColor("#FFCCCCCC"));
            } else {
                holder1.llParent.setEnabled(true);
                holder1.cbName.setEnabled(true);
                holder1.tvName.setTextColor(Color.parseColor("#ff363638"));
            }
            // The check box mirrors the bean's flag, so a reused holder never keeps the previous
            // row's tick.
            holder1.cbName.setChecked(bean.isChecked());
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only rows whose isCollect is exactly "no" toggle. For any other row the list
                    // is still scanned and the listener still called, so a click on a collected
                    // row re-sends the unchanged selection.
                    if ("no".equals(mList.get(position).getIsCollect())) {
                        mList.get(position).setChecked(!mList.get(position).isChecked());
                        notifyDataSetChanged();
                    }
                    sb = new StringBuffer();
                    // Each checked bean adds its id plus a comma. With ids 3 and 7 checked the
                    // result is "3,7," with a trailing comma, and with nothing checked it is an
                    // empty string.
                    for (int i = 0; i < mList.size(); i++) {
                        BookListBean.BodyBean.BooklistsBean dto = mList.get(i);
                        //添加
                        if (dto.isChecked()) {
                            sb.append(dto.getBooklistId()).append(",");
                        }
                    }

                    if (listener != null) {
                        listener.changed(sb.toString());
                    }
                }
            });

            // Same handling as the row click, so tapping the box toggles the bean in the list, and
            // the next redraw sets the box from that flag.
            holder1.cbName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("no".equals(mList.get(position).getIsCollect())) {
                        mList.get(position).setChecked(!mList.get(position).isChecked());
                        notifyDataSetChanged();
                    }
                    sb = new StringBuffer();
                    for (int i = 0; i < mList.size(); i++) {
                        BookListBean.BodyBean.BooklistsBean dto = mList.get(i);
                        //添加
                        if (dto.isChecked()) {
                            sb.append(dto.getBooklistId()).append(",");
                        }
                    }

                    if (listener != null) {
                        listener.changed(sb.toString());
                    }
                }
            });
        }
    }

    private OnCheckedChangedListener listener;

    public void setListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the joined checked ids after every row or check box click.
     */
    public interface OnCheckedChangedListener {
        void changed(String ids);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
