/*
 * Lists tag names in a RecyclerView and lets the user pick one by tapping. The picked name is
 * drawn larger, darker and bold, and the others smaller, grey and normal. The style comes only
 * from whether a row's name equals tagName, which setTagName sets and each tap overwrites.
 * selectPosition separately records the last tapped row, so tapping that row again does nothing. A
 * tap redraws the old and new rows, then passes the new position to the OnSelectedListener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddOriTagTopAdapter extends AbsRecyclerViewAdapter {

    private List<AddTagBean.BodyBean.TopListBean> mList = new ArrayList<>();
    private String tagName;
    private OnSelectedListener listener;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener{

        void onSelected(int position);
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void append(List<AddTagBean.BodyBean.TopListBean> l) {
        mList.addAll(l);
        notifyDataSetChanged();
    }

    /**
     * Inserts one item at index 0, so each existing item moves down one position, and then redraws
     * all rows.
     */
    public void append(AddTagBean.BodyBean.TopListBean l) {
        mList.add(0,l);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * -1 means no row has been tapped yet. Before any tap, a row can still look selected through a
     * name passed to setTagName.
     */
    private int selectPosition = -1;
    private int lastPosition = 0;
    public AddOriTagTopAdapter(RecyclerView view) {
        super(view);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_original_add_top, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        final AddTagBean.BodyBean.TopListBean topListBean = mList.get(position);
        if(topListBean!=null ){
            vh.name.setText(topListBean.getTagName());
            // Name equality, not position, chooses the style, so every row whose name equals
            // tagName is drawn as selected. getTagName must not return null here, or equals
            // throws.
            if(topListBean.getTagName().equals(tagName)){
                vh.name.setTextSize(13);
                vh.name.setTextColor(Color.parseColor("#FF3D3E40"));
                vh.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                vh.name.setTextSize(12);
                vh.name.setTextColor(Color.parseColor("#FFA6AAAD"));
                vh.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            vh.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Example: with selectPosition at -1, tapping row 2 sets lastPosition to -1
                    // and selectPosition to 2, notifies positions -1 and 2, and reports 2. Tapping
                    // row 2 again does nothing. Tapping row 5 next redraws rows 2 and 5.
                    if(selectPosition!=position){
                        lastPosition=selectPosition;
                        // tagName is updated before the notify calls, so the rebinding of both
                        // rows compares against the newly tapped name. The old row loses the bold
                        // style and the new row gains it.
                        tagName=topListBean.getTagName();
                        selectPosition = position;
                        notifyItemChanged(lastPosition);
                        notifyItemChanged(selectPosition);
                        if(listener!=null){
                            listener.onSelected(position);

                        }
                    }

                }
            });
        }
    }
    public AddTagBean.BodyBean.TopListBean getItem(int index) {
        return mList.get(index);
    }
    class Holder extends ClickableViewHolder {
        @BindView(R.id.name)
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
