/*
 * Shows SexBean items as rows, each with a name and a selected or unselected icon, and lets one
 * row at a time be chosen. Callers fill the list with append and empty it with clear, and each
 * call redraws every row. onBindViewHolder reads each bean's checked flag to pick the icon. A row
 * click clears every bean's flag, marks the clicked bean and reports its position to the listener
 * given to setOnCheckedListener.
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
import com.pelnenex.tag_tree.api.bean.SexBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SexAdapter extends AbsRecyclerViewAdapter {

    /**
     * Rows in display order; the beans' own checked flags hold the selection state that is read on
     * every bind.
     */
    private List<SexBean> mList = new ArrayList<>();

    private Map<Integer, Boolean> map = new HashMap<>();

    private OnCheckedListener onCheckedListener;

    private int checkedPosition = -1;
    private boolean onBind;
    private Activity mActivity;

    /**
     * The activity is used only to load the drawables for the row icons during binding.
     */
    public SexAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    /**
     * Adds the items after the current ones with no duplicate check, then redraws all rows.
     */
    public void append(List<SexBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_sex, parent, false);
        // These replace the layout params the inflated root had.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Holder itemHolder = (Holder) holder;

        final SexBean sex = mList.get(position);
        // A null bean leaves the recycled row's previous text and icon unchanged.
        if (sex != null) {
            itemHolder.tvSex.setText(sex.getName());
            if (sex.isChecked()) {
                itemHolder.cbSex.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.rb_select3));
            } else {
                itemHolder.cbSex.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.rb_no_select));
            }
        }

        // The listener is replaced on every bind and captures this row's bean and position, so a
        // click acts on the data that was bound last.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all flags before setting one keeps at most one bean checked, and
                // notifyDataSetChanged redraws the other rows with the unselected icon.
                for (SexBean bean : mList) {
                    bean.setChecked(false);
                }
                notifyDataSetChanged();
                // Every flag was just cleared, so this toggle always leaves the clicked bean
                // checked. The icon is set here at once rather than waiting for the rebind.
                sex.setChecked(!sex.isChecked());
                if (sex.isChecked()) {
                    itemHolder.cbSex.setImageDrawable(view.getResources().getDrawable(R.mipmap.rb_select3));
                } else {
                    itemHolder.cbSex.setImageDrawable(view.getResources().getDrawable(R.mipmap.rb_no_select));
                }
                if (onCheckedListener != null) {
                    // Reports the position captured at bind time; for example, clicking the third
                    // row reports 2.
                    onCheckedListener.onCheck(position);
                }
            }
        });
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {

        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.cb_sex)
        ImageView cbSex;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnCheckedListener {
        void onCheck(int position);
    }
}
