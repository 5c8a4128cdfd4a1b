/*
 * Fills a RecyclerView with collected book lists, one row per entry: cover, title, works and
 * browse counts, creator avatar, an optional head frame, a creator name coloured by VIP status,
 * and a star count shown only when it is positive. append adds only entries not already held and
 * clear empties the list; both redraw everything. Rows are inflated from item_book_collect_v3 into
 * a Holder that ButterKnife fills, then onBindViewHolder copies the entry at that position from
 * mList and wires two taps. A star tap reports its position to the listener given to setListener,
 * and a tap on rlParent opens a user home page.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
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

public class BookCollect_v3Adapter extends AbsRecyclerViewAdapter {

    private Activity mActivity;//上下文对象
    /**
     * Checked at tap time, so it can be set after rows are bound; null makes star taps do nothing.
     */
    public onItemStarListener listener;//点击收藏监听

    private List<MyCollectBookBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();

    public BookCollect_v3Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }


    /**
     * Items already held are skipped, judged by equals(). Duplicates inside books are all kept,
     * since only mList is checked. E.g. held [A,B] and books [B,C,C] give [A,B,C,C].
     */
    public void append(List<MyCollectBookBean.BodyBean.ResultBean.ListBean> books) {
        // Each contains call scans mList with equals, so adding n books to m held ones takes about
        // n times m comparisons.
        List<MyCollectBookBean.BodyBean.ResultBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < books.size(); i++) {
            MyCollectBookBean.BodyBean.ResultBean.ListBean book = books.get(i);
            if (!mList.contains(book)) {
                list.add(book);
            }
        }
        mList.addAll(list);
        // Called even when no new book was added.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context before getContext() is used for the inflater below.
        bindContext(parent.getContext());
        // Not attached to parent here, since RecyclerView adds the row itself; passing parent lets
        // the root's layout attributes resolve.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_book_collect_v3, parent, false);
        // The row fills the list's width, and its height follows its content.
        root.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;
        // An out-of-range position throws IndexOutOfBoundsException.
        MyCollectBookBean.BodyBean.ResultBean.ListBean listBean = mList.get(position);
        // For a null entry nothing is set, so a reused holder keeps its previous row's contents.
        if (listBean != null) {
            //显示内容
            SystemUtils.loadPic3(mActivity, listBean.getBooklistImg(), holder1.iv_book);
            holder1.tvBookName.setText(listBean.getBooklistTitle());
            // The empty-string concatenation passes text, so setText does not read the number as a
            // resource id.
            holder1.tvDefCount.setText(listBean.getWorksCount() + "");
            holder1.tvLookCount.setText(listBean.getBrowseCount() + "");
            SystemUtils.loadPic3(mActivity, listBean.getCreateUserHeadImg(), holder1.civAvatar);
            // Visibility is set in both branches because holders are reused; a null or empty frame
            // URL hides ivBorder.
            if (TextUtils.isEmpty(listBean.getCreateUserHeadFrame())) {
                //没有
                holder1.ivBorder.setVisibility(View.GONE);
            } else {
                //有
                holder1.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), listBean.getCreateUserHeadFrame(), holder1.ivBorder);
            }
            // Only the exact value "yes" counts as VIP; anything else, null included, gets grey
            // #ff78787c. A VIP with an empty colour falls back to #ff363638, while a non-empty one
            // goes to Color.parseColor, which throws IllegalArgumentException on text it cannot
            // parse.
            if ("yes".equals(listBean.getCreateUserIsVip())) {
                //是VIP
                holder1.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(listBean.getCreateUserNameColour()) ? "#ff363638" : listBean.getCreateUserNameColour()));
            } else {
                //不是VIP
                holder1.tvUsername.setTextColor(Color.parseColor("#ff78787c"));
            }
            holder1.tvUsername.setText(listBean.getCreateUserName());
            // A count of 3 shows "3", while 0 or a negative count hides the view; both branches
            // set visibility so a reused row stays correct.
            if (listBean.getCollectCount() > 0) {
                holder1.tvStarCount.setVisibility(View.VISIBLE);
                holder1.tvStarCount.setText(listBean.getCollectCount() + "");
            } else {
                holder1.tvStarCount.setVisibility(View.GONE);
            }
            //点击事件
            /**
             * 点击收藏
             */
            holder1.llStar.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // Passes the position captured at bind time; it is not recomputed when the tap
                    // happens.
                    if (listener != null) {
                        listener.onStarClick(position);
                    }
                }
            });
            /**
             * 查看用户主页
             */
            holder1.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // With an empty creator id only a toast appears. An id equal to
                    // LoginInfoUtils.getUID() opens HomePage_v2Activity with no extras, and any
                    // other id opens OtherHomePage_v2Activity carrying it.
                    if (!TextUtils.isEmpty(listBean.getCreateUser())) {
                        //不是空
                        if (LoginInfoUtils.getUID().equals(listBean.getCreateUser())) {
                            //需要跳转到登录用户主页
                            Intent intent = new Intent(view.getContext(), HomePage_v2Activity.class);
                            view.getContext().startActivity(intent);
                        } else {
                            //需要跳转到该用户的主页
                            Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            // The creator id is passed under the extras key "authorId".
                            bundle.putString("authorId", listBean.getCreateUser());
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


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-visible so BookCollect_v3Adapter$Holder_ViewBinding can set them, and
     * that class lists each one as well.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.iv_book)
        OvalImage_v2View iv_book;
        @BindView(R.id.iv_star)
        ImageView ivStar;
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
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.ll_def_book)
        LinearLayout llDefBook;
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;
        @BindView(R.id.tv_star_count)
        TextView tvStarCount;
        @BindView(R.id.cb)
        DefaultCheckBox cb;
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rlPreviewParent;

        public Holder(View itemView) {
            super(itemView);
            // Runs the generated binding for this holder, so every annotated field is set before
            // the first onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 回调收藏
     */
    public interface onItemStarListener {
        void onStarClick(int position);
    }

    /**
     * 设置收藏监听
     */
    public void setListener(onItemStarListener listener) {
        // Overwrites any earlier listener; null disables star callbacks.
        this.listener = listener;
    }


    /**
     * Uses the same index as binding, so the position from onStarClick maps back to its entry.
     */
    public MyCollectBookBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }
}
