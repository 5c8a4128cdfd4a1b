/*
 * Shows tag names in a RecyclerView as a tappable row of choices. The chosen name is drawn at size
 * 15, dark and bold, and the others at size 14, grey and normal. A row looks chosen only when its
 * name equals tagName, which setTagName sets and each tap replaces. selectPosition remembers the
 * last tapped row, so a repeat tap on it is ignored. A tap on another row redraws both rows and
 * tells the OnSelectedListener the new position.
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

public class AddOriTagTop_v2Adapter extends AbsRecyclerViewAdapter {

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
     * Puts the single item at index 0 and redraws all rows. Every earlier item's position grows by
     * one.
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
     * Starts at -1 to mean nothing tapped yet. lastPosition takes the previous value on each new
     * tap.
     */
    private int selectPosition = -1;
    private int lastPosition = 0;
    public AddOriTagTop_v2Adapter(RecyclerView view) {
        super(view);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_original_add_top_v2, parent, false);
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
            // The comparison uses the name, so two rows sharing the tagName both get the bold
            // style. A null getTagName throws at equals.
            if(topListBean.getTagName().equals(tagName)){
                vh.name.setTextSize(15);
                vh.name.setTextColor(Color.parseColor("#ff363638"));
                vh.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                vh.name.setTextSize(14);
                vh.name.setTextColor(Color.parseColor("#ff78787c"));
                vh.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            vh.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Example: after a tap on row 0, selectPosition is 0. Tapping row 3 sets
                    // lastPosition to 0 and selectPosition to 3, redraws rows 0 and 3, and reports
                    // 3. Tapping row 3 again changes nothing.
                    if(selectPosition!=position){
                        lastPosition=selectPosition;
                        // Setting tagName before the notify calls makes the rebinding of rows
                        // lastPosition and selectPosition pick the new name for the bold style.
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
