/*
 * Shows book lists from the book square in a RecyclerView, one row per entry. Pages are added
 * through append, which skips entries already held, and clear empties the list; both redraw
 * everything. Each row shows the title, cover, an optional avatar frame, the creator's avatar and
 * name, and the work and view counts. Rows have no click handling here.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BookSquareAdapter extends AbsRecyclerViewAdapter {
    private Activity mActivity;
    /**
     * Backing list in display order, filled only by append and emptied by clear.
     */
    private List<SquareBookBean.BodyBean.ResultBean.ListBean> mList;

    public BookSquareAdapter(RecyclerView rv, Activity activity) {
        super(rv);
        mList = new ArrayList<>();
        mActivity = activity;
    }

    public SquareBookBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so the same entry gets a different id once items
        // before it change.
        return position;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Gives the base class the parent's context before getContext() is read for inflation.
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_book_square, parent, false);
        // The row spans the full width and takes its height from its content.
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Holder bindHolder = (Holder) holder;
        SquareBookBean.BodyBean.ResultBean.ListBean entity = mList.get(position);
        // A null entry binds nothing, leaving a recycled row showing its previous contents.
        if (entity != null) {
            bindHolder.tvTitle.setText(entity.getBooklistTitle());
            SystemUtils.loadPic3(mActivity, entity.getBooklistImg(), bindHolder.ivImg);
            if (!TextUtils.isEmpty(entity.getCreateUserHeadFrame())) {
                bindHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, entity.getCreateUserHeadFrame(), bindHolder.ivBorder);
            } else {
                bindHolder.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, entity.getCreateUserHeadImg(), bindHolder.civAvatar);

            // VIP creators get their own name colour, or an orange fallback when none is set;
            // Color.parseColor throws IllegalArgumentException on a malformed value. No colour is
            // set for other creators, so their name keeps whatever colour the view last had.
            if ("yes".equals(entity.getCreateUserIsVip())) {
                bindHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(entity.getCreateUserNameColour()) ? "#FFF45C42" : entity.getCreateUserNameColour()));
            }

            bindHolder.tvUsername.setText(entity.getCreateUserName());

            // Concatenating with an empty string converts the counts to text, so setText does not
            // read them as resource ids.
            bindHolder.tvWorksCount.setText(""+entity.getWorksCount());
            bindHolder.tvBrowseCount.setText(""+entity.getBrowseCount());

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps only entries not already held, compared with the bean's equals: with [A] held,
     * appending [A, B] adds just B. Duplicates inside the argument are all added, and a null
     * argument throws.
     */
    public void append(List<SquareBookBean.BodyBean.ResultBean.ListBean> result) {
        List<SquareBookBean.BodyBean.ResultBean.ListBean> newList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            if (!mList.contains(result.get(i))) {
                newList.add(result.get(i));
            }
        }
        this.mList.addAll(newList);
        notifyDataSetChanged();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_works_count)
        TextView tvWorksCount;
        @BindView(R.id.tv_browse_count)
        TextView tvBrowseCount;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
