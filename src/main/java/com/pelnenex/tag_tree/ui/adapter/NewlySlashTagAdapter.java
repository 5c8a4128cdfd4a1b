package com.pelnenex.tag_tree.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.domain.TagBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.NewTagFullNameGrayView;
import com.pelnenex.tag_tree.ui.widget.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the slash-tag rows inflated from item_ribao_slash. Each row shows a tag chip and the
 * tag's full name.
 */
public class NewlySlashTagAdapter extends AbsRecyclerViewAdapter {
    private List<NewlySlashTagBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public NewlySlashTagAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Skips incoming items already held, using ResultBean.equals through contains. Duplicates
     * within the incoming list itself are all kept, because only mList is checked.
     */
    public void append(List<NewlySlashTagBean.BodyBean.ResultBean> list) {
        List<NewlySlashTagBean.BodyBean.ResultBean> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NewlySlashTagBean.BodyBean.ResultBean resultBean = list.get(i);

            // Unless ResultBean overrides equals, only the very same instance counts as a
            // duplicate here.
            if (!mList.contains(resultBean)) {
                tempList.add(resultBean);
            }
        }


        // New items are collected first and added in one batch, so the list grows only after
        // filtering is done.
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_slash, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Holder holder1 = (Holder) holder;
        NewlySlashTagBean.BodyBean.ResultBean resultBean = mList.get(position);
        if (resultBean != null) {
            // The tag chip is set only when name, number and type are all non-empty. The full name
            // below is set in every case.
            if (!TextUtils.isEmpty(resultBean.getTagName())) {
                if (!TextUtils.isEmpty(resultBean.getTagNo()) && !TextUtils.isEmpty(resultBean.getTagType())) {
                    TagBean tagBean = new TagBean(resultBean.getTagType(), resultBean.getTagNo(), resultBean.getTagName());
                    holder1.tag.setTag("slash", tagBean);
                }
            }
            holder1.tvName.setFullName(resultBean.getTagFullName());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {

        @BindView(R.id.tag)
        TagView tag;
        @BindView(R.id.tv_name)
        NewTagFullNameGrayView tvName;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
