/*
 * Backs a RecyclerView list of the newest drawing works. Each row shows a cover sized from the
 * item's own width and height, up to two tag chips, the author's avatar, frame and name, a heat
 * count and the number of images. Data arrives through append, which skips items already present,
 * and through clear; both refresh the whole list. onCreateViewHolder inflates a row, whose Holder
 * binds its views by id; onBindViewHolder fills them from mList and installs click handlers that
 * open the tag detail, the author page or the work detail. Clicking a row also marks it as
 * browsed, so its heat count can appear on the next bind.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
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

import com.bumptech.glide.Glide;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.HeatCount_v2View;
import com.pelnenex.tag_tree.ui.widget.OvalImageView;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 同人 最新发布 adapter
 */
public class DrawNewestLayoutAdapter extends AbsRecyclerViewAdapter {

    /**
     * Serves as Glide's lifecycle owner, as the context for inflating tag chips and for loading
     * the avatar and frame.
     */
    private Activity mActivity;
    /**
     * Rows in display order; it starts empty and is never null, so getItemCount is 0 before the
     * first append.
     */
    private List<DrawNewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();

    public DrawNewestLayoutAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * Adds only beans that mList does not already contain, as judged by ListBean.equals; e.g. with
     * mList [A, B] and beanList [B, C], only C is appended. The check runs against mList alone, so
     * two equal beans inside one beanList are both added.
     */
    public void append(int position, List<DrawNewestBean.BodyBean.ContentBean.ListBean> beanList) {
        List<DrawNewestBean.BodyBean.ContentBean.ListBean> tempList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            DrawNewestBean.BodyBean.ContentBean.ListBean bean = beanList.get(i);
            if (!mList.contains(bean)) {
                tempList.add(bean);
            }
        }
        mList.addAll(tempList);
        // Refreshes every row rather than inserting a range, so rows already on screen bind again
        // too.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public DrawNewestBean.BodyBean.ContentBean.ListBean getItem(final int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // A row's index serves as its id.
        return position;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Hands the parent's context to the base class before getContext() is used for inflation.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_img, parent, false);
        // Replaces the layout's root params so each row fills the parent's width and wraps its
        // height.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(linearParams);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Holder hd = (Holder) holder;
        final DrawNewestBean.BodyBean.ContentBean.ListBean bean = mList.get(position);
        // A null entry returns early, and the recycled row keeps whatever content it showed
        // before.
        if (bean == null) return;
        ViewGroup.LayoutParams layoutParams = hd.tvImg.getLayoutParams();
        // The cover and its preview container take the bean's width and height in pixels, so rows
        // differ in height; e.g. a 300 by 450 bean gives a 450 pixel tall preview.
        layoutParams.width = bean.getWidth();
        layoutParams.height = bean.getHeight();
        hd.tvImg.setLayoutParams(layoutParams);
        hd.rlPreviewParent.getLayoutParams().height = bean.getHeight();
        // Loads only the first image, at exactly the cover's size and with no transformation; an
        // empty list passes null instead of a URL. getImgList must not return null here or at the
        // image count below.
        Glide.with(mActivity)
                .load(bean.getImgList().isEmpty() ? null : bean.getImgList().get(0).getWorksImg())
                .override(layoutParams.width, layoutParams.height)
                .dontTransform()
                .into(hd.tvImg);

