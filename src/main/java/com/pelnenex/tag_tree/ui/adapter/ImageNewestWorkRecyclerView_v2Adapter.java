/*
 * Shows a list of works as image cards, each with a sized preview picture, up to two tag chips,
 * the author's avatar, frame and name, an image count and a heat count. Pages of beans arrive
 * through append, which skips items already held, and every change redraws the whole list.
 * onBindViewHolder fills one recycled ImgHolder per position from mList. It also attaches click
 * handlers that open the tag detail, the author's home page or the work's detail screen. Opening a
 * work marks its bean as browsed, which lets its heat count appear on the next bind.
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

import com.bumptech.glide.Glide;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCount_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImageView;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageNewestWorkRecyclerView_v2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every position; only append and clear change it, and it is never null.
     */
    private List<NewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    /**
     * Used to inflate layouts and as the context for Glide and the other image loaders.
     */
    private Activity mActivity;

    public ImageNewestWorkRecyclerView_v2Adapter(RecyclerView recyclerView, Activity activity) {
        this.mActivity = activity;
    }


    /**
     * Duplicates are judged by List.contains, so by the bean's equals. Only items already in mList
     * are skipped, and two equal items inside the same incoming page are both kept. For example,
     * mList [A, B] plus page [B, C] gives [A, B, C].
     */
    public void append(List<NewestBean.BodyBean.ContentBean.ListBean> listBeans, int beginPosition) {
        //去重后再添加到集合
        List<NewestBean.BodyBean.ContentBean.ListBean> listDistinct = new ArrayList<>();
        for (int count = 0; count < listBeans.size(); count++) {
            NewestBean.BodyBean.ContentBean.ListBean listBean = listBeans.get(count);
            if (!mList.contains(listBean)) {
                listDistinct.add(listBean);
            }
        }
        mList.addAll(listDistinct);
        // Redraws all rows rather than only the inserted range.
        notifyDataSetChanged();
    }


    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public NewestBean.BodyBean.ContentBean.ListBean getItem(int i) {
        return mList.get(i);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and each holder is an ImgHolder.
        View view=LayoutInflater.from(mActivity).inflate(R.layout.item_ribao_with_img_v3,parent,false);
        return new ImgHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewestBean.BodyBean.ContentBean.ListBean bean = mList.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps showing the
        // content it last displayed.
        if (bean == null) {
            return;
        }
        ImgHolder viewHolder = (ImgHolder) holder;
        //宽高
        ViewGroup.LayoutParams lp = viewHolder.tvImg.getLayoutParams();
        // The bean's width and height are applied directly as pixel sizes, and the same lp values
        // are reused below as the Glide override size.
        lp.width = bean.getWidth();
        lp.height = bean.getHeight();
        viewHolder.tvImg.setLayoutParams(lp);
        // The parent's height is changed through its existing params and takes effect at the next
        // layout pass. Glide then loads only the first image of getImgList, or null when the list
        // is empty. It loads at the exact card size, and dontTransform keeps any crop or fit
        // transformation from altering the picture.
        viewHolder.rlPreviewParent.getLayoutParams().height = bean.getHeight();
        //默认缩略图不变形
        Glide.with(mActivity)
                .load(bean.getImgList().isEmpty() ? null : bean.getImgList().get(0).getWorksImg())
                .override(lp.width, lp.height)
                .dontTransform()
                .into(viewHolder.tvImg);
        //Tag
        List<NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags = bean.getWorksTags();
        //先清空再设置
        viewHolder.flexLayout.removeAllViews();
        // A null or empty tag list leaves the flex layout empty after the removeAllViews above.
        // That removal is needed because holders are recycled and would otherwise pile up chips
        // from earlier rows.
        if (worksTags != null && worksTags.size() > 0) {
            // Chips are limited to a single line by the flex layout.
            viewHolder.flexLayout.setMaxLine(1);
            // At most two chips are ever shown. With five tags only the first two are added, while
            // a list of one or two tags is shown whole by the else branch.
            if (worksTags.size() > 2) {
                //只显示两个
                for (int i = 0; i < 2; i++) {
                    NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean = worksTags.get(i);
                    View tagView = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                    TextView tvTagTag = (TextView) tagView.findViewById(R.id.tv_tag);
                    ImageView ivTagIcon = (ImageView) tagView.findViewById(R.id.iv_tag);
                    LinearLayout fl_name=tagView.findViewById(R.id.fl_name);
                    // Each chip's name block gets a 20 pixel right margin to space it from the
                    // next chip.
                    LinearLayout.LayoutParams fllayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    fllayoutParams.setMargins(0,0,20,0);
                    fl_name.setLayoutParams(fllayoutParams);
                    //tagIcon设置
                    switch (worksTagsBean.getTagType()) {
                        case "red":
                            ivTagIcon.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            ivTagIcon.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            ivTagIcon.setImageResource(R.mipmap.ic_pre_free);
                            break;
                    }
                    tvTagTag.setText(worksTagsBean.getTagName());
                    viewHolder.flexLayout.addView(tagView);
                    //点击事件
                    tagView.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            // An empty or null tag number shows a toast instead of opening the tag
                            // detail; isDrawRegion is always sent as true.
                            if (!TextUtils.isEmpty(worksTagsBean.getTagNo())) {
                                Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", worksTagsBean.getTagNo());
                                bundle.putBoolean("isDrawRegion", true);
                                intent.putExtras(bundle);
                                view.getContext().startActivity(intent);
                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                        }
                    });
                }
            } else {
                //全部显示
                for (int i = 0; i < worksTags.size(); i++) {
                    // Same chip setup and click handling as the branch above, applied to every tag
                    // of a list with one or two entries.
                    NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean worksTagsBean = worksTags.get(i);
                    View tagView = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                    TextView tvTagTag = (TextView) tagView.findViewById(R.id.tv_tag);
                    ImageView ivTagIcon = (ImageView) tagView.findViewById(R.id.iv_tag);
                    LinearLayout fl_name=tagView.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams fllayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    fllayoutParams.setMargins(0,0,20,0);
                    fl_name.setLayoutParams(fllayoutParams);
                    switch (worksTagsBean.getTagType()) {
                        case "red":
                            ivTagIcon.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            ivTagIcon.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            ivTagIcon.setImageResource(R.mipmap.ic_pre_free);
                            break;
                    }
                    tvTagTag.setText(worksTagsBean.getTagName());
                    viewHolder.flexLayout.addView(tagView);
                    tagView.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            if (!TextUtils.isEmpty(worksTagsBean.getTagNo())) {
                                Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", worksTagsBean.getTagNo());
                                bundle.putBoolean("isDrawRegion", true);
                                intent.putExtras(bundle);
                                view.getContext().startActivity(intent);
                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                        }
                    });
                }
            }
        }
        //边框
        if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
            // The frame is shown only when the bean has a frame URL; otherwise it is hidden so a
            // recycled row does not keep an old frame.
            viewHolder.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), viewHolder.ivBorder);
        } else {
            viewHolder.ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), viewHolder.civAvatar);
        //用户昵称颜色
        if ("yes".equals(bean.getAuthorIsVip())) {
            // Only VIP authors get a custom name colour, falling back to the default when none is
            // set; a colour string Color.parseColor cannot read throws IllegalArgumentException.
            viewHolder.tvUsername.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.getAuthornameColour()) ? "#ff363638" : bean.getAuthornameColour()));
        } else {
            viewHolder.tvUsername.setTextColor(Color.parseColor("#ff363638"));
        }
        viewHolder.tvUsername.setText(bean.getAuthorName());
        // The heat count appears only when it is non-zero and the bean is marked as browsed, which
        // the item click below sets.
        if (bean.getHeatCount() != 0 && "yes".equals(bean.getBrowseUser())) {
            viewHolder.heatCountView.setVisibility(View.VISIBLE);
            viewHolder.heatCountView.setCount(bean.getHeatCount());
        } else {
            viewHolder.heatCountView.setVisibility(View.GONE);
        }
        // The badge shows how many images the work has; a null image list would already have
        // thrown in the Glide call above.
        if (bean.getImgList().size() > 0) {
            viewHolder.llImgParent.setVisibility(View.VISIBLE);
            //显示作品图集张数
            viewHolder.tvImgCount.setText("" + bean.getImgList().size());
        } else {
            viewHolder.llImgParent.setVisibility(View.GONE);
        }
        //进入作者个人首页
        viewHolder.rlParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // An empty author id shows a toast instead of opening the author's home page.
                if (!TextUtils.isEmpty(bean.getAuthorId())) {
                    Intent intent = new Intent(view.getContext(), OtherHomePage_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("authorId", bean.getAuthorId());
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                } else {
                    ToastUtils.showToast("用户信息异常");
                }
            }
        });
        //putExtra 已收藏或者登陆用户已经看过该文章的标记
        viewHolder.itemView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                // The bean is marked as browsed and every row is redrawn before launching, so its
                // heat count shows when the list is seen again.
                bean.setBrowseUser("yes");//修改状态
                notifyDataSetChanged();
                Intent intent = new Intent(view.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", bean.getWorksNo());
                // worksType is always sent as an empty string.
                bundle.putString("worksType", "");
                // collect_flag is added only when the bean has a collection id; otherwise the key
                // is absent from the bundle.
                if (!TextUtils.isEmpty(bean.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                view.getContext().startActivity(intent);
            }
        });
    }


    /**
     * Its fields are filled by the generated ImgHolder_ViewBinding through ButterKnife.bind in the
     * constructor, so each id must exist in item_ribao_with_img_v3.
     */
    class ImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_img)
        OvalImageView tvImg;
        @BindView(R.id.tv_img_count)
        TextView tvImgCount;
        @BindView(R.id.ll_img_parent)
        LinearLayout llImgParent;
        @BindView(R.id.heatCountView)
        HeatCount_v2View heatCountView;
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rlPreviewParent;
        @BindView(R.id.civAvatar)
        CircleImageView civAvatar;
        @BindView(R.id.iv_border)
        ImageView ivBorder;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.rl_parent)
        LinearLayout rlParent;
        @BindView(R.id.flexLayout)
        FlexBoxLayoutMaxLines flexLayout;

        public ImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    }
