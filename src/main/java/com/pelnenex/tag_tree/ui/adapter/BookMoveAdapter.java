/*
 * Lists the user's own book lists as checkable rows, keeping each row's check state on its bean
 * rather than in the views. append() adds a page of lists after dropping a leading default list. A
 * tap on a row flips that bean's checked flag and redraws every row, so each checkbox is set from
 * the model on rebind. getData() exposes the live list together with those flags.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;

import java.util.ArrayList;
import java.util.List;

public class BookMoveAdapter extends AbsRecyclerViewAdapter {
    private List<MyCreateBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();
    private ArrayList<String> ids = new ArrayList<>();

    public BookMoveAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void append(List<MyCreateBean.BodyBean.ResultBean.ListBean> list){
        // Only the first element is tested. A list whose first title is 默认书单 loses that element:
        // [默认书单, A, B] adds only A and B, while a default list in any later position is kept. The
        // element is removed from the caller's own list.
        if (list != null && list.size() > 0 && "默认书单".equals(list.get(0).getBooklistTitle())){
            list.remove(0);
        }

        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns mList itself, not a copy, so changes made through it skip notifyDataSetChanged().
     */
    public List<MyCreateBean.BodyBean.ResultBean.ListBean> getData(){
        return mList;
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.checkBox)
        DefaultCheckBox checkBox;
        @BindView(R.id.tvName)
        CheckedTextView tvName;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_move, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyCreateBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        Holder itemHolder = (Holder) holder;
        if (null != bean) {
            itemHolder.tvName.setText(bean.getBooklistTitle());
            itemHolder.checkBox.setChecked(mList.get(position).isChecked());

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag on the bean and redraws every row; the next bind then sets
                    // the checkbox from that flag.
                    mList.get(position).setChecked(!mList.get(position).isChecked());
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
