/*
 * Shows a single-choice list of collections, one row each with a name, an edit icon and a
 * selection icon. The caller fills the list through the two append methods and clear, and each of
 * them refreshes the whole list. Tapping a row clears the checked flag on every bean, sets the
 * tapped one and reports its position to the OnCheckedListener. Tapping the edit icon reports the
 * position to the OnCompileListener. Selection is kept in the beans' own checked flag, so whoever
 * else holds those beans sees the same state.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectAdapter extends AbsRecyclerViewAdapter {

    private int checkedPosition = -1;

    private boolean onBind;

    private Activity mActivity;
    private List<CollectBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();

    private String mCollectId = "";

    private Map<Integer, Boolean> map = new HashMap<>();

    public CollectAdapter(RecyclerView recyclerView, Activity activity,String mCollectId) {
        super(recyclerView);
        mActivity = activity;
        this.mCollectId = mCollectId;
    }

    /**
     * Each incoming bean is checked only against mList and not against the other incoming beans,
     * using the bean's equals. For example, mList [A, B] plus list [B, C] adds only C, while list
     * [C, C] adds both copies.
     */
    public void append(List<CollectBean.BodyBean.ResultBean.ListBean> list) {
        List<CollectBean.BodyBean.ResultBean.ListBean> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CollectBean.BodyBean.ResultBean.ListBean bean = list.get(i);
            if (!mList.contains(bean)) {
                arrayList.add(bean);
            }
        }
        mList.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 with no duplicate check, so every existing row's position moves up by
     * one.
     */
    public void append(CollectBean.BodyBean.ResultBean.ListBean bean) {
        mList.add(0, bean);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must be in 0..getItemCount()-1, otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public CollectBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_collect, parent, false);
        // Replaces the inflated layout params, so each row spans the parent's width and wraps its
        // content height.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CollectBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        Holder itemHolder = (Holder) holder;
        if (bean != null) {
            itemHolder.tvName.setText(bean.getCollectionTitle());
            //默认收录合集不能编辑
            if(TextUtils.isEmpty(bean.getCollectionId())&&
                    "不收入长篇".equals(bean.getCollectionTitle())){
                itemHolder.ivEdit.setVisibility(View.GONE);
            }else{
                // This VISIBLE branch is needed because a recycled holder would otherwise keep
                // GONE from an earlier default row.
                itemHolder.ivEdit.setVisibility(View.VISIBLE);
            }
            itemHolder.ivEdit.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (onCompileListener != null) {
                        // Reports the position captured when this row was last bound.
                        onCompileListener.onCompile(position);
                    }
                }
            });
            // Draws the icon from the bean's flag on every bind, so a recycled holder never keeps
            // another row's icon.
            if (bean.isChecked()){
                itemHolder.cbCollect.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.rb_select_v2));
            }else{
                itemHolder.cbCollect.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.rb_no_select_v2));
            }
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every bean first leaves at most one checked. The tapped bean is
                    // cleared too, so the toggle below always ends with it checked: tapping a row
                    // that is already selected keeps it selected.
                    for (CollectBean.BodyBean.ResultBean.ListBean listBean : mList) {
                        listBean.setChecked(false);
                    }
                    // The rebind this requests runs after the handler returns. The rows are then
                    // redrawn from the flags as they stand at the end of this handler.
                    notifyDataSetChanged();
                    bean.setChecked(!bean.isChecked());
                    if (bean.isChecked()){
                        // Sets the tapped row's icon directly, so it changes at once without
                        // waiting for the rebind.
                        itemHolder.cbCollect.setImageDrawable(v.getResources().getDrawable(R.mipmap.rb_select_v2));
                    }else{
                        itemHolder.cbCollect.setImageDrawable(v.getResources().getDrawable(R.mipmap.rb_no_select_v2));
                    }
                    if (onCheckedListener != null) {
                        onCheckedListener.onCheck(position);
                    }
                }
            });
        }
    }

    /**
     * Called with the position of the row that was just tapped and is now the selected one.
     */
    public interface OnCheckedListener {
        void onCheck(int position);
    }

    private OnCheckedListener onCheckedListener;

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Called with the position of a row whose edit icon was tapped.
     */
    public interface OnCompileListener {
        void onCompile(int position);
    }

    private OnCompileListener onCompileListener;

    public void setOnCompileListener(OnCompileListener onCompileListener) {
        this.onCompileListener = onCompileListener;
    }

   /**
    * ButterKnife.bind fills these fields through the generated binding class, so they cannot be
    * private.
    */
   class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.tv_name)
        CheckedTextView tvName;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.cb_collect)
        android.widget.ImageView cbCollect;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