        List<DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> flexBoxItems = bean.getWorksTags();
        // Chips from an earlier bind of this recycled row are removed before new ones are added.
        hd.flexLayout.removeAllViews();
        if (flexBoxItems != null && flexBoxItems.size() > 0) {
            hd.flexLayout.setMaxLine(1);
            // With more than two tags, only the first two become chips; e.g. five tags give two
            // chips, while one or two tags go through the other branch and are all shown.
            if (flexBoxItems.size() > 2) {
                for (int i = 0; i < 2; i++) {//i小于2 即只显示2个tag
                    DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean itemBean = flexBoxItems.get(i);
                    View view = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                    TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                    ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                    LinearLayout flName = (LinearLayout) view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 20 pixel right margin separates neighbouring chips.
                    llParams.setMargins(0, 0, 20, 0);
                    flName.setLayoutParams(llParams);
                    // Picks the chip icon by tag type; any other type keeps the layout's default
                    // icon.
                    switch (itemBean.getTagType()) {
                        case "red":
                            ivTag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            ivTag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            ivTag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                    }
                    tvTag.setText(itemBean.getTagName());
                    hd.flexLayout.addView(view);
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(final View view) {
                            // Opens the tag detail in drawing-region mode; a tag without a tag
                            // number shows an error toast instead.
                            if (!TextUtils.isEmpty(itemBean.getTagNo())) {
                                Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", itemBean.getTagNo());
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
                // Two or fewer tags are all shown, with the same chip setup and click behaviour as
                // the branch above.
                for (int i = 0; i < flexBoxItems.size(); i++) {
                    DrawNewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean itemBean = flexBoxItems.get(i);
                    View view = View.inflate(mActivity, R.layout.item_flex_tag_v5, null);
                    TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
                    ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
                    LinearLayout flName = (LinearLayout) view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llParams.setMargins(0, 0, 20, 0);
                    flName.setLayoutParams(llParams);
                    switch (itemBean.getTagType()) {
                        case "red":
                            ivTag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            ivTag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            ivTag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                    }
                    tvTag.setText(itemBean.getTagName());
                    hd.flexLayout.addView(view);
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(final View view) {
                            if (!TextUtils.isEmpty(itemBean.getTagNo())) {
                                Intent intent = new Intent(view.getContext(), DrawTagDetail_v2Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("tagNo", itemBean.getTagNo());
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

        //加载头像框
        if (!TextUtils.isEmpty(bean.getAuthorHeadFrame())) {
            // A non-empty frame URL shows and loads the frame. An empty one hides it, so a
            // recycled row does not keep another author's frame.
            hd.ivBorder.setVisibility(View.VISIBLE);
            SystemUtils.loadPic(mActivity, bean.getAuthorHeadFrame(), hd.ivBorder);
        } else {
            hd.ivBorder.setVisibility(View.GONE);
        }
        SystemUtils.loadPic3(mActivity, bean.getAuthorHead(), hd.civAvatar);
        // Only VIP authors get their own name colour, falling back to the default dark grey when
        // none is set. A custom colour must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        if ("yes".equals(bean.getAuthorIsVip())) {
            hd.tvUsername.setTextColor(Color.parseColor(!TextUtils.isEmpty(bean.getAuthornameColour()) ? bean.getAuthornameColour() : "#ff363638"));
        } else {
            hd.tvUsername.setTextColor(Color.parseColor("#ff363638"));
        }
        hd.tvUsername.setText(bean.getAuthorName());
        // The heat count shows only when it is non-zero and this work is marked as browsed; e.g. a
        // count of 12 with browseUser "no" stays hidden until the row is clicked.
        if (bean.getHeatCount() != 0&&"yes".equals(bean.getBrowseUser())){
            hd.heatCountView.setVisibility(View.VISIBLE);
            hd.heatCountView.setCount(bean.getHeatCount());
        }else {
            hd.heatCountView.setVisibility(View.GONE    );
        }
        if (bean.getImgList().size() > 0) {
            hd.llImgParent.setVisibility(View.VISIBLE);
            // The image badge shows the list size as text, e.g. "3" for three images.
            hd.tvImgCount.setText(bean.getImgList().size() + "");
        } else {
            hd.llImgParent.setVisibility(View.GONE);
        }

        // Tapping the author area opens that author's home page by authorId; an empty id shows an
        // error toast instead.
        hd.rlParent.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(final View view) {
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
        hd.itemView.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(final View view) {
                // Marks the work as browsed on the bean held in mList and refreshes all rows
                // before navigating, so this row's heat count can appear.
                bean.setBrowseUser("yes");
                notifyDataSetChanged();
                Intent intent = new Intent(view.getContext(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", bean.getWorksNo());
                // worksType is always sent empty; collect_flag is added only when the work has a
                // collection id.
                bundle.putString("worksType", "");
                if (!TextUtils.isEmpty(bean.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                view.getContext().startActivity(intent);
            }
        });

    }

    /**
     * Scales bitmap to exactly w by h with filtering, stretching it if the aspect ratios differ;
     * e.g. 200x100 scaled to 100x100 uses factors 0.5 and 1.0.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row views of item_layout_img; every field is filled when the holder is constructed.
     */
    class Holder extends ClickableViewHolder {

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

        public Holder(View itemView) {
            super(itemView);
            // Binding here sets every field before onBindViewHolder runs; a view id missing from
            // the layout fails at holder creation.
            ButterKnife.bind(this, itemView);
        }

    }
}
