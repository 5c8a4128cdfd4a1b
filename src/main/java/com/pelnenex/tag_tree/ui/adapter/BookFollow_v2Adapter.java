/*
 * Backs a RecyclerView of followed book lists with an in-memory list, rendering each entry's
 * cover, title, works and browse counts, creator avatar with optional frame, creator name coloured
 * by VIP status, and collect count with a filled or empty star. Callers fill it through clear and
 * append, where append skips entries already held and then refreshes every row. onCreateViewHolder
 * inflates a row and onBindViewHolder fills it from the entry at that position. Tapping the star
 * area reports the position and count to the listener from setListener, and tapping the row opens
 * either the user's own home page or another author's page, chosen by comparing the creator id
 * with the logged-in id.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.pelnenex.tag_tree.api.bean.BookFollowBean;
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

public class BookFollow_v2Adapter extends AbsRecyclerViewAdapter {

    /**
     * Context passed to loadPic3 for the cover and avatar; the avatar frame instead loads through
     * getContext().
     */
    private Activity mActivity;

    public BookFollow_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity=activity;
    }

    /**
     * Single backing list read by getItem, getItemCount and binding; getItem throws
     * IndexOutOfBoundsException for a position outside it.
     */
    private List<BookFollowBean.BodyBean.ResultBean.ListBean> mList=new ArrayList<>();

    public BookFollowBean.BodyBean.ResultBean.ListBean getItem(int position){
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null addList throws at size(); an empty one adds nothing but still refreshes the list.
     */
    public void append(List<BookFollowBean.BodyBean.ResultBean.ListBean> addList) {
        /**
         * 去重添加策略
         */
        List<BookFollowBean.BodyBean.ResultBean.ListBean> tempList = new ArrayList<>();
        for (int i = 0; i < addList.size(); i++) {
            BookFollowBean.BodyBean.ResultBean.ListBean v = addList.get(i);
            // Only mList is checked, not entries already queued in tempList, so duplicates inside
            // addList itself are kept: with mList [A] and addList [A, B, B], tempList becomes [B,
            // B]. Matching goes through List.contains, so it depends on ListBean's equals.
            if(!mList.contains(v)){
                tempList.add(v);
            }
        }
        mList.addAll(tempList);
        // Refreshes every row rather than just the appended range.
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Runs before getContext() is used for inflation on the next line.
        bindContext(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_square_v2, parent, false);
        // Replaces the params from inflation so the row fills the parent's width and wraps its
        // content's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder h = (Holder) holder;
        final BookFollowBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        // A null entry leaves the holder's views as they were from whatever entry it last showed.
        if(bean!=null){
            //图
            SystemUtils.loadPic3(mActivity,bean.getBooklistImg(),h.iv_book);
            //名字
            h.tvBookName.setText(bean.getBooklistTitle());
            //作品数量
            h.tvDefCount.setText(bean.getWorksCount()+"");
            //访问数量
            h.tvLookCount.setText(bean.getBrowseCount()+"");
            //创建者头像
            SystemUtils.loadPic3(mActivity,bean.getCreateUserHeadImg(),h.civAvatar);
            //创建者头像框
            if(!TextUtils.isEmpty(bean.getCreateUserHeadFrame())){
                // Visibility is set in both branches because holders are recycled, and a frame
                // left visible from an earlier entry would otherwise remain.
                h.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),bean.getCreateUserHeadFrame(),h.ivBorder);
            }else{
                h.ivBorder.setVisibility(View.GONE);
            }
            //vip  用户名颜色
            if("yes".equals(bean.getCreateUserIsVip())){
                // Only the exact string "yes" counts as VIP, so null or "YES" fall to the grey
                // default; a VIP with an empty colour gets #ff363638. Color.parseColor throws
                // IllegalArgumentException if the supplied colour is not a valid colour string.
                h.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getCreateUserNameColour())?"#ff363638":bean.getCreateUserNameColour()));
            }else{
                h.tvUsername.setTextColor(Color.parseColor("#ff78787c"));
            }
            //用户名
            h.tvUsername.setText(bean.getCreateUserName());
            //点赞量
            h.tvStarCount.setText(bean.getCollectCount()+"");
            //是否点过赞
            if(bean.isCollector()){
                // Both branches set the icon so a recycled holder never keeps the previous entry's
                // star state.
                h.ivStar.setImageResource(R.mipmap.ic_rb_star2);
            }else{
                h.ivStar.setImageResource(R.mipmap.ic_rb_star);
            }



            // A fresh listener is attached on each bind and captures this bind's position and
            // bean, so the count it reports is the value at bind time; listener is read at click
            // time, so a listener set after binding still receives clicks.
            h.llStar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if(listener!=null){
                        listener.onStarClick(position,bean.getCollectCount());
                    }
                }
            });

            //点击事件
            h.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // TextUtils.isEmpty covers both null and empty creator ids, which show a toast
                    // instead of navigating.
                    if(!TextUtils.isEmpty(bean.getCreateUser())){
                        // The own home page opens with no extras; any other creator's page
                        // receives the creator id under the key authorId.
                        if(LoginInfoUtils.getUID().equals(bean.getCreateUser())){
                            v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                        }else{
                            Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getCreateUser());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    }else{
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row views filled by ButterKnife.bind in the constructor; the fields are package-visible so
     * the binding class in this package can assign and clear them.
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

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be null; the star click checks it before calling, so star taps are ignored until
     * setListener is called.
     */
    public onItemStarListener listener;

    public void setListener(onItemStarListener listener){
        this.listener=listener;
    }

    public interface onItemStarListener{
        /**
         * Receives the adapter position and the collect count the row showed when it was bound.
         */
        void onStarClick(int position,int count);
    }

}
