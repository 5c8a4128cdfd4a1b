/*
 * Shows created book lists as rows in a RecyclerView and reports row taps to one registered
 * listener. Data arrives through append or append2, both of which skip beans already held, and
 * clear empties it; each change redraws every row with notifyDataSetChanged. A handling-mode flag,
 * switched by setmHanlderItem, decides whether rows show a checkbox panel and whether a row tap
 * goes to the handler or the preview callback. A tap on the creator area opens the user's own home
 * page or another user's home page directly, without the listener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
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

public class BookCreate_v2Adapter extends AbsRecyclerViewAdapter{
    /**
     * Backing list for every row; getData and onHandlerClick hand out this same object, so changes
     * made through them, such as checked flags, appear on the next bind.
     */
    private List<MyCreateBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();
    private Activity mActivity;
    private onItemPreviewOrHandlerListener listener;
    boolean mHanlderItem = false; //是否处于书单处理模式
    /**
     * Every callback receives the adapter position that was captured when the row was last bound.
     */
    public interface onItemPreviewOrHandlerListener{
        void onPreviewClick(int position);

        void onHandlerClick(int position, List<MyCreateBean.BodyBean.ResultBean.ListBean> list);

        void onStarClick(int position);
    }

    public BookCreate_v2Adapter(RecyclerView view, Activity mActivity) {
        super(view);
        this.mActivity = mActivity;
    }
    public List<MyCreateBean.BodyBean.ResultBean.ListBean> getData(){
        return mList;
    }
    /**
     * Rebinds every row, so the checkbox panel and the tap behaviour switch at once.
     */
    public void setmHanlderItem(boolean mHanlderItem) {
        this.mHanlderItem = mHanlderItem;
        notifyDataSetChanged();

    }

    public boolean ismHanlderItem() {
        return mHanlderItem;
    }

    /**
     * Unlike append2, this also drops default book lists, and the removal is done on the passed
     * list itself, so the caller's list loses those items too.
     */
    public void append(List<MyCreateBean.BodyBean.ResultBean.ListBean> list){
        List<MyCreateBean.BodyBean.ResultBean.ListBean> listTemp = new ArrayList<>();
        //移开默认书单
        for (int i = list.size() - 1; i >= 0; i--) {
            // Walking from the end keeps each removal from shifting items not yet visited, so none
            // is skipped. Every title must be non-null, because contains is called on it.
            MyCreateBean.BodyBean.ResultBean.ListBean listBean = list.get(i);
            if (listBean.getBooklistTitle().contains("默认书单") || listBean.getBooklistTitle().equals("默认书单")) {
                list.remove(listBean);
            }
        }
        //过滤已存在的
        for (int i = 0; i < list.size(); i++) {
            MyCreateBean.BodyBean.ResultBean.ListBean bean = list.get(i);
            //如果未包含
            if(!mList.contains(bean)){
                listTemp.add(bean);
            }

        }
        // New items go after the existing ones, so positions of rows already shown do not change.
        mList.addAll(listTemp);
        notifyDataSetChanged();
    }
    /**
     * Same filtering as append, but default book lists are kept and the passed list is left
     * unchanged.
     */
    public void append2(List<MyCreateBean.BodyBean.ResultBean.ListBean> list){
        List<MyCreateBean.BodyBean.ResultBean.ListBean> listTemp = new ArrayList<>();
        //需要过滤重复
        for (int i = 0; i < list.size(); i++) {
            MyCreateBean.BodyBean.ResultBean.ListBean bean = list.get(i);
            //如果未包含
            if(!mList.contains(bean)){
                listTemp.add(bean);
            }

        }
        mList.addAll(listTemp);
        notifyDataSetChanged();
    }
    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    public MyCreateBean.BodyBean.ResultBean.ListBean getItem(int position){
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_create_v3, parent, false);
        // Replaces the inflated layout params so each row spans the full width and wraps its
        // height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;

        // A null entry skips all view updates and all listener setup below.
        MyCreateBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        if(bean != null){
            // In handling mode the checkbox panel is shown and the checkbox mirrors the bean's
            // checked flag; otherwise the panel is hidden and the flag is left untouched.
            if(mHanlderItem){
                holder1.rlPreviewParent.setVisibility(View.VISIBLE);
                if (bean.isChecked()) {
                    holder1.cb.setChecked(true);
                } else {
                    holder1.cb.setChecked(false);
                }
            }else {
                holder1.rlPreviewParent.setVisibility(View.GONE);
            }
            //图片
            SystemUtils.loadPic3(mActivity, bean.getBooklistImg(), holder1.iv_book);
            //书单名
            holder1.tvBookName.setText(bean.getBooklistTitle());
            //作品数
            holder1.tvDefCount.setText("" + bean.getWorksCount());
            //查看量
            holder1.tvLookCount.setText("" + bean.getBrowseCount());
            SystemUtils.loadPic3(mActivity, bean.getCreateUserHeadImg(), holder1.civAvatar);
            // The avatar frame view is shown only when a frame image address is present.
            if (!TextUtils.isEmpty(bean.getCreateUserHeadFrame())) {
                holder1.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), bean.getCreateUserHeadFrame(), holder1.ivBorder);
            } else {
                holder1.ivBorder.setVisibility(View.GONE);

            }
            // Only creators whose VIP value is exactly "yes" get their own name colour, falling
            // back to #ff363638 when none is set; every other creator gets #ff78787c. parseColor
            // throws IllegalArgumentException if the stored colour is not a valid colour string.
            if ("yes".equals(bean.getCreateUserIsVip())) {
                holder1.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getCreateUserNameColour())?
                        "#ff363638" : bean.getCreateUserNameColour()));
            } else {
                holder1.tvUsername.setTextColor(Color.parseColor("#ff78787c"));
            }
            holder1.tvUsername.setText(bean.getCreateUserName());
            //星标量
            holder1.tvStarCount.setText("" + bean.getCollectCount());
            //更新收藏状态
            if(bean.isCollector()){
                holder1.ivStar.setImageResource(R.mipmap.ic_rb_star2);
            }else {
                holder1.ivStar.setImageResource(R.mipmap.ic_rb_star);
            }

            holder1.llStar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (listener != null){
                        // The adapter changes neither the collected flag nor the star icon here;
                        // the icon changes only when the row is bound again.
                        listener.onStarClick(position);
                    }
                }
            });
            //根据当前状态来决定点击事件（预览，处理书单）
            holder1.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // mHanlderItem is read at tap time rather than at bind time, so the mode in
                    // force when the row is tapped picks the callback.
                    if(mHanlderItem){
                        if(listener != null){
                            listener.onHandlerClick(position, mList);
                        }

                    }else {
                        if (listener != null){
                            listener.onPreviewClick(position);
                        }
                    }

                }
            });

            holder1.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // An empty creator id shows an error toast instead of navigating.
                    if (!TextUtils.isEmpty(bean.getCreateUser())){
                        // When the creator id matches the logged-in user's id, the user's own home
                        // page opens with no extras; any other creator opens the other-user page
                        // with the creator id under "authorId". getUID must not return null here,
                        // because equals is called on it.
                        if (LoginInfoUtils.getUID().equals(bean.getCreateUser())) {
                            v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));

                        } else {
                            Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("authorId", bean.getCreateUser());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);
                        }
                    }else {
                        ToastUtils.showToast("用户信息异常");
                    }
                }
            });
        }
    }

    public void setListener(onItemPreviewOrHandlerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row view holder whose fields are filled by the generated binding class when it is
     * constructed.
     */
    class Holder extends ClickableViewHolder{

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

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills all fields through the binding class. The returned Unbinder is not kept, so
            // the fields stay set for the holder's whole lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

}
