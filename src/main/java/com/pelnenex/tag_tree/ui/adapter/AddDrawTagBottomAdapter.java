/*
 * Shows each tag result as a single-line BlueTagView in a wrap-content item. The data lives in
 * mList: append and clear change it and then refresh the whole list, and getItemCount, getItem and
 * binding all read it. Binding sets the tag name and installs a touch listener that forwards the
 * bound position to the registered OnItemTouchListener, if one is set.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.BlueTagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing-tag (DrawTagBean) twin of the AddOriTag adapter. Adapter for the bottom tag list. Item touches are reported by position through
 * OnItemTouchListener.
 */
public class AddDrawTagBottomAdapter extends AbsRecyclerViewAdapter {

    private OnItemTouchListener mOnItemTouchListener;
    /**
     * Starts empty and is never replaced, so the reference returned by getData stays valid across
     * append and clear.
     */
    private List<DrawTagBean.BodyEntity.ResultEntity> mList = new ArrayList<>();

    public AddDrawTagBottomAdapter(RecyclerView view) {
        super(view);
    }

    /**
     * Returns the backing list itself, not a copy. Callers that change it must call a notify
     * method themselves.
     */
    public   List<DrawTagBean.BodyEntity.ResultEntity> getData(){
        return mList;
    }

    /**
     * A null list throws from addAll. An empty one still triggers a full refresh.
     */
    public  void append(List<DrawTagBean.BodyEntity.ResultEntity> l) {
        mList.addAll(l);
        notifyDataSetChanged();
    }

    public  void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bindContext is called first because the next line inflates with getContext().
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_original_add_bottom, parent, false);
        // Replaces the inflated params with wrap-content in both directions, so each item sizes to
        // its content.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder vh = (Holder) holder;
        // Throws IndexOutOfBoundsException if position is outside mList.
        DrawTagBean.BodyEntity.ResultEntity listBean = mList.get(position);
        // A null entry skips the text update, so a recycled holder keeps the previous item's text.
        if(listBean!=null ){
            // setSingleLine applies to the BlueTagView itself, while the text goes to the view
            // returned by getTvTag.
            vh.name.setSingleLine();
            vh.name.getTvTag().setText(listBean.getTagName());
         }
        // A new listener is attached on every bind so it carries the position of the current bind.
        vh.name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // onTouch runs for every event in a gesture (down, moves, up), so onItemTouch can
                // fire several times per touch.
                if(mOnItemTouchListener!=null){
                    mOnItemTouchListener.onItemTouch(position);
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs.
                return false;
            }
        });

    }
    /**
     * Same bounds rule as binding: an index outside 0 to size-1 throws.
     */
    public DrawTagBean.BodyEntity.ResultEntity getItem(int index) {
        return mList.get(index);
    }
    class Holder extends ClickableViewHolder {
        @BindView(R.id.name)
        BlueTagView name;
        @BindView(R.id.fl_name)
        FrameLayout flName;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills name and flName from itemView; both ids must exist in
            // item_original_add_bottom.
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public int getItemCount() {
        // Reads mList directly, so the count always matches the size of the list from getData.
        return mList.size();
    }

    /**
     * Passing null turns forwarding off, because the touch handler checks for null on each event.
     */
    public void setmOnItemTouchListener(OnItemTouchListener mOnItemTouchListener) {
        this.mOnItemTouchListener = mOnItemTouchListener;
    }

    /**
     * position is the adapter position captured at the last bind of that item.
     */
    public  interface OnItemTouchListener{
        void onItemTouch(int position);

    }
}
