/*
 * Lists the works of a book list in a RecyclerView, with a switchable selection mode. append adds
 * works with no duplicate check, clear empties the list, and setmHanlderItem flips the mode; each
 * of them forces a full redraw. Binding fills summary, title and cover by works type, rebuilds the
 * tag chips, and shows the selection box with the bean's selected flag only while the mode is on.
 * A tag chip opens a tag detail screen chosen by the work's region. A tap on the whole row goes to
 * the listener as a preview or a handler click, depending on the mode at tap time.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//书单adapter
public class Book_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * Activity passed to image loading; inflation of rows and tag chips uses getContext() instead.
     */
    private Activity mActivity;
    private List<BookDetailBean.BodyBean.ResultBean.WorksListBean> mList = new ArrayList<>();

    /**
     * Selection-mode flag, read at bind time for the box's visibility and again at tap time to
     * pick the listener method.
     */
    boolean mHanlderItem = false;

    public Book_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);

        this.mActivity = activity;
    }

    /**
     * Redraws every row so all selection boxes appear or hide together.
     */
    public void setmHanlderItem(boolean mHanlderItem) {
        this.mHanlderItem = mHanlderItem;
        notifyDataSetChanged();
    }

    public boolean ismHanlderItem() {
        return mHanlderItem;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter what is shown and
     * need a notify call before they are drawn.
     */
    public List<BookDetailBean.BodyBean.ResultBean.WorksListBean> getDataSet() {
        return mList;
    }

    public BookDetailBean.BodyBean.ResultBean.WorksListBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Adds every entry as given, duplicates included, then redraws all rows.
     */
    public void append(List<BookDetailBean.BodyBean.ResultBean.WorksListBean> list) {
        mList.addAll(list);

        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();

        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_v2, parent, false);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final Holder h = (Holder) holder;

        final BookDetailBean.BodyBean.ResultBean.WorksListBean bean = mList.get(position);
        if (bean != null) {
            h.tvWorkSummary.setText(bean.getSummary());


            // The box is set in both directions from isSelected, because a recycled holder may
            // still be checked from another row.
            if(mHanlderItem){
                h.rlPreviewParent.setVisibility(View.VISIBLE);
                //设置选择的ite
                if(bean.isSelected()){
                    h.cb.setChecked(true);
                }else {
                    h.cb.setChecked(false);
                }
            }else {
                h.rlPreviewParent.setVisibility(View.GONE);
            }


            String worksType = bean.getWorksType();

            // An "article" shows its title with the summary block and hides the image; an "img"
            // shows the image, hides the summary, and uses a fixed title when its own is empty.
            // Any other or empty type runs neither branch, so title and visibility stay as the
            // recycled holder left them.
            if(!TextUtils.isEmpty(worksType)){
                switch (worksType){
                    case "article" :{
                        h.tvWorkTitle.setText(bean.getWorkTitle());
                        h.llSummary.setVisibility(View.VISIBLE);
                        h.ivImg.setVisibility(View.GONE);
                        break;
                    }

                    case "img" : {
                        if(!TextUtils.isEmpty(bean.getWorkTitle())){
                            h.tvWorkTitle.setText(bean.getWorkTitle());
                        }else {
                            h.tvWorkTitle.setText("图片分享");
                        }
                        h.ivImg.setVisibility(View.VISIBLE);
                        h.llSummary.setVisibility(View.GONE);
                        List<BookDetailBean.BodyBean.ResultBean.WorksListBean.ImgListBean> imgList = bean.getImgList();
                        // Only the first image is loaded; with a null or empty list the image view
                        // is shown but nothing new is loaded into it.
                        if(imgList != null && imgList.size()>0){
                            SystemUtils.loadPic3(mActivity,imgList.get(0).getWorksImg(),h.ivImg);
                        }
                        break;
                    }
                }
            }



            //tag显示逻辑
            List<BookDetailBean.BodyBean.ResultBean.WorksListBean.TagsListBean> tagsList = bean.getTagsList();
            // Chips are rebuilt from scratch on each bind; without removeAllViews a recycled row
            // would keep the previous work's tags as well.
            h.rcTag.removeAllViews();
            if(tagsList != null && tagsList.size()>0){
                h.rcTag.setMaxLine(2);
                for (int i = 0; i < bean.getTagsList().size(); i++) {
                    final BookDetailBean.BodyBean.ResultBean.WorksListBean.TagsListBean tagBean = tagsList.get(i);
                    View view = View.inflate(getContext(), R.layout.item_flex_tag_v4, null);
                    TextView tv_tag = view.findViewById(R.id.tv_tag);
                    ImageView iv_tag = view.findViewById(R.id.iv_tag);
                    LinearLayout ll_name = view.findViewById(R.id.fl_name);

                    // Margins of 25 on the right and 20 at the bottom space chips apart within
                    // rcTag.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    //需要手动设置margin ，因为布局文件中的margin 在父控件动态添加的时候无效
                    params.setMargins(0, 0, 25, 20);
                    ll_name.setLayoutParams(params);

                    // The tag type picks the marker icon; any type other than red, blue or free
                    // keeps the icon from the freshly inflated chip layout.
                    switch (tagBean.getTagType()) {
                        case "red": {
                            iv_tag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        }
                        case "blue": {
                            iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        }
                        case "free": {
                            iv_tag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                        }
                    }
                    tv_tag.setText(tagBean.getTagName());
                    h.rcTag.addView(view);


                    //单个tag点击回调
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            // A tag without a number shows a toast. A work in the "draw" region
                            // opens the drawing tag screen with the number and isDrawRegion true;
                            // any other region, null included, opens the general tag screen with
                            // only the number.
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                if ("draw".equals(bean.getWorksRegion())) {
                                    Intent intent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    bundle.putBoolean("isDrawRegion", true);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(view.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    view.getContext().startActivity(intent);
                                }
                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                        }
                    });
                }
            }

            //单个作品点击
            h.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View view) {
                    // The mode is checked when tapped, not when bound. In selection mode the
                    // listener gets the position and the live list; otherwise it gets only the
                    // position. With no listener the tap is ignored.
                    if(mHanlderItem){
                        if (listener != null) {
                            listener.onHandlerClick(position,mList);
                        }
                    }else {
                        if (listener != null) {
                            listener.onPreviewClick(position);
                        }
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
     * class, which must agree with these field types.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvWorkTitle)
        TextView tvWorkTitle;
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;
        @BindView(R.id.ll_summary)
        LinearLayout llSummary;
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;
        @BindView(R.id.rc_tag)
        FlexBoxLayoutMaxLines rcTag;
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
     * Set only through setListener; while null, row taps do nothing.
     */
    private onItemPreviewOrHandlerListener listener;

    public void setListener(onItemPreviewOrHandlerListener listener) {
        this.listener = listener;
    }

    /**
     * onHandlerClick receives the same list object the adapter draws from.
     */
    public interface onItemPreviewOrHandlerListener{
        void onPreviewClick(int position);
        void onHandlerClick(int position,List<BookDetailBean.BodyBean.ResultBean.WorksListBean> mList);
    }

}
