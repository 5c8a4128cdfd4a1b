/*
 * Lists tags as one selectable column and highlights the row whose tagNo equals the stored tagNo.
 * Rows are added one at a time at the front or in bulk at the end, and every change calls
 * notifyDataSetChanged. A tap on a row that is not the selected position stores that row's tagNo
 * and position, then rebinds every row so the highlight moves. It then reports the position to the
 * listener. The host can preset the highlighted tag with setTagNo, which takes effect the next
 * time rows are bound.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OriginalTagTreeLeftAdapter extends AbsRecyclerViewAdapter
{
    private List<OriginalTagTreeLeftBean.BodyBean.ListBean> mList = new ArrayList<>();

    private BoutiqueTagsAdapter.OnSelectedListener listener;

    /**
     * -1 means no row has been tapped yet, so the first tap on any row counts as a change.
     */
    private int selectPosition = -1;

    private int lastPosition = 0;

    private String tagNo;//选择的标签ID

    public OriginalTagTreeLeftAdapter(RecyclerView bindTarget)
    {
        super(bindTarget);
    }

    /**
     * Inserting at index 0 shifts every existing row down by one. selectPosition is not adjusted,
     * but the highlight is keyed on tagNo, so it stays with its tag.
     */
    public void append(OriginalTagTreeLeftBean.BodyBean.ListBean bean)
    {
        //添加到列表头部
        mList.add(0, bean);
        notifyDataSetChanged();
    }

    //添加到末尾
    public void append(List<OriginalTagTreeLeftBean.BodyBean.ListBean> data)
    {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void clear()
    {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup p, int viewType)
    {
        bindContext(p.getContext());
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_original_tag_tree_left, p, false);
        // Replaces the layout params set by inflation with full width and content height.
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        final Holder itemHolder = (Holder) holder;

        final OriginalTagTreeLeftBean.BodyBean.ListBean bean = mList.get(position);
        if (bean != null)
        {
            itemHolder.name.setText(bean.getTagName());
            if (!TextUtils.isEmpty(bean.getTagNo()))
            {
                if (bean.getTagNo().equals(tagNo))
                {
                    // The selected style is 13sp bold with the underline shown and a white
                    // background. The other branch sets 12sp normal with no underline and a grey
                    // background, so every styled property is reset when a view is reused.
                    itemHolder.name.setTextSize(13f);
                    itemHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    itemHolder.viewLine.setVisibility(View.VISIBLE);
                    itemHolder.clArticle.setBackgroundColor(Color.WHITE);
                }
                else
                {
                    itemHolder.name.setTextSize(12f);
                    itemHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    itemHolder.viewLine.setVisibility(View.GONE);
                    itemHolder.clArticle.setBackgroundColor(Color.parseColor("#F5F5F5"));
                }
            }
            itemHolder.itemView.setOnClickListener(new OnViewClickListener()
            {
                @Override
                public void onViewClicked(View v)
                {
                    // Tapping the selected row again does nothing. All rows are refreshed
                    // because each row reads its style from tagNo during bind.
                    if (selectPosition != position)
                    {
                        // Example: with row 0 selected, tapping row 3 sets lastPosition to 0,
                        // tagNo to row 3's tag and selectPosition to 3. The rebind then turns row
                        // 3 bold and row 0 plain.
                        lastPosition = selectPosition;
                        tagNo = bean.getTagNo();
                        selectPosition = position;
                        notifyDataSetChanged();
                        if (listener != null)
                        {
                            // The listener gets the adapter position, not the tag; the caller can
                            // read the bean with getItem.
                            listener.onSelected(position);
                        }
                    }
                }
            });
        }

    }

    /**
     * The listener type comes from BoutiqueTagsAdapter, not from the OnSelectedListener declared
     * in this class.
     */
    public void setListener(BoutiqueTagsAdapter.OnSelectedListener listener)
    {
        this.listener = listener;
    }

    public List<OriginalTagTreeLeftBean.BodyBean.ListBean> getData()
    {
        // Returns the live list, so the caller's edits change what the adapter shows after its
        // next notify.
        return mList;
    }

    public void setTagNo(String tagNo)
    {
        // Only stores the tag. The highlight moves when rows are next bound, so the caller has to
        // notify the adapter itself.
        this.tagNo = tagNo;
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    public OriginalTagTreeLeftBean.BodyBean.ListBean getItem(int position)
    {
        return mList.get(position);
    }


    /**
     * ButterKnife.bind fills these fields through OriginalTagTreeLeftAdapter$Holder_ViewBinding.
     */
    class Holder extends ClickableViewHolder
    {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.cl_article)
        ConstraintLayout clArticle;

        public Holder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectedListener
    {
        void onSelected(int position);
    }
}
