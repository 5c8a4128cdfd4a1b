/*
 * Fills a RecyclerView with book-list cards, each showing a cover, a title, a work count, browse
 * and collect counts, and the creator's avatar, optional head frame and name. Rows come from
 * mList, which callers fill through append2() and empty through clear(); both redraw the whole
 * list. onCreateViewHolder inflates item_book_create_v2 into a Holder, and onBindViewHolder copies
 * one bean into its views. A tap on the star area is passed by position to the listener given to
 * setListener(). A tap on the row opens either the current user's own home page or another
 * author's page.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BookHomeCreate_v2Adapter extends AbsRecyclerViewAdapter {


    /**
     * Single source of rows. getItemCount() and getItem() read it directly, so it is changed only
     * through methods that also notify the RecyclerView.
     */
    private List<HomeBookCreateBean.BodyBean.BooklistsListBean> mList = new ArrayList<>();
    /**
     * Context for the cover and avatar image loads; the head frame is loaded with getContext()
     * instead.
     */
    private Activity mActivity;
    /**
     * At most one listener. While it is null, star taps do nothing.
     */
    private onItemPreviewOrHandlerListener listener;

    /**
     * Adds the new rows after the existing ones and redraws everything, so earlier pages stay in
     * place.
     */
    public void append2(List<HomeBookCreateBean.BodyBean.BooklistsListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The index must be in 0..getItemCount()-1; outside that range ArrayList throws
     * IndexOutOfBoundsException.
     */
    public HomeBookCreateBean.BodyBean.BooklistsListBean getItem(int position) {
        return mList.get(position);
    }

    public BookHomeCreate_v2Adapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }

    /**
     * ButterKnife fills these fields in the constructor, so they are non-null only after
     * ButterKnife.bind has run.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_def_count)
        TextView tvDefCount;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_look_count)
        TextView tvLookCount;
        @BindView(R.id.tv_book_name)
        TextView tvBookName;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;
        @BindView(R.id.iv_star)
        ImageView ivStar;
        @BindView(R.id.iv_book)
        OvalImage_v2View iv_book;
        @BindView(R.id.tv_star_count)
        TextView tvStarCount;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.ll_def_book)
        LinearLayout llDefBook;
        @BindView(R.id.cb)
        DefaultCheckBox cb;
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rlPreviewParent;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Hands the parent's context to the base class before getContext() is read for inflating
        // the row.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_create_v2, parent, false);
        // Replaces the inflated layout params so that each card spans the full width and wraps its
        // content height.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BookHomeCreate_v2Adapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        HomeBookCreateBean.BodyBean.BooklistsListBean bean = mList.get(position);
        // A null entry skips all binding. A recycled row then keeps whatever the previous bean
        // left in its views, and it gets no new click listeners.
        if (null != bean) {
                SystemUtils.loadPic3(mActivity, bean.getBooklistImg(), itemHolder.iv_book);
                itemHolder.tvBookName.setText(bean.getBooklistTitle());
                // Appending an empty string turns the count into text. It also keeps a number from
                // reaching the setText overload that expects a resource id.
                itemHolder.tvDefCount.setText(bean.getWorksCount() + "");
                itemHolder.tvLookCount.setText(bean.getBooklistCount().getBooklistBrowseCount() + "");
                SystemUtils.loadPic3(mActivity, bean.getCreateUserHeadImg(), itemHolder.civAvatar);
                // The frame view is shown only when a frame URL is present and is set to GONE
                // otherwise, so a recycled row never keeps an earlier creator's frame.
                if (!TextUtils.isEmpty(bean.getCreateUserHeadFrame())) {
                    itemHolder.ivBorder.setVisibility(View.VISIBLE);
                    SystemUtils.loadPic(getContext(), bean.getCreateUserHeadFrame(), itemHolder.ivBorder);
                } else {
                    itemHolder.ivBorder.setVisibility(View.GONE);
                }
                // Only the exact string "yes" counts as VIP. A VIP name uses its own colour, or a
                // fixed fallback when that colour is empty. Color.parseColor accepts #RRGGBB or
                // #AARRGGBB and throws IllegalArgumentException on any other text.
                if ("yes".equals(bean.getCreateUserIsVip())) {
                    itemHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getCreateUserNameColour()) ? "#ff363638" : bean.getCreateUserNameColour()));
                } else {
                    itemHolder.tvUsername.setTextColor(Color.parseColor("#ff78787c"));
                }
                itemHolder.tvUsername.setText(bean.getCreateUserName());
                itemHolder.tvStarCount.setText(bean.getBooklistCount().getBooklistCollectCount() + "");
                // Picks one of two star icons by whether this list is collected. Both branches set
                // an icon, so a recycled row never shows the previous row's star.
                if (bean.isCollector()) {
                    itemHolder.ivStar.setImageResource(R.mipmap.ic_rb_star2);
                } else {
                    itemHolder.ivStar.setImageResource(R.mipmap.ic_rb_star);
                }


                // The listener receives the position this row was bound with and decides what a
                // star tap does; the adapter changes no state here.
                itemHolder.llStar.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        if (listener != null) {
                            listener.onStarClick(position);
                        }
                    }
                });



            // Routes by creator id. An empty id shows an error toast. An id equal to the logged-in
            // user's UID opens HomePage_v2Activity with no extras. Any other id opens
            // OtherHomePage_v2Activity with the id under the "authorId" extra.
            itemHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                        if (!TextUtils.isEmpty(bean.getCreateUser())) {
                            if (LoginInfoUtils.getUID().equals(bean.getCreateUser())) {
                                view.getContext().startActivity(new Intent(view.getContext(), HomePage_v2Activity.class));
                            } else {
                                Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("authorId", bean.getCreateUser());
                                intent.putExtras(bundle);
                                view.getContext().startActivity(intent);
                            }
                        } else {
                            ToastUtils.showToast("用户信息异常");
                        }
                }
            });


        }
    }

    /**
     * Replaces any earlier listener; passing null stops star callbacks.
     */
    public void setListener(BookHomeCreate_v2Adapter.onItemPreviewOrHandlerListener listener) {
        this.listener = listener;
    }

    public interface onItemPreviewOrHandlerListener {

        /**
         * Receives the adapter position of the tapped row; getItem(position) returns its bean.
         */
        void onStarClick(int position);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
