/*
 * Backs a drop-down list of strings in which one entry is highlighted as the current choice.
 * getView inflates a new row or reuses an old one, keeping the row's Holder in the view tag. The
 * Holder paints the row as selected or not and sets its text. The selection is the string given to
 * the constructor and is matched by value. When that string is null or empty, the first row is
 * highlighted instead.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnenex.tag_tree.R;

import java.util.List;

public class DropDownListSingleAdapter extends BaseAdapter {


    private List<String> mDatas;
    private Context ct;
    /**
     * Chosen value compared by text against each entry; it is set only in the constructor.
     */
    private String selected;

    public DropDownListSingleAdapter(Context mContext, List<String> mData, String selected) {
        mDatas = mData;
        ct = mContext;
        this.selected = selected;
    }

    @Override
    public int getCount() {

        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        Holder holder = null;
        String content = mDatas.get(position);
        // New rows are inflated without a parent and tagged with their Holder; recycled rows get
        // their Holder back from the tag.
        if (converView == null) {
            converView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drop_down_list_item, null);
            holder = creatHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (Holder) converView.getTag();
        }
        // Example: with selected empty, only row 0 is highlighted. With selected "B" and data [A,
        // B, B], both B rows are highlighted, since matching is by text, not by position.
        if (position == 0 && TextUtils.isEmpty(selected)) {
            holder.UpdateUI(parent.getContext(), content, true);
        } else {
            if (TextUtils.equals(selected, content)) {
                holder.UpdateUI(parent.getContext(), content, true);
            } else {
                holder.UpdateUI(parent.getContext(), content, false);
            }
        }
        return converView;
    }

    public Holder creatHolder(View converView) {
        return new Holder(converView);
    }

    class Holder {
        private TextView tvAlert;

        public Holder(View converView) {
            tvAlert = (TextView) converView.findViewById(R.id.tvAlert);

        }

        public void UpdateUI(Context ct, String content, boolean select) {
            // Each call sets both background and text color, so a recycled row that was
            // highlighted before is reset to a white background and black text.
            if (select) {
                tvAlert.setBackgroundColor(Color.parseColor("#fff2eb"));
                tvAlert.setTextColor(Color.parseColor("#ff008cc2"));
            } else {
                tvAlert.setBackgroundColor(Color.WHITE);
                tvAlert.setTextColor(Color.BLACK);
            }

            tvAlert.setText(content);
        }
    }
}
