/*
 * Shows book-list cards in a RecyclerView and routes taps on them. Data enters through append,
 * which skips entries already held, or is emptied by clear; both redraw the whole list.
 * onCreateViewHolder inflates a card whose views are bound into Holder, and onBindViewHolder fills
 * it from the bean at that position: cover, title, counts, creator avatar, frame and name colour,
 * and the star icon. A tap on the star area is forwarded to the listener set by setListener, while
 * a tap on the creator area opens either the user's own home page or another user's page.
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
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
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

public class BookSquare_v2Adapter extends AbsRecyclerViewAdapter {
    private Activity mActivity;
    /**
     * Backing list for every position; getItem, getItemCount and binding all index into it, so
     * positions are only valid below its size.
     */
    private List<SquareBookBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();

    public BookSquare_v2Adapter(RecyclerView recyclerView,Activity activity) {
        super(recyclerView);

        this.mActivity = activity;
    }

    public SquareBookBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Only entries not already in mList, judged by the beans' equals, are added; incoming entries
     * are not compared with each other, so with mList [A] and list [A, B, B], B is added twice.
     * The whole list is then redrawn.
     */
    public void append(List<SquareBookBean.BodyBean.ResultBean.ListBean> list) {
        List<SquareBookBean.BodyBean.ResultBean.ListBean> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SquareBookBean.BodyBean.ResultBean.ListBean listBean = list.get(i);
            if (!mList.contains(listBean)) { //判断不相同加入数据集
                temp.add(listBean);
            }
        }
        mList.addAll(temp);

        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();

        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is handed to bindContext before getContext() is read for inflating
        // the card.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_square_v2, parent, false);
        // Replaces the inflated layout params so each card spans the full width and wraps its
        // height.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final Holder h = (Holder) holder;

        final SquareBookBean.BodyBean.ResultBean.ListBean bean = mList.get(position);
        // For a null entry nothing on the card is set, including the click listeners.
        if (bean != null) {
            SystemUtils.loadPic3(mActivity,bean.getBooklistImg(),h.iv_book);
            h.tvBookName.setText(bean.getBooklistTitle());
            h.tvDefCount.setText(bean.getWorksCount()+"");
            h.tvLookCount.setText(bean.getBrowseCount()+"");

            //作者相关信息设置
            SystemUtils.loadPic3(mActivity,bean.getCreateUserHeadImg(),h.civAvatar);
            // The frame view is hidden again when there is no frame, since a recycled card may
            // still be showing the previous creator's frame.
            if(!TextUtils.isEmpty(bean.getCreateUserHeadFrame())){
                h.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(),bean.getCreateUserHeadFrame(),h.ivBorder);
            }else {
                h.ivBorder.setVisibility(View.GONE);
            }

            String isVip = bean.getCreateUserIsVip();

            // Only the exact string "yes" counts as VIP; null or any other value takes the grey
            // branch. A VIP with an empty name colour gets the fallback #ff363638, otherwise the
            // bean's colour string is parsed as given.
            if("yes".equals(isVip)){
                h.tvUsername.setTextColor(Color.parseColor((TextUtils.isEmpty(bean.getCreateUserNameColour())) ? "#ff363638" :bean.getCreateUserNameColour()));
            }else {
                h.tvUsername.setTextColor(Color.parseColor("#ff78787c"));
            }

            h.tvUsername.setText(bean.getCreateUserName());

            //设置收藏信息
            h.tvStarCount.setText(bean.getCollectCount()+"");
            // Filled or empty star is chosen by isCollector; both branches set an image so a
            // recycled card never keeps the previous row's star.
            if(bean.isCollector()){
                h.ivStar.setImageResource(R.mipmap.ic_rb_star2);
            }else {
                h.ivStar.setImageResource(R.mipmap.ic_rb_star);
            }

            // Listeners are replaced on every bind and capture this bind's position and bean. The
            // tap sends that position and the bean's current collect count to the listener;
            // nothing here changes the bean, the count text or the icon.
            h.llStar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    if (listener != null){
                        listener.onStarClick(position,bean.getCollectCount());
                    }
                }
            });


            // An empty creator id shows a toast instead of navigating. When the id matches
            // LoginInfoUtils.getUID(), the own home page opens with no extras; otherwise the other
            // user's page opens with the id under the "authorId" key.
            h.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    String uid = bean.getCreateUser();
                    if (!TextUtils.isEmpty(uid)) {
                        String myuid = LoginInfoUtils.getUID();
                        //判断是自己还他人的进入
                        if (myuid.equals(uid)) {
                            //开启个人主页
                            Intent intent = new Intent(view.getContext(), HomePage_v2Activity.class);
                            view.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("authorId", uid);
                            intent.putExtras(bundle3);
                            view.getContext().startActivity(intent);
                        }
                    } else {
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
     * Views are injected by ButterKnife.bind in the constructor through the matching ViewBinding
     * class, so field names and types here must agree with that class and the layout ids.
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
     * Public field, normally set through setListener; while it is null, star taps do nothing.
     */
    public onItemStarListener listener;
    public void setListener(onItemStarListener listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter position at bind time, and count is the bean's collect count when
     * the tap happens.
     */
    public interface onItemStarListener{
        void onStarClick(int position,int count);
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves to another position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
