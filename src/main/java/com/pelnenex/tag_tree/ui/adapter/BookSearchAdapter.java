/*
 * Shows book-list search results in a RecyclerView, one row per entry. Callers add pages through
 * append, which skips entries already held, and reset the list with clear; both redraw the whole
 * list. Each row shows the cover, title, work and view counts, the creator's avatar with an
 * optional frame, a name coloured by VIP status, and a favourite count that hides at zero. Tapping
 * a row opens the user's own home page when the creator is the logged-in user, or another user's
 * home page otherwise. When no creator id is present, it shows a toast instead.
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
import com.pelnenex.tag_tree.api.bean.BookSearchBean;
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

public class BookSearchAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list in display order. It starts empty and grows only through append until clear.
     */
    private List<BookSearchBean.BodyBean.ResultBean.ListBean> mList = new ArrayList<>();

    /**
     * Context used for loading the cover and avatar images.
     */
    private Activity mActivity;


    public BookSearchAdapter(RecyclerView view, Activity activity) {
        super(view);
        mActivity = activity;
    }

    /**
     * Reads the backing list directly, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public BookSearchBean.BodyBean.ResultBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Duplicates are checked with List.contains, which relies on the bean's equals, and only
     * against entries already held. With [A] held, appending [A, B, B] adds both B entries. A null
     * list throws, and the full refresh runs even when nothing was added.
     */
    public void append(List<BookSearchBean.BodyBean.ResultBean.ListBean> datas) {
        List<BookSearchBean.BodyBean.ResultBean.ListBean> newList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (!mList.contains(datas.get(i))) {
                newList.add(datas.get(i));
            }
        }
        this.mList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent's context to the base class before getContext() is read on the next
        // line.
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_book_search, parent, false);
        // Full width, and height taken from the content.
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The cast holds because onCreateViewHolder only ever creates Holder instances.
        Holder bindHolder = (Holder) holder;
        BookSearchBean.BodyBean.ResultBean.ListBean entity = mList.get(position);
        // A null entry skips all binding, so a recycled row keeps whatever the previous entry put
        // into it.
        if (entity != null) {
            SystemUtils.loadPic3(mActivity, entity.getBooklistImg(), bindHolder.iv_book);
            bindHolder.tvBookName.setText(entity.getBooklistTitle());
            // Concatenating with an empty string turns the count into text. Passed straight to
            // setText, the int would be read as a string resource id.
            bindHolder.tvDefCount.setText("" + entity.getWorksCount());
            bindHolder.tvLookCount.setText("" + entity.getBrowseCount());
            SystemUtils.loadPic3(mActivity, entity.getCreateUserHeadImg(), bindHolder.civAvatar);

            if (!TextUtils.isEmpty(entity.getCreateUserHeadFrame())) {
                bindHolder.ivBorder.setVisibility(View.VISIBLE);
                SystemUtils.loadPic(getContext(), entity.getCreateUserHeadFrame(), bindHolder.ivBorder);
            } else {
                bindHolder.ivBorder.setVisibility(View.GONE);
            }
            // Only VIP creators get a custom name colour, with a dark grey fallback when none is
            // given; others get a lighter grey. Both branches set a colour, so a recycled row
            // never keeps the previous one. Color.parseColor throws IllegalArgumentException on a
            // malformed colour string.
            if ("yes".equals(entity.getCreateUserIsVip())) {
                bindHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(entity.getCreateUserNameColour()) ? "#ff363638" : entity.getCreateUserNameColour()));
            } else {
                bindHolder.tvUsername.setTextColor(Color.parseColor("#ff78787c"));

            }
            bindHolder.tvUsername.setText(entity.getCreateUserName());

            // A count of zero or less hides the number; a count of 3 shows "3".
            if (entity.getCollectCount() > 0) {
                bindHolder.tvStarCount.setVisibility(View.VISIBLE);
                bindHolder.tvStarCount.setText("" + entity.getCollectCount());
            } else {
                bindHolder.tvStarCount.setVisibility(View.GONE);
            }


            // The listener is replaced on every bind and captures this row's entity, so a tap acts
            // on the entry currently shown.
            bindHolder.rlParent.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(entity.getCreateUser())) { //有绑定账号
                        // Compares the logged-in user's id with the creator's to choose between
                        // the user's own home page and another user's home page.
                        if (LoginInfoUtils.getUID().equals(entity.getCreateUser())) { //自己的用户
                            v.getContext().startActivity(new Intent(v.getContext(), HomePage_v2Activity.class));
                        } else {
                            //不是自己ID
                            Intent intent = new Intent(v.getContext(), OtherHomePage_v2Activity.class);
                            Bundle bundle = new Bundle();
                            // The other user's home page receives the creator's id under the key
                            // "authorId".
                            bundle.putString("authorId", entity.getCreateUser());
                            intent.putExtras(bundle);
                            v.getContext().startActivity(intent);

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
     * Row holder whose annotated fields ButterKnife fills in the constructor. Every listed id must
     * exist in item_book_search, or creating the holder throws.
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
}
