/*
 * Shows a single-choice list of named options, each with a check image. The checked state lives on
 * each bean rather than in the adapter, so binding just reads it. A tap clears every bean's flag,
 * checks the tapped one, updates its image at once, then tells the listener the position. The
 * activity passed in supplies the resources for the check images during binding.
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
import com.pelnenex.tag_tree.api.bean.OccupationBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OccupationAdapter extends AbsRecyclerViewAdapter {
    private List<OccupationBean> mList = new ArrayList<>();
    private Activity mActivity;
    private OnCheckedListener onCheckedListener;
    private Map<Integer,Boolean> map = new HashMap<>();
    private boolean onBind;
    private int checkedPosition = -1;

    public OccupationAdapter(RecyclerView rv,Activity mActivity) {
        super(rv);
        this.mActivity = mActivity;
    }

    public void append(List<OccupationBean> list) {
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
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        // A null bean leaves the row's text and image as they were; its click handler is still
        // set.
        final OccupationBean occupationBean = mList.get(position);


        if (occupationBean != null) {

            h.tvSex.setText(occupationBean.getName());


            // Drawn from the bean's flag, so the selection survives scrolling and rebinding.
            if (occupationBean.isChecked()) {

                h.cbSex.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.rb_select3));
            } else {
                h.cbSex.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.rb_no_select));
            }
        }

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // single choice: clear every item before toggling the clicked one
                for (OccupationBean bean : mList) {
                    bean.setChecked(false);
                }

                // Requests a redraw of all rows so that the cleared rows lose their check mark.
                // The tapped row's image is also set directly below.
                notifyDataSetChanged();

                // Every flag was just cleared, so this toggle always yields true. Example: row 3
                // is checked and row 3 is tapped again. The loop clears it, then the toggle sets
                // it back, so row 3 stays checked and the listener still gets 3.
                occupationBean.setChecked(!occupationBean.isChecked());


                if (occupationBean.isChecked()) {

                    h.cbSex.setImageDrawable(v.getResources().getDrawable(R.mipmap.rb_select3));
                } else {
                    h.cbSex.setImageDrawable(v.getResources().getDrawable(R.mipmap.rb_no_select));
                }


                if (onCheckedListener != null) {
                    // The position is the one captured when this row was bound.
                    onCheckedListener.onCheck(position);
                }
            }
        });
    }


    public interface OnCheckedListener {
        void onCheck(int position);
    }


    public void setOnCheckedListener(OnCheckedListener l) {
        this.onCheckedListener = l;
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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
