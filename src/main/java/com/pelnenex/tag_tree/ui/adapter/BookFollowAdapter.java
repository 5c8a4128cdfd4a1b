/*
 * Shows book lists in a RecyclerView. Each row has the list's title and cover, the creator's
 * avatar, an optional avatar frame, the creator's name, and counts of works and browses. Rows come
 * from mList, which append extends while skipping items it already holds, and clear empties. Both
 * refresh the whole list. For VIP creators the name takes a color from the item. Otherwise it
 * returns to the colors each holder saved when it was created.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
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
import com.pelnenex.tag_tree.api.bean.BookFollowBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BookFollowAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list for every row; only append and clear change it.
     */
    private List<BookFollowBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public BookFollowAdapter(RecyclerView rcItem, Activity activity) {
        super(rcItem);
        mActivity = activity;
    }

    public BookFollowBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * An item is skipped only if mList already holds it by equals. Items are checked against
     * mList, not against datas, so repeats inside list are all kept. Example: with mList [A] and
     * list [A, B, B], the result is [A, B, B]. A null list throws NullPointerException.
     */
    public void append(List<BookFollowBean.BodyBean.ResultBean.ListBean> list) {
        List<BookFollowBean.BodyBean.ResultBean.ListBean> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BookFollowBean.BodyBean.ResultBean.ListBean bean = list.get(i);
            if (!mList.contains(bean)) {
                datas.add(bean);
            }
        }
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds the parent's context before getContext is used below to inflate the row.
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_book_square, parent, false);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(v);
    }


    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {

        super.onBindViewHolder(holder, position);
        Holder h = ((Holder) holder);
        final BookFollowBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        // A null item leaves the recycled row showing its previous item's contents.
        if (bean != null) {
            h.tvTitle.setText(bean.getBooklistTitle());
            SystemUtils.loadPic3(mActivity, bean.getBooklistImg(), h.ivImg);
            // The frame view is hidden when the URL is null or empty, so a recycled row does not
            // keep another creator's frame.
            if (!TextUtils.isEmpty(bean.getCreateUserHeadFrame())) {
                h.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(mActivity, bean.getCreateUserHeadFrame(),h.ivBorder);
            } else {
                h.ivBorder.setVisibility(View.GONE);
            }
            SystemUtils.loadPic3(mActivity, bean.getCreateUserHeadImg(), h.civAvatar);
            // Only the exact value "yes" counts as VIP. Such creators use their own color, or the
            // fixed fallback when that is empty. Color.parseColor throws IllegalArgumentException
            // for a color string it cannot parse.
            if ("yes".equals(bean.getCreateUserIsVip())) {
                h.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getCreateUserNameColour()) ? "#FFF45C42" : bean.getCreateUserNameColour()));
            } else {
                // Restores the colors saved in the holder, so a row reused from a VIP item loses
                // the custom color.
                h.tvUsername.setTextColor(h.defaultNameColors);
            }
            h.tvUsername.setText(bean.getCreateUserName());
            // Concatenating with an empty string turns each count into text before setText.
            h.tvWorksCount.setText(bean.getWorksCount()+"");
            h.tvBrowseCount.setText(bean.getBrowseCount()+"");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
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

        /**
         * The username's text colors as inflated, captured before any bind changes them.
         */
        ColorStateList defaultNameColors;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, while tvUsername still has the layout's colors.
            defaultNameColors = tvUsername.getTextColors();
        }
    }
}
