/*
 * Shows cover images in a RecyclerView and keeps a select flag on each bean to mark the chosen
 * cover. Data comes in through append() and clear(), and each triggers a full refresh. On bind, a
 * cell loads its image, may preselect the cover whose URL equals the book's current image, and
 * draws a highlight and check box from the flag. A tap clears every flag, sets the tapped one,
 * redraws the list and then tells the OnImgClickListener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class BookCoverAdapter extends AbsRecyclerViewAdapter {
    private Activity mActivity;
    private List<CoverBean.BodyBean.ResultBean> mList = new ArrayList<>();

    public OnImgClickListener listener;
    private String curBookImg = "";
    /**
     * Set only in the constructor and cleared after the first cover matching curBookImg is bound,
     * so the preselect runs at most once per adapter, even across clear().
     */
    private boolean isCreate = false;

    public BookCoverAdapter(RecyclerView recyclerView, Activity mActivity,String curBookImg) {
        super(recyclerView);
        this.mActivity = mActivity;
        this.curBookImg = curBookImg;
        isCreate = true;
    }

    public interface OnImgClickListener {
        void onImgClick(int position, ClickableViewHolder holder);
    }

    public void setImgListener(OnImgClickListener listener) {
        this.listener = listener;
    }

    public void append(List<CoverBean.BodyBean.ResultBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it reach the adapter without any
     * notify call.
     */
    public List<CoverBean.BodyBean.ResultBean> getData() {
        return mList;
    }

    public CoverBean.BodyBean.ResultBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_book_cover, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each cell spans the full width and takes
        // its height from its content.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                -1,
                -2));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder uiholder, int position) {
        super.onBindViewHolder(uiholder, position);
        final Holder holder = (Holder) uiholder;
        final CoverBean.BodyBean.ResultBean bean = mList.get(position);
        if (bean != null) {
            SystemUtils.loadPic(getContext(), bean.getUrl(), holder.iv);
            // Preselect the cover matching the book's current image on first bind
            if(isCreate){
                // Example: curBookImg equals the URL of item 1 of three. Binding item 0 leaves
                // isCreate true, and binding item 1 selects it and clears isCreate, so later binds
                // skip the check. If no URL matches, the check repeats on every bind.
                if(bean.getUrl().equals(curBookImg)){
                    bean.setSelect(true);
                    isCreate = false;
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All flags are reset before the tapped one is set, so a tap moves the
                    // selection rather than adding to it. notifyDataSetChanged() then rebinds the
                    // visible cells to redraw the highlight.
                    for (CoverBean.BodyBean.ResultBean item
                            : mList) {
                        item.setSelect(false);
                    }
                    mList.get(position).setSelect(true);
                    notifyDataSetChanged();
                    if (listener != null) {
                        // The position passed on is the one captured when this cell was last
                        // bound.
                        listener.onImgClick(position, holder);
                    }
                }
            });

            // Both branches set the background and the check box, because recycled holders keep
            // the look of their previous item.
            if (bean.isSelect()) {
                holder.rlPreviewParent.setBackgroundResource(R.drawable.book_preview_background);
                holder.cb.setVisibility(View.VISIBLE);
            } else {
                holder.rlPreviewParent.setBackgroundResource(0);
                holder.cb.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.iv)
        OvalImage_v2View iv;
        @BindView(R.id.cb)
        DefaultCheckBox cb;
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rlPreviewParent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
